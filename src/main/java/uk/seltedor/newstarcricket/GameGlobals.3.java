package uk.seltedor.newstarcricket;

/**
 * Holds process-wide game settings. Most fields start with local defaults and are overwritten by
 * g_RefreshRemoteConfiguration when the service provides a usable value.
 */
class GameGlobals {
    static int g_gIAP_CareerMode;
    static int g_gPaidVersion;
    static String g_gDatabaseFolder;
    static String g_fuseparam_cdn_enabled;
    static int g_fuseparam_buxforreview;
    static int g_fuseparam_buxforlike;
    static int g_fuseparam_maxrelationshipsperday;
    static int g_fuseparam_maxtrainingperday;
    static int g_fuseparam_cap_wageatlevel;
    static int g_fuseparam_cap_nrgprice_atlevel;
    static int g_fuseparam_min_weeks_until_skills_drop;
    static float g_fuseparam_energy_recovery_perday;
    static float g_fuseparam_energy_depletion_match;
    static float g_fuseparam_energyrecharge_perday;
    static String g_fuseparam_changeprolicensetoremoveads;
    static int g_fuseparam_bux_at_start;
    static String g_fuseparam_inappbux_mostpopular;
    static String g_fuseparam_inappbux_bestvalue;
    static String g_fuseparam_inappstaff_mostpopular;
    static String g_fuseparam_inappstaff_bestvalue;
    static String g_fuseparam_inappbat_mostpopular;
    static String g_fuseparam_inappbat_bestvalue;
    static String g_fuseparam_inappnrg_mostpopular;
    static String g_fuseparam_inappnrg_bestvalue;
    static String g_fuseparam_dribbling_onoff;
    static String g_fuseparam_rewards_if_remove_ads;
    static int g_fuseparam_premcareer_agent;
    static int g_fuseparam_premcareer_boots;
    static int g_fuseparam_premcareer_bux;
    static int g_fuseparam_premcareer_contract_assistbonus;
    static int g_fuseparam_premcareer_contract_wage;
    static int g_fuseparam_premcareer_contract_goalbonus;
    static int g_fuseparam_premcareer_lifestyle_luxury;
    static int g_fuseparam_premcareer_lifestyle_property;
    static int g_fuseparam_premcareer_nrg;
    static int g_fuseparam_premcareer_energy;
    static int g_fuseparam_feel_good_first_show;
    static int g_fuseparam_feel_good_award_cumulative;
    static int g_fuseparam_feel_good_award_frequency;
    static int g_fuseparam_feel_good_hattrick_cumulative;
    static int g_fuseparam_feel_good_hattrick_frequency;
    static String g_fuseparam_feel_good_like_facebook;
    static int g_fuseparam_feel_good_longestgoal_cumulative;
    static int g_fuseparam_feel_good_longestgoal_frequency;
    static int g_fuseparam_feel_good_newclub_cumulative;
    static int g_fuseparam_feel_good_newclub_frequency;
    static String g_fuseparam_feel_good_post_facebook;
    static String g_fuseparam_feel_good_post_twitter;
    static String g_fuseparam_feel_good_rate_appstore;
    static int g_fuseparam_feel_good_review_cumulative;
    static int g_fuseparam_feel_good_review_frequency;
    static int g_fuseparam_feel_good_shock_cumulative;
    static int g_fuseparam_feel_good_shock_frequency;
    static int g_fuseparam_feel_good_starman_club_cumulative;
    static int g_fuseparam_feel_good_starman_club_frequency;
    static int g_fuseparam_feel_good_starman_int_cumulative;
    static int g_fuseparam_feel_good_starman_int_frequency;
    static int g_fuseparam_feel_good_stylish_cumulative;
    static int g_fuseparam_feel_good_stylish_frequency;
    static int g_fuseparam_old_bat_matches1;
    static int g_fuseparam_old_bat_matches2;
    static int g_fuseparam_free_nrg_delay;
    static float g_fuseparam_ad_fill_rate_adrally;
    static float g_fuseparam_ad_fill_rate_tapjoy;
    static float g_fuseparam_ad_fill_rate_admob;
    static float g_fuseparam_ad_fill_rate_ogury;
    /**
     * This string is passed unchanged to the ad manager's p_ApplyConfig at the end of every
     * refresh.
     */
    static String g_fuseparam_ad_config;
    static float g_fuseparam_cache_interstitial_ad_timeout_seconds;
    static int g_fuseparam_fake_interstitial_1_activated;
    static int g_fuseparam_fake_interstitial_2_activated;
    static int g_fuseparam_fake_interstitial_3_activated;
    static int g_fuseparam_fake_interstitial_4_activated;
    static int g_fuseparam_fake_interstitial_5_activated;
    static String g_fuseparam_fake_interstitial_1_image_url;
    static String g_fuseparam_fake_interstitial_2_image_url;
    static String g_fuseparam_fake_interstitial_3_image_url;
    static String g_fuseparam_fake_interstitial_4_image_url;
    static String g_fuseparam_fake_interstitial_5_image_url;
    static String g_fuseparam_fake_interstitial_1_store_url;
    static String g_fuseparam_fake_interstitial_2_store_url;
    static String g_fuseparam_fake_interstitial_3_store_url;
    static String g_fuseparam_fake_interstitial_4_store_url;
    static String g_fuseparam_fake_interstitial_5_store_url;
    static int g_fuseparam_fake_interstitial_exit_button_timeout;
    /**
     * The offline fake interstitial flags are kept as strings. The check delay is normalized to
     * digits when it is received.
     */
    static String g_fuseparam_fake_interstitial_offline_active;
    static String g_fuseparam_fake_interstitial_offline_check_delay;
    static String g_fuseparam_debug_profilename;
    // Deadline in milliseconds while waiting for an ad; negative when not waiting.
    static int g_cacheAdTimeout;

