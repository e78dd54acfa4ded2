/*
 * Runs a running-between-wickets practice minigame as a series of rounds scored on a HUD. Setup
 * activates the screen, pushes the minigame shell, copies the player's skill tweaks onto the AI,
 * starts a round engine, and resets score and lives. Each update pumps that engine until it yields
 * null, then scores the round, adjusts lives, and starts the next round with tougher fielding.
 * When lives reach zero or the quit flag is set, it tears down the minigame objects and hands
 * control back to the hack screen.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_RunningPractice {
    static c_TScreen m_screen;
    static c_Flow m_commentEngine;

    c_TScreen_RunningPractice() {
    }

    public static int m_CreateScreen() {
        // Creates the screen at most once; later calls keep the existing one.
        if (m_screen != null) {
            return 0;
        }
        m_screen = c_TScreen.m_CreateScreen("runningpractice", "", false);
        return 0;
    }

    public static int m_SetUpScreen() {
        if (m_screen == null) {
            c_TScreen_RunningPractice.m_CreateScreen();
        }
        c_TScreen.m_SetActive("runningpractice", "", false, false, false);
        c_GShell.m_Push2("runningminigame", false, true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetRunningPitchScreenName(), "runningpitch", true);
        c_TweakValueFloat.m_Get("AI", "RunSkill").m_value = c_TweakValueFloat.m_Get("Player", "RunSkill").m_value;
        c_TweakValueFloat.m_Get("AI", "BatSkill").m_value = c_TweakValueFloat.m_Get("Player", "BatSkill").m_value;
        c_TweakValueFloat.m_Get("AI", "BatBoost").m_value = c_TweakValueFloat.m_Get("Player", "BatBoost").m_value;
        c_TweakValueFloat l_DebugAISkill = c_TweakValueFloat.m_Get("AI", "DebugAISkill");
        // A negative DebugAISkill means no override, so fielding starts at 10; otherwise the debug
        // value is used.
        c_TweakValueFloat.m_Set("AI", "FieldSkill", l_DebugAISkill.m_value < (float) (0) ? (float) (10) : l_DebugAISkill.m_value);
        c_TScreen_RunningPractice.m_commentEngine = new c_RunningChanceBegin().m_RunningChanceBegin_new(0);
        new c_BackToRunningPractice().m_BackToRunningPractice_new(bb_std_lang.as(c_RunningChanceEngine.class, c_TScreen_RunningPractice.m_commentEngine).m_com);
        // Score and lives are reset here so each new session starts fresh.
        c_MinigameHud.m_scoretwk.m_value = 0.0f;
        c_MinigameHud.m_FillLives();
        c_MinigameHud.m_Enable();
        c_MinigameHud.m_Show();
        c_MinigameHud.m_ShowScore();
        return 0;
    }

    public static int m_Update() {
        // This runs before anything else, so a game that has run out of lives or been asked to
        // quit pops the minigame shell once and returns to the hack screen without pumping the
        // engine again.
        if (c_MinigameHud.m_lifeCount.m_value == 0.0f || bb_screen_Hack.g_QUITMINIGAME) {
            c_MinigameArrow.m_CleanUp();
            c_MinigameBall.m_CleanUp();
            c_SmallBall.m_CleanUp();
            c_MinigameHud.m_Disable();
            c_GShell.m_Pop2();
            c_TScreen_Hack.m_SetUpScreen();
            return 0;
        }
        // While the debug panel is open, the round is frozen.
        if (c_DebugPanel.m_OnScreen() != 0) {
            return 0;
        }
        if (c_TScreen_RunningPractice.m_commentEngine != null) {
            // The engine returns the step to run next, and null marks the end of a round.
            c_TScreen_RunningPractice.m_commentEngine = c_TScreen_RunningPractice.m_commentEngine.p_Pump3();
        }
        if (c_TScreen_RunningPractice.m_commentEngine == null) {
            // A run count of -1 or 0 costs a life, 1 adds one point, and 2 or more adds that many
            // points and also grants a life.
            if (c_RunningChanceEngine.m_runCount != -1 && c_RunningChanceEngine.m_runCount != 0) {
                if (c_RunningChanceEngine.m_runCount == 1) {
                    c_MinigameHud.m_scoretwk.m_value += (float) c_RunningChanceEngine.m_runCount;
                } else {
                    c_MinigameHud.m_scoretwk.m_value += (float) c_RunningChanceEngine.m_runCount;
                    c_MinigameHud.m_GainLife();
                }
            } else {
                c_MinigameHud.m_LoseLife();
            }
            // Another round starts only while lives remain; at zero, the next update performs the
            // teardown above.
            if (c_MinigameHud.m_lifeCount.m_value > 0.0f) {
                c_MinigameHud.m_Show();
                c_TScreen_RunningPractice.m_commentEngine = new c_RunningChanceBegin().m_RunningChanceBegin_new(0);
                new c_BackToRunningPractice().m_BackToRunningPractice_new(bb_std_lang.as(c_RunningChanceEngine.class, c_TScreen_RunningPractice.m_commentEngine).m_com);
                c_TweakValueFloat l_fieldSkill = c_TweakValueFloat.m_Get("AI", "FieldSkill");
                c_TweakValueFloat l_DebugAISkill = c_TweakValueFloat.m_Get("AI", "DebugAISkill");
                // Fielders close in on 100 each round unless a debug skill is forced
                if (l_DebugAISkill.m_value < (float) (0)) {
                    // Each round removes a tenth of the gap to 100, so 10 becomes 19 and then
                    // 27.1.
                    l_fieldSkill.m_value = 100.0f - ((100.0f - l_fieldSkill.m_value) * 0.9f);
                } else {
                    l_fieldSkill.m_value = l_DebugAISkill.m_value;
                }
            }
        }
        return 0;
    }
}
