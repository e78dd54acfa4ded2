package uk.seltedor.newstarcricket;

class MessageFieldInfo extends c_FieldInfo{

	public final MessageFieldInfo init(){
		// Reflection entry for the string field message.
		super.m_FieldInfo_new("message",2,bb_reflection.g__stringClass);
		return this;
	}

}
