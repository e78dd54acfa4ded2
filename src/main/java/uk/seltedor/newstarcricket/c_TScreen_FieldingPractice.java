/*
 * Runs the fielding practice minigame as a loop of single chances. m_SetUpScreen pushes the
 * fielding shell, attaches the stadium, sets the AI skills, starts a fielding flow engine and
 * resets the HUD. m_Update pumps the engine each call until it returns null, then applies the
 * outcome and, while lives remain, starts a new engine and raises the batter's skill. Zero lives
 * or the quit flag cleans up, pops the shell and returns to the Hack screen.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_FieldingPractice {

    static c_Flow m_commentEngine;
    static c_TScreen m_screen;

    static public int m_CreateScreen() {

        if (m_screen != null) {
            return 0;
        }

        m_screen = c_TScreen.m_CreateScreen("fieldingpractice", "", false);

        return 0;
    }

    static public int m_SetUpScreen() {
        // ## activate the fielding overlay
        // ## and attach the stadium etc.

        if (m_screen == null) {
            m_CreateScreen();
        }

        c_TScreen.m_SetActive("fieldingpractice", "", false, false, false);

        c_GShell.m_Push2("fieldingminigame", false, true);


        c_GShell.m_GetCurrent2().p_AttachSubscreen2(bb_venuehelper.g_GetCatchingScreenName(), "Stadium", true);

        // ## Set AI skill the same as the debug skill setting
        c_TweakValueFloat.m_Get("AI", "FieldSkill").m_value = c_TweakValueFloat.m_Get("Player", "FieldSkill").m_value;
        c_TweakValueFloat debug_ai_skill = c_TweakValueFloat.m_Get("AI", "DebugAISkill");

        c_TweakValueFloat.m_Get("AI", "BatBoost").m_value = 0;

        // A negative debug skill means "unset", and the batter starts at 10.
        float batter_skill = (debug_ai_skill.m_value < 0) ? 10 : (debug_ai_skill.m_value);

        c_TweakValueFloat.m_Set("AI", "BatSkill", batter_skill);

        m_commentEngine = new c_FieldingChanceBegin().m_FieldingChanceBegin_new(0);

        // The result isn't stored; it is built from the engine's m_com field.
        new c_BackToFieldingPractice().m_BackToFieldingPractice_new(bb_std_lang.as(c_FieldingChanceEngine.class, m_commentEngine).m_com);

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
            c_MinigameArrow.m_CleanUp();
            c_MinigameBall.m_CleanUp();
            c_SmallBall.m_CleanUp();

            c_MinigameHud.m_Disable();

            c_GShell.m_Pop2();

            c_TScreen_Hack.m_SetUpScreen();
            return 0;
        }

        if (c_DebugPanel.m_OnScreen() != 0) {
            // While the debug panel is open, the chance is paused and not pumped.
            return 0;
        }

        if (m_commentEngine != null) {
            m_commentEngine = m_commentEngine.p_Pump3();
        }

        if (m_commentEngine == null) {

            // Outcomes 0 and 1 both cost a life. Outcome 2 scores 1 and also restores a life, and
            // any other value changes nothing.
            switch (c_FieldingChanceEngine.m_outcome) {
                case 0:
                    c_MinigameHud.m_LoseLife();
                    break;
                case 1:
                    c_MinigameHud.m_LoseLife();
                    break;
                case 2:
                    c_MinigameHud.m_scoretwk.m_value += 1;
                    c_MinigameHud.m_GainLife();
                    break;
            }

            if (c_MinigameHud.m_lifeCount.m_value > 0) {
                c_MinigameHud.m_Show();

                // ## create a flow object for the thing!
                m_commentEngine = new c_FieldingChanceBegin().m_FieldingChanceBegin_new(0);

                new c_BackToFieldingPractice().m_BackToFieldingPractice_new(bb_std_lang.as(c_FieldingChanceEngine.class,
                        m_commentEngine).m_com);

                // Without a debug skill, the batter's skill closes 10% of its gap to 100 after
                // every chance that leaves lives, whether or not it was caught. For example, 10
                // becomes 19, then 27.1. With a debug skill, it is pinned to that value.
                c_TweakValueFloat batter_skill = c_TweakValueFloat.m_Get("AI", "BatSkill");
                c_TweakValueFloat debug_ai_skill = c_TweakValueFloat.m_Get("AI", "DebugAISkill");

                if (debug_ai_skill.m_value < 0) {
                    batter_skill.m_value = 100.0f - ((100.0f - batter_skill.m_value) * 0.9f);
                } else {
                    batter_skill.m_value = (debug_ai_skill.m_value);
                }
            }

        }

        return 0;
    }
}