    // Reads the remote game configuration; numeric values below half of the current value are ignored.
    public static int g_RefreshRemoteConfiguration() {
        bb_various.g_Applog("RefreshRemoteConfiguration");
        // This value does not use the half rule. Any parsable float is written straight into the
        // RelationshipMods tweak.
        String t_relToStarScale = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("RelToStarScale");
        if (t_relToStarScale.length() != 0) {
            c_TweakValueFloat.m_Set("RelationshipMods", "RelToStarScale", Float.parseFloat(t_relToStarScale.trim()));
        }
        String t_showNationDiff = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Show_Nation_Difficulty");
        if (t_showNationDiff.length() != 0) {
            // The value is parsed as an integer but stored through the float tweak setter, so "2"
            // becomes 2.0. A decimal such as "1.5" throws here.
            c_TweakValueFloat.m_Set("Onboarding", "ShowNationDiff", Integer.parseInt(t_showNationDiff.trim()));
        }
        String t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Bux_For_Review");
        // This is the half rule mentioned above. Integer division is used, so with a current value
        // of 100 a remote 49 is rejected and 50 is accepted. With a current value of 5 the
        // threshold is 2. Negative values are rejected whenever the current value is 2 or more.
        // The string is parsed twice, once for the check and once for the assignment.
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_buxforreview / 2)) {
            g_fuseparam_buxforreview = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Bux_For_Like");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_buxforlike / 2)) {
            g_fuseparam_buxforlike = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Max_Relationships_PerDay");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_maxrelationshipsperday / 2)) {
            g_fuseparam_maxrelationshipsperday = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Max_Training_PerDay");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_maxtrainingperday / 2)) {
            g_fuseparam_maxtrainingperday = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("superboots_1_matches");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_superboots_1_matches / 2)) {
            g_fuseparam_superboots_1_matches = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("swrvboots_1_matches");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_swrvboots_1_matches / 2)) {
            g_fuseparam_swrvboots_1_matches = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("swrvboots_2_matches");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_swrvboots_2_matches / 2)) {
            g_fuseparam_swrvboots_2_matches = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Cap_wageatlevel");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_cap_wageatlevel / 2)) {
            g_fuseparam_cap_wageatlevel = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Cap_NRGprice_AtLevel");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_cap_nrgprice_atlevel / 2)) {
            g_fuseparam_cap_nrgprice_atlevel = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Weeks_Until_Skills_Drop_At_Start");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_weeks_until_skills_drop / 2)) {
            g_fuseparam_weeks_until_skills_drop = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Weeks_Until_Skills_Drop_Min");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_min_weeks_until_skills_drop / 2)) {
            g_fuseparam_min_weeks_until_skills_drop = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Energy_Recovery_PerDay");
        // This is the float form of the half rule, with no rounding. With a current value of 10.0
        // a remote 4.9 is rejected and 5.0 is accepted. If the current value is 0 or negative, any
        // non-negative value passes.
        if (!(t_value.length() == 0 || Float.parseFloat(t_value.trim()) < g_fuseparam_energy_recovery_perday / 2.0f)) {
            g_fuseparam_energy_recovery_perday = Float.parseFloat(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Energy_Depletion_Match");
        if (!(t_value.length() == 0 || Float.parseFloat(t_value.trim()) < g_fuseparam_energy_depletion_match / 2.0f)) {
            g_fuseparam_energy_depletion_match = Float.parseFloat(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_ProLicense");
        // Promotion strings are stored as received, without trimming or changing case.
        if (t_value.length() != 0) {
            g_fuseparam_promo_prolicense = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_PitchPack");
        if (t_value.length() != 0) {
            g_fuseparam_promo_pitchpack = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Bux_At_Start");
        // The starting bux must be strictly positive. Zero and negative values keep the current
        // amount, and there is no half rule for this setting.
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) <= 0)) {
            g_fuseparam_bux_at_start = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_WebPage_Bg");
        if (t_value.length() != 0) {
            g_fuseparam_promo_webpage = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_Newspaper_Bg");
        if (t_value.length() != 0) {
            g_fuseparam_promo_newspaper = t_value;
        }
        // Each of the three relationship settings below applies the half rule against its own
        // current value.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Cap_NRGprice_AtLevel");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_relationship_boss / 2)) {
            g_fuseparam_relationship_boss = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Cap_NRGprice_AtLevel");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_relationship_team / 2)) {
            g_fuseparam_relationship_team = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Cap_NRGprice_AtLevel");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_relationship_fans / 2)) {
            g_fuseparam_relationship_fans = Integer.parseInt(t_value.trim());
        }
        // Remote keys ShowInApp_Bux1 to ShowInApp_Bux9 fill array slots 0 to 8, so
        // g_fuseparam_showinapp_bux must hold at least nine entries. Slots with no remote value
        // keep their earlier contents.
        int t_param = 1;
        while (t_param <= 9) {
            t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_Bux" + String.valueOf(t_param));
            if (t_value.length() != 0) {
                g_fuseparam_showinapp_bux[t_param - 1] = Integer.parseInt(t_value.trim());
            }
            t_param++;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("InApp_Bux_MostPopular");
        // An absent value copies the local tweak into the global. A remote value is written to
        // both the global and the tweak, so the two stay in step and a later absent value falls
        // back to the remote one.
        if (t_value.length() == 0 || t_value.compareTo("") == 0) {
            g_fuseparam_inappbux_mostpopular = c_TweakValueString.m_Get("Products", "Bux_Popular").m_value;
        } else {
            g_fuseparam_inappbux_mostpopular = t_value;
            c_TweakValueString.m_Get("Products", "Bux_Popular").m_value = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("InApp_Bux_BestValue");
        if (t_value.length() == 0 || t_value.compareTo("") == 0) {
            g_fuseparam_inappbux_bestvalue = c_TweakValueString.m_Get("Products", "Bux_Value").m_value;
        } else {
            g_fuseparam_inappbux_bestvalue = t_value;
            c_TweakValueString.m_Get("Products", "Bux_Value").m_value = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("InApp_Staff_MostPopular");
        if (t_value.length() == 0 || t_value.compareTo("") == 0) {
            g_fuseparam_inappstaff_mostpopular = c_TweakValueString.m_Get("Products", "Staff_Popular").m_value;
        } else {
            g_fuseparam_inappstaff_mostpopular = t_value;
            c_TweakValueString.m_Get("Products", "Staff_Popular").m_value = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("InApp_Staff_BestValue");
        if (t_value.length() == 0 || t_value.compareTo("") == 0) {
            g_fuseparam_inappstaff_bestvalue = c_TweakValueString.m_Get("Products", "Staff_Value").m_value;
        } else {
            g_fuseparam_inappstaff_bestvalue = t_value;
            c_TweakValueString.m_Get("Products", "Staff_Value").m_value = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("InApp_Bat_MostPopular");
        if (t_value.length() == 0 || t_value.compareTo("") == 0) {
            g_fuseparam_inappbat_mostpopular = c_TweakValueString.m_Get("Products", "Bat_Popular").m_value;
        } else {
            g_fuseparam_inappbat_mostpopular = t_value;
            c_TweakValueString.m_Get("Products", "Bat_Popular").m_value = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("InApp_Bat_BestValue");
        if (t_value.length() == 0 || t_value.compareTo("") == 0) {
            g_fuseparam_inappbat_bestvalue = c_TweakValueString.m_Get("Products", "Bat_Value").m_value;
        } else {
            g_fuseparam_inappbat_bestvalue = t_value;
            c_TweakValueString.m_Get("Products", "Bat_Value").m_value = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("InApp_NRG_MostPopular");
        if (t_value.length() == 0 || t_value.compareTo("") == 0) {
            g_fuseparam_inappnrg_mostpopular = c_TweakValueString.m_Get("Products", "NRG_Popular").m_value;
        } else {
            g_fuseparam_inappnrg_mostpopular = t_value;
            c_TweakValueString.m_Get("Products", "NRG_Popular").m_value = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("InApp_NRG_BestValue");
        if (t_value.length() == 0 || t_value.compareTo("") == 0) {
            g_fuseparam_inappnrg_bestvalue = c_TweakValueString.m_Get("Products", "NRG_Value").m_value;
        } else {
            g_fuseparam_inappnrg_bestvalue = t_value;
            c_TweakValueString.m_Get("Products", "NRG_Value").m_value = t_value;
        }
        // The shop order settings differ from the highlight settings above. When the value is
        // absent, the global is restored from the Original* tweak. A remote value is written to
        // the non-original tweak, so the Original* entry always keeps the local default.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Shop_Order_Bux");
        if (t_value.length() == 0 || t_value.compareTo("") == 0) {
            g_fuseparam_shop_order_bux = c_TweakValueString.m_Get("Products", "OriginalBuxOrder").m_value;
        } else {
            g_fuseparam_shop_order_bux = t_value;
            c_TweakValueString.m_Get("Products", "BuxOrder").m_value = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Shop_Order_NRG");
        if (t_value.length() == 0 || t_value.compareTo("") == 0) {
            g_fuseparam_shop_order_nrg = c_TweakValueString.m_Get("Products", "OriginalNRGOrder").m_value;
        } else {
            g_fuseparam_shop_order_nrg = t_value;
            c_TweakValueString.m_Get("Products", "NRGOrder").m_value = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Shop_Order_Staff");
        if (t_value.length() == 0 || t_value.compareTo("") == 0) {
            g_fuseparam_shop_order_staff = c_TweakValueString.m_Get("Products", "OriginalStaffOrder").m_value;
        } else {
            g_fuseparam_shop_order_staff = t_value;
            c_TweakValueString.m_Get("Products", "StaffOrder").m_value = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Shop_Order_Bats");
        if (t_value.length() == 0 || t_value.compareTo("") == 0) {
            g_fuseparam_shop_order_bats = c_TweakValueString.m_Get("Products", "OriginalBatOrder").m_value;
        } else {
            g_fuseparam_shop_order_bats = t_value;
            c_TweakValueString.m_Get("Products", "BatOrder").m_value = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_Agent1");
        // Flag strings are stored in upper case, so "yes" and "Yes" both become "YES". Empty
        // values leave the existing flag as it is.
        if (t_value.length() != 0) {
            g_fuseparam_showinapp_agent1 = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_Agent2");
        if (t_value.length() != 0) {
            g_fuseparam_showinapp_agent2 = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_Agent3");
        if (t_value.length() != 0) {
            g_fuseparam_showinapp_agent3 = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_Trainer1");
        if (t_value.length() != 0) {
            g_fuseparam_showinapp_trainer1 = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_Trainer2");
        if (t_value.length() != 0) {
            g_fuseparam_showinapp_trainer2 = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_Trainer3");
        if (t_value.length() != 0) {
            g_fuseparam_showinapp_trainer3 = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_NRG1");
        if (t_value.length() != 0) {
            g_fuseparam_showinapp_nrg1 = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_NRG4");
        if (t_value.length() != 0) {
            g_fuseparam_showinapp_nrg4 = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_NRG10");
        if (t_value.length() != 0) {
            g_fuseparam_showinapp_nrg10 = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_SuperBoots1");
        if (t_value.length() != 0) {
            g_fuseparam_showinapp_superboots1 = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_SwrvBoots1");
        if (t_value.length() != 0) {
            g_fuseparam_showinapp_swrvboots1 = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_SwrvBoots2");
        if (t_value.length() != 0) {
            g_fuseparam_showinapp_swrvboots2 = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_FreeBux");
        // The free bux promotion accepts any parsable value up to 1000 inclusive. Larger values
        // are ignored. There is no lower bound, so negative values are accepted.
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) > 1000)) {
            g_fuseparam_promo_freebux = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_FreeNRG");
        // The free NRG promotion has the same kind of cap, with 10 as the largest accepted value.
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) > 10)) {
            g_fuseparam_promo_freenrg = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_Reference");
        if (t_value.length() != 0) {
            g_fuseparam_promo_ref = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Dribbling_OnOff");
        if (t_value.length() != 0) {
            g_fuseparam_dribbling_onoff = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Energy_IdleRecharge_PerDay");
        // The idle recharge rate is capped at 1000.0 per day inclusive and has no lower bound.
        if (!(t_value.length() == 0 || Float.parseFloat(t_value.trim()) > 1000.0f)) {
            g_fuseparam_energyrecharge_perday = Float.parseFloat(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ChangeProLicenseToRemoveAds");
        if (t_value.length() != 0) {
            g_fuseparam_changeprolicensetoremoveads = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("RooneyCheatActive");
        if (t_value.length() != 0) {
            g_fuseparam_rooneycheatactive = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_PremCareer");
        if (t_value.length() != 0) {
            g_fuseparam_showinapp_premcareer = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_PremCareer_PopUp");
        if (t_value.length() != 0) {
            g_fuseparam_showinapp_premcareer_popup = t_value.toUpperCase();
        }
        // The premium career values have no bounds or half rule. Any parsable integer replaces the
        // current value.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_agent");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_agent = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_boots");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_boots = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_bux");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_bux = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_contract_assistbonus");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_contract_assistbonus = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_contract_wage");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_contract_wage = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_contract_goalbonus");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_contract_goalbonus = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_lifestyle_luxury");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_lifestyle_luxury = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_lifestyle_property");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_lifestyle_property = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_lifestyle_vehicle");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_lifestyle_vehicle = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_nrg");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_nrg = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_relationship_boss");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_relationship_boss = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_relationship_fans");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_relationship_fans = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_relationship_friends");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_relationship_friends = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_relationship_sponsor");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_relationship_sponsor = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_skill");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_skill = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_skill_drills");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_skill_drills = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_energy");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_energy = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_sponsors");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_sponsors = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_starpower");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_starpower = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_teamstatus");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_teamstatus = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("premcareer_trainer");
        if (t_value.length() != 0) {
            g_fuseparam_premcareer_trainer = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_Special_Effect");
        if (t_value.length() != 0) {
            g_fuseparam_showinapp_special_effect = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("CDN_Enabled");
        if (t_value.length() != 0) {
            g_fuseparam_cdn_enabled = t_value.toUpperCase();
        }
        // The feel-good settings are also taken as received and have no range check.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_first_show");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_first_show = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_award_cumulative");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_award_cumulative = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_award_frequency");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_award_frequency = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_hattrick_cumulative");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_hattrick_cumulative = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_hattrick_frequency");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_hattrick_frequency = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_like_facebook");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_like_facebook = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_longestgoal_cumulative");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_longestgoal_cumulative = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_longestgoal_frequency");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_longestgoal_frequency = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_starman_club_cumulative");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_starman_club_cumulative = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_starman_club_frequency");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_starman_club_frequency = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_starman_int_cumulative");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_starman_int_cumulative = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_starman_int_frequency");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_starman_int_frequency = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_newclub_cumulative");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_newclub_cumulative = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_newclub_frequency");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_newclub_frequency = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_post_facebook");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_post_facebook = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_post_twitter");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_post_twitter = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_rate_appstore");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_rate_appstore = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_review_cumulative");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_review_cumulative = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_review_frequency");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_review_frequency = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_shock_cumulative");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_shock_cumulative = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_shock_frequency");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_shock_frequency = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_stylish_cumulative");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_stylish_cumulative = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("feel_good_stylish_frequency");
        if (t_value.length() != 0) {
            g_fuseparam_feel_good_stylish_frequency = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("try_old_bat_matches1");
        if (t_value.length() != 0) {
            g_fuseparam_old_bat_matches1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("try_old_bat_matches2");
        if (t_value.length() != 0) {
            g_fuseparam_old_bat_matches2 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("try_trainer_matches");
        if (t_value.length() != 0) {
            g_fuseparam_try_trainer_matches = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("try_trainer_popup");
        if (t_value.length() != 0) {
            g_fuseparam_try_trainer_popup = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("try_agent_matches");
        if (t_value.length() != 0) {
            g_fuseparam_try_agent_matches = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("try_agent_popup");
        if (t_value.length() != 0) {
            g_fuseparam_try_agent_popup = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_Stadium1");
        if (t_value.length() != 0) {
            g_fuseparam_promotion_stadium1 = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_Stadium4");
        if (t_value.length() != 0) {
            g_fuseparam_promotion_stadium4 = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_Stadium4n");
        if (t_value.length() != 0) {
            g_fuseparam_promotion_stadium4n = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_Overlay_Use");
        if (t_value.length() != 0) {
            g_fuseparam_promotion_overlay_use = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("try_before_you_buy");
        if (t_value.length() != 0) {
            g_fuseparam_try_before_you_buy = t_value.toUpperCase();
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("free_nrg_delay");
        if (t_value.length() != 0) {
            g_fuseparam_free_nrg_delay = Integer.parseInt(t_value.trim());
        }
        // The alternative IAP values are taken without bounds. Each remote key writes to its own
        // field, and the key names differ from the field names, for example alt_iap_superbat_1
        // writes g_fuseparam_showInApp_Stingray_alt1.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_bux1");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_bux1_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_bux2");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_bux2_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_bux3");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_bux3_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_bux4");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_bux4_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_bux5");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_bux5_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_bux6");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_bux6_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_bux7");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_bux7_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_bux8");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_bux8_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_bux9");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_bux9_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_agent2");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_agent2_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_agent3");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_agent3_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_trainer2");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_trainer2_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_trainer3");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_trainer3_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_nrg1");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_NRG1_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_nrg4");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_NRG4_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_nrg10");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_NRG10_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_classicnrg4");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_NRGClassic4_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_superbat_1");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_Stingray_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_superbat_2");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_Shark_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_superbat_3");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_Ultimate_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_mana_f4");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_ManaF4_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_paragon_f4");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_ParagonF4_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_mana_909");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_Mana909_alt1 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("alt_iap_paragon_909");
        if (t_value.length() != 0) {
            g_fuseparam_showInApp_Paragon909_alt1 = Integer.parseInt(t_value.trim());
        }
        // Fill rates are clamped to the range 0 to 1, so 1.5 is stored as 1.0 and -0.2 as 0.0.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ad_fill_rate_adrally");
        if (t_value.length() != 0) {
            g_fuseparam_ad_fill_rate_adrally = bb_math2.g_Clamp2(Float.parseFloat(t_value.trim()), 0.0f, 1.0f);
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ad_fill_rate_tapjoy");
        if (t_value.length() != 0) {
            g_fuseparam_ad_fill_rate_tapjoy = bb_math2.g_Clamp2(Float.parseFloat(t_value.trim()), 0.0f, 1.0f);
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ad_fill_rate_admob");
        if (t_value.length() != 0) {
            g_fuseparam_ad_fill_rate_admob = bb_math2.g_Clamp2(Float.parseFloat(t_value.trim()), 0.0f, 1.0f);
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ad_fill_rate_ogury");
        if (t_value.length() != 0) {
            g_fuseparam_ad_fill_rate_ogury = bb_math2.g_Clamp2(Float.parseFloat(t_value.trim()), 0.0f, 1.0f);
        }
        // Rewarded fill rates use the same 0 to 1 clamp.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_fill_rate_adrally");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_fill_rate_adrally = bb_math2.g_Clamp2(Float.parseFloat(t_value.trim()), 0.0f, 1.0f);
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_fill_rate_admob");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_fill_rate_admob = bb_math2.g_Clamp2(Float.parseFloat(t_value.trim()), 0.0f, 1.0f);
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("debug_profilename");
        if (t_value.length() != 0) {
            g_fuseparam_debug_profilename = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_store_reward_type");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_store_reward_type = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_post_match_reward_type");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_post_match_reward_type = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_agent_level_boost");
        if (t_value.length() != 0) {
            // The level boost is clamped to the range 1 to 3, so 0 becomes 1 and 7 becomes 3.
            g_fuseparam_rewarded_ad_agent_level_boost = bb_math2.g_Clamp(Integer.parseInt(t_value.trim()), 1, 3);
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_trainer_level_boost");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_trainer_level_boost = bb_math2.g_Clamp(Integer.parseInt(t_value.trim()), 1, 3);
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_nrg_reward");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_nrg_reward = Integer.parseInt(t_value.trim());
        }
        // This value and rewarded_ad_delay_matches are kept as raw strings. Their numeric
        // counterparts are parsed separately.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_store_delay_matches");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_store_delay_matches = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_store_delay_matches_num");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_store_delay_matches_num = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_store_timeout_hours");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_store_timeout_hours = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_post_match_timeout_hours");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_post_match_timeout_hours = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_staff_explanation_frequency");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_staff_explanation_frequency = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_delay_matches");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_delay_matches = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_delay_matches_lvl_1to6");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_delay_matches_lvl_1to6 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_delay_matches_lvl_7to12");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_delay_matches_lvl_7to12 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_delay_matches_lvl_13to18");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_delay_matches_lvl_13to18 = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_delay_matches_lvl_19plus");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_delay_matches_lvl_19plus = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("cache_interstitial_ad_timeout_seconds");
        if (t_value.length() != 0) {
            // This value sets the wait used by g_RequestPlayAdWhenAvailable. It is a float in
            // seconds and has no bounds, so zero or a negative value makes the wait expire on the
            // next poll.
            g_fuseparam_cache_interstitial_ad_timeout_seconds = Float.parseFloat(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewards_if_remove_ads");
        if (t_value.length() != 0) {
            g_fuseparam_rewards_if_remove_ads = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_1_activated");
        if (t_value.length() != 0) {
            g_fuseparam_fake_interstitial_1_activated = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_2_activated");
        if (t_value.length() != 0) {
            g_fuseparam_fake_interstitial_2_activated = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_3_activated");
        if (t_value.length() != 0) {
            g_fuseparam_fake_interstitial_3_activated = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_4_activated");
        if (t_value.length() != 0) {
            g_fuseparam_fake_interstitial_4_activated = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_5_activated");
        if (t_value.length() != 0) {
            g_fuseparam_fake_interstitial_5_activated = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_1_image_url");
        // "NOT SET" works like an absent value and keeps the previous URL. Any other text,
        // including whitespace, replaces it as received.
        if (!(t_value.length() == 0 || t_value.compareTo("") == 0 || t_value.compareTo("NOT SET") == 0)) {
            g_fuseparam_fake_interstitial_1_image_url = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_2_image_url");
        if (!(t_value.length() == 0 || t_value.compareTo("") == 0 || t_value.compareTo("NOT SET") == 0)) {
            g_fuseparam_fake_interstitial_2_image_url = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_3_image_url");
        if (!(t_value.length() == 0 || t_value.compareTo("") == 0 || t_value.compareTo("NOT SET") == 0)) {
            g_fuseparam_fake_interstitial_3_image_url = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_4_image_url");
        if (!(t_value.length() == 0 || t_value.compareTo("") == 0 || t_value.compareTo("NOT SET") == 0)) {
            g_fuseparam_fake_interstitial_4_image_url = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_5_image_url");
        if (!(t_value.length() == 0 || t_value.compareTo("") == 0 || t_value.compareTo("NOT SET") == 0)) {
            g_fuseparam_fake_interstitial_5_image_url = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_1_store_url");
        if (!(t_value.length() == 0 || t_value.compareTo("") == 0 || t_value.compareTo("NOT SET") == 0)) {
            g_fuseparam_fake_interstitial_1_store_url = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_2_store_url");
        if (!(t_value.length() == 0 || t_value.compareTo("") == 0 || t_value.compareTo("NOT SET") == 0)) {
            g_fuseparam_fake_interstitial_2_store_url = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_3_store_url");
        if (!(t_value.length() == 0 || t_value.compareTo("") == 0 || t_value.compareTo("NOT SET") == 0)) {
            g_fuseparam_fake_interstitial_3_store_url = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_4_store_url");
        if (!(t_value.length() == 0 || t_value.compareTo("") == 0 || t_value.compareTo("NOT SET") == 0)) {
            g_fuseparam_fake_interstitial_4_store_url = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_5_store_url");
        if (!(t_value.length() == 0 || t_value.compareTo("") == 0 || t_value.compareTo("NOT SET") == 0)) {
            g_fuseparam_fake_interstitial_5_store_url = t_value;
        }
        // Each advert slot is told about the possibly changed URLs. This must run after all ten
        // URL fields above are updated. Slots that have not been created yet are skipped, so they
        // pick up the current globals only when they are created elsewhere.
        if (c_TScreen_FakeInterstitial.m_adverts[0] != null)
            c_TScreen_FakeInterstitial.m_adverts[0].p_CheckForChanges(g_fuseparam_fake_interstitial_1_image_url, g_fuseparam_fake_interstitial_1_store_url);
        if (c_TScreen_FakeInterstitial.m_adverts[1] != null)
            c_TScreen_FakeInterstitial.m_adverts[1].p_CheckForChanges(g_fuseparam_fake_interstitial_2_image_url, g_fuseparam_fake_interstitial_2_store_url);
        if (c_TScreen_FakeInterstitial.m_adverts[2] != null)
            c_TScreen_FakeInterstitial.m_adverts[2].p_CheckForChanges(g_fuseparam_fake_interstitial_3_image_url, g_fuseparam_fake_interstitial_3_store_url);
        if (c_TScreen_FakeInterstitial.m_adverts[3] != null)
            c_TScreen_FakeInterstitial.m_adverts[3].p_CheckForChanges(g_fuseparam_fake_interstitial_4_image_url, g_fuseparam_fake_interstitial_4_store_url);
        if (c_TScreen_FakeInterstitial.m_adverts[4] != null)
            c_TScreen_FakeInterstitial.m_adverts[4].p_CheckForChanges(g_fuseparam_fake_interstitial_5_image_url, g_fuseparam_fake_interstitial_5_store_url);
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_exit_button_timeout");
        if (t_value.length() != 0) {
            g_fuseparam_fake_interstitial_exit_button_timeout = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_offline_active");
        if (t_value.length() != 0) {
            g_fuseparam_fake_interstitial_offline_active = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_offline_check_delay");
        if (t_value.length() != 0) {
            // The delay is parsed and converted back to text, so " 30 " is stored as "30". A
            // non-integer value throws here rather than being stored.
            g_fuseparam_fake_interstitial_offline_check_delay = String.valueOf(Integer.parseInt(t_value.trim()));
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ratio_fake_to_fuse_interstitials");
        if (t_value.length() != 0) {
            g_fuseparam_ratio_fake_to_fuse_interstitials = Float.parseFloat(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rateapp_url");
        if (t_value.length() != 0) {
            g_urlRateApp = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("lifestyle_item_decay_mod");
        // Decay changes go into the Lifestyle tweak directly instead of a global field.
        if (t_value.length() != 0 && t_value.length() > 0) {
            c_TweakValueFloat.m_Set("Lifestyle", "ItemDecayMod", Float.parseFloat(t_value.trim()));
        }
        // Image downloads are refreshed in the middle of the settings pass, after every setting
        // above has been applied.
        g_DownloadImageRefreshAll();
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("adspot_sm_frequency");
        if (t_value.length() != 0) {
            c_TweakValueFloat.m_Set("Menu", "StarManSponsorFreq", Float.parseFloat(t_value.trim()));
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Seconds_Between_Ads");
        if (t_value.length() != 0) {
            g_fuseparam_secs_between_ads = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ad_config");
        if (t_value.length() != 0) {
            g_fuseparam_ad_config = t_value;
        }
        // The ad manager is given the ad configuration on every refresh, even when the remote
        // value was absent and the previous configuration was kept.
        c_SocialHub.m_Instance2().m_adManager.p_ApplyConfig(g_fuseparam_ad_config);
        // The values below are logged after every update, so the log shows the final state whether
        // each value came from the service or was kept.
        bb_std_lang.print("fuseparam_buxforreview = " + String.valueOf(g_fuseparam_buxforreview));
        bb_std_lang.print("fuseparam_buxforlike = " + String.valueOf(g_fuseparam_buxforlike));
        bb_std_lang.print("fuseparam_maxrelationshipsperday = " + String.valueOf(g_fuseparam_maxrelationshipsperday));
        bb_std_lang.print("fuseparam_maxtrainingperday = " + String.valueOf(g_fuseparam_maxtrainingperday));
        bb_std_lang.print("fuseparam_superboots_1_matches = " + String.valueOf(g_fuseparam_superboots_1_matches));
        bb_std_lang.print("fuseparam_swrvboots_1_matches = " + String.valueOf(g_fuseparam_swrvboots_1_matches));
        bb_std_lang.print("fuseparam_swrvboots_2_matches = " + String.valueOf(g_fuseparam_swrvboots_2_matches));
        bb_std_lang.print("fuseparam_cap_wageatlevel = " + String.valueOf(g_fuseparam_cap_wageatlevel));
        bb_std_lang.print("fuseparam_cap_nrgprice_atlevel = " + String.valueOf(g_fuseparam_cap_nrgprice_atlevel));
        bb_std_lang.print("fuseparam_weeks_until_skills_drop = " + String.valueOf(g_fuseparam_weeks_until_skills_drop));
        bb_std_lang.print("fuseparam_min_weeks_until_skills_drop = " + String.valueOf(g_fuseparam_min_weeks_until_skills_drop));
        bb_std_lang.print("fuseparam_energy_recovery_perday = " + String.valueOf(g_fuseparam_energy_recovery_perday));
        bb_std_lang.print("fuseparam_energy_depletion_match = " + String.valueOf(g_fuseparam_energy_depletion_match));
        bb_std_lang.print("fuseparam_secs_between_ads = " + String.valueOf(g_fuseparam_secs_between_ads));
        bb_std_lang.print("fuseparam_promo_prolicense = " + g_fuseparam_promo_prolicense);
        bb_std_lang.print("fuseparam_promo_pitchpack = " + g_fuseparam_promo_pitchpack);
        bb_std_lang.print("fuseparam_bux_at_start = " + String.valueOf(g_fuseparam_bux_at_start));
        bb_std_lang.print("fuseparam_promo_webpage = " + g_fuseparam_promo_webpage);
        bb_std_lang.print("fuseparam_promo_newspaper = " + g_fuseparam_promo_newspaper);
        bb_std_lang.print("fuseparam_relationship_boss = " + String.valueOf(g_fuseparam_relationship_boss));
        bb_std_lang.print("fuseparam_relationship_team = " + String.valueOf(g_fuseparam_relationship_team));
        bb_std_lang.print("fuseparam_relationship_fans = " + String.valueOf(g_fuseparam_relationship_fans));
        t_param = 1;
        while (t_param <= 9) {
            bb_std_lang.print("fuseparam_showinapp_bux" + String.valueOf(t_param) + " = " + String.valueOf(g_fuseparam_showinapp_bux[t_param - 1]));
            t_param++;
        }
        // These lines have no separator between the name and the value.
        bb_std_lang.print("fuseparam_inappbux_mostpopular" + g_fuseparam_inappbux_mostpopular);
        bb_std_lang.print("fuseparam_inappbux_bestvalue" + g_fuseparam_inappbux_bestvalue);
        bb_std_lang.print("fuseparam_inappstaff_mostpopular" + g_fuseparam_inappstaff_mostpopular);
        bb_std_lang.print("fuseparam_inappstaff_bestvalue" + g_fuseparam_inappstaff_bestvalue);
        bb_std_lang.print("fuseparam_inappbat_mostpopular" + g_fuseparam_inappbat_mostpopular);
        bb_std_lang.print("fuseparam_inappbat_bestvalue" + g_fuseparam_inappbat_bestvalue);
        bb_std_lang.print("fuseparam_inappnrg_mostpopular" + g_fuseparam_inappnrg_mostpopular);
        bb_std_lang.print("fuseparam_inappnrg_bestvalue" + g_fuseparam_inappnrg_bestvalue);
        bb_std_lang.print("fuseparam_shop_order_bux" + g_fuseparam_shop_order_bux);
        bb_std_lang.print("fuseparam_shop_order_nrg_lifestyle" + g_fuseparam_shop_order_nrg_lifestyle);
        bb_std_lang.print("fuseparam_shop_order_nrg" + g_fuseparam_shop_order_nrg);
        bb_std_lang.print("fuseparam_shop_order_staff" + g_fuseparam_shop_order_staff);
        bb_std_lang.print("fuseparam_shop_order_bats" + g_fuseparam_shop_order_bats);
        bb_std_lang.print("fuseparam_showinapp_agent1 = " + g_fuseparam_showinapp_agent1);
        bb_std_lang.print("fuseparam_showinapp_agent2 = " + g_fuseparam_showinapp_agent2);
        bb_std_lang.print("fuseparam_showinapp_agent3 = " + g_fuseparam_showinapp_agent3);
        bb_std_lang.print("fuseparam_showinapp_trainer1 = " + g_fuseparam_showinapp_trainer1);
        bb_std_lang.print("fuseparam_showinapp_trainer2 = " + g_fuseparam_showinapp_trainer2);
        bb_std_lang.print("fuseparam_showinapp_trainer3 = " + g_fuseparam_showinapp_trainer3);
        bb_std_lang.print("fuseparam_showinapp_nrg1 = " + g_fuseparam_showinapp_nrg1);
        bb_std_lang.print("fuseparam_showinapp_nrg4 = " + g_fuseparam_showinapp_nrg4);
        bb_std_lang.print("fuseparam_showinapp_nrg10 = " + g_fuseparam_showinapp_nrg10);
        bb_std_lang.print("fuseparam_showinapp_superboots1 = " + g_fuseparam_showinapp_superboots1);
        bb_std_lang.print("fuseparam_showinapp_swrvboots1 = " + g_fuseparam_showinapp_swrvboots1);
        bb_std_lang.print("fuseparam_showinapp_swrvboots2 = " + g_fuseparam_showinapp_swrvboots2);
        bb_std_lang.print("fuseparam_promo_freebux = " + String.valueOf(g_fuseparam_promo_freebux));
        bb_std_lang.print("fuseparam_promo_freenrg = " + String.valueOf(g_fuseparam_promo_freenrg));
        bb_std_lang.print("fuseparam_promo_ref = " + g_fuseparam_promo_ref);
        bb_std_lang.print("fuseparam_dribbling_onoff = " + g_fuseparam_dribbling_onoff);
        bb_std_lang.print("fuseparam_energyrecharge_perday = " + String.valueOf(g_fuseparam_energyrecharge_perday));
        bb_std_lang.print("fuseparam_rooneycheatactive = " + g_fuseparam_rooneycheatactive);
        bb_std_lang.print("fuseparam_changeprolicensetoremoveads = " + g_fuseparam_changeprolicensetoremoveads);
        bb_std_lang.print("fuseparam_showinapp_premcareer = " + g_fuseparam_showinapp_premcareer);
        bb_std_lang.print("fuseparam_showinapp_premcareer_popup = " + g_fuseparam_showinapp_premcareer_popup);
        bb_std_lang.print("fuseparam_premcareer_agent = " + String.valueOf(g_fuseparam_premcareer_agent));
        bb_std_lang.print("fuseparam_premcareer_boots = " + String.valueOf(g_fuseparam_premcareer_boots));
        bb_std_lang.print("fuseparam_premcareer_bux = " + String.valueOf(g_fuseparam_premcareer_bux));
        bb_std_lang.print("fuseparam_premcareer_contract_assistbonus = " + String.valueOf(g_fuseparam_premcareer_contract_assistbonus));
        bb_std_lang.print("fuseparam_premcareer_contract_wage = " + String.valueOf(g_fuseparam_premcareer_contract_wage));
        bb_std_lang.print("fuseparam_premcareer_contract_goalbonus = " + String.valueOf(g_fuseparam_premcareer_contract_goalbonus));
        bb_std_lang.print("fuseparam_premcareer_lifestyle_luxury = " + String.valueOf(g_fuseparam_premcareer_lifestyle_luxury));
        bb_std_lang.print("fuseparam_premcareer_lifestyle_property = " + String.valueOf(g_fuseparam_premcareer_lifestyle_property));
        bb_std_lang.print("fuseparam_premcareer_lifestyle_vehicle = " + String.valueOf(g_fuseparam_premcareer_lifestyle_vehicle));
        bb_std_lang.print("fuseparam_premcareer_nrg = " + String.valueOf(g_fuseparam_premcareer_nrg));
        bb_std_lang.print("fuseparam_premcareer_relationship_boss = " + String.valueOf(g_fuseparam_premcareer_relationship_boss));
        bb_std_lang.print("fuseparam_premcareer_relationship_fans = " + String.valueOf(g_fuseparam_premcareer_relationship_fans));
        bb_std_lang.print("fuseparam_premcareer_relationship_friends = " + String.valueOf(g_fuseparam_premcareer_relationship_friends));
        bb_std_lang.print("fuseparam_premcareer_relationship_sponsor = " + String.valueOf(g_fuseparam_premcareer_relationship_sponsor));
        bb_std_lang.print("fuseparam_premcareer_skill = " + String.valueOf(g_fuseparam_premcareer_skill));
        bb_std_lang.print("fuseparam_premcareer_skill_drills = " + String.valueOf(g_fuseparam_premcareer_skill_drills));
        bb_std_lang.print("fuseparam_premcareer_energy = " + String.valueOf(g_fuseparam_premcareer_energy));
        bb_std_lang.print("fuseparam_premcareer_sponsors = " + String.valueOf(g_fuseparam_premcareer_sponsors));
        bb_std_lang.print("fuseparam_premcareer_starpower = " + String.valueOf(g_fuseparam_premcareer_starpower));
        bb_std_lang.print("fuseparam_premcareer_teamstatus = " + String.valueOf(g_fuseparam_premcareer_teamstatus));
        bb_std_lang.print("fuseparam_premcareer_trainer = " + String.valueOf(g_fuseparam_premcareer_trainer));
        bb_std_lang.print("fuseparam_showinapp_special_effect = " + g_fuseparam_showinapp_special_effect);
        bb_std_lang.print("fuseparam_cdn_enabled = " + g_fuseparam_cdn_enabled);
        bb_std_lang.print("fuseparam_feel_good_award_cumulative = " + String.valueOf(g_fuseparam_feel_good_award_cumulative));
        bb_std_lang.print("fuseparam_feel_good_award_frequency = " + String.valueOf(g_fuseparam_feel_good_award_frequency));
        bb_std_lang.print("fuseparam_feel_good_hattrick_cumulative = " + String.valueOf(g_fuseparam_feel_good_hattrick_cumulative));
        bb_std_lang.print("fuseparam_feel_good_hattrick_frequency = " + String.valueOf(g_fuseparam_feel_good_hattrick_frequency));
        bb_std_lang.print("fuseparam_feel_good_like_facebook = " + g_fuseparam_feel_good_like_facebook);
        bb_std_lang.print("fuseparam_feel_good_longestgoal_cumulative = " + String.valueOf(g_fuseparam_feel_good_longestgoal_cumulative));
        bb_std_lang.print("fuseparam_feel_good_longestgoal_frequency = " + String.valueOf(g_fuseparam_feel_good_longestgoal_frequency));
        bb_std_lang.print("fuseparam_feel_good_starman_club_cumulative = " + String.valueOf(g_fuseparam_feel_good_starman_club_cumulative));
        bb_std_lang.print("fuseparam_feel_good_starman_club_frequency = " + String.valueOf(g_fuseparam_feel_good_starman_club_frequency));
        bb_std_lang.print("fuseparam_feel_good_starman_int_cumulative = " + String.valueOf(g_fuseparam_feel_good_starman_int_cumulative));
        bb_std_lang.print("fuseparam_feel_good_starman_int_frequency = " + String.valueOf(g_fuseparam_feel_good_starman_int_frequency));
        bb_std_lang.print("fuseparam_feel_good_newclub_cumulative = " + String.valueOf(g_fuseparam_feel_good_newclub_cumulative));
        bb_std_lang.print("fuseparam_feel_good_newclub_frequency = " + String.valueOf(g_fuseparam_feel_good_newclub_frequency));
        bb_std_lang.print("fuseparam_feel_good_post_facebook = " + g_fuseparam_feel_good_post_facebook);
        bb_std_lang.print("fuseparam_feel_good_post_twitter = " + g_fuseparam_feel_good_post_twitter);
        bb_std_lang.print("fuseparam_feel_good_rate_appstore = " + g_fuseparam_feel_good_rate_appstore);
        bb_std_lang.print("fuseparam_feel_good_review_cumulative = " + String.valueOf(g_fuseparam_feel_good_review_cumulative));
        bb_std_lang.print("fuseparam_feel_good_review_frequency = " + String.valueOf(g_fuseparam_feel_good_review_frequency));
        bb_std_lang.print("fuseparam_feel_good_shock_cumulative = " + String.valueOf(g_fuseparam_feel_good_shock_cumulative));
        bb_std_lang.print("fuseparam_feel_good_shock_frequency = " + String.valueOf(g_fuseparam_feel_good_shock_frequency));
        bb_std_lang.print("fuseparam_feel_good_stylish_cumulative = " + String.valueOf(g_fuseparam_feel_good_stylish_cumulative));
        bb_std_lang.print("fuseparam_feel_good_stylish_frequency = " + String.valueOf(g_fuseparam_feel_good_stylish_frequency));
        bb_std_lang.print("fuseparam_old_bat_matches1 = " + String.valueOf(g_fuseparam_old_bat_matches1));
        bb_std_lang.print("fuseparam_old_bat_matches2 = " + String.valueOf(g_fuseparam_old_bat_matches2));
        bb_std_lang.print("fuseparam_try_trainer_matches = " + String.valueOf(g_fuseparam_try_trainer_matches));
        bb_std_lang.print("fuseparam_try_trainer_popup = " + String.valueOf(g_fuseparam_try_trainer_popup));
        bb_std_lang.print("fuseparam_try_agent_matches = " + String.valueOf(g_fuseparam_try_agent_matches));
        bb_std_lang.print("fuseparam_try_agent_popup = " + String.valueOf(g_fuseparam_try_agent_popup));
        bb_std_lang.print("fuseparam_promotion_stadium1 = " + g_fuseparam_promotion_stadium1);
        bb_std_lang.print("fuseparam_promotion_stadium4 = " + g_fuseparam_promotion_stadium4);
        bb_std_lang.print("fuseparam_promotion_stadium4n = " + g_fuseparam_promotion_stadium4n);
        bb_std_lang.print("fuseparam_promotion_overlay_use = " + g_fuseparam_promotion_overlay_use);
        bb_std_lang.print("fuseparam_try_before_you_buy = " + g_fuseparam_try_before_you_buy);
        bb_std_lang.print("fuseparam_free_nrg_delay = " + String.valueOf(g_fuseparam_free_nrg_delay));
        bb_std_lang.print("fuseparam_showInApp_bux1_alt1 = " + String.valueOf(g_fuseparam_showInApp_bux1_alt1));
        bb_std_lang.print("fuseparam_showInApp_bux2_alt1 = " + String.valueOf(g_fuseparam_showInApp_bux2_alt1));
        bb_std_lang.print("fuseparam_showInApp_bux3_alt1 = " + String.valueOf(g_fuseparam_showInApp_bux3_alt1));
        bb_std_lang.print("fuseparam_showInApp_bux4_alt1 = " + String.valueOf(g_fuseparam_showInApp_bux4_alt1));
        bb_std_lang.print("fuseparam_showInApp_bux5_alt1 = " + String.valueOf(g_fuseparam_showInApp_bux5_alt1));
        bb_std_lang.print("fuseparam_showInApp_bux6_alt1 = " + String.valueOf(g_fuseparam_showInApp_bux6_alt1));
        bb_std_lang.print("fuseparam_showInApp_bux7_alt1 = " + String.valueOf(g_fuseparam_showInApp_bux7_alt1));
        bb_std_lang.print("fuseparam_showInApp_bux8_alt1 = " + String.valueOf(g_fuseparam_showInApp_bux8_alt1));
        bb_std_lang.print("fuseparam_showInApp_bux9_alt1 = " + String.valueOf(g_fuseparam_showInApp_bux9_alt1));
        bb_std_lang.print("fuseparam_showInApp_agent2_alt1 = " + String.valueOf(g_fuseparam_showInApp_agent2_alt1));
        bb_std_lang.print("fuseparam_showInApp_agent3_alt1 = " + String.valueOf(g_fuseparam_showInApp_agent3_alt1));
        bb_std_lang.print("fuseparam_showInApp_trainer2_alt1 = " + String.valueOf(g_fuseparam_showInApp_trainer2_alt1));
        bb_std_lang.print("fuseparam_showInApp_trainer3_alt1 = " + String.valueOf(g_fuseparam_showInApp_trainer3_alt1));
        bb_std_lang.print("fuseparam_showInApp_NRG1_alt1 = " + String.valueOf(g_fuseparam_showInApp_NRG1_alt1));
        bb_std_lang.print("fuseparam_showInApp_NRG4_alt1 = " + String.valueOf(g_fuseparam_showInApp_NRG4_alt1));
        bb_std_lang.print("fuseparam_showInApp_NRG10_alt1 = " + String.valueOf(g_fuseparam_showInApp_NRG10_alt1));
        bb_std_lang.print("fuseparam_showInApp_NRGClassic4_alt1 = " + String.valueOf(g_fuseparam_showInApp_NRGClassic4_alt1));
        bb_std_lang.print("fuseparam_showInApp_Stingray_alt1 = " + String.valueOf(g_fuseparam_showInApp_Stingray_alt1));
        bb_std_lang.print("fuseparam_showInApp_Shark_alt1 = " + String.valueOf(g_fuseparam_showInApp_Shark_alt1));
        bb_std_lang.print("fuseparam_showInApp_Ultimate_alt1 = " + String.valueOf(g_fuseparam_showInApp_Ultimate_alt1));
        bb_std_lang.print("fuseparam_ad_fill_rate_adrally = " + String.valueOf(g_fuseparam_ad_fill_rate_adrally));
        bb_std_lang.print("fuseparam_ad_fill_rate_tapjoy = " + String.valueOf(g_fuseparam_ad_fill_rate_tapjoy));
        bb_std_lang.print("fuseparam_debug_profilename = " + g_fuseparam_debug_profilename);
        bb_std_lang.print("fuseparam_rewarded_ad_store_reward_type = " + g_fuseparam_rewarded_ad_store_reward_type);
        bb_std_lang.print("fuseparam_rewarded_ad_post_match_reward_type = " + g_fuseparam_rewarded_ad_post_match_reward_type);
        bb_std_lang.print("fuseparam_rewarded_ad_agent_level_boost = " + String.valueOf(g_fuseparam_rewarded_ad_agent_level_boost));
        bb_std_lang.print("fuseparam_rewarded_ad_trainer_level_boost = " + String.valueOf(g_fuseparam_rewarded_ad_trainer_level_boost));
        bb_std_lang.print("fuseparam_rewarded_ad_nrg_reward = " + String.valueOf(g_fuseparam_rewarded_ad_nrg_reward));
        bb_std_lang.print("fuseparam_rewarded_ad_store_delay_matches = " + g_fuseparam_rewarded_ad_store_delay_matches);
        bb_std_lang.print("fuseparam_rewarded_ad_store_delay_matches_num = " + String.valueOf(g_fuseparam_rewarded_ad_store_delay_matches_num));
        bb_std_lang.print("fuseparam_rewarded_ad_store_timeout_hours = " + String.valueOf(g_fuseparam_rewarded_ad_store_timeout_hours));
        bb_std_lang.print("fuseparam_rewarded_ad_post_match_timeout_hours = " + String.valueOf(g_fuseparam_rewarded_ad_post_match_timeout_hours));
        bb_std_lang.print("fuseparam_rewarded_ad_staff_explanation_frequency = " + String.valueOf(g_fuseparam_rewarded_ad_staff_explanation_frequency));
        bb_std_lang.print("fuseparam_rewarded_ad_delay_matches = " + g_fuseparam_rewarded_ad_delay_matches);
        bb_std_lang.print("fuseparam_rewarded_ad_delay_matches_lvl_1to6 = " + String.valueOf(g_fuseparam_rewarded_ad_delay_matches_lvl_1to6));
        bb_std_lang.print("fuseparam_rewarded_ad_delay_matches_lvl_7to12 = " + String.valueOf(g_fuseparam_rewarded_ad_delay_matches_lvl_7to12));
        bb_std_lang.print("fuseparam_rewarded_ad_delay_matches_lvl_13to18 = " + String.valueOf(g_fuseparam_rewarded_ad_delay_matches_lvl_13to18));
        bb_std_lang.print("fuseparam_rewarded_ad_delay_matches_lvl_19plus = " + String.valueOf(g_fuseparam_rewarded_ad_delay_matches_lvl_19plus));
        bb_std_lang.print("fuseparam_cache_interstitial_ad_timeout_seconds = " + String.valueOf(g_fuseparam_cache_interstitial_ad_timeout_seconds));
        bb_std_lang.print("fuseparam_rewards_if_remove_ads = " + g_fuseparam_rewards_if_remove_ads);
        // Tweaks are reparsed only after all tweak writes above. Products are then registered, so
        // they see the updated Products highlight and order tweaks. The content list is built
        // last.
        c_Tweaks.m_ReparseFromService();
        c_CricketProducts.m_RegisterProducts();
        bb_various.g_CreateContentList("MyData/Content.txt");
        return 0;
    }

    /**
     * Starts a bounded wait for an interstitial. It sets the deadline from
     * g_fuseparam_cache_interstitial_ad_timeout_seconds and asks for a preload.
     * g_UpdatePlayAdWhenAvailable then performs the display. A second call before the wait ends
     * moves the deadline forward rather than queuing another ad.
     */
    public static void g_RequestPlayAdWhenAvailable() {
        // The deadline is the current clock plus the configured seconds converted to milliseconds.
        // For example, at 10000 ms with a 5.0 second setting it becomes 15000. The result is cast
        // to int, so it is only meaningful while the millisecond clock fits in an int.
        g_cacheAdTimeout = (int) (bb_various.g_GetMyMillisecs() + g_fuseparam_cache_interstitial_ad_timeout_seconds * 1000.0f);
        c_SocialHub.m_Instance2().p_ForcePreloadAd();
    }

    /**
     * Decides whether rewarded ads are still offered to a player who has paid.
     */
    public static boolean g_ShowRewardAdsWhenPaid() {
        // Reward ads are offered when neither g_gIAP_CareerMode nor g_gPaidVersion is set. Paying
        // players also get them unless the remote flag is exactly "NO". The comparison is
        // case-sensitive, and the flag must be non-null or compareTo throws.
        if ((g_gIAP_CareerMode == 0 && g_gPaidVersion == 0) || g_fuseparam_rewards_if_remove_ads.compareTo("NO") != 0) {
            return true;
        }
        return false;
    }

    /**
     * Reduces a version string to a number of at most three digits, logs it, and selects the
     * database folder. The folder name is fixed and does not depend on the parsed number.
     */
    public static int g_UpdateDatabaseFolder(String p_version) {
        // Removes every "v" and "." from the version. For example, "v1.2" becomes "12" and
        // "v1.2.3" becomes "123".
        String t_ver = bb_std_lang.replace(bb_std_lang.replace(p_version, "v", ""), ".", "");
        // A two-digit result is padded to three digits, so "12" becomes "120" and compares like
        // "1.2.0". A single digit is left as it is.
        if (t_ver.length() == 2) {
            t_ver = t_ver + "0";
        }
        // Longer versions keep only their first three digits, so "1234" becomes "123".
        if (t_ver.length() > 3) {
            t_ver = bb_std_lang.slice(t_ver, 0, 3);
        }
        String t_numB = "0";
        // An empty result, such as from "v" or "", parses as 0. Any other non-digit character left
        // in the string makes Integer.parseInt throw.
        if (t_ver.length() >= 1) {
            t_numB = t_ver;
        }
        int t_num = Integer.parseInt(t_numB.trim());
        bb_std_lang.print("UpdateDatabaseFolder: version:S = " + p_version + " version:I = " + String.valueOf(t_num));
        g_gDatabaseFolder = "CricketV2014";
        bb_various.g_Applog("gDatabaseFolder = " + g_gDatabaseFolder);
        return 0;
    }

    /**
     * Call this regularly after g_RequestPlayAdWhenAvailable. It shows the ad as soon as the
     * "ad-became-available" event arrives, or gives up once the deadline set by the request has
     * passed.
     */
    public static void g_UpdatePlayAdWhenAvailable() {
        // A negative deadline means no ad request is pending, so the poll does nothing. Both the
        // timeout path and the display path reset it to -1 to return to this state.
        if (g_cacheAdTimeout < 0) {
            return;
        }
        // When the clock passes the deadline, the wait is abandoned without showing an ad. The
        // deadline is reset, so later polls return at once until a new request is made.
        if (bb_various.g_GetMyMillisecs() > g_cacheAdTimeout) {
            bb_std_lang.print(" ----- Awaiting ad availability. Timeout ended!");
            g_cacheAdTimeout = -1;
            return;
        }
        bb_std_lang.print(" ----- Awaiting ad availability. Waiting... Time remaining: " + String.valueOf(bb_various.g_GetMyMillisecs() - g_cacheAdTimeout));
        // The event is consumed whether or not an ad is shown. This stops an availability signal
        // that was raised during one wait from firing a display during a later wait.
        if (EventListener.GetInstance().WasEventTriggered("ad-became-available")) {
            // An ad is only displayed while a deadline is set. A zero deadline is treated as not
            // waiting here, even though the early return above only catches negative values.
            if (g_cacheAdTimeout > 0) {
                bb_std_lang.print(" ----- Awaiting ad availability - Ad available!! Should now play");
                c_SocialHub.m_Instance2().p_ForceDisplayAd();
                g_cacheAdTimeout = -1;
            }
            EventListener.GetInstance().ConsumeEvent("ad-became-available");
        }
    }
}
