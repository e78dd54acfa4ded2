package uk.seltedor.newstarcricket;

/**
 * Log lines for the developer console and the device log.
 */
class bb_disclog{
	public static int g_DiscLog(String t_txt){
		bb_std_lang.print(t_txt);
		return 0;
	}
	/**
	 * Same output as g_DiscLog with an "ERROR: " prefix; both always return 0.
	 */
	public static int g_DiscLogError(String t_txt){
		bb_std_lang.print("ERROR: "+t_txt);
		return 0;
	}
}
