/*
 * Drives ball-by-ball commentary while wicket count 4 stands, as a flow state pumped repeatedly.
 * Each call plays one ball through the shared cricket simulation, and the flow keeps returning
 * itself while the count is 4. Once the count changes, it rates partnership index 4 and the
 * innings so far against par, queues matching commentary and moves to
 * c_SixthPartnershipCommentary. An innings that ends switches to c_FirstInningsOver.
 */
package uk.seltedor.newstarcricket;

class c_FifthPartnershipCommentary extends c_MatchCommentary {
    public final c_FifthPartnershipCommentary m_FifthPartnershipCommentary_new() {
        super.m_MatchCommentary_new();
        return this;
    }
    public final c_Flow p_Pump3() {
        String commentary;
        String perf;
        // Any special-case flow returned here takes priority over playing a ball.
        c_CommentaryEngine continueFlow = p_HandleSpecialCases(this);
        if (continueFlow != null) {
            return continueFlow;
        }
        // When p_PlayBall returns false the innings is over, and this partnership is never rated.
        if (!c_CommentaryEngine.m_cricketSim.p_PlayBall(true)) {
            return new c_FirstInningsOver().m_FirstInningsOver_new();
        }
        if (c_CommentaryEngine.m_cricketSim.m_wicketCount == 4) {
            // On the first ball of each over a blank commentary entry is queued, and other balls
            // queue nothing.
            if (c_CommentaryEngine.m_cricketSim.m_BallWithinOver == 1) {
                c_CommentaryEngine.m_QueueCommentary(-1, "", 0.5f, 0.5f, "", 0, false);
                return this;
            }
            return this;
        }
        p_Commentate_Out(c_MatchCommentary.m_outSnd);
        // This is the centile of partnership index 4's runs against par: below LowPerfThreshold is
        // poor, below HighPerfThreshold is average, and otherwise good, so a value equal to
        // HighPerfThreshold counts as good.
        float centile = c_MatchCommentary.m_parBattingPerformance.p_FindCentile(4, c_CommentaryEngine.m_cricketSim.m_partnershipRuns[4]);
        if (centile < c_MatchCommentary.m_matchtweaks.p_Get("LowPerfThreshold")) {
            commentary = "Other_Bat_Poor";
            perf = c_MatchCommentary.m_perfPoorSnd;
        } else if (centile < c_MatchCommentary.m_matchtweaks.p_Get("HighPerfThreshold")) {
            commentary = "Other_Bat_Avg";
            perf = c_MatchCommentary.m_perfAvgSnd;
        } else {
            commentary = "Other_Bat_Good";
            perf = c_MatchCommentary.m_perfGoodSnd;
        }
        c_CommentaryEngine.m_QueueCommentary(4, commentary, 2.0f, 0.0f, perf, 0, false);
        // A late remark is added only in the low or high band of the cumulative centile and only
        // when m_earlyPerformance is 1 or 3; the high test is strict, so a value equal to
        // HighPerfThreshold adds nothing.
        float cumulativeCentile = c_MatchCommentary.m_parBattingPerformance.p_FindCumulativeCentile2(4, c_CommentaryEngine.m_cricketSim.m_partnershipRuns);
        if (cumulativeCentile < c_MatchCommentary.m_matchtweaks.p_Get("LowPerfThreshold")) {
            if (c_MatchCommentary.m_earlyPerformance == 1) {
                commentary = "Late_Unconfident_Bad_Start";
                c_CommentaryEngine.m_QueueCommentary(4, commentary, 2.0f, 0.0f, "", 0, false);
            } else if (c_MatchCommentary.m_earlyPerformance == 3) {
                commentary = "Late_Unconfident_Good_Start";
                c_CommentaryEngine.m_QueueCommentary(4, commentary, 2.0f, 0.0f, "", 0, false);
            }
        } else if (cumulativeCentile > c_MatchCommentary.m_matchtweaks.p_Get("HighPerfThreshold")) {
            if (c_MatchCommentary.m_earlyPerformance == 1) {
                commentary = "Late_Confident_Bad_Start";
                c_CommentaryEngine.m_QueueCommentary(4, commentary, 2.0f, 0.0f, "", 0, false);
            } else if (c_MatchCommentary.m_earlyPerformance == 3) {
                commentary = "Late_Confident_Good_Start";
                c_CommentaryEngine.m_QueueCommentary(4, commentary, 2.0f, 0.0f, "", 0, false);
            }
        }
        return new c_SixthPartnershipCommentary().m_SixthPartnershipCommentary_new();
    }
}
