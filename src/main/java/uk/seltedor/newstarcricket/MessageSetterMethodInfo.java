package uk.seltedor.newstarcricket;

class MessageSetterMethodInfo extends c_MethodInfo{

	public final MessageSetterMethodInfo init(){
		// A null return type marks the setter.
		super.m_MethodInfo_new("Message",8,null,new c_ClassInfo[]{bb_reflection.g__stringClass});
		return this;
	}

}
