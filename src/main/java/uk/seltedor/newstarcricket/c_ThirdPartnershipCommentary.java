/*
 * Commentary state for the third partnership, advanced by one ball on each p_Pump3 call. It stays
 * current while exactly two wickets have fallen, and it moves to the end-of-first-innings state
 * when p_PlayBall reports false. Once a third wicket falls, it announces the dismissal, rates the
 * partnership and hands over to the fourth-partnership state.
 */
package uk.seltedor.newstarcricket;

class c_ThirdPartnershipCommentary extends c_MatchCommentary
{
	public final c_ThirdPartnershipCommentary m_ThirdPartnershipCommentary_new()
	{
		super.m_MatchCommentary_new();
		return this;
	}

	@Override
	public final c_Flow p_Pump3()
	{
		c_CommentaryEngine h = p_HandleSpecialCases(this);
		if(h != null)
		{
			return h;
		}
		if(!c_CommentaryEngine.m_cricketSim.p_PlayBall(true))
		{
			return (new c_FirstInningsOver()).m_FirstInningsOver_new();
		}
		if(c_CommentaryEngine.m_cricketSim.m_wicketCount == 2)
		{
			// On the first ball of each over, an entry with no text and no sound is queued.
			if(c_CommentaryEngine.m_cricketSim.m_BallWithinOver == 1)
			{
				c_CommentaryEngine.m_QueueCommentary(-1, "", 0.5f, 0.5f, "", 0, false);
			}
			return this;
		}
		p_Commentate_Out(m_outSnd);
		// The runs of partnership index 2 become a centile, which is compared with tweakable low
		// and high thresholds to choose poor, average or good commentary.
		int centile = m_parBattingPerformance.p_FindCentile(2, c_CommentaryEngine.m_cricketSim.m_partnershipRuns[2]);
		int fi = c_CommentaryEngine.m_cricketSim.m_battingTeam;
		int pfi = c_CommentaryEngine.m_cricketSim.m_PlayerTeam;
		float BatPerfFL = (float)centile;
		if(BatPerfFL < m_matchtweaks.p_Get("LowPerfThreshold"))
		{
			c_CommentaryEngine.m_QueueCommentary(4, "Other_Bat_Poor", 2.0f, 0.0f, m_perfPoorSnd, 0, false);
		}
		else if(BatPerfFL < m_matchtweaks.p_Get("HighPerfThreshold"))
		{
			c_CommentaryEngine.m_QueueCommentary(4, "Other_Bat_Avg", 2.0f, 0.0f, m_perfAvgSnd, 0, false);
		}
		else
		{
			c_CommentaryEngine.m_QueueCommentary(4, "Other_Bat_Good", 2.0f, 0.0f, m_perfGoodSnd, 0, false);
		}
		return (new c_FourthPartnershipCommentary()).m_FourthPartnershipCommentary_new();
	}
}
