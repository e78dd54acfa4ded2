/*
 * Shows the result of a casino horse race and settles it. m_SetUpScreen builds the screen on first
 * use and activates it. It sorts the runners by key 1 and records each runner's race position in
 * the HorseRacing.Horse<k>Place tweaks. It then calls setUpResultTable. That method re-sorts by
 * key 29 and fills one table row per runner. It then pays either a winning bet or the owned
 * horse's prize, and sets the tweaks, sounds, messages and analytics events for a win or a loss.
 * setUpResultTable writes through m_twk_horsesPlaced and m_twk_winnings, and in this file those
 * are only assigned in p_Clone. Next and Quit both clear the table and return to the racing
 * screen.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_RacingResult extends c_GScreen
{
	static c_TScreen m_screen;
	static c_TTable m_tbl_Horses;
	static c_TPanel m_pan_Nav;
	static c_TButton m_btn_Next;

	/**
	 * Slot k-1 receives the name of the runner in table row k. p_Clone binds the slots to
	 * HorseRacing.Place1Horse to Place6Horse.
	 */
	static c_TweakValueString[] m_twk_horsesPlaced = new c_TweakValueString[6];
	static c_TweakValueFloat m_twk_winnings;
	static c_TweakValueString m_twk_winningsStr;
	/**
	 * Indexed by raceNum-1 (Horse1 to Horse6) and by strength-1 (Stars5_1 to Stars5_5). A runner
	 * therefore needs a raceNum from 1 to 6 and a strength from 1 to 5.
	 */
	static c_Image m_imgHCol[] = new c_Image[6];
	static c_Image m_imgHStar[] = new c_Image[6];
	
	public final c_TScreen_RacingResult m_TScreen_RacingResult_new()
	{ super.m_GScreen_new(); return this; }

	public static int m_CreateScreen()
	{
		m_screen = c_TScreen.m_CreateScreen("racingresult", "", false );
		
    // Loads five star levels and the first five horse colours together; the sixth colour has no
    // matching star image, so it is loaded on its own below.
    for (int k = 1; k <= 5; k++)
    {
      m_imgHStar[k - 1] = bb_various.g_LoadMyImage2("Images/Icons/Stars5_" + k + ".png", 1, 1, false);
      m_imgHCol[k - 1] = bb_various.g_LoadMyImage2("Images/Icons/Horse" + k + ".png", 1, 1, false);
    }
    m_imgHCol[5] = bb_various.g_LoadMyImage2("Images/Icons/Horse6.png", 1, 1, false);
		//	Horses Table
		m_tbl_Horses = c_TTable.m_CreateTable("racingresult.tbl_Horses", 0, 158, 644, 92,  1, "00FF00", 1.0F, 1, null, 0, (1));

    // The four column widths add up to 640: colour icon, strength stars, name, then the localized
    // place text.
    m_tbl_Horses.p_AddColumn(92, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
    m_tbl_Horses.p_AddColumn(192, bb_locale.g_GetLocaleText("Strength"), "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
    m_tbl_Horses.p_AddColumn(260, bb_locale.g_GetLocaleText("Name"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
    m_tbl_Horses.p_AddColumn(96, "", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
		
    m_screen.p_AddGadget(m_tbl_Horses);
    m_tbl_Horses.p_SetColumnIcon(3, GameGlobals.g_imgCash);

    // This title panel belongs to c_TScreen_Casino and is shared with it.
    m_screen.p_AddGadget(c_TScreen_Casino.m_pan_Title);
    
    m_pan_Nav = c_TPanel.m_CreatePanel("racingresult.pan_Nav", "", 0, 800, 640, 160,  bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0F, 0, 0, 3, 0.5F, 1, null);
		m_screen.p_AddGadget(m_pan_Nav);
		
    m_btn_Next = c_TButton.m_CreateButton("racingresult.btn_Next", bb_locale.g_GetLocaleText("Next"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", c_TScreen_Casino.m_imgCasino, "", 1.0F, 1, "", null, false, (0));
		m_pan_Nav.p_AddChild3(m_btn_Next, false);
		
    return 0;
	}

	public static int setUpResultTable()
	{
    final c_Image emptyimage = null;
    int i;	//	Win bux
    c_THorse erunner;

    // Do me table...
    m_tbl_Horses.p_ClearItems();
    m_tbl_Horses.m_alive = 0;
    // Rows are added in sort-29 order and k counts them, so k serves as the row number, the place
    // label and the index into m_twk_horsesPlaced.
    c_THorse.m_sortby = 29;
    c_THorse.m_runners.p_Sort2(false, null);
    c_IDepEnumerator11 runnerEnum = c_THorse.m_runners.p_ObjectEnumerator();
    c_THorse myhorse = null;	// My horse
    i = 0;
    int k = 1;	// Horse position
    int myrace = 0;	// My Race
    while(runnerEnum.p_HasNext())
    {
      erunner = runnerEnum.p_NextObject();	// Horse
      // Only a bet on the first row pays, worth betamount × odds; for example, 50 at odds 4 gives
      // i = 200. A bet on any other row only records its row in myrace.
      if (erunner.m_betamount > 0)
      {
        if (k == 1) i = erunner.m_betamount * erunner.m_odds;
        myrace = k;

      }
      else
        if (erunner.m_owned != 0)
        {
          myhorse = erunner;
          myrace = k;
        }
      // With six slots, a seventh runner would index past the end of m_twk_horsesPlaced.
      m_twk_horsesPlaced[k - 1].m_value = erunner.m_name;
      String mys = bb_locale.g_GetLocaleText("position_" + k);
      m_tbl_Horses.p_AddItem3(new String[]{"", "", erunner.m_name, mys}, "", "");
      // The colour icon follows the runner's raceNum and the star icon follows its strength; the
      // name and place cells get no icon.
      m_tbl_Horses.p_SetItemIcons(k, (c_Image[])new c_Image[]{m_imgHCol[erunner.raceNum - 1], m_imgHStar[erunner.m_strength - 1], null, emptyimage});
      k++;
    }

    // The owned-horse prize replaces any bet winnings held in i. It is looked up by
    // m_raceposition, not by the table row.
    if (myhorse != null)
    {
      i = c_THorse.m_GetOwnedHorsePrize(myhorse.m_raceposition);
      c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Own Horse Race Complete", new String[]{"Bux Won", String.valueOf(i), "Horse Star Level", String.valueOf(myhorse.m_strength), "Total Horses Owned", String.valueOf(c_THorse.m_CountHorsesOwned())}, false, 0, false);
      if (i > 0)
      {
        c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(i, "MyHorse", true);
        c_TweakValueFloat.m_Set( "SplashMessage", "SplashOutcome", (float)1);
        // Achievement 60 is checked when the prize equals the prize for first place.
        if ((i == c_THorse.m_GetOwnedHorsePrize(1)))
        {
          GameGlobals.g_player.p_CheckAchievement( 60);
        }
      }
      else
      {
        c_TweakValueFloat.m_Set( "SplashMessage", "SplashOutcome", (float)-1);
      }
      // The finishing place is announced for an owned horse whether or not it earned a prize.
      c_TQuickMessage.m_Create("splashmessage", bb_locale.g_GetLocaleText("position_Finished") + " " + bb_locale.g_GetLocaleText("position_" + myhorse.m_raceposition), c_TScreen_Casino.m_msgspeed);
    }

    // If we got a prize
    if (i > 0)
    {
      // An owned horse's bux were already reported under "MyHorse" above, so only a bet's winnings
      // are reported here.
      if (myhorse == null)
        c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(i, "Horses", true);

      GameGlobals.g_player.p_UpdateBank(i);

      final float f;

      // The same amount goes to HorseRacing.Winnings through the bound tweak, and through f to
      // Casino.Winnings.
      f = m_twk_winnings.m_value = (float)i;

      m_twk_winningsStr.m_value = i + "";
      GameGlobals.g_player.p_QuickSave();
      bb_various.g_PlayMySound(GameGlobals.g_sndCashIn, 2, 0, 1.0F);
      bb_various.g_PlayMySound(GameGlobals.g_sndSuccess, 3, 0,  1.0F);

      c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", (float)1);

      c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", (float)1);
      c_TweakValueFloat.m_Set("Casino", "Winnings", f);
      c_TQuickMessage.m_Create("splashmessagebux", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("bet_YouWon")) + " " + bb_various.g_GetStringCash(i), c_TScreen_Casino.m_msgspeed);
      if (myhorse == null)
      {
        c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_HorseRacing", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), GameGlobals.g_player.p_GetSocialEventMap_Casino(2));

        GameGlobals.g_player.p_CheckAchievement(58);
      }
      new c_StarShower().m_StarShower_new("StarShowerParent").p_Emit2(i);
    }

    else
    {
      // Without an owned horse, a loss announces the stake c_TScreen_Casino.m_bet as lost. An
      // owned horse's loss was already signalled above.
      m_twk_winnings.m_value = (float)0;
      bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0F);
      if(myhorse == null)
      {
        c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_HorseRacing", "Bet_Amount", String.valueOf(c_TScreen_Casino.m_bet), GameGlobals.g_player.p_GetSocialEventMap_Casino(0));

        c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", (float)-1);

        c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", (float)-1);
        c_TQuickMessage.m_Create("splashmessagebux", bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("bet_YouLost")) + " " + bb_various.g_GetStringCash(c_TScreen_Casino.m_bet), c_TScreen_Casino.m_msgspeed);
      }
    }
    // myrace stays 0 when no runner had a bet or was owned, giving the "horse_placed_0" text and
    // selecting row 0. With several bets, the last row wins.
    c_GGadget.m_CreateDisposable3("YourHorseResult", 0, 0).p_SetText(bb_locale.g_GetLocaleText("horse_placed_" + myrace));
    c_TweakValueFloat.m_Set("HorseRacing", "SelectedHorseResult", (float)myrace);
    m_tbl_Horses.p_SelectItemByRow(myrace);
    c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameFinished("Horses", i);

    return 0;
	}
	
	public static int m_SetUpScreen()
	{
		if(m_screen == null)
			m_CreateScreen();
    c_TScreen.m_SetActive("racingresult", "", false, false, false);
    c_TScreen_Casino.m_twk_Stake = c_TweakValueFloat.m_Get("Casino", "Stake");

    // Horse<k>Place is filled in sort-1 order. setUpResultTable then re-sorts by 29, so this step
    // must come before it.
    c_THorse.m_sortby = 1;
    c_THorse.m_runners.p_Sort2(false, null);
    int k = 1;
    c_IDepEnumerator11 runnerEnum = c_THorse.m_runners.p_ObjectEnumerator();
    while(runnerEnum.p_HasNext())
    {
      c_THorse erunner = runnerEnum.p_NextObject();
      // The tweak returned by m_Get is written directly, so every Horse<k>Place tweak must exist
      // for each runner.
      c_TweakValueFloat.m_Get("HorseRacing", "Horse" + k + "Place").m_value = erunner.m_raceposition;
      k++;
    }

    setUpResultTable();
		return 0;
	}
	
	public static int m_ButtonNext()
	{
    m_tbl_Horses.p_ClearItems();    
    c_TScreen_Racing.m_SetUpScreen();
		return 0;
	}

	/**
	 * Quit does the same as Next, and also sets both outcome tweaks back to 0 from the ±1 that
	 * setUpResultTable left in them.
	 */
	public static int m_ButtonQuit()
	{
    m_tbl_Horses.p_ClearItems();  
    c_TScreen_Racing.m_SetUpScreen();
    // Reset the outcome values
    c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", (float)0);

    c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", (float)0);
		return 0;
	}

	
	static c_TScreen_RacingResult m__pool;
	@Override
	public final c_Instantiatable p__Pool()
	{ return m__pool;}
	@Override
	public final c_Instantiatable p__Fact()
	{ return new c_TScreen_RacingResult().m_TScreen_RacingResult_new();}
	@Override
	public final c_Instantiatable p_Clone()
	{
		c_Instantiatable cloned = super.p_Clone();
		// The clone is whatever the superclass returns, cast here; it becomes null if that object
		// is not this type.
		c_TScreen_RacingResult t = cloned instanceof c_TScreen_RacingResult ? (c_TScreen_RacingResult)cloned : null;
      // Binds the static tweak fields that setUpResultTable writes: Place1Horse to Place6Horse,
      // Winnings and WinningsStr. Because the fields are static, every clone rebinds the same
      // shared references.
      for(int k = 0; k <= 5; k++)
      {
      	m_twk_horsesPlaced[k] = c_TweakValueString.m_Get("HorseRacing", "Place" + (k + 1) + "Horse");
      	m_twk_winnings = c_TweakValueFloat.m_Get("HorseRacing", "Winnings");
      	m_twk_winningsStr = c_TweakValueString.m_Get("HorseRacing", "WinningsStr");
      }
		return (c_Instantiatable)t;
	}
}
