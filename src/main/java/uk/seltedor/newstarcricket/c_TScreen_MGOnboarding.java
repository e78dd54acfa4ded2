/*
 * Runs a five-stage minigame trial sequence (batting, bowling, catching, running, throwing) on a
 * screen registered as "mgonboarding". m_SetUpScreen stores the stage, resets AI tweak values and
 * calls a per-stage setup, which pushes the minigame screen, attaches its subscreens and starts a
 * chance flow held in m_commentEngine. Each call to m_Update dispatches on m_activemg to a
 * per-stage update that pumps that flow until it returns null, then reads the engine's static
 * result and either takes a life and restarts the attempt or ends the trial. A finished trial
 * records a value in the player's training array, logs a funnel event and shows a message whose
 * button tag names the next trial; throwing instead hands over to m_EndOnboarding.
 */
package uk.seltedor.newstarcricket;

@SuppressWarnings("all")
class c_TScreen_MGOnboarding {
    // Statics ----
    static int m_activemg;
    /**
     * Created lazily and kept for later calls; the null check in m_CreateScreen makes repeat calls
     * no-ops.
     */
    static c_TScreen m_screen;

    /**
     * Both paths return 0; the screen is registered under the same name that m_SetUpScreen later
     * activates.
     */
    public static int m_CreateScreen() {
        if (m_screen != null) {
            return 0;
        }
        m_screen = c_TScreen.m_CreateScreen("mgonboarding", "", false);
        return 0;
    }

