/*
 * Shows the star-man award screen: a background chosen by the player's gender and an optional
 * promo newspaper, a title panel, and a navigation bar with OK, Twitter and Facebook buttons.
 * m_SetUpScreen builds the screen on first use and activates it. It also plays a sound, checks
 * achievements, updates the sponsor relationship and tracking, and shows the social buttons only
 * for the first career award. The Twitter and Facebook buttons post a localized message with the
 * player's short name straight away. m_ButtonOk instead stores that message and feel-good settings
 * on the player, moves to the next screen and unloads this one.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_StarMan {
    static c_TPanel m_pan_Title;
    static c_TPanel m_pan_Nav;
    static c_TButton m_btn_Ok;
    static c_TButton m_btn_Twitter;
    static c_TButton m_btn_Facebook;
    static c_TScreen m_screen;

    public static int m_ButtonFacebook() {
        // The $playername token in the locale text is replaced by the player's short name; all
        // three button handlers build the same message this way.
        String t_message = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_STARMAN"), "$playername", GameGlobals.g_player.m_shortname);
        // Posts a screenshot of a fixed screen rectangle along with the message.
        c_SocialHub.m_Instance2().p_PostFacebookScreenshot(12.0f, 209.0f, 616.0f, 518.0f, true, t_message);
        return 0;
    }

    public static int m_ButtonOk() {
        String t_message = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_STARMAN"), "$playername", GameGlobals.g_player.m_shortname);
        // A last fixture level of 0 selects feel-good show 4 with the club frequency and
        // cumulative parameters; any other level selects 5 with the international ones.
        if (GameGlobals.g_player.m_tempLastFixtureLevel == 0) {
            GameGlobals.g_player.m_feel_good_show = 4;
            GameGlobals.g_player.m_tempShowFreq = GameGlobals.g_fuseparam_feel_good_starman_club_frequency;
            GameGlobals.g_player.m_tempShowCumulative = GameGlobals.g_fuseparam_feel_good_starman_club_cumulative;
        } else {
            GameGlobals.g_player.m_feel_good_show = 5;
            GameGlobals.g_player.m_tempShowFreq = GameGlobals.g_fuseparam_feel_good_starman_int_frequency;
            GameGlobals.g_player.m_tempShowCumulative = GameGlobals.g_fuseparam_feel_good_starman_int_cumulative;
        }
        // The same message is stored on the player for both networks rather than posted here.
        GameGlobals.g_player.m_temptwittermessage = t_message;
        GameGlobals.g_player.m_tempfacebookmessage = t_message;
        // A non-empty headline routes through the web page screen, passed "gamemenu"; otherwise
        // the game menu is set up directly.
        if (GameGlobals.g_player.m_headline.length() != 0) {
            c_TScreen_WebPage.m_SetUpScreen("gamemenu", false);
        } else {
            c_TScreen_GameMenu.m_SetUpScreen(0, true);
        }
        // The next screen is set up before this one is unloaded, and m_screen takes Unload's
        // result, so the null check in m_SetUpScreen governs rebuilding.
        c_TScreen_StarMan.m_screen = c_TScreen_StarMan.m_screen.p_Unload();
        return 0;
    }

    public static int m_ButtonTwitter() {
        String t_message = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SOCIAL_STARMAN"), "$playername", GameGlobals.g_player.m_shortname);
        c_SocialHub.m_Instance2().p_PostTwitterMessage(t_message);
        return 0;
    }

    public static int m_CreateScreen() {
        String t_p = "StarMan";
        // A missing player also falls back to the female image name.
        if (GameGlobals.g_player == null || GameGlobals.g_player.m_gender != 0) {
            t_p = "StarMan_f";
        }
        // The promo suffix is skipped when the parameter is two characters or fewer, or is NONE,
        // OFF or NO. For example, a female player with parameter XYZ gets
        // Images/Backgrounds/StarMan_f_XYZ.jpg, and a male player with OFF gets
        // Images/Backgrounds/StarMan.jpg. The image is chosen only here, so a later change takes
        // effect only when the screen is created again.
        c_TScreen_StarMan.m_screen = c_TScreen.m_CreateScreen("starman", "Images/Backgrounds/" + (GameGlobals.g_fuseparam_promo_newspaper.length() <= 2 || GameGlobals.g_fuseparam_promo_newspaper.compareTo("NONE") == 0 || GameGlobals.g_fuseparam_promo_newspaper.compareTo("OFF") == 0 || GameGlobals.g_fuseparam_promo_newspaper.compareTo("NO") == 0 ? t_p : t_p + "_" + GameGlobals.g_fuseparam_promo_newspaper) + ".jpg", false);
        c_TScreen_StarMan.m_pan_Title = c_TPanel.m_CreatePanel("starman.pan_Title", bb_locale.g_GetLocaleText("CMESSAGE_STARMAN"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        c_TScreen_StarMan.m_screen.p_AddGadget(c_TScreen_StarMan.m_pan_Title);
        c_TScreen_StarMan.m_pan_Nav = c_TPanel.m_CreatePanel("starman.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        c_TScreen_StarMan.m_screen.p_AddGadget(c_TScreen_StarMan.m_pan_Nav);
        c_TScreen_StarMan.m_btn_Ok = c_TButton.m_CreateButton("starman.btn_Ok", "", 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1.0f, 1, "", null, false, 0);
        c_TScreen_StarMan.m_pan_Nav.p_AddChild3(c_TScreen_StarMan.m_btn_Ok, false);
        c_TScreen_StarMan.m_btn_Twitter = c_TButton.m_CreateButton("starman.btn_Twitter", "", 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTwitter, "", 1.0f, 1, "", null, false, 0);
        c_TScreen_StarMan.m_pan_Nav.p_AddChild3(c_TScreen_StarMan.m_btn_Twitter, false);
        c_TScreen_StarMan.m_btn_Facebook = c_TButton.m_CreateButton("starman.btn_Facebook", "", 160, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgFacebook, "", 1.0f, 1, "", null, false, 0);
        c_TScreen_StarMan.m_pan_Nav.p_AddChild3(c_TScreen_StarMan.m_btn_Facebook, false);
        return 0;
    }

    public static int m_SetUpScreen() {
        if (c_TScreen_StarMan.m_screen == null) {
            m_CreateScreen();
        }
        c_TScreen.m_SetActive("starman", "", false, false, false);
        c_AudioManager.m_Get().p_Play("Newspaper", 1.0f, 0.0f, -1, true, 1.0f);
        GameGlobals.g_player.m_tempStarMan = 0;
        GameGlobals.g_player.p_CheckAchievement(9);
        // These thresholds test the combined career and international award count; for a total of
        // 30, achievements 20 and 21 are checked but not 22.
        if (GameGlobals.g_player.m_careerStarMan + GameGlobals.g_player.m_intStarMan >= 10) {
            GameGlobals.g_player.p_CheckAchievement(20);
        }
        if (GameGlobals.g_player.m_careerStarMan + GameGlobals.g_player.m_intStarMan >= 25) {
            GameGlobals.g_player.p_CheckAchievement(21);
        }
        if (GameGlobals.g_player.m_careerStarMan + GameGlobals.g_player.m_intStarMan >= 50) {
            GameGlobals.g_player.p_CheckAchievement(22);
        }
        // The relationship update happens only when the player has at least one sponsor.
        if (GameGlobals.g_player.p_CountSponsors() > 0) {
            GameGlobals.g_player.p_UpdateRelationship(4, 7.0f);
        }
        c_TScreen_Relationships.m_UpdateRelationships(true);
        // The buttons are shown or hidden on every set-up because the same gadgets are reused
        // across awards.
        if (GameGlobals.g_player.m_careerStarMan == 1) {
            c_TScreen_StarMan.m_btn_Facebook.p_Show();
            c_TScreen_StarMan.m_btn_Twitter.p_Show();
        } else {
            c_TScreen_StarMan.m_btn_Facebook.p_Hide();
            c_TScreen_StarMan.m_btn_Twitter.p_Hide();
        }
        c_FlurryTracking.m_totalStarmanAwards++;
        return 0;
    }
}
