/*
 * Closes a fielding chance. It waits for the chance-over transition, then applies the catching
 * result and returns control to the parent commentary engine. An m_outcome of 0, 1 or 2 maps to a
 * miss, a stop or a catch. The catch takes a wicket, may queue a duck line and a score update, and
 * checks an achievement.
 */
package uk.seltedor.newstarcricket;

class c_ReturnToCommentaryAfterFieldingChance extends c_FieldingChanceEngine{
	public final c_ReturnToCommentaryAfterFieldingChance m_ReturnToCommentaryAfterFieldingChance_new(c_FieldingChanceCommon c, c_CommentaryEngine first){
		super.m_FieldingChanceEngine_new();
		m_com = c;
		m_parentCommentaryEngine = first;
		m_EndChanceEngine=this;
		c_TChanceTransition.m_transitionState=0;
		return this;
	}
	
	public final c_ReturnToCommentaryAfterFieldingChance m_ReturnToCommentaryAfterFieldingChance_new2(){
		super.m_FieldingChanceEngine_new();
		return this;
	}

	
	@Override
	public final c_Flow p_Pump3(){
		int is_w;

		// Until the transition finishes, the same engine is returned so it is pumped again; no
		// batting-common objects are passed here.
		if (!c_TChanceTransition.m_ChanceOverTransition(1, m_com, null, null)){
			return this;
		}

		
		c_CommentaryEngine.m_ChooseNextChanceType();
		
		
		bb_std_lang.print("OUTCOME OF FIELDING: " + String.valueOf(m_outcome));
		
		if (c_CommentaryEngine.m_cricketSim.m_battingTeam == 0){
			is_w = 7;
		}else{
			is_w = 6;
		}
		
		c_CommentaryEngine.m_forcedTimeRate = 0;
		bb_.g_player.m_newsworthyChanceType = 3;
		
		// Values other than 0, 1 and 2 queue nothing and go straight to the fade.
		switch(m_outcome){
			case 0:
				c_CommentaryEngine.m_mgoutcome.p_Catching_Miss();
				c_CommentaryEngine.m_QueueCommentary(4, "Bowling_Player_4Runs", .1f, .1f, "", 0, false);
				break;
			case 1:
				c_CommentaryEngine.m_mgoutcome.p_Catching_Stopped();
				c_CommentaryEngine.m_QueueCommentary(5, "Catching_Player_Dropped", .1f, .1f, "", 0, false);
				break;
			case 2:
				c_CommentaryEngine.m_mgoutcome.p_Catching_Caught();
				c_CommentaryEngine.m_wicketHandled=true;	// Commentary is doing the wicket.
				c_CommentaryEngine.m_cricketSim.p_TakeWicket(c_CommentaryEngine.m_cricketSim.m_facing);
				
				c_CommentaryEngine.m_QueueCommentary(is_w, "Catching_Player_Catch", .1f, .1f, "", 0, false);
				if (c_CommentaryEngine.m_cricketSim.m_batterRuns[c_CommentaryEngine.m_cricketSim.m_LastWicketBatter] == 0){
					c_CommentaryEngine.m_QueueCommentary((c_CommentaryEngine.m_cricketSim.m_battingTeam == 1)?16:15, "Batting_Com_Duck", 1.f, 1, "", 0, false);
				}
				
				// The score update is skipped once the tenth wicket has fallen.
				if (c_CommentaryEngine.m_cricketSim.m_wicketCount < 10 ){
					c_CommentaryEngine.m_QueueCommentary(4, "Score_Update_Runs", .1f, .1f, "", 0, false);
				}								
				bb_.g_player.p_CheckAchievement(4);
				
				break;
		}
		
		c_StadiumAmbient.m_Fade(.5f);
		return m_parentCommentaryEngine;
	}

}
