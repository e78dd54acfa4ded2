/*
 * Runs the casino hub screen, where the player picks a stake and opens one of four game screens.
 * Static fields hold the gadgets and the shared stake state; m_stakelevel (1 to 9) maps to a cash
 * amount, and m_bet keeps that amount for other screens to read. m_SetUpScreen builds the screen
 * on first use and activates it. Stake changes go through m_UpdateTitlePanel to refresh the labels
 * and arrow states. Leaving through m_ButtonBack unloads every game screen, then settles
 * relationship and energy effects from the session's bet counters.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Casino {
    static c_TPanel m_pan_Nav = null;
    static c_TPanel m_pan_Title = null;
    static c_TProgressBar m_prg_Gambling = null;
    static c_TButton m_btn_Back = null;
    static c_TButton m_btn_Home = null;
    static c_TButton m_btn_AddBux = null;
    static c_TButton m_btn_BlackJack = null;
    static c_TButton m_btn_Roulette = null;
    static c_TButton m_btn_Slots = null;
    static c_TButton m_btn_Racing = null;
    static c_TButton m_btn_Help = null;
    static c_TLabel m_lbl_Bank = null;
    static c_TLabel m_lbl_Stake = null;
    static c_TButton m_btn_StakeDown = null;
    static c_TButton m_btn_StakeUp = null;
    /**
     * Starts at 0, which m_GetStakeAmount maps to a stake of 0, until a stake handler or
     * m_CheckStakeAmount sets a level in 1..9.
     */
    static int m_stakelevel = 0;
    static c_TweakValueFloat m_twk_Stake = null;
    static c_Image m_imgCasino = null;
    /**
     * Cached result of m_GetStakeAmount for the current level; every path that changes
     * m_stakelevel recomputes it.
     */
    static int m_bet = 0;
    static c_TScreen m_screen = null;
    static int m_msgspeed;
    /**
     * Unloads any open game sub-screen before the casino itself, so none stays alive after the
     * player leaves. The teammate bet counter then picks the relationship outcome: -1 goes
     * straight to the relationships screen with its first flag set, 0 clears m_teammatescasino and
     * applies -10, and any other count gives half the count clamped to 1..5. For example, 7 bets
     * gives 3.5, which truncates to +3; 1 bet gives 0, which is raised to 1; 12 bets gives 6,
     * which is capped at 5.
     */
    public static int m_ButtonBack() {
        if (c_TScreen_BlackJack.m_screen != null) {
            c_TScreen_BlackJack.m_screen = c_TScreen_BlackJack.m_screen.p_Unload();
        }
        if (c_TScreen_Roulette.m_screen != null) {
            c_TScreen_Roulette.m_screen = c_TScreen_Roulette.m_screen.p_Unload();
        }
        if (c_TScreen_Slots.m_screen != null) {
            c_TScreen_Slots.m_screen = c_TScreen_Slots.m_screen.p_Unload();
        }
        if (c_TScreen_Racing.m_screen != null) {
            c_TScreen_Racing.m_screen = c_TScreen_Racing.m_screen.p_Unload();
        }
        m_screen = m_screen.p_Unload();
        if (GameGlobals.g_player.m_teammatescasinobetcount == -1) {
            c_TScreen_Relationships.m_SetUpScreen(true, false);
        } else {
            if (GameGlobals.g_player.m_teammatescasinobetcount == 0) {
                GameGlobals.g_player.m_teammatescasino = 0;
                GameGlobals.g_player.p_UpdateRelationship(1, -10.0f);
            } else {
                int t_rel = bb_various.g_ValidateMinMax((int) ((float) (GameGlobals.g_player.m_teammatescasinobetcount) * 0.5f), 1, 5);
                GameGlobals.g_player.p_UpdateRelationship(1, t_rel);
            }
            c_TScreen_Relationships.m_SetUpScreen(false, false);
        }
        // Both counters are reset here, so the next casino visit starts with fresh counts.
        GameGlobals.g_player.m_teammatescasinobetcount = -1;
        if (GameGlobals.g_player.m_betcount > 0) {
            // Energy cost is 1 plus one for every three bets in integer division, so 7 bets costs
            // 1 + 2 = 3 energy, and 2 bets costs 1.
            int t_drop = 1;
            t_drop += GameGlobals.g_player.m_betcount / 3;
            // Stores the energy value from before the drop, ahead of p_UpdateEnergy lowering it.
            bb_tweakinterface.g_twk_BottomEnergyMessage.m_value = GameGlobals.g_player.m_energy;
            GameGlobals.g_player.p_UpdateEnergy(-t_drop);
            c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Energy") + " -" + String.valueOf(t_drop), 4000, "bottommessageenergy");
        }
        GameGlobals.g_player.m_betcount = 0;
        return 0;
    }

    public static int m_ButtonHome() {
        // Runs the full back-out first, so the unloads and energy/relationship effects happen
        // before the game menu is shown.
        m_ButtonBack();
        c_TScreen_GameMenu.m_SetUpScreen(0, true);
        return 0;
    }

    public static int m_ButtonRacing() {
        c_TScreen_Racing.m_SetUpScreen();
        return 0;
    }

    public static int m_ButtonStakeDown() {
        // A dimmed arrow (alpha below 1, as set at the limit or by m_DisableStake) makes the click
        // do nothing.
        if (m_btn_StakeDown.m_alph < 1.0f) {
            return 0;
        }
        m_stakelevel -= 1;
        // Clamps at level 1 (stake 5), so the level never reaches 0, which would map to a zero
        // stake.
        if (m_stakelevel < 1) {
            m_stakelevel = 1;
        }
        m_bet = m_GetStakeAmount();
        m_UpdateTitlePanel();
        // The racing screen's runners table is rebuilt only while racing is active, so it is
        // redrawn with the new bet.
        if (c_TScreen.m_activescreen != null && c_TScreen.m_activescreen.m_name.compareTo("racing") == 0) {
            c_TScreen_Racing.m_SetUpRunnersTable();
        }
        return 0;
    }

    public static int m_ButtonStakeUp() {
        if (m_btn_StakeUp.m_alph < 1.0f) {
            return 0;
        }
        m_stakelevel += 1;
        // Clamps at level 9 (stake 500), the highest mapped amount.
        if (m_stakelevel > 9) {
            m_stakelevel = 9;
        }
        m_bet = m_GetStakeAmount();
        m_UpdateTitlePanel();
        if (c_TScreen.m_activescreen != null && c_TScreen.m_activescreen.m_name.compareTo("racing") == 0) {
            c_TScreen_Racing.m_SetUpRunnersTable();
        }
        return 0;
    }

    /**
     * Lowers the level until the stake fits the bank. For example, from level 9 with a bank of
     * 120: 500, 250 and 150 are too high, and level 6 (100) is taken.
     */
    public static int m_CheckStakeAmount() {
        boolean t_done = false;
        // A bank under 20 skips the search entirely and falls through to level 1 (stake 5), even
        // when the bank is below 5.
        if (GameGlobals.g_player.m_bank < 20) {
            t_done = true;
        }
        // Step down to the highest stake the bank can cover
        while (!t_done) {
            if (m_GetStakeAmount() <= GameGlobals.g_player.m_bank) {
                m_bet = m_GetStakeAmount();
                m_UpdateTitlePanel();
                return 0;
            } else {
                m_stakelevel -= 1;
                if (m_stakelevel < 1) {
                    t_done = true;
                }
            }
        }
        // Reached only when no level fits or the bank is under 20; the stake is forced to the
        // minimum.
        m_stakelevel = 1;
        m_bet = m_GetStakeAmount();
        m_UpdateTitlePanel();
        return 0;
    }

    /**
     * Builds the gadgets on a 640-wide layout: a title panel at 0..160, four game buttons 140 high
     * placed 156 apart from y=176, and a nav panel starting at y=800.
     */
    public static int m_CreateScreen() {
        m_imgCasino = bb_various.g_LoadMyImage2("Images/Icons/Casino.png", 1, c_Image.m_DefaultFlags, false);
        m_screen = c_TScreen.m_CreateScreen("casino", "", false);
        m_pan_Title = c_TPanel.m_CreatePanel("casino.pan_Title", "", 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Title);
        c_TLabel t_lbl = c_TLabel.m_CreateLabel("casino.lbl_bank1", bb_locale.g_GetLocaleText("Bank"), 12, 12, 228, 62, "666666", "FFFFFF", 1.0f, 1, 1, 1, null, 1.0f, 0, 0, 0, 1, 0.0f);
        m_pan_Title.p_AddChild3(t_lbl, false);
        m_lbl_Bank = c_TLabel.m_CreateLabel("casino.lbl_Bank", "", 252, 12, 302, 62, "666666", "FFFFFF", 1.0f, 1, 1, 1, null, 1.0f, 0, 0, 0, 1, 0.0f);
        m_pan_Title.p_AddChild3(m_lbl_Bank, false);
        m_btn_Help = c_TButton.m_CreateButton("casino.btn_Help", "", 566, 12, 62, 62, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgHelp48, "", 1.0f, 1, "", null, false, 0);
        m_pan_Title.p_AddChild3(m_btn_Help, false);
        t_lbl = c_TLabel.m_CreateLabel("casino.lbl_stake", bb_locale.g_GetLocaleText("Bet"), 12, 86, 228, 62, "666666", "FFFFFF", 1.0f, 1, 1, 1, null, 1.0f, 0, 0, 0, 1, 0.0f);
        m_pan_Title.p_AddChild3(t_lbl, false);
        m_lbl_Stake = c_TLabel.m_CreateLabel("casino.lbl_Stake", "", 252, 86, 228, 62, "666666", "FFFFFF", 1.0f, 1, 1, 1, null, 1.0f, 0, 0, 0, 1, 0.0f);
        // The arrow buttons are created before the stake label but added after it.
        m_btn_StakeDown = c_TButton.m_CreateButton("casino.btn_StakeDown", "", 492, 86, 62, 62, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/ArrowD28.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        m_btn_StakeUp = c_TButton.m_CreateButton("casino.btn_StakeUp", "", 566, 86, 62, 62, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/ArrowU28.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        m_pan_Title.p_AddChild3(m_btn_StakeDown, false);
        m_pan_Title.p_AddChild3(m_lbl_Stake, false);
        m_pan_Title.p_AddChild3(m_btn_StakeUp, false);
        c_TPanel t_pan = c_TPanel.m_CreatePanel("casino.pan_Casino", "", 0, 160, 640, 640, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(t_pan);
        m_btn_BlackJack = c_TButton.m_CreateButton("casino.btn_BlackJack", bb_locale.g_GetLocaleText("Black Jack"), 16, 176, 608, 140, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Casino/btn_BlackJack.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        m_btn_Roulette = c_TButton.m_CreateButton("casino.btn_Roulette", bb_locale.g_GetLocaleText("Roulette"), 16, 332, 608, 140, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Casino/btn_Roulette.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        m_btn_Slots = c_TButton.m_CreateButton("casino.btn_Slots", bb_locale.g_GetLocaleText("Slots"), 16, 488, 608, 140, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Casino/btn_Slots.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        m_btn_Racing = c_TButton.m_CreateButton("casino.btn_Racing", bb_locale.g_GetLocaleText("Horse Racing"), 16, 644, 608, 140, 1, 1, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Casino/btn_Racing.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        // Zero alignment is set on both the text and the icon of each game button.
        m_btn_BlackJack.m_txtalignx = 0;
        m_btn_Roulette.m_txtalignx = 0;
        m_btn_Slots.m_txtalignx = 0;
        m_btn_Racing.m_txtalignx = 0;
        m_btn_BlackJack.m_iconalignx = 0;
        m_btn_Roulette.m_iconalignx = 0;
        m_btn_Slots.m_iconalignx = 0;
        m_btn_Racing.m_iconalignx = 0;
        m_screen.p_AddGadget(m_btn_BlackJack);
        m_screen.p_AddGadget(m_btn_Roulette);
        m_screen.p_AddGadget(m_btn_Slots);
        m_screen.p_AddGadget(m_btn_Racing);
        m_pan_Nav = c_TPanel.m_CreatePanel("casino.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);
        // The progress bar sits at the same position as the Home button; m_SetUpScreen hides it
        // after setting its value.
        m_prg_Gambling = c_TProgressBar.m_CreateProgressBar("prg_Gambling", bb_locale.g_GetLocaleText("Gambling"), 160, 816, 464, 128, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true);
        m_pan_Nav.p_AddChild3(m_prg_Gambling, false);
        m_btn_Back = c_TButton.m_CreateButton("casino.btn_Back", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, true, 0);
        m_pan_Nav.p_AddChild3(m_btn_Back, false);
        m_btn_Home = c_TButton.m_CreateButton("casino.btn_Home", bb_locale.g_GetLocaleText("Home"), 160, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgHome, "", 1.0f, 1, "", null, false, 0);
        m_pan_Nav.p_AddChild3(m_btn_Home, false);
        // The buy button is created only when g_gPaidVersion is 0, so m_btn_AddBux can stay null,
        // and callers check for that.
        if (GameGlobals.g_gPaidVersion == 0) {
            m_btn_AddBux = c_TButton.m_CreateButton("casino.btn_AddBux", bb_locale.g_GetLocaleText("Get Bux"), 496, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/Cart.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
            m_pan_Nav.p_AddChild3(m_btn_AddBux, false);
        }
        // Attaches the bet help text to the stake label by its gadget name.
        m_screen.p_AddHelp("casino.lbl_Stake", bb_locale.g_GetLocaleText("CHELPMOBILE_CASINOBET"), 0);
        return 0;
    }

    /**
     * Dims both arrows to 0.5, which the stake handlers treat as locked. It also greys and
     * disables the gadgets named "IncreaseBet" and "DecreaseBet".
     */
    public static int m_DisableStake() {
        m_btn_StakeDown.m_alph = 0.5f;
        m_btn_StakeUp.m_alph = 0.5f;
        c_GGadget t_gadg = c_GGadget.m_CreateDisposable3("IncreaseBet", 0, 0);
        t_gadg.p_Disable();
        t_gadg.p_SetElementColour(0, "AAAAAAFF");
        t_gadg = c_GGadget.m_CreateDisposable3("DecreaseBet", 0, 0);
        t_gadg.p_Disable();
        t_gadg.p_SetElementColour(0, "AAAAAAFF");
        return 0;
    }

    /**
     * Re-enables the stake controls by re-fitting the stake to the bank; m_CheckStakeAmount ends
     * in m_UpdateTitlePanel, which restores the arrow states.
     */
    public static int m_EnableStake() {
        m_CheckStakeAmount();
        return 0;
    }

    /**
     * Maps levels 1..9 to 5, 10, 20, 50, 70, 100, 150, 250 and 500; any other level returns 0.
     */
    public static int m_GetStakeAmount() {
        if (m_stakelevel == 1) {
            return 5;
        }
        if (m_stakelevel == 2) {
            return 10;
        }
        if (m_stakelevel == 3) {
            return 20;
        }
        if (m_stakelevel == 4) {
            return 50;
        }
        if (m_stakelevel == 5) {
            return 70;
        }
        if (m_stakelevel == 6) {
            return 100;
        }
        if (m_stakelevel == 7) {
            return 150;
        }
        if (m_stakelevel == 8) {
            return 250;
        }
        if (m_stakelevel == 9) {
            return 500;
        }
        return 0;
    }

    public static int m_SetUpScreen(boolean t_forceupdate) {
        // Creates the screen lazily on the first call and reuses it afterwards, until m_ButtonBack
        // unloads it.
        if (m_screen == null) {
            m_CreateScreen();
        }
        bb_various.g_Applog("Gambling: " + String.valueOf(GameGlobals.g_player.m_gambling));
        c_TScreen.m_SetActive("casino", "", false, false, false);
        // The gambling value is passed to the bar, and the bar is then hidden straight away.
        m_prg_Gambling.p_SetPercent(GameGlobals.g_player.m_gambling, t_forceupdate, 0.0f);
        m_prg_Gambling.p_Hide();
        // A retired player sees the buy button dimmed; the null check covers builds where it was
        // never created.
        if (GameGlobals.g_player.m_retired != 0 && m_btn_AddBux != null) {
            m_btn_AddBux.p_SetAlph(0.5f, 0.5f, 0.5f);
        }
        if (GameGlobals.g_player.m_betcount > 1 && GameGlobals.g_player.m_teammatescasino < 0) {
            GameGlobals.g_CheckForFuseAd("ShowAd_Casino");
        }
        // The stake tweak is fetched again on each setup, and m_UpdateTitlePanel writes the bet
        // into it.
        m_twk_Stake = c_TweakValueFloat.m_Get("Casino", "Stake");
        // With more than one bet this session an ad check runs; otherwise an ad preload is
        // requested instead.
        if (GameGlobals.g_player.m_betcount > 1) {
            GameGlobals.g_CheckForFuseAd("ShowAd_Casino");
        } else {
            c_SocialHub.m_Instance2().p_ForcePreloadAd();
        }
        return 0;
    }

    public static int m_UpdateTitlePanel() {
        // Returns early before the screen exists, because the labels and arrows are still null
        // then.
        if (m_screen == null) {
            return 0;
        }
        m_lbl_Bank.p_SetText2(bb_various.g_GetStringCash(GameGlobals.g_player.m_bank), "", -1, -1, 1.0f);
        m_lbl_Stake.p_SetText2(bb_various.g_GetStringCash(m_bet), "", -1, -1, 1.0f);
        if (m_twk_Stake != null) {
            m_twk_Stake.m_value = (float) (m_bet);
        }
        // Both arrows are reset to full alpha first, so only the limit that currently applies
        // stays dimmed.
        m_btn_StakeDown.p_SetAlph(1.0f, 1.0f, 1.0f);
        m_btn_StakeUp.p_SetAlph(1.0f, 1.0f, 1.0f);
        if (m_stakelevel == 1) {
            m_btn_StakeDown.p_SetAlph(0.5f, 0.5f, 0.5f);
        }
        if (m_stakelevel == 9) {
            m_btn_StakeUp.p_SetAlph(0.5f, 0.5f, 0.5f);
        }
        c_GGadget t_gup = c_GGadget.m_CreateDisposable3("IncreaseBet", 0, 0);
        c_GGadget t_gdown = c_GGadget.m_CreateDisposable3("DecreaseBet", 0, 0);
        // The "IncreaseBet" and "DecreaseBet" gadgets are updated only when both are found; each
        // is enabled and coloured white, and then greyed and disabled at level 1 or 9.
        if (!(t_gup == null || t_gdown == null)) {
            t_gup.p_Enable();
            t_gup.p_SetElementColour(0, "FFFFFFFF");
            t_gdown.p_Enable();
            t_gdown.p_SetElementColour(0, "FFFFFFFF");
            if (m_stakelevel == 1) {
                m_btn_StakeDown.p_SetAlph(0.5f, 1.0f, 1.0f);
                t_gdown.p_Disable();
                t_gdown.p_SetElementColour(0, "AAAAAAFF");
            }
            if (m_stakelevel == 9) {
                m_btn_StakeUp.p_SetAlph(0.5f, 1.0f, 1.0f);
                t_gup.p_Disable();
                t_gup.p_SetElementColour(0, "AAAAAAFF");
            }
        }
        return 0;
    }
}
