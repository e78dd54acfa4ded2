/*
 * Stack of c_GelSpine supporting push and pop only. Capacity grows to length*2+10 once full, and
 * p_Pop expects an entry and overwrites the vacated slot with m_NIL.
 */
package uk.seltedor.newstarcricket;

class c_Stack23{
	c_GelSpine[] m_data=new c_GelSpine[0];
	int m_length=0;
	public final c_Stack23 m_Stack_new(){
		return this;
	}
	static c_GelSpine m_NIL;
	public final void p_Push67(c_GelSpine t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_GelSpine[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_GelSpine.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final c_GelSpine p_Pop(){
		this.m_length-=1;
		c_GelSpine t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=m_NIL;
		return t_v;
	}
}
