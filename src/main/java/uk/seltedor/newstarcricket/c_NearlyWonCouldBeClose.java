/*
 * Commentary flow for a second-innings chase with the target within reach. The constructor queues
 * the opening line and records the wicket count. Each p_Pump3 call waits out any delay, lets
 * p_HandleChances hand over to another flow while the game is live, or plays one ball. When
 * p_PlayBall reports no further play, the flow picks the winner from runs against target, queues
 * the result lines and sets the end-of-innings delay.
 */
package uk.seltedor.newstarcricket;

class c_NearlyWonCouldBeClose extends c_SecondInningsConclusion
{
	public c_NearlyWonCouldBeClose()
	{
		super();
	}
	public final c_NearlyWonCouldBeClose m_NearlyWonCouldBeClose_new()
	{
		super.m_SecondInningsConclusion_new();
		c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Enough_To_Win",2.0f,0.0f,"Anticipation",6,false);
		this.m_currentWicketCount=c_CommentaryEngine.m_cricketSim.m_wicketCount;
		return this;
	}
	public final c_Flow p_Pump3()
	{
		if(this.m_delay>0){
			return this.p_Delay(this,null);
		}
		// The chance handling is skipped once the game is over, so only the ball and the result
		// logic run.
		if(!c_CommentaryEngine.m_cricketSim.p_GameOver()){
			c_CommentaryEngine t_run=this.p_HandleChances(this);
			if(t_run!=null){
				return t_run;
			}
		}
		if(c_CommentaryEngine.m_cricketSim.p_PlayBall(true)){
			this.p_ContinueCommentary();
		}else{
			// Runs exactly equal to the target get one extra run, so this case is scored as a
			// batting-side win. For example, a target of 150 and 150 runs becomes 151.
			if(c_CommentaryEngine.m_cricketSim.m_runs==c_CommentaryEngine.m_cricketSim.m_targetScore){
				c_CommentaryEngine.m_cricketSim.m_runs+=1;
			}
			if(c_CommentaryEngine.m_cricketSim.m_runs>c_CommentaryEngine.m_cricketSim.m_targetScore){
				c_CommentaryEngine.m_winningTeam=c_CommentaryEngine.m_cricketSim.m_battingTeam;
				// For a win, fewer wickets than ComfortableWinWickets and more balls left than
				// ComfortableWinBalls give the easy-win line. Fewer wickets with fewer balls left
				// give the few-balls line, and anything else gives the few-wickets line.
				if(c_CommentaryEngine.m_cricketSim.m_wicketCount<c_MatchCommentary.m_matchtweaks.p_Get("ComfortableWinWickets")){
					if(c_CommentaryEngine.m_cricketSim.p_BallsRemaining()>c_MatchCommentary.m_matchtweaks.p_Get("ComfortableWinBalls")){
						c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Enough_To_Win_Easy_Win",1.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,6,true);
					}else{
						c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Enough_To_Win_Few_Balls",1.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,6,true);
					}
				}else{
					c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Enough_To_Win_Few_Wickets",1.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,6,true);
				}
			}else{
				// Teams are 0 and 1, so 1 minus the batting team is the side that bowled.
				c_CommentaryEngine.m_winningTeam=1-c_CommentaryEngine.m_cricketSim.m_battingTeam;
				if(c_CommentaryEngine.m_cricketSim.m_wicketCount==10){
					c_CommentaryEngine.m_QueueCommentary(4,"Innings_Summary_Team",1.0f,0.0f,"",6,true);
					c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Enough_To_Win_All_Out",1.0f,0.0f,c_MatchCommentary.m_perfPoorSnd,6,true);
				}else{
					c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Enough_To_Win_No_Balls",1.0f,0.0f,c_MatchCommentary.m_perfPoorSnd,6,true);
				}
			}
			c_CommentaryEngine.m_QueueCommentary(-1,"",2.0f,2.0f,"",6,false);
			// A positive delay sends the next pumps through p_Delay, and this object stays the
			// current flow while the delay runs.
			this.m_delay=(int)c_TweakValueFloat.m_Get("Commentary","EndOfInningsDelay").p_Output();
		}
		return this;
	}
}
