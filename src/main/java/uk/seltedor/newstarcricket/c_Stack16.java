/*
 * Growable stack of c_CharData with push and pop only. Capacity grows to length*2+10 when full,
 * and p_Pop, which needs a non-empty stack, overwrites the vacated slot with m_NIL.
 */
package uk.seltedor.newstarcricket;

class c_Stack16{
	c_CharData[] m_data=new c_CharData[0];
	int m_length=0;
	public final c_Stack16 m_Stack_new(){
		return this;
	}
	static c_CharData m_NIL;
	public final void p_Push46(c_CharData t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_CharData[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_CharData.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final c_CharData p_Pop(){
		this.m_length-=1;
		c_CharData t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=m_NIL;
		return t_v;
	}
}
