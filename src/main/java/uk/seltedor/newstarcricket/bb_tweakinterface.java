/*
 * Mirrors the player in GameGlobals.g_player into named "Player" tweak values that script screens
 * read. g_InitialiseTweakInterface looks up the tweak handles once and must run before the update
 * methods, which use the static fields directly. The update methods pull from the player: skill,
 * energy and relationship values go through bb_functions.g_Lerp with rate 0.2, or 1.0 when forced,
 * while stats, basic values and form strings are written outright. Progress tweaks also have
 * "_Displayed" and "_Before" companions, which the reset methods set to the tweak's current value.
 */
package uk.seltedor.newstarcricket;

class bb_tweakinterface
{
	/**
	 * Skill handles, eased by g_UpdatePlayerSkillTweaks; g_twk_Skills is also written by
	 * g_UpdatePlayerBasicTweaks.
	 */
	static c_GameVariable g_twk_BatBoost;
	static c_GameVariable g_twk_BatSkill;
	static c_GameVariable g_twk_BowlSkill;
	static c_GameVariable g_twk_RunSkill;
	static c_GameVariable g_twk_CatchSkill;
	static c_GameVariable g_twk_ThrowSkill;
	static c_GameVariable g_twk_Skills;
	
	static c_GameVariable g_twk_Energy;
	static c_GameVariable g_twk_BottomEnergyMessage;
	
	/**
	 * Relationship handles, all eased together by g_UpdatePlayerRelationships.
	 */
	static c_GameVariable g_twk_BossRel;
	static c_GameVariable g_twk_TeamRel;
	static c_GameVariable g_twk_FanRel;
	static c_GameVariable g_twk_IntBossRel;
	static c_GameVariable g_twk_IntTeamRel;
	static c_GameVariable g_twk_IntFanRel;
	static c_GameVariable g_twk_GirlRel;
	static c_GameVariable g_twk_SponsorRel;

	static c_TweakValueFloat g_twk_StarRating;
	static c_TweakValueFloat g_twk_StarRatingProgress;
	
	/**
	 * g_twk_SponsorIncome gets ten slots, bound to the tweaks "SponsorIncome1" to
	 * "SponsorIncome10".
	 */
	static c_TweakValueFloat g_twk_SponsorCount;
	static c_TweakValueFloat[] g_twk_SponsorIncome;
	
	/**
	 * Each stat array holds the three tweaks from g_GetStatTweaks: index 0 season, 1 career, 2
	 * international, the indices g_UpdatePlayerStats writes.
	 */
	static c_TweakValueFloat[] g_twk_Matches;
	static c_TweakValueFloat[] g_twk_Runs;
	static c_TweakValueFloat[] g_twk_AverageRuns;
	static c_TweakValueFloat[] g_twk_Overs;
	static c_TweakValueFloat[] g_twk_Wickets;
	static c_TweakValueFloat[] g_twk_StrikeRate;
	static c_TweakValueFloat[] g_twk_StarMan;
	static c_TweakValueFloat[] g_twk_AvRating;
	static c_TweakValueFloat[] g_twk_Awards;
	static c_TweakValueFloat[] g_twk_PlayerOfYear;
	
	static c_TweakValueFloat[] g_twk_Furthest6;
	static c_TweakValueFloat[] g_twk_FurthestThrow;
	
	/**
	 * In this file these are written only by g_UpdatePlayerBasicTweaks.
	 */
	static c_TweakValueFloat g_twk_Happiness;
	static c_TweakValueFloat g_twk_Lifestyle;
	static c_TweakValueFloat g_twk_Gender;
	static c_TweakValueFloat g_twk_Bux;
	static c_TweakValueFloat g_twk_Age;
			
			
	// Returns the season, career and international tweaks for one stat, in that order.
	public static c_TweakValueFloat[] g_GetStatTweaks(String t_name)
	{
		// For "Runs" the three lookups are Player/SeasonRuns, Player/CareerRuns and
		// Player/InternationalRuns.
		return new c_TweakValueFloat[]{c_TweakValueFloat.m_Get("Player","Season" + t_name),c_TweakValueFloat.m_Get("Player","Career" + t_name),c_TweakValueFloat.m_Get("Player","International" + t_name)};
	}
	
