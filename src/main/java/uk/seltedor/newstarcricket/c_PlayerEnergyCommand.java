/*
 * Debug console command, registered as both "energy" and "nrg", that sets the player's energy or
 * reports it when no argument is given.
 */
package uk.seltedor.newstarcricket;

class c_PlayerEnergyCommand extends c_PlayerCommand
{
	c_PlayerEnergyCommand() {
	}

	public final c_PlayerEnergyCommand m_PlayerEnergyCommand_new() {
		super.m_PlayerCommand_new();
		String[] t_=new String[2];
		t_[0] = "energy";
		t_[1] = "nrg";
		p_AddCommandNames(t_);
		return this;
	}

	@Override
	public final boolean p_Execute(String[] t_args) {
		if (GameGlobals.g_player == null) {
			p_NullPlayerWarning();
			return false;
		}
		if (bb_std_lang.length(t_args) >= 1 && GameGlobals.g_player != null) {
			int t_nrg = Integer.parseInt(t_args[0].trim());
			// The value is clamped to 0..100 and the difference from current energy is passed on,
			// so 150 with energy 40 passes 60.
			t_nrg = bb_math2.g_Clamp(t_nrg, 0, 100);
			GameGlobals.g_player.p_UpdateEnergy(t_nrg - GameGlobals.g_player.m_energy);
			// Energy is cast to int for display, dropping any fraction.
			c_DebugConsole.m_Notify("Player energy changed to " + String.valueOf((int)(GameGlobals.g_player.m_energy)));
		} else {
			c_DebugConsole.m_Notify("Player energy: " + String.valueOf((int)(GameGlobals.g_player.m_energy)));
		}
		return true;
	}
}
