/*
 * Class descriptor for diddy.exception.ConcurrentModificationException, superclass g__classes[2];
 * p_Init adds no members before p_InitR.
 */
package uk.seltedor.newstarcricket;

class c_R33 extends c_ClassInfo{

	public final c_R33 m_R33_new(){
		super.m_ClassInfo_new("diddy.exception.ConcurrentModificationException",0|32,bb_reflection.g__classes[2],new c_ClassInfo[]{});
		return this;
	}
	
	@Override
	public final int p_Init(){
		p_InitR();
		return 0;
	}

}
