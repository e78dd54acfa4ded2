/*
 * Narrates balls until the first wicket falls, then rates the opening partnership and returns a
 * new c_SecondPartnershipCommentary. Before the first wicket, each pump returns itself, a
 * special-case flow, or a new c_FirstInningsOver if p_PlayBall reports no further ball. The chosen
 * band is stored in c_MatchCommentary.m_openingPerformance as 1, 2 or 3 for later flows.
 */
package uk.seltedor.newstarcricket;

class c_FirstPartnershipCommentary extends c_MatchCommentary{

    public final c_FirstPartnershipCommentary m_FirstPartnershipCommentary_new(){
        super.m_MatchCommentary_new();
        return this;
    }
	
	@Override
	public final c_Flow p_Pump3(){
		c_CommentaryEngine t_special=p_HandleSpecialCases(this);
		if((t_special)!=null){
			return t_special;
		}
		// If the innings ends before any wicket falls, the opening-partnership rating is never
		// given.
		if(!c_CommentaryEngine.m_cricketSim.p_PlayBall(true)){
			return (new c_FirstInningsOver()).m_FirstInningsOver_new();
		}
		// No wicket yet, so the flow stays put, queuing an entry with no text id on each over's
		// first ball.
		if(c_CommentaryEngine.m_cricketSim.m_wicketCount==0){
			if(c_CommentaryEngine.m_cricketSim.m_BallWithinOver==1){
				c_CommentaryEngine.m_QueueCommentary(-1,"",0.5f,0.5f,"",0,false);
			}
			return this;
		}
		// Slot 0 of partnershipRuns holds the opening stand's runs.
		int t_openingCenil=c_MatchCommentary.m_parBattingPerformance.p_FindCentile(0,c_CommentaryEngine.m_cricketSim.m_partnershipRuns[0]);
		bb_std_lang.print("Opening Partnership Centile: "+String.valueOf(t_openingCenil));
		// There are four bands: below LowPerfThreshold is poor (1), below HighPerfThreshold is
		// average (2), below SuperPerfThreshold is good, and anything else is super. In the poor
		// band the dismissal is narrated with no first line.
		if((float)t_openingCenil<c_MatchCommentary.m_matchtweaks.p_Get("LowPerfThreshold")){
			p_Commentate_Out(c_MatchCommentary.m_outSnd);
			c_CommentaryEngine.m_QueueCommentary(4,"Opening_Bat_Poor",1.0f,0.0f,c_MatchCommentary.m_perfPoorSnd,0,false);
			// The score line is skipped when the team has no runs, for example when the batter is
			// out first ball for 0.
			if(c_CommentaryEngine.m_cricketSim.m_runs>0){
				c_CommentaryEngine.m_QueueCommentary(4,"Score_1stWicket_Poor",2.0f,0.0f,"",0,false);
			}
			c_MatchCommentary.m_openingPerformance=1;
		}else{
			if((float)t_openingCenil<c_MatchCommentary.m_matchtweaks.p_Get("HighPerfThreshold")){
				c_CommentaryEngine.m_QueueCommentary(4,"Batting_Com_First_Line",2.0f,0.0f,"",0,false);
				p_Commentate_Out(c_MatchCommentary.m_outSnd);
				c_CommentaryEngine.m_QueueCommentary(4,"Opening_Bat_Avg",1.0f,0.0f,c_MatchCommentary.m_perfAvgSnd,0,false);
				c_CommentaryEngine.m_QueueCommentary(4,"Score_1stWicket_Avg",2.0f,0.0f,"",0,false);
				c_MatchCommentary.m_openingPerformance=2;
			}else{
				if((float)t_openingCenil<c_MatchCommentary.m_matchtweaks.p_Get("SuperPerfThreshold")){
					c_CommentaryEngine.m_QueueCommentary(4,"Batting_Com_First_Line",3.0f,0.0f,"",0,false);
					p_Commentate_Out(c_MatchCommentary.m_outSnd);
					c_CommentaryEngine.m_QueueCommentary(4,"Opening_Bat_Good",1.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,0,false);
					c_CommentaryEngine.m_QueueCommentary(4,"Score_1stWicket_Good",2.0f,0.0f,"",0,false);
				}else{
					c_CommentaryEngine.m_QueueCommentary(4,"Batting_Com_First_Line",3.0f,0.0f,"",0,false);
					p_Commentate_Out(c_MatchCommentary.m_outSnd);
					c_CommentaryEngine.m_QueueCommentary(4,"Opening_Bat_Super",1.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,0,false);
					c_CommentaryEngine.m_QueueCommentary(4,"Score_1stWicket_Good",2.0f,0.0f,"",0,false);
				}
				// Good and super both store 3, so later flows cannot tell them apart.
				c_MatchCommentary.m_openingPerformance=3;
			}
		}
		// The handover follows this first wicket whatever the band.
		return (new c_SecondPartnershipCommentary()).m_SecondPartnershipCommentary_new();
	}
}
