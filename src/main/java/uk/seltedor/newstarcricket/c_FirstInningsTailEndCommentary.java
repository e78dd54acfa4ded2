/*
 * Narrates the late part of a first innings ball by ball, then queues an end-of-innings summary
 * and moves on to the second innings. Each call to p_Pump3 returns the flow to run next. That is
 * itself while commentary is queued or balls remain, a flow from p_HandleSpecialCases, or the
 * result of p_Delay toward a new c_SecondInningsHandover once m_delay is positive. The simulator's
 * wicket count is tracked to spot each new dismissal. p_ReportTail is guarded by a one-shot flag
 * and rates runs from partnership slots 6 to 10 against the stored middle-order rating
 * m_midPerformance.
 */
package uk.seltedor.newstarcricket;

class c_FirstInningsTailEndCommentary extends c_MatchCommentary{
	/**
	 * Last wicket count seen. It is compared with the simulator's count after each ball to detect
	 * a dismissal.
	 */
	int m_wicketCount=0;
	/**
	 * One-shot flag, so the tail report is queued at most once, whether it is triggered at the
	 * ninth wicket or at the innings end.
	 */
	boolean m_reportTailPerf=false;

    public final c_FirstInningsTailEndCommentary m_FirstInningsTailEndCommentary_new(){
        super.m_MatchCommentary_new();
        // Seeding from the simulator stops wickets that fell before this flow from counting as new
        // ones.
        m_wicketCount=c_CommentaryEngine.m_cricketSim.m_wicketCount;
        m_reportTailPerf=true;
        return this;
    }
	
