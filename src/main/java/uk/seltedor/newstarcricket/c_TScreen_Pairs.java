/*
 * Runs a memory "find a pair" minigame whose result feeds a player relationship, on a 4x4 grid of
 * sixteen card buttons. SetUpScreen shows every card face up, and Update, called each frame,
 * drives a timed state machine in m_clicked: after 2000 ms the cards flip down, and 1000 ms later
 * the buttons move to new grid slots and clicks are accepted. ClickCard reveals up to two cards,
 * then Update waits 1200 ms and calls CheckSuccess. A match calls Success, which raises the
 * relationship and leaves the screen. The player gets two turns; a second mismatch calls Fail.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Pairs {
    static c_TPanel m_pan_Title = null;
    static c_TPanel m_pan_Nav = null;
    static c_TButton[] m_btn_Card;
    static c_TButton m_btn_Help = null;
    static c_Sound m_sndSwoosh = null;
    static c_Sound m_sndCardFlip = null;
    /**
     * Relationship code chosen in SetUpScreen: 0 Boss, 1 Team, 2 Fans, 3 Partner, 4 Sponsors, 5
     * Friends, as mapped in Fail and Success.
     */
    static int m_relationship;
    /**
     * Count of pairs checked since setup; CheckSuccess fails the game when it reaches 2.
     */
    static int m_turn;
    static c_TScreen m_screen;
    // -2 while the faces are shown, -1 once flipped down, otherwise the number of cards picked this turn
    static int m_clicked;
    /**
     * Millisecond time the current m_clicked state began, used by Update for its 2000, 1000 and
     * 1200 ms waits.
     */
    static int m_timeclicked;

    public static int m_CheckSuccess() {
        c_IDepEnumerator18 t_cEnum = null;
        c_TPair_Icon t_cCard = null;
        int t_icon = 0;
        int t_icon2 = 0;
        // Counted before comparing, so the first mismatch leaves m_turn at 1 and gets a retry, and
        // the second reaches 2 and fails.
        m_turn += 1;
        t_cEnum = c_TPair_Icon.m_glist.p_ObjectEnumerator();
        // Collects the image ids of the picked cards: the first goes to t_icon, any later one to
        // t_icon2.
        while (t_cEnum.p_HasNext()) {
            t_cCard = t_cEnum.p_NextObject();
            if (t_cCard.m_picked != 0) {
                if (t_icon == 0) {
                    t_icon = t_cCard.m_imgId;
                } else {
                    t_icon2 = t_cCard.m_imgId;
                }
            }
        }
        if (t_icon == t_icon2) {
            m_Success(t_icon);
        } else {
            if (m_turn == 2) {
                m_Fail();
            } else {
                // Retry without reshuffling: picks are cleared and m_clicked returns to 0 so
                // ClickCard accepts input straight away, while the buttons disabled by the second
                // click are re-enabled.
                m_clicked = 0;
                t_cEnum = c_TPair_Icon.m_glist.p_ObjectEnumerator();
                while (t_cEnum.p_HasNext()) {
                    t_cCard = t_cEnum.p_NextObject();
                    t_cCard.m_picked = 0;
                }
                m_UpdateFaces();
                m_EnableAll();
                c_AScreen_Pairs.m_FlipCardsDown();
            }
        }
        return 0;
    }

    public static int m_ClickCard(int t_b) {
        // Ignores clicks during the face-up preview (-2) and the flip-down pause (-1), and after
        // two cards are already chosen.
        if (m_clicked < 0) {
            return 0;
        }
        if (m_clicked == 2) {
            return 0;
        }
        c_IDepEnumerator18 t_cEnum = null;
        c_TPair_Icon t_cCard = null;
        t_cEnum = c_TPair_Icon.m_glist.p_ObjectEnumerator();
        while (t_cEnum.p_HasNext()) {
            t_cCard = t_cEnum.p_NextObject();
            // Matches on the card's m_id, not its list position; clicking an already picked card
            // returns early, with no sound and no count.
            if (t_cCard.m_id == t_b) {
                if (t_cCard.m_picked != 0) {
                    return 0;
                } else {
                    t_cCard.m_picked = 1;
                }
            }
        }
        bb_various.g_PlayMySound(m_sndCardFlip, 2, 0, 1.0f);
        c_AScreen_Pairs.m_RevealCard(t_b);
        m_clicked += 1;
        // On the second pick the time is stored and every button is disabled, so no third card can
        // be tried during the 1200 ms before Update calls CheckSuccess.
        if (m_clicked == 2) {
            m_timeclicked = bb_app.g_Millisecs();
            m_DisableAll();
        }
        m_UpdateFaces();
        return 0;
    }

    public static int m_CreateScreen() {
        int t_x = 0;
        int t_y = 0;
        int t_i = 0;
        // Built once; SetUpScreen calls this only while m_screen is null.
        m_screen = c_TScreen.m_CreateScreen("pairs", "", false);
        m_sndSwoosh = bb_various.g_LoadMySound("Sounds/Keyboard_Whoosh_On." + bb_.g_fmt);
        m_sndCardFlip = bb_various.g_LoadMySound("Sounds/Card_Dealt_1." + bb_.g_fmt);
        m_pan_Title = c_TPanel.m_CreatePanel("pairs.pan_Title", bb_locale.g_GetLocaleText("Find a pair!"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Title);
        t_y = 192;
        // Both loops run four times because the counter is raised before the body, laying out 16
        // buttons in row-major order at x = 32 + 148*column and y = 192 + 148*row. For example,
        // index 5 is row 1, column 1, at (180, 340). m_btn_Card must already hold at least 16
        // slots.
        int t_2 = 1;
        while (t_2 <= 4) {
            t_2 = t_2 + 1;
            t_x = 32;
            int t_3 = 1;
            while (t_3 <= 4) {
                t_3 = t_3 + 1;
                m_btn_Card[t_i] = c_TButton.m_CreateButton("pairs.btn_" + String.valueOf(t_i), "", t_x, t_y, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false, 0);
                m_screen.p_AddGadget(m_btn_Card[t_i]);
                t_x += 148;
                t_i += 1;
            }
            t_y += 148;
        }
        m_pan_Nav = c_TPanel.m_CreatePanel("pairs.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);
        m_btn_Help = c_TButton.m_CreateButton("pairs.btn_Help", bb_locale.g_GetLocaleText("Help"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_.g_imgHelp, "", 1.0f, 1, "", null, false, 0);
        m_pan_Nav.p_AddChild3(m_btn_Help, false);
        // Cards are created after the buttons; UpdateFaces pairs the n-th card in
        // c_TPair_Icon.m_glist with m_btn_Card[n].
        c_TPair_Icon.m_CreateAll();
        // The help text is attached to card button 6, not to the Help button.
        m_screen.p_AddHelp("pairs.btn_6", bb_locale.g_GetLocaleText("CHELPMOBILE_PAIRS"), 0);
        return 0;
    }

    /**
     * The loop bound of 15 covers the 16 card buttons; m_alive 0 stops them taking clicks.
     */
    public static int m_DisableAll() {
        int t_i = 0;
        t_i = 0;
        while (t_i <= 15) {
            m_btn_Card[t_i].m_alive = 0;
            t_i += 1;
        }
        return 0;
    }

    public static int m_EnableAll() {
        int t_i = 0;
        t_i = 0;
        while (t_i <= 15) {
            m_btn_Card[t_i].m_alive = 1;
            t_i += 1;
        }
        return 0;
    }

    public static int m_Fail() {
        String t_gameType = "";
        // Each known relationship code gets its game type label for the analytics event; any other
        // code sends no event but still shows the failure.
        if (m_relationship == 0) {
            t_gameType = "Boss";
            m_SubmitFlurryEvent(t_gameType, 0);
        } else {
            if (m_relationship == 2) {
                t_gameType = "Fans";
                m_SubmitFlurryEvent(t_gameType, 0);
            } else {
                if (m_relationship == 1) {
                    t_gameType = "Team";
                    m_SubmitFlurryEvent(t_gameType, 0);
                } else {
                    if (m_relationship == 5) {
                        t_gameType = "Friends";
                        m_SubmitFlurryEvent(t_gameType, 0);
                    } else {
                        if (m_relationship == 3) {
                            t_gameType = "Partner";
                            m_SubmitFlurryEvent(t_gameType, 0);
                        } else {
                            if (m_relationship == 4) {
                                t_gameType = "Sponsors";
                                m_SubmitFlurryEvent(t_gameType, 0);
                            }
                        }
                    }
                }
            }
        }
        bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0f);
        // SplashOutcome -1 marks a loss, as 1 marks a win in Success and 0 a fresh start in
        // SetUpScreen.
        c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", -1.0f);
        c_TQuickMessage.m_Create("splashmessage", bb_locale.g_GetLocaleText("Fail!"), 1500);
        bb_.g_player.p_QuickSave();
        // The follow-up action is queued 1000 ms later rather than run now, so the "Fail!" message
        // can be seen first.
        bb_delayutils.g_Delayed.p_Add43(new c_ActionAfterPairsFail().m_ActionAfterPairsFail_new(), 1000.0f);
        return 0;
    }

    public static int m_FlipCardDown() {
        // Ends the preview: m_clicked -1 makes UpdateFaces show every unpicked card's back and
        // starts the 1000 ms wait before the shuffle.
        m_clicked = -1;
        m_timeclicked = bb_app.g_Millisecs();
        m_UpdateFaces();
        c_AScreen_Pairs.m_FlipCardsDown();
        bb_various.g_PlayMySound(m_sndCardFlip, 2, 0, 1.0f);
        return 0;
    }

    public static int m_MoveToNewPositions() {
        // State 0 opens the board to clicks; Update has no timer for this state, so it waits for
        // ClickCard.
        m_clicked = 0;
        m_timeclicked = bb_app.g_Millisecs();
        m_NewButtonPositions();
        c_AScreen_Pairs.m_Shuffle();
        return 0;
    }

    public static int m_NewButtonPositions() {
        int t_i = 0;
        int t_x = 0;
        int t_y = 0;
        c_TButtonPos t_cPos = null;
        bb_various.g_Applog("NewButtonPositions");
        bb_std_lang.print("----PAIRS----  NEW BUTTON POSITIONS");
        // Builds the same 16 grid slots as CreateScreen, re-enabling each button. It then orders
        // the slots with c_ShuffleComparator and hands them out to buttons 0 to 15 in the sorted
        // order. Only screen positions change, so the button-to-card pairing used by UpdateFaces
        // stays fixed.
        c_ArrayList24 t_cList = new c_ArrayList24().m_ArrayList_new();
        t_y = 192;
        int t_4 = 1;
        while (t_4 <= 4) {
            t_4 += 1;
            t_x = 32;
            int t_5 = 1;
            while (t_5 <= 4) {
                t_5 += 1;
                t_cList.p_AddLast40(c_TButtonPos.m_Create(t_x, t_y));
                m_btn_Card[t_i].m_alive = 1;
                t_x += 148;
                t_i += 1;
            }
            t_y += 148;
        }
        t_cList.p_Comparator2(new c_ShuffleComparator().m_ShuffleComparator_new());
        t_cList.p_Sort2(false, null);
        t_i = 0;
        c_IDepEnumerator19 t_cEnum = t_cList.p_ObjectEnumerator();
        while (t_cEnum.p_HasNext()) {
            t_cPos = t_cEnum.p_NextObject();
            m_btn_Card[t_i].p_SetPosition3((int) t_cPos.m_x, (int) t_cPos.m_y, false);
            t_i += 1;
        }
        bb_various.g_PlayMySound(m_sndSwoosh, 2, 0, 1.0f);
        return 0;
    }

    public static int m_ResetButtonPositions() {
        bb_std_lang.print("----PAIRS----  reset BUTTON POSITIONS");
        int t_i = 0;
        int t_x = 0;
        int t_y = 0;
        t_y = 192;
        int t_4 = 1;
        while (t_4 <= 4) {
            t_4 += 1;
            t_x = 32;
            int t_5 = 1;
            while (t_5 <= 4) {
                t_5 += 1;
                // Puts each button back on its home slot and disables it, so the cards cannot be
                // clicked while they are face up during the preview.
                m_btn_Card[t_i].p_SetPosition3(t_x, t_y, true);
                m_btn_Card[t_i].m_alive = 0;
                t_x += 148;
                t_i += 1;
            }
            t_y += 148;
        }
        return 0;
    }

    public static int m_SetUpScreen(int t_rel) {
        if (m_screen == null) {
            m_CreateScreen();
        }
        c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Relationship Pairs Game");
        // Order matters: the buttons are reset and the cards set up for this relationship before
        // m_clicked is set to -2, so that UpdateFaces shows all the fronts.
        c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 0.0f);
        c_TScreen.m_SetActive("pairs", "", false, false, false);
        m_ResetButtonPositions();
        m_relationship = t_rel;
        c_TPair_Icon.m_SetUp(t_rel);
        m_clicked = -2;
        m_timeclicked = bb_app.g_Millisecs();
        // Reseeds the game's random generator from the current time at each setup.
        bb_random.g_Seed = bb_app.g_Millisecs();
        m_turn = 0;
        m_UpdateFaces();
        c_TQuickMessage.m_Create("splashmessage", bb_locale.g_GetLocaleText("Find a pair!"), 1500);
        c_AScreen_Pairs.m_Init(t_rel);
        return 0;
    }

    public static int m_SubmitFlurryEvent(String t_gameType, int t_won) {
        String[] t_params = new String[0];
        String t_hasWon = "";
        String t_relationLevel = "";
        if (t_won == 1) {
            t_hasWon = "Y";
        } else {
            t_hasWon = "N";
        }
        // The player's current relationship value is cast to int, so a level of 42.7 is reported
        // as "42".
        t_relationLevel = String.valueOf((int)bb_.g_player.p_GetRelationship(m_relationship));
        // Parameters alternate name and value: "Game Type", then its label, and so on.
        t_params = new String[]{"Game Type", t_gameType, "Won", t_hasWon, "Current Level Relationship", t_relationLevel};
        c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Pairs Game Finished", t_params, false, 0, false);
        return 0;
    }

    public static int m_Success(int t_id) {
        String t_cMessage = "";
        String t_gameType = "";
        c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 1.0f);
        bb_various.g_PlayMySound(bb_.g_sndSuccess, 2, 0, 1.0f);
        // A win adds 5 to the relationship that was played.
        bb_.g_player.p_UpdateRelationship(m_relationship, 5.0f);
        if (m_relationship == 0) {
            t_gameType = "Boss";
            // The message key is a prefix for the relationship plus the matched image id. For
            // example, relationship 1 with icon 3 reads "CDILEMMA_TEAM3"; Partner uses the
            // "CDILEMMA_GIRL" prefix and the player's own message screen name.
            t_cMessage = bb_locale.g_GetLocaleText("CDILEMMA_BOSS" + String.valueOf(t_id));
            c_SetMessageScreen.m_SetScreen("messageboss", 1, false, "", 0);
            m_SubmitFlurryEvent(t_gameType, 1);
        } else {
            if (m_relationship == 2) {
                t_gameType = "Fans";
                t_cMessage = bb_locale.g_GetLocaleText("CDILEMMA_FANS" + String.valueOf(t_id));
                c_SetMessageScreen.m_SetScreen("messagefans", 1, false, "", 0);
                m_SubmitFlurryEvent(t_gameType, 1);
            } else {
                if (m_relationship == 1) {
                    t_gameType = "Team";
                    t_cMessage = bb_locale.g_GetLocaleText("CDILEMMA_TEAM" + String.valueOf(t_id));
                    c_SetMessageScreen.m_SetScreen("messageteam", 1, false, "", 0);
                    m_SubmitFlurryEvent(t_gameType, 1);
                } else {
                    if (m_relationship == 5) {
                        t_gameType = "Friends";
                        t_cMessage = bb_locale.g_GetLocaleText("CDILEMMA_FRIENDS" + String.valueOf(t_id));
                        c_SetMessageScreen.m_SetScreen("message", 1, false, "", 0);
                        m_SubmitFlurryEvent(t_gameType, 1);
                    } else {
                        if (m_relationship == 3) {
                            t_gameType = "Partner";
                            t_cMessage = bb_locale.g_GetLocaleText("CDILEMMA_GIRL" + String.valueOf(t_id));
                            c_SetMessageScreen.m_SetScreen(bb_.g_player.p_GetPartnerMsgScrnName(), 1, false, "", 0);
                            m_SubmitFlurryEvent(t_gameType, 1);
                        } else {
                            if (m_relationship == 4) {
                                t_gameType = "Sponsors";
                                t_cMessage = bb_locale.g_GetLocaleText("CDILEMMA_SPONSORS" + String.valueOf(t_id));
                                c_SetMessageScreen.m_SetScreen("messagesponsor", 1, false, "", 0);
                                m_SubmitFlurryEvent(t_gameType, 1);
                            }
                        }
                    }
                }
            }
        }
        // The message screen is given "DoRelationScreen" to continue with, then progress is saved.
        c_TScreen_Message.m_SetUpScreen(t_cMessage, false, true, "DoRelationScreen", 0, "", "", 1, false, "", "", false);
        bb_.g_player.p_QuickSave();
        // m_screen takes whatever p_Unload returns; if that is null, the next SetUpScreen builds
        // the screen again.
        m_screen = m_screen.p_Unload();
        return 0;
    }

    public static int m_Update() {
        // Only one transition can fire per call. Its timing follows the state: preview (-2) to
        // flip-down after 2000 ms, flip-down (-1) to shuffle after 1000 ms, and two picks (2) to
        // the check after 1200 ms.
        if (m_clicked == -2 && bb_app.g_Millisecs() > m_timeclicked + 2000) {
            m_FlipCardDown();
        } else {
            if (m_clicked == -1 && bb_app.g_Millisecs() > m_timeclicked + 1000) {
                m_MoveToNewPositions();
            } else {
                if (m_clicked == 2 && bb_app.g_Millisecs() > m_timeclicked + 1200) {
                    m_CheckSuccess();
                }
            }
        }
        return 0;
    }

    public static int m_UpdateFaces() {
        bb_various.g_Applog("UpdateFaces");
        int t_i = 0;
        c_IDepEnumerator18 t_cEnum = null;
        c_TPair_Icon t_cCard = null;
        t_i = 0;
        t_cEnum = c_TPair_Icon.m_glist.p_ObjectEnumerator();
        while (t_cEnum.p_HasNext()) {
            t_cCard = t_cEnum.p_NextObject();
            // A card shows its front while picked or during the preview (m_clicked -2), and its
            // back otherwise.
            if (t_cCard.m_picked != 0 || m_clicked == -2) {
                m_btn_Card[t_i].p_SetIcon(t_cCard.m_front, 2, 2, "FFFFFF", 1.0f);
            } else {
                m_btn_Card[t_i].p_SetIcon(t_cCard.m_back, 2, 2, "FFFFFF", 1.0f);
            }
            t_i += 1;
        }
        return 0;
    }
}
