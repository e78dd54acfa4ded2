/*
 * Constructor descriptor new: takes a string and a g__classes[1] value, returns g__classes[3].
 */
package uk.seltedor.newstarcricket;

class c_R32 extends c_FunctionInfo{

	public final c_R32 m_R32_new(){
		super.m_FunctionInfo_new("new",0,bb_reflection.g__classes[3],new c_ClassInfo[]{bb_reflection.g__stringClass,bb_reflection.g__classes[1]});
		return this;
	}

}
