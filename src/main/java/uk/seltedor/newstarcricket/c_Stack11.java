/*
 * Growable array stack of catalogues with indexed reads. When full, p_Push31 grows capacity to
 * twice the length plus 10, and the bulk pushes add elements one at a time through it.
 */
package uk.seltedor.newstarcricket;

class c_Stack11{
	c_Catalogue[] m_data=new c_Catalogue[0];
	int m_length=0;
	public final c_Stack11 m_Stack_new(){
		return this;
	}
	public final c_Stack11 m_Stack_new2(c_Catalogue[] t_data){
		this.m_data=(c_Catalogue[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	/**
	 * Only the array bounds are checked, so an index at or beyond m_length can return a spare
	 * slot.
	 */
	public final c_Catalogue p_Get3(int t_index){
		return this.m_data[t_index];
	}
	public final void p_Push31(c_Catalogue t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_Catalogue[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_Catalogue.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final void p_Push32(c_Catalogue[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			this.p_Push31(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push33(c_Catalogue[] t_values,int t_offset){
		// Pushes everything from t_offset to the end of the array.
		this.p_Push32(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
}
