package uk.seltedor.newstarcricket;

class CauseGetterMethodInfo extends c_MethodInfo{

	public final CauseGetterMethodInfo init(){
		// Returns the type at class-table index 1.
		super.m_MethodInfo_new("Cause",8,bb_reflection.g__classes[1],new c_ClassInfo[]{});
		return this;
	}

}
