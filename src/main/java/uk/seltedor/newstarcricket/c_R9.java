/*
 * Reflection entry for monkey.boxes.UnboxInt: takes one g__classes[0] value, returns the int
 * class.
 */
package uk.seltedor.newstarcricket;

class c_R9 extends c_FunctionInfo{

	public final c_R9 m_R9_new(){
		super.m_FunctionInfo_new("monkey.boxes.UnboxInt",0,bb_reflection.g__intClass,new c_ClassInfo[]{bb_reflection.g__classes[0]});
		return this;
	}

}
