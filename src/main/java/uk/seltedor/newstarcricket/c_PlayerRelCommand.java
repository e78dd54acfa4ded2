/*
 * Debug console command "rel" that maps a relationship name to a numeric id and passes that id
 * with a float amount to the player's p_UpdateRelationship.
 */
package uk.seltedor.newstarcricket;

class c_PlayerRelCommand extends c_Command
{
	c_PlayerRelCommand() {
	}

	public final c_PlayerRelCommand m_PlayerRelCommand_new() {
		super.m_Command_new();
		String[] t_=new String[1];
		t_[0] = "rel";
		p_AddCommandNames(t_);
		return this;
	}

	@Override
	public final boolean p_Execute(String[] t_args) {
		// Needs a name and a value. Extra arguments are ignored, and a non-numeric value makes
		// Float.parseFloat throw.
		if (bb_std_lang.length(t_args) < 2) {
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
			return false;
		}
		String t_relname = t_args[0];
		float t_relval = Float.parseFloat(t_args[1].trim());
		// Names are matched exactly and case-sensitively; any unlisted name keeps id 0, the same
		// id as "boss".
		int t_relid = 0;
		if (t_relname.compareTo("boss") == 0) {
			t_relid = 0;
		} else if (t_relname.compareTo("team") == 0) {
			t_relid = 1;
		} else if (t_relname.compareTo("fans") == 0) {
			t_relid = 2;
		} else if (t_relname.compareTo("sponsor") == 0) {
			t_relid = 4;
		} else if (t_relname.compareTo("girlfriend") == 0) {
			t_relid = 3;
		} else if (t_relname.compareTo("bossint") == 0) {
			t_relid = 6;
		} else if (t_relname.compareTo("teamint") == 0) {
			t_relid = 7;
		} else if (t_relname.compareTo("fansint") == 0) {
			t_relid = 8;
		}
		GameGlobals.g_player.p_UpdateRelationship(t_relid, t_relval);
		c_DebugConsole.m_Notify("Result: " + t_relname + " relationship updated by " + String.valueOf(t_relval));
		return true;
	}
}
