package uk.seltedor.newstarcricket;

class RacingResultScreen extends GScreen
{
	static TScreen screen;
	static TTable tblHorses;
	static TPanel panNav;
	static TButton btnNext;

	static TweakValueString[] twkHorsesPlaced = new TweakValueString[6];
	static TweakValueFloat twkWinnings;
	static TweakValueString twkWinningsStr;
	static Image imgHCol[] = new Image[6];
	static Image imgHStar[] = new Image[6];
	
	public final RacingResultScreen init()
	{ super.init(); return this; }

	public static int createScreen()
	{
		screen = TScreen.createScreen("racingresult", "", false );
		
    for (int k = 1; k <= 5; k++)
    {
      imgHStar[k - 1] = Various.loadMyImage2("Images/Icons/Stars5_" + k + ".png", 1, 1, false);
      imgHCol[k - 1] = Various.loadMyImage2("Images/Icons/Horse" + k + ".png", 1, 1, false);
    }
    imgHCol[5] = Various.loadMyImage2("Images/Icons/Horse6.png", 1, 1, false);
		//	Horses Table
		tblHorses = TTable.createTable("racingresult.tbl_Horses", 0, 158, 644, 92,  1, "00FF00", 1.0F, 1, null, 0, (1));

    tblHorses.addColumn(92, "", "FFFFFF", Sigui.ccolTable1, 1);
    tblHorses.addColumn(192, LocaleText.getLocaleText("Strength"), "FFFFFF", Sigui.ccolTable2, 1);
    tblHorses.addColumn(260, LocaleText.getLocaleText("Name"), "FFFFFF", Sigui.ccolTable1, 1);
    tblHorses.addColumn(96, "", "FFFFFF", Sigui.ccolTable2, 1);
		
    screen.addGadget(tblHorses);
    tblHorses.setColumnIcon(3, GameGlobals.imgCash);

    screen.addGadget(CasinoScreen.panTitle);
    
    panNav = TPanel.createPanel("racingresult.pan_Nav", "", 0, 800, 640, 160,  Sigui.ccolPanel, "FFFFFF", 1.0F, 0, 0, 3, 0.5F, 1, null);
		screen.addGadget(panNav);
		
    btnNext = TButton.createButton("racingresult.btn_Next", LocaleText.getLocaleText("Next"), 448, 816, 176, 128, 1, 0, Sigui.ccolButton, "FFFFFF", CasinoScreen.imgCasino, "", 1.0F, 1, "", null, false, (0));
		panNav.addChild(btnNext, false);
		
    return 0;
	}

