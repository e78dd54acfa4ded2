/*
 * Runs the casino blackjack screen. It builds a felt background with dealer and player score
 * labels and a bottom panel holding Back, Hold, Hit and Play buttons. It then routes button
 * presses and round results to the player's bank, analytics events and the outcome tweak values.
 * m_SetUpScreen must run before anything else, because it creates the casino screen and this
 * screen on first use, and every other method reads the static buttons and labels. A round starts
 * in m_ButtonPlay, which places the stake and hands play to c_TBlackJack. m_Win, m_Tie and m_Lose
 * settle the round, and m_NextGame restores the layout used before a round.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_BlackJack
{
  /**
   * Stays null until m_CreateScreen runs; m_SetUpScreen checks it so the gadgets are built only
   * once.
   */
  static c_TScreen m_screen = null;
  static c_AScreen_BlackJack m_ascreen;

  static c_TLabel m_lbl_Dealer1;
  static c_TLabel m_lbl_Dealer2;
  static c_TLabel m_lbl_Player1;
  static c_TLabel m_lbl_Player2;
  static c_TPanel m_pan_Nav;
  static c_TButton m_btn_Hit, m_btn_Hold, m_btn_Play, m_btn_Quit;

  public static int m_ButtonPlay()
  {
    bb_std_lang.print("----------------- TScreen_BlackJack.ButtonPlay");

    // A zero result aborts before any button or stake state changes, so Back and Play stay visible
    // and the player can try again.
    int success = bb_.g_player.p_Bet(c_TScreen_Casino.m_bet, "Blackjack", 3);

    if (success == 0)
    {
      return 0;
    }

    // Back and Play stay hidden for the whole round; m_NextGame and m_SetUpScreen show them again.
    m_btn_Quit.p_Hide();
    m_btn_Play.p_Hide();

    c_TScreen_Casino.m_DisableStake();
    // Passing false refreshes both labels but keeps the dealer total shown as "?" on the animated
    // screen.
    m_UpdateScoreLabels(false);

    c_TBlackJack.m_Play();

    c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Blackjack");
    c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameStarted("Blackjack");

    c_AScreen_BlackJack.m_HideContextButtons();

    return 0;
  }

  public static int m_ButtonQuit()
  {
    bb_std_lang.print("----------------- TScreen_BlackJack.Quit");
    // Ignores presses while Back is hidden or has not fully faded in (alpha below 1), so a tap
    // during a round or a transition does nothing.
    if (m_btn_Quit.m_hidden != 0 || m_btn_Quit.m_alph < 1.0f)
     return 0;

    bb_various.g_Applog("ButtonQuit");
    c_TBlackJack.m_Clear();

    // Returns to the casino screen, and the zeroed outcome tweaks stop a previous win or loss from
    // carrying into the next visit.
    c_TScreen_Casino.m_SetUpScreen(false);

    c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", 0);

    c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 0);

    return 0;
  }

  public static int m_CreateScreen()
  {

    m_screen = c_TScreen.m_CreateScreen("blackjack", "Images/Backgrounds/Felt.jpg", false);

    m_screen.p_AddGadget(c_TScreen_Casino.m_pan_Title);

    float logoW = 160;
    // With logoW 160, x = 320 - 160 + 20 = 180, which gives x1 = 176 and x2 = 320. The 140-wide
    // name labels span 176 to 316 and the score labels span 320 to 460.
    int x = (int) (320-logoW+20);

    int x1 = x-4;
    int x2 = x + 136 + 4;

    m_lbl_Dealer1 = c_TLabel.m_CreateLabel("blackjack.lbl_dealer1", bb_locale.g_GetLocaleText("blackjack_Dealer"), x1, 192, 140, 62, "666666", "FFFFFF", 0, 1, 1, 1, null, 1.0f, 0, 0, 0, 0, 0);
    m_lbl_Dealer2 = c_TLabel.m_CreateLabel("blackjack.lbl_dealer2", "0", x2, 192, 140, 62, "666666", "FFFFFF", 0, 1, 1, 1, null, 1.0f, 0, 0, 0, 0, 0);

    m_screen.p_AddGadget(m_lbl_Dealer1);
    m_screen.p_AddGadget(m_lbl_Dealer2);

    m_lbl_Player1 = c_TLabel.m_CreateLabel("blackjack.lbl_player1", bb_locale.g_GetLocaleText("Player"), x1, 704, 140, 62, "666666", "FFFFFF", 0, 1, 1, 1, null, 1.0f, 0, 0, 0, 0, 0);
    m_lbl_Player2 = c_TLabel.m_CreateLabel("blackjack.lbl_player2", "0", x2, 704, 140, 62, "666666", "FFFFFF", 0, 1, 1, 1, null, 1.0f, 0, 0, 0, 0, 0);

    m_screen.p_AddGadget(m_lbl_Player1);
    m_screen.p_AddGadget(m_lbl_Player2);

    // The panel covers y 800 to 960 at the bottom of the 640x960 layout; the 128-high buttons at y
    // 816 fit inside it.
    m_pan_Nav = c_TPanel.m_CreatePanel("navpanel", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 0, 0, 3, 0.5f, 1, null);
    m_screen.p_AddGadget(m_pan_Nav);
    m_btn_Quit = c_TButton.m_CreateButton("blackjack.btn_Quit", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_.g_imgArrowL, "", 1, 1, "", null, false, 0);
    m_btn_Hold = c_TButton.m_CreateButton("blackjack.btn_Hold", bb_locale.g_GetLocaleText("blackjack_Hold"), 184, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_.g_imgCross, "", 1, 1, "", null, false, 0);
    m_btn_Hit = c_TButton.m_CreateButton("blackjack.btn_Hit", bb_locale.g_GetLocaleText("blackjack_Hit"), 328, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_.g_imgTick, "", 1, 1, "", null, false, 0);
    m_btn_Play = c_TButton.m_CreateButton("blackjack.btn_Play", bb_locale.g_GetLocaleText("Play"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", c_TScreen_Casino.m_imgCasino, "", 1, 1, "", null, false, 0);

    m_pan_Nav.p_AddChild3(m_btn_Quit, false);
    m_pan_Nav.p_AddChild3(m_btn_Hold, false);
    m_pan_Nav.p_AddChild3(m_btn_Hit, false);
    m_pan_Nav.p_AddChild3(m_btn_Play, false);

    m_screen.p_AddHelp("blackjack.btn_Play", bb_locale.g_GetLocaleText("CHELPMOBILE_CASINOBLACKJACK"), 0);

    return 0;
  }

  public static int m_Lose()
  {
    // The stake was already taken by p_Bet, so a loss makes no bank change. The social event map
    // gets 0 here, 1 in m_Tie and 2 in m_Win.
    c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_BlackJack", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), bb_.g_player.p_GetSocialEventMap_Casino(0));

    bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1);
    c_TScreen_Casino.m_EnableStake();
    c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", -1.0f);
    c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", -1.0f);
    return 0;
  }

  public static int m_NextGame()
  {

    bb_std_lang.print("----------------- TScreen_BlackJack.NextGame");

    m_btn_Quit.p_Show();
    m_btn_Play.p_Show();
    m_btn_Hold.p_Hide();
    m_btn_Hit.p_Hide();

    // Clears the game state and shows "?" for both totals until the next Play press.
    c_TBlackJack.m_Reset();
    c_AScreen_BlackJack.m_ShowScores("?", "?");
    c_AScreen_BlackJack.m_ResetCards();

    c_AScreen_BlackJack.m_HideGameButtons();
    c_AScreen_BlackJack.m_ShowContextButtons();

    return 0;
  }

  public static int m_SetUpScreen()
  {
    if (c_TScreen_Casino.m_screen == null)
     c_TScreen_Casino.m_CreateScreen();
    if (m_screen == null)
    {
      m_CreateScreen();
    }

    // Seeding from the current millisecond clock makes each visit deal differently.
    bb_random.g_Seed = diddy.systemMillisecs();
    c_TScreen.m_SetActive("blackjack", "", false, false, false);

    m_btn_Quit.p_Show();
    m_btn_Play.p_Show();
    m_btn_Hold.p_Hide();
    m_btn_Hit.p_Hide();

    c_TBlackJack.m_SetUp();

    c_TScreen_Casino.m_EnableStake();

    c_TScreen_Casino.m_twk_Stake = c_TweakValueFloat.m_Get("Casino", "Stake");

    c_TScreen_Casino.m_UpdateTitlePanel();

    c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", 0);
    c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 0);

    return 0;
  }

  public static int m_Tie()
  {

    c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_BlackJack", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), bb_.g_player.p_GetSocialEventMap_Casino(1));

    c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(c_TScreen_Casino.m_bet, "Blackjack", true);
    // A tie refunds exactly the stake, for example a bet of 50 adds 50 back, so the round nets
    // zero.
    bb_.g_player.p_UpdateBank(c_TScreen_Casino.m_bet);

    c_TScreen_Casino.m_EnableStake();
    c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", 0);
    c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 0);

    return 0;
  }

  public static int m_UpdateScoreLabels(boolean reveal)
  {
    c_TBlackJack.m_UpdateDealerScore();

    String strDScr1;
    // A nonzero m_dscr2 means the dealer has two possible totals, and both are shown joined by the
    // localized "or", for example "7 or 17".
    if (c_TBlackJack.m_dscr2 == 0)
      strDScr1 = String.valueOf(c_TBlackJack.m_dscr1);
    else
      strDScr1 = String.valueOf(c_TBlackJack.m_dscr1) + " " + bb_locale.g_GetLocaleText("or") + " " + c_TBlackJack.m_dscr2;

    c_TBlackJack.m_UpdatePlayerScore();

    String strScr1;

    // When scr2 is 0, only scr1 is shown. After the first turn, or when scr2 is 21, only scr2 is
    // shown. Otherwise both appear: scr1 5 and scr2 15 read "5 or 15" on turn 1 but "15" once
    // m_turn exceeds 1.
    if (c_TBlackJack.m_scr2 == 0)
      strScr1 = String.valueOf(c_TBlackJack.m_scr1);
    else if (c_TBlackJack.m_turn > 1 || c_TBlackJack.m_scr2 == 21)
      strScr1 = String.valueOf(c_TBlackJack.m_scr2);
    else
      strScr1 = (String.valueOf(c_TBlackJack.m_scr1) + " " + bb_locale.g_GetLocaleText("or") + " " + c_TBlackJack.m_scr2);

    m_lbl_Player2.p_SetText2(strScr1, "", -1, -1, 1.0f);
    m_lbl_Dealer2.p_SetText2(strDScr1, "", -1, -1, 1.0f);
    // The label always gets the dealer text, but the animated screen gets it only when reveal is
    // true.
    c_AScreen_BlackJack.m_ShowScores(strScr1, reveal ? strDScr1 : "?");

    return 0;
  }

  public static int m_Win()
  {

    c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_BlackJack", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), bb_.g_player.p_GetSocialEventMap_Casino(2));

    // A win pays twice the bet, which returns the stake plus an equal gain, for example a bet of
    // 50 adds 100. The bank is saved right after it is updated.
    int amount = 2 * c_TScreen_Casino.m_bet;
    c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(amount, "Blackjack", true);
    bb_various.g_PlayMySound(bb_.g_sndSuccess, 3, 0, 1);
    bb_various.g_PlayMySound(bb_.g_sndCashIn, 2, 0, 1);
    bb_.g_player.p_UpdateBank(amount);
    bb_.g_player.p_QuickSave();
    c_TScreen_Casino.m_EnableStake();

    bb_.g_player.p_CheckAchievement(33);

    c_AScreen_BlackJack.m_ShowPrizeAnim(amount);

    c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", 1);
    c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 1);
    c_TweakValueFloat.m_Set("Casino", "Winnings", amount);

    return 0;
  }


}
