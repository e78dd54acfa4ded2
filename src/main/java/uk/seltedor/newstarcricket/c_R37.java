/*
 * Class descriptor for diddy.exception.IllegalArgumentException, superclass g__classes[2]; p_Init
 * adds no members before p_InitR.
 */
package uk.seltedor.newstarcricket;

class c_R37 extends c_ClassInfo{

	public final c_R37 m_R37_new(){
		super.m_ClassInfo_new("diddy.exception.IllegalArgumentException",0|32,bb_reflection.g__classes[2],new c_ClassInfo[]{});
		return this;
	}
	
	@Override
	public final int p_Init(){
		p_InitR();
		return 0;
	}

}
