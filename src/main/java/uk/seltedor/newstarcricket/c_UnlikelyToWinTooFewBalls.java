/*
 * Ends a second-innings chase that was unlikely to win for lack of balls, by commentating each
 * ball until play stops and then queuing a result line. The constructor queues the opening remark
 * and records the current wicket count. Each call to p_Pump3 first waits out any pending delay,
 * then handles chances, then plays a ball. Once no ball is played, it picks the winner, queues the
 * won, just-lost or well-short commentary, and starts the end-of-innings delay.
 */
package uk.seltedor.newstarcricket;

class c_UnlikelyToWinTooFewBalls extends c_SecondInningsConclusion
{
	public final c_UnlikelyToWinTooFewBalls m_UnlikelyToWinTooFewBalls_new()
	{
		super.m_SecondInningsConclusion_new();
		c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Few_Overs",2.0f,0.0f,"",6,false);
		this.m_currentWicketCount=c_CommentaryEngine.m_cricketSim.m_wicketCount;
		return this;	
	}
	@Override
	public final c_Flow p_Pump3()
	{
		// After the result is queued, later pumps land here until the end-of-innings delay runs
		// out.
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
		// While a ball is still played, commentary continues and the conclusion logic below is
		// skipped.
		if(c_CommentaryEngine.m_cricketSim.p_PlayBall(true))
		{
			this.p_ContinueCommentary();
			return this;
		}
		// A score equal to the target is bumped by one so the next check treats it as a win, e.g.
		// target 150 and runs 150 become 151, and the batting side wins.
		if(c_CommentaryEngine.m_cricketSim.m_runs==c_CommentaryEngine.m_cricketSim.m_targetScore)
		{
			c_CommentaryEngine.m_cricketSim.m_runs++;
		}
		if(c_CommentaryEngine.m_cricketSim.m_runs>c_CommentaryEngine.m_cricketSim.m_targetScore)
		{
			c_CommentaryEngine.m_winningTeam=c_CommentaryEngine.m_cricketSim.m_battingTeam;
			c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Few_Overs_Won",2.0f,0.0f,c_MatchCommentary.m_perfGoodSnd,6,true);
		}
		else
		{
			// With teams numbered 0 and 1, this gives the fielding side.
			c_CommentaryEngine.m_winningTeam=1-c_CommentaryEngine.m_cricketSim.m_battingTeam;
			// A shortfall below the CloseRunThing tweak counts as a near miss, e.g. target 200,
			// runs 195 and a tweak of 10 give 5 < 10.
			if(c_CommentaryEngine.m_cricketSim.m_targetScore-c_CommentaryEngine.m_cricketSim.m_runs<c_MatchCommentary.m_matchtweaks.p_Get("CloseRunThing"))
			{
				// Being all out gets a team summary; otherwise the innings ended on overs.
				if(c_CommentaryEngine.m_cricketSim.m_wicketCount==10)
				{
					c_CommentaryEngine.m_QueueCommentary(4,"Innings_Summary_Team",2.0f,0.0f,"",6,true);
				}
				else
				{
					c_CommentaryEngine.m_QueueCommentary(4,"Out_Of_Overs",2.0f,0.0f,"",6,true);
				}
				c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Few_Overs_Just_Lost",2.0f,0.0f,"",6,true);
			}
			else
			{
				c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Few_Overs_Well_Short",2.0f,0.0f,c_MatchCommentary.m_perfPoorSnd,6,true);
			}
		}
		// An empty entry with a trailing pause closes the commentary sequence.
		c_CommentaryEngine.m_QueueCommentary(-1,"",2.0f,2.0f,"",6,false);
		this.m_delay=(int)c_TweakValueFloat.m_Get("Commentary","EndOfInningsDelay").p_Output();
		return this;
	}
	
}
