/*
 * Class descriptor for monkey.boxes.IntObject; its constructor stores it in
 * bb_reflection.g__intClass, which descriptors built afterwards read.
 */
package uk.seltedor.newstarcricket;

class c_R51 extends c_ClassInfo{

	public final c_R51 m_R51_new(){
		super.m_ClassInfo_new("monkey.boxes.IntObject",0,bb_reflection.g__classes[0],new c_ClassInfo[]{});
		bb_reflection.g__intClass=this;
		return this;
	}
	
	@Override
	public final int p_Init(){
		p_InitR();
		return 0;
	}

}