	public static int setUpResultTable()
	{
    final Image emptyimage = null;
    int i;	//	Win bux
    Horse erunner;

    // Do me table...
    tblHorses.clearItems();
    tblHorses.alive = 0;
    // Results are listed in the order of sort key 29, and k is each horse's row and place;
    // setUpScreen uses key 1 instead to write the place values.
    Horse.sortBy = 29;
    Horse.runners.sort2(false, null);
    RunnerEnumerator runnerEnum = Horse.runners.objectEnumerator();
    Horse myhorse = null;	// My horse
    i = 0;
    int k = 1;	// Horse position
    int myrace = 0;	// My Race
    while(runnerEnum.hasNext())
    {
      erunner = runnerEnum.nextObject();	// Horse
      if (erunner.betAmount > 0)
      {
        // Bet winnings count only when the backed horse is first in the sorted order; a bet on a
        // horse placed lower leaves i at zero. For example, a bet of 10 at odds 5 gives 50.
        if (k == 1) i = erunner.betAmount * erunner.odds;
        // myrace holds the row of the last runner that was bet on or owned; it stays 0 when
        // neither exists, and row 0 is then selected and "horse_placed_0" is shown.
        myrace = k;

      }
      else
        if (erunner.owned != 0)
        {
          myhorse = erunner;
          myrace = k;
        }
      // twkHorsesPlaced is filled only in copy(); this line needs copy() to have run and at most
      // six runners, since k-1 indexes a six-slot array.
      twkHorsesPlaced[k - 1].value = erunner.name;
      String mys = LocaleText.getLocaleText("position_" + k);
      tblHorses.addItem(new String[]{"", "", erunner.name, mys}, "", "");
      // imgHCol holds six entries but imgHStar only has slots 0..4 loaded, so raceNum must be 1..6
      // and strength 1..5 or the lookup yields null or throws.
      tblHorses.setItemIcons(k, (Image[])new Image[]{imgHCol[erunner.raceNum - 1], imgHStar[erunner.strength - 1], null, emptyimage});
      k++;
    }

    if (myhorse != null)
    {
      // Owning a horse replaces any bet payout computed above, so i becomes the owned-horse prize
      // for its finishing place.
      i = Horse.getOwnedHorsePrize(myhorse.racePosition);
      SocialHub.getInstance().flurry.submitEvents("Own Horse Race Complete", new String[]{"Bux Won", String.valueOf(i), "Horse Star Level", String.valueOf(myhorse.strength), "Total Horses Owned", String.valueOf(Horse.countHorsesOwned())}, false, 0, false);
      if (i > 0)
      {
        SocialHub.getInstance().flurry.receivedBux(i, "MyHorse", true);
        TweakValueFloat.set( "SplashMessage", "SplashOutcome", (float)1);
        // Achievement 60 is checked only when the prize equals the first-place prize, so it stands
        // for a win by the owned horse.
        if ((i == Horse.getOwnedHorsePrize(1)))
        {
          GameGlobals.player.checkAchievement( 60);
        }
      }
      else
      {
        TweakValueFloat.set( "SplashMessage", "SplashOutcome", (float)-1);
      }
      QuickMessage.create("splashmessage", LocaleText.getLocaleText("position_Finished") + " " + LocaleText.getLocaleText("position_" + myhorse.racePosition), CasinoScreen.msgSpeed);
    }

    // If we got a prize
    if (i > 0)
    {
      // When an owned horse exists, its bux are already reported above, so this guard avoids
      // reporting them twice.
      if (myhorse == null)
        SocialHub.getInstance().flurry.receivedBux(i, "Horses", true);

      // The bank is updated before quickSave so the saved state already includes the winnings.
      GameGlobals.player.updateBank(i);

      final float f;

      f = twkWinnings.value = (float)i;

      twkWinningsStr.value = i + "";
      GameGlobals.player.quickSave();
      Various.playMySound(GameGlobals.sndCashIn, 2, 0, 1.0F);
      Various.playMySound(GameGlobals.sndSuccess, 3, 0,  1.0F);

      TweakValueFloat.set("Casino", "CasinoOutcome", (float)1);

      TweakValueFloat.set("SplashMessage", "SplashOutcome", (float)1);
      TweakValueFloat.set("Casino", "Winnings", f);
      QuickMessage.create("splashmessagebux", Various.myToUpper(LocaleText.getLocaleText("bet_YouWon")) + " " + Various.getStringCash(i), CasinoScreen.msgSpeed);
      if (myhorse == null)
      {
        SocialHub.getInstance().registerEvent("Casino_HorseRacing", "Bet_Amount", String.valueOf(CasinoScreen.bet), GameGlobals.player.getSocialEventMapCasino(2));

        GameGlobals.player.checkAchievement(58);
      }
      new StarShower().init("StarShowerParent").emit(i);
    }

    else
    {
      twkWinnings.value = (float)0;
      Various.playMySound(GameGlobals.sndError, 2, 0, 1.0F);
      // A losing bet only shows its loss message and outcome when no owned horse took part; the
      // owned-horse branch has already set its own splash outcome.
      if(myhorse == null)
      {
        SocialHub.getInstance().registerEvent("Casino_HorseRacing", "Bet_Amount", String.valueOf(CasinoScreen.bet), GameGlobals.player.getSocialEventMapCasino(0));

        TweakValueFloat.set("Casino", "CasinoOutcome", (float)-1);

        TweakValueFloat.set("SplashMessage", "SplashOutcome", (float)-1);
        QuickMessage.create("splashmessagebux", Various.myToUpper(LocaleText.getLocaleText("bet_YouLost")) + " " + Various.getStringCash(CasinoScreen.bet), CasinoScreen.msgSpeed);
      }
    }
    Gadget.createDisposable("YourHorseResult", 0, 0).setText(LocaleText.getLocaleText("horse_placed_" + myrace));
    TweakValueFloat.set("HorseRacing", "SelectedHorseResult", (float)myrace);
    tblHorses.selectItemByRow(myrace);
    SocialHub.getInstance().flurry.casinoGameFinished("Horses", i);

    return 0;
	}
	
	public static int setUpScreen()
	{
		if(screen == null)
			createScreen();
    TScreen.setActive("racingresult", "", false, false, false);
    CasinoScreen.twkStake = TweakValueFloat.get("Casino", "Stake");

    // Place tweak values are written in the order of sort key 1, before setUpResultTable re-sorts
    // the runners by key 29.
    Horse.sortBy = 1;
    Horse.runners.sort2(false, null);
    int k = 1;
    RunnerEnumerator runnerEnum = Horse.runners.objectEnumerator();
    while(runnerEnum.hasNext())
    {
      Horse erunner = runnerEnum.nextObject();
      TweakValueFloat.get("HorseRacing", "Horse" + k + "Place").value = erunner.racePosition;
      k++;
    }

    // setUpResultTable depends on the screen and table that createScreen builds above.
    setUpResultTable();
		return 0;
	}
	
	public static int buttonNext()
	{
    tblHorses.clearItems();    
    RacingScreen.setUpScreen();
		return 0;
	}

	public static int buttonQuit()
	{
    // The outcome values are reset to 0 after returning to RacingScreen, which clears the win or
    // loss state set by setUpResultTable.
    tblHorses.clearItems();  
    RacingScreen.setUpScreen();
    // Reset the outcome values
    TweakValueFloat.set("Casino", "CasinoOutcome", (float)0);

    TweakValueFloat.set("SplashMessage", "SplashOutcome", (float)0);
		return 0;
	}

	
	static RacingResultScreen pool;
	@Override
	public final Instantiatable pool()
	{ return pool;}
	@Override
	public final Instantiatable fact()
	{ return new RacingResultScreen().init();}
	@Override
	public final Instantiatable copy()
	{
		Instantiatable cloned = super.copy();
		RacingResultScreen t = cloned instanceof RacingResultScreen ? (RacingResultScreen)cloned : null;
      // The two winnings tweaks are fetched again on every pass; only the per-place strings depend
      // on k.
      for(int k = 0; k <= 5; k++)
      {
      	twkHorsesPlaced[k] = TweakValueString.get("HorseRacing", "Place" + (k + 1) + "Horse");
      	twkWinnings = TweakValueFloat.get("HorseRacing", "Winnings");
      	twkWinningsStr = TweakValueString.get("HorseRacing", "WinningsStr");
      }
		return (Instantiatable)t;
	}
}
