package uk.seltedor.newstarcricket;

/**
 * Font renderer trace lines; printed only while g_enableFRPrint is set.
 */
class bb_fontrenderer{
	/**
	 * Defaults to false, so trace lines stay silent until this is set.
	 */
	static boolean g_enableFRPrint;
	public static int g_FRPrint(String t_txt){
		if(g_enableFRPrint){
			bb_std_lang.print(t_txt);
		}
		return 0;
	}
}
