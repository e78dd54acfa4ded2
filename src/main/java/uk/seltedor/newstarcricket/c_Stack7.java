/*
 * A growable stack of c_PathStack values that supports push, length and indexed reads.
 */
package uk.seltedor.newstarcricket;

class c_Stack7{
	c_PathStack[] m_data=new c_PathStack[0];
	int m_length=0;
	public final c_Stack7 m_Stack_new(){
		return this;
	}
	static c_PathStack m_NIL;
	public final void p_Push19(c_PathStack t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_PathStack[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_PathStack.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_PathStack p_Get3(int t_index){
		// Callers must keep t_index below p_Length2(), since slots past m_length are spare
		// capacity.
		return this.m_data[t_index];
	}
}
