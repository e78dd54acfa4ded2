/*
 * Runs the end-of-season player-of-the-year reveal, filling one table row per award category on a
 * timer and then offering Continue or Retire. SetUpScreen must run before Update each time,
 * because it resets the stage counter, row index, award count, award name and the m_ach flags that
 * Update and ButtonPlay read. Update alternates label stages and result stages, and on stage 9
 * checks achievements and shows the buttons. Continue (ButtonPlay) posts news about any awards won
 * and opens a web page screen, or with no awards goes through LeaveScreen to the end-of-season
 * messages. Retire opens a confirmation message.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_PlayerOfTheYear
{
	/**
	 * Null until CreateScreen runs; SetUpScreen tests it so the gadgets and assets are built only
	 * once.
	 */
	static c_TScreen m_screen;

	/**
	 * Chooses the news by m_numawards as left by Update. One award uses the single-winner headline
	 * with $awardname replaced by m_awardname. Several use the multi-winner headline and pass the
	 * count. None skips the news and calls LeaveScreen with the IPL offer allowed.
	 */
	public static int m_ButtonPlay()
	{
		GameGlobals.g_player.m_headlineresult = "";
		if (c_TScreen_PlayerOfTheYear.m_numawards == 1) {
			GameGlobals.g_player.m_feel_good_show = 1;
			GameGlobals.g_player.m_tempShowFreq = GameGlobals.g_fuseparam_feel_good_award_frequency;
			GameGlobals.g_player.m_tempShowCumulative = GameGlobals.g_fuseparam_feel_good_award_cumulative;
			GameGlobals.g_player.p_DoNews(bb_std_lang.replace(bb_locale.g_GetLocaleText("CNEWS_POTYWINNER"), "$awardname", c_TScreen_PlayerOfTheYear.m_awardname), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_std_lang.replace(bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_POTYWINNER")), "$awardname", c_TScreen_PlayerOfTheYear.m_awardname));
			c_TScreen_WebPage.m_SetUpScreen("playeroftheyear", false);
			// These are copied after p_DoNews has run, so they hold whatever headline fields that
			// call left on the player.
			GameGlobals.g_player.m_temptwittermessage = GameGlobals.g_player.m_headlineTwitter;
			GameGlobals.g_player.m_tempfacebookmessage = GameGlobals.g_player.m_headline;
		} else if (c_TScreen_PlayerOfTheYear.m_numawards > 1) {
			GameGlobals.g_player.m_feel_good_show = 1;
			GameGlobals.g_player.m_tempShowFreq = GameGlobals.g_fuseparam_feel_good_award_frequency;
			GameGlobals.g_player.m_tempShowCumulative = GameGlobals.g_fuseparam_feel_good_award_cumulative;
			// The award count goes to p_DoNews as a numeric argument; no placeholder is replaced
			// in this text here.
			GameGlobals.g_player.p_DoNews(bb_locale.g_GetLocaleText("CNEWS_POTYWINNERMULTI"), GameGlobals.g_player.m_myclub, null, 0, c_TScreen_PlayerOfTheYear.m_numawards, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_POTYWINNERMULTI")));
			c_TScreen_WebPage.m_SetUpScreen("playeroftheyear", false);
			GameGlobals.g_player.m_temptwittermessage = GameGlobals.g_player.m_headlineTwitter;
			GameGlobals.g_player.m_tempfacebookmessage = GameGlobals.g_player.m_headline;
		} else {
			m_LeaveScreen(true);
		}
		return 0;
	}

	static c_TButton m_btn_Play;

	public static int m_ButtonRetire()
	{
		// Joins the retirement check and the starbux loss warning with a space, then shows them on
		// the generic message screen under the "Retirement" tag.
		String t_checkmessage = bb_locale.g_GetLocaleText("CMESSAGE_RETIREMENTCHECK") + " " + bb_locale.g_GetLocaleText("CMESSAGE_LOSESTARBUX");
		c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
		c_TScreen_Message.m_SetUpScreen(t_checkmessage, true, true, "Retirement", 0, "", "", 1, false, "", "", true);
		return 0;
	}

	static c_TButton m_btn_Retire;
	static c_TPanel m_pan_Title;
	static c_TPanel m_pan_Nav;

	public static int m_CreateScreen()
	{
		// Layout on a 640-wide screen: the title panel fills y 0–160, the table starts at y 160,
		// and the nav panel starts at y 800, with Retire at the left and Continue at the right
		// inside it.
		c_TScreen_PlayerOfTheYear.m_screen = c_TScreen.m_CreateScreen("playeroftheyear", "", false);
		c_TScreen_PlayerOfTheYear.m_sndCrowdOh = bb_various.g_LoadMySound("Sounds/CrowdOh." + GameGlobals.g_fmt);
		c_TScreen_PlayerOfTheYear.m_sndCrowdGoal = bb_various.g_LoadMySound("Sounds/CrowdGoal." + GameGlobals.g_fmt);
		c_TScreen_PlayerOfTheYear.m_imgPOTY_No = bb_various.g_LoadMyImage2("Images/Icons/POTY_No.png", 1, 1, false);
		c_TScreen_PlayerOfTheYear.m_imgPOTY_Club = bb_various.g_LoadMyImage2("Images/Icons/POTY_Club.png", 1, 1, false);
		c_TScreen_PlayerOfTheYear.m_imgPOTY_Young = bb_various.g_LoadMyImage2("Images/Icons/POTY_Young.png", 1, 1, false);
		c_TScreen_PlayerOfTheYear.m_imgPOTY_League = bb_various.g_LoadMyImage2("Images/Icons/POTY_League.png", 1, 1, false);
		c_TScreen_PlayerOfTheYear.m_imgPOTY_World = bb_various.g_LoadMyImage2("Images/Icons/POTY_World.png", 1, 1, false);
		c_TScreen_PlayerOfTheYear.m_pan_Title = c_TPanel.m_CreatePanel("playeroftheyear.pan_Title", bb_locale.g_GetLocaleText("title_AwardsPOTY"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
		c_TScreen_PlayerOfTheYear.m_screen.p_AddGadget(c_TScreen_PlayerOfTheYear.m_pan_Title);
		c_TScreen_PlayerOfTheYear.m_tbl_Poty = c_TTable.m_CreateTable("playeroftheyear.tbl_Poty", 0, 160, 640, 160, 0, "00FF00", 1.0f, 0, null, 0, 0);
		// The two columns add up to 480 + 160 = 640, the full width. Update writes the category
		// text into the first column and the result icon into the second.
		c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_AddColumn(480, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
		c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_AddColumn(160, "", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
		c_TScreen_PlayerOfTheYear.m_screen.p_AddGadget(c_TScreen_PlayerOfTheYear.m_tbl_Poty);
		c_TScreen_PlayerOfTheYear.m_pan_Nav = c_TPanel.m_CreatePanel("playeroftheyear.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
		c_TScreen_PlayerOfTheYear.m_screen.p_AddGadget(c_TScreen_PlayerOfTheYear.m_pan_Nav);
		// Both buttons exist from creation, but SetUpScreen hides them and Update shows them again
		// only at stage 9.
		c_TScreen_PlayerOfTheYear.m_btn_Retire = c_TButton.m_CreateButton("playeroftheyear.btn_Retire", bb_locale.g_GetLocaleText("Retire"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/HangBoots.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
		c_TScreen_PlayerOfTheYear.m_pan_Nav.p_AddChild3(c_TScreen_PlayerOfTheYear.m_btn_Retire, false);
		c_TScreen_PlayerOfTheYear.m_btn_Play = c_TButton.m_CreateButton("playeroftheyear.btn_Play", bb_locale.g_GetLocaleText("Continue"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgArrowR, "", 1.0f, 1, "", null, false, 0);
		c_TScreen_PlayerOfTheYear.m_pan_Nav.p_AddChild3(c_TScreen_PlayerOfTheYear.m_btn_Play, false);
		return 0;
	}

	static c_Sound m_sndCrowdOh;
	static c_Sound m_sndCrowdGoal;
	static c_Image m_imgPOTY_No;
	static c_Image m_imgPOTY_Club;
	static c_Image m_imgPOTY_Young;
	static c_Image m_imgPOTY_League;
	static c_Image m_imgPOTY_World;
	static c_TTable m_tbl_Poty;
	/**
	 * Award flags by slot: 0 club, 1 young, 2 league in any division, 3 top league (compstatus 1),
	 * 4 world. A slot is set to 1 when that award is won, reset to 0 by SetUpScreen and read at
	 * stage 9.
	 */
	static int[] m_ach;

	/**
	 * Has three outcomes. It shows the go-pro licence message when the param is "NO" and career
	 * mode is not owned. Otherwise it shows the IPL invite if it is allowed and due. Failing both,
	 * it shows the season-end transfer message for the club's nation.
	 */
	public static void m_LeaveScreen(boolean t_offerIPL)
	{
		// In this branch the IPL offer is never considered, even when t_offerIPL is true.
		if (GameGlobals.g_fuseparam_changeprolicensetoremoveads.compareTo("NO") == 0 && GameGlobals.g_gIAP_CareerMode == 0) {
			c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
			c_TScreen_Message.m_SetUpScreen(c_TLocale.m_InjectText("$clubname", bb_locale.g_GetLocaleText("CMESSAGE_LICENSEGOPRO"), GameGlobals.g_player.m_myclub.m_name), true, true, "BuyProLicenseSeasonEnd", 0, "", "", 1, false, "", "", false);
		} else {
			if (t_offerIPL && c_TScreen_SeasonReview.m_ShouldOfferIPLInvite()) {
				c_TScreen_SeasonReview.m_OfferIPLInvite();
				// Returns early so the transfer message is not set up on top of the invite.
				return;
			}
			c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SEASONENDTRANSFER"), true, true, "SeasonEndTransfer", GameGlobals.g_player.m_myclub.m_nationid, "", "", 1, false, "", "", false);
		}
	}

	/**
	 * Reveal step from 0 up to 20; Update moves it forward by at most one per call.
	 */
	static int m_statstage;
	/**
	 * Millisecond time of the last step, used for the delay between reveals.
	 */
	static int m_lastupdate;
	/**
	 * Table row being filled. It starts at 1, so the first category goes to row index 1.
	 */
	static int m_rowcount;
	/**
	 * Count of awards won this season; m_awardname keeps the name of the last one won.
	 */
	static int m_numawards;
	static String m_awardname;

	public static int m_SetUpScreen()
	{
		if (c_TScreen_PlayerOfTheYear.m_screen == null) {
			m_CreateScreen();
		}
		c_TScreen.m_SetActive("playeroftheyear", "", false, false, false);
		c_TScreen_PlayerOfTheYear.m_statstage = 0;
		c_TScreen_PlayerOfTheYear.m_lastupdate = bb_app.g_Millisecs();
		c_TScreen_PlayerOfTheYear.m_rowcount = 1;
		c_TScreen_PlayerOfTheYear.m_numawards = 0;
		c_TScreen_PlayerOfTheYear.m_awardname = "";
		c_TScreen_PlayerOfTheYear.m_btn_Retire.p_Hide();
		c_TScreen_PlayerOfTheYear.m_btn_Play.p_Hide();
		c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_ClearItems();
		c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_AddItem3(new String[]{"", ""}, "", "");
		c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_AddItem3(new String[]{"", ""}, "", "");
		c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_AddItem3(new String[]{"", ""}, "", "");
		// Row height is set so the rows span about the same height either way: 3 × 213 = 639, and
		// with the young row 4 × 160 = 640.
		c_TScreen_PlayerOfTheYear.m_tbl_Poty.m_ih = 213.0f;
		// Matches the age > 23 skip in Update, so the extra row exists only when the young-player
		// stages will run.
		if (GameGlobals.g_player.p_GetAge() < 24) {
			c_TScreen_PlayerOfTheYear.m_tbl_Poty.m_ih = 160.0f;
			c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_AddItem3(new String[]{"", ""}, "", "");
		}
		// All five locals point at the same m_ach array. Clearing every slot stops last season's
		// wins from being checked again at stage 9.
		int[] t_clubAch = c_TScreen_PlayerOfTheYear.m_ach;
		t_clubAch[0] = 0;
		int[] t_youngAch = c_TScreen_PlayerOfTheYear.m_ach;
		t_youngAch[1] = 0;
		int[] t_leagueAch = c_TScreen_PlayerOfTheYear.m_ach;
		t_leagueAch[2] = 0;
		int[] t_topLeagueAch = c_TScreen_PlayerOfTheYear.m_ach;
		t_topLeagueAch[3] = 0;
		int[] t_worldAch = c_TScreen_PlayerOfTheYear.m_ach;
		t_worldAch[4] = 0;
		c_AScreen_PlayerOfTheYear.m_HideContextButtons();
		return 0;
	}

	public static int m_Update()
	{
		// Delay between steps is 800 ms, or 250 ms while a touch is held down, which speeds up the
		// reveal.
		int t_count = 800;
		if (bb_touch.g_GTouchDown2(0, 0)) {
			t_count = 250;
		}
		// A step runs only when the stage is below 20, the delay has passed and no particles are
		// alive, so award effects finish before the next reveal. Stages 10–19 do nothing except
		// keep counting up to 20, after which this gate stays shut.
		if (c_TScreen_PlayerOfTheYear.m_statstage < 20 && bb_app.g_Millisecs() > c_TScreen_PlayerOfTheYear.m_lastupdate + t_count && c_TParticle.m_Count() == 0) {
			boolean t_award = false;
			c_TScreen_PlayerOfTheYear.m_statstage++;
			c_TScreen_PlayerOfTheYear.m_lastupdate = bb_app.g_Millisecs();
			// Odd stages (1, 3, 5, 7) write a category label into the current row. Even stages
			// then resolve that row's award.
			if (c_TScreen_PlayerOfTheYear.m_statstage == 1) {
				String t_text = c_TLocale.m_InjectText("$clubname", bb_locale.g_GetLocaleText("poty_Club"), GameGlobals.g_player.m_myclub.m_shortname);
				c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_SetItemFields(c_TScreen_PlayerOfTheYear.m_rowcount, new String[]{bb_various.g_MyToUpper(t_text), ""});
				bb_various.g_PlayMySound(GameGlobals.g_sndStat, 2, 0, 1.0f);
				c_AScreen_PlayerOfTheYear.m_ShowStat("TeamPlayerOfYear");
				return 0;
			}
			if (c_TScreen_PlayerOfTheYear.m_statstage == 2) {
				// Category 1 is the club award; a nonzero return from p_AwardPOTY means it was
				// won. Either way the icon goes on the same row, and m_rowcount then moves on.
				t_award = GameGlobals.g_player.p_AwardPOTY(1) != 0;
				if (t_award) {
					c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_SetItemIcons(c_TScreen_PlayerOfTheYear.m_rowcount, new c_Image[]{null, c_TScreen_PlayerOfTheYear.m_imgPOTY_Club});
					bb_various.g_PlayMySound(GameGlobals.g_sndSuccess, 3, 0, 1.0f);
					c_TScreen_PlayerOfTheYear.m_numawards++;
					c_TScreen_PlayerOfTheYear.m_awardname = bb_locale.g_GetLocaleText("poty_ClubPOTY");
					int[] t_clubAch = c_TScreen_PlayerOfTheYear.m_ach;
					t_clubAch[0] = 1;
					c_AScreen_PlayerOfTheYear.m_ShowAward("TeamPlayerOfYear");
				} else {
					c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_SetItemIcons(c_TScreen_PlayerOfTheYear.m_rowcount, new c_Image[]{null, c_TScreen_PlayerOfTheYear.m_imgPOTY_No});
					bb_various.g_PlayMySound(GameGlobals.g_sndError, 3, 0, 1.0f);
				}
				c_TScreen_PlayerOfTheYear.m_rowcount++;
				// players over 23 skip the young player award stages
				if (GameGlobals.g_player.p_GetAge() > 23) {
					c_TScreen_PlayerOfTheYear.m_statstage += 2;
				}
				return 0;
			}
			// Stat code for the young-player stat; it is reassigned below for the league stage.
			String t_statcode = "LeagueYoungPlayerOfYear";
			if (c_TScreen_PlayerOfTheYear.m_statstage == 3) {
				c_TCompetition t_comp = c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.p_GetActualLeagueId());
				String t_text2 = bb_std_lang.replace(bb_locale.g_GetLocaleText("poty_DivisionYoung"), "$division", t_comp.m_name);
				c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_SetItemFields(c_TScreen_PlayerOfTheYear.m_rowcount, new String[]{bb_various.g_MyToUpper(t_text2), ""});
				bb_various.g_PlayMySound(GameGlobals.g_sndStat, 2, 0, 1.0f);
				c_AScreen_PlayerOfTheYear.m_ShowStat(t_statcode);
				return 0;
			} else {
				if (c_TScreen_PlayerOfTheYear.m_statstage == 4) {
					// Category 2 is the young-player award, reached only when the age is 23 or
					// under.
					t_award = GameGlobals.g_player.p_AwardPOTY(2) != 0;
					if (t_award) {
						c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_SetItemIcons(c_TScreen_PlayerOfTheYear.m_rowcount, new c_Image[]{null, c_TScreen_PlayerOfTheYear.m_imgPOTY_Young});
						bb_various.g_PlayMySound(GameGlobals.g_sndSuccess, 3, 0, 1.0f);
						c_TScreen_PlayerOfTheYear.m_numawards++;
						c_TScreen_PlayerOfTheYear.m_awardname = bb_locale.g_GetLocaleText("poty_YoungPOTY");
						int[] t_youngAch = c_TScreen_PlayerOfTheYear.m_ach;
						t_youngAch[1] = 1;
						c_AScreen_PlayerOfTheYear.m_ShowAward("LeagueYoungPlayerOfYear");
					} else {
						c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_SetItemIcons(c_TScreen_PlayerOfTheYear.m_rowcount, new c_Image[]{null, c_TScreen_PlayerOfTheYear.m_imgPOTY_No});
						bb_various.g_PlayMySound(GameGlobals.g_sndError, 3, 0, 1.0f);
					}
					c_TScreen_PlayerOfTheYear.m_rowcount++;
					return 0;
				}
				t_statcode = "LeaguePlayerOfYear";
				if (c_TScreen_PlayerOfTheYear.m_statstage == 5) {
					c_TCompetition t_comp2 = c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.p_GetActualLeagueId());
					String t_text3 = bb_std_lang.replace(bb_locale.g_GetLocaleText("poty_Division"), "$division", t_comp2.m_name);
					c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_SetItemFields(c_TScreen_PlayerOfTheYear.m_rowcount, new String[]{bb_various.g_MyToUpper(t_text3), ""});
					bb_various.g_PlayMySound(GameGlobals.g_sndStat, 2, 0, 1.0f);
					c_AScreen_PlayerOfTheYear.m_ShowStat(t_statcode);
					return 0;
				} else {
					if (c_TScreen_PlayerOfTheYear.m_statstage == 6) {
						// Category 3 is the league award. The league is looked up again to decide
						// between the top-league title and a division title.
						t_award = GameGlobals.g_player.p_AwardPOTY(3) != 0;
						if (t_award) {
							c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_SetItemIcons(c_TScreen_PlayerOfTheYear.m_rowcount, new c_Image[]{null, c_TScreen_PlayerOfTheYear.m_imgPOTY_League});
							bb_various.g_PlayMySound(GameGlobals.g_sndSuccess, 3, 0, 1.0f);
							c_TScreen_PlayerOfTheYear.m_numawards++;
							int[] t_leagueAch = c_TScreen_PlayerOfTheYear.m_ach;
							t_leagueAch[2] = 1;
							c_TCompetition t_otherComp = c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.p_GetActualLeagueId());
							// Only compstatus 1 counts as the top league; it sets slot 3 and the
							// league award name. Any other status gives the division name and
							// leaves slot 3 at 0.
							if (t_otherComp.m_compstatus == 1) {
								c_TScreen_PlayerOfTheYear.m_awardname = bb_locale.g_GetLocaleText("poty_LeaguePOTY");
								int[] t_topLeagueAch = c_TScreen_PlayerOfTheYear.m_ach;
								t_topLeagueAch[3] = 1;
							} else {
								c_TScreen_PlayerOfTheYear.m_awardname = bb_locale.g_GetLocaleText("poty_DivisionPOTY");
							}
							c_AScreen_PlayerOfTheYear.m_ShowAward("LeaguePlayerOfYear");
						} else {
							c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_SetItemIcons(c_TScreen_PlayerOfTheYear.m_rowcount, new c_Image[]{null, c_TScreen_PlayerOfTheYear.m_imgPOTY_No});
							bb_various.g_PlayMySound(GameGlobals.g_sndError, 3, 0, 1.0f);
						}
					} else {
						if (c_TScreen_PlayerOfTheYear.m_statstage == 7) {
							String t_text4 = bb_locale.g_GetLocaleText("poty_WorldPOTY");
							c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_SetItemFields(c_TScreen_PlayerOfTheYear.m_rowcount, new String[]{bb_various.g_MyToUpper(t_text4), ""});
							bb_various.g_PlayMySound(GameGlobals.g_sndStat, 2, 0, 1.0f);
							c_AScreen_PlayerOfTheYear.m_ShowStat("WorldPlayerOfYear");
							return 0;
						}
						if (c_TScreen_PlayerOfTheYear.m_statstage == 8) {
							// Category 4 is the world award, shown on the last row.
							t_award = GameGlobals.g_player.p_AwardPOTY(4) != 0;
							if (t_award) {
								c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_SetItemIcons(c_TScreen_PlayerOfTheYear.m_rowcount, new c_Image[]{null, c_TScreen_PlayerOfTheYear.m_imgPOTY_World});
								bb_various.g_PlayMySound(GameGlobals.g_sndSuccess, 3, 0, 1.0f);
								c_TScreen_PlayerOfTheYear.m_numawards++;
								c_TScreen_PlayerOfTheYear.m_awardname = bb_locale.g_GetLocaleText("poty_WorldPOTY");
								int[] t_worldAch = c_TScreen_PlayerOfTheYear.m_ach;
								t_worldAch[4] = 1;
								c_AScreen_PlayerOfTheYear.m_ShowAward("WorldPlayerOfYear");
							} else {
								c_TScreen_PlayerOfTheYear.m_tbl_Poty.p_SetItemIcons(c_TScreen_PlayerOfTheYear.m_rowcount, new c_Image[]{null, c_TScreen_PlayerOfTheYear.m_imgPOTY_No});
								bb_various.g_PlayMySound(GameGlobals.g_sndError, 3, 0, 1.0f);
							}
						} else {
							if (c_TScreen_PlayerOfTheYear.m_statstage == 9) {
								// Each flag set during the reveal triggers its paired achievement
								// check: slot 0 → 93, 1 → 94, 2 → 99, 3 → 95, 4 → 96.
								if (c_TScreen_PlayerOfTheYear.m_ach[0] == 1) {
									GameGlobals.g_player.p_CheckAchievement(93);
								}
								if (c_TScreen_PlayerOfTheYear.m_ach[1] == 1) {
									GameGlobals.g_player.p_CheckAchievement(94);
								}
								if (c_TScreen_PlayerOfTheYear.m_ach[2] == 1) {
									GameGlobals.g_player.p_CheckAchievement(99);
								}
								if (c_TScreen_PlayerOfTheYear.m_ach[3] == 1) {
									GameGlobals.g_player.p_CheckAchievement(95);
								}
								if (c_TScreen_PlayerOfTheYear.m_ach[4] == 1) {
									GameGlobals.g_player.p_CheckAchievement(96);
								}
								// The buttons appear only now, so ButtonPlay never runs before
								// m_numawards and m_awardname are final.
								c_TScreen_PlayerOfTheYear.m_btn_Retire.p_Show();
								c_TScreen_PlayerOfTheYear.m_btn_Play.p_Show();
								c_AScreen_PlayerOfTheYear.m_ShowContextButtons();
							}
							return 0;
						}
					}
				}
			}
			// Stages 6 and 8 fall through to this line to move to the next row. Stages 2 and 4
			// move the row themselves before returning.
			c_TScreen_PlayerOfTheYear.m_rowcount++;
		}
		return 0;
	}
}
