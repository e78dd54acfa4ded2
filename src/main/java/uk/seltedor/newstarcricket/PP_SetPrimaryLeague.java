package uk.seltedor.newstarcricket;

class PP_SetPrimaryLeague extends RebasePromotionPlace {
	
	public final PP_SetPrimaryLeague init(){
		super.init();
		return this;
	}

	/**
	 * Registers with the parent competition, not the target, because this place only relabels a
	 * club and promotes nobody.
	 */
	public final int addToParentLists () {
		
		Competition competition = Competition.selectById(parentId);
		if (competition != null) {
			competition.promotionPlaces.addLast14(this);
		}
		return 0;
	}
	
	// Sets the league of the club at the given place in the first pool.
	public final int onCompetitionFinished () {
		Competition namedTarget = Competition.selectById(parentId);
		// Nothing happens when the first pool holds fewer than place teams.
		if (namedTarget.teamPool[0].pool.size() > place-1) {
			Club club = bb_std_lang.as(Club.class, namedTarget.teamPool[0].pool.get3(place-1).team);			
			// promotionToId is used as a league id here rather than as a competition to promote
			// into.
			club.leagueId = promotionToId;
			bb_std_lang.print("done.");
		}
		return 0;
	}
	
	/**
	 * No teams qualify into another competition through this place.
	 */
	public final int getNoOfQualifiers() {
		return 0;	
	}
	public final TPromotionPlace instance (String[] tStr ) {
		return new PP_SetPrimaryLeague().init();
	}	
	public final int onCompetitionSetup () {
		return 0;
	}
	public final Competition propagateParticipants ( Competition tFrom ) {
		return null;
	}
	
}
