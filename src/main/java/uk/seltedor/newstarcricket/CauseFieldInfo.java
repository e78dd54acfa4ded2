package uk.seltedor.newstarcricket;

class CauseFieldInfo extends c_FieldInfo{

	public final CauseFieldInfo init(){
		// The cause field uses the type at class-table index 1.
		super.m_FieldInfo_new("cause",2,bb_reflection.g__classes[1]);
		return this;
	}

}
