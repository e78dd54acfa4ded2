/*
 * Class descriptor for monkey.boxes.FloatObject; its constructor stores it in
 * bb_reflection.g__floatClass, which descriptors built afterwards read.
 */
package uk.seltedor.newstarcricket;

class c_R61 extends c_ClassInfo{

	public final c_R61 m_R61_new(){
		super.m_ClassInfo_new("monkey.boxes.FloatObject",0,bb_reflection.g__classes[0],new c_ClassInfo[]{});
		bb_reflection.g__floatClass=this;
		return this;
	}
	
	@Override
	public final int p_Init(){
		p_InitR();
		return 0;
	}

}
