/*
 * Runs a throwing practice minigame on top of the game shell. m_SetUpScreen activates the screen,
 * pushes the minigame shell with its pitch subscreen, sets AI skills, starts the first throwing
 * chance and resets the HUD. Each m_Update pumps the current chance until it finishes, scores the
 * outcome against lives, and starts the next chance with harder AI while lives remain. When lives
 * run out or the quit flag is set, it cleans up, pops the shell and moves to the hack screen.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_ThrowingPractice {
    static c_TScreen m_screen;
    static c_Flow m_commentEngine;

    public static int m_CreateScreen() {
        if (c_TScreen_ThrowingPractice.m_screen != null) {
            return 0;
        }
        c_TScreen_ThrowingPractice.m_screen = c_TScreen.m_CreateScreen("throwingpractice", "", false);
        return 0;
    }

    public static int m_SetUpScreen() {
        if (c_TScreen_ThrowingPractice.m_screen == null) {
            m_CreateScreen();
        }
        c_TScreen.m_SetActive("throwingpractice", "", false, false, false);
        c_GShell.m_Push2("throwingminigame", false, true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetThrowingPitchScreenName(), "throwingpitch", true);
        c_TweakValueFloat t_quality = c_TweakValueFloat.m_Get("AI", "DebugAISkill");
        // A negative DebugAISkill means no override, so field and bat skill both start at 10;
        // otherwise both take the debug value.
        float t_val = 10.0f;
        if (t_quality.m_value < 0.0f) {
            c_TweakValueFloat.m_Set("AI", "FieldSkill", 10.0f);
        } else {
            c_TweakValueFloat.m_Set("AI", "FieldSkill", t_quality.m_value);
            t_val = t_quality.m_value;
        }
        c_TweakValueFloat.m_Set("AI", "BatSkill", t_val);
        // AI throw and run skills are copied from the player's values.
        c_TweakValueFloat.m_Get("AI", "ThrowSkill").m_value = c_TweakValueFloat.m_Get("Player", "ThrowSkill").m_value;
        c_TweakValueFloat.m_Get("AI", "RunSkill").m_value = c_TweakValueFloat.m_Get("Player", "RunSkill").m_value;
        c_TScreen_ThrowingPractice.m_commentEngine = new c_ThrowingChanceV2Begin().m_ThrowingChanceV2Begin_new(0, false);
        new c_BackToThrowingPractice().m_BackToThrowingPractice_new(bb_std_lang.as(c_ThrowingChanceV2Engine.class, c_TScreen_ThrowingPractice.m_commentEngine).m_com);
        c_MinigameHud.m_scoretwk.m_value = 0.0f;
        c_MinigameHud.m_FillLives();
        c_MinigameHud.m_Enable();
        c_MinigameHud.m_Show();
        c_MinigameHud.m_ShowScore();
        return 0;
    }

    public static int m_Update() {
        if (c_MinigameHud.m_lifeCount.m_value != 0.0f && !bb_screen_Hack.g_QUITMINIGAME) {
            // While the debug panel is on screen, the minigame is frozen for that frame.
            if (c_DebugPanel.m_OnScreen() != 0) {
                return 0;
            }
            if (c_TScreen_ThrowingPractice.m_commentEngine != null) {
                // The chance advances through the flow that Pump3 returns; once it yields null,
                // the outcome is read in the same frame.
                c_TScreen_ThrowingPractice.m_commentEngine = c_TScreen_ThrowingPractice.m_commentEngine.p_Pump3();
            }
            if (c_TScreen_ThrowingPractice.m_commentEngine == null) {
                int i = c_ThrowingChanceV2Engine.m_outcome;
                // Outcomes 0, -1 and 4 cost a life, 2 and 3 add a point and a life, and 1 changes
                // nothing.
                if (i != 0 && i != -1 && i != 4) {
                    if (i == 1) {
                    } else if (i == 3 || i == 2) {
                        c_MinigameHud.m_scoretwk.m_value += 1.0f;
                        c_MinigameHud.m_GainLife();
                    }
                } else {
                    c_MinigameHud.m_LoseLife();
                }
                if (c_MinigameHud.m_lifeCount.m_value > 0.0f) {
                    c_MinigameHud.m_Show();
                    c_TweakValueFloat.m_Get("Throwing", "FielderSpeed");
                    c_TScreen_ThrowingPractice.m_commentEngine = new c_ThrowingChanceV2Begin().m_ThrowingChanceV2Begin_new(0, false);
                    new c_BackToThrowingPractice().m_BackToThrowingPractice_new(bb_std_lang.as(c_ThrowingChanceV2Engine.class, c_TScreen_ThrowingPractice.m_commentEngine).m_com);
                    c_TweakValueFloat t_fieldskill = c_TweakValueFloat.m_Get("AI", "FieldSkill");
                    c_TweakValueFloat t_batskill = c_TweakValueFloat.m_Get("AI", "BatSkill");
                    c_TweakValueFloat t_quality = c_TweakValueFloat.m_Get("AI", "DebugAISkill");
                    // Without a debug override, each chance closes 10% of the gap to 100: a field
                    // skill of 10 becomes 19, then 27.1.
                    if (t_quality.m_value < 0.0f) {
                        t_fieldskill.m_value = 100.0f - ((100.0f - t_fieldskill.m_value) * 0.9f);
                        t_batskill.m_value = 100.0f - ((100.0f - t_batskill.m_value) * 0.9f);
                    } else {
                        t_fieldskill.m_value = t_quality.m_value;
                        t_batskill.m_value = t_quality.m_value;
                    }
                }
            }
            return 0;
        }
        // Reached when lives hit zero or the quit flag is set; the minigame objects and HUD are
        // cleared before the shell is popped.
        c_MinigameArrow.m_CleanUp();
        c_MinigameBall.m_CleanUp();
        c_SmallBall.m_CleanUp();
        c_MinigameHud.m_Disable();
        c_GShell.m_Pop2();
        c_TScreen_Hack.m_SetUpScreen();
        return 0;
    }
}
