/*
 * Push-and-pop stack of c_Language backed by an array that grows to length*2+10 when full. Popping
 * writes m_NIL into the freed slot and requires at least one entry.
 */
package uk.seltedor.newstarcricket;

class c_Stack17{
	c_Language[] m_data=new c_Language[0];
	int m_length=0;
	public final c_Stack17 m_Stack_new(){
		return this;
	}
	static c_Language m_NIL;
	public final void p_Push49(c_Language t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_Language[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_Language.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final c_Language p_Pop(){
		this.m_length-=1;
		c_Language t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=m_NIL;
		return t_v;
	}
}
