/*
 * A growable stack of strings supporting push, indexed reads, clearing, copying out and removal
 * from any position with later entries shifting down.
 */
package uk.seltedor.newstarcricket;

class c_Stack9{
	String[] m_data=bb_std_lang.emptyStringArray;
	int m_length=0;
	public final c_Stack9 m_Stack_new(){
		return this;
	}
	static String m_NIL;
	public final void p_Push25(String t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// Grows to m_length*2+10 when full, e.g. 0 to 10 slots on the first push.
			this.m_data=bb_std_lang.resize(this.m_data,this.m_length*2+10);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final String p_Get3(int t_index){
		return this.m_data[t_index];
	}
	public final void p_Clear(){
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			this.m_data[t_i]=m_NIL;
		}
		this.m_length=0;
	}
	public final String[] p_ToArray(){
		String[] t_t=bb_std_lang.stringArray(this.m_length);
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			t_t[t_i]=this.m_data[t_i];
		}
		return t_t;
	}
	public final void p_Remove2(int t_index){
		// Shifts every later entry down one place, e.g. removing index 1 from [a,b,c] gives [a,c].
		for(int t_i=t_index;t_i<this.m_length-1;t_i=t_i+1){
			this.m_data[t_i]=this.m_data[t_i+1];
		}
		this.m_length-=1;
		// Clears the now-unused last slot after the shift so it no longer holds the moved string.
		this.m_data[this.m_length]=m_NIL;
	}
}
