/*
 * Fills the promotion register with seven named prototypes. The map has to exist before this runs,
 * as this code only adds entries.
 */
package uk.seltedor.newstarcricket;

/**
 * The promotion place register filled at start-up (c_GameEngine): column 3 of PromotionPlaces.txt
 * names the prototype whose p_Instance builds the place.
 */
class bb_data_cricketpromotionplace{
	static c_StringMap20 g_promotionRegister;
	/**
	 * Keys must match the type names used in PromotionPlaces.txt, or a row names no prototype.
	 */
	public static int g_InitialisePromotionPlaceTemplates(){
		g_promotionRegister.p_Set37("AllFromClubPrimaryLeague",new c_PP_AllFromClubPrimaryLeague().m_PP_AllFromClubPrimaryLeague_new());
		g_promotionRegister.p_Set37("InjectTeam",new c_PP_InjectTeam().m_PP_InjectTeam_new());
		g_promotionRegister.p_Set37("LosersAdvance",new c_PP_LosersAdvance().m_PP_LosersAdvance_new());
		g_promotionRegister.p_Set37("PlaceAdvances",new c_PP_PlaceAdvances().m_PP_PlaceAdvances_new());
		g_promotionRegister.p_Set37("RandomNations",new c_PP_RandomNations().m_PP_RandomNations_new());
		g_promotionRegister.p_Set37("SetPrimaryLeague",new c_PP_SetPrimaryLeague().m_PP_SetPrimaryLeague_new());
		g_promotionRegister.p_Set37("WinnersAdvance",new c_PP_WinnersAdvance().m_PP_WinnersAdvance_new());
		return 0;
	}
}
