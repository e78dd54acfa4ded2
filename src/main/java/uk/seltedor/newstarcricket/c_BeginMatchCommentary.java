/*
 * Flow state that opens a match. The constructor resets the chance pickers and counters, marks
 * which batting-chance slots are run chances and picks a random batting side. It then estimates
 * the batting side's win chance and expected overs by simulating 50 matches on a predictor. Last,
 * it queues the coin-toss, expectation, ambient and batting-start commentary. The first pump
 * starts a new innings, sets up partisan sounds and moves on to first-partnership commentary.
 */
package uk.seltedor.newstarcricket;

class c_BeginMatchCommentary extends c_MatchCommentary{
    public c_BeginMatchCommentary() {
    }

    final public c_BeginMatchCommentary m_BeginMatchCommentary_new(c_CricketSim t_cs) {
        super.m_MatchCommentary_new();
        c_TScreen_CricketMatchStats.m_rating = 0.0f;
        c_CommentaryEngine.m_battingChancePicker = null;
        c_CommentaryEngine.m_bowlingChancePicker = null;
        c_CommentaryEngine.m_fieldingChancePicker = null;
        c_CommentaryEngine.m_throwingChancePicker = null;
        c_CommentaryEngine.m_runningChancePicker = null;
        c_CommentaryEngine.m_currentChancePos = -1.0f;
        c_CommentaryEngine.m_lastMillisecs = 0;
        c_MatchCommentary.m_matchtweaks = (c_Tweaks.m_GetCategory("MatchTweaks"));
        c_CommentaryEngine.m_takeLastWicketOpp = false;
        c_CommentaryEngine.m_scoreLastRunsOpp = false;
        int t_maxChances = (int)(c_MatchCommentary.m_matchtweaks.p_Get("MaxBattingChances"));
        c_MatchCommentary.m_matchtweaks.p_Get("MaxFieldingChances");
        // Every batting-chance slot up to MaxBattingChances starts as type 0.
        for (int t_i = 0; t_i < t_maxChances; t_i = t_i + 1) {
            c_CommentaryEngine.m_scheduledBattingChanceType[t_i] = 0;
        }
        // The first pass always marks a random slot as a run chance (type 1), and the second does
        // so only when g_Rand(3) returns 1, so one or two marks are made, possibly on the same
        // slot.
        for (int t_scheduleRuns = 0; t_scheduleRuns < 2; t_scheduleRuns = t_scheduleRuns + 1) {
            if (t_scheduleRuns == 0 || bb_various.g_Rand(3) == 1) {
                //don't always allow run chances
                c_CommentaryEngine.m_scheduledBattingChanceType[bb_various.g_Rand(t_maxChances - 1)] = 1;
            }
        }
        c_CommentaryEngine.m_cricketSim = t_cs;
        c_CommentaryEngine.m_cricketSim.m_targetScore = 2000;
        c_CommentaryEngine.m_predictor = new c_CricketSim().m_CricketSim_new();
        c_CommentaryEngine.m_QueueCommentary(3, "Coin_Toss", 2.0f, 2.0f, "CoinToss", 0, false);
        c_CommentaryEngine.m_currentInnings = 0;
        // The low bit of a random number picks batting team 0 or 1, and the other team bowls.
        c_CommentaryEngine.m_cricketSim.m_battingTeam = (bb_various.g_Rand(65535) & 1);
        c_CommentaryEngine.m_cricketSim.m_bowlingTeam = 1 - c_CommentaryEngine.m_cricketSim.m_battingTeam;
        c_CommentaryEngine.m_cricketSim.p_NewInnings();
        // Runs after the team choice and new innings, because the expectations are simulated from
        // the live sim's batting team.
        p_CreateExpectations();
        bb_disclog.g_DiscLog("Expected Overs Percentage (First innings): " + String.valueOf(c_MatchCommentary.m_expectedOversPercentage));
        ((c_TweakValueFloat)c_TweakValueFloat.m_Get("Match", "ExpectedOverPercentage")).m_value = (float)(c_MatchCommentary.m_expectedOversPercentage);
        // The scale is a percentage: the printed balls per chance are max balls times scale over
        // 100, so 12 with a scale of 50 gives 6.
        c_CommentaryEngine.m_cricketSim.m_params.m_maxBallsPerChanceScale = (int)(c_TweakValueFloat.m_Get("Match", "BallsPerChanceScale").p_Output());
        bb_std_lang.print("BALLS PER BAT CHANCE: " + String.valueOf(c_CommentaryEngine.m_cricketSim.m_params.m_maxBallsPerBatChance * c_CommentaryEngine.m_cricketSim.m_params.m_maxBallsPerChanceScale / 100));
        bb_std_lang.print("BALLS PER FIELD CHANCE: " + String.valueOf(c_CommentaryEngine.m_cricketSim.m_params.m_maxBallsPerFieldChance * c_CommentaryEngine.m_cricketSim.m_params.m_maxBallsPerChanceScale / 100));
        p_CreateParBattingPerformance(c_CommentaryEngine.m_cricketSim);
        c_SimHistory.m_Flush();
        c_CommentaryEngine.m_QueueCommentary(0, "Coin_Toss_Result", 1.0f, 2.0f, "", 0, false);
        //Queue the expectation state
        if (c_MatchCommentary.m_baseBattingWinExpectation < c_MatchCommentary.m_matchtweaks.p_Get("LowChanceThreshold")) {
            c_CommentaryEngine.m_QueueCommentary(4, "Expect_Lose", 1.0f, 0.0f, "", 0, false);
        } else {
            if (c_MatchCommentary.m_baseBattingWinExpectation < c_MatchCommentary.m_matchtweaks.p_Get("HighChanceThreshold")) {
                c_CommentaryEngine.m_QueueCommentary(3, "Expect_Even", 1.0f, 0.0f, "", 0, false);
            } else {
                c_CommentaryEngine.m_QueueCommentary(4, "Expect_Win", 1.0f, 0.0f, "", 0, false);
            }
        }
        // Picks one of the four ambient lines; a value outside 1 to 4 queues none.
        int t_ambientW = bb_various.g_Rand2(1, 4);
        if (t_ambientW == 1) {
            c_CommentaryEngine.m_QueueCommentary(3, "Ambient_Commentary_Weather", 1.0f, 0.0f, "", 0, false);
        } else {
            if (t_ambientW == 2) {
                c_CommentaryEngine.m_QueueCommentary(3, "Ambient_Commentary_Pitch", 1.0f, 0.0f, "", 0, false);
            } else {
                if (t_ambientW == 3) {
                    c_CommentaryEngine.m_QueueCommentary(3, "Ambient_Commentary_Crowd", 1.0f, 0.0f, "", 0, false);
                } else {
                    if (t_ambientW == 4) {
                        c_CommentaryEngine.m_QueueCommentary(3, "Ambient_Commentary_Ground", 1.0f, 0.0f, "", 0, false);
                    }
                }
            }
        }
        //set up some values
        ((c_TweakValueFloat)c_CommentaryEngine.m_twk_Runs).m_value = 0.0f;
        ((c_TweakValueFloat)c_CommentaryEngine.m_twk_Wickets).m_value = 0.0f;
        ((c_TweakValueFloat)c_CommentaryEngine.m_twk_Overs).m_value = 0.0f;
        c_CommentaryEngine.m_currentBall = 0;
        //Queue the start
        c_CommentaryEngine.m_QueueCommentary(1, "Batting_Start_Team", 1.0f, 2.0f, "", 0, false);
        c_MatchCommentary.m_playerInToBat = false;
        // The first chance ball is placed one field-chance interval into the innings.
        c_MatchCommentary.m_nextChanceBall = c_CommentaryEngine.m_cricketSim.m_params.m_maxBallsPerFieldChance;
        c_CommentaryEngine.m_cricketSim.m_currentBattingChance = -1;
        c_CommentaryEngine.m_cricketSim.m_currentFieldingChance = -1;
        c_MatchCommentary.m_lastChanceWicket = -1;
        c_ResultPredictor.m_Init(t_cs);
        return this;
    }

