/*
 * Builds histograms of partnership runs over many innings and reads percentiles back from them.
 * Each p_EmbedPartnershipStats call adds one innings to three histograms held by each of eleven
 * c_PartnershipStats: per-partnership runs, running total and rest of innings. All use 10-run
 * buckets, and the last bucket catches anything higher. The p_Find methods rank a score within
 * these histograms, and p_Flush clears them.
 */
package uk.seltedor.newstarcricket;

class c_InningStats
{
	c_PartnershipStats[] m_partnerships = new c_PartnershipStats[11];
	int m_matchCount = 0;
	
	public final c_InningStats m_InningStats_new()
	{
		for (int t_i = 0; t_i <= bb_std_lang.length(this.m_partnerships) - 1; t_i = t_i + 1)
		{
			this.m_partnerships[t_i] = new c_PartnershipStats().m_PartnershipStats_new();
		}
		return this;
	}
	public final int p_Dump()
	{
		bb_std_lang.print("Innings Stats:");
		bb_std_lang.print("==============");
		bb_std_lang.print("Individual partnership performances:");
		for (int t_p = 0; t_p <= bb_std_lang.length(this.m_partnerships) - 1; t_p = t_p + 1)
		{
			bb_std_lang.print(" Part: " + String.valueOf(t_p + 1) + " = " + this.m_partnerships[t_p].p_Dump());
		}
		bb_std_lang.print("Cumulative total performances:");
		for (int t_p_2 = 0; t_p_2 <= bb_std_lang.length(this.m_partnerships) - 1; t_p_2 = t_p_2 + 1)
		{
			bb_std_lang.print(" Up To Part: " + String.valueOf(t_p_2 + 1) + " = " + this.m_partnerships[t_p_2].p_DumpCumulative());
		}
		bb_std_lang.print("");
		return 0;
	}
	/**
	 * Partnerships before tailEnd each get their own bucket, and everything from tailEnd on is
	 * pooled into slot tailEnd, so tailEnd must be at most 10. For example, runs 30 and 50 with
	 * tailEnd 2 and a tail of 15 give buckets 3, 5 and 1, and running totals 30, 80 and 95 in
	 * buckets 3, 8 and 9.
	 */
	public final int p_EmbedPartnershipStats(int[] t_partnershipRuns, int t_tailEnd)
	{
		this.m_matchCount += 1;
		// Every histogram is indexed by the length of partnership 0's centiles array, and the last
		// index is the overflow bucket.
		int t_scorecount = bb_std_lang.length(this.m_partnerships[0].m_centiles) - 1;
		int[] t_cumulativesNearMiddle = new int[11];
		t_cumulativesNearMiddle[0] = 0;
		int t_cumulative = 0;
		for (int t_part = 0; t_part <= t_tailEnd - 1; t_part = t_part + 1)
		{
			int t_index = bb_math2.g_Min(t_scorecount, t_partnershipRuns[t_part] / 10);
			this.m_partnerships[t_part].m_centiles[t_index] += 1;
			// The midpoint (half this partnership plus all runs before it) is the point
			// rest-of-innings runs are measured from; the example gives 15, 55 and 87, so 80, 40
			// and 8 follow.
			t_cumulativesNearMiddle[t_part] = t_partnershipRuns[t_part] / 2 + t_cumulative;
			t_cumulative += t_partnershipRuns[t_part];
			int t_index_2 = bb_math2.g_Min(t_scorecount, t_cumulative / 10);
			this.m_partnerships[t_part].m_cumulativeCentiles[t_index_2] += 1;
		}
		int t_tailSum = 0;
		for (int t_i = t_tailEnd; t_i <= bb_std_lang.length(t_partnershipRuns) - 1; t_i = t_i + 1)
		{
			t_tailSum += t_partnershipRuns[t_i];
		}
		t_cumulativesNearMiddle[t_tailEnd] = t_tailSum / 2 + t_cumulative;
		t_cumulative += t_tailSum;
		int t_index_3 = bb_math2.g_Min(t_scorecount, t_tailSum / 10);
		this.m_partnerships[t_tailEnd].m_centiles[t_index_3] += 1;
		int t_index_4 = bb_math2.g_Min(t_scorecount, t_cumulative / 10);
		this.m_partnerships[t_tailEnd].m_cumulativeCentiles[t_index_4] += 1;
		for (int t_part_2 = 0; t_part_2 <= t_tailEnd; t_part_2 = t_part_2 + 1)
		{
			int t_index_5 = bb_math2.g_Min(t_scorecount, (t_cumulative - t_cumulativesNearMiddle[t_part_2]) / 10);
			this.m_partnerships[t_part_2].m_restOfInningsCentiles[t_index_5] += 1;
		}
		return 0;
	}
	/**
	 * Mid-rank percentile: innings in lower buckets plus half the score's own bucket, times 100
	 * over matchCount. For example, 20 innings, buckets 4 and 6 and a score of 15 give
	 * (4+3)*100/20 = 35. At least one innings must be embedded first so matchCount is non-zero.
	 */
	public final int p_FindCentile(int t_part, int t_score)
	{
		int t_maxIndex = bb_math2.g_Min(t_score / 10, bb_std_lang.length(this.m_partnerships[0].m_centiles) - 1);
		int t_cumulativeBefore = 0;
		for (int t_index = 0; t_index <= t_maxIndex - 1; t_index = t_index + 1)
		{
			t_cumulativeBefore += this.m_partnerships[t_part].m_centiles[t_index];
		}
		int t_cumulativeDoubled = t_cumulativeBefore + this.m_partnerships[t_part].m_centiles[t_maxIndex] / 2;
		int t_centile = t_cumulativeDoubled * 100 / this.m_matchCount;
		return t_centile;
	}
	public final int p_FindCumulativeCentile(int t_part, int t_score)
	{
		int t_maxIndex = bb_math2.g_Min(t_score / 10, bb_std_lang.length(this.m_partnerships[0].m_cumulativeCentiles) - 1);
		int t_cumulativeBefore = 0;
		for (int t_index = 0; t_index <= t_maxIndex - 1; t_index = t_index + 1)
		{
			t_cumulativeBefore += this.m_partnerships[t_part].m_cumulativeCentiles[t_index];
		}
		int t_cumulativeDoubled = t_cumulativeBefore + this.m_partnerships[t_part].m_cumulativeCentiles[t_maxIndex] / 2;
		int t_centile = t_cumulativeDoubled * 100 / this.m_matchCount;
		return t_centile;
	}
	/**
	 * Sums partnerships 0 to t_part and ranks that total in the running-total histogram.
	 */
	public final int p_FindCumulativeCentile2(int t_part, int[] t_scores)
	{
		int t_cumulativeSum = 0;
		for (int t_i = 0; t_i <= t_part; t_i = t_i + 1)
		{
			t_cumulativeSum += t_scores[t_i];
		}
		return p_FindCumulativeCentile(t_part, t_cumulativeSum);
	}
	/**
	 * Ranks the runs still needed, target minus score, against the runs added after this
	 * partnership's midpoint.
	 */
	public final int p_FindTargetCentileGivenScore(int t_part, int t_score, int t_target, int t_tailEnd)
	{
		int t_remaining = t_target - t_score;
		int t_maxIndex = bb_math2.g_Min(t_remaining / 10, bb_std_lang.length(this.m_partnerships[0].m_restOfInningsCentiles) - 1);
		int t_cumulativeBefore = 0;
		for (int t_index = 0; t_index <= t_maxIndex - 1; t_index = t_index + 1)
		{
			t_cumulativeBefore += this.m_partnerships[t_part].m_restOfInningsCentiles[t_index];
		}
		int t_cumulativeDoubled = t_cumulativeBefore + this.m_partnerships[t_part].m_restOfInningsCentiles[t_maxIndex] / 2;
		int t_thisCentile = t_cumulativeDoubled * 100 / this.m_matchCount;
		return t_thisCentile;
	}
	public final int p_Flush()
	{
		this.m_matchCount = 0;
		for (int t_i = 0; t_i <= bb_std_lang.length(this.m_partnerships) - 1; t_i = t_i + 1)
		{
			this.m_partnerships[t_i].p_Flush();
		}
		return 0;
	}
}
