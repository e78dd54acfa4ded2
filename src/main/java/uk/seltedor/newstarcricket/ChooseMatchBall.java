package uk.seltedor.newstarcricket;

class ChooseMatchBall {
    static TScreen screen;
    static Image imgPadLock;
    static TButton btnOK;
    static TButton btnBack;
    static TPanel panNav;
    static TTable tblBalls;

    static int balltype;

    public static int buttonBack() {
        // unload's result replaces screen, and createScreen runs again only if that result is
        // null.
        screen = screen.unload();
        MatchBalls.setUpScreen(balltype);
        return 0;
    }

    public static int buttonOK() {
        // Only an unlocked ball is stored and closes the screen. A locked one starts a purchase
        // and the screen stays open, so the player can pick again after buying.
        if (TBallType.checkBallUnlockedByNum(tblBalls.getSelectedItem()) != 0) {
            // balltype selects which competition slot is written: 1 league, 2 cup, 3 continent, 4
            // international. Any other value stores nothing but still returns to MatchBalls.
            if (balltype == 1) {
                GameGlobals.player.ballLeague = tblBalls.getSelectedItem();
            } else if (balltype == 2) {
                GameGlobals.player.ballCup = tblBalls.getSelectedItem();
            } else if (balltype == 3) {
                GameGlobals.player.ballContinent = tblBalls.getSelectedItem();
            } else if (balltype == 4) {
                GameGlobals.player.ballInternational = tblBalls.getSelectedItem();
            }

            // close screen and return to the match balls screen
            screen = screen.unload();
            MatchBalls.setUpScreen(balltype);
        } else {
            TBallType.doPurchaseByNum(tblBalls.getSelectedItem());
        }
        return (0);
    }

    // create screen objects that we can easily use again
    public static int createScreen() {
        screen = TScreen.createScreen("chooseball", "", false);

        imgPadLock = GameVarious.loadMyImage2("Images/Icons/Padlock.png", 1, 1, false);

        // add shop balls table
        tblBalls = TTable.createTable("chooseball.tbl_Balls", 0, 0, 800, 140, 1, "00FF00", 1.0f, 0, null, 0, 0);
        tblBalls.addColumn(160, GameLocale.getLocaleText("Choose Ball"), "FFFFFF", GameUi.colTable1, 1);
        tblBalls.addColumn(320, GameLocale.getLocaleText("Name"), "FFFFFF", GameUi.colTable2, 1);
        tblBalls.addColumn(160, GameLocale.getLocaleText("shop_Purchased"), "FFFFFF", GameUi.colTable1, 1);
        screen.addGadget(tblBalls);

        panNav = TPanel.createPanel("chooseball.pan_Nav", "", 0, 800, 640, 160, GameUi.colPanel, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        screen.addGadget(panNav);

        btnBack = TButton.createButton("chooseball.btn_Back", "", 16, 816, 128, 128, 1, 0, GameUi.colButton, "FFFFFF", GameGlobals.imgArrowL, "", 1.0f, 1, "", null, true, 0);
        panNav.addChild(btnBack, false);

        btnOK = TButton.createButton("chooseball.btn_OK", "", 496, 816, 128, 128, 1, 0, GameUi.colButton, "FFFFFF", GameGlobals.imgTick, "", 1.0f, 1, "", null, false, 0);
        panNav.addChild(btnOK, false);

        return 0;
    }

    /**
     * Rebuilds the table from TBallType.glist in list order, so the Nth ball is row N, counted
     * from 1. The stored ball numbers in player (ballLeague etc.) are compared against this same
     * 1-based count.
     */
    public static int refreshTableBalls() {
        int row = 0;
        int itemrow = 1;
        int selectedrow = 0;

        tblBalls.clearItems();

        Enumerator matchenum = TBallType.glist.objectEnumerator();
        while (matchenum.hasNext()) {
            TBallType thisball = matchenum.nextObject();
            row += 1;

            tblBalls.addItem(new String[]{"", thisball.descName, ""}, "", "");
            // Locked balls show the padlock and can never carry the tick. So a stored ball that is
            // now locked leaves selectedrow at 0.
            if (thisball.checkUnlocked() == 0) {
                tblBalls.setItemIcons(itemrow, new Image[]{thisball.imgShop, null, imgPadLock});
            } else {
                tblBalls.setItemIcons(itemrow, new Image[]{thisball.imgShop, null, null});

                if (balltype == 1) {
                    if (GameGlobals.player.ballLeague == row) {
                        tblBalls.setItemIcons(itemrow, new Image[]{thisball.imgShop, null, GameGlobals.imgTick});
                        selectedrow = itemrow;
                    }
                } else if (balltype == 2) {
                    if (GameGlobals.player.ballCup == row) {
                        tblBalls.setItemIcons(itemrow, new Image[]{thisball.imgShop, null, GameGlobals.imgTick});
                        selectedrow = itemrow;
                    }
                } else if (balltype == 3) {
                    if (GameGlobals.player.ballContinent == row) {
                        tblBalls.setItemIcons(itemrow, new Image[]{thisball.imgShop, null, GameGlobals.imgTick});
                        selectedrow = itemrow;
                    }
                } else if (balltype == 4) {
                    if (GameGlobals.player.ballInternational == row) {
                        tblBalls.setItemIcons(itemrow, new Image[]{thisball.imgShop, null, GameGlobals.imgTick});
                        selectedrow = itemrow;
                    }
                }
            }

            itemrow += 1;
        }

        // If no unlocked ball matches the stored number for this balltype, row 0 is selected.
        tblBalls.selectItemByRow(selectedrow);
        // Scrolls so the selected row sits about two rows below the top. For example, selectedrow
        // 5 shows from row 3.
        tblBalls.showItem(selectedrow - 2, true);

        return 0;
    }

    /**
     * Record balltype before refreshTableBalls, which reads it to place the tick on the right
     * stored ball.
     */
    public static int setUpScreen(int balltype) {
        // The gadgets are built once and reused on later visits, because screen is only null
        // before the first call.
        if (screen == null) {
            createScreen();
        }

        ChooseMatchBall.balltype = balltype;

        TScreen.setActive("chooseball", "", false, false, false);

        refreshTableBalls();

        return (0);
    }


    /**
     * Walks the list with the same 1-based numbering as the table. It switches the OK button
     * between select and unlock, depending on whether the highlighted ball is unlocked. When
     * nothing matches, such as row 0, the button is left as it was.
     */
    public static int update() {
        int row = 1;

        Enumerator matchenum = TBallType.glist.objectEnumerator();
        while (matchenum.hasNext()) {
            TBallType thisball = matchenum.nextObject();

            if (row == tblBalls.selecteditem) {
                if (thisball.checkUnlocked() != 0) {
                    btnOK.setIcon(GameGlobals.imgTick, 2, 2, "FFFFFF", 1f);
                    btnOK.setText(GameLocale.getLocaleText("shop_Select"), "", -1, -1, 1f);
                } else {
                    btnOK.setIcon(imgPadLock, 2, 2, "FFFFFF", 1f);
                    btnOK.setText(GameLocale.getLocaleText("shop_Unlock"), "", -1, -1, 1f);
                }
                break;
            }

            row += 1;
        }

        return (0);
    }


}
