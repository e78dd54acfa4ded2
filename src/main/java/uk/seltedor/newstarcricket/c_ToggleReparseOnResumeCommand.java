package uk.seltedor.newstarcricket;

/**
 * Debug console command "reparse": switches re-reading of screen scripts on resume (dev mode) on or off.
 */
class c_ToggleReparseOnResumeCommand extends c_Command {
	public final c_ToggleReparseOnResumeCommand m_ToggleReparseOnResumeCommand_new(){
		super.m_Command_new();
		// Both names run the same command.
		p_AddCommandNames(new String[]{"reparse","togglereparse"});
		return this;
	}
	/**
	 * Always returns true. Each call flips the flag, so two calls restore it.
	 */
	@Override
	public final boolean p_Execute(String[] t_args){
		c_GShell.m_reparseOnResume=!c_GShell.m_reparseOnResume;
		if(c_GShell.m_reparseOnResume){
			c_DebugConsole.m_Notify("Reparse on resume enabled");
		}else{
			c_DebugConsole.m_Notify("Reparse on resume disabled");
		}
		return true;
	}
}
