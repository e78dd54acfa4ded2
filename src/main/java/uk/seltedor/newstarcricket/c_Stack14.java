/*
 * Growable stack of c_SourceFile with push, pop, length and indexed read. p_Pop overwrites the
 * vacated slot with m_NIL.
 */
package uk.seltedor.newstarcricket;

class c_Stack14{
	c_SourceFile[] m_data=new c_SourceFile[0];
	int m_length=0;
	public final c_Stack14 m_Stack_new(){
		return this;
	}
	static c_SourceFile m_NIL;
	public final void p_Push40(c_SourceFile t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_SourceFile[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_SourceFile.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final c_SourceFile p_Pop(){
		// Expects a non-empty stack; popping at length 0 makes the index -1 and the read throws.
		this.m_length-=1;
		c_SourceFile t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=m_NIL;
		return t_v;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_SourceFile p_Get3(int t_index){
		return this.m_data[t_index];
	}
}
