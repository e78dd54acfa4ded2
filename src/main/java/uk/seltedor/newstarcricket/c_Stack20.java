/*
 * Stack of c_Category with push and pop. The backing array grows to length*2+10 when full, and
 * p_Pop needs at least one entry and overwrites the vacated slot with m_NIL.
 */
package uk.seltedor.newstarcricket;

class c_Stack20{
	c_Category[] m_data=new c_Category[0];
	int m_length=0;
	public final c_Stack20 m_Stack_new(){
		return this;
	}
	static c_Category m_NIL;
	public final void p_Push58(c_Category t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_Category[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_Category.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final c_Category p_Pop(){
		this.m_length-=1;
		c_Category t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=m_NIL;
		return t_v;
	}
}
