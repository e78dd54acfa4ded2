/*
 * Constructor descriptor new: takes a string and a g__classes[1] value, returns g__classes[2].
 */
package uk.seltedor.newstarcricket;

class c_R30 extends c_FunctionInfo{

	public final c_R30 m_R30_new(){
		super.m_FunctionInfo_new("new",0,bb_reflection.g__classes[2],new c_ClassInfo[]{bb_reflection.g__stringClass,bb_reflection.g__classes[1]});
		return this;
	}

}
