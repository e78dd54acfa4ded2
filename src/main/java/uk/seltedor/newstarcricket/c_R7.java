/*
 * Reflection entry for function monkey.boxes.BoxString: takes one string value, returns
 * g__classes[0].
 */
package uk.seltedor.newstarcricket;

class c_R7 extends c_FunctionInfo{

	public final c_R7 m_R7_new(){
		super.m_FunctionInfo_new("monkey.boxes.BoxString",0,bb_reflection.g__classes[0],new c_ClassInfo[]{bb_reflection.g__stringClass});
		return this;
	}

}
