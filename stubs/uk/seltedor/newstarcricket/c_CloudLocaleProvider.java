package uk.seltedor.newstarcricket;

/**
 * Stand-in for the game's cloud locale service: the texts it serves come from the game's server,
 * which is not rebuilt here. It holds no text, so bb_locale.g_GetExternalLocaleText falls back to
 * the local locale text.
 */
class c_CloudLocaleProvider{
	static String m_key;
	public static String m_GetText(String t_tag){
		return "";
	}
}
