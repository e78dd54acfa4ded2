/*
 * Builds and runs an info screen with a title panel, a text label, and a navigation bar holding
 * back, website and buy buttons. m_SetUpScreen records which screen was active, builds the gadgets
 * on first use and activates this screen. m_ButtonBack unloads the screen and returns to the
 * recorded one. The back and buy handlers share one guard: they do nothing while a purchase is in
 * progress or m_spinner is above zero. m_Draw uses the same m_spinner to dim the screen and draw a
 * star over it.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_SpecialEffect {
    static c_TPanel m_pan_Title;
    static c_TLabel m_lbl_Info;
    static c_TPanel m_pan_Nav;
    static c_TButton m_btn_Back;
    static c_TButton m_btn_Website;
    static c_TButton m_btn_Buy;
    /**
     * Set to 30 by the buy button and reset to 0 each time the screen is set up.
     */
    static int m_pauseCounter;
    /**
     * Positive values block the back and buy buttons and make m_Draw show the overlay; the value
     * is also passed as the star's rotation.
     */
    static float m_spinner;
    static c_Image m_imgStar128;
    /**
     * Name of the screen that was active before this one; m_SetUpScreen fills it and m_ButtonBack
     * reads it.
     */
    static String m_prevscreen;
    static c_TScreen m_screen;

    public static int m_ButtonBack() {
        if (!c_SocialHub.m_Instance2().p_IsPurchaseInProgress() && !(m_spinner > 0.0f)) {
            // Unload runs before the switch, and its result replaces m_screen, so the null check
            // in m_SetUpScreen decides whether the gadgets are built again.
            c_TScreen_SpecialEffect.m_screen = c_TScreen_SpecialEffect.m_screen.p_Unload();
            c_TScreen.m_SetActive(c_TScreen_SpecialEffect.m_prevscreen, "", false, false, false);
        }
        return 0;
    }

    public static int m_ButtonBuy() {
        if (!c_SocialHub.m_Instance2().p_IsPurchaseInProgress() && !(m_spinner > 0.0f)) {
            c_TScreen_SpecialEffect.m_pauseCounter = 30;
        }
        return 0;
    }

    public static int m_ButtonWebSite() {
        // The website button has no action
        if (!c_SocialHub.m_Instance2().p_IsPurchaseInProgress() && m_spinner > 0.0f) {
        }
        return 0;
    }

    public static int m_CreateScreen() {
        c_TScreen_SpecialEffect.m_screen = c_TScreen.m_CreateScreen("specialeffect", "", false);
        c_TScreen_SpecialEffect.m_imgStar128 = bb_various.g_LoadMyImage2("Images/Icons/Star128.png", 1, 1, false);
        // The layout sits on a 640 by 960 grid: title from 0 to 160, info label from 160 to 800,
        // navigation panel from 800 to 960. The 128-pixel buttons sit at y 816 as children of the
        // navigation panel.
        c_TScreen_SpecialEffect.m_pan_Title = c_TPanel.m_CreatePanel("specialeffect.pan_title", bb_locale.g_GetLocaleText("specialeffect_ScreenTitle"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        c_TScreen_SpecialEffect.m_screen.p_AddGadget(c_TScreen_SpecialEffect.m_pan_Title);
        c_TScreen_SpecialEffect.m_lbl_Info = c_TLabel.m_CreateLabel("specialeffect.lbl_Info", bb_locale.g_GetLocaleText("specialeffect_Text2"), 0, 160, 640, 640, "666666", "FFFFFF", 1.0f, 1, 1, 1, null, 1.0f, 0, 0, 0, 0, 0.0f);
        c_TScreen_SpecialEffect.m_screen.p_AddGadget(c_TScreen_SpecialEffect.m_lbl_Info);
        c_TScreen_SpecialEffect.m_pan_Nav = c_TPanel.m_CreatePanel("specialeffect.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        c_TScreen_SpecialEffect.m_screen.p_AddGadget(c_TScreen_SpecialEffect.m_pan_Nav);
        c_TScreen_SpecialEffect.m_btn_Back = c_TButton.m_CreateButton("specialeffect.btn_Back", "", 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, true, 0);
        c_TScreen_SpecialEffect.m_pan_Nav.p_AddChild3(c_TScreen_SpecialEffect.m_btn_Back, false);
        c_TScreen_SpecialEffect.m_btn_Website = c_TButton.m_CreateButton("specialeffect.btn_Website", bb_locale.g_GetLocaleText("Website"), 352, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/SpecialEffect.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        c_TScreen_SpecialEffect.m_pan_Nav.p_AddChild3(c_TScreen_SpecialEffect.m_btn_Website, false);
        c_TScreen_SpecialEffect.m_btn_Buy = c_TButton.m_CreateButton("specialeffect.btn_Buy", bb_locale.g_GetLocaleText("Buy"), 496, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1.0f, 1, "", null, false, 0);
        c_TScreen_SpecialEffect.m_pan_Nav.p_AddChild3(c_TScreen_SpecialEffect.m_btn_Buy, false);
        return 0;
    }

    public static int m_Draw() {
        if (c_TScreen_SpecialEffect.m_spinner > 0.0f) {
            // Half-alpha black over the full 640 by 960 area dims everything beneath the star.
            bb_graphics.g_SetAlpha(0.5f, 0);
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f, 0);
            bb_graphics.g_DrawRect(0.0f, 0.0f, 640.0f, 960.0f);
            // Alpha and colour go back to opaque white before the star is drawn, so it appears
            // untinted and later drawing inherits these values.
            bb_graphics.g_SetAlpha(1.0f, 0);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f, 0);
            bb_graphics.g_DrawImage2(c_TScreen_SpecialEffect.m_imgStar128, 568.0f, 72.0f, c_TScreen_SpecialEffect.m_spinner, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
        }
        return 0;
    }

    public static int m_SetUpScreen() {
        // This must be read before m_SetActive below, or the recorded name would be this screen's
        // own.
        c_TScreen_SpecialEffect.m_prevscreen = c_TScreen.m_activescreen.m_name;
        c_TScreen_SpecialEffect.m_pauseCounter = 0;
        if (c_TScreen_SpecialEffect.m_screen == null) {
            m_CreateScreen();
        }
        c_TScreen.m_SetActive("specialeffect", "", false, false, false);
        return 0;
    }
}
