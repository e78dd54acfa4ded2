/*
 * Runs batting practice as a repeating sequence of deliveries scored with a life counter.
 * m_SetUpScreen pushes the batting gameplay screen with its pitch and bowling subscreens, and
 * copies the player's batting tweak values into the AI keys. It then sets the AI bowling and
 * fielding skill, starts a new flow and resets the HUD. m_Update is called repeatedly: it pumps
 * the flow in m_commentEngine until that returns null, scores the outcome, and either starts the
 * next delivery with harder AI or, once lives run out or a quit is flagged, tears everything down
 * and leaves.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_BattingPractice {
    static c_TScreen m_screen = null;
    /**
     * Creates the screen only once, so repeated calls keep the existing one.
     */
    public static int m_CreateScreen() {
        if (m_screen != null) {
            return 0;
        }
        m_screen = c_TScreen.m_CreateScreen("battingpractice", "", false);
        return 0;
    }
    static c_Flow m_commentEngine = null;
    public static int m_SetUpScreen() {
        if (m_screen == null) {
            m_CreateScreen();
        }
        c_TScreen.m_SetActive("battingpractice", "", false, false, false);
        c_GShell.m_Push2("battingminigame", false, true);
        c_GScreen t_gameplay = c_GShell.m_GetCurrent2();
        t_gameplay.p_AttachSubscreen2(bb_venuehelper.g_GetBattingPitchScreenName(), "battingpitch", true);
        t_gameplay.p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(), "TapBallPanel", true);
        // The AI batting, boost and running values are overwritten with the player's, so later
        // deliveries read the player's batting numbers under the AI keys.
        c_TweakValueFloat.m_Get("AI", "BatSkill").m_value = c_TweakValueFloat.m_Get("Player", "BatSkill").m_value;
        c_TweakValueFloat.m_Get("AI", "BatBoost").m_value = c_TweakValueFloat.m_Get("Player", "BatBoost").m_value;
        c_TweakValueFloat.m_Get("AI", "RunSkill").m_value = c_TweakValueFloat.m_Get("Player", "RunSkill").m_value;
        final c_TweakValueFloat t_debugl = c_TweakValueFloat.m_Get("AI", "DebugAISkill");
        // A negative debug skill means use the default of 10 for both bowling and fielding;
        // otherwise the debug value sets both.
        if (t_debugl.m_value < 0.0f) {
            c_TweakValueFloat.m_Set("AI", "BowlSkill", 10.0f);
            c_TweakValueFloat.m_Set("AI", "FieldSkill", 10.0f);
        } else {
            c_TweakValueFloat.m_Set("AI", "BowlSkill", t_debugl.m_value);
            c_TweakValueFloat.m_Set("AI", "FieldSkill", t_debugl.m_value);
        }
        // The flow starts at a batting-chance begin step; m_Update advances it step by step.
        m_commentEngine = new c_BattingChanceBegin().m_BattingChanceBegin_new(-1, 0, false);
        new c_BackToBattingPractice().m_BackToBattingPractice_new(((c_BattingChanceBegin)(m_commentEngine)).m_com);
        // Score and lives are reset at the start of every practice session.
        c_MinigameHud.m_scoretwk.m_value = 0.0f;
        c_MinigameHud.m_FillLives();
        c_MinigameHud.m_Enable();
        c_MinigameHud.m_Show();
        c_MinigameHud.m_ShowScore();
        return 0;
    }
    public static int m_Update() {
        // The exit check runs before the flow is pumped, so the frame that loses the last life
        // leaves on the next call.
        if (c_MinigameHud.m_lifeCount.m_value == 0.0f || bb_screen_Hack.g_QUITMINIGAME) {
            c_MinigameArrow.m_CleanUp();
            c_MinigameBall.m_CleanUp();
            c_SmallBall.m_CleanUp();
            c_MinigameHud.m_Disable();
            c_GShell.m_Pop2();
            final c_TweakValueFloat t_productfeatures = c_TweakValueFloat.m_Get("Products", "PracticeBat");
            // A non-negative PracticeBat value clears the quit flag, stops the ambient sound and
            // sets PracticeBat to -1, so the next exit takes the other branch. It then returns to
            // the game menu and shows the bat shop upsell. Otherwise the hack screen is shown.
            if (t_productfeatures.p_Output() >= 0.0f) {
                bb_screen_Hack.g_QUITMINIGAME = false;
                c_StadiumAmbient.m_Stop(0.5f);
                c_TweakValueFloat.m_Set("Products", "PracticeBat", -1.0f);
                c_TScreen_GameMenu.m_SetUpScreen(0, false);
                c_UpsellMessage.m_CreateForBatShop(false);
            } else {
                c_TScreen_Hack.m_SetUpScreen();
            }
            return 0;
        }
        // While the debug panel is on screen the flow is not advanced.
        if (c_DebugPanel.m_OnScreen() != 0) {
            return 0;
        }
        if (m_commentEngine != null) {
            m_commentEngine = m_commentEngine.p_Pump3();
        }
        if (m_commentEngine == null) {
            bb_std_lang.print("BATTING OUTCOME: " + String.valueOf(c_BattingChanceEngine.m_outcome));
            // Outcomes -2, -1 and 0 cost a life. 1 or 2 adds that many runs. 3 to 6 adds the runs
            // and also a life, so an outcome of 4 adds 4 to the score and one life. Any other
            // value changes neither.
            if (c_BattingChanceEngine.m_outcome != -2 && c_BattingChanceEngine.m_outcome != -1 && c_BattingChanceEngine.m_outcome != 0) {
                if (c_BattingChanceEngine.m_outcome == 1 || c_BattingChanceEngine.m_outcome == 2) {
                    c_MinigameHud.m_scoretwk.m_value = c_MinigameHud.m_scoretwk.m_value + (float)c_BattingChanceEngine.m_outcome;
                } else {
                    if (c_BattingChanceEngine.m_outcome == 3 || c_BattingChanceEngine.m_outcome == 4 || c_BattingChanceEngine.m_outcome == 5 || c_BattingChanceEngine.m_outcome == 6) {
                        c_MinigameHud.m_scoretwk.m_value = c_MinigameHud.m_scoretwk.m_value + (float)c_BattingChanceEngine.m_outcome;
                        c_MinigameHud.m_GainLife();
                    }
                }
            } else {
                c_MinigameHud.m_LoseLife();
            }
            // With lives left, the gameplay screen and a fresh flow are rebuilt for the next
            // delivery.
            if (c_MinigameHud.m_lifeCount.m_value > 0.0f) {
                c_MinigameHud.m_Show();
                c_GShell.m_Push2("battingminigame", false, true);
                c_GScreen t_gameplay = c_GShell.m_GetCurrent2();
                t_gameplay.p_AttachSubscreen2(bb_venuehelper.g_GetBattingPitchScreenName(), "battingpitch", true);
                t_gameplay.p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(), "TapBallPanel", true);
                m_commentEngine = new c_BattingChanceBegin().m_BattingChanceBegin_new(-1, 0, false);
                new c_BackToBattingPractice().m_BackToBattingPractice_new(((c_BattingChanceBegin)(m_commentEngine)).m_com);
                final c_TweakValueFloat t_powFact = c_TweakValueFloat.m_Get("AI", "DebugAISkill");
                final c_TweakValueFloat t_bowlSkill = c_TweakValueFloat.m_Get("AI", "BowlSkill");
                final c_TweakValueFloat t_fieldSkill = c_TweakValueFloat.m_Get("AI", "FieldSkill");
                // With no debug skill, the gap to 100 shrinks each delivery: by 10% for bowling
                // and 5% for fielding. Bowling goes from 10 to 100 - 90 * 0.9 = 19, then to 27.1,
                // while fielding goes from 10 to 14.5.
                if (t_powFact.m_value < 0.0f) {
                    t_bowlSkill.m_value = 100.0f - (100.0f - t_bowlSkill.m_value) * 0.9f;
                    t_fieldSkill.m_value = 100.0f - (100.0f - t_fieldSkill.m_value) * 0.95f;
                } else {
                    t_bowlSkill.m_value = t_powFact.m_value;
                    t_fieldSkill.m_value = t_powFact.m_value;
                }
            }
        }
        return 0;
    }
}
