package uk.seltedor.newstarcricket;

class TypeGetterMethodInfo extends c_MethodInfo{

	public final TypeGetterMethodInfo init(){
		// Reflection entry for the Type getter, which returns a string.
		super.m_MethodInfo_new("Type",8,bb_reflection.g__stringClass,new c_ClassInfo[]{});
		return this;
	}

}
