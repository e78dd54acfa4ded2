/*
 * Reflection entry for function monkey.lang.DebugLog: takes one string, returns the int class.
 */
package uk.seltedor.newstarcricket;

class c_R14 extends c_FunctionInfo{

	public final c_R14 m_R14_new(){
		super.m_FunctionInfo_new("monkey.lang.DebugLog",1,bb_reflection.g__intClass,new c_ClassInfo[]{bb_reflection.g__stringClass});
		return this;
	}

}
