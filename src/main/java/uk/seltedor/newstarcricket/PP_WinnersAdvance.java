package uk.seltedor.newstarcricket;

// Advances the winner of each fixture of the parent competition (the second leg when two-legged).
class PP_WinnersAdvance extends RebasePromotionPlace {

	public final PP_WinnersAdvance init() {
		super.init();
		return this;
	}
	
	public final int onCompetitionFinished () {
		bb_std_lang.print("winnersadvance");
		Competition competition = Competition.selectById(parentId);
		Competition target = Competition.selectById(promotionToId);
		IDepEnumerator6 fixtures=competition.fixtureList.objectEnumerator();
		while(fixtures.hasNext()){
			Fixture fixture=fixtures.nextObject();
			// In two-legged ties only second-leg fixtures decide the winner, so each tie advances
			// at most one team.
			if(competition.legs<2 || fixture.leg==2){
				int winnerId=fixture.getWinningTeamId();
				// A winning id of 0 means no winner, so that fixture advances nobody.
				if(winnerId!=0){
					target.promoteToMe(TableData.create(0, (TBase_Team.selectById2(winnerId))));
				}
			}
		}

		return 0;
	}

	public final int getNoOfQualifiers() {
		int total=0;
		Competition competition=Competition.selectById(parentId);
		bb_std_lang.print("Calculating number of winning teams from "+competition.name);
		int pool=0;
		while(pool<=bb_std_lang.length(competition.teamPool)-1){
			// The same competition-wide count is read on every pass, once per pool.
			int qualifiers=competition.getNoofQualifiers();
			String s=String.valueOf(qualifiers);
			pool=pool+1;
			bb_std_lang.print("There are "+s+" teams in pool "+String.valueOf(pool));
			// Rounds up so an odd count still yields a qualifier, e.g. 7 teams give 4.
			total+=(qualifiers+1)/2;
		}
		return total;
	}

	public final TPromotionPlace instance (String[] tStr ) {
		return new PP_WinnersAdvance().init();
	}
	
	public final int onCompetitionSetup () {
		return 0;
	}
}
