/*
 * Growable int stack with indexed get, set, insert and remove. Slots freed by p_Pop or p_Remove2
 * are overwritten with m_NIL.
 */
package uk.seltedor.newstarcricket;

class c_Stack13{
	int[] m_data=new int[0];
	int m_length=0;
	public final c_Stack13 m_Stack_new(){
		return this;
	}
	static int m_NIL;
	public final void p_Push37(int t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(int[])bb_std_lang.resize(this.m_data,this.m_length*2+10,int.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final int p_Pop(){
		// Callers must check p_IsEmpty first: on an empty stack m_length becomes -1 and the array
		// read throws.
		this.m_length-=1;
		int t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=m_NIL;
		return t_v;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final boolean p_IsEmpty(){
		return this.m_length==0;
	}
	public final int p_Get3(int t_index){
		return this.m_data[t_index];
	}
	public final void p_Set22(int t_index,int t_value){
		this.m_data[t_index]=t_value;
	}
	public final void p_Insert3(int t_index,int t_value){
		// Grows only when full, to at least t_index+1 slots, then shifts entries up from the end.
		// For example, inserting 9 at index 1 in [4,5] gives [4,9,5].
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(int[])bb_std_lang.resize(this.m_data,bb_math2.g_Max(this.m_length*2+10,t_index+1),int.class);
		}
		for(int t_i=this.m_length;t_i>t_index;t_i=t_i+-1){
			this.m_data[t_i]=this.m_data[t_i-1];
		}
		this.m_data[t_index]=t_value;
		this.m_length+=1;
	}
	public final void p_Remove2(int t_index){
		for(int t_i=t_index;t_i<this.m_length-1;t_i=t_i+1){
			this.m_data[t_i]=this.m_data[t_i+1];
		}
		this.m_length-=1;
		this.m_data[this.m_length]=m_NIL;
	}
}
