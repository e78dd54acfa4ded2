/*
 * Method descriptor ToString: takes one bool value, returns the string class.
 */
package uk.seltedor.newstarcricket;

class c_R29 extends c_MethodInfo{

	public final c_R29 m_R29_new(){
		super.m_MethodInfo_new("ToString",0,bb_reflection.g__stringClass,new c_ClassInfo[]{bb_reflection.g__boolClass});
		return this;
	}

}
