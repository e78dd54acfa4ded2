package uk.seltedor.newstarcricket;

class ToStringMethodInfo extends c_MethodInfo{

	public final ToStringMethodInfo init(){
		// Reflection entry for ToString, which takes one bool and returns a string.
		super.m_MethodInfo_new("ToString",0,bb_reflection.g__stringClass,new c_ClassInfo[]{bb_reflection.g__boolClass});
		return this;
	}

}
