/*
 * Shows a modal message with OK, cancel, social and optional third buttons, then runs a follow-up
 * action named by a string once the player answers. SetUpScreen stores the text, the callback name
 * and an int and string payload in static fields, then activates the screen. The button handlers
 * record a return state (0 cancel, 1 OK, 2 third option), go back to the screen that was active
 * before, and call DoCallFunction, which matches the stored name against chains of string
 * comparisons to change player state and open the next screen. Decision messages instead apply
 * relationship changes through UpdateRelationships and queue a delayed action. An empty message
 * skips the display and runs the callback at once, so callbacks can chain into one another.
 * CreateScreen must run before SetUpScreen, because it creates the gadgets and tweak values that
 * SetUpScreen writes to.
 */
package uk.seltedor.newstarcricket;

/**
 * All members are static, so only one message state exists at a time: setting up a new message
 * overwrites the callback name and payload of any message still pending.
 */
class c_TScreen_Message {
    /**
     * Update skips one dispatch while this is positive and then clears it; SetUpScreen resets it
     * to 0 whenever a visible message is shown.
     */
    static int m_calldelay;
    /**
     * Name of the follow-up action for DoCallFunction; the dispatch tail and some callbacks reset
     * it to an empty string, which matches no branch.
     */
    static String m_callfunction;
    /**
     * Name of the screen that was active when the message was set up; the button handlers
     * reactivate it before dispatching.
     */
    static String m_currentscreen;
    /**
     * Integer payload whose meaning depends on the callback: a price for BatResellSoft and
     * TrainHorse, a sponsor slot for SponsorshipOffer, a club id for SignForNewClub, a
     * relationship index for DoRelationshipRequest.
     */
    static int m_intdata;
    static c_TLabel m_lbl_Message;
    static c_TLabel m_lbl_Tip;
    static c_TPanel m_pan_Nav;
    static c_TPanel m_pan_Title;
    /**
     * Answer given by the player: 0 for cancel or a social button, 1 for OK, 2 for the third
     * option; callbacks read it after the handler sets it.
     */
    static int m_returnstate;
    static c_TScreen m_screen;
    /**
     * Text handed to the social posting calls by the social buttons; it is set by each SetUpScreen
     * call.
     */
    static String m_socialText;
    /**
     * String payload, usually the name of a product, shop item or horse for DoCallFunction to look
     * up.
     */
    static String m_strdata;
    /**
     * Visibility flags (1 shown, 0 hidden) that SetUpScreen writes for the accept, decline, and
     * two social buttons; they are read through the tweak system rather than by this class.
     */
    static c_TweakValueFloat m_twk_showAcc;
    static c_TweakValueFloat m_twk_showDec;
    static c_TweakValueFloat m_twk_showFB;
    static c_TweakValueFloat m_twk_showTw;
    /**
     * Background flag passed to SetActive when the message opens; it is reused when the previous
     * screen is restored so both calls agree.
     */
    static boolean m_screenInBackground;
    static c_TButton m_btn_Cancel;
    static c_TButton m_btn_Ok;
    static c_TButton m_btn_Facebook;
    static c_TButton m_btn_Twitter;
    static c_TButton m_btn_3;

    /**
     * Handles the full-width third option. It sets return state 2, returns to the previous screen
     * and dispatches. Only callbacks that test for 2, such as RepairItem's repair-all branch, act
     * on it. Most callbacks compare only with 0 and 1 and do nothing for it, though some, such as
     * DrinkFreeNrg, treat anything other than 1 as a refusal. Unlike OK and cancel, it neither
     * disables the buttons nor takes the delayed decision path.
     */
    public static int m_Button3() {
        bb_various.g_Applog("Button3");
        m_returnstate = 2;
        c_TScreen.m_SetActive(m_currentscreen, "", false, m_screenInBackground, false);
        m_DoCallFunction();
        return 0;
    }

    /**
     * Records a refusal (return state 0) and disables the buttons in the alternate message screen.
     * For decision messages, when the delay check is on, it applies the relationship change at
     * once and queues the cancel follow-up, ignoring UpdateRelationships' result. Otherwise it
     * restores the previous screen, dispatches the callback, and rebuilds the racing table if the
     * racing screen is now active.
     */
    public static int m_ButtonCancel(boolean p_checkdelay) {
        bb_various.g_Applog("ButtonCancel");
        m_returnstate = 0;
        c_AScreen_Message.m_DisableButtons();
        if (p_checkdelay && c_SetMessageScreen.m_isDecision) {
            m_UpdateRelationships();
            // This branch neither restores the previous screen nor calls DoCallFunction, so the
            // stored callback name and payload stay in place after it returns.
            bb_delayutils.g_Delayed.p_Add43(new c_AfterMessageActionCancel().m_AfterMessageActionCancel_new(), 2000.0f);
        } else {
            c_TScreen.m_SetActive(m_currentscreen, "", false, m_screenInBackground, false);
            m_DoCallFunction();
            m_SetUpActiveScreen();
        }
        return 0;
    }

    /**
     * Posts the stored social text and leaves the message on screen. It resets the return state to
     * 0 but does not dispatch, so the player still has to answer with another button.
     */
    public static int m_ButtonFacebook() {
        bb_various.g_Applog("ButtonFacebook");
        m_returnstate = 0;
        c_SocialHub.m_Instance2().p_PostFacebookMessage(m_socialText, "");
        return 0;
    }

    /**
     * Same as ButtonCancel but with return state 1, with one difference on the decision path: the
     * OK follow-up is queued only when UpdateRelationships returns true. It returns false when
     * TeamMatesCasino or TeamMatesShopping is accepted, because those branches have already opened
     * the casino or lifestyle shop screen, so no delayed action runs on top of it.
     */
    public static int m_ButtonOk(boolean p_checkdelay) {
        bb_std_lang.print("Message::ButtonOk");
        m_returnstate = 1;
        c_AScreen_Message.m_DisableButtons();
        if (p_checkdelay && c_SetMessageScreen.m_isDecision) {
            bb_std_lang.print("OK::isDecision");
            if (m_UpdateRelationships()) {
                bb_delayutils.g_Delayed.p_Add43(new c_AfterMessageActionOK().m_AfterMessageActionOK_new(), 2000.0f);
            }
        } else {
            bb_std_lang.print("OK::isNotDecision");
            c_TScreen.m_SetActive(m_currentscreen, "", false, m_screenInBackground, false);
            m_DoCallFunction();
            m_SetUpActiveScreen();
        }
        return 0;
    }

    /**
     * Twitter counterpart of ButtonFacebook: it posts the social text, sets return state 0 and
     * does not dismiss the message or dispatch.
     */
    public static int m_ButtonTwitter() {
        bb_various.g_Applog("ButtonTwitter");
        m_returnstate = 0;
        c_SocialHub.m_Instance2().p_PostTwitterMessage(m_socialText);
        return 0;
    }

