/*
 * Closes a bowling chance. Each pump waits for the chance-over transition to finish, then applies
 * the bowled ball's result and hands control back to the parent commentary engine. The constructor
 * stores the shared chance state and the parent, and resets the static transition state. p_Pump3
 * maps m_outcome to an outcome call on m_mgoutcome plus queued commentary lines, and takes a
 * wicket on the two dismissal outcomes. It then clears the static catch and batting-common fields.
 */
package uk.seltedor.newstarcricket;

class c_ReturnToCommentaryAfterBowlingChance extends c_BowlingChanceEngine{
	public final c_ReturnToCommentaryAfterBowlingChance m_ReturnToCommentaryAfterBowlingChance_new(c_BowlingChanceCommon c, c_CommentaryEngine first){
		super.m_BowlingChanceEngine_new();
		m_com = c;
		m_parentCommentaryEngine = first;
		
		m_returnToCommentary=true;
		m_EndChanceEngine=this;
		// Static, and each return engine's constructor resets it too, so the transition starts
		// from state 0 for whichever chance just ended.
		c_TChanceTransition.m_transitionState = 0;
		m_popCount = 1;
		
		return this;
	}
	
	public final c_ReturnToCommentaryAfterBowlingChance m_ReturnToCommentaryAfterBowlingChance_new2(){
		super.m_BowlingChanceEngine_new();
		return this;
	}
	
	@Override
	public final c_Flow p_Pump3(){
		int is_w;

	
		// Returning this keeps the flow on this engine until the transition reports it is done,
		// and only then is the result applied.
		if (!c_TChanceTransition.m_ChanceOverTransition(m_popCount, m_com, c_SpunForFielderResolution.m_battingCom, c_MissedTargetResolution.m_battingCom)){
			return this;
		}
		
		c_CommentaryEngine.m_ChooseNextChanceType();
		
		// Cleared only after the transition call above has used them, so the next chance does not
		// see these batting-common objects.
		c_MissedTargetResolution.m_battingCom=null;
		c_SpunForFielderResolution.m_battingCom=null;
		
		// Picks the first argument for the wicket lines below: 7 when team 0 bats, otherwise 6.
		if (c_CommentaryEngine.m_cricketSim.m_battingTeam == 0){
			is_w = 7;
		}else{
			is_w = 6;
		}
		
		bb_.g_player.m_newsworthyChanceType = 2;
		
		// Outcome values outside 0 to 4 queue nothing, but they still reach the reset and fade
		// below.
		switch(m_outcome){
			case 0:
				c_CommentaryEngine.m_mgoutcome.p_Bowling_Boundary();
				c_CommentaryEngine.m_QueueCommentary((c_CommentaryEngine.m_cricketSim.m_battingTeam == 1)?14:13, "Bowling_Player_6Runs", 1.f, 2.f, "", 0, false);				
				break;
			case 1:
				if (m_variant == 1){
				c_CommentaryEngine.m_mgoutcome.p_Bowling_DotBall(c_BattingChanceEngine.m_fielderDroppedCatch);
				c_CommentaryEngine.m_QueueCommentary(2, "Bowling_Player_NoRuns", .1f, .1f, "", 0, false);
				}else{
					c_CommentaryEngine.m_mgoutcome.p_Bowling_DotBall_Fielder(c_BattingChanceEngine.m_fielderDroppedCatch);
					if (!c_BattingChanceEngine.m_fielderDroppedCatch){
						c_CommentaryEngine.m_QueueCommentary(2, "Bowling_Player_NoRuns", .1f, .1f, "", 0, false);					
					}
					else{
						c_CommentaryEngine.m_QueueCommentary(2, "Bowling_Player_Dropped", .1f, .1f, "", 0, false);
					}
				}
				break;
			case 2:
				c_CommentaryEngine.m_mgoutcome.p_Bowling_Caught();
				c_CommentaryEngine.m_wicketHandled=true;	//  Commentary is doing the wickets for bowling.
				c_CommentaryEngine.m_cricketSim.p_TakeWicket(c_CommentaryEngine.m_cricketSim.m_facing);
				
				c_CommentaryEngine.m_QueueCommentary(is_w, "Bowling_Player_Catch", .1f, .1f, "", 0, false);
				// The duck check reads m_LastWicketBatter after p_TakeWicket has run, and a batter
				// out on zero gets the extra line.
				if (c_CommentaryEngine.m_cricketSim.m_batterRuns[ c_CommentaryEngine.m_cricketSim.m_LastWicketBatter] == 0){
					c_CommentaryEngine.m_QueueCommentary((c_CommentaryEngine.m_cricketSim.m_battingTeam == 1)?16:15, "Batting_Com_Duck", .5f, .5f, "", 0, false) ;
				}

				// No score update once the tenth wicket has fallen, for example when wicketCount
				// reaches 10 with this catch.
				if (c_CommentaryEngine.m_cricketSim.m_wicketCount < 10 ){
					c_CommentaryEngine.m_QueueCommentary(4, "Score_Update_Runs", 1.f, 1, "", 0, false);
				}
					
				break;
			case 3:
				c_CommentaryEngine.m_mgoutcome.p_Bowling_HitStumps();
				c_CommentaryEngine.m_wicketHandled=true;	//  Commentary is doing the wickets for bowling.
				c_CommentaryEngine.m_cricketSim.p_TakeWicket(c_CommentaryEngine.m_cricketSim.m_facing);
				
				c_CommentaryEngine.m_QueueCommentary(is_w, "Bowling_Player_Stumps", .1f, .1f, "", 0, false);
				if (c_CommentaryEngine.m_cricketSim.m_batterRuns[ c_CommentaryEngine.m_cricketSim.m_LastWicketBatter] == 0){
					c_CommentaryEngine.m_QueueCommentary((c_CommentaryEngine.m_cricketSim.m_battingTeam == 1)?16:15, "Batting_Com_Duck", .5f, .5f, "", 0, false);
				}					
			
				if (c_CommentaryEngine.m_cricketSim.m_wicketCount < 10 ){
					c_CommentaryEngine.m_QueueCommentary(4, "Score_Update_Runs", 1.f, 1.f, "", 0, false);
				}
				bb_.g_player.p_CheckAchievement(10);
				
				break;
			case 4:
				c_CommentaryEngine.m_mgoutcome.p_Bowling_SomeRuns();
				c_CommentaryEngine.m_QueueCommentary(2, "Bowling_Player_SomeRuns", .1f, .1f, "", 0, false);
				break;
		}
		
		// Reset after the switch because case 1 reads it; leaving it set would carry a dropped
		// catch into later chances.
		c_BattingChanceEngine.m_fielderDroppedCatch = false;
		
		c_StadiumAmbient.m_Fade(.5f);

	
			
		return m_parentCommentaryEngine;
	}

}
