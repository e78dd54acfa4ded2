/*
 * Reflection entry for function monkey.boxes.BoxInt: takes one int value, returns g__classes[0].
 */
package uk.seltedor.newstarcricket;

class c_R5 extends c_FunctionInfo{

	public final c_R5 m_R5_new(){
		super.m_FunctionInfo_new("monkey.boxes.BoxInt",0,bb_reflection.g__classes[0],new c_ClassInfo[]{bb_reflection.g__intClass});
		return this;
	}

}