    /**
     * Reached from the throwing trial whether it passed or failed. Sets TrialCompleteIncrement to
     * 1, builds a trial message and a social message, then shows either a premium upgrade prompt
     * or the trial-complete message, and finally raises the player's five skill progress tweaks by
     * 0.5 from their current values, so a bat skill of 3.0 becomes 3.5.
     */
    public static int m_EndOnboarding() {
        c_MinigameHud.m_Disable();
        c_TweakValueFloat.m_Get("Menu", "TrialCompleteIncrement").m_value = 1.0f;
        // The $clubname token in the localized text is replaced with the player's club name.
        String trialMessage = c_TLocale.m_InjectText("$clubname", bb_locale.g_GetLocaleText("CMESSAGE_TRIALSUCCESSACADEMY"), GameGlobals.g_player.m_myclub.m_name);
        // Two substitutions in sequence: the club name is injected first, then $playername is
        // replaced with the player's short name.
        String socialMessage = bb_std_lang.replace(c_TLocale.m_InjectText("$clubname", bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_NEWCAREER"), GameGlobals.g_player.m_myclub.m_name), "$playername", GameGlobals.g_player.m_shortname);
        // An exact, case-sensitive comparison, so only "YES" selects the premium branch; "yes" or
        // any other value takes the else branch.
        if (GameGlobals.g_fuseparam_showinapp_premcareer.compareTo("YES") == 0) {
            // In the premium branch both messages are parked in buy-item globals instead of being
            // passed to the message screen, which shows the premium upgrade text with the
            // "StartPremButton" tag.
            bb_screen_buyitem.g_BuyItemString1 = trialMessage;
            bb_screen_buyitem.g_BuyItemString2 = socialMessage;
            c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("PREMIUM_UPGRADE"), true, true, "StartPremButton", 0, "", "", 1, false, "", "", false);
        } else {
            // The message screen shows the trial text directly, passes the social message as an
            // extra argument, and uses the "TrialDone" button tag.
            c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(trialMessage, false, true, "TrialDone", 0, "", "", 1, true, socialMessage, "", false);
        }
        // These skill bumps run after the message screen is set up, whichever branch was taken.
        bb_tweakinterface.g_SetProgressTweak("Player", "BatSkill", GameGlobals.g_player.p_GetBatSkill(false) + 0.5f);
        bb_tweakinterface.g_SetProgressTweak("Player", "BowlSkill", GameGlobals.g_player.p_GetBowlSkill() + 0.5f);
        bb_tweakinterface.g_SetProgressTweak("Player", "FieldSkill", GameGlobals.g_player.p_GetCatchSkill() + 0.5f);
        bb_tweakinterface.g_SetProgressTweak("Player", "ThrowSkill", GameGlobals.g_player.p_GetThrowSkill() + 0.5f);
        bb_tweakinterface.g_SetProgressTweak("Player", "RunSkill", GameGlobals.g_player.p_GetRunSkill() + 0.5f);
        return 0;
    }

    /**
     * Current step of the active chance flow; each pump replaces it with the step returned, and
     * null means the attempt has finished so the engine's static result can be read.
     */
    static c_Flow m_commentEngine;

    /**
     * First batting attempt: pushes the batting screen, attaches the pitch and tap-ball
     * subscreens, starts a batting flow, and fills the HUD lives. The c_BackToBattingOnboarding
     * object receives the flow's m_com and is not stored in this class.
     */
    public static int m_SetUpForBatting() {
        // All five setups write the same four kit colours from the same eight-digit hex string
        // before pushing their screen.
        c_TweakValueColour.m_Get("MatchColours", "BattingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BattingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_GShell.m_Push("GameScreen", "battingminigame", false, true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetBattingPitchScreenName(), "battingpitch", true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(), "TapBallPanel", true);
        // bb_std_lang.as on the next line reads m_com through c_BattingChanceBegin, the type just
        // created here.
        m_commentEngine = new c_BattingChanceBegin().m_BattingChanceBegin_new2(15.0f, 35.0f, 1, 0, 0, true, false, false, null);
        new c_BackToBattingOnboarding().m_BackToBattingOnboarding_new(bb_std_lang.as(c_BattingChanceBegin.class, m_commentEngine).m_com);
        c_MinigameHud.m_Enable();
        c_MinigameHud.m_Show();
        c_MinigameHud.m_HideScore();
        c_MinigameHud.m_FillLives();
        // AI BowlSkill and FieldSkill are 10 only for this first attempt; m_Update_Batting sets
        // both back to 0 for every retry.
        c_TweakValueFloat.m_Set("AI", "BowlSkill", 10.0f);
        c_TweakValueFloat.m_Set("AI", "FieldSkill", 10.0f);
        return 0;
    }

    /**
     * Bowling attaches a single subscreen and starts the flow with arguments 1 and 0; m_com is
     * read through c_BowlingChanceEngine.
     */
    public static int m_SetUpForBowling() {
        c_TweakValueColour.m_Get("MatchColours", "BattingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BattingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_GShell.m_Push("GameScreen", "bowlingminigame", false, true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(), "BowlingScreen", true);
        m_commentEngine = new c_BowlingChanceBegin().m_BowlingChanceBegin_new(1, 0);
        new c_BackToBowlingOnboarding().m_BackToBowlingOnboarding_new(bb_std_lang.as(c_BowlingChanceEngine.class, m_commentEngine).m_com);
        // AI BatSkill is zeroed before the HUD is enabled; retries in m_Update_Bowling zero it
        // again.
        c_TweakValueFloat.m_Set("AI", "BatSkill", 0.0f);
        c_MinigameHud.m_Enable();
        c_MinigameHud.m_Show();
        c_MinigameHud.m_HideScore();
        c_MinigameHud.m_FillLives();
        return 0;
    }

    /**
     * Catching trial: the catching screen is attached as "Stadium" and the flow is started with 1;
     * AI BatSkill is zeroed.
     */
    public static int m_SetUpForFielding() {
        c_TweakValueColour.m_Get("MatchColours", "BattingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BattingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_GShell.m_Push("GameScreen", "fieldingminigame", false, true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetCatchingScreenName(), "Stadium", true);
        m_commentEngine = new c_FieldingChanceBegin().m_FieldingChanceBegin_new(1);
        new c_BackToFieldingOnboarding().m_BackToFieldingOnboarding_new(bb_std_lang.as(c_FieldingChanceEngine.class, m_commentEngine).m_com);
        c_TweakValueFloat.m_Set("AI", "BatSkill", 0.0f);
        c_MinigameHud.m_Enable();
        c_MinigameHud.m_Show();
        c_MinigameHud.m_HideScore();
        c_MinigameHud.m_FillLives();
        return 0;
    }

    /**
     * Running trial: only AI FieldSkill is zeroed here, matching what m_Update_Running resets on
     * each retry.
     */
    public static int m_SetUpForRunning() {
        c_TweakValueColour.m_Get("MatchColours", "BattingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BattingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_GShell.m_Push("GameScreen", "runningminigame", false, true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetRunningPitchScreenName(), "runningpitch", true);
        m_commentEngine = new c_RunningChanceBegin().m_RunningChanceBegin_new(1);
        new c_BackToRunningOnboarding().m_BackToRunningOnboarding_new(bb_std_lang.as(c_RunningChanceEngine.class, m_commentEngine).m_com);
        c_TweakValueFloat.m_Set("AI", "FieldSkill", 0.0f);
        c_MinigameHud.m_Enable();
        c_MinigameHud.m_Show();
        c_MinigameHud.m_HideScore();
        c_MinigameHud.m_FillLives();
        return 0;
    }

    /**
     * Throwing trial: both AI FieldSkill and BatSkill are zeroed; the flow is created with
     * arguments 1 and false.
     */
    public static int m_SetUpForThrowing() {
        c_TweakValueColour.m_Get("MatchColours", "BattingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BattingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingPants").m_col.p_SetFromString("FFFFFFFF");
        c_TweakValueColour.m_Get("MatchColours", "BowlingShirt").m_col.p_SetFromString("FFFFFFFF");
        c_GShell.m_Push("GameScreen", "throwingminigame", false, true);
        c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetThrowingPitchScreenName(), "throwingpitch", true);
        m_commentEngine = new c_ThrowingChanceV2Begin().m_ThrowingChanceV2Begin_new(1, false);
        new c_BackToThrowingOnboarding().m_BackToThrowingOnboarding_new(bb_std_lang.as(c_ThrowingChanceV2Engine.class, m_commentEngine).m_com);
        c_TweakValueFloat.m_Set("AI", "FieldSkill", 0.0f);
        c_TweakValueFloat.m_Set("AI", "BatSkill", 0.0f);
        c_MinigameHud.m_Enable();
        c_MinigameHud.m_Show();
        c_MinigameHud.m_HideScore();
        c_MinigameHud.m_FillLives();
        return 0;
    }

    // Stages: 1 batting, 2 bowling, 3 fielding, 4 running, 5 throwing
    public static int m_SetUpScreen(int t_stage) {
        // The screen must exist before SetActive looks it up by name.
        if (m_screen == null) {
            m_CreateScreen();
        }
        c_TScreen.m_SetActive("mgonboarding", "", false, false, false);
        // Stored before the per-stage setup so the next m_Update dispatches to the matching
        // routine.
        m_activemg = t_stage;
        // Every entry resets six AI skill tweaks to 0 and Match Focus to 1; the per-stage setup
        // may then override some, as batting does with BowlSkill and FieldSkill at 10.
        c_TweakValueFloat.m_Get("AI", "BatSkill").m_value = 0.0f;
        c_TweakValueFloat.m_Get("AI", "BatBoost").m_value = 0.0f;
        c_TweakValueFloat.m_Get("AI", "BowlSkill").m_value = 0.0f;
        c_TweakValueFloat.m_Get("AI", "FieldSkill").m_value = 0.0f;
        c_TweakValueFloat.m_Get("AI", "RunSkill").m_value = 0.0f;
        c_TweakValueFloat.m_Get("AI", "ThrowSkill").m_value = 0.0f;
        c_TweakValueFloat.m_Get("Match", "Focus").m_value = 1.0f;
        // A stage outside 1 to 5 leaves the screen active with reset tweaks but pushes no
        // minigame, and m_commentEngine keeps whatever it held.
        if (t_stage == 1) {
            m_SetUpForBatting();
        } else if (t_stage == 2) {
            m_SetUpForBowling();
        } else if (t_stage == 3) {
            m_SetUpForFielding();
        } else if (t_stage == 4) {
            m_SetUpForRunning();
        } else if (t_stage == 5) {
            m_SetUpForThrowing();
        }
        return 0;
    }

    public static int m_Update() {
        // Reads the shared stage once; only values 1 to 5 do work, each routine advancing the flow
        // by one pump.
        int activemg = m_activemg;
        if (activemg == 1) {
            m_Update_Batting();
        } else if (activemg == 2) {
            m_Update_Bowling();
        } else if (activemg == 3) {
            m_Update_Fielding();
        } else if (activemg == 4) {
            m_Update_Running();
        } else if (activemg == 5) {
            m_Update_Throwing();
        }
        return 0;
    }

    /**
     * When the flow finishes, outcomes -2, -1 and 0 cost a life, 1 through 6 end the trial as a
     * success, and any other value restarts the attempt without costing a life. A loss that leaves
     * lives remaining also falls through to the restart code below.
     */
    public static int m_Update_Batting() {
        if (m_commentEngine != null) {
            // The pump returns the next step to run, or null once the attempt is over.
            m_commentEngine = m_commentEngine.p_Pump3();
        }
        if (m_commentEngine == null) {
            int outcome = c_BattingChanceEngine.m_outcome;
            if (outcome == -2 || outcome == -1 || outcome == 0) {
                c_MinigameHud.m_LoseLife();
                // Exact float comparison: the trial ends on failure only when the HUD life count
                // is exactly 0.
                if (c_MinigameHud.m_lifeCount.m_value == 0.0f) {
                    c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
                    c_MinigameHud.m_Disable();
                    c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("ONBOARDING_BATTING_FAIL"), false, true, "DoTrial2", 0, "", "", 1, false, "", "", false);
                    // A failed trial records 1 in bat_training[0], not 0.
                    GameGlobals.g_player.m_bat_training[0] = 1;
                    // Funnel step 15 logs the remaining life count as text, here always the string
                    // form of 0.0.
                    c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Finished Batting Trial", 15, new String[]{"Lives left", String.valueOf(c_MinigameHud.m_lifeCount.m_value)});
                    c_StadiumAmbient.m_Stop(0.5f);
                    return 0;
                }
            } else if (outcome == 1 || outcome == 2 || outcome == 3 || outcome == 4 || outcome == 5 || outcome == 6) {
                c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
                c_MinigameHud.m_Disable();
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("ONBOARDING_BATTING_SUCCESS"), false, true, "DoTrial2", 0, "", "", 1, false, "", "", false);
                // The float life count is truncated to int, so 2.0 remaining lives records 2.
                GameGlobals.g_player.m_bat_training[0] = (int) c_MinigameHud.m_lifeCount.m_value;
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Finished Batting Trial", 15, new String[]{"Lives left", String.valueOf(c_MinigameHud.m_lifeCount.m_value)});
                c_StadiumAmbient.m_Stop(0.5f);
                return 0;
            }
            // A retry uses m_Push2 and m_GetCurrent2 without the "GameScreen" name that the first
            // attempt used, then rebuilds the same two subscreens and flow.
            c_MinigameHud.m_Show();
            c_GShell.m_Push2("battingminigame", false, true);
            c_GScreen screen = c_GShell.m_GetCurrent2();
            screen.p_AttachSubscreen2(bb_venuehelper.g_GetBattingPitchScreenName(), "battingpitch", true);
            screen.p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(), "TapBallPanel", true);
            m_commentEngine = new c_BattingChanceBegin().m_BattingChanceBegin_new2(15.0f, 35.0f, 1, 0, 0, true, false, false, null);
            new c_BackToBattingOnboarding().m_BackToBattingOnboarding_new(bb_std_lang.as(c_BattingChanceBegin.class, m_commentEngine).m_com);
            // Retries run with AI BowlSkill and FieldSkill at 0, unlike the first attempt's 10.
            c_TweakValueFloat.m_Get("AI", "BowlSkill").m_value = 0.0f;
            c_TweakValueFloat.m_Get("AI", "FieldSkill").m_value = 0.0f;
        }
        return 0;
    }

    /**
     * Outcomes 0, 4 and 1 cost a life, 3 and 2 succeed, and others restart. Success records the
     * remaining lives in bowl_training[0], failure at zero lives records 1, and either logs funnel
     * step 16 and shows a message tagged "DoTrial3".
     */
    public static int m_Update_Bowling() {
        if (m_commentEngine != null) {
            m_commentEngine = m_commentEngine.p_Pump3();
        }
        if (m_commentEngine == null) {
            int outcome = c_BowlingChanceEngine.m_outcome;
            if (outcome == 0 || outcome == 4 || outcome == 1) {
                c_MinigameHud.m_LoseLife();
                if (c_MinigameHud.m_lifeCount.m_value == 0.0f) {
                    c_MinigameHud.m_Disable();
                    c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("ONBOARDING_BOWLING_FAIL"), false, true, "DoTrial3", 0, "", "", 1, false, "", "", false);
                    GameGlobals.g_player.m_bowl_training[0] = 1;
                    c_StadiumAmbient.m_Stop(0.5f);
                    c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Finished Bowling Trial", 16, new String[]{"Lives left", String.valueOf(c_MinigameHud.m_lifeCount.m_value)});
                    return 0;
                }
            } else if (outcome == 3 || outcome == 2) {
                c_MinigameHud.m_Disable();
                c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("ONBOARDING_BOWLING_SUCCESS"), false, true, "DoTrial3", 0, "", "", 1, false, "", "", false);
                GameGlobals.g_player.m_bowl_training[0] = (int) c_MinigameHud.m_lifeCount.m_value;
                c_StadiumAmbient.m_Stop(0.5f);
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Finished Bowling Trial", 16, new String[]{"Lives left", String.valueOf(c_MinigameHud.m_lifeCount.m_value)});
                return 0;
            }
            // Unlike the other stages, the retry here runs only while lives are above 0; otherwise
            // m_commentEngine stays null and the next update reads the same outcome again.
            if (c_MinigameHud.m_lifeCount.m_value > 0.0f) {
                c_MinigameHud.m_Show();
                c_GShell.m_Push("GameScreen", "bowlingminigame", false, true);
                c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(), "BowlingScreen", true);
                m_commentEngine = new c_BowlingChanceBegin().m_BowlingChanceBegin_new(1, 0);
                new c_BackToBowlingPractice().m_BackToBowlingPractice_new(bb_std_lang.as(c_BowlingChanceEngine.class, m_commentEngine).m_com);
                c_TweakValueFloat.m_Get("AI", "BatSkill").m_value = 0.0f;
            }
        }
        return 0;
    }

    /**
     * Outcome 0 or 1 costs a life and 2 succeeds; any other value restarts without a life lost.
     * Results go to catch_training[0], funnel step 17 is logged, and the message is tagged
     * "DoTrial4".
     */
    public static int m_Update_Fielding() {
        if (m_commentEngine != null) {
            m_commentEngine = m_commentEngine.p_Pump3();
        }
        if (m_commentEngine == null) {
            int outcome = c_FieldingChanceEngine.m_outcome;
            if (outcome == 0 || outcome == 1) {
                c_MinigameHud.m_LoseLife();
                if (c_MinigameHud.m_lifeCount.m_value == 0.0f) {
                    c_MinigameHud.m_Disable();
                    c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("ONBOARDING_CATCHING_FAIL"), false, true, "DoTrial4", 0, "", "", 1, false, "", "", false);
                    GameGlobals.g_player.m_catch_training[0] = 1;
                    c_StadiumAmbient.m_Stop(0.5f);
                    c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Finished Catching Trial", 17, new String[]{"Lives left", String.valueOf(c_MinigameHud.m_lifeCount.m_value)});
                    return 0;
                }
            } else if (outcome == 2) {
                c_MinigameHud.m_Disable();
                c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("ONBOARDING_CATCHING_SUCCESS"), false, true, "DoTrial4", 0, "", "", 1, false, "", "", false);
                GameGlobals.g_player.m_catch_training[0] = (int) c_MinigameHud.m_lifeCount.m_value;
                c_StadiumAmbient.m_Stop(0.5f);
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Finished Catching Trial", 17, new String[]{"Lives left", String.valueOf(c_MinigameHud.m_lifeCount.m_value)});
                return 0;
            }
            // Reached after a life lost with lives left, or after an outcome outside 0 to 2.
            c_MinigameHud.m_Show();
            c_GShell.m_Push("GameScreen", "fieldingminigame", false, true);
            c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetCatchingScreenName(), "Stadium", true);
            m_commentEngine = new c_FieldingChanceBegin().m_FieldingChanceBegin_new(1);
            new c_BackToFieldingOnboarding().m_BackToFieldingOnboarding_new(bb_std_lang.as(c_FieldingChanceEngine.class, m_commentEngine).m_com);
            c_TweakValueFloat.m_Get("AI", "BatSkill").m_value = 0.0f;
        }
        return 0;
    }

    /**
     * Running reads the engine's run count rather than an outcome: -1 or 0 costs a life, and any
     * other value, such as 1 run, ends the trial as a success.
     */
    public static int m_Update_Running() {
        if (m_commentEngine != null) {
            m_commentEngine = m_commentEngine.p_Pump3();
        }
        if (m_commentEngine == null) {
            int runCount = c_RunningChanceEngine.m_runCount;
            if (runCount == -1 || runCount == 0) {
                c_MinigameHud.m_LoseLife();
                if (c_MinigameHud.m_lifeCount.m_value == 0.0f) {
                    c_MinigameHud.m_Disable();
                    c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("ONBOARDING_RUNNING_FAIL"), false, true, "DoTrial5", 0, "", "", 1, false, "", "", false);
                    // A failed running trial records 1 in run_training[0], logs funnel step 18,
                    // and the message is tagged "DoTrial5".
                    GameGlobals.g_player.m_run_training[0] = 1;
                    c_StadiumAmbient.m_Stop(0.5f);
                    c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Finished Running Trial", 18, new String[]{"Lives left", String.valueOf(c_MinigameHud.m_lifeCount.m_value)});
                    return 0;
                }
            } else {
                c_MinigameHud.m_Disable();
                c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("ONBOARDING_RUNNING_SUCCESS"), false, true, "DoTrial5", 0, "", "", 1, false, "", "", false);
                GameGlobals.g_player.m_run_training[0] = (int) c_MinigameHud.m_lifeCount.m_value;
                c_StadiumAmbient.m_Stop(0.5f);
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Finished Running Trial", 18, new String[]{"Lives left", String.valueOf(c_MinigameHud.m_lifeCount.m_value)});
                return 0;
            }
            // Since the success branch always returns, this restart is reached only after a life
            // lost with lives remaining.
            c_MinigameHud.m_Show();
            c_GShell.m_Push("GameScreen", "runningminigame", false, true);
            c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetRunningPitchScreenName(), "runningpitch", true);
            m_commentEngine = new c_RunningChanceBegin().m_RunningChanceBegin_new(1);
            new c_BackToRunningOnboarding().m_BackToRunningOnboarding_new(bb_std_lang.as(c_RunningChanceEngine.class, m_commentEngine).m_com);
            c_TweakValueFloat.m_Get("AI", "FieldSkill").m_value = 0.0f;
        }
        return 0;
    }

    /**
     * Outcomes 0, -1 and 4 cost a life, 1, 3 and 2 succeed, and others restart. Neither ending
     * shows a trial message here; both call m_EndOnboarding, which builds the final screen.
     */
    public static int m_Update_Throwing() {
        if (m_commentEngine != null) {
            m_commentEngine = m_commentEngine.p_Pump3();
        }
        if (m_commentEngine == null) {
            int outcome = c_ThrowingChanceV2Engine.m_outcome;
            if (outcome == 0 || outcome == -1 || outcome == 4) {
                c_MinigameHud.m_LoseLife();
                if (c_MinigameHud.m_lifeCount.m_value == 0.0f) {
                    c_MinigameHud.m_Disable();
                    // Failure at zero lives records 1 in throw_training[0] and logs funnel step 19
                    // before the onboarding ends.
                    GameGlobals.g_player.m_throw_training[0] = 1;
                    c_StadiumAmbient.m_Stop(0.5f);
                    c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Finished Throwing Trial", 19, new String[]{"Lives left", String.valueOf(c_MinigameHud.m_lifeCount.m_value)});
                    m_EndOnboarding();
                    return 0;
                }
            } else if (outcome == 1 || outcome == 3 || outcome == 2) {
                c_MinigameHud.m_Disable();
                // Success records the remaining life count, truncated to int, before
                // m_EndOnboarding runs.
                GameGlobals.g_player.m_throw_training[0] = (int) c_MinigameHud.m_lifeCount.m_value;
                c_StadiumAmbient.m_Stop(0.5f);
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Finished Throwing Trial", 19, new String[]{"Lives left", String.valueOf(c_MinigameHud.m_lifeCount.m_value)});
                m_EndOnboarding();
                return 0;
            }
            // A restart rebuilds the throwing screen and flow but, unlike the setup method, leaves
            // the AI skill tweaks as they are.
            c_MinigameHud.m_Show();
            c_GShell.m_Push("GameScreen", "throwingminigame", false, true);
            c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetThrowingPitchScreenName(), "throwingpitch", true);
            m_commentEngine = new c_ThrowingChanceV2Begin().m_ThrowingChanceV2Begin_new(1, false);
            new c_BackToThrowingOnboarding().m_BackToThrowingOnboarding_new(bb_std_lang.as(c_ThrowingChanceV2Engine.class, m_commentEngine).m_com);
        }
        return 0;
    }
}
