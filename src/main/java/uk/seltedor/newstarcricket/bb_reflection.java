/*
 * Keeps the reflection tables as shared statics. g___init fills the class and function arrays and
 * the object-to-class lookup, and must run before g_GetClass or g_GetClass2 are used. g_GetClass
 * lazily builds a name map over g__classes the first time it is called.
 */
package uk.seltedor.newstarcricket;

class bb_reflection {
	static c_ClassInfo g__boolClass;
	static c_ClassInfo[] g__classes;
	static c_StringMap g__classesMap;
	static c_ClassInfo g__floatClass;
	static c_FunctionInfo[] g__functions;
	static c__GetClass g__getClass;
	static int g__init;
	static c_ClassInfo g__intClass;
	static c_ClassInfo g__stringClass;
	static c_ClassInfo g__unknownClass;
	public static c_ClassInfo g_GetClass(String name){
		// The map is built once, so later changes to g__classes are not seen by this lookup.
		if(g__classesMap==null){
			g__classesMap=new c_StringMap().m_StringMap_new();
			c_ClassInfo[] tArray=g__classes;
			for(int tIndex=0;tIndex<bb_std_lang.length(tArray);tIndex=tIndex+1){
				c_ClassInfo tClass=tArray[tIndex];
				String tCName=tClass.p_Name();
				g__classesMap.p_Set(tCName,tClass);
				int tDotIdx=tCName.lastIndexOf(".");
				if(tDotIdx==-1)
					continue;
				String tName=bb_std_lang.slice(tCName,tDotIdx+1);
				// A short name that is already present is set to null. So if both "a.Foo" and
				// "b.Foo" exist, "Foo" returns null and only the full names resolve.
				if(g__classesMap.p_Contains(tName)){
					g__classesMap.p_Set(tName,null);
				}else{
					g__classesMap.p_Set(tName,tClass);
				}
			}
		}
		return g__classesMap.p_Get(name);
	}
	/**
	 * Delegates to the g__getClass object created in g___init.
	 */
	public static c_ClassInfo g_GetClass2(Object obj){
		return g__getClass.p_GetClass(obj);
	}
	public static int g___init(){
		g__classes=new c_ClassInfo[14];
		g__classes[0]=new c_R16().m_R16_new();
		g__classes[1]=new c_R17().m_R17_new();
		g__classes[2]=new c_R18().m_R18_new();
		g__classes[3]=new c_R31().m_R31_new();
		g__classes[4]=new c_R33().m_R33_new();
		g__classes[5]=new c_R35().m_R35_new();
		g__classes[6]=new c_R37().m_R37_new();
		g__classes[7]=new c_R39().m_R39_new();
		g__classes[8]=new c_R41().m_R41_new();
		g__classes[9]=new c_R43().m_R43_new();
		g__classes[10]=new c_R45().m_R45_new();
		g__classes[11]=new c_R51().m_R51_new();
		g__classes[12]=new c_R61().m_R61_new();
		g__classes[13]=new c_R71().m_R71_new();
		// Every entry is constructed before any p_Init runs, so each p_Init runs with all 14 slots
		// of g__classes filled.
		g__classes[0].p_Init();
		g__classes[1].p_Init();
		g__classes[2].p_Init();
		g__classes[3].p_Init();
		g__classes[4].p_Init();
		g__classes[5].p_Init();
		g__classes[6].p_Init();
		g__classes[7].p_Init();
		g__classes[8].p_Init();
		g__classes[9].p_Init();
		g__classes[10].p_Init();
		g__classes[11].p_Init();
		g__classes[12].p_Init();
		g__classes[13].p_Init();
		g__functions=new c_FunctionInfo[12];
		g__functions[0]=new c_R4().m_R4_new();
		g__functions[1]=new c_R5().m_R5_new();
		g__functions[2]=new c_R6().m_R6_new();
		g__functions[3]=new c_R7().m_R7_new();
		g__functions[4]=new c_R8().m_R8_new();
		g__functions[5]=new c_R9().m_R9_new();
		g__functions[6]=new c_R10().m_R10_new();
		g__functions[7]=new c_R11().m_R11_new();
		g__functions[8]=new c_R12().m_R12_new();
		g__functions[9]=new c_R13().m_R13_new();
		g__functions[10]=new c_R14().m_R14_new();
		g__functions[11]=new c_R15().m_R15_new();
		g__getClass=new c___GetClass().m___GetClass_new();
		return 0;
	}
}