	/**
	 * Must run before any update or reset method; those use the fields without a null check,
	 * except g_UpdatePlayerEnergy, which skips its work while g_twk_Energy is null.
	 */
	public static int g_InitialiseTweakInterface()
	{
		// Skill and relationship handles are c_GameVariable, while the rating, stat and life
		// values below are c_TweakValueFloat; all are read and written through m_value.
		g_twk_BatBoost = c_GameVariable.m_Get("Player","BatBoost");
		g_twk_BatSkill = c_GameVariable.m_Get("Player","BatSkill");
		g_twk_BowlSkill = c_GameVariable.m_Get("Player","BowlSkill");
		g_twk_RunSkill = c_GameVariable.m_Get("Player","RunSkill");
		// The catch skill is bound to the "FieldSkill" tweak, which is the name
		// g_ResetProgressTweaks resets.
		g_twk_CatchSkill = c_GameVariable.m_Get("Player","FieldSkill");
		g_twk_ThrowSkill = c_GameVariable.m_Get("Player","ThrowSkill");
		
		g_twk_Skills = c_GameVariable.m_Get("Player","Skills");
		g_twk_Energy = c_GameVariable.m_Get("Player","Energy");
		g_twk_BottomEnergyMessage = c_GameVariable.m_Get("Player","BottomEnergyMessage");
		
		g_twk_BossRel = c_GameVariable.m_Get("Player","BossRelationship");
		g_twk_TeamRel = c_GameVariable.m_Get("Player","TeamRelationship");
		g_twk_FanRel = c_GameVariable.m_Get("Player","FansRelationship");
		g_twk_IntBossRel = c_GameVariable.m_Get("Player","IntBossRelationship");
		g_twk_IntTeamRel = c_GameVariable.m_Get("Player","IntTeamRelationship");
		g_twk_IntFanRel = c_GameVariable.m_Get("Player","IntFansRelationship");
		g_twk_GirlRel = c_GameVariable.m_Get("Player","GirlfriendRelationship");
		g_twk_SponsorRel = c_GameVariable.m_Get("Player","SponsorsRelationship");
		
		g_twk_StarRating = c_TweakValueFloat.m_Get("Player","StarRating");
		g_twk_StarRatingProgress = c_TweakValueFloat.m_Get("Player","StarRatingProgress");
		
		g_twk_SponsorCount = c_TweakValueFloat.m_Get("Player","SponsorCount");
		g_twk_SponsorIncome = new c_TweakValueFloat[10];
		// Sponsor income tweaks are numbered from 1
		for(int i = 0; i <= bb_std_lang.length(g_twk_SponsorIncome)-1; i+=1)
		{
			// Slot 0 binds "SponsorIncome1" and slot 9 binds "SponsorIncome10".
			g_twk_SponsorIncome[i] = c_TweakValueFloat.m_Get("Player","SponsorIncome" + String.valueOf(i+1));
		}
		
		g_twk_Matches = bb_tweakinterface.g_GetStatTweaks("Matches");
		g_twk_Runs = bb_tweakinterface.g_GetStatTweaks("Runs");
		g_twk_AverageRuns = bb_tweakinterface.g_GetStatTweaks("AverageRuns");
		g_twk_Overs = bb_tweakinterface.g_GetStatTweaks("Overs");
		g_twk_Wickets = bb_tweakinterface.g_GetStatTweaks("Wickets");
		g_twk_StrikeRate = bb_tweakinterface.g_GetStatTweaks("StrikeRate");
		g_twk_StarMan = bb_tweakinterface.g_GetStatTweaks("StarMan");
		g_twk_AvRating = bb_tweakinterface.g_GetStatTweaks("AverageRating");
		g_twk_Awards = bb_tweakinterface.g_GetStatTweaks("Awards");
		g_twk_PlayerOfYear = bb_tweakinterface.g_GetStatTweaks("PlayerOfYear");
		
		g_twk_Furthest6 = bb_tweakinterface.g_GetStatTweaks("Furthest6");
		g_twk_FurthestThrow = bb_tweakinterface.g_GetStatTweaks("FurthestThrow");
		
		g_twk_Happiness = c_TweakValueFloat.m_Get("Player","Happiness");
		
		g_twk_Lifestyle = c_TweakValueFloat.m_Get("Player","Lifestyle");
		g_twk_Gender = c_TweakValueFloat.m_Get("Player","Gender");
		g_twk_Bux = c_TweakValueFloat.m_Get("Player","StarBux");
		
		g_twk_Age = c_TweakValueFloat.m_Get("Player","Age");
		
		
		return 0;
	}
	
	
	/**
	 * Reads the live value of the named tweak and copies it into both companions through
	 * g_SetProgressTweak, so all three hold the same number afterwards.
	 */
	public static int g_ResetProgressTweak(String t_cat, String t_tweak)
	{
		g_SetProgressTweak(t_cat,t_tweak, c_TweakValueFloat.m_Get(t_cat, t_tweak).m_value);
		return 0;
		
	}
	public static int g_ResetProgressTweaks()
	{
		// The forced updates run first so the live tweaks already equal the player's values when
		// they are copied; with the order reversed the companions would take the older eased
		// values.
		bb_tweakinterface.g_UpdatePlayerEnergy(true);
		bb_tweakinterface.g_UpdatePlayerSkillTweaks(true);
		bb_tweakinterface.g_UpdatePlayerRelationships(true);
		g_ResetProgressTweak("Player", "Energy");
		g_ResetProgressTweak("Player", "BossRelationship");
		g_ResetProgressTweak("Player", "TeamRelationship");
		g_ResetProgressTweak("Player", "FansRelationship");
		g_ResetProgressTweak("Player", "SponsorsRelationship");
		g_ResetProgressTweak("Player", "GirlfriendRelationship");
		g_ResetProgressTweak("Player", "IntBossRelationship");
		g_ResetProgressTweak("Player", "IntTeamRelationship");
		g_ResetProgressTweak("Player", "IntFansRelationship");
		
		// The skill names include "FieldSkill", the tweak behind g_twk_CatchSkill; BatBoost,
		// StarRating and Skills get no companions here.
		g_ResetProgressTweak("Player", "StarRatingProgress");
		g_ResetProgressTweak("Player", "BatSkill");
		g_ResetProgressTweak("Player", "BowlSkill");
		g_ResetProgressTweak("Player", "FieldSkill");
		g_ResetProgressTweak("Player", "ThrowSkill");
		g_ResetProgressTweak("Player", "RunSkill");
		
		return 0;
		
	}
	public static int g_SetProgressTweak(String t_cat, String t_tweak, float t_value)
	{
		// For t_tweak "Energy" and value 42 this sets Player/Energy_Displayed and
		// Player/Energy_Before to 42.
		c_TweakValueFloat.m_Set(t_cat, t_tweak + "_Displayed", t_value);
		c_TweakValueFloat.m_Set(t_cat, t_tweak + "_Before", t_value);
		return 0;
	}