    /**
     * Builds the message screen once; later calls stop at the null guard. The layout uses a
     * 640-wide canvas whose bottom edge SetUpScreen takes as 960. The title bar spans 0–160, the
     * message label covers 0–800, the tip label covers 160–800 below the title, and a 160-high
     * navigation panel at 800 holds the buttons. The four tweak values fetched first are the ones
     * SetUpScreen writes its visibility flags into.
     */
    public static int m_CreateScreen() {
        if (m_screen != null) {
            return 0;
        }
        m_twk_showAcc = c_TweakValueFloat.m_Get("Message", "ShowAcc");
        m_twk_showDec = c_TweakValueFloat.m_Get("Message", "ShowDec");
        m_twk_showTw = c_TweakValueFloat.m_Get("Message", "ShowTw");
        m_twk_showFB = c_TweakValueFloat.m_Get("Message", "ShowFB");
        m_screen = c_TScreen.m_CreateScreen("message", "", false);
        m_lbl_Message = c_TLabel.m_CreateLabel("message.lbl_Message", "", 0, 0, 640, 800, "666666", "FFFFFF", 0.5f, 0, 0, 1, null, 1.0f, 0, 0, 0, 1, 0.0f);
        m_screen.p_AddGadget(m_lbl_Message);
        m_lbl_Tip = c_TLabel.m_CreateLabel("message.lbl_Tip", "", 0, 160, 640, 640, "666666", "FFFFFF", 0.5f, 0, 0, 1, null, 1.0f, 0, 0, 0, 1, 0.0f);
        m_screen.p_AddGadget(m_lbl_Tip);
        // Title and navigation panels share the panel colour and are shown or hidden per message
        // by SetUpScreen; the title only appears when a title string is given.
        m_pan_Title = c_TPanel.m_CreatePanel("matchstats.pan_Title", "", 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Title);
        m_pan_Nav = c_TPanel.m_CreatePanel("message.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);
        // Cancel takes the left half of the nav row (x 16–312) and OK the right half (x 328–624),
        // each 128 high with a 16 margin inside the 160-high panel.
        m_btn_Cancel = c_TButton.m_CreateButton("message.btn_Cancel", "", 16, 816, 296, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgCross, "", 1.0f, 1, "", null, true, 0);
        m_btn_Ok = c_TButton.m_CreateButton("message.btn_Ok", "", 328, 816, 296, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1.0f, 1, "", null, false, 0);
        // Placed 144 below the OK button's y. That offset is the extra height SetUpScreen adds to
        // the nav panel (304 − 160 = 144) when a third option is given, so this button fills the
        // added row.
        m_btn_3 = c_TButton.m_CreateButton("message.btn_3", "", 16, (int) (m_btn_Ok.m_y + 144.0f), 608, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false, 0);
        // The two social buttons share the left part of the nav row, at x 16 and 160 with 128
        // width each, spanning 16–288 within the Cancel button's 16–312. SetUpScreen shows them
        // only when social posting is requested.
        m_btn_Twitter = c_TButton.m_CreateButton("message.btn_Twitter", "", 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTwitter, "", 1.0f, 1, "", null, false, 0);
        m_btn_Facebook = c_TButton.m_CreateButton("message.btn_Facebook", "", 160, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgFacebook, "", 1.0f, 1, "", null, false, 0);
        // The buttons are attached to the nav panel rather than directly to the screen, tying them
        // to the panel that SetUpScreen resizes and repositions.
        m_pan_Nav.p_AddChild3(m_btn_Cancel, false);
        m_pan_Nav.p_AddChild3(m_btn_Ok, false);
        m_pan_Nav.p_AddChild3(m_btn_Twitter, false);
        m_pan_Nav.p_AddChild3(m_btn_Facebook, false);
        m_pan_Nav.p_AddChild3(m_btn_3, false);
        return 0;
    }

    /**
     * Runs the follow-up named by m_callfunction using m_returnstate, m_intdata and m_strdata. The
     * name is tested against three chains in turn: the first ends with CheckOverwriteSave, the
     * second starts at DrinkFreeNrg and the third at AgentGet. A name not matched early is still
     * tested by the later chains. Unless a branch returns first, control reaches the common tail,
     * which clears the name and reopens any cached upsell message. Branches that return right
     * after SetUpScreen do so because SetUpScreen has just stored a new callback that the tail
     * would otherwise wipe.
     */
    public static int m_DoCallFunction() {
        bb_various.g_Applog("DoCallFunction: " + m_callfunction);
        bb_std_lang.print("DoCallFunction: " + m_callfunction);
        // Reset on every dispatch, whatever the callback, before any branch runs.
        c_TweakValueFloat.m_Set("Menu", "GameMenuHelpIncrement", 0.0f);
        // Kept locally: nested SetUpScreen calls may overwrite the field while dispatching
        String str = m_callfunction;
        // CheckOverwriteSave is handled by the else-if further down. OK opens club selection with
        // a new-player help message, cancel returns to the main menu, and return state 2 does
        // nothing.
        if (str.compareTo("CheckOverwriteSave") != 0) {
            if (str.compareTo("DeleteCareer") == 0) {
                // Only OK deletes. The load-string table holds five strings per save slot, and the
                // four entries after each slot's first are blanked; for slot 2 that is indices
                // 11–14, leaving index 10. The save-slot screen is rebuilt whatever the answer.
                if (m_returnstate != 0 && m_returnstate == 1) {
                    int base = c_GameEngine.m_saveslot * 5;
                    c_GameEngine.m_loadstring[base + 1] = "";
                    c_GameEngine.m_loadstring[base + 2] = "";
                    c_GameEngine.m_loadstring[base + 3] = "";
                    c_GameEngine.m_loadstring[base + 4] = "";
                    c_TPlayer.m_SaveTheLoadString();
                }
                c_TScreen_SaveSlot.m_SetUpScreen();
            } else if (str.compareTo("LoadCareer") == 0) {
                // Loads the selected career, plays the transition, saves global data, then runs
                // the on-load ad check and starts the analytics session, in that order, whatever
                // the return state.
                c_TPlayer.m_LoadCareer();
                c_TScreen_StarTransition.m_SetUpScreen(true);
                c_TPlayer.m_SaveGlobalData();
                GameGlobals.g_CheckForFuseAd("ShowAd_OnLoad");
                c_SocialHub.m_Instance2().m_Flurry.p_SessionStarted();
            } else {
                // Starts the trial. It clears the completed flag, loads and averages club data
                // with argument 0, and takes the first prospective club as the player's club. That
                // result is dereferenced at once, so the list is expected to hold at least one
                // club. After setting up the stadium, crowd and competitions, it shows the first
                // trial message with callback DoTrial1. The return keeps the tail from clearing
                // that callback.
                if (str.compareTo("LoadDataAndStartTrial") == 0) {
                    GameGlobals.g_player.m_completedTrial = false;
                    c_TClub.m_LoadData(0);
                    c_TClub.m_AverageOutStrengthAll();
                    c_List24 clubs = c_TContractOffer.m_GetProspectiveClubs(0, GameGlobals.g_player.m_clubnationid, 1, 3, false);
                    GameGlobals.g_player.m_myclub = clubs.p_First();
                    GameGlobals.g_player.m_clubid = GameGlobals.g_player.m_myclub.m_id;
                    c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed Profile Setup", 14, bb_std_lang.emptyStringArray);
                    bb_venuehelper.g_SetStadium(GameGlobals.g_player.m_myclub.m_stadiumid);
                    bb_venuehelper.g_stadiumToD = "AM";
                    bb_venuehelper.g_ConfigureCrowdForTraining();
                    c_TCompetition.m_SetUpCompetitionsAll();
                    c_SetMessageScreen.m_SetScreen("messagedefault", 0, false, "", 0);
                    m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRIALMOBILE1"), false, true, "DoTrial1", 0, "", "", 1, false, "", "", false);
                    return 0;
                } else {
                    // Enables player saving, jumps to the next fixture's date if one exists,
                    // resets season stats and checks achievement 1. It then passes an empty
                    // message with StartCareer, which makes SetUpScreen run StartCareer inside
                    // this call before it returns.
                    if (str.compareTo("ProgressFromAcademy") == 0) {
                        c_TweakValueFloat.m_Set("Menu", "CanSavePlayer", 1.0f);
                        c_TFixture fixture = GameGlobals.g_player.p_GetNextFixture(false);
                        if (fixture != null) {
                            GameGlobals.g_player.p_SkipToDate(fixture.m_sdate, 0, 1);
                        }
                        GameGlobals.g_player.p_ResetSeasonStats(false);
                        GameGlobals.g_player.p_CheckAchievement(1);
                        m_SetUpScreen("", false, true, "StartCareer", 0, "", "", 1, false, "", "", false);
                        return 0;
                    } else if (str.compareTo("StartPremButton") == 0) {
                        if (m_returnstate == 0) {
                            GameGlobals.g_player.m_careerPremium = 0;
                            c_TScreen_BuyItem.m_EndScreen(1);
                            return 0;
                        } else if (m_returnstate == 1) {
                            c_TScreen_BuyItem.m_SetUpScreen(1);
                        }
                    } else if (str.compareTo("DoTrial1") == 0) {
                        c_TScreen_MGOnboarding.m_SetUpScreen(1);
                    } else if (str.compareTo("DoTrial2") == 0) {
                        c_TScreen_MGOnboarding.m_SetUpScreen(2);
                    } else if (str.compareTo("DoTrial3") == 0) {
                        c_TScreen_MGOnboarding.m_SetUpScreen(3);
                    } else if (str.compareTo("DoTrial4") == 0) {
                        c_TScreen_MGOnboarding.m_SetUpScreen(4);
                    } else if (str.compareTo("DoTrial5") == 0) {
                        c_TScreen_MGOnboarding.m_SetUpScreen(5);
                    } else if (str.compareTo("TrialDone") == 0) {
                        if (GameGlobals.g_fuse_FirstSession) {
                            c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "Trial_Complete", "IAP_Made", 0);
                        }
                        GameGlobals.g_player.m_completedTrial = true;
                        c_DebugPanel.m_Log("============================");
                        c_DebugPanel.m_Log("CAREER STARTED");
                        c_DebugPanel.m_Log("============================");
                        m_SetUpScreen("", false, false, "StartCareer", 0, "", "", 1, false, "", "", false);
                        m_screen.m_bg = GameGlobals.g_monkeySplash;
                        return 0;
                    } else if (str.compareTo("DoTutorial1") == 0) {
                        c_TScreen_MGTutorial.m_SetUpScreen(1);
                    } else if (str.compareTo("DoTutorial2") == 0) {
                        c_TScreen_MGTutorial.m_SetUpScreen(2);
                    } else if (str.compareTo("DoTutorial3") == 0) {
                        c_TScreen_MGTutorial.m_SetUpScreen(3);
                    } else if (str.compareTo("DoTutorial4") == 0) {
                        c_TScreen_MGTutorial.m_SetUpScreen(4);
                    } else if (str.compareTo("DoTutorial5") == 0) {
                        c_TScreen_MGTutorial.m_SetUpScreen(5);
                    } else if (str.compareTo("DoTutorial6") == 0) {
                        c_TScreen_MGTutorial.m_SetUpScreen(6);
                    } else if (str.compareTo("DoTutorial7") == 0) {
                        c_TScreen_MGTutorial.m_SetUpScreen(7);
                    } else if (str.compareTo("TutorialDone") == 0) {
                        // Tutorial completion just returns to the main menu; the next two
                        // branches, like TrialDone, log a first-session event when
                        // g_fuse_FirstSession is set.
                        c_TScreen_MainMenu.m_SetUpScreen();
                    } else if (str.compareTo("StartPremClub") == 0) {
                        if (GameGlobals.g_fuse_FirstSession) {
                            c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "Trial_Complete", "IAP_Made", 0);
                        }
                        c_TScreen_ChooseLeague.m_SetUpScreen(GameGlobals.g_player.m_clubnationid);
                        return 0;
                    } else if (str.compareTo("EndPremClub") == 0) {
                        m_SetUpScreen("", false, false, "StartCareer", 0, "", "", 1, false, "", "", false);
                        m_screen.m_bg = GameGlobals.g_monkeySplash;
                        return 0;
                    } else if (str.compareTo("StartCareer") == 0) {
                        if (GameGlobals.g_player.m_bat_training[0] == 0) {
                            GameGlobals.g_player.m_bat_training[0] = 1;
                        }
                        if (GameGlobals.g_player.m_bowl_training[0] == 0) {
                            GameGlobals.g_player.m_bowl_training[0] = 1;
                        }
                        if (GameGlobals.g_player.m_run_training[0] == 0) {
                            GameGlobals.g_player.m_run_training[0] = 1;
                        }
                        if (GameGlobals.g_player.m_throw_training[0] == 0) {
                            GameGlobals.g_player.m_throw_training[0] = 1;
                        }
                        if (GameGlobals.g_player.m_catch_training[0] == 0) {
                            GameGlobals.g_player.m_catch_training[0] = 1;
                        }
                        c_TFixture fixture = GameGlobals.g_player.p_GetNextFixture(false);
                        if (fixture != null) {
                            GameGlobals.g_player.p_SkipToDate(fixture.m_sdate, 0, 1);
                        }
                        if (GameGlobals.g_player.m_careerPremium == 1) {
                            bb_std_lang.print("Setting Player Premium Career Values");
                            GameGlobals.g_player.m_wicketbonus = GameGlobals.g_fuseparam_premcareer_contract_assistbonus;
                            GameGlobals.g_player.m_bank = GameGlobals.g_fuseparam_premcareer_bux;
                            GameGlobals.g_player.m_energy = GameGlobals.g_fuseparam_premcareer_energy;
                            GameGlobals.g_player.m_nrg[0] = GameGlobals.g_fuseparam_premcareer_nrg;
                            GameGlobals.g_player.m_relationboss = GameGlobals.g_fuseparam_premcareer_relationship_boss;
                            GameGlobals.g_player.m_relationfans = GameGlobals.g_fuseparam_premcareer_relationship_fans;
                            GameGlobals.g_player.m_relationfriends = GameGlobals.g_fuseparam_premcareer_relationship_friends;
                            GameGlobals.g_player.m_relationsponsors = GameGlobals.g_fuseparam_premcareer_relationship_sponsor;
                            GameGlobals.g_player.m_starrating = GameGlobals.g_fuseparam_premcareer_starpower;
                            // Drill count is clamped to 19, so the loop fills at most indices
                            // 0–19; a parameter of 25 becomes 19 and sets 20 drills per skill,
                            // while 3 sets indices 0–3.
                            int drills = GameGlobals.g_fuseparam_premcareer_skill_drills;
                            if (drills > 19) {
                                drills = 19;
                            }
                            for (int drill = 0; drill <= drills; drill++) {
                                GameGlobals.g_player.m_bat_training[drill] = GameGlobals.g_fuseparam_premcareer_skill;
                                GameGlobals.g_player.m_bowl_training[drill] = GameGlobals.g_fuseparam_premcareer_skill;
                                GameGlobals.g_player.m_throw_training[drill] = GameGlobals.g_fuseparam_premcareer_skill;
                                GameGlobals.g_player.m_run_training[drill] = GameGlobals.g_fuseparam_premcareer_skill;
                                GameGlobals.g_player.m_catch_training[drill] = GameGlobals.g_fuseparam_premcareer_skill;
                            }
                            // All ten sponsor slots, 0–9, get the same premium sponsorship value.
                            for (int sponsor = 0; sponsor <= 9; sponsor++) {
                                GameGlobals.g_player.m_sponsors[sponsor] = GameGlobals.g_fuseparam_premcareer_sponsors;
                            }
                            // The lifestyle parameters are 1-based ids, so a value of 1 marks
                            // array slot 0 as owned.
                            GameGlobals.g_player.m_items[GameGlobals.g_fuseparam_premcareer_lifestyle_luxury - 1] = 1;
                            GameGlobals.g_player.m_vehicles[GameGlobals.g_fuseparam_premcareer_lifestyle_vehicle - 1] = 1;
                            GameGlobals.g_player.m_properties[GameGlobals.g_fuseparam_premcareer_lifestyle_property - 1] = 1;
                            GameGlobals.g_player.m_iapAgent1 = GameGlobals.g_fuseparam_premcareer_agent;
                            GameGlobals.g_player.m_iapAgent2 = 0;
                            GameGlobals.g_player.m_iapAgent3 = 0;
                            GameGlobals.g_player.m_iapTrainer1 = GameGlobals.g_fuseparam_premcareer_trainer;
                            GameGlobals.g_player.m_iapTrainer2 = 0;
                            GameGlobals.g_player.m_iapTrainer3 = 0;
                            GameGlobals.g_player.m_relationteam = GameGlobals.g_fuseparam_premcareer_teamstatus;
                            GameGlobals.g_player.m_wage = GameGlobals.g_fuseparam_premcareer_contract_wage;
                            GameGlobals.g_player.m_boundarybonus = GameGlobals.g_fuseparam_premcareer_contract_goalbonus;
                            GameGlobals.g_player.m_wicketbonus = GameGlobals.g_fuseparam_premcareer_contract_assistbonus;
                        }
                        // Read into a local before saving and rebuilding the game menu; this copy
                        // decides below which first-contract news text is posted.
                        int careerPremium = GameGlobals.g_player.m_careerPremium;
                        GameGlobals.g_player.p_SaveCareer();
                        c_TScreen_SaveSlot.m_slotsinuse++;
                        c_FlurryTracking.m_totalCareersStarted++;
                        c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("New Career", bb_std_lang.emptyStringArray, false, 0, false);
                        c_TScreen_GameMenu.m_SetUpScreen(0, true);
                        if (careerPremium == 1) {
                            // $clubname is filled in by InjectText and $playername by a plain
                            // replace, giving the premium news text; the non-premium text uses no
                            // substitutions.
                            String newsText = c_TLocale.m_InjectText("$clubname", bb_locale.g_GetLocaleText("CNEWS_FIRSTCONTRACTMOBILE_PREMIUM"), GameGlobals.g_player.m_myclub.m_name);
                            newsText = bb_std_lang.replace(newsText, "$playername", GameGlobals.g_player.m_fullname);
                            GameGlobals.g_player.p_DoNews(newsText, GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_FIRSTCONTRACTMOBILE")));
                        } else {
                            GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_FIRSTCONTRACTMOBILE"), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_FIRSTCONTRACTMOBILE")));
                        }
                        c_TScreen_WebPage.m_SetUpScreen("gamemenu", false);
                        c_TScreen_StarTransition.m_SetUpScreen(true);
                        c_Debug_ProfileName.m_Activate();
                    } else if (str.compareTo("OldProBat") == 0) {
                        // On OK, equips the bat whose id is in m_intdata with 5 uses and refreshes
                        // the main menu's equipment display.
                        if (m_returnstate != 0 && m_returnstate == 1) {
                            GameGlobals.g_player.m_batid = m_intdata;
                            GameGlobals.g_player.m_batuses = 5;
                            c_TScreen_GameMenu.m_UpdateMainBoots();
                        }
                    } else if (str.compareTo("BootsTB4U") != 0) {
                        if (str.compareTo("NoBootsBuy") == 0) {
                            if (m_returnstate != 0 && m_returnstate == 1) {
                                c_TScreen_BootShop.m_SetUpScreen(2, "", "");
                            }
                        } else if (str.compareTo("BatExpired") == 0) {
                            // An expired bat sends the player to shop tab 2 only on OK; other
                            // answers do nothing here.
                            if (1 == m_returnstate) {
                                c_TScreen_BootShop.m_SetUpScreen(2, "", "");
                            }
                        } else {
                            if (str.compareTo("BatResellSoft") != 0) {
                                // On OK, takes the hard-currency bat named by m_strdata from the
                                // product registry, asks it for its resell SKU and starts a store
                                // purchase of that SKU. The player is quick-saved whatever the
                                // answer.
                                if (str.compareTo("BatResellHard") == 0) {
                                    if (m_returnstate != 0 && m_returnstate == 1) {
                                        String sku = bb_std_lang.as(c_Product_Bat_Hard.class, c_ProductRegistry.m_Get(m_strdata)).p_GetResellSKU();
                                        bb_std_lang.print("Screen_Message BatResellHard: Buying " + sku + " for " + c_SocialHub.m_Instance2().p_GetPrice(sku));
                                        c_SocialHub.m_Instance2().p_PurchaseProduct(sku);
                                    }
                                    GameGlobals.g_player.p_QuickSave();
                                }
                            } else {
                                // m_intdata carries the resale price. If the bank holds less, for
                                // example 300 against a price of 450, an insufficient-funds
                                // message with no callback is shown instead. Otherwise the
                                // soft-currency bat named by m_strdata is bought. The quick save
                                // after this block runs on any answer.
                                if (m_returnstate != 0 && m_returnstate == 1) {
                                    int price = m_intdata;
                                    if (GameGlobals.g_player.m_bank < price) {
                                        bb_std_lang.print("Screen_Message BatsResellSoft: Failed to buy new bats. Not enough cash for the price: " + String.valueOf(price));
                                        String message = bb_locale.g_GetLocaleText("UPSELL_INSUFFICIENT_BUX");
                                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                                        m_SetUpScreen(message, false, true, "", 0, "", "", 1, false, "", "", false);
                                    } else {
                                        c_Product_Bat_Soft softBat = bb_std_lang.as(c_Product_Bat_Soft.class, c_ProductRegistry.m_Get(m_strdata));
                                        if (softBat != null) {
                                            bb_std_lang.print("Screen_Message BatResellSoft: Buying " + softBat.p_DisplayString() + " for " + String.valueOf(price));
                                            // Buy at the resale price, then restore the listed price
                                            int oldPrice = softBat.m_price;
                                            softBat.m_price = price;
                                            softBat.p_Buy();
                                            softBat.m_price = oldPrice;
                                        } else {
                                            bb_std_lang.print("Screen_Message BatResellSoft: ERROR! Trying to buy [" + m_strdata + "]: Name not in Prod.Reg. as a SoftBoot");
                                        }
                                    }
                                }
                                GameGlobals.g_player.p_QuickSave();
                            }
                        }
                    } else {
                        // BootsTB4U: OK opens the boot shop on tab 2; the quick save runs whatever
                        // was chosen.
                        if (m_returnstate != 0 && m_returnstate == 1) {
                            c_TScreen_BootShop.m_SetUpScreen(2, "", "");
                        }
                        GameGlobals.g_player.p_QuickSave();
                    }
                }
            }
        } else if (m_returnstate != 0) {
            if (m_returnstate == 1) {
                c_TScreen_ChooseClub.m_SetUpScreen();
                c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                m_SetUpScreen(bb_locale.g_GetLocaleText("help_newplayer"), false, true, "", 0, "", "", 1, false, "", "", false);
            }
        } else {
            // CheckOverwriteSave with cancel returns to the main menu without overwriting.
            c_TScreen_MainMenu.m_SetUpScreen();
        }
        // Second chain. It is tested for every callback not returned from above, so a name matched
        // in the first chain simply finds no match here.
        if (str.compareTo("DrinkFreeNrg") == 0) {
            // OK drinks one free energy can; any other answer just refreshes the menu's energy
            // display and quick-saves.
            if (c_TScreen_Message.m_returnstate == 1) {
                GameGlobals.g_player.p_DrinkNRG(1);
            } else {
                c_TScreen_GameMenu.m_UpdateMainNRG();
                GameGlobals.g_player.p_QuickSave();
            }
        } else if (str.compareTo("DoRelationScreen") == 0) {
            c_TScreen_Relationships.m_SetUpScreen(false, c_TScreen_Relationships.m_showinternational);
        } else if (str.compareTo("DoShopScreen") == 0) {
            c_TScreen_BootShop.m_SetUpScreen(3, "", "");
        } else if (str.compareTo("AppstoreRate") == 0) {
            // Either answer sets feel-good state 1, so the rating prompt counts as answered; only
            // OK records a review event and opens the rating URL.
            if (m_returnstate == 0) {
                GameGlobals.g_player.m_feel_good_state = 1;
                GameGlobals.g_player.p_QuickSave();
            } else if (m_returnstate == 1) {
                c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Review Game", bb_std_lang.emptyStringArray, false, 0, false);
                GameGlobals.g_player.m_feel_good_state = 1;
                GameGlobals.g_player.p_QuickSave();
                String g_urlRateApp = GameGlobals.g_urlRateApp;
                bb_various.g_NSLaunchBrowser(g_urlRateApp);
            }
        } else if (str.compareTo("FacebookLike") == 0) {
            // Cancel only saves; OK moves feel-good state to 2, saves and opens the social page
            // URL.
            if (m_returnstate == 0) {
                GameGlobals.g_player.p_QuickSave();
            } else if (m_returnstate == 1) {
                GameGlobals.g_player.m_feel_good_state = 2;
                GameGlobals.g_player.p_QuickSave();
                String g_urlFacebook = GameGlobals.g_urlFacebook;
                bb_various.g_NSLaunchBrowser(g_urlFacebook);
            }
        } else if (str.compareTo("FacebookPost") == 0) {
            // On OK, posts the temporary social message, such as the headline SignForNewClub
            // stores. The feel-good state moves to 3 only when g_fuseparam_feel_good_post_twitter
            // is the string YES.
            if (m_returnstate == 0) {
                GameGlobals.g_player.p_QuickSave();
            } else if (m_returnstate == 1) {
                if (GameGlobals.g_fuseparam_feel_good_post_twitter.compareTo("YES") == 0) {
                    GameGlobals.g_player.m_feel_good_state = 3;
                }
                GameGlobals.g_player.p_QuickSave();
                c_SocialHub.m_Instance2().p_PostFacebookMessage(GameGlobals.g_player.m_tempfacebookmessage, "");
            }
        } else if (str.compareTo("TwitterPost") == 0) {
            // On OK, posts the temporary short message; the feel-good state moves to 2 only when
            // g_fuseparam_feel_good_post_facebook is YES.
            if (m_returnstate == 0) {
                GameGlobals.g_player.p_QuickSave();
            } else if (m_returnstate == 1) {
                if (GameGlobals.g_fuseparam_feel_good_post_facebook.compareTo("YES") == 0) {
                    GameGlobals.g_player.m_feel_good_state = 2;
                }
                GameGlobals.g_player.p_QuickSave();
                c_SocialHub.m_Instance2().p_PostTwitterMessage(GameGlobals.g_player.m_temptwittermessage);
            }
        } else if (str.compareTo("FacebookLikeBootShop") == 0) {
            // On OK, sets the like-request flag, saves, and refreshes which currency products are
            // available, then opens the social page.
            if (m_returnstate == 0) {
                GameGlobals.g_player.p_QuickSave();
            } else if (m_returnstate == 1) {
                c_TPlayer.m_facebookLikeRequests = 1;
                GameGlobals.g_player.p_QuickSave();
                c_Product_Bux.m_UpdateAvailability();
                String g_urlFacebook = GameGlobals.g_urlFacebook;
                bb_various.g_NSLaunchBrowser(g_urlFacebook);
            }
        } else if (str.compareTo("PlayToDate") == 0) {
            // m_intdata is the target date for PlayToDate, whatever the answer.
            GameGlobals.g_player.p_PlayToDate(m_intdata);
        } else if (str.compareTo("DoFixturesScreen") == 0) {
            c_TScreen_LeagueFixtures.m_SetUpScreen(false);
        } else if (str.compareTo("DrinkNRG") == 0) {
            // On OK, drinks the number of energy cans given in m_intdata.
            if (m_returnstate != 0 && m_returnstate == 1) {
                GameGlobals.g_player.p_DrinkNRG(m_intdata);
            }
        } else if (str.compareTo("FreeNRGWarning") == 0) {
            // Grants one can into energy slot 1, rebuilds the menu, marks news as done and saves
            // the full career.
            c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan(1, "Boss");
            int[] nrg = GameGlobals.g_player.m_nrg;
            nrg[1] = nrg[1] + 1;
            c_TScreen_GameMenu.m_SetUpScreen(0, true);
            GameGlobals.g_player.m_newsdone = 1;
            GameGlobals.g_player.p_SaveCareer();
        } else if (str.compareTo("SetUpFixture") == 0) {
            // Opens the match screen for the next fixture and then refreshes player relationships.
            c_TScreen_CricketMatch.m_SetUpScreen(GameGlobals.g_player.p_GetNextFixture(false));
            bb_tweakinterface.g_UpdatePlayerRelationships(true);
        } else if (str.compareTo("MeetGirl") == 0) {
            // Cancel returns to the fixtures list. OK sets the girlfriend relationship to 60,
            // records today as the last time spent together, and checks achievement 43 between two
            // relationship screen set-ups.
            if (m_returnstate == 0) {
                c_TScreen_LeagueFixtures.m_SetUpScreen(false);
            } else if (m_returnstate == 1) {
                c_TScreen_Relationships.m_SetUpScreen(true, false);
                GameGlobals.g_player.m_relationgirlfriend = 60.0f;
                GameGlobals.g_player.m_lastspendtimegirlfriend = GameGlobals.g_player.m_date.m_sdate;
                GameGlobals.g_player.p_CheckAchievement(43);
                c_TScreen_Relationships.m_SetUpScreen(false, false);
            }
        } else if (str.compareTo("GirlDumpsYou") == 0) {
            // g_Rand(2) picks one of two news texts for 1 or 2; any other value posts no news, and
            // the relationships web page opens either way.
            int roll = bb_various.g_Rand(2);
            if (roll == 1) {
                GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_GIRLFRIENDDUMPSYOU"), null, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_GIRLFRIENDDUMPSYOU")));
            } else if (roll == 2) {
                GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_GIRLFRIENDDUMPED"), null, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_GIRLFRIENDDUMPED")));
            }
            c_TScreen_WebPage.m_SetUpScreen("relationships", false);
        } else if (str.compareTo("DumpGirl") == 0) {
            // Cancel reopens the relationships screen; OK posts the dumped news and zeroes the
            // girlfriend relationship before rebuilding the screen.
            if (m_returnstate == 0) {
                c_TScreen_Relationships.m_SetUpScreen(true, false);
            } else if (m_returnstate == 1) {
                GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_GIRLFRIENDDUMPED"), null, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_GIRLFRIENDDUMPED")));
                GameGlobals.g_player.m_relationgirlfriend = 0.0f;
                c_TScreen_Relationships.m_SetUpScreen(false, false);
            }
        } else if (str.compareTo("NegotiationsCancelled") == 0) {
            c_TScreen_GameMenu.m_SetUpScreen(3, true);
        } else if (str.compareTo("CheckDoneTutorialArcade") == 0) {
            if (m_returnstate != 0) {
                if (m_returnstate == 1) {
                    c_TPlayer.m_DoTutorial();
                    c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Said Yes to Tutorial", 3, bb_std_lang.emptyStringArray);
                }
            } else {
                c_TPlayer.m_DoArcade();
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Said No to Tutorial", 3, bb_std_lang.emptyStringArray);
                if (c_FlurryTracking.m_flurryFTUEFunnelState == 4) {
                    c_FlurryTracking.m_flurryFTUEFunnelState = 13;
                }
            }
        } else if (str.compareTo("CheckDoneTutorialCareer") == 0) {
            if (m_returnstate != 0) {
                if (m_returnstate == 1) {
                    c_TPlayer.m_DoTutorial();
                    c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Said Yes to Tutorial", 3, bb_std_lang.emptyStringArray);
                }
            } else {
                c_TScreen_SaveSlot.m_SetUpScreen();
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Said No to Tutorial", 3, bb_std_lang.emptyStringArray);
                if (c_FlurryTracking.m_flurryFTUEFunnelState == 4) {
                    c_FlurryTracking.m_flurryFTUEFunnelState = 13;
                }
            }
        } else if (str.compareTo("ArcadeReplay") == 0) {
            if (m_returnstate != 0 && m_returnstate == 1) {
                c_TPlayer.m_DoArcade();
            }
        } else if (str.compareTo("QuitArcade") == 0) {
            // OK ends the match engine and returns to the main menu; cancel instead writes game
            // state 3 back to the engine.
            if (m_returnstate != 0) {
                if (m_returnstate == 1) {
                    c_TMatch.m_EndEngine(true);
                    c_TScreen_MainMenu.m_SetUpScreen();
                }
            } else {
                c_GameEngine.m_gamestate = 3;
            }
        } else if (str.compareTo("QuitTutorial") == 0) {
            // Like QuitArcade but returns to the save-slot screen and logs a quit-after-yes funnel
            // step.
            if (m_returnstate != 0) {
                if (m_returnstate == 1) {
                    c_TMatch.m_EndEngine(true);
                    c_TScreen_SaveSlot.m_SetUpScreen();
                    c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Quit Tutorial after saying Yes", 12, bb_std_lang.emptyStringArray);
                }
            } else {
                c_GameEngine.m_gamestate = 3;
            }
        } else if (str.compareTo("SignFirstContract") == 0) {
            // The two contract branches post the matching news text about the player's club and
            // open the game menu web page.
            GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_FIRSTCONTRACTMOBILE"), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_FIRSTCONTRACTMOBILE")));
            c_TScreen_WebPage.m_SetUpScreen("gamemenu", false);
        } else if (str.compareTo("SignNewContract") == 0) {
            GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RENEWCONTRACTMOBILE"), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RENEWCONTRACTMOBILE")));
            c_TScreen_WebPage.m_SetUpScreen("gamemenu", false);
        } else if (str.compareTo("SignForNewClub") == 0) {
            // g_Rand(10) picks a transfer news variant by suffixing the text key; a roll of 7
            // gives CNEWS_TRANSFERMOBILE7. The new club is looked up from m_intdata, and the
            // player's current club is passed as the second club. The resulting headlines are
            // copied into the temporary social messages that FacebookPost and TwitterPost later
            // post.
            int roll = bb_various.g_Rand(10);
            GameGlobals.g_player.m_feel_good_show = 6;
            GameGlobals.g_player.m_tempShowFreq = GameGlobals.g_fuseparam_feel_good_newclub_frequency;
            GameGlobals.g_player.m_tempShowCumulative = GameGlobals.g_fuseparam_feel_good_newclub_cumulative;
            GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_TRANSFERMOBILE" + String.valueOf(roll)), c_TClub.m_SelectById(c_TScreen_Message.m_intdata, true), GameGlobals.g_player.m_myclub, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_TRANSFERMOBILE") + String.valueOf(roll)));
            GameGlobals.g_player.m_temptwittermessage = GameGlobals.g_player.m_headlineTwitter;
            GameGlobals.g_player.m_tempfacebookmessage = GameGlobals.g_player.m_headline;
            c_TScreen_WebPage.m_SetUpScreen("gamemenu", false);
        } else if (str.compareTo("SeasonEndTransfer") == 0) {
            // Cancel starts a new season with the same club. OK re-enters DoCallFunction through
            // an empty message with callback DesiredTransfer, keeping m_intdata, and returns so
            // the tail does not run twice.
            if (m_returnstate == 0) {
                GameGlobals.g_player.p_NewSeason(0);
                return 0;
            } else if (m_returnstate == 1) {
                m_SetUpScreen("", false, true, "DesiredTransfer", c_TScreen_Message.m_intdata, "", "", 1, false, "", "", false);
                return 0;
            }
        } else if (str.compareTo("ReturnFromIPL") == 0) {
            // Cancel starts a new season, resets the end-of-season screens and opens the menu; OK
            // chains to DesiredTransfer exactly as SeasonEndTransfer does.
            if (m_returnstate == 0) {
                GameGlobals.g_player.p_NewSeason(0);
                GameGlobals.g_player.p_ResetEndOfSeasonScreens();
                c_TScreen_GameMenu.m_SetUpScreen(0, true);
                return 0;
            } else if (m_returnstate == 1) {
                m_SetUpScreen("", false, true, "DesiredTransfer", c_TScreen_Message.m_intdata, "", "", 1, false, "", "", false);
                return 0;
            }
        } else if (str.compareTo("DesiredTransfer") == 0) {
            // Stores the current club data in the save slot's load-string entries 2 and 4 (five
            // per slot), reloads all club and league data, and opens the transfer screen with
            // m_intdata.
            int base = c_GameEngine.m_saveslot * 5;
            c_GameEngine.m_loadstring[base + 2] = GameGlobals.g_player.p_GetClubData();
            c_GameEngine.m_loadstring[base + 4] = GameGlobals.g_player.p_GetAdditionalClubData();
            c_TClub.m_LoadData(0);
            c_TClub.m_LoadClubLeagueData(GameGlobals.g_player.m_clubnationid);
            c_TScreen_DesiredTransfer.m_SetUpScreen(c_TScreen_Message.m_intdata);
            return 0;
        } else if (str.compareTo("ConfirmSeasonEndTransfer") == 0) {
            // Compared before the league id is overwritten. League data is reloaded only when the
            // player stays in the same league. The boss relationship comes from m_intdata, while
            // team and fan relationships get random values from g_Rand2(50, 60).
            boolean sameLeague = GameGlobals.g_player.m_clubnationid == c_TScreen_DesiredTransfer.m_selectedLeagueId;
            GameGlobals.g_player.m_clubnationid = c_TScreen_DesiredTransfer.m_selectedLeagueId;
            c_TClub.m_LoadData(GameGlobals.g_player.m_clubnationid);
            if (sameLeague) {
                c_TClub.m_LoadClubLeagueData(GameGlobals.g_player.m_clubnationid);
            }
            GameGlobals.g_player.m_clubid = c_TScreen_DesiredTransfer.m_selectedTeamId;
            GameGlobals.g_player.m_myclub = c_TClub.m_SelectById(GameGlobals.g_player.m_clubid, true);
            GameGlobals.g_player.m_relationboss = c_TScreen_Message.m_intdata;
            GameGlobals.g_player.m_relationteam = bb_various.g_Rand2(50, 60);
            GameGlobals.g_player.m_relationfans = bb_various.g_Rand2(50, 60);
            GameGlobals.g_player.p_NewSeason(1);
            return 0;
        } else if (str.compareTo("NewSeasonNoClubsInterested") == 0) {
            // Reloads the current league's clubs and starts a new season with the same club.
            c_TClub.m_LoadData(GameGlobals.g_player.m_clubnationid);
            c_TClub.m_LoadClubLeagueData(GameGlobals.g_player.m_clubnationid);
            GameGlobals.g_player.p_NewSeason(0);
            return 0;
        } else if (str.compareTo("NewSeasonWithSameClub") == 0) {
            // Cancel opens the transfer screen for the current nation; OK reloads that league and
            // starts the new season.
            if (m_returnstate == 0) {
                c_TScreen_DesiredTransfer.m_SetUpScreen(GameGlobals.g_player.m_clubnationid);
            } else if (m_returnstate == 1) {
                c_TClub.m_LoadData(GameGlobals.g_player.m_clubnationid);
                c_TClub.m_LoadClubLeagueData(GameGlobals.g_player.m_clubnationid);
                GameGlobals.g_player.p_NewSeason(0);
                return 0;
            }
        } else if (str.compareTo("NewSeasonSetUp1") == 0) {
            // Steps 1–3 each pass an empty message to SetUpScreen, so the next step runs nested
            // inside the current one: 1 sets up competitions, 2 jumps to the next fixture, 3
            // resets stats and saves, and 4 reloads and shows the menu. Step 4 reaches the tail,
            // which clears the callback before the earlier steps unwind.
            bb_std_lang.print(" ---------- NewSeasonSetUp1");
            c_TCompetition.m_SetUpCompetitionsAll();
            m_SetUpScreen("", false, true, "NewSeasonSetUp2", c_TScreen_Message.m_intdata, "", "", 1, false, "", "", false);
            return 0;
        } else if (str.compareTo("NewSeasonSetUp2") == 0) {
            bb_std_lang.print(" ---------- NewSeasonSetUp2");
            c_TFixture fixture = GameGlobals.g_player.p_GetNextFixture(false);
            if (fixture != null) {
                GameGlobals.g_player.p_SkipToDate(fixture.m_sdate, 0, 1);
            }
            m_SetUpScreen("", false, true, "NewSeasonSetUp3", c_TScreen_Message.m_intdata, "", "", 1, false, "", "", false);
            return 0;
        } else if (str.compareTo("NewSeasonSetUp3") == 0) {
            bb_std_lang.print(" ---------- NewSeasonSetUp3");
            c_TweakValueFloat.m_Set("Menu", "CanSavePlayer", 1.0f);
            // Stats are reset using the current deplete flag, and the flag is then set to true so
            // later season resets deplete relationships.
            GameGlobals.g_player.p_ResetSeasonStats(GameGlobals.g_player.m_endOfSeasonDepleteRels);
            GameGlobals.g_player.m_endOfSeasonDepleteRels = true;
            GameGlobals.g_player.p_SaveCareer();
            m_SetUpScreen("", false, true, "NewSeasonSetUp4", c_TScreen_Message.m_intdata, "", "", 1, false, "", "", false);
            return 0;
        } else if (str.compareTo("NewSeasonSetUp4") == 0) {
            bb_std_lang.print(" ---------- NewSeasonSetUp4");
            // Reloads the career just saved by step 3 before the menu and transition screens are
            // built.
            c_TPlayer.m_LoadCareer();
            c_TScreen_GameMenu.m_SetUpScreen(1, true);
            c_TScreen_StarTransition.m_SetUpScreen(true);
            // m_intdata is passed unchanged through all four steps; a value of 1 here awards
            // achievement 34.
            if (c_TScreen_Message.m_intdata == 1) {
                GameGlobals.g_player.p_CheckAchievement(34);
            }
        } else if (str.compareTo("VehicleBorrowedTeam") == 0) {
            // A roll of 1 costs 10 on relationship 1, whatever the answer. If the player also
            // accepted, the borrowed item's wear value rises by 250–850, capped at 1100; for
            // example 600 + 700 gives 1300, stored as 1100. A message with the item's image then
            // follows. Ids are 1-based, and the item type chooses the array: 1 items, 2 vehicles,
            // 3 properties.
            int roll = bb_various.g_Rand(4);
            if (roll == 1) {
                GameGlobals.g_player.p_UpdateRelationship(1, -10.0f);
            }
            c_TScreen_GameMenu.m_SetUpScreen(0, true);
            c_TShopItem item = c_TShopItem.m_GetItemByName(c_TScreen_Message.m_strdata);
            if (c_TScreen_Message.m_returnstate == 1 && roll == 1) {
                int type = item.m_type;
                if (type == 1) {
                    int[] items = GameGlobals.g_player.m_items;
                    int slot = item.m_id - 1;
                    items[slot] = items[slot] + bb_various.g_Rand2(250, 850);
                    if (GameGlobals.g_player.m_items[item.m_id - 1] > 1100) {
                        GameGlobals.g_player.m_items[item.m_id - 1] = 1100;
                    }
                } else if (type == 2) {
                    int[] vehicles = GameGlobals.g_player.m_vehicles;
                    int slot = item.m_id - 1;
                    vehicles[slot] = vehicles[slot] + bb_various.g_Rand2(250, 850);
                    if (GameGlobals.g_player.m_vehicles[item.m_id - 1] > 1100) {
                        GameGlobals.g_player.m_vehicles[item.m_id - 1] = 1100;
                    }
                } else if (type == 3) {
                    int[] properties = GameGlobals.g_player.m_properties;
                    int slot = item.m_id - 1;
                    properties[slot] = properties[slot] + bb_various.g_Rand2(250, 850);
                    if (GameGlobals.g_player.m_properties[item.m_id - 1] > 1100) {
                        GameGlobals.g_player.m_properties[item.m_id - 1] = 1100;
                    }
                }
                c_SetMessageScreen.m_SetScreen("messageteam", 1, false, "", 0);
                m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_VEHICLEDAMAGEDTEAM2"), "$vehicle", item.m_name), false, true, "", 0, "", "", 1, false, "", "", false);
                // Disposable gadgets are looked up by name; the item's image template is cloned
                // into the hook only when both the hook and the clone exist.
                c_GGadget imageHook = c_GGadget.m_CreateDisposable3("ImageHook", 0, 0);
                if (imageHook != null) {
                    c_GGadget image = c_GTemplate.m_CreateDisposable3(item.m_referencename + "_Image", 0, 0).p_CloneDisposable();
                    if (image != null) {
                        imageHook.p_AddLocalChild2(image);
                        imageHook.p_Show();
                    }
                }
            }
        } else if (str.compareTo("VehicleBorrowedGirl") == 0) {
            // Same as VehicleBorrowedTeam but for relationship 3, using the message screen name
            // supplied by the player's partner.
            int roll = bb_various.g_Rand(4);
            if (roll == 1) {
                GameGlobals.g_player.p_UpdateRelationship(3, -10.0f);
            }
            c_TScreen_GameMenu.m_SetUpScreen(0, true);
            c_TShopItem item = c_TShopItem.m_GetItemByName(c_TScreen_Message.m_strdata);
            if (c_TScreen_Message.m_returnstate == 1 && roll == 1) {
                int type = item.m_type;
                if (type == 1) {
                    int[] items = GameGlobals.g_player.m_items;
                    int slot = item.m_id - 1;
                    items[slot] = items[slot] + bb_various.g_Rand2(250, 850);
                    if (GameGlobals.g_player.m_items[item.m_id - 1] > 1100) {
                        GameGlobals.g_player.m_items[item.m_id - 1] = 1100;
                    }
                } else if (type == 2) {
                    int[] vehicles = GameGlobals.g_player.m_vehicles;
                    int slot = item.m_id - 1;
                    vehicles[slot] = vehicles[slot] + bb_various.g_Rand2(250, 850);
                    if (GameGlobals.g_player.m_vehicles[item.m_id - 1] > 1100) {
                        GameGlobals.g_player.m_vehicles[item.m_id - 1] = 1100;
                    }
                } else if (type == 3) {
                    int[] properties = GameGlobals.g_player.m_properties;
                    int slot = item.m_id - 1;
                    properties[slot] = properties[slot] + bb_various.g_Rand2(250, 850);
                    if (GameGlobals.g_player.m_properties[item.m_id - 1] > 1100) {
                        GameGlobals.g_player.m_properties[item.m_id - 1] = 1100;
                    }
                }
                c_SetMessageScreen.m_SetScreen(GameGlobals.g_player.p_GetPartnerMsgScrnName(), 1, false, "", 0);
                m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_VEHICLEDAMAGEDGIRL2"), "$vehicle", item.m_name), false, true, "", 0, "", "", 1, false, "", "", false);
                c_GGadget imageHook = c_GGadget.m_CreateDisposable3("ImageHook", 0, 0);
                if (imageHook != null) {
                    c_GGadget image = c_GTemplate.m_CreateDisposable3(item.m_referencename + "_Image", 0, 0).p_CloneDisposable();
                    if (image != null) {
                        imageHook.p_AddLocalChild2(image);
                        imageHook.p_Show();
                    }
                }
            }
        } else if (str.compareTo("BribeOffer") == 0) {
            // Records the answer as the bribed flag (0 refused, 1 accepted; 2 leaves it
            // unchanged), then opens the next fixture's match.
            if (m_returnstate == 0) {
                GameGlobals.g_player.m_bribed = 0;
            } else if (m_returnstate == 1) {
                GameGlobals.g_player.m_bribed = 1;
            }
            c_TScreen_CricketMatch.m_SetUpScreen(GameGlobals.g_player.p_GetNextFixture(false));
        } else if (str.compareTo("DebutTired") == 0) {
            c_TScreen_CricketMatch.m_SetUpScreen(GameGlobals.g_player.p_GetNextFixture(false));
        } else if (str.compareTo("EnergyCheck") == 0) {
            // Cancel goes to the fixtures list; OK opens game menu section 2.
            if (m_returnstate == 0) {
                c_TScreen_LeagueFixtures.m_SetUpScreen(false);
            } else if (m_returnstate == 1) {
                c_TScreen_GameMenu.m_SetUpScreen(2, true);
            }
        } else if (str.compareTo("LicensePrompt") == 0) {
            if (m_returnstate != 0 && m_returnstate == 1) {
                // On OK, starts a purchase attempt for the registry product named CareerMode if it
                // is registered.
                c_Product product = c_ProductRegistry.m_Get("CareerMode");
                if (product != null) {
                    product.p_TryBuy();
                }
            }
        } else if (str.compareTo("SponsorshipOffer") == 0) {
            // m_intdata is the sponsor slot. On OK, the slot receives its sponsorship amount,
            // achievement 35 is checked, and achievement 36 is checked when all ten slots are
            // counted as filled.
            if (m_returnstate != 0 && m_returnstate == 1) {
                GameGlobals.g_player.m_sponsors[m_intdata] = bb_various.g_GetSponsorshipAmount(m_intdata);
                c_TScreen_GameMenu.m_SetUpScreen(0, true);
                GameGlobals.g_player.p_CheckAchievement(35);
                if (GameGlobals.g_player.p_CountSponsors() == 10) {
                    GameGlobals.g_player.p_CheckAchievement(36);
                }
            }
        } else if (str.compareTo("BuyProperty") == 0) {
            if (m_returnstate != 0 && m_returnstate == 1) {
                // The product name comes from the Menu/ItemString tweak value, not from m_strdata.
                c_Product product = c_ProductRegistry.m_Get(c_TweakValueString.m_Get("Menu", "ItemString").m_value);
                if (product != null) {
                    product.p_Buy();
                }
            }
        } else if (str.compareTo("RestoreProducts") == 0) {
            if (m_returnstate != 0 && m_returnstate == 1) {
                // Records the time of the restore request in milliseconds alongside starting the
                // store restore.
                c_SocialHub.m_Instance2().p_RestorePurchasedProducts();
                GameGlobals.g_gCheckForRestore = bb_app.g_Millisecs();
            }
        } else if (str.compareTo("DoTip") == 0) {
            c_TScreen_LeagueFixtures.m_SetUpScreen(false);
        } else if (str.compareTo("InternationalSetUpDone") == 0) {
            c_TScreen_GameMenu.m_SetUpScreen(0, true);
        } else if (str.compareTo("ReviewApp") == 0) {
            if (m_returnstate != 0 && m_returnstate == 1) {
                // On OK, stores the current version as the reviewed version, logs the review
                // reward amount, and opens the app rating page.
                c_TPlayer.m_opReview = GameGlobals.g_GetVersionInt(GameGlobals.g_gVersion);
                c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(GameGlobals.g_fuseparam_buxforreview, "Review", true);
                bb_various.g_NSSLaunchRateApp();
            }
        } else if (str.compareTo("BuyPack1") == 0) {
            // Cancel returns to the fixtures list; OK opens the boot shop and selects tab 0.
            if (m_returnstate == 0) {
                c_TScreen_LeagueFixtures.m_SetUpScreen(false);
            } else if (m_returnstate == 1) {
                c_TScreen_BootShop.m_SetUpScreen(0, "", "");
                c_TScreen_BootShop.m_SetTab(0);
            }
        } else if (str.compareTo("TrainHorse") == 0) {
            if (m_returnstate != 0 && m_returnstate == 1) {
                // m_intdata is the training cost. When it exceeds the bank, for example 500
                // against 320, NotEnoughCash receives the 180 shortfall and the stable reopens.
                // Otherwise the horse named by m_strdata gains one strength, the cost is spent and
                // saved, and the horse tweaks are refreshed.
                if (c_TScreen_Message.m_intdata > GameGlobals.g_player.m_bank) {
                    c_TScreen_MyStable.m_SetUpScreen();
                    GameGlobals.g_player.p_NotEnoughCash(c_TScreen_Message.m_intdata - GameGlobals.g_player.m_bank);
                } else {
                    c_THorse horse = c_THorse.m_SelectByName(c_TScreen_Message.m_strdata);
                    if (horse != null) {
                        horse.m_strength++;
                        int strength = horse.m_strength;
                        // The spend reason follows the new strength: 2–5 give HorseL2 to HorseL5,
                        // and any other level gives TrainHorse.
                        String spendReason = strength == 2 ? "HorseL2" : strength == 3 ? "HorseL3" : strength == 4 ? "HorseL4" : strength == 5 ? "HorseL5" : "TrainHorse";
                        c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-c_TScreen_Message.m_intdata, spendReason, true);
                        bb_various.g_PlayMySound(GameGlobals.g_sndCashOut, 3, 0, 1.0f);
                        GameGlobals.g_player.p_UpdateBank(-c_TScreen_Message.m_intdata);
                        GameGlobals.g_player.p_QuickSave();
                    }
                    c_THorse.m_UpdateHorseTweaks(false);
                    c_TScreen_MyStable.m_SetUpScreen();
                }
            }
        } else if (str.compareTo("NRGHorse") == 0) {
            if (m_returnstate != 0 && m_returnstate == 1) {
                // On OK, the horse named by m_strdata has its energy refilled to 100. The cost in
                // m_intdata is then logged, deducted and saved, and the stable reopens.
                c_THorse horse = c_THorse.m_SelectByName(c_TScreen_Message.m_strdata);
                if (horse != null) {
                    horse.m_energy = 100.0f;
                }
                c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-c_TScreen_Message.m_intdata, "HorseNRG", true);
                bb_various.g_PlayMySound(GameGlobals.g_sndCashOut, 3, 0, 1.0f);
                GameGlobals.g_player.p_UpdateBank(-c_TScreen_Message.m_intdata);
                GameGlobals.g_player.p_QuickSave();
                c_TScreen_MyStable.m_SetUpScreen();
            }
        } else if (str.compareTo("SellHorse") == 0) {
            if (m_returnstate != 0 && m_returnstate == 1) {
                // On OK, the horse is marked neither owned nor for sale, the sale price in
                // m_intdata is credited and saved, and the horse tweaks are refreshed.
                c_THorse horse = c_THorse.m_SelectByName(c_TScreen_Message.m_strdata);
                if (horse != null) {
                    horse.m_owned = 0;
                    horse.m_forsale = 0;
                }
                bb_std_lang.print("SOLD HORSE: " + (horse != null ? horse.m_name : c_TScreen_Message.m_strdata));
                bb_various.g_PlayMySound(GameGlobals.g_sndCashIn, 3, 0, 1.0f);
                c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(c_TScreen_Message.m_intdata, "SellHorse", true);
                GameGlobals.g_player.p_UpdateBank(c_TScreen_Message.m_intdata);
                GameGlobals.g_player.p_QuickSave();
                c_THorse.m_UpdateHorseTweaks(true);
            }
        } else if (str.compareTo("ExpiredItem") == 0) {
            // m_intdata is the lifestyle shop type to reopen after an item has expired.
            c_TScreen_ShopLifestyle.m_SetUpScreen(c_TScreen_Message.m_intdata);
        } else if (str.compareTo("RepairItem") == 0) {
            if (m_returnstate != 0) {
                if (m_returnstate == 1) {
                    // OK repairs the single item named by m_strdata if the bank covers its repair
                    // price; otherwise NotEnoughCash gets the shortfall. A repaired slot is reset
                    // to 1, the shop is rebuilt on the item's type, and the product is marked as
                    // no longer repairable.
                    c_TShopItem item = c_TShopItem.m_GetItemByName(c_TScreen_Message.m_strdata);
                    if (GameGlobals.g_player.m_bank < item.p_GetRepairPrice()) {
                        GameGlobals.g_player.p_NotEnoughCash(item.p_GetRepairPrice() - GameGlobals.g_player.m_bank);
                    } else {
                        // The spend reason uses the text after the first underscore in the
                        // reference name, so a name such as a_b gives Rep_b; a name without an
                        // underscore is used whole.
                        String spendReason = item.m_referencename.indexOf("_") != -1 ? "Rep_" + bb_std_lang.split(item.m_referencename, "_")[1] : "Rep_" + item.m_referencename;
                        c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-item.p_GetRepairPrice(), spendReason, true);
                        GameGlobals.g_player.p_UpdateBank(-item.p_GetRepairPrice());
                        GameGlobals.g_player.p_QuickSave();
                        bb_various.g_PlayMySound(GameGlobals.g_sndCashOut, 3, 0, 1.0f);
                        int type = item.m_type;
                        if (type == 1) {
                            GameGlobals.g_player.m_items[item.m_id - 1] = 1;
                            // The teammates' shopping counter only counts while it is 0 or more,
                            // as set by the TeamMatesShopping acceptance; it adds 1, 2 or 3 by
                            // item type.
                            if (GameGlobals.g_player.m_teammatesshoppingcount > -1) {
                                GameGlobals.g_player.m_teammatesshoppingcount++;
                            }
                        } else if (type == 2) {
                            GameGlobals.g_player.m_vehicles[item.m_id - 1] = 1;
                            if (GameGlobals.g_player.m_teammatesshoppingcount > -1) {
                                GameGlobals.g_player.m_teammatesshoppingcount += 2;
                            }
                        } else if (type == 3) {
                            GameGlobals.g_player.m_properties[item.m_id - 1] = 1;
                            if (GameGlobals.g_player.m_teammatesshoppingcount > -1) {
                                GameGlobals.g_player.m_teammatesshoppingcount += 3;
                            }
                        }
                        c_TScreen_ShopLifestyle.m_SetUpScreen(item.m_type);
                        // m_intdata holds the table row to reselect after the shop table is
                        // rebuilt.
                        c_TScreen_ShopLifestyle.m_tbl_Shop.p_SelectItemByRow(c_TScreen_Message.m_intdata);
                        c_ProductRegistry.m_Get(item.m_referencename).p_SetRepairable(false);
                    }
                } else if (m_returnstate == 2) {
                    // The third option repairs every item of the named item's type for the
                    // combined price; the spend reason comes from the reference-name prefix, and
                    // the shopping counter gains 3.
                    c_TShopItem item = c_TShopItem.m_GetItemByName(c_TScreen_Message.m_strdata);
                    int repairAllPrice = c_TShopItem.m_GetRepairAllPrice(item.m_type);
                    if (GameGlobals.g_player.m_bank < repairAllPrice) {
                        GameGlobals.g_player.p_NotEnoughCash(repairAllPrice - GameGlobals.g_player.m_bank);
                    } else {
                        String spendReason = item.m_referencename.indexOf("item_") != -1 ? "Rep_AllItems" : item.m_referencename.indexOf("vehicle_") != -1 ? "Rep_AllVehicles" : item.m_referencename.indexOf("property_") != -1 ? "Rep_AllProperties" : "Rep_AllUnknown";
                        c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-repairAllPrice, spendReason, true);
                        GameGlobals.g_player.p_UpdateBank(-repairAllPrice);
                        GameGlobals.g_player.p_QuickSave();
                        bb_various.g_PlayMySound(GameGlobals.g_sndCashOut, 3, 0, 1.0f);
                        c_TShopItem.m_RepairAll(item.m_type);
                        c_TScreen_ShopLifestyle.m_SetUpScreen(item.m_type);
                        c_TScreen_ShopLifestyle.m_tbl_Shop.p_SelectItemByRow(c_TScreen_Message.m_intdata);
                        if (GameGlobals.g_player.m_teammatesshoppingcount > -1) {
                            GameGlobals.g_player.m_teammatesshoppingcount += 3;
                        }
                    }
                }
            }
        } else if (str.compareTo("GetBux") == 0) {
            if (m_returnstate != 0 && m_returnstate == 1) {
                bb_std_lang.print("Get Bux!");
                // On OK, opens shop tab 3 with m_strdata passed on as the shop's second argument.
                c_TScreen_BootShop.m_SetUpScreen(3, c_TScreen_Message.m_strdata, "");
            }
        } else if (str.compareTo("ChangeGender") == 0) {
            if (m_returnstate != 0 && m_returnstate == 1) {
                // Flips gender between 0 and 1, reloads the language texts for that gender, and
                // rebuilds the menu.
                GameGlobals.g_player.m_gender = GameGlobals.g_player.m_gender == 0 ? 1 : 0;
                c_TScreen_Language.m_SetLanguage(c_TPlayer.m_opLanguage, GameGlobals.g_player.m_gender);
                c_TPlayer.m_currentgender = GameGlobals.g_player.m_gender;
                c_TScreen_GameMenu.m_SetUpScreen(0, true);
            }
        } else if (str.compareTo("BuyProLicense") == 0) {
            if (m_returnstate != 0 && m_returnstate == 1) {
                // On OK, opens shop tab 3 focused on the career-mode SKU and starts its store
                // purchase.
                c_TScreen_BootShop.m_SetUpScreen(3, "", "uk.seltedor.newstarcricket.careermode");
                c_SocialHub.m_Instance2().p_PurchaseProduct("uk.seltedor.newstarcricket.careermode");
            }
        } else if (str.compareTo("BuyProLicenseSeasonEnd") == 0) {
            // Cancel starts the new season and returns; OK opens the shop and starts the
            // career-mode purchase.
            if (m_returnstate == 0) {
                GameGlobals.g_player.p_NewSeason(0);
                return 0;
            } else if (m_returnstate == 1) {
                c_TScreen_BootShop.m_SetUpScreen(3, "", "");
                c_SocialHub.m_Instance2().p_PurchaseProduct("uk.seltedor.newstarcricket.careermode");
            }
        }
        // Third chain, tested after the second for any callback not returned from earlier.
        if (str.compareTo("AgentGet") == 0) {
            if (m_returnstate != 0 && m_returnstate == 1) {
                // A paid version opens the details screen for the first agent or trainer.
                // Otherwise the menu is rebuilt and a staff-shop upsell for the first agent or
                // trainer is shown.
                if (GameGlobals.g_gPaidVersion != 0) {
                    c_TScreen_AgentDetails.m_SetUpScreen(1, 1);
                } else {
                    c_TScreen_GameMenu.m_SetUpScreen(0, true);
                    c_UpsellMessage.m_CreateForStaffShop(false, "Agent_1");
                }
            }
        } else if (str.compareTo("TrainerGet") == 0) {
            if (m_returnstate != 0 && m_returnstate == 1) {
                if (GameGlobals.g_gPaidVersion != 0) {
                    c_TScreen_AgentDetails.m_SetUpScreen(0, 1);
                } else {
                    c_TScreen_GameMenu.m_SetUpScreen(0, true);
                    c_UpsellMessage.m_CreateForStaffShop(false, "Trainer_1");
                }
            }
        } else if (str.compareTo("ChangeSoftAgentOrTrainer") == 0) {
            if (m_returnstate != 0 && m_returnstate == 1) {
                // On OK, buys the soft-currency product named by m_strdata, clears the callback
                // itself and returns, which also skips the upsell reopen in the tail.
                c_Product product = c_ProductRegistry.m_Get(c_TScreen_Message.m_strdata);
                if (product != null) {
                    product.p_Buy();
                }
                c_TScreen_Message.m_callfunction = "";
                return 0;
            }
        } else if (str.compareTo("ChangeHardAgentOrTrainer") == 0) {
            // On OK with a registered product, a store purchase starts if the product reports a
            // non-empty SKU, and the branch clears and returns. If the product is missing, control
            // falls through to the normal tail.
            if (m_returnstate != 0 && m_returnstate == 1) {
                c_Product product = c_ProductRegistry.m_Get(c_TScreen_Message.m_strdata);
                if (product != null) {
                    if (product.p_GetPurchaseSku(false).compareTo("") != 0) {
                        c_SocialHub.m_Instance2().p_PurchaseProduct(product.p_GetPurchaseSku(false));
                    }
                    c_TScreen_Message.m_callfunction = "";
                    return 0;
                }
            }
        } else if (str.compareTo("ChangeSoftBat") == 0) {
            // The bat variants do the same purchases as the agent and trainer ones but continue to
            // the common tail.
            if (m_returnstate != 0 && m_returnstate == 1) {
                c_Product product = c_ProductRegistry.m_Get(c_TScreen_Message.m_strdata);
                if (product != null) {
                    product.p_Buy();
                }
            }
        } else if (str.compareTo("ChangeHardBat") == 0) {
            if (m_returnstate != 0 && m_returnstate == 1) {
                c_Product product = c_ProductRegistry.m_Get(c_TScreen_Message.m_strdata);
                if (product != null && product.p_GetPurchaseSku(false).compareTo("") != 0) {
                    c_SocialHub.m_Instance2().p_PurchaseProduct(product.p_GetPurchaseSku(false));
                }
            }
        } else if (str.compareTo("Retirement") == 0) {
            // Retirement happens only on OK.
            if (m_returnstate != 0 && m_returnstate == 1) {
                GameGlobals.g_player.p_Retire();
            }
        } else if (str.compareTo("CaughtGambling") == 0) {
            // Applies the gambling penalty whatever the answer. The gambling value halves with
            // truncation (7 becomes 3), boss and sponsor relationships fall to 75%, fans to 90%,
            // and the caught counter is set to 10; the news uses the player's age.
            c_TScreen_Relationships.m_UpdateRelationships(true);
            GameGlobals.g_player.m_caughtgambling = 10;
            GameGlobals.g_player.m_gambling = (int) (GameGlobals.g_player.m_gambling * 0.5f);
            GameGlobals.g_player.m_relationboss *= 0.75f;
            GameGlobals.g_player.m_relationfans *= 0.9f;
            GameGlobals.g_player.m_relationsponsors *= 0.75f;
            GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_GAMBLINGTOOYOUNG2"), GameGlobals.g_player.m_myclub, null, 0, 0, GameGlobals.g_player.p_GetAge(), bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_GAMBLINGTOOYOUNG2")));
            c_TScreen_WebPage.m_SetUpScreen("relationships", false);
        } else if (str.compareTo("CaptainTutorial") == 0) {
            c_TScreen_Information.m_SetUpScreen("Images/Backgrounds/TutCaptain.jpg", bb_locale.g_GetLocaleText("CMESSAGE_CAPTAINTUT"), "", "gamemenu");
        } else if (str.compareTo("TScreen_Racing.Return") == 0) {
            c_TScreen_Racing.m_SetUpScreen();
            c_TScreen_Racing.m_SetUpRunnersTable();
        } else if (str.compareTo("SeasonEndIPLInvite") == 0) {
            // Cancel reloads the home league and leaves the player-of-the-year screen. OK moves
            // the player to the invited club for a season after caching club, contract,
            // relationship, captaincy, form and nation fields.
            if (m_returnstate == 0) {
                c_TClub.m_LoadData(GameGlobals.g_player.m_clubnationid);
                c_TClub.m_LoadClubLeagueData(GameGlobals.g_player.m_clubnationid);
                c_TScreen_PlayerOfTheYear.m_LeaveScreen(false);
                return 0;
            } else if (m_returnstate == 1) {
                GameGlobals.g_player.m_iplCacheClubid = GameGlobals.g_player.m_clubid;
                GameGlobals.g_player.m_iplCacheWage = GameGlobals.g_player.m_wage;
                GameGlobals.g_player.m_iplCacheBoundaryBonus = GameGlobals.g_player.m_boundarybonus;
                GameGlobals.g_player.m_iplCacheWicketBonus = GameGlobals.g_player.m_wicketbonus;
                GameGlobals.g_player.m_iplCacheLastTransferDate = GameGlobals.g_player.m_lasttransferdate;
                GameGlobals.g_player.m_iplCacheLastNegotiations = GameGlobals.g_player.m_lastnegotiations;
                GameGlobals.g_player.m_iplCacheDebut = GameGlobals.g_player.m_debut ? 1 : 0;
                GameGlobals.g_player.m_iplCacheRelationBoss = GameGlobals.g_player.m_relationboss;
                GameGlobals.g_player.m_iplCacheRelationTeam = GameGlobals.g_player.m_relationteam;
                GameGlobals.g_player.m_iplCacheRelationFans = GameGlobals.g_player.m_relationfans;
                GameGlobals.g_player.m_iplCacheCaptain = GameGlobals.g_player.m_captain;
                GameGlobals.g_player.m_iplCacheForm = GameGlobals.g_player.m_form;
                GameGlobals.g_player.m_iplCacheNationId = GameGlobals.g_player.m_nationid;
                // Club data for the invited club's nation is loaded before the club is switched,
                // and the elapsed training days are measured against the date before NewSeason
                // changes it.
                GameGlobals.g_player.m_clubnationid = c_TScreen_SeasonReview.m_iplClub.m_nationid;
                c_TClub.m_LoadData(GameGlobals.g_player.m_clubnationid);
                // Days since each skill was last trained (-1 if never), kept across the date change
                int sinceBatting;
                if (GameGlobals.g_player.m_lasttrained_batting < 0) {
                    sinceBatting = -1;
                } else {
                    sinceBatting = GameGlobals.g_player.m_date.m_sdate - GameGlobals.g_player.m_lasttrained_batting;
                }
                int sinceBowling;
                if (GameGlobals.g_player.m_lasttrained_bowling < 0) {
                    sinceBowling = -1;
                } else {
                    sinceBowling = GameGlobals.g_player.m_date.m_sdate - GameGlobals.g_player.m_lasttrained_bowling;
                }
                int sinceCatching;
                if (GameGlobals.g_player.m_lasttrained_catching < 0) {
                    sinceCatching = -1;
                } else {
                    sinceCatching = GameGlobals.g_player.m_date.m_sdate - GameGlobals.g_player.m_lasttrained_catching;
                }
                int sinceRunning;
                if (GameGlobals.g_player.m_lasttrained_running < 0) {
                    sinceRunning = -1;
                } else {
                    sinceRunning = GameGlobals.g_player.m_date.m_sdate - GameGlobals.g_player.m_lasttrained_running;
                }
                int sinceThrowing;
                if (GameGlobals.g_player.m_lasttrained_throwing < 0) {
                    sinceThrowing = -1;
                } else {
                    sinceThrowing = GameGlobals.g_player.m_date.m_sdate - GameGlobals.g_player.m_lasttrained_throwing;
                }
                GameGlobals.g_player.m_clubid = c_TScreen_SeasonReview.m_iplClub.m_id;
                GameGlobals.g_player.m_nationid = 299;
                GameGlobals.g_player.m_myclub = c_TScreen_SeasonReview.m_iplClub;
                GameGlobals.g_player.m_relationboss = 75.0f;
                GameGlobals.g_player.m_relationteam = bb_various.g_Rand2(50, 60);
                GameGlobals.g_player.m_relationfans = bb_various.g_Rand2(50, 60);
                GameGlobals.g_player.p_NewSeason(0);
                // Restores each training time relative to the new date. If the date was 400 and
                // batting was last trained at 390, the gap is 10, so after NewSeason moves the
                // date to 500 batting becomes 490. A gap of -1, meaning never trained, leaves the
                // field as NewSeason set it.
                if (sinceBatting >= 0) {
                    GameGlobals.g_player.m_lasttrained_batting = GameGlobals.g_player.m_date.m_sdate - sinceBatting;
                }
                if (sinceBowling >= 0) {
                    GameGlobals.g_player.m_lasttrained_bowling = GameGlobals.g_player.m_date.m_sdate - sinceBowling;
                }
                if (sinceCatching >= 0) {
                    GameGlobals.g_player.m_lasttrained_catching = GameGlobals.g_player.m_date.m_sdate - sinceCatching;
                }
                if (sinceRunning >= 0) {
                    GameGlobals.g_player.m_lasttrained_running = GameGlobals.g_player.m_date.m_sdate - sinceRunning;
                }
                if (sinceThrowing >= 0) {
                    GameGlobals.g_player.m_lasttrained_throwing = GameGlobals.g_player.m_date.m_sdate - sinceThrowing;
                }
                // Saves the moved career, resets the end-of-season screens and posts the news with
                // no short social text.
                GameGlobals.g_player.p_SaveCareer();
                GameGlobals.g_player.p_ResetEndOfSeasonScreens();
                GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_PLAYINGINIPL"), GameGlobals.g_player.m_myclub, null, 0, 0, 0, "");
            }
        } else if (str.compareTo("AcademyComplete") == 0) {
            // Marks the debut, logs the academy funnel step, and opens nation selection.
            GameGlobals.g_player.m_debut = true;
            c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Completed Academy Season", 23, bb_std_lang.emptyStringArray);
            c_TScreen_ChooseNation.m_SetUpScreen(0);
        } else if (str.compareTo("RepairSubForm") == 0) {
            // These repair callbacks only reopen the screen they came from: relationships, the
            // game menu without the flag used elsewhere, or international relationships.
            c_TScreen_Relationships.m_SetUpScreen(true, false);
        } else if (str.compareTo("RepairSubFormInt") == 0) {
            c_TScreen_GameMenu.m_SetUpScreen(0, false);
        } else if (str.compareTo("RepairIntBoss") == 0) {
            c_TScreen_Relationships.m_SetUpScreen(true, true);
        } else if (str.compareTo("NegotiationAccepted") == 0) {
            // Disables the negotiate button on the contract screen once a negotiation is accepted.
            c_TScreen_Contract.m_DisableNegotiateButton();
        }
        // Common tail. Clearing the name makes a later dispatch, such as one from Update, match no
        // branch.
        m_callfunction = "";
        bb_std_lang.print("TScreen_Message: Cleaned callfunction");
        // Pairs with the CachePreMessage call at the start of every SetUpScreen, bringing back any
        // upsell message the player had open.
        c_UpsellMessage.m_ReOpenPostMessage();
        return 0;
    }

    /**
     * The screen draws only through its gadgets; this hook does nothing.
     */
    public static int m_Draw() {
        return 0;
    }

    /**
     * After a message closes, the racing screen's runners table is rebuilt if racing is now the
     * active screen.
     */
    public static void m_SetUpActiveScreen() {
        if (c_TScreen.m_activescreen != null && c_TScreen.m_activescreen.m_name.compareTo("racing") == 0) {
            c_TScreen_Racing.m_SetUpRunnersTable();
        }
    }

    /**
     * Stores the message parameters and shows the screen. The visibility flags, return screen,
     * callback name, payloads, font size, social text and nav panel layout are set before the
     * empty-message check. With an empty message, the callback runs immediately and nothing is
     * displayed; this is how callbacks chain. Otherwise, the label or title and tip pair is
     * filled, the requested buttons are shown, and the screen is activated. CreateScreen must have
     * run first.
     */
    public static int m_SetUpScreen(String p_msg, boolean p_showcancel, boolean p_showok, String p_callfunc, int p_idata, String p_sdata, String p_title, int p_fntsize, boolean p_showsocial, String p_socialtext, String p_thirdoption, boolean p_sendToBack) {
        bb_std_lang.print("TSreen_Message.SetUpScreen: " + p_msg + " : " + p_callfunc);
        if (p_showsocial) {
            bb_std_lang.print("Social text to show: " + p_socialtext);
        }
        if (p_thirdoption.compareTo("") != 0) {
            bb_std_lang.print("Third option to show: " + p_thirdoption);
        }
        bb_std_lang.print("Message: " + p_msg);
        bb_std_lang.print("CallFunc: " + p_callfunc);
        c_UpsellMessage.m_CachePreMessage();
        // The large font is downgraded for language indices above 9; font size 2 with language 12
        // becomes 1, while with language 5 it stays 2.
        if (p_fntsize == 2 && c_TPlayer.m_opLanguage > 9) {
            p_fntsize = 1;
        }
        m_twk_showAcc.m_value = p_showok ? 1.0f : 0.0f;
        m_twk_showDec.m_value = p_showcancel ? 1.0f : 0.0f;
        m_twk_showTw.m_value = p_showsocial ? 1.0f : 0.0f;
        m_twk_showFB.m_value = p_showsocial ? 1.0f : 0.0f;
        // When no screen is active, the previous return screen is kept.
        if (c_TScreen.m_activescreen != null) {
            m_currentscreen = c_TScreen.m_activescreen.m_name;
        }
        m_callfunction = p_callfunc;
        m_intdata = p_idata;
        m_strdata = p_sdata;
        m_lbl_Message.m_fntsize = p_fntsize;
        // Resets the nav panel to one row at 960 − 160 = 800 each time, so a taller third-option
        // layout from an earlier message does not carry over.
        m_pan_Nav.m_h = 160.0f;
        c_TPanel nav = m_pan_Nav;
        nav.p_SetPosition3((int) nav.m_x, (int) (960.0f - m_pan_Nav.m_h), true);
        m_socialText = p_socialtext;
        // Runs the callback now and never activates the message screen; the fields just stored are
        // its input.
        if (p_msg.compareTo("") == 0) {
            m_DoCallFunction();
            return 0;
        }
        m_calldelay = 0;
        m_screen.m_bg = c_TScreen.m_defaultbg;
        // Without a title the full-height message label is used. With one, the title bar and the
        // tip label below it replace the message label.
        if (p_title.compareTo("") == 0) {
            m_pan_Title.p_Hide();
            m_lbl_Tip.p_Hide();
            m_lbl_Message.p_Show();
            m_lbl_Message.p_SetText2(p_msg, "", -1, -1, 1.0f);
        } else {
            m_pan_Title.p_SetText2(p_title, "", -1, -1, 1.0f);
            m_pan_Title.p_Show();
            m_lbl_Tip.p_Show();
            m_lbl_Tip.p_SetText2(p_msg, "", -1, -1, 1.0f);
            m_lbl_Message.p_Hide();
        }
        m_pan_Nav.p_Show();
        // Every button is hidden first so only the ones this call requests end up visible.
        m_btn_Cancel.p_Hide();
        m_btn_Ok.p_Hide();
        m_btn_Twitter.p_Hide();
        m_btn_Facebook.p_Hide();
        m_btn_3.p_Hide();
        if (p_showcancel) {
            m_btn_Cancel.p_Show();
        }
        if (p_showok) {
            m_btn_Ok.p_Show();
        }
        if (p_showsocial) {
            m_btn_Twitter.p_Show();
            m_btn_Facebook.p_Show();
            bb_various.g_Applog("Show social in full message");
        }
        // A third option grows the panel to 304 and moves it up to 960 − 304 = 656, exposing the
        // row where the third button sits.
        if (p_thirdoption.compareTo("") != 0) {
            m_pan_Nav.m_h = 304.0f;
            c_TPanel tallNav = m_pan_Nav;
            tallNav.p_SetPosition3((int) tallNav.m_x, (int) (960.0f - m_pan_Nav.m_h), false);
            m_btn_3.p_SetText2(p_thirdoption, "", -1, -1, 1.0f);
            m_btn_3.p_Show();
        }
        // The new message screen is activated before m_screenInBackground is updated, and the flag
        // is reused when the handlers restore the previous screen.
        c_TScreen.m_SetActive("message", "", p_sendToBack, false, false);
        m_screenInBackground = p_sendToBack;
        // Disposable Decline and Accept gadgets are hidden to match the cancel and OK flags, for
        // templates that draw their own buttons.
        c_GGadget declineButton = c_GGadget.m_CreateDisposable3("DeclineButton", 0, 0);
        if (!p_showcancel) {
            declineButton.p_Hide();
        }
        c_GGadget acceptButton = c_GGadget.m_CreateDisposable3("AcceptButton", 0, 0);
        if (!p_showok) {
            acceptButton.p_Hide();
        }
        // The alternate message screen is set up only when a GameScreen shell is current.
        if (c_GShell.m_GetCurrent("GameScreen") != null) {
            c_AScreen_Message.m_SetUp(p_title, p_msg);
        }
        return 0;
    }

    /**
     * Each update, a positive delay is consumed first. After that, while the OK button is hidden,
     * DoCallFunction is called, so a message shown without OK dispatches on its own; later updates
     * find an empty callback name that matches no branch.
     */
    public static int m_Update() {
        if (m_calldelay > 0) {
            m_calldelay = 0;
        } else if (m_btn_Ok.m_hidden != 0) {
            m_DoCallFunction();
        }
        return 0;
    }

    /**
     * Applies the relationship effects of decision messages before the delayed follow-up. It
     * returns false only when TeamMatesCasino or TeamMatesShopping is accepted, after opening the
     * casino or lifestyle shop screen; every other case returns true. Return state 2 changes
     * nothing for most callbacks.
     */
    public static boolean m_UpdateRelationships() {
        String str = c_TScreen_Message.m_callfunction;
        // m_intdata is the relationship index. Declining costs 10 on it; accepting adds 5 and
        // costs 25 energy.
        if (str.compareTo("DoRelationshipRequest") == 0) {
            if (m_returnstate == 0) {
                GameGlobals.g_player.p_UpdateRelationship(m_intdata, -10.0f);
            } else {
                if (m_returnstate != 1) {
                    return true;
                }
                GameGlobals.g_player.p_UpdateRelationship(m_intdata, 5.0f);
                GameGlobals.g_player.p_UpdateEnergy(-25.0f);
            }
        } else if (str.compareTo("VehicleBorrowedTeam") == 0) {
            if (c_TScreen_Message.m_returnstate == 1) {
                GameGlobals.g_player.p_UpdateRelationship(1, 5.0f);
                return true;
            }
            GameGlobals.g_player.p_UpdateRelationship(1, -15.0f);
            return true;
        } else if (str.compareTo("VehicleBorrowedGirl") == 0) {
            if (c_TScreen_Message.m_returnstate == 1) {
                GameGlobals.g_player.p_UpdateRelationship(3, 5.0f);
                return true;
            }
            GameGlobals.g_player.p_UpdateRelationship(3, -15.0f);
            return true;
        } else if (str.compareTo("SponsorshipOffer") == 0) {
            if (c_TScreen_Message.m_returnstate != 1) {
                return true;
            }
            if (GameGlobals.g_player.m_relationsponsors == 0.0f) {
                GameGlobals.g_player.m_relationsponsors = 50.0f;
                return true;
            }
            GameGlobals.g_player.p_UpdateRelationship(4, 25.0f);
            return true;
        } else if (str.compareTo("TeamMatesCasino") == 0) {
            if (m_returnstate == 0) {
                GameGlobals.g_player.p_UpdateRelationship(1, -5.0f);
            } else if (m_returnstate != 1) {
                return true;
            } else {
                GameGlobals.g_player.m_teammatescasino = GameGlobals.g_player.m_date.m_sdate;
                GameGlobals.g_player.m_teammatescasinobetcount = 0;
                c_TScreen_GameMenu.m_UpdateSelectionStatus();
                c_TScreen_Casino.m_SetUpScreen(true);
                return false;
            }
        } else if (str.compareTo("TeamMatesShopping") == 0) {
            if (m_returnstate == 0) {
                GameGlobals.g_player.p_UpdateRelationship(1, -5.0f);
            } else if (m_returnstate != 1) {
                return true;
            } else {
                GameGlobals.g_player.m_teammatesshoppingcount = 0;
                c_TScreen_GameMenu.m_UpdateSelectionStatus();
                c_TScreen_ShopLifestyle.m_SetUpScreen(1);
                return false;
            }
        } else {
            return true;
        }
        // Reached by DoRelationshipRequest and by the declines of the two teammate outings, so the
        // menu's selection status reflects the changed relationships.
        c_TScreen_GameMenu.m_UpdateSelectionStatus();
        return true;
    }
}
