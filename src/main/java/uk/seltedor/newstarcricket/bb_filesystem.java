/*
 * Wraps BBFileSystem calls and passes every path through g_FixPath first. It also lists directory
 * trees breadth-first, using a queue of relative subdirectory names.
 */
package uk.seltedor.newstarcricket;

class bb_filesystem{
	public static boolean g_CreateDir( String path ){
		return BBFileSystem.CreateDir( g_FixPath( path ) );
	}
	public static boolean g_DeleteFile( String path ){
		return BBFileSystem.DeleteFile( g_FixPath( path ) );
	}
	public static int g_FileTime( String path ){
		return BBFileSystem.FileTime( g_FixPath( path ) );
	}
	public static int g_FileType( String path ){
		return BBFileSystem.FileType( g_FixPath( path ) );
	}
	public static String g_FixPath( String path ){
		return BBFileSystem.FixPath( path );
	}
	/**
	 * Returns paths relative to path. If path is "data" and it holds "img" (FileType 2) and
	 * "a.txt", the result is "img", "a.txt", then "img/b.png".
	 */
	public static String[] g_LoadDir( String path,boolean recursive,boolean hidden ){
		c_StringDeque t_todo=new c_StringDeque().m_StringDeque_new();
		c_StringStack t_dirs=new c_StringStack().m_StringStack_new2();
		// The trailing slash lets relative names be joined by plain concatenation.
		if(!path.endsWith("/")){
			path=String.valueOf(path)+"/";
		}
		t_todo.p_PushLast("");
		while(!t_todo.p_IsEmpty()){
			String t_dir=t_todo.p_PopFirst();
			String[] t_files=g__LoadDir(String.valueOf(path)+t_dir);
			for(int t_i=0;t_i<bb_std_lang.length(t_files);t_i=t_i+1){
				String t_file=t_files[t_i];
				// Names that start with a dot are neither listed nor descended into unless hidden
				// is true.
				if(!hidden && t_file.startsWith(".")){
					continue;
				}
				String t_path=String.valueOf(t_dir)+t_file;
				t_dirs.p_Push25(t_path);
				if(recursive && g_FileType(String.valueOf(path)+t_path)==2){
					t_todo.p_PushLast(String.valueOf(t_path)+"/");
				}
			}
		}
		return t_dirs.p_ToArray();
	}
	public static String[] g__LoadDir( String path ){
		return BBFileSystem.LoadDir( g_FixPath( path ) );
	}
}
