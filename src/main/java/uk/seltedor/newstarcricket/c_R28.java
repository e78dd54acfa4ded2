/*
 * Method descriptor FullType: no parameters, returns the string class.
 */
package uk.seltedor.newstarcricket;

class c_R28 extends c_MethodInfo{

	public final c_R28 m_R28_new(){
		super.m_MethodInfo_new("FullType",8,bb_reflection.g__stringClass,new c_ClassInfo[]{});
		return this;
	}

}
