package uk.seltedor.newstarcricket;

// Randomly selects a set of international teams from a pool.
class c_PP_RandomNations extends c_RebasePromotionPlace {

	public final c_PP_RandomNations m_PP_RandomNations_new() {
		super.m_RebasePromotionPlace_new();
		return this;
	}
	
	/**
	 * Returns ten teams drawn from ids rangeStart..rangeEnd inclusive; the range must span at
	 * least ten ids or the selection loop overruns the list.
	 */
	public final c_ArrayList28 getRandomNations ( int playerNation, int rangeStart, int rangeEnd ){
		
		// The range is inclusive, so 11..40 gives 30 ids.
		int count = rangeEnd - rangeStart + 1;
		c_ArrayList28 retval = new c_ArrayList28().m_ArrayList_new();
		
		int [] list = new int[count];

		// Ids go in ascending order, so list[0] holds rangeStart before the shuffle.
		for(int i = 0; i < count; ++i){
			list[i] = i + rangeStart;
		}
		
		// Shuffle the elements
		for (int j = 0; j < count; ++j)
		{
			// Each position swaps with any index, not just later ones, so the order is random but
			// not uniformly distributed.
			int r = (int)bb_random.g_Rnd3(count);
			int temp = list[j];
			list[j] = list[r];
			list[r] = temp;
		}
				
		boolean playerInList = false;
		
		// Only the first ten shuffled ids are taken; ids are looked up directly, so each id in
		// range must exist as a team.
		for (int j = 0; j < 10; ++j){
			// If this is the player's nation
			if( list[j] == playerNation ){
				// Set the flag
				playerInList = true;
			}
			
			// Record the nation in the list
			// (expecting id to equal index)
			c_TBase_Team toAdd = c_TBase_Team.m_SelectById2(list[j]);
			if( toAdd == null )
				bb_std_lang.debugStop();
			
			retval.p_Add46(toAdd);
		}
		
		// If the player's team was excluded from the main selection
		if( playerNation > 0 && ! playerInList ){
			// Put the player's country in position 0
			retval.p_Set48(0, (c_TBase_Team.m_SelectById2(playerNation)));
		}
		
		return retval;
	}
	
	// Picks ten random nations from the range that matches the player's nation.
	public final c_ArrayList28 selectNations ( ){
		
		// Top ten nations: pick from nations 40 - 198, without the player's
		if( bb_.g_player.m_nationid <= 10 ){
			// Passing 0 as the player nation skips the forced inclusion. The pick then covers ids
			// 40 to 198, which is 159 ids.
			return getRandomNations( 0, 40, 198 );
		}
		// Nations from 11 - 40
		else if( bb_.g_player.m_nationid > 10 && bb_.g_player.m_nationid <= 40 ){
			// Pick from nations 11 - 40, making sure the player's nation is included
			return getRandomNations( bb_.g_player.m_nationid, 11, 40 );
		}
		// Nations from 41 - 198
		else if( bb_.g_player.m_nationid > 40 && bb_.g_player.m_nationid < 199 ){
			// Pick from nations 41 - 198, making sure the player's nation is included
			return getRandomNations( bb_.g_player.m_nationid, 41, 198 );
		}
		else{
			// Nation ids outside 1..198 yield no selection, and gatherParticipantsFor then reports
			// false.
			return null;
		}

	}

	public final boolean p_GatherParticipantsFor(c_TCompetition tC) {
		// Just get the teams from the list and return them
		clubs = selectNations();
		
		// With no selection, clubs stays null, so setup promotes nobody and the qualifier count is
		// 0.
		if( clubs != null ){
			
			c_IDepEnumerator22 e = clubs.p_ObjectEnumerator();
			while (e.p_HasNext() )
			{
				c_TBase_Team tb = e.p_NextObject();
				tC.p_Participants().p_Add37(tb.m_id);

				// m_parentid is read as a nation id here, not as a competition id.
				c_TNation parent = c_TNation.m_SelectById(m_parentid);
				if( parent != null ){
					// The parent nation's participants are absorbed once per selected team, inside
					// the loop.
					tC.p_Participants().p_Absorb3(parent.p_Participants() );
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns null because participants are gathered directly, not carried over from another
	 * competition.
	 */
	public final c_TCompetition p_PropagateParticipants(c_TCompetition tFrom) {
		return null;
	}
	
	public final int p_OnCompetitionFinished() {
		return 0; // Nothing needs doing.
	}

	/**
	 * Registers with the target so it knows this place feeds it; a missing target is skipped.
	 */
	public final int p_AddToParentLists() {
		c_TCompetition target = c_TCompetition.m_SelectById(m_promotiontoid);
		if (target != null) {
			target.m_lplacesthatpromotetome.p_AddLast14(this);
		}
		return 0;
	}
	
	public final int p_OnCompetitionSetup() {
		// Teams are promoted only after p_GatherParticipantsFor has filled clubs.
		if ( clubs == null ) return 0;
		// The target competition must exist, because it is used for every club.
		c_TCompetition promoteToComp=c_TCompetition.m_SelectById(m_promotiontoid);
		c_IDepEnumerator22 e=clubs.p_ObjectEnumerator();
		while(e.p_HasNext()){
			c_TBase_Team club=e.p_NextObject();
			bb_std_lang.print(club.m_name);
			promoteToComp.p_PromoteToMe(c_TTableData.m_Create(0,club));
		}
		return 0;
	}
	
	public final int p_GetNoOfQualifiers() {
		if (clubs!= null ) {
			return clubs.p_Size();
		}
		return 0;
	}
	
	public final c_TPromotionPlace p_Instance(String[] tStr) {
		return new c_PP_RandomNations().m_PP_RandomNations_new();
	}

	/**
	 * Filled by p_GatherParticipantsFor; it stays null until then, or when the player's nation id
	 * fits no range.
	 */
	c_ArrayList28 clubs = null;	
}
