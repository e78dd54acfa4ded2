package uk.seltedor.newstarcricket;

class UnboxStringFunctionInfo extends c_FunctionInfo{

	public final UnboxStringFunctionInfo init(){
		// Reflection entry for the string unbox function.
		super.m_FunctionInfo_new("monkey.boxes.UnboxString",0,bb_reflection.g__stringClass,new c_ClassInfo[]{bb_reflection.g__classes[0]});
		return this;
	}

}
