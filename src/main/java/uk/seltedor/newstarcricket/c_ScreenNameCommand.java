package uk.seltedor.newstarcricket;

/**
 * Debug console command "screen[:shell]": shows the name of the top screen of the shell (the default shell when none is given).
 */
class c_ScreenNameCommand extends c_Command {
	public final c_ScreenNameCommand m_ScreenNameCommand_new(){
		super.m_Command_new();
		p_AddCommandNames(new String[]{"screen","screenname"});
		return this;
	}
	@Override
	public final boolean p_Execute(String[] t_args){
		c_GScreen t_scr=null;
		// Only the first argument is used as the shell name; any further arguments are ignored.
		if(bb_std_lang.length(t_args)>=1){
			t_scr=c_GShell.m_GetCurrent(t_args[0]);
		}else{
			t_scr=c_GShell.m_GetCurrent2();
		}
		if(t_scr==null){
			// Returns true even when there is no screen, so the command still counts as handled.
			c_DebugConsole.m_Notify("No screen");
			return true;
		}
		c_DebugConsole.m_Notify("Screen: "+t_scr.m_name);
		return true;
	}
}
