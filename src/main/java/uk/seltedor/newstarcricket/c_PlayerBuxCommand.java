/*
 * Debug console command "bux" that sets the player's bank to a given amount, or only reports the
 * balance when no argument is given.
 */
package uk.seltedor.newstarcricket;

class c_PlayerBuxCommand extends c_PlayerCommand
{
	c_PlayerBuxCommand() {
	}

	public final c_PlayerBuxCommand m_PlayerBuxCommand_new() {
		super.m_PlayerCommand_new();
		p_AddCommandName("bux");
		return this;
	}

	@Override
	public final boolean p_Execute(String[] t_args) {
		if (GameGlobals.g_player == null) {
			p_NullPlayerWarning();
			return false;
		}
		if (bb_std_lang.length(t_args) >= 1) {
			// A non-numeric argument makes Integer.parseInt throw, and negative amounts are raised
			// to 0.
			int t_starbux = Integer.parseInt(t_args[0].trim());
			t_starbux = bb_math2.g_Max(t_starbux, 0);
			// Passes the difference from the current balance: asking for 500 with 200 banked
			// passes 300.
			GameGlobals.g_player.p_UpdateBank(t_starbux - GameGlobals.g_player.m_bank);
			c_DebugConsole.m_Notify("Player starbux changed to " + String.valueOf(GameGlobals.g_player.m_bank));
			return true;
		}
		c_DebugConsole.m_Notify("Player bux: " + String.valueOf(GameGlobals.g_player.m_bank));
		return true;
	}
}
