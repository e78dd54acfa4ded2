package uk.seltedor.newstarcricket;

/**
 * Debug console command "push:screen[:shell]": pushes the named screen on the shell (the default shell when none is given).
 */
class c_PushScreenCommand extends c_Command {
	public final c_PushScreenCommand m_PushScreenCommand_new(){
		super.m_Command_new();
		p_AddCommandNames(new String[]{"push","pushscreen"});
		return this;
	}
	@Override
	public final boolean p_Execute(String[] t_args){
		// An empty argument list fails here, before any shell or screen lookup is tried.
		if(bb_std_lang.length(t_args)<1){
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
			return false;
		}
		c_GScreen t_scr=null;
		if(bb_std_lang.length(t_args)>=2){
			// With two arguments args[0] is the screen and args[1] the shell, passed in swapped
			// order.
			t_scr=c_GShell.m_Push(t_args[1],t_args[0],false,true);
		}else{
			t_scr=c_GShell.m_Push2(t_args[0],false,true);
		}
		if(t_scr==null){
			c_DebugConsole.m_Notify("Failed - Screen ["+t_args[0]+"] not pushed");
			return false;
		}
		return true;
	}
}
