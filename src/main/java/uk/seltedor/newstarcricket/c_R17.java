/*
 * Class descriptor for monkey.lang.Throwable, superclass g__classes[0]; p_Init adds no members and
 * only runs p_InitR.
 */
package uk.seltedor.newstarcricket;

class c_R17 extends c_ClassInfo{

	public final c_R17 m_R17_new(){
		super.m_ClassInfo_new("monkey.lang.Throwable",1|32,bb_reflection.g__classes[0],new c_ClassInfo[]{});
		return this;
	}
	
	@Override
	public final int p_Init(){
		p_InitR();
		return 0;
	}

}
