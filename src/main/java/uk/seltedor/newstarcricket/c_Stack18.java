/*
 * Stack of c_StringMap9 offering only push and pop. The array grows to length*2+10 once full, and
 * p_Pop expects a non-empty stack and resets the freed slot to m_NIL.
 */
package uk.seltedor.newstarcricket;

class c_Stack18{
	c_StringMap9[] m_data=new c_StringMap9[0];
	int m_length=0;
	public final c_Stack18 m_Stack_new(){
		return this;
	}
	static c_StringMap9 m_NIL;
	public final void p_Push52(c_StringMap9 t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_StringMap9[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_StringMap9.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final c_StringMap9 p_Pop(){
		this.m_length-=1;
		c_StringMap9 t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=m_NIL;
		return t_v;
	}
}
