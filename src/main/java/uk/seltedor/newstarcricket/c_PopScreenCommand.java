package uk.seltedor.newstarcricket;

/**
 * Debug console command "pop[:shell]": pops the top screen of the shell (the default shell when none is given).
 */
class c_PopScreenCommand extends c_Command {
	public final c_PopScreenCommand m_PopScreenCommand_new(){
		super.m_Command_new();
		p_AddCommandNames(new String[]{"pop","popscreen"});
		return this;
	}
	@Override
	public final boolean p_Execute(String[] t_args){
		c_GScreen t_top=null;
		if(bb_std_lang.length(t_args)>=1){
			t_top=c_GShell.m_Pop(t_args[0]);
		}else{
			t_top=c_GShell.m_Pop2();
		}
		// A null result posts no notice, but the command still reports success by returning true.
		if(t_top!=null){
			c_DebugConsole.m_Notify("Screen now: "+t_top.m_name);
		}
		return true;
	}
}
