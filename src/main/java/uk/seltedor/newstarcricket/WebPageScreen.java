package uk.seltedor.newstarcricket;

class WebPageScreen extends GScreen
{
	static WebPageScreen pool;

	public final WebPageScreen init()
	{
		super.init();

		return this;
	}

	static TScreen screen;
	static TLabel headlineLabel;
	static TButton twitterButton;
	static TButton facebookButton;
	static TPanel navPanel;

	static String cachedText;
	static GGadget messageText;
	static String nextScreen;
	static String twitterPost;
	static String facebookPost;

	public static int createScreen(boolean beginner)
	{
		String backName = "Web";

		int webPar = GameGlobals.promoWebpageParam.length();
		// A parameter of three or more characters that is not NONE, OFF or NO picks a themed
		// background, e.g. "XMAS" gives Web_XMAS.png; shorter values keep Web.png.
		if (webPar > 2 && GameGlobals.promoWebpageParam.compareTo("NONE") != 0 && GameGlobals.promoWebpageParam.compareTo("OFF") != 0 && GameGlobals.promoWebpageParam.compareTo("NO") != 0)
			backName = "Web" + "_" + GameGlobals.promoWebpageParam;

		if (!beginner)
			screen = TScreen.createScreen("webpagenews", "Images/Backgrounds/" + backName + ".png", false);
		else if (beginner)
			screen = TScreen.createScreen("webpagestyle", "Images/Backgrounds/Style.png", false);

		navPanel = TPanel.createPanel("webpage.pan_Nav", "", 0, 800, 640, 160, Sigui.panelColour, "FFFFFF", Sigui.panelAlpha, 0, 0, 3, 0.5f, 1, null);
		screen.addGadget(navPanel);

		TButton button = TButton.createButton("webpage.btn_Ok", "", 448, 816, 176, 128, 1, 0, Sigui.buttonColour, "FFFFFF", GameGlobals.tickImage, "", 1f, 1, "", null, false, 0);
		navPanel.addChild3(button, false);
		button = TButton.createButton("webpage.btn_Twitter", "", 16, 816, 128, 128, 1, 0, Sigui.buttonColour, "FFFFFF", GameGlobals.twitterImage, "", 1f, 1, "", null, false, 0);
		navPanel.addChild3(button, false);
		twitterButton = button;
		button = TButton.createButton("webpage.btn_Facebook", "", 160, 816, 128, 128, 1, 0, Sigui.buttonColour, "FFFFFF", GameGlobals.facebookImage, "", 1f, 1, "", null, false, 0);
		navPanel.addChild3(button, false);
		facebookButton = button;

		TLabel label = TLabel.createLabel("webpage.lbl_Headline", "", 0, 160, 640, 640, "FFFFFF", "000000", 0, 0, 1, 1, null, 1.0f, 0, 0, 0, 1, 0);
		screen.addGadget(label);
		headlineLabel = label;

		return 0;
	}

