/*
 * Static helpers shared across the game: debug logging, hex colour parsing and formatting,
 * roll-over arithmetic on date arrays, 2D geometry, random numbers, locale-aware number and
 * distance text, and image and sound loading. g_CreateContentList reads a line list once and
 * builds tables indexed by first letter; g_GetFileURL searches them, and both image loaders try
 * that remote URL before falling back to local files. g_FeelGood decides whether a prompt dialog
 * is due and records which one in g_feelGoodActive. g_FeelGoodUpdate must then be called
 * repeatedly to read the pressed button and move the player's m_feel_good_state forward. The date
 * helpers change the array they are given and chain from hour to day to month.
 */
package uk.seltedor.newstarcricket;

class bb_various {
    /**
     * Prints the text only while the debug mode flag equals 1; the return value is 0 in every
     * case.
     */
    public static int g_Applog(String t_txt) {
        if (GameGlobals.g_gDebugMode == 1) {
            bb_std_lang.print(t_txt);
        }
        return 0;
    }

    /**
     * Turns one hex digit character code into its value: '0'-'9' (48-57) minus 48, 'A'-'F' (65-70)
     * minus 55 so 'A' gives 10, and anything else minus 87 so lowercase 'a' (97) also gives 10.
     * Other characters are not rejected, so 'z' (122) gives 35.
     */
    public static int g_CharHexToDecimal(int t_token) {
        if (t_token >= 48 && t_token <= 57) {
            return t_token - 48;
        }
        if (t_token >= 65 && t_token <= 70) {
            return t_token - 55;
        }
        return t_token - 87;
    }

    /**
     * Changes the array in place and returns it. If the day (index 2) is past the end of its
     * month, the day becomes 1 and the month moves on by one, then g_CheckNewMonth handles a year
     * roll. Only one step is taken, so day 33 becomes 1, not 2. Example: [y, 4, 31, ...] becomes
     * [y, 5, 1, ...].
     */
    public static int[] g_CheckNewDay(int[] t_date) {
        if (t_date[1] == 1 || t_date[1] == 3 || t_date[1] == 5 || t_date[1] == 7 || t_date[1] == 8 || t_date[1] == 10 || t_date[1] == 12) {
            if (t_date[2] > 31) {
                t_date[2] = 1;
                t_date[1] = t_date[1] + 1;
            }
        } else if ((t_date[1] == 4 || t_date[1] == 6 || t_date[1] == 9 || t_date[1] == 11) && t_date[2] > 30) {
            t_date[2] = 1;
            t_date[1] = t_date[1] + 1;
        }
        // February is checked after the other months, so a January roll into February leaves day 1
        // and does not trigger a second roll. A year divisible by 4 gets 29 days here.
        if (t_date[1] == 2) {
            if (t_date[0] % 4 == 0) {
                if (t_date[2] > 29) {
                    t_date[2] = 1;
                    t_date[1] = t_date[1] + 1;
                }
            } else if (t_date[2] > 28) {
                t_date[2] = 1;
                t_date[1] = t_date[1] + 1;
            }
        }
        return g_CheckNewMonth(t_date);
    }

    /**
     * An hour above 23 resets to 0 and adds a day, then cascades through g_CheckNewDay and
     * g_CheckNewMonth. Minutes are not looked at here.
     */
    public static int[] g_CheckNewHour(int[] t_date) {
        if (t_date[3] > 23) {
            t_date[3] = 0;
            t_date[2] = t_date[2] + 1;
            t_date = g_CheckNewDay(t_date);
        }
        return t_date;
    }

    /**
     * A month above 12 becomes January and the year (index 0) goes up by one.
     */
    public static int[] g_CheckNewMonth(int[] t_date) {
        if (t_date[1] > 12) {
            t_date[1] = 1;
            t_date[0] = t_date[0] + 1;
        }
        return t_date;
    }

    /**
     * Set once the list has been built. Later calls to g_CreateContentList then do nothing, and
     * g_GetFileURL returns "" until it is set.
     */
    static boolean g_contentSetup;
    /**
     * Number of entries stored. It is also the index the next entry is written to, and it stops at
     * 400.
     */
    static int g_contentTotal;
    /**
     * Upper-case entry IDs, with the _X2 marker removed, in file order. This and the following
     * per-entry arrays are written at indices up to 399 and must have at least that many slots.
     */
    static String[] g_contentListID;
    /**
     * True when the game configuration returned a non-empty URL for the entry. Only then does
     * g_GetFileURL hand back g_contentListURL.
     */
    static boolean[] g_contentListFused;
    /**
     * True for entries whose name carried the _X2 marker. g_GetFileURL matches these only at full
     * draw scale.
     */
    static boolean[] g_contentList2x;
    /**
     * Length of each stored ID.
     */
    static int[] g_contentListLength;
    /**
     * Remote URL per entry. It is written only for entries flagged in g_contentListFused, so other
     * slots keep whatever they held before.
     */
    static String[] g_contentListURL;
    /**
     * Set to false when the CDN parameter is "NO" and to true once the list is built. Both image
     * loaders check it before asking g_GetFileURL.
     */
    static boolean g_contentEnabled;
    /**
     * Start index in the per-entry arrays of each letter's run, indexed by the first character
     * minus 'A' (0-25).
     */
    static int[] g_contentListABC;
    /**
     * Number of entries in each letter's run. Zero means the letter has no entries, and
     * g_GetFileURL returns "" early for it.
     */
    static int[] g_contentListABCTotal;

