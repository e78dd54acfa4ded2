package uk.seltedor.newstarcricket;

class bb_tweak_framework
{
	/**
	 * Both start null; nothing in this class assigns them.
	 */
	static c_TweakValueString g_tSystem_LastClickMessage;
	static c_TweakValueString g_tSystem_LastClickMessageParam;
	/**
	 * The tweak keywords of the scripts are registered elsewhere: ExposeTweaks: by the screen
	 * framework, SetTweak( and the other tweak doodads by the doodad framework, and the tweak
	 * files are read by c_Tweaks itself; nothing is left to register here.
	 */
	public static int g_Init_Tweak_Framework(boolean t_forExport)
	{
		return 0;
	}
}
