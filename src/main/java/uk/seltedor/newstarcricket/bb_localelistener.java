package uk.seltedor.newstarcricket;

class bb_localelistener{
	/**
	 * The GUI's own text lookup, used by c_GUIInterface.p_GetText when no localization interface
	 * is set. DLC .loc rows (c_GLocaleListener.m_dlcmap, a text per language key such as "en_m")
	 * come first, then the main table; a missing id comes back as "@" plus the id, as in
	 * bb_locale.g_GetLocaleText.
	 */
	public static String g_Localise(String t_id){
		c_StringMap3 t_row=c_GLocaleListener.m_dlcmap.p_Get(t_id);
		if(t_row!=null){
			// A DLC row without text for the current key falls through to the main table instead
			// of returning null.
			String t_text=t_row.p_Get(c_GLocaleListener.m_key);
			if(t_text!=null){
				return t_text;
			}
		}
		c_StringObject t_obj=c_GLocaleListener.m_mainmap.p_Get(t_id);
		if(t_obj!=null){
			return t_obj.p_ToString2();
		}
		return "@"+t_id;
	}
}