	public static int g_UpdatePlayerBasicTweaks()
	{
		// Plain copies with no easing and no null check, so GameGlobals.g_player must be set;
		// g_twk_Skills takes p_GetSkills here but p_GetCricketSkills in g_UpdatePlayerSkillTweaks,
		// so whichever runs last decides it.
		g_twk_Gender.m_value = GameGlobals.g_player.m_gender;
		g_twk_Bux.m_value = GameGlobals.g_player.m_bank;
		
		g_twk_Age.m_value = GameGlobals.g_player.p_GetAge();
		
		g_twk_Skills.m_value = GameGlobals.g_player.p_GetSkills();
		
		
		g_twk_Happiness.m_value = GameGlobals.g_player.p_GetHappiness();
		g_twk_Lifestyle.m_value = GameGlobals.g_player.p_GetLifestyle();
		
		
		g_twk_StarRatingProgress.m_value = GameGlobals.g_player.p_GetStarRating();
		g_twk_StarRating.m_value = GameGlobals.g_player.p_GetStarLevel(0);
		
		
		return 0;
		
	}
	
	public static int g_UpdatePlayerEnergy(boolean t_forceDisplayUpdate)
	{
		
		// A null g_twk_Energy or player skips the update, so this one call is harmless before
		// g_InitialiseTweakInterface.
		if (g_twk_Energy != null && GameGlobals.g_player != null)
		{
			// Ease towards the target value unless a full update is forced
			float t_rate = (t_forceDisplayUpdate==true ? 1.0f : 0.2f);
			// The same 0.5 is added to every skill target in g_UpdatePlayerSkillTweaks, but not to
			// the relationship targets.
			g_twk_Energy.m_value = bb_functions.g_Lerp(g_twk_Energy.m_value, GameGlobals.g_player.m_energy+0.5f, t_rate);
		}
		return 0;
	}
	
