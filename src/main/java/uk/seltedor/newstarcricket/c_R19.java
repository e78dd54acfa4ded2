/*
 * Field descriptor named message, typed as the string class.
 */
package uk.seltedor.newstarcricket;

class c_R19 extends c_FieldInfo{

	public final c_R19 m_R19_new(){
		super.m_FieldInfo_new("message",2,bb_reflection.g__stringClass);
		return this;
	}

}
