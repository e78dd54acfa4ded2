/*
 * Registers the game's debug console commands in one batch: each command object is built by its
 * own constructor and handed to c_DebugConsole.m_AddCommand.
 */
package uk.seltedor.newstarcricket;

class bb_debug
{
	/**
	 * Adds the game's own console commands to the debug console started by c_DebugConsole.m_Init
	 * (which adds the console's default commands).
	 */
	public static int g_AddConsoleCommands()
	{
		// Each line pairs a command class with its _new constructor, which returns the instance
		// that is added, so a new command needs one more such line.
		c_DebugConsole.m_AddCommand((new c_PlayerBuxCommand().m_PlayerBuxCommand_new()));
		c_DebugConsole.m_AddCommand((new c_PlayerEnergyCommand().m_PlayerEnergyCommand_new()));
		c_DebugConsole.m_AddCommand((new c_PlayerSkillsCommand().m_PlayerSkillsCommand_new()));
		c_DebugConsole.m_AddCommand((new c_PlayerAllowSkillsCommand().m_PlayerAllowSkillsCommand_new()));
		c_DebugConsole.m_AddCommand((new c_PlayerLifestyleUsesCommand().m_PlayerLifestyleUsesCommand_new()));
		c_DebugConsole.m_AddCommand((new c_PlayerRelCommand().m_PlayerRelCommand_new()));
		c_DebugConsole.m_AddCommand((new c_SetPlayerStarRating().m_SetPlayerStarRating_new()));
		c_DebugConsole.m_AddCommand((new c_SetLeaguePositionCommand().m_SetLeaguePositionCommand_new()));
		c_DebugConsole.m_AddCommand((new c_SkipMatchesCommand().m_SkipMatchesCommand_new()));
		c_DebugConsole.m_AddCommand((new c_SkipWeeksCommand().m_SkipWeeksCommand_new()));
		c_DebugConsole.m_AddCommand((new c_DepleteBatCommand().m_DepleteBatCommand_new()));
		c_DebugConsole.m_AddCommand((new c_DepleteStaffCommand().m_DepleteStaffCommand_new()));
		c_DebugConsole.m_AddCommand((new c_ForceScreenCommand().m_ForceScreenCommand_new()));
		c_DebugConsole.m_AddCommand((new c_VisualiseCompsCommand().m_VisualiseCompsCommand_new()));
		c_DebugConsole.m_AddCommand((new c_EnableCricketWorldAds().m_EnableCricketWorldAds_new()));
		c_DebugConsole.m_AddCommand((new c_FusePromotionDebug().m_FusePromotionDebug_new()));
		return 0;
	}
}
