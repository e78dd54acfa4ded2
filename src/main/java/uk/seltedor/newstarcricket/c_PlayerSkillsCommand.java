/*
 * Debug console command "skills" that rewrites one skill's 100-entry training array so it reads as
 * trained up to a given level.
 */
package uk.seltedor.newstarcricket;

class c_PlayerSkillsCommand extends c_PlayerCommand
{
	c_PlayerSkillsCommand() {
	}

	public final c_PlayerSkillsCommand m_PlayerSkillsCommand_new() {
		super.m_PlayerCommand_new();
		String[] t_=new String[1];
		t_[0] = "skills";
		p_AddCommandNames(t_);
		return this;
	}

	@Override
	public final boolean p_Execute(String[] t_args) {
		if (GameGlobals.g_player == null) {
			p_NullPlayerWarning();
			return false;
		}
		// Takes exactly a skill name (bat, bowl, catch, run or throw) and a level.
		if (bb_std_lang.length(t_args) != 2) {
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
			return false;
		}
		String t_skill = t_args[0];
		int t_val = Integer.parseInt(t_args[1].trim());
		// Entries 0 through the level become 1 and the rest 0, so level 3 marks four entries. A
		// negative level clears all of them, and 99 or more fills all of them. An unknown skill
		// name changes nothing but still reports success.
		for (int t_x = 0; t_x <= 99; t_x = t_x + 1) {
			int t_ok = 0;
			if (t_x <= t_val) {
				t_ok = 1;
			} else {
				t_ok = 0;
			}
			if (t_skill.compareTo("bat") == 0) {
				GameGlobals.g_player.m_bat_training[t_x] = t_ok;
			} else if (t_skill.compareTo("bowl") == 0) {
				GameGlobals.g_player.m_bowl_training[t_x] = t_ok;
			} else if (t_skill.compareTo("catch") == 0) {
				GameGlobals.g_player.m_catch_training[t_x] = t_ok;
			} else if (t_skill.compareTo("run") == 0) {
				GameGlobals.g_player.m_run_training[t_x] = t_ok;
			} else if (t_skill.compareTo("throw") == 0) {
				GameGlobals.g_player.m_throw_training[t_x] = t_ok;
			}
		}
		c_DebugConsole.m_Notify("Skill: " + t_skill + ", Set to level: " + String.valueOf(t_val));
		return true;
	}
}
