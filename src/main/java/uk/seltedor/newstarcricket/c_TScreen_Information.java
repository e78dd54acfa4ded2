/*
 * Shows a reusable information screen with optional text and an optional button that opens a web
 * link, then returns to a chosen screen. m_SetUpScreen builds the gadgets on first use, activates
 * the screen and stores the link and next-screen name in shared statics that the two button
 * handlers read later.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Information {
    static c_TScreen m_screen;
    static c_TButton m_btn_Back;
    static c_TButton m_btn_Movie;
    static String m_movieurl;
    static String m_nextscreen;
    static c_TLabel m_lbl_Instrucs;

    /**
     * Unloads the screen and keeps whatever p_Unload returns, then goes to the game menu when that
     * name was stored and to the boot shop for any other value.
     */
    public static int m_ButtonBack() {
        c_TScreen_Information.m_screen = c_TScreen_Information.m_screen.p_Unload();
        if (c_TScreen_Information.m_nextscreen.compareTo("gamemenu") == 0) {
            c_TScreen.m_SetActive("gamemenu", "", false, false, false);
        } else {
            c_TScreen.m_SetActive("bootshop", "", false, false, false);
        }
        return 0;
    }

    public static int m_ButtonMovie() {
        bb_various.g_NSLaunchBrowser(m_movieurl);
        return 0;
    }

    /**
     * The background is fixed when the screen is built, so later set-up calls with another
     * background do not change it while m_screen is non-null.
     */
    public static int m_CreateScreen(String t_bg) {
        c_TScreen_Information.m_screen = c_TScreen.m_CreateScreen("information", t_bg, false);
        c_TScreen_Information.m_btn_Movie = c_TButton.m_CreateButton("information.btn_Movie", "", 496, 128, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/Movie.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        c_TScreen_Information.m_btn_Back = c_TButton.m_CreateButton("information.btn_Back", "", 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1.0f, 1, "", null, true, 0);
        c_TScreen_Information.m_lbl_Instrucs = c_TLabel.m_CreateLabel("lbl_Instrucs", "", 16, 16, 608, 96, "666666", "FFFFFF", 0.5f, 1, 1, 1, null, 1.0f, 0, 0, 0, 0, 0.0f);
        c_TScreen_Information.m_screen.p_AddGadget(c_TScreen_Information.m_btn_Movie);
        c_TScreen_Information.m_screen.p_AddGadget(c_TScreen_Information.m_btn_Back);
        c_TScreen_Information.m_screen.p_AddGadget(c_TScreen_Information.m_lbl_Instrucs);
        return 0;
    }

    public static int m_SetUpScreen(String t_bg, String t_txt, String t_url, String t_nextscr) {
        if (c_TScreen_Information.m_screen == null) {
            m_CreateScreen(t_bg);
        }
        c_TScreen.m_SetActive("information", "", false, false, false);
        // An empty link hides the movie button and an empty text hides the label, so each call
        // shows only what it was given.
        if (t_url.compareTo("") != 0) {
            c_TScreen_Information.m_btn_Movie.p_Show();
        } else {
            c_TScreen_Information.m_btn_Movie.p_Hide();
        }
        c_TScreen_Information.m_movieurl = t_url;
        c_TScreen_Information.m_nextscreen = t_nextscr;
        if (t_txt.compareTo("") != 0) {
            c_TScreen_Information.m_lbl_Instrucs.p_Show();
            c_TScreen_Information.m_lbl_Instrucs.p_SetText2(t_txt, "", -1, -1, 1.0f);
        } else {
            c_TScreen_Information.m_lbl_Instrucs.p_Hide();
        }
        return 0;
    }
}
