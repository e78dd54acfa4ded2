/*
 * When the parent competition finishes, the team standing at m_place in each of its pools is
 * promoted into the competition with id m_promotiontoid, one per pool, with progress printed along
 * the way.
 */
package uk.seltedor.newstarcricket;

// Advances the team at the given place in each pool of the parent competition to the target competition.
class c_PP_PlaceAdvances extends c_RebasePromotionPlace {

	public final c_PP_PlaceAdvances m_PP_PlaceAdvances_new() {
		super.m_RebasePromotionPlace_new();
		return this;
	}

	public final int p_GetNoOfQualifiers() {
		// One qualifier per pool of the parent.
		return bb_std_lang.length(c_TCompetition.m_SelectById(m_parentid).m_teampool);
	}
	
	public final int p_OnCompetitionFinished() {
		bb_std_lang.print("placeadvances");
		c_TCompetition competition = c_TCompetition.m_SelectById(m_parentid);
		bb_std_lang.print(competition.m_name);
		c_TCompetition target = c_TCompetition.m_SelectById(m_promotiontoid);
		bb_std_lang.print(target.m_name);
		c_TTeamPool[] pools=competition.m_teampool;
		int i=0;
		while(i<bb_std_lang.length(pools)){
			c_TTeamPool pool=pools[i];
			i=i+1;
			// m_place counts from 1, so place 1 reads index 0 of the pool.
			target.p_PromoteToMe(c_TTableData.m_Create2(pool.m_pool.p_Get3(m_place-1)));
		}
		bb_std_lang.print("done");
		return 0;
	}
	public final c_TPromotionPlace p_Instance(String[] tStr) {
		return new c_PP_PlaceAdvances().m_PP_PlaceAdvances_new();
	}
	public final int p_OnCompetitionSetup() {
		return 0;
	}

}