    public static int g_CreateContentList(String t_fileList) {
        if (g_contentSetup) {
            return 0;
        }
        // With the CDN turned off, g_contentSetup stays false, so a later call checks the
        // parameter again.
        if (GameGlobals.g_fuseparam_cdn_enabled.compareTo("NO") == 0) {
            g_contentEnabled = false;
            bb_std_lang.print("CDN Disabled...");
            return 0;
        }
        g_contentSetup = true;
        g_contentEnabled = true;
        bb_std_lang.print("CDN Enabled...");
        bb_std_lang.print("Creating Content List...");
        // The whole file is loaded as one string and split on newlines. Each non-empty line
        // becomes one entry.
        String[] t_data = bb_std_lang.split(bb_app.g_LoadString(t_fileList), "\n");
        // Clears every letter count, because g_GetFileURL treats a zero count as "no entries for
        // this letter".
        for (int t_i = 0; t_i <= 25; t_i = t_i + 1) {
            g_contentListABCTotal[t_i] = 0;
        }
        g_contentTotal = 0;
        boolean t_hitfirstItemInGroup = false;
        int t_curChar = 0;
        int t_charTally = 0;
        int t_charIndexStart = 0;
        int t_i = 0;
        while (t_i < bb_std_lang.length(t_data)) {
            String t_line = t_data[t_i];
            t_i += 1;
            if (t_line.length() == 0) {
                continue;
            }
            // Blank lines are skipped before this limit check. The 401st non-empty line stops the
            // build, and the entries read so far are kept.
            if (g_contentTotal == 400) {
                bb_std_lang.print("Error: Too Many In Content.txt Increase CONTENT_MAX 400");
                break;
            }
            // Only the text before the first '#' is used. It is looked up in the game
            // configuration in its original case, before it is upper-cased.
            String[] t_lineData = bb_std_lang.split(t_line, "#");
            String t_url = c_SocialHub.m_Instance2().p_GetGameConfigurationValue(t_lineData[0]);
            if (t_url.length() != 0) {
                g_contentListFused[g_contentTotal] = true;
                g_contentListURL[g_contentTotal] = t_url;
            } else {
                g_contentListFused[g_contentTotal] = false;
            }
            t_lineData[0] = t_lineData[0].toUpperCase();
            // A name such as "BALL_X2" is stored as "BALL" with the 2x flag set, so one ID can
            // appear twice, once per resolution.
            if (t_lineData[0].indexOf("_X2") != -1) {
                t_lineData[0] = bb_std_lang.split(t_lineData[0], "_X2")[0];
                g_contentList2x[g_contentTotal] = true;
            } else {
                g_contentList2x[g_contentTotal] = false;
            }
            g_contentListLength[g_contentTotal] = t_lineData[0].length();
            int[] t_parts = bb_std_lang.toChars(t_lineData[0]);
            boolean t_createNew = false;
            // Groups entries into runs by first letter, which needs the file sorted by first
            // letter. Trace with IDs APPLE, AXE, BALL: APPLE starts run A at index 0 with tally 1;
            // AXE raises the tally to 2; BALL raises it to 3 before the letter change is seen. So
            // A is recorded as start 0, count 2, and B starts at index 2 with tally 1.
            if (!t_hitfirstItemInGroup) {
                t_createNew = true;
                t_hitfirstItemInGroup = true;
                t_curChar = t_parts[0] - 65;
            } else {
                // The tally is raised before the letter comparison, so it already counts the
                // current line. That is why the run being closed stores tally minus 1.
                t_charTally += 1;
            }
            if (t_parts[0] - 65 != t_curChar) {
                t_createNew = true;
                g_contentListABC[t_curChar] = t_charIndexStart;
                g_contentListABCTotal[t_curChar] = t_charTally - 1;
                t_curChar = t_parts[0] - 65;
                // A first character past 'Z' ends the build. The final record below is then
                // skipped because t_curChar is above 25.
                if (t_curChar > 25) {
                    bb_std_lang.print("Error in Content.txt Only 26 Letters In The Alphabet !");
                    break;
                }
                // A non-zero count means this letter already had a run, so the file is out of
                // order. This only prints a message; the letter's start and count are overwritten
                // when its new run closes.
                if (g_contentListABCTotal[t_curChar] > 0) {
                    bb_std_lang.print("Error in Content.txt, not in alphabet order !");
                }
            }
            if (t_createNew) {
                t_charIndexStart = g_contentTotal;
                t_charTally = 1;
            }
            g_contentListID[g_contentTotal] = t_lineData[0];
            g_contentTotal += 1;
        }
        // The loop records a run only when the next letter starts, so the last run is written
        // here.
        if (t_curChar <= 25) {
            g_contentListABC[t_curChar] = t_charIndexStart;
            g_contentListABCTotal[t_curChar] = t_charTally;
        }
        return 0;
    }

    public static boolean g_DebugDisabled() {
        // While m_skipMatches is non-zero, debug is treated as enabled whatever the tweak says.
        // Otherwise the result is true when the Debug/DebugEnabled tweak is exactly 0.
        if (c_TPlayer.m_skipMatches != 0) {
            return false;
        }
        return c_TweakValueFloat.m_Get("Debug", "DebugEnabled").m_value == 0.0f;
    }

    /**
     * -1 means no prompt is pending. Otherwise it names the dialog on screen for g_FeelGoodUpdate:
     * 0 app-store rating, 1 Facebook like, 2 or 4 Facebook post, 3 or 5 Twitter post. The last
     * four copy the player's state when the dialog opened.
     */
    static int g_feelGoodActive;

