/*
 * Shows a news headline page for the player, in either a news or a beginner "style" layout, with
 * Ok, Twitter and Facebook buttons on a panel. m_SetUpScreen builds the static gadgets once
 * through createScreen. It then moves the player's pending headline into the label and the two
 * post strings, and records where to go next. m_ButtonOk unloads the screen and routes to that
 * destination. All screen state lives in static fields shared by every instance, and p_Clone
 * rebuilds the message gadget from the cached headline text.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_WebPage extends c_GScreen
{
	static c_TScreen_WebPage m__pool;

	public final c_TScreen_WebPage m_TScreen_WebPage_new()
	{
		super.m_GScreen_new();

		return this;
	}

	static c_TScreen m_screen;
	static c_TLabel m_lbl_Headline;
	static c_TButton m_btn_Twitter;
	static c_TButton m_btn_Facebook;
	static c_TPanel m_pan_Nav;

	/**
	 * Last headline shown, kept so p_Clone can put it into the MessageText gadget.
	 */
	static String m_cached_text;
	static c_GGadget m_messagetext;
	/**
	 * Destination key read by m_ButtonOk; it is replaced on each m_SetUpScreen call that shows the
	 * page.
	 */
	static String m_nextscreen;
	/**
	 * A share button is shown only while its post text is non-empty, and pressing the button
	 * clears that text.
	 */
	static String m_twitterPost;
	static String m_facebookPost;

	public static int createScreen(boolean beginner)
	{
		String backName = "Web";

		// A promo value names an alternate background, so "SALE" gives
		// Images/Backgrounds/Web_SALE.png. Values of two characters or fewer, or NONE, OFF or NO,
		// keep Web.png.
		int webPar = GameGlobals.g_fuseparam_promo_webpage.length();
		if (webPar > 2 && GameGlobals.g_fuseparam_promo_webpage.compareTo("NONE") != 0 && GameGlobals.g_fuseparam_promo_webpage.compareTo("OFF") != 0 && GameGlobals.g_fuseparam_promo_webpage.compareTo("NO") != 0)
			backName = "Web" + "_" + GameGlobals.g_fuseparam_promo_webpage;

		// The beginner flag picks both the screen key and the background, and m_SetUpScreen
		// activates the key chosen by the same flag.
		if (!beginner)
			m_screen = c_TScreen.m_CreateScreen("webpagenews", "Images/Backgrounds/" + backName + ".png", false);
		else if (beginner)
			m_screen = c_TScreen.m_CreateScreen("webpagestyle", "Images/Backgrounds/Style.png", false);

		// The nav panel is a 640 by 160 strip starting at y 800, and its three buttons sit inside
		// it at y 816.
		m_pan_Nav = c_TPanel.m_CreatePanel("webpage.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget(m_pan_Nav);

		c_TButton button = c_TButton.m_CreateButton("webpage.btn_Ok", "", 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1f, 1, "", null, false, 0);
		m_pan_Nav.p_AddChild3(button, false);
		button = c_TButton.m_CreateButton("webpage.btn_Twitter", "", 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTwitter, "", 1f, 1, "", null, false, 0);
		m_pan_Nav.p_AddChild3(button, false);
		// Only the share buttons are kept, so m_SetUpScreen can hide or show them.
		m_btn_Twitter = button;
		button = c_TButton.m_CreateButton("webpage.btn_Facebook", "", 160, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgFacebook, "", 1f, 1, "", null, false, 0);
		m_pan_Nav.p_AddChild3(button, false);
		m_btn_Facebook = button;

		c_TLabel label = c_TLabel.m_CreateLabel("webpage.lbl_Headline", "", 0, 160, 640, 640, "FFFFFF", "000000", 0, 0, 1, 1, null, 1.0f, 0, 0, 0, 1, 0);
		m_screen.p_AddGadget(label);
		m_lbl_Headline = label;

		return 0;
	}

	/**
	 * In the academy no page is shown. Pending headlines are discarded and control goes straight
	 * to the destination, using the same routing as m_ButtonOk except that player of the year
	 * leaves with false instead of true.
	 */
	public static int m_SetUpScreen(String callScreen, boolean beginner)
	{
		String text = "";
		if (GameGlobals.g_player.p_InAcademy())
		{
			GameGlobals.g_player.m_headline = "";
			GameGlobals.g_player.m_headlineresult = "";
			GameGlobals.g_player.m_headlineTwitter = "";
			GameGlobals.g_player.m_headlineresultTwitter = "";

			if (callScreen.compareTo("") == 0)
				c_TScreen_GameMenu.m_SetUpScreen(0, true);
			else if (callScreen.compareTo("gamemenu") == 0)
				c_TScreen_GameMenu.m_SetUpScreen(0, true);
			else if (callScreen.compareTo("relationships") == 0)
				c_TScreen_Relationships.m_SetUpScreen(false, false);
			else if (callScreen.compareTo("leaguefixtures") == 0)
				c_TScreen_LeagueFixtures.m_ButtonPlay();
			else if (callScreen.compareTo("retirement") == 0)
				c_TScreen_Retirement.m_SetUpScreen();
			else if (callScreen.compareTo("playeroftheyear") == 0)
				c_TScreen_PlayerOfTheYear.m_LeaveScreen(false);
			else
				c_TScreen.m_SetActive(callScreen, "", false, false, false);

			return 0;
		}

		// The screen is built only here. m_ButtonOk replaces m_screen with the result of p_Unload,
		// so the gadgets are rebuilt whenever that result is null.
		if (m_screen == null)
	        createScreen(beginner);

        m_nextscreen = callScreen;

		// A headline result wins over a plain headline. Whichever is used is cleared from the
		// player so it shows once, and its Twitter variant becomes the Twitter post. If both are
		// empty, the label and both posts keep their previous values.
		if (GameGlobals.g_player.m_headlineresult.compareTo("") != 0)
		{
			m_lbl_Headline.p_SetText2(bb_various.g_MyToUpper(GameGlobals.g_player.m_headlineresult), "", -1, -1, 1.0f);
			m_cached_text = GameGlobals.g_player.m_headlineresult;
			text = GameGlobals.g_player.m_headlineresult;
			m_facebookPost = text;
			GameGlobals.g_player.m_headlineresult = "";

			m_twitterPost = GameGlobals.g_player.m_headlineresultTwitter;
			GameGlobals.g_player.m_headlineresultTwitter = "";
		}
		else if (GameGlobals.g_player.m_headline.compareTo("") != 0)
		{
			m_lbl_Headline.p_SetText2(bb_various.g_MyToUpper(GameGlobals.g_player.m_headline), "", -1, -1, 1.0f);
			m_cached_text = GameGlobals.g_player.m_headline;
			text = GameGlobals.g_player.m_headline;
			m_facebookPost = text;
			GameGlobals.g_player.m_headline = "";

			m_twitterPost = GameGlobals.g_player.m_headlineTwitter;
			GameGlobals.g_player.m_headlineTwitter = "";
		}
		GameGlobals.g_player.m_headlineAbout = 0;

		if (beginner)
			c_TScreen.m_SetActive("webpagestyle", "", false, false, false);
		else
			c_TScreen.m_SetActive("webpagenews", "", false, false, false);

		// Hiding first ensures that a button left visible from an earlier showing stays hidden
		// when its post is now empty.
		m_btn_Twitter.p_Hide();
		m_btn_Facebook.p_Hide();
		if (m_twitterPost.compareTo("") != 0)
			m_btn_Twitter.p_Show();
		if (m_facebookPost.compareTo("") != 0)
			m_btn_Facebook.p_Show();

		return 0;
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_TScreen_WebPage().m_TScreen_WebPage_new();
	}

	/**
	 * Attaches a durable MessageText gadget holding the cached headline to the clone; p_Shelve
	 * drops that reference before shelving.
	 */
	@Override
	public final c_Instantiatable p_Clone()
	{
		c_TScreen_WebPage n = bb_std_lang.as(c_TScreen_WebPage.class, super.p_Clone());

		m_messagetext = c_GGadget.m_CreateDurable(n, "MessageText", 0, 0);
		m_messagetext.p_SetText(m_cached_text);

		return n;
	}

	@Override
	public final int p_Shelve()
	{
		m_messagetext = null;
		super.p_Shelve();

		return 0;
	}

	public static int m_ButtonOk()
	{
		bb_various.g_Applog("nextscreen:" + m_nextscreen);

		// Unloading before routing means the destination screen is set up only after this one is
		// gone.
		m_screen = m_screen.p_Unload();

		if (m_nextscreen.compareTo("") == 0)
			c_TScreen_GameMenu.m_SetUpScreen(0, true);
		else if (m_nextscreen.compareTo("gamemenu") == 0)
			c_TScreen_GameMenu.m_SetUpScreen(0, true);
		else if (m_nextscreen.compareTo("relationships") == 0)
			c_TScreen_Relationships.m_SetUpScreen(false, false);
		else if (m_nextscreen.compareTo("leaguefixtures") == 0)
			c_TScreen_LeagueFixtures.m_ButtonPlay();
		else if (m_nextscreen.compareTo("retirement") == 0)
			c_TScreen_Retirement.m_SetUpScreen();
		else if (m_nextscreen.compareTo("playeroftheyear") == 0)
			c_TScreen_PlayerOfTheYear.m_LeaveScreen(true);
		else
			c_TScreen.m_SetActive(m_nextscreen, "", false, false, false);

		//Feel good factor post-show
		if (GameGlobals.g_player.m_feel_good_show != 0)
		{
			if (GameGlobals.g_player.m_tempFeelGoods == 0)
			{
				//only once until the counter is reset
				GameGlobals.g_player.m_tempFeelGoods ++;
				bb_various.g_FeelGood(GameGlobals.g_player.m_feel_good_show, GameGlobals.g_player.m_tempShowFreq, GameGlobals.g_player.m_tempShowCumulative);
			}
			
			// The show flag is cleared even when the counter blocked the call, so a blocked show
			// is dropped rather than retried later.
			GameGlobals.g_player.m_feel_good_show = 0;
		}

		return 0;
	}

	public static int m_ButtonTwitter()
	{
		c_SocialHub.m_Instance2().p_PostTwitterMessage(m_twitterPost);
		// Once cleared, a second press before the next m_SetUpScreen posts an empty string.
		m_twitterPost = "";

		return 0;
	}

	public static int m_ButtonFacebook()
	{
		// Shares a screenshot of a fixed screen rectangle along with the headline text, then
		// clears the text as m_ButtonTwitter does.
		c_SocialHub.m_Instance2().p_PostFacebookScreenshot(12, 239, 616, 487, true, m_facebookPost);
		m_facebookPost = "";

		return 0;
	}
}
