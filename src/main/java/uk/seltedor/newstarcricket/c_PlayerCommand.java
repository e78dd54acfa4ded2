/*
 * Base for console commands that act on GameGlobals.g_player, supplying the warning that
 * subclasses print when that player is null.
 */
package uk.seltedor.newstarcricket;

class c_PlayerCommand extends c_Command
{
	c_PlayerCommand() {
	}

	public final c_PlayerCommand m_PlayerCommand_new() {
		super.m_Command_new();
		return this;
	}

	public final void p_NullPlayerWarning() {
		c_DebugConsole.m_Notify("Failed - Invalid/Null Player");
	}
}
