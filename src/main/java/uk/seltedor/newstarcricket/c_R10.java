/*
 * Reflection entry for function monkey.boxes.UnboxFloat: takes one g__classes[0] value, returns
 * the float class.
 */
package uk.seltedor.newstarcricket;

class c_R10 extends c_FunctionInfo{

	public final c_R10 m_R10_new(){
		super.m_FunctionInfo_new("monkey.boxes.UnboxFloat",0,bb_reflection.g__floatClass,new c_ClassInfo[]{bb_reflection.g__classes[0]});
		return this;
	}

}
