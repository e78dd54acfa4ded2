/*
 * Runs an on-screen keyboard that edits the text of an input box one character at a time.
 * m_SetUpScreen builds the gadgets once through m_CreateScreen, remembers the active screen's
 * name, copies the input box's title, text and limit, then fills the character grid for the
 * current page. Character, space and backspace buttons change the shared static m_txt and redraw
 * the label, while page buttons choose which block of 32 locale characters the grid shows.
 * m_ButtonOk writes m_txt back to the input box and reactivates the remembered screen, and all
 * callers share this one static state.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Keyboard {

    static c_TScreen m_screen;

    // panels & labels
    static c_TPanel m_pan_Title, m_pan_Main, m_pan_Nav;
    static c_TLabel m_lbl_Text;
    static c_TButton m_btn_Ok;

    // chars
    static c_TButton m_btn_BackSpace;
    static c_TButton[] m_btn_Char;
    static c_TButton m_btn_Space;

    // pages
    static c_TButton[] m_btn_Page;

    /**
     * Index of the character page shown (0 to 4); m_SetUpScreen does not reset it, so the keyboard
     * reopens on the last page chosen.
     */
    static int m_page;
    static String m_txt;
    /**
     * Maximum text length enforced by m_UpdateText, reloaded from the input box on every set-up.
     */
    static int m_txtlimit;
    /**
     * Name of the screen that was active before the keyboard opened; m_ButtonOk returns to it.
     */
    static String m_prevscreen;

    static c_TInputBox m_inputBox;

    public static int m_ButtonBackSpace() {
        // The guard keeps the slice end from going negative on empty text; for example "ab"
        // becomes "a".
        if (m_txt.length() > 0) {
            m_txt = bb_std_lang.slice(m_txt, 0, m_txt.length() - 1);
        }
        m_lbl_Text.p_SetText2(m_txt, "", -1, -1, 1f);
        return 0;
    }

    public static int m_ButtonChar(int num) {
        // The button's text was set by m_UpdatePages and is empty for slots past the end of the
        // character string, so pressing such a slot appends nothing.
        m_UpdateText(m_btn_Char[num].m_txt);
        return 0;
    }

    public static int m_ButtonOk() {
        // m_screen takes whatever p_Unload returns; if that is null, the next m_SetUpScreen
        // rebuilds the gadgets through m_CreateScreen.
        m_screen = m_screen.p_Unload();

        m_inputBox.p_SetText2(m_txt, "", -1, -1, 1f);

        // The club-choice screen gets an extra call to take the entered name before it is made
        // active again.
        if (m_prevscreen.compareTo("chooseclub") == 0) {
            c_TScreen_ChooseClub.m_InputName();
        }

        c_TScreen.m_SetActive(m_prevscreen, "", false, false, false);
        return 0;
    }

    public static int m_ButtonPage(int num) {
        // m_UpdatePages draws pages without characters at half alpha, so this test ignores presses
        // on them.
        if (m_btn_Page[num].m_alph > 0.5f) {
            m_page = num;
            m_UpdatePages();
        }
        return 0;
    }

    public static int m_ButtonSpace() {
        m_UpdateText(" ");
        return 0;
    }

    public static int m_CreateScreen() {
        // Gadgets are built only once; later calls return at once.
        if (m_screen != null) {
            return 0;
        }

        m_screen = c_TScreen.m_CreateScreen("keyboard", "", false);

        m_pan_Title = c_TPanel.m_CreatePanel("keyboard.pan_Title", bb_locale.g_GetLocaleText("CMESSAGE_STARMAN"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Title);

        m_pan_Main = c_TPanel.m_CreatePanel("keyboard.pan_Main", "", 0, 160, 640, 640, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Main);

        // text
        m_lbl_Text = c_TLabel.m_CreateLabel("keyboard.lbl_Text", "", 16, 176, 608, 96, "666666", "FFFFFF", 1f, 1, 1, 1, null, 1f, 0, 0, 0, 1, 0.0f);
        m_pan_Main.p_AddChild3(m_lbl_Text, false);

        // pages
        m_btn_Page[0] = c_TButton.m_CreateButton("keyboard.btn_Page0", "ABC", 12, 310, 68, 68, 1, 0, "C0C0FF", "FFFFFF", null, "", 1f, 1, "", null, false, 0);
        m_btn_Page[1] = c_TButton.m_CreateButton("keyboard.btn_Page1", bb_locale.g_GetLocaleText("position_1"), 90, 310, 68, 68, 1, 0, "C0C0FF", "FFFFFF", null, "", 1f, 1, "", null, false, 0);
        m_btn_Page[2] = c_TButton.m_CreateButton("keyboard.btn_Page2", bb_locale.g_GetLocaleText("position_2"), 168, 310, 68, 68, 1, 0, "C0C0FF", "FFFFFF", null, "", 1f, 1, "", null, false, 0);
        m_btn_Page[3] = c_TButton.m_CreateButton("keyboard.btn_Page3", bb_locale.g_GetLocaleText("position_3"), 246, 310, 68, 68, 1, 0, "C0C0FF", "FFFFFF", null, "", 1f, 1, "", null, false, 0);
        m_btn_Page[4] = c_TButton.m_CreateButton("keyboard.btn_Page4", bb_locale.g_GetLocaleText("position_4"), 324, 310, 68, 68, 1, 0, "C0C0FF", "FFFFFF", null, "", 1f, 1, "", null, false, 0);
        for (int i = 0; i <= 4; i++) {
            m_pan_Main.p_AddChild3(m_btn_Page[i], false);
        }
        // backspace
        m_btn_BackSpace = c_TButton.m_CreateButton("keyboard.btn_BackSpace", "", 402, 310, 224, 68, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/ArrowL_Red.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        m_pan_Main.p_AddChild3(m_btn_BackSpace, false);

        // chars, 4 rows of 8
        int xx = 12;
        int yy = 394;
        // Each button steps 78 px (68 wide plus a 10 gap); after every eighth button (i % 8 == 7)
        // x returns to 12 and y drops 78, giving rows at 394, 472, 550 and 628 and leaving yy at
        // 706.
        for (int i = 0; i <= 31; i++) {
            m_btn_Char[i] = c_TButton.m_CreateButton("keyboard.btn_Char" + String.valueOf(i), "", xx, yy, 68, 68, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1f, 1, "", null, false, 0);
            m_pan_Main.p_AddChild3(m_btn_Char[i], false);
            xx += 78;
            if (i % 8 == 7) {
                yy += 78;
                xx = 12;
            }
        }
        // space
        m_btn_Space = c_TButton.m_CreateButton("keyboard.btn_Space", "", 94, yy + 6, 458, 68, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1f, 1, "", null, false, 0);
        m_pan_Main.p_AddChild3(m_btn_Space, false);

        // nav
        m_pan_Nav = c_TPanel.m_CreatePanel("keyboard.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);

        m_btn_Ok = c_TButton.m_CreateButton("keyboard.btn_Ok", "", 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_.g_imgTick, "", 1f, 1, "", null, false, 0);
        m_pan_Nav.p_AddChild3(m_btn_Ok, false);

        return 0;
    }

    public static int m_SetUpScreen(c_TInputBox inputBox) {
        if (m_screen == null) {
            m_CreateScreen();
        }
        // The name must be read before SetActive makes "keyboard" the active screen.
        m_prevscreen = c_TScreen.m_activescreen.m_name;
        c_TScreen.m_SetActive("keyboard", "", false, false, false);

        m_inputBox = inputBox;

        m_pan_Title.p_SetText2(inputBox.m_keyboardTitle, "", -1, -1, 1f);

        m_txtlimit = m_inputBox.m_limitchars;

        m_txt = m_inputBox.m_txt;
        m_lbl_Text.p_SetText2(m_txt, "", -1, -1, 1f);

        m_UpdatePages();

        bb_various.g_PlayMySound(m_inputBox.m_sndWhooshIn, 0, 0, 1.0f);

        return 0;
    }

    public static int m_UpdatePages() {
        // The character set depends on the player's language, and its length decides how many
        // pages are usable.
        String keyboardChars = c_TLocale.m_GetKeyboardChars(c_TPlayer.m_opLanguage);

        m_btn_Page[0].p_SetAlph(1.0f, 1.0f, 1.0f);
        m_btn_Page[1].p_SetAlph(0.5f, 0.5f, 1.0f);
        m_btn_Page[2].p_SetAlph(0.5f, 0.5f, 1.0f);
        m_btn_Page[3].p_SetAlph(0.5f, 0.5f, 1.0f);
        m_btn_Page[4].p_SetAlph(0.5f, 0.5f, 1.0f);

        // a page is only enabled when there are characters for it (32 per page)
        if (keyboardChars.length() > 32) {
            m_btn_Page[1].p_SetAlph(1.0f, 1.0f, 1.0f);
        }
        if (keyboardChars.length() > 64) {
            m_btn_Page[2].p_SetAlph(1.0f, 1.0f, 1.0f);
        }
        if (keyboardChars.length() > 96) {
            m_btn_Page[3].p_SetAlph(1.0f, 1.0f, 1.0f);
        }
        if (keyboardChars.length() > 128) {
            m_btn_Page[4].p_SetAlph(1.0f, 1.0f, 1.0f);
        }

        m_btn_Page[0].p_SetColour3("C0C0FF", "FFFFFF");
        m_btn_Page[1].p_SetColour3("C0C0FF", "FFFFFF");
        m_btn_Page[2].p_SetColour3("C0C0FF", "FFFFFF");
        m_btn_Page[3].p_SetColour3("C0C0FF", "FFFFFF");
        m_btn_Page[4].p_SetColour3("C0C0FF", "FFFFFF");
        // The current page is coloured green after every page has been reset to blue.
        m_btn_Page[m_page].p_SetColour3("C0FFC0", "FFFFFF");

        // Only the page equal to m_page is drawn; slot a reads character page*32 + a, so page 1,
        // slot 3 shows character 35, and slots past the string end are blanked and dimmed.
        for (int i = 0; i <= 4; i++) {
            if (i == m_page) {
                for (int a = 0; a <= 31; a++) {
                    int indx = (i * 32) + a;
                    if (keyboardChars.length() > indx) {
                        m_btn_Char[a].p_SetText2(bb_std_lang.slice(keyboardChars, indx, indx + 1), "", -1, -1, 1f);
                        m_btn_Char[a].p_SetAlph(1.0f, 1.0f, 1.0f);
                    } else {
                        m_btn_Char[a].p_SetText2("", "", -1, -1, 1f);
                        m_btn_Char[a].p_SetAlph(0.5f, 1.0f, 1.0f);
                    }
                }
            }
        }
        return 0;
    }

    public static int m_UpdateText(String newText) {
        m_txt += newText;

        // Text beyond the limit is cut off; with a limit of 5, "abcd" plus "ef" becomes "abcde".
        if (m_txt.length() > m_txtlimit) {
            m_txt = bb_std_lang.slice(m_txt, 0, m_txtlimit);
        }

        m_lbl_Text.p_SetText2(m_txt, "", -1, -1, 1f);

        // Every update is also printed to the console output.
        bb_std_lang.print(m_txt);

        return 0;
    }
}
