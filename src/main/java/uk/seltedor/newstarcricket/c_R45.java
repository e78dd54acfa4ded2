/*
 * Class descriptor for monkey.boxes.BoolObject; its constructor stores it in
 * bb_reflection.g__boolClass, which descriptors built afterwards read.
 */
package uk.seltedor.newstarcricket;

class c_R45 extends c_ClassInfo{

	public final c_R45 m_R45_new(){
		super.m_ClassInfo_new("monkey.boxes.BoolObject",0,bb_reflection.g__classes[0],new c_ClassInfo[]{});
		bb_reflection.g__boolClass=this;
		return this;
	}
	
	@Override
	public final int p_Init(){
		p_InitR();
		return 0;
	}

}
