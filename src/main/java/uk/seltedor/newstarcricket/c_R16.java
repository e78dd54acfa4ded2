/*
 * Class descriptor for monkey.lang.Object with no superclass; p_Init only runs p_InitR.
 */
package uk.seltedor.newstarcricket;

class c_R16 extends c_ClassInfo{

	public final c_R16 m_R16_new(){
		super.m_ClassInfo_new("monkey.lang.Object",1,null,new c_ClassInfo[]{});
		return this;
	}
	
	@Override
	public final int p_Init(){
		p_InitR();
		return 0;
	}

}
