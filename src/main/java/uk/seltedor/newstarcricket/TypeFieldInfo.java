package uk.seltedor.newstarcricket;

class TypeFieldInfo extends c_FieldInfo{

	public final TypeFieldInfo init(){
		// Reflection entry for the string field type.
		super.m_FieldInfo_new("type",2,bb_reflection.g__stringClass);
		return this;
	}

}
