package uk.seltedor.newstarcricket;

/**
 * One line of the debug console history: the text and its status (0 unmatched, 1 handled,
 * 2 notification).
 */
class c_ConsoleEntry{
	String m_str="";
	int m_status=0;
	/**
	 * Returns this so that construction and filling happen in one expression.
	 */
	public final c_ConsoleEntry m_ConsoleEntry_new(String t_str,int t_status){
		m_str=t_str;
		m_status=t_status;
		return this;
	}
}
