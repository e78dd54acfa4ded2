package uk.seltedor.newstarcricket;

/**
 * Promotion place that sets a club's league from its finishing place in the parent competition's
 * first pool.
 */
class c_PP_SetPrimaryLeague extends c_RebasePromotionPlace {
	
	public final c_PP_SetPrimaryLeague m_PP_SetPrimaryLeague_new(){
		super.m_RebasePromotionPlace_new();
		return this;
	}

	/**
	 * Registers with the parent competition, not the target, because this place only relabels a
	 * club and promotes nobody.
	 */
	public final int p_AddToParentLists() {
		
		c_TCompetition competition = c_TCompetition.m_SelectById(m_parentid);
		if (competition != null) {
			competition.m_lpromotionplaces.p_AddLast14(this);
		}
		return 0;
	}
	
	// Sets the league of the club at the given place in the first pool.
	public final int p_OnCompetitionFinished() {
		// The parent competition must exist and have at least one pool.
		c_TCompetition namedTarget = c_TCompetition.m_SelectById(m_parentid);
		// Nothing happens when the first pool holds fewer than place teams.
		if (namedTarget.m_teampool[0].m_pool.p_Size() > m_place-1) {
			// m_place is 1-based, so place 1 reads index 0.
			c_TClub club = bb_std_lang.as(c_TClub.class, namedTarget.m_teampool[0].m_pool.p_Get3(m_place-1).m_team);			
			// m_promotiontoid is used as a league id here rather than as a competition to promote
			// into.
			club.m_leagueid = m_promotiontoid;
			bb_std_lang.print("done.");
		}
		return 0;
	}
	
	/**
	 * No teams qualify into another competition through this place.
	 */
	public final int p_GetNoOfQualifiers() {
		return 0;	
	}
	public final c_TPromotionPlace p_Instance(String[] tStr) {
		return new c_PP_SetPrimaryLeague().m_PP_SetPrimaryLeague_new();
	}	
	public final int p_OnCompetitionSetup() {
		return 0;
	}
	/**
	 * Returns null because this place carries no participants anywhere.
	 */
	public final c_TCompetition p_PropagateParticipants(c_TCompetition tFrom) {
		return null;
	}
	
}
