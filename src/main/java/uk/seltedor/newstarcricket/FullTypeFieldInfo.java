package uk.seltedor.newstarcricket;

class FullTypeFieldInfo extends c_FieldInfo{

	public final FullTypeFieldInfo init(){
		// Reflection entry for the string field fullType.
		super.m_FieldInfo_new("fullType",2,bb_reflection.g__stringClass);
		return this;
	}

}
