/*
 * Runs bowling practice as a chain of deliveries scored on a lives HUD. m_SetUpScreen activates
 * the screen, pushes the bowling minigame shell with the venue's batting/bowling subscreen, and
 * copies player skills into the AI tweaks. It then starts the first delivery's flow engine.
 * m_Update pumps that engine each call until it yields null, applies
 * c_BowlingChanceEngine.m_outcome to lives and score, and starts the next delivery. When no lives
 * remain or the quit flag is set, it cleans up the minigame and returns to the hack screen.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_BowlingPractice {
    static c_TScreen m_screen = null;

    /**
     * Holds the current step of the delivery flow; null means the delivery has finished and
     * m_outcome is ready to read.
     */
    static c_Flow m_commentEngine = null;

    public static int m_CreateScreen() {
        // Makes repeat calls harmless, so m_SetUpScreen can call this unconditionally.
        if (m_screen != null)
            return 0;
        m_screen = c_TScreen.m_CreateScreen("bowlingpractice", "", false);
        return 0;
    }

    public static int m_SetUpScreen() {
        if (m_screen == null)
            m_CreateScreen();
        c_TScreen.m_SetActive("bowlingpractice", "", false, false, false);

        c_GShell.m_Push2("bowlingminigame", false, true);

        String attachPage = bb_venuehelper.g_GetBattingBowlingScreenName();
        c_GShell.m_GetCurrent2().p_AttachSubscreen2(attachPage, "BowlingScreen", true);

        // The AI bowls and fields at the player's own skill, with no batting boost.
        c_TweakValueFloat.m_Get("AI", "BowlSkill").m_value = c_TweakValueFloat
                .m_Get("Player", "BowlSkill").m_value;
        c_TweakValueFloat.m_Get("AI", "FieldSkill").m_value = c_TweakValueFloat
                .m_Get("Player", "FieldSkill").m_value;
        c_TweakValueFloat.m_Get("AI", "BatBoost").m_value = 0;

        c_TweakValueFloat aibatskill = c_TweakValueFloat.m_Get("AI", "DebugAISkill");
        float runSkill;

        // A negative DebugAISkill means no override: AI batting and running start at 10, and
        // batting ramps up in m_Update. A non-negative value fixes both at that value.
        if (aibatskill.m_value < 0) {
            c_TweakValueFloat.m_Set("AI", "BatSkill", 10.0f);
            runSkill = 10.0f;
        } else {
            c_TweakValueFloat.m_Set("AI", "BatSkill", aibatskill.m_value);
            runSkill = aibatskill.m_value;
        }

        c_TweakValueFloat.m_Set("AI", "RunSkill", runSkill);

        m_commentEngine = new c_BowlingChanceBegin().m_BowlingChanceBegin_new(0, 0);
        // The BackToBowlingPractice object is built from the engine's m_com and is not kept here.
        new c_BackToBowlingPractice().m_BackToBowlingPractice_new(bb_std_lang.as(c_BowlingChanceEngine.class, m_commentEngine)
                .m_com);

        // The score resets to 0 and lives refill before the first ball.
        c_MinigameHud.m_scoretwk.m_value = 0;
        c_MinigameHud.m_FillLives();
        c_MinigameHud.m_Enable();
        c_MinigameHud.m_Show();
        c_MinigameHud.m_ShowScore();

        return 0;
    }

    public static int m_Update() {

        // This check runs before the debug panel check, so the minigame tears down even while that
        // panel is open.
        if (c_MinigameHud.m_lifeCount.m_value == 0 || bb_screen_Hack.g_QUITMINIGAME) {
            c_MinigameArrow.m_CleanUp();
            c_MinigameBall.m_CleanUp();
            c_SmallBall.m_CleanUp();
            c_MinigameHud.m_Disable();
            c_GShell.m_Pop2();
            c_TScreen_Hack.m_SetUpScreen();
            return 0;
        }

        // The delivery flow is paused while the debug panel is on screen.
        if (c_DebugPanel.m_OnScreen() != 0)
            return 0;

        if (m_commentEngine != null)
            m_commentEngine = m_commentEngine.p_Pump3();

        if (m_commentEngine == null)
        {
            // Outcomes 0 and 4 cost a life, and 2 and 3 add a point and a life. Outcome 5 zeroes
            // lives, so no new delivery starts and the next call's teardown check fires. Other
            // values leave lives and score alone.
            switch (c_BowlingChanceEngine.m_outcome) {
                case 0:
                case 4:
                    c_MinigameHud.m_LoseLife();
                    break;
                case 2:
                case 3:
                    c_MinigameHud.m_scoretwk.m_value += 1;
                    c_MinigameHud.m_GainLife();
                    break;
                case 5:
                    c_MinigameHud.m_lifeCount.m_value = 0;
                    break;

            }
            if (c_MinigameHud.m_lifeCount.m_value > 0) {
                c_MinigameHud.m_Show();
                m_commentEngine = new c_BowlingChanceBegin().m_BowlingChanceBegin_new(0, 0);
                new c_BackToBowlingPractice().m_BackToBowlingPractice_new(bb_std_lang.as(c_BowlingChanceEngine.class,
                        m_commentEngine).m_com);

                c_TweakValueFloat aibatskill = c_TweakValueFloat.m_Get("AI", "DebugAISkill");
                c_TweakValueFloat rateskill = c_TweakValueFloat.m_Get("AI", "BatSkill");

                // each ball closes 10% of the gap between the AI batting skill and 100
                if (aibatskill.m_value < 0) {
                    // Starting from 10, the gap of 90 becomes 81, so batting skill is 19, then
                    // 27.1, then about 34.4. Only BatSkill ramps; RunSkill keeps the value set in
                    // m_SetUpScreen.
                    rateskill.m_value = 100 - ((100 - rateskill.m_value) * 0.9f);
                } else
                    rateskill.m_value = aibatskill.m_value;

            }
        }

        return 0;
    }
}
