/*
 * A growable stack of c_DirectoryCache values with push, indexed reads and a clear that keeps the
 * allocated capacity.
 */
package uk.seltedor.newstarcricket;

class c_Stack8{
	c_DirectoryCache[] m_data=new c_DirectoryCache[0];
	int m_length=0;
	public final c_Stack8 m_Stack_new(){
		return this;
	}
	static c_DirectoryCache m_NIL;
	public final void p_Push22(c_DirectoryCache t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_DirectoryCache[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_DirectoryCache.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_DirectoryCache p_Get3(int t_index){
		return this.m_data[t_index];
	}
	public final void p_Clear(){
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			// Overwrites each live slot with m_NIL so the array stops referring to the cleared
			// objects; the array itself is kept for reuse.
			this.m_data[t_i]=m_NIL;
		}
		this.m_length=0;
	}
}
