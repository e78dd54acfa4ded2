package uk.seltedor.newstarcricket;

/**
 * Debug console command "message:name[:param]": sends a gadget hit, as the Message( doodad of a script does.
 */
class c_MessageCommand extends c_Command {
	public final c_MessageCommand m_MessageCommand_new(){
		super.m_Command_new();
		p_AddCommandNames(new String[]{"message","msg"});
		return this;
	}
	@Override
	public final boolean p_Execute(String[] t_args){
		// Fails with a console notice when no gadget name is given.
		if(bb_std_lang.length(t_args)<1){
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
			return false;
		}
		String t_param="";
		if(bb_std_lang.length(t_args)>=2){
			t_param=t_args[1];
		}
		// Arguments after the second are ignored. Without a second one, the param is an empty
		// string.
		c_GUIInterface.m_Get().p_HitGadget(t_args[0],t_param);
		return true;
	}
}
