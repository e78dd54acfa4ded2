/*
 * Runs the second innings of the match screen and then closes the match out. The constructor
 * installs a second-innings commentary engine, resets the on-screen score readouts and swaps which
 * team shows the small bat and ball icons. Each call to p_Pump3 advances that engine and queues
 * milestone commentary as the player's batter passes score thresholds. It keeps returning this
 * flow until the engine has finished and no commentary is left queued. It then writes scores and
 * wickets into the fixture, derives performance and outcome stats, submits analytics events and
 * returns an epilogue flow, sharing state through static fields on c_CricketMatchScreenFlow and
 * c_CommentaryEngine.
 */
package uk.seltedor.newstarcricket;

class c_CMS_SecondInnings extends c_CMS_InPlay
{
    public final c_CMS_SecondInnings m_CMS_SecondInnings_new()
    {
        super.m_CMS_InPlay_new();
        // p_Pump3 keeps pumping this engine until it returns null, which is the only signal that
        // the innings has ended.
        c_CricketMatchScreenFlow.m_commentEngine = new c_SecondInnings().m_SecondInnings_new();
        p_ApplyFocus();
        c_TweakValueFloat.m_Get("Menu", "MatchScreenFooter").m_value = -640f;
        // Runs, Wickets and Overs readouts start from zero for the new innings.
        c_TweakValueFloat.m_Set("Match", "Runs", 0.0f);
        c_TweakValueFloat.m_Set("Match", "Wickets", 0.0f);
        c_TweakValueFloat.m_Set("Match", "Overs", 0.0f);
        c_SimHistory.m_Flush();
        c_CricketMatchScreenFlow.m_awayActivity.p_AnimInst(0).p_PlayFrameAmount(110, 1.0f);
        c_CricketMatchScreenFlow.m_homeActivity.p_AnimInst(0).p_PlayFrameAmount(110, 1.0f);
        // The icons follow m_battingTeam: with 0, Team1 shows the ball and Team2 the bat; with any
        // other value the pairs are reversed.
        if (c_CricketMatchScreenFlow.m_cricketsim.m_battingTeam == 0) {
            c_GGadget.m_CreateDisposable3("Team1SmallBat", 0, 0).p_Hide();
            c_GGadget.m_CreateDisposable3("Team2SmallBall", 0, 0).p_Hide();
            c_GGadget.m_CreateDisposable3("Team1SmallBall", 0, 0).p_Show();
            c_GGadget.m_CreateDisposable3("Team2SmallBat", 0, 0).p_Show();
        } else {
            c_GGadget.m_CreateDisposable3("Team1SmallBall", 0, 0).p_Hide();
            c_GGadget.m_CreateDisposable3("Team2SmallBat", 0, 0).p_Hide();
            c_GGadget.m_CreateDisposable3("Team1SmallBat", 0, 0).p_Show();
            c_GGadget.m_CreateDisposable3("Team2SmallBall", 0, 0).p_Show();
        }
        c_TweakValueFloat.m_Set("Menu", "MaximiseCommentary", 1.0f);
        // Resetting the index makes the milestone messages start again from the first threshold
        // for this innings.
        c_CricketMatchScreenFlow.m_currentScoreMessage = 0;
        c_Comment.m_awayScoreStack.p_Clear();
        return this;
    }

    /**
     * Each call flips the commentary window between maximised and normal and always reports 0.
     */
    @Override
    public final int p_MaximiseCommentary()
    {
        p_ToggleCommentaryMaximization();
        return 0;
    }

