/*
 * Runs an interview memory game: button texts from the locale are lit in a sequence, and the
 * player must press them back in the same order, building a sentence from their texts.
 * m_SetUpScreen builds or reuses the screen, labels the buttons and draws the sequence. m_Update,
 * called repeatedly, plays the sequence back, blinks the expected button after a miss and later
 * closes the screen. m_ButtonAddText takes each press and ends in m_Success or m_Fail2, which set
 * the m_ready timestamp that makes m_Update call m_ButtonOk to go back to the previous screen. All
 * state is static, and m_ready holds the phase: 0 during playback, 1 while presses are awaited, a
 * millisecond time once the result is known.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Interview extends c_GScreen {
    static c_TScreen_Interview m__pool;
    /**
     * 1-based position in m_sequence of the entry being shown or expected. It is negated after a
     * wrong press so m_Update can still find the expected entry; for example, a miss on entry 2
     * leaves -2.
     */
    static int m_buttoncount;
    static c_TScreen m_screen;
    static boolean m_fail;
    static String m_sentence;
    static c_TLabel m_lbl_Sentence;
    static int m_ready;
    /**
     * Millisecond base for playback: each entry is lit from 450 to 1750 ms after it, and then it
     * is reset to the current time. Time spent paused is added back to it.
     */
    static int m_countdown;
    static boolean m_paused;
    static int m_pausedMillisecs;
    /**
     * Number of real entries to play and then reproduce, taken from the interview skill and
     * clamped to 3..5.
     */
    static int m_difficulty;
    /**
     * Number of buttons shown and of sequence entries drawn: 9, or 12 above skill 5, or 15 above
     * skill 8.
     */
    static int m_numbuttons;
    static c_TweakValueFloat m_twk_GameMenuHelp;
    /**
     * Name of the screen that was active when the interview was set up; m_ButtonOk returns to it.
     */
    static String m_prevscreen;
    /**
     * Button numbers in play order. A negative value is a decoy for the button of its absolute
     * value.
     */
    static int[] m_sequence;
    /**
     * Set once the current entry has been lit and has beeped, so both happen only once per
     * lighting window.
     */
    static int m_beepdone;
    static c_Sound m_goCue;
    /**
     * Locale text of each button as fetched, indexed by button number minus 1. Buttons show it
     * with the first letter upper-cased, while the sentence uses it unchanged for every part but
     * the first.
     */
    static String[] m_decapitalisedText;

    public final c_TScreen_Interview m_TScreen_Interview_new() {
        super.m_GScreen_new();
        return this;
    }

    /**
     * Resets all 15 buttons, hidden ones included, to full alpha, white and alive, and enables and
     * whitens the matching gadget named Button plus the number.
     */
    public static int m_EnableAllButtons() {
        for (int t_b = 1; t_b <= 15; t_b++) {
            c_TButton t_button = (c_TButton) bb_std_lang.as(c_TButton.class, c_TScreen_Interview.m_screen.p_GetGadgetByName("interview.btn_" + String.valueOf(t_b)));
            t_button.p_SetAlph(1.0f, 1.0f, 1.0f);
            t_button.m_alive = 1;
            t_button.p_SetColour3("FFFFFF", "FFFFFF");
            c_GGadget t_gadget = c_GGadget.m_CreateDisposable3("Button" + String.valueOf(t_b), 0, 0);
            t_gadget.p_Enable();
            t_gadget.p_SetElementColour(0, "FFFFFF");
        }
        return 0;
    }

    /**
     * If the stats screen opened the interview, its stage is set to 50 in both the field and its
     * tweak before it is activated. The interview screen is then unloaded, and the match-stats
     * handler for fail or success runs.
     */
    public static int m_ButtonOk() {
        if (c_TScreen_Interview.m_prevscreen.compareTo("cricketmatchstats") == 0) {
            c_TScreen_CricketMatchStats.m_statstage = 50;
            c_TweakValueFloat.m_Get("MatchStats", "StatStage").m_value =
                    ((float) c_TScreen_CricketMatchStats.m_statstage);
        }
        c_TScreen.m_SetActive(c_TScreen_Interview.m_prevscreen, "", false, true, false);
        c_TScreen_Interview.m_screen = c_TScreen_Interview.m_screen.p_Unload();
        if (c_TScreen_Interview.m_fail) {
            c_TScreen_CricketMatchStats.m_InterviewFail();
        } else {
            c_TScreen_CricketMatchStats.m_InterviewSuccess();
        }
        // Clears the outcome value (1 or -1) set by m_Success or m_Fail2.
        c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 0.0f);
        return 0;
    }

    public static int m_Update() {
        // While this tweak outputs anything but 0, the game is frozen; the else branch below
        // records once when the freeze began.
        if (c_TScreen_Interview.m_twk_GameMenuHelp.p_Output() == 0.0f) {
            if (c_TScreen_Interview.m_paused) {
                c_TScreen_Interview.m_paused = false;
                // The paused span is added to the countdown so playback keeps its timing. For
                // example, paused at 10000 ms and resumed at 12500 ms moves the countdown on by
                // 2500.
                c_TScreen_Interview.m_countdown = c_TScreen_Interview.m_countdown + (bb_app.g_Millisecs() -
                        c_TScreen_Interview.m_pausedMillisecs);
            }

            // Playback phase. Set-up puts the countdown 1750 ms ahead, so the first entry lights
            // 2200 ms after set-up.
            if (c_TScreen_Interview.m_ready == 0) {
                if (bb_app.g_Millisecs() > c_TScreen_Interview.m_countdown + 450 && bb_app.g_Millisecs() <
                        c_TScreen_Interview.m_countdown + 1750) {
                    if (c_TScreen_Interview.m_beepdone == 0) {
                        c_AudioManager.m_Get().p_Play("Beep", 1.0f, 0.0f, -1, true, 1.0f);
                        c_TScreen_Interview.m_beepdone = 1;

                        c_TButton t_button = (c_TButton) bb_std_lang.as(c_TButton.class, c_TScreen_Interview.m_screen.p_GetGadgetByName("interview.btn_" + String.valueOf(bb_math2.g_Abs(c_TScreen_Interview.m_sequence[c_TScreen_Interview.m_buttoncount - 1]))));
                        c_GGadget t_gadget = c_GGadget.m_CreateDurable3("Button" + String.valueOf(bb_math2.g_Abs(c_TScreen_Interview.m_sequence[c_TScreen_Interview.m_buttoncount - 1])), 0, 0);
                        // Decoys are lit blue and real entries green, on both the button and its
                        // gadget.
                        if (c_TScreen_Interview.m_sequence[c_TScreen_Interview.m_buttoncount - 1] < 0) {
                            t_button.p_SetColour3("0000FF", "FFFFFF");
                            t_gadget.p_SetElementColour(0, "0000FF");
                        } else {
                            t_button.p_SetColour3("00FF00", "FFFFFF");
                            t_gadget.p_SetElementColour(0, "00FF00");
                        }
                        // Lighting the first entry clears the instructions from the sentence
                        // label.
                        if (c_TScreen_Interview.m_buttoncount == 1) {
                            c_TScreen_Interview.m_lbl_Sentence.p_SetText2("", "", -1, -1, 1.0f);
                            c_GGadget.m_CreateDisposable3("Sentence", 0, 0).p_SetText("");
                        }
                    }
                } else if (bb_app.g_Millisecs() > c_TScreen_Interview.m_countdown + 1750) {
                    c_TScreen_Interview.m_beepdone = 0;
                    c_TButton t_button2 = (c_TButton) bb_std_lang.as(c_TButton.class, c_TScreen_Interview.m_screen.p_GetGadgetByName("interview.btn_" + String.valueOf(bb_math2.g_Abs(c_TScreen_Interview.m_sequence[c_TScreen_Interview.m_buttoncount - 1]))));
                    t_button2.p_SetColour3("FFFFFF", "FFFFFF");
                    c_GGadget.m_CreateDurable3("Button" + String.valueOf(bb_math2.g_Abs(c_TScreen_Interview.m_sequence[c_TScreen_Interview.m_buttoncount - 1])), 0, 0).p_SetElementColour(0, "FFFFFF");
                    c_TScreen_Interview.m_countdown = bb_app.g_Millisecs();
                    // Negative entries are decoys: shown in blue, then dropped from the sequence
                    if (c_TScreen_Interview.m_sequence[c_TScreen_Interview.m_buttoncount - 1] < 0) {
                        // Shifting the rest left keeps m_buttoncount on the same index, which now
                        // holds the next entry, and the last slot keeps its old value. For
                        // example, [4,-7,2,9] with count 2 becomes [4,2,9,9], and 2 is lit next.
                        for (int t_s = c_TScreen_Interview.m_buttoncount - 1; t_s <= bb_std_lang.length(c_TScreen_Interview.m_sequence) - 2; t_s++) {
                            c_TScreen_Interview.m_sequence[t_s] = c_TScreen_Interview.m_sequence[t_s + 1];
                        }
                    } else {
                        c_TScreen_Interview.m_buttoncount = c_TScreen_Interview.m_buttoncount + 1;
                    }
                    // Decoys never advance the count, so exactly m_difficulty green entries are
                    // shown before Go. Every decoy reached has been removed, so the first
                    // m_difficulty entries are all positive when input restarts at entry 1.
                    if (c_TScreen_Interview.m_buttoncount > c_TScreen_Interview.m_difficulty) {
                        c_TScreen_Interview.m_lbl_Sentence.p_SetText2(bb_locale.g_GetLocaleText("Go!"), "", -1, -1, 1.0f);
                        c_GGadget.m_CreateDisposable3("Sentence", 0, 0).p_SetText(bb_locale.g_GetLocaleText("Go!"));
                        bb_various.g_PlayMySound(c_TScreen_Interview.m_goCue, 2, 0, 1.0f);
                        c_TScreen_Interview.m_buttoncount = 1;
                        c_TScreen_Interview.m_ready = 1;
                        m_EnableAllButtons();
                    }
                }
            } else if (c_TScreen_Interview.m_buttoncount < 0 && c_TQuickMessage.m_Count() == 0) {
                if (bb_app.g_Millisecs() % 1000 < 500) {
                    c_TButton t_button3 = (c_TButton) bb_std_lang.as(c_TButton.class, c_TScreen_Interview.m_screen.p_GetGadgetByName("interview.btn_" + String.valueOf(bb_math2.g_Abs(c_TScreen_Interview.m_sequence[(-c_TScreen_Interview.m_buttoncount) - 1]))));
                    t_button3.p_SetColour3("FFFFFF", "FFFFFF");
                    c_GGadget.m_CreateDurable3("Button" + String.valueOf(bb_math2.g_Abs(c_TScreen_Interview.m_sequence[(-c_TScreen_Interview.m_buttoncount) - 1])), 0, 0).p_SetElementColour(0, "FFFFFF");
                } else {
                    c_TButton t_button4 = (c_TButton) bb_std_lang.as(c_TButton.class, c_TScreen_Interview.m_screen.p_GetGadgetByName("interview.btn_" + String.valueOf(bb_math2.g_Abs(c_TScreen_Interview.m_sequence[(-c_TScreen_Interview.m_buttoncount) - 1]))));
                    t_button4.p_SetColour3("00FF00", "FFFFFF");
                    c_GGadget.m_CreateDurable3("Button" + String.valueOf(bb_math2.g_Abs(c_TScreen_Interview.m_sequence[(-c_TScreen_Interview.m_buttoncount) - 1])), 0, 0).p_SetElementColour(0, "00FF00");
                }
            }
            // m_ready greater than 1 is a timestamp. The screen closes 3 seconds after the result,
            // or sooner when a touch is lifted, so that touch ends here and reaches no screen below.
            if (c_TScreen_Interview.m_ready > 1 && (bb_app.g_Millisecs() > c_TScreen_Interview.m_ready + 3000 ||
                    bb_touch.g_GTouchReleased2(0, 0))) {
                m_ButtonOk();
            }
        } else if (!c_TScreen_Interview.m_paused) {
            c_TScreen_Interview.m_paused = true;
            c_TScreen_Interview.m_pausedMillisecs = bb_app.g_Millisecs();
        }
        return 0;
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_TScreen_Interview().m_TScreen_Interview_new();
    }

    @Override
    public final c_Instantiatable p_Clone() {
        return (c_TScreen_Interview) bb_std_lang.as(c_TScreen_Interview.class, super.p_Clone());
    }

    /**
     * m_goCue is loaded only when it is null, so it is kept across unloads and rebuilds of the
     * screen.
     */
    public static int m_CreateScreen() {
        if (c_TScreen_Interview.m_goCue == null) {
            c_TScreen_Interview.m_goCue = bb_various.g_LoadMySound("Sounds/ConeSplit." + GameGlobals.g_fmt);
        }
        c_TScreen_Interview.m_screen = c_TScreen.m_CreateScreen("interview", "Images/Backgrounds/Interview.jpg", false);
        c_TPanel t_panel = c_TPanel.m_CreatePanel("interview.pan_Interview", "", 0, 0, 640, 960, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
        c_TScreen_Interview.m_screen.p_AddGadget(t_panel);
        c_TPanel t_panel2 = c_TPanel.m_CreatePanel("interview.pan_Nav", "", 0, 880, 640, 80, bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 0, 0, 3, 0.5f, 1, null);
        c_TScreen_Interview.m_screen.p_AddGadget(t_panel2);
        c_TScreen_Interview.m_twk_GameMenuHelp = c_TweakValueFloat.m_Get("Menu", "GameMenuHelpIncrement");
        int t_buttonnum = 1;
        // Creates 15 buttons named interview.btn_1 to interview.btn_15, three per row over five
        // rows in row order. Every other method finds them by these names.
        for (int t_row = 0; t_row <= 4; t_row++) {
            for (int t_col = 0; t_col <= 2; t_col++) {
                c_TButton t_button = c_TButton.m_CreateButton("interview.btn_" + String.valueOf(t_buttonnum), "", 0, 0, 200, 200, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 1, "", null, false, 0);
                c_TScreen_Interview.m_screen.p_AddGadget(t_button);
                t_buttonnum++;
            }
        }
        c_TScreen_Interview.m_lbl_Sentence = c_TLabel.m_CreateLabel("interview.lbl_Sentence", "", 16, 16, 608, 128, "666666", "FFFFFF", 1.0f, 1, 1, 1, null, 1.0f, 0, 0, 0, 0, 0.0f);
        c_TScreen_Interview.m_screen.p_AddGadget(c_TScreen_Interview.m_lbl_Sentence);
        return 0;
    }

    /**
     * Marks all 15 buttons not alive and disables their gadgets. Alpha goes back to 1, so a button
     * faded to 0.5 by a press looks normal again.
     */
    public static int m_DisableAllButtons() {
        for (int t_b = 1; t_b <= 15; t_b++) {
            c_TButton t_button = (c_TButton) bb_std_lang.as(c_TButton.class, c_TScreen_Interview.m_screen.p_GetGadgetByName("interview.btn_" + String.valueOf(t_b)));
            t_button.p_SetAlph(1.0f, 1.0f, 1.0f);
            t_button.m_alive = 0;
            c_GGadget t_gadget = c_GGadget.m_CreateDisposable3("Button" + String.valueOf(t_b), 0, 0);
            t_gadget.p_Disable();
        }
        return 0;
    }

    public static int m_SetUpScreen() {
        if (c_TScreen_Interview.m_screen == null) {
            m_CreateScreen();
        }
        // Read before this screen is activated, so it names the screen that opened the interview.
        c_TScreen_Interview.m_prevscreen = c_TScreen.m_activescreen.m_name;
        c_TweakValueFloat.m_Set("Menu", "HomeButtonDisabled", 1.0f);
        c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 0.0f);
        c_TScreen.m_SetActive("interview", "", true, false, false);
        c_TQuickMessage.m_ClearAll(true);
        c_TQuickMessage.m_Create("splashmessage", bb_locale.g_GetLocaleText("Interview!"), 1500);
        // The skill is raised to at least 3 and stored on the player, so it never reads below 3
        // after this.
        if (GameGlobals.g_player.m_interviewskill < 3) {
            GameGlobals.g_player.m_interviewskill = 3;
        }
        c_TScreen_Interview.m_difficulty = GameGlobals.g_player.m_interviewskill;
        c_TScreen_Interview.m_difficulty = bb_various.g_ValidateMinMax(c_TScreen_Interview.m_difficulty, 3, 5);

        c_TScreen_Interview.m_numbuttons = 9;
        if (GameGlobals.g_player.m_interviewskill > 8) {
            c_TScreen_Interview.m_numbuttons = 15;
        } else if (GameGlobals.g_player.m_interviewskill > 5) {
            c_TScreen_Interview.m_numbuttons = 12;
        }

        // Decoys allowed are the skill above the clamped difficulty, capped at 3. For example,
        // skill 7 gives difficulty 5, 12 buttons and up to 2 decoys, while skill 3 gives
        // difficulty 3, 9 buttons and none.
        int t_mistakenum = GameGlobals.g_player.m_interviewskill - c_TScreen_Interview.m_difficulty;
        t_mistakenum = bb_various.g_ValidateMinMax(t_mistakenum, 0, 3);
        c_TScreen_Interview.m_ready = 0;
        c_TScreen_Interview.m_fail = false;
        c_TScreen_Interview.m_sentence = "";
        c_TScreen_Interview.m_lbl_Sentence.p_SetText2(bb_locale.g_GetLocaleText("interview_Instrucs"), "", -1, -1, 1.0f);
        c_GGadget.m_CreateDisposable3("Sentence", 0, 0).p_SetText(bb_locale.g_GetLocaleText("interview_Instrucs"));
        // The instructions stay shown until the first entry lights.
        c_TScreen_Interview.m_countdown = bb_app.g_Millisecs() + 1750;
        String t_txt = "";
        c_TScreen_Interview.m_buttoncount = 1;
        // Buttons 1 to 3 always get texts 1 to 3. Each text must be non-empty, since charAt(0) is
        // taken to upper-case its first letter for the button.
        for (int t_i = 1; t_i <= 3; t_i++) {
            c_TButton t_button = (c_TButton) bb_std_lang.as(c_TButton.class, c_TScreen_Interview.m_screen.p_GetGadgetByName("interview.btn_" + String.valueOf(t_i)));
            t_txt = bb_locale.g_GetLocaleText("CLICHE_" + String.valueOf(t_i));
            c_TScreen_Interview.m_decapitalisedText[t_i - 1] = t_txt;
            t_txt = String.valueOf(t_txt.charAt(0)).toUpperCase() + bb_std_lang.slice(t_txt, 1);
            t_button.p_SetText2(t_txt, "", -1, -1, 1.0f);
            c_GGadget.m_CreateDisposable3("Button" + String.valueOf(t_i) + "Text", 0, 0).p_SetText(t_txt);
        }
        // Buttons 4 to 15 draw texts from keys 4 to 42 through g_Rand2, and a text is redrawn
        // until it differs from that of every lower-numbered button. All 15 are filled even when
        // fewer are shown, and those above m_numbuttons are hidden.
        for (int t_i2 = 4; t_i2 <= 15; t_i2++) {
            c_TButton t_button2 = (c_TButton) bb_std_lang.as(c_TButton.class, c_TScreen_Interview.m_screen.p_GetGadgetByName("interview.btn_" + String.valueOf(t_i2)));
            boolean t_notdup = false;
            do {
                t_txt = bb_locale.g_GetLocaleText("CLICHE_" + String.valueOf(bb_various.g_Rand2(4, 42)));
                c_TScreen_Interview.m_decapitalisedText[t_i2 - 1] = t_txt;
                t_txt = String.valueOf(t_txt.charAt(0)).toUpperCase() + bb_std_lang.slice(t_txt, 1);
                t_button2.p_SetText2(t_txt, "", -1, -1, 1.0f);
                c_GGadget.m_CreateDisposable3("Button" + String.valueOf(t_i2) + "Text", 0, 0).p_SetText(t_txt);
                t_notdup = true;
                for (int t_i3 = 1; t_i3 <= t_i2 - 1; t_i3++) {
                    c_TButton t_button3 = (c_TButton) bb_std_lang.as(c_TButton.class, c_TScreen_Interview.m_screen.p_GetGadgetByName("interview.btn_" + String.valueOf(t_i3)));
                    if (t_button2.m_txt.compareTo(t_button3.m_txt) == 0) {
                        t_notdup = false;
                    }
                }
            } while (!t_notdup);
            if (t_i2 <= c_TScreen_Interview.m_numbuttons) {
                t_button2.p_Show();
                c_GGadget.m_CreateDisposable3("Button" + String.valueOf(t_i2) + "Container", 0, 0).p_Show();
            } else {
                t_button2.p_Hide();
                c_GGadget.m_CreateDisposable3("Button" + String.valueOf(t_i2) + "Container", 0, 0).p_Hide();
            }
        }
        // Each entry is drawn with g_Rand(m_numbuttons) and redrawn while it equals an earlier
        // entry.
        for (int t_i4 = 0; t_i4 <= c_TScreen_Interview.m_numbuttons - 1; t_i4++) {
            boolean t_notdup2 = false;
            do {
                c_TScreen_Interview.m_sequence[t_i4] = bb_various.g_Rand(c_TScreen_Interview.m_numbuttons);
                t_notdup2 = true;
                for (int t_i32 = 0; t_i32 <= t_i4 - 1; t_i32++) {
                    if (c_TScreen_Interview.m_sequence[t_i32] == c_TScreen_Interview.m_sequence[t_i4]) {
                        t_notdup2 = false;
                    }
                }
            } while (!t_notdup2);

            // An entry becomes a decoy when g_Rand(3) returns 1 and decoys remain, so fewer than
            // t_mistakenum may be placed.
            if (bb_various.g_Rand(3) == 1 && t_mistakenum > 0) {
                t_mistakenum--;
                c_TScreen_Interview.m_sequence[t_i4] = -c_TScreen_Interview.m_sequence[t_i4];
            }
        }
        // Enabling first resets every button to white and full alpha; disabling then leaves them
        // inert during playback.
        m_EnableAllButtons();
        m_DisableAllButtons();
        c_AudioManager.m_Get().p_Play("PositiveSting", 1.0f, 0.0f, -1, true, 1.0f);
        return 0;
    }

    /**
     * Raises the interview skill by one and stores the current time in m_ready, which starts
     * m_Update's three-second close timer. It also sets the outcome tweak to 1 and re-enables the
     * home button.
     */
    public static int m_Success() {
        c_AudioManager.m_Get().p_Play("Success", 1.0f, 0.0f, -1, true, 1.0f);
        c_TQuickMessage.m_Create("splashmessage", bb_locale.g_GetLocaleText("Success!"), 1500);
        GameGlobals.g_player.m_interviewskill++;
        c_TScreen_Interview.m_ready = bb_app.g_Millisecs();
        c_GGadget.m_CreateDisposable3("StarShower", 0, 0).p_Show();
        c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 1.0f);
        c_TweakValueFloat.m_Set("Menu", "HomeButtonDisabled", 0.0f);
        return 0;
    }

    /**
     * Sets the fail flag, which is read by m_ButtonOk, and starts the close timer as m_Success
     * does. The outcome tweak is set to -1 and the skill is left unchanged.
     */
    public static int m_Fail2() {
        c_AudioManager.m_Get().p_Play("NegativeSting", 1.0f, 0.0f, -1, true, 1.0f);
        c_TQuickMessage.m_Create("splashmessage", bb_locale.g_GetLocaleText("Fail!"), 1500);
        c_TScreen_Interview.m_fail = true;
        c_TScreen_Interview.m_ready = bb_app.g_Millisecs();
        c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", -1.0f);
        c_TweakValueFloat.m_Set("Menu", "HomeButtonDisabled", 0.0f);
        return 0;
    }

    public static int m_ButtonAddText(int t_b) {
        // Presses during playback, while m_ready is 0, are ignored.
        if (c_TScreen_Interview.m_ready == 0) {
            return 0;
        }
        // A press is taken only while the count is at most 5 and the active gadget is absent or
        // fully opaque. The pressed button is faded to 0.5 just below.
        if (c_TScreen_Interview.m_buttoncount <= 5 && (c_TGadget.m_activegadget == null ||
                !(c_TGadget.m_activegadget.m_alph < 1.0f))) {
            c_TGadget t_button = c_TScreen_Interview.m_screen.p_GetGadgetByName("interview.btn_" + String.valueOf(t_b));
            c_GGadget t_buttongadget = c_GGadget.m_CreateDisposable3("Button" + String.valueOf(t_b), 0, 0);
            c_GGadget t_sentgadget = c_GGadget.m_CreateDisposable3("Sentence", 0, 0);
            t_button.p_SetAlph(0.5f, 1.0f, 1.0f);
            // The absolute value is compared with the button number because entries may be
            // negative, although those reached here are positive.
            if (t_b == bb_math2.g_Abs(c_TScreen_Interview.m_sequence[c_TScreen_Interview.m_buttoncount - 1])) {

                t_button.p_SetColour3("00FF00", "FFFFFF");

                t_buttongadget.p_SetElementColour(0, "00FF00");
                String t_txt = c_TScreen_Interview.m_decapitalisedText[t_b - 1];
                // The first part is capitalised with no separator, later parts get a comma, and
                // the part at m_difficulty closes with a full stop and ends in m_Success. For
                // example, with difficulty 3 and texts a, b, c, the sentence becomes "A, b, c.".
                if (c_TScreen_Interview.m_buttoncount == 1) {
                    t_txt = String.valueOf(t_txt.charAt(0)).toUpperCase() + bb_std_lang.slice(t_txt, 1);
                    c_TScreen_Interview.m_sentence = c_TScreen_Interview.m_sentence + t_txt;
                } else if (c_TScreen_Interview.m_buttoncount == c_TScreen_Interview.m_difficulty) {
                    c_TScreen_Interview.m_sentence = c_TScreen_Interview.m_sentence + ", " + t_txt + ".";
                    m_DisableAllButtons();
                    m_Success();
                } else {
                    c_TScreen_Interview.m_sentence = c_TScreen_Interview.m_sentence + ", " + t_txt;
                }
                c_TScreen_Interview.m_lbl_Sentence.p_SetText2(c_TScreen_Interview.m_sentence, "", -1, -1, 1.0f);
                c_GGadget.m_CreateDisposable3("Sentence", 0, 0).p_SetText(c_TScreen_Interview.m_sentence);
                t_sentgadget.p_SetText(c_TScreen_Interview.m_sentence);
                // After the last part the count stands at m_difficulty + 1.
                c_TScreen_Interview.m_buttoncount = c_TScreen_Interview.m_buttoncount + 1;
            } else {
                // On a wrong press, the active gadget is coloured red if there is one, and the
                // sentence trails off with "...".
                if (c_TGadget.m_activegadget != null) {
                    c_TGadget.m_activegadget.p_SetColour3("FF0000", "FFFFFF");
                }
                t_buttongadget.p_SetElementColour(0, "FF0000");

                c_TScreen_Interview.m_sentence = c_TScreen_Interview.m_sentence + "...";
                c_TScreen_Interview.m_lbl_Sentence.p_SetText2(c_TScreen_Interview.m_sentence, "", -1, -1, 1.0f);
                c_GGadget.m_CreateDisposable3("Sentence", 0, 0).p_SetText(c_TScreen_Interview.m_sentence);
                t_sentgadget.p_SetText(c_TScreen_Interview.m_sentence);
                m_DisableAllButtons();
                // Negating the count keeps the expected index for the blink in m_Update. For
                // example, a miss on entry 3 stores -3, which points at m_sequence[2].
                c_TScreen_Interview.m_buttoncount = -c_TScreen_Interview.m_buttoncount;
                m_Fail2();
            }
        }
        return 0;
    }
}
