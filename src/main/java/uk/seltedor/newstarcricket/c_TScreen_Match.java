/*
 * Holds the match screen's shared widgets and images, and the static routines that redraw and
 * refresh them during a match. m_Draw draws extra content only while c_TMatch.m_matchstate is 0: a
 * zooming world map built from 32 tiles and centred on the stadium, plus weather and sponsor. For
 * shoot-out results it also draws a tick/cross row. m_UpdateScores writes the scores and adds a
 * commentary row to the action table. Commentary text too wide for the column is wrapped, and the
 * leftover lines are parked in m_txtlines for m_UpdateQueue to add one per call. Work-rate, focus
 * and energy buttons are dimmed or brightened from the player's subtime and the match minute.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Match {
    static c_Image m_imgSponsor;
    static c_Image m_imgBall32;
    static c_Image m_imgTimeSlow;
    static c_Image m_imgTimeNormal;
    static c_Image m_imgTimeFast;
    static c_Image m_imgWorkRate_Light;
    static c_Image m_imgWorkRate_Normal;
    static c_Image m_imgWorkRate_Hard;
    static c_Image m_imgFocus_Defend;
    static c_Image m_imgFocus_Balanced;
    static c_Image m_imgFocus_Attack;
    static c_TButton m_btn_MatchBallIm;
    static c_TButton m_btn_NRG;
    static c_TButton m_btn_WorkRate;
    static c_TButton m_btn_Focus;
    static c_TButton m_btn_Time;
    static c_TButton m_btn_Play;
    static c_TLabel m_lbl_Score1;
    static c_TLabel m_lbl_AggScore;
    static c_TLabel m_lbl_Penalties;
    static c_TLabel m_lbl_Score2;
    static c_TTable m_tbl_Action;
    static c_TPanel m_pan_Nav;
    static c_TPanel m_pan_NavEnergy;
    static c_TProgressBar m_prg_Energy;
    static c_TProgressBar m_prg_Energy2;
    static c_TLabel m_lbl_MatchBall;
    static float m_zoom;
    static c_Image m_imgWeather;
    static c_Image m_imgSea;
    static c_Image[] m_imgWorld;
    static float m_stadlat;
    static float m_stadlong;
    static String m_stadcolour1;
    static String m_stadcolour2;
    static String m_stadcolour3;
    static String m_bgcol;
    static String m_txtcol;
    static c_List2 m_txtlines;
    static boolean m_usePromotionOverlay;
    static c_TScreen m_screen;

    /**
     * Releases every button icon image that is loaded and nulls its field, so a later load starts
     * from empty fields; m_imgSponsor and the map images are not touched here.
     */
    public static int m_Clear() {
        bb_various.g_Applog("TScreen_Match.Clear");
        if (c_TScreen_Match.m_imgBall32 != null) {
            c_TScreen_Match.m_imgBall32.p_Discard();
            c_TScreen_Match.m_imgBall32 = null;
        }
        if (c_TScreen_Match.m_imgTimeSlow != null) {
            c_TScreen_Match.m_imgTimeSlow.p_Discard();
            c_TScreen_Match.m_imgTimeSlow = null;
        }
        if (c_TScreen_Match.m_imgTimeNormal != null) {
            c_TScreen_Match.m_imgTimeNormal.p_Discard();
            c_TScreen_Match.m_imgTimeNormal = null;
        }
        if (c_TScreen_Match.m_imgTimeFast != null) {
            c_TScreen_Match.m_imgTimeFast.p_Discard();
            c_TScreen_Match.m_imgTimeFast = null;
        }
        if (c_TScreen_Match.m_imgWorkRate_Light != null) {
            c_TScreen_Match.m_imgWorkRate_Light.p_Discard();
            c_TScreen_Match.m_imgWorkRate_Light = null;
        }
        if (c_TScreen_Match.m_imgWorkRate_Normal != null) {
            c_TScreen_Match.m_imgWorkRate_Normal.p_Discard();
            c_TScreen_Match.m_imgWorkRate_Normal = null;
        }
        if (c_TScreen_Match.m_imgWorkRate_Hard != null) {
            c_TScreen_Match.m_imgWorkRate_Hard.p_Discard();
            c_TScreen_Match.m_imgWorkRate_Hard = null;
        }
        if (c_TScreen_Match.m_imgFocus_Defend != null) {
            c_TScreen_Match.m_imgFocus_Defend.p_Discard();
            c_TScreen_Match.m_imgFocus_Defend = null;
        }
        if (c_TScreen_Match.m_imgFocus_Balanced != null) {
            c_TScreen_Match.m_imgFocus_Balanced.p_Discard();
            c_TScreen_Match.m_imgFocus_Balanced = null;
        }
        if (c_TScreen_Match.m_imgFocus_Attack != null) {
            c_TScreen_Match.m_imgFocus_Attack.p_Discard();
            c_TScreen_Match.m_imgFocus_Attack = null;
        }
        return 0;
    }

    /**
     * Frees the 32 world tiles (indices 0..31, the same 4x8 grid m_Draw walks), then the weather
     * and sea images; every tile slot ends null.
     */
    public static int m_ClearMapAndWeather() {
        for (int t_i = 0; t_i <= 31; t_i = t_i + 1) {
            if (c_TScreen_Match.m_imgWorld[t_i] != null) {
                c_TScreen_Match.m_imgWorld[t_i].p_Discard();
            }
            c_TScreen_Match.m_imgWorld[t_i] = null;
        }
        if (c_TScreen_Match.m_imgWeather != null) {
            c_TScreen_Match.m_imgWeather.p_Discard();
            c_TScreen_Match.m_imgWeather = null;
        }
        if (c_TScreen_Match.m_imgSea != null) {
            c_TScreen_Match.m_imgSea.p_Discard();
            c_TScreen_Match.m_imgSea = null;
        }
        return 0;
    }

    public static int m_ButtonNRG() {
        // Presses are ignored unless the button is fully opaque; m_UpdateEnergy leaves it at 0.5
        // alpha whenever energy use is not allowed.
        if (c_TScreen_Match.m_btn_NRG.m_alph < 1.0f) {
            return 0;
        }
        c_TScreen_BootShop.m_SetUpScreen(1, "", "");
        return 0;
    }

    /**
     * Frees the map first, then dispatches on the match state: 0 or 9 starts the match, 1 to 4 do
     * nothing, 7 runs the shoot-out, and 5 ends the match and unloads the screen; any other state
     * does nothing.
     */
    public static int m_ButtonPlay() {
        m_ClearMapAndWeather();
        c_TScreen_Match.m_lbl_MatchBall.p_Hide();
        int t_1 = c_TMatch.m_matchstate;
        if (t_1 == 0 || t_1 == 9) {
            c_TMatch.m_StartMatch();
        } else if (t_1 == 1 || t_1 == 2 || t_1 == 3 || t_1 == 4) {
        } else {
            if (t_1 == 7) {
                c_TMatch.m_DoShootOut();
            } else if (t_1 == 5) {
                c_TMatch.m_EndMatch();
                // m_screen is replaced by whatever p_Unload returns.
                c_TScreen_Match.m_screen = c_TScreen_Match.m_screen.p_Unload();
            }
        }
        return 0;
    }

    public static int m_Draw() {
        float t_r2 = 0.0f;
        float t_a = 0.0f;
        if (c_TMatch.m_matchstate == 0) {
            // Clipping covers only the map, the sea and the ball marker; it is removed before the
            // weather icon, label and sponsor are drawn, so those are not clipped.
            c_VirtualDisplay.m_Display.p_SetVScissor(0.0f, 240.0f, 640.0f, 560.0f);
            bb_graphics.g_Cls(180.0f, 180.0f, 255.0f);
            if (c_TScreen_Match.m_imgSea != null) {
                bb_graphics.g_DrawImage2(c_TScreen_Match.m_imgSea, 320.0f, 480.0f, 0.0f, 10.0f, 10.0f, 0);
            }
            // The zoom grows by 0.05 on each m_Draw call until it reaches twice
            // g_resizedMatchAssetScale, so the zoom-in animation runs at the frame rate.
            if (c_TScreen_Match.m_zoom < GameGlobals.g_resizedMatchAssetScale * 2.0f) {
                c_TScreen_Match.m_zoom += 0.05f;
            }
            // Each tile covers 45 degrees, so 8 columns span 360 degrees of longitude and 4 rows
            // span 180 of latitude; with scale 1 and zoom 1, a tile is 512 px and t_deg is about
            // 11.38 px per degree.
            float t_tilesize = ((512.0f / GameGlobals.g_resizedMatchAssetScale) * c_TScreen_Match.m_zoom);
            float t_deg = t_tilesize / 45.0f;
            // 2048/scale*zoom equals four tile widths, so longitude 0 falls on the grid's
            // horizontal centre; subtracting long*t_deg then puts the stadium's longitude at
            // screen x 320.
            float t_x = (320.0f - (c_TScreen_Match.m_stadlong * t_deg)) - (((2048.0f / GameGlobals.g_resizedMatchAssetScale) * c_TScreen_Match.m_zoom));
            // Both branches compute 480 - (90 - lat)*t_deg, which puts the stadium's latitude at y
            // 480; a latitude of exactly 0 takes the else branch with the same result. Example:
            // lat 51.5 and t_deg 11.38 give a grid top near y 42.
            if (c_TScreen_Match.m_stadlat > 0.0f) {
                t_r2 = 480.0f - ((90.0f - c_TScreen_Match.m_stadlat) * t_deg);
            } else {
                t_a = bb_math2.g_Abs2(c_TScreen_Match.m_stadlat);
                t_r2 = 480.0f - ((90.0f + t_a) * t_deg);
            }
            // t_c walks the tiles row by row, 0 to 31, matching the imgWorld index; missing tiles
            // are skipped, not drawn.
            int t_c = 0;

            for (int t_itY = 0; t_itY <= 3; t_itY = t_itY + 1) {
                for (int t_itX = 0; t_itX <= 7; t_itX = t_itX + 1) {
                    if (c_TScreen_Match.m_imgWorld[t_c] != null) {
                        bb_graphics.g_DrawImage2(c_TScreen_Match.m_imgWorld[t_c], t_x + (t_itX * t_tilesize), t_r2 + (t_itY * t_tilesize), 0.0f, c_TScreen_Match.m_zoom, c_TScreen_Match.m_zoom, 0);
                    }
                    t_c = t_c + 1;
                }
            }
            // The ball (frame 13) sits at 320,480, the point the stadium's coordinates were mapped
            // to, so it marks the stadium.
            bb_graphics.g_DrawImage2(c_TBall2.m_imgBall2, 320.0f, 480.0f, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 13);
            c_VirtualDisplay.m_Display.p_UnsetVScissor();
            bb_graphics.g_DrawImage2(c_TScreen_Match.m_imgWeather, 48.0f, 288.0f, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, c_TMatch.m_weatherim);
            c_TScreen_Match.m_lbl_MatchBall.p_Draw();
            if (c_TScreen_Match.m_usePromotionOverlay && c_TScreen_Match.m_imgSponsor != null) {
                bb_graphics.g_DrawImage2(c_TScreen_Match.m_imgSponsor, 500.0f, 552.0f, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
            }
        }
        if (c_TMatch.m_fixture.m_resulttype == 3) {
            // Only finished kicks are drawn, records 1 to penshootoutnumber-1. Odd kicks move left
            // from 230 and even kicks move right from 394: r=1 at x 214, r=2 at 426, r=3 at 182.
            // t_x2 holds the row's y, 32 below the penalties label.
            for (int t_r = 1; t_r <= c_TMatch.m_penshootoutnumber - 1; t_r = t_r + 1) {
                int t_x2 = (int) (c_TScreen_Match.m_lbl_Penalties.m_y + 32.0f);
                int t_px;
                if (t_r % 2 == 0) {
                    t_px = (int) (t_r * 16 + 394.0f);
                } else {
                    t_px = (int) (230.0f - t_r * 16);
                }
                if (c_TMatch.m_penshootoutrecord[t_r] == 1) {
                    bb_graphics.g_DrawImage2(GameGlobals.g_imgTick, t_px, t_x2, 0.0f, 0.5f, 0.5f, 0);
                } else {
                    bb_graphics.g_DrawImage2(GameGlobals.g_imgCross, t_px, t_x2, 0.0f, 0.5f, 0.5f, 0);
                }
            }
        }
        return 0;
    }

    /**
     * Both bars show the player's energy; the second passes false as its second argument when the
     * state is 9.
     */
    public static int m_UpdateEnergy() {
        c_TScreen_Match.m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy, true, 0.0f);
        if (c_TMatch.m_matchstate != 9) {
            c_TScreen_Match.m_prg_Energy2.p_SetPercent(GameGlobals.g_player.m_energy, true, 0.0f);
        } else {
            c_TScreen_Match.m_prg_Energy2.p_SetPercent(GameGlobals.g_player.m_energy, false, 0.0f);
        }
        // Dimmed to 0.5 by default and made opaque only before minute 120, outside state 5, and
        // with a non-negative subtime; this alpha is what m_ButtonNRG checks.
        c_TScreen_Match.m_btn_NRG.p_SetAlph(0.5f, 0.5f, 0.5f);
        if (c_TMatch.m_matchmin < 120 && c_TMatch.m_matchstate != 5 && GameGlobals.g_player.m_subtime >= 0) {
            c_TScreen_Match.m_btn_NRG.p_SetAlph(1.0f, 1.0f, 1.0f);
        }
        return 0;
    }

    public static int m_UpdateMatchBall() {
        // Ball images are refreshed for the current fixture before the label text (today's-ball
        // message, "|" and the ball's display name) and the shop icon for the fixture's ball type
        // are set.
        c_TBall_Type.m_UpdateMatchBallImages(c_TMatch.m_fixture);
        c_TScreen_Match.m_lbl_MatchBall.p_SetText2(bb_locale.g_GetLocaleText("CMESSAGE_TODAYSBALL") + ("|" + c_TBall_Type.m_dname), "", 2, -1, 1.0f);
        c_TScreen_Match.m_btn_MatchBallIm.p_SetIcon(c_TBall_Type.m_GetShopImageByBallType(c_TMatch.m_fixture.p_GetBallType()), 2, 2, "FFFFFF", 1.0f);
        return 0;
    }

    public static int m_UpdatePlayerFocus() {
        // Focus values 1, 2 and 3 pick the defend, balanced or attack icon; any other value leaves
        // the current icon.
        int t_1 = GameGlobals.g_player.m_focus;
        if (t_1 == 1) {
            c_TScreen_Match.m_btn_Focus.p_SetIcon(c_TScreen_Match.m_imgFocus_Defend, 2, 2, "FFFFFF", 1.0f);
        } else if (t_1 == 2) {
            c_TScreen_Match.m_btn_Focus.p_SetIcon(c_TScreen_Match.m_imgFocus_Balanced, 2, 2, "FFFFFF", 1.0f);
        } else if (t_1 == 3) {
            c_TScreen_Match.m_btn_Focus.p_SetIcon(c_TScreen_Match.m_imgFocus_Attack, 2, 2, "FFFFFF", 1.0f);
        }
        // The button stays at 0.4 alpha when subtime is negative, or when it is positive and the
        // match minute hasn't reached it. It becomes opaque when subtime is 0 or matchmin >=
        // subtime; with subtime 60 it is dim at minute 45 and opaque at 60.
        c_TScreen_Match.m_btn_Focus.p_SetAlph(0.4f, 0.4f, 0.4f);
        if (GameGlobals.g_player.m_subtime < 0) {
            return 0;
        }
        if (GameGlobals.g_player.m_subtime > 0 && c_TMatch.m_matchmin < GameGlobals.g_player.m_subtime) {
            return 0;
        }
        c_TScreen_Match.m_btn_Focus.p_SetAlph(1.0f, 1.0f, 1.0f);
        return 0;
    }

    public static int m_UpdateQueue() {
        // Adds one queued wrapped line per call with an empty first column, so continuation rows
        // sit under the text, using the colours from the last m_UpdateScores. The table scrolls to
        // its last row even when the queue is empty.
        if (c_TScreen_Match.m_txtlines != null && !c_TScreen_Match.m_txtlines.p_IsEmpty()) {
            c_TScreen_Match.m_tbl_Action.p_AddItem3(new String[]{"", c_TScreen_Match.m_txtlines.p_First()}, c_TScreen_Match.m_txtcol, c_TScreen_Match.m_bgcol);
            c_TScreen_Match.m_txtlines.p_RemoveFirst();
        }
        c_TScreen_Match.m_tbl_Action.p_ShowItem(c_TScreen_Match.m_tbl_Action.p_CountItems(), false);
        return 0;
    }

    public static int m_UpdateScores(c_TFixture t_fix, String[] t_str, String t_col, int t_flash) {
        bb_various.g_Applog("UpdateScores:");
        c_TScreen_Match.m_bgcol = t_col;
        String t_bgcol = "FFFFFF";
        c_TScreen_Match.m_txtcol = "FFFFFF";
        // White rows get black text; any other background gets white text.
        if (t_col.compareTo("FFFFFF") == 0) {
            c_TScreen_Match.m_txtcol = "000000";
        }
        c_TScreen_Match.m_lbl_Score1.p_SetText2(String.valueOf(t_fix.m_score1), "", -1, -1, 1.0f);
        c_TScreen_Match.m_lbl_Score2.p_SetText2(String.valueOf(t_fix.m_score2), "", -1, -1, 1.0f);
        // Read before the row is added, so t_id is the row number of this entry's first line.
        int t_id = c_TScreen_Match.m_tbl_Action.p_CountItems() + 1;
        int t_w = c_TScreen_Match.m_tbl_Action.p_GetColumnWidth(1) - 8;
        // The second string is wrapped to the column width less 8 px. If nothing comes back, t_str
        // is added as is; otherwise the first line goes in now and the rest wait for
        // m_UpdateQueue. Lines still queued from an earlier call are replaced.
        c_TScreen_Match.m_txtlines = c_TScreen_Match.m_tbl_Action.p_GetTextLines(t_str[1], t_w);
        if (c_TScreen_Match.m_txtlines == null || c_TScreen_Match.m_txtlines.p_IsEmpty()) {
            c_TScreen_Match.m_tbl_Action.p_AddItem3(t_str, c_TScreen_Match.m_txtcol, t_col);
        } else {
            c_TScreen_Match.m_tbl_Action.p_AddItem3(new String[]{t_str[0], c_TScreen_Match.m_txtlines.p_First()}, c_TScreen_Match.m_txtcol, t_col);
            c_TScreen_Match.m_txtlines.p_RemoveFirst();
        }
        c_TScreen_Match.m_tbl_Action.p_ShowItem(c_TScreen_Match.m_tbl_Action.p_CountItems(), false);
        if (t_flash != 0) {
            // The flash colour is white, or grey on a white row so the flash shows; the flashed
            // row also gets the ball icon in its first column.
            if (t_col.compareTo("FFFFFF") == 0) {
                t_bgcol = "888888";
            }
            c_TScreen_Match.m_tbl_Action.p_FlashItem(t_id, t_bgcol, 150, 3000);
            c_TScreen_Match.m_tbl_Action.p_SetItemIcons(t_id, new c_Image[]{c_TScreen_Match.m_imgBall32, null});
        }
        // c_TMatch's own score labels also get the team name from p_QueryName(18) followed by the
        // score.
        c_TMatch.m_lbl_Score1.p_SetText2(c_TMatch.m_team1.p_QueryName(18) + " " + String.valueOf(t_fix.m_score1), "", -1, -1, 1.0f);
        c_TMatch.m_lbl_Score2.p_SetText2(c_TMatch.m_team2.p_QueryName(18) + " " + String.valueOf(t_fix.m_score2), "", -1, -1, 1.0f);
        // Rechecks button availability on each score update, since it depends on the match minute.
        m_UpdateWorkRate();
        m_UpdatePlayerFocus();
        return 0;
    }

    public static int m_UpdateWorkRate() {
        int t_1 = GameGlobals.g_player.m_workrate;
        if (t_1 == 1) {
            c_TScreen_Match.m_btn_WorkRate.p_SetIcon(c_TScreen_Match.m_imgWorkRate_Light, 2, 2, "FFFFFF", 1.0f);
        } else if (t_1 == 2) {
            c_TScreen_Match.m_btn_WorkRate.p_SetIcon(c_TScreen_Match.m_imgWorkRate_Normal, 2, 2, "FFFFFF", 1.0f);
        } else if (t_1 == 3) {
            c_TScreen_Match.m_btn_WorkRate.p_SetIcon(c_TScreen_Match.m_imgWorkRate_Hard, 2, 2, "FFFFFF", 1.0f);
        }
        // Uses the same gating as m_UpdatePlayerFocus: dim when subtime is negative or not yet
        // reached, and opaque when subtime is 0 or matchmin >= subtime.
        c_TScreen_Match.m_btn_WorkRate.p_SetAlph(0.4f, 0.4f, 0.4f);
        if (GameGlobals.g_player.m_subtime < 0) {
            return 0;
        }
        if (GameGlobals.g_player.m_subtime > 0 && c_TMatch.m_matchmin < GameGlobals.g_player.m_subtime) {
            return 0;
        }
        c_TScreen_Match.m_btn_WorkRate.p_SetAlph(1.0f, 1.0f, 1.0f);
        return 0;
    }
}
