/*
 * Push-and-pop stack of c_Gel whose array grows to length*2+10 when full. p_Pop requires a
 * non-empty stack and writes m_NIL into the freed slot.
 */
package uk.seltedor.newstarcricket;

class c_Stack22{
	c_Gel[] m_data=new c_Gel[0];
	int m_length=0;
	public final c_Stack22 m_Stack_new(){
		return this;
	}
	static c_Gel m_NIL;
	public final void p_Push64(c_Gel t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_Gel[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_Gel.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final c_Gel p_Pop(){
		this.m_length-=1;
		c_Gel t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=m_NIL;
		return t_v;
	}
}
