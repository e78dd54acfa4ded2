/*
 * A screen for choosing which ball is used for one of four match types held in m_balltype. Types 1
 * to 4 map to the player's league, cup, continent and international ball fields. m_SetUpScreen
 * builds the gadgets on first use, stores the type, activates the screen and refills the table.
 * m_Update switches the OK button between select and unlock for the highlighted ball. m_ButtonOK
 * either saves the selection and returns to the match balls screen or starts a purchase. Ball
 * numbers are one-based positions in c_TBall_Type.m_glist, which line up with table rows because
 * the table is filled in that order.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_ChooseMatchBall {
    static c_TScreen m_screen;
    static c_Image m_imgPadLock;
    static c_TButton m_btn_OK;
    static c_TButton m_btn_Back;
    static c_TPanel m_pan_Nav;
    static c_TTable m_tbl_Balls;

    /**
     * Set by m_SetUpScreen before the table is built, and passed back to c_TScreen_MatchBalls when
     * leaving.
     */
    static int m_balltype;

    public static int m_ButtonBack() {
        // The screen is unloaded and the match balls screen reopened for the same type.
        m_screen = m_screen.p_Unload();
        c_TScreen_MatchBalls.m_SetUpScreen(m_balltype);
        return 0;
    }

    public static int m_ButtonOK() {
        // The selected table row is used directly as a ball number, which relies on
        // m_RefreshTableBalls adding one row per ball in list order starting at 1.
        if (c_TBall_Type.m_CheckBallUnlockedByNum(m_tbl_Balls.p_GetSelectedItem()) != 0) {
            // A type outside 1 to 4 stores nothing but still closes the screen.
            if (m_balltype == 1) {
                GameGlobals.g_player.m_ballLeague = m_tbl_Balls.p_GetSelectedItem();
            } else if (m_balltype == 2) {
                GameGlobals.g_player.m_ballCup = m_tbl_Balls.p_GetSelectedItem();
            } else if (m_balltype == 3) {
                GameGlobals.g_player.m_ballContinent = m_tbl_Balls.p_GetSelectedItem();
            } else if (m_balltype == 4) {
                GameGlobals.g_player.m_ballInternational = m_tbl_Balls.p_GetSelectedItem();
            }

            // close screen and return to the match balls screen
            m_screen = m_screen.p_Unload();
            c_TScreen_MatchBalls.m_SetUpScreen(m_balltype);
        } else {
            // A locked ball keeps the screen open and starts a purchase for that ball number.
            c_TBall_Type.m_DoPurchaseByNum(m_tbl_Balls.p_GetSelectedItem());
        }
        return (0);
    }

    // create screen objects that we can easily use again
    public static int m_CreateScreen() {
        // Runs only when m_screen is null, so the gadgets below are built once and reused.
        m_screen = c_TScreen.m_CreateScreen("chooseball", "", false);

        m_imgPadLock = bb_various.g_LoadMyImage2("Images/Icons/Padlock.png", 1, 1, false);

        // add shop balls table
        m_tbl_Balls = c_TTable.m_CreateTable("chooseball.tbl_Balls", 0, 0, 800, 140, 1, "00FF00", 1.0f, 0, null, 0, 0);
        // Three columns: the ball's shop image, its name, and a status icon (padlock or tick).
        m_tbl_Balls.p_AddColumn(160, bb_locale.g_GetLocaleText("Choose Ball"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_tbl_Balls.p_AddColumn(320, bb_locale.g_GetLocaleText("Name"), "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
        m_tbl_Balls.p_AddColumn(160, bb_locale.g_GetLocaleText("shop_Purchased"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_screen.p_AddGadget(m_tbl_Balls);

        m_pan_Nav = c_TPanel.m_CreatePanel("chooseball.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);

        m_btn_Back = c_TButton.m_CreateButton("chooseball.btn_Back", "", 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, true, 0);
        m_pan_Nav.p_AddChild3(m_btn_Back, false);

        // Starts with a tick; m_Update swaps icon and text to match the highlighted ball.
        m_btn_OK = c_TButton.m_CreateButton("chooseball.btn_OK", "", 496, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1.0f, 1, "", null, false, 0);
        m_pan_Nav.p_AddChild3(m_btn_OK, false);

        return 0;
    }

    public static int m_RefreshTableBalls() {
        // row numbers balls for comparison with the player's stored ball, itemrow numbers table
        // rows; both start at 1 and rise once per ball, so they stay equal.
        int row = 0;
        int itemrow = 1;
        // Stays 0 when no unlocked ball matches the player's current choice for this type.
        int selectedrow = 0;

        m_tbl_Balls.p_ClearItems();

        c_Enumerator17 matchenum = c_TBall_Type.m_glist.p_ObjectEnumerator();
        while (matchenum.p_HasNext()) {
            c_TBall_Type thisball = matchenum.p_NextObject();
            row += 1;

            m_tbl_Balls.p_AddItem3(new String[]{"", thisball.m_desc_name, ""}, "", "");
            // Locked balls show a padlock in the status column; unlocked balls show a tick only
            // when they are the stored ball for the current type.
            if (thisball.p_CheckUnlocked() == 0) {
                m_tbl_Balls.p_SetItemIcons(itemrow, new c_Image[]{thisball.m_imgShop, null, m_imgPadLock});
            } else {
                m_tbl_Balls.p_SetItemIcons(itemrow, new c_Image[]{thisball.m_imgShop, null, null});

                // For each type only its own player field is compared, so the same ball can be
                // ticked for one type and not another.
                if (m_balltype == 1) {
                    if (GameGlobals.g_player.m_ballLeague == row) {
                        m_tbl_Balls.p_SetItemIcons(itemrow, new c_Image[]{thisball.m_imgShop, null, GameGlobals.g_imgTick});
                        selectedrow = itemrow;
                    }
                } else if (m_balltype == 2) {
                    if (GameGlobals.g_player.m_ballCup == row) {
                        m_tbl_Balls.p_SetItemIcons(itemrow, new c_Image[]{thisball.m_imgShop, null, GameGlobals.g_imgTick});
                        selectedrow = itemrow;
                    }
                } else if (m_balltype == 3) {
                    if (GameGlobals.g_player.m_ballContinent == row) {
                        m_tbl_Balls.p_SetItemIcons(itemrow, new c_Image[]{thisball.m_imgShop, null, GameGlobals.g_imgTick});
                        selectedrow = itemrow;
                    }
                } else if (m_balltype == 4) {
                    if (GameGlobals.g_player.m_ballInternational == row) {
                        m_tbl_Balls.p_SetItemIcons(itemrow, new c_Image[]{thisball.m_imgShop, null, GameGlobals.g_imgTick});
                        selectedrow = itemrow;
                    }
                }
            }

            itemrow += 1;
        }

        // The scroll call asks for two rows above the choice, so row 5 shows from row 3 and the
        // choice sits a little way down the list.
        m_tbl_Balls.p_SelectItemByRow(selectedrow);
        m_tbl_Balls.p_ShowItem(selectedrow - 2, true);

        return 0;
    }

    public static int m_SetUpScreen(int balltype) {
        if (m_screen == null) {
            m_CreateScreen();
        }

        // Must be stored before m_RefreshTableBalls, which reads it to decide where the tick goes.
        c_TScreen_ChooseMatchBall.m_balltype = balltype;

        c_TScreen.m_SetActive("chooseball", "", false, false, false);

        m_RefreshTableBalls();

        return (0);
    }


    public static int m_Update() {
        // The walk stops at the ball whose one-based position matches the table's selected item;
        // if none matches, the button is left as it was.
        int row = 1;

        c_Enumerator17 matchenum = c_TBall_Type.m_glist.p_ObjectEnumerator();
        while (matchenum.p_HasNext()) {
            c_TBall_Type thisball = matchenum.p_NextObject();

            // Only the highlighted ball sets the button: tick and select if unlocked, padlock and
            // unlock if not.
            if (row == m_tbl_Balls.m_selecteditem) {
                if (thisball.p_CheckUnlocked() != 0) {
                    m_btn_OK.p_SetIcon(GameGlobals.g_imgTick, 2, 2, "FFFFFF", 1f);
                    m_btn_OK.p_SetText2(bb_locale.g_GetLocaleText("shop_Select"), "", -1, -1, 1f);
                } else {
                    m_btn_OK.p_SetIcon(m_imgPadLock, 2, 2, "FFFFFF", 1f);
                    m_btn_OK.p_SetText2(bb_locale.g_GetLocaleText("shop_Unlock"), "", -1, -1, 1f);
                }
                break;
            }

            row += 1;
        }

        return (0);
    }


}
