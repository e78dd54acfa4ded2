/*
 * Abstract base for a parse source that has a name and a line index starting at 1; each subclass
 * returns its current line text.
 */
package uk.seltedor.newstarcricket;

abstract class c_Parsing
{
	String m_name;
	int m_lineIndex;
	static c_Parsing m_lastUsed;
	public c_Parsing(){
		m_name="";
		m_lineIndex=1;
	}
	public abstract String p_CurrentLine();
}
