/*
 * Debug console command "lifestyleuses" that writes a uses count into one slot of the player's
 * item, vehicle or property array.
 */
package uk.seltedor.newstarcricket;

class c_PlayerLifestyleUsesCommand extends c_PlayerCommand
{
	c_PlayerLifestyleUsesCommand() {
	}

	public final c_PlayerLifestyleUsesCommand m_PlayerLifestyleUsesCommand_new() {
		super.m_PlayerCommand_new();
		String[] t_=new String[1];
		t_[0] = "lifestyleuses";
		p_AddCommandNames(t_);
		return this;
	}

	@Override
	public final boolean p_Execute(String[] t_args) {
		if (GameGlobals.g_player == null) {
			p_NullPlayerWarning();
			return false;
		}
		// Exactly three arguments are required: cost type, slot index and uses count, so "vehicle
		// 2 5" sets m_vehicles[2] to 5.
		if (bb_std_lang.length(t_args) != 3) {
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
			return false;
		}
		int t_index = Integer.parseInt(t_args[1].trim());
		int t_uses = Integer.parseInt(t_args[2].trim());
		String t_costtype = t_args[0];
		// Types match exactly and case-sensitively. An unrecognised type changes nothing yet still
		// returns true, and an index outside the chosen array throws.
		if (t_costtype.compareTo("item") == 0) {
			GameGlobals.g_player.m_items[t_index] = t_uses;
		} else if (t_costtype.compareTo("vehicle") == 0) {
			GameGlobals.g_player.m_vehicles[t_index] = t_uses;
		} else if (t_costtype.compareTo("property") == 0) {
			GameGlobals.g_player.m_properties[t_index] = t_uses;
		}
		return true;
	}
}
