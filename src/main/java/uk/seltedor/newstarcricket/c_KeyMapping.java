package uk.seltedor.newstarcricket;

/**
 * The characters a key types into the debug console, without and with shift held.
 */
class c_KeyMapping{
	String m_lowerCase="";
	String m_upperCase="";
	/**
	 * Stores both strings as given; neither is checked or trimmed.
	 */
	public final c_KeyMapping m_KeyMapping_new(String t_lowerCase,String t_upperCase){
		m_lowerCase=t_lowerCase;
		m_upperCase=t_upperCase;
		return this;
	}
}