	@Override
	public final c_Flow p_Pump3(){
		// Waits while earlier lines are still queued, so the next ball or the summary does not run
		// over them.
		if(c_CommentaryEngine.m_CommentaryQueued()){
			return this;
		}
		// m_delay is set only after the innings summary below, so a positive value means the
		// innings is done and the flow heads for the handover.
		if(m_delay>0){
			return p_Delay(this,(new c_SecondInningsHandover()).m_SecondInningsHandover_new());
		}
		c_CommentaryEngine t_special=p_HandleSpecialCases(this);
		if((t_special)!=null){
			return t_special;
		}
		// When p_PlayBall(true) returns false, the code below treats the innings as finished: ten
		// wickets means all out, and anything else means out of overs.
		if(c_CommentaryEngine.m_cricketSim.p_PlayBall(true)){
			if(m_wicketCount!=c_CommentaryEngine.m_cricketSim.m_wicketCount){
				p_Commentate_Out(c_MatchCommentary.m_outSnd);
				m_wicketCount=c_CommentaryEngine.m_cricketSim.m_wicketCount;
				// At nine wickets only the last pair remains, so the tail report is given now. If
				// the innings ends another way, the call further down gives it instead, and the
				// flag stops a repeat.
				if(m_wicketCount==9){
					p_ReportTail();
				}
			}else{
				// On the first ball of an over with no wicket, an entry with no text id is queued.
				if(c_CommentaryEngine.m_cricketSim.m_BallWithinOver==1){
					c_CommentaryEngine.m_QueueCommentary(-1,"",0.5f,0.5f,"",0,false);
				}
			}
			return this;
		}
		// Called before the summary so the tail report comes first. It does nothing if the report
		// was already given at the ninth wicket.
		p_ReportTail();
		if(c_CommentaryEngine.m_cricketSim.m_wicketCount==10){
			p_Commentate_Out(c_MatchCommentary.m_outSnd);
			c_CommentaryEngine.m_QueueCommentary(4,"Innings_Summary_Team",1.0f,0.0f,"",0,false);
		}else{
			c_CommentaryEngine.m_QueueCommentary(4,"Out_Of_Overs",2.0f,0.0f,"",0,false);
		}
		// Centile for the partnership-run array from index 6, compared with the performance
		// thresholds. The team total's centile below is compared with the challenge thresholds.
		int t_perfCenil=c_MatchCommentary.m_parBattingPerformance.p_FindCumulativeCentile2(6,c_CommentaryEngine.m_cricketSim.m_partnershipRuns);
		int t_teamRuns=c_CommentaryEngine.m_cricketSim.m_runs;
		int t_teamCenil=c_MatchCommentary.m_parBattingPerformance.p_FindCumulativeCentile(6,t_teamRuns);
		// A 3x3 grid picks one of nine conclusion lines: a performance band (below
		// LowPerfThreshold, below HighPerfThreshold, else) crossed with a team band (below
		// LowChallengeThreshold, below HighChallengeThreshold, else). For example, with thresholds
		// 30/70 and 40/75, perf 60 and team 80 select 1st_Innings_Conclusion_Avg_Good.
		if((float)t_perfCenil<c_MatchCommentary.m_matchtweaks.p_Get("LowPerfThreshold")){
			if((float)t_teamCenil<c_MatchCommentary.m_matchtweaks.p_Get("LowChallengeThreshold")){
				c_CommentaryEngine.m_QueueCommentary(4,"1st_Innings_Conclusion_Poor_Poor",1.0f,0.0f,c_MatchCommentary.m_perfPoorSnd,0,false);
			}else{
				if((float)t_teamCenil<c_MatchCommentary.m_matchtweaks.p_Get("HighChallengeThreshold")){
					c_CommentaryEngine.m_QueueCommentary(4,"1st_Innings_Conclusion_Poor_Avg",1.0f,0.0f,c_MatchCommentary.m_perfAvgSnd,0,false);
				}else{
					c_CommentaryEngine.m_QueueCommentary(4,"1st_Innings_Conclusion_Poor_Good",1.0f,0.0f,c_MatchCommentary.m_perfAvgSnd,0,false);
				}
			}
		}else{
			if((float)t_perfCenil<c_MatchCommentary.m_matchtweaks.p_Get("HighPerfThreshold")){
				if((float)t_teamCenil<c_MatchCommentary.m_matchtweaks.p_Get("LowChallengeThreshold")){
					c_CommentaryEngine.m_QueueCommentary(4,"1st_Innings_Conclusion_Avg_Poor",1.0f,0.0f,c_MatchCommentary.m_perfPoorSnd,0,false);
				}else{
					if((float)t_teamCenil<c_MatchCommentary.m_matchtweaks.p_Get("HighChallengeThreshold")){
						c_CommentaryEngine.m_QueueCommentary(4,"1st_Innings_Conclusion_Avg_Avg",1.0f,0.0f,c_MatchCommentary.m_perfAvgSnd,0,false);
					}else{
						c_CommentaryEngine.m_QueueCommentary(4,"1st_Innings_Conclusion_Avg_Good",1.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,0,false);
					}
				}
			}else{
				if((float)t_teamCenil<c_MatchCommentary.m_matchtweaks.p_Get("LowChallengeThreshold")){
					c_CommentaryEngine.m_QueueCommentary(4,"1st_Innings_Conclusion_Good_Poor",1.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,0,false);
				}else{
					if((float)t_teamCenil<c_MatchCommentary.m_matchtweaks.p_Get("HighChallengeThreshold")){
						c_CommentaryEngine.m_QueueCommentary(4,"1st_Innings_Conclusion_Good_Avg",1.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,0,false);
					}else{
						c_CommentaryEngine.m_QueueCommentary(4,"1st_Innings_Conclusion_Good_Good",1.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,0,false);
					}
				}
			}
		}
		// Once the queue drains, the next pump takes the delay branch near the top of the method.
		m_delay=(int)c_TweakValueFloat.m_Get("Commentary","EndOfInningsDelay").p_Output();
		return this;
	}
	/**
	 * Sums the runs of partnership slots 6 to 10, takes their centile, and queues one of nine tail
	 * lines chosen by m_midPerformance (1, 2 or 3) and the tail's band. For any other
	 * m_midPerformance nothing is queued, but the flag is still cleared. It always returns 0.
	 */
	public final int p_ReportTail(){
		if(!m_reportTailPerf){
			return 0;
		}
		m_reportTailPerf=false;
		int t_teamRuns=0;
		// Five slots, inclusive: runs of 12, 8, 5, 3 and 2 sum to 30, and that total is passed to
		// p_FindCentile(6,30).
		for(int t_i=6;t_i<=10;t_i=t_i+1){
			t_teamRuns+=c_CommentaryEngine.m_cricketSim.m_partnershipRuns[t_i];
		}
		int t_teamCenil=c_MatchCommentary.m_parBattingPerformance.p_FindCentile(6,t_teamRuns);
		if(c_MatchCommentary.m_midPerformance==1){
			if((float)t_teamCenil<c_MatchCommentary.m_matchtweaks.p_Get("LowPerfThreshold")){
				c_CommentaryEngine.m_QueueCommentary(4,"Tail _Poor_Poor_Innings",2.0f,0.0f,"",0,false);
			}else{
				if((float)t_teamCenil<c_MatchCommentary.m_matchtweaks.p_Get("HighPerfThreshold")){
					c_CommentaryEngine.m_QueueCommentary(4,"Tail _Avg_Poor_Innings",2.0f,0.0f,"",0,false);
				}else{
					c_CommentaryEngine.m_QueueCommentary(4,"Tail _Good_Poor_Innings",2.0f,0.0f,"",0,false);
				}
			}
		}else{
			if(c_MatchCommentary.m_midPerformance==2){
				if((float)t_teamCenil<c_MatchCommentary.m_matchtweaks.p_Get("LowPerfThreshold")){
					c_CommentaryEngine.m_QueueCommentary(4,"Tail _Poor_Avg_Innings",2.0f,0.0f,"",0,false);
				}else{
					if((float)t_teamCenil<c_MatchCommentary.m_matchtweaks.p_Get("HighPerfThreshold")){
						c_CommentaryEngine.m_QueueCommentary(4,"Tail _Avg_Avg_Innings",2.0f,0.0f,"",0,false);
					}else{
						c_CommentaryEngine.m_QueueCommentary(4,"Tail _Good_Avg_Innings",2.0f,0.0f,"",0,false);
					}
				}
			}else{
				if(c_MatchCommentary.m_midPerformance==3){
					if((float)t_teamCenil<c_MatchCommentary.m_matchtweaks.p_Get("LowPerfThreshold")){
						c_CommentaryEngine.m_QueueCommentary(4,"Tail _Poor_Good_Innings",2.0f,0.0f,"",0,false);
					}else{
						if((float)t_teamCenil<c_MatchCommentary.m_matchtweaks.p_Get("HighPerfThreshold")){
							c_CommentaryEngine.m_QueueCommentary(4,"Tail _Avg_Good_Innings",2.0f,0.0f,"",0,false);
						}else{
							c_CommentaryEngine.m_QueueCommentary(4,"Tail _Good_Good_Innings",2.0f,0.0f,"",0,false);
						}
					}
				}
			}
		}
		return 0;
	}
}
