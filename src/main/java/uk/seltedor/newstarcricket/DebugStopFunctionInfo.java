package uk.seltedor.newstarcricket;

class DebugStopFunctionInfo extends c_FunctionInfo{

	public final DebugStopFunctionInfo init(){
		// Reflection entry for DebugStop, with no parameters and an int return.
		super.m_FunctionInfo_new("monkey.lang.DebugStop",1,bb_reflection.g__intClass,new c_ClassInfo[]{});
		return this;
	}

}
