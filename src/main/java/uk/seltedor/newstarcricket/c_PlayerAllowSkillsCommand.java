/*
 * Debug console command "allowskills" that clears the current player's training-limit counters so
 * skills can be trained again, failing with a warning when no player is loaded.
 */
package uk.seltedor.newstarcricket;

class c_PlayerAllowSkillsCommand extends c_PlayerCommand
{
	c_PlayerAllowSkillsCommand() {
	}

	public final c_PlayerAllowSkillsCommand m_PlayerAllowSkillsCommand_new() {
		super.m_PlayerCommand_new();
		String[] t_=new String[1];
		t_[0] = "allowskills";
		p_AddCommandNames(t_);
		return this;
	}

	@Override
	public final boolean p_Execute(String[] t_args) {
		if (GameGlobals.g_player == null) {
			p_NullPlayerWarning();
			return false;
		}
		// The player's date is moved back seven days before the five last-trained markers and the
		// attempt count are zeroed.
		GameGlobals.g_player.m_date.p_AddDays(-7);
		GameGlobals.g_player.m_lasttrained_batting = 0;
		GameGlobals.g_player.m_lasttrained_bowling = 0;
		GameGlobals.g_player.m_lasttrained_catching = 0;
		GameGlobals.g_player.m_lasttrained_running = 0;
		GameGlobals.g_player.m_lasttrained_throwing = 0;
		GameGlobals.g_player.m_trainingattempts = 0;
		c_DebugConsole.m_Notify("Skills training limits reset");
		return true;
	}
}
