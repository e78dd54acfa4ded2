package uk.seltedor.newstarcricket;

class DiddyExceptionClassInfo extends c_ClassInfo{

	public final DiddyExceptionClassInfo init(){
		// Superclass is the entry at index 1 of the class table, the slot CauseFieldInfo also
		// uses.
		super.m_ClassInfo_new("diddy.exception.DiddyException",0|32,bb_reflection.g__classes[1],new c_ClassInfo[]{});
		return this;
	}
	
	@Override
	public final int p_Init(){
		// The tables must be filled before p_InitR runs; sizes must match the number of entries.
		m__fields=new c_FieldInfo[4];
		m__fields[0]=new MessageFieldInfo().init();
		m__fields[1]=new CauseFieldInfo().init();
		m__fields[2]=new TypeFieldInfo().init();
		m__fields[3]=new FullTypeFieldInfo().init();
		m__methods=new c_MethodInfo[7];
		m__methods[0]=new MessageGetterMethodInfo().init();
		m__methods[1]=new MessageSetterMethodInfo().init();
		m__methods[2]=new CauseGetterMethodInfo().init();
		m__methods[3]=new CauseSetterMethodInfo().init();
		m__methods[4]=new TypeGetterMethodInfo().init();
		m__methods[5]=new FullTypeGetterMethodInfo().init();
		m__methods[6]=new ToStringMethodInfo().init();
		m__ctors=new c_FunctionInfo[1];
		m__ctors[0]=new DiddyExceptionConstructorInfo().init();
		p_InitR();
		return 0;
	}

}
