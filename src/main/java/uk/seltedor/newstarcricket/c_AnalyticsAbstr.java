/*
 * Contract for sending analytics events, player stats and purchases; the numbered variants differ
 * in which extra fields accompany the category.
 */
package uk.seltedor.newstarcricket;

interface c_AnalyticsAbstr{
	abstract void p_RegisterEvent(String t_category);
	abstract void p_RegisterEvent2(String t_category,String t_action,String t_label);
	/**
	 * Variants 3 and 5 take the same fields and differ only in a float or an int value.
	 */
	abstract void p_RegisterEvent3(String t_category,String t_action,String t_label,String t_extra,float t_value);
	abstract void p_RegisterEvent4(String t_category,String t_action,String t_label,c_Map27 t_customMetrics);
	abstract void p_RegisterEvent5(String t_category,String t_action,String t_label,String t_extra,int t_value);
	abstract void p_RegisterEvent6(String t_category,String t_action,String t_label,c_Map10 t_values);
	abstract void p_RegisterPlayerStats(int t_xp,int t_coins,int t_trophies,int t_gods);
	abstract void p_RegisterPurchase(String t_sku,String t_rndId,String t_product);
}
