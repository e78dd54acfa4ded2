package uk.seltedor.newstarcricket;

/**
 * FOREXPORT: and FOREXPORTEND: bracket image declarations that only the atlas export uses;
 * m_applies is set between them.
 */
class c_ForExportOnly implements c_BufferParsable{
	static boolean m_applies;
	boolean m_start=false;
	public final c_ForExportOnly m_ForExportOnly_new(boolean t_start){
		m_start=t_start;
		return this;
	}
	public final int p_Parse(String t_word){
		c_ParseBuffer.m_NextLine();
		// m_applies is static, so it stays as set here until the other bracket keyword is parsed.
		m_applies=m_start;
		return 0;
	}
}
