/*
 * Commentary flow step for the break between innings. On the first pump it turns the simulation
 * over to the other team, with a target equal to the first-innings runs. It then returns itself
 * until about 1500 ms of game time has passed. After that it estimates the likely overs, queues
 * opening and expectation commentary, resets chance tracking and hands control to
 * c_FirstPartnershipCommentary.
 */
package uk.seltedor.newstarcricket;

class c_SecondInnings extends c_MatchCommentary{
    final public c_SecondInnings m_SecondInnings_new() {
        super.m_MatchCommentary_new();
        m_pauseTimer = 0.0f;
        m_targetScore = 0;
        // Each flag compares a g_Rand(100) roll with a percentage tweak, so it is drawn once per
        // second innings.
        c_CommentaryEngine.m_takeLastWicketOpp = bb_various.g_Rand(100) < c_MatchCommentary.m_matchtweaks.p_Get("TakeLastWicketPerc");
        c_CommentaryEngine.m_scoreLastRunsOpp = bb_various.g_Rand(100) < c_MatchCommentary.m_matchtweaks.p_Get("ScoreLastRunsPerc");
        return this;
    }
    float m_pauseTimer;
    int m_targetScore;
    public int p_EstimateOvers() {
        // Runs 50 predictor innings, each cloned fresh from the live simulation with dismissals
        // allowed, and adds up the balls each one lasts.
        for (int i = 1;i <= 50;i = i + 1) {
            c_CommentaryEngine.m_predictor.p_Clone5(c_CommentaryEngine.m_cricketSim);
            c_CommentaryEngine.m_predictor.m_playerCanBeOut = true;
            while (c_CommentaryEngine.m_predictor.p_PlayBall(false)) {
            }
            c_MatchCommentary.m_expectedOversPercentage += c_CommentaryEngine.m_predictor.m_balls;
        }
        // The total adds onto the static value, which is then turned into a percentage of max
        // balls: 50 runs averaging 240 of 300 balls give 12000 * 100 / 15000 = 80.
        c_MatchCommentary.m_expectedOversPercentage = c_MatchCommentary.m_expectedOversPercentage * 100 / (c_CommentaryEngine.m_predictor.m_params.m_maxBalls * 50);
        c_SimHistory.m_Flush();
        return 0;
    }
    public c_Flow p_Pump3() {
        // A zero timer marks the first pump, so the innings swap runs before any time is added.
        if (m_pauseTimer == 0.0f) {
            c_CommentaryEngine.m_currentBall = 0;
            m_targetScore = c_CommentaryEngine.m_cricketSim.m_runs;
            c_CommentaryEngine.m_currentInnings = 1;
            // The swap relies on the batting team being 0 or 1.
            c_CommentaryEngine.m_cricketSim.m_battingTeam = 1 - c_CommentaryEngine.m_cricketSim.m_battingTeam;
            c_CommentaryEngine.m_cricketSim.m_FirstInningsWickets = c_CommentaryEngine.m_cricketSim.m_wicketCount;
            c_CommentaryEngine.m_cricketSim.p_NewInnings();
            c_CommentaryEngine.m_cricketSim.m_targetScore = m_targetScore;
            c_MechDigit.m_instant = true;
        }
        // The flow stays on this step until the accumulated game milliseconds reach 1500.
        if (m_pauseTimer < 1500.0f) {
            m_pauseTimer += bb_timers.g_gameMSDelta;
            if (m_pauseTimer > 750.0f && !m_ranOnce) {
                m_ranOnce = true;
            }
            return this;
        }
        // Digit displays animate again after the pause.
        c_MechDigit.m_instant = false;
        p_EstimateOvers();
        p_CreateParBattingPerformance(c_CommentaryEngine.m_cricketSim);
        bb_disclog.g_DiscLog("Expected Overs Percentage (Second innings): " + String.valueOf( c_MatchCommentary.m_expectedOversPercentage));
        c_TweakValueFloat.m_Get("Match","ExpectedOverPercentage").m_value = c_MatchCommentary.m_expectedOversPercentage;
        c_CommentaryEngine.m_cricketSim.m_params.m_maxBallsPerChanceScale = (int)(c_TweakValueFloat.m_Get("Match","BallsPerChanceScale").p_Output());
        // The value is scaled by a percentage: a base of 12 balls with scale 150 prints 18.
        bb_std_lang.print("BALLS PER BAT CHANCE: " + String.valueOf( c_CommentaryEngine.m_cricketSim.m_params.m_maxBallsPerBatChance * c_CommentaryEngine.m_cricketSim.m_params.m_maxBallsPerChanceScale / 100));
        bb_std_lang.print("BALLS PER FIELD CHANCE: " + String.valueOf( c_CommentaryEngine.m_cricketSim.m_params.m_maxBallsPerFieldChance * c_CommentaryEngine.m_cricketSim.m_params.m_maxBallsPerChanceScale / 100));
        c_CommentaryEngine.m_QueueCommentary(1,"Batting_Start_Team",1.0f,2.0f,"",0,false);
        // A lower centile means the target is easier, so it gets the Good expectation line; the
        // two tweak thresholds split the rest into Avg and Poor.
        int centile = c_MatchCommentary.m_parBattingPerformance.p_FindCumulativeCentile(6,m_targetScore);
        bb_std_lang.print("Target Score: " + String.valueOf( m_targetScore) + " challenge centile: " + String.valueOf( centile));
        if ((float)centile < c_MatchCommentary.m_matchtweaks.p_Get("LowChallengeThreshold")) {
            c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Expectation_Good",2.0f,0.0f,"",0,false);
        } else {
            if ((float)centile < c_MatchCommentary.m_matchtweaks.p_Get("HighChallengeThreshold")) {
                c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Expectation_Avg",2.0f,0.0f,"",0,false);
            } else {
                c_CommentaryEngine.m_QueueCommentary(4,"2nd_Innings_Expectation_Poor",2.0f,0.0f,"",0,false);
            }
        }
        c_MatchCommentary.m_playerInToBat = false;
        // The next chance is scheduled the maximum fielding-chance gap into the innings, with no
        // chance or chance wicket yet active.
        c_MatchCommentary.m_nextChanceBall = c_CommentaryEngine.m_cricketSim.m_params.m_maxBallsPerFieldChance;
        c_CommentaryEngine.m_cricketSim.m_currentBattingChance = -1;
        c_CommentaryEngine.m_cricketSim.m_currentFieldingChance = -1;
        c_MatchCommentary.m_lastChanceWicket = -1;
        c_ResultPredictor.m_InitSecondInnings(c_CommentaryEngine.m_cricketSim);
        p_SetUpPartisanSounds();
        return new c_FirstPartnershipCommentary().m_FirstPartnershipCommentary_new();
    }
    boolean m_ranOnce;
}
