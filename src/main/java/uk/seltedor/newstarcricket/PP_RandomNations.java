package uk.seltedor.newstarcricket;

// Randomly selects a set of international teams from a pool.
class PP_RandomNations extends RebasePromotionPlace {

	public final PP_RandomNations init() {
		super.init();
		return this;
	}
	
	/**
	 * Returns ten teams drawn from ids rangeStart..rangeEnd inclusive; the range must span at
	 * least ten ids or the selection loop overruns the list.
	 */
	public final ArrayList28 getRandomNations ( int playerNation, int rangeStart, int rangeEnd ){
		
		int count = rangeEnd - rangeStart + 1;
		ArrayList28 retval = new ArrayList28().init();
		
		int [] list = new int[count];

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
			TBase_Team toAdd = TBase_Team.selectById2(list[j]);
			if( toAdd == null )
				bb_std_lang.debugStop();
			
			retval.add46(toAdd);
		}
		
		// If the player's team was excluded from the main selection
		if( playerNation > 0 && ! playerInList ){
			// Put the player's country in position 0
			retval.set48(0, (TBase_Team.selectById2(playerNation)));
		}
		
		return retval;
	}
	
	// Picks ten random nations from the range that matches the player's nation.
	public final ArrayList28 selectNations ( ){
		
		// Top ten nations: pick from nations 40 - 198, without the player's
		if( GameGlobals.player.nationId <= 10 ){
			return getRandomNations( 0, 40, 198 );
		}
		// Nations from 11 - 40
		else if( GameGlobals.player.nationId > 10 && GameGlobals.player.nationId <= 40 ){
			// Pick from nations 11 - 40, making sure the player's nation is included
			return getRandomNations( GameGlobals.player.nationId, 11, 40 );
		}
		// Nations from 41 - 198
		else if( GameGlobals.player.nationId > 40 && GameGlobals.player.nationId < 199 ){
			// Pick from nations 41 - 198, making sure the player's nation is included
			return getRandomNations( GameGlobals.player.nationId, 41, 198 );
		}
		else{
			// Nation ids outside 1..198 yield no selection, and gatherParticipantsFor then reports
			// false.
			return null;
		}

	}

	public final boolean gatherParticipantsFor ( Competition tC ) {
		// Just get the teams from the list and return them
		clubs = selectNations();
		
		if( clubs != null ){
			
			IDepEnumerator22 e = clubs.objectEnumerator();
			while (e.hasNext() )
			{
				TBase_Team tb = e.nextObject();
				tC.participants().add37(tb.id);

				TNation parent = TNation.selectById(parentId);
				if( parent != null ){
					// The parent nation's participants are absorbed once per selected team, inside
					// the loop.
					tC.participants().absorb3(parent.participants() );
				}
			}
			return true;
		}
		return false;
	}

	public final Competition propagateParticipants ( Competition tFrom ) {
		return null;
	}
	
	public final int onCompetitionFinished () {
		return 0; // Nothing needs doing.
	}

	public final int addToParentLists() {
		Competition target = Competition.selectById(promotionToId);
		if (target != null) {
			target.placesThatPromoteToMe.addLast14(this);
		}
		return 0;
	}
	
	public final int onCompetitionSetup () {
		if ( clubs == null ) return 0;
		Competition promoteToComp=Competition.selectById(promotionToId);
		IDepEnumerator22 e=clubs.objectEnumerator();
		while(e.hasNext()){
			TBase_Team club=e.nextObject();
			bb_std_lang.print(club.name);
			promoteToComp.promoteToMe(TableData.create(0,club));
		}
		return 0;
	}
	
	public final int getNoOfQualifiers() {
		if (clubs!= null ) {
			return clubs.size();
		}
		return 0;
	}
	
	public final TPromotionPlace instance (String[] tStr ) {
		return new PP_RandomNations().init();
	}

	ArrayList28 clubs = null;	
}
