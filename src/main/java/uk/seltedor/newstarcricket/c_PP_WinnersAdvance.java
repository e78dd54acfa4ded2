/*
 * Promotion rule that, once the parent competition ends, sends each fixture winner into the
 * competition with id m_promotiontoid, and estimates how many that will be.
 */
package uk.seltedor.newstarcricket;

// Advances the winner of each fixture of the parent competition (the second leg when two-legged).
class c_PP_WinnersAdvance extends c_RebasePromotionPlace {

	public final c_PP_WinnersAdvance m_PP_WinnersAdvance_new() {
		super.m_RebasePromotionPlace_new();
		return this;
	}
	
	public final int p_OnCompetitionFinished() {
		bb_std_lang.print("winnersadvance");
		c_TCompetition competition = c_TCompetition.m_SelectById(m_parentid);
		c_TCompetition target = c_TCompetition.m_SelectById(m_promotiontoid);
		c_IDepEnumerator6 fixtures=competition.m_lfixturelist.p_ObjectEnumerator();
		while(fixtures.p_HasNext()){
			c_TFixture fixture=fixtures.p_NextObject();
			// With fewer than two legs every fixture counts; otherwise only leg 2 fixtures do, so
			// each tie yields one winner.
			if(competition.m_legs<2 || fixture.m_leg==2){
				int winnerId=fixture.p_GetWinningTeamId();
				// A winner id of 0 means no winner and nothing is promoted.
				if(winnerId!=0){
					target.p_PromoteToMe(c_TTableData.m_Create(0, (c_TBase_Team.m_SelectById2(winnerId))));
				}
			}
		}

		return 0;
	}

	public final int p_GetNoOfQualifiers() {
		int total=0;
		c_TCompetition competition=c_TCompetition.m_SelectById(m_parentid);
		bb_std_lang.print("Calculating number of winning teams from "+competition.m_name);
		int pool=0;
		while(pool<=bb_std_lang.length(competition.m_teampool)-1){
			// The same competition-wide count is read on every pool pass.
			int qualifiers=competition.p_GetNoofQualifiers();
			String s=String.valueOf(qualifiers);
			pool=pool+1;
			bb_std_lang.print("There are "+s+" teams in pool "+String.valueOf(pool));
			// Half the qualifiers, rounded up: 7 gives 4, 8 gives 4.
			total+=(qualifiers+1)/2;
		}
		return total;
	}

	public final c_TPromotionPlace p_Instance(String[] tStr) {
		return new c_PP_WinnersAdvance().m_PP_WinnersAdvance_new();
	}
	
	public final int p_OnCompetitionSetup() {
		return 0;
	}
}
