/*
 * Runs the fast-bowling practice minigame as a loop of single balls. m_SetUpScreen creates the
 * screen once, resets the score and lives in the shared minigame HUD, and calls m_BasicSetup.
 * m_BasicSetup pushes the minigame shell, attaches the pitch subscreens, sets the AI skills and
 * starts a fresh flow engine. m_Update pumps that engine each call. When the engine returns null,
 * the ball is scored, and m_BasicSetup runs again while lives remain. Zero lives or the quit flag
 * cleans up, pops the shell and returns to the Hack screen.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_FastBowlingPractice {

    static c_Flow m_commentEngine;
    static c_TScreen m_screen;

    /**
     * Safe to call repeatedly; an existing screen is kept.
     */
    static public int m_CreateScreen() {

        if (m_screen != null) {
            return 0;
        }

        m_screen = c_TScreen.m_CreateScreen("fastbowlingpractice", "", false);

        return 0;
    }

    static public int m_BasicSetup() {
        // ## activate the batting overlay
        // ## and attach the pitch etc.

        c_TScreen.m_SetActive("fastbowlingpractice", "", false, false, false);

        c_GShell.m_Push2("fastbowlingminigame", false, true);

        c_GShell.m_GetCurrent2().p_AttachSubscreen2(bb_venuehelper.g_GetBattingPitchScreenName(), "battingpitch", true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2("battingmatch", "PitchPosStatic", true);

        // ## Set AI skill the same as the debug skill setting
        c_TweakValueFloat debug_ai_skill = c_TweakValueFloat.m_Get("AI", "DebugAISkill");
        // A negative debug skill means "unset" and falls back to 10 for both field and bat skill.
        // For example, -1 gives 10 for both, and 35 gives 35 for both.
        float debug_ai_skill_clamped = 10;

        if (debug_ai_skill.m_value < 0) {
            debug_ai_skill_clamped = 10;
            c_TweakValueFloat.m_Set("AI", "FieldSkill", debug_ai_skill_clamped);
        } else {
            c_TweakValueFloat.m_Set("AI", "FieldSkill", debug_ai_skill.m_value);
            debug_ai_skill_clamped = debug_ai_skill.m_value;
        }

        c_TweakValueFloat.m_Set("AI", "BatSkill", debug_ai_skill_clamped);
        // Throw and run skills are always copied from the player's values, whatever the debug
        // setting.
        c_TweakValueFloat.m_Get("AI", "ThrowSkill").m_value = c_TweakValueFloat.m_Get("Player", "ThrowSkill").m_value;
        c_TweakValueFloat.m_Get("AI", "RunSkill").m_value = c_TweakValueFloat.m_Get("Player", "RunSkill").m_value;

        // ## create a flow object for the thing!
        m_commentEngine = new c_FastBowlingChanceBegin().m_FastBowlingChanceBegin_new();

        // The result isn't stored; it is built from the new engine's m_com field.
        new c_BackToFastBowlingPractice().m_BackToFastBowlingPractice_new(bb_std_lang.as(c_FastBowlingChanceBegin.class,
                m_commentEngine).m_com);

        return 0;
    }

    static public int m_SetUpScreen() {
        if (m_screen == null) {
            m_CreateScreen();
        }

        bb_std_lang.print("TScreen_FastBowlingPractice SetUpScreen!");

        m_BasicSetup();

        c_MinigameHud.m_scoretwk.m_value = 0;
        c_MinigameHud.m_FillLives();
        c_MinigameHud.m_Enable();
        c_MinigameHud.m_Show();
        c_MinigameHud.m_ShowScore();
        return 0;
    }

    static public int m_Update() {
        // ## two exits
        // ## if lives = 0, back to screen from whence it came
        // ## if debug button pressed, same thing

        if ((c_MinigameHud.m_lifeCount.m_value == 0) || (bb_screen_Hack.g_QUITMINIGAME)) {

            // Resets the shared AimForStumps outcome so the next screen does not see this
            // minigame's last result.
            c_TweakValueFloat.m_Set("AimForStumps", "Outcome", 0.0f);

            c_MinigameArrow.m_CleanUp();
            c_MinigameBall.m_CleanUp();
            c_SmallBall.m_CleanUp();

            c_MinigameHud.m_Disable();

            // The shell is popped before switching to the Hack screen.
            c_GShell.m_Pop2();

            c_TScreen_Hack.m_SetUpScreen();
            return 0;
        }

        // While the debug panel is open, the ball is paused and not pumped.
        if (c_DebugPanel.m_OnScreen() != 0) {
            return 0;
        }

        if (m_commentEngine != null) {
            // Pump3 returns the step to run next; null means the current ball has finished.
            m_commentEngine = m_commentEngine.p_Pump3();
        }

        if (m_commentEngine == null) {

            // Outcome 0 costs a life and outcome 1 adds 1 to the score. Any other outcome changes
            // neither.
            if (c_FastBowlingChanceEngine.m_outcome == 0) {
                c_MinigameHud.m_LoseLife();
            } else if (c_FastBowlingChanceEngine.m_outcome == 1) {
                c_MinigameHud.m_scoretwk.m_value += c_FastBowlingChanceEngine.m_outcome;
            }

            // With no lives left, no new ball is set up, so the next m_Update call takes the exit
            // branch.
            if (c_MinigameHud.m_lifeCount.m_value > 0) {
                c_MinigameHud.m_Show();
                m_BasicSetup();
            }
        }

        return 0;
    }
}
