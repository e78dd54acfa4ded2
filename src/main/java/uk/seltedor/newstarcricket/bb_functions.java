/*
 * Static helpers for exiting through bb_app, opening a browser, clamped left and right substrings,
 * linear interpolation, and trimming a path's directory or extension; g_StripAll removes the
 * extension before the directory.
 */
package uk.seltedor.newstarcricket;

// Class bb_functions
class bb_functions{

	// Function: g_ExitApp()Void == bb_app.g_EndApp()Void
	public static void g_ExitApp(){
		bb_app.g_EndApp();
	}
	public static int g_LaunchBrowser(String t_address,boolean t_openNewWindow){
		diddy.launchBrowser(t_address,(t_openNewWindow ? "_blank" : "_self"));
		return 0;
	}
	public static String g_Left(String t_str,int t_n){
		// The end index is capped at the length, so n=5 on "abc" slices from 0 to 3.
		return bb_std_lang.slice(t_str,0,t_n>t_str.length()?t_str.length():t_n);
	}
	public static float g_Lerp(float t_startValue,float t_endValue,float t_progress){
		// Progress is not clamped: 0.5 from 10 to 20 gives 15, and 2 gives 30.
		return t_startValue+(t_endValue-t_startValue)*t_progress;
	}
	public static String g_Right(String t_str,int t_n){
		int t_l=t_n>t_str.length()?t_str.length():t_n;
		return bb_std_lang.slice(t_str,t_str.length()-t_l);
	}
	public static String g_StripAll(String t_path){
		return g_StripDir(g_StripExt(t_path));
	}
	public static String g_StripDir(String t_path){
		int t_i=t_path.lastIndexOf("/");
		if(t_i!=-1){
			t_path=bb_std_lang.slice(t_path,t_i+1);
		}
		return t_path;
	}
	public static String g_StripExt(String t_path){
		int t_i=t_path.lastIndexOf(".");
		// A dot with a slash after it belongs to a directory name, so "a.b/c" is returned whole.
		if(t_i!=-1 && t_path.indexOf("/",t_i+1)==-1){
			return bb_std_lang.slice(t_path,0,t_i);
		}
		return t_path;
	}
}
