/*
 * Closes a running chance. After the chance-over transition it compares the runs the player
 * completed with the intended runs and queues matching commentary. An m_runCount above zero is
 * graded against the intended count. A count of -1 is a run out that takes the player's own wicket
 * and ends their spell, and 0 is a dot ball. Other negative counts change nothing but the fade.
 */
package uk.seltedor.newstarcricket;

class c_ReturnToCommentaryAfterRunningChance extends c_RunningChanceEngine{
	/**
	 * The engine p_Pump3 hands back once the transition is over.
	 */
	c_CommentaryEngine m_parentCommentaryEngine = null;

	public final c_ReturnToCommentaryAfterRunningChance m_ReturnToCommentaryAfterRunningChance_new(c_RunningChanceCommon c, c_CommentaryEngine first){
		super.m_RunningChanceEngine_new();
		m_parentCommentaryEngine = first;
		m_com = c;
		m_EndChanceEngine=this;
		c_TChanceTransition.m_transitionState = 0;
		return this;
	}

	public final c_ReturnToCommentaryAfterRunningChance m_ReturnToCommentaryAfterRunningChance_new2(){
		super.m_RunningChanceEngine_new();
		return this;
	}	
	
	@Override
	public final c_Flow p_Pump3(){
		int expected;
		
		if (!c_TChanceTransition.m_ChanceOverTransition(1, m_com, null, null)){
			return this;
		} 
	
		if (m_runCount > 0){
			bb_.g_player.p_CheckAchievement(5);
		}
			
		
		// Read from the swipe values and truncated to int, so 2.9 would count as 2.
		expected = (int)m_swipetorunvals.p_Get("IntendedRuns");
		
		c_CommentaryEngine.m_forcedTimeRate = 0;
		
		// For example, a runCount of 2 with expected 3 goes to p_Running_Under and queues the poor
		// line, while 3 against 3 queues the safe line.
		if (m_runCount > 0){
			if (m_runCount < expected){
				c_CommentaryEngine.m_mgoutcome.p_Running_Under(m_runCount, expected);
				c_CommentaryEngine.m_QueueCommentary(4 , "Running_Player_Poor", .1f, .1f, "", 0, false);
			}else if (m_runCount > expected){
				c_CommentaryEngine.m_mgoutcome.p_Running_Over(m_runCount, expected);
				c_CommentaryEngine.m_QueueCommentary(4 , "Running_Player_Excellent", .1f, .1f, "", 0, false);
			}else{
				c_CommentaryEngine.m_mgoutcome.p_Running_Par(m_runCount, expected);
				c_CommentaryEngine.m_QueueCommentary(4 , "Running_Player_Safe", .1f, .1f, "", 0, false);			
			}			
		}else if (m_runCount == -1){
			c_CommentaryEngine.m_mgoutcome.p_Running_Out(expected);
			c_CommentaryEngine.m_wicketHandled=true;	// Commentary is doing the wicket.
			// Set before the wicket call, which uses the player's batting order position rather
			// than the facing batter.
			c_CommentaryEngine.m_cricketSim.m_playerCanBeOut = true;
			c_CommentaryEngine.m_cricketSim.p_TakeWicketOf(c_CommentaryEngine.m_cricketSim.m_params.m_playerBattingOrder);
			c_CommentaryEngine.m_QueueCommentary((c_CommentaryEngine.m_cricketSim.m_battingTeam == 0)?7:6, "Running_Player_Out", .1f, .1f, "", 0, false);
			
			if (c_CommentaryEngine.m_cricketSim.m_batterRuns[ c_CommentaryEngine.m_cricketSim.m_LastWicketBatter] == 0){
				c_CommentaryEngine.m_QueueCommentary((c_CommentaryEngine.m_cricketSim.m_battingTeam==1)?16:15, "Batting_Com_Duck", 1, 2, "", 0, false);
			}
			c_CommentaryEngine.m_QueueCommentary(23, "Batting_Player_End_Spell", 3, 3, "", 0, false);
			c_CommentaryEngine.m_cricketSim.m_playerSubbed= true;
			
			if (c_CommentaryEngine.m_cricketSim.m_wicketCount < 10 ){
				c_CommentaryEngine.m_QueueCommentary(4, "Score_Update_Runs", .1f, .1f, "", 0, false);
			}
		} else if (m_runCount == 0){
				c_CommentaryEngine.m_mgoutcome.p_Running_Dot(expected);
				c_CommentaryEngine.m_QueueCommentary(4 , "Running_Player_Poor", .1f, .1f, "", 0, false);
		}
		
		c_StadiumAmbient.m_Fade(.8f);
		return m_parentCommentaryEngine;
	}
}
