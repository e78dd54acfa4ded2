package uk.seltedor.newstarcricket;

class c_TPlayer {
	static int m_arcaderecord;
	static int m_doneenergyrechargemsg;
	static int m_doneloseskillsmsg;
	static int m_donetutorial;
	static int m_facebookLikeRequests;
	static int m_hardmodeunlocked;
	static int m_maximiseCommentary;
	static int m_networkAutoSignIn;
	static int m_opBuyPack1;
	static int m_opDistance;
	static int m_opLanguage;
	static int m_opLastSaveSlot; // the last save slot that was used
	static int m_opReview;
	static int m_opVolume;
	static c_TimeOut m_postMatchRewardedAdTimeout = null;
	static int m_sessionNumber;
	static c_TimeOut m_storeRewardedAdTimeout = null;
	static int m_trainerRewardedAdMatchDelay = 0;
	c_TClub m_myclub = (null);
	int m_iapAgent3 = 0;
	int m_iapAgent2 = 0;
	int m_iapAgent1 = 0;
	int m_iapTrainer3 = 0;
	int m_iapTrainer2 = 0;
	int m_iapTrainer1 = 0;
	float m_energy = 100f;
	int m_starrating = 0;
	int m_nationid = 0;
	c_TMyDate m_date = null;
	int m_careerApps = 0;
	c_TNation m_mynation = null;
	float m_relationbossint = 0f;

	// Builds the comma-separated global save record
	public static String m_GetGlobalData() {
		String ret;

		ret = "" + c_TPlayer.m_arcaderecord + ","
			+ c_TPlayer.m_donetutorial + ","
			+ bb_.g_gIAP_CareerMode + ","
			+ bb_.g_gIAP_PitchPack + ","
			+ c_TPlayer.m_opVolume + ","
			+ c_TPlayer.m_opLanguage + ","
			+ c_TPlayer.m_opDistance + ","
			+ c_TPlayer.m_opReview + ","
			+ c_TPlayer.m_opBuyPack1 + ","
			+ c_TPlayer.m_opLastSaveSlot + ","
			+ bb_.g_gIAP_UserBallsSpecialEffect + ","
			+ c_TPlayer.m_doneloseskillsmsg + ","
			+ c_TPlayer.m_hardmodeunlocked + ","
			+ c_TPlayer.m_facebookLikeRequests + ","
			+ c_TPlayer.m_sessionNumber + ","
			+ c_TPlayer.m_doneenergyrechargemsg + ","
			+ bb_.g_fuseparam_changeprolicensetoremoveads + ","
			+ c_TPlayer.m_networkAutoSignIn + ","
			+ c_FlurryTracking.m_flurryFTUEFunnelState + ","
			+ c_FlurryTracking.m_flurryGPFunnelState + ","
			+ c_FlurryTracking.m_totalIAPMade + ","
			+ c_FlurryTracking.m_totalCareersStarted + ","
			+ c_FlurryTracking.m_totalPlayTime + ","
			;

		// Each install date/time element is followed by ':', so the whole array sits inside a
		// single comma field; an empty array leaves that field empty.
		for (int i = 0; i <= bb_std_lang.length(c_FlurryTracking.m_installDateTime) - 1; i++) {
			ret += "" + c_FlurryTracking.m_installDateTime[i] + ":";
		}
		// the four empty fields keep the positions of the later values
		ret = "" + ret + ","
			+ c_FlurryTracking.m_totalStarmanAwards + ","
			+ c_FlurryTracking.m_totalMatchesAllCareers + ","
			+ c_TweakValueFloat.m_Get("Match", "MatchSpeed").m_value + ","
			+ c_TPlayer.m_maximiseCommentary + ","
			+ ","
			+ ","
			+ ","
			+ ","
			+ c_FlurryTracking.m_totalWicketsAllCareers + ","
			+ c_TPlayer.m_trainerRewardedAdMatchDelay + ","
			+ (c_Cloud.m_mustFinishUpdating ? 1 : 0)
			;
		// Field order is positional: a new value goes at the end, or into one of the empty fields,
		// never between existing ones.
		return "" + ret;
	}

	// Debug panel data followed by all load strings joined with ';'
	public static String m_GetCompleteLoadString() {
		c_StringStack stack;

		stack = new c_StringStack().m_StringStack_new2();

		String[] loadStrings = c_GameEngine.m_loadstring;
		for (int i = 0; i < bb_std_lang.length(loadStrings); i++) {
			stack.p_Push25(loadStrings[i]);
		}

		// The debug panel string is prefixed with no separator, so its own format must mark where
		// it ends.
		return c_DebugPanel.m_SaveString() + stack.p_Join(";");
	}

	public static int m_SaveTheLoadString() {
		bb_various.g_Applog("SaveTheLoadString");
		bb_app.g_SaveState(c_TPlayer.m_GetCompleteLoadString());
		
		return 0;
	}
	
