package uk.seltedor.newstarcricket;

class MessageGetterMethodInfo extends c_MethodInfo{

	public final MessageGetterMethodInfo init(){
		// The getter and setter share the name Message and differ only in return type and
		// parameters.
		super.m_MethodInfo_new("Message",8,bb_reflection.g__stringClass,new c_ClassInfo[]{});
		return this;
	}

}
