/*
 * Runs an in-game text console that is toggled by a key chord, collects typed characters into the
 * "Debug/CurrentCommand" tweak, and on submit splits the line on ":" and offers it to every
 * registered command. Submitted lines and notifications are kept newest-first in a 50-entry
 * history, which is mirrored into the tweaks "Debug/Command0".."Command49" and their "Status"
 * partners so they can be displayed. A single static instance, created by m_Init, is reached
 * through the static wrappers; each wrapper does nothing until m_Init has run. m_Update must be
 * called every frame for input to be read.
 */
package uk.seltedor.newstarcricket;

class c_DebugConsole {
	c_GScreen m_guiscrn = null;
	boolean m_active = false;
	/**
	 * Registered commands; a command is rejected if any of its names already belongs to one of
	 * these.
	 */
	c_ArrayList4 m_commands = null;
	/**
	 * Newest entry at index 0; p_AddToCommandHistory keeps at most 50 entries.
	 */
	c_ArrayList5 m_commandHistory = null;
	/**
	 * Key code to a pair of strings; the second string is used while key 16 is held.
	 */
	c_IntMap3 m_keyMap = null;
	/**
	 * -1 means no history entry is selected; otherwise an index into m_commandHistory.
	 */
	int m_historyIndex = 0;
	public final void p_FillKeyMap(){
		m_keyMap.p_Add17(48,(new c_KeyMapping().m_KeyMapping_new("0",")")));
		m_keyMap.p_Add17(49,(new c_KeyMapping().m_KeyMapping_new("1","!")));
		m_keyMap.p_Add17(50,(new c_KeyMapping().m_KeyMapping_new("2","\"")));
		m_keyMap.p_Add17(51,(new c_KeyMapping().m_KeyMapping_new("3","£")));
		m_keyMap.p_Add17(52,(new c_KeyMapping().m_KeyMapping_new("4","$")));
		m_keyMap.p_Add17(53,(new c_KeyMapping().m_KeyMapping_new("5","%")));
		m_keyMap.p_Add17(54,(new c_KeyMapping().m_KeyMapping_new("6","^")));
		m_keyMap.p_Add17(55,(new c_KeyMapping().m_KeyMapping_new("7","&")));
		m_keyMap.p_Add17(56,(new c_KeyMapping().m_KeyMapping_new("8","*")));
		m_keyMap.p_Add17(57,(new c_KeyMapping().m_KeyMapping_new("9","(")));
		m_keyMap.p_Add17(96,(new c_KeyMapping().m_KeyMapping_new("0","0")));
		m_keyMap.p_Add17(97,(new c_KeyMapping().m_KeyMapping_new("1","1")));
		m_keyMap.p_Add17(98,(new c_KeyMapping().m_KeyMapping_new("2","2")));
		m_keyMap.p_Add17(99,(new c_KeyMapping().m_KeyMapping_new("3","3")));
		m_keyMap.p_Add17(100,(new c_KeyMapping().m_KeyMapping_new("4","4")));
		m_keyMap.p_Add17(101,(new c_KeyMapping().m_KeyMapping_new("5","5")));
		m_keyMap.p_Add17(102,(new c_KeyMapping().m_KeyMapping_new("6","6")));
		m_keyMap.p_Add17(103,(new c_KeyMapping().m_KeyMapping_new("7","7")));
		m_keyMap.p_Add17(104,(new c_KeyMapping().m_KeyMapping_new("8","8")));
		m_keyMap.p_Add17(105,(new c_KeyMapping().m_KeyMapping_new("9","9")));
		m_keyMap.p_Add17(65,(new c_KeyMapping().m_KeyMapping_new("a","A")));
		m_keyMap.p_Add17(66,(new c_KeyMapping().m_KeyMapping_new("b","B")));
		m_keyMap.p_Add17(67,(new c_KeyMapping().m_KeyMapping_new("c","C")));
		m_keyMap.p_Add17(68,(new c_KeyMapping().m_KeyMapping_new("d","D")));
		m_keyMap.p_Add17(69,(new c_KeyMapping().m_KeyMapping_new("e","E")));
		m_keyMap.p_Add17(70,(new c_KeyMapping().m_KeyMapping_new("f","F")));
		m_keyMap.p_Add17(71,(new c_KeyMapping().m_KeyMapping_new("g","G")));
		m_keyMap.p_Add17(72,(new c_KeyMapping().m_KeyMapping_new("h","H")));
		m_keyMap.p_Add17(73,(new c_KeyMapping().m_KeyMapping_new("i","I")));
		m_keyMap.p_Add17(74,(new c_KeyMapping().m_KeyMapping_new("j","J")));
		m_keyMap.p_Add17(75,(new c_KeyMapping().m_KeyMapping_new("k","K")));
		m_keyMap.p_Add17(76,(new c_KeyMapping().m_KeyMapping_new("l","L")));
		m_keyMap.p_Add17(77,(new c_KeyMapping().m_KeyMapping_new("m","M")));
		m_keyMap.p_Add17(78,(new c_KeyMapping().m_KeyMapping_new("n","N")));
		m_keyMap.p_Add17(79,(new c_KeyMapping().m_KeyMapping_new("o","O")));
		m_keyMap.p_Add17(80,(new c_KeyMapping().m_KeyMapping_new("p","P")));
		m_keyMap.p_Add17(81,(new c_KeyMapping().m_KeyMapping_new("q","Q")));
		m_keyMap.p_Add17(82,(new c_KeyMapping().m_KeyMapping_new("r","R")));
		m_keyMap.p_Add17(83,(new c_KeyMapping().m_KeyMapping_new("s","S")));
		m_keyMap.p_Add17(84,(new c_KeyMapping().m_KeyMapping_new("t","T")));
		m_keyMap.p_Add17(85,(new c_KeyMapping().m_KeyMapping_new("u","U")));
		m_keyMap.p_Add17(86,(new c_KeyMapping().m_KeyMapping_new("v","V")));
		m_keyMap.p_Add17(87,(new c_KeyMapping().m_KeyMapping_new("w","W")));
		m_keyMap.p_Add17(88,(new c_KeyMapping().m_KeyMapping_new("x","X")));
		m_keyMap.p_Add17(89,(new c_KeyMapping().m_KeyMapping_new("y","Y")));
		m_keyMap.p_Add17(90,(new c_KeyMapping().m_KeyMapping_new("z","Z")));
		m_keyMap.p_Add17(186,(new c_KeyMapping().m_KeyMapping_new(";",":")));
		m_keyMap.p_Add17(32,(new c_KeyMapping().m_KeyMapping_new(" "," ")));
		m_keyMap.p_Add17(187,(new c_KeyMapping().m_KeyMapping_new("=","+")));
		m_keyMap.p_Add17(189,(new c_KeyMapping().m_KeyMapping_new("-","_")));
		m_keyMap.p_Add17(190,(new c_KeyMapping().m_KeyMapping_new(".",">")));
		m_keyMap.p_Add17(191,(new c_KeyMapping().m_KeyMapping_new("/","?")));
		m_keyMap.p_Add17(192,(new c_KeyMapping().m_KeyMapping_new("#","~")));
		m_keyMap.p_Add17(219,(new c_KeyMapping().m_KeyMapping_new("[","{")));
		m_keyMap.p_Add17(220,(new c_KeyMapping().m_KeyMapping_new("\\","|")));
		m_keyMap.p_Add17(221,(new c_KeyMapping().m_KeyMapping_new("]","}")));
		m_keyMap.p_Add17(222,(new c_KeyMapping().m_KeyMapping_new("'","@")));
	}
	public final c_DebugConsole m_DebugConsole_new(){
		m_guiscrn=null;
		m_active=false;
		m_commands=(new c_ArrayList4().m_ArrayList_new());
		m_commandHistory=(new c_ArrayList5().m_ArrayList_new());
		m_keyMap=(new c_IntMap3().m_IntMap_new());
		m_historyIndex=-1;
		p_FillKeyMap();
		return this;
	}
	/**
	 * Empties the list and blanks all 50 mirrored slots, setting each status to 0.
	 */
	public final void p_ClearCommandHistory(){
		m_commandHistory.p_Clear();
		for(int i=0;i<=49;i+=1){
			c_TweakValueString.m_Set("Debug","Command"+String.valueOf(i),"");
			c_TweakValueFloat.m_Set("Debug","Command"+String.valueOf(i)+"Status",(float)(0));
		}
	}
	/**
	 * Registers the 50 command/status tweak pairs and the input tweak before p_ClearCommandHistory
	 * writes to them. The status range of 0 to 2 covers the three status codes: 0 for unmatched, 1
	 * for handled, 2 for a notification.
	 */
	public final void p_OnInit(){
		c_TweakCategory t_cat=c_Tweaks.m_GetOrAddCategory("Debug");
		for(int i=0;i<=49;i+=1){
			c_TweakValueString t_cmd_str=(new c_TweakValueString().m_TweakValueString_new2());
			t_cmd_str.m_value="";
			t_cat.m_tweaks.p_Set19("Command"+String.valueOf(i),(c_TweakValue)t_cmd_str);
			c_TweakValueFloat t_cmd_status=(new c_TweakValueFloat().m_TweakValueFloat_new2());
			t_cmd_status.m_value=(float)0;
			t_cmd_status.m_scale=1.0f;
			t_cmd_status.m_min=0.0f;
			t_cmd_status.m_max=2.0f;
			t_cat.m_tweaks.p_Set19("Command"+String.valueOf(i)+"Status",(c_TweakValue)t_cmd_status);
		}
		c_TweakValueString t_cmd_str0=(new c_TweakValueString().m_TweakValueString_new2());
		t_cmd_str0.m_value="";
		t_cat.m_tweaks.p_Set19("CurrentCommand",(c_TweakValue)t_cmd_str0);
		p_ClearCommandHistory();
	}
	/**
	 * Prepends the entry, then trims from index 50 onward. With 50 entries, the 51st insert drops
	 * the oldest entry. The new entry is returned so the caller can update its status later.
	 */
	public final c_ConsoleEntry p_AddToCommandHistory(String t_commandstr,int t_status){
		m_commandHistory.p_AddFirst3((new c_ConsoleEntry().m_ConsoleEntry_new(t_commandstr,t_status)));
		while(m_commandHistory.p_Size()>50){
			m_commandHistory.p_RemoveAt(50);
		}
		return m_commandHistory.p_Get3(0);
	}
	/**
	 * Writes entry i to slot i, so Command0 always shows the newest line.
	 */
	public final void p_UpdateConsoleTweaks(){
		c_IDepEnumerator3 t_enumerator=m_commandHistory.p_ObjectEnumerator();
		int t_i=0;
		while(t_enumerator.p_HasNext()){
			c_ConsoleEntry t_entry=t_enumerator.p_NextObject();
			c_TweakValueString.m_Set("Debug","Command"+String.valueOf(t_i),t_entry.m_str);
			c_TweakValueFloat.m_Set("Debug","Command"+String.valueOf(t_i)+"Status",t_entry.m_status);
			t_i+=1;
		}
	}
	static c_DebugConsole m_debugConsole;
	/**
	 * Status 2 marks the line as a notification, which the history navigation skips.
	 */
	public static void m_Notify(String t_msg){
		if(m_debugConsole!=null){
			m_debugConsole.p_AddToCommandHistory(" >> "+t_msg,2);
			m_debugConsole.p_UpdateConsoleTweaks();
		}
	}
	/**
	 * Compares every name of the new command against every name of every registered command using
	 * an exact, case-sensitive match. A single clash rejects the whole command.
	 */
	public final void p_OnAddCommand(c_Command t_command){
		c_IDepEnumerator t_nameEnumerator=t_command.m_commandNames.p_ObjectEnumerator();
		while(t_nameEnumerator.p_HasNext()){
			String t_commandName=t_nameEnumerator.p_NextObject().p_ToString2();
			c_IDepEnumerator2 t_commandEnumerator=m_commands.p_ObjectEnumerator();
			while(t_commandEnumerator.p_HasNext()){
				c_Command t_othercom=t_commandEnumerator.p_NextObject();
				c_IDepEnumerator t_otherNameEnumerator=t_othercom.m_commandNames.p_ObjectEnumerator();
				while(t_otherNameEnumerator.p_HasNext()){
					String t_othercommandname=t_otherNameEnumerator.p_NextObject().p_ToString2();
					if(t_commandName.compareTo(t_othercommandname)==0){
						m_Notify("Command clash: \""+t_commandName+"\". Command skipped");
						return;
					}
				}
			}
		}
		m_commands.p_Add16(t_command);
	}
	public static void m_AddCommand(c_Command t_command){
		if(m_debugConsole!=null){
			m_debugConsole.p_OnAddCommand(t_command);
		}
	}
	public final void p_AddDefaultCommands(){
		m_AddCommand((new c_ExitConsoleCommand().m_ExitConsoleCommand_new()));
		m_AddCommand((new c_ClearConsoleCommand().m_ClearConsoleCommand_new()));
		m_AddCommand((new c_TweakCommand().m_TweakCommand_new()));
		m_AddCommand((new c_ToggleDebugCommand().m_ToggleDebugCommand_new()));
		m_AddCommand((new c_ListCommandsCommand().m_ListCommandsCommand_new()));
		m_AddCommand((new c_PopScreenCommand().m_PopScreenCommand_new()));
		m_AddCommand((new c_PushScreenCommand().m_PushScreenCommand_new()));
		m_AddCommand((new c_MessageCommand().m_MessageCommand_new()));
		m_AddCommand((new c_ScreenNameCommand().m_ScreenNameCommand_new()));
		m_AddCommand((new c_ToggleReparseOnResumeCommand().m_ToggleReparseOnResumeCommand_new()));
	}
	/**
	 * The instance must be assigned before p_AddDefaultCommands runs, because that method goes
	 * through the static m_AddCommand, which ignores calls while m_debugConsole is null.
	 */
	public static void m_Init(){
		m_debugConsole=(new c_DebugConsole().m_DebugConsole_new());
		m_debugConsole.p_OnInit();
		m_debugConsole.p_AddDefaultCommands();
	}
	/**
	 * The screen is popped only if it is still the current "Console" screen, but the state is
	 * reset either way.
	 */
	public final void p_Hide(){
		if(m_guiscrn!=null){
			if(c_GShell.m_GetCurrent("Console")==m_guiscrn){
				c_GShell.m_Pop("Console");
			}
			m_guiscrn=null;
			m_active=false;
		}
	}
	public final void p_Show(){
		m_guiscrn=c_GShell.m_SetActive("Console","debugconsole",false,true);
		// The console counts as active only if the shell actually returned a screen.
		m_active=m_guiscrn!=null;
	}
	public final void p_ClearInput(){
		c_TweakValueString t_currentcommand=c_TweakValueString.m_Get("Debug","CurrentCommand");
		t_currentcommand.m_value="";
	}
	public final void p_ResetHistoryIndex(){
		m_historyIndex=-1;
	}
	public final String p_GetInput(boolean t_clear){
		c_TweakValueString t_currentcommand=c_TweakValueString.m_Get("Debug","CurrentCommand");
		String t_value=t_currentcommand.m_value;
		if(t_clear){
			p_ClearInput();
		}
		return t_value;
	}
	/**
	 * The entry is added with status 0 before any command runs, so notifications raised while it
	 * runs sit in front of it in the history. For example, "Tweak:a:b" becomes the name "tweak"
	 * with parameters ["a","b"]. Every command is tried, with no early exit, and the status
	 * becomes 1 if any of them accepts.
	 */
	public final void p_ReceiveCommand(String t_commandstr){
		if(t_commandstr.length()==0){
			return;
		}
		String[] t_params=bb_std_lang.split(t_commandstr,":");
		int t_status=0;
		c_ConsoleEntry t_thisentry=p_AddToCommandHistory(t_commandstr,0);
		if(bb_std_lang.length(t_params)>0){
			String t_commandName=t_params[0].toLowerCase();
			c_IDepEnumerator2 t_enumerator=m_commands.p_ObjectEnumerator();
			while(t_enumerator.p_HasNext()){
				c_Command t_c=t_enumerator.p_NextObject();
				boolean t_found=t_c.p_ParseCommand(t_commandName,(String[])bb_std_lang.sliceArray(t_params,1));
				if(t_found){
					t_status=1;
				}
			}
		}
		t_thisentry.m_status=t_status;
		p_UpdateConsoleTweaks();
	}
	/**
	 * Moves toward older entries, wrapping to 0 at the list end or at 50. Notification entries are
	 * skipped by recursing with a higher count; once the count reaches the size, every entry has
	 * been skipped and the index resets to -1. For example, with size 3 and index -1, the index
	 * goes to 0, and if entry 0 has status 2 it goes on to 1.
	 */
	public final void p_IncrementHistoryIndex(int t_notifyCount){
		if(m_commandHistory.p_Size()==0 || t_notifyCount>=m_commandHistory.p_Size()){
			m_historyIndex=-1;
			return;
		}
		m_historyIndex+=1;
		if(m_historyIndex>=50 || m_historyIndex>=m_commandHistory.p_Size()){
			m_historyIndex=0;
		}
		if(m_commandHistory.p_Get3(m_historyIndex).m_status==2){
			p_IncrementHistoryIndex(t_notifyCount+1);
		}
	}
	/**
	 * An index that is out of range, for example after the history was cleared, is reset instead
	 * of being copied.
	 */
	public final void p_CopyHistory(){
		if(m_historyIndex>=0 && m_historyIndex<m_commandHistory.p_Size()){
			c_TweakValueString.m_Set("Debug","CurrentCommand",m_commandHistory.p_Get3(m_historyIndex).m_str);
		}else{
			m_historyIndex=-1;
		}
	}
	/**
	 * Moves toward newer entries. From -1, the index drops below zero and wraps to size-1, so the
	 * first step selects the oldest entry.
	 */
	public final void p_DecrementHistoryIndex(int t_notifyCount){
		if(m_commandHistory.p_Size()==0 || t_notifyCount>=m_commandHistory.p_Size()){
			m_historyIndex=-1;
			return;
		}
		m_historyIndex-=1;
		if(m_historyIndex<0){
			m_historyIndex=m_commandHistory.p_Size()-1;
		}
		if(m_commandHistory.p_Get3(m_historyIndex).m_status==2){
			p_DecrementHistoryIndex(t_notifyCount+1);
		}
	}
	public final void p_OnUpdate(){
		// Showing returns at once, so the same frame's hit on key 67 is not also typed through the
		// key map as "c". Hiding falls through to the inactive check below.
		if((bb_input.g_KeyDown(17))!=0 && (bb_input.g_KeyHit(67))!=0){
			if(!m_active){
				p_Show();
				p_ClearInput();
				return;
			}else{
				p_Hide();
			}
		}
		if(!m_active){
			return;
		}
		// Only one special key is handled per frame, and typing is read only when none of them was
		// hit.
		if(bb_input.g_KeyHit(46)!=0){
			if((bb_input.g_KeyDown(16))!=0){
				p_ClearCommandHistory();
				p_ResetHistoryIndex();
			}else{
				p_ClearInput();
				p_ResetHistoryIndex();
			}
		}else if(bb_input.g_KeyHit(8)!=0){
			c_TweakValueString t_currentcommand=c_TweakValueString.m_Get("Debug","CurrentCommand");
			String t_current=t_currentcommand.m_value;
			if(t_current.length()>0){
				// Drops the last character; an empty input is left unchanged.
				t_currentcommand.m_value=bb_std_lang.slice(t_current,0,t_current.length()-1);
			}
			p_ResetHistoryIndex();
		}else if(bb_input.g_KeyHit(13)!=0){
			String t_command=p_GetInput(true);
			p_ReceiveCommand(t_command);
			p_ResetHistoryIndex();
		}else if(bb_input.g_KeyHit(38)!=0){
			p_IncrementHistoryIndex(0);
			p_CopyHistory();
		}else if(bb_input.g_KeyHit(40)!=0){
			p_DecrementHistoryIndex(0);
			p_CopyHistory();
		}else{
			// Several mapped keys hit in the same frame are all appended, in the map's key order,
			// and each one is checked against the 50-character limit.
			c_KeyEnumerator6 t_enumerator=m_keyMap.p_Keys().p_ObjectEnumerator();
			while(t_enumerator.p_HasNext()){
				int t_key=t_enumerator.p_NextObject();
				if(bb_input.g_KeyHit(t_key)!=0){
					c_TweakValueString t_currentcommand2=c_TweakValueString.m_Get("Debug","CurrentCommand");
					if(t_currentcommand2.m_value.length()<50){
						if((bb_input.g_KeyDown(16))!=0){
							t_currentcommand2.m_value=t_currentcommand2.m_value+m_keyMap.p_Get3(t_key).m_upperCase;
						}else{
							t_currentcommand2.m_value=t_currentcommand2.m_value+m_keyMap.p_Get3(t_key).m_lowerCase;
						}
						// Any edit to the input deselects the history entry, so the next browse
						// starts again from the newest line.
						p_ResetHistoryIndex();
					}
				}
			}
		}
	}
	public static void m_Update(){
		if(m_debugConsole!=null){
			m_debugConsole.p_OnUpdate();
		}
	}
	public static void m_Close(){
		if(m_debugConsole!=null){
			m_debugConsole.p_Hide();
		}
	}
	public static void m_Clear(){
		if(m_debugConsole!=null){
			m_debugConsole.p_ClearCommandHistory();
		}
	}
	public c_DebugConsole(){
	}
}
