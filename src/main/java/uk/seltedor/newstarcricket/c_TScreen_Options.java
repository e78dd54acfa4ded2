/*
 * Builds and runs the game's options screen, whose buttons set the sound level and the distance
 * unit, open the language and About screens, or start a restore prompt. Every member is static, so
 * one screen instance is shared. m_SetUpScreen builds the gadgets the first time, activates the
 * screen, and copies the stored player settings into tweak values and button captions. Each button
 * handler changes a setting in c_TPlayer, mirrors it into the "Menu" tweak values, and redraws its
 * own button. Back and Language unload the screen, so the next m_SetUpScreen may rebuild it.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Options
{
    static c_TScreen m_screen;
    static c_TLabel m_lbl_Volume;
    static c_TButton m_btn_Volume;
    static c_TLabel m_lbl_Language;
    static c_TButton m_btn_Language;
    static c_TLabel m_lbl_Distance;
    static c_TButton m_btn_Distance;
    static c_TPanel m_pan_Nav;
    static c_TButton m_btn_Back;
    static c_TButton m_btn_About;
    static c_TPanel m_pan_Title;
    static c_TButton m_btn_Restore;
    /**
     * Cleared on every m_SetUpScreen; nothing in this class reads it.
     */
    static boolean m_checkforrestore;
    
    /**
     * Lays gadgets out on a 640-wide canvas: a title band at y 0–160, a body panel at 160–800 and
     * a nav band at 800–960. Each setting is a 62-high label above a 96-high button, and the three
     * pairs start at y 176, 388 and 600.
     */
    public static int m_CreateScreen()
    {
        m_screen = c_TScreen.m_CreateScreen("options", "", false);
        m_pan_Title = c_TPanel.m_CreatePanel("options.pan_Title", bb_locale.g_GetLocaleText("Options"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Title);
        m_screen.p_AddGadget(c_TPanel.m_CreatePanel("options.pan_1", "", 0, 160, 640, 640, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
        m_lbl_Volume = c_TLabel.m_CreateLabel("options.lbl_Volume", bb_locale.g_GetLocaleText("Sound FX"), 16, 176, 608, 62, "666666", "FFFFFF", 1.0f, 1, 1, 1, null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_screen.p_AddGadget(m_lbl_Volume);
        m_btn_Volume = c_TButton.m_CreateButton("options.btn_Volume", "", 16, 252, 608, 96, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false, 0);
        m_screen.p_AddGadget(m_btn_Volume);
        m_lbl_Language = c_TLabel.m_CreateLabel("options.lbl_Language", bb_locale.g_GetLocaleText("settings_Language"), 16, 388, 608, 62, "666666", "FFFFFF", 1.0f, 1, 1, 1, null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_screen.p_AddGadget(m_lbl_Language);
        m_btn_Language = c_TButton.m_CreateButton("options.btn_Language", bb_locale.g_GetLocaleText("settings_ChangeLanguage"), 16, 464, 608, 96, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false, 0);
        m_screen.p_AddGadget(m_btn_Language);
        m_lbl_Distance = c_TLabel.m_CreateLabel("options.lbl_Distance", bb_locale.g_GetLocaleText("Distance"), 16, 600, 608, 62, "666666", "FFFFFF", 1.0f, 1, 1, 1, null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_screen.p_AddGadget(m_lbl_Distance);
        m_btn_Distance = c_TButton.m_CreateButton("options.btn_Distance", "", 16, 676, 608, 96, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false, 0);
        m_screen.p_AddGadget(m_btn_Distance);
        m_pan_Nav = c_TPanel.m_CreatePanel("options.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);
        m_btn_About = c_TButton.m_CreateButton("options.btn_About", bb_locale.g_GetLocaleText("About"), 432, 816, 192, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgHelp, "", 1.0f, 1, "", null, false, 0);
        m_screen.p_AddGadget(m_btn_About);
        m_btn_Back = c_TButton.m_CreateButton("options.btn_Back", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, true, 0);
        // Back is parented to the nav panel rather than added straight to the screen.
        m_pan_Nav.p_AddChild3(m_btn_Back, false);
        m_btn_Restore = c_TButton.m_CreateButton("options.btn_Restore", bb_locale.g_GetLocaleText("Restore"), 160, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgRefresh, "", 1.0f, 1, "", null, false, 0);
        return 0;
    }
    
    /**
     * The null guard allows a call before the screen exists. Volume codes other than 0, 1 and 2
     * leave the caption and icon unchanged.
     */
    public static int m_UpdateVolumeButton()
    {
        if (m_btn_Volume == null) {
            return 0;
        }
        if (c_TPlayer.m_opVolume == 0) {
            m_btn_Volume.p_SetText2(bb_locale.g_GetLocaleText("volume_Off"), "", -1, -1, 1.0f);
            m_btn_Volume.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/VolumeOff48.png", 1, 1, false), 1, 2, "FFFFFF", 1.0f);
        } else if (c_TPlayer.m_opVolume == 1) {
            m_btn_Volume.p_SetText2(bb_locale.g_GetLocaleText("volume_High"), "", -1, -1, 1.0f);
            m_btn_Volume.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/VolumeOn48.png", 1, 1, false), 1, 2, "FFFFFF", 1.0f);
        } else if (c_TPlayer.m_opVolume == 2) {
            m_btn_Volume.p_SetText2(bb_locale.g_GetLocaleText("volume_Low"), "", -1, -1, 1.0f);
            m_btn_Volume.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/VolumeLow48.png", 1, 1, false), 1, 2, "FFFFFF", 1.0f);
        }
        return 0;
    }
    
    /**
     * Has no null guard, so m_CreateScreen must already have run. The icon path comes from the
     * nation code of the chosen language: a code "XX" loads "Images/Icons/Languages/XX.png".
     */
    public static int m_UpdateLanguageButton()
    {
        m_btn_Language.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Languages/" + c_TLocale.m_GetNationCode(c_TPlayer.m_opLanguage) + ".png", 1, c_Image.m_DefaultFlags, false), 1, 2, "FFFFFF", 1.0f);
        return 0;
    }
    
    /**
     * Only codes 0 (yards) and 1 (metres) change the caption; any other value leaves it as it was.
     */
    public static int m_UpdateDistanceButton()
    {
        if (m_btn_Distance == null) {
            return 0;
        }
        if (c_TPlayer.m_opDistance == 0) {
            m_btn_Distance.p_SetText2(bb_locale.g_GetLocaleText("Yards"), "", -1, -1, 1.0f);
        } else if (c_TPlayer.m_opDistance == 1) {
            m_btn_Distance.p_SetText2(bb_locale.g_GetLocaleText("Metres"), "", -1, -1, 1.0f);
        }
        return 0;
    }
    
    /**
     * Creates the screen lazily, so it also rebuilds after Back or Language has unloaded it. The
     * tweak values are pushed before the captions are refreshed, and distance is reduced to 1.0 or
     * 0.0.
     */
    public static int m_SetUpScreen()
    {
        if (m_screen == null) {
            m_CreateScreen();
        }
        c_TScreen.m_SetActive("options", "", false, false, false);
        c_TweakValueFloat.m_Set("Menu", "SettingsVolume", c_TPlayer.m_opVolume);
        c_TweakValueFloat.m_Set("Menu", "SettingsDistance", (c_TPlayer.m_opDistance != 0) ? 1.0f : 0.0f);
        m_UpdateVolumeButton();
        m_UpdateLanguageButton();
        m_UpdateDistanceButton();
        m_checkforrestore = false;
        return 0;
    }
    
    public static int m_ButtonAbout()
    {
        c_TScreen_About.m_SetUpScreen();
        return 0;
    }
    
    /**
     * Saves the global player data before unloading, so the changed settings are stored before
     * control goes to the main menu. m_screen takes whatever p_Unload returns, and m_SetUpScreen
     * rebuilds only when that is null.
     */
    public static int m_ButtonBack()
    {
        c_TPlayer.m_SaveGlobalData();
        m_screen = m_screen.p_Unload();
        c_TScreen_MainMenu.m_SetUpScreen();
        return 0;
    }
    
    public static int m_ButtonDistance()
    {
        // Toggles between yards (0) and metres (1)
        c_TPlayer.m_opDistance = bb_math2.g_Abs(c_TPlayer.m_opDistance - 1);
        c_TweakValueFloat.m_Set("Menu", "SettingsDistance", c_TPlayer.m_opDistance);
        m_UpdateDistanceButton();
        return 0;
    }
    
    public static int m_ButtonRestore()
    {
        // Switches to the shared message screen and shows a localized restore prompt, passing
        // "RestoreProducts" as its action key.
        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_RESTOREPRODUCTS"), true, true, "RestoreProducts", 0, "", "", 1, false, "", "", false);
        return 0;
    }
    
    public static int m_ButtonLanguage()
    {
        // The options screen is unloaded before the language screen opens, so coming back has to
        // go through m_SetUpScreen.
        m_screen = m_screen.p_Unload();
        c_TScreen_Language.m_SetUpScreen();
        return 0;
    }
    
    public static int m_ButtonVolume()
    {
        // Both audio systems are stopped before the level changes, so no sound keeps playing at
        // the old level.
        c_GameAudio.m_Get().p_StopAll();
        c_AudioManager.m_Get().p_StopAll();
        // Cycles off (0) -> high (1) -> low (2) -> off
        if (c_TPlayer.m_opVolume == 0) {
            c_TPlayer.m_opVolume = 1;
            c_AudioManager.m_Get().p_SetVolumeFactor(1.0f);
            c_AudioManager.m_Get().p_Enable();
        } else if (c_TPlayer.m_opVolume == 1) {
            c_TPlayer.m_opVolume = 2;
            c_AudioManager.m_Get().p_SetVolumeFactor(0.5f);
            c_AudioManager.m_Get().p_Enable();
        } else if (c_TPlayer.m_opVolume == 2) {
            c_TPlayer.m_opVolume = 0;
            c_AudioManager.m_Get().p_Disable();
        }
        c_TweakValueFloat.m_Set("Menu", "SettingsVolume", c_TPlayer.m_opVolume);
        m_UpdateVolumeButton();
        return 0;
    }
}
