/*
 * Field descriptor named fullType, typed as the string class.
 */
package uk.seltedor.newstarcricket;

class c_R22 extends c_FieldInfo{

	public final c_R22 m_R22_new(){
		super.m_FieldInfo_new("fullType",2,bb_reflection.g__stringClass);
		return this;
	}

}
