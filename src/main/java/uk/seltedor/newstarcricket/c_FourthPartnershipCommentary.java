/*
 * Drives commentary for the fourth batting partnership, one ball per call to p_Pump3, which
 * returns the flow to run next. Special cases come first, then a ball is played. A false result
 * ends this flow in favour of the first-innings-over flow. While exactly three wickets are down,
 * the flow keeps returning itself. Otherwise it rates the partnership's runs, picks a line from
 * that rating and the shared m_earlyPerformance rating, updates that rating, queues an innings
 * prediction and hands over to fifth-partnership commentary.
 */
package uk.seltedor.newstarcricket;

class c_FourthPartnershipCommentary extends c_MatchCommentary
{
	public final c_FourthPartnershipCommentary m_FourthPartnershipCommentary_new()
	{
		super.m_MatchCommentary_new();
		return this;
	}
	
	@Override
	public final c_Flow p_Pump3()
	{
		// Any non-null flow from the special-case check replaces this one for this step, and no
		// ball is played.
		c_CommentaryEngine t_nextFlow = p_HandleSpecialCases(this);
		if(t_nextFlow!=null)
		{
			return t_nextFlow;
		}
		if(c_CommentaryEngine.m_cricketSim.p_PlayBall(true) == false)
		{
			return new c_FirstInningsOver().m_FirstInningsOver_new();
		}
		// At three wickets this partnership is still batting, so the same object is returned and
		// pumped again.
		if(c_CommentaryEngine.m_cricketSim.m_wicketCount == 3)
		{
			if(c_CommentaryEngine.m_cricketSim.m_BallWithinOver == 1)
			{
				// Queued only on the first ball of an over, with id -1 and an empty key and sound.
				c_CommentaryEngine.m_QueueCommentary((int)-1, "", 0.5f, 0.5f, "", 0, false);
			}
			return this;
		}
		p_Commentate_Out(c_MatchCommentary.m_outSnd);
		// The partnership's runs are turned into a centile using argument 3 against the shared
		// batting distribution. It is then compared with the tweak thresholds below.
		float t_partnerPerformance = (float)c_MatchCommentary.m_parBattingPerformance.p_FindCumulativeCentile2(3, c_CommentaryEngine.m_cricketSim.m_partnershipRuns);
		// m_earlyPerformance works as a 1/2/3 rating. The key names the partnership band first and
		// the current rating second. From 1, only a good partnership lifts it to 2. From 2, poor
		// drops it to 1 and good raises it to 3. From 3, poor drops it to 2. Any other value
		// queues no score line. Example: rating 2 and a centile below LowPerfThreshold queue
		// Score_4thWicket_Poor_Avg_Start and set the rating to 1.
		if(c_MatchCommentary.m_earlyPerformance == 1)
		{
			if(t_partnerPerformance<c_MatchCommentary.m_matchtweaks.p_Get("LowPerfThreshold"))
			{
				c_CommentaryEngine.m_QueueCommentary((int)4, "Score_4thWicket_Poor_Poor_Start", 2.0f, 0.0f, c_MatchCommentary.m_perfPoorSnd, 0, false);
			} else
			{
				// In this branch the upper cut is SuperPerfThreshold, while the other two branches
				// use HighPerfThreshold.
				if(t_partnerPerformance<c_MatchCommentary.m_matchtweaks.p_Get("SuperPerfThreshold"))
				{
					c_CommentaryEngine.m_QueueCommentary((int)4, "Score_4thWicket_Avg_Poor_Start", 2.0f, 0.0f, c_MatchCommentary.m_perfAvgSnd, 0, false);
				} else
				{
					c_CommentaryEngine.m_QueueCommentary((int)4, "Score_4thWicket_Good_Poor_Start", 2.0f, 0.0f, c_MatchCommentary.m_perfGoodSnd, 0, false);
					c_MatchCommentary.m_earlyPerformance = 2;
				}
			}
		} else
		{
			if(c_MatchCommentary.m_earlyPerformance == 2)
			{
				if(t_partnerPerformance<c_MatchCommentary.m_matchtweaks.p_Get("LowPerfThreshold"))
				{
					c_CommentaryEngine.m_QueueCommentary((int)4, "Score_4thWicket_Poor_Avg_Start", 2.0f, 0.0f, c_MatchCommentary.m_perfPoorSnd, 0, false);
					c_MatchCommentary.m_earlyPerformance = 1;
				} else
				{
					if(t_partnerPerformance<c_MatchCommentary.m_matchtweaks.p_Get("HighPerfThreshold"))
					{
						c_CommentaryEngine.m_QueueCommentary((int)4, "Score_4thWicket_Avg_Avg_Start", 2.0f, 0.0f, c_MatchCommentary.m_perfAvgSnd, 0, false);
					} else
					{
						c_CommentaryEngine.m_QueueCommentary((int)4, "Score_4thWicket_Good_Avg_Start", 2.0f, 0.0f, "", 0, false);
						c_MatchCommentary.m_earlyPerformance = 3;
					}
				}
			} else
			{
				if(c_MatchCommentary.m_earlyPerformance == 3)
				{
					if(t_partnerPerformance<c_MatchCommentary.m_matchtweaks.p_Get("LowPerfThreshold"))
					{
						c_CommentaryEngine.m_QueueCommentary((int)4, "Score_4thWicket_Poor_Good_Start", 2.0f, 0.0f, c_MatchCommentary.m_perfPoorSnd, 0, false);
						c_MatchCommentary.m_earlyPerformance = 2;
					} else
					{
						if(t_partnerPerformance<c_MatchCommentary.m_matchtweaks.p_Get("HighPerfThreshold"))
						{
							c_CommentaryEngine.m_QueueCommentary((int)4, "Score_4thWicket_Avg_Good_Start", 2.0f, 0.0f, c_MatchCommentary.m_perfAvgSnd, 0, false);
						} else
						{
							c_CommentaryEngine.m_QueueCommentary((int)4, "Score_4thWicket_Good_Good_Start", 2.0f, 0.0f, c_MatchCommentary.m_perfGoodSnd, 0, false);
						}
					}
				}
			}
		}
		// The prediction ignores the rating and uses only this partnership's centile against the
		// Low and High thresholds.
		if(t_partnerPerformance<c_MatchCommentary.m_matchtweaks.p_Get("LowPerfThreshold"))
		{
			c_CommentaryEngine.m_QueueCommentary((int)4, "Innings_Prediction_Poor", 2.0f, 0.0f, "", 0, false);
		} else
		{
			if(t_partnerPerformance<c_MatchCommentary.m_matchtweaks.p_Get("HighPerfThreshold"))
			{
				c_CommentaryEngine.m_QueueCommentary((int)4, "Innings_Prediction_Avg", 2.0f, 0.0f, "", 0, false);
			} else
			{
				c_CommentaryEngine.m_QueueCommentary((int)4, "Innings_Prediction_Good", 2.0f, 0.0f, "", 0, false);
			}
		}
		return new c_FifthPartnershipCommentary().m_FifthPartnershipCommentary_new();
	}
}
