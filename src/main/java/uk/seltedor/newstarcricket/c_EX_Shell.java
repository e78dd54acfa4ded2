/*
 * Implements the one-argument function "shell(", whose argument names a shell. Reading it looks up
 * that shell's current screen through c_GShell. Assigning to it either activates a screen in that
 * shell or clears the shell.
 */
package uk.seltedor.newstarcricket;

class c_EX_Shell extends c_Expression{
	static c_EX_Shell m__pool;
	static c_EX_Shell m_inst;
	public final c_EX_Shell m_EX_Shell_new(){
		super.m_Expression_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_Shell().m_EX_Shell_new());
	}
	public final String p_token(){
		return "shell(";
	}
	public final boolean p_AsBool(){
		// The function is true whenever the named shell has a current screen, whatever that
		// screen's name is.
		c_GScreen t_shell=c_GShell.m_GetCurrent(m_children[0].p_AsString());
		if(t_shell!=null){
			return true;
		}
		return false;
	}
	public final String p_AsString(){
		// When the shell has no current screen, the result is an empty string rather than null.
		c_GScreen t_shell=c_GShell.m_GetCurrent(m_children[0].p_AsString());
		if(t_shell!=null){
			return t_shell.m_name;
		}
		return "";
	}
	public final c_Expression p_Make(){
		// Advances the cursor by only 5 of the 6 characters, so it stops on the "(". Each use gets
		// a freshly allocated instance, because each one carries its own child argument.
		c_Phrase.m_toke+=p_token().length()-1;
		return c_Instance195.m_Allocate();
	}
	public final int p_ParamsAfter(){
		return 1;
	}
	public final int p_Bake2(c_PooledNode2 t_e){
		return 0;
	}
	public final boolean p_IsConst(){
		return false;
	}
	public final int p_Set15(c_Expression t_from){
		// A non-empty value activates the screen with that name in the named shell. An empty
		// string clears the shell instead.
		if(t_from.p_AsString().length()>0){
			c_GShell.m_SetActive(m_children[0].p_AsString(),t_from.p_AsString(),false,true);
		}else{
			c_GShell.m_ClearShell(m_children[0].p_AsString());
		}
		return 0;
	}
	public final float p_Compare7(c_Expression t_with){
		// Compares by the current screen name. For example, "a" against "b" gives -1.0.
		return (float)(p_AsString().compareTo(t_with.p_AsString()));
	}
}
