/*
 * Reflection entry for monkey.lang.DebugStop: no parameters, returns the int class.
 */
package uk.seltedor.newstarcricket;

class c_R15 extends c_FunctionInfo{

	public final c_R15 m_R15_new(){
		super.m_FunctionInfo_new("monkey.lang.DebugStop",1,bb_reflection.g__intClass,new c_ClassInfo[]{});
		return this;
	}

}
