package uk.seltedor.newstarcricket;

class UnboxFloatFunctionInfo extends c_FunctionInfo{

	public final UnboxFloatFunctionInfo init(){
		// Reflection entry for the float unbox function.
		super.m_FunctionInfo_new("monkey.boxes.UnboxFloat",0,bb_reflection.g__floatClass,new c_ClassInfo[]{bb_reflection.g__classes[0]});
		return this;
	}

}