	public static int setUpScreen(String callScreen, boolean beginner)
	{
		String text = "";
		// Academy players skip the news page: headlines are discarded and the caller's screen is
		// opened directly, with the same routing as buttonOk except that player of the year leaves
		// with false.
		if (GameGlobals.player.inAcademy())
		{
			GameGlobals.player.headline = "";
			GameGlobals.player.headlineResult = "";
			GameGlobals.player.headlineTwitter = "";
			GameGlobals.player.headlineResultTwitter = "";

			if (callScreen.compareTo("") == 0)
				GameMenuScreen.setUpScreen(0, true);
			else if (callScreen.compareTo("gamemenu") == 0)
				GameMenuScreen.setUpScreen(0, true);
			else if (callScreen.compareTo("relationships") == 0)
				RelationshipsScreen.setUpScreen(false, false);
			else if (callScreen.compareTo("leaguefixtures") == 0)
				LeagueFixturesScreen.buttonPlay();
			else if (callScreen.compareTo("retirement") == 0)
				RetirementScreen.setUpScreen();
			else if (callScreen.compareTo("playeroftheyear") == 0)
				PlayerOfTheYearScreen.leaveScreen(false);
			else
				TScreen.setActive(callScreen, "", false, false, false);

			return 0;
		}

		// The screen is built lazily and unloaded in buttonOk, so each visit after OK rebuilds it.
		if (screen == null)
	        createScreen(beginner);

        nextScreen = callScreen;

		// The result headline wins over the plain headline; only the branch taken is cleared, so a
		// plain headline left behind shows on the next visit.
		if (GameGlobals.player.headlineResult.compareTo("") != 0)
		{
			headlineLabel.setText2(Various.toUpper(GameGlobals.player.headlineResult), "", -1, -1, 1.0f);
			cachedText = GameGlobals.player.headlineResult;
			text = GameGlobals.player.headlineResult;
			facebookPost = text;
			// Each headline is cleared once copied so the same news is not shown twice; cachedText
			// keeps it for copy().
			GameGlobals.player.headlineResult = "";

			twitterPost = GameGlobals.player.headlineResultTwitter;
			GameGlobals.player.headlineResultTwitter = "";
		}
		else if (GameGlobals.player.headline.compareTo("") != 0)
		{
			headlineLabel.setText2(Various.toUpper(GameGlobals.player.headline), "", -1, -1, 1.0f);
			cachedText = GameGlobals.player.headline;
			text = GameGlobals.player.headline;
			facebookPost = text;
			GameGlobals.player.headline = "";

			twitterPost = GameGlobals.player.headlineTwitter;
			GameGlobals.player.headlineTwitter = "";
		}
		// headlineAbout is reset on every non-academy visit, even when no headline was shown.
		GameGlobals.player.headlineAbout = 0;

		if (beginner)
			TScreen.setActive("webpagestyle", "", false, false, false);
		else
			TScreen.setActive("webpagenews", "", false, false, false);

		twitterButton.hide();
		facebookButton.hide();
		// twitterPost and facebookPost keep their last value when neither headline is set, so a
		// button can reappear for a post that was not consumed; they are only null-safe here once
		// a headline has been shown.
		if (twitterPost.compareTo("") != 0)
			twitterButton.show();
		if (facebookPost.compareTo("") != 0)
			facebookButton.show();

		return 0;
	}

	@Override
	public final Instantiatable pool()
	{
		return pool;
	}

	@Override
	public final Instantiatable fact()
	{
		return new WebPageScreen().init();
	}

	@Override
	public final Instantiatable copy()
	{
		WebPageScreen n = bb_std_lang.as(WebPageScreen.class, super.copy());

		// Each copy rebuilds the durable message gadget from cachedText; shelve drops it.
		messageText = GGadget.createDurable(n, "MessageText", 0, 0);
		messageText.setText(cachedText);

		return n;
	}

	@Override
	public final int shelve()
	{
		messageText = null;
		super.shelve();

		return 0;
	}

	public static int buttonOk()
	{
		Various.log("nextscreen:" + nextScreen);

		// Unload first so the next screen is set up after this one is gone.
		screen = screen.unload();

		if (nextScreen.compareTo("") == 0)
			GameMenuScreen.setUpScreen(0, true);
		else if (nextScreen.compareTo("gamemenu") == 0)
			GameMenuScreen.setUpScreen(0, true);
		else if (nextScreen.compareTo("relationships") == 0)
			RelationshipsScreen.setUpScreen(false, false);
		else if (nextScreen.compareTo("leaguefixtures") == 0)
			LeagueFixturesScreen.buttonPlay();
		else if (nextScreen.compareTo("retirement") == 0)
			RetirementScreen.setUpScreen();
		else if (nextScreen.compareTo("playeroftheyear") == 0)
			PlayerOfTheYearScreen.leaveScreen(true);
		else
			TScreen.setActive(nextScreen, "", false, false, false);

		//Feel good factor post-show
		if (GameGlobals.player.feelGoodShow != 0)
		{
			// The bonus is granted only while tempFeelGoods is zero, but feelGoodShow is always
			// cleared so a pending show never lingers.
			if (GameGlobals.player.tempFeelGoods == 0)
			{
				//only once until the counter is reset
				GameGlobals.player.tempFeelGoods ++;
				Various.feelGood(GameGlobals.player.feelGoodShow, GameGlobals.player.tempShowFreq, GameGlobals.player.tempShowCumulative);
			}
			
			GameGlobals.player.feelGoodShow = 0;
		}

		return 0;
	}

	public static int buttonTwitter()
	{
		SocialHub.instance2().postTwitterMessage(twitterPost);
		// Clearing the post makes a second press send an empty message rather than repeat the last
		// one.
		twitterPost = "";

		return 0;
	}

	public static int buttonFacebook()
	{
		// The screenshot region is x 12, y 239, 616 by 487, inside the headline label area.
		SocialHub.instance2().postFacebookScreenshot(12, 239, 616, 487, true, facebookPost);
		facebookPost = "";

		return 0;
	}
}
