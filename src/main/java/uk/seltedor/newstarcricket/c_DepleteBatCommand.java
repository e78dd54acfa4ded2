/*
 * Debug console command "depletebat" that calls the player's UseBat a given number of times, once
 * by default.
 */
package uk.seltedor.newstarcricket;

class c_DepleteBatCommand extends c_Command {
	public final c_DepleteBatCommand m_DepleteBatCommand_new() {
		super.m_Command_new();
		p_AddCommandNames(new String[]{ "depletebat" });
		return this;
	}

	public final boolean p_Execute(String[] t_split) {
		if (GameGlobals.g_player == null) {
			c_DebugConsole.m_Notify("Failed - Null Player, load a game first");
			return false;
		}
		if (GameGlobals.g_player.m_batid == 0) {
			c_DebugConsole.m_Notify("Failed - Player does not own bat");
		}
		int t_uses = 1;
		// The optional first argument is the count; Integer.parseInt throws NumberFormatException
		// on non-numeric text. A count of zero or less runs no uses but still reports success.
		if (bb_std_lang.length(t_split) >= 1) {
			t_uses = Integer.parseInt(t_split[0].trim());
		}
		for (int t_i = 0; t_i < t_uses; t_i = t_i + 1) {
			GameGlobals.g_player.p_UseBat();
		}
		c_DebugConsole.m_Notify("Depleted bat by " + String.valueOf(t_uses) + " uses");
		return true;
	}
}
