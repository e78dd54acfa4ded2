/*
 * Method descriptor Type: no parameters, returns the string class.
 */
package uk.seltedor.newstarcricket;

class c_R27 extends c_MethodInfo{

	public final c_R27 m_R27_new(){
		super.m_MethodInfo_new("Type",8,bb_reflection.g__stringClass,new c_ClassInfo[]{});
		return this;
	}

}
