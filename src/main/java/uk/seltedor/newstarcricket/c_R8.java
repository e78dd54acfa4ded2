/*
 * Reflection entry for function monkey.boxes.UnboxBool: takes one g__classes[0] value, returns the
 * bool class.
 */
package uk.seltedor.newstarcricket;

class c_R8 extends c_FunctionInfo{

	public final c_R8 m_R8_new(){
		super.m_FunctionInfo_new("monkey.boxes.UnboxBool",0,bb_reflection.g__boolClass,new c_ClassInfo[]{bb_reflection.g__classes[0]});
		return this;
	}

}
