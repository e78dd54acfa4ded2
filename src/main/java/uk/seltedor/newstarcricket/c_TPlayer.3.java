package uk.seltedor.newstarcricket;

// The player's static reward-ad timeout fields, its saved stats and training data,
// and the method that serialises the player into a comma-separated save string.
class c_TPlayer {
	static	int			m_agentRewardedAdMatchDelay;
	static	c_TimeOut	m_postMatchRewardedAdTimeout;
	static	int			m_rewardedAdStoreDelay;
	static	c_TimeOut	m_storeRewardedAdTimeout;
	int	m_iapAgent3=0;
	int	m_iapAgent2=0;
	int	m_iapAgent1=0;
	int	m_iapTrainer3=0;
	int	m_iapTrainer2=0;
	int	m_iapTrainer1=0;
	int	m_batid=0;
	int	m_batuses=0;
	int[]	m_nrg=new int[10];
	int	m_bank=0;
	float	m_energy=100.0f;
	int	m_starrating=0;
	int	m_clubid=0;
	int	m_nationid=0;
	c_TMyDate	m_date=null;
	int	m_gender=0;
	int	m_careerApps=0;
	int	m_intApps=0;
	String	m_gameversion="";
	int	m_agentDurationCache=0;
	int	m_agentWagePercentCache=0;
	int	m_agentBoundariesPercentCache=0;
	int	m_agentWicketsPercentCache=0;
	int	m_agentSponsorPercentCache=0;
	int	m_agentSignFeeCache=0;
	int	m_trainerDurationCache=0;
	int	m_trainerPostMatchPercentCache=0;
	int	m_trainerTrainingCostPercentCache=0;
	int	m_savetime_millisecs=0;
	String	m_fullname="";
	float	m_relationbossint=0.0f;
	int	m_careerPremium=0;
	int	m_clubnationid=0;
	String	m_shortname="";
	float	m_relationboss=75.0f;
	float	m_relationteam=75.0f;
	float	m_relationfans=57.0f;
	float	m_relationfriends=75.0f;
	float	m_relationgirlfriend=0.0f;
	float	m_relationsponsors=0.0f;
	float	m_lastspendtimefriends=0.0f;
	float	m_lastspendtimegirlfriend=0.0f;
	int	m_careerChances=0;
	int	m_careerRuns=0;
	int	m_careerSixes=0;
	int	m_careerFours=0;
	int	m_careerWickets=0;
	int	m_careerCatches=0;
	int	m_careerStarMan=0;
	float	m_careerTotalRating=0.0f;
	int	m_careerFurthest6=0;
	int	m_careerFurthestThrow=0;
	int	m_careerOvers=0;
	int	m_seasonApps=0;
	int	m_seasonChances=0;
	int	m_seasonRuns=0;
	int	m_seasonSixes=0;
	int	m_seasonFours=0;
	int	m_seasonWickets=0;
	int	m_seasonCatches=0;
	int	m_seasonStarMan=0;
	float	m_seasonTotalRating=0.0f;
	int	m_seasonFurthest6=0;
	int	m_seasonFurthestThrow=0;
	int	m_seasonOvers=0;
	int	m_wage=0;
	int[]	m_items=new int[50];
	int[]	m_vehicles=new int[50];
	int[]	m_properties=new int[50];
	String	m_skincol="";
	int	m_spenttime=0;
	int	m_gambling=0;
	int[]	m_bat_training=new int[100];
	int[]	m_bowl_training=new int[100];
	int[]	m_run_training=new int[100];
	int[]	m_throw_training=new int[100];
	int[]	m_catch_training=new int[100];
	int[]	m_form=new int[5];
	int	m_donetraining=0;
	int	m_lastenergycheck=0;
	int	m_tipcount=0;
	int	m_lastnegotiations=0;
	int	m_lasttransferdate=0;
	int[]	m_sponsors=new int[10];
	int[]	m_achievements=new int[100];
	int[]	m_stylenews=new int[30];
	int[]	m_careerform=new int[5];
	int	m_intChances=0;
	int	m_intRuns=0;
	int	m_intSixes=0;
	int	m_intFours=0;
	int	m_intWickets=0;
	int	m_intCatches=0;
	int	m_intStarMan=0;
	float	m_intTotalRating=0.0f;
	int	m_intFurthest6=0;
	int	m_intFurthestThrow=0;
	int	m_intOvers=0;
	int[]	m_intform=new int[5];
	float	m_relationteamint=0.0f;
	float	m_relationfansint=0.0f;
	int	m_interviewskill=0;
	int	m_lastinterview=0;
	int	m_lastagenthint=0;
	int	m_ballLeague=1;
	int	m_ballCup=2;
	int	m_ballContinent=3;
	int	m_ballInternational=4;
	int	m_lastmatchclub=-1;
	int	m_lastmatchSixes=0;
	int	m_lastmatchFours=0;
	int	m_lastmatchwickets=0;
	int	m_lastmatchcatches=0;
	int	m_boundarybonus=0;
	int	m_wicketbonus=0;
	int	m_wonmajoraward=0;
	int	m_lasttrained_batting=-1;
	int	m_lasttrained_bowling=-1;
	int	m_lasttrained_running=-1;
	int	m_lasttrained_throwing=-1;
	int	m_lasttrained_catching=-1;
	int	m_deplete_batting=0;
	int	m_retired=0;

