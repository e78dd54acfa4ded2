/*
 * Estimates the home win chance during a match. m_Init and m_InitSecondInnings each clone the live
 * simulation 100 times and play an innings out, collecting partnership statistics for up to six
 * wickets. m_Pump then moves the innings-start chance toward a centile read from those statistics.
 * The static predictor and statistics objects must exist before either init runs.
 */
package uk.seltedor.newstarcricket;

class c_ResultPredictor {
    static c_CricketSim m_predictor;
    static c_InningStats m_expectedSecondInningsPerformance;
    static float m_startInningsWinChance;
    static float m_homeWinChance;

    public static int m_Init(c_CricketSim t_sim) {
        m_expectedSecondInningsPerformance.p_Flush();
        // Simulate the other side's innings to build the expected-performance statistics
        for (int i = 1; i <= 100; i++) {
            m_predictor.p_Clone5(t_sim);
            m_predictor.m_playerCanBeOut = true;
            // Swapping the batting team before the new innings makes each run simulate the other
            // side batting.
            m_predictor.m_battingTeam = 1 - m_predictor.m_battingTeam;
            m_predictor.p_NewInnings();
            while (m_predictor.p_PlayBall(false)) {
            }
            m_expectedSecondInningsPerformance.p_EmbedPartnershipStats(m_predictor.m_partnershipRuns, 6);
        }
        c_SimHistory.m_Flush();
        m_homeWinChance = 50.0f;
        m_startInningsWinChance = 50.0f;
        return 0;
    }

    public static int m_InitSecondInnings(c_CricketSim t_sim) {
        m_expectedSecondInningsPerformance.p_Flush();
        for (int i = 1; i <= 100; i++) {
            m_predictor.p_Clone5(t_sim);
            m_predictor.m_playerCanBeOut = true;
            m_predictor.p_NewInnings();
            m_predictor.m_targetScore = 2000;
            while (m_predictor.p_PlayBall(false)) {
            }
            m_expectedSecondInningsPerformance.p_EmbedPartnershipStats(m_predictor.m_partnershipRuns, 6);
        }
        // The first-innings estimate becomes the start value that second-innings blending moves
        // away from.
        m_startInningsWinChance = m_homeWinChance;
        c_SimHistory.m_Flush();
        return 0;
    }

    public static int m_Pump(c_CricketSim t_sim) {
        if (t_sim.p_HasTargetScore()) {
            m_Pump_SecondInnings(t_sim);
            return 0;
        }
        m_Pump_FirstInnings(t_sim);
        return 0;
    }

    public static int m_Pump_FirstInnings(c_CricketSim t_sim) {
        int wickets = bb_math2.g_Min(6, t_sim.m_wicketCount);
        float centile = m_expectedSecondInningsPerformance.p_FindCumulativeCentile(wickets, t_sim.m_runs);
        // Progress is the larger of wickets out of 8 and balls out of the maximum, clamped to
        // 0..1. For example, 2 wickets after 60 of 120 balls gives max(0.25, 0.5) = 0.5, which
        // places the chance halfway between the start value and the centile.
        float progress = bb_math2.g_Clamp2(bb_math2.g_Max2(t_sim.m_wicketCount / 8.0f, (float) t_sim.m_balls / t_sim.m_params.m_maxBalls), 0.0f, 1.0f);
        if (t_sim.m_battingTeam == 1) {
            centile = 100.0f - centile;
        }
        m_homeWinChance = bb_functions.g_Lerp(m_startInningsWinChance, centile, progress);
        return 0;
    }

    public static int m_Pump_SecondInnings(c_CricketSim t_sim) {
        // Before the first wicket, or without a target, the estimate is left unchanged.
        if (t_sim.m_wicketCount == 0 || t_sim.m_targetScore == 0) {
            return 0;
        }
        float centile = 100 - m_expectedSecondInningsPerformance.p_FindTargetCentileGivenScore(bb_math2.g_Min(6, t_sim.m_wicketCount), t_sim.m_runs, t_sim.m_targetScore, 6);
        // Progress here also counts runs toward the target, so 120 runs in a chase of 150 is at
        // least 0.8.
        float progress = bb_math2.g_Clamp2(bb_math2.g_Max2(bb_math2.g_Max2(t_sim.m_wicketCount / 8.0f, (float) t_sim.m_balls / t_sim.m_params.m_maxBalls), (float) t_sim.m_runs / t_sim.m_targetScore), 0.0f, 1.0f);
        if (t_sim.m_battingTeam == 1) {
            centile = 100.0f - centile;
        }
        m_homeWinChance = bb_functions.g_Lerp(m_startInningsWinChance, centile, progress);
        return 0;
    }
}
