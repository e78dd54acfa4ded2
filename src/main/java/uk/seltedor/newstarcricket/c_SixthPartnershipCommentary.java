/*
 * Drives one step of match commentary while the sixth partnership is batting. Each pump first
 * defers to special cases, then plays a ball, and keeps returning itself while five wickets are
 * down. Once a ball changes that, it announces the dismissal and grades the partnership runs
 * against two tweak thresholds. It then queues a line keyed by that grade and the earlier stored
 * grade, stores the new grade in the shared midPerformance field, and picks the next flow by
 * innings.
 */
package uk.seltedor.newstarcricket;

class c_SixthPartnershipCommentary extends c_MatchCommentary
{
	
	public final c_SixthPartnershipCommentary m_SixthPartnershipCommentary_new()
	{
		super.m_MatchCommentary_new();
		return this;
	}
	
	@Override public final c_Flow p_Pump3()
	{
		// Any non-null flow from the special-case check is returned as it is, so no ball is played
		// on that pump.
		c_CommentaryEngine t_prev= p_HandleSpecialCases(this);
		if((t_prev)!=null){
			return t_prev;
		}
		// A false result from playing the ball moves straight to the end-of-innings flow, while a
		// true result with five wickets down keeps this flow for the next pump.
		if(!c_CommentaryEngine.m_cricketSim.p_PlayBall(true)){
			return new c_FirstInningsOver().m_FirstInningsOver_new();
		}else{
			if(c_CommentaryEngine.m_cricketSim.m_wicketCount==5){
				if(c_CommentaryEngine.m_cricketSim.m_BallWithinOver==1){
					// On the first ball of an over, a commentary entry with an empty key and an
					// empty sound is queued.
					c_CommentaryEngine.m_QueueCommentary(-1,"",.5f,.5f,"",0,false);
				}
				return this;
			}
		}
		p_Commentate_Out(m_outSnd);

		// The centile rank of the partnership runs is compared as a float: below LowPerfThreshold
		// counts as poor, below HighPerfThreshold as average, and anything else as good.
		int t_cumulFraction_p=c_MatchCommentary.m_parBattingPerformance.p_FindCumulativeCentile2(6,c_CommentaryEngine.m_cricketSim.m_partnershipRuns);
		// The key names the new grade first and the earlier grade second, so earlyPerformance 2
		// with a centile under LowPerfThreshold picks Score_6thWicket_Poor_Avg_Middle. An
		// earlyPerformance other than 1, 2 or 3 queues nothing.
		if(c_MatchCommentary.m_earlyPerformance==1){
			if((float)(t_cumulFraction_p)<c_MatchCommentary.m_matchtweaks.p_Get("LowPerfThreshold")){
				c_CommentaryEngine.m_QueueCommentary(4,"Score_6thWicket_Poor_Poor_Middle",2.0f,0.0f,c_MatchCommentary.m_perfPoorSnd,0,false);
			}else{
				if((float)(t_cumulFraction_p)<c_MatchCommentary.m_matchtweaks.p_Get("HighPerfThreshold")){
					c_CommentaryEngine.m_QueueCommentary(4,"Score_6thWicket_Avg_Poor_Middle",2.0f,0.0f,c_MatchCommentary.m_perfAvgSnd,0,false);
				}else{
					c_CommentaryEngine.m_QueueCommentary(4,"Score_6thWicket_Good_Poor_Middle",2.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,0,false);
				}
			}
		}else{
			if(c_MatchCommentary.m_earlyPerformance==2){
				if((float)(t_cumulFraction_p)<c_MatchCommentary.m_matchtweaks.p_Get("LowPerfThreshold")){
					c_CommentaryEngine.m_QueueCommentary(4,"Score_6thWicket_Poor_Avg_Middle",2.0f,0.0f,c_MatchCommentary.m_perfPoorSnd,0,false);
				}else{
					if((float)(t_cumulFraction_p)<c_MatchCommentary.m_matchtweaks.p_Get("HighPerfThreshold")){
						c_CommentaryEngine.m_QueueCommentary(4,"Score_6thWicket_Avg_Avg_Middle",2.0f,0.0f,c_MatchCommentary.m_perfAvgSnd,0,false);
					}else{
						c_CommentaryEngine.m_QueueCommentary(4,"Score_6thWicket_Good_Avg_Middle",2.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,0,false);
					}
				}
			}else{
				if(c_MatchCommentary.m_earlyPerformance==3){
					if((float)(t_cumulFraction_p)<c_MatchCommentary.m_matchtweaks.p_Get("LowPerfThreshold")){
						c_CommentaryEngine.m_QueueCommentary(4,"Score_6thWicket_Poor_Good_Middle",2.0f,0.0f,c_MatchCommentary.m_perfPoorSnd,0,false);
					}else{
						if((float)(t_cumulFraction_p)<c_MatchCommentary.m_matchtweaks.p_Get("HighPerfThreshold")){
							c_CommentaryEngine.m_QueueCommentary(4,"Score_6thWicket_Avg_Good_Middle",2.0f,0.0f,c_MatchCommentary.m_perfAvgSnd,0,false);
						}else{
							c_CommentaryEngine.m_QueueCommentary(4,"Score_6thWicket_Good_Good_Middle",2.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,0,false);
						}
					}
				}
			}
		}
		
		// The same grading, coded 1 poor, 2 average and 3 good, is stored for later flows even
		// when no line was queued above.
		if((float)(t_cumulFraction_p)<c_MatchCommentary.m_matchtweaks.p_Get("LowPerfThreshold")){
			c_MatchCommentary.m_midPerformance=1;
		}else{
			if((float)(t_cumulFraction_p)<c_MatchCommentary.m_matchtweaks.p_Get("HighPerfThreshold")){
				c_MatchCommentary.m_midPerformance=2;
			}else{
				c_MatchCommentary.m_midPerformance=3;
			}
		}
		// Innings index 0 continues to tail-end commentary, and any other value goes to
		// UnlikelyToWinTooFewWickets.
		if(c_CommentaryEngine.m_currentInnings==0){
			return new c_FirstInningsTailEndCommentary().m_FirstInningsTailEndCommentary_new();
		}
		return new c_UnlikelyToWinTooFewWickets().m_UnlikelyToWinTooFewWickets_new();
	}
}
