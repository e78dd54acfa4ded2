package uk.seltedor.newstarcricket;

/**
 * The game's localization hook: script texts (TextLoc, loc(...), readout prefixes) are looked up
 * in the game's own locale tables.
 */
class c_LocalizationInterface implements c_ILocalizationInterface{
	public final c_LocalizationInterface m_LocalizationInterface_new(){
		return this;
	}
	/**
	 * The id goes straight to the locale table lookup, which decides what a missing id yields.
	 */
	@Override
	public final String p_LocalizeText(String t_id){
		return bb_locale.g_GetLocaleText(t_id);
	}
}
