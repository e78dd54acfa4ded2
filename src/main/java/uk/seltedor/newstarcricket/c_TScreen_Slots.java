/*
 * Runs the slots game on the casino: m_SetUpScreen builds the screen lazily and loads the machine
 * art, sounds and three reel strips, and m_ButtonPlay places the bet and calls m_Spin. m_Update is
 * polled; once all three reels report stopped while m_spinning is set, it pays out through
 * m_DoPrize and calls m_Reset. The m_spinning flag ensures a single payout per spin. m_ButtonQuit
 * drops the loaded assets and returns to the casino screen, while the stake comes from
 * c_TScreen_Casino.m_bet.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Slots {
    static c_TScreen m_screen;
    static c_TSlotStrip m_slot1;
    static c_TSlotStrip m_slot2;
    static c_TSlotStrip m_slot3;
    /**
     * Set to 1 by m_Spin and back to 0 once the reels have all stopped, so it marks a spin still
     * awaiting payout.
     */
    static int m_spinning;
    static c_TPanel m_pan_Nav;
    static c_TButton m_btn_Quit;
    static c_TButton m_btn_Play;
    static c_Sound m_sndSlotsWin;
    static c_Sound m_sndSlotsArm;
    /**
     * Also serves as the loaded-assets flag: when null, m_SetUpScreen reloads the image, both
     * sounds and the three reels.
     */
    static c_Image m_imgMachine;
    public static int m_ButtonPlay() {
        // A zero from p_Bet means the bet was refused, so nothing spins and the stake stays
        // enabled.
        if (GameGlobals.g_player.p_Bet(c_TScreen_Casino.m_bet, "Slots", 1) == 0) {
            return 0;
        }
        // The stake is locked for the spin and unlocked again at the end of m_DoPrize.
        c_TScreen_Casino.m_DisableStake();
        c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Slots");
        c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameStarted("Slots");
        m_Spin();
        return 0;
    }
    public static int m_ButtonQuit() {
        // Ignored while hidden or dimmed; m_Spin hides it, so the player cannot leave mid-spin.
        if (m_btn_Quit.m_hidden != 0 || m_btn_Quit.m_alph < 1.0f) {
            return 0;
        }
        // Nulling the image makes the next m_SetUpScreen reload everything and create fresh reel
        // strips.
        m_imgMachine = null;
        m_sndSlotsWin = null;
        m_sndSlotsArm = null;
        m_slot1.p_Clear();
        m_slot2.p_Clear();
        m_slot3.p_Clear();
        c_TScreen_Casino.m_SetUpScreen(false);
        // Both outcome values return to 0 on leaving, the same neutral value m_SetUpScreen sets.
        c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", 0.0f);
        c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 0.0f);
        return 0;
    }
    public static int m_CreateScreen() {
        // The casino screen is built first because its title panel and m_imgCasino are reused
        // below.
        if (c_TScreen_Casino.m_screen == null) {
            c_TScreen_Casino.m_CreateScreen();
        }
        m_screen = c_TScreen.m_CreateScreen("slots", "", false);
        m_screen.p_AddGadget(c_TScreen_Casino.m_pan_Title);
        m_pan_Nav = c_TPanel.m_CreatePanel("slots.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);
        m_btn_Quit = c_TButton.m_CreateButton("slots.btn_Quit", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 128, 128, 1, 0, "FFFFFF", "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", null, false, 0);
        m_btn_Play = c_TButton.m_CreateButton("slots.btn_Play", bb_locale.g_GetLocaleText("Play"), 448, 816, 176, 128, 1, 0, "FFFFFF", "FFFFFF", c_TScreen_Casino.m_imgCasino, "", 1.0f, 1, "", null, false, 0);
        m_pan_Nav.p_AddChild3(m_btn_Quit, false);
        m_pan_Nav.p_AddChild3(m_btn_Play, false);
        m_screen.p_AddHelp("slots.btn_Play", bb_locale.g_GetLocaleText("CHELPMOBILE_CASINOSLOTS"), 0);
        return 0;
    }
    public static int m_DoPrize() {
        int t_amount = 0;
        float t_prize = 0.0f;
        // Example: with a stake of 10, three matches pay 50, two pay 20 and no match pays 0; the
        // int cast drops any fraction.
        float t_stake = (float) (c_TScreen_Casino.m_bet);
        // Three matching reels pay five times the stake, any two matching pay double
        if (m_slot1.m_fruit == m_slot2.m_fruit && m_slot2.m_fruit == m_slot3.m_fruit) {
            bb_std_lang.print("------------ 3 SAME!");
            t_prize = t_stake * 5.0f;
            t_amount = (int) (t_prize);
        } else {
            if (m_slot1.m_fruit == m_slot2.m_fruit || m_slot1.m_fruit == m_slot3.m_fruit || m_slot2.m_fruit == m_slot3.m_fruit) {
                bb_std_lang.print("------------ 2 SAME!");
                t_prize = t_stake * 2.0f;
                t_amount = (int) (t_prize);
            }
        }
        c_SocialHub t_social = c_SocialHub.m_Instance2();
        // The event records the stake as text, not the amount won.
        String t_Amount = String.valueOf(c_TScreen_Casino.m_bet);
        c_TPlayer t_player = GameGlobals.g_player;
        // On a win the bank is updated before p_QuickSave, so the saved state includes the
        // winnings; the outcome values become 1 here and -1 on a loss.
        if (t_amount > 0) {
            t_social.p_RegisterEvent6("Casino_Slots", "Bet_Amount", t_Amount, t_player.p_GetSocialEventMap_Casino(2));
            GameGlobals.g_player.p_CheckAchievement(32);
            c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(t_amount, "Slots", true);
            bb_various.g_PlayMySound(GameGlobals.g_sndSuccess, 2, 0, 1.0f);
            bb_various.g_PlayMySound(GameGlobals.g_sndCashIn, 3, 0, 1.0f);
            GameGlobals.g_player.p_UpdateBank(t_amount);
            GameGlobals.g_player.p_QuickSave();
            c_TQuickMessage.m_Create("splashmessagebux", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("bet_YouWon")) + " " + bb_various.g_GetStringCash(t_amount), c_TScreen_Casino.m_msgspeed);
            c_AScreen_Slots.m_ShowPrizeAnim(t_amount);
            c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", 1.0f);
            c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 1.0f);
            c_TweakValueFloat.m_Set("Casino", "Winnings", (float) (t_amount));
        } else {
            t_social.p_RegisterEvent6("Casino_Slots", "Bet_Amount", t_Amount, t_player.p_GetSocialEventMap_Casino(0));
            bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f);
            c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", -1.0f);
            c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", -1.0f);
        }
        // Reports 0 on a loss, and re-enables the stake on both paths.
        c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameFinished("Slots", t_amount);
        c_TScreen_Casino.m_EnableStake();
        return 0;
    }
    public static int m_Draw() {
        // Draws the grey backdrop first, then resets the colour to white before drawing the reels,
        // then the machine image over them, and the gadgets last so the buttons sit on top.
        bb_graphics.g_SetColor(226.0f, 226.0f, 226.0f, 0);
        bb_graphics.g_DrawRect(0.0f, 160.0f, 640.0f, 640.0f);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f, 0);
        m_slot1.p_Draw();
        m_slot2.p_Draw();
        m_slot3.p_Draw();
        bb_graphics.g_DrawImage2(m_imgMachine, 0.0f, 158.0f, 0.0f, GameGlobals.g_drawscl, GameGlobals.g_drawscl, 0);
        c_Enumerator6 t_enumerator=m_screen.p_GetGadgetList().p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_TGadget t_gadget = t_enumerator.p_NextObject();
            t_gadget.p_Draw();
        }
        return 0;
    }
    public static int m_Reset() {
        m_spinning = 0;
        // Reseeds the random generator from the system clock on every reset.
        bb_random.g_Seed = diddy.systemMillisecs();
        m_btn_Quit.p_Show();
        m_btn_Play.p_Show();
        c_AScreen_Slots.m_ShowContextButtons();
        return 0;
    }
    public static int m_SetUpScreen() {
        if (m_screen == null) {
            m_CreateScreen();
        }
        c_TScreen.m_SetActive("slots", "", false, false, false);
        m_Reset();
        // Assets and reels are built only when none are loaded, i.e. on the first visit or after
        // m_ButtonQuit.
        if (m_imgMachine == null) {
            m_imgMachine = bb_various.g_LoadMyImage2("Images/Casino/Slots/Slots_bg.png", 1, c_Image.m_DefaultFlags, false);
            m_sndSlotsWin = bb_various.g_LoadMySound("Sounds/SlotsWin." + GameGlobals.g_fmt);
            m_sndSlotsArm = bb_various.g_LoadMySound("Sounds/SlotsArm." + GameGlobals.g_fmt);
            // Reel strips are 142 apart at x 138, 280 and 422, with the second argument giving
            // each reel's index 0, 1 or 2.
            m_slot1 = c_TSlotStrip.m_Create(138, 0);
            m_slot2 = c_TSlotStrip.m_Create(280, 1);
            m_slot3 = c_TSlotStrip.m_Create(422, 2);
        }
        c_TScreen_Casino.m_EnableStake();
        // Reads the stake tweak fresh on each visit before the title panel is redrawn.
        c_TScreen_Casino.m_twk_Stake = c_TweakValueFloat.m_Get("Casino", "Stake");
        c_TScreen_Casino.m_UpdateTitlePanel();
        c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", 0.0f);
        c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 0.0f);
        return 0;
    }
    public static int m_Spin() {
        bb_various.g_PlayMySound(m_sndSlotsArm, 4, 0, 1.0f);
        // Picks a random slot sound value, then starts the reels with arguments 1, 2 and 3.
        c_TSlotStrip.m_slotsound = bb_various.g_Rand2(0, 2);
        m_slot1.p_Spin(1);
        m_slot2.p_Spin(2);
        m_slot3.p_Spin(3);
        m_spinning = 1;
        m_btn_Quit.p_Hide();
        m_btn_Play.p_Hide();
        c_AScreen_Slots.m_HideContextButtons();
        return 0;
    }
    public static int m_Update() {
        m_slot1.p_Update();
        m_slot2.p_Update();
        m_slot3.p_Update();
        // The m_spinning check means idle frames, when all reels are already stopped, never pay
        // out again; the flag is cleared either way.
        if (m_slot1.m_reelstopped != 0 && m_slot2.m_reelstopped != 0 && m_slot3.m_reelstopped != 0) {
            if (m_spinning != 0) {
                m_DoPrize();
                m_Reset();
            }
            m_spinning = 0;
        }
        return 0;
    }
}
