package uk.seltedor.newstarcricket;

// Static global state: configuration values, ad and feature settings, images, sounds, URLs
// and game objects.
class GameGlobals {
	/**
	 * Every field below is static, package-private and non-final, so any class in this package can
	 * read or replace it at any time. Until something assigns them, numbers read as 0, booleans as
	 * false, and object references as null.
	 */
	static float g_deltaTime;
	static String g_fmt;
	static float g_previousFrameTime;
	/**
	 * This reference is null until it is assigned. Any dereference made before that throws a
	 * NullPointerException.
	 */
	static c_GameEngine g_maingame;
	static String g_gVersion;
	/**
	 * These flags are stored as int rather than boolean. Nothing in this class limits their range,
	 * so readers see whatever integer was last written.
	 */
	static int g_gPaidVersion;
	static int g_gAndroidStore;
	static int g_gDebugMode;
	static int g_gCheckForRestore;
	static String g_gDatabaseFolder;
	static int g_gCasinoLock;
	static int g_gIAP_UserBallsSpecialEffect;
	static int g_gIAP_UserBallsFree;
	static int g_gIAP_CareerMode;
	static int g_gIAP_PitchPack;
	static c_Image g_imgSplash;
	/**
	 * Only the array reference is declared here. It stays null until an array is allocated, and
	 * its length is fixed by that allocation. Indexing past it throws.
	 */
	static c_Image[] g_imgNRGDrink;
	static c_Image g_imgCross48;
	static c_Image g_imgShield48;
	static c_Image g_imgShieldGold48;
	static c_Image g_imgWorld48;
	static c_Image g_imgHelp48;
	static c_Image g_imgPlayBall_Orange;
	static c_Image g_imgPlayBall_Red;
	static c_Image g_imgBallIcon;
	static c_Image g_imgTick48;
	static String g_urlSLR;
	static String g_urlStoreIOS;
	static String g_urlStoreAndroid;
	static String g_urlSupport;
	static String g_urlNST;
	static String g_urlNSGP;
	static String g_urlStoreTTS;
	static String g_urlStoreStories;
	static String g_urlStoreNSS;
	static String g_urlStoreABG;
	static String g_urlStoreMan;
	static String g_urlFacebook;
	static String g_urlTwitter;
	static String g_urlNewStarCricket;
	static String g_urlRateApp;
	static String g_urlMonkey;
	/**
	 * The float parameters carry no range check here. A fill rate or ratio outside whatever range
	 * its reader expects is stored as-is.
	 */
	static float g_fuseparam_rewarded_ad_fill_rate_admob;
	static float g_fuseparam_rewarded_ad_fill_rate_adrally;
	static String g_fuseparam_rewarded_ad_post_match_reward_type;
	static int g_fuseparam_rewarded_ad_nrg_reward;
	static int g_fuseparam_rewarded_ad_trainer_level_boost;
	static int g_fuseparam_rewarded_ad_agent_level_boost;
	static int g_fuseparam_rewarded_ad_delay_matches_lvl_1to6;
	static int g_fuseparam_rewarded_ad_delay_matches_lvl_7to12;
	static int g_fuseparam_rewarded_ad_delay_matches_lvl_13to18;
	static int g_fuseparam_rewarded_ad_delay_matches_lvl_19plus;
	/**
	 * The String parameters start as null, not empty. Calling a method on one before it is loaded,
	 * such as equals on the field itself, throws.
	 */
	static String g_fuseparam_rewarded_ad_delay_matches;
	static int g_fuseparam_bux_at_start;
	static int g_fuseparam_weeks_until_skills_drop;
	static int g_fuseparam_min_weeks_until_skills_drop;
	static float g_fuseparam_energyrecharge_perday;
	static float g_fuseparam_energy_depletion_match;
	static float g_fuseparam_energy_recovery_perday;
	static int g_fuseparam_free_nrg_delay;
	static int g_fuseparam_maxtrainingperday;
	static int g_fuseparam_relationship_boss;
	static int g_fuseparam_relationship_team;
	static int g_fuseparam_relationship_fans;
	static int g_fuseparam_maxrelationshipsperday;
	static int g_fuseparam_showInApp_Stingray_alt1;
	static int g_fuseparam_showInApp_Shark_alt1;
	static int g_fuseparam_showInApp_Paragon909_alt1;
	static int g_fuseparam_showInApp_ParagonF4_alt1;
	static int g_fuseparam_showInApp_Mana909_alt1;
	static int g_fuseparam_showInApp_ManaF4_alt1;
	static int g_fuseparam_showInApp_Ultimate_alt1;
	static int g_fuseparam_showInApp_NRGClassic4_alt1;
	static int g_fuseparam_showInApp_NRG1_alt1;
	static int g_fuseparam_showInApp_NRG10_alt1;
	static int g_fuseparam_showInApp_NRG4_alt1;
	static int g_fuseparam_showInApp_bux1_alt1;
	static int g_fuseparam_showInApp_bux2_alt1;
	static int g_fuseparam_showInApp_bux3_alt1;
	static int g_fuseparam_showInApp_bux4_alt1;
	static int g_fuseparam_showInApp_bux5_alt1;
	static int g_fuseparam_showInApp_bux6_alt1;
	static int g_fuseparam_showInApp_bux7_alt1;
	static int g_fuseparam_showInApp_bux8_alt1;
	static int g_fuseparam_showInApp_bux9_alt1;
	static int g_fuseparam_showInApp_trainer2_alt1;
	static int g_fuseparam_showInApp_trainer3_alt1;
	static int g_fuseparam_showInApp_agent2_alt1;
	static int g_fuseparam_showInApp_agent3_alt1;
	static String g_fuseparam_shop_order_nrg;
	static String g_fuseparam_shop_order_nrg_lifestyle;
	static String g_fuseparam_shop_order_staff;
	static String g_fuseparam_shop_order_bux;
	static String g_fuseparam_shop_order_bats;
	/**
	 * Like the image array, this array is null until created. Its length has to cover every index
	 * its readers use.
	 */
	static int[] g_fuseparam_showinapp_bux;
	static String g_fuseparam_showinapp_trainer1;
	static String g_fuseparam_showinapp_trainer2;
	static String g_fuseparam_showinapp_trainer3;
	static String g_fuseparam_showinapp_agent1;
	static String g_fuseparam_showinapp_agent2;
	static String g_fuseparam_showinapp_agent3;
	static String g_fuseparam_showinapp_nrg1;
	static String g_fuseparam_showinapp_nrg4;
	static String g_fuseparam_showinapp_nrg10;
	static String g_fuseparam_showinapp_premcareer;
	static String g_fuseparam_showinapp_premcareer_popup;
	static String g_fuseparam_showinapp_special_effect;
	static String g_fuseparam_showinapp_superboots1;
	static String g_fuseparam_showinapp_swrvboots1;
	static String g_fuseparam_showinapp_swrvboots2;
	static String g_fuseparam_inappnrg_mostpopular;
	static String g_fuseparam_inappnrg_bestvalue;
	static String g_fuseparam_inappbux_mostpopular;
	static String g_fuseparam_inappbux_bestvalue;
	static String g_fuseparam_inappbat_mostpopular;
	static String g_fuseparam_inappbat_bestvalue;
	static String g_fuseparam_inappstaff_mostpopular;
	static String g_fuseparam_inappstaff_bestvalue;
	static String g_fuseparam_cdn_enabled;
	static String g_fuseparam_promo_ref;
	static String g_fuseparam_promo_webpage;
	static String g_fuseparam_promo_newspaper;
	static String g_fuseparam_promo_pitchpack;
	static String g_fuseparam_promo_prolicense;
	static int g_fuseparam_promo_freenrg;
	static int g_fuseparam_promo_freebux;
	static String g_fuseparam_changeprolicensetoremoveads;
	static int g_fuseparam_buxforreview;
	static int g_fuseparam_buxforlike;
	static String g_fuseparam_promotion_stadium1;
	static String g_fuseparam_promotion_stadium4;
	static String g_fuseparam_promotion_stadium4n;
	static String g_fuseparam_promotion_overlay_use;
	static String g_fuseparam_rewards_if_remove_ads;
	static String g_fuseparam_try_before_you_buy;
	static String g_fuseparam_ad_config;
	static int g_fuseparam_cap_wageatlevel;
	static int g_fuseparam_cap_nrgprice_atlevel;
	static int g_fuseparam_old_bat_matches1;
	static int g_fuseparam_old_bat_matches2;
	static int g_fuseparam_superboots_1_matches;
	static int g_fuseparam_swrvboots_1_matches;
	static int g_fuseparam_swrvboots_2_matches;
	static int g_fuseparam_rewarded_ad_store_delay_matches_num;
	static String g_fuseparam_rewarded_ad_store_delay_matches;
	static int g_fuseparam_premcareer_skill;
	static int g_fuseparam_premcareer_skill_drills;
	static int g_fuseparam_premcareer_trainer;
	static int g_fuseparam_premcareer_bux;
	static int g_fuseparam_premcareer_nrg;
	static int g_fuseparam_premcareer_energy;
	static int g_fuseparam_premcareer_agent;
	static int g_fuseparam_premcareer_boots;
	static int g_fuseparam_premcareer_teamstatus;
	static int g_fuseparam_premcareer_sponsors;
	static int g_fuseparam_premcareer_lifestyle_property;
	static int g_fuseparam_premcareer_lifestyle_luxury;
	static int g_fuseparam_premcareer_lifestyle_vehicle;
	static int g_fuseparam_premcareer_starpower;
	static int g_fuseparam_premcareer_contract_wage;
	static int g_fuseparam_premcareer_contract_goalbonus;
	static int g_fuseparam_premcareer_contract_assistbonus;
	static int g_fuseparam_premcareer_relationship_boss;
	static int g_fuseparam_premcareer_relationship_friends;
	static int g_fuseparam_premcareer_relationship_fans;
	static int g_fuseparam_premcareer_relationship_sponsor;
	static String g_fuseparam_dribbling_onoff;
	static int g_fuseparam_fake_interstitial_1_activated;
	static String g_fuseparam_fake_interstitial_1_image_url;
	static String g_fuseparam_fake_interstitial_1_store_url;
	static int g_fuseparam_fake_interstitial_2_activated;
	static String g_fuseparam_fake_interstitial_2_image_url;
	static String g_fuseparam_fake_interstitial_2_store_url;
	static int g_fuseparam_fake_interstitial_3_activated;
	static String g_fuseparam_fake_interstitial_3_image_url;
	static String g_fuseparam_fake_interstitial_3_store_url;
	static String g_fuseparam_fake_interstitial_offline_active;
	static String g_fuseparam_fake_interstitial_offline_check_delay;
	static int g_fuseparam_fake_interstitial_exit_button_timeout;
	static float g_fuseparam_ratio_fake_to_fuse_interstitials;
	static int g_fuseparam_secs_between_ads;
	static int g_fuseparam_fake_interstitial_4_activated;
	static String g_fuseparam_fake_interstitial_4_image_url;
	static String g_fuseparam_fake_interstitial_4_store_url;
	static int g_fuseparam_fake_interstitial_5_activated;
	static String g_fuseparam_fake_interstitial_5_image_url;
	static String g_fuseparam_fake_interstitial_5_store_url;
	static String g_fuseparam_feel_good_like_facebook;
	static String g_fuseparam_feel_good_rate_appstore;
	static String g_fuseparam_feel_good_post_twitter;
	static String g_fuseparam_feel_good_post_facebook;
	static int g_fuseparam_feel_good_first_show;
	static int g_fuseparam_feel_good_shock_cumulative;
	static int g_fuseparam_feel_good_shock_frequency;
	static int g_fuseparam_feel_good_newclub_cumulative;
	static int g_fuseparam_feel_good_newclub_frequency;
	static int g_fuseparam_feel_good_hattrick_cumulative;
	static int g_fuseparam_feel_good_hattrick_frequency;
	static int g_fuseparam_feel_good_longestgoal_cumulative;
	static int g_fuseparam_feel_good_longestgoal_frequency;
	static int g_fuseparam_feel_good_stylish_cumulative;
	static int g_fuseparam_feel_good_stylish_frequency;
	static int g_fuseparam_feel_good_starman_club_cumulative;
	static int g_fuseparam_feel_good_starman_club_frequency;
	static int g_fuseparam_feel_good_starman_int_cumulative;
	static int g_fuseparam_feel_good_starman_int_frequency;
	static int g_fuseparam_feel_good_award_cumulative;
	static int g_fuseparam_feel_good_award_frequency;
	static int g_fuseparam_feel_good_review_cumulative;
	static int g_fuseparam_feel_good_review_frequency;
	static String g_fuseparam_rooneycheatactive;
	static String g_fuseparam_debug_profilename;
	static int g_fuseparam_try_agent_popup;
	static int g_fuseparam_try_agent_matches;
	static int g_fuseparam_try_trainer_popup;
	static int g_fuseparam_try_trainer_matches;
	static float g_fuseparam_cache_interstitial_ad_timeout_seconds;
	static float g_fuseparam_ad_fill_rate_admob;
	static float g_fuseparam_ad_fill_rate_adrally;
	static float g_fuseparam_ad_fill_rate_ogury;
	static float g_fuseparam_ad_fill_rate_tapjoy;
	static int g_fuseparam_rewarded_ad_staff_explanation_frequency;
	static int g_fuseparam_rewarded_ad_store_timeout_hours;
	static String g_fuseparam_rewarded_ad_store_reward_type;
	static int g_fuseparam_rewarded_ad_post_match_timeout_hours;
	/**
	 * These booleans start false, so a check made before assignment sees the default and not a
	 * loaded value.
	 */
	static boolean g_fuse_FirstSession;
	static boolean g_gNotificationsShown;
	static c_Image g_imgBoot;
	static c_Image g_imgNRGBuy;
	static c_Image g_imgCash;
	static c_Image g_imgArrowL;
	static c_Image g_imgArrowR;
	static c_Image g_imgPlus;
	static c_Image g_imgHelp;
	static c_Image g_imgFacebook;
	static c_Image g_imgTwitter;
	static c_Image g_imgStar;
	static c_Image g_imgStadLeft;
	static c_Image g_imgStadRight;
	static c_Image g_imgStadTop;
	static c_Image g_imgStadBottom;
	static c_Image g_imgHome;
	static c_Image g_imgCross;
	static c_Image g_imgRefresh;
	static c_Image g_imgTrophy;
	static c_Image g_imgSkills;
	static c_Image g_imgAchievement;
	static c_Image g_imgMessageBg;
	static c_Image g_imgPlayBall;
	static c_Image g_imgTick;
	/**
	 * These four ints are independent fields, and nothing here keeps the halved values in step
	 * with the full ones. Each writer has to update the related fields together.
	 */
	static int g_widthDiffHalved;
	static int g_heightDiffHalved;
	static int g_widthDiff;
	static int g_heightDiff;
	static c_Sound g_sndCrowdCheer;
	static c_Sound g_sndPositive2;
	static c_Sound g_sndPositive;
	static c_Sound g_sndNegative;
	static c_Sound g_sndAchievement;
	static c_Sound g_sndSuccess;
	static c_Sound g_sndStat;
	static c_Sound g_sndCashOut;
	static c_Sound g_sndCashIn;
	static c_Sound g_sndDrinkNRG;
	static c_Sound g_sndError;
	static c_Image g_monkeySplash;
	/**
	 * This counter starts at 0.0 and has no bound declared here.
	 */
	static float g_splashFadeCounter;
	static boolean g_wasIAPInProgress;
	static int g_iapConsumeTimer;
	/**
	 * The explicit null matches the default a static reference already gets. Dropping the
	 * initializer changes nothing.
	 */
	static c_TNetwork g_network = null;
	static int g_timesSinceLastOfflineFakeAd;
	static float g_fakeToFuseInterstitialCounter;
	static boolean g_useResizedMatchAssets;
	/**
	 * This int is declared separately from the boolean and float above it. Their agreement depends
	 * entirely on the code that writes them.
	 */
	static int g_resizeMatchAssestsHackActive;
	static float g_resizedMatchAssetScale;
	static int g_matchesUntilNextFakeAd;
	static int g_lastInterstitialAdTime;
	static c_TPlayer g_player;
	static c_Kongregate g_kongregateObj;
	static float g_drawscl;
	static String g_deviceType;
	static int g_cacheAdTimeout;
	/**
	 * As with g_network, the null initializer is the default. The field holds nothing until a
	 * component reference is stored.
	 */
	static c_OguryComponent g_oguryCompRef = null;
}
