/*
 * Ends a second-innings chase that was unlikely to win for lack of wickets, by commentating each
 * ball until play stops and then announcing the result. The constructor queues the opening remark
 * and records the wicket count. p_Pump3 honours any pending delay, handles chances while the game
 * is live, and plays balls. When play stops it sets the winner, queues won, just-lost or collapsed
 * commentary, and then sets the end-of-innings delay so later pumps wait.
 */
package uk.seltedor.newstarcricket;

class c_UnlikelyToWinTooFewWickets extends c_SecondInningsConclusion
{
	public final c_UnlikelyToWinTooFewWickets m_UnlikelyToWinTooFewWickets_new()
	{
		super.m_SecondInningsConclusion_new();
		c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Few_Wickets",2.0f,0.0f,"",6,false);
		this.m_currentWicketCount=c_CommentaryEngine.m_cricketSim.m_wicketCount;
		return this;	
	}
	@Override
	public final c_Flow p_Pump3()
	{
		if(this.m_delay>0)
		{
			return p_Delay(this,null);
		}
		if(!c_CommentaryEngine.m_cricketSim.p_GameOver())
		{
			c_CommentaryEngine t_cenew=this.p_HandleChances(this);
			if(t_cenew!=null)
			{
				return t_cenew;
			}
		}
		if(c_CommentaryEngine.m_cricketSim.p_PlayBall(true))
		{
			this.p_ContinueCommentary();
			return this;
		}
		// A tie on the target is raised by one run so the chasing side is declared the winner.
		if(c_CommentaryEngine.m_cricketSim.m_runs==c_CommentaryEngine.m_cricketSim.m_targetScore)
		{
			c_CommentaryEngine.m_cricketSim.m_runs++;
		}
		if(c_CommentaryEngine.m_cricketSim.m_runs>c_CommentaryEngine.m_cricketSim.m_targetScore)
		{
			c_CommentaryEngine.m_winningTeam=c_CommentaryEngine.m_cricketSim.m_battingTeam;
			c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Few_Wickets_Won",2.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,6,true);
		}
		else
		{
			// One minus the batting index gives the bowling side when teams are numbered 0 and 1.
			c_CommentaryEngine.m_winningTeam=1-c_CommentaryEngine.m_cricketSim.m_battingTeam;
			// Unlike the balls variant, an all-out team summary is added here on top of the margin
			// remark below, not instead of another line.
			if(c_CommentaryEngine.m_cricketSim.m_wicketCount>=10)
			{
				c_CommentaryEngine.m_QueueCommentary(4,"Innings_Summary_Team",2.0f,0.0f,c_MatchCommentary.m_perfPoorSnd,6,true);
			}
			// A margin smaller than the CloseRunThing tweak gets the just-lost line with applause;
			// a larger one gets the collapse line.
			if(c_CommentaryEngine.m_cricketSim.m_targetScore-c_CommentaryEngine.m_cricketSim.m_runs<c_MatchCommentary.m_matchtweaks.p_Get("CloseRunThing"))
			{
				c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Few_Wickets_Just_Lost",2.0f,0.0f,"Applause",6,true);
			}
			else
			{
				c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Few_Wickets_Collapsed",2.0f,0.0f,c_MatchCommentary.m_perfPoorSnd,6,true);
			}
		}
		// A silent entry with a two-second pause follows the result.
		c_CommentaryEngine.m_QueueCommentary(-1,"",2.0f,2.0f,"",6,false);
		this.m_delay=(int)c_TweakValueFloat.m_Get("Commentary","EndOfInningsDelay").p_Output();
		return this;
	}
	
}