    final public c_BeginMatchCommentary m_BeginMatchCommentary_new2() {
        super.m_MatchCommentary_new();
        return this;
    }

    /**
     * Each of 50 samples plays the batting side's innings and then the other side's on the
     * predictor. A win counts only when the first total strictly beats the second, so ties count
     * as losses. Balls from the first innings are summed for the overs estimate.
     */
    final public int p_CreateExpectations() {
        c_CommentaryEngine.m_predictor.p_Clone5(c_CommentaryEngine.m_cricketSim);
        c_MatchCommentary.m_parBattingPerformance.p_Flush();
        c_MatchCommentary.m_baseBattingWinExpectation = 0;
        c_MatchCommentary.m_expectedOversPercentage = 0;
        for (int t_sampleTimes = 1; t_sampleTimes <= 50; t_sampleTimes = t_sampleTimes + 1) {
            //create a simulation
            c_CommentaryEngine.m_predictor.m_playerCanBeOut = true;
            c_CommentaryEngine.m_predictor.m_battingTeam = c_CommentaryEngine.m_cricketSim.m_battingTeam;
            c_CommentaryEngine.m_predictor.p_NewInnings();
            while (c_CommentaryEngine.m_predictor.p_PlayBall(false)) {
            }
            c_MatchCommentary.m_expectedOversPercentage = c_MatchCommentary.m_expectedOversPercentage + c_CommentaryEngine.m_predictor.m_balls;
            //now simulate the other team
            int t_target = c_CommentaryEngine.m_predictor.m_runs;
            c_CommentaryEngine.m_predictor.m_playerCanBeOut = true;
            c_CommentaryEngine.m_predictor.m_battingTeam = (1 - c_CommentaryEngine.m_cricketSim.m_battingTeam);
            c_CommentaryEngine.m_predictor.p_NewInnings();
            while (c_CommentaryEngine.m_predictor.p_PlayBall(false)) {
            }
            //if scored more than target then we won
            if (t_target > c_CommentaryEngine.m_predictor.m_runs) {
                c_MatchCommentary.m_baseBattingWinExpectation = c_MatchCommentary.m_baseBattingWinExpectation + 1;
            }
        }
        c_SimHistory.m_Flush();
        // Converts the counts to percentages: 30 wins out of 50 gives 60, and 5000 balls across 50
        // samples with maxBalls 120 gives 5000*100/6000, about 83.
        c_MatchCommentary.m_baseBattingWinExpectation = c_MatchCommentary.m_baseBattingWinExpectation * 100 / 50;
        c_MatchCommentary.m_expectedOversPercentage = c_MatchCommentary.m_expectedOversPercentage * 100 / (c_CommentaryEngine.m_predictor.m_params.m_maxBalls * 50);
        bb_std_lang.print("Chance of batting team winning: " + String.valueOf(c_MatchCommentary.m_baseBattingWinExpectation) + "%");
        return 0;
    }

    @Override
    final public c_Flow p_Pump3() {
        c_CommentaryEngine.m_cricketSim.p_NewInnings();
        //Set up partisan sounds
        p_SetUpPartisanSounds();
        return new c_FirstPartnershipCommentary().m_FirstPartnershipCommentary_new();
    }
}
