package uk.seltedor.newstarcricket;

/**
 * Comments on each wicket in the second innings as it falls, rating the early partnerships.
 */
class c_SecondInningsConclusion extends c_MatchCommentary
{
	int m_currentWicketCount = 0;

	// Called to initialise a new instance
	public final c_SecondInningsConclusion m_SecondInningsConclusion_new()
	{
		super.m_MatchCommentary_new();

		return this;
	}

	// Comments on any wicket that has fallen since the last call
	public final boolean p_ContinueCommentary()
	{
		// Only comment when a new wicket has fallen
		if (m_currentWicketCount < c_CommentaryEngine.m_cricketSim.m_wicketCount)
		{
			// Wicket fell
			p_Commentate_Out(m_outSnd);
			// Record the count seen so that each wicket is commented on once, even when several
			// fall between calls.
			m_currentWicketCount = c_CommentaryEngine.m_cricketSim.m_wicketCount;

			// Rate the batting performance for this stage of the innings
			if (c_CommentaryEngine.m_cricketSim.m_wicketCount < 6)
			{
				// The centile rates the partnership that ended at this wicket, indexed by the
				// wicket count less one.
				int perfCentile = m_parBattingPerformance.p_FindCentile(m_currentWicketCount - 1, c_CommentaryEngine.m_cricketSim.m_partnershipRuns[m_currentWicketCount - 1]);

				// Only odd wicket counts (1, 3 and 5) get a rating, so at most three ratings are
				// queued in an innings.
				if ((c_CommentaryEngine.m_cricketSim.m_wicketCount & 1) == 1)
				{
					if ((float)perfCentile < m_matchtweaks.p_Get("LowPerfThreshold"))
					{
						c_CommentaryEngine.m_QueueCommentary(4, "Other_Bat_Poor", 2.0f, 0.0f, m_perfPoorSnd, 0, false);
					}
					else if ((float)perfCentile < m_matchtweaks.p_Get("HighPerfThreshold"))
					{
						c_CommentaryEngine.m_QueueCommentary(4, "Other_Bat_Avg", 2.0f, 0.0f, m_perfAvgSnd, 0, false);
					}
					else
					{
						c_CommentaryEngine.m_QueueCommentary(4, "Other_Bat_Good", 2.0f, 0.0f, m_perfGoodSnd, 0, false);
					}
				}
			}
		}

		// Always returns false, whether or not a wicket fell.
		return false;
	}
};
