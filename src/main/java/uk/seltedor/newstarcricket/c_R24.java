/*
 * Method descriptor Message: takes one string, with a null return class.
 */
package uk.seltedor.newstarcricket;

class c_R24 extends c_MethodInfo{

	public final c_R24 m_R24_new(){
		super.m_MethodInfo_new("Message",8,null,new c_ClassInfo[]{bb_reflection.g__stringClass});
		return this;
	}

}
