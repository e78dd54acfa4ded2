/*
 * Method descriptor Cause: no parameters, returns g__classes[1].
 */
package uk.seltedor.newstarcricket;

class c_R25 extends c_MethodInfo{

	public final c_R25 m_R25_new(){
		super.m_MethodInfo_new("Cause",8,bb_reflection.g__classes[1],new c_ClassInfo[]{});
		return this;
	}

}
