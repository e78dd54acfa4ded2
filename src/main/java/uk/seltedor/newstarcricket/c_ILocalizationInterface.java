package uk.seltedor.newstarcricket;

/**
 * Looks up the display text for a locale id on behalf of c_GUIInterface.p_GetText.
 */
interface c_ILocalizationInterface{
	/**
	 * Takes a locale id and returns the text shown for it.
	 */
	String p_LocalizeText(String t_id);
}
