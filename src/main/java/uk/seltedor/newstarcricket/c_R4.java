/*
 * Reflection entry for function monkey.boxes.BoxBool: takes one bool value, returns g__classes[0].
 */
package uk.seltedor.newstarcricket;

class c_R4 extends c_FunctionInfo{

	public final c_R4 m_R4_new(){
		super.m_FunctionInfo_new("monkey.boxes.BoxBool",0,bb_reflection.g__classes[0],new c_ClassInfo[]{bb_reflection.g__boolClass});
		return this;
	}

}
