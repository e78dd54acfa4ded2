/*
 * Builds and drives the title screen, with Career, Arcade and Options buttons over a background
 * picked from the current language, and checks whether a newer client version is advertised.
 * m_SetUpScreen creates the gadgets on first use and activates the screen. It then shows push
 * notifications the first time or else checks for an ad, repositions the buttons through
 * m_ResetButtons and starts the stadium ambience. Handlers that lead to another screen stop that
 * ambience first. m_Update compares tweak-supplied version strings and writes the outcome into the
 * RequiresUpdate tweak.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_MainMenu {
    static c_TScreen m_screen = null;
    static c_TButton m_btn_Career = null;
    static c_TButton m_btn_Arcade = null;
    static c_TButton m_btn_Games = null;
    static c_TButton m_btn_Options = null;
    /**
     * These tweak handles are fetched lazily by m_Update and cached here.
     */
    static c_TweakValueFloat m_twk_reqUpdate = null;
    static c_TweakValueString m_twk_compatibleVersion = null;
    static c_TweakValueString m_twk_latestVersion = null;
    static c_TweakValueString m_twk_clientVersion = null;
    static c_TButton m_btn_AndroidMarket = null;
    static c_TButton m_btn_AppStore = null;

    /**
     * On the first press while m_donetutorial is 0, the flag is set and saved before the tutorial
     * prompt appears, so the prompt shows only once; it carries the tag CheckDoneTutorialArcade.
     * Later presses stop the ambience and start arcade directly.
     */
    public static int m_ButtonArcade() {
        if (c_TPlayer.m_donetutorial == 0) {
            c_TPlayer.m_donetutorial = 1;
            c_TPlayer.m_SaveGlobalData();
            c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_CHECKDONETUTORIAL"), true, true, "CheckDoneTutorialArcade", 0, "", "", 1, false, "", "", false);
        } else {
            m_StopSound();
            c_TPlayer.m_DoArcade();
        }
        return 0;
    }

    /**
     * The FTUE funnel event is recorded on every press, before the same one-time tutorial check as
     * m_ButtonArcade but with its own tag. Later presses open the save slot screen.
     */
    public static int m_ButtonCareer() {
        c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE", "Pressed Play", 2, bb_std_lang.emptyStringArray);
        if (c_TPlayer.m_donetutorial == 0) {
            c_TPlayer.m_donetutorial = 1;
            c_TPlayer.m_SaveGlobalData();
            c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_CHECKDONETUTORIAL"), true, true, "CheckDoneTutorialCareer", 0, "", "", 1, false, "", "", false);
        } else {
            m_StopSound();
            c_TScreen_SaveSlot.m_SetUpScreen();
        }
        return 0;
    }

    /**
     * Opens the arcade leaderboard when a player is available; otherwise it only starts Game
     * Center initialisation.
     */
    public static int m_ButtonGameCenter() {
        if (bb_gamecenter.g_IsPlayerAvailable()) {
            bb_gamecenter.g_OpenLeaderBoard("ARCADESCORE_1");
        } else {
            bb_gamecenter.g_InitializeGameCenter();
        }
        return 0;
    }

    public static int m_ButtonGames() {
        m_StopSound();
        c_TScreen_GamesWeLike.m_SetUpScreen();
        return 0;
    }

    public static int m_ButtonOptions() {
        m_StopSound();
        c_TScreen_Options.m_SetUpScreen();
        return 0;
    }

    public static int m_CreateScreen() {
        // The Portuguese title is the default, so the br and pt branches leave it alone, and any
        // code not listed falls back to Title.jpg.
        String t_path = "Images/Backgrounds/Title_Portuguese.jpg";
        String t_loc = c_TLocale.m_GetNationCode(c_TPlayer.m_opLanguage);
        if (t_loc.compareTo("tr") == 0) {
            t_path = "Images/Backgrounds/Title_Turkish.jpg";
        } else if (t_loc.compareTo("br") == 0) {
            // keeps the Portuguese title
        } else if (t_loc.compareTo("it") == 0) {
            t_path = "Images/Backgrounds/Title_Italian.jpg";
        } else if (t_loc.compareTo("es") == 0) {
            t_path = "Images/Backgrounds/Title_Spanish.jpg";
        } else if (t_loc.compareTo("de") == 0) {
            t_path = "Images/Backgrounds/Title_German.jpg";
        } else if (t_loc.compareTo("fr") == 0) {
            t_path = "Images/Backgrounds/Title_French.jpg";
        } else if (t_loc.compareTo("pt") == 0) {
            // keeps the Portuguese title
        } else {
            t_path = "Images/Backgrounds/Title.jpg";
        }
        m_screen = c_TScreen.m_CreateScreen("mainmenu", t_path, false);
        m_btn_Career = c_TButton.m_CreateButton("mainmenu.btn_Career", bb_locale.g_GetLocaleText("gamemode_Career"), 200, 380, 608, 96, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false, 0);
        // The buttons are created at x 200, 840 (200 + 640) and 1512 (840 + 672), with rows at y
        // 380, 500 and 620. m_ResetButtons then sets their m_desx to 160, 170 and 180.
        int i = (int)(200.0f + 640.0f);
        m_screen.p_AddGadget(m_btn_Career);
        m_btn_Arcade = c_TButton.m_CreateButton("mainmenu.btn_Arcade", bb_locale.g_GetLocaleText("gamemode_Arcade"), i, 500, 608, 96, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false, 0);
        m_screen.p_AddGadget(m_btn_Arcade);
        m_btn_Options = c_TButton.m_CreateButton("mainmenu.btn_Options", bb_locale.g_GetLocaleText("Options"), (int)(i + 672.0f), 620, 608, 96, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false, 0);
        m_screen.p_AddGadget(m_btn_Options);
        m_btn_Career.m_txtalignx = 0;
        m_btn_Arcade.m_txtalignx = 0;
        m_btn_Options.m_txtalignx = 0;
        m_btn_Career.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Star64.png", 1, c_Image.m_DefaultFlags, false), 1, 2, "FFFFFF", 1.0f);
        m_btn_Arcade.p_SetIcon(GameGlobals.g_imgBoot, 1, 2, "FFFFFF", 1.0f);
        m_btn_Options.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Options.png", 1, c_Image.m_DefaultFlags, false), 1, 2, "FFFFFF", 1.0f);
        // The minigame HUD is set up only when the shell map's HUD entry has zero length.
        if (c_GShell.m_shellMap.p_Get("HUD").p_Length2() == 0) {
            c_MinigameHud.m_Init();
        }
        return 0;
    }

    /**
     * Runs on every m_SetUpScreen. The Games button is handled only if it exists. Its label uses
     * font size 1 unless the text measured in that font is wider than 55% of the button, in which
     * case size 0 is used; for example, a width of 600 gives a limit of 330.
     */
    public static int m_ResetButtons() {
        m_btn_Career.m_desx = 160;
        m_btn_Arcade.m_desx = 170;
        m_btn_Options.m_desx = 180;
        if (m_btn_Games != null) {
            m_btn_Games.m_desx = 190;
            m_btn_Games.m_fntsize = 1;
            if (c_TScreen.m_myfont[1].p_GetTxtWidth(bb_locale.g_GetLocaleText("Games We Like")) > ((float)m_btn_Games.m_w) * 0.55f) {
                m_btn_Games.m_fntsize = 0;
            }
        }
        return 0;
    }

    public static int m_SetUpScreen() {
        if (m_screen == null) {
            m_CreateScreen();
        }
        c_TScreen.m_SetActive("mainmenu", "", false, false, false);
        c_GShell.m_GetCurrent2();
        // Once the notifications flag is set, later visits check for the ad instead.
        if (!GameGlobals.g_gNotificationsShown) {
            bb_various.g_Applog("Showing push notifications");
            c_SocialHub.m_Instance2().p_DisplayNotifications("");
            GameGlobals.g_gNotificationsShown = true;
        } else {
            GameGlobals.g_CheckForFuseAd("ShowAd_MainMenu");
        }
        m_ResetButtons();
        c_StadiumAmbient.m_Play(1.0f, true);
        c_ConsentManager.m_SetupIfNeeded();
        return 0;
    }

    /**
     * Stops the ambience that m_SetUpScreen starts; the handlers that move to another screen call
     * this first.
     */
    public static int m_StopSound() {
        c_StadiumAmbient.m_Stop(0.5f);
        return 0;
    }

    public static int m_Update() {
        // The handles are cached after the first call, but their string values are read again on
        // every call, so a changed tweak is picked up on the next run.
        if (m_twk_clientVersion == null) {
            m_twk_clientVersion = c_TweakValueString.m_Get("VersionAndroid", "Client");
        }
        if (m_twk_latestVersion == null) {
            m_twk_latestVersion = c_TweakValueString.m_Get("VersionAndroid", "Latest");
        }
        if (m_twk_compatibleVersion == null) {
            m_twk_compatibleVersion = c_TweakValueString.m_Get("VersionAndroid", "Compatible");
        }
        if (m_twk_reqUpdate == null) {
            m_twk_reqUpdate = c_TweakValueFloat.m_Get("VersionLocal", "RequiresUpdate");
        }
        String t_clientVer = m_twk_clientVersion.p_OutputString();
        String t_latestVer = m_twk_latestVersion.p_OutputString();
        String t_compVer = m_twk_compatibleVersion.p_OutputString();
        String[] t_cVersions = bb_std_lang.split(t_clientVer, ".");
        String[] t_lVersions = bb_std_lang.split(t_latestVer, ".");
        String[] t_compVersions = bb_std_lang.split(t_compVer, ".");
        // Compares client and latest version numbers part by part; the first differing part decides.
        boolean t_upToDate = true;
        int t_i = 0;
        // Loop bounds come from the shorter of the two versions. A non-numeric part makes
        // parseInt throw. Setting t_i to the length ends the
        // loop once a part differs; for example 1.4 against 1.5 marks an update as needed, while
        // 1.6 against 1.5 stops early and counts as up to date.
        while (t_i <= bb_std_lang.length(t_cVersions) - 1 && t_i <= bb_std_lang.length(t_lVersions) - 1) {
            if (Integer.parseInt(t_cVersions[t_i].trim()) < Integer.parseInt(t_lVersions[t_i].trim())) {
                t_upToDate = false;
                t_i = bb_std_lang.length(t_cVersions);
            } else {
                if (Integer.parseInt(t_cVersions[t_i].trim()) > Integer.parseInt(t_lVersions[t_i].trim())) {
                    t_i = bb_std_lang.length(t_cVersions);
                }
                t_i++;
            }
        }
        // Only the parts present in both strings are compared, so client 1.5 against latest 1.5.1
        // counts as up to date. RequiresUpdate becomes 1.0 only when the first differing part is
        // lower on the client.
        if (t_upToDate) {
            m_twk_reqUpdate.m_value = 0.0f;
        } else {
            m_twk_reqUpdate.m_value = 1.0f;
        }
        return 0;
    }
}
