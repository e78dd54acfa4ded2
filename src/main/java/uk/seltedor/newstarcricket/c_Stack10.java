/*
 * Growable array stack of screens. It supports push, pop, top, indexed get and set, explicit
 * resizing and enumeration. p_Pop and a shrinking p_Length overwrite vacated slots with m_NIL.
 * Capacity grows to twice the length plus 10, or to the requested length if that is larger.
 */
package uk.seltedor.newstarcricket;

class c_Stack10{
	c_GScreen[] m_data=new c_GScreen[0];
	int m_length=0;
	public final c_Stack10 m_Stack_new(){
		return this;
	}
	public final c_Stack10 m_Stack_new2(c_GScreen[] t_data){
		this.m_data=(c_GScreen[])bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	static c_GScreen m_NIL;
	/**
	 * On an empty stack the index is -1 and Java throws, so callers must check p_IsEmpty first.
	 */
	public final c_GScreen p_Top(){
		return this.m_data[this.m_length-1];
	}
	public final void p_Push28(c_GScreen t_value){
		if(this.m_length==bb_std_lang.length(this.m_data)){
			this.m_data=(c_GScreen[])bb_std_lang.resize(this.m_data,this.m_length*2+10,c_GScreen.class);
		}
		this.m_data[this.m_length]=t_value;
		this.m_length+=1;
	}
	public final void p_Push29(c_GScreen[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			this.p_Push28(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push30(c_GScreen[] t_values,int t_offset){
		this.p_Push29(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	/**
	 * Shrinking sets the dropped slots to m_NIL. Growing past capacity resizes to max(2n+10, new
	 * length): from 5 to 40 gives 40. Slots exposed by growing hold whatever the array already
	 * had.
	 */
	public final void p_Length(int t_newlength){
		if(t_newlength<this.m_length){
			for(int t_i=t_newlength;t_i<this.m_length;t_i=t_i+1){
				this.m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlength>bb_std_lang.length(this.m_data)){
				this.m_data=(c_GScreen[])bb_std_lang.resize(this.m_data,bb_math2.g_Max(this.m_length*2+10,t_newlength),c_GScreen.class);
			}
		}
		this.m_length=t_newlength;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	/**
	 * The length is decremented before the read, so an empty stack throws with m_length already at
	 * -1.
	 */
	public final c_GScreen p_Pop(){
		this.m_length-=1;
		c_GScreen t_v=this.m_data[this.m_length];
		this.m_data[this.m_length]=m_NIL;
		return t_v;
	}
	/**
	 * Get and set check only the array bounds, not m_length.
	 */
	public final c_GScreen p_Get3(int t_index){
		return this.m_data[t_index];
	}
	public final boolean p_IsEmpty(){
		return this.m_length==0;
	}
	public final c_Enumerator22 p_ObjectEnumerator(){
		return (new c_Enumerator22()).m_Enumerator_new(this);
	}
	public final void p_Set6(int t_index,c_GScreen t_value){
		this.m_data[t_index]=t_value;
	}
}
