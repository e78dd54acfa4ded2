/*
 * Commentary flow for a second-innings chase with plenty of wickets and balls left. The
 * constructor queues the opening line with the good-performance sound and records the wicket
 * count. Each p_Pump3 call waits out any delay, lets p_HandleChances hand over while the game is
 * live, or plays one ball. When play ends, the flow settles the winner and queues the result
 * lines.
 */
package uk.seltedor.newstarcricket;

class c_NearlyWonPlentyWicketsAndBalls extends c_SecondInningsConclusion
{
	public c_NearlyWonPlentyWicketsAndBalls()
	{
		super();
	}
	public final c_NearlyWonPlentyWicketsAndBalls m_NearlyWonPlentyWicketsAndBalls_new()
	{
		super.m_SecondInningsConclusion_new();
		c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Plenty_To_Win",2.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,6,false);
		this.m_currentWicketCount=c_CommentaryEngine.m_cricketSim.m_wicketCount;
		return this;
	}
	public final c_Flow p_Pump3()
	{
		if(this.m_delay>0){
			return this.p_Delay(this,null);
		}
		if(!c_CommentaryEngine.m_cricketSim.p_GameOver()){
			c_CommentaryEngine t_run=this.p_HandleChances(this);
			if(t_run!=null){
				return t_run;
			}
		}
		if(c_CommentaryEngine.m_cricketSim.p_PlayBall(true)){
			this.p_ContinueCommentary();
		}else{
			// Runs exactly equal to the target get one extra run, so this case counts as a
			// batting-side win.
			if(c_CommentaryEngine.m_cricketSim.m_runs==c_CommentaryEngine.m_cricketSim.m_targetScore){
				c_CommentaryEngine.m_cricketSim.m_runs+=1;
			}
			if(c_CommentaryEngine.m_cricketSim.m_runs>c_CommentaryEngine.m_cricketSim.m_targetScore){
				c_CommentaryEngine.m_winningTeam=c_CommentaryEngine.m_cricketSim.m_battingTeam;
				// The win lines are chosen by the EasyWinWickets and EasyWinBalls tweaks. Fewer
				// wickets than the first and more balls left than the second give the easy-win
				// line.
				if(c_CommentaryEngine.m_cricketSim.m_wicketCount<c_MatchCommentary.m_matchtweaks.p_Get("EasyWinWickets")){
					if(c_CommentaryEngine.m_cricketSim.p_BallsRemaining()>c_MatchCommentary.m_matchtweaks.p_Get("EasyWinBalls")){
						c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Plenty_To_Win_Easy_Win",2.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,6,false);
					}else{
						c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Plenty_To_Win_Few_Balls",2.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,6,false);
					}
				}else{
					c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Plenty_To_Win_Few_Wickets",2.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,6,false);
				}
			}else{
				// On a loss, the fielding side (1 minus the batting team) wins. The first line
				// says all out when 10 wickets have fallen, or out of overs otherwise, and the
				// lost line always follows it.
				c_CommentaryEngine.m_winningTeam=1-c_CommentaryEngine.m_cricketSim.m_battingTeam;
				if(c_CommentaryEngine.m_cricketSim.m_wicketCount==10){
					c_CommentaryEngine.m_QueueCommentary(4,"Innings_Summary_Team",1.0f,0.0f,c_MatchCommentary.m_perfPoorSnd,6,false);
				}else{
					c_CommentaryEngine.m_QueueCommentary(4,"Out_Of_Overs",1.0f,0.0f,c_MatchCommentary.m_perfPoorSnd,6,false);
				}
				c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Plenty_To_Win_Lost",2.0f,0.0f,"",6,false);
			}
			c_CommentaryEngine.m_QueueCommentary(-1,"",2.0f,2.0f,"",6,false);
			// The end-of-innings delay tweak is truncated to whole pump calls, and p_Delay counts
			// it down before the flow continues.
			this.m_delay=(int)c_TweakValueFloat.m_Get("Commentary","EndOfInningsDelay").p_Output();
		}
		return this;
	}
}
