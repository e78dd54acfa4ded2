package uk.seltedor.newstarcricket;

// Advances the team at the given place in each pool of the parent competition to the target competition.
class PP_PlaceAdvances extends RebasePromotionPlace {

	public final PP_PlaceAdvances init () {
		super.init();
		return this;
	}

	public final int getNoOfQualifiers () {
		// One qualifier per pool, so the count equals the number of pools in the parent
		// competition.
		return bb_std_lang.length(Competition.selectById(parentId).teamPool);
	}
	
	public final int onCompetitionFinished () {
		bb_std_lang.print("placeadvances");
		Competition competition = Competition.selectById(parentId);
		bb_std_lang.print(competition.name);
		Competition target = Competition.selectById(promotionToId);
		bb_std_lang.print(target.name);
		TeamPool[] pools=competition.teamPool;
		int i=0;
		while(i<bb_std_lang.length(pools)){
			TeamPool pool=pools[i];
			i=i+1;
			// place is 1-based; each pool contributes exactly its entry at that place, so every
			// pool must hold at least place teams.
			target.promoteToMe(TableData.create2(pool.pool.get3(place-1)));
		}
		bb_std_lang.print("done");
		return 0;
	}
	public final TPromotionPlace instance (String[] tStr ) {
		return new PP_PlaceAdvances().init();
	}
	public final int onCompetitionSetup () {
		return 0;
	}

}
