package uk.seltedor.newstarcricket;

/**
 * Holds one career's player state; m_LoadCareer rebuilds GameGlobals.g_player from a save slot,
 * and the static rewarded-ad timers and delays are shared across careers.
 */
class c_TPlayer {

	static c_TimeOut m_storeRewardedAdTimeout;
	static int m_rewardedAdStoreDelay;
	static c_TimeOut m_postMatchRewardedAdTimeout;
	static int m_agentRewardedAdMatchDelay;

	c_TClub m_myclub = null;

	int m_iapAgent3 = 0;
	int m_iapAgent2 = 0;
	int m_iapAgent1 = 0;
	int m_iapTrainer3 = 0;
	int m_iapTrainer2 = 0;
	int m_iapTrainer1 = 0;

	int m_batid = 0;
	int m_batuses = 0;
	int m_nrg[] = new int[10];
	int m_bank = 0;
	float m_energy = 100.0f;
	int m_starrating = 0;
	int m_clubid = 0;
	int m_nationid = 0;
	c_TMyDate m_date = null;
	int m_gender = 0;
	int m_careerApps = 0;
	int m_intApps = 0;
	String m_gameversion = "";
	int m_agentDurationCache = 0;
	int m_agentWagePercentCache = 0;
	int m_agentBoundariesPercentCache = 0;
	int m_agentWicketsPercentCache = 0;
	int m_agentSponsorPercentCache = 0;
	int m_agentSignFeeCache = 0;
	int m_trainerDurationCache = 0;
	int m_trainerPostMatchPercentCache = 0;
	int m_trainerTrainingCostPercentCache = 0;
	int m_savetime_millisecs = 0;
	
	String m_fullname = "";
	c_TNation m_mynation = null;
	float m_relationbossint = 0.0f;
	
	int m_careerPremium = 0;
	int m_clubnationid = 0;
	String m_shortname = "";
	float m_relationboss = 75.0f;
	float m_relationteam = 75.0f;
	float m_relationfans = 57.0f;
	float m_relationfriends = 75.0f;

	float m_relationgirlfriend = 0.0f;
	float m_relationsponsors = 0.0f;
	float m_lastspendtimefriends = 0.0f;
	float m_lastspendtimegirlfriend = 0.0f;
	int m_careerChances = 0;
	int m_careerRuns = 0;
	int m_careerSixes = 0;
	int m_careerFours = 0;
	int m_careerWickets = 0;
	int m_careerCatches = 0;
	int m_careerStarMan = 0;
	float m_careerTotalRating = 0.0f;
	int m_careerFurthest6 = 0;
	int m_careerFurthestThrow = 0;
	int m_careerOvers = 0;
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
	int m_items[] = new int[50];
	int m_vehicles[] = new int[50];
	int m_properties[] = new int[50];
	String m_skincol = "";
	int m_spenttime = 0;
	int m_gambling = 0;
	int m_bat_training[] = new int[100];
	int m_bowl_training[] = new int[100];
	int m_run_training[] = new int[100];
	int m_throw_training[] = new int[100];
	int m_catch_training[] = new int[100];

	int m_form[] = new int[5];

	int m_donetraining = 0;
	int m_lastenergycheck = 0;
	int m_tipcount = 0;
	int m_lastnegotiations = 0;
	int m_lasttransferdate = 0;
	int m_sponsors[] = new int[10];
	int m_achievements[] = new int[100];
	int m_stylenews[] = new int[30];
	int m_careerform[] = new int[5];
	int m_intChances = 0;
	int m_intRuns = 0;
	int m_intSixes = 0;
	int m_intFours = 0;

	int m_intWickets = 0;
	int m_intCatches = 0;
	int m_intStarMan = 0;
	float m_intTotalRating = 0.0f;
	int m_intFurthest6 = 0;
	int m_intFurthestThrow = 0;
	int m_intOvers = 0;
	int m_intform[] = new int[5];
	float m_relationteamint = 0.0f;
	float m_relationfansint = 0.0f;
	int m_interviewskill = 0;
	int m_lastinterview = 0;
	int m_lastagenthint = 0;
	int m_ballLeague = 1;
	int m_ballCup = 2;
	int m_ballContinent = 3;
	int m_ballInternational = 4;
	int m_lastmatchclub = -1;
	int m_lastmatchSixes = 0;
	int m_lastmatchFours = 0;
	int m_lastmatchwickets = 0;
	int m_lastmatchcatches = 0;
	int m_boundarybonus = 0;
	int m_wicketbonus = 0;
	int m_wonmajoraward = 0;
	int m_lasttrained_batting = -1;
	int m_lasttrained_bowling = -1;
	int m_lasttrained_running = -1;
	int m_lasttrained_throwing = -1;
	int m_deplete_running = 0;

