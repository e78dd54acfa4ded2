/*
 * A stack of strings that can be joined, through its array form, with a separator.
 */
package uk.seltedor.newstarcricket;

class c_StringStack extends c_Stack9{
	public final c_StringStack m_StringStack_new2(){
		super.m_Stack_new();
		return this;
	}
	public final String p_Join(String t_separator){
		return String.join(t_separator,p_ToArray());
	}
}
