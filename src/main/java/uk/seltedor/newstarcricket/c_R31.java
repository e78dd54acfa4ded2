/*
 * Class descriptor for diddy.exception.AssertException, superclass g__classes[2]; p_Init registers
 * its one constructor descriptor, then runs p_InitR.
 */
package uk.seltedor.newstarcricket;

class c_R31 extends c_ClassInfo{

	public final c_R31 m_R31_new(){
		super.m_ClassInfo_new("diddy.exception.AssertException",0|32,bb_reflection.g__classes[2],new c_ClassInfo[]{});
		return this;
	}
	
	@Override
	public final int p_Init(){
		m__ctors=new c_FunctionInfo[1];
		m__ctors[0]=new c_R32().m_R32_new();
		p_InitR();
		return 0;
	}

}
