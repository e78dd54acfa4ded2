package uk.seltedor.newstarcricket;

class FullTypeGetterMethodInfo extends c_MethodInfo{

	public final FullTypeGetterMethodInfo init(){
		// Reflection entry for the FullType getter, which returns a string.
		super.m_MethodInfo_new("FullType",8,bb_reflection.g__stringClass,new c_ClassInfo[]{});
		return this;
	}

}
