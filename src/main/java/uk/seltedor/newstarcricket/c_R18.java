/*
 * Class descriptor for diddy.exception.DiddyException with superclass g__classes[1]. p_Init fills
 * its member tables before running p_InitR.
 */
package uk.seltedor.newstarcricket;

class c_R18 extends c_ClassInfo{

	public final c_R18 m_R18_new(){
		super.m_ClassInfo_new("diddy.exception.DiddyException",0|32,bb_reflection.g__classes[1],new c_ClassInfo[]{});
		return this;
	}
	
	@Override
	public final int p_Init(){
		// Four field descriptors (message, cause, type, fullType), then seven method descriptors
		// and one constructor, each table sized exactly to its entries.
		m__fields=new c_FieldInfo[4];
		m__fields[0]=new c_R19().m_R19_new();
		m__fields[1]=new c_R20().m_R20_new();
		m__fields[2]=new c_R21().m_R21_new();
		m__fields[3]=new c_R22().m_R22_new();
		m__methods=new c_MethodInfo[7];
		m__methods[0]=new c_R23().m_R23_new();
		m__methods[1]=new c_R24().m_R24_new();
		m__methods[2]=new c_R25().m_R25_new();
		m__methods[3]=new c_R26().m_R26_new();
		m__methods[4]=new c_R27().m_R27_new();
		m__methods[5]=new c_R28().m_R28_new();
		m__methods[6]=new c_R29().m_R29_new();
		m__ctors=new c_FunctionInfo[1];
		m__ctors[0]=new c_R30().m_R30_new();
		p_InitR();
		return 0;
	}

}
