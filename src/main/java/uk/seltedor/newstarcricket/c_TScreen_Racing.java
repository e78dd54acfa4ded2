/*
 * Builds and runs the horse racing betting screen. It creates the gadgets once, fills the runners
 * table and tweak values from c_THorse.m_runners, and turns a chosen row into a bet before handing
 * over to c_TRacing. m_SetUpScreen is the entry point: it builds the screen lazily, then
 * m_SetUpRace picks runners and m_SetUpRunnersTable sorts them, lays them out through
 * m_OrderRunners and publishes names, odds, returns and colours. Rows are numbered from 1 in the
 * enumeration order of m_runners. That numbering links table rows, the Horse<row> gadgets, the
 * tweak slots and the selected-horse tweak.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Racing extends c_GScreen {
	static c_TScreen m_screen;
	static c_TPanel m_pan_Nav;
	static c_TButton m_btn_Quit;
	static c_TButton m_btn_Stable;
	static c_TButton m_btn_Race;
	/**
	 * Horse icons by table row, indexes 0 to 5.
	 */
	static c_Image[] m_imgHCol;
	/**
	 * Star rating images at index strength minus one, so strength must be 1 to 5.
	 */
	static c_Image[] m_imgHStar;
	static c_TTable m_tbl_Horses;
	/**
	 * Selected table row, 1-based; 0 means no horse is chosen.
	 */
	static c_TweakValueFloat m_twk_selectedHorse;
	/**
	 * Per-row tweak slots at index row minus one, bound for six rows in p_Clone.
	 */
	static c_TweakValueString[] m_twk_horseNames;
	static c_TweakValueString[] m_twk_horseReturns;
	static c_TweakValueString[] m_twk_horseOdds;
	static c_TweakValueColour[] m_twk_horseColours;
	public final c_TScreen_Racing m_TScreen_Racing_new() {
		super.m_GScreen_new();
		return this;
	}
	public static int m_CreateScreen() {
		int t_i = 0;
		m_screen = c_TScreen.m_CreateScreen("racing", "", false);
		t_i = 1;
		// Runs t_i from 1 to 5, filling indexes 0 to 4 of both arrays; the sixth horse icon is
		// loaded after the loop.
		do {
			m_imgHStar[t_i - 1] = bb_various.g_LoadMyImage2(String.valueOf("Images/Icons/Stars5_") + String.valueOf(t_i) + ".png", 1, 1, false);
			m_imgHCol[t_i - 1] = bb_various.g_LoadMyImage2(String.valueOf("Images/Icons/Horse") + String.valueOf(t_i) + ".png", 1, 1, false);
			t_i = t_i + 1;
		} while (!(t_i > 5));
		m_imgHCol[5] = bb_various.g_LoadMyImage2("Images/Icons/Horse6.png", 1, 1, false);
		m_tbl_Horses = c_TTable.m_CreateTable("racing.tbl_Horses", 0, 158, 644, 92, 1, "00FF00", 1.0f, 1, (c_TCombo)null, 0, 1);
		m_tbl_Horses.p_AddColumn(92, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
		m_tbl_Horses.p_AddColumn(192, bb_locale.g_GetLocaleText("Strength"), "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
		m_tbl_Horses.p_AddColumn(260, bb_locale.g_GetLocaleText("Name"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
		m_tbl_Horses.p_AddColumn(96, "", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
		m_screen.p_AddGadget(m_tbl_Horses);
		m_tbl_Horses.p_SetColumnIcon(3, GameGlobals.g_imgCash);
		m_screen.p_AddGadget(c_TScreen_Casino.m_pan_Title);
		m_pan_Nav = c_TPanel.m_CreatePanel("racing.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, (c_Image)null);
		m_screen.p_AddGadget(m_pan_Nav);
		m_btn_Quit = c_TButton.m_CreateButton("racing.btn_Quit", bb_locale.g_GetLocaleText("navigate_Back"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowL, "", 1.0f, 1, "", (c_Image)null, false, 0);
		m_pan_Nav.p_AddChild3(m_btn_Quit, false);
		m_btn_Stable = c_TButton.m_CreateButton("racing.btn_Stable", bb_locale.g_GetLocaleText("My Stable"), 160, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/MyStable.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", (c_Image)null, false, 0);
		m_pan_Nav.p_AddChild3(m_btn_Stable, false);
		m_btn_Race = c_TButton.m_CreateButton("racing.btn_Race", bb_locale.g_GetLocaleText("Bet"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", c_TScreen_Casino.m_imgCasino, "", 1.0f, 1, "", (c_Image)null, false, 0);
		m_pan_Nav.p_AddChild3(m_btn_Race, false);
		return 0;
	}
	/**
	 * Gives runners 160-pixel rows from y 8, then passes the highest-odds and lowest-odds indexes
	 * to c_THorse.m_SwapRunnersModernY with a target slot. Runner 0 seeds both searches, so at
	 * least one runner is expected; strict comparisons resolve ties to the earliest index. Example
	 * with odds 3, 8, 2, 5: y values are 8, 168, 328, 488; the highest is index 1, giving (1, 1);
	 * the lowest is index 2, and since the highest was not index 0 it gets (2, 0).
	 */
	public static int m_OrderRunners() {
		int t_cnt = 0;
		int t_links = 0;
		int t_rechts = 0;
		c_IDepEnumerator11 t_ = c_THorse.m_runners.p_ObjectEnumerator();
		t_cnt = 0;
		// Here t_links holds the index and t_rechts the odds; the second pass swaps those roles.
		t_rechts = c_THorse.m_runners.p_Get3(0).m_odds;
		t_links = 0;
		while (t_.p_HasNext()) {
			c_THorse t_horse = t_.p_NextObject();
			if (t_horse.m_odds > t_rechts) {
				t_rechts = t_horse.m_odds;
				t_links = t_cnt;
			}
			t_horse.m_modernY = t_cnt * 160 + 8;
			t_cnt += 1;
		}
		c_THorse.m_SwapRunnersModernY(t_links, 1);
		bb_std_lang.print(" ---------- highestOddsIndex: " + String.valueOf(t_links));
		// Kept for choosing where the favourite goes below
		int t_highestIndex = t_links;
		c_IDepEnumerator11 t_t = c_THorse.m_runners.p_ObjectEnumerator();
		t_links = c_THorse.m_runners.p_Get3(0).m_odds;
		t_rechts = 0;
		t_cnt = 0;
		while (t_t.p_HasNext()) {
			c_THorse t_horse2 = t_t.p_NextObject();
			if (t_horse2.m_odds < t_links) {
				t_links = t_horse2.m_odds;
				t_rechts = t_cnt;
			}
			t_cnt += 1;
		}
		// The target slot is 1 when the highest-odds runner was index 0, otherwise 0.
		if (t_highestIndex == 0) {
			c_THorse.m_SwapRunnersModernY(t_rechts, 1);
		} else {
			c_THorse.m_SwapRunnersModernY(t_rechts, 0);
		}
		bb_std_lang.print(" ---------- lowestOddsIndex: " + String.valueOf(t_rechts));
		return 0;
	}
	/**
	 * Sorts with m_sortby 1 and runs m_OrderRunners before the loop, so m_modernY is set before it
	 * is read to position each Horse<row> gadget.
	 */
	public static int m_SetUpRunnersTable() {
		int t_leastOdds = 0;
		int t_mostOdds = 0;
		int t_row = 0;
		int t_star = 0;
		// Captured before the table is cleared and reapplied at the end only when above 0.
		int t_selected = m_tbl_Horses.m_selecteditem;
		m_tbl_Horses.p_ClearItems();
		m_tbl_Horses.m_alive = 1;
		c_THorse.m_sortby = 1;
		c_THorse.m_runners.p_Sort2(false, null);
		m_OrderRunners();
		c_IDepEnumerator11 t_ = c_THorse.m_runners.p_ObjectEnumerator();
		t_mostOdds = -1;
		t_leastOdds = 999;
		t_row = 1;
		while (t_.p_HasNext()) {
			c_THorse t_horse = t_.p_NextObject();
			// The return is odds times the current bet; odds 5 with bet 10 formats 50.
			m_tbl_Horses.p_AddItem3(new String[]{"", "", t_horse.m_name, bb_various.g_GetStringCash(t_horse.m_odds * c_TScreen_Casino.m_bet)}, "", "");
			m_tbl_Horses.p_SetItemIcons(t_row, new c_Image[]{m_imgHCol[t_row - 1], m_imgHStar[t_horse.m_strength - 1], null, null});
			t_star = 1;
			// Shows stars 1 up to the strength and hides the rest; strength 3 shows 1 to 3 and
			// hides 4 and 5.
			do {
				if (t_star < t_horse.m_strength + 1) {
					c_GGadget.m_CreateDisposable3("Horse" + String.valueOf(t_row) + "Star" + String.valueOf(t_star) + "Rating", 0, 0).p_Show();
				} else {
					c_GGadget.m_CreateDisposable3("Horse" + String.valueOf(t_row) + "Star" + String.valueOf(t_star) + "Rating", 0, 0).p_Hide();
				}
				t_star = t_star + 1;
			} while (!(t_star > 5));
			c_GGadget.m_CreateDisposable3("Horse" + String.valueOf(t_row), 0, 0).p_SetElementPosition(0, (float)(12), (float)(t_horse.m_modernY));
			m_twk_horseNames[t_row - 1].m_value = t_horse.m_name;
			m_twk_horseReturns[t_row - 1].m_value = bb_various.g_GetStringCash(t_horse.m_odds * c_TScreen_Casino.m_bet);
			m_twk_horseOdds[t_row - 1].m_value = String.valueOf(t_horse.m_odds) + "/1";
			// A missing colour is drawn at random and stored on the horse, so later rebuilds reuse
			// it.
			if (t_horse.m_strColour.compareTo("") == 0) {
				t_horse.m_strColour = c_THorse.m_GetRandomHorseColour();
			}
			m_twk_horseColours[t_row - 1].m_col = (new c_GColour()).m_GColour_new(t_horse.m_strColour);
			if (t_horse.m_odds > t_mostOdds) {
				t_mostOdds = t_horse.m_odds;
			}
			if (t_horse.m_odds < t_leastOdds) {
				t_leastOdds = t_horse.m_odds;
			}
			t_row += 1;
		}
		t_ = c_THorse.m_runners.p_ObjectEnumerator();
		t_row = 1;
		// A second pass is needed because the extremes are known only after every runner is seen.
		// Ties are flagged together, and a single runner shows both LongShot and Favourite.
		while (t_.p_HasNext()) {
			c_THorse t_horse2 = t_.p_NextObject();
			c_GGadget t_ggGadget = c_GGadget.m_CreateDisposable3("Horse" + String.valueOf(t_row) + "LongShot", 0, 0);
			c_GGadget t_ggGadget2 = c_GGadget.m_CreateDisposable3("Horse" + String.valueOf(t_row) + "Favourite", 0, 0);
			if (t_ggGadget != null) {
				if (t_horse2.m_odds >= t_mostOdds) {
					t_ggGadget.p_Show();
				} else {
					t_ggGadget.p_Hide();
				}
			}
			if (t_ggGadget2 != null) {
				if (t_horse2.m_odds <= t_leastOdds) {
					t_ggGadget2.p_Show();
				} else {
					t_ggGadget2.p_Hide();
				}
			}
			t_row += 1;
		}
		if (t_selected > 0) {
			m_tbl_Horses.p_SelectItemByRow(t_selected);
		}
		return 0;
	}
	/**
	 * Resets both selection values to 0, has c_THorse pick runners, then rebuilds the table.
	 */
	public static int m_SetUpRace() {
		m_tbl_Horses.m_selecteditem = 0;
		m_twk_selectedHorse.m_value = 0.0f;
		c_THorse.m_SelectRunners(null);
		m_SetUpRunnersTable();
		return 0;
	}
	public static int m_SetUpScreen() {
		if (m_screen == null) {
			m_CreateScreen();
		}
		c_TScreen.m_SetActive("racing", "", false, false, false);
		m_twk_selectedHorse.m_value = 1.0f;
		// Alpha is reset first, so the Stable button is dimmed only while player property 4 is 0.
		m_btn_Stable.p_SetAlph(1.0f, 1.0f, 1.0f);
		if (GameGlobals.g_player.m_properties[4] == 0) {
			m_btn_Stable.p_SetAlph(0.5f, 1.0f, 1.0f);
		}
		if (c_THorse.m_runners.p_Size() == 0) {
			m_SetUpRace();
		}
		c_TScreen_Casino.m_EnableStake();
		c_TScreen_Casino.m_twk_Stake = c_TweakValueFloat.m_Get("Casino", "Stake");
		c_TScreen_Casino.m_UpdateTitlePanel();
		m_SetUpRace();
		c_TweakValueFloat.m_Set("Casino", "CasinoOutcome", 0.0f);
		c_TweakValueFloat.m_Set("SplashMessage", "SplashOutcome", 0.0f);
		return 0;
	}
	/**
	 * Without a stable (property 4 is 0) a message returning to TScreen_Racing.Return is shown
	 * instead.
	 */
	public static int m_ButtonStable() {
		if (GameGlobals.g_player.m_properties[4] == 0) {
			c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOSTABLEMOBILE"), false, true, "TScreen_Racing.Return", 0, "", "", 1, false, "", "", false);
			return 0;
		}
		c_TScreen_MyStable.m_SetUpScreen();
		return 0;
	}
	public static int m_ButtonQuit() {
		// Quitting is ignored while the game state is 4.
		if (c_GameEngine.m_gamestate == 4) {
			return 0;
		}
		c_TScreen_Casino.m_SetUpScreen(false);
		m_tbl_Horses.p_ClearItems();
		return 0;
	}
	static c_TScreen_Racing m__pool;
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_TScreen_Racing().m_TScreen_Racing_new();
	}
	@Override
	public final c_Instantiatable p_Clone() {
		// Binds the static tweak slots to HorseRacing keys Horse1 to Horse6 and SelectedHorse.
		// m_SetUpRunnersTable and m_ButtonRace depend on these bindings. Being static, they are
		// shared by every instance.
		c_TScreen_Racing t_clone = bb_std_lang.as(c_TScreen_Racing.class, super.p_Clone());
		for (int t_i = 0; t_i <= 5; t_i++) {
			m_twk_horseNames[t_i] = c_TweakValueString.m_Get("HorseRacing", "Horse" + String.valueOf(t_i + 1) + "Name");
			m_twk_horseReturns[t_i] = c_TweakValueString.m_Get("HorseRacing", "Horse" + String.valueOf(t_i + 1) + "Return");
			m_twk_horseOdds[t_i] = c_TweakValueString.m_Get("HorseRacing", "Horse" + String.valueOf(t_i + 1) + "Odds");
			m_twk_horseColours[t_i] = c_TweakValueColour.m_Get("HorseRacing", "Horse" + String.valueOf(t_i + 1) + "Colour");
		}
		m_twk_selectedHorse = c_TweakValueFloat.m_Get("HorseRacing", "SelectedHorse");
		return t_clone;
	}
	/**
	 * Counts runners from 1 and stores the current bet on the one at t_selection. Other runners
	 * keep their amounts, and a selection past the end changes nothing.
	 */
	public static int m_PlaceBet(int t_selection) {
		c_IDepEnumerator11 t_ = c_THorse.m_runners.p_ObjectEnumerator();
		int t_i = 1;
		while (t_.p_HasNext()) {
			c_THorse t_horse = t_.p_NextObject();
			if (t_i == t_selection) {
				t_horse.m_betamount = c_TScreen_Casino.m_bet;
			}
			t_i = t_i + 1;
		}
		return 0;
	}
	/**
	 * Writes the 1-based position of the runner holding a positive bet into the selected-horse
	 * tweak, so the selection follows that runner after a re-sort. With several bets the last one
	 * wins, and with none the tweak is unchanged.
	 */
	public static int m_SelectBetHorse() {
		c_IDepEnumerator11 t_ = c_THorse.m_runners.p_ObjectEnumerator();
		int t_i = 1;
		while (t_.p_HasNext()) {
			c_THorse t_horse = t_.p_NextObject();
			if (t_horse.m_betamount > 0) {
				m_twk_selectedHorse.m_value = (float)(t_i);
			}
			t_i = t_i + 1;
		}
		return 0;
	}
	public static int m_ButtonRace() {
		int t_selection = (int)(m_twk_selectedHorse.m_value);
		if (t_selection == 0) {
			c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SELECTHORSE"), false, true, "TScreen_Racing.Return", 0, "", "", 1, false, "", "", false);
			return 0;
		}
		// When p_Bet returns 0 the race does not start.
		if (GameGlobals.g_player.p_Bet(c_TScreen_Casino.m_bet, "Horses", 3) == 0) {
			return 0;
		}
		// The bet is stored before the re-sort because the row number is valid only in the current
		// order; m_SelectBetHorse then recomputes the row.
		m_PlaceBet(t_selection);
		c_THorse.m_sortby = 1;
		c_THorse.m_runners.p_Sort2(false, null);
		m_SelectBetHorse();
		// Two analytics events record the game before c_TRacing takes over.
		c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Horses (Casino)");
		c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameStarted("Horses");
		c_TRacing.m_SetUp(false);
		return 0;
	}
}
