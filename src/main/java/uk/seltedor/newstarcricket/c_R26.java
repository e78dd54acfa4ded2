/*
 * Method descriptor Cause: takes one g__classes[1] value, null return class.
 */
package uk.seltedor.newstarcricket;

class c_R26 extends c_MethodInfo{

	public final c_R26 m_R26_new(){
		super.m_MethodInfo_new("Cause",8,null,new c_ClassInfo[]{bb_reflection.g__classes[1]});
		return this;
	}

}
