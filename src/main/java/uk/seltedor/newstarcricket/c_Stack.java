/*
 * Growable array stack of c_ConstInfo. m_length counts live entries, and slots beyond it are spare
 * capacity. When full, p_Push grows capacity to twice the length plus 10 (0, 10, 30, 70). The bulk
 * pushes call it element by element, and p_ToArray returns a new array of exactly m_length
 * entries.
 */
package uk.seltedor.newstarcricket;

class c_Stack{
	c_ConstInfo[] m_data=new c_ConstInfo[0];
	int m_length=0;
	public final c_Stack m_Stack_new(){
		return this;
	}
	public final c_Stack m_Stack_new2(c_ConstInfo[] t_data){
		this.m_data=(c_ConstInfo[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push(c_ConstInfo t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_ConstInfo[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_ConstInfo.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final void p_Push2(c_ConstInfo[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			this.p_Push(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push3(c_ConstInfo[] t_values,int t_offset){
		// Pushes everything from t_offset to the end of the array.
		this.p_Push2(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	public final c_ConstInfo[] p_ToArray(){
		c_ConstInfo[] t_t=new c_ConstInfo[this.m_length];
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			t_t[t_i]=this.m_data[t_i];
		}
		return t_t;
	}
}
