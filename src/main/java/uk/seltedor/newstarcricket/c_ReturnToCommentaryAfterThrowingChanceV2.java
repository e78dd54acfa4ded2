/*
 * Closes a throwing chance. After the chance-over transition it turns m_outcome into an outcome
 * call and commentary, then hands control back to the parent commentary engine. Outcomes -1, 0 and
 * 4 all queue the poor line and 1 queues the good line. Outcomes 2 and 3 are run outs that take
 * the facing batter's wicket and share the same duck and score-update checks. Any other value only
 * fades the ambience, and m_ballPickedUp from the shared state goes to the outcome calls that take
 * it.
 */
package uk.seltedor.newstarcricket;

class c_ReturnToCommentaryAfterThrowingChanceV2 extends c_ThrowingChanceV2Engine{
	/**
	 * Returned by p_Pump3 once the transition completes; until then the engine returns itself.
	 */
	c_CommentaryEngine m_parentCommentaryEngine = null;

	public final c_ReturnToCommentaryAfterThrowingChanceV2 m_ReturnToCommentaryAfterThrowingChanceV2_new(c_ThrowingChanceV2Common c, c_CommentaryEngine first){
		super.m_ThrowingChanceV2Engine_new();
		m_com = c;
		m_parentCommentaryEngine = first;
		m_EndChanceEngine=this;
		c_TChanceTransition.m_transitionState = 0;
		return this;
	}

	public final c_ReturnToCommentaryAfterThrowingChanceV2 m_ReturnToCommentaryAfterThrowingChanceV2_new2(){
		super.m_ThrowingChanceV2Engine_new();
		return this;
	}	
	
	@Override
	public final c_Flow p_Pump3(){
		int useColour;
		
		if (!c_TChanceTransition.m_ChanceOverTransition(1, m_com, null, null)){
			return this;
		} 

		// Only the two run-out cases use this value, as the first argument of their commentary
		// line.
		if (c_CommentaryEngine.m_cricketSim.m_battingTeam == 0){
			useColour = 7;
		}else{
			useColour = 6;
		}
		
		c_CommentaryEngine.m_forcedTimeRate = 0;
		// Called before the switch, so the next chance type is picked whatever the outcome.
		c_CommentaryEngine.m_ChooseNextChanceType();
		bb_.g_player.m_newsworthyChanceType = 5;
		
		
		switch (m_outcome){
		case -1:
			c_CommentaryEngine.m_mgoutcome.p_Throwing_Boundary(m_com.m_ballPickedUp);
			c_CommentaryEngine.m_QueueCommentary(2, "Throwing_Player_Poor", 1, 2, "", 0, false);
			break;
		case 0:
			// With an assisting fielder set, a miss is reported as missing the fielder; with none,
			// as missing the stumps.
			if (m_com.m_assisting != null){
				c_CommentaryEngine.m_mgoutcome.p_Throwing_MissFielder(m_com.m_ballPickedUp);				
			}else{
				c_CommentaryEngine.m_mgoutcome.p_Throwing_MissStumps(m_com.m_ballPickedUp);				
			}
			c_CommentaryEngine.m_QueueCommentary(2, "Throwing_Player_Poor", 1, 2, "", 0, false);
			break;
		case 1:
			c_CommentaryEngine.m_mgoutcome.p_Throwing_RunsPrevented(m_com.m_ballPickedUp);					
			c_CommentaryEngine.m_QueueCommentary(2, "Throwing_Player_Good", 1, 2, "", 0, false);
			break;
		case 2:
			c_CommentaryEngine.m_mgoutcome.p_Throwing_RunOutByPlayer();
			c_CommentaryEngine.m_wicketHandled=true;	// Commentary is doing the wicket.
			c_CommentaryEngine.m_cricketSim.p_TakeWicket(c_CommentaryEngine.m_cricketSim.m_facing);
			c_CommentaryEngine.m_QueueCommentary(useColour, "Throwing_Player_Excellent", 1, 2, "", 0, false);
			// The duck check reads m_LastWicketBatter after p_TakeWicket has run.
			if (c_CommentaryEngine.m_cricketSim.m_batterRuns[ c_CommentaryEngine.m_cricketSim.m_LastWicketBatter] == 0){
				c_CommentaryEngine.m_QueueCommentary((c_CommentaryEngine.m_cricketSim.m_battingTeam==1)?16:15, "Batting_Com_Duck", 1, 2, "", 0, false);
			}
			if (c_CommentaryEngine.m_cricketSim.m_wicketCount < 10 ){
				c_CommentaryEngine.m_QueueCommentary(4, "Score_Update_Runs", 1, 2, "", 0, false);
			}								
			break;
		case 3:
			c_CommentaryEngine.m_mgoutcome.p_Throwing_RunOutByFielder();
			c_CommentaryEngine.m_wicketHandled=true;	// Commentary is doing the wicket.
			c_CommentaryEngine.m_cricketSim.p_TakeWicket(c_CommentaryEngine.m_cricketSim.m_facing);
			c_CommentaryEngine.m_QueueCommentary(useColour, "Throwing_Player_Excellent", 1, 2, "", 0, false);
			if (c_CommentaryEngine.m_cricketSim.m_batterRuns[ c_CommentaryEngine.m_cricketSim.m_LastWicketBatter] == 0){
				c_CommentaryEngine.m_QueueCommentary((c_CommentaryEngine.m_cricketSim.m_battingTeam==1)?16:15, "Batting_Com_Duck", 1, 2, "", 0, false);
			}
			if (c_CommentaryEngine.m_cricketSim.m_wicketCount < 10 ){
				c_CommentaryEngine.m_QueueCommentary(4, "Score_Update_Runs", 1, 2, "", 0, false);
			}								
			break;
		case 4:
			c_CommentaryEngine.m_mgoutcome.p_Throwing_Overthrow();
			c_CommentaryEngine.m_QueueCommentary(2, "Throwing_Player_Poor", 1, 2, "", 0, false);
			break;
		default:
			break;
		}
		
		c_StadiumAmbient.m_Fade(.5f);
		
		return m_parentCommentaryEngine;
	}
}
