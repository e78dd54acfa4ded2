/*
 * Debug console command "depletestaff" that takes a number of weeks off the player's current agent
 * and trainer contracts. The week count is a required first argument. GotAgent and GotTrainer
 * choose which of three counters each to reduce, and every result is clamped at zero.
 */
package uk.seltedor.newstarcricket;

class c_DepleteStaffCommand extends c_Command {
	public final c_DepleteStaffCommand m_DepleteStaffCommand_new() {
		super.m_Command_new();
		p_AddCommandNames(new String[]{ "depletestaff" });
		return this;
	}

	public final boolean p_Execute(String[] t_split) {
		if (GameGlobals.g_player == null) {
			c_DebugConsole.m_Notify("Failed - Null Player, load a game first");
			return false;
		}
		if (bb_std_lang.length(t_split) < 1) {
			c_DebugConsole.m_Notify("Failed - Not enough arguments. Please specify a number of weeks to deplete contracts by");
			return false;
		}
		// Integer.parseInt throws on non-numeric text. Only the lower bound is clamped, so a
		// negative number raises the counters.
		int t_numWeeks = Integer.parseInt(t_split[0].trim());
		int t_agentNum = GameGlobals.g_player.p_GotAgent();
		// Example: 5 weeks left and 8 given gives Max(0, -3) = 0. An agent number other than 1, 2
		// or 3 leaves every agent counter unchanged, and the same holds for trainers below.
		if (t_agentNum == 1) {
			GameGlobals.g_player.m_iapAgent1 = bb_math2.g_Max(0, GameGlobals.g_player.m_iapAgent1 - t_numWeeks);
		} else {
			if (t_agentNum == 2) {
				GameGlobals.g_player.m_iapAgent2 = bb_math2.g_Max(0, GameGlobals.g_player.m_iapAgent2 - t_numWeeks);
			} else {
				if (t_agentNum == 3) {
					GameGlobals.g_player.m_iapAgent3 = bb_math2.g_Max(0, GameGlobals.g_player.m_iapAgent3 - t_numWeeks);
				}
			}
		}
		int t_trainerNum = GameGlobals.g_player.p_GotTrainer();
		if (t_trainerNum == 1) {
			GameGlobals.g_player.m_iapTrainer1 = bb_math2.g_Max(0, GameGlobals.g_player.m_iapTrainer1 - t_numWeeks);
		} else {
			if (t_trainerNum == 2) {
				GameGlobals.g_player.m_iapTrainer2 = bb_math2.g_Max(0, GameGlobals.g_player.m_iapTrainer2 - t_numWeeks);
			} else {
				if (t_trainerNum == 3) {
					GameGlobals.g_player.m_iapTrainer3 = bb_math2.g_Max(0, GameGlobals.g_player.m_iapTrainer3 - t_numWeeks);
				}
			}
		}
		c_DebugConsole.m_Notify("Depleted staff contract by " + String.valueOf(t_numWeeks) + " weeks");
		return true;
	}
}
