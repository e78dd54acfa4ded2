/*
 * A growable stack of c_DisplayMode values whose p_ToArray returns a new array of exactly m_length
 * entries, leaving spare capacity behind.
 */
package uk.seltedor.newstarcricket;

class c_Stack6{
	c_DisplayMode[] m_data=new c_DisplayMode[0];
	int m_length=0;
	public final c_Stack6 m_Stack_new(){
		return this;
	}
	public final void p_Push16(c_DisplayMode t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			// Capacity grows to m_length*2+10 once full, e.g. 0 to 10 and 10 to 30.
			this.m_data=(c_DisplayMode[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_DisplayMode.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final c_DisplayMode[] p_ToArray(){
		c_DisplayMode[] t_t=new c_DisplayMode[this.m_length];
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			t_t[t_i]=this.m_data[t_i];
		}
		return t_t;
	}
}
