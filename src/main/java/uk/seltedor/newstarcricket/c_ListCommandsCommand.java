/*
 * Registers under two names and, when run, writes one console line per command in c_DebugConsole's
 * command collection.
 */
package uk.seltedor.newstarcricket;

/**
 * Debug console command "help": lists the names of every registered command.
 */
class c_ListCommandsCommand extends c_Command {
	public final c_ListCommandsCommand m_ListCommandsCommand_new(){
		super.m_Command_new();
		p_AddCommandNames(new String[]{"help","commands"});
		return this;
	}
	@Override
	public final boolean p_Execute(String[] t_args){
		c_IDepEnumerator2 t_enumerator=c_DebugConsole.m_debugConsole.m_commands.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			String t_names="";
			// Joins one command's names with ", ", so names a and b give the line "a, b", then
			// sends it with m_Notify.
			c_IDepEnumerator t_nameEnumerator=t_enumerator.p_NextObject().m_commandNames.p_ObjectEnumerator();
			while(t_nameEnumerator.p_HasNext()){
				if(t_names.length()>0){
					t_names=t_names+", ";
				}
				t_names=t_names+t_nameEnumerator.p_NextObject().p_ToString2();
			}
			c_DebugConsole.m_Notify(t_names);
		}
		// Ignores t_args and always reports success.
		return true;
	}
}
