/*
 * Builds and runs the screen where the player picks a ball for each match category: a table with
 * league, cup, continental and international rows, each showing its ball image, plus a navigation
 * panel. m_SetUpScreen creates the gadgets on first use, activates the screen, refills the table
 * and selects a row. Change Ball hands the selected row to the ball chooser. Back saves, unloads
 * this screen, refreshes the match screen's ball label and icon, and returns to "match".
 */
package uk.seltedor.newstarcricket;

class c_TScreen_MatchBalls {
    static c_TTable m_tbl_Balls;
    static c_TPanel m_pan_Title;
    static c_TPanel m_pan_Nav;
    static c_TButton m_btn_Back;
    static c_TButton m_btn_MoreBalls;
    static c_TButton m_btn_ChangeBall;
    static c_TScreen m_screen;

    public static int m_ButtonBack() {
        // The player is saved before the screen is unloaded; the match screen's ball is refreshed
        // afterwards so a changed ball shows when "match" is reactivated.
        GameGlobals.g_player.p_QuickSave();
        c_TScreen_MatchBalls.m_screen = c_TScreen_MatchBalls.m_screen.p_Unload();
        c_TScreen_Match.m_UpdateMatchBall();
        c_TScreen.m_SetActive("match", "", false, false, false);
        return 0;
    }

    public static int m_ButtonMoreBalls() {
        c_TScreen_SpecialEffect.m_SetUpScreen();
        return 0;
    }

    public static int m_ChangeBall() {
        // The selected row number, 1 to 4, is passed on as the ball category to change.
        c_TScreen_ChooseMatchBall.m_SetUpScreen(c_TScreen_MatchBalls.m_tbl_Balls.p_GetSelectedItem());
        return 0;
    }

    /**
     * Layout: a title panel from y 0 to 160, the table from y 160, and a nav panel at y 800. All
     * three buttons are children of the nav panel, not of the screen.
     */
    public static int m_CreateScreen() {
        c_TScreen_MatchBalls.m_screen = c_TScreen.m_CreateScreen("matchballs", "", false);
        c_TScreen_MatchBalls.m_pan_Title = c_TPanel.m_CreatePanel("matchballs.pan_title", bb_locale.g_GetLocaleText("Match Balls"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        c_TScreen_MatchBalls.m_screen.p_AddGadget(c_TScreen_MatchBalls.m_pan_Title);
        c_TScreen_MatchBalls.m_tbl_Balls = c_TTable.m_CreateTable("matchballs.tbl_Balls", 0, 160, 640, 128, 1, "00FF00", 1.0f, 1, null, 0, 0);
        c_TScreen_MatchBalls.m_tbl_Balls.p_AddColumn(480, bb_locale.g_GetLocaleText("Match Type"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        c_TScreen_MatchBalls.m_tbl_Balls.p_AddColumn(160, bb_locale.g_GetLocaleText("Ball"), "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
        c_TScreen_MatchBalls.m_screen.p_AddGadget(c_TScreen_MatchBalls.m_tbl_Balls);
        c_TScreen_MatchBalls.m_pan_Nav = c_TPanel.m_CreatePanel("matchballs.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        c_TScreen_MatchBalls.m_screen.p_AddGadget(c_TScreen_MatchBalls.m_pan_Nav);
        c_TScreen_MatchBalls.m_btn_Back = c_TButton.m_CreateButton("matchballs.btn_Back", "", 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, true, 0);
        c_TScreen_MatchBalls.m_pan_Nav.p_AddChild3(c_TScreen_MatchBalls.m_btn_Back, false);
        c_TScreen_MatchBalls.m_btn_MoreBalls = c_TButton.m_CreateButton("matchballs.btn_MoreBalls", bb_locale.g_GetLocaleText("More Balls"), 224, 816, 192, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/SpecialEffect.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        c_TScreen_MatchBalls.m_pan_Nav.p_AddChild3(c_TScreen_MatchBalls.m_btn_MoreBalls, false);
        // More Balls is hidden when the special-effect purchase flag is nonzero or the show-in-app
        // parameter is "NO".
        if (GameGlobals.g_gIAP_UserBallsSpecialEffect != 0 || GameGlobals.g_fuseparam_showinapp_special_effect.compareTo("NO") == 0) {
            c_TScreen_MatchBalls.m_btn_MoreBalls.p_Hide();
        }
        c_TScreen_MatchBalls.m_btn_ChangeBall = c_TButton.m_CreateButton("matchballs.btn_ChangeBall", bb_locale.g_GetLocaleText("shop_ChangeBall"), 496, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgRefresh, "", 1.0f, 1, "", null, false, 0);
        c_TScreen_MatchBalls.m_pan_Nav.p_AddChild3(c_TScreen_MatchBalls.m_btn_ChangeBall, false);
        return 0;
    }

    public static int m_RefreshTableBalls() {
        c_TScreen_MatchBalls.m_tbl_Balls.p_ClearItems();
        c_TScreen_MatchBalls.m_tbl_Balls.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("balltype_League"), ""}, "", "");
        c_TScreen_MatchBalls.m_tbl_Balls.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("balltype_Cup"), ""}, "", "");
        c_TScreen_MatchBalls.m_tbl_Balls.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("balltype_Continental"), ""}, "", "");
        c_TScreen_MatchBalls.m_tbl_Balls.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("balltype_International"), ""}, "", "");
        // Rows 1 to 4 match ball types 1 to 4, so row order must follow the type numbers; each
        // row's ball image goes in the second column.
        c_TScreen_MatchBalls.m_tbl_Balls.p_SetItemIcons(1, new c_Image[]{null, c_TBall_Type.m_GetBallByBallType(1).m_imgShop});
        c_TScreen_MatchBalls.m_tbl_Balls.p_SetItemIcons(2, new c_Image[]{null, c_TBall_Type.m_GetBallByBallType(2).m_imgShop});
        c_TScreen_MatchBalls.m_tbl_Balls.p_SetItemIcons(3, new c_Image[]{null, c_TBall_Type.m_GetBallByBallType(3).m_imgShop});
        c_TScreen_MatchBalls.m_tbl_Balls.p_SetItemIcons(4, new c_Image[]{null, c_TBall_Type.m_GetBallByBallType(4).m_imgShop});
        // By default the row for the fixture's current ball type is selected.
        c_TScreen_MatchBalls.m_tbl_Balls.p_SelectItemByRow(c_TMatch.m_fixture.p_GetBallType());
        return 0;
    }

    public static int m_SetUpScreen(int t_sel) {
        if (c_TScreen_MatchBalls.m_screen == null) {
            m_CreateScreen();
        }
        c_TScreen.m_SetActive("matchballs", "", false, false, false);
        m_RefreshTableBalls();
        // A positive t_sel overrides that default selection; 0 or a negative value keeps it.
        if (t_sel > 0) {
            c_TScreen_MatchBalls.m_tbl_Balls.p_SelectItemByRow(t_sel);
        }
        return 0;
    }
}