	// Builds dash-separated strings of the most recent form ratings.
	public static void g_UpdatePlayerFormTweaks()
	{	
		// Each form string lists the entries of a five-slot form array from index five minus
		// appearances up to 4: m_seasonApps 3 starts at 2 and reads m_form[2], [3] and [4], giving
		// "a-b-c" once the final dash is cut; five or more appearances read all five, and none
		// leaves the string empty.
		String t_form = "";
		int t_numMatches = 5-GameGlobals.g_player.m_seasonApps;
		t_numMatches = bb_math2.g_Max(0, t_numMatches);
		for(int i = t_numMatches; i <= 4; i+=1)
		{
			
			t_form += String.valueOf(GameGlobals.g_player.m_form[i]);
			t_form += "-";
		}
		boolean t_bStartsWithMinus = t_form.endsWith("-");
		
		if(t_bStartsWithMinus)
		{
			// Drops the dash the loop leaves after the last entry; an empty string has no dash, so
			// it is kept as is.
			t_form = bb_std_lang.slice(t_form,0,t_form.length()-1);
		}
		c_TweakValueString.m_Set("Player", "SeasonForm", t_form);
		
		t_form = "";
		// Career form starts from six minus the year of the player's date instead of an appearance
		// count: year 2 reads only m_careerform[4], year 1 or earlier reads nothing, and year 6 or
		// later reads all five.
		t_numMatches = 6-GameGlobals.g_player.m_date.p_GetYear();
		t_numMatches = bb_math2.g_Max(0, t_numMatches);
		for(int i = t_numMatches; i <= 4; i+=1)
		{
			t_form += String.valueOf(GameGlobals.g_player.m_careerform[i]);
			t_form += "-";
		}
		t_bStartsWithMinus = t_form.endsWith("-");
		
		if(t_bStartsWithMinus)
		{
			t_form = bb_std_lang.slice(t_form,0,t_form.length()-1);
		}
		c_TweakValueString.m_Set("Player", "CareerForm", t_form);
		
		t_form = "";
		// International form follows the season rule, using m_intApps and m_intform.
		t_numMatches = 5-GameGlobals.g_player.m_intApps;
		t_numMatches = bb_math2.g_Max(0, t_numMatches);
		for(int i = t_numMatches; i <= 4; i+=1)
		{
			
			t_form += String.valueOf(GameGlobals.g_player.m_intform[i]);
			t_form += "-";
		}
		t_bStartsWithMinus = t_form.endsWith("-");
		
		if(t_bStartsWithMinus)
		{
			t_form = bb_std_lang.slice(t_form,0,t_form.length()-1);
		}
		c_TweakValueString.m_Set("Player", "InternationalForm", t_form);
	
	}
	
	public static int g_UpdatePlayerRelationships(boolean t_forceDisplayUpdate)
	{
		// Returns before touching any tweak when there is no player, but the tweak fields
		// themselves are used unchecked.
		if (GameGlobals.g_player == null)
		{
			return 0;
		}
		float t_rate = 0.2f;
		if(t_forceDisplayUpdate == true){t_rate = 1.0f;}
		
		g_twk_BossRel.m_value = bb_functions.g_Lerp(g_twk_BossRel.m_value, GameGlobals.g_player.m_relationboss, t_rate);
		g_twk_TeamRel.m_value = bb_functions.g_Lerp(g_twk_TeamRel.m_value, GameGlobals.g_player.m_relationteam, t_rate);
		g_twk_FanRel.m_value = bb_functions.g_Lerp(g_twk_FanRel.m_value, GameGlobals.g_player.m_relationfans, t_rate);
		g_twk_GirlRel.m_value = bb_functions.g_Lerp(g_twk_GirlRel.m_value, GameGlobals.g_player.m_relationgirlfriend, t_rate);
		g_twk_SponsorRel.m_value = bb_functions.g_Lerp(g_twk_SponsorRel.m_value, GameGlobals.g_player.m_relationsponsors, t_rate);
		g_twk_IntBossRel.m_value = bb_functions.g_Lerp(g_twk_IntBossRel.m_value, GameGlobals.g_player.m_relationbossint, t_rate);
		g_twk_IntTeamRel.m_value = bb_functions.g_Lerp(g_twk_IntTeamRel.m_value, GameGlobals.g_player.m_relationteamint, t_rate);
		g_twk_IntFanRel.m_value = bb_functions.g_Lerp(g_twk_IntFanRel.m_value, GameGlobals.g_player.m_relationfansint, t_rate);
		
		// Sponsor count and incomes are copied outright, not eased.
		g_twk_SponsorCount.m_value = GameGlobals.g_player.p_CountSponsors();
		
		// Writes one income slot per entry of m_sponsors, so that array must not be longer than
		// the ten slots made by g_InitialiseTweakInterface; slots past its length keep their old
		// values.
		for(int i = 0; i <= bb_std_lang.length(GameGlobals.g_player.m_sponsors)-1; i+=1)
		{
			
			g_twk_SponsorIncome[i].m_value = GameGlobals.g_player.m_sponsors[i];
			
		}
		
		return 0;
	}
	
