/*
 * Registers script keywords on the shared g_LangPair converter, which must already be assigned.
 * Each p_Set14 call pairs a source token with the language or parser object that handles it and a
 * short form. If, Stop, Else and EndIf get an empty short form, and Stop, Else and EndIf use
 * ParseStop codes 0, 1 and 2.
 */
package uk.seltedor.newstarcricket;

class bb_parsable_framework {
	static c_LanguageConverter g_LangPair;
	static c_Language g_Language_Shorthand;
	static c_Language g_Language_UIScript;
	public static int g_Init_Parsing_Framework(boolean forExport){
		g_LangPair.p_Set14("Const:",g_Language_UIScript,"CN:");
		g_LangPair.p_Set14("Define:",g_Language_UIScript,"DF:");
		g_LangPair.p_Set14("If:",new c_ParseIf().m_ParseIf_new(),"");
		new c_ParseStop().m_ParseStop_new2();
		g_LangPair.p_Set14("Stop",new c_ParseStop().m_ParseStop_new(0),"");
		g_LangPair.p_Set14("Else",new c_ParseStop().m_ParseStop_new(1),"");
		g_LangPair.p_Set14("EndIf",new c_ParseStop().m_ParseStop_new(2),"");
		g_LangPair.p_Set14("Macro:",new c_MacroMaker().m_MacroMaker_new(),"M:");
		g_LangPair.p_Set14("Set:(",new c_ParseCalc().m_ParseCalc_new(),"ST:(");
		g_LangPair.p_Set14("Import:",new c_ParseImport().m_ParseImport_new(),"IMP:");
		return 0;
	}
}
