/*
 * Method descriptor Message: no parameters, returns the string class.
 */
package uk.seltedor.newstarcricket;

class c_R23 extends c_MethodInfo{

	public final c_R23 m_R23_new(){
		super.m_MethodInfo_new("Message",8,bb_reflection.g__stringClass,new c_ClassInfo[]{});
		return this;
	}

}