	public static int g_UpdatePlayerSkillTweaks(boolean t_forceDisplayUpdate)
	{
		if (GameGlobals.g_player == null)
		{
			return 0;
		}
		float t_rate = 0.2f;
		if(t_forceDisplayUpdate == true){t_rate = 1.0f;}
		g_twk_BatBoost.m_value = bb_functions.g_Lerp(g_twk_BatBoost.m_value, GameGlobals.g_player.p_GetBatBoost()+0.5f, t_rate);
		g_twk_BatSkill.m_value = bb_functions.g_Lerp(g_twk_BatSkill.m_value, GameGlobals.g_player.p_GetBatSkill(false)+0.5f, t_rate);
		g_twk_BowlSkill.m_value = bb_functions.g_Lerp(g_twk_BowlSkill.m_value, GameGlobals.g_player.p_GetBowlSkill()+0.5f, t_rate);
		g_twk_RunSkill.m_value = bb_functions.g_Lerp(g_twk_RunSkill.m_value, GameGlobals.g_player.p_GetRunSkill()+0.5f, t_rate);
		g_twk_CatchSkill.m_value = bb_functions.g_Lerp(g_twk_CatchSkill.m_value, GameGlobals.g_player.p_GetCatchSkill()+0.5f, t_rate);
		g_twk_ThrowSkill.m_value = bb_functions.g_Lerp(g_twk_ThrowSkill.m_value, GameGlobals.g_player.p_GetThrowSkill()+0.5f, t_rate);
		
		// Star rating progress, skills and star level are set outright after the eased skills.
		g_twk_StarRatingProgress.m_value = GameGlobals.g_player.p_GetStarRating();
		
		g_twk_Skills.m_value = GameGlobals.g_player.p_GetCricketSkills();
		
		g_twk_StarRating.m_value = GameGlobals.g_player.p_GetStarLevel(0);
		
		
		return 0;
		
	}
	public static int g_UpdatePlayerStats()
	{	
		
		// Has no null check, so GameGlobals.g_player must be set before this runs.
		g_twk_Matches[0].m_value = GameGlobals.g_player.m_seasonApps;
		g_twk_Runs[0].m_value = GameGlobals.g_player.m_seasonRuns;
		g_twk_AverageRuns[0].m_value = bb_various.g_SafeDivide(GameGlobals.g_player.m_seasonRuns,GameGlobals.g_player.m_seasonApps,0);
		g_twk_Overs[0].m_value = GameGlobals.g_player.m_seasonOvers;
		g_twk_Wickets[0].m_value = GameGlobals.g_player.m_seasonWickets;
		// Strike rate passes overs times 6, the balls bowled, over wickets: 10 overs and 4 wickets
		// pass 60 and 4.
		g_twk_StrikeRate[0].m_value = bb_various.g_SafeDivide(GameGlobals.g_player.m_seasonOvers*6,GameGlobals.g_player.m_seasonWickets,0);
		g_twk_StarMan[0].m_value = GameGlobals.g_player.m_seasonStarMan;
		g_twk_AvRating[0].m_value = bb_various.g_SafeDivide(GameGlobals.g_player.m_seasonTotalRating,GameGlobals.g_player.m_seasonApps,0);
		// There is no season or international player-of-the-year counter, so those slots are fixed
		// at 0 and only the career slot reads m_potyawards.
		g_twk_PlayerOfYear[0].m_value = 0;
		g_twk_Furthest6[0].m_value = GameGlobals.g_player.m_seasonFurthest6;
		g_twk_FurthestThrow[0].m_value = GameGlobals.g_player.m_seasonFurthestThrow;
		
		g_twk_Matches[1].m_value = GameGlobals.g_player.m_careerApps;
		g_twk_Runs[1].m_value = GameGlobals.g_player.m_careerRuns;
		g_twk_AverageRuns[1].m_value = bb_various.g_SafeDivide(GameGlobals.g_player.m_careerRuns,GameGlobals.g_player.m_careerApps,0);
		g_twk_Overs[1].m_value = GameGlobals.g_player.m_careerOvers;
		g_twk_Wickets[1].m_value = GameGlobals.g_player.m_careerWickets;
		g_twk_StrikeRate[1].m_value = bb_various.g_SafeDivide(GameGlobals.g_player.m_careerOvers*6,GameGlobals.g_player.m_careerWickets,0);
		g_twk_StarMan[1].m_value = GameGlobals.g_player.m_careerStarMan;
		g_twk_AvRating[1].m_value = bb_various.g_SafeDivide(GameGlobals.g_player.m_careerTotalRating,GameGlobals.g_player.m_careerApps,0);
		g_twk_PlayerOfYear[1].m_value = GameGlobals.g_player.m_potyawards;
		g_twk_Furthest6[1].m_value = GameGlobals.g_player.m_careerFurthest6;
		g_twk_FurthestThrow[1].m_value = GameGlobals.g_player.m_careerFurthestThrow;
		
		g_twk_Matches[2].m_value = GameGlobals.g_player.m_intApps;
		g_twk_Runs[2].m_value = GameGlobals.g_player.m_intRuns;
		g_twk_AverageRuns[2].m_value = bb_various.g_SafeDivide(GameGlobals.g_player.m_intRuns,GameGlobals.g_player.m_intApps,0);
		g_twk_Overs[2].m_value = GameGlobals.g_player.m_intOvers;
		g_twk_Wickets[2].m_value = GameGlobals.g_player.m_intWickets;
		g_twk_StrikeRate[2].m_value = bb_various.g_SafeDivide(GameGlobals.g_player.m_intOvers*6,GameGlobals.g_player.m_intWickets,0);
		g_twk_StarMan[2].m_value = GameGlobals.g_player.m_intStarMan;
		g_twk_AvRating[2].m_value = bb_various.g_SafeDivide(GameGlobals.g_player.m_intTotalRating,GameGlobals.g_player.m_intApps,0);
		g_twk_PlayerOfYear[2].m_value = 0;
		g_twk_Furthest6[2].m_value = GameGlobals.g_player.m_intFurthest6;
		g_twk_FurthestThrow[2].m_value = GameGlobals.g_player.m_intFurthestThrow;
		
		// The distance texts are built from the tweak values set just above, so they must stay
		// after those assignments.
		c_TweakValueString.m_Set("Player", "CareerFurthest6Txt", bb_various.g_GetStringDistance(g_twk_Furthest6[1].m_value,true,1));
		c_TweakValueString.m_Set("Player", "SeasonFurthest6Txt", bb_various.g_GetStringDistance(g_twk_Furthest6[0].m_value,true,1));
		c_TweakValueString.m_Set("Player", "InternationalFurthest6Txt", bb_various.g_GetStringDistance(g_twk_Furthest6[2].m_value,true,1));
		
		c_TweakValueString.m_Set("Player", "CareerFurthestThrowTxt", bb_various.g_GetStringDistance(g_twk_FurthestThrow[1].m_value,true,1));
		c_TweakValueString.m_Set("Player", "SeasonFurthestThrowTxt", bb_various.g_GetStringDistance(g_twk_FurthestThrow[0].m_value,true,1));
		c_TweakValueString.m_Set("Player", "InternationalFurthestThrowTxt", bb_various.g_GetStringDistance(g_twk_FurthestThrow[2].m_value,true,1));
		
		return 0;
		
	}
	
}