	public static int m_SaveGlobalData() {
		bb_std_lang.print("SaveGlobalData - opLastSaveSlot " + c_TPlayer.m_opLastSaveSlot);

		// Slot 0 of the load strings always holds the global record, so it is refreshed before the
		// full save string is rebuilt.
		c_GameEngine.m_loadstring[0] = c_TPlayer.m_GetGlobalData();
		m_SaveTheLoadString();
	
		return 0;
	}
	
	public static boolean m_IsPlayerInCareerMode() {
		return bb_.g_player != null && bb_.g_player.m_myclub != null;
	}

	/**
	 * Tier 3 outranks 2 and 1; any count above zero counts as owned.
	 */
	public final int p_GotAgent() {
		if (this.m_iapAgent3 > 0)
			return 3;
		if (this.m_iapAgent2 > 0)
			return 2;
		if (this.m_iapAgent1 > 0)
			return 1;
	
		return 0;
	}

	/**
	 * The count returned is from the same tier that p_GotAgent reports.
	 */
	public final int p_GetAgentRemaining() {
		if (this.m_iapAgent3 > 0)
			return this.m_iapAgent3;
		if (this.m_iapAgent2 > 0)
			return this.m_iapAgent2;
		if (this.m_iapAgent1 > 0)
			return this.m_iapAgent1;
	
		return 0;
	}

	public final int p_GotTrainer() {
		if (this.m_iapTrainer3 > 0)
			return 3;
		if (this.m_iapTrainer2 > 0)
			return 2;
		if (this.m_iapTrainer1 > 0)
			return 1;
	
		return 0;
	}

	/**
	 * The count returned is from the same tier that p_GotTrainer reports.
	 */
	public final int p_GetTrainerRemaining() {
		if (this.m_iapTrainer3 > 0)
			return this.m_iapTrainer3;
		if (this.m_iapTrainer2 > 0)
			return this.m_iapTrainer2;
		if (this.m_iapTrainer1 > 0)
			return this.m_iapTrainer1;
	
		return 0;
	}

	/**
	 * A rating of 0 means use this player's own rating; each 100 points is one star level, so 250
	 * gives level 3.
	 */
	public final int p_GetStarLevel(int t_rating)  {
		if (t_rating == 0)
			t_rating = this.m_starrating;
		return t_rating / 100 + 1;
	}

	public final int p_GetAge() {
		// Age is the date's year plus 17, so year 1 is age 18.
		return this.m_date.p_GetYear() + 17;
	}

	public final int p_UpdateEnergy(float t_e) {
		// Energy is clamped to 0..100 before the global player's energy bar is redrawn.
		this.m_energy = bb_various.g_ValidateMinMaxFloat(this.m_energy + t_e, 0.0f, 100.0f);
		c_TScreen_GameMenu.m_prg_Energy.p_SetPercent(bb_.g_player.m_energy, false, 0f);
		return 0;
	}

	/**
	 * Only the progress within the current star level, 0 to 99; 250 gives 50.
	 */
	public final float p_GetStarRating() {
		return this.m_starrating % 100;
	}

	public final boolean p_InternationalBossRelationshipTooLow() {
		return this.m_relationbossint < 50;
	}

	public final boolean p_InAcademy() {
		return this.m_nationid == 199;
	}

	public final c_TFixture p_GetNextFixture(boolean t_onlyPlayable) {
		c_TFixture fix1, fix2;
	
		if (this.m_myclub == null)
			return null;
	
		fix1 = this.m_myclub.p_GetNextFixture2(0);
		// Only the club is null-checked, so the nation must be set whenever the club is.
		fix2 = this.m_mynation.p_GetNextFixture2(0);

		// With a boss relationship under 50, the nation fixture is dropped when only playable
		// fixtures are wanted and either there is no club fixture or the player is in the academy.
		if (t_onlyPlayable && this.p_InternationalBossRelationshipTooLow() && (fix1 == null || this.p_InAcademy()))
			fix2 = null;
	
		// Once there are more than 5 career appearances and both fixtures exist, the earlier start
		// date wins and a tie goes to the nation fixture.
		if (this.m_careerApps > 5 && fix1 != null && fix2 != null) {
			if (fix1.m_sdate < fix2.m_sdate)
				return fix1;
			else
				return fix2;
		}
		else {
			// Otherwise the club fixture comes first, and a nation fixture is offered only in the
			// current player year.
			if (fix1 != null)
				return fix1;
			else if (fix2 != null && fix2.p_GetDate().p_GetYear() == bb_.g_player.m_date.p_GetYear())
				return fix2;
			else
				return null;
		}
	}

	public static void m_StartStoreRewardedAdTimeout() {
		c_TPlayer.m_storeRewardedAdTimeout = new c_TimeOut().m_TimeOut_new(0, 0, 0, bb_.g_fuseparam_rewarded_ad_store_timeout_hours, 0, 0, 0);
	}

	public static void m_StartpostMatchRewardedAdTimeout() {
		c_TPlayer.m_postMatchRewardedAdTimeout = new c_TimeOut().m_TimeOut_new(0, 0, 0, bb_.g_fuseparam_rewarded_ad_post_match_timeout_hours, 0, 0, 0);
	}
}
