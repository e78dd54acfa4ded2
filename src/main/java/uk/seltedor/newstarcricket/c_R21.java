/*
 * Field descriptor named type, typed as the string class.
 */
package uk.seltedor.newstarcricket;

class c_R21 extends c_FieldInfo{

	public final c_R21 m_R21_new(){
		super.m_FieldInfo_new("type",2,bb_reflection.g__stringClass);
		return this;
	}

}
