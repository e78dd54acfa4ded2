/*
 * Builds and drives the relationships screen: a happiness bar, five relationship rows (boss, team,
 * fans, girlfriend, sponsors), each with a progress bar and a button, and a bottom navigation bar.
 * All state lives in static fields, so m_CreateScreen must run before m_SetUpScreen or
 * m_UpdateRelationships touch the gadgets. m_SetUpScreen makes the screen active and leads into
 * m_UpdateRelationships, which reads the global player to fill the bars, labels, icons and button
 * dimming, and publishes the values as tweak strings. The row button handlers check a visit
 * against retirement, the daily visit cap and energy, then open c_TScreen_Pairs and charge the
 * cost.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Relationships
{
	/**
	 * Set once by m_CreateScreen; a non-null value is what stops a second build.
	 */
	static c_TScreen m_screen;
	static c_TButton m_btn_Home;
	static c_TButton m_btn_Shop;
	static c_TButton m_btn_Casino;
	static c_TButton m_btn_Achievements;
	static c_TPanel m_pan_Nav;
	static c_TProgressBar m_prg_Happiness;
	static c_TButton m_btn_Happiness;
	/**
	 * Chooses whether the boss, team and fans rows show international values; set by m_SetUpScreen
	 * and m_UpdateRelationships2, cleared by m_ButtonHome.
	 */
	static boolean m_showinternational;
	static c_TProgressBar m_prg_Boss;
	static c_TButton m_btn_International;
	static c_TProgressBar m_prg_Team;
	static c_TProgressBar m_prg_Fans;
	static c_TProgressBar m_prg_Girlfriend;
	static c_TProgressBar m_prg_Sponsors;
	/**
	 * Shown beside the girlfriend bar only while the girlfriend relationship is non-zero and the
	 * player is not retired.
	 */
	static c_TButton m_btn_DumpGirl;
	static c_TButton m_btn_Boss;
	static c_TButton m_btn_Team;
	static c_TButton m_btn_Fans;
	static c_TButton m_btn_Girlfriend;
	static c_TButton m_btn_Sponsors;
	
	/**
	 * Opens the pairs screen with index 0 for the boss row. Checks run in a fixed order (retired,
	 * daily cap, energy), and each failure returns before any cost is taken, so a refused tap
	 * leaves energy and the visit count untouched.
	 */
	public static int m_ButtonBoss()
	{
		if(m_CheckRetired())
		{
			return 0;
		}
		if(bb_.g_player.m_spenttime >= bb_.g_fuseparam_maxrelationshipsperday)
		{
			m_SpentTooMuchTime();
			return 0;
		}
		if(bb_.g_player.m_energy < 35.0f)
		{
			bb_.g_player.p_NotEnoughEnergy("Relationship", 35.0f);
			return 0;
		}
		// The screen is set up before the cost is charged; with 40 energy the player is left with
		// 5, and exactly 35 passes and leaves 0.
		c_TScreen_Pairs.m_SetUpScreen(0);
		bb_.g_player.m_energy -= 35.0f;
		// This count is compared against bb_.g_fuseparam_maxrelationshipsperday; with a cap of 3,
		// counts 0, 1 and 2 pass and a count of 3 shows m_SpentTooMuchTime instead.
		bb_.g_player.m_spenttime += 1;
		return 0;
	}
	/**
	 * Entry needs either the lock flag at zero or a game year of 3 or later; with the lock set,
	 * year 2 shows the locked message and year 3 opens the casino. No energy or visit is charged.
	 */
	public static int m_ButtonCasino()
	{
		if(bb_.g_gCasinoLock != 0 && bb_.g_player.m_date.p_GetYear() < 3)
		{
			c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_CASINOLOCKED"), false, true, "", 0, "", "", 1, false, "", "", false);
			return 0;
		}
		c_TScreen_Casino.m_SetUpScreen(true);
		return 0;
	}
	/**
	 * Asks for confirmation through a message screen carrying the action name DumpGirl rather than
	 * ending the relationship here; only the retired check guards it, and no energy or visit count
	 * is used.
	 */
	public static int m_ButtonDumpGirl()
	{
		if(m_CheckRetired())
		{
			return 0;
		}
		c_SetMessageScreen.m_SetScreen(bb_.g_player.p_GetPartnerMsgScrnName(), 0, false, "", 0);
		c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDEND"), true, true, "DumpGirl", 0, "", "", 1, false, "", "", false);
		return 0;
	}
	public static int m_ButtonFans()
	{
		if(m_CheckRetired())
		{
			return 0;
		}
		if(bb_.g_player.m_spenttime >= bb_.g_fuseparam_maxrelationshipsperday)
		{
			m_SpentTooMuchTime();
			return 0;
		}
		if(bb_.g_player.m_energy < 35.0f)
		{
			bb_.g_player.p_NotEnoughEnergy("Relationship", 35.0f);
			return 0;
		}
		c_TScreen_Pairs.m_SetUpScreen(2);
		bb_.g_player.m_energy -= 35.0f;
		bb_.g_player.m_spenttime += 1;
		return 0;
	}
	/**
	 * Same gates and cost as the boss button, with pairs index 3, plus a first check that a
	 * girlfriend exists; each refusal here also plays the error sound.
	 */
	public static int m_ButtonGirlfriend()
	{
		if(m_CheckRetired())
		{
			return 0;
		}
		// A relationship value of exactly zero counts as having no girlfriend; lifestyle below 20
		// picks the lifestyle variant of the text, while the partner message screen is the same in
		// both branches.
		if(bb_.g_player.m_relationgirlfriend == 0.0f)
		{
			String t_msg = "";
			if(bb_.g_player.p_GetLifestyle() < 20.0f)
			{
				c_SetMessageScreen.m_SetScreen(bb_.g_player.p_GetPartnerMsgScrnName(), 0, false, "", 0);
				t_msg = "CMESSAGE_NOGIRLFRIENDLIFESTYLE";
			}
			else
			{
				c_SetMessageScreen.m_SetScreen(bb_.g_player.p_GetPartnerMsgScrnName(), 0, false, "", 0);
				t_msg = "CMESSAGE_NOGIRLFRIEND";
			}
			// DoRelationScreen is passed as the message's action name, and this path returns
			// before any energy or visit is charged.
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText(t_msg), false, true, "DoRelationScreen", 0, "", "", 1, false, "", "", false);
			bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0f);
			return 0;
		}
		if(bb_.g_player.m_spenttime >= bb_.g_fuseparam_maxrelationshipsperday)
		{
			m_SpentTooMuchTime();
			bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0f);
			return 0;
		}
		if(bb_.g_player.m_energy < 35.0f)
		{
			bb_.g_player.p_NotEnoughEnergy("Relationship", 35.0f);
			bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0f);
			return 0;
		}
		// The current date is stamped as the last girlfriend visit only after every check has
		// passed, so a refused tap leaves it unchanged.
		bb_.g_player.m_lastspendtimegirlfriend = bb_.g_player.m_date.m_sdate;
		c_TScreen_Pairs.m_SetUpScreen(3);
		bb_.g_player.m_energy -= 35.0f;
		bb_.g_player.m_spenttime += 1;
		return 0;
	}
	/**
	 * Clears the international view so the screen next opens on national values, refreshes the
	 * relationship gadgets, then returns to the game menu.
	 */
	public static int m_ButtonHome()
	{
		m_showinternational = false;
		m_UpdateRelationships(true);
		c_TScreen_GameMenu.m_SetUpScreen(0, true);
		return 0;
	}
	/**
	 * Toggles between national and international values by passing the negated flag, which
	 * m_UpdateRelationships2 stores before redrawing.
	 */
	public static int m_ButtonInternational()
	{
		m_UpdateRelationships2(true, !m_showinternational);
		return 0;
	}
	/**
	 * Pairs index 4. This guard tests the sponsors relationship value for zero, while
	 * m_UpdateRelationships dims the button by sponsor count instead.
	 */
	public static int m_ButtonSponsors()
	{
		if(m_CheckRetired())
		{
			return 0;
		}
		if(bb_.g_player.m_relationsponsors == 0.0f)
		{
			c_SetMessageScreen.m_SetScreen("messagesponsor", 0, false, "", 0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOSPONSORS"), false, true, "DoRelationScreen", 0, "", "", 1, false, "", "", false);
			bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0f);
			return 0;
		}
		if(bb_.g_player.m_spenttime >= bb_.g_fuseparam_maxrelationshipsperday)
		{
			m_SpentTooMuchTime();
			bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0f);
			return 0;
		}
		if(bb_.g_player.m_energy < 35.0f)
		{
			bb_.g_player.p_NotEnoughEnergy("Relationship", 35.0f);
			bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0f);
			return 0;
		}
		c_TScreen_Pairs.m_SetUpScreen(4);
		bb_.g_player.m_energy -= 35.0f;
		bb_.g_player.m_spenttime += 1;
		return 0;
	}
	/**
	 * Pairs index 1, with the same retired, cap and energy gates as the boss button.
	 */
	public static int m_ButtonTeam()
	{
		if(m_CheckRetired())
		{
			return 0;
		}
		if(bb_.g_player.m_spenttime >= bb_.g_fuseparam_maxrelationshipsperday)
		{
			m_SpentTooMuchTime();
			return 0;
		}
		if(bb_.g_player.m_energy < 35.0f)
		{
			bb_.g_player.p_NotEnoughEnergy("Relationship", 35.0f);
			return 0;
		}
		c_TScreen_Pairs.m_SetUpScreen(1);
		bb_.g_player.m_energy -= 35.0f;
		bb_.g_player.m_spenttime += 1;
		return 0;
	}
	/**
	 * Returns true and shows a short Retired splash when the player is retired; the boss, team,
	 * fans, girlfriend, sponsors and dump handlers call it first and stop on true.
	 */
	public static boolean m_CheckRetired()
	{
		if(bb_.g_player.m_retired != 0)
		{
			bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0f);
			c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", -1.0f);
			c_TQuickMessage.m_ClearAll(true);
			c_TQuickMessage.m_Create("splashmessage", bb_locale.g_GetLocaleText("Retired"), 1500);
			return true;
		}
		return false;
	}
	/**
	 * Builds every gadget; later calls return at once because m_screen is already set. Rows are
	 * stacked 128 pixels apart from y 160 (boss 160, team 288, fans 416, girlfriend 544, sponsors
	 * 672), each bar inset 16 pixels into its panel, and the navigation panel starts at 800, right
	 * under the last row.
	 */
	public static int m_CreateScreen()
	{
		if(m_screen != null)
		{
			return 0;
		}
		m_screen = c_TScreen.m_CreateScreen("relationships", "", false);
		// Shares the title panel held by c_TScreen_GameMenu instead of building one.
		m_screen.p_AddGadget((c_TGadget)(c_TScreen_GameMenu.m_pan_Title));
		m_prg_Happiness = c_TProgressBar.m_CreateProgressBar("relationships.prg_Happiness", bb_locale.g_GetLocaleText("Happiness"), 12, 86, 302, 62, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 0, true);
		m_screen.p_AddGadget((c_TGadget)(m_prg_Happiness));
		// The happiness button sits at the same origin as the happiness bar, covering its left 64
		// pixels; m_UpdateRelationships swaps its mood icon.
		m_btn_Happiness = c_TButton.m_CreateButton("relationships.btn_Happiness", "", 12, 86, 64, 62, 0, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", null, "", 1.0f, 6, "", null, false, 0);
		m_screen.p_AddGadget((c_TGadget)(m_btn_Happiness));
		c_TPanel t_panel = c_TPanel.m_CreatePanel("relationships.pan_Title", "", 0, 160, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget((c_TGadget)(t_panel));
		m_prg_Boss = c_TProgressBar.m_CreateProgressBar("relationships.prg_Boss", bb_locale.g_GetLocaleText("Boss"), 16, 176, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true);
		// The international toggle sits inside the boss row; its shield icon is swapped for a
		// world icon in international view.
		m_btn_International = c_TButton.m_CreateButton("relationships.btn_International", "", 32, 192, 64, 64, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_.g_imgShield48, "", 1.0f, 0, "", null, false, 0);
		t_panel = c_TPanel.m_CreatePanel("relationships.pan_Title", "", 0, 288, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget((c_TGadget)(t_panel));
		m_prg_Team = c_TProgressBar.m_CreateProgressBar("relationships.prg_Team", bb_locale.g_GetLocaleText("Team"), 16, 304, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true);
		t_panel = c_TPanel.m_CreatePanel("relationships.pan_Title", "", 0, 416, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget((c_TGadget)(t_panel));
		m_prg_Fans = c_TProgressBar.m_CreateProgressBar("relationships.prg_Fans", bb_locale.g_GetLocaleText("Fans"), 16, 432, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true);
		t_panel = c_TPanel.m_CreatePanel("relationships.pan_Title", "", 0, 544, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget((c_TGadget)(t_panel));
		m_prg_Girlfriend = c_TProgressBar.m_CreateProgressBar("relationships.prg_Girlfriend", bb_locale.g_GetLocaleText("Girlfriend"), 16, 560, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true);
		m_btn_DumpGirl = c_TButton.m_CreateButton("relationships.btn_DumpGirl", "", 32, 576, 64, 64, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_.g_imgCross48, "", 1.0f, 0, "", null, false, 0);
		t_panel = c_TPanel.m_CreatePanel("relationships.pan_Title", "", 0, 672, 640, 128, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget((c_TGadget)(t_panel));
		m_prg_Sponsors = c_TProgressBar.m_CreateProgressBar("relationships.prg_Sponsors", bb_locale.g_GetLocaleText("Sponsors"), 16, 688, 464, 96, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true);
		// The bars and the two inline buttons are added only after all five row panels.
		m_screen.p_AddGadget((c_TGadget)(m_prg_Boss));
		m_screen.p_AddGadget((c_TGadget)(m_btn_International));
		m_screen.p_AddGadget((c_TGadget)(m_prg_Team));
		m_screen.p_AddGadget((c_TGadget)(m_prg_Fans));
		m_screen.p_AddGadget((c_TGadget)(m_prg_Girlfriend));
		m_screen.p_AddGadget((c_TGadget)(m_prg_Sponsors));
		m_screen.p_AddGadget((c_TGadget)(m_btn_DumpGirl));
		// The row buttons share the right column at x 496, each aligned with the top of its bar.
		m_btn_Boss = c_TButton.m_CreateButton("relationships.btn_Boss", "", 496, 176, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/Boss.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
		m_btn_Team = c_TButton.m_CreateButton("relationships.btn_Team", "", 496, 304, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/Team.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
		m_btn_Fans = c_TButton.m_CreateButton("relationships.btn_Fans", "", 496, 432, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/Fans.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
		m_btn_Girlfriend = c_TButton.m_CreateButton("relationships.btn_Girlfriend", "", 496, 560, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/Girlfriend.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
		m_btn_Sponsors = c_TButton.m_CreateButton("relationships.btn_Sponsors", "", 496, 688, 128, 96, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/Sponsors.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
		m_screen.p_AddGadget((c_TGadget)(m_btn_Boss));
		m_screen.p_AddGadget((c_TGadget)(m_btn_Team));
		m_screen.p_AddGadget((c_TGadget)(m_btn_Fans));
		m_screen.p_AddGadget((c_TGadget)(m_btn_Girlfriend));
		m_screen.p_AddGadget((c_TGadget)(m_btn_Sponsors));
		m_pan_Nav = c_TPanel.m_CreatePanel("relationships.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget((c_TGadget)(m_pan_Nav));
		m_btn_Home = c_TButton.m_CreateButton("relationships.btn_Home", bb_locale.g_GetLocaleText("Home"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_.g_imgHome, "", 1.0f, 1, "", null, true, 0);
		// Navigation buttons become children of the navigation panel rather than direct screen
		// gadgets.
		m_pan_Nav.p_AddChild3(m_btn_Home, false);
		m_btn_Shop = c_TButton.m_CreateButton("relationships.btn_Shop", bb_locale.g_GetLocaleText("lifestyle_Luxury"), 160, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_.g_imgCash, "", 1.0f, 1, "", null, false, 0);
		m_pan_Nav.p_AddChild3(m_btn_Shop, false);
		m_btn_Casino = c_TButton.m_CreateButton("relationships.btn_Casino", bb_locale.g_GetLocaleText("Casino"), 304, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/Casino.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
		m_pan_Nav.p_AddChild3(m_btn_Casino, false);
		m_btn_Achievements = c_TButton.m_CreateButton("relationships.btn_Achievements", bb_locale.g_GetLocaleText("Awards"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_.g_imgStar, "", 1.0f, 1, "", null, false, 0);
		m_pan_Nav.p_AddChild3(m_btn_Achievements, false);
		// Help entries are keyed by gadget name, so renaming a gadget also requires changing its
		// key here.
		m_screen.p_AddHelp("relationships.prg_Happiness", bb_locale.g_GetLocaleText("CHELPMOBILE_HAPPINESS"), 0);
		m_screen.p_AddHelp("relationships.prg_Boss", bb_locale.g_GetLocaleText("CHELPMOBILE_BOSS"), 0);
		m_screen.p_AddHelp("relationships.prg_Team", bb_locale.g_GetLocaleText("CHELPMOBILE_TEAM"), 0);
		m_screen.p_AddHelp("relationships.prg_Fans", bb_locale.g_GetLocaleText("CHELPMOBILE_FANS"), 0);
		m_screen.p_AddHelp("relationships.prg_Girlfriend", bb_locale.g_GetLocaleText("CHELPMOBILE_GIRLFRIEND"), 0);
		m_screen.p_AddHelp("relationships.prg_Sponsors", bb_locale.g_GetLocaleText("CHELPMOBILE_SPONSORS"), 0);
		m_screen.p_AddHelp("relationships.btn_International", bb_locale.g_GetLocaleText("CHELPMOBILE_BOSSINT"), 0);
		m_screen.p_AddHelp("relationships.btn_Shop", bb_locale.g_GetLocaleText("CHELPMOBILE_LIFESTYLE"), 0);
		m_screen.p_AddHelp("relationships.btn_Casino", bb_locale.g_GetLocaleText("CHELPMOBILE_CASINO"), 0);
		m_screen.p_AddHelp("relationships.btn_Achievements", bb_locale.g_GetLocaleText("CHELPMOBILE_ACHIEVEMENTS"), 0);
		return 0;
	}
	/**
	 * Entry point after m_CreateScreen: makes the relationships screen active, then redraws with
	 * the given animation flag and view.
	 */
	public static int m_SetUpScreen(boolean t_fupdate, boolean t_showint)
	{
		m_showinternational = t_showint;
		c_TScreen.m_SetActive("relationships", "", false, false, false);
		m_UpdateRelationships2(t_fupdate, t_showint);
		return 0;
	}
	/**
	 * Plays the error sound, then fills $num in the localized text with the daily cap. If the
	 * resulting text still contains an @, the sound is the only feedback and no message screen
	 * opens.
	 */
	public static int m_SpentTooMuchTime()
	{
		bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0f);
		String t_msg = bb_locale.g_GetLocaleText("CMESSAGE_SPENTTOOMUCHTIME");
		t_msg = bb_std_lang.replace(t_msg, "$num", String.valueOf(bb_.g_fuseparam_maxrelationshipsperday));
		if(t_msg.indexOf("@", 0) != -1)
		{
			return 0;
		}
		c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
		c_TScreen_Message.m_SetUpScreen(t_msg, false, true, "", 0, "", "", 1, false, "", "", false);
		return 0;
	}
	/**
	 * Redraws every gadget from the player's current values, forwarding t_fupdate to each progress
	 * bar. m_CreateScreen must have run first, since every gadget field is dereferenced.
	 */
	public static int m_UpdateRelationships(boolean t_fupdate)
	{
		// Hides the game menu's star gadgets while this screen is shown.
		c_TScreen_GameMenu.m_btn_Star.p_Hide();
		c_TScreen_GameMenu.m_prg_StarRating.p_Hide();
		m_prg_Happiness.p_SetPercent(bb_.g_player.p_GetHappiness(), t_fupdate, 0.0f);
		c_TScreen_GameMenu.m_prg_Energy.p_SetPercent(bb_.g_player.m_energy, t_fupdate, 0.0f);
		if(m_showinternational)
		{
			m_btn_International.p_SetIcon(bb_.g_imgWorld48, 2, 2, "FFFFFF", 1.0f);
			// The label suffix keeps at most the first three characters of the nation code, so a
			// four-letter code is cut to three inside the brackets.
			String t_natstr = " (" + bb_std_lang.slice(bb_.g_player.m_mynation.m_tla, 0, 3) + ")";
			m_prg_Boss.p_SetText2(bb_locale.g_GetLocaleText("Boss") + t_natstr, "", -1, -1, 1.0f);
			m_prg_Team.p_SetText2(bb_locale.g_GetLocaleText("Team") + t_natstr, "", -1, -1, 1.0f);
			m_prg_Fans.p_SetText2(bb_locale.g_GetLocaleText("Fans") + t_natstr, "", -1, -1, 1.0f);
			m_prg_Boss.p_SetPercent(bb_.g_player.m_relationbossint, t_fupdate, 0.0f);
			m_prg_Team.p_SetPercent(bb_.g_player.m_relationteamint, t_fupdate, 0.0f);
			m_prg_Fans.p_SetPercent(bb_.g_player.m_relationfansint, t_fupdate, 0.0f);
		}
		else
		{
			m_btn_International.p_SetIcon(bb_.g_imgShield48, 2, 2, "FFFFFF", 1.0f);
			m_prg_Boss.p_SetText2(bb_locale.g_GetLocaleText("Boss"), "", -1, -1, 1.0f);
			m_prg_Team.p_SetText2(bb_locale.g_GetLocaleText("Team"), "", -1, -1, 1.0f);
			m_prg_Fans.p_SetText2(bb_locale.g_GetLocaleText("Fans"), "", -1, -1, 1.0f);
			m_prg_Boss.p_SetPercent(bb_.g_player.m_relationboss, t_fupdate, 0.0f);
			m_prg_Team.p_SetPercent(bb_.g_player.m_relationteam, t_fupdate, 0.0f);
			m_prg_Fans.p_SetPercent(bb_.g_player.m_relationfans, t_fupdate, 0.0f);
		}
		m_prg_Girlfriend.p_SetPercent(bb_.g_player.m_relationgirlfriend, t_fupdate, 0.0f);
		m_prg_Sponsors.p_SetPercent(bb_.g_player.m_relationsponsors, t_fupdate, 0.0f);
		// Buttons get alive back first so that leaving international view restores them; every
		// alpha call after the next branch only dims, so any later dim condition wins over this
		// reset.
		m_btn_Boss.m_alive = 1;
		m_btn_Team.m_alive = 1;
		m_btn_Fans.m_alive = 1;
		// Once the daily cap is reached, all five row buttons are dimmed, though their handlers
		// still run and show the cap message.
		if(bb_.g_player.m_spenttime >= bb_.g_fuseparam_maxrelationshipsperday)
		{
			m_btn_Boss.p_SetAlph(0.5f, 0.5f, 0.5f);
			m_btn_Team.p_SetAlph(0.5f, 0.5f, 0.5f);
			m_btn_Fans.p_SetAlph(0.5f, 0.5f, 0.5f);
			m_btn_Girlfriend.p_SetAlph(0.5f, 0.5f, 0.5f);
			m_btn_Sponsors.p_SetAlph(0.5f, 0.5f, 0.5f);
		}
		else
		{
			m_btn_Boss.p_SetAlph(1.0f, 1.0f, 1.0f);
			m_btn_Team.p_SetAlph(1.0f, 1.0f, 1.0f);
			m_btn_Fans.p_SetAlph(1.0f, 1.0f, 1.0f);
			m_btn_Girlfriend.p_SetAlph(1.0f, 1.0f, 1.0f);
			m_btn_Sponsors.p_SetAlph(1.0f, 1.0f, 1.0f);
		}
		// International view clears alive on the boss, team and fans buttons and dims them; they
		// regain alive 1 on the next redraw in national view.
		if(m_showinternational)
		{
			m_btn_Boss.m_alive = 0;
			m_btn_Team.m_alive = 0;
			m_btn_Fans.m_alive = 0;
			m_btn_Boss.p_SetAlph(0.5f, 0.5f, 0.5f);
			m_btn_Team.p_SetAlph(0.5f, 0.5f, 0.5f);
			m_btn_Fans.p_SetAlph(0.5f, 0.5f, 0.5f);
		}
		// The dump button is shown by default and hidden again when there is no girlfriend or the
		// player is retired.
		m_btn_DumpGirl.p_Show();
		if(bb_.g_player.m_relationgirlfriend == 0.0f)
		{
			m_btn_Girlfriend.p_SetAlph(0.5f, 0.5f, 0.5f);
			m_btn_DumpGirl.p_Hide();
		}
		// Sponsors are dimmed by sponsor count here, not by the sponsors relationship value.
		if(bb_.g_player.p_CountSponsors() == 0)
		{
			m_btn_Sponsors.p_SetAlph(0.5f, 0.5f, 0.5f);
		}
		// Mood thresholds are strict: 71 gives happy, exactly 70 or 36 gives OK, and 35 or below
		// gives sad.
		if(bb_.g_player.p_GetHappiness() > 70.0f)
		{
			m_btn_Happiness.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Mood_Happy.png", 1, 1, false), 2, 2, "FFFFFF", 1.0f);
		}
		else
		{
			if(bb_.g_player.p_GetHappiness() > 35.0f)
			{
				m_btn_Happiness.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Mood_OK.png", 1, 1, false), 2, 2, "FFFFFF", 1.0f);
			}
			else
			{
				m_btn_Happiness.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Mood_Sad.png", 1, 1, false), 2, 2, "FFFFFF", 1.0f);
			}
		}
		// A relationship at 100 or above dims its button, whatever the other conditions.
		if(bb_.g_player.m_relationboss >= 100.0f)
		{
			m_btn_Boss.p_SetAlph(0.5f, 0.5f, 0.5f);
		}
		if(bb_.g_player.m_relationteam >= 100.0f)
		{
			m_btn_Team.p_SetAlph(0.5f, 0.5f, 0.5f);
		}
		if(bb_.g_player.m_relationfans >= 100.0f)
		{
			m_btn_Fans.p_SetAlph(0.5f, 0.5f, 0.5f);
		}
		if(bb_.g_player.m_relationgirlfriend >= 100.0f)
		{
			m_btn_Girlfriend.p_SetAlph(0.5f, 0.5f, 0.5f);
		}
		if(bb_.g_player.m_relationsponsors >= 100.0f)
		{
			m_btn_Sponsors.p_SetAlph(0.5f, 0.5f, 0.5f);
		}
		// Retirement dims every row button and hides the dump button, matching the m_CheckRetired
		// refusal in the handlers.
		if(bb_.g_player.m_retired != 0)
		{
			m_btn_Boss.p_SetAlph(0.5f, 0.5f, 0.5f);
			m_btn_Team.p_SetAlph(0.5f, 0.5f, 0.5f);
			m_btn_Fans.p_SetAlph(0.5f, 0.5f, 0.5f);
			m_btn_Girlfriend.p_SetAlph(0.5f, 0.5f, 0.5f);
			m_btn_Sponsors.p_SetAlph(0.5f, 0.5f, 0.5f);
			m_btn_DumpGirl.p_Hide();
		}
		c_AScreen_Relationships.m_UpdateButtons();
		// The nation code for the international tweak titles comes from the cached IPL nation
		// while the player is in the IPL, otherwise from the player's own nation; unlike the bar
		// labels, it is not cut to three characters.
		String t_natstr2 = bb_.g_player.m_mynation.m_tla;
		if(bb_.g_player.p_IsInIPL())
		{
			t_natstr2 = c_TNation.m_SelectById(bb_.g_player.m_iplCacheNationId).m_tla;
		}
		// Publishes a title string for each relationship; the int cast truncates, so 72.9 becomes
		// 72.
		c_TweakValueString.m_Set("Player", "BossRelationship_Title", bb_locale.g_GetLocaleText("BOSS_CAPS_SPACEAFTER") + " " + String.valueOf((int)bb_.g_player.m_relationboss));
		c_TweakValueString.m_Set("Player", "IntBossRelationship_Title", t_natstr2 + " " + bb_locale.g_GetLocaleText("BOSS_CAPS_SPACEAFTER") + " " + String.valueOf((int)bb_.g_player.m_relationbossint));
		c_TweakValueString.m_Set("Player", "TeamRelationship_Title", bb_locale.g_GetLocaleText("TEAM_CAPS_SPACEAFTER") + " " + String.valueOf((int)bb_.g_player.m_relationteam));
		c_TweakValueString.m_Set("Player", "IntTeamRelationship_Title", t_natstr2 + " " + bb_locale.g_GetLocaleText("TEAM_CAPS_SPACEAFTER") + " " + String.valueOf((int)bb_.g_player.m_relationteamint));
		c_TweakValueString.m_Set("Player", "FansRelationship_Title", bb_locale.g_GetLocaleText("FANS_CAPS_SPACEAFTER") + " " + String.valueOf((int)bb_.g_player.m_relationfans));
		c_TweakValueString.m_Set("Player", "IntFansRelationship_Title", t_natstr2 + " " + bb_locale.g_GetLocaleText("FANS_CAPS_SPACEAFTER") + " " + String.valueOf((int)bb_.g_player.m_relationfansint));
		c_TweakValueString.m_Set("Player", "GirlfriendRelationship_Title", bb_locale.g_GetLocaleText("GIRLFRIEND_CAPS_SPACEAFTER") + " " + String.valueOf((int)bb_.g_player.m_relationgirlfriend));
		c_TweakValueString.m_Set("Player", "SponsorsRelationship_Title", bb_locale.g_GetLocaleText("SPONSORS_CAPS_SPACEAFTER") + " " + String.valueOf((int)bb_.g_player.m_relationsponsors));
		return 0;
	}
	/**
	 * Stores the view flag, then redraws; m_ButtonInternational relies on the flag being set
	 * before m_UpdateRelationships reads it.
	 */
	public static int m_UpdateRelationships2(boolean t_fupdate, boolean t_showint)
	{
		m_showinternational = t_showint;
		m_UpdateRelationships(t_fupdate);
		return 0;
	}
}
