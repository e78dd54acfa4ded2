/*
 * Drives commentary through the second partnership. Each pump first lets p_HandleSpecialCases take
 * over, then plays one ball. If the innings ends it moves to c_FirstInningsOver. While one wicket
 * is down it stays in this state. Any other wicket count is treated as the second wicket falling:
 * it commentates the dismissal, rates the first two partnerships' combined runs as a centile, and
 * queues a verdict chosen by that rating together with m_openingPerformance. It then records
 * m_earlyPerformance for later states and hands over to c_ThirdPartnershipCommentary.
 */
package uk.seltedor.newstarcricket;

class c_SecondPartnershipCommentary extends c_MatchCommentary
{
	// Called to initialise a new instance
	public final c_SecondPartnershipCommentary m_SecondPartnershipCommentary_new()
	{
		super.m_MatchCommentary_new();

		return this;
	}

	// Called to advance the flow
	@Override
	public final c_Flow p_Pump3()
	{
		// A non-null result replaces this state for this pump, so no ball is played.
		c_Flow result = p_HandleSpecialCases(this);
		
		if (result != null)
		{
			return result;
		}

		// Have we reached the end of the innings?
		if (c_CommentaryEngine.m_cricketSim.p_PlayBall(true) == false)
		{
			// p_PlayBall returning false means the innings has ended before the second wicket, so
			// no partnership rating is given.
			return new c_FirstInningsOver().m_FirstInningsOver_new();
		}

		if (c_CommentaryEngine.m_cricketSim.m_wicketCount == 1)
		{
			// Second wicket not yet fallen - queue an empty entry at the start of each over
			if (c_CommentaryEngine.m_cricketSim.m_BallWithinOver == 1)
			{
				// The empty entry is queued only on the first ball of each over.
				c_CommentaryEngine.m_QueueCommentary(-1, "", 0.5f, 0.5f, "", 0, false);
			}

			return this;
		}

		// Wicket fell
		p_Commentate_Out(m_outSnd);

		// Rate the runs scored across the first two partnerships
		int perfCentile = m_parBattingPerformance.p_FindCumulativeCentile2(1, c_CommentaryEngine.m_cricketSim.m_partnershipRuns);
		bb_std_lang.print("Second Partnership Centile: " + String.valueOf(perfCentile));

		int bowlingTeam = c_CommentaryEngine.m_cricketSim.m_bowlingTeam;
		int playerTeam = c_CommentaryEngine.m_cricketSim.m_PlayerTeam;

		// m_openingPerformance uses 1 for poor, 2 for average and 3 for good. Any other value
		// queues no verdict and leaves m_earlyPerformance unchanged, but still moves on to the
		// third partnership.
		if (m_openingPerformance != 1)
		{
			if (m_openingPerformance == 2)
			{
				// Opening partnership was average
				if ((float)perfCentile < m_matchtweaks.p_Get("LowPerfThreshold"))
				{
					// Centiles are compared with the tweak thresholds as floats, so a centile
					// equal to HighPerfThreshold counts as good. For example, an average start
					// followed by a poor stand queues the poor line and then Early_Unconfident,
					// and sets m_earlyPerformance to 1.
					c_CommentaryEngine.m_QueueCommentary(4, "Score_2ndWicket_Poor_Avg_Start", 1.0f, 0.0f, m_perfPoorSnd, 0, false);

					c_CommentaryEngine.m_QueueCommentary(4, "Early_Unconfident", 2.0f, 0.0f, "", 0, false);

					m_earlyPerformance = 1;
				}
				else if ((float)perfCentile < m_matchtweaks.p_Get("HighPerfThreshold"))
				{
					c_CommentaryEngine.m_QueueCommentary(4, "Score_2ndWicket_Avg_Avg_Start", 2.0f, 0.0f, m_perfAvgSnd, 0, false);

					m_earlyPerformance = 2;
				}
				else
				{
					c_CommentaryEngine.m_QueueCommentary(4, "Score_2ndWicket_Good_Avg_Start", 1.0f, 0.0f, m_perfGoodSnd, 0, false);

					c_CommentaryEngine.m_QueueCommentary(4, "Early_Confident", 2.0f, 0.0f, "", 0, false);
					m_earlyPerformance = 3;
				}
			}
			else if (m_openingPerformance == 3)
			{
				// Opening partnership was good
				if ((float)perfCentile < m_matchtweaks.p_Get("LowPerfThreshold"))
				{
					c_CommentaryEngine.m_QueueCommentary(4, "Score_2ndWicket_Poor_Good_Start", 2.0f, 0.0f, m_perfPoorSnd, 0, false);
					// m_earlyPerformance blends both stands: a poor second stand after a good
					// start gives 2 rather than 1.
					m_earlyPerformance = 2;
				}
				else if ((float)perfCentile < m_matchtweaks.p_Get("HighPerfThreshold"))
				{
					c_CommentaryEngine.m_QueueCommentary(4, "Score_2ndWicket_Avg_Good_Start", 2.0f, 0.0f, m_perfAvgSnd, 0, false);
					m_earlyPerformance = 3;
				}
				else
				{
					c_CommentaryEngine.m_QueueCommentary(4, "Score_2ndWicket_Good_Good_Start", 1.0f, 0.0f, m_perfGoodSnd, 0, false);

					c_CommentaryEngine.m_QueueCommentary(4, "Early_Confident", 2.0f, 0.0f, "", 0, false);
					m_earlyPerformance = 3;
				}
			}
		}
		else
		{
			// Opening partnership was poor
			if ((float)perfCentile < m_matchtweaks.p_Get("LowPerfThreshold"))
			{
				c_CommentaryEngine.m_QueueCommentary(4, "Score_2ndWicket_Poor_Poor_Start", 1.0f, 0.0f, m_perfPoorSnd, 0, false);

				c_CommentaryEngine.m_QueueCommentary(4, "Early_Unconfident", 2.0f, 0.0f, "", 0, false);
				m_earlyPerformance = 1;
			}
			else if ((float)perfCentile < m_matchtweaks.p_Get("HighPerfThreshold"))
			{
				c_CommentaryEngine.m_QueueCommentary(4, "Score_2ndWicket_Avg_Poor_Start", 2.0f, 0.0f, m_perfAvgSnd, 0, false);
				m_earlyPerformance = 1;
			}
			else
			{
				c_CommentaryEngine.m_QueueCommentary(4, "Score_2ndWicket_Good_Poor_Start", 1.0f, 0.0f, m_perfGoodSnd, 0, false);

				c_CommentaryEngine.m_QueueCommentary(4, "Early_Confident", 2.0f, 0.0f, "", 0, false);
				m_earlyPerformance = 2;
			}
		}

		return new c_ThirdPartnershipCommentary().m_ThirdPartnershipCommentary_new();
	}
};
