/*
 * Field descriptor named cause, typed as g__classes[1].
 */
package uk.seltedor.newstarcricket;

class c_R20 extends c_FieldInfo{

	public final c_R20 m_R20_new(){
		super.m_FieldInfo_new("cause",2,bb_reflection.g__classes[1]);
		return this;
	}

}
