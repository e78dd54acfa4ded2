package uk.seltedor.newstarcricket;

class bb_screen_framework{
	/**
	 * Registers the screen-level script keywords, which act on the screen being loaded
	 * (c_GScreen.m_loading): its drawing layers and the tweak categories it shows in the debug
	 * panel. Then it adds the listener that reloads screens whose scripts arrive as new DLC files.
	 */
	public static int g_Init_Screen_Framework(boolean t_forexport){
		// m_ignore follows t_forexport only for these three registrations and is reset to false
		// before the listener setup.
		bb_parsable_framework.g_LangPair.m_ignore=t_forexport;
		bb_parsable_framework.g_LangPair.p_Set14("SortedLayer:",(new c_SortedLayerHelper()).m_SortedLayerHelper_new(),"SL:");
		bb_parsable_framework.g_LangPair.p_Set14("UnsortedLayer:",(new c_UnsortedLayerHelper()).m_UnsortedLayerHelper_new(),"UL:");
		bb_parsable_framework.g_LangPair.p_Set14("ExposeTweaks:",(new c_ExposeTweaksHelper()).m_ExposeTweaksHelper_new(),"ET:");
		bb_parsable_framework.g_LangPair.m_ignore=false;
		c_ScreenListener.m_Setup();
		return 0;
	}
}
