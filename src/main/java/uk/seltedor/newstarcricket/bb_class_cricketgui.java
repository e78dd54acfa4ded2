package uk.seltedor.newstarcricket;

class bb_class_cricketgui
{
	/**
	 * Registers the cricket game's own script keywords, after the GUI frameworks have registered
	 * theirs: "Crowd:" places a crowd gel, "MechDigit(" drives a rolling digit from a tweak.
	 */
	public static int g_AddCricketParsers(boolean t_forExport)
	{
		// m_ignore is on only while these two are registered, then cleared so later registrations
		// are unaffected.
		bb_parsable_framework.g_LangPair.m_ignore=t_forExport;
		bb_parsable_framework.g_LangPair.p_Set14("Crowd:",(new c_ParseCrowd()).m_ParseCrowd_new(),"");
		bb_parsable_framework.g_LangPair.p_Set14("MechDigit(",(new c_MechDigit()).m_MechDigit_new(),"");
		bb_parsable_framework.g_LangPair.m_ignore=false;
		return 0;
	}
}
