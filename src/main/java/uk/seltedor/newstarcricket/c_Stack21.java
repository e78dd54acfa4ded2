/*
 * Growable stack of c_GImage that can be emptied with p_Clear or copied out with p_ToArray.
 * p_ToArray returns a fresh array sized to m_length.
 */
package uk.seltedor.newstarcricket;

class c_Stack21{
	c_GImage[] m_data=new c_GImage[0];
	int m_length=0;
	public final c_Stack21 m_Stack_new(){
		return this;
	}
	static c_GImage m_NIL;
	public final void p_Push61(c_GImage t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_GImage[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_GImage.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final void p_Clear(){
		// Overwrites each used slot with m_NIL before resetting the length, so the array keeps its
		// capacity for later pushes.
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			this.m_data[t_i]=m_NIL;
		}
		this.m_length=0;
	}
	public final c_GImage[] p_ToArray(){
		c_GImage[] t_t=new c_GImage[this.m_length];
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			t_t[t_i]=this.m_data[t_i];
		}
		return t_t;
	}
}
