package uk.seltedor.newstarcricket;

/**
 * Base of the debug console's commands: a command answers to one or more names (c_DebugConsole
 * compares them with the lower-cased first word of the input) and runs p_Execute on the rest.
 */
class c_Command {
	c_StringArrayList m_commandNames;
	public final c_Command m_Command_new(){
		m_commandNames=(new c_StringArrayList().m_StringArrayList_new());
		return this;
	}
	public final void p_AddCommandName(String t_name){
		// Names are stored as given. To match the console's lower-cased word, they must be lower
		// case.
		m_commandNames.p_Add18((new c_StringObject().m_StringObject_new3(t_name)));
	}
	public final void p_AddCommandNames(String[] t_names){
		for(int t_i=0;t_i<bb_std_lang.length(t_names);t_i=t_i+1){
			p_AddCommandName(t_names[t_i]);
		}
	}
	/**
	 * The base command does nothing and reports failure.
	 */
	public boolean p_Execute(String[] t_args){
		return false;
	}
	public final boolean p_ParseCommand(String t_commandName,String[] t_args){
		c_IDepEnumerator t_nameEnumerator=m_commandNames.p_ObjectEnumerator();
		while(t_nameEnumerator.p_HasNext()){
			// The match is exact and case-sensitive; the first matching name runs the command.
			if(t_commandName.compareTo(t_nameEnumerator.p_NextObject().p_ToString2())==0){
				return p_Execute(t_args);
			}
		}
		// False covers both an unknown name and a command whose p_Execute failed.
		return false;
	}
}