	// Restores the career of the current save slot: player data, club data, competition data
	// and the additional club data.
	public static int m_LoadCareer() {


		bb_std_lang.print("LoadCareer saveslot:"+String.valueOf(c_GameEngine.m_saveslot));
		// Each save slot owns five consecutive load strings. For example, slot 2 gives n = 10, so
		// player data is at index 11, club leagues at 12, competitions at 13 and additional club
		// data at 14.
		int n = (c_GameEngine.m_saveslot * 5);

		GameGlobals.g_player=new c_TPlayer().m_TPlayer_new();
		GameGlobals.g_player.m_rewardedAdSelection = 0;
		

		// Player fields are comma-separated and purely positional. Fields 0-38 are fixed, then itm
		// walks forward. Saving must write the same order, because inserting or removing one field
		// shifts every later index.
		String[] playeritems = bb_std_lang.split(c_GameEngine.m_loadstring[n + 2 - 1], ",");

			GameGlobals.g_player=new c_TPlayer().m_TPlayer_new();
			
			GameGlobals.g_UpdateDatabaseFolder("v1.00");
			// The database folder is chosen before any static data loads, so the continent,
			// nation, competition and stadium tables come from the folder this career was saved
			// with. Saves with 894 or fewer fields keep the default folder.
			if (bb_std_lang.length(playeritems)>894) GameGlobals.g_UpdateDatabaseFolder(playeritems[894].trim());
			
			c_TContinent.m_LoadData();
			c_TNation.m_LoadData();
			c_TCompetition.m_LoadData();
			c_TStadium.m_LoadData();
			// Field 0 is used as the year; the date always starts on day 1 of month 1.
			GameGlobals.g_player.m_date = c_TMyDate.m_Create(Integer.parseInt(playeritems[0].trim().trim()), 1, 1);

			GameGlobals.g_player.m_clubnationid = Integer.parseInt(playeritems[1].trim().trim());

			// Clubs are loaded for the club's nation before looking up the player's club, because
			// m_SelectById searches only the loaded list.
			c_TClub.m_LoadData(GameGlobals.g_player.m_clubnationid);

			GameGlobals.g_player.m_clubid = Integer.parseInt(playeritems[2].trim().trim());
			GameGlobals.g_player.m_myclub = c_TClub.m_SelectById(GameGlobals.g_player.m_clubid, true);

			GameGlobals.g_player.m_fullname = playeritems[3].trim();
			GameGlobals.g_player.m_shortname = playeritems[4].trim();
			GameGlobals.g_player.m_relationboss = (float)Float.parseFloat(playeritems[5].trim().trim());
			GameGlobals.g_player.m_relationteam = (float)Float.parseFloat(playeritems[6].trim().trim());
			GameGlobals.g_player.m_relationfans = (float)Float.parseFloat(playeritems[7].trim().trim());
			GameGlobals.g_player.m_relationfriends = (float)Float.parseFloat(playeritems[8].trim().trim());
			GameGlobals.g_player.m_relationgirlfriend = (float)Float.parseFloat(playeritems[9].trim().trim());
			GameGlobals.g_player.m_relationsponsors = (float)Float.parseFloat(playeritems[10].trim().trim());
			GameGlobals.g_player.m_lastspendtimefriends = (float)Float.parseFloat(playeritems[11].trim().trim());
			GameGlobals.g_player.m_lastspendtimegirlfriend = (float)Float.parseFloat(playeritems[12].trim().trim());
			GameGlobals.g_player.m_careerApps = Integer.parseInt(playeritems[13].trim().trim());
			GameGlobals.g_player.m_careerChances = Integer.parseInt(playeritems[14].trim().trim());
			GameGlobals.g_player.m_careerRuns = Integer.parseInt(playeritems[15].trim().trim());
			GameGlobals.g_player.m_careerSixes = Integer.parseInt(playeritems[16].trim().trim());
			GameGlobals.g_player.m_careerFours = Integer.parseInt(playeritems[17].trim().trim());
			GameGlobals.g_player.m_careerWickets = Integer.parseInt(playeritems[18].trim().trim());
			GameGlobals.g_player.m_careerCatches = Integer.parseInt(playeritems[19].trim().trim());
			GameGlobals.g_player.m_careerStarMan = Integer.parseInt(playeritems[20].trim().trim());
			GameGlobals.g_player.m_careerTotalRating = (float)Float.parseFloat(playeritems[21].trim().trim());
			// Furthest distances are parsed as floats and truncated toward zero, so "54.9" gives
			// 54.
			GameGlobals.g_player.m_careerFurthest6 = (int)Float.parseFloat(playeritems[22].trim().trim());
			GameGlobals.g_player.m_careerFurthestThrow =(int) Float.parseFloat(playeritems[23].trim().trim());
			GameGlobals.g_player.m_careerOvers = Integer.parseInt(playeritems[24].trim().trim());
			GameGlobals.g_player.m_seasonApps = Integer.parseInt(playeritems[25].trim().trim());
			GameGlobals.g_player.m_seasonChances = Integer.parseInt(playeritems[26].trim().trim());
			GameGlobals.g_player.m_seasonRuns = Integer.parseInt(playeritems[27].trim().trim());
			GameGlobals.g_player.m_seasonSixes = Integer.parseInt(playeritems[28].trim().trim());
			GameGlobals.g_player.m_seasonFours =Integer.parseInt( playeritems[29].trim().trim());
			GameGlobals.g_player.m_seasonWickets = Integer.parseInt(playeritems[30].trim().trim());
			GameGlobals.g_player.m_seasonCatches = Integer.parseInt(playeritems[31].trim().trim());
			GameGlobals.g_player.m_seasonStarMan = Integer.parseInt(playeritems[32].trim().trim());
			GameGlobals.g_player.m_seasonTotalRating = (float)Float.parseFloat(playeritems[33].trim().trim());
			GameGlobals.g_player.m_seasonFurthest6 = (int)Float.parseFloat(playeritems[34].trim().trim());
			GameGlobals.g_player.m_seasonFurthestThrow = (int)Float.parseFloat(playeritems[35].trim().trim());
			GameGlobals.g_player.m_seasonOvers = Integer.parseInt(playeritems[36].trim().trim());
			GameGlobals.g_player.m_wage = Integer.parseInt(playeritems[37].trim().trim());
			GameGlobals.g_player.m_bank = Integer.parseInt(playeritems[38].trim().trim());
			
			// Worked offsets for the fixed block: 39 + 10*3 = 69 (skin colour), 70-73 (star
			// rating, spent time, gambling, energy), 74 + 100*5 = 574 (five form values), and
			// 579-581 (done training, energy check, tip count). The optional fields start at 582.
			int itm = 39;
			
			
			// A stored wage below 1 is raised to 1.
			if (GameGlobals.g_player.m_wage < 1) GameGlobals.g_player.m_wage = 1;
			// This runs before m_boundarybonus is read, so a stored boundary bonus later replaces
			// the clamped value.
			if (GameGlobals.g_player.m_boundarybonus < 1) GameGlobals.g_player.m_boundarybonus = 1;
			
			
			for (var q = 0; q <= 9; q = q + 1) {
										
				GameGlobals.g_player.m_items[q] = Integer.parseInt(playeritems[itm].trim().trim());
				itm=itm+1;
				GameGlobals.g_player.m_vehicles[q] = Integer.parseInt(playeritems[itm].trim().trim());
				itm=itm+1;
				GameGlobals.g_player.m_properties[q] = Integer.parseInt(playeritems[itm].trim().trim());
				itm=itm+1;
			}
			GameGlobals.g_player.m_skincol = playeritems[itm].trim();
			itm=itm+1;
			// The saved skin colour string is also pushed into the tweak colour, so colour-driven
			// rendering matches the loaded player.
			c_TweakValueColour.m_Get("Player", "SkinCol").m_col.p_SetFromString(GameGlobals.g_player.m_skincol);
			
			GameGlobals.g_player.m_starrating = Integer.parseInt(playeritems[itm].trim().trim());
			itm=itm+1;
			GameGlobals.g_player.m_spenttime = Integer.parseInt(playeritems[itm].trim().trim());
			itm=itm+1;
			GameGlobals.g_player.m_gambling = Integer.parseInt(playeritems[itm].trim().trim());
			itm=itm+1;
			// Energy is clamped to 0..100 whatever the save holds; for example, 130 loads as 100.
			GameGlobals.g_player.m_energy = bb_various.g_ValidateMinMaxFloat((float)Float.parseFloat(playeritems[itm].trim().trim()),0,100);
			itm=itm+1;
			
			
			for (var q = 0; q <= 99; q = q + 1) {
				GameGlobals.g_player.m_bat_training[q] = Integer.parseInt(playeritems[itm].trim().trim());
				itm=itm+1;
				GameGlobals.g_player.m_bowl_training[q] = Integer.parseInt(playeritems[itm].trim().trim());
				itm=itm+1;
				GameGlobals.g_player.m_run_training[q] = Integer.parseInt(playeritems[itm].trim().trim());
				itm=itm+1;
				GameGlobals.g_player.m_throw_training[q] = Integer.parseInt(playeritems[itm].trim().trim());
				itm=itm+1;
				GameGlobals.g_player.m_catch_training[q] = Integer.parseInt(playeritems[itm].trim().trim());
				itm=itm+1;
			}
			
			// Each recent form value is clamped to 0..10, unlike career and international form,
			// which allow 0..100.
			GameGlobals.g_player.m_form[0] = bb_various.g_ValidateMinMax(Integer.parseInt(playeritems[itm].trim().trim()),0,10);
			itm=itm+1;
			GameGlobals.g_player.m_form[1] = bb_various.g_ValidateMinMax(Integer.parseInt(playeritems[itm].trim().trim()),0,10);
			itm=itm+1;
			GameGlobals.g_player.m_form[2] = bb_various.g_ValidateMinMax(Integer.parseInt(playeritems[itm].trim().trim()),0,10);
			itm=itm+1;
			GameGlobals.g_player.m_form[3] = bb_various.g_ValidateMinMax(Integer.parseInt(playeritems[itm].trim().trim()),0,10);
			itm=itm+1;
			GameGlobals.g_player.m_form[4] = bb_various.g_ValidateMinMax(Integer.parseInt(playeritems[itm].trim().trim()),0,10);
			itm=itm+1;
			
			GameGlobals.g_player.m_donetraining = Integer.parseInt(playeritems[itm].trim().trim());
			itm=itm+1;
			GameGlobals.g_player.m_lastenergycheck = Integer.parseInt(playeritems[itm].trim().trim());
			itm=itm+1;
			GameGlobals.g_player.m_tipcount = Integer.parseInt(playeritems[itm].trim().trim());
			itm=itm+1;											
			
			// From here on, each field is read only if the save is long enough. Shorter, older
			// saves keep the constructor defaults (for example m_lastmatchclub -1, m_ballCup 2),
			// and itm stops advancing once the data runs out.
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_batid = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_batuses = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_lastnegotiations = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_lasttransferdate = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			
			for (var q = 0; q <= 9; q = q + 1) {
				if (bb_std_lang.length(playeritems) > itm) {
					GameGlobals.g_player.m_sponsors[q] = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
				}
				
			}
			var achieveCat = c_Tweaks.m_GetCategory("Achievements");
			// The achievement tweaks are rewritten for all 100 slots, keyed from "1" to "100",
			// even when the save has no achievement data. This clears any flags left by a
			// previously loaded career.
			for (var q = 0; q <= 99; q = q + 1) {

				if (bb_std_lang.length(playeritems) > itm) {
					GameGlobals.g_player.m_achievements[q] = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
				}
				if (GameGlobals.g_player.m_achievements[q] != 0) {
					achieveCat.p_Set17(String.valueOf(q+1), 1.0f);	
				}else{
					achieveCat.p_Set17(String.valueOf(q+1), 0.0f);
				}
			}
			for (var q = 0; q <= 9; q = q + 1) {
				if (bb_std_lang.length(playeritems) > itm) {
					GameGlobals.g_player.m_nrg[q] = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
				}
				
			}
			for (var q = 0; q <= 29; q = q + 1) {
				if (bb_std_lang.length(playeritems) > itm) {
					GameGlobals.g_player.m_stylenews[q] = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
				}
				
			}

			if (bb_std_lang.length(playeritems) > itm) {
				// Career form values are clamped to 0..100.
				GameGlobals.g_player.m_careerform[0] = bb_various.g_ValidateMinMax(Integer.parseInt(playeritems[itm].trim().trim()),0,100);itm=itm+1	;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_careerform[1] = bb_various.g_ValidateMinMax(Integer.parseInt(playeritems[itm].trim().trim()),0,100);itm=itm+1;	
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_careerform[2] = bb_various.g_ValidateMinMax(Integer.parseInt(playeritems[itm].trim().trim()),0,100);itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_careerform[3] = bb_various.g_ValidateMinMax(Integer.parseInt(playeritems[itm].trim().trim()),0,100);itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_careerform[4] = bb_various.g_ValidateMinMax(Integer.parseInt(playeritems[itm].trim().trim()),0,100);itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_nationid = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
				
				// The nation object is looked up only when a nation id was saved. Otherwise
				// m_mynation stays null.
				GameGlobals.g_player.m_mynation = c_TNation.m_SelectById(GameGlobals.g_player.m_nationid);
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intApps = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intChances = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intRuns = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intSixes = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intFours = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intWickets = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intCatches = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intStarMan = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intTotalRating = (float)Float.parseFloat(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intFurthest6 = (int)Float.parseFloat(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intFurthestThrow = (int)Float.parseFloat(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intOvers = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intform[0] = bb_various.g_ValidateMinMax(Integer.parseInt(playeritems[itm].trim().trim()),0,100);itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intform[1] = bb_various.g_ValidateMinMax(Integer.parseInt(playeritems[itm].trim().trim()),0,100);itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intform[2] = bb_various.g_ValidateMinMax(Integer.parseInt(playeritems[itm].trim().trim()),0,100);itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intform[3] = bb_various.g_ValidateMinMax(Integer.parseInt(playeritems[itm].trim().trim()),0,100);itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_intform[4] = bb_various.g_ValidateMinMax(Integer.parseInt(playeritems[itm].trim().trim()),0,100);itm=itm+1;
			}
			
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_relationbossint = (float)Float.parseFloat(playeritems[itm].trim().trim());itm=itm+1;	
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_relationteamint = (float)Float.parseFloat(playeritems[itm].trim().trim());itm=itm+1;	
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_relationfansint = (float)Float.parseFloat(playeritems[itm].trim().trim());itm=itm+1;	
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_interviewskill = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_lastinterview = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				// Stat history, trophy log and owned horses each take one whole field, so their
				// own internal format must avoid commas.
				c_StatHistory.m_LoadStatHistory(playeritems[itm]);itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				c_TrophyLog.m_LoadTrophyLog(playeritems[itm]);itm=itm+1;
			}
			// Horse base data loads unconditionally, before owned horses, so ownership can refer
			// to loaded horses.
			c_THorse.m_LoadData();
			if (bb_std_lang.length(playeritems) > itm) {
				c_THorse.m_LoadHorsesOwned(playeritems[itm]);itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_gender = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				// One length check guards all 120 reads in this loop (40 slots × items, vehicles,
				// properties). A save that holds part of this block would index past the end of
				// the array, so these values are written all together or not at all.
				for (var q = 10; q <= 49; q = q + 1) {
					
					GameGlobals.g_player.m_items[q] = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
					GameGlobals.g_player.m_vehicles[q] = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
					GameGlobals.g_player.m_properties[q] = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
				}
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iapAgent1 = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iapAgent2 = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iapAgent3 = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iapTrainer1 = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iapTrainer2 = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iapTrainer3 = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_lastagenthint = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_ballLeague = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_ballCup = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_ballContinent = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_ballInternational = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_gameversion = playeritems[itm].trim();itm=itm+1;	
			}
			
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_lastmatchclub = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;	
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_lastmatchSixes = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;	
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_lastmatchFours = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;	
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_lastmatchwickets = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;	
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_lastmatchcatches = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;	
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_boundarybonus = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;	
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_wicketbonus = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;	
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_wonmajoraward = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;	
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_lasttrained_batting = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_lasttrained_bowling = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_lasttrained_running = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_lasttrained_throwing = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_lasttrained_catching = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_deplete_batting = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_deplete_bowling = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_deplete_running = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_deplete_throwing = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_deplete_catching = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_retired = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			// Debug mode forces a career to be playable by clearing the retired flag after it is
			// read.
			if (GameGlobals.g_gDebugMode != 0) {
				GameGlobals.g_player.m_retired=0;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_potyawards = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_worldpotyawards = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_lastpromoref = playeritems[itm].trim();itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_oldprobat = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_hardmode = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_casinocount = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iapsPurchased_Boots = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iapsPurchased_Bux = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iapsPurchased_NRG = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iapsPurchased_Agent = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iapsPurchased_Trainer = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_casinocount_prevlevel = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iapsPurchased_Boots_prevlevel = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iapsPurchased_Bux_prevlevel = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iapsPurchased_NRG_prevlevel = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iapsPurchased_Agent_prevlevel = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iapsPurchased_Trainer_prevlevel = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_savetime_millisecs = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_captain = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_feel_good_state = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_stylish_total = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_wins_award_total = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_longest_goal_total = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_shock_result_total = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_club_transfer_total = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_newspaper_review_total = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_try_b4u_buy_boots = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_try_b4u_buy_nrg = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_try_b4u_buy_trainer = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_try_b4u_buy_agent = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_no_boots_matches = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_careerPremium = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				// As with the items block, one check covers all five ratings, which must be stored
				// together.
				for (var i = 0; i <= 4; i = i + 1) {
					GameGlobals.g_player.m_lastFiveRatings[i] = (float)Float.parseFloat(playeritems[itm].trim().trim());itm=itm+1;
				}
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_trainingattempts = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_firstDilemma = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_showTTwentyHelp = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_showCommentaryPrompt = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_casinocount = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheClubid = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheWage = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheBoundaryBonus = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheWicketBonus = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheLastTransferDate = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheLastNegotiations = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheDebut = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheRelationBoss = (float)Float.parseFloat(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheRelationTeam = (float)Float.parseFloat(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheRelationFans = (float)Float.parseFloat(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheCaptain = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheForm[0] = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheForm[1] = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheForm[2] = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheForm[3] = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheForm[4] = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				// This value goes into a global, not the player, so it carries over to whatever
				// runs after the load.
				GameGlobals.g_matchesUntilNextFakeAd = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_showContractTip = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_nextSponsorOfferApp = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_lastBuyAgentTrainerTip = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_skillReactiveAdCooldown_matches = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_relationReactiveAdCooldown_matches = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_casinoReactiveAdCooldown_matches = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_practiceReactiveAdCooldown_matches = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_matchReactiveAdCooldown_matches = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				// The real-time cooldowns are stored as strings that c_TimeOut parses itself, so
				// they are trimmed but not split further.
				GameGlobals.g_player.m_skillReactiveAdCooldown_realTime = c_TimeOut.m_CreateFromString(playeritems[itm].trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_relationReactiveAdCooldown_realTime = c_TimeOut.m_CreateFromString(playeritems[itm].trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime = c_TimeOut.m_CreateFromString(playeritems[itm].trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime = c_TimeOut.m_CreateFromString(playeritems[itm].trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_matchReactiveAdCooldown_realTime = c_TimeOut.m_CreateFromString(playeritems[itm].trim());itm=itm+1;
			}
			
			// The timeout object must exist before p_FromString runs. When the field is absent,
			// the freshly started timeout is kept.
			if (m_storeRewardedAdTimeout == null) {
				m_StartStoreRewardedAdTimeout();
			}
			
			
			if (bb_std_lang.length(playeritems) > itm) {
				m_storeRewardedAdTimeout.p_FromString(playeritems[itm].trim());itm=itm+1;
			}
			bb_std_lang.print(" ---------- Loaded store rewarded ad timeout: "+m_storeRewardedAdTimeout.p_ToString2());
			
			if (m_postMatchRewardedAdTimeout == null) {
				m_StartpostMatchRewardedAdTimeout();
			}

			if (bb_std_lang.length(playeritems) > itm) {
				m_postMatchRewardedAdTimeout.p_FromString(playeritems[itm].trim());itm=itm+1;
			}
			bb_std_lang.print(" ---------- Loaded post match rewarded ad timeout: "+m_postMatchRewardedAdTimeout.p_ToString2());
			
			// When online, the remote hour settings replace the saved durations. Offline loads
			// keep whatever duration came from the save.
			if (Skn3CheckOnline.IsOnline()) {
				m_storeRewardedAdTimeout.p_SetDuration(0, 0, 0, GameGlobals.g_fuseparam_rewarded_ad_store_timeout_hours, 0, 0, 0);
				m_postMatchRewardedAdTimeout.p_SetDuration(0, 0, 0, GameGlobals.g_fuseparam_rewarded_ad_post_match_timeout_hours, 0, 0, 0);
			}
		
			if (bb_std_lang.length(playeritems) > itm) {
				m_agentRewardedAdMatchDelay = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				m_rewardedAdStoreDelay = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			
			if (bb_std_lang.length(playeritems) > itm) {
				// League data is kept raw and untrimmed.
				GameGlobals.g_player.m_iplcacheLeagueData = playeritems[itm];itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheNationId = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			
			// The agent is checked once, before the caches are read. Every agent cache below
			// follows the same rule: a missing field is recomputed, and a stored 0 is recomputed
			// only while an agent is held. A stored non-zero value always wins.
			int gotAgent = GameGlobals.g_player.p_GotAgent();
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_agentDurationCache = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
				
				// A 0 cache alongside an active agent means the value was never filled, so it is
				// derived again from the current agent.
				if ((GameGlobals.g_player.m_agentDurationCache==0) && (gotAgent != 0)) {
					
					GameGlobals.g_player.m_agentDurationCache = GameGlobals.g_player.p_GetAgentContractPeriod(gotAgent, true);
				}
			}else{
				GameGlobals.g_player.m_agentDurationCache = GameGlobals.g_player.p_GetAgentContractPeriod(gotAgent, true);
			}
			
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_agentWagePercentCache = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
				
				if ((GameGlobals.g_player.m_agentWagePercentCache==0) && (gotAgent != 0)) {
					GameGlobals.g_player.m_agentWagePercentCache = GameGlobals.g_player.p_GetAgentPercentWage(gotAgent, true);
				}
			}else{
				GameGlobals.g_player.m_agentWagePercentCache = GameGlobals.g_player.p_GetAgentPercentWage(gotAgent, true);
			}
			
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_agentBoundariesPercentCache = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
				
				if ((GameGlobals.g_player.m_agentBoundariesPercentCache==0) && (gotAgent != 0)) {
					GameGlobals.g_player.m_agentBoundariesPercentCache = GameGlobals.g_player.p_GetAgentPercentBoundaries(gotAgent, true);
				}
			}else{
				GameGlobals.g_player.m_agentBoundariesPercentCache = GameGlobals.g_player.p_GetAgentPercentBoundaries(gotAgent, true);
			}
			
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_agentWicketsPercentCache = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
				
				if ((GameGlobals.g_player.m_agentWicketsPercentCache==0) && (gotAgent != 0)) {
					GameGlobals.g_player.m_agentWicketsPercentCache = GameGlobals.g_player.p_GetAgentPercentWickets(gotAgent, true);
				}
			}else{
				GameGlobals.g_player.m_agentWicketsPercentCache = GameGlobals.g_player.p_GetAgentPercentWickets(gotAgent, true);
			}
			
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_agentSponsorPercentCache = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
				
				if ((GameGlobals.g_player.m_agentSponsorPercentCache==0) && (gotAgent != 0)) {
					GameGlobals.g_player.m_agentSponsorPercentCache = GameGlobals.g_player.p_GetAgentPercentSponsors(gotAgent, true);
				}
			}else{
				GameGlobals.g_player.m_agentSponsorPercentCache = GameGlobals.g_player.p_GetAgentPercentSponsors(gotAgent, true);
			}
			
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_agentSignFeeCache = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
				
				if ((GameGlobals.g_player.m_agentSignFeeCache==0) && (gotAgent != 0)) {
					GameGlobals.g_player.m_agentSignFeeCache = GameGlobals.g_player.p_GetAgentSigningOnFee(gotAgent, true);
				}
			}else{
				GameGlobals.g_player.m_agentSignFeeCache = GameGlobals.g_player.p_GetAgentSigningOnFee(gotAgent, true);
			}
	
			// The trainer caches follow the same missing-or-zero rule as the agent caches, keyed
			// on the trainer held at load time.
			int gotTrainer = GameGlobals.g_player.p_GotTrainer();
			
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_trainerDurationCache = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
				
				if ((GameGlobals.g_player.m_trainerDurationCache==0) && (gotTrainer != 0)) {
					GameGlobals.g_player.m_trainerDurationCache = GameGlobals.g_player.p_GetTrainerContractPeriod(gotTrainer, true);
				}
			}else{
				GameGlobals.g_player.m_trainerDurationCache = GameGlobals.g_player.p_GetTrainerContractPeriod(gotTrainer, true);
			}
			
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_trainerPostMatchPercentCache = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
				
				if ((GameGlobals.g_player.m_trainerPostMatchPercentCache==0) && (gotTrainer != 0)) {
					GameGlobals.g_player.m_trainerPostMatchPercentCache = GameGlobals.g_player.p_GetTrainerPostMatchBoost(gotTrainer, true);
				}
			}else{
				GameGlobals.g_player.m_trainerPostMatchPercentCache = GameGlobals.g_player.p_GetTrainerPostMatchBoost(gotTrainer, true);
			}

			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_trainerTrainingCostPercentCache = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
				
				if ((GameGlobals.g_player.m_trainerTrainingCostPercentCache==0) && (gotTrainer != 0)) {
					GameGlobals.g_player.m_trainerTrainingCostPercentCache = GameGlobals.g_player.p_GetTrainerReduceTrainingCost(gotTrainer, true);
				}
			}else{
				GameGlobals.g_player.m_trainerTrainingCostPercentCache = GameGlobals.g_player.p_GetTrainerReduceTrainingCost(gotTrainer, true);
			}
			
			if (bb_std_lang.length(playeritems) > itm) {
				// The flags are stored as integers; any non-zero value loads as true.
				GameGlobals.g_player.m_matchReviewBuxAwarded = Integer.parseInt(playeritems[itm].trim().trim()) != 0;itm=itm+1;
			}
			
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_matchReviewAgentAdWatched = Integer.parseInt(playeritems[itm].trim().trim()) != 0;itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_forgiveFirstNegotiateFail = Integer.parseInt(playeritems[itm].trim().trim()) != 0;itm=itm+1;
			}
			// GameGlobals.g_GetVersionInt turns the stored version string into the number used in
			// the dribbling check below.
			bb_std_lang.print("Career started in "+GameGlobals.g_player.m_gameversion+" ("+GameGlobals.g_GetVersionInt(GameGlobals.g_player.m_gameversion)+")");
			
			c_TweakValueString.m_Set("Player","CareerVersion",GameGlobals.g_player.m_gameversion);
			// The load date is recorded so later code can compare it against the current game
			// date.
			GameGlobals.g_player.m_datewhenloaded = GameGlobals.g_player.m_date.m_sdate;
			
			GameGlobals.g_player.m_try_b4u_buy_allow = true;
			
			boolean starter_item_given = false;
						
			if (GameGlobals.g_player.m_relationboss >= GameGlobals.g_player.m_relationteam && GameGlobals.g_player.m_relationboss > GameGlobals.g_player.m_relationfans) {
				starter_item_given = true;
			}else{
				if (GameGlobals.g_player.m_relationteam >= GameGlobals.g_player.m_relationboss && GameGlobals.g_player.m_relationteam >= GameGlobals.g_player.m_relationfans) {
					starter_item_given = true;
				}else{
					starter_item_given = true;
				}
			}
			// Registers the strongest relationship: fans (2) win ties, then team (1), else boss (0).
			if (GameGlobals.g_player.m_relationfans >= GameGlobals.g_player.m_relationboss && GameGlobals.g_player.m_relationfans >= GameGlobals.g_player.m_relationteam) {
				c_SocialHub.m_Instance2().p_RegisterPlayerStats(GameGlobals.g_player.m_starrating, GameGlobals.g_player.m_bank, GameGlobals.g_player.p_GetAge(), 2);
			}else{
				if (GameGlobals.g_player.m_relationteam >= GameGlobals.g_player.m_relationboss && GameGlobals.g_player.m_relationteam >= GameGlobals.g_player.m_relationfans) {
					c_SocialHub.m_Instance2().p_RegisterPlayerStats(GameGlobals.g_player.m_starrating, GameGlobals.g_player.m_bank, GameGlobals.g_player.p_GetAge(), 1);
				}else{
					c_SocialHub.m_Instance2().p_RegisterPlayerStats(GameGlobals.g_player.m_starrating, GameGlobals.g_player.m_bank, GameGlobals.g_player.p_GetAge(), 0);
				}
			}
			
			
			// Ensures the stat history list exists even when the save had no history field.
			if (c_StatHistory.m_glist == null) c_StatHistory.m_glist = new c_List16().m_List_new();
			
			bb_various.g_Applog("Load Club Data");
			// Club league ids are stored one per club in list order. Sorting first makes the
			// enumeration order match the order used when saving, so changing the sort key or
			// direction misassigns leagues.
			String[] clubdata = bb_std_lang.split(c_GameEngine.m_loadstring[n + 3 - 1], ",");
			c_TClub.m_SortListBy(1, false);
			c_IDepEnumerator9 clubEtr = c_TClub.m_glist.p_ObjectEnumerator();
			
			int ii=0;
			while (clubEtr.p_HasNext()) {
				c_TClub c = clubEtr.p_NextObject();
				// Throws if the save holds fewer entries than the club list has clubs.
				c.m_leagueid = Integer.parseInt(clubdata[ii].trim());
				ii=ii+1;
			}
			
			bb_various.g_Applog("Load Competition Data");
			// Competition layout: '@' separates competitions, ',' separates id / tables /
			// fixtures, '*' separates tables, and '?' separates rows or fixtures. Empty segments
			// from leading or trailing separators are skipped at every level.
			String[] competitiondata = bb_std_lang.split(c_GameEngine.m_loadstring[n + 4 - 1], "@");
			int index = 0;
			while (index < bb_std_lang.length(competitiondata)) {
				String comp = competitiondata[index];
				index = index + 1;
				if (comp.length() != 0) {
					String[] compdata = bb_std_lang.split(comp, ",");
					c_TCompetition com = c_TCompetition.m_SelectById(Integer.parseInt(compdata[0].trim()));
					int tp = 0;
					
					// The team pools are rebuilt empty before rows are added, so loading never
					// appends onto pools left from an earlier career. A competition with no groups
					// still gets one pool.
					if (com.m_groups > 0) {
						com.m_teampool = (c_TTeamPool[])bb_std_lang.resize(com.m_teampool, com.m_groups, c_TTeamPool.class);
						for (int g = 0; g <= com.m_groups - 1; g = g + 1) {
							com.m_teampool[g] = new c_TTeamPool().m_TTeamPool_new();
						}
					} else {
						com.m_teampool = (c_TTeamPool[])bb_std_lang.resize(com.m_teampool, 1, c_TTeamPool.class);
						com.m_teampool[0] = new c_TTeamPool().m_TTeamPool_new();
					}
					
					String[] tablestr = bb_std_lang.split(compdata[1], "*");
					int index_2 = 0;
					while (index_2 < bb_std_lang.length(tablestr)) {
						String tabledata = tablestr[index_2];
						index_2 = index_2 + 1;
						if (tabledata.length() != 0) {
							String[] ttabledata = bb_std_lang.split(tabledata, "?");
							int index_3 = 0;
							while (index_3 < bb_std_lang.length(ttabledata)) {
								String ttabledatadata = ttabledata[index_3];
								index_3 = index_3 + 1;
								if (ttabledatadata.length() != 0) {
									com.m_teampool[tp].p_AddTableDataItem(c_TTableData.m_LoadTableData(ttabledatadata));
								}
							}
							// tp advances only for non-empty tables, so table k of the saved
							// string fills pool k. More tables than groups would index past the
							// pool array.
							tp = tp + 1;
						}
					}
					
					String[] fixturesstr = bb_std_lang.split(compdata[2], "?");
			
					int index_4 = 0;
					while (index_4 < bb_std_lang.length(fixturesstr)) {
						String fixdata = fixturesstr[index_4];
						index_4 = index_4 + 1;
						if (fixdata.length() != 0) {
							com.m_lfixturelist.p_AddLast13(c_TFixture.m_CreateFromString(fixdata));
						}
					}
					
					
				}
			}
			
			bb_various.g_Applog("Load Additional club data");

			// Guards on the total length of the load array, not on this slot's entry. Each club
			// consumes two values, strength then continental competition id, in the same sorted
			// order as the league ids above.
			if (bb_std_lang.length(c_GameEngine.m_loadstring) > 3) {
				bb_various.g_Applog("Additional club data");
				String[] addclubdata = bb_std_lang.split(c_GameEngine.m_loadstring[n + 5 - 1], ",");
				c_IDepEnumerator9 etr = c_TClub.m_glist.p_ObjectEnumerator();
				int i = 0;
				while (etr.p_HasNext()) {
					c_TClub club = etr.p_NextObject();
					club.m_strength = Integer.parseInt(addclubdata[i].trim());i=i+1;
					club.m_continentalcompid = Integer.parseInt(addclubdata[i].trim());i=i+1;
				}
				bb_various.g_Applog("Additional club data loaded");
			}
			
			// Runs after all player and club data are in place, since it reads the loaded values.
			GameGlobals.g_player.p_KongUpdateStats();
			
			// A sponsor relationship left over without any sponsor is reset, so the relationship
			// value cannot stay above 0 with no sponsors.
			if (GameGlobals.g_player.p_CountSponsors() == 0 && GameGlobals.g_player.m_relationsponsors > 0.0f) {
				GameGlobals.g_player.m_relationsponsors = 0.0f;
			}
			
			m_CheckLanguageGender();
			// The relationships screen is set up after the sponsor reset, so it reflects the
			// corrected value.
			c_TScreen_Relationships.m_SetUpScreen(true, false);
			c_TweakValueFloat.m_Set("Menu", "CanSavePlayer", 1.0f);
			
			// A career saved before a nation was picked (nation id 0, or the field absent) is
			// routed to nation selection instead of the game menu.
			if (GameGlobals.g_player.m_nationid==0) {
				c_TScreen_ChooseNation.m_SetUpScreen(1);
			}else{
				c_TScreen_GameMenu.m_SetUpScreen(0, false);
			}

			// These follow-up checks run last, once screens and all data are ready.
			GameGlobals.g_RefreshRemoteConfiguration();
			GameGlobals.g_player.p_CheckGamecenterAchievements();
			GameGlobals.g_player.p_CheckEnergyRecharge();
			GameGlobals.g_player.p_CheckPromotionFreeBux();
			
			// Careers whose stored version maps to 161 or above get dribbling enabled; older
			// careers, including those with no stored version, get it disabled.
			if (GameGlobals.g_GetVersionInt(GameGlobals.g_player.m_gameversion)>=161) {
			    
				GameGlobals.g_player.m_dodribbling=1;
			}else{
				GameGlobals.g_player.m_dodribbling=0;
			}
			// Progress and form tweaks are refreshed from the loaded values before the menu panels
			// redraw.
			bb_tweakinterface.g_ResetProgressTweaks();
			bb_tweakinterface.g_UpdatePlayerFormTweaks();
			c_TScreen_GameMenu.m_UpdatePanels();
			return 0;
	}
}
