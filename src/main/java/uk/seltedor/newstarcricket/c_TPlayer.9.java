package uk.seltedor.newstarcricket;

// The player: season resets, news headlines, the end-of-season screens, league position resets,
// item and vehicle counts, energy and NRG drinks, and the text for agent and trainer contracts.
class c_TPlayer
{
	static int m_donetutorial;
	c_TClub m_myclub = null;
	int m_iapAgent3 = 0;
	int m_iapAgent2 = 0;
	int m_iapAgent1 = 0;
	int m_iapTrainer3 = 0;
	int m_iapTrainer2 = 0;
	int m_iapTrainer1 = 0;
	float m_energy = 100.0f;
	int m_clubid = 0;
	c_TMyDate m_date = null;
	String m_fullname = "";
	String m_shortname = "";
	float m_lastspendtimefriends = 0.0f;
	float m_lastspendtimegirlfriend = 0.0f;
	int m_seasonApps = 0;
	int m_seasonChances = 0;
	int m_seasonRuns = 0;
	int m_seasonSixes = 0;
	int m_seasonFours = 0;
	int m_seasonWickets = 0;
	int m_seasonCatches = 0;
	int m_seasonStarMan = 0;
	float m_seasonTotalRating = 0.0f;
	int m_seasonFurthest6 = 0;
	int m_seasonFurthestThrow = 0;
	int m_seasonOvers = 0;
	int m_wage = 0;
	int[] m_items = new int[50];
	int[] m_vehicles = new int[50];
	int m_wonmajoraward = 0;
	int m_deplete_batting = 0;
	int m_deplete_bowling = 0;
	int m_deplete_running = 0;
	int m_deplete_throwing = 0;
	int m_deplete_catching = 0;
	int m_no_boots_matches = 0;
	int m_nextSponsorOfferApp = 10;
	String m_headline = "";
	String m_headlineresult = "";
	String m_headlineTwitter = "";
	boolean m_donetrialmodemessage = false;
	public final int p_ResetSeasonStats(boolean t_depleterels)
	{
		m_headlineresult = "";
		// Friends and girlfriend time count as spent 28 days ahead.
		m_lastspendtimefriends = (float)(m_date.m_sdate + 28);
		m_lastspendtimegirlfriend = (float)(m_date.m_sdate + 28);
		// Each skill's depletion date is placed at a random offset of -7..7 days from the current
		// date, so the five skills do not all deplete on the same day.
		m_deplete_batting = m_date.m_sdate + bb_various.g_Rand2(-7, 7);
		m_deplete_bowling = m_date.m_sdate + bb_various.g_Rand2(-7, 7);
		m_deplete_running = m_date.m_sdate + bb_various.g_Rand2(-7, 7);
		m_deplete_throwing = m_date.m_sdate + bb_various.g_Rand2(-7, 7);
		m_deplete_catching = m_date.m_sdate + bb_various.g_Rand2(-7, 7);
		m_energy = 100.0f;
		m_seasonApps = 0;
		// This resets to the starting value of 10, not to zero.
		m_nextSponsorOfferApp = 10;
		m_seasonChances = 0;
		m_seasonRuns = 0;
		m_seasonSixes = 0;
		m_seasonFours = 0;
		m_seasonWickets = 0;
		m_seasonCatches = 0;
		m_seasonOvers = 0;
		m_seasonStarMan = 0;
		m_seasonTotalRating = 0.0f;
		m_seasonFurthest6 = 0;
		m_seasonFurthestThrow = 0;
		m_no_boots_matches = 0;
		// Each relationship loses 10% of its current value, e.g. a relationboss of 50 is updated
		// by -5.
		if (t_depleterels == true) {
			bb_.g_player.p_UpdateRelationship(0, -bb_.g_player.m_relationboss * 0.1f);
			bb_.g_player.p_UpdateRelationship(1, -bb_.g_player.m_relationteam * 0.1f);
			bb_.g_player.p_UpdateRelationship(6, -bb_.g_player.m_relationbossint * 0.1f);
			bb_.g_player.p_UpdateRelationship(7, -bb_.g_player.m_relationteamint * 0.1f);
		}
		return 0;
	}
	public final int p_DoNews(String t_txt,c_TBase_Team t_team,c_TBase_Team t_otherteam,int t_years,int t_num,int t_age,String t_twitterTxt)
	{
		bb_various.g_Applog("DoNews:");
		bb_various.g_Applog("Headline: " + t_txt);
		bb_various.g_Applog("Twitter: " + t_twitterTxt);
		if (t_team != null) {
			t_txt = c_TLocale.m_InjectText("$clubname", t_txt, t_team.p_QueryName(18));
			t_twitterTxt = c_TLocale.m_InjectText("$clubname", t_twitterTxt, t_team.m_tla);
		}
		if (t_otherteam != null) {
			// The inner injection fills $opposingclubname first, then $offerclubname. The headline
			// uses the full name for both, while the twitter text uses the TLA for the opposing
			// club and the full name for the offer club.
			t_txt = c_TLocale.m_InjectText("$offerclubname", c_TLocale.m_InjectText("$opposingclubname", t_txt, t_otherteam.p_QueryName(18)), t_otherteam.p_QueryName(18));
			t_twitterTxt = c_TLocale.m_InjectText("$offerclubname", c_TLocale.m_InjectText("$opposingclubname", t_twitterTxt, t_otherteam.m_tla), t_otherteam.p_QueryName(18));
		}
		// Placeholders are replaced after the club names are injected, so a placeholder carried
		// inside an injected name is also replaced.
		t_txt = bb_std_lang.replace(t_txt, "$playername", m_fullname);
		t_txt = bb_std_lang.replace(t_txt, "$lastname", m_shortname);
		t_txt = bb_std_lang.replace(t_txt, "$years", String.valueOf(t_years));
		t_txt = bb_std_lang.replace(t_txt, "$num", String.valueOf(t_num));
		t_txt = bb_std_lang.replace(t_txt, "$age", String.valueOf(t_age));
		t_twitterTxt = bb_std_lang.replace(t_twitterTxt, "$playername", m_fullname);
		t_twitterTxt = bb_std_lang.replace(t_twitterTxt, "$lastname", m_shortname);
		t_twitterTxt = bb_std_lang.replace(t_twitterTxt, "$years", String.valueOf(t_years));
		t_twitterTxt = bb_std_lang.replace(t_twitterTxt, "$num", String.valueOf(t_num));
		t_twitterTxt = bb_std_lang.replace(t_twitterTxt, "$age", String.valueOf(t_age));
		int t_sellvalue = p_GetValue();
		// Values above 10000 are rounded down to a whole 10000 for display, e.g. 123456 becomes
		// 120000. Smaller values show exactly.
		if (t_sellvalue > 10000) {
			t_sellvalue = t_sellvalue / 10000 * 10000;
		}
		t_txt = bb_std_lang.replace(t_txt, "$value", bb_various.g_GetStringCash(t_sellvalue));
		t_txt = bb_std_lang.replace(t_txt, "$wage", bb_various.g_GetStringCash(m_wage));
		t_twitterTxt = bb_std_lang.replace(t_twitterTxt, "$value", bb_various.g_GetStringCash(t_sellvalue));
		t_twitterTxt = bb_std_lang.replace(t_twitterTxt, "$wage", bb_various.g_GetStringCash(m_wage));
		m_headline = t_txt;
		m_headlineTwitter = t_twitterTxt;
		return 0;
	}
	/**
	 * Each screen is unloaded and then nulled, so a later season end builds new screens instead of
	 * reusing stale ones.
	 */
	public final int p_ResetEndOfSeasonScreens()
	{
		if (c_TScreen_SeasonReview.m_screen != null) {
			c_TScreen_SeasonReview.m_screen = c_TScreen_SeasonReview.m_screen.p_Unload();
			c_TScreen_SeasonReview.m_screen = null;
		}
		if (c_TScreen_DesiredTransfer.m_screen != null) {
			c_TScreen_DesiredTransfer.m_screen = c_TScreen_DesiredTransfer.m_screen.p_Unload();
			c_TScreen_DesiredTransfer.m_screen = null;
		}
		if (c_TScreen_PlayerOfTheYear.m_screen != null) {
			c_TScreen_PlayerOfTheYear.m_screen = c_TScreen_PlayerOfTheYear.m_screen.p_Unload();
			c_TScreen_PlayerOfTheYear.m_screen = null;
		}
		if (c_TScreen_Retirement.m_screen != null) {
			c_TScreen_Retirement.m_screen = c_TScreen_Retirement.m_screen.p_Unload();
			c_TScreen_Retirement.m_screen = null;
		}
		return 0;
	}
	/**
	 * A prevPosition of -1 marks every team in every pool as having no previous league position.
	 * Competitions that are null or have an empty team pool are skipped.
	 */
	public final void p_ResetAllPreviousLeaguePositions()
	{
		for (int t_i = 0; t_i <= c_TCompetition.m_glist.p_Size() - 1; t_i = t_i + 1) {
			c_TCompetition t_comp = c_TCompetition.m_glist.p_Get3(t_i);
			if (t_comp != null && t_comp.m_teampool.length != 0) {
				for (int t_j = 0; t_j <= bb_std_lang.length(t_comp.m_teampool) - 1; t_j = t_j + 1) {
					c_IDepEnumerator8 t_enumerator=t_comp.m_teampool[t_j].m_pool.p_ObjectEnumerator();
					while(t_enumerator.p_HasNext()){
						t_enumerator.p_NextObject().m_prevPosition = -1;
					}
				}
			}
		}
	}
	public final int p_NewSeason(int t_transferred)
	{
		bb_std_lang.print("NewSeason");
		c_TScreen.m_SetActive("gamemenu", "", false, false, false);
		p_ResetEndOfSeasonScreens();
		// loadstring used to store information between sesasons - just keep using that.
		int t_loadstringSlotIndex = c_GameEngine.m_saveslot * 5;
		// These must be captured before EraseClublists/LoadData below, because the reload replaces
		// the clubs these strings are built from.
		c_GameEngine.m_loadstring[t_loadstringSlotIndex + 2] = p_GetClubData();
		c_GameEngine.m_loadstring[t_loadstringSlotIndex + 4] = p_GetAdditionalClubData();
		// reload club data
		c_TNation.m_EraseClublists();
		c_TClub.m_LoadData(0);
		bb_std_lang.print(" ----- Reselecting club with Id: " + String.valueOf(bb_.g_player.m_clubid));
		// The club is reselected after the reload because m_myclub still points at the club object
		// from the erased lists.
		m_myclub = c_TClub.m_SelectById(bb_.g_player.m_clubid, true);
		bb_std_lang.print(" ----- Reselected club with Id: " + String.valueOf(bb_.g_player.m_clubid) + " - " + m_myclub.m_name);
		// leagues
		String[] t_s = bb_std_lang.split(c_GameEngine.m_loadstring[t_loadstringSlotIndex + 2], ",");
		int t_count = 0;
		c_IDepEnumerator9 t_enumerator= c_TClub.m_glist.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_TClub t_iclub=t_enumerator.p_NextObject();
			if (t_iclub.m_nationid == m_myclub.m_nationid) {
				t_iclub.m_leagueid = Integer.parseInt(t_s[t_count].trim());
				t_count = t_count + 1;
			} else {
				// reset continental league ids whilst we're at it
				t_iclub.m_continentalcompid = 0;
			}
		}
		// club strengths and continental competitions
		if (bb_std_lang.length(c_GameEngine.m_loadstring) > 3) {
			bb_various.g_Applog("Additional club data");
			t_s = bb_std_lang.split(c_GameEngine.m_loadstring[t_loadstringSlotIndex + 4], ",");
			t_count = 0;
			c_IDepEnumerator9 t_enumerator2=c_TClub.m_glist.p_ObjectEnumerator();
			while(t_enumerator2.p_HasNext()){
				c_TClub t_iclub2=t_enumerator2.p_NextObject();
				if (t_iclub2.m_nationid == m_myclub.m_nationid) {
					t_iclub2.m_strength = Integer.parseInt(t_s[t_count].trim());
					t_count = t_count + 1;
					t_iclub2.m_continentalcompid = Integer.parseInt(t_s[t_count].trim());
					t_count = t_count + 1;
				}
			}
			bb_various.g_Applog("Additional club data loaded");
		}
		// display overview message
		c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
		c_TScreen_Message.m_SetUpScreen("", false, true, "NewSeasonSetUp1", t_transferred, "", "", 1, false, "", "", false);
		c_THorse.m_ResetHorsesForSale();
		m_donetrialmodemessage = false;
		// League positions are cleared after the club lists are reloaded, so the reset reaches the
		// new objects.
		bb_.g_player.p_ResetAllPreviousLeaguePositions();
		m_wonmajoraward = 0;
		return 0;
	}
	public final float p_GetSkills()
	{
		// This is the plain mean of the five skills. The batting skill is read with false.
		return (float)(p_GetBatSkill(false) + p_GetBowlSkill() + p_GetCatchSkill() + p_GetRunSkill() + p_GetThrowSkill()) / 5.0f;
	}
	public final int p_CountItems()
	{
		int t_t = 0;
		// Only the first CountItemsByType(1) slots are scanned. A count above 50 would overrun
		// m_items.
		int t_max = c_TShopItem.m_CountItemsByType(1);
		for (int t_i = 0; t_i <= t_max - 1; t_i = t_i + 1) {
			if (m_items[t_i] > 0) {
				t_t = t_t + 1;
			}
		}
		return t_t;
	}
	public final int p_CountVehicles()
	{
		int t_t = 0;
		// Same rule as CountItems, using type 2 for vehicles; a count above 50 would overrun
		// m_vehicles.
		int t_max = c_TShopItem.m_CountItemsByType(2);
		for (int t_i = 0; t_i <= t_max - 1; t_i = t_i + 1) {
			if (m_vehicles[t_i] > 0) {
				t_t = t_t + 1;
			}
		}
		return t_t;
	}
	public final int p_UpdateEnergyBars()
	{
		c_TScreen_GameMenu.m_prg_Energy.p_SetPercent(bb_.g_player.m_energy, false, 0.0f);
		c_TScreen_GameMenu.m_UpdateMainNRG();
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		if (c_TScreen_BootShop.m_screen != null) {
			c_TScreen_BootShop.m_prg_Energy.p_SetPercent(bb_.g_player.m_energy, false, 0.0f);
		}
		if (c_TScreen_Skills.m_screen != null) {
			c_TScreen_Skills.m_UpdateNRGButton();
		}
		if (c_TScreen_SkillChoice.m_screen != null) {
			c_TScreen_SkillChoice.m_UpdateNRGButton();
		}
		c_AScreen_Relationships.m_UpdateButtons();
		return 0;
	}
	public final int p_DrinkNRG(int t_n)
	{
		// Index 7 is the rewarded NRG path. It skips the range and stock checks and takes nothing
		// from m_nrg. Every other index must be 0..4 and in stock, or the call returns 0 before
		// anything is consumed or saved.
		if (t_n != 7) {
			if (t_n < 0 || t_n > 4) {
				bb_std_lang.print("Attempting to drink a can of NRG with invalid index: " + String.valueOf(t_n));
				bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0f);
				return 0;
			}
			if (bb_.g_player.m_nrg[t_n] < 1) {
				bb_std_lang.print("Attempting to drink a can of NRG when stock is 0. Id: " + String.valueOf(t_n));
				bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0f);
				return 0;
			}
			// Stock is taken before the effect runs, so a boost screen the player leaves still
			// costs the can.
			bb_.g_player.m_nrg[t_n] -= 1;
		}
		if (t_n == 0) {
			c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan("Classic");
			p_UpdateEnergy(100.0f);
			bb_various.g_PlayMySound(bb_.g_sndDrinkNRG, 2, 0, 1.0f);
		} else {
			if (t_n == 1) {
				c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan("Skills");
				c_TScreen_ChooseBoost.m_SetUpScreen(1, false, 0, 0, true);
			} else {
				if (t_n == 2) {
					c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan("Charm");
					c_TScreen_ChooseBoost.m_SetUpScreen(2, false, 0, 0, true);
				} else {
					if (t_n == 3) {
						c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan("Gold");
						c_TScreen_ChooseBoost.m_SetUpScreen(1, true, 0, 0, true);
					} else {
						if (t_n == 4) {
							c_SocialHub.m_Instance2().m_Flurry.p_ConsumedNRGCan("SuperNRG");
							c_TScreen_ChooseBoost.m_SetUpScreen(1, true, 3, 3, true);
						} else {
							if (t_n == 7) {
								c_UpsellMessage.m_Close(false, true);
								c_UpsellMessage.m_ButtonRewardedNRG();
							}
						}
					}
				}
			}
		}
		// Every successful path, including 7, refreshes the energy displays and quick-saves.
		p_UpdateEnergyBars();
		p_QuickSave();
		return 0;
	}
	public static int m_DoArcade()
	{
		bb_various.g_Applog("DoArcade");
		// This replaces the global player with a fresh one with no club, so nothing from a
		// previous career carries over.
		bb_.g_player = new c_TPlayer().m_TPlayer_new();
		bb_.g_player.m_clubid = 0;
		return 0;
	}
	public static int m_DoTutorial()
	{
		if (bb_.g_fuse_FirstSession) {
			c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "Tutorial_Kicking", "IAP_Made", 0);
		}
		// The flag is saved globally before the new player is built, so it holds across sessions.
		m_donetutorial = 1;
		m_SaveGlobalData();
		bb_.g_player = new c_TPlayer().m_TPlayer_new();
		bb_std_lang.print("TUTORIAL PLAYER CREATED");
		bb_.g_player.m_clubid = 0;
		c_TScreen_MGTutorial.m_SetUpScreen(1);
		return 0;
	}
	public final int p_NotEnoughCash(int t_buxShort)
	{
		// Only a positive shortfall opens the bux shop upsell. Zero or a negative value only logs.
		if (t_buxShort > 0) {
			bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0f);
			c_TweakValueFloat.m_Set("Menu", "BuxShort", (float)(t_buxShort));
			c_UpsellMessage.m_CreateForBuxShop(true);
		} else {
			bb_std_lang.print("NotEnoughCash called with 0 or negative value: " + String.valueOf(t_buxShort));
		}
		return 0;
	}
	public final String p_GetStringAgentExpiryDate(int t_lvl)
	{
		// The count is shown only when the hired agent is this level. The stored counter is one
		// above the matches left, e.g. an m_iapAgent2 of 6 shows 5 matches.
		if (this.p_GotAgent() == t_lvl) {
			int t_matchesLeftVal = 0;
			if (t_lvl == 1) {
				t_matchesLeftVal = m_iapAgent1 - 1;
			} else {
				if (t_lvl == 2) {
					t_matchesLeftVal = m_iapAgent2 - 1;
				} else {
					if (t_lvl == 3) {
						t_matchesLeftVal = m_iapAgent3 - 1;
					}
				}
			}
			return bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("contract_Hired")) + " (" + String.valueOf(t_matchesLeftVal) + " " + bb_various.g_MyToLower(bb_locale.g_GetLocaleText("Matches")) + ")";
		} else {
			return bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("contract_NotHired"));
		}
	}
	public final String[] p_GetTrainerAgentStringIAP(int t_lvl)
	{
		// get the text
		String t_s = "" + bb_locale.g_GetLocaleText("KONGREGATE_AGENTTRAINER_INFO");
		// split the text at the semicolons
		String[] t_s2 = bb_std_lang.split(t_s, ";");
		return t_s2;
	}
	public final String[] p_GetAgentStringIAP(int t_lvl)
	{
		// get the text
		String t_s = bb_locale.g_GetLocaleText("contract_Length");
		// inject the list of bonuses text
		t_s = bb_std_lang.replace(t_s, "$num", String.valueOf(p_GetAgentContractPeriod(t_lvl, false) - 1)) + ",";
		t_s = t_s + bb_locale.g_GetLocaleText("iap_AgentContractReminder") + ",";
		t_s = t_s + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostWage"), "$percent", String.valueOf(p_GetAgentPercentWage(t_lvl, false)) + "%") + ",";
		t_s = t_s + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostGoalBonus"), "$percent", String.valueOf(p_GetAgentPercentBoundaries(t_lvl, false)) + "%") + ",";
		t_s = t_s + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostAssistBonus"), "$percent", String.valueOf(p_GetAgentPercentWickets(t_lvl, false)) + "%") + ",";
		// The catches line reuses the assist bonus text with the catches percent.
		t_s = t_s + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostAssistBonus"), "$percent", String.valueOf(p_GetAgentPercentCatches(t_lvl)) + "%") + ",";
		t_s = t_s + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostSponsors"), "$percent", String.valueOf(p_GetAgentPercentSponsors(t_lvl, false)) + "%") + ",";
		t_s = t_s + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostsSignOnFee"), "$num", String.valueOf(p_GetAgentSigningOnFee(t_lvl, false))) + ",";
		// Minimum boost info
		int t_minbase = 1;
		// Commas separate the lines for the split below, so a comma inside a locale string or cash
		// text would break a line in two.
		t_s = t_s + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_MinimumBoost"), "$amount", bb_various.g_GetStringCash(t_minbase));
		// split the text at the commas
		String[] t_s2 = bb_std_lang.split(t_s, ",");
		return t_s2;
	}
	public final String p_GetStringTrainerExpiryDate(int t_lvl)
	{
		// Same rule as the agent expiry: shown only for the hired level, with the counter minus
		// one.
		if (this.p_GotTrainer() == t_lvl) {
			int t_matchesLeftVal = 0;
			if (t_lvl == 1) {
				t_matchesLeftVal = m_iapTrainer1 - 1;
			} else {
				if (t_lvl == 2) {
					t_matchesLeftVal = m_iapTrainer2 - 1;
				} else {
					if (t_lvl == 3) {
						t_matchesLeftVal = m_iapTrainer3 - 1;
					}
				}
			}
			return bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("contract_Hired")) + " (" + String.valueOf(t_matchesLeftVal) + " " + bb_various.g_MyToLower(bb_locale.g_GetLocaleText("Matches")) + ")";
		} else {
			return bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("contract_NotHired"));
		}
	}
	public final String[] p_GetTrainerStringIAP(int t_lvl)
	{
		// get the text
		String t_s = bb_locale.g_GetLocaleText("contract_Length");
		// inject the list of bonuses text
		t_s = bb_std_lang.replace(t_s, "$num", String.valueOf(p_GetTrainerContractPeriod(t_lvl, false) - 1)) + ",";
		t_s = t_s + bb_locale.g_GetLocaleText("iap_TrainerTrainingReminder") + ",";
		t_s = t_s + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_TrainerPostMatchBoost"), "$percent", String.valueOf(p_GetTrainerPostMatchBoost(t_lvl, false)) + "%") + ",";
		t_s = t_s + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_TrainerReduceTrainingCost"), "$percent", String.valueOf(p_GetTrainerReduceTrainingCost(t_lvl, false)) + "%");
		// split the text at the commas
		String[] t_s2 = bb_std_lang.split(t_s, ",");
		return t_s2;
	}
	public final int p_GetPriceTrainer(int t_lvl)
	{
		if (t_lvl == 1) {
			// Only level 1 has a real price, e.g. star level 2 gives (10+25)*10 = 350. Other
			// levels return 9999999.
			return (p_GetStarLevel(0) * 5 + 25) * 10;
		}
		return 9999999;
	}
}