    /**
     * t_type selects a player counter. Types 1, 3, 6, 7, 8 and 9 increase their counter first,
     * types 2, 4 and 5 read one, and type 10 uses t_frequency itself. If the tally hits the next
     * target, the player's feel-good state is walked through rating, like, Facebook post and
     * Twitter post until a dialog is shown. State 6 ends all prompts, and unknown types return at
     * once.
     */
    public static int g_FeelGood(int t_type, int t_frequency, int t_cumulative) {
        // Cleared first, so a call that shows nothing leaves no prompt pending.
        g_feelGoodActive = -1;
        if (t_frequency == 0) {
            return 0;
        }
        if (GameGlobals.g_player.m_feel_good_state == 6) {
            return 0;
        }
        int t_tally = 0;
        if (t_type == 1) {
            GameGlobals.g_player.m_wins_award_total += 1;
            t_tally = GameGlobals.g_player.m_wins_award_total;
        } else if (t_type == 2) {
            t_tally = GameGlobals.g_player.m_careerSixes;
        } else if (t_type == 3) {
            GameGlobals.g_player.m_longest_goal_total += 1;
            t_tally = GameGlobals.g_player.m_longest_goal_total;
        } else if (t_type == 4) {
            t_tally = GameGlobals.g_player.m_seasonStarMan;
        } else if (t_type == 5) {
            t_tally = GameGlobals.g_player.m_intStarMan;
        } else if (t_type == 6) {
            GameGlobals.g_player.m_club_transfer_total += 1;
            t_tally = GameGlobals.g_player.m_club_transfer_total;
        } else if (t_type == 7) {
            GameGlobals.g_player.m_newspaper_review_total += 1;
            t_tally = GameGlobals.g_player.m_newspaper_review_total;
        } else if (t_type == 8) {
            GameGlobals.g_player.m_shock_result_total += 1;
            t_tally = GameGlobals.g_player.m_shock_result_total;
        } else if (t_type == 9) {
            GameGlobals.g_player.m_stylish_total += 1;
            t_tally = GameGlobals.g_player.m_stylish_total;
        } else if (t_type == 10) {
            t_tally = t_frequency;
        } else {
            return 0;
        }
        bb_std_lang.print(" ---------- FeelGood: " + String.valueOf(t_type));
        int t_nextTarget;
        // Targets grow by t_frequency plus an extra that rises by t_cumulative each step. With
        // frequency 3 and cumulative 2 the targets are 3, 8 (3+5) and 15 (8+7): a tally of 8 goes
        // on, a tally of 9 does not. When frequency plus cumulative is at most 1, every tally
        // counts. Type 10 sets the tally to the frequency, so it passes this check.
        if (t_frequency + t_cumulative > 1) {
            t_nextTarget = t_frequency;
            int t_additional = t_cumulative;
            while (t_nextTarget < t_tally) {
                t_nextTarget += t_frequency + t_additional;
                t_additional += t_cumulative;
            }
        } else {
            t_nextTarget = t_tally;
        }
        // A missed target still saves the player, so a counter raised above is kept.
        if (t_nextTarget != t_tally) {
            GameGlobals.g_player.p_QuickSave();
            return 0;
        }
        // Each prompt also needs m_careerApps to reach feel_good_first_show. Below that the call
        // returns without showing anything and without moving the state, so the same prompt is
        // tried next time. When a network's parameter is not "YES", the state moves on to the next
        // stage in the same call.
        if (GameGlobals.g_player.m_feel_good_state == 0) {
            if (GameGlobals.g_fuseparam_feel_good_rate_appstore.compareTo("YES") == 0) {
                if (GameGlobals.g_player.m_careerApps < GameGlobals.g_fuseparam_feel_good_first_show) {
                    return 0;
                }
                // The trailing 3 and the three button labels define the dialog that
                // g_FeelGoodUpdate later polls through CoreUtils.GetDialogButton.
                CoreUtils.ShowDialog("", bb_locale.g_GetLocaleText("CMESSAGE_PLAYSTORE_RATE"), bb_locale.g_GetLocaleText("CDIALOG_NEVER"), bb_locale.g_GetLocaleText("CDIALOG_YES"), bb_locale.g_GetLocaleText("CDIALOG_NOT_NOW"), 3);
                g_feelGoodActive = 0;
                return 0;
            }
            GameGlobals.g_player.m_feel_good_state = 1;
        }
        // The like prompt is offered only while no like request has been recorded;
        // g_FeelGoodUpdate sets that request to 1 after the browser is opened.
        if (GameGlobals.g_player.m_feel_good_state == 1) {
            if (GameGlobals.g_fuseparam_feel_good_like_facebook.compareTo("YES") == 0 && c_TPlayer.m_facebookLikeRequests == 0) {
                if (GameGlobals.g_player.m_careerApps < GameGlobals.g_fuseparam_feel_good_first_show) {
                    return 0;
                }
                CoreUtils.ShowDialog("", bb_locale.g_GetLocaleText("CMESSAGE_FACEBOOK_LIKE_NO_BUX"), bb_locale.g_GetLocaleText("CDIALOG_NEVER"), bb_locale.g_GetLocaleText("CDIALOG_YES"), bb_locale.g_GetLocaleText("CDIALOG_NOT_NOW"), 3);
                g_feelGoodActive = 1;
                return 0;
            }
            GameGlobals.g_player.m_feel_good_state = 2;
        } else if (GameGlobals.g_player.m_feel_good_state == 1) {
            GameGlobals.g_player.m_feel_good_state = 2;
        }
        // States 2 and 4 offer the Facebook post when a message is waiting. If none is offered,
        // state 2 moves to 3, so the Twitter check below runs in the same call.
        if (GameGlobals.g_player.m_feel_good_state == 2 || GameGlobals.g_player.m_feel_good_state == 4) {
            if (GameGlobals.g_fuseparam_feel_good_post_facebook.compareTo("YES") == 0 && GameGlobals.g_player.m_tempfacebookmessage.length() != 0) {
                if (GameGlobals.g_player.m_careerApps < GameGlobals.g_fuseparam_feel_good_first_show) {
                    return 0;
                }
                // The locale text has "$playername" replaced by the player's full name; the
                // Twitter text below gets "$clubname" filled with the club's short name.
                CoreUtils.ShowDialog("", bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_FACEBOOK_POST"), "$playername", GameGlobals.g_player.m_fullname), bb_locale.g_GetLocaleText("CDIALOG_NEVER"), bb_locale.g_GetLocaleText("CDIALOG_YES"), bb_locale.g_GetLocaleText("CDIALOG_NOT_NOW"), 3);
                g_feelGoodActive = GameGlobals.g_player.m_feel_good_state;
                return 0;
            } else if (GameGlobals.g_player.m_feel_good_state == 2) {
                GameGlobals.g_player.m_feel_good_state = 3;
            }
        }
        // States 3 and 5 offer the Twitter post. When it can't be offered, the state returns to 2,
        // so the next hit tries Facebook again.
        if (GameGlobals.g_player.m_feel_good_state == 3 || GameGlobals.g_player.m_feel_good_state == 5) {
            if (GameGlobals.g_fuseparam_feel_good_post_twitter.compareTo("YES") == 0 && GameGlobals.g_player.m_temptwittermessage.length() != 0) {
                if (GameGlobals.g_player.m_careerApps < GameGlobals.g_fuseparam_feel_good_first_show) {
                    return 0;
                }
                CoreUtils.ShowDialog("", c_TLocale.m_InjectText("$clubname", bb_locale.g_GetLocaleText("CMESSAGE_TWITTER_POST"), GameGlobals.g_player.m_myclub.m_shortname), bb_locale.g_GetLocaleText("CDIALOG_NEVER"), bb_locale.g_GetLocaleText("CDIALOG_YES"), bb_locale.g_GetLocaleText("CDIALOG_NOT_NOW"), 3);
                g_feelGoodActive = GameGlobals.g_player.m_feel_good_state;
                return 0;
            } else {
                GameGlobals.g_player.m_feel_good_state = 2;
            }
        }
        return 0;
    }

    /**
     * Call repeatedly while g_feelGoodActive is 0 or more. Button results other than 1, 2, 3 or -1
     * return with the prompt still pending, so a later call polls again. -1 drops the prompt
     * without changing any state.
     */
    public static int g_FeelGoodUpdate() {
        if (g_feelGoodActive < 0) {
            return 0;
        }
        int t_pressedButton = CoreUtils.GetDialogButton();
        if (t_pressedButton == -1) {
            g_feelGoodActive = -1;
            return 0;
        }
        // Rating prompt: button 1 moves past it to state 1, button 2 does the same, saves and
        // opens the rate URL, and button 3 just closes it, so it can come back on the next target.
        if (g_feelGoodActive == 0) {
            if (t_pressedButton == 1) {
                g_feelGoodActive = -1;
                GameGlobals.g_player.m_feel_good_state = 1;
            } else if (t_pressedButton == 2) {
                g_feelGoodActive = -1;
                GameGlobals.g_player.m_feel_good_state = 1;
                GameGlobals.g_player.p_QuickSave();
                g_NSLaunchBrowser(GameGlobals.g_urlRateApp);
                return 0;
            } else if (t_pressedButton == 3) {
                g_feelGoodActive = -1;
                return 0;
            } else {
                return 0;
            }
        } else if (g_feelGoodActive == 1) {
            if (t_pressedButton == 1) {
                g_feelGoodActive = -1;
                GameGlobals.g_player.m_feel_good_state = 2;
            } else if (t_pressedButton == 2) {
                g_feelGoodActive = -1;
                GameGlobals.g_player.m_feel_good_state = 2;
                c_TPlayer.m_facebookLikeRequests = 1;
                GameGlobals.g_player.p_QuickSave();
                g_NSLaunchBrowser(GameGlobals.g_urlFacebook);
                return 0;
            } else if (t_pressedButton == 3) {
                g_feelGoodActive = -1;
                return 0;
            } else {
                return 0;
            }
        } else if (g_feelGoodActive == 2 || g_feelGoodActive == 4) {
            if (t_pressedButton == 1) {
                g_feelGoodActive = -1;
                if (GameGlobals.g_player.m_feel_good_state == 2 && GameGlobals.g_fuseparam_feel_good_post_twitter.compareTo("YES") == 0) {
                    GameGlobals.g_player.m_feel_good_state = 5;
                } else {
                    GameGlobals.g_player.m_feel_good_state = 6;
                }
            } else if (t_pressedButton == 2) {
                g_feelGoodActive = -1;
                if (GameGlobals.g_player.m_feel_good_state == 2 && GameGlobals.g_fuseparam_feel_good_post_twitter.compareTo("YES") == 0) {
                    GameGlobals.g_player.m_feel_good_state = 3;
                }
                GameGlobals.g_player.p_QuickSave();
                c_SocialHub.m_Instance2().p_PostFacebookMessage(GameGlobals.g_player.m_tempfacebookmessage, "");
                return 0;
            } else if (t_pressedButton == 3) {
                g_feelGoodActive = -1;
                if (GameGlobals.g_player.m_feel_good_state == 2 && GameGlobals.g_fuseparam_feel_good_post_twitter.compareTo("YES") == 0) {
                    GameGlobals.g_player.m_feel_good_state = 3;
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        } else if (g_feelGoodActive == 3 || g_feelGoodActive == 5) {
            if (t_pressedButton == 1) {
                g_feelGoodActive = -1;
                if (GameGlobals.g_player.m_feel_good_state == 3 && GameGlobals.g_fuseparam_feel_good_post_facebook.compareTo("YES") == 0) {
                    GameGlobals.g_player.m_feel_good_state = 4;
                } else {
                    GameGlobals.g_player.m_feel_good_state = 6;
                }
            } else if (t_pressedButton == 2) {
                g_feelGoodActive = -1;
                if (GameGlobals.g_player.m_feel_good_state == 3 && GameGlobals.g_fuseparam_feel_good_post_facebook.compareTo("YES") == 0) {
                    GameGlobals.g_player.m_feel_good_state = 2;
                }
                GameGlobals.g_player.p_QuickSave();
                c_SocialHub.m_Instance2().p_PostTwitterMessage(GameGlobals.g_player.m_temptwittermessage);
                return 0;
            } else if (t_pressedButton == 3) {
                g_feelGoodActive = -1;
                if (GameGlobals.g_player.m_feel_good_state == 3 && GameGlobals.g_fuseparam_feel_good_post_facebook.compareTo("YES") == 0) {
                    GameGlobals.g_player.m_feel_good_state = 2;
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        } else {
            // An unknown prompt value is dropped so polling stops.
            g_feelGoodActive = -1;
            return 0;
        }
        // Reached by branches that changed the state without returning, so the new state is
        // stored.
        GameGlobals.g_player.p_QuickSave();
        return 0;
    }

    /**
     * Gives the direction of (dx, dy) in degrees, measured with y pointing down: (1,0) gives 0,
     * (0,1) gives -90, (-1,0) gives 180, and (-1,1) gives 225. The range runs from -90 to 270. A
     * vector shorter than 0.1 gives 0.
     */
    public static float g_GetAngle(float t_dx, float t_dy) {
        float t_ang = 0.0f;
        float t_hyp = (float) (Math.sqrt(t_dx * t_dx + t_dy * t_dy));
        if (t_hyp < 0.1f) {
            t_ang = 0.0f;
        } else if (bb_math2.g_Abs2(t_dx) < bb_math2.g_Abs2(t_dy)) {
            t_ang = (float) (Math.acos(t_dx / t_hyp) * bb_std_lang.R2D);
            if (t_dy > 0.0f) {
                t_ang = -t_ang;
            }
        } else {
            t_ang = -(float) (Math.asin(t_dy / t_hyp) * bb_std_lang.R2D);
            if (t_dx < 0.0f) {
                t_ang = 180.0f - t_ang;
            }
        }
        return t_ang;
    }

    // Date arrays are laid out as [year, month, day, hour, minute].
    public static int g_GetDiffInDatesMins(int[] t_originalDate1, int[] t_originalDate2) {
        int t_totalDiff = 0;
        // Arrays with fewer than five fields give a difference of 0.
        if (bb_std_lang.length(t_originalDate1) < 5) {
            return 0;
        }
        if (bb_std_lang.length(t_originalDate2) < 5) {
            return 0;
        }
        // Works on copies, because the carry steps below change date1 through the roll-over
        // helpers.
        int[] t_date1 = new int[bb_std_lang.length(t_originalDate1)];
        for (int t_i = 0; t_i <= bb_std_lang.length(t_date1) - 1; t_i = t_i + 1) {
            t_date1[t_i] = t_originalDate1[t_i];
        }
        int[] t_date2 = new int[bb_std_lang.length(t_originalDate2)];
        for (int t_i2 = 0; t_i2 <= bb_std_lang.length(t_date2) - 1; t_i2 = t_i2 + 1) {
            t_date2[t_i2] = t_originalDate2[t_i2];
        }
        // Minutes are subtracted with a borrow. From 10:50 to 11:10, 60-(50-10) gives 20, and
        // date1's hour moves to 11, so the hour step then adds 0.
        if (t_date2[4] < t_date1[4]) {
            t_totalDiff += 60 - (t_date1[4] - t_date2[4]);
            t_date1[3] = t_date1[3] + 1;
            t_date1 = g_CheckNewHour(t_date1);
        } else {
            t_totalDiff += t_date2[4] - t_date1[4];
        }
        // Hours use the same borrow, carrying into date1's day through g_CheckNewDay.
        if (t_date2[3] < t_date1[3]) {
            t_totalDiff += (24 - (t_date1[3] - t_date2[3])) * 60;
            t_date1[2] = t_date1[2] + 1;
            t_date1 = g_CheckNewDay(t_date1);
        } else {
            t_totalDiff += (t_date2[3] - t_date1[3]) * 60;
        }
        int t_totalMonthsDiff = 0;
        // A month earlier in the year than date1's borrows 12 months and advances date1's year, so
        // the year difference below stays correct.
        if (t_date2[1] < t_date1[1]) {
            t_totalMonthsDiff += 12 - (t_date1[1] - t_date2[1]);
            t_date1[0] = t_date1[0] + 1;
        } else {
            t_totalMonthsDiff += t_date2[1] - t_date1[1];
        }
        t_totalMonthsDiff += (t_date2[0] - t_date1[0]) * 12;
        // Walks from date1's month to date2's month: the first month adds the days left after
        // date1's day, middle months add their full length, and the last adds date2's day.
        // Example: Jan 30 to Mar 2 in a non-leap year gives 1 + 28 + 2 = 31 days.
        if (t_totalMonthsDiff > 0) {
            for (int t_i3 = 0; t_i3 <= t_totalMonthsDiff; t_i3 = t_i3 + 1) {
                int targetMonth = t_date1[1] + t_i3;
                int targetYear = t_date1[0];
                while (targetMonth > 12) {
                    targetMonth -= 12;
                    targetYear++;
                }
                int t_days = 0;
                if (targetMonth == 1 || targetMonth == 3 || targetMonth == 5 || targetMonth == 7 || targetMonth == 8 || targetMonth == 10 || targetMonth == 12) {
                    if (t_i3 == 0) {
                        t_days = 31 - t_date1[2];
                    } else if (t_i3 == t_totalMonthsDiff) {
                        t_days = t_date2[2];
                    } else {
                        t_days = 31;
                    }
                } else if (targetMonth == 4 || targetMonth == 6 || targetMonth == 9 || targetMonth == 11) {
                    if (t_i3 == 0) {
                        t_days = 30 - t_date1[2];
                    } else if (t_i3 == t_totalMonthsDiff) {
                        t_days = t_date2[2];
                    } else {
                        t_days = 30;
                    }
                } else if (targetMonth == 2) {
                    if ((targetYear - 1) % 4 == 0) {
                        if (t_i3 == 0) {
                            t_days = 29 - t_date1[2];
                        } else if (t_i3 == t_totalMonthsDiff) {
                            t_days = t_date2[2];
                        } else {
                            t_days = 29;
                        }
                    } else if (t_i3 == 0) {
                        t_days = 28 - t_date1[2];
                    } else if (t_i3 == t_totalMonthsDiff) {
                        t_days = t_date2[2];
                    } else {
                        t_days = 28;
                    }
                }
                t_totalDiff += t_days * 24 * 60;
            }
        } else if (t_date2[2] >= t_date1[2]) {
            t_totalDiff += (t_date2[2] - t_date1[2]) * 60 * 24;
        }
        return t_totalDiff;
    }

    public static float g_GetDirection(float t_x1, float t_y1, float t_x2, float t_y2) {
        // atan2 gives -180 to 180, so negative results are shifted up by 360: straight up in
        // screen space (-90) becomes 270.
        float t_com = (float) (Math.atan2(t_y2 - t_y1, t_x2 - t_x1) * bb_std_lang.R2D);
        if (t_com > 359.0f) {
            t_com -= 360.0f;
        }
        if (t_com < 0.0f) {
            t_com += 360.0f;
        }
        return t_com;
    }

    public static float g_GetDistance(float t_x1, float t_y1, float t_x2, float t_y2) {
        float t_com = (float) (Math.sqrt((t_x1 - t_x2) * (t_x1 - t_x2) + (t_y1 - t_y2) * (t_y1 - t_y2)));
        return t_com;
    }

    /**
     * Reduces a path to its upper-case file name without directory or extension ("Images/Ball.png"
     * becomes "BALL"). It then scans only that first letter's run. An empty result tells the
     * caller to use local files.
     */
    public static String g_GetFileURL(String t_url, boolean t_forceLoadSmall) {
        int[] t_parts = bb_std_lang.emptyIntArray;
        String t_check = t_url.toUpperCase();
        if (!g_contentSetup) {
            return "";
        }
        String[] t_lineData = bb_std_lang.split(t_check, "/");
        t_lineData = bb_std_lang.split(t_lineData[bb_std_lang.length(t_lineData) - 1], ".");
        t_check = t_lineData[0];
        t_parts = bb_std_lang.toChars(t_lineData[0]);
        if (t_parts[0] - 65 < 0 || t_parts[0] - 65 > 25) {
            return "";
        }
        if (g_contentListABCTotal[t_parts[0] - 65] == 0) {
            return "";
        }
        int t_currentIndex = g_contentListABC[t_parts[0] - 65];
        int t_endIndex = g_contentListABC[t_parts[0] - 65] + g_contentListABCTotal[t_parts[0] - 65] - 1;
        while (t_currentIndex <= t_endIndex) {
            if (t_check.compareTo(g_contentListID[t_currentIndex]) == 0) {
                // At full draw scale without t_forceLoadSmall, only _X2 entries count; otherwise
                // only plain ones do. A same-ID entry of the other resolution is skipped and the
                // scan continues. A matching entry with no configured URL returns "".
                if (GameGlobals.g_drawscl == 1.0f && !t_forceLoadSmall) {
                    if (g_contentList2x[t_currentIndex]) {
                        if (g_contentListFused[t_currentIndex]) {
                            return g_contentListURL[t_currentIndex];
                        }
                        return "";
                    }
                } else if (!g_contentList2x[t_currentIndex]) {
                    if (g_contentListFused[t_currentIndex]) {
                        return g_contentListURL[t_currentIndex];
                    }
                    return "";
                }
            }
            t_currentIndex += 1;
        }
        return "";
    }

    public static String g_GetFloatAsString(float t_float_nr, int t_dp) {
        // With 0 decimals the value is cast to int, which truncates toward zero.
        if (t_dp == 0) {
            return String.valueOf((int) t_float_nr);
        }
        // Finds the 1-based position of the point and keeps that many characters plus t_dp. 12.345
        // with 1 decimal: the point is at 3, 4 characters are kept, giving "12.3". Digits are cut,
        // not rounded.
        int t_point = g_Instr(String.valueOf(t_float_nr), ".", 1);
        if (t_point == 0) {
            return String.valueOf(t_float_nr) + ".0";
        }
        return bb_functions.g_Left(String.valueOf(t_float_nr), t_point + t_dp);
    }

    /**
     * Formats 0 and 1 map to tweak categories. Any other value gives null, which callers must
     * handle.
     */
    public static c_TweakCategory g_GetFormatTweakCategory(int t_format) {
        if (t_format == 0) {
            return c_Tweaks.m_GetCategory("50OverSettings");
        } else if (t_format == 1) {
            return c_Tweaks.m_GetCategory("Twenty20Settings");
        }
        return null;
    }

    /**
     * Reads RRGGBB, adds t_brightness to each channel, clamps it to 0-255 and rebuilds the hex.
     * "FF8000" with +32 gives "FFA020". A negative value darkens.
     */
    public static String g_GetHexColourBrighten(String t_col, int t_brightness) {
        int blue;
        int green;
        int red = g_HexToDecimal(bb_std_lang.slice(t_col, 0, 2));
        red = g_ValidateMinMax(red + t_brightness, 0, 255);
        int green2 = g_HexToDecimal(bb_std_lang.slice(t_col, 2, 4));
        green = g_ValidateMinMax(green2 + t_brightness, 0, 255);
        int blue2 = g_HexToDecimal(bb_std_lang.slice(t_col, 4, 6));
        blue = g_ValidateMinMax(blue2 + t_brightness, 0, 255);
        return g_RGBToHex(red, green, blue);
    }

    public static int g_GetMyMillisecs() {
        return diddy.systemMillisecs();
    }

    public static int g_GetSponsorshipAmount(int t_s) {
        // Integer division pairs the levels: 0 and 1 give 10, 2 and 3 give 20, and 9 gives 50.
        return (t_s / 2 + 1) * 10;
    }

    public static String g_GetStringCash(int t_val) {
        // Prefixes a star character to the grouped number.
        return "\u2605" + g_GetStringNumberWithCommas(t_val);
    }

    public static String g_GetStringDistance(float t_pix, boolean t_dp, int t_tla) {
        float t_distance = 0.0f;
        String t_unit = "";
        // A non-zero t_tla selects the locale keys prefixed "tla_". m_opDistance 0 gives yards and
        // 1 gives metres; other values leave the distance 0 and the unit empty. The pixel value is
        // truncated to int before conversion.
        if (t_tla != 0) {
            if (c_TPlayer.m_opDistance == 0) {
                t_distance = g_PixelsToYards((int) (t_pix));
                t_unit = bb_locale.g_GetLocaleText("tla_Yards").toLowerCase();
            } else if (c_TPlayer.m_opDistance == 1) {
                t_distance = g_PixelsToMetres((int) (t_pix));
                t_unit = bb_locale.g_GetLocaleText("tla_Metres").toLowerCase();
            }
        } else if (c_TPlayer.m_opDistance == 0) {
            t_distance = g_PixelsToYards((int) (t_pix));
            t_unit = bb_locale.g_GetLocaleText("Yards").toLowerCase();
        } else if (c_TPlayer.m_opDistance == 1) {
            t_distance = g_PixelsToMetres((int) (t_pix));
            t_unit = bb_locale.g_GetLocaleText("Metres").toLowerCase();
        }
        // Without decimals the distance is truncated to a whole number; with them it is cut to one
        // place by g_GetFloatAsString.
        if (!t_dp) {
            return String.valueOf((int) t_distance) + " " + t_unit;
        }
        if (t_dp) {
            return g_GetFloatAsString(t_distance, 1) + " " + t_unit;
        }
        return "";
    }

    public static String g_GetStringNumberWithCommas(int t_num) {
        String s = String.valueOf(t_num);
        c_StringBuilder t_sb = new c_StringBuilder().m_StringBuilder_new();
        int t_length = s.length();
        String t_delimiter = "";
        String t_decimal = "";
        String t_nationCode = c_TLocale.m_GetNationCode(c_TLocale.m_selectedLang);
        // Each nation code picks two separators: t_delimiter for values below 10000 and t_decimal
        // for larger ones. So "br" prints 1234 ungrouped but 12345 as "12.345". Unknown codes use
        // commas.
        if (t_nationCode.compareTo("en") == 0 || t_nationCode.compareTo("ja") == 0 || t_nationCode.compareTo("ko") == 0 || t_nationCode.compareTo("ch") == 0) {
            t_delimiter = ",";
            t_decimal = ",";
        } else if (t_nationCode.compareTo("br") == 0 || t_nationCode.compareTo("pt") == 0 || t_nationCode.compareTo("es") == 0) {
            t_delimiter = "";
            t_decimal = ".";
        } else if (t_nationCode.compareTo("de") == 0 || t_nationCode.compareTo("fr") == 0 || t_nationCode.compareTo("ru") == 0) {
            t_delimiter = " ";
            t_decimal = " ";
        } else if (t_nationCode.compareTo("tr") == 0 || t_nationCode.compareTo("it") == 0) {
            t_delimiter = ".";
            t_decimal = ".";
        } else if (t_nationCode.compareTo("pl") == 0) {
            t_delimiter = "";
            t_decimal = "";
        } else {
            t_delimiter = ",";
            t_decimal = ",";
        }
        if (t_num < 10000) {
            t_decimal = t_delimiter;
        }
        for (int t_i = 0; t_i < t_length; t_i = t_i + 1) {
            t_sb.p_Append(String.valueOf((char) (s.charAt(t_i))));
            // A separator follows each character that has a multiple of three characters after it,
            // counted from the right end of String.valueOf. With "en", 1234567 becomes
            // "1,234,567".
            if (t_i < t_length - 1 && (t_length - (t_i + 1)) % 3 == 0) {
                t_sb.p_Append(t_decimal);
            }
        }
        return t_sb.p_ToString2();
    }

    /**
     * Sponsor indices 0-9 map to locale keys; any other index gives "".
     */
    public static String g_GetStringSponsorName(int t_s) {
        if (t_s == 0) {
            return bb_locale.g_GetLocaleText("sponsor_Boots");
        } else if (t_s == 1) {
            return bb_locale.g_GetLocaleText("sponsor_SportsDrink");
        } else if (t_s == 2) {
            return bb_locale.g_GetLocaleText("sponsor_SportsClothing");
        } else if (t_s == 3) {
            return bb_locale.g_GetLocaleText("sponsor_CasualClothing");
        } else if (t_s == 4) {
            return bb_locale.g_GetLocaleText("sponsor_Food");
        } else if (t_s == 5) {
            return bb_locale.g_GetLocaleText("sponsor_Cosmetics");
        } else if (t_s == 6) {
            return bb_locale.g_GetLocaleText("sponsor_Watch");
        } else if (t_s == 7) {
            return bb_locale.g_GetLocaleText("sponsor_Electronics");
        } else if (t_s == 8) {
            return bb_locale.g_GetLocaleText("sponsor_Jewelry");
        } else if (t_s == 9) {
            return bb_locale.g_GetLocaleText("sponsor_Car");
        }
        return "";
    }

    public static String g_Hex(int t_v) {
        String t_str = "";
        for (int t_i = 0; t_i < 8; t_i = t_i + 1) {
            // Subtraction binds tighter than shift, so the value is shifted by 28, 24, … 0 and
            // masked to 4 bits. This gives eight upper-case digits, most significant first; 255
            // gives "000000FF", and negative values show their two's complement.
            t_str += String.valueOf((char) ("0123456789ABCDEF".charAt((t_v >> 28 - t_i * 4) & 15)));
        }
        return t_str;
    }

    /**
     * Upper-cases first so lowercase digits work. Each character multiplies the total by 16 and
     * adds its value, so "1F" gives 31 and "" gives 0. Non-hex characters are not rejected.
     */
    public static int g_HexToDecimal(String t_token) {
        int t_total = 0;
        String t_hex = t_token.toUpperCase();
        for (int t_i = 0; t_i < t_hex.length(); t_i = t_i + 1) {
            t_total *= 16;
            if (t_hex.charAt(t_i) >= '0' && t_hex.charAt(t_i) <= '9') {
                t_total += t_hex.charAt(t_i) - 48;
            } else {
                t_total += t_hex.charAt(t_i) - 55;
            }
        }
        return t_total;
    }

    /**
     * 1-based search: start 1 searches from index 0, and a miss gives 0 because indexOf's -1 plus
     * 1 is 0. For example, "12.5" with "." gives 3.
     */
    public static int g_Instr(String t_str, String t_sub, int t_start) {
        return t_str.indexOf(t_sub, t_start - 1) + 1;
    }

    /**
     * Solves for the fractions along AB and CD where the two lines cross. The point is set from
     * AB's fraction even when it falls outside the segments. m_intercept is 1 when both fractions
     * lie in 0-1. For A(0,0) B(2,0) C(1,-1) D(1,1): num1 = 2, num2 = 2 and denom = 4, so both
     * fractions are 0.5 and the point is (1,0).
     */
    public static c_TInterceptPoint g_Lines_Intersect(float t_Ax, float t_Ay, float t_Bx, float t_By, float t_Cx, float t_Cy, float t_Dx, float t_Dy) {
        c_TInterceptPoint t_interceptPoint = new c_TInterceptPoint().m_TInterceptPoint_new();
        float num1 = 0.0f;
        float num2 = 0.0f;
        float denom = 0.0f;
        num1 = (t_Ay - t_Cy) * (t_Dx - t_Cx) - (t_Ax - t_Cx) * (t_Dy - t_Cy);
        num2 = (t_Ay - t_Cy) * (t_Bx - t_Ax) - (t_Ax - t_Cx) * (t_By - t_Ay);
        denom = (t_Dy - t_Cy) * (t_Bx - t_Ax) - (t_Dx - t_Cx) * (t_By - t_Ay);
        if (denom != 0.0f) {
            t_interceptPoint.m_intercept = 1;
            t_interceptPoint.m_intercept_AB = num1 / denom;
            t_interceptPoint.m_intercept_CD = num2 / denom;
            t_interceptPoint.m_x = t_Ax + (t_interceptPoint.m_intercept_AB * (t_Bx - t_Ax));
            t_interceptPoint.m_y = t_Ay + (t_interceptPoint.m_intercept_AB * (t_By - t_Ay));
            if (t_interceptPoint.m_intercept_AB > 1.0f) {
                t_interceptPoint.m_intercept = 0;
            }
            if (t_interceptPoint.m_intercept_AB < 0.0f) {
                t_interceptPoint.m_intercept = 0;
            }
            if (t_interceptPoint.m_intercept_CD > 1.0f) {
                t_interceptPoint.m_intercept = 0;
            }
            if (t_interceptPoint.m_intercept_CD < 0.0f) {
                t_interceptPoint.m_intercept = 0;
            }
        } else {
            t_interceptPoint.m_intercept = 0;
        }
        return t_interceptPoint;
    }

    public static c_Image g_LoadMyImage(String t_url, int t_w, int t_h, int t_frames, int t_flags, boolean t_forceLoadSmall) {
        // The remote URL is tried first. An empty URL or a failed load falls through to the local
        // files.
        if (g_contentEnabled) {
            String t_loadPath = g_GetFileURL(t_url, t_forceLoadSmall);
            if (t_loadPath.length() != 0) {
                c_Image t_img = bb_graphics.g_LoadImage(t_loadPath, t_frames, t_flags, false);
                if (t_img != null) {
                    return t_img;
                }
            }
        }
        c_Image t_img2;
        // At full draw scale the "Images" folder in the path is swapped for "Images2x". Failure is
        // logged through g_Applog, which prints in debug mode only, and null is returned.
        if (GameGlobals.g_drawscl == 1.0f && !t_forceLoadSmall) {
            t_img2 = bb_graphics.g_LoadImage2(bb_std_lang.replace(t_url, "Images", "Images2x"), t_w, t_h, t_frames, t_flags);
        } else {
            t_img2 = bb_graphics.g_LoadImage2(t_url, t_w, t_h, t_frames, t_flags);
        }
        if (t_img2 == null) {
            g_Applog("WARNING: Could not load image:" + t_url);
        }
        return t_img2;
    }

    public static c_Image g_LoadMyImage2(String t_url, int t_frames, int t_flags, boolean t_forceLoadSmall) {
        c_Image t_img;
        if (g_contentEnabled) {
            String t_loadPath = g_GetFileURL(t_url, t_forceLoadSmall);
            if (t_loadPath.length() != 0) {
                c_Image t_img2 = bb_graphics.g_LoadImage(t_loadPath, t_frames, t_flags, false);
                if (t_img2 != null) {
                    return t_img2;
                }
            }
        }
        if (GameGlobals.g_drawscl == 1.0f && !t_forceLoadSmall) {
            t_url = bb_std_lang.replace(t_url, "Images", "Images2x");
            t_img = bb_graphics.g_LoadImage(t_url, t_frames, t_flags, false);
        } else {
            t_img = bb_graphics.g_LoadImage(t_url, t_frames, t_flags, false);
            // On the small-image path a missing .jpg is retried as .png.
            if (t_img == null && t_url.indexOf(".jpg") != -1) {
                t_img = bb_graphics.g_LoadImage(bb_std_lang.replace(t_url, ".jpg", ".png"), t_frames, t_flags, false);
            }
        }
        // A failed load is replaced by the image from "NewGUI/White.png", loaded through this same
        // method.
        if (t_img == null) {
            bb_std_lang.print("WARNING: Could not load image:" + t_url);
            t_img = g_LoadMyImage2("NewGUI/White.png", 1, c_Image.m_DefaultFlags, false);
        }
        return t_img;
    }

    public static c_Sound g_LoadMySound(String t_url) {
        // A failed load prints a warning and returns null; g_PlayMySound accepts that null.
        c_Sound t_snd = bb_audio.g_LoadSound(t_url);
        if (t_snd == null) {
            bb_std_lang.print("WARNING: Could not load snd:" + t_url);
        }
        return t_snd;
    }

    public static String g_MyToLower(String t_txt) {
        // Case is changed only when m_opLanguage is 0; other languages get the text back
        // unchanged.
        if (c_TPlayer.m_opLanguage != 0) {
            return t_txt;
        }
        return t_txt.toLowerCase();
    }

    public static String g_MyToUpper(String t_txt) {
        if (c_TPlayer.m_opLanguage != 0) {
            return t_txt;
        }
        return t_txt.toUpperCase();
    }

    public static void g_NSLaunchBrowser(String t_url) {
        bb_std_lang.print(" --------- Launch Browser: " + t_url);
        bb_functions.g_LaunchBrowser(t_url, true);
    }

    public static int g_NSSLaunchRateApp() {
        bb_std_lang.print("NSSLaunchRateApp");
        // The browser opens the rate URL only when the native dialog reports failure.
        if (!CoreUtils.GetInstance().RateAppDialog()) {
            bb_std_lang.print(".. using fallback LaunchBrowser");
            bb_functions.g_LaunchBrowser(GameGlobals.g_urlRateApp, true);
        } else {
            bb_std_lang.print(".. native review success");
        }
        return 0;
    }

    public static float g_PixelsToMetres(int t_pix) {
        // The tweak holds centimetres per pixel, so it is divided by 100. With a tweak of 5, 200
        // pixels give 10 metres.
        return t_pix * (c_TweakValueFloat.m_Get("Match", "FieldPixelToCentimetres").m_value / 100.0f);
    }

    public static float g_PixelsToYards(int t_pix) {
        // One metre is 1.0936133 yards.
        return g_PixelsToMetres(t_pix) * 1.0936133f;
    }

    public static int g_PlayMySound(c_Sound t_snd, int t_chn, int t_flags, float t_overridevol) {
        if (t_snd == null) {
            bb_std_lang.print("Could not play sound!");
            return 0;
        }
        float t_vol = 0.0f;
        // Volume option 0 mutes, returning before playing. Option 1 sets the channel to the full
        // override volume and option 2 to half of it. Any other value plays without setting the
        // channel volume.
        if (c_TPlayer.m_opVolume == 0) {
            return 0;
        }
        if (c_TPlayer.m_opVolume == 1) {
            t_vol = 1.0f;
            bb_audio.g_SetChannelVolume(t_chn, t_overridevol * t_vol);
        } else if (c_TPlayer.m_opVolume == 2) {
            t_vol = 0.5f;
            bb_audio.g_SetChannelVolume(t_chn, t_overridevol * t_vol);
        }
        bb_audio.g_PlaySound(t_snd, t_chn, t_flags);
        return 0;
    }

    public static String g_RGBToHex(int t_r, int t_g, int t_b) {
        // Keeps the last two hex digits of each channel, so a value of 256 shows as "00". (255,
        // 160, 32) gives "FFA020".
        return (bb_std_lang.slice(g_Hex(t_r), 6, 8) + bb_std_lang.slice(g_Hex(t_g), 6, 8) + bb_std_lang.slice(g_Hex(t_b), 6, 8)).toUpperCase();
    }

    public static int g_Rand(int t_vmax) {
        // The upper bound is raised by one so that truncating the float result can reach t_vmax.
        // The lower bound is 1.
        return (int) (bb_random.g_Rnd2(1.0f, t_vmax + 1));
    }

    public static int g_Rand2(int t_vmin, int t_vmax) {
        return (int) (bb_random.g_Rnd2(t_vmin, t_vmax + 1));
    }

    public static boolean g_RandBool() {
        // Uses the lowest bit of a random number from 1 to 65535.
        return (g_Rand(65535) & 1) == 1;
    }

    public static float g_RandFloat(float t_min, float t_max) {
        // Takes a random step out of ten million as a fraction and scales it into the range. Ten
        // million is below 2^24, so it is exact as a float.
        int t_num = g_Rand(10000000);
        float t_fl = t_num / 10000000.0f;
        return t_min + (t_fl * (t_max - t_min));
    }

    public static float g_SafeDivide(float t_n, float t_d, float t_def) {
        // Returns the default only for an exact zero divisor; tiny divisors still divide.
        if (t_d == 0.0f) {
            return t_def;
        }
        return t_n / t_d;
    }

    public static int g_SetHexColour(String t_col) {
        // Strings shorter than six characters leave the current colour unchanged. Each pair of
        // characters forms one channel.
        if (t_col.length() < 6) {
            return 0;
        }
        int red = (g_CharHexToDecimal(t_col.charAt(0)) * 16) + g_CharHexToDecimal(t_col.charAt(1));
        int green = (g_CharHexToDecimal(t_col.charAt(2)) * 16) + g_CharHexToDecimal(t_col.charAt(3));
        int blue = (g_CharHexToDecimal(t_col.charAt(4)) * 16) + g_CharHexToDecimal(t_col.charAt(5));
        bb_graphics.g_SetColor(red, green, blue, 0);
        return 0;
    }

    /**
     * Same parsing and clamping as g_GetHexColourBrighten, but the colour is applied to graphics
     * instead of returned.
     */
    public static int g_SetHexColourBrighten(String t_col, int t_brightness) {
        int blue;
        int green;
        int red = g_HexToDecimal(bb_std_lang.slice(t_col, 0, 2));
        red = g_ValidateMinMax(red + t_brightness, 0, 255);
        int green2 = g_HexToDecimal(bb_std_lang.slice(t_col, 2, 4));
        green = g_ValidateMinMax(green2 + t_brightness, 0, 255);
        int blue2 = g_HexToDecimal(bb_std_lang.slice(t_col, 4, 6));
        blue = g_ValidateMinMax(blue2 + t_brightness, 0, 255);
        bb_graphics.g_SetColor(red, green, blue, 0);
        return 0;
    }

    public static String g_TwitterTag(String t_tag) {
        String t_returnTag = t_tag;
        // Languages 10, 11 and 12 keep the plain tag; every other language gets "_TWITTER"
        // appended.
        if (c_TPlayer.m_opLanguage != 10 && c_TPlayer.m_opLanguage != 11 && c_TPlayer.m_opLanguage != 12) {
            t_returnTag += "_TWITTER";
        }
        g_Applog("TwitterTag: [" + t_returnTag + "]");
        return t_returnTag;
    }

    /**
     * The lower bound is applied first, so if the minimum is above the maximum the maximum wins:
     * (5, 10, 3) becomes 10, then 3.
     */
    public static int g_ValidateMinMax(int t_val, int t_minval, int t_maxval) {
        if (t_val < t_minval) {
            t_val = t_minval;
        }
        if (t_val > t_maxval) {
            t_val = t_maxval;
        }
        return t_val;
    }

    /**
     * Float version of the same clamp, with the same order of checks.
     */
    public static float g_ValidateMinMaxFloat(float t_val, float t_minval, float t_maxval) {
        if (t_val < t_minval) {
            t_val = t_minval;
        }
        if (t_val > t_maxval) {
            t_val = t_maxval;
        }
        return t_val;
    }
}
