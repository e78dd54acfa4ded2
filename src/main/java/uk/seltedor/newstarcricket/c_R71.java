/*
 * Class descriptor for monkey.boxes.StringObject; its constructor stores it in
 * bb_reflection.g__stringClass, which descriptors built afterwards read.
 */
package uk.seltedor.newstarcricket;

class c_R71 extends c_ClassInfo{

	public final c_R71 m_R71_new(){
		super.m_ClassInfo_new("monkey.boxes.StringObject",0,bb_reflection.g__classes[0],new c_ClassInfo[]{});
		bb_reflection.g__stringClass=this;
		return this;
	}
	
	@Override
	public final int p_Init(){
		p_InitR();
		return 0;
	}

}