    @Override
    public final c_Flow p_Pump3()
    {
        c_MechDigit.m_instant = false;
        // While the engine is non-null the innings is still being played; this branch always
        // returns this, so the results code below runs only after the engine has finished.
        if (c_CricketMatchScreenFlow.m_commentEngine != null) {
            p_ApplyFocus();
            c_CricketMatchScreenFlow.m_commentEngine = c_CricketMatchScreenFlow.m_commentEngine.p_Pump3();
            // With autoplay on, the engine is drained inside a single frame, so the whole
            // remaining innings resolves in one pump.
            if (c_CommentaryEngine.m_autoPlay > 0) {
                while (c_CricketMatchScreenFlow.m_commentEngine != null) {
                    c_CricketMatchScreenFlow.m_commentEngine = c_CricketMatchScreenFlow.m_commentEngine.p_Pump3();
                }
            }
            // A milestone fires only when the player's team is batting, thresholds remain, and the
            // player's batter has reached the current one. Take thresholds of 50 and 100 with the
            // index at 0: a batter on 57 triggers the 50 message and the index moves to 1. Only
            // one threshold advances per pump, so a later threshold that has also been passed
            // fires on the next pump.
            if (c_CricketMatchScreenFlow.m_cricketsim.m_PlayerTeam == c_CricketMatchScreenFlow.m_cricketsim.m_battingTeam && c_CricketMatchScreenFlow.m_currentScoreMessage < bb_std_lang.length(c_CricketMatchScreenFlow.m_scoreMessages) && c_CricketMatchScreenFlow.m_cricketsim.m_batterRuns[c_CricketMatchScreenFlow.m_cricketsim.m_params.m_playerBattingOrder] >= c_CricketMatchScreenFlow.m_scoreMessages[c_CricketMatchScreenFlow.m_currentScoreMessage]) {
                int commentaryType;
                // Team 1 batting uses the away score stack and commentary type 18; any other team
                // uses the home stack and type 17.
                if (c_CricketMatchScreenFlow.m_cricketsim.m_battingTeam == 1) {
                    c_Comment.m_awayScoreStack.p_Push25("Score" + String.valueOf(c_CricketMatchScreenFlow.m_scoreMessages[c_CricketMatchScreenFlow.m_currentScoreMessage]));
                    commentaryType = 18;
                } else {
                    c_Comment.m_homeScoreStack.p_Push25("Score" + String.valueOf(c_CricketMatchScreenFlow.m_scoreMessages[c_CricketMatchScreenFlow.m_currentScoreMessage]));
                    commentaryType = 17;
                }
                c_CommentaryEngine.m_QueueCommentary(commentaryType, "Batting_Com_" + String.valueOf(c_CricketMatchScreenFlow.m_scoreMessages[c_CricketMatchScreenFlow.m_currentScoreMessage]), 1.0f, 2.0f, "", 0, false);
                c_CricketMatchScreenFlow.m_currentScoreMessage += 1;
            }
            // Commentary is pumped and the window refreshed on every frame while the innings is
            // still running.
            c_CommentaryEngine.m_PumpCommentary();
            p_UpdateCommentaryWindow();
            return this;
        }
        c_CommentaryEngine.m_PumpCommentary();
        p_UpdateCommentaryWindow();
        // After the engine has finished, the flow waits here until all queued commentary has
        // played, so the final lines are shown before the results are computed.
        if (c_CommentaryEngine.m_CommentaryQueued()) {
            return this;
        }
        // The default is 0; it becomes 1 only on a win where a minigame flag credits the player.
        c_TweakValueFloat.m_Set("MatchStats", "PlayerWonMatch", 0.0f);
        bb_std_lang.print("Cricket screen transition to stats...");
        bb_std_lang.print("Active screen: " + c_TScreen.m_activescreen.m_name);
        c_CricketMatchScreenFlow.m_fixture.m_result = -1;
        c_CricketMatchScreenFlow.m_fixture.m_playedByHuman = 1;
        c_CricketMatchScreenFlow.m_fixture.m_resulttype = 1;
        // With team 1 batting second, score1 takes the target and score2 the chasing runs, and the
        // first-innings wickets go to side 2. For example, a target of 180 chased to 150 gives
        // score1 180 and score2 150.
        if (c_CricketMatchScreenFlow.m_cricketsim.m_battingTeam == 1) {
            c_CricketMatchScreenFlow.m_fixture.m_score1 = c_CricketMatchScreenFlow.m_cricketsim.m_targetScore;
            c_CricketMatchScreenFlow.m_fixture.m_score2 = c_CricketMatchScreenFlow.m_cricketsim.m_runs;
            c_CricketMatchScreenFlow.m_fixture.m_wickets2 = c_CricketMatchScreenFlow.m_cricketsim.m_FirstInningsWickets;
            c_CricketMatchScreenFlow.m_fixture.m_wickets1 = c_CricketMatchScreenFlow.m_cricketsim.m_wicketCount;
        } else {
            c_CricketMatchScreenFlow.m_fixture.m_score1 = c_CricketMatchScreenFlow.m_cricketsim.m_runs;
            c_CricketMatchScreenFlow.m_fixture.m_score2 = c_CricketMatchScreenFlow.m_cricketsim.m_targetScore;
            c_CricketMatchScreenFlow.m_fixture.m_wickets1 = c_CricketMatchScreenFlow.m_cricketsim.m_FirstInningsWickets;
            c_CricketMatchScreenFlow.m_fixture.m_wickets2 = c_CricketMatchScreenFlow.m_cricketsim.m_wicketCount;
        }
        c_TweakCategory category = bb_various.g_GetFormatTweakCategory(c_CricketMatchScreenFlow.m_fixture.m_matchtype);
        // This value is the baseline for the player's run performance and may be blended below.
        int goodScore = (int)category.p_Get("GoodRunScore");
        String firstInningsRole;
        c_TweakValueFloat inningsLength = null;
        if (c_CricketMatchScreenFlow.m_cricketsim.m_PlayerTeam == c_CricketMatchScreenFlow.m_cricketsim.m_battingTeam) {
            c_TweakValueFloat.m_Get("MatchStats", "Runs").m_value = c_CricketMatchScreenFlow.m_cricketsim.m_batterRuns[c_CricketMatchScreenFlow.m_cricketsim.m_params.m_playerBattingOrder];
            // Average the good score with half the target, capped at the good score
            int blendedScore = goodScore;
            int halfTarget = c_CricketMatchScreenFlow.m_cricketsim.m_targetScore / 2;
            // Integer maths averages the good score with the lower of itself and half the target.
            // A good score of 60 with a target of 81 gives half 40 and (60+40)/2 = 50. With a
            // target of 200, half is 100, the minimum is 60 and the result stays 60.
            blendedScore = (blendedScore + bb_math2.g_Min(blendedScore, halfTarget)) / 2;
            goodScore = blendedScore;
            inningsLength = c_TweakValueFloat.m_Get("MatchStats", "BatInningsLength");
        } else {
            inningsLength = c_TweakValueFloat.m_Get("MatchStats", "FieldInningsLength");
        }
        // Scales the allowed balls against the balls used. For example, 120 max balls with 59
        // bowled gives 12000/60 = 200. The +1 keeps the divisor at least 1, so zero balls gives
        // maxBalls*100 rather than an infinite value.
        inningsLength.m_value = (float)(c_CricketMatchScreenFlow.m_cricketsim.m_params.m_maxBalls * 100) / (c_CricketMatchScreenFlow.m_cricketsim.m_balls + 1f);
        // Debug match skipping forces a decisive score for one side
        if (c_TPlayer.m_skipMatches != 0) {
            bb_std_lang.print("Player Team: " + String.valueOf(c_CricketMatchScreenFlow.m_cricketsim.m_PlayerTeam));
            // A skip value of 1 always makes the player's side win and -1 makes it lose. For
            // player team 0, side 1 gets 300; otherwise side 2 gets 300. Any other value leaves
            // the real scores in place.
            if (c_CricketMatchScreenFlow.m_cricketsim.m_PlayerTeam == 0 && c_TPlayer.m_skipMatches == 1 || c_CricketMatchScreenFlow.m_cricketsim.m_PlayerTeam != 0 && c_TPlayer.m_skipMatches == -1) {
                c_CricketMatchScreenFlow.m_fixture.m_score1 = 300;
                c_CricketMatchScreenFlow.m_fixture.m_score2 = 0;
            } else if (c_CricketMatchScreenFlow.m_cricketsim.m_PlayerTeam == 0 && c_TPlayer.m_skipMatches == -1 || c_CricketMatchScreenFlow.m_cricketsim.m_PlayerTeam != 0 && c_TPlayer.m_skipMatches == 1) {
                c_CricketMatchScreenFlow.m_fixture.m_score1 = 0;
                c_CricketMatchScreenFlow.m_fixture.m_score2 = 300;
            }
        }
        // Cleared first, so a result with none of the minigame flags set leaves no newsworthy
        // fixture.
        bb_.g_player.m_newsworthyFixture = null;
        bb_.g_player.m_newsworthyMatchOutcome = 0;
        String s;
        // A win needs unequal scores with side 1 ahead exactly when the player is team 0. A tie
        // therefore falls into the Lost branch.
        if (c_CricketMatchScreenFlow.m_fixture.m_score1 != c_CricketMatchScreenFlow.m_fixture.m_score2 && (c_CricketMatchScreenFlow.m_fixture.m_score1 > c_CricketMatchScreenFlow.m_fixture.m_score2) == (c_CricketMatchScreenFlow.m_cricketsim.m_PlayerTeam == 0)) {
            c_TweakValueFloat.m_Set("Match", "TeamReaction", bb_math2.g_Max2(c_TweakValueFloat.m_Get("Match", "TeamBatReaction").p_Output(), c_TweakValueFloat.m_Get("Match", "TeamFieldReaction").p_Output()));
            c_CricketMatchScreenFlow.m_outcomeMessage = 0;
            if (c_CommentaryEngine.m_mgoutcome.m_playerWonMatchBatting) {
                bb_.g_player.m_newsworthyFixture = c_CricketMatchScreenFlow.m_fixture;
                bb_.g_player.m_newsworthyMatchOutcome = 9;
                c_TweakValueFloat.m_Set("MatchStats", "PlayerWonMatch", 1.0f);
            }
            // Checked after the batting flag, so when both flags are set the fielding outcome 11
            // overwrites 9.
            if (c_CommentaryEngine.m_mgoutcome.m_playerWonMatchFielding) {
                bb_.g_player.m_newsworthyFixture = c_CricketMatchScreenFlow.m_fixture;
                bb_.g_player.m_newsworthyMatchOutcome = 11;
                c_TweakValueFloat.m_Set("MatchStats", "PlayerWonMatch", 1.0f);
            }
            s = "Won";
        } else {
            // On a loss, both innings-length stats are forced to 100, replacing the value computed
            // above. The good score is restored to the unblended category value.
            c_TweakValueFloat.m_Set("Match", "TeamReaction", bb_math2.g_Min2(c_TweakValueFloat.m_Get("Match", "TeamBatReaction").p_Output(), c_TweakValueFloat.m_Get("Match", "TeamFieldReaction").p_Output()));
            c_TweakValueFloat.m_Get("MatchStats", "FieldInningsLength").m_value = 100.0f;
            c_TweakValueFloat.m_Get("MatchStats", "BatInningsLength").m_value = 100.0f;
            c_CricketMatchScreenFlow.m_outcomeMessage = 1;
            goodScore = (int)category.p_Get("GoodRunScore");
            if (c_CommentaryEngine.m_mgoutcome.m_playerCouldLoseMatchBatting) {
                bb_.g_player.m_newsworthyFixture = c_CricketMatchScreenFlow.m_fixture;
                bb_.g_player.m_newsworthyMatchOutcome = 8;
            }
            if (c_CommentaryEngine.m_mgoutcome.m_playerCouldLoseMatchFielding) {
                bb_.g_player.m_newsworthyFixture = c_CricketMatchScreenFlow.m_fixture;
                bb_.g_player.m_newsworthyMatchOutcome = 10;
            }
            s = "Lost";
        }
        c_DebugPanel.m_Clear();
        c_DebugPanel.m_PopulateCategory2("Match");
        c_DebugPanel.m_PopulateCategory2("MatchStats");
        if (c_CricketMatchScreenFlow.m_cricketsim.m_PlayerTeam == c_CricketMatchScreenFlow.m_cricketsim.m_battingTeam) {
            c_TweakValueFloat.m_Get("MatchStats", "Runs").m_value = c_CricketMatchScreenFlow.m_cricketsim.m_batterRuns[c_CricketMatchScreenFlow.m_cricketsim.m_params.m_playerBattingOrder];
            // When the player's team batted in this second innings, it must have bowled first.
            firstInningsRole = "Bowl";
        } else {
            firstInningsRole = "Bat";
        }
        // Runs as a percentage of the good score. For example, 30 runs against a good score of 50
        // gives 60.
        c_TweakValueFloat.m_Get("Performance", "RunPerf").m_value = c_TweakValueFloat.m_Get("MatchStats", "Runs").m_value * 100.0f / goodScore;
        // Chance ratings are calculated before the totals and per-category counts below are read.
        c_CommentaryEngine.m_mgoutcome.p_CalculateChanceRatings();
        int totalActionChances = c_CommentaryEngine.m_mgoutcome.p_GetTotalChances();
        int playerTeamStrength;
        int opponentStrength;
        // Level-0 competitions compare club strengths and other levels compare nations. In both
        // cases the opponent is whichever side's id differs from the player's own.
        if (c_TCompetition.m_SelectById(c_CricketMatchScreenFlow.m_fixture.m_compid).m_level == 0) {
            c_TBase_Team homeTeamClub = c_TClub.m_SelectById(c_CricketMatchScreenFlow.m_fixture.p_GetHomeTeamId(), true);
            c_TBase_Team awayTeamClub = c_TClub.m_SelectById(c_CricketMatchScreenFlow.m_fixture.p_GetAwayTeamId(), true);
            playerTeamStrength = bb_.g_player.m_myclub.m_strength;
            int opponentClubStrength;
            if (homeTeamClub.m_id == bb_.g_player.m_myclub.m_id) {
                opponentClubStrength = awayTeamClub.m_strength;
            } else {
                opponentClubStrength = homeTeamClub.m_strength;
            }
            int opponentStrength1 = opponentClubStrength;
            opponentStrength = opponentStrength1;
        } else {
            c_TBase_Team homeTeamNation = c_TNation.m_SelectById(c_CricketMatchScreenFlow.m_fixture.p_GetHomeTeamId());
            c_TBase_Team awayTeamNation = c_TNation.m_SelectById(c_CricketMatchScreenFlow.m_fixture.p_GetAwayTeamId());
            playerTeamStrength = c_TNation.m_SelectById(bb_.g_player.m_nationid).m_strength;
            if (homeTeamNation.m_id == bb_.g_player.m_nationid) {
                opponentStrength = awayTeamNation.m_strength;
            } else {
                opponentStrength = homeTeamNation.m_strength;
            }
        }
        int[] battingOutcomes = c_CommentaryEngine.m_mgoutcome.p_GetBattingOutcomes();
        // Each category sends its chance count as "count / total" followed by a fixed number of
        // elements from its outcome array.
        c_SocialHub.m_Instance2().m_Flurry.p_MatchOutcomesBat(playerTeamStrength, opponentStrength, String.valueOf(c_CommentaryEngine.m_mgoutcome.p_GetBattingChanceCount()) + " / " + String.valueOf(totalActionChances), battingOutcomes[0], battingOutcomes[1], battingOutcomes[2], battingOutcomes[3], battingOutcomes[4], battingOutcomes[5]);
        int[] bowlingOutcomes = c_CommentaryEngine.m_mgoutcome.p_GetBowlingOutcomes();
        c_SocialHub.m_Instance2().m_Flurry.p_MatchOutcomesBowl(playerTeamStrength, opponentStrength, String.valueOf(c_CommentaryEngine.m_mgoutcome.p_GetBowlingChanceCount()) + " / " + String.valueOf(totalActionChances), bowlingOutcomes[0], bowlingOutcomes[1], bowlingOutcomes[2], bowlingOutcomes[3], bowlingOutcomes[4]);
        int[] catchingOutcomes = c_CommentaryEngine.m_mgoutcome.p_GetCatchingOutcomes();
        c_SocialHub.m_Instance2().m_Flurry.p_MatchOutcomesCatch(playerTeamStrength, opponentStrength, String.valueOf(c_CommentaryEngine.m_mgoutcome.p_GetCatchingChanceCount()) + " / " + String.valueOf(totalActionChances), catchingOutcomes[0], catchingOutcomes[1]);
        int[] runningOutcomes = c_CommentaryEngine.m_mgoutcome.p_GetRunningOutcomes();
        c_SocialHub.m_Instance2().m_Flurry.p_MatchOutcomesRun(playerTeamStrength, opponentStrength, String.valueOf(c_CommentaryEngine.m_mgoutcome.p_GetRunningChanceCount()) + " / " + String.valueOf(totalActionChances), runningOutcomes[0], runningOutcomes[1], runningOutcomes[2], runningOutcomes[3], runningOutcomes[4]);
        int[] throwingOutcomes = c_CommentaryEngine.m_mgoutcome.p_GetThrowingOutcomes();
        c_SocialHub.m_Instance2().m_Flurry.p_MatchOutcomesThrow(playerTeamStrength, opponentStrength, String.valueOf(c_CommentaryEngine.m_mgoutcome.p_GetThrowingChanceCount()) + " / " + String.valueOf(totalActionChances), throwingOutcomes[0], throwingOutcomes[1], throwingOutcomes[2], throwingOutcomes[3]);
        int overallBattingScore = c_CommentaryEngine.m_mgoutcome.p_GetOverallBattingScore();
        // The array holds alternating names and values. Player Allocated Runs is the batter's runs
        // minus the minigame runs, so 45 runs with 30 from minigames reports 15.
        String[] eventParams = new String[]{"Total Action Chances", String.valueOf(totalActionChances), "Wickets Taken", String.valueOf(c_CommentaryEngine.m_mgoutcome.p_GetOverallFieldingScore()), "Minigame Runs", String.valueOf(overallBattingScore), "Player Allocated Runs", String.valueOf((int)(c_TweakValueFloat.m_Get("MatchStats", "Runs").m_value - overallBattingScore)), "Won/Lost", s, "1st Innings Bat / Bowl", firstInningsRole, "Team Strength", String.valueOf(playerTeamStrength), "Opponent Team Strength", String.valueOf(opponentStrength), "Match Rating", bb_various.g_GetFloatAsString(c_TweakValueFloat.m_Get("MatchStats", "MatchRating").p_Output(), 1)};
        c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Match Completed", eventParams, false, 0, false);
        // The outcome record is dropped only after every read above, so it must stay after the
        // analytics calls.
        c_CommentaryEngine.m_mgoutcome = null;
        // This uses integer percentage maths, so 90 of 120 balls logs 75.
        bb_disclog.g_DiscLog("Actual Overs Percentage (Second innings): " + String.valueOf(c_CricketMatchScreenFlow.m_cricketsim.m_balls * 100 / c_CricketMatchScreenFlow.m_cricketsim.m_params.m_maxBalls));
        c_DebugPanel.m_Log("Match Over.");
        c_DebugPanel.m_Log("Player scored " + String.valueOf(c_TweakValueFloat.m_Get("MatchStats", "Runs").m_value) + " out of a good score of " + String.valueOf(goodScore));
        return new c_CMS_Epilogue().m_CMS_Epilogue_new();
    }
}
