package uk.seltedor.newstarcricket;

/**
 * Debug console command "exit": closes the debug console.
 */
class c_ExitConsoleCommand extends c_Command {
	public final c_ExitConsoleCommand m_ExitConsoleCommand_new(){
		super.m_Command_new();
		// Two names are registered, so typing either "exit" or "close" runs this command.
		p_AddCommandNames(new String[]{"exit","close"});
		return this;
	}
	@Override
	public final boolean p_Execute(String[] t_args){
		c_DebugConsole.m_Close();
		return true;
	}
}
