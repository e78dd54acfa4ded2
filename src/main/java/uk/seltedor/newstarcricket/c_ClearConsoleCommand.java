package uk.seltedor.newstarcricket;

/**
 * Debug console command "clear": empties the console history.
 */
class c_ClearConsoleCommand extends c_Command {
	public final c_ClearConsoleCommand m_ClearConsoleCommand_new(){
		super.m_Command_new();
		// Both names run the same command. Arguments are ignored and the command always reports
		// success.
		p_AddCommandNames(new String[]{"clear","cls"});
		return this;
	}
	@Override
	public final boolean p_Execute(String[] t_args){
		c_DebugConsole.m_Clear();
		return true;
	}
}
