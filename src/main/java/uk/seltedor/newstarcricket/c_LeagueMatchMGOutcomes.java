/*
 * Turns each minigame result from a league match into match-simulation updates, per-discipline
 * tallies and an energy charge for the player. The constructor sets the event category to
 * "MatchEvents". m_LeagueMatchMGOutcomes_new must run before any outcome method because it
 * allocates the tally arrays. m_sim is not assigned in this class, so it must be set before any
 * outcome method runs. A typical outcome method clears ExtraEnergyUsed, calls
 * p_ModifyRelationships to bump a named event counter and charge energy, reports chance results to
 * m_sim, forces runs, bumps one tally slot and may update the last-chance flags.
 * p_CalculateChanceRatings later turns the batting and running totals and the fielding tallies
 * into 0–10 ratings published under "MatchStats".
 */
package uk.seltedor.newstarcricket;

class c_LeagueMatchMGOutcomes extends c_MinigameOutcomeHandler{
	c_TweakValueFloat m_twk_LowWinChance=null;
	c_TweakValueFloat m_twk_Boundaries=null;
	c_TweakValueFloat m_twk_Chances=null;
	c_TweakValueFloat m_twk_Wickets=null;
	c_TweakValueFloat m_twk_Catches=null;
	/**
	 * Batting and running keep their own score/chance sums: the chance sum adds the most runs each
	 * attempt could have earned, so it serves as the denominator of the rating.
	 */
	int m_battingChances=0;
	int m_battingScore=0;
	int m_runningChances=0;
	int m_runningScore=0;
	/**
	 * Slot indices as written by the outcome methods. Batting: 0 six, 1 four, 2 double or three, 3
	 * single or non-missed dot/off-screen, 4 caught, 5 missed ball. Running: 0 par, 1 under, 2
	 * out, 3 dot, 4 over. Bowling: 0 stumps, 1 caught, 2 dot, 3 runs conceded, 4 dot with dropped
	 * catch. Catching: 0 caught, 1 missed or stopped. Throwing: 0 player run-out, 1 fielder
	 * run-out, 2 picked up, 3 not picked up.
	 */
	int[] m_battingOutcomes=bb_std_lang.emptyIntArray;
	int[] m_runningOutcomes=bb_std_lang.emptyIntArray;
	int[] m_bowlingOutcomes=bb_std_lang.emptyIntArray;
	int[] m_catchingOutcomes=bb_std_lang.emptyIntArray;
	int[] m_throwingOutcomes=bb_std_lang.emptyIntArray;
	c_CricketSim m_sim=null;
	String m_expectationString="";
	public c_LeagueMatchMGOutcomes(){
		m_expectationString="MatchEvents";
	}
	/**
	 * Each array length is one more than the highest slot index its outcome methods write, so any
	 * new slot needs a larger array here. The four "MatchStats" tweaks are zeroed and the
	 * "MatchEvents" category is reset so a new match starts from empty counts.
	 */
	public final c_LeagueMatchMGOutcomes m_LeagueMatchMGOutcomes_new(){
		super.m_MinigameOutcomeHandler_new();
		m_twk_LowWinChance=c_TweakValueFloat.m_Get("MatchTweaks","TeamBehindThreshold");
		m_twk_Boundaries=c_TweakValueFloat.m_Get("MatchStats","Boundaries");
		m_twk_Chances=c_TweakValueFloat.m_Get("MatchStats","Chances");
		m_twk_Wickets=c_TweakValueFloat.m_Get("MatchStats","Wickets");
		m_twk_Catches=c_TweakValueFloat.m_Get("MatchStats","Catches");
		m_twk_Boundaries.m_value=.0f;
		m_twk_Chances.m_value=.0f;
		m_twk_Wickets.m_value=.0f;
		m_twk_Catches.m_value=.0f;
		c_Tweaks.m_ResetGameVariablesInCategory("MatchEvents");
		m_battingChances=0;
		m_battingScore=0;
		m_runningChances=0;
		m_runningScore=0;
		m_battingOutcomes=new int[6];
		m_runningOutcomes=new int[5];
		m_bowlingOutcomes=new int[5];
		m_catchingOutcomes=new int[2];
		m_throwingOutcomes=new int[4];
		// Clears the flags that p_CheckLastRunsResult and p_CheckLastWicketResult only ever set to
		// true.
		m_playerCouldLoseMatchBatting=false;
		m_playerCouldLoseMatchFielding=false;
		m_playerWonMatchBatting=false;
		m_playerWonMatchFielding=false;
		return this;
	}
	@Override
	public final int p_Batting_Caught(int t_maxScore){
		int t_count=0;
		// Reports a chance outcome of 2 for every third step from the current chance plus batting
		// order up to 15. For example, 2 + 5 = 7 gives steps 7, 10 and 13, so three outcomes are
		// applied before 16 ends the loop.
		int t_i=m_sim.m_currentBattingChance+m_sim.m_params.m_playerBattingOrder;
		while(t_i<=15){
			m_sim.p_BattingChanceOutcome(2);
			t_count+=1;
			t_i+=3;
		}
		bb_std_lang.print("Applied "+String.valueOf(t_count)+" negative points for getting out.");
		// "Out" is set to the simulator's current wicket count rather than incremented.
		c_GameVariable.m_Get(m_expectationString,"Out").m_value=(float)(m_sim.m_wicketCount);
		m_sim.p_BattingChanceOutcome(1);
		m_sim.p_ForceRuns(0);
		m_twk_Chances.m_value+=1.0f;
		m_battingChances+=t_maxScore;
		m_battingScore+=0;
		m_battingOutcomes[4]+=1;
		p_CheckLastRunsResult();
		return 0;
	}
	@Override
	public final int p_Batting_Dot(int t_maxScore,boolean t_missedBall){
		p_ModifyRelationships("BatDot");
		m_sim.p_BattingChanceOutcome(2);
		m_sim.p_ForceRuns(0);
		m_twk_Chances.m_value+=1.0f;
		m_battingChances+=t_maxScore;
		m_battingScore+=0;
		// A missed ball goes to slot 5. Otherwise the dot shares slot 3 with singles.
		if(t_missedBall){
			m_battingOutcomes[5]+=1;
		}else{
			m_battingOutcomes[3]+=1;
		}
		p_CheckLastRunsResult();
		return 0;
	}
	@Override
	public final int p_Batting_Double(int t_maxScore){
		// Achievements are checked before the runs are forced, so p_CheckBattingAchievements sees
		// the score from before this shot.
		p_CheckBattingAchievements(2);
		p_ModifyRelationships("BatDouble");
		m_sim.p_BattingChanceOutcome(3);
		m_sim.p_ForcePlayerRuns(2);
		m_twk_Chances.m_value+=1.0f;
		// With t_maxScore 4, a double adds 2 to the score and 4 to the chances, which is a
		// half-value shot for the rating.
		m_battingChances+=t_maxScore;
		m_battingScore+=2;
		m_battingOutcomes[2]+=1;
		p_CheckLastRunsResult();
		return 0;
	}
	@Override
	public final int p_Batting_Four(){
		p_CheckBattingAchievements(4);
		p_ModifyRelationships("BatFour");
		m_sim.p_BattingChanceOutcome(4);
		m_sim.p_ForcePlayerRuns(4);
		bb_.g_player.m_tempFours+=1;
		m_twk_Chances.m_value+=1.0f;
		// Fours and sixes use a fixed denominator of 6, so a four is worth 4 out of 6 and a six is
		// a full 6 out of 6.
		m_battingChances+=6;
		m_battingScore+=4;
		m_battingOutcomes[1]+=1;
		p_CheckLastRunsResult();
		return 0;
	}
	@Override
	public final int p_Batting_OffScreen(int t_maxScore,boolean t_missedBall){
		p_ModifyRelationships("BatOffScreen");
		m_sim.p_BattingChanceOutcome(1);
		m_sim.p_ForceRuns(0);
		m_twk_Chances.m_value+=1.0f;
		m_battingChances+=t_maxScore;
		m_battingScore+=0;
		if(t_missedBall){
			m_battingOutcomes[5]+=1;
		}else{
			m_battingOutcomes[3]+=1;
		}
		p_CheckLastRunsResult();
		return 0;
	}
	@Override
	public final int p_Batting_Single(int t_maxScore){
		p_CheckBattingAchievements(1);
		p_ModifyRelationships("BatSingle");
		// Unlike the other batting outcomes, a single reports no chance outcome to the simulator
		// and only forces the run.
		m_sim.p_ForcePlayerRuns(1);
		m_twk_Chances.m_value+=1.0f;
		m_battingChances+=t_maxScore;
		m_battingScore+=1;
		m_battingOutcomes[3]+=1;
		p_CheckLastRunsResult();
		return 0;
	}
	@Override
	public final int p_Batting_Six(){
		p_CheckBattingAchievements(6);
		p_ModifyRelationships("BatSix");
		m_sim.p_BattingChanceOutcome(4);
		m_sim.p_ForcePlayerRuns(6);
		bb_.g_player.m_tempSixes+=1;
		m_twk_Chances.m_value+=1.0f;
		m_battingChances+=6;
		m_battingScore+=6;
		m_battingOutcomes[0]+=1;
		p_CheckLastRunsResult();
		return 0;
	}
	@Override
	public final int p_Batting_Three(int t_maxScore){
		p_CheckBattingAchievements(3);
		p_ModifyRelationships("BatThree");
		m_sim.p_BattingChanceOutcome(4);
		m_sim.p_ForcePlayerRuns(3);
		m_twk_Chances.m_value+=1.0f;
		m_battingChances+=t_maxScore;
		m_battingScore+=3;
		m_battingOutcomes[2]+=1;
		p_CheckLastRunsResult();
		return 0;
	}
	@Override
	public final int p_Bowling_Boundary(){
		// p_ModifyRelationships adds the Output of ExtraEnergyUsed to the energy cost, so the
		// value is zeroed first. Each outcome that does this is then charged its cost with no
		// extra fielder energy.
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("BowlBoundary");
		// A boundary reports two chance outcomes, 1 and then 2, and forces six runs. It shares
		// slot 3 with p_Bowling_SomeRuns.
		m_sim.p_BowlingChanceOutcome(1);
		m_sim.p_BowlingChanceOutcome(2);
		m_sim.p_ForceRuns(6);
		m_twk_Chances.m_value+=1.0f;
		m_bowlingOutcomes[3]+=1;
		p_CheckLastWicketResult(false);
		return 0;
	}
	@Override
	public final int p_Bowling_Caught(){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("BowlCaught");
		m_sim.p_BowlingChanceOutcome(4);
		// A wicket raises both the player's per-match wicket count and the career-wide tracking
		// total.
		bb_.g_player.m_tempWickets+=1;
		c_FlurryTracking.m_totalWicketsAllCareers+=1;
		m_sim.p_ForceRuns(0);
		m_twk_Chances.m_value+=1.0f;
		m_bowlingOutcomes[1]+=1;
		p_CheckLastWicketResult(true);
		return 0;
	}
	@Override
	public final int p_Bowling_DotBall(boolean t_droppedCatch){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("BowlDot");
		m_sim.p_BowlingChanceOutcome(3);
		m_sim.p_ForceRuns(0);
		m_twk_Chances.m_value+=1.0f;
		if(t_droppedCatch){
			m_bowlingOutcomes[4]+=1;
		}else{
			m_bowlingOutcomes[2]+=1;
		}
		p_CheckLastWicketResult(false);
		return 0;
	}
	@Override
	public final int p_Bowling_DotBall_Fielder(boolean t_droppedCatch){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		m_sim.p_ForceRuns(0);
		m_twk_Chances.m_value+=1.0f;
		// A dropped catch is treated as a plain bowled dot, using "BowlDot", outcome 3 and slot 4,
		// and it skips the last-chance wicket check. A clean fielded dot uses outcome 2 and slot
		// 2.
		if(t_droppedCatch){
			p_ModifyRelationships("BowlDot");
			m_sim.p_BowlingChanceOutcome(3);
			m_bowlingOutcomes[4]+=1;
		}else{
			p_ModifyRelationships("BowlDotFielder");
			m_sim.p_BowlingChanceOutcome(2);
			m_bowlingOutcomes[2]+=1;
			p_CheckLastWicketResult(false);
		}
		return 0;
	}
	@Override
	public final int p_Bowling_HitStumps(){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("BowlStumps");
		m_sim.p_BowlingChanceOutcome(4);
		bb_.g_player.m_tempWickets+=1;
		c_FlurryTracking.m_totalWicketsAllCareers+=1;
		m_sim.p_ForceRuns(0);
		m_twk_Chances.m_value+=1.0f;
		m_bowlingOutcomes[0]+=1;
		p_CheckLastWicketResult(true);
		return 0;
	}
	@Override
	public final int p_Bowling_SomeRuns(){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("BowlSomeRuns");
		m_sim.p_BowlingChanceOutcome(1);
		m_sim.p_ForceRuns(2);
		m_twk_Chances.m_value+=1.0f;
		m_bowlingOutcomes[3]+=1;
		p_CheckLastWicketResult(false);
		return 0;
	}
	@Override
	public final void p_CalculateChanceRatings(){
		float t_bowlingChances=(float)p_GetBowlingChanceCount();
		float t_bowlingScore=(float)p_GetBowlingScore();
		float t_catchingChances=(float)p_GetCatchingChanceCount();
		float t_catchingScore=(float)p_GetCatchingScore();
		float t_throwingChances=(float)p_GetThrowingChanceCount();
		float t_throwingScore=(float)p_GetThrowingScore();
		float t_battingRating=0;
		if(m_battingChances!=0){
			// For example, 9 runs from attempts worth 18 gives 9/18 × 10 = 5.0, and 20 from 18 is
			// capped at 10.
			t_battingRating=bb_math2.g_Min2(10.0f,((float)(m_battingScore)/(float)(m_battingChances))*10.0f);
		}else{
			t_battingRating=-1.0f;
		}
		float t_runningRating=0;
		if(m_runningChances!=0){
			t_runningRating=bb_math2.g_Min2(10.0f,((float)(m_runningScore)/(float)(m_runningChances))*10.0f);
		}else{
			t_runningRating=-1.0f;
		}
		float t_bowlingRating=0;
		if(t_bowlingChances!=0){
			// Bowling score counts only stumps and caught, so 2 wickets in 8 bowling outcomes rate
			// 2.5.
			t_bowlingRating=bb_math2.g_Min2(10.0f,(t_bowlingScore/t_bowlingChances)*10.0f);
		}else{
			t_bowlingRating=-1.0f;
		}
		float t_catchingRating=0;
		if(t_catchingChances!=0){
			t_catchingRating=bb_math2.g_Min2(10.0f,(t_catchingScore/t_catchingChances)*10.0f);
		}else{
			t_catchingRating=-1.0f;
		}
		float t_throwingRating=0;
		if(t_throwingChances!=0){
			t_throwingRating=bb_math2.g_Min2(10.0f,(t_throwingScore/t_throwingChances)*10.0f);
		}else{
			t_throwingRating=-1.0f;
		}
		c_TweakValueFloat.m_Set("MatchStats","BattingRating",t_battingRating);
		c_TweakValueFloat.m_Set("MatchStats","RunningRating",t_runningRating);
		c_TweakValueFloat.m_Set("MatchStats","TotalRuns",(float)(m_battingScore+m_runningScore));
		c_TweakValueFloat.m_Set("MatchStats","BowlingRating",t_bowlingRating);
		c_TweakValueFloat.m_Set("MatchStats","CatchingRating",t_catchingRating);
		c_TweakValueFloat.m_Set("MatchStats","ThrowingRating",t_throwingRating);
		// Total wickets add the bowling wickets, catches and both kinds of run-out.
		c_TweakValueFloat.m_Set("MatchStats","TotalWickets",t_bowlingScore+t_catchingScore+t_throwingScore);
	}
	@Override
	public final int p_Catching_Caught(){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("CatchCaught");
		m_sim.p_FieldingChanceOutcome(4);
		// A catch raises the player's catch count rather than the wicket count, but it still
		// raises the career wicket total.
		bb_.g_player.m_tempCatches+=1;
		c_FlurryTracking.m_totalWicketsAllCareers+=1;
		m_sim.p_ForceRuns(0);
		m_twk_Chances.m_value+=1.0f;
		m_catchingOutcomes[0]+=1;
		p_CheckLastWicketResult(true);
		return 0;
	}
	@Override
	public final int p_Catching_Miss(){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("CatchMiss");
		m_sim.p_FieldingChanceOutcome(1);
		m_sim.p_ForceRuns(4);
		m_twk_Chances.m_value+=1.0f;
		m_catchingOutcomes[1]+=1;
		p_CheckLastWicketResult(false);
		return 0;
	}
	@Override
	public final int p_Catching_Stopped(){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("CatchStop");
		m_sim.p_FieldingChanceOutcome(2);
		m_sim.p_ForceRuns(0);
		m_twk_Chances.m_value+=1.0f;
		// Stopped shares slot 1 with misses, so the catching score, slot 0, counts only completed
		// catches.
		m_catchingOutcomes[1]+=1;
		p_CheckLastWicketResult(false);
		return 0;
	}
	public final void p_CheckBattingAchievements(int t_runs){
		// The player triggers achievement 70 only by taking the score from below the target to
		// strictly above it within the last six balls. With a target of 150, 148 plus a six
		// qualifies, but 149 plus a single reaches only 150 and does not.
		if(m_sim.m_runs<m_sim.m_targetScore&&m_sim.m_runs+t_runs>m_sim.m_targetScore){
			if(c_CommentaryEngine.m_currentBall>=m_sim.m_params.m_maxBalls-6){
				bb_.g_player.p_CheckAchievement(70);
			}
		}
	}
	public final int p_CheckLastRunsResult(){
		// Outside an active last chance, neither flag changes.
		if(c_TweakValueFloat.m_Get("Match","LastChanceActive").m_value==0){
			return 0;
		}
		// m_sim.m_runs strictly above the target marks a win, and anything else marks a possible
		// loss. Nothing here clears the other flag, so both can end up true.
		if(m_sim.m_runs>m_sim.m_targetScore){
			m_playerWonMatchBatting=true;
		}else{
			m_playerCouldLoseMatchBatting=true;
		}
		return 0;
	}
	public final int p_CheckLastWicketResult(boolean t_tookWicket){
		if(c_TweakValueFloat.m_Get("Match","LastChanceActive").m_value==0){
			return 0;
		}
		if(t_tookWicket==true){
			m_playerWonMatchFielding=true;
		}else{
			m_playerCouldLoseMatchFielding=true;
		}
		return 0;
	}
	@Override
	public final int p_GetBattingChanceCount(){
		int t_count=0;
		for(int t_i=0;t_i<=bb_std_lang.length(m_battingOutcomes)-1;t_i=t_i+1){
			t_count+=m_battingOutcomes[t_i];
		}
		return t_count;
	}
	@Override
	public final int[] p_GetBattingOutcomes(){
		// The live array is returned, so a caller that writes to it changes this handler's
		// tallies. The other outcome getters do the same.
		return m_battingOutcomes;
	}
	@Override
	public final int p_GetBowlingChanceCount(){
		int t_count=0;
		for(int t_i=0;t_i<=bb_std_lang.length(m_bowlingOutcomes)-1;t_i=t_i+1){
			t_count+=m_bowlingOutcomes[t_i];
		}
		return t_count;
	}
	@Override
	public final int[] p_GetBowlingOutcomes(){
		return m_bowlingOutcomes;
	}
	@Override
	public final int p_GetBowlingScore(){
		// Slot 0 for stumps plus slot 1 for caught, which are the two bowling outcomes that take a
		// wicket.
		return m_bowlingOutcomes[0]+m_bowlingOutcomes[1];
	}
	@Override
	public final int p_GetCatchingChanceCount(){
		int t_count=0;
		for(int t_i=0;t_i<=bb_std_lang.length(m_catchingOutcomes)-1;t_i=t_i+1){
			t_count+=m_catchingOutcomes[t_i];
		}
		return t_count;
	}
	@Override
	public final int[] p_GetCatchingOutcomes(){
		return m_catchingOutcomes;
	}
	@Override
	public final int p_GetCatchingScore(){
		return m_catchingOutcomes[0];
	}
	@Override
	public final int p_GetOverallBattingScore(){
		// This is runs scored, including running, and not a count of chances.
		return m_battingScore+m_runningScore;
	}
	@Override
	public final int p_GetOverallFieldingChanceCount(){
		return p_GetBowlingChanceCount()+p_GetCatchingChanceCount()+p_GetThrowingChanceCount();
	}
	@Override
	public final int p_GetOverallFieldingScore(){
		return p_GetBowlingScore()+p_GetCatchingScore()+p_GetThrowingScore();
	}
	@Override
	public final int p_GetRunningChanceCount(){
		int t_count=0;
		for(int t_i=0;t_i<=bb_std_lang.length(m_runningOutcomes)-1;t_i=t_i+1){
			t_count+=m_runningOutcomes[t_i];
		}
		return t_count;
	}
	@Override
	public final int[] p_GetRunningOutcomes(){
		return m_runningOutcomes;
	}
	@Override
	public final int p_GetThrowingChanceCount(){
		int t_count=0;
		for(int t_i=0;t_i<=bb_std_lang.length(m_throwingOutcomes)-1;t_i=t_i+1){
			t_count+=m_throwingOutcomes[t_i];
		}
		return t_count;
	}
	@Override
	public final int[] p_GetThrowingOutcomes(){
		return m_throwingOutcomes;
	}
	@Override
	public final int p_GetThrowingScore(){
		// Both run-out slots count, whether the run-out came from the player or a fielder.
		return m_throwingOutcomes[0]+m_throwingOutcomes[1];
	}
	@Override
	public final int p_GetTotalChances(){
		int t_count=0;
		for(int t_i=0;t_i<=bb_std_lang.length(m_battingOutcomes)-1;t_i=t_i+1){
			t_count+=m_battingOutcomes[t_i];
		}
		for(int t_i2=0;t_i2<=bb_std_lang.length(m_runningOutcomes)-1;t_i2=t_i2+1){
			t_count+=m_runningOutcomes[t_i2];
		}
		t_count+=p_GetOverallFieldingChanceCount();
		return t_count;
	}
	@Override
	public final int p_MissedChance(){
		p_ModifyRelationships("MissedChance");
		return 0;
	}
	/**
	 * Adds one to the named counter in the "MatchEvents" category, or prints a message if it is
	 * missing. It then charges EnergyPerChance plus ExtraEnergyUsed, with any missing variable
	 * counting as 0. For example, 2.0 plus 0.0 passes -2.0 to p_UpdateEnergy.
	 */
	public final int p_ModifyRelationships(String t_tweak){
		c_GameVariable t_outcome=c_GameVariable.m_Get(m_expectationString,t_tweak);
		if(t_outcome!=null){
			t_outcome.m_value+=1;
		}else{
			bb_std_lang.print("Couldn't find outcome: "+m_expectationString+"."+t_tweak);
		}
		float t_costPerBall=0.0f;
		c_GameVariable t_perBall=c_GameVariable.m_Get("MatchTweaks","EnergyPerChance");
		if(t_perBall!=null){
			t_costPerBall+=t_perBall.p_Output();
		}
		c_GameVariable t_perBallFielder=c_GameVariable.m_Get("Match","ExtraEnergyUsed");
		if(t_perBallFielder!=null){
			t_costPerBall+=t_perBallFielder.p_Output();
		}
		bb_std_lang.print("Chance cost "+String.valueOf(t_costPerBall)+" energy!");
		bb_.g_player.p_UpdateEnergy(-t_costPerBall);
		return 0;
	}
	@Override
	public final int p_Running_Dot(int t_maxRuns){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("RunDot");
		m_sim.p_BattingChanceOutcome(1);
		m_sim.p_ForceRuns(0);
		m_twk_Chances.m_value+=1.0f;
		m_runningChances+=t_maxRuns;
		m_runningScore+=0;
		m_runningOutcomes[3]+=1;
		return 0;
	}
	@Override
	public final int p_Running_Out(int t_maxRuns){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("RunOut");
		// Chances 1 and 2 first report outcome 1, chances 3 and 4 first report outcome 2, and any
		// other value reports nothing here. Putting default before case 3 does not affect which
		// case matches. Outcome 1 is then always reported, so chance 3 gives 2 followed by 1.
		switch(m_sim.m_currentBattingChance){
			case 1:
			case 2:
				m_sim.p_BattingChanceOutcome(1);
				break;
			default:
				break;
			case 3:
			case 4:
				m_sim.p_BattingChanceOutcome(2);
				break;
		}
		c_GameVariable.m_Get(m_expectationString,"Out").m_value=(float)(m_sim.m_wicketCount);
		m_sim.p_BattingChanceOutcome(1);
		m_sim.p_ForceRuns(0);
		m_twk_Chances.m_value+=1.0f;
		m_runningChances+=t_maxRuns;
		m_runningScore+=0;
		m_runningOutcomes[2]+=1;
		return 0;
	}
	@Override
	public final int p_Running_Over(int t_runs,int t_maxRuns){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("RunOver");
		m_sim.p_BattingChanceOutcome(4);
		m_sim.p_ForcePlayerRuns(t_runs);
		m_twk_Chances.m_value+=1.0f;
		m_runningChances+=t_maxRuns;
		// Running adds the runs actually taken against t_maxRuns possible, so 3 of 3 runs scores
		// full value for the running rating.
		m_runningScore+=t_runs;
		m_runningOutcomes[4]+=1;
		return 0;
	}
	@Override
	public final int p_Running_Par(int t_runs,int t_maxRuns){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("RunPar");
		m_sim.p_BattingChanceOutcome(3);
		m_sim.p_ForcePlayerRuns(t_runs);
		m_twk_Chances.m_value+=1.0f;
		m_runningChances+=t_maxRuns;
		m_runningScore+=t_runs;
		m_runningOutcomes[0]+=1;
		return 0;
	}
	@Override
	public final int p_Running_Under(int t_runs,int t_maxRuns){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("RunUnder");
		m_sim.p_BattingChanceOutcome(2);
		m_sim.p_ForcePlayerRuns(t_runs);
		m_twk_Chances.m_value+=1.0f;
		m_runningChances+=t_maxRuns;
		// Taking 1 run out of a possible 3 adds 1/3 of the value to the running rating and goes
		// into slot 1.
		m_runningScore+=t_runs;
		m_runningOutcomes[1]+=1;
		return 0;
	}
	@Override
	public final int p_Throwing_Boundary(boolean t_pickedUp){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("ThrowBoundary");
		// A throw to the boundary reports outcome 2 and then 1 and gives away four runs. Picked-up
		// and not-picked-up throws are tallied separately, in slots 2 and 3.
		m_sim.p_FieldingChanceOutcome(2);
		m_sim.p_FieldingChanceOutcome(1);
		m_sim.p_ForceRuns(4);
		m_twk_Chances.m_value+=1.0f;
		if(t_pickedUp){
			m_throwingOutcomes[2]+=1;
		}else{
			m_throwingOutcomes[3]+=1;
		}
		p_CheckLastWicketResult(false);
		return 0;
	}
	@Override
	public final int p_Throwing_MissFielder(boolean t_pickedUp){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("ThrowMissFielder");
		m_sim.p_FieldingChanceOutcome(1);
		// Concedes a random number of runs taken from bb_various.g_Rand2(1,2).
		m_sim.p_ForceRuns(bb_various.g_Rand2(1,2));
		m_twk_Chances.m_value+=1.0f;
		if(t_pickedUp){
			m_throwingOutcomes[2]+=1;
		}else{
			m_throwingOutcomes[3]+=1;
		}
		p_CheckLastWicketResult(false);
		return 0;
	}
	@Override
	public final int p_Throwing_MissStumps(boolean t_pickedUp){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("ThrowMissStumps");
		m_sim.p_FieldingChanceOutcome(1);
		m_sim.p_ForceRuns(bb_various.g_Rand2(1,2));
		m_twk_Chances.m_value+=1.0f;
		if(t_pickedUp){
			m_throwingOutcomes[2]+=1;
		}else{
			m_throwingOutcomes[3]+=1;
		}
		p_CheckLastWicketResult(false);
		return 0;
	}
	@Override
	public final int p_Throwing_Overthrow(){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("ThrowOverthrow");
		// An overthrow reports outcome 1 twice, forces five runs and always goes in the picked-up
		// slot.
		m_sim.p_FieldingChanceOutcome(1);
		m_sim.p_FieldingChanceOutcome(1);
		m_sim.p_ForceRuns(5);
		m_twk_Chances.m_value+=1.0f;
		m_throwingOutcomes[2]+=1;
		p_CheckLastWicketResult(false);
		return 0;
	}
	@Override
	public final int p_Throwing_RunOutByFielder(){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("ThrowFielder");
		// A fielder's run-out gets the same wicket credit as the player's own throw. Only the
		// event name and tally slot differ, 1 here against 0.
		m_sim.p_FieldingChanceOutcome(4);
		bb_.g_player.m_tempWickets+=1;
		c_FlurryTracking.m_totalWicketsAllCareers+=1;
		m_sim.p_ForceRuns(0);
		m_twk_Chances.m_value+=1.0f;
		m_throwingOutcomes[1]+=1;
		p_CheckLastWicketResult(true);
		return 0;
	}
	@Override
	public final int p_Throwing_RunOutByPlayer(){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("ThrowStumps");
		m_sim.p_FieldingChanceOutcome(4);
		bb_.g_player.m_tempWickets+=1;
		c_FlurryTracking.m_totalWicketsAllCareers+=1;
		m_sim.p_ForceRuns(0);
		m_twk_Chances.m_value+=1.0f;
		m_throwingOutcomes[0]+=1;
		p_CheckLastWicketResult(true);
		return 0;
	}
	@Override
	public final int p_Throwing_RunsPrevented(boolean t_pickedUp){
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=.0f;
		p_ModifyRelationships("ThrowRunsPrevented");
		// Outcome 3 with a single run conceded counts as a throw that held the batters to one run.
		m_sim.p_FieldingChanceOutcome(3);
		m_sim.p_ForceRuns(1);
		m_twk_Chances.m_value+=1.0f;
		if(t_pickedUp){
			m_throwingOutcomes[2]+=1;
		}else{
			m_throwingOutcomes[3]+=1;
		}
		p_CheckLastWicketResult(false);
		return 0;
	}
}
