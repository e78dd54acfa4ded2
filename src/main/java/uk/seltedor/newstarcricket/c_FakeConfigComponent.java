/*
 * A configuration component that answers game configuration lookups from a fixed string table
 * filled in its constructor. p_GetGameConfigurationValue returns the stored string, or an empty
 * string for unknown keys. The lifecycle hooks only print warnings, while the update and consent
 * hooks do nothing.
 */
package uk.seltedor.newstarcricket;

class c_FakeConfigComponent extends c_SocialComponent implements c_ConfigAbstr{
	public final c_FakeConfigComponent m_FakeConfigComponent_new(){
		// m_table is static, so every instance reads and writes the same table, and each
		// construction writes these keys again.
		super.m_SocialComponent_new();
		// Each resale multiplier is keyed by bat name and stored as a string; one entry holds
		// "OFF" instead of a number, so readers must handle non-numeric values.
		m_table.p_Set4("Bat_ResellMult_H1T-Prestige","0.5");
		m_table.p_Set4("Bat_ResellMult_Mana L540 303","0.5");
		m_table.p_Set4("Bat_ResellMult_Mana L540 404","0.5");
		m_table.p_Set4("Bat_ResellMult_Mana L540 606","0.5");
		m_table.p_Set4("Bat_ResellMult_Mana L540 808","0.5");
		m_table.p_Set4("Bat_ResellMult_MAX-Strike","0.5");
		m_table.p_Set4("Bat_ResellMult_Paragon L555 303","0.5");
		m_table.p_Set4("Bat_ResellMult_Paragon L555 404","0.5");
		m_table.p_Set4("Bat_ResellMult_Paragon L555 606","0.5");
		m_table.p_Set4("Bat_ResellMult_Paragon L555 808","0.5");
		m_table.p_Set4("Bat_ResellMult_Paragon L555 Original","OFF");
		m_table.p_Set4("Bat_ResellMult_Pro Hit","0.5");
		m_table.p_Set4("Bat_ResellMult_Pure","0.5");
		m_table.p_Set4("Bat_ResellMult_S1X-Falcon","0.5");
		m_table.p_Set4("Bat_ResellMult_TRU-Elite Hit","0.5");
		m_table.p_Set4("Bat_ResellMult_TRU-Viper","0.5");
		// Ad placement keys hold device-scope words rather than booleans.
		m_table.p_Set4("ShowAd_Casino","ALL_DEVICES");
		m_table.p_Set4("ShowAd_MainMenu","NO_DEVICES");
		m_table.p_Set4("ShowAd_MatchMid","NO_DEVICES");
		m_table.p_Set4("ShowAd_MatchStart","NO_DEVICES");
		m_table.p_Set4("ShowAd_OnLoad","NO_DEVICES");
		m_table.p_Set4("ShowAd_Training","ALL_DEVICES");
		m_table.p_Set4("ShowAd_WeeklyReview","ALL_DEVICES");
		// Numbers such as these match counts and the starting currency are stored as text and must
		// be parsed by the caller.
		m_table.p_Set4("try_old_bat_matches1","5");
		m_table.p_Set4("try_old_bat_matches2","5");
		m_table.p_Set4("Bux_At_Start","40");
		// Store links for the numbered interstitials 1 to 4; entry 5 holds a plain identifier
		// string instead of a link.
		m_table.p_Set4("fake_interstitial_1_store_url","https://www.games.example/releases/476");
		m_table.p_Set4("fake_interstitial_2_store_url","https://www.games.example/releases/476");
		m_table.p_Set4("fake_interstitial_3_store_url","https://www.games.example/releases/476");
		m_table.p_Set4("fake_interstitial_4_store_url","https://play.google.com/store/apps/details?id=com.example.app");
		m_table.p_Set4("fake_interstitial_5_store_url","app|store|staff|com.example.trainer_1.1");
		m_table.p_Set4("Bat_ResellMult_Mana L540 909","com.example.mana909_alt_1.1");
		return this;
	}
	@Override
	public final String p_GetName(){
		return "FakeConfig";
	}
	@Override
	public final void p_Update(){
	}
	@Override
	public final void p_OnStart(){
		// These hooks print a warning and otherwise have no effect.
		bb_std_lang.print("Warning: "+p_GetName()+" does not implement OnStart");
	}
	@Override
	public final void p_OnEnd(){
		bb_std_lang.print("Warning: "+p_GetName()+" does not implement OnEnd");
	}
	@Override
	public final void p_OnResume(){
		bb_std_lang.print("Warning: "+p_GetName()+" does not implement OnResume");
	}
	@Override
	public final void p_OnPause(){
		bb_std_lang.print("Warning: "+p_GetName()+" does not implement OnPause");
	}
	@Override
	public final void p_OnConsentGiven(){
	}
	@Override
	public final void p_OnConsentDenied(){
	}
	@Override
	public final String p_GetGameConfigurationValue(String key){
		// The Contains check comes first, so a missing key yields "" and callers must treat an
		// empty string as absent.
		if(m_table.p_Contains(key)){
			return m_table.p_Get(key);
		}
		return "";
	}
	static c_StringMap3 m_table;
}
