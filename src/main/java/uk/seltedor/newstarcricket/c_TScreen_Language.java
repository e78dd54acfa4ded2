/*
 * Builds and runs the language picker: a title panel holding a speech-icon button, a two-column
 * table of flags and language names, and a bottom panel with an OK button. m_SetUpScreen creates
 * the gadgets on first use, refills the table and selects the row for c_TPlayer.m_opLanguage.
 * m_ButtonOk turns the chosen row back into a language index and hands it to m_SetLanguage. A real
 * change saves the setting, unloads cached screens, purges and reparses shell data through
 * m_ResetScreens and rebuilds from the main menu; otherwise control returns to Options.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Language {
    /**
     * The gadgets are built once by m_CreateScreen and kept in static fields, so they persist
     * between visits; m_SetUpScreen only refreshes their contents.
     */
    static c_TScreen m_screen = null;
    static c_TPanel m_pan_Title = null;
    static c_TPanel m_pan_Nav = null;
    /**
     * The table's row numbers run one above the language index, and both m_ButtonOk and
     * m_SetUpScreen depend on that offset.
     */
    static c_TTable m_tbl_Lang = null;
    static c_TButton m_btn_Speech = null;
    static c_TButton m_btn_Ok = null;

    public static int m_ButtonOk() {
        if (GameGlobals.g_fuse_FirstSession) {
            // Runs only while the first-session flag is set; the analytics event records
            // LanguageSelect as the step with a count of 0, and the log line repeats it as text.
            c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "LanguageSelect", "IAP_Made", 0);
            bb_various.g_Applog("SocialHub.Instance().RegisterEvent(First_Session_Complete, Step, LanguageSelect, IAP_Made, 0)");
        }
        // The chosen language index is the picked row of the table less one. Passing -1 as the
        // second argument means no voice override, so an unchanged language goes back to
        // Options instead of rebuilding everything.
        m_SetLanguage(m_tbl_Lang.p_GetSelectedItem() - 1, -1);
        return 0;
    }

    /**
     * m_SetUpScreen calls this only when m_screen is null. The title panel covers y 0 to 160 and
     * the table starts directly below it at y 160. The navigation panel covers y 800 to 960, and
     * the 296-wide OK button at x 328 ends at x 624, inside the 640-wide panels.
     */
    public static int m_CreateScreen() {
        m_screen = c_TScreen.m_CreateScreen("language", "", false);
        m_pan_Title = c_TPanel.m_CreatePanel("language.pan_Title", bb_locale.g_GetLocaleText("settings_Language"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Title);
        m_tbl_Lang = c_TTable.m_CreateTable("language.tbl_Lang", 0, 160, 640, 88, 1, "00FF00", 1.0f, 0, null, 0, 0);
        // The two columns are 128 and 512 wide, which adds up to the table's 640 width.
        m_tbl_Lang.p_AddColumn(128, "flag", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_tbl_Lang.p_AddColumn(512, "language", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
        m_screen.p_AddGadget(m_tbl_Lang);
        m_btn_Speech = c_TButton.m_CreateButton("language.btn_Speech", "", 16, 16, 128, 128, 0, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 6, "", null, false, 0);
        // The speech button is added to the title panel rather than to the screen; m_SetUpScreen
        // sets its icon for each language.
        m_pan_Title.p_AddChild3(m_btn_Speech, false);
        m_pan_Nav = c_TPanel.m_CreatePanel("language.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);
        m_btn_Ok = c_TButton.m_CreateButton("language.btn_Ok", "", 328, 816, 296, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1.0f, 1, "", null, false, 0);
        m_pan_Nav.p_AddChild3(m_btn_Ok, false);
        return 0;
    }

    /**
     * m_SetLanguage runs this after loading fonts and before c_GameEngine.m_CreateScreens, so
     * screens are created only after the shell has been purged and the GameScreen and Borders sets
     * reparsed.
     */
    public static int m_ResetScreens() {
        c_GShell.m_Purge();
        bb_cricket_tickers.g_InitialiseTickers();
        c_GShell.m_Reparse(new String[]{"GameScreen", "Borders"});
        c_DebugPanel.m_OnReload();
        c_TChanceTransition.m_Setup();
        return 0;
    }

    /**
     * t_l is the language index (the table row minus one), and t_female is passed along with it to
     * c_TLocale.m_SetUp. Any t_female other than -1 forces a full rebuild even for the current
     * language, and so does a main menu that has not been built yet. Example: with language 3
     * active and the main menu built, pressing OK on row 4 gives t_l 3 and t_female -1, so only
     * Options is shown again.
     */
    public static int m_SetLanguage(int t_l, int t_female) {
        if (t_l != c_TPlayer.m_opLanguage || c_TScreen_MainMenu.m_screen == null || t_female != -1) {
            c_TLocale.m_SetUp(t_l, t_female);
            c_TPlayer.m_opLanguage = t_l;
            c_TPlayer.m_SaveGlobalData();
            // Nation and continent names are reloaded only once the nation list exists.
            if (c_TNation.m_glist != null) {
                c_TNation.m_LoadNames();
                c_TContinent.m_LoadNames();
            }
            // Eight cached screens are unloaded in turn, ending with the main menu, and each field
            // takes whatever p_Unload returns. The steps that follow rebuild the screens and open
            // the main menu.
            if (c_TScreen_Relationships.m_screen != null) {
                c_TScreen_Relationships.m_screen = c_TScreen_Relationships.m_screen.p_Unload();
            }
            if (c_TScreen_Skills.m_screen != null) {
                c_TScreen_Skills.m_screen = c_TScreen_Skills.m_screen.p_Unload();
            }
            if (c_TScreen_SkillChoice.m_screen != null) {
                c_TScreen_SkillChoice.m_screen = c_TScreen_SkillChoice.m_screen.p_Unload();
            }
            if (c_TScreen_LeagueFixtures.m_screen != null) {
                c_TScreen_LeagueFixtures.m_screen = c_TScreen_LeagueFixtures.m_screen.p_Unload();
            }
            if (c_TScreen_League.m_screen != null) {
                c_TScreen_League.m_screen = c_TScreen_League.m_screen.p_Unload();
            }
            if (c_TScreen_ClubFixtures.m_screen != null) {
                c_TScreen_ClubFixtures.m_screen = c_TScreen_ClubFixtures.m_screen.p_Unload();
            }
            if (c_TScreen_GameMenu.m_screen != null) {
                c_TScreen_GameMenu.m_screen = c_TScreen_GameMenu.m_screen.p_Unload();
            }
            if (c_TScreen_MainMenu.m_screen != null) {
                c_TScreen_MainMenu.m_screen = c_TScreen_MainMenu.m_screen.p_Unload();
            }
            c_TScreen.m_LoadFonts();
            m_ResetScreens();
            c_GameEngine.m_CreateScreens();
            c_TScreen_MainMenu.m_SetUpScreen();
        } else {
            c_TScreen_Options.m_SetUpScreen();
        }
        return 0;
    }

    /**
     * Every visit clears and refills the table and resets the speech icon, so both match
     * m_opLanguage as it stands when the screen opens.
     */
    public static int m_SetUpScreen() {
        if (m_screen == null) {
            m_CreateScreen();
        }
        c_TScreen.m_SetActive("language", "", false, false, false);
        m_pan_Title.p_SetText2(bb_locale.g_GetLocaleText("settings_Language"), "", -1, -1, 1.0f);
        // Row order is the language index order: English 0, Türkçe 1 and so on through 简体中文 12.
        // This matches the switch below and the ±1 row conversions, so inserting a language
        // anywhere but the end shifts every index after it.
        c_TScreen_Language.m_tbl_Lang.p_ClearItems();
        c_TScreen_Language.m_tbl_Lang.p_AddItemAndIcons(new String[]{"", "English"}, new c_Image[]{bb_various.g_LoadMyImage2("Images/Icons/Languages/en.png", 1, 1, false), null});
        c_TScreen_Language.m_tbl_Lang.p_AddItemAndIcons(new String[]{"", "T\u00fcrk\u00e7e"}, new c_Image[]{bb_various.g_LoadMyImage2("Images/Icons/Languages/tr.png", 1, 1, false), null, null});
        c_TScreen_Language.m_tbl_Lang.p_AddItemAndIcons(new String[]{"", "Portugu\u00eas Brasileiro"}, new c_Image[]{bb_various.g_LoadMyImage2("Images/Icons/Languages/br.png", 1, 1, false), null});
        c_TScreen_Language.m_tbl_Lang.p_AddItemAndIcons(new String[]{"", "Italiano"}, new c_Image[]{bb_various.g_LoadMyImage2("Images/Icons/Languages/it.png", 1, 1, false), null});
        c_TScreen_Language.m_tbl_Lang.p_AddItemAndIcons(new String[]{"", "Espa\u00f1ol"}, new c_Image[]{bb_various.g_LoadMyImage2("Images/Icons/Languages/es.png", 1, 1, false), null});
        c_TScreen_Language.m_tbl_Lang.p_AddItemAndIcons(new String[]{"", "Polski"}, new c_Image[]{bb_various.g_LoadMyImage2("Images/Icons/Languages/pl.png", 1, 1, false), null});
        c_TScreen_Language.m_tbl_Lang.p_AddItemAndIcons(new String[]{"", "Deutsch"}, new c_Image[]{bb_various.g_LoadMyImage2("Images/Icons/Languages/de.png", 1, 1, false), null});
        c_TScreen_Language.m_tbl_Lang.p_AddItemAndIcons(new String[]{"", "Fran\u00e7ais"}, new c_Image[]{bb_various.g_LoadMyImage2("Images/Icons/Languages/fr.png", 1, 1, false), null});
        c_TScreen_Language.m_tbl_Lang.p_AddItemAndIcons(new String[]{"", "Portugu\u00eas"}, new c_Image[]{bb_various.g_LoadMyImage2("Images/Icons/Languages/pt.png", 1, 1, false), null});
        c_TScreen_Language.m_tbl_Lang.p_AddItemAndIcons(new String[]{"", "Русский"}, new c_Image[]{bb_various.g_LoadMyImage2("Images/Icons/Languages/ru.png", 1, 1, false), null});
        c_TScreen_Language.m_tbl_Lang.p_AddItemAndIcons(new String[]{"", "日本語"}, new c_Image[]{bb_various.g_LoadMyImage2("Images/Icons/Languages/ja.png", 1, 1, false), null});
        c_TScreen_Language.m_tbl_Lang.p_AddItemAndIcons(new String[]{"", "한국어"}, new c_Image[]{bb_various.g_LoadMyImage2("Images/Icons/Languages/ko.png", 1, 1, false), null});
        c_TScreen_Language.m_tbl_Lang.p_AddItemAndIcons(new String[]{"", "简体中文"}, new c_Image[]{bb_various.g_LoadMyImage2("Images/Icons/Languages/ch.png", 1, 1, false), null});
        // The speech icon follows the same index, and any value outside 1 to 12, including 0 and
        // -1, shows the English icon.
        switch (c_TPlayer.m_opLanguage) {
            case 1:
                m_btn_Speech.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Languages/player_tr.png", 1, c_Image.m_DefaultFlags, false), 2, 2, "FFFFFF", 1.0f);
                break;
            case 2:
                m_btn_Speech.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Languages/player_br.png", 1, c_Image.m_DefaultFlags, false), 2, 2, "FFFFFF", 1.0f);
                break;
            case 3:
                m_btn_Speech.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Languages/player_it.png", 1, c_Image.m_DefaultFlags, false), 2, 2, "FFFFFF", 1.0f);
                break;
            case 4:
                m_btn_Speech.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Languages/player_es.png", 1, c_Image.m_DefaultFlags, false), 2, 2, "FFFFFF", 1.0f);
                break;
            case 5:
                m_btn_Speech.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Languages/player_pl.png", 1, c_Image.m_DefaultFlags, false), 2, 2, "FFFFFF", 1.0f);
                break;
            case 6:
                m_btn_Speech.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Languages/player_de.png", 1, c_Image.m_DefaultFlags, false), 2, 2, "FFFFFF", 1.0f);
                break;
            case 7:
                m_btn_Speech.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Languages/player_fr.png", 1, c_Image.m_DefaultFlags, false), 2, 2, "FFFFFF", 1.0f);
                break;
            case 8:
                m_btn_Speech.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Languages/player_pt.png", 1, c_Image.m_DefaultFlags, false), 2, 2, "FFFFFF", 1.0f);
                break;
            case 9:
                m_btn_Speech.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Languages/player_ru.png", 1, c_Image.m_DefaultFlags, false), 2, 2, "FFFFFF", 1.0f);
                break;
            case 10:
                m_btn_Speech.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Languages/player_ja.png", 1, c_Image.m_DefaultFlags, false), 2, 2, "FFFFFF", 1.0f);
                break;
            case 11:
                m_btn_Speech.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Languages/player_ko.png", 1, c_Image.m_DefaultFlags, false), 2, 2, "FFFFFF", 1.0f);
                break;
            case 12:
                m_btn_Speech.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Languages/player_ch.png", 1, c_Image.m_DefaultFlags, false), 2, 2, "FFFFFF", 1.0f);
                break;
            default:
                m_btn_Speech.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Languages/player_en.png", 1, c_Image.m_DefaultFlags, false), 2, 2, "FFFFFF", 1.0f);
                break;
        }
        // The row to select is the index plus one. An index of -1 would give row 0, so it is
        // raised to row 1 (English). Example: m_opLanguage 6 selects row 7, Deutsch.
        int t_i2 = c_TPlayer.m_opLanguage + 1;
        if (t_i2 == 0) {
            t_i2 = 1;
        }
        bb_std_lang.print("-------- " + String.valueOf(c_TPlayer.m_opLanguage));
        c_TScreen_Language.m_tbl_Lang.p_SelectItemByRow(t_i2);
        return 0;
    }
}
