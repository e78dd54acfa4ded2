package uk.seltedor.newstarcricket;

class bb_catalogue{
	/**
	 * Static, so it starts false and printing is on.
	 */
	static boolean g_suppressCataloguePrint;
	/**
	 * Catalogue log lines are printed unless g_suppressCataloguePrint is set.
	 */
	public static int g_CataloguePrint(String t_msg){
		if(!bb_catalogue.g_suppressCataloguePrint){
			bb_std_lang.print(t_msg);
		}
		return 0;
	}
}
