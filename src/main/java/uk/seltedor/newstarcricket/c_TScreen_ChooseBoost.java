/*
 * Runs a screen where the player spends skill bolts (type 1) or relationship bolts (type 2) on one
 * of five rows, each row a progress bar with a button beside it. m_SetUpScreen builds the gadgets
 * on first use through m_CreateScreen, stores the boost type and bolt counts in static fields and
 * draws the bars. Each press goes to m_ChooseBoost, which changes the global player, spends a bolt
 * and dims buttons. A button's alpha doubles as its state: below 1 it refuses presses, and
 * m_UpdateProgressBars shows Continue once all five are dimmed. m_ButtonOk then either reopens the
 * screen for the relationship stage when both boosts were granted, or returns to the earlier
 * screen, refills energy, saves and unloads. All state is static, so only one copy of this
 * screen's state exists.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_ChooseBoost {
    /**
     * Root screen, null until m_CreateScreen runs; m_ButtonOk replaces it with whatever p_Unload
     * returns, and if that is null the next m_SetUpScreen rebuilds every gadget.
     */
    static c_TScreen m_screen = null;

    /**
     * Bolt icon put on the five buttons whenever either bolt count is nonzero; with both counts
     * zero m_SetUpScreen uses the tick image instead.
     */
    static c_Image m_imgBolt;
    static c_TPanel m_pan_Title;
    static c_TPanel m_pan_Nav;
    /**
     * Row N pairs m_prg_N with m_btn_N: in skill mode the rows are batting, bowling, catching,
     * running and throwing, in relationship mode boss, team, fans, girlfriend and sponsors.
     */
    static c_TProgressBar m_prg_1;
    static c_TProgressBar m_prg_2;
    static c_TProgressBar m_prg_3;
    static c_TProgressBar m_prg_4;
    static c_TProgressBar m_prg_5;
    /**
     * A button's m_alph serves as its state: 1 means selectable, 0.5 means used or unavailable,
     * and m_ChooseBoost drops any press whose button is below 1.
     */
    static c_TButton m_btn_1;
    static c_TButton m_btn_2;
    static c_TButton m_btn_3;
    static c_TButton m_btn_4;
    static c_TButton m_btn_5;
    /**
     * Continue button, hidden by m_SetUpScreen on each setup and shown by m_UpdateProgressBars
     * only when every row button is dimmed.
     */
    static c_TButton m_btn_Ok;

    /**
     * 1 selects skill boosts, 2 relationship boosts; any other value leaves the title blank and
     * makes m_ChooseBoost do nothing beyond refreshing the bars.
     */
    static int m_boosttype;
    /**
     * When true, Continue after the skill stage reopens this screen for relationships instead of
     * leaving.
     */
    static boolean m_boostboth;
    /**
     * Remaining skill bolts; a press with a positive count spends one and grants up to three
     * training points, while a count of zero or less allows one single-point choice before all
     * rows close.
     */
    static int m_bolt1;
    /**
     * Remaining relationship bolts; a press with a positive count spends one and adds 9, while
     * zero or less allows one 3.0 boost before all rows close.
     */
    static int m_bolt2;
    /**
     * Name of the screen active when m_SetUpScreen ran with createReturn true; m_ButtonOk switches
     * back to it.
     */
    static String m_returnTo;
    /**
     * Star level from p_GetStarLevel(0), captured each time m_SetUpScreen runs.
     */
    static int m_oldstarlevel;

    /**
     * Handles Continue. With m_boostboth set it reuses the open screen for the relationship stage,
     * passing false for both boostBoth and createReturn, so m_returnTo is kept and the next
     * Continue leaves. It passes the current m_bolt1 rather than the starting count, and that
     * value feeds the icon choice in m_SetUpScreen. Otherwise it returns to m_returnTo, plays the
     * drink sound, calls p_UpdateEnergy(100), refreshes the energy bars and quick-saves before
     * unloading.
     */
    public static int m_ButtonOk(){

        if(c_TScreen_ChooseBoost.m_boostboth)
        {
            m_SetUpScreen(2, false, m_bolt1, m_bolt2, false);
        }
        else
            {
            c_TScreen.m_SetActive(c_TScreen_ChooseBoost.m_returnTo, "", false, true, false);
            bb_various.g_PlayMySound(GameGlobals.g_sndDrinkNRG, 2, 0, 1f);
            GameGlobals.g_player.p_UpdateEnergy(100);
            GameGlobals.g_player.p_UpdateEnergyBars();
            GameGlobals.g_player.p_QuickSave();
            // If m_screen is already null, for instance after an earlier unload returned null, the
            // unload is skipped.
            if (c_TScreen_ChooseBoost.m_screen != null) {
                c_TScreen_ChooseBoost.m_screen = c_TScreen_ChooseBoost.m_screen.p_Unload();
            }
        }
        return 0;
    }

    /**
     * Applies the boost for row button, 1 to 5, to the global player, then redraws the bars. The
     * path taken depends on m_boosttype and on whether the matching bolt count is still positive,
     * and every path ends by dimming buttons. Because the check at the top refuses buttons below
     * full alpha, a dimmed row takes no further presses until m_SetUpScreen restores alpha 1.
     */
    public static int m_ChooseBoost(int button) {

        // A row whose button alpha is below 1 has been used or marked unavailable; the press
        // returns here without touching bolts, player data or bars.
        if (button == 1) {
            if (c_TScreen_ChooseBoost.m_btn_1.m_alph < 1) { return 0; }
        } else if (button == 2) {
            if (c_TScreen_ChooseBoost.m_btn_2.m_alph < 1) { return 0; }
        } else if (button == 3) {
            if (c_TScreen_ChooseBoost.m_btn_3.m_alph < 1) { return 0; }
        } else if (button == 4) {
            if (c_TScreen_ChooseBoost.m_btn_4.m_alph < 1) { return 0; }
        } else if (button == 5) {
            if (c_TScreen_ChooseBoost.m_btn_5.m_alph < 1) { return 0; }
        }

        if (c_TScreen_ChooseBoost.m_boosttype == 1) {
            // No skill bolts left: one point goes to the first of the 20 training slots below 3
            // for the chosen skill, then every row closes.
            if (c_TScreen_ChooseBoost.m_bolt1 <= 0) {
                // Slots are tried in order 0 to 19, each capped at 3; the break stops after the
                // first increment, so one point is added, or none if all 20 slots already hold 3.
                for (int i = 0; i <= 19; i++) {
                    if (button == 1) {
                        if (GameGlobals.g_player.m_bat_training[i] < 3) {
                            GameGlobals.g_player.m_bat_training[i]++;
                            // Training a skill stamps both its last-trained date and its deplete
                            // date with today's m_sdate; each skill branch below sets its own pair
                            // the same way.
                            GameGlobals.g_player.m_lasttrained_batting = GameGlobals.g_player.m_date.m_sdate;
                            GameGlobals.g_player.m_deplete_batting = GameGlobals.g_player.m_lasttrained_batting;
                            break;
                        }
                    } else if (button == 2) {
                        if (GameGlobals.g_player.m_bowl_training[i] < 3) {
                            GameGlobals.g_player.m_bowl_training[i]++;
                            GameGlobals.g_player.m_lasttrained_bowling = GameGlobals.g_player.m_date.m_sdate;
                            GameGlobals.g_player.m_deplete_bowling = GameGlobals.g_player.m_lasttrained_bowling;
                            break;
                        }
                    } else if (button == 3) {
                        if (GameGlobals.g_player.m_catch_training[i] < 3) {
                            GameGlobals.g_player.m_catch_training[i]++;
                            GameGlobals.g_player.m_lasttrained_catching = GameGlobals.g_player.m_date.m_sdate;
                            GameGlobals.g_player.m_deplete_catching = GameGlobals.g_player.m_lasttrained_catching;
                            break;
                        }
                    } else if (button == 4) {
                        if (GameGlobals.g_player.m_run_training[i] < 3) {
                            GameGlobals.g_player.m_run_training[i]++;
                            GameGlobals.g_player.m_lasttrained_running = GameGlobals.g_player.m_date.m_sdate;
                            GameGlobals.g_player.m_deplete_running = GameGlobals.g_player.m_lasttrained_running;
                            break;
                        }
                    } else if (button == 5) {
                        if (GameGlobals.g_player.m_throw_training[i] < 3) {
                            GameGlobals.g_player.m_throw_training[i]++;
                            GameGlobals.g_player.m_lasttrained_throwing = GameGlobals.g_player.m_date.m_sdate;
                            GameGlobals.g_player.m_deplete_throwing = GameGlobals.g_player.m_lasttrained_throwing;
                            break;
                        }
                    }
                }
                // With no bolt to spend, this single choice ends the stage: all five rows are
                // dimmed and disabled.
                c_TScreen_ChooseBoost.m_btn_1.p_SetAlph(0.5f, 1, 0.5f);
                c_TScreen_ChooseBoost.m_btn_2.p_SetAlph(0.5f, 1, 0.5f);
                c_TScreen_ChooseBoost.m_btn_3.p_SetAlph(0.5f, 1, 0.5f);
                c_TScreen_ChooseBoost.m_btn_4.p_SetAlph(0.5f, 1, 0.5f);
                c_TScreen_ChooseBoost.m_btn_5.p_SetAlph(0.5f, 1, 0.5f);
                c_AScreen_ChooseBoost.m_DisableButtons();
            } else {
                // A bolt grants up to three training points to the chosen skill
                int b1 = 3;
                // Each skill has its own budget, but only the one for the pressed button is ever
                // spent in a call.
                int b2 = 3;
                int b3 = 3;
                int b4 = 3;
                int b5 = 3;
                // Each slot gets up to three tries before the loop moves on, so points pile into
                // the earliest unfilled slots. Example: with bat slots [3, 1, 0, ...], slot 0
                // takes nothing, slot 1 takes two points to reach 3 and slot 2 takes the last one,
                // ending at [3, 3, 1, ...].
                for (int i = 0; i <= 19; i++) {
                    for (int j = 1; j <= 3; j++) {
                        if (button == 1) {
                            if (b1 > 0) {
                                if (GameGlobals.g_player.m_bat_training[i] < 3) {
                                    GameGlobals.g_player.m_bat_training[i]++;
                                    b1--;
                                    GameGlobals.g_player.m_lasttrained_batting = GameGlobals.g_player.m_date.m_sdate;
                                    GameGlobals.g_player.m_deplete_batting = GameGlobals.g_player.m_lasttrained_batting;
                                }
                            }
                        } else if (button == 2) {
                            if (b2 > 0) {
                                if (GameGlobals.g_player.m_bowl_training[i] < 3) {
                                    GameGlobals.g_player.m_bowl_training[i]++;
                                    b2--;
                                    GameGlobals.g_player.m_lasttrained_bowling = GameGlobals.g_player.m_date.m_sdate;
                                    GameGlobals.g_player.m_deplete_bowling = GameGlobals.g_player.m_lasttrained_bowling;
                                }
                            }
                        } else if (button == 3) {
                            if (b3 > 0) {
                                if (GameGlobals.g_player.m_catch_training[i] < 3) {
                                    GameGlobals.g_player.m_catch_training[i]++;
                                    b3--;
                                    GameGlobals.g_player.m_lasttrained_catching = GameGlobals.g_player.m_date.m_sdate;
                                    GameGlobals.g_player.m_deplete_catching = GameGlobals.g_player.m_lasttrained_catching;
                                }
                            }
                        } else if (button == 4) {
                            if (b4 > 0) {
                                if (GameGlobals.g_player.m_run_training[i] < 3) {
                                    GameGlobals.g_player.m_run_training[i]++;
                                    b4--;
                                    GameGlobals.g_player.m_lasttrained_running = GameGlobals.g_player.m_date.m_sdate;
                                    GameGlobals.g_player.m_deplete_running = GameGlobals.g_player.m_lasttrained_running;
                                }
                            }
                        } else if (button == 5) {
                            if (b5 > 0) {
                                if (GameGlobals.g_player.m_throw_training[i] < 3) {
                                    GameGlobals.g_player.m_throw_training[i]++;
                                    b5--;
                                    GameGlobals.g_player.m_lasttrained_throwing = GameGlobals.g_player.m_date.m_sdate;
                                    GameGlobals.g_player.m_deplete_throwing = GameGlobals.g_player.m_lasttrained_throwing;
                                }
                            }
                        }
                    }
                }
                // Only the pressed row is dimmed here, so any further bolts must go to the other
                // skills.
                if (button == 1) {
                    c_TScreen_ChooseBoost.m_btn_1.p_SetAlph(0.5f, 1, 0.5f);
                } else if (button == 2) {
                    c_TScreen_ChooseBoost.m_btn_2.p_SetAlph(0.5f, 1, 0.5f);
                } else if (button == 3) {
                    c_TScreen_ChooseBoost.m_btn_3.p_SetAlph(0.5f, 1, 0.5f);
                } else if (button == 4) {
                    c_TScreen_ChooseBoost.m_btn_4.p_SetAlph(0.5f, 1, 0.5f);
                } else if (button == 5) {
                    c_TScreen_ChooseBoost.m_btn_5.p_SetAlph(0.5f, 1, 0.5f);
                }
                c_AScreen_ChooseBoost.m_DisableButton(button);
                // Spend the bolt; at zero every row closes, which lets m_UpdateProgressBars show
                // Continue at the end of this call.
                c_TScreen_ChooseBoost.m_bolt1--;
                if (c_TScreen_ChooseBoost.m_bolt1 == 0) {
                    c_TScreen_ChooseBoost.m_btn_1.p_SetAlph(0.5f, 1, 0.5f);
                    c_TScreen_ChooseBoost.m_btn_2.p_SetAlph(0.5f, 1, 0.5f);
                    c_TScreen_ChooseBoost.m_btn_3.p_SetAlph(0.5f, 1, 0.5f);
                    c_TScreen_ChooseBoost.m_btn_4.p_SetAlph(0.5f, 1, 0.5f);
                    c_TScreen_ChooseBoost.m_btn_5.p_SetAlph(0.5f, 1, 0.5f);
                    c_AScreen_ChooseBoost.m_DisableButtons();
                }
            }
            // Tell c_TScreen_Skills to refresh from the changed training data.
            c_TScreen_Skills.m_UpdateSkills(true);
        } else if (c_TScreen_ChooseBoost.m_boosttype == 2) {
            // Relationship bolt: +9 to the chosen relationship, indices 0 to 4 matching buttons 1
            // to 5, which the bar labels name boss, team, fans, girlfriend and sponsors.
            if (c_TScreen_ChooseBoost.m_bolt2 > 0) {
                if (button == 1) {
                    GameGlobals.g_player.p_UpdateRelationship(0, 9);
                    c_TScreen_ChooseBoost.m_btn_1.p_SetAlph(0.5f, 1, 0.5f);
                } else if (button == 2) {
                    GameGlobals.g_player.p_UpdateRelationship(1, 9);
                    c_TScreen_ChooseBoost.m_btn_2.p_SetAlph(0.5f, 1, 0.5f);
                } else if (button == 3) {
                    GameGlobals.g_player.p_UpdateRelationship(2, 9);
                    c_TScreen_ChooseBoost.m_btn_3.p_SetAlph(0.5f, 1, 0.5f);
                } else if (button == 4) {
                    GameGlobals.g_player.p_UpdateRelationship(3, 9);
                    // Boosting index 3 also records today as the last day time was spent with the
                    // girlfriend; the no-bolt path below does the same.
                    GameGlobals.g_player.m_lastspendtimegirlfriend = GameGlobals.g_player.m_date.m_sdate;
                    c_TScreen_ChooseBoost.m_btn_4.p_SetAlph(0.5f, 1, 0.5f);
                } else if (button == 5) {
                    GameGlobals.g_player.p_UpdateRelationship(4, 9);
                    c_TScreen_ChooseBoost.m_btn_5.p_SetAlph(0.5f, 1, 0.5f);
                }
                c_AScreen_ChooseBoost.m_DisableButton(button);
                // Same spending rule as for skills: one bolt per press, all rows closed when the
                // count reaches zero.
                c_TScreen_ChooseBoost.m_bolt2--;
                if (c_TScreen_ChooseBoost.m_bolt2 == 0) {
                    c_TScreen_ChooseBoost.m_btn_1.p_SetAlph(0.5f, 1, 0.5f);
                    c_TScreen_ChooseBoost.m_btn_2.p_SetAlph(0.5f, 1, 0.5f);
                    c_TScreen_ChooseBoost.m_btn_3.p_SetAlph(0.5f, 1, 0.5f);
                    c_TScreen_ChooseBoost.m_btn_4.p_SetAlph(0.5f, 1, 0.5f);
                    c_TScreen_ChooseBoost.m_btn_5.p_SetAlph(0.5f, 1, 0.5f);
                    c_AScreen_ChooseBoost.m_DisableButtons();
                }
            } else {
                // No relationship bolts: a single +3.0 boost to the chosen row, after which all
                // rows close.
                if (button == 1) {
                    GameGlobals.g_player.p_UpdateRelationship(0, 3.0f);
                } else if (button == 2) {
                    GameGlobals.g_player.p_UpdateRelationship(1, 3.0f);
                } else if (button == 3) {
                    GameGlobals.g_player.p_UpdateRelationship(2, 3.0f);
                } else if (button == 4) {
                    GameGlobals.g_player.p_UpdateRelationship(3, 3.0f);
                    GameGlobals.g_player.m_lastspendtimegirlfriend = GameGlobals.g_player.m_date.m_sdate;
                } else if (button == 5) {
                    GameGlobals.g_player.p_UpdateRelationship(4, 3.0f);
                }
                c_TScreen_ChooseBoost.m_btn_1.p_SetAlph(0.5f, 1, 0.5f);
                c_TScreen_ChooseBoost.m_btn_2.p_SetAlph(0.5f, 1, 0.5f);
                c_TScreen_ChooseBoost.m_btn_3.p_SetAlph(0.5f, 1, 0.5f);
                c_TScreen_ChooseBoost.m_btn_4.p_SetAlph(0.5f, 1, 0.5f);
                c_TScreen_ChooseBoost.m_btn_5.p_SetAlph(0.5f, 1, 0.5f);
                c_AScreen_ChooseBoost.m_DisableButtons();
            }
            // Tell c_TScreen_Relationships to refresh from the changed values.
            c_TScreen_Relationships.m_UpdateRelationships(true);
        }
        // Redraw with gentle false; this also dims rows that just reached 100 percent and may
        // reveal Continue.
        c_TScreen_ChooseBoost.m_UpdateProgressBars(false);
        return 0;
    }

    /**
     * Builds the gadgets once, on a 640-wide layout: a 160-high title at the top, five 128-high
     * rows from y = 160, and a 160-high navigation strip at y = 800. Each row holds a 464 by 96
     * bar at x = 16 and a 128 by 96 button at x = 496, both 16 below the row top, so row N starts
     * at y = 160 + 128 × (N − 1); row 3, for example, starts at 416 with its bar and button at
     * 432.
     */
    public static int m_CreateScreen()
    {
        c_TScreen_ChooseBoost.m_screen = c_TScreen.m_CreateScreen("chooseboost", "", false);
        c_TScreen_ChooseBoost.m_imgBolt = bb_various.g_LoadMyImage2("Images/Icons/Bolt.png", 1, 1, false);
        c_TScreen_ChooseBoost.m_pan_Title = c_TPanel.m_CreatePanel("chooseboost.pan_Title", "", 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1, 0, 0, 3, 0.5f, 1, null);
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TScreen_ChooseBoost.m_pan_Title);
        // The five row backgrounds are added straight to the screen; since no field keeps them,
        // nothing in this class changes them afterwards.
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TPanel.m_CreatePanel("chooseboost.pan_main", "", 0, 160, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
        c_TScreen_ChooseBoost.m_prg_1 = c_TProgressBar.m_CreateProgressBar("chooseboost.prg_1", "", 16, 176, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1, 1, null, 1, true);
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TPanel.m_CreatePanel("chooseboost.pan_main", "", 0, 288, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
        c_TScreen_ChooseBoost.m_prg_2 = c_TProgressBar.m_CreateProgressBar("chooseboost.prg_2", "", 16, 304, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1, 1, null, 1, true);
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TPanel.m_CreatePanel("chooseboost.pan_main", "", 0, 416, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
        c_TScreen_ChooseBoost.m_prg_3 = c_TProgressBar.m_CreateProgressBar("chooseboost.prg_3", "", 16, 432, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1, 1, null, 1, true);
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TPanel.m_CreatePanel("chooseboost.pan_main", "", 0, 544, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
        c_TScreen_ChooseBoost.m_prg_4 = c_TProgressBar.m_CreateProgressBar("chooseboost.prg_4", "", 16, 560, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1, 1, null, 1, true);
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TPanel.m_CreatePanel("chooseboost.pan_main", "", 0, 672, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));
        c_TScreen_ChooseBoost.m_prg_5 = c_TProgressBar.m_CreateProgressBar("chooseboost.prg_5", "", 16, 688, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1, 1, null, 1, true);
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TScreen_ChooseBoost.m_prg_5);
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TScreen_ChooseBoost.m_prg_2);
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TScreen_ChooseBoost.m_prg_1);
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TScreen_ChooseBoost.m_prg_3);
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TScreen_ChooseBoost.m_prg_4);
        // Buttons are created with the tick icon; m_SetUpScreen swaps in the bolt image whenever a
        // bolt count is nonzero.
        c_TScreen_ChooseBoost.m_btn_1 = c_TButton.m_CreateButton("chooseboost.btn_1", "", 496, 176, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1, 1, "", null, false, 0);
        c_TScreen_ChooseBoost.m_btn_2 = c_TButton.m_CreateButton("chooseboost.btn_2", "", 496, 304, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1, 1, "", null, false, 0);
        c_TScreen_ChooseBoost.m_btn_3 = c_TButton.m_CreateButton("chooseboost.btn_3", "", 496, 432, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1, 1, "", null, false, 0);
        c_TScreen_ChooseBoost.m_btn_4 = c_TButton.m_CreateButton("chooseboost.btn_4", "", 496, 560, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1, 1, "", null, false, 0);
        c_TScreen_ChooseBoost.m_btn_5 = c_TButton.m_CreateButton("chooseboost.btn_5", "", 496, 688, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1, 1, "", null, false, 0);
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TScreen_ChooseBoost.m_btn_2);
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TScreen_ChooseBoost.m_btn_5);
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TScreen_ChooseBoost.m_btn_1);
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TScreen_ChooseBoost.m_btn_3);
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TScreen_ChooseBoost.m_btn_4);
        c_TScreen_ChooseBoost.m_pan_Nav = c_TPanel.m_CreatePanel("chooseboost.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1, 0, 0, 3, 0.5f, 1, null);
        c_TScreen_ChooseBoost.m_screen.p_AddGadget(c_TScreen_ChooseBoost.m_pan_Nav);
        // Continue is attached as a child of the navigation panel rather than added to the screen;
        // m_SetUpScreen hides it on every setup.
        c_TScreen_ChooseBoost.m_btn_Ok = c_TButton.m_CreateButton("chooseboost.btn_Ok", bb_locale.g_GetLocaleText("Continue"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowR, "", 1, 1, "", null, false, 0);
        c_TScreen_ChooseBoost.m_pan_Nav.p_AddChild3(c_TScreen_ChooseBoost.m_btn_Ok, false);

        return 0;
    }

    /**
     * Prepares the screen for one boost stage and must run before m_ChooseBoost, which reads the
     * fields and gadgets set here. boostType1 picks skills (1) or relationships (2) and bolt1 and
     * bolt2 are the bolt counts for each. createReturn true remembers the current screen and
     * activates this one, while false, as m_ButtonOk passes, keeps the active screen and return
     * target already set.
     */
    public static int m_SetUpScreen(int boostType1, boolean boostBoth, int bolt1, int bolt2, boolean createReturn) {

        if (c_TScreen_ChooseBoost.m_screen == null) {
            c_TScreen_ChooseBoost.m_CreateScreen();
        }

        if (createReturn) {
            // The name has to be read before m_SetActive changes the active screen.
            c_TScreen_ChooseBoost.m_returnTo = c_TScreen.m_activescreen.m_name;
            c_TScreen.m_SetActive("chooseboost", "", true, false, false);
        }

        c_TScreen_ChooseBoost.m_oldstarlevel = GameGlobals.g_player.p_GetStarLevel(0);

        c_TScreen_ChooseBoost.m_boosttype = boostType1;
        c_TScreen_ChooseBoost.m_boostboth = boostBoth;
        c_TScreen_ChooseBoost.m_bolt1 = bolt1;
        c_TScreen_ChooseBoost.m_bolt2 = bolt2;
        // Clearing the title first means a boost type other than 1 or 2 leaves it empty instead of
        // showing the previous stage's text.
        c_TScreen_ChooseBoost.m_pan_Title.p_SetText2("", "", -1, -1, 1);
        c_AScreen_ChooseBoost.m_SetUp(boostType1);
        if (boostType1 == 1) {
            c_TScreen_ChooseBoost.m_pan_Title.p_SetText2(bb_locale.g_GetLocaleText("Choose Skill Boost"), "", -1, -1, 1);
            c_AScreen_ChooseBoost.m_SetHintText(bb_locale.g_GetLocaleText("Choose Skill Boost"));
        } else if (boostType1 == 2) {
            c_TScreen_ChooseBoost.m_pan_Title.p_SetText2(bb_locale.g_GetLocaleText("Choose Relationship Boost"), "", -1, -1, 1);
            c_AScreen_ChooseBoost.m_SetHintText(bb_locale.g_GetLocaleText("Choose Relationship Boost"));
        }

        // The icon depends on both counts together: in the relationship stage reached from
        // m_ButtonOk with bolt1 already spent to 0, any bolt2 above 0 still shows bolts.
        if ((bolt1 == 0) && (bolt2 == 0)) {
            c_TScreen_ChooseBoost.m_btn_1.p_SetIcon(GameGlobals.g_imgTick, 2, 2, "FFFFFF", 1.0f);
            c_TScreen_ChooseBoost.m_btn_2.p_SetIcon(GameGlobals.g_imgTick, 2, 2, "FFFFFF", 1.0f);
            c_TScreen_ChooseBoost.m_btn_3.p_SetIcon(GameGlobals.g_imgTick, 2, 2, "FFFFFF", 1.0f);
            c_TScreen_ChooseBoost.m_btn_4.p_SetIcon(GameGlobals.g_imgTick, 2, 2, "FFFFFF", 1.0f);
            c_TScreen_ChooseBoost.m_btn_5.p_SetIcon(GameGlobals.g_imgTick, 2, 2, "FFFFFF", 1.0f);
        } else {
            c_TScreen_ChooseBoost.m_btn_1.p_SetIcon(c_TScreen_ChooseBoost.m_imgBolt, 2, 2, "FFFFFF", 1.0f);
            c_TScreen_ChooseBoost.m_btn_2.p_SetIcon(c_TScreen_ChooseBoost.m_imgBolt, 2, 2, "FFFFFF", 1.0f);
            c_TScreen_ChooseBoost.m_btn_3.p_SetIcon(c_TScreen_ChooseBoost.m_imgBolt, 2, 2, "FFFFFF", 1.0f);
            c_TScreen_ChooseBoost.m_btn_4.p_SetIcon(c_TScreen_ChooseBoost.m_imgBolt, 2, 2, "FFFFFF", 1.0f);
            c_TScreen_ChooseBoost.m_btn_5.p_SetIcon(c_TScreen_ChooseBoost.m_imgBolt, 2, 2, "FFFFFF", 1.0f);
        }
        // Every row starts selectable again; m_UpdateProgressBars then dims rows that are full or
        // unavailable.
        c_TScreen_ChooseBoost.m_btn_1.p_SetAlph(1, 1, 1);
        c_TScreen_ChooseBoost.m_btn_2.p_SetAlph(1, 1, 1);
        c_TScreen_ChooseBoost.m_btn_3.p_SetAlph(1, 1, 1);
        c_TScreen_ChooseBoost.m_btn_4.p_SetAlph(1, 1, 1);
        c_TScreen_ChooseBoost.m_btn_5.p_SetAlph(1, 1, 1);
        c_TScreen_ChooseBoost.m_btn_Ok.p_Hide();

        // gentle is true on setup and false after each choice in m_ChooseBoost.
        c_TScreen_ChooseBoost.m_UpdateProgressBars(true);

        return 0;
    }

        /**
         * Sets each bar from the player's current values and dims buttons whose rows cannot take a
         * boost. Bar alpha is reset to 1 on every call, but button alpha is not, so rows dimmed by
         * m_ChooseBoost stay dimmed.
         */
        public static int m_UpdateProgressBars(boolean gentle){

            c_TScreen_ChooseBoost.m_prg_1.p_SetAlph(1, 1, 1);
            c_TScreen_ChooseBoost.m_prg_2.p_SetAlph(1, 1, 1);
            c_TScreen_ChooseBoost.m_prg_3.p_SetAlph(1, 1, 1);
            c_TScreen_ChooseBoost.m_prg_4.p_SetAlph(1, 1, 1);
            c_TScreen_ChooseBoost.m_prg_5.p_SetAlph(1, 1, 1);

            if (c_TScreen_ChooseBoost.m_boosttype == 1) {
                // Skills are shown against a full value of 60: a skill of 60 gives 100 percent,
                // and a row at 100 is closed further down.
                c_TScreen_ChooseBoost.m_prg_1.p_SetPercent(GameGlobals.g_player.p_GetBatSkill(false) / 60 * 100, gentle, 0);
                c_TScreen_ChooseBoost.m_prg_2.p_SetPercent(GameGlobals.g_player.p_GetBowlSkill() / 60 * 100, gentle, 0);
                c_TScreen_ChooseBoost.m_prg_3.p_SetPercent(GameGlobals.g_player.p_GetCatchSkill() / 60 * 100, gentle, 0);
                c_TScreen_ChooseBoost.m_prg_4.p_SetPercent(GameGlobals.g_player.p_GetRunSkill() / 60 * 100, gentle, 0);
                c_TScreen_ChooseBoost.m_prg_5.p_SetPercent(GameGlobals.g_player.p_GetThrowSkill() / 60 * 100, gentle, 0);
            } else if (c_TScreen_ChooseBoost.m_boosttype == 2) {
                // Relationship values go in unscaled and are used directly as percentages.
                c_TScreen_ChooseBoost.m_prg_1.p_SetText2(bb_locale.g_GetLocaleText("Boss"), "", -1, -1, 1);
                c_TScreen_ChooseBoost.m_prg_2.p_SetText2(bb_locale.g_GetLocaleText("Team"), "", -1, -1, 1);
                c_TScreen_ChooseBoost.m_prg_3.p_SetText2(bb_locale.g_GetLocaleText("Fans"), "", -1, -1, 1);
                c_TScreen_ChooseBoost.m_prg_4.p_SetText2(bb_locale.g_GetLocaleText("Girlfriend"), "", -1, -1, 1);
                c_TScreen_ChooseBoost.m_prg_5.p_SetText2(bb_locale.g_GetLocaleText("Sponsors"), "", -1, -1, 1);
                c_TScreen_ChooseBoost.m_prg_1.p_SetPercent(GameGlobals.g_player.m_relationboss, gentle, 0);
                c_TScreen_ChooseBoost.m_prg_2.p_SetPercent(GameGlobals.g_player.m_relationteam, gentle, 0);
                c_TScreen_ChooseBoost.m_prg_3.p_SetPercent(GameGlobals.g_player.m_relationfans, gentle, 0);
                c_TScreen_ChooseBoost.m_prg_4.p_SetPercent(GameGlobals.g_player.m_relationgirlfriend, gentle, 0);
                c_TScreen_ChooseBoost.m_prg_5.p_SetPercent(GameGlobals.g_player.m_relationsponsors, gentle, 0);
                // A girlfriend relationship of 0 or a sponsor count of 0 makes that row
                // unavailable: bar and button are dimmed and the button disabled.
                if (GameGlobals.g_player.m_relationgirlfriend == 0) {
                    c_TScreen_ChooseBoost.m_prg_4.p_SetAlph(0.5f, 1, 1);
                    c_TScreen_ChooseBoost.m_btn_4.p_SetAlph(0.5f, 1, 0.5f);
                    c_AScreen_ChooseBoost.m_DisableButton(4);
                }
                if(GameGlobals.g_player.p_CountSponsors() == 0) {
                    c_TScreen_ChooseBoost.m_prg_5.p_SetAlph(0.5f, 1, 1);
                    c_TScreen_ChooseBoost.m_btn_5.p_SetAlph(0.5f, 1, 0.5f);
                    c_AScreen_ChooseBoost.m_DisableButton(5);
                }
            }

            // A bar at exactly 100 percent closes its row by dimming and disabling the button.
            if (c_TScreen_ChooseBoost.m_prg_1.m_percent == 100) {
                c_TScreen_ChooseBoost.m_btn_1.p_SetAlph(0.5f, 1, 1);
                c_AScreen_ChooseBoost.m_DisableButton(1);
            }
            if (c_TScreen_ChooseBoost.m_prg_2.m_percent == 100) {
                c_TScreen_ChooseBoost.m_btn_2.p_SetAlph(0.5f, 1, 1);
                c_AScreen_ChooseBoost.m_DisableButton(2);
            }
            if (c_TScreen_ChooseBoost.m_prg_3.m_percent == 100) {
                c_TScreen_ChooseBoost.m_btn_3.p_SetAlph(0.5f, 1, 1);
                c_AScreen_ChooseBoost.m_DisableButton(3);
            }
            if (c_TScreen_ChooseBoost.m_prg_4.m_percent == 100) {
                c_TScreen_ChooseBoost.m_btn_4.p_SetAlph(0.5f, 1, 1);
                c_AScreen_ChooseBoost.m_DisableButton(4);
            }
            if (c_TScreen_ChooseBoost.m_prg_5.m_percent == 100) {
                c_TScreen_ChooseBoost.m_btn_5.p_SetAlph(0.5f, 1, 1);
                c_AScreen_ChooseBoost.m_DisableButton(5);
            }

            // Continue appears once the five button alphas sum to 2.5 or less. With each button at
            // 1 or 0.5 that needs all five dimmed: 5 × 0.5 = 2.5, while a single button left at 1
            // gives 3.0.
            if ((c_TScreen_ChooseBoost.m_btn_1.m_alph + c_TScreen_ChooseBoost.m_btn_2.m_alph + c_TScreen_ChooseBoost.m_btn_3.m_alph + c_TScreen_ChooseBoost.m_btn_4.m_alph + c_TScreen_ChooseBoost.m_btn_5.m_alph) <= 2.5f) {
                c_TScreen_ChooseBoost.m_btn_Ok.p_Show();
                c_AScreen_ChooseBoost.m_ShowPlayButton();
            }

            return 0;
        }

}
