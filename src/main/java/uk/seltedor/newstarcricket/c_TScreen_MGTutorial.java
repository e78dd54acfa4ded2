/*
 * Runs a seven-stage minigame tutorial. m_SetUpScreen activates the "mgtutorial" screen, zeroes
 * the AI tweak values, stores the stage in m_activemg and calls one m_SetUpFor* method. That
 * method pushes a minigame game screen, attaches its subscreens, stores a "begin" flow in
 * m_commentEngine and hands the flow's m_com to a BackTo* object. m_Update must then be called
 * repeatedly. It routes by m_activemg to an m_Update_* method that pumps the flow until it yields
 * null. It then reads that engine's static outcome and either shows a message screen, passing a
 * string such as "DoTutorial2", or rebuilds the same minigame for another try.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_MGTutorial {
    /**
     * Failed attempts in stage 4. The only reset is in m_SetUpForBowlingCatch and the only
     * increment is in m_Update_BowlingCatch, where reaching 3 ends the stage with the failure
     * message.
     */
    static int m_bowlCatchFailCount;
    /**
     * Created at most once by m_CreateScreen and never cleared here, so later stages reuse the
     * same screen.
     */
    static c_TScreen m_screen;
    /**
     * Stage number chosen by m_SetUpScreen. Values 1 to 7 select a minigame; any other value makes
     * m_Update do nothing.
     */
    static int m_activemg;
    /**
     * Current step of the running minigame flow. Each p_Pump3 call returns the step to keep, and
     * null means the attempt is over and the engine's static outcome can be read.
     */
    static c_Flow m_commentEngine;

    /**
     * Leaves the tutorial at the player's request: records the quit funnel event, shows
     * TUTORIAL_ABORTED, cleans up the minigame ball and arrow objects and resets both menu step
     * tweaks to zero.
     */
    public static int m_AbortTutorial() {
        // Only raises the funnel state, never lowers it: 5 becomes 12 and 13 stays 13.
        // m_Update_Throwing later moves the value to 13 only when it is exactly 12.
        if (c_FlurryTracking.m_flurryFTUEFunnelState < 12) {
            c_FlurryTracking.m_flurryFTUEFunnelState = 12;
        }
        c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Quit Tutorial after saying Yes", 12,
                bb_std_lang.emptyStringArray);
        // Fades out the stadium ambience over 0.5 before the message screen takes over.
        c_StadiumAmbient.m_Stop(0.5f);
        c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("TUTORIAL_ABORTED"), false, true, "TutorialDone", 0,
                "", "", 1, false, "", "", false);
        // Cleans up all three ball and arrow types, because an abort can come from any stage,
        // batting, bowling, fielding, running or throwing.
        c_MinigameArrow.m_CleanUp();
        c_MinigameBall.m_CleanUp();
        c_SmallBall.m_CleanUp();
        // Zeroing both step tweaks makes a later menu read see no tutorial progress.
        c_TweakValueFloat.m_Get("Menu", "MGOnboardingStep").m_value = 0.0f;
        c_TweakValueFloat.m_Get("Menu", "MGTutorialStep").m_value = 0.0f;
        return 0;
    }

    /**
     * Idempotent: returns at once when the screen exists, so repeated calls create one screen
     * only.
     */
    public static int m_CreateScreen() {
        if (m_screen != null) {
            return 0;
        }
        m_screen = c_TScreen.m_CreateScreen("mgtutorial", "", false);
        return 0;
    }

    /**
     * Shows TUTORIAL_COMPLETE with the same message setup and "TutorialDone" string as the abort
     * path, but registers no funnel event and does no minigame cleanup. Here it is called only
     * after a successful throw in stage 7.
     */
    public static int m_EndTutorial() {
        c_StadiumAmbient.m_Stop(0.5f);
        c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("TUTORIAL_COMPLETE"), false, true, "TutorialDone", 0,
                "", "", 1, false, "", "", false);
        return 0;
    }

    /**
     * Stage 1 setup. Each SetUpFor* method sets the four kit colour tweaks to the same "FFFFFFFF"
     * string and pushes its minigame before attaching subscreens. The attach calls act on the
     * current "GameScreen", so they must follow the push.
     */
    public static int m_SetUpForBattingBoundary() {
        c_TweakValueColour.m_Get("MatchColours", "BattingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BattingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_GShell.m_Push("GameScreen", "battingminigame", false, true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetBattingPitchScreenName(),
                "battingpitch", true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(),
                "TapBallPanel", true);
        // The flow arguments here (15, 35, 2, 0, 1, true) match the retry in
        // m_Update_BattingBoundary; stage 2 uses 200, 200 and mode 2 instead. Change both places
        // together.
        m_commentEngine = new c_BattingChanceBegin().m_BattingChanceBegin_new2(15.0f, 35.0f, 2, 0, 1,
                true, false, false, null);
        // The cast requires the flow just stored to be a c_BattingChanceBegin. The BackTo object
        // is built from its m_com and is not stored in this class.
        new c_BackToBattingTutorial().m_BackToBattingTutorial_new(
                bb_std_lang.as(c_BattingChanceBegin.class, m_commentEngine).m_com);
        // These run after m_SetUpScreen's zeroing, so the first attempt uses 10. A retry sets the
        // same two values back to 0.
        c_TweakValueFloat.m_Set("AI", "BowlSkill", 10.0f);
        c_TweakValueFloat.m_Set("AI", "FieldSkill", 10.0f);
        return 0;
    }

    /**
     * Stage 2 setup. It builds the same screens as stage 1 but uses a different flow configuration
     * and turns the ShowLines tweak off.
     */
    public static int m_SetUpForBattingInField() {
        c_TweakValueColour.m_Get("MatchColours", "BattingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BattingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_GShell.m_Push("GameScreen", "battingminigame", false, true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetBattingPitchScreenName(),
                "battingpitch", true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(),
                "TapBallPanel", true);
        m_commentEngine = new c_BattingChanceBegin().m_BattingChanceBegin_new2(200.0f, 200.0f, 2,
                0, 2, false, false, false, null);
        // Set after the flow is constructed. The retry path in m_Update_BattingInField keeps the
        // same order.
        c_TweakValueFloat.m_Set("BattingSetupMisc", "ShowLines", 0.0f);
        new c_BackToBattingTutorial().m_BackToBattingTutorial_new(
                bb_std_lang.as(c_BattingChanceBegin.class, m_commentEngine).m_com);
        c_TweakValueFloat.m_Set("AI", "BowlSkill", 10.0f);
        c_TweakValueFloat.m_Set("AI", "FieldSkill", 10.0f);
        return 0;
    }

    /**
     * Stage 4 setup. It first resets the failure counter, so re-entering the stage gives three
     * fresh attempts.
     */
    public static int m_SetUpForBowlingCatch() {
        m_bowlCatchFailCount = 0;
        c_TweakValueColour.m_Get("MatchColours", "BattingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BattingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_GShell.m_Push("GameScreen", "bowlingminigame", false, true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(),
                "BowlingScreen", true);
        // Arguments (2, 2) differ from stage 3's (2, 1). The retry in m_Update_BowlingCatch
        // repeats (2, 2).
        m_commentEngine = new c_BowlingChanceBegin().m_BowlingChanceBegin_new(2, 2);
        // The flow is cast to c_BowlingChanceEngine to reach m_com. The first attempt uses
        // c_BackToBowlingTutorial; retries use c_BackToBowlingPractice.
        new c_BackToBowlingTutorial().m_BackToBowlingTutorial_new(
                bb_std_lang.as(c_BowlingChanceEngine.class, m_commentEngine).m_com);
        c_TweakValueFloat.m_Set("AI", "BatSkill", 0.0f);
        // The batter gets skill 0 and the fielders 100 for the first attempt only. A retry resets
        // BatSkill alone and leaves FieldSkill as it is.
        c_TweakValueFloat.m_Set("AI", "FieldSkill", 100.0f);
        return 0;
    }

    /**
     * Stage 3 setup. It uses the same bowling screens as stage 4 with flow arguments (2, 1) and
     * sets only the batter's skill.
     */
    public static int m_SetUpForBowlingSpin() {
        c_TweakValueColour.m_Get("MatchColours", "BattingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BattingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_GShell.m_Push("GameScreen", "bowlingminigame", false, true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(),
                "BowlingScreen", true);
        m_commentEngine = new c_BowlingChanceBegin().m_BowlingChanceBegin_new(2, 1);
        new c_BackToBowlingTutorial().m_BackToBowlingTutorial_new(
                bb_std_lang.as(c_BowlingChanceEngine.class, m_commentEngine).m_com);
        c_TweakValueFloat.m_Set("AI", "BatSkill", 0.0f);
        return 0;
    }

    /**
     * Stage 5 setup: pushes the fielding minigame with the catching screen attached as "Stadium".
     */
    public static int m_SetUpForFielding() {
        c_TweakValueColour.m_Get("MatchColours", "BattingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BattingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_GShell.m_Push("GameScreen", "fieldingminigame", false, true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetCatchingScreenName(),
                "Stadium", true);
        m_commentEngine = new c_FieldingChanceBegin().m_FieldingChanceBegin_new(2);
        new c_BackToFieldingTutorial().m_BackToFieldingTutorial_new(
                bb_std_lang.as(c_FieldingChanceEngine.class, m_commentEngine).m_com);
        c_TweakValueFloat.m_Set("AI", "BatSkill", 0.0f);
        return 0;
    }

    /**
     * Stage 6 setup: pushes the running minigame and sets fielding skill to 0.
     */
    public static int m_SetUpForRunning() {
        c_TweakValueColour.m_Get("MatchColours", "BattingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BattingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_GShell.m_Push("GameScreen", "runningminigame", false, true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetRunningPitchScreenName(),
                "runningpitch", true);
        m_commentEngine = new c_RunningChanceBegin().m_RunningChanceBegin_new(2);
        new c_BackToRunningTutorial().m_BackToRunningTutorial_new(
                bb_std_lang.as(c_RunningChanceEngine.class, m_commentEngine).m_com);
        c_TweakValueFloat.m_Set("AI", "FieldSkill", 0.0f);
        return 0;
    }

    /**
     * Stage 7 setup. The second flow argument is false, and the retry in m_Update_Throwing passes
     * the same value.
     */
    public static int m_SetUpForThrowing() {
        c_TweakValueColour.m_Get("MatchColours", "BattingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BattingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_GShell.m_Push("GameScreen", "throwingminigame", false, true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetThrowingPitchScreenName(),
                "throwingpitch", true);
        m_commentEngine = new c_ThrowingChanceV2Begin().m_ThrowingChanceV2Begin_new(2, false);
        new c_BackToThrowingTutorial().m_BackToThrowingTutorial_new(
                bb_std_lang.as(c_ThrowingChanceV2Engine.class, m_commentEngine).m_com);
        c_TweakValueFloat.m_Set("AI", "FieldSkill", 0.0f);
        c_TweakValueFloat.m_Set("AI", "BatSkill", 0.0f);
        return 0;
    }

    /**
     * Entry point for a stage. The screen is created if needed and made active before any minigame
     * is pushed.
     */
    public static int m_SetUpScreen(int t_stage) {
        if (m_screen == null) {
            m_CreateScreen();
        }
        c_TScreen.m_SetActive("mgtutorial", "", false, false, false);
        m_activemg = t_stage;
        // The AI and match tweaks are reset before dispatch, so the per-stage setters can override
        // them. For example, stage 1 leaves BowlSkill at 10, not 0. Moving this block after the
        // dispatch would undo those values.
        c_TweakValueFloat.m_Get("AI", "BatSkill").m_value = 0.0f;
        c_TweakValueFloat.m_Get("AI", "BatBoost").m_value = 0.0f;
        c_TweakValueFloat.m_Get("AI", "BowlSkill").m_value = 0.0f;
        c_TweakValueFloat.m_Get("AI", "FieldSkill").m_value = 0.0f;
        c_TweakValueFloat.m_Get("AI", "RunSkill").m_value = 0.0f;
        c_TweakValueFloat.m_Get("AI", "ThrowSkill").m_value = 0.0f;
        c_TweakValueFloat.m_Get("Match", "Focus").m_value = 1.0f;
        c_TweakValueFloat.m_Set("Minigames", "StadiumSize", 1.0f);
        // A stage outside 1 to 7 only activates the screen and resets tweaks. No minigame or flow
        // is created, and m_Update then does nothing.
        if (t_stage == 1) {
            m_SetUpForBattingBoundary();
        } else if (t_stage == 2) {
            m_SetUpForBattingInField();
        } else if (t_stage == 3) {
            m_SetUpForBowlingSpin();
        } else if (t_stage == 4) {
            m_SetUpForBowlingCatch();
        } else if (t_stage == 5) {
            m_SetUpForFielding();
        } else if (t_stage == 6) {
            m_SetUpForRunning();
        } else if (t_stage == 7) {
            m_SetUpForThrowing();
        }
        return 0;
    }

    /**
     * Per-update dispatch. The stage numbers match m_SetUpScreen one to one, so adding a stage
     * needs a branch in both methods.
     */
    public static int m_Update() {
        int activeStage = m_activemg;
        if (activeStage == 1) {
            m_Update_BattingBoundary();
        } else if (activeStage == 2) {
            m_Update_BattingInField();
        } else if (activeStage == 3) {
            m_Update_BowlingSpin();
        } else if (activeStage == 4) {
            m_Update_BowlingCatch();
        } else if (activeStage == 5) {
            m_Update_Fielding();
        } else if (activeStage == 6) {
            m_Update_Running();
        } else if (activeStage == 7) {
            m_Update_Throwing();
        }
        return 0;
    }

    /**
     * Stage 1 driver. Pumping and the null test are separate ifs, so the call that finishes the
     * flow also handles its result at once.
     */
    public static int m_Update_BattingBoundary() {
        if (m_commentEngine != null) {
            m_commentEngine = m_commentEngine.p_Pump3();
        }
        if (m_commentEngine == null) {
            // Outcome 4 or 6 passes. The message gets the "DoTutorial2" string and funnel step 4.
            // Any other outcome rebuilds the stage.
            if (c_BattingChanceEngine.m_outcome == 4 || c_BattingChanceEngine.m_outcome == 6) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed Batting Tutorial Part 1", 4,
                        bb_std_lang.emptyStringArray);
                c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("TUTORIAL_BATTING_SUCCESS"), false, true,
                        "DoTutorial2", 0, "", "", 1, false, "", "", false);
                c_StadiumAmbient.m_Stop(0.5f);
            } else {
                // The retry uses m_Push2 and m_GetCurrent2 instead of the "GameScreen" calls used
                // in setup. It attaches the same two subscreens and then rebuilds the flow with
                // the same arguments as m_SetUpForBattingBoundary.
                c_GShell.m_Push2("battingminigame", false, true);
                c_GScreen t_screen1 = c_GShell.m_GetCurrent2();
                t_screen1.p_AttachSubscreen2(bb_venuehelper.g_GetBattingPitchScreenName(), "battingpitch", true);
                t_screen1.p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(), "TapBallPanel", true);
                m_commentEngine = new c_BattingChanceBegin().m_BattingChanceBegin_new2(15.0f, 35.0f,
                        2, 0, 1, true, false, false, null);
                new c_BackToBattingTutorial().m_BackToBattingTutorial_new(
                        bb_std_lang.as(c_BattingChanceBegin.class, m_commentEngine).m_com);
                // Retries run with bowling and fielding skill 0, not the 10 used on the first
                // attempt.
                c_TweakValueFloat.m_Get("AI", "BowlSkill").m_value = 0.0f;
                c_TweakValueFloat.m_Get("AI", "FieldSkill").m_value = 0.0f;
            }
        }
        return 0;
    }

    /**
     * Stage 2 driver. It has the same structure as stage 1 but passes on outcome 1, 2 or 3 and
     * moves on with "DoTutorial3" and funnel step 5.
     */
    public static int m_Update_BattingInField() {
        if (m_commentEngine != null) {
            m_commentEngine = m_commentEngine.p_Pump3();
        }
        if (m_commentEngine == null) {
            if (c_BattingChanceEngine.m_outcome == 1 || c_BattingChanceEngine.m_outcome == 2 || c_BattingChanceEngine.m_outcome == 3) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed Batting Tutorial Part 2", 5,
                        bb_std_lang.emptyStringArray);
                c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("TUTORIAL_BATTING2_SUCCESS"), false, true,
                        "DoTutorial3", 0, "", "", 1, false, "", "", false);
                c_StadiumAmbient.m_Stop(0.5f);
            } else {
                c_GShell.m_Push2("battingminigame", false, true);
                c_GScreen t_screen1 = c_GShell.m_GetCurrent2();
                t_screen1.p_AttachSubscreen2(bb_venuehelper.g_GetBattingPitchScreenName(), "battingpitch", true);
                t_screen1.p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(), "TapBallPanel", true);
                m_commentEngine = new c_BattingChanceBegin().m_BattingChanceBegin_new2(200.0f, 200.0f,
                        2, 0, 2, false, false, false, null);
                c_TweakValueFloat.m_Set("BattingSetupMisc", "ShowLines", 0.0f);
                new c_BackToBattingTutorial().m_BackToBattingTutorial_new(
                        bb_std_lang.as(c_BattingChanceBegin.class, m_commentEngine).m_com);
                c_TweakValueFloat.m_Get("AI", "BowlSkill").m_value = 0.0f;
                c_TweakValueFloat.m_Get("AI", "FieldSkill").m_value = 0.0f;
            }
        }
        return 0;
    }

    /**
     * Stage 4 driver. Only outcome 2 passes, and it registers funnel steps 7 and 8 before showing
     * the success message.
     */
    public static int m_Update_BowlingCatch() {
        if (m_commentEngine != null) {
            m_commentEngine = m_commentEngine.p_Pump3();
        }
        if (m_commentEngine == null) {
            if (c_BowlingChanceEngine.m_outcome == 2) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed Bowling Tutorial Part 2", 7,
                        bb_std_lang.emptyStringArray);
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Finished Bowling Tutorial Part 2", 8,
                        bb_std_lang.emptyStringArray);
                c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("TUTORIAL_BOWLING2_SUCCESS"), false, true,
                        "DoTutorial5", 0, "", "", 1, false, "", "", false);
                c_StadiumAmbient.m_Stop(0.5f);
            } else {
                // Counts each finished attempt that is not outcome 2. With two failures the count
                // is 2 and a new attempt is built. A third failure makes it 3, which shows
                // TUTORIAL_BOWLING2_FAILURE.
                m_bowlCatchFailCount++;
                if (m_bowlCatchFailCount >= 3) {
                    // The failure path registers the same step numbers 7 and 8 as success and
                    // passes the same "DoTutorial5" string, so both paths reach the same next
                    // step. Unlike success, it does not stop the stadium ambience.
                    c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Failed Bowling Tutorial Part 2", 7,
                            bb_std_lang.emptyStringArray);
                    c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Finished Bowling Tutorial Part 2", 8,
                            bb_std_lang.emptyStringArray);
                    c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("TUTORIAL_BOWLING2_FAILURE"), false,
                            true, "DoTutorial5", 0, "", "", 1, false, "", "", false);
                } else {
                    c_GShell.m_Push("GameScreen", "bowlingminigame", false, true);
                    c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(
                            bb_venuehelper.g_GetBattingBowlingScreenName(), "BowlingScreen", true);
                    m_commentEngine = new c_BowlingChanceBegin().m_BowlingChanceBegin_new(2, 2);
                    // Retries wrap the flow in c_BackToBowlingPractice rather than the
                    // c_BackToBowlingTutorial used in setup.
                    new c_BackToBowlingPractice().m_BackToBowlingPractice_new(
                            bb_std_lang.as(c_BowlingChanceEngine.class, m_commentEngine).m_com);
                    c_TweakValueFloat.m_Get("AI", "BatSkill").m_value = 0.0f;
                }
            }
        }
        return 0;
    }

    /**
     * Stage 3 driver. Outcome 2 or 3 passes with funnel step 6 and "DoTutorial4". Any other
     * outcome rebuilds the spin attempt with no limit on tries.
     */
    public static int m_Update_BowlingSpin() {
        if (m_commentEngine != null) {
            m_commentEngine = m_commentEngine.p_Pump3();
        }
        if (m_commentEngine == null) {
            if (c_BowlingChanceEngine.m_outcome == 3 || c_BowlingChanceEngine.m_outcome == 2) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed Bowling Tutorial Part 1", 6,
                        bb_std_lang.emptyStringArray);
                c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("TUTORIAL_BOWLING_SUCCESS"), false, true,
                        "DoTutorial4", 0, "", "", 1, false, "", "", false);
                c_StadiumAmbient.m_Stop(0.5f);
            } else {
                c_GShell.m_Push("GameScreen", "bowlingminigame", false, true);
                c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(
                        bb_venuehelper.g_GetBattingBowlingScreenName(), "BowlingScreen", true);
                m_commentEngine = new c_BowlingChanceBegin().m_BowlingChanceBegin_new(2, 1);
                new c_BackToBowlingPractice().m_BackToBowlingPractice_new(
                        bb_std_lang.as(c_BowlingChanceEngine.class, m_commentEngine).m_com);
                c_TweakValueFloat.m_Get("AI", "BatSkill").m_value = 0.0f;
            }
        }
        return 0;
    }

    /**
     * Stage 5 driver. Only outcome 2 passes, with funnel step 9 and "DoTutorial6". Otherwise the
     * fielding minigame is pushed again with a new flow.
     */
    public static int m_Update_Fielding() {
        if (m_commentEngine != null) {
            m_commentEngine = m_commentEngine.p_Pump3();
        }
        if (m_commentEngine == null) {
            if (c_FieldingChanceEngine.m_outcome == 2) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed Catching Tutorial", 9,
                        bb_std_lang.emptyStringArray);
                c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("TUTORIAL_CATCHING_SUCCESS"), false, true,
                        "DoTutorial6", 0, "", "", 1, false, "", "", false);
                c_StadiumAmbient.m_Stop(0.5f);
            } else {
                c_GShell.m_Push("GameScreen", "fieldingminigame", false, true);
                c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetCatchingScreenName(),
                        "Stadium", true);
                m_commentEngine = new c_FieldingChanceBegin().m_FieldingChanceBegin_new(2);
                new c_BackToFieldingTutorial().m_BackToFieldingTutorial_new(
                        bb_std_lang.as(c_FieldingChanceEngine.class, m_commentEngine).m_com);
                c_TweakValueFloat.m_Get("AI", "BatSkill").m_value = 0.0f;
            }
        }
        return 0;
    }

    /**
     * Stage 6 driver. It passes on run count rather than an outcome code: any value from 1 to 6
     * passes, so 0 or anything above 6 starts another attempt. A pass uses funnel step 10 and
     * "DoTutorial7".
     */
    public static int m_Update_Running() {
        if (m_commentEngine != null) {
            m_commentEngine = m_commentEngine.p_Pump3();
        }
        if (m_commentEngine == null) {
            if (c_RunningChanceEngine.m_runCount == 1 || c_RunningChanceEngine.m_runCount == 2 || c_RunningChanceEngine.m_runCount == 3 || c_RunningChanceEngine.m_runCount == 4 || c_RunningChanceEngine.m_runCount == 5 || c_RunningChanceEngine.m_runCount == 6) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed Running Tutorial", 10,
                        bb_std_lang.emptyStringArray);
                c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("TUTORIAL_RUNNING_SUCCESS"), false, true,
                        "DoTutorial7", 0, "", "", 1, false, "", "", false);
                c_StadiumAmbient.m_Stop(0.5f);
            } else {
                c_GShell.m_Push("GameScreen", "runningminigame", false, true);
                c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetRunningPitchScreenName(),
                        "runningpitch", true);
                m_commentEngine = new c_RunningChanceBegin().m_RunningChanceBegin_new(2);
                new c_BackToRunningTutorial().m_BackToRunningTutorial_new(
                        bb_std_lang.as(c_RunningChanceEngine.class, m_commentEngine).m_com);
                c_TweakValueFloat.m_Get("AI", "FieldSkill").m_value = 0.0f;
            }
        }
        return 0;
    }

    /**
     * Final stage driver. Outcome 1, 2 or 3 passes, registers funnel step 11 and calls
     * m_EndTutorial instead of sending a "DoTutorial" string.
     */
    public static int m_Update_Throwing() {
        if (m_commentEngine != null) {
            m_commentEngine = m_commentEngine.p_Pump3();
        }
        if (m_commentEngine == null) {
            if (c_ThrowingChanceV2Engine.m_outcome == 1 || c_ThrowingChanceV2Engine.m_outcome == 3 || c_ThrowingChanceV2Engine.m_outcome == 2) {
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed Throwing Tutorial", 11,
                        bb_std_lang.emptyStringArray);
                // Moves the funnel state from 12 to 13 only when it is exactly 12. Lower or higher
                // values stay as they are.
                if (c_FlurryTracking.m_flurryFTUEFunnelState == 12) {
                    c_FlurryTracking.m_flurryFTUEFunnelState = 13;
                }
                m_EndTutorial();
            } else {
                // The retry sets no AI skills, so FieldSkill and BatSkill keep the zeros set by
                // m_SetUpForThrowing.
                c_GShell.m_Push("GameScreen", "throwingminigame", false, true);
                c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(
                        bb_venuehelper.g_GetThrowingPitchScreenName(), "throwingpitch", true);
                m_commentEngine = new c_ThrowingChanceV2Begin().m_ThrowingChanceV2Begin_new(2, false);
                new c_BackToThrowingTutorial().m_BackToThrowingTutorial_new(
                        bb_std_lang.as(c_ThrowingChanceV2Engine.class, m_commentEngine).m_com);
            }
        }
        return 0;
    }
}