	// Builds the comma-separated save line; empty when no career has started yet.
	public	final	String				p_GetPlayerData(){
		bb_various.g_Applog("Save:PlayerData");
		// Nothing is written until a date exists and the club id is non-zero, so a player with no
		// club yields an empty string rather than a partial line.
		if(m_date!=null && m_clubid!=0){
			c_StringStack	stack = new c_StringStack().m_StringStack_new2();
			// Field order is the save format: any field added, removed or moved shifts every later
			// position for the code that reads the line back.
			stack.p_Push25(String.valueOf(m_date.m_sdate));
			stack.p_Push25(String.valueOf(m_clubnationid));
			stack.p_Push25(String.valueOf(m_clubid));
			stack.p_Push25(m_fullname);
			stack.p_Push25(m_shortname);
			// Float fields are written with String.valueOf, so 75.0f appears as "75.0" and must be
			// read back as a float, not an int.
			stack.p_Push25(String.valueOf(m_relationboss));
			stack.p_Push25(String.valueOf(m_relationteam));
			stack.p_Push25(String.valueOf(m_relationfans));
			stack.p_Push25(String.valueOf(m_relationfriends));
			stack.p_Push25(String.valueOf(m_relationgirlfriend));
			stack.p_Push25(String.valueOf(m_relationsponsors));
			stack.p_Push25(String.valueOf(m_lastspendtimefriends));
			stack.p_Push25(String.valueOf(m_lastspendtimegirlfriend));
			stack.p_Push25(String.valueOf(m_careerApps));
			stack.p_Push25(String.valueOf(m_careerChances));
			stack.p_Push25(String.valueOf(m_careerRuns));
			stack.p_Push25(String.valueOf(m_careerSixes));
			stack.p_Push25(String.valueOf(m_careerFours));
			stack.p_Push25(String.valueOf(m_careerWickets));
			stack.p_Push25(String.valueOf(m_careerCatches));
			stack.p_Push25(String.valueOf(m_careerStarMan));
			stack.p_Push25(String.valueOf(m_careerTotalRating));
			stack.p_Push25(String.valueOf(m_careerFurthest6));
			stack.p_Push25(String.valueOf(m_careerFurthestThrow));
			stack.p_Push25(String.valueOf(m_careerOvers));
			stack.p_Push25(String.valueOf(m_seasonApps));
			stack.p_Push25(String.valueOf(m_seasonChances));
			stack.p_Push25(String.valueOf(m_seasonRuns));
			stack.p_Push25(String.valueOf(m_seasonSixes));
			stack.p_Push25(String.valueOf(m_seasonFours));
			stack.p_Push25(String.valueOf(m_seasonWickets));
			stack.p_Push25(String.valueOf(m_seasonCatches));
			stack.p_Push25(String.valueOf(m_seasonStarMan));
			stack.p_Push25(String.valueOf(m_seasonTotalRating));
			stack.p_Push25(String.valueOf(m_seasonFurthest6));
			stack.p_Push25(String.valueOf(m_seasonFurthestThrow));
			stack.p_Push25(String.valueOf(m_seasonOvers));
			stack.p_Push25(String.valueOf(m_wage));
			stack.p_Push25(String.valueOf(m_bank));
			// Only slots 0 to 9 of the 50-entry item, vehicle and property arrays go here,
			// interleaved as item, vehicle, property per slot: 30 fields in total.
			for(int i=0;i<=9;i=i+1){
				stack.p_Push25(String.valueOf(m_items[i]));
				stack.p_Push25(String.valueOf(m_vehicles[i]));
				stack.p_Push25(String.valueOf(m_properties[i]));
			}
			stack.p_Push25(m_skincol);
			stack.p_Push25(String.valueOf(m_starrating));
			stack.p_Push25(String.valueOf(m_spenttime));
			stack.p_Push25(String.valueOf(m_gambling));
			stack.p_Push25(String.valueOf(m_energy));
			// The five training arrays are interleaved per index, batting then bowling, running,
			// throwing and catching, giving 500 fields in that order rather than five blocks of
			// 100.
			for(int i=0;i<=99;i=i+1){
				stack.p_Push25(String.valueOf(m_bat_training[i]));
				stack.p_Push25(String.valueOf(m_bowl_training[i]));
				stack.p_Push25(String.valueOf(m_run_training[i]));
				stack.p_Push25(String.valueOf(m_throw_training[i]));
				stack.p_Push25(String.valueOf(m_catch_training[i]));
			}
			stack.p_Push25(String.valueOf(m_form[0]));
			stack.p_Push25(String.valueOf(m_form[1]));
			stack.p_Push25(String.valueOf(m_form[2]));
			stack.p_Push25(String.valueOf(m_form[3]));
			stack.p_Push25(String.valueOf(m_form[4]));
			stack.p_Push25(String.valueOf(m_donetraining));
			stack.p_Push25(String.valueOf(m_lastenergycheck));
			stack.p_Push25(String.valueOf(m_tipcount));
			stack.p_Push25(String.valueOf(m_batid));
			stack.p_Push25(String.valueOf(m_batuses));
			stack.p_Push25(String.valueOf(m_lastnegotiations));
			stack.p_Push25(String.valueOf(m_lasttransferdate));
			for(int i=0;i<=9;i=i+1){
				stack.p_Push25(String.valueOf(m_sponsors[i]));
			}
			// All 100 achievement flags are written in index order.
			for(int i=0;i<=99;i=i+1){
				stack.p_Push25(String.valueOf(m_achievements[i]));
			}
			for(int i=0;i<=9;i=i+1){
				stack.p_Push25(String.valueOf(m_nrg[i]));
			}
			// All 30 style-news entries are written, indices 0 to 29.
			for(int i=0;i<=29;i=i+1){
				stack.p_Push25(String.valueOf(m_stylenews[i]));
			}
			stack.p_Push25(String.valueOf(m_careerform[0]));
			stack.p_Push25(String.valueOf(m_careerform[1]));
			stack.p_Push25(String.valueOf(m_careerform[2]));
			stack.p_Push25(String.valueOf(m_careerform[3]));
			stack.p_Push25(String.valueOf(m_careerform[4]));
			stack.p_Push25(String.valueOf(m_nationid));
			stack.p_Push25(String.valueOf(m_intApps));
			stack.p_Push25(String.valueOf(m_intChances));
			stack.p_Push25(String.valueOf(m_intRuns));
			stack.p_Push25(String.valueOf(m_intSixes));
			stack.p_Push25(String.valueOf(m_intFours));
			stack.p_Push25(String.valueOf(m_intWickets));
			stack.p_Push25(String.valueOf(m_intCatches));
			stack.p_Push25(String.valueOf(m_intStarMan));
			stack.p_Push25(String.valueOf(m_intTotalRating));
			stack.p_Push25(String.valueOf(m_intFurthest6));
			stack.p_Push25(String.valueOf(m_intFurthestThrow));
			stack.p_Push25(String.valueOf(m_intOvers));
			stack.p_Push25(String.valueOf(m_intform[0]));
			stack.p_Push25(String.valueOf(m_intform[1]));
			stack.p_Push25(String.valueOf(m_intform[2]));
			stack.p_Push25(String.valueOf(m_intform[3]));
			stack.p_Push25(String.valueOf(m_intform[4]));
			stack.p_Push25(String.valueOf(m_relationbossint));
			stack.p_Push25(String.valueOf(m_relationteamint));
			stack.p_Push25(String.valueOf(m_relationfansint));
			stack.p_Push25(String.valueOf(m_interviewskill));
			stack.p_Push25(String.valueOf(m_lastinterview));
			// These three pushes insert whole strings built elsewhere; if those strings contain
			// commas themselves, the reader must know how many fields each one spans.
			stack.p_Push25(c_StatHistory.m_GetStatHistory());
			stack.p_Push25(c_TrophyLog.m_GetTrophyLog());
			stack.p_Push25(c_THorse.m_GetHorsesOwned());
			stack.p_Push25(String.valueOf(m_gender));
			// Item, vehicle and property slots 10 to 49 are written here, far from slots 0 to 9
			// above, so the line holds both blocks; a reader must take the two ranges from their
			// own positions.
			for(int i=10;i<=49;i=i+1){
				stack.p_Push25(String.valueOf(m_items[i]));
				stack.p_Push25(String.valueOf(m_vehicles[i]));
				stack.p_Push25(String.valueOf(m_properties[i]));
			}
			stack.p_Push25(String.valueOf(m_iapAgent1));
			stack.p_Push25(String.valueOf(m_iapAgent2));
			stack.p_Push25(String.valueOf(m_iapAgent3));
			stack.p_Push25(String.valueOf(m_iapTrainer1));
			stack.p_Push25(String.valueOf(m_iapTrainer2));
			stack.p_Push25(String.valueOf(m_iapTrainer3));
			stack.p_Push25(String.valueOf(m_lastagenthint));
			stack.p_Push25(String.valueOf(m_ballLeague));
			stack.p_Push25(String.valueOf(m_ballCup));
			stack.p_Push25(String.valueOf(m_ballContinent));
			stack.p_Push25(String.valueOf(m_ballInternational));
			stack.p_Push25(m_gameversion);
			stack.p_Push25(String.valueOf(m_lastmatchclub));
			stack.p_Push25(String.valueOf(m_lastmatchSixes));
			stack.p_Push25(String.valueOf(m_lastmatchFours));
			stack.p_Push25(String.valueOf(m_lastmatchwickets));
			stack.p_Push25(String.valueOf(m_lastmatchcatches));
			stack.p_Push25(String.valueOf(m_boundarybonus));
			stack.p_Push25(String.valueOf(m_wicketbonus));
			stack.p_Push25(String.valueOf(m_wonmajoraward));
			stack.p_Push25(String.valueOf(m_lasttrained_batting));
			stack.p_Push25(String.valueOf(m_lasttrained_bowling));
			stack.p_Push25(String.valueOf(m_lasttrained_running));
			stack.p_Push25(String.valueOf(m_lasttrained_throwing));
			stack.p_Push25(String.valueOf(m_lasttrained_catching));
			stack.p_Push25(String.valueOf(m_deplete_batting));
			stack.p_Push25(String.valueOf(m_deplete_bowling));
			stack.p_Push25(String.valueOf(m_deplete_running));
			stack.p_Push25(String.valueOf(m_deplete_throwing));
			stack.p_Push25(String.valueOf(m_deplete_catching));
			stack.p_Push25(String.valueOf(m_retired));
			stack.p_Push25(String.valueOf(m_potyawards));
			stack.p_Push25(String.valueOf(m_worldpotyawards));
			stack.p_Push25(m_lastpromoref);
			stack.p_Push25(String.valueOf(m_oldprobat));
			stack.p_Push25(String.valueOf(m_hardmode));
			stack.p_Push25(String.valueOf(m_casinocount));
			stack.p_Push25(String.valueOf(m_iapsPurchased_Boots));
			stack.p_Push25(String.valueOf(m_iapsPurchased_Bux));
			stack.p_Push25(String.valueOf(m_iapsPurchased_NRG));
			stack.p_Push25(String.valueOf(m_iapsPurchased_Agent));
			stack.p_Push25(String.valueOf(m_iapsPurchased_Trainer));
			stack.p_Push25(String.valueOf(m_casinocount_prevlevel));
			stack.p_Push25(String.valueOf(m_iapsPurchased_Boots_prevlevel));
			stack.p_Push25(String.valueOf(m_iapsPurchased_Bux_prevlevel));
			stack.p_Push25(String.valueOf(m_iapsPurchased_NRG_prevlevel));
			stack.p_Push25(String.valueOf(m_iapsPurchased_Agent_prevlevel));
			stack.p_Push25(String.valueOf(m_iapsPurchased_Trainer_prevlevel));
			// The save time is stamped into m_savetime_millisecs as a side effect of building the
			// line, so every call to this method updates it even if the string is never stored.
			stack.p_Push25(String.valueOf(m_savetime_millisecs=bb_various.g_GetMyMillisecs()));
			stack.p_Push25(String.valueOf(m_captain));
			stack.p_Push25(String.valueOf(m_feel_good_state));
			stack.p_Push25(String.valueOf(m_stylish_total));
			stack.p_Push25(String.valueOf(m_wins_award_total));
			stack.p_Push25(String.valueOf(m_longest_goal_total));
			stack.p_Push25(String.valueOf(m_shock_result_total));
			stack.p_Push25(String.valueOf(m_club_transfer_total));
			stack.p_Push25(String.valueOf(m_newspaper_review_total));
			stack.p_Push25(String.valueOf(m_try_b4u_buy_boots));
			stack.p_Push25(String.valueOf(m_try_b4u_buy_nrg));
			stack.p_Push25(String.valueOf(m_try_b4u_buy_trainer));
			stack.p_Push25(String.valueOf(m_try_b4u_buy_agent));
			stack.p_Push25(String.valueOf(m_no_boots_matches));
			stack.p_Push25(String.valueOf(m_careerPremium));
			// The five latest ratings are written oldest index first, indices 0 to 4.
			for(int i=0;i<=4;i=i+1){
				stack.p_Push25(String.valueOf(m_lastFiveRatings[i]));
			}
			stack.p_Push25(String.valueOf(m_trainingattempts));
			stack.p_Push25(String.valueOf(m_firstDilemma));
			stack.p_Push25(String.valueOf(m_showTTwentyHelp));
			stack.p_Push25(String.valueOf(m_showCommentaryPrompt));
			// The casino count is written a second time here, so the line has two positions
			// holding the same value and both must be kept to preserve the layout.
			stack.p_Push25(String.valueOf(m_casinocount));
			stack.p_Push25(String.valueOf(m_iplCacheClubid));
			stack.p_Push25(String.valueOf(m_iplCacheWage));
			stack.p_Push25(String.valueOf(m_iplCacheBoundaryBonus));
			stack.p_Push25(String.valueOf(m_iplCacheWicketBonus));
			stack.p_Push25(String.valueOf(m_iplCacheLastTransferDate));
			stack.p_Push25(String.valueOf(m_iplCacheLastNegotiations));
			stack.p_Push25(String.valueOf(m_iplCacheDebut));
			stack.p_Push25(String.valueOf(m_iplCacheRelationBoss));
			stack.p_Push25(String.valueOf(m_iplCacheRelationTeam));
			stack.p_Push25(String.valueOf(m_iplCacheRelationFans));
			stack.p_Push25(String.valueOf(m_iplCacheCaptain));
			stack.p_Push25(String.valueOf(m_iplCacheForm[0]));
			stack.p_Push25(String.valueOf(m_iplCacheForm[1]));
			stack.p_Push25(String.valueOf(m_iplCacheForm[2]));
			stack.p_Push25(String.valueOf(m_iplCacheForm[3]));
			stack.p_Push25(String.valueOf(m_iplCacheForm[4]));
			// This value comes from global state, not from the player, so it is saved inside the
			// player line.
			stack.p_Push25(String.valueOf(GameGlobals.g_matchesUntilNextFakeAd));
			stack.p_Push25(String.valueOf(m_showContractTip));
			stack.p_Push25(String.valueOf(m_nextSponsorOfferApp));
			stack.p_Push25(String.valueOf(m_lastBuyAgentTrainerTip));
			stack.p_Push25(String.valueOf(GameGlobals.g_player.m_skillReactiveAdCooldown_matches));
			stack.p_Push25(String.valueOf(GameGlobals.g_player.m_relationReactiveAdCooldown_matches));
			stack.p_Push25(String.valueOf(GameGlobals.g_player.m_casinoReactiveAdCooldown_matches));
			stack.p_Push25(String.valueOf(GameGlobals.g_player.m_practiceReactiveAdCooldown_matches));
			stack.p_Push25(String.valueOf(GameGlobals.g_player.m_matchReactiveAdCooldown_matches));
			// Missing cooldown timers are created empty so every slot of the save line is filled
			if(GameGlobals.g_player.m_skillReactiveAdCooldown_realTime==null){
				GameGlobals.g_player.m_skillReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
			}
			stack.p_Push25(GameGlobals.g_player.m_skillReactiveAdCooldown_realTime.p_ToString2());
			if(GameGlobals.g_player.m_relationReactiveAdCooldown_realTime==null){
				GameGlobals.g_player.m_relationReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
			}
			stack.p_Push25(GameGlobals.g_player.m_relationReactiveAdCooldown_realTime.p_ToString2());
			if(GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime==null){
				GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
			}
			stack.p_Push25(GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime.p_ToString2());
			if(GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime==null){
				GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
			}
			stack.p_Push25(GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime.p_ToString2());
			if(GameGlobals.g_player.m_matchReactiveAdCooldown_realTime==null){
				GameGlobals.g_player.m_matchReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
			}
			stack.p_Push25(GameGlobals.g_player.m_matchReactiveAdCooldown_realTime.p_ToString2());
			// A missing store timeout is started on demand before writing, so saving can start
			// that timer as a side effect.
			if(m_storeRewardedAdTimeout==null){
				m_StartStoreRewardedAdTimeout();
			}
			stack.p_Push25(m_storeRewardedAdTimeout.p_ToString2());
			// A missing post-match timeout is likewise started before writing so its slot is never
			// skipped.
			if(m_postMatchRewardedAdTimeout==null){
				m_StartpostMatchRewardedAdTimeout();
			}
			stack.p_Push25(m_postMatchRewardedAdTimeout.p_ToString2());
			stack.p_Push25(String.valueOf(m_agentRewardedAdMatchDelay));
			stack.p_Push25(String.valueOf(m_rewardedAdStoreDelay));
			stack.p_Push25(m_iplcacheLeagueData);
			stack.p_Push25(String.valueOf(GameGlobals.g_player.m_iplCacheNationId));
			stack.p_Push25(String.valueOf(m_agentDurationCache));
			stack.p_Push25(String.valueOf(m_agentWagePercentCache));
			stack.p_Push25(String.valueOf(m_agentBoundariesPercentCache));
			stack.p_Push25(String.valueOf(m_agentWicketsPercentCache));
			stack.p_Push25(String.valueOf(m_agentSponsorPercentCache));
			stack.p_Push25(String.valueOf(m_agentSignFeeCache));
			stack.p_Push25(String.valueOf(m_trainerDurationCache));
			stack.p_Push25(String.valueOf(m_trainerPostMatchPercentCache));
			stack.p_Push25(String.valueOf(m_trainerTrainingCostPercentCache));
			// Booleans are stored as 1 or 0 so every field of the line is numeric text or a plain
			// string.
			stack.p_Push25(String.valueOf(m_matchReviewBuxAwarded ? 1 : 0));
			stack.p_Push25(String.valueOf(m_matchReviewAgentAdWatched ? 1 : 0));
			stack.p_Push25(String.valueOf(m_forgiveFirstNegotiateFail ? 1 : 0));
			// Fields are joined with commas and nothing is escaped, so a comma inside a name, the
			// skin colour, the version string or any nested string would shift every later field
			// by position.
			return stack.p_Join(",");
		}
		return "";
	}
}
