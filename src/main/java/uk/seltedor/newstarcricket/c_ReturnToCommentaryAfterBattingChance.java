/*
 * Ends a player batting chance and returns control to the commentary engine. The first constructor
 * stores the shared chance data and the parent, registers itself as the ending engine and resets
 * the transition state. p_Pump3 returns itself until the chance-over transition reports done. It
 * then reports the outcome, queues commentary and maybe an energy remark, fades the stadium
 * ambience and returns the parent engine.
 */
package uk.seltedor.newstarcricket;

class c_ReturnToCommentaryAfterBattingChance extends c_BattingChanceEngine {
    public final c_ReturnToCommentaryAfterBattingChance m_ReturnToCommentaryAfterBattingChance_new(c_BattingChanceCommon t_common, c_CommentaryEngine t_parent) {
        super.m_BattingChanceEngine_new();
        this.m_com = t_common;
        m_parentCommentaryEngine = t_parent;
        m_EndChanceEngine = this;
        c_TChanceTransition.m_transitionState = 0;
        return this;
    }

    public final c_ReturnToCommentaryAfterBattingChance m_ReturnToCommentaryAfterBattingChance_new2() {
        super.m_BattingChanceEngine_new();
        return this;
    }

    @Override
    public final c_Flow p_Pump3() {
        // The ending-engine slot is cleared on every pump, including pumps that return early while
        // the transition runs.
        c_BattingChanceEngine.m_EndChanceEngine = null;
        if (!c_TChanceTransition.m_ChanceOverTransition(1, this.m_com, null, null)) {
            return this;
        }
        float energyUsed = c_GameVariable.m_Get("Match", "ExtraEnergyUsed").m_value;
        float minEnergy = c_TweakValueFloatRange.m_Get("MatchTweaks", "EnergyForPower").p_LerpRange2(0.0f);
        // Fraction of the power energy range the player spent on this chance
        float energyFraction = (energyUsed - minEnergy) / (c_TweakValueFloatRange.m_Get("MatchTweaks", "EnergyForPower").p_LerpRange2(1.0f) - minEnergy);
        c_CommentaryEngine.m_forcedTimeRate = 0;
        // Outcome -2 and 0 both report no runs, -1 is the player being caught, and 1, 2, 3, 4 and
        // 6 are runs. Any other value queues no outcome commentary.
        switch (c_BattingChanceEngine.m_outcome) {
            case -2:
                // The landmark-fail line is added only while the Milestone tweak is positive.
                if (c_TweakValueFloat.m_Get("Match", "Milestone").m_value > 0.0f) {
                    c_CommentaryEngine.m_QueueCommentary(1, "Batting_Landmark_Fail", 0.1f, 0.1f, "", 0, false);
                }
                c_CommentaryEngine.m_QueueCommentary(1, "Batting_Player_0Runs", 1.0f, 0.0f, "", 0, false);
                c_CommentaryEngine.m_mgoutcome.p_Batting_Dot(c_BattingChanceEngine.m_maxPossibleRuns, c_BattingChanceEngine.m_strikeWhiffed);
                break;
            case -1:
                int speaker = c_CommentaryEngine.m_cricketSim.m_battingTeam == 0 ? 7 : 6;
                c_CommentaryEngine.m_mgoutcome.p_Batting_Caught(c_BattingChanceEngine.m_maxPossibleRuns);
                c_CommentaryEngine.m_QueueCommentary(speaker, "Batting_Player_Caught", 0.1f, 0.1f, "", 0, false);
                // A duck line follows when the batter dismissed last has no runs.
                if (c_CommentaryEngine.m_cricketSim.m_batterRuns[c_CommentaryEngine.m_cricketSim.m_LastWicketBatter] == 0) {
                    c_CommentaryEngine.m_QueueCommentary(c_CommentaryEngine.m_cricketSim.m_battingTeam == 1 ? 16 : 15, "Batting_Com_Duck", 1.0f, 1.0f, "", 0, false);
                }
                // The wicket is marked handled and taken from the player's batting-order slot, and
                // the player is flagged as substituted.
                c_CommentaryEngine.m_wicketHandled = true;
                c_CommentaryEngine.m_cricketSim.m_playerCanBeOut = true;
                c_CommentaryEngine.m_cricketSim.p_TakeWicketOf(c_CommentaryEngine.m_cricketSim.m_params.m_playerBattingOrder);
                c_CommentaryEngine.m_QueueCommentary(23, "Batting_Player_End_Spell", 3.0f, 3.0f, "", 0, false);
                c_CommentaryEngine.m_cricketSim.m_playerSubbed = true;
                // The score update is skipped once ten wickets have fallen.
                if (c_CommentaryEngine.m_cricketSim.m_wicketCount <= 9) {
                    c_CommentaryEngine.m_QueueCommentary(4, "Score_Update_Runs", 1.0f, 2.0f, "", 0, false);
                }
                // Fixing the fraction at 0.5 after a catch or an off-screen zero keeps both energy
                // remarks from firing.
                energyFraction = 0.5f;
                break;
            case 1:
                c_CommentaryEngine.m_mgoutcome.p_Batting_Single(c_BattingChanceEngine.m_maxPossibleRuns);
                c_CommentaryEngine.m_QueueCommentary(1, "Batting_Player_1Run", 0.1f, 0.1f, "", 0, false);
                break;
            case 2:
                c_CommentaryEngine.m_mgoutcome.p_Batting_Double(c_BattingChanceEngine.m_maxPossibleRuns);
                c_CommentaryEngine.m_QueueCommentary(1, "Batting_Player_2Runs", 0.1f, 0.1f, "", 0, false);
                break;
            case 3:
                c_CommentaryEngine.m_mgoutcome.p_Batting_Three(c_BattingChanceEngine.m_maxPossibleRuns);
                c_CommentaryEngine.m_QueueCommentary(1, "Batting_Player_3Runs", 0.1f, 0.1f, "", 0, false);
                break;
            case 4:
                c_CommentaryEngine.m_mgoutcome.p_Batting_Four();
                // Boundaries also check achievements: 2 for a four and 3 for a six.
                GameGlobals.g_player.p_CheckAchievement(2);
                c_CommentaryEngine.m_QueueCommentary(1, "Batting_Player_4Runs", 0.1f, 0.1f, "", 0, false);
                break;
            case 6:
                c_CommentaryEngine.m_mgoutcome.p_Batting_Six();
                int sixSpeaker = c_CommentaryEngine.m_cricketSim.m_battingTeam == 1 ? 14 : 13;
                GameGlobals.g_player.p_CheckAchievement(3);
                c_CommentaryEngine.m_QueueCommentary(sixSpeaker, "Batting_Player_6Runs", 0.1f, 0.1f, "", 0, false);
                break;
            default:
                if (c_BattingChanceEngine.m_outcome == 0) {
                    c_CommentaryEngine.m_QueueCommentary(1, "Batting_Player_0Runs", 1.0f, 0.0f, "", 0, false);
                    c_CommentaryEngine.m_mgoutcome.p_Batting_OffScreen(c_BattingChanceEngine.m_maxPossibleRuns, c_BattingChanceEngine.m_strikeWhiffed);
                    energyFraction = 0.5f;
                    break;
                }
                break;
        }
        // Above 0.8, the exert line is queued when g_Rand(3) returns 1. Below 0.3, the conserve
        // line is queued when a separate g_Rand(3) returns 1. A fraction from 0.3 to 0.8 gets no
        // remark.
        if (energyFraction <= 0.8f || bb_various.g_Rand(3) != 1) {
            if (energyFraction < 0.3f && bb_various.g_Rand(3) == 1) {
                c_CommentaryEngine.m_QueueCommentary(1, "Energy_Commentary_Conserve", 1.0f, 2.0f, "", 0, false);
            }
        } else {
            c_CommentaryEngine.m_QueueCommentary(1, "Energy_Commentary_Exert", 1.0f, 2.0f, "", 0, false);
        }
        c_StadiumAmbient.m_Fade(0.5f);
        return m_parentCommentaryEngine;
    }
}
