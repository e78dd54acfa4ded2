/*
 * Growable list of c_IAsyncEventSource. p_Contains4 and p_RemoveEach match items through
 * p_Equals11, which compares references, not contents.
 */
package uk.seltedor.newstarcricket;

class c_Stack15{
	c_IAsyncEventSource[] m_data=new c_IAsyncEventSource[0];
	int m_length=0;
	public final c_Stack15 m_Stack_new(){
		return this;
	}
	static c_IAsyncEventSource m_NIL;
	public boolean p_Equals11(c_IAsyncEventSource t_lhs,c_IAsyncEventSource t_rhs){
		return t_lhs==t_rhs;
	}
	public final void p_Push43(c_IAsyncEventSource t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_IAsyncEventSource[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_IAsyncEventSource.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_IAsyncEventSource p_Get3(int t_index){
		return this.m_data[t_index];
	}
	public final boolean p_Contains4(c_IAsyncEventSource t_value){
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			if(p_Equals11(this.m_data[t_i],t_value)){
				return true;
			}
		}
		return false;
	}
	/**
	 * Compacts in place: each run of matches is closed up by shifting later items down, and t_j
	 * keeps the old length so the freed tail is set to m_NIL. For example, removing A from
	 * [A,B,A,A,C] gives [B,A,A,C], then [B,C] with length 2.
	 */
	public final void p_RemoveEach(c_IAsyncEventSource t_value){
		int t_i=0;
		int t_j=this.m_length;
		while(t_i<this.m_length){
			if(!p_Equals11(this.m_data[t_i],t_value)){
				t_i+=1;
				continue;
			}
			int t_b=t_i;
			int t_e=t_i+1;
			while(t_e<this.m_length && p_Equals11(this.m_data[t_e],t_value)){
				t_e+=1;
			}
			while(t_e<this.m_length){
				this.m_data[t_b]=this.m_data[t_e];
				t_b+=1;
				t_e+=1;
			}
			this.m_length-=t_e-t_b;
			t_i+=1;
		}
		t_i=this.m_length;
		while(t_i<t_j){
			this.m_data[t_i]=m_NIL;
			t_i+=1;
		}
	}
}
