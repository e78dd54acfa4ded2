/*
 * Growable array of c_GlobalInfo that can start from a given array. p_ToArray returns a new array
 * holding exactly the m_length entries in push order.
 */
package uk.seltedor.newstarcricket;

class c_Stack3{
	c_GlobalInfo[] m_data=new c_GlobalInfo[0];
	int m_length=0;
	public final c_Stack3 m_Stack_new(){
		return this;
	}
	public final c_Stack3 m_Stack_new2(c_GlobalInfo[] t_data){
		this.m_data=(c_GlobalInfo[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push7(c_GlobalInfo t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_GlobalInfo[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_GlobalInfo.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final c_GlobalInfo[] p_ToArray(){
		// Only the used slots are copied, never spare capacity; a stack with no entries yields an
		// array of length zero.
		c_GlobalInfo[] t_t=new c_GlobalInfo[this.m_length];
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			t_t[t_i]=this.m_data[t_i];
		}
		return t_t;
	}
}
