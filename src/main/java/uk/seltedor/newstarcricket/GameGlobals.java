/*
 * Keeps the cricket game's process-wide state in static fields and provides the routines that set
 * and adjust it. bbInit gives a starting value to globals across the whole program, from engine
 * pools, parser buffers and render scratch pools to screen widgets, match physics and remotely
 * tunable settings, so it must run before anything reads them. g_RefreshRemoteConfiguration then
 * reads each g_fuseparam_* value from c_SocialHub's game configuration and applies a per-key
 * acceptance rule. It mirrors some results into tweak values, product registries, downloaded
 * images and the ad manager, and logs the final state. The ad helpers combine these settings with
 * g_lastInterstitialAdTime, g_cacheAdTimeout and the fake-to-real counter to decide when, and
 * which, interstitial to show, and two version helpers turn strings such as v1.25 into integers.
 */
package uk.seltedor.newstarcricket;

// Static global state: configuration values, ad and feature settings, images, sounds, URLs
// and game objects.
class GameGlobals {
	/**
	 * bbInit resets both g_deltaTime and g_previousFrameTime to 0.0, and no method in this class
	 * writes either of them again.
	 */
	static float g_deltaTime;
	/**
	 * bbInit sets this to "mp3" on every run, and no method here changes it afterwards.
	 */
	static String g_fmt;
	static float g_previousFrameTime;
	/**
	 * bbInit leaves this null, so it holds no engine object until other code assigns one; anything
	 * that reads it must run after that assignment.
	 */
	static c_GameEngine g_maingame;
	/**
	 * bbInit sets this to "v1.25". Passed to g_GetVersionInt, that string loses the v and the dot
	 * and becomes 125.
	 */
	static String g_gVersion;
	/**
	 * A non-zero value makes g_CheckForFuseAd return before it shows any interstitial, and it is
	 * one of the two flags g_ShowRewardAdsWhenPaid tests. bbInit starts it at 0.
	 */
	static int g_gPaidVersion;
	static int g_gAndroidStore;
	static int g_gDebugMode;
	static int g_gCheckForRestore;
	/**
	 * bbInit starts this as an empty string, and g_UpdateDatabaseFolder is the only method here
	 * that sets it. That method always stores the same folder name whatever version string it is
	 * given.
	 */
	static String g_gDatabaseFolder;
	static int g_gCasinoLock;
	static int g_gIAP_UserBallsSpecialEffect;
	/**
	 * bbInit starts g_gIAP_UserBallsFree at 1, late in the method, while the other IAP flags
	 * beside it start at 0.
	 */
	static int g_gIAP_UserBallsFree;
	/**
	 * A non-zero value stops g_CheckForFuseAd before the paid-version check and the time gate, so
	 * neither of those is reached.
	 */
	static int g_gIAP_CareerMode;
	static int g_gIAP_PitchPack;
	static c_Image g_imgSplash;
	/**
	 * bbInit gives this five null slots; the images are not filled in by this class.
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
	/**
	 * bbInit fills most of these link fields with fixed addresses and leaves the two platform
	 * store links empty. Only g_urlRateApp can later be replaced, by the rateapp_url key in
	 * g_RefreshRemoteConfiguration.
	 */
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
	 * Rewarded fill rates default to 1.0 for adrally and 0.0 for admob. Any remote value is passed
	 * through g_Clamp2 with limits 0.0 and 1.0 before it is stored.
	 */
	static float g_fuseparam_rewarded_ad_fill_rate_admob;
	static float g_fuseparam_rewarded_ad_fill_rate_adrally;
	/**
	 * Reward-type strings are stored exactly as received, with no trimming or upper-casing, so
	 * later comparisons see the remote case unchanged.
	 */
	static String g_fuseparam_rewarded_ad_post_match_reward_type;
	static int g_fuseparam_rewarded_ad_nrg_reward;
	static int g_fuseparam_rewarded_ad_trainer_level_boost;
	static int g_fuseparam_rewarded_ad_agent_level_boost;
	/**
	 * The four per-level delay counts all default to 1, and refresh stores any integer the service
	 * sends for them without a lower or upper bound.
	 */
	static int g_fuseparam_rewarded_ad_delay_matches_lvl_1to6;
	static int g_fuseparam_rewarded_ad_delay_matches_lvl_7to12;
	static int g_fuseparam_rewarded_ad_delay_matches_lvl_13to18;
	static int g_fuseparam_rewarded_ad_delay_matches_lvl_19plus;
	/**
	 * Defaults to "YES" and is stored as received, without upper-casing.
	 */
	static String g_fuseparam_rewarded_ad_delay_matches;
	/**
	 * Defaults to 15. Unlike most numeric keys, refresh accepts a remote value only when it is
	 * above zero, so "0" and "-5" are both ignored.
	 */
	static int g_fuseparam_bux_at_start;
	/**
	 * Defaults to 16 and follows the half rule: a remote 7 is rejected because 7 is below 16 / 2 =
	 * 8, while 8 is accepted.
	 */
	static int g_fuseparam_weeks_until_skills_drop;
	/**
	 * Defaults to 2. The half-rule threshold is 2 / 2 = 1 in integer division, so any remote value
	 * from 1 up is accepted and 0 is rejected.
	 */
	static int g_fuseparam_min_weeks_until_skills_drop;
	/**
	 * Defaults to 0.0. Refresh accepts any remote float up to and including 1000.0, negatives
	 * included, and ignores anything larger.
	 */
	static float g_fuseparam_energyrecharge_perday;
	/**
	 * Defaults to 0.75. The half rule uses float division here, so the threshold is 0.375: a
	 * remote 0.3 is ignored and 0.4 is stored.
	 */
	static float g_fuseparam_energy_depletion_match;
	/**
	 * Defaults to 8.5, which gives a half-rule threshold of 4.25; a remote 4.2 is ignored and 4.25
	 * is accepted.
	 */
	static float g_fuseparam_energy_recovery_perday;
	/**
	 * Defaults to 50 and takes any integer from the free_nrg_delay key, with no bounds.
	 */
	static int g_fuseparam_free_nrg_delay;
	/**
	 * Defaults to 3. Integer division makes the half-rule threshold 1, so only a remote value of 0
	 * or less is refused.
	 */
	static int g_fuseparam_maxtrainingperday;
	/**
	 * Boss, team and fan relationship starts all default to 75. The integer threshold is 75 / 2 =
	 * 37, so a remote 37 is stored and 36 is ignored.
	 */
	static int g_fuseparam_relationship_boss;
	static int g_fuseparam_relationship_team;
	static int g_fuseparam_relationship_fans;
	/**
	 * Defaults to 3. As with training, the half rule reduces to accepting anything of at least 1.
	 */
	static int g_fuseparam_maxrelationshipsperday;
	/**
	 * Every alt1 flag starts at 0. Refresh fills them from keys whose names differ from the
	 * fields, such as alt_iap_superbat_1 for this Stingray field and alt_iap_classicnrg4 for the
	 * NRGClassic4 field.
	 */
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
	/**
	 * The shop order strings start empty. When the remote value is empty, refresh copies them from
	 * the matching Original*Order tweak in the Products category, so after a refresh they rarely
	 * stay empty.
	 */
	static String g_fuseparam_shop_order_nrg;
	/**
	 * g_RefreshRemoteConfiguration reads no key for this field and only prints it, so it keeps
	 * whatever bbInit or other code gave it.
	 */
	static String g_fuseparam_shop_order_nrg_lifestyle;
	static String g_fuseparam_shop_order_staff;
	static String g_fuseparam_shop_order_bux;
	static String g_fuseparam_shop_order_bats;
	/**
	 * Ten entries. Refresh overwrites only indexes 0 to 8, from keys ShowInApp_Bux1 to
	 * ShowInApp_Bux9, so index 9 keeps the 0 that bbInit puts there.
	 */
	static int[] g_fuseparam_showinapp_bux;
	/**
	 * The showinapp string flags are stored upper-cased by refresh, so a remote "yes" becomes
	 * "YES". bbInit starts all of the agent, trainer, nrg and boots flags at "YES".
	 */
	static String g_fuseparam_showinapp_trainer1;
	static String g_fuseparam_showinapp_trainer2;
	static String g_fuseparam_showinapp_trainer3;
	static String g_fuseparam_showinapp_agent1;
	static String g_fuseparam_showinapp_agent2;
	static String g_fuseparam_showinapp_agent3;
	static String g_fuseparam_showinapp_nrg1;
	static String g_fuseparam_showinapp_nrg4;
	static String g_fuseparam_showinapp_nrg10;
	/**
	 * g_fuseparam_showinapp_premcareer defaults to "NO" and its popup flag to "YES", and both are
	 * upper-cased when read from the service.
	 */
	static String g_fuseparam_showinapp_premcareer;
	static String g_fuseparam_showinapp_premcareer_popup;
	static String g_fuseparam_showinapp_special_effect;
	static String g_fuseparam_showinapp_superboots1;
	static String g_fuseparam_showinapp_swrvboots1;
	static String g_fuseparam_showinapp_swrvboots2;
	/**
	 * The most-popular and best-value product ids are kept in step with string tweaks in the
	 * Products category: refresh either copies from the tweak or writes the remote value into
	 * both.
	 */
	static String g_fuseparam_inappnrg_mostpopular;
	static String g_fuseparam_inappnrg_bestvalue;
	static String g_fuseparam_inappbux_mostpopular;
	static String g_fuseparam_inappbux_bestvalue;
	static String g_fuseparam_inappbat_mostpopular;
	static String g_fuseparam_inappbat_bestvalue;
	static String g_fuseparam_inappstaff_mostpopular;
	static String g_fuseparam_inappstaff_bestvalue;
	/**
	 * Defaults to "YES" and is upper-cased on refresh.
	 */
	static String g_fuseparam_cdn_enabled;
	/**
	 * Defaults to "PROMO_1" and is replaced as received, without upper-casing.
	 */
	static String g_fuseparam_promo_ref;
	static String g_fuseparam_promo_webpage;
	static String g_fuseparam_promo_newspaper;
	static String g_fuseparam_promo_pitchpack;
	static String g_fuseparam_promo_prolicense;
	/**
	 * Refresh accepts a remote free NRG amount only up to 10 and a free bux amount only up to
	 * 1000. Negatives pass both checks.
	 */
	static int g_fuseparam_promo_freenrg;
	static int g_fuseparam_promo_freebux;
	/**
	 * bbInit sets this to "YES" in the middle of the c_TPlayer resets rather than with the other
	 * defaults, and refresh upper-cases any remote value.
	 */
	static String g_fuseparam_changeprolicensetoremoveads;
	/**
	 * Defaults to 100 for both the review and the like reward, which gives a half-rule threshold
	 * of 50.
	 */
	static int g_fuseparam_buxforreview;
	static int g_fuseparam_buxforlike;
	/**
	 * The three stadium promotion keys default to "NONE" and are upper-cased when replaced.
	 */
	static String g_fuseparam_promotion_stadium1;
	static String g_fuseparam_promotion_stadium4;
	static String g_fuseparam_promotion_stadium4n;
	static String g_fuseparam_promotion_overlay_use;
	/**
	 * Defaults to "YES" and is stored as received. g_ShowRewardAdsWhenPaid compares it with the
	 * exact string "NO", so a remote "no" still counts as not NO.
	 */
	static String g_fuseparam_rewards_if_remove_ads;
	static String g_fuseparam_try_before_you_buy;
	/**
	 * The whole string is handed to the ad manager's p_ApplyConfig at the end of every refresh,
	 * whether it came from the service or from the bbInit default.
	 */
	static String g_fuseparam_ad_config;
	/**
	 * Defaults to 60, and the NRG price cap to 80; their half-rule thresholds are 30 and 40.
	 */
	static int g_fuseparam_cap_wageatlevel;
	static int g_fuseparam_cap_nrgprice_atlevel;
	/**
	 * The old-bat match counts default to 8 and 24 and come from keys try_old_bat_matches1 and
	 * try_old_bat_matches2 with no bounds.
	 */
	static int g_fuseparam_old_bat_matches1;
	static int g_fuseparam_old_bat_matches2;
	/**
	 * The boot match counts default to 100, 100 and 150, which gives half-rule thresholds of 50,
	 * 50 and 75.
	 */
	static int g_fuseparam_superboots_1_matches;
	static int g_fuseparam_swrvboots_1_matches;
	static int g_fuseparam_swrvboots_2_matches;
	/**
	 * Defaults to 5 and takes any integer from rewarded_ad_store_delay_matches_num.
	 */
	static int g_fuseparam_rewarded_ad_store_delay_matches_num;
	static String g_fuseparam_rewarded_ad_store_delay_matches;
	/**
	 * The premcareer_* integers take any remote integer, with no half rule or bounds, unlike the
	 * earlier gameplay caps.
	 */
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
	/**
	 * Defaults to "ON" and is upper-cased on refresh.
	 */
	static String g_fuseparam_dribbling_onoff;
	/**
	 * The five activated flags all start at 0 and take any integer from their keys.
	 */
	static int g_fuseparam_fake_interstitial_1_activated;
	/**
	 * The default image paths hold until refresh sees a remote value that is neither empty nor
	 * exactly "NOT SET". After those reads, each of the first five
	 * c_TScreen_FakeInterstitial.m_adverts slots is passed its image and store pair.
	 */
	static String g_fuseparam_fake_interstitial_1_image_url;
	static String g_fuseparam_fake_interstitial_1_store_url;
	static int g_fuseparam_fake_interstitial_2_activated;
	static String g_fuseparam_fake_interstitial_2_image_url;
	static String g_fuseparam_fake_interstitial_2_store_url;
	static int g_fuseparam_fake_interstitial_3_activated;
	static String g_fuseparam_fake_interstitial_3_image_url;
	static String g_fuseparam_fake_interstitial_3_store_url;
	/**
	 * Defaults to "YES" and is stored as received. g_CheckForFuseAd compares it with the exact
	 * "YES", so a remote "yes" turns off offline fake adverts.
	 */
	static String g_fuseparam_fake_interstitial_offline_active;
	/**
	 * Holds an integer as text. Refresh parses the remote value and turns it back into a string,
	 * so " 03" is stored as "3". g_CheckForFuseAd compares the call counter with it as strings.
	 */
	static String g_fuseparam_fake_interstitial_offline_check_delay;
	/**
	 * Defaults to 0 and takes any remote integer.
	 */
	static int g_fuseparam_fake_interstitial_exit_button_timeout;
	/**
	 * Defaults to 0.0, which keeps every online interstitial on the real-ad branch of
	 * g_CheckForFuseAd. A positive value sends a fraction of calls to the fake screen first.
	 */
	static float g_fuseparam_ratio_fake_to_fuse_interstitials;
	/**
	 * Defaults to 120. g_CheckForFuseAd multiplies it by 1000, so by default at least 120000 ms
	 * must pass between two interstitial attempts.
	 */
	static int g_fuseparam_secs_between_ads;
	/**
	 * The fourth and fifth fake adverts are declared apart from the first three, but bbInit and
	 * refresh handle all five in the same way.
	 */
	static int g_fuseparam_fake_interstitial_4_activated;
	static String g_fuseparam_fake_interstitial_4_image_url;
	static String g_fuseparam_fake_interstitial_4_store_url;
	static int g_fuseparam_fake_interstitial_5_activated;
	static String g_fuseparam_fake_interstitial_5_image_url;
	static String g_fuseparam_fake_interstitial_5_store_url;
	/**
	 * The feel-good string flags are upper-cased on refresh. Facebook like and app-store rating
	 * default to "YES", and the two post flags to "NO".
	 */
	static String g_fuseparam_feel_good_like_facebook;
	static String g_fuseparam_feel_good_rate_appstore;
	static String g_fuseparam_feel_good_post_twitter;
	static String g_fuseparam_feel_good_post_facebook;
	/**
	 * Defaults to 4. The feel-good cumulative and frequency integers take any remote integer
	 * without bounds.
	 */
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
	/**
	 * Defaults to "NO" and is upper-cased on refresh.
	 */
	static String g_fuseparam_rooneycheatactive;
	/**
	 * Defaults to "OFF" and is replaced as received.
	 */
	static String g_fuseparam_debug_profilename;
	/**
	 * The try-agent and try-trainer values default to popups of 40 and 20 and match counts of 5
	 * each.
	 */
	static int g_fuseparam_try_agent_popup;
	static int g_fuseparam_try_agent_matches;
	static int g_fuseparam_try_trainer_popup;
	static int g_fuseparam_try_trainer_matches;
	/**
	 * Defaults to 4.0. g_RequestPlayAdWhenAvailable multiplies it by 1000, so a deferred ad
	 * request waits at most 4000 ms by default.
	 */
	static float g_fuseparam_cache_interstitial_ad_timeout_seconds;
	/**
	 * Interstitial fill rates default to 0.0, except adrally at 1.0. Each remote value goes
	 * through g_Clamp2 with limits 0.0 and 1.0.
	 */
	static float g_fuseparam_ad_fill_rate_admob;
	static float g_fuseparam_ad_fill_rate_adrally;
	static float g_fuseparam_ad_fill_rate_ogury;
	static float g_fuseparam_ad_fill_rate_tapjoy;
	/**
	 * Defaults to 1 and takes any integer.
	 */
	static int g_fuseparam_rewarded_ad_staff_explanation_frequency;
	/**
	 * The store and post-match timeout hours both default to 0 and take any remote integer.
	 */
	static int g_fuseparam_rewarded_ad_store_timeout_hours;
	static String g_fuseparam_rewarded_ad_store_reward_type;
	static int g_fuseparam_rewarded_ad_post_match_timeout_hours;
	/**
	 * Both flags are reset to false by bbInit.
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
	 * All four screen-difference values are reset to 0 by bbInit.
	 */
	static int g_widthDiffHalved;
	static int g_heightDiffHalved;
	static int g_widthDiff;
	static int g_heightDiff;
	/**
	 * bbInit nulls every one of these sounds, so none can be played until other code loads it.
	 */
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
	 * Reset to 0.0 by bbInit together with the two splash images.
	 */
	static float g_splashFadeCounter;
	/**
	 * bbInit resets the IAP-in-progress flag to false and the consume timer to 0.
	 */
	static boolean g_wasIAPInProgress;
	static int g_iapConsumeTimer;
	/**
	 * The declaration sets this to null and bbInit nulls it again, so a second bbInit also drops
	 * any earlier network object.
	 */
	static c_TNetwork g_network = null;
	/**
	 * Counts offline g_CheckForFuseAd calls that took the ad path. It returns to 0 each time an
	 * offline fake advert is set up.
	 */
	static int g_timesSinceLastOfflineFakeAd;
	/**
	 * Accumulates g_fuseparam_ratio_fake_to_fuse_interstitials once per online ad attempt and then
	 * drops whole units. For a non-negative ratio it stays at or above 0 and below 1 after each
	 * pass.
	 */
	static float g_fakeToFuseInterstitialCounter;
	/**
	 * False by default. g_CheckForFuseAd uses it to pick between the TOP_END_DEVICES and
	 * LOW_END_DEVICES configuration values.
	 */
	static boolean g_useResizedMatchAssets;
	/**
	 * bbInit sets this to 1, with g_resizedMatchAssetScale at 1.0.
	 */
	static int g_resizeMatchAssestsHackActive;
	static float g_resizedMatchAssetScale;
	static int g_matchesUntilNextFakeAd;
	/**
	 * Set to g_Millisecs after every ad attempt. It starts at 0, so with the default gap the first
	 * attempt is allowed once g_Millisecs reaches 120000.
	 */
	static int g_lastInterstitialAdTime;
	/**
	 * Reset to null by bbInit.
	 */
	static c_TPlayer g_player;
	static c_Kongregate g_kongregateObj;
	/**
	 * bbInit resets this to 1.0.
	 */
	static float g_drawscl;
	/**
	 * bbInit resets this to an empty string.
	 */
	static String g_deviceType;
	// Deadline in milliseconds while waiting for an ad; negative when not waiting.
	static int g_cacheAdTimeout;
	/**
	 * Nulled both by its declaration and by bbInit.
	 */
	static c_OguryComponent g_oguryCompRef = null;

	/**
	 * Holds the game's global settings and state. Every field here gets its starting value in bbInit,
	 * not where it is declared. A field added here must also be reset there, or it will keep its value
	 * from an earlier run.
	 */
	// Resets every global of the game to its starting value.
	public static int bbInit(){
	// The reflection tables are emptied first. g___init is called only after g__classes and
	// g__functions have been replaced by empty arrays, and its return value is stored in g__init.
	bb_reflection.g__classesMap=null;
	bb_reflection.g__classes=new c_ClassInfo[0];
	bb_reflection.g__getClass=null;
	bb_reflection.g__boolClass=null;
	bb_reflection.g__intClass=null;
	bb_reflection.g__floatClass=null;
	bb_reflection.g__stringClass=null;
	bb_reflection.g__functions=new c_FunctionInfo[0];
	bb_reflection.g__init=bb_reflection.g___init();
	// g__app and g__delegate are cleared, but g__game takes BBGame.Game(), so it holds the
	// platform's game object from the start rather than null.
	bb_app.g__app=null;
	bb_app.g__delegate=null;
	bb_app.g__game=BBGame.Game();
	g_maingame=null;
	bb_reflection.g__unknownClass=(new c_UnknownClass().m_UnknownClass_new());
	bb_graphics.g_device=null;
	// A fresh c_GraphicsContext is built on every run, while the graphics, audio and input device
	// fields are nulled, so a context object exists before any device is attached.
	bb_graphics.g_context=(new c_GraphicsContext().m_GraphicsContext_new());
	c_Image.m_DefaultFlags=0;
	bb_audio.g_device=null;
	bb_input.g_device=null;
	// Device size starts at 0 by 0, with an empty display-mode list and no desktop mode, until the
	// platform supplies real values.
	bb_app.g__devWidth=0;
	bb_app.g__devHeight=0;
	bb_app.g__displayModes=new c_DisplayMode[0];
	bb_app.g__desktopMode=null;
	bb_graphics.g_renderDevice=null;
	g_network=null;
	bb_app.g__updateRate=0;
	// The random seed is reset to the fixed value 1234 on every call to bbInit, so each run starts
	// from the same seed.
	bb_random.g_Seed=1234;
	// Draw and match-asset scales start at 1.0, and the asset-resize flag at 1.
	g_drawscl=1.0f;
	g_resizedMatchAssetScale=1.0f;
	g_resizeMatchAssestsHackActive=1;
	g_deviceType="";
	g_fmt="mp3";
	c_GUIInterface.m_instance=null;
	c_GScreen.m_screenSize=null;
	c_VirtualDisplay.m_Display=null;
	c_GScreen.m_drawingScale=.0f;
	// c_PathStack.m_stacks is rebuilt before any of the PathStack objects below are created for
	// screens, atlases, spine data, tweaks and audio.
	c_PathStack.m_stacks=new c_Stack7().m_Stack_new();
	c_GScreen.m_screensPath=new c_PathStack().m_PathStack_new();
	// Each stack type's m_NIL holds its empty value: null for object stacks, "" for the string
	// deque and c_Stack9, and 0 for the int stack c_Stack13.
	c_Stack8.m_NIL=null;
	c_Deque.m_NIL="";
	// c_TScreen_CloudSetup.m_assetsPath is copied from this field much further down. A change to
	// the path must be made here, before that copy, or the cloud setup screen keeps the old value.
	c_CatalogueManager.m_assetsPath="monkey://internal/assets_service/";
	c_AtlasManager.m_imagePath=new c_PathStack().m_PathStack_new();
	c_SpineSkeletonDataCache.m_spinaryfolder=new c_PathStack().m_PathStack_new();
	c_SpineSkeletonDataCache.m_spinefolder=new c_PathStack().m_PathStack_new();
	c_AtlasManager.m_atlasesPath=new c_PathStack().m_PathStack_new();
	c_Tweaks.m_tweakValuesPath=new c_PathStack().m_PathStack_new();
	c_AudioManager.m_audioPath=new c_PathStack().m_PathStack_new();
	c_AudioManager.m__instance=null;
	// The DLC path starts empty; c_DLCService.m_defaultURL is also cleared further down.
	c_DLCService.m_dlcPath="";
	// The shell list, shell map and shell settings map are all new empty containers on each run,
	// so no shell survives a second bbInit.
	c_GShell.m_shellList=new c_List2().m_List_new();
	c_GShell.m_shellMap=new c_StringMap5().m_StringMap_new();
	c_AtlasManager.m_database=new c_StringMap6().m_StringMap_new();
	c_AtlasManager.m_runAsNormal=true;
	c_GShell.m_shellSettings=new c_StringMap7().m_StringMap_new();
	c_GShell.m_defaultGShell="";
	c_DebugPanel.m_TweakEmail="";
	c_GScreen.m_templateMap=new c_StringMap8().m_StringMap_new();
	// Every Twenty20 and 50-overs outcome table starts as the shared zero-length int array.
	// Because it has length zero, no code can write into the shared object through any of these
	// fields.
	c_Data_Twenty20.m_OutcomePercentages=bb_std_lang.emptyIntArray;
	c_Data_Twenty20.m_T1WinningScores=bb_std_lang.emptyIntArray;
	c_Data_Twenty20.m_T2WinningScores=bb_std_lang.emptyIntArray;
	c_Data_Twenty20.m_T1LosingScores=bb_std_lang.emptyIntArray;
	c_Data_Twenty20.m_T2LosingScores=bb_std_lang.emptyIntArray;
	c_Data_Twenty20.m_T1LosingWickets=bb_std_lang.emptyIntArray;
	c_Data_Twenty20.m_T2LosingWickets=bb_std_lang.emptyIntArray;
	c_Data_Twenty20.m_T1WinningWickets=bb_std_lang.emptyIntArray;
	c_Data_Twenty20.m_T2WinningWickets=bb_std_lang.emptyIntArray;
	c_Data_50Overs.m_OutcomePercentages=bb_std_lang.emptyIntArray;
	c_Data_50Overs.m_T1WinningScores=bb_std_lang.emptyIntArray;
	c_Data_50Overs.m_T2WinningWickets=bb_std_lang.emptyIntArray;
	c_Data_50Overs.m_T2WinningScores=bb_std_lang.emptyIntArray;
	c_Data_50Overs.m_T1LosingScores=bb_std_lang.emptyIntArray;
	c_Data_50Overs.m_T2LosingScores=bb_std_lang.emptyIntArray;
	c_Data_50Overs.m_T1LosingWickets=bb_std_lang.emptyIntArray;
	c_Data_50Overs.m_T2LosingWickets=bb_std_lang.emptyIntArray;
	c_Data_50Overs.m_T1WinningWickets=bb_std_lang.emptyIntArray;
	// A new identity matrix object is built on each run and kept in c_Gel.m_identityMatrix.
	c_Gel.m_identityMatrix=new c_GMatrix().m_GMatrix_new();
	c_CatalogueManager.m_instance=null;
	// The extensions map is rebuilt before the two languages are constructed, and g_LangPair is
	// built from both language objects, so these three steps must keep this order.
	c_Language.m_extensions=new c_StringMap11().m_StringMap_new();
	// The UI script language takes .uis and .uih. c_GScreen.m_scriptExtension is later set to
	// ".uis", the first of these two.
	bb_parsable_framework.g_Language_UIScript=(new c_Language().m_Language_new(new String[]{
		".uis", 
		".uih"}));
	bb_parsable_framework.g_Language_Shorthand=(new c_Language().m_Language_new(new String[]{
		".shs", 
		".shh"}));
	bb_parsable_framework.g_LangPair=(new c_LanguageConverter().m_LanguageConverter_new(bb_parsable_framework.g_Language_UIScript,bb_parsable_framework.g_Language_Shorthand));
	// Scene origin slots, the four panel-edge arrays and m_rootStack all have 256 entries, and
	// m_rootStackTop starts at 0.
	c_SceneFactory.m_origin=new c_GTransform[256];
	c_AtlasListener.m_instance=null;
	c_RLEData.m_rleAtlas=null;
	// The RLE unpack buffer is 1024 by 512, which is 524288 cells.
	c_RLEData.m_bufferWidth=1024;
	c_RLEData.m_bufferHeight=512;
	c_TweakCataloguesListener.m_instance=null;
	c_ScreenListener.m_instance=null;
	c_RenderShadow.m_shadowCol=null;
	c_Tweaks.m_categories=new c_StringMap12().m_StringMap_new();
	c_RenderShadow.m_shadowCount=null;
	c_RenderShadow.m_shadowFade=null;
	c_RenderShadow.m_shadowStep=null;
	c_RenderShadow.m_shadowFirst=null;
	// Eight shadow angles are paired with the eight entries of m_flip set near the end of this
	// method. m_cos and m_sin start as the zero-length shared float array.
	c_RenderShadow.m_angle=new float[]{25.0f,-25.0f,155.0f,205.0f,27.0f,-27.0f,157.0f,207.0f};
	c_RenderShadow.m_cos=bb_std_lang.emptyFloatArray;
	c_RenderShadow.m_sin=bb_std_lang.emptyFloatArray;
	// Each expression operator class gets one shared instance in m_inst in this block and a pool
	// head in m__pool much later. A new operator class needs both assignments, or the second
	// bbInit keeps stale objects.
	c_EX_OpenBracket.m_inst=(new c_EX_OpenBracket().m_EX_OpenBracket_new());
	c_Phrase.m_words=new c_StringMap14().m_StringMap_new();
	c_EX_CloseBracket.m_inst=(new c_EX_CloseBracket().m_EX_CloseBracket_new());
	c_EX_Separator.m_inst=(new c_EX_Separator().m_EX_Separator_new());
	c_EX_True.m_inst=(new c_EX_True().m_EX_True_new());
	c_EX_False.m_inst=(new c_EX_False().m_EX_False_new());
	c_EX_And.m_inst=(new c_EX_And().m_EX_And_new());
	c_EX_Or.m_inst=(new c_EX_Or().m_EX_Or_new());
	c_EX_Not.m_inst=(new c_EX_Not().m_EX_Not_new());
	c_EX_Greater.m_inst=(new c_EX_Greater().m_EX_Greater_new());
	c_EX_Less.m_inst=(new c_EX_Less().m_EX_Less_new());
	c_EX_Equal.m_inst=(new c_EX_Equal().m_EX_Equal_new());
	c_EX_NotEqual.m_inst=(new c_EX_NotEqual().m_EX_NotEqual_new());
	c_EX_OneOf.m_inst=(new c_EX_OneOf().m_EX_OneOf_new());
	c_EX_NotOneOf.m_inst=(new c_EX_NotOneOf().m_EX_NotOneOf_new());
	c_EX_Contains.m_inst=(new c_EX_Contains().m_EX_Contains_new());
	c_EX_EndsWith.m_inst=(new c_EX_EndsWith().m_EX_EndsWith_new());
	c_EX_Tweak.m_inst=(new c_EX_Tweak().m_EX_Tweak_new());
	c_EX_RandFloat.m_inst=(new c_EX_RandFloat().m_EX_RandFloat_new());
	c_EX_RandInt.m_inst=(new c_EX_RandInt().m_EX_RandInt_new());
	c_EX_Lerp.m_inst=(new c_EX_Lerp().m_EX_Lerp_new());
	c_EX_ColLerp.m_inst=(new c_EX_ColLerp().m_EX_ColLerp_new());
	c_EX_FramerateLerp.m_inst=(new c_EX_FramerateLerp().m_EX_FramerateLerp_new());
	c_EX_Curve.m_inst=(new c_EX_Curve().m_EX_Curve_new());
	c_EX_Saturate.m_inst=(new c_EX_Saturate().m_EX_Saturate_new());
	c_EX_Plus.m_inst=(new c_EX_Plus().m_EX_Plus_new());
	c_EX_Minus.m_inst=(new c_EX_Minus().m_EX_Minus_new());
	c_EX_Multiply.m_inst=(new c_EX_Multiply().m_EX_Multiply_new());
	c_EX_Divide.m_inst=(new c_EX_Divide().m_EX_Divide_new());
	c_EX_Modulo.m_inst=(new c_EX_Modulo().m_EX_Modulo_new());
	c_EX_Sqrt.m_inst=(new c_EX_Sqrt().m_EX_Sqrt_new());
	c_EX_Sin.m_inst=(new c_EX_Sin().m_EX_Sin_new());
	c_EX_Cos.m_inst=(new c_EX_Cos().m_EX_Cos_new());
	c_EX_Abs.m_inst=(new c_EX_Abs().m_EX_Abs_new());
	c_EX_Max.m_inst=(new c_EX_Max().m_EX_Max_new());
	c_EX_Min.m_inst=(new c_EX_Min().m_EX_Min_new());
	c_EX_Concat.m_inst=(new c_EX_Concat().m_EX_Concat_new());
	c_EX_Eval.m_inst=(new c_EX_Eval().m_EX_Eval_new());
	c_EX_Format.m_inst=(new c_EX_Format().m_EX_Format_new());
	c_EX_TrimString.m_inst=(new c_EX_TrimString().m_EX_TrimString_new());
	c_EX_LocalisedString.m_inst=(new c_EX_LocalisedString().m_EX_LocalisedString_new());
	c_EX_ReplaceSubString.m_inst=(new c_EX_ReplaceSubString().m_EX_ReplaceSubString_new());
	c_EX_StringWidth.m_inst=(new c_EX_StringWidth().m_EX_StringWidth_new());
	c_EX_TempExp.m_inst=(new c_EX_TempExp().m_EX_TempExp_new());
	c_EX_TempColour.m_inst=(new c_EX_TempColour().m_EX_TempColour_new2());
	c_EX_TempFloat.m_inst=(new c_EX_TempFloat().m_EX_TempFloat_new());
	c_EX_VarDecl.m_inst=(new c_EX_VarDecl().m_EX_VarDecl_new());
	c_EX_FrameTime.m_inst=(new c_EX_FrameTime().m_EX_FrameTime_new());
	c_EX_TouchX.m_inst=(new c_EX_TouchX().m_EX_TouchX_new());
	c_EX_TouchY.m_inst=(new c_EX_TouchY().m_EX_TouchY_new());
	c_EX_TouchHit.m_inst=(new c_EX_TouchHit().m_EX_TouchHit_new());
	c_EX_TouchDown.m_inst=(new c_EX_TouchDown().m_EX_TouchDown_new());
	c_EX_TouchReleased.m_inst=(new c_EX_TouchReleased().m_EX_TouchReleased_new());
	c_EX_Shell.m_inst=(new c_EX_Shell().m_EX_Shell_new());
	c_EX_Tween.m_inst=(new c_EX_Tween().m_EX_Tween_new());
	c_EX_NLTween.m_inst=(new c_EX_NLTween().m_EX_NLTween_new());
	c_EX_Hide.m_inst=(new c_EX_Hide().m_EX_Hide_new());
	c_EX_Ref.m_inst=(new c_EX_Ref().m_EX_Ref_new());
	c_EX_CurrentGel.m_inst=(new c_EX_CurrentGel().m_EX_CurrentGel_new());
	c_EX_ParentGel.m_inst=(new c_EX_ParentGel().m_EX_ParentGel_new());
	c_EX_Probe.m_inst=(new c_EX_Probe().m_EX_Probe_new());
	c_EX_ImageDownloaded.m_inst=(new c_EX_ImageDownloaded().m_EX_ImageDownloaded_new());
	c_EX_Atan2.m_inst=(new c_EX_Atan2().m_EX_Atan2_new());
	c_EX_Gel_Colour.m_inst=(new c_EX_Gel_Colour().m_EX_Gel_Colour_new());
	// c_EX_Gel, c_EX_Sheet, c_EX_Gel_Text, c_EX_Gel_Animation, c_EX_Gel_TileSpacing and
	// c_EX_Gel_TileCopies each get their own new property map on every run.
	c_EX_Gel.m_propertyMap=new c_StringMap14().m_StringMap_new();
	c_EX_Gel_Image.m_inst=(new c_EX_Gel_Image().m_EX_Gel_Image_new());
	c_EX_Gel_X.m_inst=(new c_EX_Gel_X().m_EX_Gel_X_new());
	c_EX_Gel_Y.m_inst=(new c_EX_Gel_Y().m_EX_Gel_Y_new());
	c_EX_Gel_Parent_X.m_inst=(new c_EX_Gel_Parent_X().m_EX_Gel_Parent_X_new());
	c_EX_Gel_Parent_Y.m_inst=(new c_EX_Gel_Parent_Y().m_EX_Gel_Parent_Y_new());
	c_EX_Gel_WorldX.m_inst=(new c_EX_Gel_WorldX().m_EX_Gel_WorldX_new());
	c_EX_Gel_WorldY.m_inst=(new c_EX_Gel_WorldY().m_EX_Gel_WorldY_new());
	c_EX_Gel_HandleX.m_inst=(new c_EX_Gel_HandleX().m_EX_Gel_HandleX_new());
	c_EX_Gel_HandleY.m_inst=(new c_EX_Gel_HandleY().m_EX_Gel_HandleY_new());
	c_EX_Gel_Angle.m_inst=(new c_EX_Gel_Angle().m_EX_Gel_Angle_new());
	c_EX_Gel_W.m_inst=(new c_EX_Gel_W().m_EX_Gel_W_new());
	c_EX_Gel_H.m_inst=(new c_EX_Gel_H().m_EX_Gel_H_new());
	c_EX_Gel_Text.m_inst=(new c_EX_Gel_Text().m_EX_Gel_Text_new());
	c_EX_Gel_XScale.m_inst=(new c_EX_Gel_XScale().m_EX_Gel_XScale_new());
	c_EX_Gel_YScale.m_inst=(new c_EX_Gel_YScale().m_EX_Gel_YScale_new());
	c_EX_Gel_Scale.m_inst=(new c_EX_Gel_Scale().m_EX_Gel_Scale_new());
	c_EX_Gel_Visibility.m_inst=(new c_EX_Gel_Visibility().m_EX_Gel_Visibility_new());
	c_EX_Gel_Layer.m_inst=(new c_EX_Gel_Layer().m_EX_Gel_Layer_new());
	c_EX_Gel_Depth.m_inst=(new c_EX_Gel_Depth().m_EX_Gel_Depth_new());
	c_EX_Gel_Animation.m_inst=(new c_EX_Gel_Animation().m_EX_Gel_Animation_new());
	c_EX_Gel_Alpha.m_inst=(new c_EX_Gel_Alpha().m_EX_Gel_Alpha_new());
	c_EX_Gel_SlotColour.m_inst=(new c_EX_Gel_SlotColour().m_EX_Gel_SlotColour_new());
	c_EX_Gel_TileCopies.m_inst=(new c_EX_Gel_TileCopies().m_EX_Gel_TileCopies_new());
	c_EX_Gel_TileSpacing.m_inst=(new c_EX_Gel_TileSpacing().m_EX_Gel_TileSpacing_new());
	c_EX_Gel_Bottom.m_inst=(new c_EX_Gel_Bottom().m_EX_Gel_Bottom_new());
	c_EX_CurrentSheet.m_inst=(new c_EX_CurrentSheet().m_EX_CurrentSheet_new());
	c_EX_CurrentSheetParent.m_inst=(new c_EX_CurrentSheetParent().m_EX_CurrentSheetParent_new());
	c_EX_Sheet_X.m_inst=(new c_EX_Sheet_X().m_EX_Sheet_X_new());
	c_EX_Sheet.m_propertyMap=new c_StringMap14().m_StringMap_new();
	c_EX_Sheet_Y.m_inst=(new c_EX_Sheet_Y().m_EX_Sheet_Y_new());
	c_EX_Sheet_Z.m_inst=(new c_EX_Sheet_Z().m_EX_Sheet_Z_new());
	c_EX_Sheet_RotX.m_inst=(new c_EX_Sheet_RotX().m_EX_Sheet_RotX_new());
	c_EX_Sheet_RotY.m_inst=(new c_EX_Sheet_RotY().m_EX_Sheet_RotY_new());
	c_EX_Sheet_RotZ.m_inst=(new c_EX_Sheet_RotZ().m_EX_Sheet_RotZ_new());
	c_EX_Sheet_ScaleX.m_inst=(new c_EX_Sheet_ScaleX().m_EX_Sheet_ScaleX_new());
	c_EX_Sheet_ScaleY.m_inst=(new c_EX_Sheet_ScaleY().m_EX_Sheet_ScaleY_new());
	c_EX_Sheet_ScaleZ.m_inst=(new c_EX_Sheet_ScaleZ().m_EX_Sheet_ScaleZ_new());
	c_EX_Gel_Text_ShadowCol.m_inst=(new c_EX_Gel_Text_ShadowCol().m_EX_Gel_Text_ShadowCol_new());
	c_EX_Gel_Text.m_propertyMap=new c_StringMap14().m_StringMap_new();
	c_EX_Gel_Animation_Playing.m_inst=(new c_EX_Gel_Animation_Playing().m_EX_Gel_Animation_Playing_new());
	c_EX_Gel_Animation.m_propertyMap=new c_StringMap14().m_StringMap_new();
	c_EX_Gel_Animation_Time.m_inst=(new c_EX_Gel_Animation_Time().m_EX_Gel_Animation_Time_new());
	c_EX_Gel_Animation_NormTime.m_inst=(new c_EX_Gel_Animation_NormTime().m_EX_Gel_Animation_NormTime_new());
	c_EX_Gel_Animation_Speed.m_inst=(new c_EX_Gel_Animation_Speed().m_EX_Gel_Animation_Speed_new());
	c_EX_Gel_Animation_Weight.m_inst=(new c_EX_Gel_Animation_Weight().m_EX_Gel_Animation_Weight_new());
	c_EX_Gel_TileSpacing_X.m_inst=(new c_EX_Gel_TileSpacing_X().m_EX_Gel_TileSpacing_X_new());
	c_EX_Gel_TileSpacing.m_propertyMap=new c_StringMap14().m_StringMap_new();
	c_EX_Gel_TileSpacing_Y.m_inst=(new c_EX_Gel_TileSpacing_Y().m_EX_Gel_TileSpacing_Y_new());
	c_EX_Gel_TileCopies_X.m_inst=(new c_EX_Gel_TileCopies_X().m_EX_Gel_TileCopies_X_new());
	c_EX_Gel_TileCopies.m_propertyMap=new c_StringMap14().m_StringMap_new();
	c_EX_Gel_TileCopies_Y.m_inst=(new c_EX_Gel_TileCopies_Y().m_EX_Gel_TileCopies_Y_new());
	c_AudioListener.m_instance=null;
	// The tweak service is replaced by a new default service, and the tweak flags are reset:
	// creation allowed, parsing version 0, not loading from a save, and duplicates not treated as
	// errors.
	c_Tweaks.m_tweakService=(new c_DefaultTweakService().m_DefaultTweakService_new());
	c_Tweaks.m_currentCategory=null;
	c_Tweaks.m_allowCreation=true;
	c_Tweaks.m_parsingVersion=0;
	c_Tweaks.m_loadingFromSave=false;
	c_Tweaks.m_errorOnDuplicate=false;
	c_Tweaks.m_lineNoLocal=false;
	// A new number parser is created on every run.
	bb_numberparser.g_NumParser=(new NumberParser());
	c_Tweaks.m_loadVars=true;
	// The atlas key file name and the .png suffix are fixed here. The per-atlas arrays all start
	// at length zero together, so their lengths match from the start.
	c_AtlasManager.m_baseKeyFileName="Key.key";
	c_AtlasManager.m_missingImage=null;
	c_AtlasManager.m_atlases=new c_Image[0];
	c_AtlasManager.m_atlasPath=bb_std_lang.stringArray(0);
	c_AtlasManager.m_atlasesRequired=new int[0];
	c_AtlasManager.m_atlasVolatile=new boolean[0];
	c_AtlasManager.m_postLoadUnpack=new c_IntStack[0];
	c_AtlasManager.m_atlasStatus=new int[0];
	c_AtlasManager.m_rleData=new c_RLEData[0];
	c_AtlasManager.m_atlasSuffix=".png";
	// 2000 floats are reserved for image render data.
	c_AtlasManager.m_imgRenderData=new float[2000];
	c_GScreen.m_scriptExtension=".uis";
	// The screen and instantiatable pool heads are new objects on every run, so pooled items from
	// an earlier run are not reused.
	c_GScreen.m__pool=(new c_GScreen().m_GScreen_new());
	c_Instantiatable.m__pool=(new c_Instantiatable().m_Instantiatable_new());
	c_Language.m_suppressErrors=false;
	c_Parsing.m_lastUsed=null;
	// Parse-buffer parsing is switched on, and the source file and line-count stacks start empty,
	// with a last line count of 0.
	c_GScreen.m_USE_PARSEBUFFER=true;
	c_ParseBuffer.m_sourcefile=null;
	c_ParseBuffer.m_lastLineCount=0;
	c_ParseBuffer.m_sourceFileStack=(new c_Stack14().m_Stack_new());
	c_Stack14.m_NIL=null;
	c_ParseBuffer.m_linecountStack=(new c_Stack13().m_Stack_new());
	c_GScreen.m_loading=null;
	c_GScreen.m_loadingIndex=0;
	c_SceneFactory.m_originstack=0;
	c_SubSurfaceArray.m_allDirty=false;
	c_SubSurfaceArray.m_arrays=new c_StringMap16().m_StringMap_new();
	c_Stack13.m_NIL=0;
	c_AtlasManager.m_dummyuvs=new float[4];
	c_AtlasManager.m_needToFlushVolatiles=0;
	// The async event sources stack is rebuilt empty, and the current event is nulled further
	// down.
	bb_asyncevent.g__sources=(new c_Stack15().m_Stack_new());
	c_ScratchPoolHub.m_poolList=(new c_List6().m_List_new());
	c_FontManagerFR.m_instance=null;
	c_FontRenderer.m_ValidKey=0;
	c_FontRenderer.m_fontIdcharacterStack=null;
	c_FontRenderer.m_cDataStack=null;
	c_Stack16.m_NIL=null;
	bb_fontrenderer.g_enableFRPrint=false;
	c_FontRenderer.m_pendingCharData=(new c_List8().m_List_new());
	c_Mat4.m__tmp=0;
	// The Mat4 temporary index is reset to 0 before m_InitTmps builds the temporary set.
	c_Mat4.m__tmps=c_Mat4.m_InitTmps();
	c_SceneFactory.m_panell=new float[256];
	c_SceneFactory.m_panelt=new float[256];
	c_SceneFactory.m_panelr=new float[256];
	c_SceneFactory.m_panelb=new float[256];
	// The simple-variable table has 255 slots, one fewer than the 256-slot scene factory arrays
	// around it.
	c_MathUtils.m_SimpleVars=new float[255];
	c_Gel.m__pool=(new c_Gel().m_Gel_new());
	c_SceneFactory.m_rootStack=new c_Gel[256];
	c_SceneFactory.m_rootStackTop=0;
	c_PooledList2.m__pool=(new c_PooledList2().m_PooledList_new());
	c_ParseLod.m_currentLods=new c_StringMap17().m_StringMap_new();
	c_Language.m_languageStack=(new c_Stack17().m_Stack_new());
	// The parse-buffer constant counter starts at 1 with an empty constants map.
	c_ParseBuffer.m_constunp=1;
	c_ParseBuffer.m_consts=new c_StringMap9().m_StringMap_new();
	c_ParseImport.m_imported=(new c_List2().m_List_new());
	c_ParseImport.m_importedSourceFiles=new c_StringMap18().m_StringMap_new();
	c_EX_VarDecl.m_currentVars=(new c_List9().m_List_new());
	c_GShell.m_reparseOnResume=false;
	// Shells start in dev mode and do not reparse on resume.
	c_GShell.m_devMode=true;
	c_ParseBuffer.m_sourceFileCache=new c_StringMap18().m_StringMap_new();
	c_ParseBuffer.m_earlyOut=false;
	c_ParseBuffer.m_source="";
	c_ParseBuffer.m_words=new c_StringMap10().m_StringMap_new();
	c_ParseBuffer.m_length=0;
	c_ParseBuffer.m_lengthStack=(new c_Stack13().m_Stack_new());
	c_ParseBuffer.m_logUnparsedLines=true;
	c_ParseBuffer.m_at=0;
	c_ParseBuffer.m_atStack=(new c_Stack13().m_Stack_new());
	c_ParseBuffer.m_params=new c_StringMap9().m_StringMap_new();
	c_ParseBuffer.m_paramStack=(new c_Stack18().m_Stack_new());
	c_ParseBuffer.m_emptyParams=new c_StringMap9().m_StringMap_new();
	c_ParseBuffer.m_linecount=0;
	c_Language.m_Flags=0;
	c_Language.m_pauseParsing=false;
	c_ParseBranch.m_PendingBranch=null;
	c_Stack18.m_NIL=null;
	// Ten tagged gel slots, and no gel for doodads.
	c_SceneFactory.m_taggedGels=new c_Gel[10];
	c_SceneFactory.m_gelForDoodads=null;
	c_Stack17.m_NIL=null;
	c_GScreen.m_screenList=(new c_List10().m_List_new());
	c_Instantiatable.m_shelfqueue=(new c_Instantiatable().m_Instantiatable_new());
	c_PooledNode.m_pool=(new c_PooledNode().m_PooledNode_new());
	// Gadget uids start at 1, while c_GGadget.m_disposableuid starts at 0 further down.
	c_GGadget.m_nextuid=1;
	// Every tweak panel template is nulled, so the debug panel must build them again after a
	// reset.
	c_TweakValueFloat.m_panelTemplate=null;
	c_TweakValueFloatRange.m_panelTemplate=null;
	c_LinearMod.m_panelTemplate=null;
	c_GameVariable.m_panelTemplate=null;
	c_EnvelopeMod.m_panelTemplate=null;
	c_TweakValueColour.m_panelTemplate=null;
	c_TweakValueString.m_panelTemplate=null;
	c_DebugPanel.m_myRoot=null;
	c_DebugPanel.m_myScrollHook=null;
	c_DebugPanel.m_doneButton=null;
	c_DebugPanel.m_saveButton=null;
	c_DebugPanel.m_loadButton=null;
	c_DebugPanel.m_mailButton=null;
	c_DebugPanel.m_quitButton=null;
	c_DebugPanel.m_tooltiptemplate=null;
	c_Instantiatable.m_instancedrecord=(new c_Instantiatable().m_Instantiatable_new());
	c_DebugPanel.m_tooltipbox=null;
	c_DebugPanel.m_myScreen=null;
	c_DebugPanel.m_panelshellsettings=null;
	// Single tweak handles for skills, relationships and player status start null. The per-stat
	// tweak arrays start with zero length.
	bb_tweakinterface.g_twk_BatBoost=null;
	bb_tweakinterface.g_twk_BatSkill=null;
	bb_tweakinterface.g_twk_BowlSkill=null;
	bb_tweakinterface.g_twk_RunSkill=null;
	bb_tweakinterface.g_twk_CatchSkill=null;
	bb_tweakinterface.g_twk_ThrowSkill=null;
	bb_tweakinterface.g_twk_Skills=null;
	bb_tweakinterface.g_twk_Energy=null;
	bb_tweakinterface.g_twk_BottomEnergyMessage=null;
	bb_tweakinterface.g_twk_BossRel=null;
	bb_tweakinterface.g_twk_TeamRel=null;
	bb_tweakinterface.g_twk_FanRel=null;
	bb_tweakinterface.g_twk_IntBossRel=null;
	bb_tweakinterface.g_twk_IntTeamRel=null;
	bb_tweakinterface.g_twk_IntFanRel=null;
	bb_tweakinterface.g_twk_GirlRel=null;
	bb_tweakinterface.g_twk_SponsorRel=null;
	bb_tweakinterface.g_twk_StarRating=null;
	bb_tweakinterface.g_twk_StarRatingProgress=null;
	bb_tweakinterface.g_twk_SponsorCount=null;
	bb_tweakinterface.g_twk_SponsorIncome=new c_TweakValueFloat[0];
	bb_tweakinterface.g_twk_Matches=new c_TweakValueFloat[0];
	bb_tweakinterface.g_twk_Runs=new c_TweakValueFloat[0];
	bb_tweakinterface.g_twk_AverageRuns=new c_TweakValueFloat[0];
	bb_tweakinterface.g_twk_Overs=new c_TweakValueFloat[0];
	bb_tweakinterface.g_twk_Wickets=new c_TweakValueFloat[0];
	bb_tweakinterface.g_twk_StrikeRate=new c_TweakValueFloat[0];
	bb_tweakinterface.g_twk_StarMan=new c_TweakValueFloat[0];
	bb_tweakinterface.g_twk_AvRating=new c_TweakValueFloat[0];
	bb_tweakinterface.g_twk_Awards=new c_TweakValueFloat[0];
	bb_tweakinterface.g_twk_PlayerOfYear=new c_TweakValueFloat[0];
	bb_tweakinterface.g_twk_Furthest6=new c_TweakValueFloat[0];
	bb_tweakinterface.g_twk_FurthestThrow=new c_TweakValueFloat[0];
	bb_tweakinterface.g_twk_Happiness=null;
	bb_tweakinterface.g_twk_Lifestyle=null;
	bb_tweakinterface.g_twk_Gender=null;
	bb_tweakinterface.g_twk_Bux=null;
	bb_tweakinterface.g_twk_Age=null;
	// The competition, format and promotion-place registers are new empty maps, and the
	// competition list is nulled.
	bb_data_cricketcompetition.g_competitionRegister=new c_StringMap19().m_StringMap_new();
	c_TCompetition.m_glist=null;
	bb_data_cricketcompetition.g_formatRegister=new c_StringMap9().m_StringMap_new();
	bb_data_cricketpromotionplace.g_promotionRegister=new c_StringMap20().m_StringMap_new();
	c_DebugConsole.m_debugConsole=null;
	c_GameEngine.m_loadstring=bb_std_lang.emptyStringArray;
	// Player options: language and last save slot start at -1 rather than 0, volume at 1, and the
	// other options at 0.
	c_TPlayer.m_opLanguage=-1;
	c_TPlayer.m_arcaderecord=0;
	c_TPlayer.m_donetutorial=0;
	g_gIAP_CareerMode=0;
	g_gIAP_PitchPack=0;
	c_TPlayer.m_opVolume=1;
	c_TPlayer.m_opDistance=0;
	c_TPlayer.m_opReview=0;
	c_TPlayer.m_opBuyPack1=0;
	c_TPlayer.m_opLastSaveSlot=-1;
	g_gIAP_UserBallsSpecialEffect=0;
	c_TPlayer.m_doneloseskillsmsg=0;
	c_TPlayer.m_hardmodeunlocked=0;
	c_TPlayer.m_facebookLikeRequests=0;
	c_TPlayer.m_sessionNumber=0;
	c_TPlayer.m_doneenergyrechargemsg=0;
	g_fuseparam_changeprolicensetoremoveads="YES";
	c_TPlayer.m_networkAutoSignIn=0;
	// Tracking funnel states start at 1 and every running total at 0, with an empty install date
	// array.
	c_FlurryTracking.m_flurryFTUEFunnelState=1;
	c_FlurryTracking.m_flurryGPFunnelState=1;
	c_FlurryTracking.m_totalIAPMade=0;
	c_FlurryTracking.m_totalCareersStarted=0;
	c_FlurryTracking.m_totalPlayTime=0;
	c_FlurryTracking.m_installDateTime=bb_std_lang.emptyIntArray;
	c_FlurryTracking.m_totalStarmanAwards=0;
	c_FlurryTracking.m_totalMatchesAllCareers=0;
	c_TPlayer.m_maximiseCommentary=1;
	c_FlurryTracking.m_totalWicketsAllCareers=0;
	c_TPlayer.m_trainerRewardedAdMatchDelay=0;
	c_Cloud.m_mustFinishUpdating=false;
	c_Stack10.m_NIL=null;
	c_DebugPanel.m_visibleTweaks=(new c_TweakList().m_TweakList_new());
	c_TickerManager.m_tickerList=(new c_List12().m_List_new());
	c_TickerManager.m_instance=null;
	c_GelEmbed.m_embeddedGels=new c_StringMap21().m_StringMap_new();
	// The button, swipe, pressed and grab tables each have ten gel slots.
	c_Gel.m_buttonHit=new c_Gel[10];
	c_Gel.m_swipeHit=new c_Gel[10];
	c_Gel.m_buttonDown=new c_Gel[10];
	c_Gel.m_swipeDown=new c_Gel[10];
	c_Gel.m_pressed=new c_Gel[10];
	c_Gel.m_grabbed=new c_Gel[10];
	c_Gel.m_grabbing=new c_Gel[10];
	c_Profiling.m_surfaceChangesMax=0;
	c_GelStatic.m_globalValidationKey=0;
	// Two ticker template slots, with the next template index at 0 and no ticker tape.
	c_TickerManager.m_tickerTemplate=new c_GGadget[2];
	c_TickerManager.m_nextTickerTemplate=0;
	c_TickerManager.m_tickerTape=null;
	c_TLocaleListener.m_map=new c_StringMap22().m_StringMap_new();
	// The locale listener starts with key "en_m" and an empty map. c_GLocaleListener uses the same
	// key, while c_CloudLocaleProvider uses "en".
	c_TLocaleListener.m_key="en_m";
	c_TLocale.m_mapLanguages=null;
	c_TChanceTransition.m_inAnimInstance=null;
	c_TChanceTransition.m_outAnimInstance=null;
	g_kongregateObj=null;
	c_Consent.m_instance=null;
	g_gDebugMode=0;
	g_fuse_FirstSession=false;
	c_SocialHub.m_instance=null;
	g_gPaidVersion=0;
	// Content lists: 27 letter slots in the ABC arrays and 400 entries for ids, flags and URLs.
	// g_contentListLength, set further down, also has 400 entries. g_RefreshRemoteConfiguration
	// ends by calling g_CreateContentList.
	bb_various.g_contentEnabled=false;
	bb_various.g_contentSetup=false;
	bb_various.g_contentListABCTotal=new int[27];
	bb_various.g_contentListABC=new int[27];
	bb_various.g_contentListID=bb_std_lang.stringArray(400);
	bb_various.g_contentList2x=new boolean[400];
	bb_various.g_contentListFused=new boolean[400];
	bb_various.g_contentListURL=bb_std_lang.stringArray(400);
	g_imgSplash=null;
	g_monkeySplash=null;
	g_player=null;
	g_widthDiffHalved=0;
	g_widthDiff=0;
	g_heightDiffHalved=0;
	g_heightDiff=0;
	// The version string that other code can pass to g_GetVersionInt or g_UpdateDatabaseFolder.
	g_gVersion="v1.25";
	c_TScreen.m_activescreen=null;
	c_TScreen.m_slist=null;
	c_TGadget.m_activegadget=null;
	c_TScreen_SaveSlot.m_slotsinuse=0;
	c_FlurryTracking.m_matchesInSession=0;
	c_GameEngine.m_resetSubSurfaces=false;
	// The cloud configuration string map is rebuilt empty on each run.
	c_Cloud.m_configStrings=new c_StringMap3().m_StringMap_new();
	// The defaults from here onwards are the values the game uses when
	// g_RefreshRemoteConfiguration finds no usable remote value. For keys checked against half the
	// current value, changing a default here also moves the acceptance threshold.
	g_fuseparam_buxforreview=100;
	g_fuseparam_buxforlike=100;
	g_fuseparam_maxrelationshipsperday=3;
	g_fuseparam_maxtrainingperday=3;
	g_fuseparam_superboots_1_matches=100;
	g_fuseparam_swrvboots_1_matches=100;
	g_fuseparam_swrvboots_2_matches=150;
	g_fuseparam_cap_wageatlevel=60;
	g_fuseparam_cap_nrgprice_atlevel=80;
	g_fuseparam_weeks_until_skills_drop=16;
	g_fuseparam_min_weeks_until_skills_drop=2;
	g_fuseparam_energy_recovery_perday=8.5f;
	g_fuseparam_energy_depletion_match=0.75f;
	g_fuseparam_promo_prolicense="OFF";
	g_fuseparam_promo_pitchpack="OFF";
	g_fuseparam_bux_at_start=15;
	g_fuseparam_promo_webpage="NONE";
	g_fuseparam_promo_newspaper="NONE";
	g_fuseparam_relationship_boss=75;
	g_fuseparam_relationship_team=75;
	g_fuseparam_relationship_fans=75;
	// Ten bux amounts. Refresh replaces only the first nine, and the tenth stays 0.
	g_fuseparam_showinapp_bux=new int[]{25, 75, 150, 300, 500, 1000, 2500, 5000, 10000, 0};
	// These ids are placeholders only until the first refresh. With no remote value, refresh
	// replaces each one with the matching Products tweak value rather than keeping what is set
	// here.
	g_fuseparam_inappbux_mostpopular="FreeBux";
	g_fuseparam_inappbux_bestvalue="Bux_9";
	g_fuseparam_inappstaff_mostpopular="Trainer_3";
	g_fuseparam_inappstaff_bestvalue="Agent_3";
	g_fuseparam_inappbat_mostpopular="Bat_16";
	g_fuseparam_inappbat_bestvalue="Bat_22";
	g_fuseparam_inappnrg_mostpopular="NRG_7";
	g_fuseparam_inappnrg_bestvalue="NRG_6";
	// Shop orders start empty and, on refresh with no remote value, take the Original*Order tweak
	// values.
	g_fuseparam_shop_order_bux="";
	g_fuseparam_shop_order_nrg="";
	g_fuseparam_shop_order_staff="";
	g_fuseparam_shop_order_bats="";
	// Every agent, trainer, NRG and boots purchase flag starts as "YES".
	g_fuseparam_showinapp_agent1="YES";
	g_fuseparam_showinapp_agent2="YES";
	g_fuseparam_showinapp_agent3="YES";
	g_fuseparam_showinapp_trainer1="YES";
	g_fuseparam_showinapp_trainer2="YES";
	g_fuseparam_showinapp_trainer3="YES";
	g_fuseparam_showinapp_nrg1="YES";
	g_fuseparam_showinapp_nrg4="YES";
	g_fuseparam_showinapp_nrg10="YES";
	g_fuseparam_showinapp_superboots1="YES";
	g_fuseparam_showinapp_swrvboots1="YES";
	g_fuseparam_showinapp_swrvboots2="YES";
	// Free bux and free NRG promotions start at 0.
	g_fuseparam_promo_freebux=0;
	g_fuseparam_promo_freenrg=0;
	g_fuseparam_promo_ref="PROMO_1";
	g_fuseparam_dribbling_onoff="ON";
	// Idle energy recharge starts at 0.0 per day.
	g_fuseparam_energyrecharge_perday=0.0f;
	g_fuseparam_rooneycheatactive="NO";
	// Premium career defaults. The main show flag starts as "NO", so these values apply only where
	// other code checks that flag.
	g_fuseparam_showinapp_premcareer="NO";
	g_fuseparam_showinapp_premcareer_popup="YES";
	g_fuseparam_premcareer_agent=26;
	g_fuseparam_premcareer_boots=3;
	g_fuseparam_premcareer_bux=25;
	g_fuseparam_premcareer_contract_assistbonus=1;
	g_fuseparam_premcareer_contract_wage=2;
	g_fuseparam_premcareer_contract_goalbonus=2;
	g_fuseparam_premcareer_lifestyle_luxury=11;
	g_fuseparam_premcareer_lifestyle_property=1;
	g_fuseparam_premcareer_lifestyle_vehicle=1;
	g_fuseparam_premcareer_nrg=10;
	g_fuseparam_premcareer_relationship_boss=75;
	g_fuseparam_premcareer_relationship_fans=75;
	g_fuseparam_premcareer_relationship_friends=25;
	g_fuseparam_premcareer_relationship_sponsor=75;
	g_fuseparam_premcareer_skill=2;
	g_fuseparam_premcareer_skill_drills=5;
	g_fuseparam_premcareer_energy=100;
	g_fuseparam_premcareer_sponsors=1;
	g_fuseparam_premcareer_starpower=2;
	g_fuseparam_premcareer_teamstatus=75;
	g_fuseparam_premcareer_trainer=26;
	// The special effect purchase starts hidden as "NO", and the CDN flag starts as "YES".
	g_fuseparam_showinapp_special_effect="NO";
	g_fuseparam_cdn_enabled="YES";
	// Feel-good prompts: first show at 4, with each trigger's cumulative and frequency pair set
	// below.
	g_fuseparam_feel_good_first_show=4;
	g_fuseparam_feel_good_award_cumulative=0;
	g_fuseparam_feel_good_award_frequency=1;
	g_fuseparam_feel_good_hattrick_cumulative=0;
	g_fuseparam_feel_good_hattrick_frequency=0;
	g_fuseparam_feel_good_like_facebook="YES";
	g_fuseparam_feel_good_longestgoal_cumulative=0;
	g_fuseparam_feel_good_longestgoal_frequency=0;
	g_fuseparam_feel_good_starman_club_cumulative=40;
	g_fuseparam_feel_good_starman_club_frequency=2;
	g_fuseparam_feel_good_starman_int_cumulative=40;
	g_fuseparam_feel_good_starman_int_frequency=1;
	g_fuseparam_feel_good_newclub_cumulative=0;
	g_fuseparam_feel_good_newclub_frequency=1;
	g_fuseparam_feel_good_post_facebook="NO";
	g_fuseparam_feel_good_post_twitter="NO";
	g_fuseparam_feel_good_rate_appstore="YES";
	g_fuseparam_feel_good_review_cumulative=0;
	g_fuseparam_feel_good_review_frequency=10;
	g_fuseparam_feel_good_shock_cumulative=0;
	g_fuseparam_feel_good_shock_frequency=0;
	g_fuseparam_feel_good_stylish_cumulative=0;
	g_fuseparam_feel_good_stylish_frequency=1;
	// Old-bat match thresholds of 8 and 24.
	g_fuseparam_old_bat_matches1=8;
	g_fuseparam_old_bat_matches2=24;
	// Try-before-you-buy values for trainer and agent, with the feature flag "YES" set a few lines
	// below.
	g_fuseparam_try_trainer_matches=5;
	g_fuseparam_try_trainer_popup=20;
	g_fuseparam_try_agent_matches=5;
	g_fuseparam_try_agent_popup=40;
	// Every stadium promotion starts as "NONE" and the overlay as "NO".
	g_fuseparam_promotion_stadium1="NONE";
	g_fuseparam_promotion_stadium4="NONE";
	g_fuseparam_promotion_stadium4n="NONE";
	g_fuseparam_promotion_overlay_use="NO";
	g_fuseparam_try_before_you_buy="YES";
	// Free NRG delay of 50.
	g_fuseparam_free_nrg_delay=50;
	// Every alternative in-app flag starts at 0.
	g_fuseparam_showInApp_bux1_alt1=0;
	g_fuseparam_showInApp_bux2_alt1=0;
	g_fuseparam_showInApp_bux3_alt1=0;
	g_fuseparam_showInApp_bux4_alt1=0;
	g_fuseparam_showInApp_bux5_alt1=0;
	g_fuseparam_showInApp_bux6_alt1=0;
	g_fuseparam_showInApp_bux7_alt1=0;
	g_fuseparam_showInApp_bux8_alt1=0;
	g_fuseparam_showInApp_bux9_alt1=0;
	g_fuseparam_showInApp_agent2_alt1=0;
	g_fuseparam_showInApp_agent3_alt1=0;
	g_fuseparam_showInApp_trainer2_alt1=0;
	g_fuseparam_showInApp_trainer3_alt1=0;
	g_fuseparam_showInApp_NRG1_alt1=0;
	g_fuseparam_showInApp_NRG4_alt1=0;
	g_fuseparam_showInApp_NRG10_alt1=0;
	g_fuseparam_showInApp_NRGClassic4_alt1=0;
	g_fuseparam_showInApp_Stingray_alt1=0;
	g_fuseparam_showInApp_Shark_alt1=0;
	g_fuseparam_showInApp_Ultimate_alt1=0;
	g_fuseparam_showInApp_ManaF4_alt1=0;
	g_fuseparam_showInApp_ParagonF4_alt1=0;
	g_fuseparam_showInApp_Mana909_alt1=0;
	g_fuseparam_showInApp_Paragon909_alt1=0;
	// Interstitial fill rates start fully on adrally at 1.0 and at 0.0 for the others. The
	// rewarded rates mirror this a few lines below.
	g_fuseparam_ad_fill_rate_adrally=1.0f;
	g_fuseparam_ad_fill_rate_tapjoy=0.0f;
	g_fuseparam_ad_fill_rate_admob=0.0f;
	g_fuseparam_ad_fill_rate_ogury=0.0f;
	g_fuseparam_rewarded_ad_fill_rate_adrally=1.0f;
	g_fuseparam_rewarded_ad_fill_rate_admob=0.0f;
	// The debug profile name starts as "OFF".
	g_fuseparam_debug_profilename="OFF";
	g_fuseparam_rewarded_ad_store_reward_type="BUX";
	g_fuseparam_rewarded_ad_post_match_reward_type="STAFF";
	// A boost level of 3 for agent and trainer, the top of the 1 to 3 range that refresh uses for
	// these keys.
	g_fuseparam_rewarded_ad_agent_level_boost=3;
	g_fuseparam_rewarded_ad_trainer_level_boost=3;
	g_fuseparam_rewarded_ad_nrg_reward=50;
	// Store rewarded-ad delay is on, at 5 matches, with both timeout hours at 0.
	g_fuseparam_rewarded_ad_store_delay_matches="YES";
	g_fuseparam_rewarded_ad_store_delay_matches_num=5;
	g_fuseparam_rewarded_ad_store_timeout_hours=0;
	g_fuseparam_rewarded_ad_post_match_timeout_hours=0;
	g_fuseparam_rewarded_ad_staff_explanation_frequency=1;
	// The rewarded-ad delay is on, with one match at every level band.
	g_fuseparam_rewarded_ad_delay_matches="YES";
	g_fuseparam_rewarded_ad_delay_matches_lvl_1to6=1;
	g_fuseparam_rewarded_ad_delay_matches_lvl_7to12=1;
	g_fuseparam_rewarded_ad_delay_matches_lvl_13to18=1;
	g_fuseparam_rewarded_ad_delay_matches_lvl_19plus=1;
	// Deferred interstitial wait of 4.0 seconds.
	g_fuseparam_cache_interstitial_ad_timeout_seconds=4.0f;
	g_fuseparam_rewards_if_remove_ads="YES";
	// All five fake adverts start switched off at 0.
	g_fuseparam_fake_interstitial_1_activated=0;
	g_fuseparam_fake_interstitial_2_activated=0;
	g_fuseparam_fake_interstitial_3_activated=0;
	g_fuseparam_fake_interstitial_4_activated=0;
	g_fuseparam_fake_interstitial_5_activated=0;
	// Default image paths for the five fake adverts, replaced by refresh unless the remote value
	// is empty or exactly "NOT SET".
	g_fuseparam_fake_interstitial_1_image_url="Images/fake-ad/online-ad-1.png";
	g_fuseparam_fake_interstitial_2_image_url="Images/fake-ad/online-ad-2.png";
	g_fuseparam_fake_interstitial_3_image_url="Images/fake-ad/online-ad-3.png";
	g_fuseparam_fake_interstitial_4_image_url="Images/fake-ad/online-ad-4.png";
	g_fuseparam_fake_interstitial_5_image_url="Images/fake-ad/online-ad-5.png";
	// Default store routes for the five fake adverts, replaced under the same rule as the image
	// paths.
	g_fuseparam_fake_interstitial_1_store_url="app|store|nrg";
	g_fuseparam_fake_interstitial_2_store_url="app|store|staff|com.newstargames.newstarsoccer.topagent_1.1";
	g_fuseparam_fake_interstitial_3_store_url="app|store|bats|Bat_22";
	g_fuseparam_fake_interstitial_4_store_url="app|lifestyle|items";
	g_fuseparam_fake_interstitial_5_store_url="app|store|staff|com.newstargames.newstarsoccer.trainer_1.1";
	// Ten advert slots, all null. Refresh only calls p_CheckForChanges on slots 0 to 4, and only
	// on those that are not null.
	c_TScreen_FakeInterstitial.m_adverts=new c_FakeInterstitial[10];
	// Exit button timeout 0, offline fake adverts on, an offline delay of "2" and a fake-to-real
	// ratio of 0.0.
	g_fuseparam_fake_interstitial_exit_button_timeout=0;
	g_fuseparam_fake_interstitial_offline_active="YES";
	g_fuseparam_fake_interstitial_offline_check_delay="2";
	g_fuseparam_ratio_fake_to_fuse_interstitials=0.0f;
	// Default rate-app link, replaced whenever the service sends a non-empty rateapp_url.
	g_urlRateApp="https://play.google.com/store/apps/details?id=com.example.sportsgame";
	// The downloaded-image map is new and empty on every run.
	c_DownloadImageManager.m_downloadedImages=new c_StringMap24().m_StringMap_new();
	// 120 seconds between interstitial attempts.
	g_fuseparam_secs_between_ads=120;
	// Default ad configuration string, applied as one unit by the ad manager at the end of each
	// refresh.
	g_fuseparam_ad_config="Flurry,NoOgury|AdMob,0.5,1.0;Fyber,0.5,1.0|Fyber,1.0,0.5;AdMob,1.0,1.0";
	g_fuseparam_shop_order_nrg_lifestyle="";
	// The product catalogue and the bat, item, vehicle and property ranges start empty. Refresh
	// calls c_CricketProducts.m_RegisterProducts near its end.
	c_ProductRegistry.m_catalogue=new c_StringMap25().m_StringMap_new();
	c_Product_Bat.m_range=new c_Product_Bat[0];
	c_Product_Item.m_range=new c_Product_Item[0];
	c_Product_Vehicle.m_range=new c_Product_Vehicle[0];
	c_Product_Property.m_range=new c_Product_Property[0];
	// The content total starts at 0, and the length table has 400 entries to match the other
	// content arrays.
	bb_various.g_contentTotal=0;
	bb_various.g_contentListLength=new int[400];
	c_TScreen_GameMenu.m_screen=null;
	c_TScreen_GameMenu.m_prg_Energy=null;
	g_sndSuccess=null;
	c_TScreen_GameMenu.m_lbl_Name=null;
	c_TScreen.m_myfont=new c_BitmapFontWrapper[0];
	c_TScreen_Match.m_screen=null;
	c_TScreen_GameMenu.m_lbl_Home=null;
	c_TScreen_GameMenu.m_lbl_Stats=null;
	c_TScreen_GameMenu.m_lbl_Club=null;
	c_TScreen_GameMenu.m_lbl_Sponsors=null;
	c_TScreen_GameMenu.m_lbl_Age=null;
	// The selected language starts at -1.
	c_TLocale.m_selectedLang=-1;
	c_TScreen_GameMenu.m_lbl_Bank=null;
	c_TScreen_GameMenu.m_twk_Gender=null;
	c_TScreen_GameMenu.m_twk_Bux=null;
	c_TScreen_GameMenu.m_twk_Age=null;
	c_TScreen_GameMenu.m_btn_Star=null;
	c_TScreen_GameMenu.m_prg_StarRating=null;
	c_TScreen_GameMenu.m_lbl_Year=null;
	c_TScreen_GameMenu.m_lbl_Week=null;
	c_TScreen_GameMenu.m_lbl_NextFix=null;
	// The competition array starts with zero length, and the club and nation lists are nulled.
	c_TCompetition.m_garray=new c_TCompetition[0];
	c_TClub.m_glist=null;
	g_gDatabaseFolder="";
	c_TNation.m_glist=null;
	c_TScreen_GameMenu.m_btn_Premium=null;
	c_GameEngine.m_saveslot=0;
	c_StatHistory.m_glist=null;
	c_TrophyLog.m_glist=null;
	c_THorse.m_glist=null;
	// The fake-ad match countdown starts at 0.
	g_matchesUntilNextFakeAd=0;
	// Rewarded-ad timeouts start null and the agent delay at 0, while m_rewardedAdStoreDelay
	// starts at -1.
	c_TPlayer.m_storeRewardedAdTimeout=null;
	c_TPlayer.m_postMatchRewardedAdTimeout=null;
	c_TPlayer.m_agentRewardedAdMatchDelay=0;
	c_TPlayer.m_rewardedAdStoreDelay=-1;
	c_TQuickMessage.m_glist=null;
	c_TScreen_Casino.m_screen=null;
	c_TScreen_Casino.m_lbl_Bank=null;
	// The casino stake starts at a bet of 10 on stake level 1.
	c_TScreen_Casino.m_bet=10;
	c_TScreen_Casino.m_lbl_Stake=null;
	c_TScreen_Casino.m_twk_Stake=null;
	c_TScreen_Casino.m_btn_StakeDown=null;
	c_TScreen_Casino.m_btn_StakeUp=null;
	c_TScreen_Casino.m_stakelevel=1;
	c_GGadget.m_disposableuid=0;
	g_imgAchievement=null;
	c_Achievements.m_googlePlayAchievements=(new c_IntMap4().m_IntMap_new());
	g_sndCashIn=null;
	c_TScreen_GameMenu.m_lbl_NRG=null;
	c_TScreen_GameMenu.m_twk_Cans=null;
	c_TScreen_GameMenu.m_btn_DrinkNRG=null;
	c_TScreen_GameMenu.m_imgDrink=new c_Image[5];
	c_FontManagerFR.m_fontPath=new c_PathStack().m_PathStack_new();
	// The millisecond counter is reset to 0.
	bb_timers.g_millisecsCount=0;
	c_DebugStopper.m_okToReparse=true;
	c_Stack7.m_NIL=null;
	bb_asyncevent.g__current=null;
	c_Stack15.m_NIL=null;
	// The frame timing globals start at 0.0, so the first frame's delta does not carry a value
	// from an earlier run.
	g_previousFrameTime=0.0f;
	g_deltaTime=0.0f;
	c_GuiStats.m_texSwitchStats=new c_StringMap26().m_StringMap_new();
	c_DLCService.m_defaultURL="";
	c_DLCService.m_urlCacheCur=(new c_URLCache().m_URLCache_new());
	// The DLC state numbers are ordinary assignable fields: Idle is 0, Loading 1, LoadSuccess 2
	// and LoadFail 3. All four are set across these lines.
	bb_dlcservice.g_DLC_Loading=1;
	bb_dlcservice.g_DLC_Idle=0;
	bb_catalogue.g_suppressCataloguePrint=false;
	c_DLCService.m_urlCachePrev=(new c_URLCache().m_URLCache_new());
	// The URL cache file name and its version tag, with separate current and previous cache
	// objects.
	c_URLCache.m_cacheFile="urlCache.txt";
	c_Stack19.m_NIL=null;
	c_URLCache.m_versionStr="v001";
	bb_dlcservice.g_DLC_LoadSuccess=2;
	bb_dlcservice.g_DLC_LoadFail=3;
	c_Deque2.m_NIL=null;
	// The game state starts at 0.
	c_GameEngine.m_gamestate=0;
	c_FakeConfigComponent.m_table=new c_StringMap3().m_StringMap_new();
	g_oguryCompRef=null;
	g_imgStadTop=null;
	g_imgStadBottom=null;
	g_imgStadLeft=null;
	g_imgStadRight=null;
	g_sndError=null;
	g_sndAchievement=null;
	g_sndCashOut=null;
	g_sndCrowdCheer=null;
	g_sndDrinkNRG=null;
	g_sndStat=null;
	g_sndPositive=null;
	g_sndPositive2=null;
	g_sndNegative=null;
	// The next fake interstitial index starts at 0.
	c_TScreen_FakeInterstitial.m_nextFakeInterstitialAd=0;
	g_gAndroidStore=0;
	// Text bounce period 6000, distance 300.0 and tolerance 120.0.
	c_GelText.m_bouncePeriod=6000;
	c_GelText.m_bounceDistance=300.0f;
	c_GelText.m_bounceTolerance=120.0f;
	// Starting false means a TOP_END_DEVICES ad setting applies and LOW_END_DEVICES does not,
	// until other code sets this.
	g_useResizedMatchAssets=false;
	c_TScreen.m_defaultbg=null;
	// Text shadows on and the mouse pointer hidden for the classic GUI.
	c_TScreen.m_GUI_TEXTSHADOWS=true;
	c_TScreen.m_cursor=null;
	c_TScreen.m_cursor_over=null;
	c_TScreen.m_sndClick=null;
	c_TScreen.m_GUI_SHOWMOUSE=false;
	c_TGadget.m_imgGadget=null;
	c_TGadget.m_imgArrow=null;
	c_TBoot.m_glist=null;
	c_TBoot.m_sortby=0;
	// A new default comparator object is created for the collections module.
	bb_collections.g_DEFAULT_COMPARATOR=(new c_DefaultComparator().m_DefaultComparator_new());
	c_TParticle.m_glist=null;
	c_TParticle.m_sndSkill=null;
	c_TParticle.m_imgStar=null;
	c_TScreen_Message.m_screen=null;
	c_TScreen_Message.m_twk_showAcc=null;
	c_TScreen_Message.m_twk_showDec=null;
	c_TScreen_Message.m_twk_showTw=null;
	c_TScreen_Message.m_twk_showFB=null;
	c_TLabel.m_imgPointer=null;
	c_TScreen_Message.m_lbl_Message=null;
	c_TScreen_Message.m_lbl_Tip=null;
	bb_sigui.g_CCOL_PANEL="DDDDDD";
	bb_sigui.g_CPANEL_ALPHA=1.0f;
	c_TScreen_Message.m_pan_Title=null;
	c_TScreen_Message.m_pan_Nav=null;
	g_imgCross=null;
	bb_sigui.g_CCOL_BUTTON="FFFFFF";
	c_TScreen_Message.m_btn_Cancel=null;
	g_imgTick=null;
	c_TScreen_Message.m_btn_Ok=null;
	c_TScreen_Message.m_btn_3=null;
	g_imgTwitter=null;
	c_TScreen_Message.m_btn_Twitter=null;
	g_imgFacebook=null;
	c_TScreen_Message.m_btn_Facebook=null;
	c_TScreen_StarTransition.m_screen=null;
	c_TBall_Type.m_glist=null;
	// The cloud locale provider key is "en", unlike the "en_m" key used by both locale listeners.
	c_CloudLocaleProvider.m_key="en";
	c_TLocale.m_mapTokens=null;
	c_TLocale.m_vowels=bb_std_lang.emptyStringArray;
	c_TShopItem.m_glist=null;
	c_TShopItem.m_itemgender=0;
	c_TShopItem.m_sortby=0;
	c_TScreen_Language.m_screen=null;
	c_TScreen_Language.m_pan_Title=null;
	// Three font heights: 39, 55 and 44.
	c_BitmapFontWrapper.m_FontHeights=new int[]{39, 55, 44};
	c_TScreen_Language.m_tbl_Lang=null;
	bb_sigui.g_CCOL_TABLE1="DDDDDD";
	c_TTable.m_padding=0;
	bb_sigui.g_CCOL_TABLE2="AAAAAA";
	c_TScreen_Language.m_btn_Speech=null;
	c_TScreen_Language.m_pan_Nav=null;
	c_TScreen_Language.m_btn_Ok=null;
	// Previous-screen tracking is on, with an empty previous-screen name.
	c_TScreen.m_setPreviousScreen=true;
	c_TScreen.m_previousScreenName="";
	bb_sigui.g_consentCheckTrigger=0;
	c_SetMessageScreen.m_messageScreen="";
	c_TScreen.m_drawClassicElements=false;
	c_TScreen.m_waitForRelease=false;
	// The two name-string singletons are rebuilt here, and their pool heads are set much further
	// down.
	c_GS_PlayerFullName.m_sing=(new c_GS_PlayerFullName().m_GS_PlayerFullName_new());
	c_GS_PlayerClubName.m_sing=(new c_GS_PlayerClubName().m_GS_PlayerClubName_new());
	c_TScreen_GameMenu.m_twk_Happiness=null;
	c_TScreen_GameMenu.m_twk_Skills=null;
	c_TScreen_GameMenu.m_twk_Lifestyle=null;
	c_TScreen_GameMenu.m_twk_Status=null;
	c_TScreen_GameMenu.m_twk_StatusReason=null;
	c_TScreen_GameMenu.m_pan_Title=null;
	g_imgCross48=null;
	c_TScreen_GameMenu.m_btn_Quit=null;
	c_TScreen_GameMenu.m_btn_Gender=null;
	g_imgHelp48=null;
	c_TScreen_GameMenu.m_btn_Help=null;
	c_TScreen_GameMenu.m_btn_NRG=null;
	c_TScreen_GameMenu.m_pan_Main1=null;
	c_TScreen_GameMenu.m_tbl_Stats=null;
	c_TScreen_GameMenu.m_tbl_StatHistory=null;
	c_TScreen_GameMenu.m_tbl_TrophyLog=null;
	c_TScreen_GameMenu.m_btn_SwipeR1=null;
	c_TScreen_GameMenu.m_btn_Twitter=null;
	c_TScreen_GameMenu.m_btn_Facebook=null;
	c_TScreen_GameMenu.m_btn_StatView=null;
	c_TScreen_GameMenu.m_pan_Main2=null;
	c_TScreen_GameMenu.m_prg_Skills=null;
	c_TScreen_GameMenu.m_prg_Happiness=null;
	c_TScreen_GameMenu.m_prg_Lifestyle=null;
	c_TScreen_GameMenu.m_lbl_Selected=null;
	c_TScreen_GameMenu.m_lbl_Status=null;
	c_TScreen_GameMenu.m_btn_Shop=null;
	c_TScreen_GameMenu.m_lbl_License=null;
	c_TScreen_GameMenu.m_lbl_License2=null;
	c_TScreen_GameMenu.m_btn_BuyNRG=null;
	g_imgNRGBuy=null;
	c_TScreen_GameMenu.m_btn_BuyBoots=null;
	c_TScreen_GameMenu.m_lbl_Boots=null;
	c_TScreen_GameMenu.m_btn_SwipeL1=null;
	c_TScreen_GameMenu.m_btn_SwipeR2=null;
	c_TScreen_GameMenu.m_pan_Main3=null;
	c_TScreen_GameMenu.m_tbl_Club=null;
	c_TScreen_GameMenu.m_btn_Contract=null;
	c_TScreen_GameMenu.m_btn_Agent=null;
	c_TScreen_GameMenu.m_btn_Trainer=null;
	c_TScreen_GameMenu.m_lbl_Agent=null;
	c_TScreen_GameMenu.m_lbl_Trainer=null;
	c_TScreen_GameMenu.m_btn_SwipeL2=null;
	c_TScreen_GameMenu.m_btn_SwipeR3=null;
	c_TScreen_GameMenu.m_pan_Main4=null;
	c_TScreen_GameMenu.m_tbl_Sponsors=null;
	c_TScreen_GameMenu.m_lbl_SponsorBoosts=null;
	c_TScreen_GameMenu.m_btn_SwipeL3=null;
	c_TScreen_GameMenu.m_pan_HeadInfo=null;
	c_TScreen_GameMenu.m_pan_Nav=null;
	c_TScreen_GameMenu.m_pan_NavInfo=null;
	g_imgTrophy=null;
	c_TScreen_GameMenu.m_btn_League=null;
	g_imgSkills=null;
	c_TScreen_GameMenu.m_btn_Skills=null;
	c_TScreen_GameMenu.m_btn_Life=null;
	g_imgPlayBall=null;
	c_TScreen_GameMenu.m_btn_Play=null;
	c_TScreen_Relationships.m_screen=null;
	c_TScreen_Relationships.m_prg_Happiness=null;
	c_TScreen_Relationships.m_btn_Happiness=null;
	c_TScreen_Relationships.m_prg_Boss=null;
	g_imgShield48=null;
	c_TScreen_Relationships.m_btn_International=null;
	c_TScreen_Relationships.m_prg_Team=null;
	c_TScreen_Relationships.m_prg_Fans=null;
	c_TScreen_Relationships.m_prg_Girlfriend=null;
	c_TScreen_Relationships.m_btn_DumpGirl=null;
	c_TScreen_Relationships.m_prg_Sponsors=null;
	c_TScreen_Relationships.m_btn_Boss=null;
	c_TScreen_Relationships.m_btn_Team=null;
	c_TScreen_Relationships.m_btn_Fans=null;
	c_TScreen_Relationships.m_btn_Girlfriend=null;
	c_TScreen_Relationships.m_btn_Sponsors=null;
	c_TScreen_Relationships.m_pan_Nav=null;
	g_imgHome=null;
	c_TScreen_Relationships.m_btn_Home=null;
	g_imgCash=null;
	c_TScreen_Relationships.m_btn_Shop=null;
	c_TScreen_Relationships.m_btn_Casino=null;
	g_imgStar=null;
	c_TScreen_Relationships.m_btn_Achievements=null;
	c_TScreen_Skills.m_screen=null;
	c_TScreen_Skills.m_prg_Skills=null;
	c_TScreen_Skills.m_btn_Skills=null;
	c_TScreen_Skills.m_prg_Pace=null;
	c_TScreen_Skills.m_prg_Power=null;
	c_TScreen_Skills.m_prg_Technique=null;
	c_TScreen_Skills.m_prg_Vision=null;
	c_TScreen_Skills.m_prg_SetPieces=null;
	g_imgPlus=null;
	c_TScreen_Skills.m_btn_Pace=null;
	c_TScreen_Skills.m_btn_Power=null;
	c_TScreen_Skills.m_btn_Technique=null;
	c_TScreen_Skills.m_btn_Vision=null;
	c_TScreen_Skills.m_btn_SetPieces=null;
	c_TScreen_Skills.m_pan_Nav=null;
	c_TScreen_Skills.m_btn_Home=null;
	c_TScreen_Skills.m_btn_Retire=null;
	c_TScreen_Skills.m_btn_NRG=null;
	c_TScreen_LeagueFixtures.m_screen=null;
	c_TScreen_LeagueFixtures.m_pan_Title=null;
	c_TScreen_LeagueFixtures.m_lbl_Name=null;
	c_TScreen_LeagueFixtures.m_pan_Nav=null;
	g_imgArrowL=null;
	c_TScreen_LeagueFixtures.m_btn_Back=null;
	c_TScreen_LeagueFixtures.m_lbl_KitPan=null;
	c_TScreen_LeagueFixtures.m_lbl_KitSelect=null;
	c_TScreen_LeagueFixtures.m_lbl_Kit1=null;
	c_TScreen_LeagueFixtures.m_lbl_Kit1b=null;
	c_TScreen_LeagueFixtures.m_btn_Kits=null;
	c_TScreen_LeagueFixtures.m_lbl_Kit2=null;
	c_TScreen_LeagueFixtures.m_lbl_Kit2b=null;
	g_imgArrowR=null;
	c_TScreen_LeagueFixtures.m_btn_Play=null;
	c_TScreen_LeagueFixtures.m_tbl_FixturesLeague=null;
	c_TScreen_League.m_screen=null;
	c_TScreen_League.m_imgWorld=null;
	c_TScreen_League.m_imgShield=null;
	c_TScreen_League.m_imgShieldGold=null;
	c_TScreen_League.m_imgCup=null;
	c_TScreen_League.m_pan_Title=null;
	c_TScreen_League.m_cmb_League=null;
	c_TScreen_League.m_btn_RoundPrev=null;
	c_TScreen_League.m_btn_RoundNext=null;
	c_TScreen_League.m_tbl_Table=null;
	c_TScreen_League.m_pan_Nav=null;
	c_TScreen_League.m_btn_Home=null;
	c_TScreen_League.m_btn_League=null;
	c_TScreen_League.m_btn_Fixtures=null;
	g_imgHelp=null;
	c_TScreen_League.m_btn_Help=null;
	c_TScreen_League.m_btn_Continue=null;
	c_TScreen_ClubFixtures.m_screen=null;
	c_TScreen_ClubFixtures.m_pan_Title=null;
	c_TScreen_ClubFixtures.m_lbl_Name=null;
	c_TScreen_ClubFixtures.m_tbl_FixturesClub=null;
	c_TScreen_CloudSetup.m_screen=null;
	c_TScreen_CloudSetup.m_ID="cloudsetup";
	// Copies the catalogue manager's assets path set earlier in this method. Moving this line
	// above that assignment would copy the value left by the previous run.
	c_TScreen_CloudSetup.m_assetsPath=c_CatalogueManager.m_assetsPath;
	c_TScreen_CloudSetup.m_localServerPath="../../../../DLC_LocalServer/";
	g_fakeToFuseInterstitialCounter=0.0f;
	// Touch state: coordinates at 0.0, no hit, touch consumed, and the down, swipe and new-down
	// counters at 0.
	c_TScreen.m_mx=0.0f;
	c_TScreen.m_my=0.0f;
	c_TScreen.m_mhit=false;
	c_TScreen.m_consumeTouch=true;
	bb_touch.g_gtouchhit=false;
	bb_touch.g_gtouchdown=false;
	bb_touch.g_gtouchreleased=false;
	c_TScreen.m_mstartx=0.0f;
	c_TScreen.m_mstarty=0.0f;
	c_TScreen.m_mdown=0;
	c_TScreen.m_swipe=0;
	c_TScreen.m_newuidown=0;
	// No pending message callback: delay 0, an empty function name and return state 0.
	c_TScreen_Message.m_calldelay=0;
	c_TScreen_Message.m_callfunction="";
	c_TScreen_Message.m_returnstate=0;
	c_TScreen_MainMenu.m_screen=null;
	c_TScreen_MainMenu.m_btn_Career=null;
	c_TScreen_MainMenu.m_btn_Arcade=null;
	c_TScreen_MainMenu.m_btn_Options=null;
	g_imgBoot=null;
	c_TScreen_MainMenu.m_btn_AppStore=null;
	c_TScreen_MainMenu.m_btn_AndroidMarket=null;
	c_MinigameHud.m_scoretwk=null;
	c_MinigameHud.m_lifeCount=null;
	g_gNotificationsShown=false;
	g_lastInterstitialAdTime=0;
	c_TScreen_FakeInterstitial.m_screen=null;
	c_TScreen_FakeInterstitial.m_advertButton=null;
	// Starting at -1 makes g_UpdatePlayAdWhenAvailable return at once until
	// g_RequestPlayAdWhenAvailable sets a deadline.
	g_cacheAdTimeout=-1;
	// The offline fake-ad counter starts at 0.
	g_timesSinceLastOfflineFakeAd=0;
	c_TScreen_MainMenu.m_btn_Games=null;
	c_StadiumAmbient.m_currentVolume=0.0f;
	c_TScreen_ChooseClub.m_screen=null;
	c_ShowNameF.m_sing=(new c_ShowNameF().m_ShowNameF_new());
	c_ShowNameL.m_sing=(new c_ShowNameL().m_ShowNameL_new());
	c_TScreen_ChooseClub.m_pan_Title=null;
	c_TScreen_ChooseClub.m_inp_NameF=null;
	c_TScreen_ChooseClub.m_inp_NameL=null;
	c_TScreen_ChooseClub.m_btn_Gender=null;
	c_TScreen_ChooseClub.m_cmb_League=null;
	c_TScreen_ChooseClub.m_pan_Nav=null;
	c_TScreen_ChooseClub.m_btn_Back=null;
	c_TScreen_ChooseClub.m_lbl_Difficulty=null;
	c_TScreen_ChooseClub.m_btn_Difficulty=null;
	c_TScreen_ChooseClub.m_btn_Ok=null;
	c_TPlayer.m_currentgender=0;
	c_TScreen_ChooseClub.m_gender=0;
	c_TContinent.m_glist=null;
	// The base team array is the only array in this area given a fixed size up front, 2000 slots.
	// The others start with zero length.
	c_TBase_Team.m_garray=new c_TBase_Team[2000];
	c_TCompetition.m_compReadCount=0;
	c_TPromotionPlace.m_sortby=0;
	c_TStadium.m_glist=null;
	c_TStadium.m_maxId=0;
	c_MathUtils.m_closingBracket=0;
	// The stadium id list starts with zero length and m_maxId at 0.
	c_TStadium.m_idlist=new c_TStadium[0];
	c_TBase_Team.m_sortby=0;
	c_SetMessageScreen.m_bars=0;
	c_SetMessageScreen.m_isDecision=false;
	c_SetMessageScreen.m_skill="";
	c_SetMessageScreen.m_skillDrop=0;
	c_UpsellMessage.m_guiscrn=null;
	c_TScreen_Message.m_currentscreen="";
	c_TScreen_Message.m_intdata=0;
	c_TScreen_Message.m_strdata="";
	c_TScreen_Message.m_socialText="";
	c_TScreen_Message.m_screenInBackground=false;
	// The parse buffer's active buffer has 2000 ints. Its next buffer, set further down, is the
	// same size.
	c_ParseBuffer.m_activeBuff=new int[2000];
	c_SetMessageScreen.m_skills=bb_std_lang.emptyBoolArray;
	c_TScreen_SaveSlot.m_screen=null;
	c_TScreen_SaveSlot.m_imgStar64=null;
	c_TScreen_SaveSlot.m_imgHangBoots=null;
	c_TScreen_SaveSlot.m_pan_Title=null;
	c_TScreen_SaveSlot.m_lbl_Slot0=null;
	c_TScreen_SaveSlot.m_btn_Slot0=null;
	c_TScreen_SaveSlot.m_btn_DeleteSlot0=null;
	c_TScreen_SaveSlot.m_lbl_Slot1=null;
	c_TScreen_SaveSlot.m_btn_Slot1=null;
	c_TScreen_SaveSlot.m_btn_DeleteSlot1=null;
	c_TScreen_SaveSlot.m_lbl_Slot2=null;
	c_TScreen_SaveSlot.m_btn_Slot2=null;
	c_TScreen_SaveSlot.m_btn_DeleteSlot2=null;
	c_TScreen_SaveSlot.m_pan_Nav=null;
	c_TScreen_SaveSlot.m_btn_Back=null;
	c_TScreen_SaveSlot.m_btn_Tutorial=null;
	c_TScreen_SaveSlot.m_imgGooglePlus=null;
	c_TScreen_SaveSlot.m_imgGoogleAchievements=null;
	c_TScreen_SaveSlot.m_btn_Network=null;
	c_TScreen_SaveSlot.m_btn_Achievements=null;
	c_TScreen_SaveSlot.m_gadgGooglePlayLogin=null;
	c_TScreen_SaveSlot.m_gadgGooglePlayAchievements=null;
	c_TScreen_SaveSlot.m_signedIn=false;
	c_TScreen_SaveSlot.m_twk_slot0Data=null;
	c_TScreen_SaveSlot.m_twk_slot1Data=null;
	c_TScreen_SaveSlot.m_twk_slot2Data=null;
	c_TScreen_SaveSlot.m_twk_slot0BtnTxt=null;
	c_TScreen_SaveSlot.m_twk_slot1BtnTxt=null;
	c_TScreen_SaveSlot.m_twk_slot2BtnTxt=null;
	c_TScreen_SaveSlot.m_myclub0=null;
	c_TScreen_SaveSlot.m_myclub1=null;
	c_TScreen_SaveSlot.m_myclub2=null;
	c_TScreen_SaveSlot.m_retired0=0;
	c_TScreen_SaveSlot.m_retired1=0;
	c_TScreen_SaveSlot.m_retired2=0;
	c_TScreen_SaveSlot.m_networkActive=false;
	g_imgBallIcon=null;
	c_THorse.m_runners=null;
	// Fifty slots for each horse tweak array, both for sale and owned.
	c_THorse.m_twk_fsName=new c_TweakValueString[50];
	c_THorse.m_twk_fsColour=new c_TweakValueColour[50];
	c_THorse.m_twk_fsStrength=new c_TweakValueFloat[50];
	c_THorse.m_twk_fsPrice=new c_TweakValueString[50];
	c_THorse.m_twk_oName=new c_TweakValueString[50];
	c_THorse.m_twk_oColour=new c_TweakValueColour[50];
	c_THorse.m_twk_oStrength=new c_TweakValueFloat[50];
	c_THorse.m_twk_oPrice=new c_TweakValueString[50];
	c_THorse.m_twk_oEnergy=new c_TweakValueFloat[50];
	c_THorse.m_twk_forSaleCount=null;
	c_THorse.m_twk_ownedCount=null;
	c_THorse.m_twk_forSaleSel=null;
	c_THorse.m_twk_ownedSel=null;
	c_THorse.m_sortby=0;
	c_TScreen_Options.m_screen=null;
	c_TScreen_Options.m_pan_Title=null;
	c_TScreen_Options.m_lbl_Volume=null;
	c_TScreen_Options.m_btn_Volume=null;
	c_TScreen_Options.m_lbl_Language=null;
	c_TScreen_Options.m_btn_Language=null;
	c_TScreen_Options.m_lbl_Distance=null;
	c_TScreen_Options.m_btn_Distance=null;
	c_TScreen_Options.m_pan_Nav=null;
	c_TScreen_Options.m_btn_About=null;
	c_TScreen_Options.m_btn_Back=null;
	g_imgRefresh=null;
	c_TScreen_Options.m_btn_Restore=null;
	c_TScreen_Options.m_checkforrestore=false;
	c_TScreen_SkillChoice.m_screen=null;
	c_TScreen_Relationships.m_showinternational=false;
	g_imgWorld48=null;
	c_AScreen_Relationships.m_btnBoss=null;
	c_AScreen_Relationships.m_btnTeam=null;
	c_AScreen_Relationships.m_btnSponsor=null;
	c_AScreen_Relationships.m_btnGirlfriend=null;
	c_AScreen_Relationships.m_btnFans=null;
	c_AScreen_Relationships.m_btnDumpGirldfriend=null;
	// Nation choice starts outside mid-career and with the premium career check on.
	c_TScreen_ChooseNation.m_midcareer=0;
	c_TScreen_ChooseNation.m_checkPremCareer=true;
	c_TScreen_ChooseNation.m_screen=null;
	c_TScreen_ChooseNation.m_imgStar128=null;
	c_TScreen_ChooseNation.m_pan_Title=null;
	c_TScreen_ChooseNation.m_cmb_Continent=null;
	c_TScreen_ChooseNation.m_cmb_Nation=null;
	c_TScreen_ChooseNation.m_lbl_Nationality=null;
	c_TScreen_ChooseNation.m_pan_Nav=null;
	c_TScreen_ChooseNation.m_btn_Ok=null;
	c_AScreen_ChooseNation.m_ContinentCombo=null;
	c_AScreen_ChooseNation.m_LeagueCombo=null;
	c_TCompetition.m_sortby=0;
	c_AScreen_ChooseNation.m_NationCombo=null;
	c_TScreen_GameMenu.m_firstUpdate=false;
	c_TScreen_StarMan.m_screen=null;
	c_TScreen_StarMan.m_pan_Title=null;
	c_TScreen_StarMan.m_pan_Nav=null;
	c_TScreen_StarMan.m_btn_Ok=null;
	c_TScreen_StarMan.m_btn_Twitter=null;
	c_TScreen_StarMan.m_btn_Facebook=null;
	c_TScreen_LeagueFixtures.m_showresults=0;
	c_TScreen_SeasonReview.m_screen=null;
	c_TScreen_League.m_flagContinueButton=false;
	c_TScreen_League.m_entryYPos=0.0f;
	c_TScreen_League.m_leagueEntryYPos=0.0f;
	c_TScreen_League.m_t20LeagueEntryYPos=0.0f;
	c_TScreen_League.m_intLeagueEntryYPos=0.0f;
	c_TScreen_League.m_teamListHook=null;
	c_TScreen_League.m_noLeaguesEntry=null;
	c_TScreen_League.m_playerLeagueEntry=null;
	c_TScreen_League.m_leagueEntry=null;
	c_TScreen_League.m_leagueListHook=null;
	c_TScreen_League.m_intLeagueListHook=null;
	c_TScreen_League.m_t20LeagueListHook=null;
	// Expressions share one zero-length child array until children are added.
	c_Expression.m_emptyChildren=new c_Expression[0];
	c_TScreen_League.m_competition=null;
	c_TScreen_League.m_groupno=0;
	c_TScreen_LeagueFixtures.m_competition=null;
	c_TScreen_LeagueFixtures.m_fixtureYPos=0.0f;
	c_TTableData.m_sortby=0;
	c_TScreen_LeagueFixtures.m_fixtureListHook=null;
	c_Ticker_Competition_News.m_message="";
	c_TScreen_League.m_playerTeamEntry=null;
	c_TScreen_League.m_teamEntry=null;
	c_TFixture.m_sortby=0;
	c_TScreen_GameMenu.m_statview=0;
	c_TScreen_GameMenu.m_socialText="";
	c_TScreen_GameMenu.m_imgWorld48_Captain=null;
	c_TScreen_GameMenu.m_imgShield48_Captain=null;
	c_TScreen_GameMenu.m_imgShieldGold48_Captain=null;
	g_imgShieldGold48=null;
	g_imgPlayBall_Orange=null;
	g_imgPlayBall_Red=null;
	c_TScreen_SeasonReview.m_pan_Title=null;
	c_TScreen_SeasonReview.m_tbl_Stats=null;
	c_TScreen_SeasonReview.m_prg_StarRating=null;
	c_TScreen_SeasonReview.m_btn_Star=null;
	c_TScreen_SeasonReview.m_pan_Nav=null;
	c_TScreen_SeasonReview.m_btn_League=null;
	c_TScreen_SeasonReview.m_btn_Play=null;
	c_TScreen_MatchReview.m_screen=null;
	c_TScreen_MatchReview.m_pan_Title=null;
	c_TScreen_MatchReview.m_tbl_Earnings=null;
	c_TScreen_MatchReview.m_lbl_TotalCash=null;
	c_TScreen_MatchReview.m_tbl_Energy=null;
	c_TScreen_MatchReview.m_lbl_TotalEnergy=null;
	c_TScreen_MatchReview.m_prg_Energy=null;
	c_TScreen_MatchReview.m_pan_Nav=null;
	c_TScreen_MatchReview.m_btn_Agent=null;
	c_TScreen_MatchReview.m_btn_Trainer=null;
	c_TScreen_MatchReview.m_btn_Play=null;
	c_TScreen_MatchReview.m_btn_rewardedAdAgent=null;
	c_TScreen_MatchReview.m_btn_rewardedAdTrainer=null;
	// Match review flags: no active agent, nothing offered and no analytics sent yet.
	c_TScreen_MatchReview.m_activeAgent=0;
	c_TScreen_MatchReview.m_twk_rewardedAdWatched=null;
	c_TScreen_MatchReview.m_twk_agentRewardVidHasBeenWatched=null;
	c_TScreen_MatchReview.m_agentOffered=0;
	c_TScreen_MatchReview.m_trainerOffered=0;
	c_TScreen_MatchReview.m_exitAnalyticsSubmitted=false;
	c_TScreen_MatchReview.m_statstage=0;
	c_TScreen_MatchReview.m_lastupdate=0;
	c_TScreen_MatchReview.m_restdays=0;
	c_TScreen_MatchReview.m_strRestDays="";
	c_TScreen_MatchReview.m_totalwage=0;
	c_TScreen_MatchReview.m_agentWageBoost=0.0f;
	c_TScreen_MatchReview.m_agentBoundaryBoost=0.0f;
	c_TScreen_MatchReview.m_agentWicketBoost=0.0f;
	c_TScreen_MatchReview.m_agentSponsorBoost=0.0f;
	c_Ticker_Promotion.m_message="";
	c_TScreen_CricketMatch.m_screen=null;
	// Venue defaults: stadium size 1, locale "England", time of day "AM" and no current stadium.
	bb_venuehelper.g_currentStadium=null;
	bb_venuehelper.g_stadiumSize=1;
	bb_venuehelper.g_stadiumLocale="England";
	bb_venuehelper.g_stadiumToD="AM";
	// Twenty skin-tone entries. bb_venuehelper.g_NationalSkinTones and c_CrowdPacket.m_SkinsChosen
	// are also sized 20 in this method.
	bb_venuehelper.g_SkinTones=new String[]{"fdfbe6ff", "fdf6e6ff", "fef7e5ff", "fcf8edff", "fff9e1ff", "f1e7c3ff", "efe2adff", "ebd69fff", "e3c467ff", "dfc17bff", "c7a464ff", "c7a464ff", "9c6b43ff", "8e583eff", "794d30ff", "643116ff", "653020ff", "603121ff", "573229ff", "402015ff"};
	// Day shadows use count 8, step 4 and fade 30.0. Night shadows use count 8, step 1 and fade
	// 0.0.
	bb_venuehelper.g_dayShadow="00808068";
	bb_venuehelper.g_dayShadowCount=8;
	bb_venuehelper.g_dayShadowStep=4;
	bb_venuehelper.g_dayShadowFade=30.0f;
	bb_venuehelper.g_nightShadow="0000FF20";
	bb_venuehelper.g_nightShadowCount=8;
	bb_venuehelper.g_nightShadowStep=1;
	bb_venuehelper.g_nightShadowFade=0.0f;
	bb_venuehelper.g_cycle=false;
	// Sixty-four layer remap slots.
	c_GScreen.m_layerRemap=new int[64];
	c_Phrase.m_line=bb_std_lang.emptyIntArray;
	c_DebugPanel.m_mailLog="";
	c_MechDigit.m_instant=false;
	c_CricketMatchScreenFlow.m_fixture=null;
	// Autoplay is reset on the player side, and the commentary autoplay level starts at 0.
	c_TPlayer.m_resetAutoplay=true;
	c_CommentaryEngine.m_autoPlay=0;
	c_CricketMatchScreenFlow.m_matchSpeed=null;
	c_CricketMatchScreenFlow.m_commentaryTable=null;
	c_CricketMatchScreenFlow.m_scrollList=null;
	c_CricketMatchScreenFlow.m_swipePanel=null;
	c_CommentaryEngine.m_debugString=(new c_StringStack().m_StringStack_new2());
	c_Stack9.m_NIL="";
	c_CommentaryEngine.m_comments=null;
	c_CommentaryEngine.m_twk_Runs=null;
	c_CommentaryEngine.m_twk_Wickets=null;
	c_CommentaryEngine.m_twk_Overs=null;
	c_CommentaryEngine.m_twk_Target=null;
	// Twenty-four comment template slots.
	c_CommentaryEngine.m_commentTemplate=new c_GTemplate[24];
	c_CommentaryEngine.m_t1ChanceBar=null;
	c_CommentaryEngine.m_t2ChanceBar=null;
	c_CommentaryEngine.m_chanceChangeBar=null;
	c_CommentaryEngine.m_forcedTimeRate=0;
	c_CommentaryEngine.m_slowTimeRate=0;
	c_CommentaryEngine.m_mediumTimeRate=0;
	c_CommentaryEngine.m_fastTimeRate=0;
	c_CommentaryEngine.m_commentedbatmisschance=false;
	c_CommentaryEngine.m_commentedbowlmisschance=false;
	c_CommentaryEngine.m_commentedfieldmisschance=false;
	c_CommentaryEngine.m_nextChanceType=0;
	c_CommentaryEngine.m_table=null;
	c_CommentaryEngine.m_lastAlternativeUsed=null;
	c_CommentaryEngine.m_myMillisecs=0;
	bb_venuehelper.g_NationalSkinTones=new int[20];
	c_CricketMatchScreenFlow.m_cricketsim=null;
	c_TScreen_CricketMatchStats.m_rating=.0f;
	c_CommentaryEngine.m_battingChancePicker=null;
	c_CommentaryEngine.m_bowlingChancePicker=null;
	c_CommentaryEngine.m_fieldingChancePicker=null;
	c_CommentaryEngine.m_throwingChancePicker=null;
	c_CommentaryEngine.m_runningChancePicker=null;
	// The chance position starts at -1.0.
	c_CommentaryEngine.m_currentChancePos=-1.0f;
	c_CommentaryEngine.m_lastMillisecs=0;
	c_MatchCommentary.m_matchtweaks=null;
	c_CommentaryEngine.m_takeLastWicketOpp=false;
	c_CommentaryEngine.m_scoreLastRunsOpp=false;
	// Fifty scheduled batting chance slots.
	c_CommentaryEngine.m_scheduledBattingChanceType=new int[50];
	c_CommentaryEngine.m_cricketSim=null;
	c_CommentaryEngine.m_predictor=null;
	c_CommentaryEngine.m_alternativeCount=0;
	// Twenty alternative comment slots, with the count at 0.
	c_CommentaryEngine.m_alternatives=new c_StringObject[20];
	c_CommentaryEngine.m_winningTeam=0;
	c_CommentaryEngine.m_lastCommentText="";
	// Every comment line-count entry starts at 2.
	c_Comment.m_linecount=new int[]{2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2};
	c_FontManager.m_instance=null;
	c_BitmapFont.m_glastchar=0;
	c_BitmapFont.m_gMaxWidth=.0f;
	c_BitmapFont.m_gindex=0;
	c_BitmapFont.m_gtoChar=0;
	c_BitmapFont.m_gtext="";
	c_BitmapFont.m_gtwidth=.0f;
	c_CommentaryEngine.m_currentInnings=0;
	c_MatchCommentary.m_parBattingPerformance=(new c_InningStats().m_InningStats_new());
	c_MatchCommentary.m_baseBattingWinExpectation=0;
	c_MatchCommentary.m_expectedOversPercentage=0;
	c_CommentaryEngine.m_mgoutcome=null;
	c_CommentaryEngine.m_wicketHandled=false;
	// One thousand entries each for simulated runs and wickets history.
	c_SimHistory.m_wickets=new int[1000];
	c_SimHistory.m_runs=new int[1000];
	c_CommentaryEngine.m_currentBall=0;
	c_MatchCommentary.m_playerInToBat=false;
	c_MatchCommentary.m_nextChanceBall=0;
	c_MatchCommentary.m_lastChanceWicket=0;
	// The predictor starts even, with a 50.0 home win chance and a 50.0 start-of-innings win
	// chance.
	c_ResultPredictor.m_expectedSecondInningsPerformance=(new c_InningStats().m_InningStats_new());
	c_ResultPredictor.m_predictor=(new c_CricketSim().m_CricketSim_new());
	c_ResultPredictor.m_homeWinChance=50.0f;
	c_ResultPredictor.m_startInningsWinChance=50.0f;
	c_CricketMatchScreenFlow.m_commentEngine=null;
	c_CricketMatchScreenFlow.m_homeActivity=null;
	c_CricketMatchScreenFlow.m_awayActivity=null;
	c_CricketMatchScreenFlow.m_playerBattedFirst=false;
	c_TScreen_CricketMatch.m_screenFlow=null;
	c_CricketMatchScreenFlow.m_lastCommentsCount=0;
	c_TScreen_Retirement.m_screen=null;
	c_TScreen_Retirement.m_pan_Title=null;
	c_TScreen_Retirement.m_tbl_Stats=null;
	c_TScreen_Retirement.m_prg_Skills=null;
	c_TScreen_Retirement.m_prg_Relationships=null;
	c_TScreen_Retirement.m_prg_Lifestyle=null;
	c_TScreen_Retirement.m_pan_Nav=null;
	c_TScreen_Retirement.m_btn_Play=null;
	c_TScreen_Retirement.m_lbl_Score=null;
	c_TScreen_Retirement.m_statstage=0;
	c_TScreen_Retirement.m_lastupdate=0;
	c_TScreen_Retirement.m_overs=.0f;
	c_TScreen_Retirement.m_apps=0;
	c_TScreen_Retirement.m_runs=.0f;
	c_TScreen_Retirement.m_wickets=.0f;
	c_TScreen_Retirement.m_runsavg=.0f;
	c_TScreen_Retirement.m_strikeRate=.0f;
	c_TScreen_Retirement.m_starman=0;
	c_TScreen_Retirement.m_careeravg=.0f;
	c_TScreen_Retirement.m_medals=0;
	c_TScreen_Retirement.m_ach=0;
	c_TScreen_Retirement.m_star=0;
	// Nine retirement score slots, with all career totals at zero.
	c_TScreen_Retirement.m_score=new int[9];
	c_TScreen_SeasonReview.m_iplClub=null;
	c_TScreen_WebPage.m_nextscreen="";
	c_TScreen_WebPage.m_screen=null;
	c_TScreen_WebPage.m_pan_Nav=null;
	c_TScreen_WebPage.m_btn_Twitter=null;
	c_TScreen_WebPage.m_btn_Facebook=null;
	c_TScreen_WebPage.m_lbl_Headline=null;
	c_TScreen_WebPage.m_cached_text="";
	c_TScreen_WebPage.m_facebookPost="";
	c_TScreen_WebPage.m_twitterPost="";
	c_TScreen_GameMenu.m_timerLicenseInfo=0;
	g_imgTick48=null;
	c_TContractOffer.m_sndSignature=null;
	c_TContractOffer.m_offercount=0;
	c_TContractOffer.m_offerclubid=0;
	c_TScreen_StarTransition.m_currentscreen="";
	// The star transition starts at scale 99.0, growing by 0.1, with no rotation.
	c_TScreen_StarTransition.m_scl=99.0f;
	c_TScreen_StarTransition.m_sclinc=0.1f;
	c_TScreen_StarTransition.m_rot=0.0f;
	c_TScreen_StarTransition.m_timer=0;
	c_TScreen_StarTransition.m_imgStarL=null;
	// Every league and cup fixture pattern array starts as the shared zero-length int array.
	c_TFixData.m_TeamFix2=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix3=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix4=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix5=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix6=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix7=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix8=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix9=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix10=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix11=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix12=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix13=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix14=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix15=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix16=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix17=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix18=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix19=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix20=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix21=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix22=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix23=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix24=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix25=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamFix26=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamCupFix2=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamCupFix4=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamCupFix8=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamCupFix16=bb_std_lang.emptyIntArray;
	c_TFixData.m_TeamCupFix32=bb_std_lang.emptyIntArray;
	// The current fixture data starts empty with index -1, so there is no current fixture until
	// one is selected.
	bb_data_fixture.g_currentfixdata=bb_std_lang.emptyIntArray;
	c_TFixData.m_nulldata=bb_std_lang.emptyIntArray;
	bb_data_fixture.g_currentfixtureindex=-1;
	bb_screen_buyitem.g_BuyItemString1="";
	bb_screen_buyitem.g_BuyItemString2="";
	c_TScreen_BuyItem.m_screen=null;
	c_TScreen_BuyItem.m_imgStar128=null;
	c_TScreen_BuyItem.m_pan_Nav=null;
	c_TScreen_BuyItem.m_lbl_Message=null;
	c_TScreen_BuyItem.m_pan_Title=null;
	c_TScreen_BuyItem.m_btn_Ok=null;
	c_TScreen_BuyItem.m_result=false;
	c_TScreen_BuyItem.m_waitOnMessage=false;
	c_TScreen_BuyItem.m_buyItem=0;
	c_TScreen_BuyItem.m_triggerBuy=false;
	c_TScreen_BuyItem.m_messageFailed="";
	c_TScreen_BuyItem.m_messageConfirmed="";
	c_TScreen_MGOnboarding.m_screen=null;
	c_TScreen_MGOnboarding.m_activemg=0;
	c_BattingChanceEngine.m_pitchx=0;
	c_BattingChanceEngine.m_pitchy=0;
	c_BattingChanceEngine.m_maxPossibleRuns=0;
	c_BattingChanceEngine.m_flipped=false;
	// Batting minigame layout: bowler and ball both start at x 236.0. The bowler runs from y 229.0
	// to 454.0, a distance of 225.0, and the batter stands at 214.0, 714.0.
	c_BattingChanceEngine.m_bowlerStartX=236.0f;
	c_BattingChanceEngine.m_batterStartPosX=214.0f;
	c_BattingChanceEngine.m_bowlStartX=236.0f;
	c_BattingChanceEngine.m_bowlStartY=700.0f;
	c_BattingChanceEngine.m_PlayerRunXPos=200.0f;
	c_BattingChanceEngine.m_bowlerStartY=229.0f;
	c_BattingChanceEngine.m_bowlerEndY=454.0f;
	c_BattingChanceEngine.m_batterStartPosY=714.0f;
	c_BattingChanceEngine.m_taptheballvals=null;
	c_BattingChanceEngine.m_directtheshotvals=null;
	c_BattingChanceEngine.m_watchtheshotvals=null;
	c_BattingChanceEngine.m_screenGraceAmount=.0f;
	c_BattingChanceEngine.m_fielderDroppedCatch=false;
	c_SmallBall.m_shadow=null;
	c_SmallBall.m_particles=null;
	c_SmallBall.m_ball=null;
	c_SmallBall.m_ballTrail=null;
	// Eight trail vectors for the small ball, with the trail hidden.
	c_SmallBall.m_trailVec=new c_TMyVector[8];
	c_SmallBall.m_showTrail=false;
	// Nine slots in each fielder array, with the wicketkeeper at index 1 and the fielder count at
	// 0.
	c_BattingChanceEngine.m_fielderCount=0;
	c_BattingChanceEngine.m_WicketKeeperIndex=1;
	c_BattingChanceEngine.m_fielderOpportunity=new int[9];
	c_BattingChanceEngine.m_fielderOpportunityDetail=new int[9];
	c_BattingChanceEngine.m_fielderSpeeds=new float[9];
	c_BattingChanceEngine.m_fielderMoved=new boolean[9];
	c_BattingChanceEngine.m_fielderFrame=new float[9];
	c_BattingChanceEngine.m_fielderDir=new int[9];
	c_BattingChanceEngine.m_struck=false;
	c_MinigameArrow.m_arrow=null;
	c_MinigameArrow.m_colour=null;
	c_MinigameArrow.m_fromColour=null;
	c_MinigameArrow.m_toColour=null;
	c_MinigameArrow.m_validDir=false;
	c_MinigameArrow.m_shortenAngle=.0f;
	// The shorten fraction starts at 1.0 and the shorten angle at 0.0.
	c_MinigameArrow.m_shortenFraction=1.0f;
	c_MinigameBall.m_type=0;
	c_MinigameBall.m_viewCentreX=.0f;
	c_MinigameBall.m_viewCentreY=.0f;
	// A view scale of 300.0, matching the bounce height set a few lines below.
	c_MinigameBall.m_viewScale=300.0f;
	c_MinigameBall.m_ballToTap=null;
	c_MinigameBall.m_shadow=null;
	c_BattingChanceEngine.m_offscreenGadg=null;
	c_TScreen_MGOnboarding.m_commentEngine=null;
	c_BattingChanceEngine.m_EndChanceEngine=null;
	c_MinigameHud.m_Hud=null;
	c_MinigameHud.m_ScoreDisplay=null;
	c_BowlingChanceEngine.m_outcome=0;
	c_WicketBit.m_wicketvals=null;
	c_BowlingChanceEngine.m_swipetheballvals=null;
	c_BowlingChanceEngine.m_miscBowlingScreenVals=null;
	c_BowlingChanceEngine.m_variant=0;
	c_BowlingChanceEngine.m_bowlingscreenvals=null;
	c_MinigameBall.m_bounceHeight=300.0f;
	c_BowlingChanceEngine.m_fielderPos=.0f;
	c_MinigameBall.m_y=.0f;
	c_MinigameBall.m_z=.0f;
	c_MinigameBall.m_sideSpin=.0f;
	c_MinigameBall.m_topSpin=.0f;
	c_MinigameBall.m_x=.0f;
	c_MinigameBall.m_ballScreenPosX=.0f;
	c_MinigameBall.m_ballScreenPosY=.0f;
	c_MinigameBall.m_ballSize=0;
	c_MinigameBall.m_maxBallTilt=.0f;
	c_MinigameBall.m_angle=.0f;
	c_BowlingChanceBegin.m_retrySwipe=null;
	c_BowlingChanceEngine.m_EndChanceEngine=null;
	c_FieldingChanceEngine.m_side=0;
	c_FieldingChanceEngine.m_sidefloat=0;
	c_FieldingChanceEngine.m_STRIKE_FRAME=0;
	c_FieldingChanceEngine.m_movehandsdistvals=null;
	c_FieldingChanceEngine.m_movehandsvals=null;
	c_FieldingChanceEngine.m_outcome=0;
	c_FieldingChanceEngine.m_EndChanceEngine=null;
	c_RunningChanceEngine.m_swipetorunvals=null;
	c_RunningChanceEngine.m_swipetorunvariants=null;
	c_RunningChanceEngine.m_fielderDelay=0;
	c_RunningChanceEngine.m_ballvel=.0f;
	c_RunningChanceEngine.m_fieldervel=.0f;
	c_RunningChanceEngine.m_throwvel=.0f;
	c_RunningChanceEngine.m_headingForTop=false;
	c_RunningChanceEngine.m_runCount=0;
	c_RunningChanceEngine.m_EndChanceEngine=null;
	c_ThrowingChanceV2Engine.m_vx=.0f;
	c_ThrowingChanceV2Engine.m_vy=.0f;
	c_ThrowingChanceV2Engine.m_swipeToGetBallVals=null;
	c_ThrowingChanceV2Engine.m_aimForStumpsVals=null;
	c_ThrowingChanceV2Engine.m_struck=false;
	c_ThrowingChanceV2Engine.m_targx=.0f;
	c_ThrowingChanceV2Engine.m_targy=.0f;
	c_ThrowingChanceV2Engine.m_wicketX=.0f;
	c_ThrowingChanceV2Engine.m_wicketY=.0f;
	c_ThrowingChanceV2Engine.m_ballSpin=.0f;
	c_ThrowingChanceV2Engine.m_outcome=0;
	c_ThrowingChanceV2Engine.m_EndChanceEngine=null;
	c_TScreen_MGTutorial.m_screen=null;
	c_TScreen_MGTutorial.m_activemg=0;
	c_TScreen_MGTutorial.m_commentEngine=null;
	c_TScreen_MGTutorial.m_bowlCatchFailCount=0;
	c_TScreen_ChooseLeague.m_screen=null;
	c_TScreen_ChooseLeague.m_pan_Title=null;
	c_TScreen_ChooseLeague.m_cmb_League=null;
	c_TScreen_ChooseLeague.m_cmb_Club=null;
	c_TScreen_ChooseLeague.m_lbl_Info=null;
	c_TScreen_ChooseLeague.m_pan_Nav=null;
	c_TScreen_ChooseLeague.m_btn_Ok=null;
	c_TScreen_ChooseLeague.m_currentnatid=0;
	c_Debug_ProfileName.m_commands=bb_std_lang.emptyStringArray;
	c_Debug_ProfileName.m_params=bb_std_lang.emptyStringArray;
	c_TScreen_DesiredTransfer.m_screen=null;
	c_TScreen_PlayerOfTheYear.m_screen=null;
	c_TPlayer.m_skipMatches=0;
	// The boot shop opens on section 1 and the lifestyle shop on section 1.
	c_TScreen_BootShop.m_section=1;
	c_TScreen_BootShop.m_screen=null;
	c_TScreen_BootShop.m_imgStar128=null;
	c_TScreen_BootShop.m_imgBall32=null;
	c_TScreen_BootShop.m_imgBolt48=null;
	c_TScreen_BootShop.m_imgPadLock=null;
	c_TScreen_BootShop.m_imgKred=null;
	// Six NRG image slots in the boot shop.
	c_TScreen_BootShop.m_imgNRG=new c_Image[6];
	c_TScreen_BootShop.m_pan_Title=null;
	c_TScreen_BootShop.m_lbl_Cash=null;
	c_TScreen_BootShop.m_btn_StarBux=null;
	c_TScreen_BootShop.m_btn_NRG=null;
	c_TScreen_BootShop.m_btn_Boots=null;
	c_TScreen_BootShop.m_lbl_Desc=null;
	c_TScreen_BootShop.m_btn_Info=null;
	c_TScreen_BootShop.m_tbl_ShopNRG=null;
	c_TScreen_BootShop.m_tbl_ShopBoots=null;
	c_TScreen_BootShop.m_imgPitchPack=null;
	c_TScreen_BootShop.m_imgCareerMode=null;
	c_TScreen_BootShop.m_imgAgent1=null;
	c_TScreen_BootShop.m_imgAgent2=null;
	c_TScreen_BootShop.m_imgAgent3=null;
	c_TScreen_BootShop.m_imgTrainer1=null;
	c_TScreen_BootShop.m_imgTrainer2=null;
	c_TScreen_BootShop.m_imgTrainer3=null;
	c_TScreen_BootShop.m_tbl_ShopBux=null;
	c_TScreen_BootShop.m_pan_Nav=null;
	c_TScreen_BootShop.m_btn_Home=null;
	c_TScreen_BootShop.m_lbl_Energy=null;
	c_TScreen_BootShop.m_prg_Energy=null;
	c_TScreen_BootShop.m_btn_Drink=null;
	c_TScreen_BootShop.m_btn_Restore=null;
	c_TScreen_BootShop.m_prg_BootPace=null;
	c_TScreen_BootShop.m_prg_BootPow=null;
	c_TScreen_BootShop.m_prg_BootTech=null;
	c_TScreen_BootShop.m_prg_BootMatches=null;
	c_TScreen_BootShop.m_btn_Buy=null;
	c_TScreen_BootShop.m_prevscreen="";
	c_ModalOverlay.m_lastPurchaseImage="";
	c_AtlasManager.m_neededToLoad=false;
	c_ModalOverlay.m_guiscrn=null;
	c_Product_Bat.m_fuseparam_resellSKU=bb_std_lang.emptyStringArray;
	c_Product_Bat.m_fuseparam_resellMult=bb_std_lang.emptyFloatArray;
	c_TScreen_ChooseBoost.m_screen=null;
	c_TScreen_ChooseBoost.m_imgBolt=null;
	c_TScreen_ChooseBoost.m_pan_Title=null;
	c_TScreen_ChooseBoost.m_prg_1=null;
	c_TScreen_ChooseBoost.m_prg_2=null;
	c_TScreen_ChooseBoost.m_prg_3=null;
	c_TScreen_ChooseBoost.m_prg_4=null;
	c_TScreen_ChooseBoost.m_prg_5=null;
	c_TScreen_ChooseBoost.m_btn_1=null;
	c_TScreen_ChooseBoost.m_btn_2=null;
	c_TScreen_ChooseBoost.m_btn_3=null;
	c_TScreen_ChooseBoost.m_btn_4=null;
	c_TScreen_ChooseBoost.m_btn_5=null;
	c_TScreen_ChooseBoost.m_pan_Nav=null;
	c_TScreen_ChooseBoost.m_btn_Ok=null;
	c_TScreen_ChooseBoost.m_returnTo="";
	c_TScreen_ChooseBoost.m_oldstarlevel=0;
	c_TScreen_ChooseBoost.m_boosttype=0;
	c_TScreen_ChooseBoost.m_boostboth=false;
	c_TScreen_ChooseBoost.m_bolt1=0;
	c_TScreen_ChooseBoost.m_bolt2=0;
	// Five boost buttons, one for each m_btn_1 to m_btn_5 field above.
	c_AScreen_ChooseBoost.m_btns=new c_GGadget[5];
	c_AScreen_ChooseBoost.m_playBtn=null;
	// Five drink image slots.
	g_imgNRGDrink=new c_Image[5];
	c_TScreen_SkillChoice.m_btn_NRG=null;
	g_urlFacebook="https://www.facebook.com/examplestudio";
	c_TBall.m_blurcol="FFFFFF";
	c_TMatch.m_earlyrender=false;
	c_TMatch.m_imgPitch=null;
	c_TMatch.m_imgMow=null;
	c_TMatch.m_imgPitchCorner=null;
	c_TMatch.m_imgCornerMow1=null;
	c_TMatch.m_imgRain=null;
	c_TMatch.m_imgSnow=null;
	c_TMatch.m_imgSky=null;
	c_TMatch.m_imgStad=null;
	c_TMatch.m_imgSeatMask=null;
	c_TMatch.m_imgStadSnow=null;
	c_TMatch.m_imgFans=null;
	c_TMatch.m_imgRunButton=null;
	c_TMatch.m_sndCrowdAmbience=null;
	c_TMatch.m_sndCrowdAmbience2=null;
	c_TMatch.m_sndRain=null;
	c_TMatch.m_sndRain2=null;
	c_TMatch.m_sndClap=null;
	c_TMatch.m_sndCrowdOh=null;
	c_TMatch.m_sndCrowdCheerMatch=null;
	c_TMatch.m_sndCrowdGoal=null;
	c_TMatch.m_sndWhistle=null;
	c_TMatch.m_sndWhistleFinal=null;
	c_TMatch.m_sndCrowdBoo=null;
	c_TMatch.m_sndBeep=null;
	c_TMatch.m_lbl_Instrucs1=null;
	c_TMatch.m_lbl_Instrucs2=null;
	c_TMatch.m_lbl_Lives=null;
	c_TMatch.m_lbl_Wind=null;
	c_TMatch.m_lbl_Score1=null;
	c_TMatch.m_lbl_Score2=null;
	c_TMatch.m_lbl_ArcadeScore=null;
	c_TMatch.m_lbl_ArcadeScoreHi=null;
	c_TMatch.m_lbl_Quit=null;
	c_TMatchPlayer.m_glist=null;
	c_TMatchPlayer.m_imgKeeper=null;
	c_TMatchPlayer.m_imgPlayerW=null;
	c_TMatchPlayer.m_imgPlayerB=null;
	c_TMatchPlayer.m_imgPlayerStripe=null;
	c_TBall.m_sndKickShort=null;
	c_TBall.m_sndKickLong=null;
	c_TBall.m_sndBounce=null;
	c_TBall.m_sndPost=null;
	c_TBall.m_sndNet=null;
	c_TBall.m_sndParry=null;
	c_TBall2.m_imgBall2=null;
	c_TMatch.m_fixture=null;
	c_TScreen_Match.m_imgBall32=null;
	c_TScreen_Match.m_imgTimeSlow=null;
	c_TScreen_Match.m_imgTimeNormal=null;
	c_TScreen_Match.m_imgTimeFast=null;
	c_TScreen_Match.m_imgWorkRate_Light=null;
	c_TScreen_Match.m_imgWorkRate_Normal=null;
	c_TScreen_Match.m_imgWorkRate_Hard=null;
	c_TScreen_Match.m_imgFocus_Defend=null;
	c_TScreen_Match.m_imgFocus_Balanced=null;
	c_TScreen_Match.m_imgFocus_Attack=null;
	c_TScreen_DesiredTransfer.m_pan_Title=null;
	c_TScreen_DesiredTransfer.m_cmb_League=null;
	c_TScreen_DesiredTransfer.m_cmb_Division=null;
	c_TScreen_DesiredTransfer.m_cmb_Club=null;
	c_TScreen_DesiredTransfer.m_lbl_Info=null;
	c_TScreen_DesiredTransfer.m_pan_Nav=null;
	c_TScreen_DesiredTransfer.m_btn_Back=null;
	c_TScreen_DesiredTransfer.m_btn_Ok=null;
	c_TScreen_DesiredTransfer.m_currentnatid=0;
	c_AScreen_DesiredTransfer.m_LeagueCombo=null;
	c_AScreen_DesiredTransfer.m_DivisionCombo=null;
	c_AScreen_DesiredTransfer.m_ClubCombo=null;
	c_TScreen_DesiredTransfer.m_selectedLeagueId=0;
	// A disabled combo colour object built from a string literal.
	c_ACombo.m_disabledColor=(new c_GColour().m_GColour_new("FFFFFF55"));
	c_TScreen_DesiredTransfer.m_selectedDivisionId=0;
	c_TScreen_DesiredTransfer.m_selectedTeamId=0;
	g_gCheckForRestore=0;
	c_TScreen_MyStable.m_screen=null;
	c_TScreen_MyStable.m_pan_Title=null;
	c_TScreen_MyStable.m_btn_MyStable=null;
	c_TScreen_MyStable.m_btn_ForSale=null;
	c_TScreen_MyStable.m_tbl_Horses=null;
	c_TScreen_MyStable.m_pan_Nav=null;
	c_TScreen_MyStable.m_btn_Quit=null;
	c_TScreen_MyStable.m_btn_Train=null;
	c_TScreen_MyStable.m_btn_SellHorse=null;
	c_TScreen_MyStable.m_btn_Race=null;
	c_TScreen_ShopLifestyle.m_screen=null;
	c_TScreen_ShopLifestyle.m_twk_BtnPlayText=null;
	c_TScreen_ShopLifestyle.m_imgRepair=null;
	// Six lifestyle-left image slots.
	c_TScreen_ShopLifestyle.m_imgLifeLeft=new c_Image[6];
	c_TScreen_ShopLifestyle.m_pan_Title=null;
	c_TScreen_ShopLifestyle.m_btn_Items=null;
	c_TScreen_ShopLifestyle.m_btn_Vehicles=null;
	c_TScreen_ShopLifestyle.m_btn_Property=null;
	c_TScreen_ShopLifestyle.m_btn_AddBux=null;
	c_TScreen_ShopLifestyle.m_tbl_Shop=null;
	c_TScreen_ShopLifestyle.m_pan_Nav=null;
	c_TScreen_ShopLifestyle.m_btn_Home=null;
	c_TScreen_ShopLifestyle.m_prg_Lifestyle=null;
	c_TScreen_ShopLifestyle.m_lbl_Bank=null;
	c_TScreen_ShopLifestyle.m_btn_Buy=null;
	c_TScreen_ShopLifestyle.m_section=1;
	c_TScreen_AgentDetails.m_screen=null;
	c_TScreen_AgentDetails.m_pan_Title=null;
	c_TScreen_AgentDetails.m_btn_Prev=null;
	c_TScreen_AgentDetails.m_lbl_Title=null;
	c_TScreen_AgentDetails.m_btn_Next=null;
	c_TScreen_AgentDetails.m_lbl_Hired=null;
	c_TScreen_AgentDetails.m_tbl_Details=null;
	c_TScreen_AgentDetails.m_pan_Nav=null;
	c_TScreen_AgentDetails.m_btn_Back=null;
	c_TScreen_AgentDetails.m_lbl_Info=null;
	c_TScreen_AgentDetails.m_btn_Hire=null;
	c_TScreen_AgentDetails.m_onlinepurchase=false;
	c_TScreen_Information.m_screen=null;
	c_TScreen_Information.m_btn_Movie=null;
	c_TScreen_Information.m_btn_Back=null;
	c_TScreen_Information.m_lbl_Instrucs=null;
	c_TScreen_Information.m_movieurl="";
	c_TScreen_Information.m_nextscreen="";
	c_TScreen_Racing.m_screen=null;
	// Racing screen: 5 star images, 6 colour images and 6 entries in each horse tweak array.
	c_TScreen_Racing.m_imgHStar=new c_Image[5];
	c_TScreen_Racing.m_imgHCol=new c_Image[6];
	c_TScreen_Racing.m_tbl_Horses=null;
	c_TScreen_Casino.m_pan_Title=null;
	c_TScreen_Racing.m_pan_Nav=null;
	c_TScreen_Racing.m_btn_Quit=null;
	c_TScreen_Racing.m_btn_Stable=null;
	c_TScreen_Casino.m_imgCasino=null;
	c_TScreen_Racing.m_btn_Race=null;
	c_TScreen_Racing.m_twk_selectedHorse=null;
	c_TScreen_Racing.m_twk_horseNames=new c_TweakValueString[6];
	c_TScreen_Racing.m_twk_horseReturns=new c_TweakValueString[6];
	c_TScreen_Racing.m_twk_horseOdds=new c_TweakValueString[6];
	c_TScreen_Racing.m_twk_horseColours=new c_TweakValueColour[6];
	c_TScreen_Contract.m_enabledNegotiateButton=null;
	c_TScreen_Contract.m_disabledNegotiateButton=null;
	bb_timers.g_gameFrameDelta=0.0f;
	c_TBlackJack.m_turn=0;
	c_TBlackJack.m_pscorealpha=.0f;
	c_TBlackJack.m_dscorealpha=.0f;
	c_TBlackJack.m_initialUpdateDone=false;
	c_TBlackJack.m_playershand=null;
	c_TBlackJack.m_scr1=0;
	c_TBlackJack.m_scr2=0;
	c_TBlackJack.m_result=0;
	// The blackjack message speed is 1500, the same as c_TScreen_Casino.m_msgspeed set below.
	c_TBlackJack.m_msgspeed=1500;
	c_TBlackJack.m_dealershand=null;
	c_TScreen_BlackJack.m_btn_Hold=null;
	c_TScreen_BlackJack.m_btn_Hit=null;
	c_TScreen_BlackJack.m_ascreen=null;
	c_AScreen_BlackJack.m_btnHit=null;
	c_AScreen_BlackJack.m_btnHold=null;
	c_AScreen_BlackJack.m_holdHitEnabled=true;
	c_TBlackJack.m_dscr1=0;
	c_TBlackJack.m_dscr2=0;
	c_AScreen_BlackJack.m_sshower=null;
	c_AScreen_BlackJack.m_tickerTape=null;
	c_TBlackJack.m_dealerplayed=0;
	c_TScreen_BlackJack.m_lbl_Player2=null;
	c_TScreen_BlackJack.m_lbl_Dealer2=null;
	// Four card-flip sounds, with both sound indexes at 0.
	c_TCard.m_sndCardFlip=new c_Sound[4];
	c_TCard.m_cardsound=0;
	c_TCard.m_lastcardsound=0;
	c_AScreen_BlackJack.m_flippedCard=null;
	// Five dealer card gadgets, and five player card gadgets further down.
	c_AScreen_BlackJack.m_dealerCards=new c_GGadget[5];
	// The blackjack labels "Dealer" and, further down, "Player".
	bb_screen_casinoblackjack.g_BJ_DEALER="Dealer";
	c_TCard.m_sortby=0;
	c_TCard.m_glist=null;
	c_TCard.m_dealcount=0;
	c_TScreen_BlackJack.m_btn_Quit=null;
	c_TScreen_BlackJack.m_btn_Play=null;
	c_AScreen_BlackJack.m_playerCards=new c_GGadget[5];
	c_AScreen_BlackJack.m_btnPlay=null;
	c_AScreen_BlackJack.m_btnBack=null;
	c_TScreen_BlackJack.m_lbl_Dealer1=null;
	c_TScreen_BlackJack.m_lbl_Player1=null;
	c_TRoulette.m_wheel=null;
	c_TScreen_Roulette.m_aWheel=null;
	c_TRoulette.m_roulball=null;
	// Pocket angle 9.473 and pocket count 38.0 are set side by side. Their product is about
	// 359.97, so a change to one needs a matching change to the other.
	c_TRoulette.m_CPOCKET_ANGLE=9.473f;
	c_TRoulette.m_CNOOF_POCKETS=38.0f;
	// Roulette ball gravity 0.125, with the ball not yet dropped.
	c_TRouletteBall.m_fGrav=0.125f;
	c_TRouletteBall.m_bDropped=0;
	c_TRoulette.m_sndRouletteHit=null;
	c_TRoulette.m_sndRouletteLand=null;
	c_TRouletteWheel.m_fx=.0f;
	c_TRouletteWheel.m_fy=.0f;
	c_TScreen_Roulette.m_aBall=null;
	// The roulette result starts at 1 and the ball number at 0.
	c_TRoulette.m_result=1;
	// Thirty-eight entries, one for each pocket counted by m_CNOOF_POCKETS. Each value from 0 to
	// 37 appears exactly once.
	c_TRouletteWheel.m_PocketNum=new int[]{37, 1, 13, 36, 24, 3, 15, 34, 22, 5, 17, 32, 20, 7, 11, 30, 26, 9, 28, 0, 2, 14, 35, 23, 4, 16, 33, 21, 6, 18, 31, 19, 8, 12, 29, 25, 10, 27};
	c_TRoulette.m_ballnum=0;
	c_TScreen_Roulette.m_betcol=0;
	c_TScreen_Casino.m_msgspeed=1500;
	c_TScreen_Roulette.m_sshower=null;
	c_TScreen_Roulette.m_tickerTape=null;
	c_TScreen_Roulette.m_backButton=null;
	c_TScreen_Roulette.m_greenButton=null;
	c_TScreen_Roulette.m_redButton=null;
	c_TScreen_Roulette.m_blackButton=null;
	c_TScreen_Roulette.m_seg1Button=null;
	c_TScreen_Roulette.m_seg2Button=null;
	c_TScreen_Roulette.m_seg3Button=null;
	c_TRouletteWheel.m_imageOuter=null;
	c_TRouletteWheel.m_imageInner=null;
	c_TRouletteBall.m_imBallIm=null;
	c_TRoulette.m_sndRouletteSpin=null;
	c_TScreen_Slots.m_slot1=null;
	// Three reels, 8 icons per reel, an icon gap of 12 and an initial gap of 8.
	c_AScreen_Slots.m_reels=new c_AReel[3];
	c_AReel.m_NUM_ICONS=8;
	c_AReel.m_ICON_GAP=12;
	c_AReel.m_INIT_GAP=8;
	bb_timers.g_gameMS=0;
	c_TSlotStrip.m_slotsound=0;
	// Three slot-stop sounds, one per reel.
	c_TSlotStrip.m_sndSlotsStop=new c_Sound[3];
	c_TScreen_Slots.m_slot2=null;
	c_TScreen_Slots.m_slot3=null;
	c_TScreen_Slots.m_spinning=0;
	c_AScreen_Slots.m_titleAnim=null;
	c_AScreen_Slots.m_sshower=null;
	c_AScreen_Slots.m_tickerTape=null;
	c_TScreen_Slots.m_btn_Quit=null;
	c_TScreen_Slots.m_btn_Play=null;
	c_AScreen_Slots.m_btnPlay=null;
	c_AScreen_Slots.m_btnBack=null;
	c_TScreen_Negotiate.m_turn=0;
	c_TScreen_Negotiate.m_lastclick=0;
	c_TScreen_Negotiate.m_timeclicked=0;
	// Negotiation arrays: 12 shirt images, 6 shirt numbers and card buttons, and 5 card tweak
	// values and animation instances.
	c_TScreen_Negotiate.m_imgShirt=new c_Image[12];
	c_TScreen_Negotiate.m_shirtnum=new int[6];
	c_TScreen_Negotiate.m_btn_Card=new c_TButton[6];
	c_TScreen_Negotiate.m_animLastClick=0;
	c_TScreen_Negotiate.m_cardTweakValues=new c_TweakValueFloat[5];
	c_TScreen_Negotiate.m_higherButton=null;
	c_TScreen_Negotiate.m_lowerButton=null;
	c_TScreen_Negotiate.m_lastTurnSuccess=true;
	c_TScreen_Negotiate.m_btn_Lower=null;
	c_TScreen_Negotiate.m_btn_Higher=null;
	c_TScreen_Negotiate.m_btn_Accept=null;
	c_TScreen_Negotiate.m_cardAnimInstances=new c_GelAnimInstance[5];
	c_TScreen_Negotiate.m_turnIncrease=0;
	c_TScreen_Negotiate.m_offer=null;
	c_TScreen_Negotiate.m_wageTweakValue=null;
	c_TScreen_Negotiate.m_boundaryBonusTweakValue=null;
	c_TScreen_Negotiate.m_wicketBonusTweakValue=null;
	c_TScreen_Negotiate.m_offerTotalTweakValue=null;
	c_TScreen_Negotiate.m_wageDiffTweakValue=null;
	c_TScreen_Negotiate.m_boundaryBonusDiffTweakValue=null;
	c_TScreen_Negotiate.m_wicketBonusDiffTweakValue=null;
	c_TScreen_Negotiate.m_offerTotalDiffTweakValue=null;
	c_TScreen_Negotiate.m_lbl_Instrucs=null;
	c_TScreen_Negotiate.m_lastTurn=0;
	c_TScreen_Negotiate.m_acceptButton=null;
	c_TScreen_Negotiate.m_hasAccepted=false;
	c_TScreen_Negotiate.m_starShower=null;
	c_TScreen_Negotiate.m_sigAnimContainer=null;
	c_TScreen_Negotiate.m_sigAnim=null;
	c_TScreen_Negotiate.m_stampAnimContainer=null;
	c_TScreen_Negotiate.m_stampAnim=null;
	// The proceed timestamp starts at -1.
	c_TScreen_Negotiate.m_proceedTimeStamp=-1;
	c_TScreen_Contract.m_screen=null;
	c_TScreen_Contract.m_pan_Main=null;
	c_TScreen_Contract.m_tbl_Club=null;
	c_TScreen_Contract.m_prg_Boss=null;
	c_TScreen_Contract.m_btn_SwipeR=null;
	c_TScreen_Contract.m_pan_Main2=null;
	c_TScreen_Contract.m_tbl_Club2=null;
	c_TScreen_Contract.m_prg_Boss2=null;
	c_TScreen_Contract.m_btn_Negotiate=null;
	c_TScreen_Contract.m_btn_SwipeL=null;
	c_TScreen_Contract.m_pan_Nav=null;
	c_TScreen_Contract.m_btn_Reject=null;
	c_TScreen_Contract.m_btn_Accept=null;
	c_TScreen_Contract.m_offer=null;
	c_TScreen_Contract.m_wageTweakValue=null;
	c_TScreen_Contract.m_boundaryBonusTweakValue=null;
	c_TScreen_Contract.m_wicketBonusTweakValue=null;
	c_TScreen_Contract.m_offerTotalTweakValue=null;
	c_TScreen_Negotiate.m_screen=null;
	c_TScreen_Pairs.m_clicked=0;
	c_TScreen_Pairs.m_timeclicked=0;
	c_TPair_Icon.m_glist=null;
	// Sixteen card buttons, matching the 16 pair items and 16 positions.
	c_TScreen_Pairs.m_btn_Card=new c_TButton[16];
	c_AScreen_Pairs.m_items=new c_GGadget[16];
	c_TScreen_Pairs.m_sndCardFlip=null;
	c_TScreen_Pairs.m_sndSwoosh=null;
	c_AScreen_Pairs.m_positions=new c_Point[16];
	c_TScreen_Pairs.m_turn=0;
	c_TScreen_Pairs.m_relationship=0;
	c_TScreen_Pairs.m_screen=null;
	// A new delayed-action queue on every run.
	bb_delayutils.g_Delayed=(new c_DelayedActions().m_DelayedActions_new());
	c_TScreen_MatchStats.m_statstage=0;
	c_TScreen_MatchStats.m_lastupdate=0;
	c_TScreen_MatchStats.m_tbl_Stats=null;
	c_TScreen_MatchStats.m_rating=.0f;
	c_TScreen_MatchStats.m_fixture=null;
	c_TScreen_MatchStats.m_boss=0;
	c_TScreen_MatchStats.m_prg_Boss=null;
	c_TScreen_MatchStats.m_team=0;
	c_TScreen_MatchStats.m_prg_Team=null;
	c_TScreen_MatchStats.m_fans=0;
	c_TScreen_MatchStats.m_prg_Fans=null;
	c_TScreen_MatchStats.m_oldstarlevel=0;
	c_TScreen_MatchStats.m_prg_StarRating=null;
	c_TScreen_MatchStats.m_btn_Star=null;
	c_TScreen_MatchStats.m_btn_Facebook=null;
	c_TScreen_MatchStats.m_btn_Twitter=null;
	c_TScreen_MatchStats.m_socialText="";
	c_TScreen_MatchStats.m_btn_Play=null;
	// The rewarded-ad state starts at -1 and the explanation is shown.
	c_TScreen_MatchReview.m_rewardedAdState=-1;
	c_TScreen_MatchReview.m_accruedEnergy=.0f;
	c_TScreen_MatchReview.m_showRewardedAdExplanation=true;
	c_TScreen_CricketMatchStats.m_statstage=0;
	c_TScreen_CricketMatchStats.m_lastupdate=0;
	c_TScreen_CricketMatchStats.m_twk_ViewedStatStage=null;
	c_TScreen_CricketMatchStats.m_skillToShow=null;
	c_TScreen_CricketMatchStats.m_relationshipsUpdated=false;
	c_TScreen_CricketMatchStats.m_fixture=null;
	c_TScreen_CricketMatchStats.m_twk_BossRelMod=null;
	c_TScreen_CricketMatchStats.m_twk_TeamRelMod=null;
	c_TScreen_CricketMatchStats.m_twk_FansRelMod=null;
	c_TScreen_CricketMatchStats.m_starRatingUpdated=false;
	c_TScreen_CricketMatchStats.m_twk_RelToStarScale=null;
	c_TScreen_BootShop.m_nrgselect=0;
	c_TScreen_Interview.m_twk_GameMenuHelp=null;
	c_TScreen_Interview.m_paused=false;
	c_TScreen_Interview.m_pausedMillisecs=0;
	c_TScreen_Interview.m_countdown=0;
	c_TScreen_Interview.m_ready=0;
	c_TScreen_Interview.m_beepdone=0;
	// Fifteen sequence slots and difficulty 3. m_numbuttons is set to 9 much further down.
	c_TScreen_Interview.m_sequence=new int[15];
	c_TScreen_Interview.m_buttoncount=0;
	c_TScreen_Interview.m_screen=null;
	c_TScreen_Interview.m_lbl_Sentence=null;
	c_TScreen_Interview.m_difficulty=3;
	c_TScreen_Interview.m_goCue=null;
	c_TScreen_Interview.m_prevscreen="";
	c_TScreen_Interview.m_fail=false;
	c_TScreen_HorsesForSale.m_tbl_Horses=null;
	c_TScreen_HorsesForSale.m_lbl_Desc=null;
	c_TScreen_HorsesForSale.m_lbl_Cash=null;
	c_TScreen_ChooseMatchBall.m_tbl_Balls=null;
	// Free user balls start at 1, unlike the other IAP flags.
	g_gIAP_UserBallsFree=1;
	c_TScreen_ChooseMatchBall.m_btn_OK=null;
	c_TScreen_ChooseMatchBall.m_imgPadLock=null;
	c_TScreen_PlayerOfTheYear.m_statstage=0;
	c_TScreen_PlayerOfTheYear.m_lastupdate=0;
	c_TScreen_PlayerOfTheYear.m_rowcount=0;
	c_TScreen_PlayerOfTheYear.m_tbl_Poty=null;
	c_TScreen_PlayerOfTheYear.m_imgPOTY_Club=null;
	c_TScreen_PlayerOfTheYear.m_numawards=0;
	c_TScreen_PlayerOfTheYear.m_awardname="";
	// Five achievement slots for player of the year.
	c_TScreen_PlayerOfTheYear.m_ach=new int[5];
	c_TScreen_PlayerOfTheYear.m_imgPOTY_No=null;
	c_TScreen_PlayerOfTheYear.m_imgPOTY_Young=null;
	c_TScreen_PlayerOfTheYear.m_imgPOTY_League=null;
	c_TScreen_PlayerOfTheYear.m_imgPOTY_World=null;
	c_TScreen_PlayerOfTheYear.m_btn_Retire=null;
	c_TScreen_PlayerOfTheYear.m_btn_Play=null;
	c_AScreen_PlayerOfTheYear.m_btnPlay=null;
	c_AScreen_PlayerOfTheYear.m_btnRetire=null;
	bb_screen_Hack.g_QUITMINIGAME=false;
	c_TScreen_Hack.m_screen=null;
	c_TScreen_Hack.m_startButton=null;
	c_TScreen_Hack.m_battingButton=null;
	c_TScreen_Hack.m_bowlingButton=null;
	c_TScreen_Hack.m_fieldingButton=null;
	c_TScreen_Hack.m_runningButton=null;
	c_TScreen_Hack.m_throwingButton=null;
	c_TScreen_Hack.m_fastBowlingButton=null;
	c_TScreen_Hack.m_localeButton=null;
	c_TScreen_Hack.m_stadiumSizeButton=null;
	c_TScreen_Hack.m_ToDButton=null;
	c_TScreen_Hack.m_animprevButton=null;
	c_TScreen_Hack.m_debugButton=null;
	c_TScreen_Hack.m_testParticle=null;
	// A new indexed list for test particles.
	c_TScreen_Hack.m_testPartList=(new c_ListWithIndex2().m_ListWithIndex_new());
	c_TScreen_Hack.m_testEmitter=null;
	c_TScreen_Hack.m_showTilt=null;
	c_TScreen_BattingPractice.m_commentEngine=null;
	c_BattingChanceEngine.m_outcome=0;
	c_TScreen_BowlingPractice.m_commentEngine=null;
	c_TScreen_FieldingPractice.m_commentEngine=null;
	c_TScreen_ThrowingPractice.m_commentEngine=null;
	c_TScreen_RunningPractice.m_commentEngine=null;
	c_TScreen_FastBowlingPractice.m_commentEngine=null;
	c_FastBowlingChanceEngine.m_outcome=0;
	c_FastBowlingChanceEngine.m_fastBowlingVals=null;
	c_FastBowlingChanceEngine.m_EndChanceEngine=null;
	c_TScreen_Hack.m_showingAnims=false;
	c_DebugPanel.m_mustWaitForRelease=0;
	c_DebugPanel.m_quitRequested=false;
	c_DebugPanel.m_doneRequested=false;
	c_DebugPanel.m_refresh=true;
	c_TScreen_BattingPractice.m_screen=null;
	c_TScreen_BowlingPractice.m_screen=null;
	c_TScreen_FieldingPractice.m_screen=null;
	c_TScreen_ThrowingPractice.m_screen=null;
	c_TScreen_RunningPractice.m_screen=null;
	c_TScreen_FastBowlingPractice.m_screen=null;
	c_TScreen_MainMenu.m_twk_clientVersion=null;
	c_TScreen_MainMenu.m_twk_latestVersion=null;
	c_TScreen_MainMenu.m_twk_compatibleVersion=null;
	c_TScreen_MainMenu.m_twk_reqUpdate=null;
	c_TScreen_CloudSetup.m_waitingForLaunch=true;
	// Root URL for the cloud setup screen. c_Cloud.m_externalRootURL, two lines below, is a
	// separate field that starts empty.
	c_TScreen_CloudSetup.m_externalRootURL="https://assets.example/cloud-west/";
	c_TScreen_CloudSetup.m_cloudCallbacks=(new c_SoccerCloudCallbacks().m_SoccerCloudCallbacks_new());
	c_Cloud.m_externalRootURL="";
	c_Cloud.m_localServerPath="";
	c_Cloud.m_assetsPath="";
	c_Cloud.m_cloudCallbacks=null;
	c_Cloud.m_commands=(new c_ArrayList26().m_ArrayList_new());
	// Cloud state numbers are plain fields set here: uninitialized 0, get root config 1, waiting
	// states 2 to 7, ready 8, offline states 100 to 103, and disabled reasons -1 to -7.
	c_Cloud.m_CLD_GetRootConfig=1;
	c_Cloud.m_CLD_Uninitialized=0;
	// Copies m_CLD_Uninitialized, assigned on the line above. Keeping that order makes the state
	// read the value set in this run.
	c_Cloud.m_state=c_Cloud.m_CLD_Uninitialized;
	c_Cloud.m_stateEnterTime=.0f;
	c_Cloud.m_CLD_Disabled_FailedToGetRootConfig=-1;
	c_Cloud.m_CLD_Disabled_RootConfigFileHasNoCohort=-2;
	c_Cloud.m_CLD_Disabled_FailedToGetCohortRootConfig=-3;
	c_Cloud.m_CLD_Disabled_CohortDidNotRequestFiles=-4;
	c_Cloud.m_CLD_Disabled_FailedToGetCohortFiles=-5;
	c_Cloud.m_CLD_Disabled_FailedToCollectFilesForInternalRequest=-6;
	c_Cloud.m_CLD_Disabled_OfflineModeMissingFiles=-7;
	c_Cloud.m_CLD_WaitForRootConfig=2;
	c_Cloud.m_CLD_WaitForCohortReady=3;
	c_Cloud.m_CLD_WaitForCohortRootConfig=4;
	c_Cloud.m_CLD_WaitForPrepDLC=5;
	c_Cloud.m_CLD_WaitForCohortFileCompilation=6;
	c_Cloud.m_CLD_WaitForCohortFileCatalogue=7;
	c_Cloud.m_CLD_GetRootConfig_Offline=100;
	c_Cloud.m_CLD_WaitForCohortReady_Offline=101;
	c_Cloud.m_CLD_WaitForCohortFileCompilation_Offline=102;
	c_Cloud.m_CLD_CheckAndParseAllOfflineFiles=103;
	c_Cloud.m_CLD_Ready=8;
	c_Cloud.m_catListener=(new c_CloudListener().m_CloudListener_new());
	c_Cloud.m_offlineModeActive=false;
	// Cloud timeouts of 3000.0 for the root config, 20000.0 for the cohort root config and 60000.0
	// for the file catalogue.
	c_Cloud.m_WaitForRootConfig_Timeout=3000.0f;
	c_Cloud.m_WaitForCohortRootConfig_Timeout=20000.0f;
	// The command index starts at -1 with an empty command list.
	c_Cloud.m_commandIndex=-1;
	c_Cloud.m_allCohortFiles=new c_StringMap3().m_StringMap_new();
	c_Cloud.m_WaitForCohortFileCatalogue_Timeout=60000.0f;
	c_Cloud.m_allCatalogFilesOnDisk=bb_std_lang.emptyStringArray;
	c_TScreen_CloudRootConfig.m_screen=null;
	c_TScreen_CloudRootConfig.m_ID="rootConfig";
	// Set before c_TScreen_CloudCohort.m_ID and the c_Language got_* strings copy it, so those
	// copies all see the empty string.
	bb_gui_consts.g_emptyString="";
	c_TScreen_CloudCohort.m_ID=bb_gui_consts.g_emptyString;
	c_TScreen_CloudCohort.m_screen=null;
	c_DebugPanel.m_ResetButtonTimer=0;
	c_DebugPanel.m_TouchOverride=null;
	c_DebugPanel.m_includeVersionNumbersInSave=true;
	c_DebugPanel.m_tapped=false;
	// A one-element repeat timer holding 0.
	c_DebugPanel.m_repeatTimer=new int[]{0};
	c_DebugPanel.m_scrollYStart=0;
	c_DebugPanel.m_scrollYLast=0;
	c_DebugPanel.m_scrollYSpeed=.0f;
	// The feel-good state starts at -1.
	bb_various.g_feelGoodActive=-1;
	c_TMatch.m_training=0;
	c_TMatch.m_crowdambience1=0;
	c_TMatch.m_crowdambience2=0;
	c_TMatch.m_matchstate=0;
	c_TMatch.m_matchmin=0;
	c_TMatch.m_half=0;
	c_TMatch.m_winddirec=.0f;
	c_TScreen_Match.m_bgcol="";
	c_TScreen_Match.m_txtcol="";
	c_TScreen_Match.m_lbl_Score1=null;
	c_TScreen_Match.m_lbl_Score2=null;
	c_TScreen_Match.m_tbl_Action=null;
	c_TScreen_Match.m_txtlines=null;
	c_TMatch.m_team1=null;
	c_TMatch.m_team2=null;
	c_TScreen_Match.m_btn_WorkRate=null;
	c_TScreen_Match.m_btn_Focus=null;
	c_TScreen_Match.m_pan_Nav=null;
	c_TScreen_Match.m_pan_NavEnergy=null;
	c_TMatch.m_leg1scr1=0;
	c_TMatch.m_leg1scr2=0;
	c_TScreen_Match.m_prg_Energy=null;
	c_TScreen_Match.m_prg_Energy2=null;
	c_TScreen_Match.m_btn_NRG=null;
	c_TScreen_Match.m_btn_Time=null;
	c_TMatch.m_matchtick=0;
	// Match text speed 800, with 120 player chance slots.
	c_TMatch.m_textspeed=800;
	c_TMatch.m_relationboss=0;
	c_TMatch.m_playerchance=new int[120];
	c_TMatch.m_chancestage=0;
	c_TMatch.m_playerinbuildup=0;
	c_TMatch.m_windspeed=.0f;
	c_TMatch.m_myteam=null;
	c_TMatch.m_attackingteam=null;
	c_TMatch.m_oppteam=null;
	c_TMatch.m_defendingteam=null;
	c_TMatch.m_chancetime=0;
	c_TMatch.m_chancetype=0;
	c_TMatch.m_lasttext_chanceforplayer=0;
	c_TMatch.m_stadsize=0;
	c_TMatch.m_lasttext_shoot=0;
	c_TMatch.m_lastfocus=0;
	c_TMatch.m_lasttexttime_focus=0;
	c_TMatch.m_lastworkrate=0;
	c_TMatch.m_lasttexttime_workrate=0;
	c_TMatch.m_starttime=0;
	c_TBall.m_mx=.0f;
	c_TBall.m_my=.0f;
	c_TBall.m_swiping=-1;
	c_TBall.m_swipex=.0f;
	c_TBall.m_swipey=.0f;
	c_TMatch.m_lbl_Header=null;
	c_TBall.m_alph=.0f;
	c_TScreen_Match.m_btn_Play=null;
	c_TMatch.m_penshootoutnumber=0;
	c_TBall.m_lasttouchedby=0;
	c_TBall.m_y=.0f;
	c_TMatch.m_starty=0;
	c_TMatch.m_kickdist=.0f;
	c_TBall.m_controlledby=0;
	c_TBall.m_ingoal=0;
	c_TTrainingObject.m_glist=null;
	c_TBall.m_kicking=0;
	c_TBall.m_x=.0f;
	c_TBall.m_kickdir=.0f;
	c_TBall.m_power=.0f;
	c_TBall.m_zvel=.0f;
	c_TBall.m_dip=.0f;
	c_TBall.m_curl=.0f;
	c_TBall.m_kicktime=0;
	c_TBall.m_z=.0f;
	c_TBall.m_kickcount=0;
	// Goal line x positions: left 98.0, centre 127.0 and right 541.0. c_TMatch.m_goalline is set
	// to 128.0 further down.
	c_TBall.m_goallineR=541.0f;
	c_TBall.m_goalline=127.0f;
	c_TBall.m_goallineL=98.0f;
	c_TMatchPlayer.m_offsideline=0;
	c_TBall.m_alive=0;
	c_TMatchPlayer.m_makerun=0;
	c_TBall2.m_depth=.0f;
	c_TBall2.m_timer=0;
	c_TBall2.m_targetscl=.0f;
	c_TBall.m_overball=0;
	c_TBall2.m_controlx=.0f;
	c_TBall2.m_controly=.0f;
	c_TBall2.m_x=.0f;
	c_TBall2.m_y=.0f;
	c_TBall2.m_powvel=.0f;
	c_TBall2.m_powrot=.0f;
	c_TBall2.m_powscl=.0f;
	c_TBall2.m_powx=.0f;
	c_TBall2.m_powy=.0f;
	c_TBall2.m_z=.0f;
	c_TBall2.m_zvel=.0f;
	// Second ball gravity 0.16 and bounce 0.7.
	c_TBall2.m_gravity=0.16f;
	c_TBall_Type.m_ball_weight=.0f;
	c_TBall2.m_bounce=0.7f;
	c_TBall_Type.m_ball_bounce=.0f;
	c_TBall2.m_rvel=.0f;
	c_TBall2.m_bouncecount=0;
	c_TBall2.m_xvel=.0f;
	c_TBall2.m_depthaccel=.0f;
	c_TBall2.m_rot=.0f;
	c_TBall2.m_timelimit=0;
	c_TBall2.m_touching=0;
	c_TBall2.m_boot=null;
	c_TBall2.m_controltime=0;
	c_TBall2.m_controlcount=0;
	c_TBall2.m_beep=0;
	c_TMatch.m_lastgoaltime=0;
	c_TMatch.m_lasttext_goal=0;
	c_TScreen_Match.m_lbl_AggScore=null;
	c_TMatch.m_lasttext_miss=0;
	c_TMatch.m_repeatpitchside=false;
	c_TBall.m_boot=null;
	c_TBall.m_sndSwoosh=null;
	c_TBall.m_actiontype=0;
	c_TMatch.m_pitchside=0;
	c_TMatch.m_goalline=128.0f;
	c_TMatch.m_startx=0;
	// Match player height of 48.
	c_TMatchPlayer.m_pheight=48;
	c_TBall.m_oldx=.0f;
	c_TBall.m_oldy=.0f;
	c_TBall.m_oldz=.0f;
	c_TBall.m_dribble_xvel=.0f;
	c_TBall.m_dribble_yvel=.0f;
	c_TBall.m_posthit=false;
	c_TBall.m_deflectcount=0;
	c_TBall.m_windforce=.0f;
	c_TBall.m_bouncecount=0;
	// The last bounce point starts at -100.0, -100.0.
	c_TBall.m_bouncex=-100.0f;
	c_TBall.m_bouncey=-100.0f;
	c_TBall.m_swipeamount=.0f;
	c_TBall.m_donenetsound=false;
	// Sixteen blur vectors.
	c_TBall.m_blurvec=new c_TMyVector[16];
	c_TMatch.m_btnalpha=.0f;
	c_TMatchPlayer.m_animStand=bb_std_lang.emptyIntArray;
	c_TMatch.m_level=0;
	c_TTrainingLine.m_sndSplit=null;
	c_TTrainingObject.m_sndHit=null;
	c_TTrainingObject.m_img=null;
	c_TMatch.m_lasttext_penaltymiss=0;
	c_TMatch.m_lasttext_penaltygoal=0;
	c_TMatch.m_lasttext_freekickgoal=0;
	c_TMatch.m_lasttext_freekickmiss=0;
	c_TMatch.m_playerpennum=0;
	// Ninety-nine penalty shootout record slots.
	c_TMatch.m_penshootoutrecord=new int[99];
	c_TMatch.m_windrot=.0f;
	c_TMatch.m_weather=0;
	c_TMatch.m_rainambience1=0;
	c_TMatch.m_rainambience2=0;
	c_TMatch.m_tmrRain=0;
	c_TMatch.m_frmRain=0;
	c_TSnowFlake.m_waveD=0;
	c_TSnowFlake.m_waves=.0f;
	c_TSnowFlake.m_waveI=.0f;
	c_TSnowFlake.m_objList=null;
	c_TMatch.m_masterpy=.0f;
	c_TMatch.m_masterpx=.0f;
	c_TMatch.m_yardalpha=.0f;
	c_TMatch.m_lbl_Yards=null;
	c_TRacing.m_raceClip=null;
	c_TRacing.m_tweakCatRacing=null;
	c_TRacing.m_standingsReady=false;
	c_TRacing.m_imgRacing=null;
	c_TRacing.m_sndGallop=null;
	c_TRacing.m_ownHorseRace=false;
	c_TScreen_RacingResult.m_screen=null;
	c_TScreen_RacingResult.m_imgHStar=new c_Image[5];
	c_TScreen_RacingResult.m_imgHCol=new c_Image[6];
	c_TScreen_RacingResult.m_tbl_Horses=null;
	c_TScreen_RacingResult.m_pan_Nav=null;
	c_TScreen_RacingResult.m_btn_Next=null;
	c_TScreen_RacingResult.m_twk_horsesPlaced=new c_TweakValueString[6];
	c_TScreen_RacingResult.m_twk_winnings=null;
	c_TScreen_RacingResult.m_twk_winningsStr=null;
	c_TRacing.m_crowdambience1=0;
	c_TRacing.m_crowdambience2=0;
	c_TRacing.m_commentary=null;
	c_Shine.m_targetPos=-1.0f;
	g_wasIAPInProgress=false;
	g_iapConsumeTimer=0;
	c_TScreen_Achievements.m_screen=null;
	c_TScreen_Achievements.m_imgStarGrey=null;
	c_TScreen_Achievements.m_imgStarTick=null;
	c_TScreen_BootShop.m_imgTick48=null;
	c_TScreen_BootShop.m_imgCross48=null;
	c_TScreen_BlackJack.m_screen=null;
	c_TScreen_Roulette.m_screen=null;
	c_TScreen_Slots.m_screen=null;
	c_TCard.m_imgCardBack=null;
	c_TScreen_Casino.m_btn_Help=null;
	c_TScreen_Casino.m_btn_BlackJack=null;
	c_TScreen_Casino.m_btn_Roulette=null;
	c_TScreen_Casino.m_btn_Slots=null;
	c_TScreen_Casino.m_btn_Racing=null;
	c_TScreen_Casino.m_pan_Nav=null;
	c_TScreen_Casino.m_prg_Gambling=null;
	c_TScreen_Casino.m_btn_Back=null;
	c_TScreen_Casino.m_btn_Home=null;
	c_TScreen_Casino.m_btn_AddBux=null;
	c_TScreen_Slots.m_imgMachine=null;
	c_TScreen_Slots.m_sndSlotsWin=null;
	c_TScreen_Slots.m_sndSlotsArm=null;
	c_TSlotStrip.m_imgStrip=null;
	c_TScreen_MatchBalls.m_screen=null;
	c_TBall_Type.m_imgMatchBall=null;
	c_TBall_Type.m_imgRolling=null;
	c_TBall_Type.m_dname="";
	c_TBall_Type.m_ball_speed=.0f;
	c_TBall_Type.m_ball_curl=.0f;
	c_TScreen_Match.m_lbl_MatchBall=null;
	c_TScreen_Match.m_btn_MatchBallIm=null;
	c_TScreen_ChooseMatchBall.m_screen=null;
	c_TScreen_ChooseMatchBall.m_balltype=0;
	c_TScreen_MatchBalls.m_pan_Title=null;
	c_TScreen_MatchBalls.m_tbl_Balls=null;
	c_TScreen_MatchBalls.m_pan_Nav=null;
	c_TScreen_MatchBalls.m_btn_Back=null;
	c_TScreen_MatchBalls.m_btn_MoreBalls=null;
	c_TScreen_MatchBalls.m_btn_ChangeBall=null;
	c_TScreen_About.m_screen=null;
	c_TScreen_Skills.m_trainingdone=0;
	c_TScreen_GamesWeLike.m_screen=null;
	c_ConsentManager.m_waitingForATTChange=false;
	c_ImageUsageDepot.m_generateImageUsageData=false;
	bb_timers.g_gameFrameCounter=0.0f;
	bb_timers.g_gameMSDelta=0;
	// Six lerp slots. Index 0 is null and indexes 1 to 5 hold GLerp to GLerp5, so code that
	// indexes from 0 gets null.
	bb_timers.g_glerps=(new c_GLerp[]{null, (new c_GLerp().m_GLerp_new()), (new c_GLerp2().m_GLerp2_new()), (new c_GLerp3().m_GLerp3_new()), (new c_GLerp4().m_GLerp4_new()), (new c_GLerp5().m_GLerp5_new())});
	// The frame lerp is a separate GLerp, not the object stored at index 1 above.
	bb_timers.g_frameLerp=(new c_GLerp().m_GLerp_new());
	g_splashFadeCounter=0.0f;
	c_TScreen.m_GUI_GLOSSY=true;
	c_TScreen.m_GUI_TEXT=true;
	// Four virtual scissor floats.
	c_VirtualDisplay.m_vscissor=new float[4];
	c_TScreen_Match.m_imgSea=null;
	c_TScreen_Match.m_zoom=.0f;
	c_TScreen_Match.m_stadlong=.0f;
	c_TScreen_Match.m_stadlat=.0f;
	// Thirty-two world image slots.
	c_TScreen_Match.m_imgWorld=new c_Image[32];
	c_TScreen_Match.m_imgWeather=null;
	c_TMatch.m_weatherim=0;
	c_TScreen_Match.m_usePromotionOverlay=false;
	c_TScreen_Match.m_imgSponsor=null;
	c_TScreen_Match.m_lbl_Penalties=null;
	// The spinners for choose nation, special effect and buy item all start at -1.0.
	c_TScreen_ChooseNation.m_spinner=-1.0f;
	c_TScreen_SpecialEffect.m_spinner=-1.0f;
	c_TScreen_SpecialEffect.m_imgStar128=null;
	c_TScreen_BuyItem.m_spinner=-1.0f;
	c_GShell.m_updateRate=0;
	c_GShell.m_packetToRenderDelay=0;
	c_GShell.m_packetToRender=0;
	c_GShell.m_packetsProcessed=0;
	c_RLEData.m_unpackX=0;
	c_RLEData.m_unpackY=0;
	c_RLEData.m_maxImageWidth=0;
	c_RLEData.m_maxFrameHeight=0;
	c_TouchPacket.m_tail=null;
	c_TouchPacket.m_head=null;
	c_ScratchPool.m_pointer=null;
	c_ScratchPool.m_allocationCount=0;
	c_GelClip.m_currentScissor=null;
	c_GShell.m_currentRenderTarget=null;
	c_GStrata.m_current=null;
	c_GStrata.m_currentStack=0;
	// A one-thousand-entry depth lock stack, with the stack index and order at 0.
	c_GStrata.m_depthLayerLockStack=new int[1000];
	c_GStrata.m_order=0;
	c_GScreen.m_transtackroot=(new c_GTransform().m_GTransform_new());
	c_Gel.m_transtack=(new c_GMatrix().m_GMatrix_new());
	c_GColourStack.m_stacktop=0;
	c_RenderPacket.m_currentCamera=null;
	c_RenderPacket.m_currentModelTrans=null;
	c_GelSheet.m_currentCamera=(new c_Camera().m_Camera_new());
	c_Gel3D.m_transtack3D=(new c_Mat4().m_Mat4_new());
	c_GelSheet.m_touch=new float[2];
	c_GelSheet.m_touchStart=new float[2];
	c_GScreen.m_rendering=null;
	c_EX_CurrentGel.m_currentGel=null;
	// The colour stack array starts with zero length before the new c_GColourStack object is
	// created.
	c_GColourStack.m_stack=new c_GColour[0];
	c_Gel.m_colstack=(new c_GColourStack().m_GColourStack_new());
	c_GImage.m_unpackMasterKey=0;
	c_RenderPacket.m_is3D=false;
	c_TouchPacket.m_touchx=.0f;
	c_TouchPacket.m_touchy=.0f;
	c_VertScrollBar.m_tappedGel=null;
	c_VertScrollBar.m_wastapped=null;
	c_GelText.m_scrollToShow=.0f;
	c_Vec3.m__tmp=0;
	c_EX_Gel.m_subject=null;
	c_EX_Sheet.m_subject=null;
	c_TQuickMessage.m_visible=false;
	// Quick messages start hidden, with log level 1.
	c_TQuickMessage.m_log=1;
	g_imgMessageBg=null;
	c_TMatch.m_imgPitchWidth=.0f;
	c_TSnowFlake.m_imgFlake=null;
	c_TMatch.m_strWind="";
	c_TScreen_Match.m_stadcolour2="";
	c_TScreen_Match.m_stadcolour1="";
	c_TScreen_Match.m_stadcolour3="";
	c_TBall2.m_touchcol="";
	c_DebugGrid.m_active=false;
	c_DebugGrid.m_gridsnap=true;
	// Debug grid with 10 splits and snapping on, and every click coordinate at -1.
	c_DebugGrid.m_splits=10;
	c_DebugGrid.m_currentcolor=0;
	c_DebugGrid.m_clickX=-1;
	c_DebugGrid.m_clickY=-1;
	c_DebugGrid.m_lastclickX=-1;
	c_DebugGrid.m_lastclickY=-1;
	// Pool heads for the screen classes are new objects on every run.
	c_TScreen_SaveSlot.m__pool=(new c_TScreen_SaveSlot().m_TScreen_SaveSlot_new());
	c_MinigameHud.m__pool=(new c_MinigameHud().m_MinigameHud_new());
	c_TRacing.m__pool=(new c_TRacing().m_TRacing_new());
	c_TRacing.m_horses=new c_GGadget[6];
	c_TRacing.m_horseBadges=new c_GGadget[6];
	c_TScreen_Achievements.m__pool=(new c_TScreen_Achievements().m_TScreen_Achievements_new());
	c_AScreen_BlackJack.m__pool=(new c_AScreen_BlackJack().m_AScreen_BlackJack_new());
	c_TScreen_Roulette.m__pool=(new c_TScreen_Roulette().m_TScreen_Roulette_new());
	c_AScreen_Slots.m__pool=(new c_AScreen_Slots().m_AScreen_Slots_new());
	c_AScreen_ChooseBoost.m__pool=(new c_AScreen_ChooseBoost().m_AScreen_ChooseBoost_new());
	c_AScreen_ChooseNation.m__pool=(new c_AScreen_ChooseNation().m_AScreen_ChooseNation_new());
	c_TScreen_Contract.m__pool=(new c_TScreen_Contract().m_TScreen_Contract_new());
	c_TScreen_CricketTraining.m__pool=(new c_TScreen_CricketTraining().m_TScreen_CricketTraining_new());
	c_TScreen_CricketTraining.m_training=0;
	c_TScreen_CricketTraining.m_commentEngine=null;
	c_TScreen_CricketTraining.m_minRuns=0;
	// Training run limits from 0 to 6.
	c_TScreen_CricketTraining.m_maxRuns=6;
	c_TScreen_CricketTraining.m_level=0;
	// Four star-level images and 20 level buttons.
	c_TScreen_SkillChoice.m_imgStarLevel=new c_Image[4];
	c_TScreen_SkillChoice.m_prg_Skills=null;
	c_TScreen_SkillChoice.m_btn_Skills=null;
	c_TScreen_SkillChoice.m_btn_Level=new c_TButton[20];
	c_TScreen_SkillChoice.m_pan_Nav=null;
	c_TScreen_SkillChoice.m_btn_Home=null;
	c_TScreen_SkillChoice.m_lbl_LastTrained=null;
	c_TScreen_SkillChoice.m_skill=0;
	// Twenty entries, one for each of the 20 m_btn_Level slots. Only the first four are true.
	c_TScreen_CricketTraining.m_levelHasFielder=new boolean[]{true, true, true, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false};
	c_AScreen_DesiredTransfer.m__pool=(new c_AScreen_DesiredTransfer().m_AScreen_DesiredTransfer_new());
	c_TScreen_GameMenu.m__pool=(new c_TScreen_GameMenu().m_TScreen_GameMenu_new());
	c_TScreen_Interview.m__pool=(new c_TScreen_Interview().m_TScreen_Interview_new());
	c_TScreen_LeagueFixtures.m__pool=(new c_TScreen_LeagueFixtures().m_TScreen_LeagueFixtures_new());
	c_TScreen_League.m__pool=(new c_TScreen_League().m_TScreen_League_new());
	c_TScreen_League.m_lastRowHighlighted=null;
	// No league row highlighted, shown by -1.
	c_TScreen_League.m_lastHighlighted=-1;
	c_TScreen_ClubFixtures.m__pool=(new c_TScreen_ClubFixtures().m_TScreen_ClubFixtures_new());
	c_TScreen_ClubFixtures.m_displayTeam=null;
	c_TScreen_Negotiate.m__pool=(new c_TScreen_Negotiate().m_TScreen_Negotiate_new());
	c_AScreen_Pairs.m__pool=(new c_AScreen_Pairs().m_AScreen_Pairs_new());
	// Four tint colours for pairs.
	c_AScreen_Pairs.m_tintColours=new c_GColour[4];
	c_AScreen_Pairs.m_animations=null;
	c_TScreen_Racing.m__pool=(new c_TScreen_Racing().m_TScreen_Racing_new());
	c_TScreen_RacingResult.m__pool=(new c_TScreen_RacingResult().m_TScreen_RacingResult_new());
	c_AScreen_Relationships.m__pool=(new c_AScreen_Relationships().m_AScreen_Relationships_new());
	c_AScreen_Dilemma.m__pool=(new c_AScreen_Dilemma().m_AScreen_Dilemma_new());
	c_AScreen_PlayerOfTheYear.m__pool=(new c_AScreen_PlayerOfTheYear().m_AScreen_PlayerOfTheYear_new());
	c_AScreen_SkillChoice.m__pool=(new c_AScreen_SkillChoice().m_AScreen_SkillChoice_new());
	c_AScreen_SkillChoice.m_lastSkill=0;
	c_TScreen_WebPage.m__pool=(new c_TScreen_WebPage().m_TScreen_WebPage_new());
	c_TScreen_WebPage.m_messagetext=null;
	c_InstantiatableNode.m__pool=(new c_InstantiatableNode().m_InstantiatableNode_new());
	// Ten thousand constant values. The parameter buffer, set further down, holds 20000.
	c_ParseBuffer.m_constvals=new int[10000];
	c_Phrase.m_flags=0;
	c_Phrase.m_parsed=(new c_Phrase().m_Phrase_new());
	c_PooledNode2.m_pool=(new c_PooledNode2().m_PooledNode_new());
	c_ParseBuffer.m_nextBuff=new int[2000];
	c_ParseBuffer.m_matchLen=0;
	c_ParseBuffer.m_paramBuff=new int[20000];
	c_ParseBuffer.m_endparse=0;
	c_ParseBuffer.m_parse=0;
	c_Phrase.m_toke=0;
	c_Phrase.m_length=0;
	c_Phrase.m_multiPhrase=false;
	c_Phrase.m_makeTuple=0;
	c_Phrase.m_phraseChanged=false;
	c_Phrase.m_nestDepth=0;
	// Pool heads for expression types are rebuilt here, in the second half of the m_inst and
	// m__pool pattern.
	c_EX_TempFloat.m__pool=(new c_EX_TempFloat().m_EX_TempFloat_new());
	c_EX_TupleMarker.m_inst=(new c_EX_TupleMarker().m_EX_TupleMarker_new());
	c_Expression.m__pool=(new c_Expression().m_Expression_new());
	c_EX_NonInstantiated.m__pool=(new c_EX_NonInstantiated().m_EX_NonInstantiated_new());
	c_EX_OpenBracket.m__pool=(new c_EX_OpenBracket().m_EX_OpenBracket_new());
	c_EX_Tuple.m__pool=(new c_EX_Tuple().m_EX_Tuple_new2());
	c_Phrase.m_stringAsBoolConvention=0;
	c_ParseStop.m_reason=0;
	c_SceneFactory.m_workTrans=(new c_GTransform().m_GTransform_new());
	// One hundred pushed-parent slots, with the top at 0.
	c_PushParentHelper.m_pushedParent=new c_Gel[100];
	c_PushParentHelper.m_pushedParentTop=0;
	// One hundred buffered parameter strings.
	c_StringUtils.m_bufferedparams=bb_std_lang.stringArray(100);
	c_Language.m_got_hide=false;
	// These got_* string fields copy g_emptyString, which was set earlier in this method.
	c_Language.m_got_ref=bb_gui_consts.g_emptyString;
	c_Language.m_got_soft=false;
	c_Language.m_got_simple=0;
	c_Language.m_got_scale=.0f;
	c_Language.m_got_lowscale=.0f;
	c_ParseCategory.m_currentcat=null;
	c_Language.m_got_pack=bb_gui_consts.g_emptyString;
	c_Language.m_got_packcol=bb_gui_consts.g_emptyString;
	c_Language.m_got_vol=bb_gui_consts.g_emptyString;
	c_ParseCategory.m_catstack=(new c_CategoryStack().m_CategoryStack_new());
	c_Stack20.m_NIL=null;
	c_ParseCategory.m_categories=new c_StringMap28().m_StringMap_new();
	c_ForExportOnly.m_applies=false;
	c_AnimModel.m_map=new c_StringMap29().m_StringMap_new();
	c_StaticModel.m_map=new c_StringMap31().m_StringMap_new();
	c_GradientMap.m_map=new c_StringMap32().m_StringMap_new();
	c_GColour.m_White=(new c_GColour().m_GColour_new("FFFFFFFF"));
	c_GelModel.m__pool=(new c_GelModel().m_GelModel_new());
	// Strict parsing is on.
	c_Language.m_strictparsing=true;
	c_GelApplySkinAndGradient.m__pool=(new c_GelApplySkinAndGradient().m_GelApplySkinAndGradient_new());
	c_ModelBuffer.m_map=new c_StringMap33().m_StringMap_new();
	c_GelSetIlluminationMap.m__pool=(new c_GelSetIlluminationMap().m_GelSetIlluminationMap_new());
	c_GelUnpackAnimFrame.m__pool=(new c_GelUnpackAnimFrame().m_GelUnpackAnimFrame_new());
	c_Animation_Factory.m_currentAnimLength=.0f;
	c_GelTransformModel.m__pool=(new c_GelTransformModel().m_GelTransformModel_new());
	c_GelLightsource.m__pool=(new c_GelLightsource().m_GelLightsource_new());
	c_Vec3.m__tmps=c_Vec3.m_InitTmps();
	c_GelDrawModel.m__pool=(new c_GelDrawModel().m_GelDrawModel_new());
	c_GelDrawModelShadow.m__pool=(new c_GelDrawModelShadow().m_GelDrawModelShadow_new());
	c_GelDraw.m__pool=(new c_GelDraw().m_GelDraw_new());
	c_GelDrawCached.m__pool=(new c_GelDrawCached().m_GelDrawCached_new());
	c_GelDrawFixedScale.m__pool=(new c_GelDrawFixedScale().m_GelDrawFixedScale_new());
	c_GelDrawTiled.m__pool=(new c_GelDrawTiled().m_GelDrawTiled_new());
	c_GelTextFR.m__pool=(new c_GelTextFR().m_GelTextFR_new());
	c_GelText.m_defaultShadowCol=(new c_GColour().m_GColour_new("00000080000000FF"));
	// The GUI locale listener uses key "en_m" with new DLC and main maps.
	c_GLocaleListener.m_dlcmap=new c_StringMap22().m_StringMap_new();
	c_GLocaleListener.m_key="en_m";
	c_GLocaleListener.m_mainmap=new c_StringMap23().m_StringMap_new();
	c_GelTextFRAtt.m__pool=(new c_GelTextFRAtt().m_GelTextFRAtt_new());
	c_GelTextBoxFR.m__pool=(new c_GelTextBoxFR().m_GelTextBoxFR_new());
	c_GelTextBoxFRAtt.m__pool=(new c_GelTextBoxFRAtt().m_GelTextBoxFRAtt_new());
	c_GelAnimation.m__pool=(new c_GelAnimation().m_GelAnimation_new());
	c_GelAnimInstance.m__pool=(new c_GelAnimInstance().m_GelAnimInstance_new());
	c_GelModelAnimInstance.m__pool=(new c_GelModelAnimInstance().m_GelModelAnimInstance_new());
	c_GelDuring.m__pool=(new c_GelDuring().m_GelDuring_new());
	c_GelEvent.m__pool=(new c_GelEvent().m_GelEvent_new());
	// One hundred image name slots for the sequence factory.
	c_Sequence_Factory.m_imgname=new int[100];
	c_Sequence_Factory.m_sources=(new c_Stack21().m_Stack_new());
	c_GelSequence.m__pool=(new c_GelSequence().m_GelSequence_new());
	c_Stack21.m_NIL=null;
	c_GelSpine.m__pool=(new c_GelSpine().m_GelSpine_new());
	bb_spinemojo.g_spineMojoFileLoader=(new c_SpineMojoFileLoader().m_SpineMojoFileLoader_new());
	c_SpineSkeletonDataCache.m_cache=new c_StringMap34().m_StringMap_new();
	c_Spinary.m_pp=null;
	c_Spinary.m_data=null;
	c_SpineSkeletonJson.m_attachmentLoader=(new c_SpineGImageAttachmentLoader().m_SpineGImageAttachmentLoader_new());
	c_Doodad.m_eventMap=new c_StringMap9().m_StringMap_new();
	c_GelPoly.m__pool=(new c_GelPoly().m_GelPoly_new());
	bb_gui_consts.g_emptyFloatArray=bb_std_lang.emptyFloatArray;
	c_GelTilePoly.m__pool=(new c_GelTilePoly().m_GelTilePoly_new());
	c_ObjectFactory.m_objectMap=new c_StringMap21().m_StringMap_new();
	c_ObjectFactory.m_objectName="";
	bb_guiscript.g_forceImportOfBobs=true;
	c_GelRect.m__pool=(new c_GelRect().m_GelRect_new());
	c_GelObject.m__pool=(new c_GelObject().m_GelObject_new());
	c_ProjectHelper.m_proj=(new c_Vec3().m_Vec3_new());
	c_ProjectHelper.m_origin=(new c_Vec3().m_Vec3_new());
	c_ProjectHelper.m_norm=(new c_Vec3().m_Vec3_new());
	// Unit axis vectors along x, y and z.
	c_GelSheet.m_gxAxis=(new c_Vec3().m_Vec3_new2(1.0f,0.0f,0.0f));
	c_GelSheet.m_gyAxis=(new c_Vec3().m_Vec3_new2(0.0f,1.0f,0.0f));
	c_GelSheet.m_gzAxis=(new c_Vec3().m_Vec3_new2(0.0f,0.0f,1.0f));
	c_GelSheet.m_p3=(new c_Vec3().m_Vec3_new());
	c_GelClip.m__pool=(new c_GelClip().m_GelClip_new());
	c_GelCull.m__pool=(new c_GelCull().m_GelCull_new());
	c_GelDissolve.m__pool=(new c_GelDissolve().m_GelDissolve_new());
	c_GelTweenRemap.m__pool=(new c_GelTweenRemap().m_GelTweenRemap_new());
	c_DefineStyleTemplateHelper.m_map=(new c_EXMap().m_EXMap_new());
	c_GelEmbed.m__pool=(new c_GelEmbed().m_GelEmbed_new());
	c_GelDrawEmbedded.m__pool=(new c_GelDrawEmbedded().m_GelDrawEmbedded_new());
	c_GelStatic.m__pool=(new c_GelStatic().m_GelStatic_new());
	c_GelSheet.m__pool=(new c_GelSheet().m_GelSheet_new());
	c_GelLocator.m__pool=(new c_GelLocator().m_GelLocator_new());
	c_DebugStopper.m__pool=(new c_DebugStopper().m_DebugStopper_new());
	// The null expression gets its shared instance here and its pool head much further down.
	c_EX_Null.m_inst=(new c_EX_Null().m_EX_Null_new());
	c_GelCls.m__pool=(new c_GelCls().m_GelCls_new());
	c_TweakCataloguesListener.m_CataloguesStr="Catalogues";
	c_LockLayer.m__pool=(new c_LockLayer().m_LockLayer_new());
	// The empty tuple wraps a fresh phrase.
	c_Phrase.m_emptyTuple=(new c_EX_Tuple().m_EX_Tuple_new((new c_Phrase().m_Phrase_new())));
	c_IllAngle.m__pool=(new c_IllAngle().m_IllAngle_new());
	c_Mover.m__pool=(new c_Mover().m_Mover_new());
	c_Spinner.m__pool=(new c_Spinner().m_Spinner_new());
	c_Lifetime.m__pool=(new c_Lifetime().m_Lifetime_new());
	c_Delay.m__pool=(new c_Delay().m_Delay_new());
	c_Fader.m__pool=(new c_Fader().m_Fader_new());
	c_SizeToFit.m__pool=(new c_SizeToFit().m_SizeToFit_new());
	c_EmitPlacer.m__pool=(new c_EmitPlacer().m_EmitPlacer_new());
	// Every emitter parameter starts at 0.
	c_GelEmitter.m_XStart=.0f;
	c_GelEmitter.m_YStart=.0f;
	c_GelEmitter.m_Angle=.0f;
	c_EmitMover.m__pool=(new c_EmitMover().m_EmitMover_new());
	c_GelEmitter.m_XVel=.0f;
	c_GelEmitter.m_YVel=.0f;
	c_GelEmitter.m_Drag=.0f;
	c_GelEmitter.m_XAcc=.0f;
	c_GelEmitter.m_YAcc=.0f;
	c_EmitSpinner.m__pool=(new c_EmitSpinner().m_EmitSpinner_new());
	c_GelEmitter.m_Spin=.0f;
	c_GelEmitter.m_AngularDrag=.0f;
	c_EmitLifetime.m__pool=(new c_EmitLifetime().m_EmitLifetime_new());
	c_GelEmitter.m_ParticleLifetime=0;
	c_EmitAnimStart.m__pool=(new c_EmitAnimStart().m_EmitAnimStart_new());
	c_GelEmitter.m_AnimStart=.0f;
	c_EmitSize.m__pool=(new c_EmitSize().m_EmitSize_new());
	c_GelEmitter.m_XSize=.0f;
	c_GelEmitter.m_YSize=.0f;
	c_Trigger.m__pool=(new c_Trigger().m_Trigger_new());
	c_Doodad.m_eventMapCount=0;
	c_Selector.m__pool=(new c_Selector().m_Selector_new());
	c_SelectChild.m__pool=(new c_SelectChild().m_SelectChild_new());
	c_Shine.m__pool=(new c_Shine().m_Shine_new());
	c_Click.m__pool=(new c_Click().m_Click_new());
	c_ScratchPool2.m_pointer=null;
	c_ScratchPool2.m_allocationCount=0;
	// Separate stacks for the current subject gel, the current gel and the current spine.
	bb_gui_frameworks.g_EX_Gel_subject=(new c_Stack22().m_Stack_new());
	bb_gui_frameworks.g_EX_CurrentGel_currentGel=(new c_Stack22().m_Stack_new());
	c_GelSpine.m_currentSpine=null;
	bb_gui_frameworks.g_GelSpine_currentSpine=(new c_Stack23().m_Stack_new());
	// Two tweak values under System for the last click message and its parameter.
	bb_tweak_framework.g_tSystem_LastClickMessage=(new c_TweakValueString().m_TweakValueString_new("System","LastClickMessage"));
	bb_tweak_framework.g_tSystem_LastClickMessageParam=(new c_TweakValueString().m_TweakValueString_new("System","LastClickMessageParam"));
	c_Stack22.m_NIL=null;
	c_Stack23.m_NIL=null;
	c_ClearClick.m__pool=(new c_ClearClick().m_ClearClick_new());
	c_Press.m__pool=(new c_Press().m_Press_new2());
	c_Grab.m__pool=(new c_Grab().m_Grab_new());
	c_Over.m__pool=(new c_Over().m_Over_new());
	c_ProgressBar.m__pool=(new c_ProgressBar().m_ProgressBar_new());
	c_Readout.m__pool=(new c_Readout().m_Readout_new2());
	c_ConvergePos.m__pool=(new c_ConvergePos().m_ConvergePos_new2());
	c_ConvergeCol.m__pool=(new c_ConvergeCol().m_ConvergeCol_new());
	c_ConvergeSize.m__pool=(new c_ConvergeSize().m_ConvergeSize_new2());
	c_ConvergeScale.m__pool=(new c_ConvergeScale().m_ConvergeScale_new2());
	c_ChildrenOffset.m__pool=(new c_ChildrenOffset().m_ChildrenOffset_new());
	c_Skew.m__pool=(new c_Skew().m_Skew_new());
	c_VerticalList.m__pool=(new c_VerticalList().m_VerticalList_new());
	c_GridList.m__pool=(new c_GridList().m_GridList_new());
	c_Func.m_parsingFunction=false;
	c_SetTweak.m__pool=(new c_SetTweak().m_SetTweak_new());
	c_IncrementTweak.m__pool=(new c_IncrementTweak().m_IncrementTweak_new());
	c_RandomTweak.m__pool=(new c_RandomTweak().m_RandomTweak_new());
	c_ModifyTweak.m__pool=(new c_ModifyTweak().m_ModifyTweak_new());
	// The ShowIf pool head is built with arguments false, false and true, unlike the other pools,
	// which take no arguments.
	c_ShowIf.m__pool=(new c_ShowIf().m_ShowIf_new(false,false,true));
	c_ShowIfFloat.m__pool=(new c_ShowIfFloat().m_ShowIfFloat_new());
	c_ShowIfString.m__pool=(new c_ShowIfString().m_ShowIfString_new());
	c_DoIf.m__pool=(new c_DoIf().m_DoIf_new2());
	c_SetMessageScreen.m__pool=(new c_SetMessageScreen().m_SetMessageScreen_new());
	c_SetText.m__pool=(new c_SetText().m_SetText_new2());
	c_ScrollingList.m__pool=(new c_ScrollingList().m_ScrollingList_new());
	c_ScrollIndicator.m__pool=(new c_ScrollIndicator().m_ScrollIndicator_new());
	c_VertScrollBar.m__pool=(new c_VertScrollBar().m_VertScrollBar_new());
	c_VertScrollBar.m_tappedHeight=.0f;
	c_VertScrollBar.m_tapped=null;
	c_SwipePanel.m__pool=(new c_SwipePanel().m_SwipePanel_new());
	c_GelRect.m_globalTrans=(new c_GTransform().m_GTransform_new());
	c_GelRect.m_localTrans=(new c_GTransform().m_GTransform_new());
	c_Message.m__pool=(new c_Message().m_Message_new());
	c_MessageExp.m__pool=(new c_MessageExp().m_MessageExp_new());
	c_DebugPrint.m__pool=(new c_DebugPrint().m_DebugPrint_new());
	c_ConsolePrint.m__pool=(new c_ConsolePrint().m_ConsolePrint_new());
	c_Wrap.m__pool=(new c_Wrap().m_Wrap_new2());
	c_TweenPosition.m__pool=(new c_TweenPosition().m_TweenPosition_new());
	c_Tweener.m_tween=.0f;
	c_TweenSize.m__pool=(new c_TweenSize().m_TweenSize_new());
	c_TweenColour.m__pool=(new c_TweenColour().m_TweenColour_new());
	c_TweenAlpha.m__pool=(new c_TweenAlpha().m_TweenAlpha_new());
	c_TweenAngle.m__pool=(new c_TweenAngle().m_TweenAngle_new());
	c_TweenScale.m__pool=(new c_TweenScale().m_TweenScale_new());
	c_TweenSheetAngle.m__pool=(new c_TweenSheetAngle().m_TweenSheetAngle_new());
	c_TweenSheetPosition.m__pool=(new c_TweenSheetPosition().m_TweenSheetPosition_new());
	c_Pin.m__pool=(new c_Pin().m_Pin_new());
	c_Pin.m_worktrans=(new c_GMatrix().m_GMatrix_new());
	c_Pin.m_workbaked=(new c_GMatrix().m_GMatrix_new());
	c_Pin.m_workpos=(new c_Vec3().m_Vec3_new());
	c_Pin.m_workposproj=(new c_Vec3().m_Vec3_new());
	// A projection unit vector of 1, -1, 1.
	c_Pin.m_punit=(new c_Vec3().m_Vec3_new2(1.0f,-1.0f,1.0f));
	c_Pin.m_punitt=(new c_Vec3().m_Vec3_new());
	c_PinVP.m__pool=(new c_PinVP().m_PinVP_new());
	c_PinVP.m_worktrans=(new c_GMatrix().m_GMatrix_new());
	c_PinVP.m_workbaked=(new c_GMatrix().m_GMatrix_new());
	c_PinVP.m_workpos=(new c_Vec3().m_Vec3_new());
	c_PinVP.m_workposproj=(new c_Vec3().m_Vec3_new());
	c_YDepth.m__pool=(new c_YDepth().m_YDepth_new());
	c_DepthOffset.m__pool=(new c_DepthOffset().m_DepthOffset_new());
	c_CloneTweak.m__pool=(new c_CloneTweak().m_CloneTweak_new());
	c_CloneCategory.m__pool=(new c_CloneCategory().m_CloneCategory_new());
	c_ColReadout.m__pool=(new c_ColReadout().m_ColReadout_new());
	c_StringReadout.m__pool=(new c_StringReadout().m_StringReadout_new());
	c_ReadoutConcat.m__pool=(new c_ReadoutConcat().m_ReadoutConcat_new());
	c_RenderShadow.m__pool=(new c_RenderShadow().m_RenderShadow_new());
	c_ScratchPool3.m_pointer=null;
	c_ScratchPool3.m_allocationCount=0;
	// Eight flip factors, paired with the eight shadow angles set earlier.
	c_RenderShadow.m_flip=new float[]{1.0f,1.0f,-1.0f,-1.0f,1.0f,1.0f,-1.0f,-1.0f};
	c_GColour.m_dissolve=1.0f;
	c_TweakValueColour.m_lastTouchX=.0f;
	c_TweakValueColour.m_channelToDrag=0;
	c_Spawner.m__pool=(new c_Spawner().m_Spawner_new());
	c_SortByRef.m__pool=(new c_SortByRef().m_SortByRef_new());
	c_SelectFirst.m__pool=(new c_SelectFirst().m_SelectFirst_new());
	c_PlaySnd.m__pool=(new c_PlaySnd().m_PlaySnd_new());
	// Shared float expressions for 1.0 and 0.0 used by PlaySnd.
	c_PlaySnd.m_exfOne=(new c_EX_Float().m_EX_Float_new2(1.0f));
	c_PlaySnd.m_exfZero=(new c_EX_Float().m_EX_Float_new2(.0f));
	c_PauseSnd.m__pool=(new c_PauseSnd().m_PauseSnd_new());
	c_FadeIn.m__pool=(new c_FadeIn().m_FadeIn_new2());
	c_GameAudio.m_instance=null;
	c_FadeOut.m__pool=(new c_FadeOut().m_FadeOut_new2());
	c_ShowShell.m__pool=(new c_ShowShell().m_ShowShell_new());
	c_AnimateProgress.m__pool=(new c_AnimateProgress().m_AnimateProgress_new());
	c_PlayAnim.m__pool=(new c_PlayAnim().m_PlayAnim_new2());
	bb_animinterface.g_currentAnimInterface=null;
	c_Slot.m__pool=(new c_Slot().m_Slot_new());
	c_OnChild.m__pool=(new c_OnChild().m_OnChild_new());
	c_NetworkStateCheckCatalogues.m__pool=(new c_NetworkStateCheckCatalogues().m_NetworkStateCheckCatalogues_new());
	c_NetworkState.m_instance=null;
	c_RequestCatalogue.m__pool=(new c_RequestCatalogue().m_RequestCatalogue_new());
	c_DownloadAssets.m__pool=(new c_DownloadAssets().m_DownloadAssets_new());
	c_FlushUnusedAssets.m__pool=(new c_FlushUnusedAssets().m_FlushUnusedAssets_new());
	c_DownloadImage.m__pool=(new c_DownloadImage().m_DownloadImage_new());
	c_ToUpperCase.m__pool=(new c_ToUpperCase().m_ToUpperCase_new());
	c_ToLowerCase.m__pool=(new c_ToLowerCase().m_ToLowerCase_new());
	c_Iff.m__pool=(new c_Iff().m_Iff_new());
	c_Assign.m__pool=(new c_Assign().m_Assign_new());
	c_SetExp.m__pool=(new c_SetExp().m_SetExp_new());
	c_EX_Lerp.m__pool=(new c_EX_Lerp().m_EX_Lerp_new());
	c_EX_FramerateLerp.m__pool=(new c_EX_FramerateLerp().m_EX_FramerateLerp_new());
	c_EX_Plus.m__pool=(new c_EX_Plus().m_EX_Plus_new());
	c_EX_Minus.m__pool=(new c_EX_Minus().m_EX_Minus_new());
	c_EX_Divide.m__pool=(new c_EX_Divide().m_EX_Divide_new());
	c_EX_Multiply.m__pool=(new c_EX_Multiply().m_EX_Multiply_new());
	c_EX_Saturate.m__pool=(new c_EX_Saturate().m_EX_Saturate_new());
	c_EX_Modulo.m__pool=(new c_EX_Modulo().m_EX_Modulo_new());
	c_EX_ColLerp.m__pool=(new c_EX_ColLerp().m_EX_ColLerp_new());
	c_EX_NLTween.m__pool=(new c_EX_NLTween().m_EX_NLTween_new());
	c_Func.m__pool=(new c_Func().m_Func_new());
	c_Call.m__pool=(new c_Call().m_Call_new2());
	c_Collider.m__pool=(new c_Collider().m_Collider_new());
	// The active probe and the probe pool, set further down, are two separate objects.
	c_Probe.m_active=(new c_Probe().m_Probe_new());
	c_DPanel.m__pool=(new c_DPanel().m_DPanel_new());
	c_AnalyticsReporter.m__pool=(new c_AnalyticsReporter().m_AnalyticsReporter_new());
	c_SetColourValues.m__pool=(new c_SetColourValues().m_SetColourValues_new2());
	c_SliderBar.m__pool=(new c_SliderBar().m_SliderBar_new());
	c_DynamicProject.m__pool=(new c_DynamicProject().m_DynamicProject_new());
	c_DynamicProject.m_proj=(new c_Vec3().m_Vec3_new());
	c_DynamicProject.m_origin=(new c_Vec3().m_Vec3_new());
	c_DynamicProject.m_norm=(new c_Vec3().m_Vec3_new());
	c_RootMotion.m__pool=(new c_RootMotion().m_RootMotion_new());
	c_CloudAddCatalogue.m__pool=(new c_CloudAddCatalogue().m_CloudAddCatalogue_new());
	c_CloudAddFile.m__pool=(new c_CloudAddFile().m_CloudAddFile_new());
	c_CloudExcludeFile.m__pool=(new c_CloudExcludeFile().m_CloudExcludeFile_new());
	c_CloudPrepDLC.m__pool=(new c_CloudPrepDLC().m_CloudPrepDLC_new());
	c_PooledList.m__pool=(new c_PooledList().m_PooledList_new());
	c_Phrase.m__pool=(new c_Phrase().m_Phrase_new());
	c_EX_CloseBracket.m__pool=(new c_EX_CloseBracket().m_EX_CloseBracket_new());
	c_EX_Separator.m__pool=(new c_EX_Separator().m_EX_Separator_new());
	c_EX_True.m__pool=(new c_EX_True().m_EX_True_new());
	c_EX_False.m__pool=(new c_EX_False().m_EX_False_new());
	c_EX_InlineOp.m__pool=(new c_EX_InlineOp().m_EX_InlineOp_new());
	c_EX_BoolInlineOp.m__pool=(new c_EX_BoolInlineOp().m_EX_BoolInlineOp_new());
	c_EX_And.m__pool=(new c_EX_And().m_EX_And_new());
	c_EX_Or.m__pool=(new c_EX_Or().m_EX_Or_new());
	c_EX_Not.m__pool=(new c_EX_Not().m_EX_Not_new());
	c_EX_FloatComparison.m__pool=(new c_EX_FloatComparison().m_EX_FloatComparison_new());
	c_EX_Greater.m__pool=(new c_EX_Greater().m_EX_Greater_new());
	c_EX_GreaterEqual.m__pool=(new c_EX_GreaterEqual().m_EX_GreaterEqual_new());
	c_EX_Less.m__pool=(new c_EX_Less().m_EX_Less_new());
	c_EX_LessEqual.m__pool=(new c_EX_LessEqual().m_EX_LessEqual_new());
	c_EX_Equal.m__pool=(new c_EX_Equal().m_EX_Equal_new());
	c_EX_NotEqual.m__pool=(new c_EX_NotEqual().m_EX_NotEqual_new());
	c_ExpressionWithVariableTuple.m__pool=(new c_ExpressionWithVariableTuple().m_ExpressionWithVariableTuple_new());
	c_EX_OneOf.m__pool=(new c_EX_OneOf().m_EX_OneOf_new());
	c_EX_NotOneOf.m__pool=(new c_EX_NotOneOf().m_EX_NotOneOf_new());
	c_EX_Contains.m__pool=(new c_EX_Contains().m_EX_Contains_new());
	c_EX_EndsWith.m__pool=(new c_EX_EndsWith().m_EX_EndsWith_new());
	c_EX_Tweak.m__pool=(new c_EX_Tweak().m_EX_Tweak_new());
	c_EX_FloatTweakRange.m__pool=(new c_EX_FloatTweakRange().m_EX_FloatTweakRange_new2());
	c_ExpressionWithTuple.m__pool=(new c_ExpressionWithTuple().m_ExpressionWithTuple_new());
	c_EX_RandFloat.m__pool=(new c_EX_RandFloat().m_EX_RandFloat_new());
	c_EX_RandInt.m__pool=(new c_EX_RandInt().m_EX_RandInt_new());
	c_EX_Lerp.m_workCol=(new c_GColour().m_GColour_new5());
	c_EX_ColLerp.m_workCol=(new c_GColour().m_GColour_new5());
	c_EX_Curve.m__pool=(new c_EX_Curve().m_EX_Curve_new());
	c_EX_InlineFloatOp.m__pool=(new c_EX_InlineFloatOp().m_EX_InlineFloatOp_new());
	c_EX_Float.m_zero=(new c_EX_Float().m_EX_Float_new());
	c_EX_Sqrt.m__pool=(new c_EX_Sqrt().m_EX_Sqrt_new());
	c_EX_Sin.m__pool=(new c_EX_Sin().m_EX_Sin_new());
	c_EX_Cos.m__pool=(new c_EX_Cos().m_EX_Cos_new());
	c_EX_Abs.m__pool=(new c_EX_Abs().m_EX_Abs_new());
	c_EX_Max.m__pool=(new c_EX_Max().m_EX_Max_new());
	c_EX_Min.m__pool=(new c_EX_Min().m_EX_Min_new());
	c_EX_Concat.m__pool=(new c_EX_Concat().m_EX_Concat_new());
	c_EX_Eval.m__pool=(new c_EX_Eval().m_EX_Eval_new());
	c_EX_Format.m__pool=(new c_EX_Format().m_EX_Format_new());
	// Eleven digit strings.
	c_EX_Format.m_digitstrings=new String[]{"0","1","2","3","4","5","6","7","8","9","9"};
	c_EX_TrimString.m__pool=(new c_EX_TrimString().m_EX_TrimString_new());
	c_EX_LocalisedString.m__pool=(new c_EX_LocalisedString().m_EX_LocalisedString_new());
	c_EX_ReplaceSubString.m__pool=(new c_EX_ReplaceSubString().m_EX_ReplaceSubString_new());
	c_EX_StringWidth.m__pool=(new c_EX_StringWidth().m_EX_StringWidth_new());
	c_EX_TempExp.m__pool=(new c_EX_TempExp().m_EX_TempExp_new());
	c_EX_TempColour.m__pool=(new c_EX_TempColour().m_EX_TempColour_new2());
	c_EX_VarDecl.m__pool=(new c_EX_VarDecl().m_EX_VarDecl_new());
	c_EX_VarRef.m__pool=(new c_EX_VarRef().m_EX_VarRef_new2());
	c_EX_VarFloat.m__pool=(new c_EX_VarFloat().m_EX_VarFloat_new());
	c_EX_VarCol.m__pool=(new c_EX_VarCol().m_EX_VarCol_new());
	c_EX_VarString.m__pool=(new c_EX_VarString().m_EX_VarString_new());
	c_EX_FrameTime.m__pool=(new c_EX_FrameTime().m_EX_FrameTime_new());
	c_EX_TouchX.m__pool=(new c_EX_TouchX().m_EX_TouchX_new());
	c_EX_TouchY.m__pool=(new c_EX_TouchY().m_EX_TouchY_new());
	c_EX_TouchHit.m__pool=(new c_EX_TouchHit().m_EX_TouchHit_new());
	c_EX_TouchDown.m__pool=(new c_EX_TouchDown().m_EX_TouchDown_new());
	c_EX_TouchReleased.m__pool=(new c_EX_TouchReleased().m_EX_TouchReleased_new());
	c_EX_Shell.m__pool=(new c_EX_Shell().m_EX_Shell_new());
	c_EX_Tween.m__pool=(new c_EX_Tween().m_EX_Tween_new());
	c_EX_Hide.m__pool=(new c_EX_Hide().m_EX_Hide_new());
	c_EX_Ref.m__pool=(new c_EX_Ref().m_EX_Ref_new());
	c_EX_CurrentGel.m__pool=(new c_EX_CurrentGel().m_EX_CurrentGel_new());
	c_EX_ParentGel.m__pool=(new c_EX_ParentGel().m_EX_ParentGel_new());
	c_EX_Probe.m__pool=(new c_EX_Probe().m_EX_Probe_new());
	c_Probe.m_pool=(new c_Probe().m_Probe_new());
	c_EX_ImageDownloaded.m__pool=(new c_EX_ImageDownloaded().m_EX_ImageDownloaded_new());
	c_EX_Atan2.m__pool=(new c_EX_Atan2().m_EX_Atan2_new());
	c_EX_Gel_Colour.m__pool=(new c_EX_Gel_Colour().m_EX_Gel_Colour_new());
	c_EX_Gel_Image.m__pool=(new c_EX_Gel_Image().m_EX_Gel_Image_new());
	c_EX_Gel_X.m__pool=(new c_EX_Gel_X().m_EX_Gel_X_new());
	c_EX_Gel_Y.m__pool=(new c_EX_Gel_Y().m_EX_Gel_Y_new());
	c_EX_Gel_Parent_X.m__pool=(new c_EX_Gel_Parent_X().m_EX_Gel_Parent_X_new());
	c_EX_Gel_Parent_Y.m__pool=(new c_EX_Gel_Parent_Y().m_EX_Gel_Parent_Y_new());
	c_EX_Gel_WorldX.m__pool=(new c_EX_Gel_WorldX().m_EX_Gel_WorldX_new());
	c_EX_Gel_WorldY.m__pool=(new c_EX_Gel_WorldY().m_EX_Gel_WorldY_new());
	c_EX_Gel_HandleX.m__pool=(new c_EX_Gel_HandleX().m_EX_Gel_HandleX_new());
	c_EX_Gel_HandleY.m__pool=(new c_EX_Gel_HandleY().m_EX_Gel_HandleY_new());
	c_EX_Gel_Angle.m__pool=(new c_EX_Gel_Angle().m_EX_Gel_Angle_new());
	c_EX_Gel_W.m__pool=(new c_EX_Gel_W().m_EX_Gel_W_new());
	c_EX_Gel_H.m__pool=(new c_EX_Gel_H().m_EX_Gel_H_new());
	c_EX_Gel_Text.m__pool=(new c_EX_Gel_Text().m_EX_Gel_Text_new());
	c_EX_Gel_XScale.m__pool=(new c_EX_Gel_XScale().m_EX_Gel_XScale_new());
	c_EX_Gel_YScale.m__pool=(new c_EX_Gel_YScale().m_EX_Gel_YScale_new());
	c_EX_Gel_Scale.m__pool=(new c_EX_Gel_Scale().m_EX_Gel_Scale_new());
	c_EX_Gel_Visibility.m__pool=(new c_EX_Gel_Visibility().m_EX_Gel_Visibility_new());
	c_EX_Gel_Layer.m__pool=(new c_EX_Gel_Layer().m_EX_Gel_Layer_new());
	c_EX_Gel_Depth.m__pool=(new c_EX_Gel_Depth().m_EX_Gel_Depth_new());
	c_EX_Gel_Animation.m__pool=(new c_EX_Gel_Animation().m_EX_Gel_Animation_new());
	c_EX_Gel_Alpha.m__pool=(new c_EX_Gel_Alpha().m_EX_Gel_Alpha_new());
	c_EX_Gel_SlotColour.m__pool=(new c_EX_Gel_SlotColour().m_EX_Gel_SlotColour_new());
	c_EX_Gel_TileCopies.m__pool=(new c_EX_Gel_TileCopies().m_EX_Gel_TileCopies_new());
	c_EX_Gel_TileSpacing.m__pool=(new c_EX_Gel_TileSpacing().m_EX_Gel_TileSpacing_new());
	c_EX_Gel_Bottom.m__pool=(new c_EX_Gel_Bottom().m_EX_Gel_Bottom_new());
	// Five hundred text segment slots.
	c_GelTextBoxFR.m_worksegCount=0;
	c_GelTextBoxFR.m_worksegwidths=new float[500];
	c_GelTextBoxFR.m_worksegs=new int[500];
	c_EX_CurrentSheet.m__pool=(new c_EX_CurrentSheet().m_EX_CurrentSheet_new());
	c_EX_CurrentSheetParent.m__pool=(new c_EX_CurrentSheetParent().m_EX_CurrentSheetParent_new());
	c_EX_Sheet_X.m__pool=(new c_EX_Sheet_X().m_EX_Sheet_X_new());
	c_EX_Sheet_Y.m__pool=(new c_EX_Sheet_Y().m_EX_Sheet_Y_new());
	c_EX_Sheet_Z.m__pool=(new c_EX_Sheet_Z().m_EX_Sheet_Z_new());
	c_EX_Sheet_RotX.m__pool=(new c_EX_Sheet_RotX().m_EX_Sheet_RotX_new());
	c_EX_Sheet_RotY.m__pool=(new c_EX_Sheet_RotY().m_EX_Sheet_RotY_new());
	c_EX_Sheet_RotZ.m__pool=(new c_EX_Sheet_RotZ().m_EX_Sheet_RotZ_new());
	c_EX_Sheet_ScaleX.m__pool=(new c_EX_Sheet_ScaleX().m_EX_Sheet_ScaleX_new());
	c_EX_Sheet_ScaleY.m__pool=(new c_EX_Sheet_ScaleY().m_EX_Sheet_ScaleY_new());
	c_EX_Sheet_ScaleZ.m__pool=(new c_EX_Sheet_ScaleZ().m_EX_Sheet_ScaleZ_new());
	c_EX_Gel_Text_ShadowCol.m__pool=(new c_EX_Gel_Text_ShadowCol().m_EX_Gel_Text_ShadowCol_new());
	c_EX_Gel_Animation_Playing.m__pool=(new c_EX_Gel_Animation_Playing().m_EX_Gel_Animation_Playing_new());
	c_EX_Gel_Animation_Time.m__pool=(new c_EX_Gel_Animation_Time().m_EX_Gel_Animation_Time_new());
	c_EX_Gel_Animation_NormTime.m__pool=(new c_EX_Gel_Animation_NormTime().m_EX_Gel_Animation_NormTime_new());
	c_EX_Gel_Animation_Speed.m__pool=(new c_EX_Gel_Animation_Speed().m_EX_Gel_Animation_Speed_new());
	c_EX_Gel_Animation_Weight.m__pool=(new c_EX_Gel_Animation_Weight().m_EX_Gel_Animation_Weight_new());
	c_EX_Gel_TileSpacing_X.m__pool=(new c_EX_Gel_TileSpacing_X().m_EX_Gel_TileSpacing_X_new());
	c_EX_Gel_TileSpacing_Y.m__pool=(new c_EX_Gel_TileSpacing_Y().m_EX_Gel_TileSpacing_Y_new());
	c_EX_Gel_TileCopies_X.m__pool=(new c_EX_Gel_TileCopies_X().m_EX_Gel_TileCopies_X_new());
	c_EX_Gel_TileCopies_Y.m__pool=(new c_EX_Gel_TileCopies_Y().m_EX_Gel_TileCopies_Y_new());
	c_GelCrowd.m__pool=(new c_GelCrowd().m_GelCrowd_new());
	c_MechDigit.m__pool=(new c_MechDigit().m_MechDigit_new());
	c_MechDigit.m_settled=true;
	c_TweakValue.m_logging=false;
	c_EnvelopeMod.m_lastTouchX=0;
	c_EnvelopeMod.m_pointToDrag=0;
	c_ParseLod.m_catstacktop=0;
	// One hundred category stack slots, ten RLE settings and ten category flags, with the category
	// count starting at 1.
	c_ParseLod.m_CategoryStack=new int[100];
	c_ParseLod.m_categoryNames=new c_StringMap9().m_StringMap_new();
	c_ParseLod.m_categoryCount=1;
	c_ParseLod.m_rleSettings=new c_RLESettings[10];
	c_ParseLod.m_catflags=new int[10];
	c_GGadget.m__pool=(new c_GGadget().m_GGadget_new());
	c_GScreen.m_ClickedInRectFraction=(new c_Vector2D().m_Vector2D_new(.0f,.0f));
	c_GelText.m__pool=(new c_GelText().m_GelText_new());
	c_GelText.m_textTrans=(new c_GMatrix().m_GMatrix_new());
	c_ScratchPool4.m_pointer=null;
	c_ScratchPool4.m_allocationCount=0;
	c_GelText.m_centreTweakX=.0f;
	c_GelText.m_centreTweakY=.0f;
	c_GTemplate.m__pool=(new c_GTemplate().m_GTemplate_new());
	c_TScreen_CricketMatchStats.m_screen=null;
	c_TScreen_CricketMatchStats.m_interviewdone=false;
	c_TFixture.m_socialString="";
	c_TScreen_Interview.m_numbuttons=9;
	c_TScreen_Interview.m_sentence="";
	c_TScreen_Interview.m_decapitalisedText=bb_std_lang.stringArray(15);
	c_TScreen_Dilemma.m_choice=0;
	c_TScreen_Dilemma.m_lastaccident=0;
	c_TScreen_Dilemma.m_screen=null;
	c_TScreen_Dilemma.m_btn_Relationship1=null;
	c_TScreen_Dilemma.m_btn_Relationship2=null;
	c_TScreen_Dilemma.m_relation1=0;
	c_TScreen_Dilemma.m_relation2=0;
	c_TScreen_Dilemma.m_img1=0;
	c_TScreen_Dilemma.m_img2=0;
	c_TScreen_Dilemma.m_international=false;
	c_ScratchPool5.m_pointer=null;
	c_ScratchPool5.m_allocationCount=0;
	c_ScratchPool6.m_pointer=null;
	c_ScratchPool6.m_allocationCount=0;
	c_GelStatic.m_identityTrans=(new c_GTransform().m_GTransform_new());
	c_ScratchPool7.m_pointer=null;
	c_ScratchPool7.m_allocationCount=0;
	c_Ticker_Record_Batting.m_battingRecord=0;
	// The batting record ticker starts at 0 against "Debug Team".
	c_Ticker_Record_Batting.m_battingVersus="Debug Team";
	c_Ticker_Record_Bowling.m_bowlingRecord=0;
	c_Ticker_Record_Catching.m_catchingRecord=0;
	c_Ticker_StarPlayer.m_wasStarPlayer=false;
	c_Ticker_Countdown.m_message="";
	c_Ticker_Relegation.m_message="";
	c_FyberComponent.m_FYBER_REWARDED_ADVERT_WATCHED_EVENT="fyber-rewarded-ad-watched";
	c_FyberComponent.m_FYBER_REWARDED_ADVERT_CLOSED_EVENT="fyber-rewarded-advert-closed";
	c_FyberComponent.m_FYBER_REWARDED_ADVERT_FAILED_LOAD_EVENT="fyber-rewarded-advert-failed-load";
	c_FyberComponent.m_FYBER_ADVERT_CLOSED_EVENT="fyber-advert-closed";
	c_FyberComponent.m_FYBER_ADVERT_FAILED_LOAD_EVENT="fyber-advert-failed-load";
	c_FyberComponent.m_FYBER_ADVERT_WATCHED_EVENT="fyber-ad-watched";
	c_FyberComponent.m_FYBER_INTERSTITIAL_AD_ZONE="YOUR_INTERSTITIAL_ZONE_ID";
	c_FyberComponent.m_FYBER_REWARDED_AD_ZONE="YOUR_REWARDED_ZONE_ID";
	c_NotificationManager.m_instance=null;
	c_SingletonDoodad.m__pool=(new c_SingletonDoodad().m_SingletonDoodad_new());
	c_GS_PlayerFullName.m__pool=(new c_GS_PlayerFullName().m_GS_PlayerFullName_new());
	c_GS_PlayerClubName.m__pool=(new c_GS_PlayerClubName().m_GS_PlayerClubName_new());
	c_ShowNameF.m__pool=(new c_ShowNameF().m_ShowNameF_new());
	c_ShowNameL.m__pool=(new c_ShowNameL().m_ShowNameL_new());
	c_TScreen_Keyboard.m_screen=null;
	c_TScreen_Keyboard.m_pan_Title=null;
	c_TScreen_Keyboard.m_pan_Main=null;
	c_TScreen_Keyboard.m_lbl_Text=null;
	c_TScreen_Keyboard.m_btn_Page=new c_TButton[5];
	c_TScreen_Keyboard.m_btn_BackSpace=null;
	c_TScreen_Keyboard.m_btn_Char=new c_TButton[32];
	c_TScreen_Keyboard.m_btn_Space=null;
	c_TScreen_Keyboard.m_pan_Nav=null;
	c_TScreen_Keyboard.m_btn_Ok=null;
	c_TScreen_Keyboard.m_prevscreen="";
	c_TScreen_Keyboard.m_inputBox=null;
	c_TScreen_Keyboard.m_txtlimit=0;
	c_TScreen_Keyboard.m_txt="";
	c_TScreen_Keyboard.m_page=0;
	c_TContinent.m_sortby=0;
	c_TScreen_ChooseNation.m__pool=(new c_TScreen_ChooseNation().m_TScreen_ChooseNation_new());
	c_EX_String.m__pool=(new c_EX_String().m_EX_String_new2());
	c_CricketMatchScreenFlow.m_currentScoreMessage=0;
	// Home and away score stacks are both rebuilt as new string stacks.
	c_Comment.m_homeScoreStack=(new c_Stack9().m_Stack_new());
	c_GTable.m__pool=(new c_GTable().m_GTable_new());
	c_MatchCommentary.m_outSnd="";
	c_MatchCommentary.m_perfGoodSnd="";
	c_MatchCommentary.m_perfAvgSnd="";
	c_MatchCommentary.m_perfPoorSnd="";
	c_MinigameArrow.m_minLength=.0f;
	c_MinigameArrow.m_maxLength=.0f;
	c_BattingChanceEngine.m_fielderTopSpeed=.0f;
	c_BattingChanceEngine.m_fielderAcceleration=.0f;
	c_BattingChanceEngine.m_reactionTime=0;
	c_BattingChanceEngine.m_fielderSpeed=.0f;
	// Nine fielder target slots, matching the other fielder arrays.
	c_BattingChanceEngine.m_fielderTargetX=new float[9];
	c_BattingChanceEngine.m_fielderTargetY=new float[9];
	c_ScratchPool8.m_pointer=null;
	c_ScratchPool8.m_allocationCount=0;
	c_GImage.m_uvs=new float[4];
	c_SubSurfaceArray.m_identityTrans=(new c_GTransform().m_GTransform_new());
	c_Gel3D.m_identityTrans3D=(new c_Mat4().m_Mat4_new());
	c_ScratchPool9.m_pointer=null;
	c_ScratchPool9.m_allocationCount=0;
	c_GelAnimInstance.m_animFrame=.0f;
	c_GelAnimInstance.m_frameDuration=.0f;
	c_SmallBall.m_height=.0f;
	c_SmallBall.m_x=.0f;
	c_SmallBall.m_y=.0f;
	c_BowlingChanceEngine.m_swipeStartX=.0f;
	c_BowlingChanceEngine.m_swipeStartY=.0f;
	c_FieldingChanceEngine.m_RecoilX=new float[2];
	c_FieldingChanceEngine.m_RecoilY=new float[2];
	c_FieldingChanceEngine.m_vx=.0f;
	c_FieldingChanceEngine.m_vy=.0f;
	c_FieldingChanceEngine.m_vz=.0f;
	c_RunningChanceRun.m_pvx=.0f;
	c_RunningChanceRun.m_pvy=.0f;
	c_RunningChanceRun.m_tx=.0f;
	c_RunningChanceRun.m_ty=.0f;
	c_RunningChanceRun.m_touching=0;
	c_ThrowingChanceV2Engine.m_reachedXBounds=0;
	c_ThrowingChanceV2Engine.m_reachedYBounds=0;
	c_ThrowingChanceV2Engine.m_fielderDir=0;
	c_ThrowingChanceV2Engine.m_fielderFrame=.0f;
	c_ThrowingChanceV2Engine.m_bvx=.0f;
	c_ThrowingChanceV2Engine.m_bvy=.0f;
	c_ThrowingChanceV2Engine.m_heightVel=.0f;
	c_SmallBall.m_speedSquared=.0f;
	c_ThrowingChanceV2Begin.m_retrySwipe=null;
	c_TScreen_MyStable.m__pool=(new c_TScreen_MyStable().m_TScreen_MyStable_new());
	c_TPair_Icon.m_sortby=0;
	c_TScreen_HorsesForSale.m__pool=(new c_TScreen_HorsesForSale().m_TScreen_HorsesForSale_new());
	c_GelEmitter.m__pool=(new c_GelEmitter().m_GelEmitter_new());
	c_GelEmitter.m_XGravity=.0f;
	c_GelEmitter.m_YGravity=.0f;
	c_GelEmitter.m_XEnd=.0f;
	c_GelEmitter.m_YEnd=.0f;
	c_GelEmitter.m_Convergence=.0f;
	c_GelEmitter.m_ConvergenceTween=.0f;
	c_GelEmitter.m_FinalConvergence=.0f;
	c_GelEmitter.m_ConvergenceDelay=0;
	c_GelEmitter.m_workMatrix=(new c_GMatrix().m_GMatrix_new());
	c_FastBowlingSwipeToRun.m_runTimer=.0f;
	c_FastBowlingSwipeToRun.m_startY=.0f;
	c_FastBowlingSwipeToRun.m_endY=.0f;
	c_FastBowlingSwipeToRun.m_dist=.0f;
	c_FastBowlingSwipeToRun.m_touching=0;
	c_FastBowlingSwipeToRun.m_runStarted=false;
	c_FastBowlingSwipeToRun.m_pvx=.0f;
	c_FastBowlingSwipeToRun.m_pvy=.0f;
	c_FastBowlingSwipeToRun.m_tx=.0f;
	c_FastBowlingSwipeToRun.m_ty=.0f;
	c_ScratchPool.m_poolName="";
	// Each scratch pool has its name reset to an empty string just before its m_MakePool call with
	// a type name and a count. This pattern repeats for every pool below.
	c_ScissorRect.m_pool=c_ScratchPool.m_MakePool("ScissorRect",250);
	c_Gel3D.m__pool=(new c_Gel3D().m_Gel3D_new());
	c_Gel.m_identityTrans=(new c_GTransform().m_GTransform_new());
	c_EX_TupleMarker.m__pool=(new c_EX_TupleMarker().m_EX_TupleMarker_new());
	c_ParseBuffer.m_paramBase=0;
	c_ParseBuffer.m_paramBaseStack=(new c_Stack13().m_Stack_new());
	c_ParseBuffer.m_paramEnd=0;
	c_ScratchPool10.m_pointer=null;
	c_ScratchPool10.m_allocationCount=0;
	c_ScratchPool11.m_pointer=null;
	c_ScratchPool11.m_allocationCount=0;
	c_ScratchPool12.m_pointer=null;
	c_ScratchPool12.m_allocationCount=0;
	c_GelLightsource.m_currentIlluminationMap=null;
	c_GelSequence.m_EmptyList=new c_GImage[0];
	bb_gui_consts.g_emptyIntArray=bb_std_lang.emptyIntArray;
	c_ScratchPool13.m_pointer=null;
	c_ScratchPool13.m_allocationCount=0;
	c_GelAnimInstance.m_targetModelBuffer=null;
	c_GelAnimInstance.m_animweight=.0f;
	c_GelModelAnimInstance.m_referenceTime=.0f;
	c_GelModelAnimInstance.m_rootAngleReference=.0f;
	c_Vec3.m_Zero=(new c_Vec3().m_Vec3_new());
	c_ScratchPool14.m_pointer=null;
	c_ScratchPool14.m_allocationCount=0;
	c_GelLightsource.m_currentlightDirection=(new c_Vec3().m_Vec3_new());
	c_ScratchPool15.m_pointer=null;
	c_ScratchPool15.m_allocationCount=0;
	c_GelDrawModel.m_current=null;
	c_ScratchPool16.m_pointer=null;
	c_ScratchPool16.m_allocationCount=0;
	c_GelDrawFixedScale.m_tempTrans=(new c_GTransform().m_GTransform_new());
	c_ScratchPool17.m_pointer=null;
	c_ScratchPool17.m_allocationCount=0;
	c_ScratchPool18.m_pointer=null;
	c_ScratchPool18.m_allocationCount=0;
	c_Stack24.m_NIL=null;
	// The text attribute terminator is built with "s" and 100000.
	c_TextAttributesWrapper.m_terminator=(new c_TextAttributes().m_TextAttributes_new("s",100000));
	c_ScratchPool19.m_pointer=null;
	c_ScratchPool19.m_allocationCount=0;
	c_GelSpine.m_verts=new float[12];
	c_AttachmentFactory.m_custom=null;
	c_ScratchPool20.m_pointer=null;
	c_ScratchPool20.m_allocationCount=0;
	c_ScratchPool21.m_pointer=null;
	c_ScratchPool21.m_allocationCount=0;
	c_ScratchPool22.m_pointer=null;
	c_ScratchPool22.m_allocationCount=0;
	c_EX_Null.m__pool=(new c_EX_Null().m_EX_Null_new());
	c_ScratchPool23.m_pointer=null;
	c_ScratchPool23.m_allocationCount=0;
	c_ScratchPool2.m_poolName="";
	// The touch packet pool is made with a count of 1000.
	c_TouchPacket.m_pool=c_ScratchPool2.m_MakePool("TouchPacket",1000);
	c_EX_FloatTweak.m__pool=(new c_EX_FloatTweak().m_EX_FloatTweak_new2());
	// Sixteen floats each for projection and camera.
	c_RenderPacket.m_projectionfloats=new float[16];
	c_RenderPacket.m_camerafloats=new float[16];
	c_RenderPacket.m_currentScissor=null;
	c_Camera.m_p1=(new c_Vec3().m_Vec3_new());
	c_Camera.m_p2=(new c_Vec3().m_Vec3_new());
	c_Camera.m_vscissor=new float[4];
	c_ScratchPool3.m_poolName="";
	c_ShadowPacket.m_pool=c_ScratchPool3.m_MakePool("ShadowPacket",210);
	c_EX_Float.m__pool=(new c_EX_Float().m_EX_Float_new());
	c_EX_TempFloatTweak.m__pool=(new c_EX_TempFloatTweak().m_EX_TempFloatTweak_new2());
	c_EX_ColourTweakR.m__pool=(new c_EX_ColourTweakR().m_EX_ColourTweakR_new2());
	c_EX_ColourTweakG.m__pool=(new c_EX_ColourTweakG().m_EX_ColourTweakG_new2());
	c_EX_ColourTweakB.m__pool=(new c_EX_ColourTweakB().m_EX_ColourTweakB_new2());
	c_EX_ColourTweakA.m__pool=(new c_EX_ColourTweakA().m_EX_ColourTweakA_new2());
	c_EX_TempColourTweak.m__pool=(new c_EX_TempColourTweak().m_EX_TempColourTweak_new2());
	c_EX_TempStringTweak.m__pool=(new c_EX_TempStringTweak().m_EX_TempStringTweak_new2());
	c_EX_Colour.m__pool=(new c_EX_Colour().m_EX_Colour_new2());
	c_RenderPacketList.m_lowToHigh=true;
	c_ScratchPool24.m_pointer=null;
	c_ScratchPool24.m_allocationCount=0;
	c_ScratchPool25.m_pointer=null;
	c_ScratchPool25.m_allocationCount=0;
	// Horizontal clip bounds of -100000.0 to 100000.0.
	bb_graphics.g_mojo_XClipMin=-100000.0f;
	bb_graphics.g_mojo_XClipMax=100000.0f;
	c_ScratchPool4.m_poolName="";
	c_TextPacket.m_pool=c_ScratchPool4.m_MakePool("TextPacket",500);
	c_RenderFromCachePacket.m_cameraFloats=new float[16];
	c_RenderFromCachePacket.m_projectionFloats=new float[16];
	c_ScratchPool5.m_poolName="";
	c_RenderFromCachePacket.m_pool=c_ScratchPool5.m_MakePool("RenderFromCachePacket",20);
	c_ScratchPool6.m_poolName="";
	c_BeginCachingPacket.m_pool=c_ScratchPool6.m_MakePool("BeginCachingPacket",20);
	c_ScratchPool7.m_poolName="";
	c_EndCachingPacket.m_pool=c_ScratchPool7.m_MakePool("EndCachingPacket",20);
	// Score message thresholds of 50, 100, 150 and 200.
	c_CricketMatchScreenFlow.m_scoreMessages=new int[]{50, 100, 150, 200};
	c_Comment.m_awayScoreStack=(new c_Stack9().m_Stack_new());
	// Commentary height 72.0, with a maximum of 430.0.
	c_CricketMatchScreenFlow.m_maxCommentaryHeight=430.0f;
	c_CricketMatchScreenFlow.m_commentaryHeight=72.0f;
	c_MatchCommentary.m_openingPerformance=0;
	c_BattingChanceEngine.m_fielderOpportunityTime=new int[9];
	c_BattingChanceEngine.m_shotTime=0;
	c_MinigameArrow.m_angle=.0f;
	c_MinigameArrow.m_power=.0f;
	c_MinigameArrow.m_maxpower=.0f;
	c_BattingChanceEngine.m_strikePower=.0f;
	c_BattingChanceEngine.m_strikeAngle=.0f;
	c_ScratchPool8.m_poolName="";
	// The image packet pool count is 2100, the same as the sliced and stripped image pools set at
	// the end.
	c_ImagePacket.m_pool=c_ScratchPool8.m_MakePool("ImagePacket",2100);
	c_ScratchPool9.m_poolName="";
	c_RenderToTexturePacket.m_pool=c_ScratchPool9.m_MakePool("RenderToTexturePacket",40);
	c_BowlingChanceEngine.m_swipeEndX=.0f;
	c_BowlingChanceEngine.m_swipeEndY=.0f;
	c_BowlingChanceEngine.m_dx=.0f;
	c_BowlingChanceEngine.m_dy=.0f;
	c_BowlingChanceEngine.m_vz=.0f;
	c_BowlingChanceEngine.m_vy=.0f;
	c_BowlingChanceEngine.m_vx=.0f;
	c_RunningChanceEngine.m_stumpMask=0;
	c_FastBowlingSwipeToRun.m_fielderFrame=.0f;
	c_ModelPacket_Legacy.m_poly=new float[15];
	c_ScratchPool10.m_poolName="";
	// Several model packet pools are made with a count of 0.
	c_ModelPacket_Legacy.m_pool=c_ScratchPool10.m_MakePool("ModelPacket_Legacy",0);
	c_ModelBuffer.m_masterKey=0;
	c_ScratchPool11.m_poolName="";
	c_ApplySkinAndGradientPacket.m_pool=c_ScratchPool11.m_MakePool("ApplySkinAndGradientPacket",0);
	c_ScratchPool12.m_poolName="";
	c_SetIlluminationMapPacket.m_pool=c_ScratchPool12.m_MakePool("SetIlluminationMapPacket",0);
	c_ScratchPool13.m_poolName="";
	c_UnpackAnimFramePacket.m_pool=c_ScratchPool13.m_MakePool("UnpackAnimFramePacket",0);
	c_ScratchPool14.m_poolName="";
	c_TransformModelPacket.m_pool=c_ScratchPool14.m_MakePool("TransformModelPacket",0);
	c_ScratchPool15.m_poolName="";
	c_ModelPacket.m_pool=c_ScratchPool15.m_MakePool("ModelPacket",0);
	c_ScratchPool16.m_poolName="";
	c_ModelShadowPacket.m_pool=c_ScratchPool16.m_MakePool("ModelShadowPacket",0);
	c_ScratchPool17.m_poolName="";
	c_TiledImagePacket.m_pool=c_ScratchPool17.m_MakePool("TiledImagePacket",160);
	c_CachedTextPacketFR.m_workCol=(new c_GColour().m_GColour_new5());
	c_ScratchPool18.m_poolName="";
	c_CachedTextPacketFR.m_pool=c_ScratchPool18.m_MakePool("CachedTextPacketFR",1100);
	c_TextPacketFR.m_workCol=(new c_GColour().m_GColour_new5());
	c_ScratchPool19.m_poolName="";
	c_TextPacketFR.m_pool=c_ScratchPool19.m_MakePool("TextPacketFR",500);
	c_SpineGImageRenderObject.m_localColour=(new c_GColour().m_GColour_new5());
	c_SpineGImageRenderObject.m_bakedTrans=(new c_GMatrix().m_GMatrix_new());
	c_PolyPacket.m_dereferencedVerts=new float[500];
	c_ScratchPool20.m_poolName="";
	c_PolyPacket.m_pool=c_ScratchPool20.m_MakePool("PolyPacket",0);
	c_TilePolyPacket.m_dereferencedVerts=new float[500];
	c_ScratchPool21.m_poolName="";
	c_TilePolyPacket.m_pool=c_ScratchPool21.m_MakePool("TilePolyPacket",0);
	// Twenty-five thousand floats for transformed object vertices.
	c_ObjectPacket.m_transformedVerts=new float[25000];
	c_ScratchPool22.m_poolName="";
	c_ObjectPacket.m_pool=c_ScratchPool22.m_MakePool("ObjectPacket",0);
	c_ScratchPool23.m_poolName="";
	c_ClsPacket.m_pool=c_ScratchPool23.m_MakePool("ClsPacket",20);
	c_EX_ColourTweak.m__pool=(new c_EX_ColourTweak().m_EX_ColourTweak_new2());
	c_EX_StringTweak.m__pool=(new c_EX_StringTweak().m_EX_StringTweak_new2());
	c_ScratchPool24.m_poolName="";
	c_SortedLayer.m_pool=c_ScratchPool24.m_MakePool("SortedLayer",0);
	c_CrowdPacket.m_ready=false;
	c_CrowdPacket.m_shirtColourHomeTeamHomeStrip=null;
	c_CrowdPacket.m_shirtColourHomeTeamAwayStrip=null;
	c_CrowdPacket.m_shirtColourAwayTeamHomeStrip=null;
	c_CrowdPacket.m_shirtColourAwayTeamAwayStrip=null;
	// The crowd colour arrays start with zero length and every density and chance tweak starts
	// null.
	c_CrowdPacket.m_skinColoursHome=new c_TweakValueColour[0];
	c_CrowdPacket.m_skinColoursAway=new c_TweakValueColour[0];
	c_CrowdPacket.m_trouserColours=new c_TweakValueColour[0];
	c_CrowdPacket.m_homeDensity=null;
	c_CrowdPacket.m_awayDensity=null;
	c_CrowdPacket.m_hatlikelihood=null;
	c_CrowdPacket.m_homeAwayBias=null;
	c_CrowdPacket.m_homeStripChance=null;
	c_CrowdPacket.m_awayStripChance=null;
	c_CrowdPacket.m_homeAwayStripChance=null;
	c_CrowdPacket.m_awayAwayStripChance=null;
	// Twenty chosen-skin slots, matching the twenty skin tones.
	c_CrowdPacket.m_SkinsChosen=new int[20];
	c_ScratchPool25.m_poolName="";
	c_CrowdPacket.m_pool=c_ScratchPool25.m_MakePool("CrowdPacket",20);
	c_CricketMatchScreenFlow.m_outcomeMessage=0;
	c_MatchCommentary.m_earlyPerformance=0;
	c_BattingChanceEngine.m_strikeEdged=.0f;
	c_BattingChanceEngine.m_strikeWhiffed=false;
	c_BattingChanceEngine.m_strikeVerticalComponent=.0f;
	c_BattingChanceEngine.m_strikeHorizontalComponent=.0f;
	c_BattingChanceEngine.m_strikeSpin=.0f;
	c_BattingChanceEngine.m_fielderMovementDelay=0;
	c_BattingChanceEngine.m_xVel=.0f;
	c_BattingChanceEngine.m_yVel=.0f;
	c_BattingChanceEngine.m_heightVel=.0f;
	c_BattingChanceEngine.m_fielderOpportunityDistance=new float[9];
	// Sixteen scoop offset entries.
	c_BattingChanceEngine.m_scoopOffsets=new int[]{130, 137, 165, 147, 172, 165, 153, 182, 119, 185, 92, 174, 86, 155, 108, 141};
	c_MissedTargetResolution.m_battingCom=null;
	c_SpunForFielderResolution.m_battingCom=null;
	c_BattingChanceEngine.m_parentCommentaryEngine=null;
	c_TChanceTransition.m_transitionState=0;
	c_BowlingChanceEngine.m_parentCommentaryEngine=null;
	c_BowlingChanceEngine.m_popCount=0;
	c_FieldingChanceEngine.m_parentCommentaryEngine=null;
	c_BattingChanceEngine.m_hitHoarding=false;
	c_TScreen_GamesWeLike.m_pan_Title=null;
	c_TScreen_GamesWeLike.m_tbl_Games=null;
	c_TScreen_GamesWeLike.m_pan_Nav=null;
	c_TScreen_GamesWeLike.m_btn_Ok=null;
	c_TScreen_GamesWeLike.m_btn_View=null;
	// Both platform store links start empty.
	g_urlStoreIOS="";
	g_urlStoreAndroid="";
	c_TScreen_About.m_pan_Title=null;
	c_TScreen_About.m_pan_Nav=null;
	c_TScreen_About.m_lbl_Message=null;
	c_TScreen_About.m_pan_Web=null;
	c_TScreen_About.m_btn_NSS=null;
	c_TScreen_About.m_btn_Twitter=null;
	c_TScreen_About.m_btn_Facebook=null;
	c_TScreen_About.m_btn_Monkey=null;
	c_TScreen_About.m_btn_Creative=null;
	c_TScreen_About.m_btn_Ok=null;
	// Fixed web and social links.
	g_urlNewStarCricket="http://www.studio.example/";
	g_urlTwitter="http://twitter.com/examplestudio";
	g_urlMonkey="http://www.monkeycoder.co.nz";
	g_urlSupport="http://www.studio.example/en/text/contact";
	g_urlSLR="http://www.studio.example/slr.html";
	g_urlNST="http://www.studio.example/nst.html";
	g_urlNSGP="http://www.studio.example/nsgp.html";
	c_TScreen_NSS5Ad.m_screen=null;
	c_TScreen_ChooseClub.m_skin=0;
	c_TScreen_ChooseClub.m_btn_Skin1=null;
	c_TScreen_ChooseClub.m_btn_Skin2=null;
	c_TScreen_ChooseClub.m_hardmode=false;
	c_TScreen_ChooseNation.m_btn_Prem=null;
	// Trial game limit of 10.
	c_TPlayer.m_TRIAL_GAME_LIMIT=10;
	c_TScreen_League.m_cupflip=false;
	c_TScreen_Pairs.m_pan_Title=null;
	c_TScreen_Pairs.m_pan_Nav=null;
	c_TScreen_Pairs.m_btn_Help=null;
	// Four back and four front images for pair icons.
	c_TPair_Icon.m_imgBack=new c_Image[4];
	c_TPair_Icon.m_imgFront=new c_Image[4];
	g_gCasinoLock=0;
	c_TScreen_Achievements.m_pan_Title=null;
	c_TScreen_Achievements.m_tbl_Achievements=null;
	c_TScreen_Achievements.m_pan_Nav=null;
	c_TScreen_Achievements.m_btn_Home=null;
	c_TScreen_Achievements.m_btn_GCLeaderboards=null;
	c_TScreen_Achievements.m_btn_GCAchievements=null;
	c_TScreen_Prematch.m_fixture=null;
	c_TScreen_ChooseMatchBall.m_pan_Nav=null;
	c_TScreen_ChooseMatchBall.m_btn_Back=null;
	c_TScreen_SpecialEffect.m_prevscreen="";
	c_TScreen_SpecialEffect.m_pauseCounter=0;
	c_TScreen_SpecialEffect.m_screen=null;
	c_TScreen_SpecialEffect.m_pan_Title=null;
	c_TScreen_SpecialEffect.m_lbl_Info=null;
	c_TScreen_SpecialEffect.m_pan_Nav=null;
	c_TScreen_SpecialEffect.m_btn_Back=null;
	c_TScreen_SpecialEffect.m_btn_Website=null;
	c_TScreen_SpecialEffect.m_btn_Buy=null;
	c_TScreen_BlackJack.m_pan_Nav=null;
	c_TScreen_Slots.m_pan_Nav=null;
	bb_screen_casinoblackjack.g_BJ_PLAYER="Player";
	c_TScreen_HorsesForSale.m_screen=null;
	c_TScreen_HorsesForSale.m_pan_Nav=null;
	c_TScreen_HorsesForSale.m_btn_Quit=null;
	c_TScreen_HorsesForSale.m_btn_Buy=null;
	c_TScreen_CricketTraining.m_screen=null;
	c_TScreen_Negotiate.m_imgQuestionMark=null;
	c_TScreen_Negotiate.m_imgArrowU=null;
	c_TScreen_Negotiate.m_imgArrowD=null;
	c_TScreen_Negotiate.m_pan_Title=null;
	c_TScreen_Negotiate.m_pan_HigherLower=null;
	c_TScreen_Negotiate.m_pan_Nav=null;
	c_TContractOffer.m_donerumour=false;
	c_TScreen_PlayerOfTheYear.m_sndCrowdOh=null;
	c_TScreen_PlayerOfTheYear.m_sndCrowdGoal=null;
	c_TScreen_PlayerOfTheYear.m_pan_Title=null;
	c_TScreen_PlayerOfTheYear.m_pan_Nav=null;
	// Fixed store links for related games.
	g_urlStoreNSS="https://play.google.com/store/apps/details?id=com.example.footballgame";
	g_urlStoreStories="https://play.google.com/store/apps/developer?id=Example+Studio";
	g_urlStoreABG="https://play.google.com/store/apps/details?id=com.rovio.football";
	g_urlStoreTTS="https://play.google.com/store/apps/details?id=com.example.passinggame";
	g_urlStoreMan="https://play.google.com/store/apps/details?id=com.example.managergame";
	c_TScreen_MoreInfo.m_screen=null;
	c_TScreen_MoreInfo.m_prevscreen="";
	// The continue button id for the cloud setup screen.
	c_TScreen_CloudSetup.m_s_btn_Continue="cloudsetup.btn_Continue";
	c_ScratchPool26.m_pointer=null;
	c_ScratchPool26.m_allocationCount=0;
	c_GSlicedImage.m_uvs=new float[4];
	c_ScratchPool27.m_pointer=null;
	c_ScratchPool27.m_allocationCount=0;
	c_ScratchPool28.m_pointer=null;
	c_ScratchPool28.m_allocationCount=0;
	c_ScratchPool29.m_pointer=null;
	c_ScratchPool29.m_allocationCount=0;
	c_ScratchPool30.m_pointer=null;
	c_ScratchPool30.m_allocationCount=0;
	c_MatchCommentary.m_midPerformance=0;
	c_ScratchPool26.m_poolName="";
	// Sliced and stripped image pools of 2100, and tiled variants of 160.
	c_SlicedImagePacket.m_pool=c_ScratchPool26.m_MakePool("SlicedImagePacket",2100);
	c_ScratchPool27.m_poolName="";
	c_TiledSlicedImagePacket.m_pool=c_ScratchPool27.m_MakePool("TiledSlicedImagePacket",160);
	c_StrippedImagePacket.m_workspace=new float[12];
	c_ScratchPool28.m_poolName="";
	c_StrippedImagePacket.m_pool=c_ScratchPool28.m_MakePool("StrippedImagePacket",2100);
	c_ScratchPool29.m_poolName="";
	c_TiledStrippedImagePacket.m_pool=c_ScratchPool29.m_MakePool("TiledStrippedImagePacket",160);
	c_ScratchPool30.m_poolName="";
	c_UnsortedLayer.m_pool=c_ScratchPool30.m_MakePool("UnsortedLayer",0);
	// Always returns 0.
	return 0;
}

    /**
     * Holds process-wide game settings. Most fields start with local defaults and are overwritten by
     * g_RefreshRemoteConfiguration when the service provides a usable value.
     */
    // Reads the remote game configuration; numeric values below half of the current value are ignored.
    public static int g_RefreshRemoteConfiguration() {
        // Logs the start of the refresh before any key is read.
        bb_various.g_Applog("RefreshRemoteConfiguration");
        // Written straight into the RelationshipMods tweak when non-empty, with no half rule or
        // bounds. A value that is not a float makes parseFloat throw and ends the refresh here.
        String t_relToStarScale = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("RelToStarScale");
        if (t_relToStarScale.length() != 0) {
            c_TweakValueFloat.m_Set("RelationshipMods", "RelToStarScale", Float.parseFloat(t_relToStarScale.trim()));
        }
        // Parsed as an integer before it is written to the Onboarding tweak, so "1.5" makes
        // parseInt throw.
        String t_showNationDiff = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Show_Nation_Difficulty");
        if (t_showNationDiff.length() != 0) {
            c_TweakValueFloat.m_Set("Onboarding", "ShowNationDiff", Integer.parseInt(t_showNationDiff.trim()));
        }
        // With the default 100, a remote 49 fails because 49 is below 100 / 2 = 50, and the field
        // keeps 100; 50 would be stored. The threshold comes from the current field, so after 50
        // is stored the next refresh accepts anything from 25 up.
        String t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Bux_For_Review");
        // A non-integer string makes parseInt throw NumberFormatException, which leaves this
        // method before any later key is read or the final reparse runs.
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_buxforreview / 2)) {
            g_fuseparam_buxforreview = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Bux_For_Like");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_buxforlike / 2)) {
            g_fuseparam_buxforlike = Integer.parseInt(t_value.trim());
        }
        // 3 / 2 is 1 in integer division, so only values below 1 are refused.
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
        // Key name and field name differ. The default 16 gives a threshold of 8.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Weeks_Until_Skills_Drop_At_Start");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_weeks_until_skills_drop / 2)) {
            g_fuseparam_weeks_until_skills_drop = Integer.parseInt(t_value.trim());
        }
        // The default 2 gives a threshold of 1.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Weeks_Until_Skills_Drop_Min");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_min_weeks_until_skills_drop / 2)) {
            g_fuseparam_min_weeks_until_skills_drop = Integer.parseInt(t_value.trim());
        }
        // Float division: 8.5 / 2.0 = 4.25, so "4.2" is ignored and "4.25" is stored.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Energy_Recovery_PerDay");
        if (!(t_value.length() == 0 || Float.parseFloat(t_value.trim()) < g_fuseparam_energy_recovery_perday / 2.0f)) {
            g_fuseparam_energy_recovery_perday = Float.parseFloat(t_value.trim());
        }
        // 0.75 / 2.0 = 0.375 is the threshold.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Energy_Depletion_Match");
        if (!(t_value.length() == 0 || Float.parseFloat(t_value.trim()) < g_fuseparam_energy_depletion_match / 2.0f)) {
            g_fuseparam_energy_depletion_match = Float.parseFloat(t_value.trim());
        }
        // Promotion strings are stored as received, without trimming or upper-casing.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_ProLicense");
        if (t_value.length() != 0) {
            g_fuseparam_promo_prolicense = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_PitchPack");
        if (t_value.length() != 0) {
            g_fuseparam_promo_pitchpack = t_value;
        }
        // Only values above zero are accepted here, not half the current value.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Bux_At_Start");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) <= 0)) {
            g_fuseparam_bux_at_start = Integer.parseInt(t_value.trim());
        }
        // The key ends in _Bg but the field is g_fuseparam_promo_webpage.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_WebPage_Bg");
        if (t_value.length() != 0) {
            g_fuseparam_promo_webpage = t_value;
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_Newspaper_Bg");
        if (t_value.length() != 0) {
            g_fuseparam_promo_newspaper = t_value;
        }
        // 75 / 2 = 37, so 37 is accepted and 36 is refused. Team and fans use the same rule.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Relationship_Boss");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_relationship_boss / 2)) {
            g_fuseparam_relationship_boss = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Relationship_Team");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_relationship_team / 2)) {
            g_fuseparam_relationship_team = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Relationship_Fans");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) < g_fuseparam_relationship_fans / 2)) {
            g_fuseparam_relationship_fans = Integer.parseInt(t_value.trim());
        }
        // t_param runs from 1 to 9 and writes index t_param - 1, so ShowInApp_Bux3 replaces index
        // 2, whose default is 150. Any integer is stored, including 0 or negatives, and index 9 is
        // never written.
        int t_param = 1;
        while (t_param <= 9) {
            t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_Bux" + String.valueOf(t_param));
            if (t_value.length() != 0) {
                g_fuseparam_showinapp_bux[t_param - 1] = Integer.parseInt(t_value.trim());
            }
            t_param++;
        }
        // An empty remote value restores the field from the Products tweak. A non-empty one is
        // written to both the field and that tweak, so the two stay the same after every refresh.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("InApp_Bux_MostPopular");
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
        // Unlike the id keys, an empty value reads OriginalBuxOrder while a non-empty value writes
        // BuxOrder. The Original tweak keeps its value, so a later refresh without the key falls
        // back to it.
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
        // Upper-casing makes "yes" and "Yes" both become "YES".
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ShowInApp_Agent1");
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
        // "1000" is stored and "1001" is ignored, while negatives pass.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_FreeBux");
        if (!(t_value.length() == 0 || Integer.parseInt(t_value.trim()) > 1000)) {
            g_fuseparam_promo_freebux = Integer.parseInt(t_value.trim());
        }
        // "10" is stored and "11" is ignored.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Promotion_FreeNRG");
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
        // Up to and including 1000.0 is accepted.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Energy_IdleRecharge_PerDay");
        if (!(t_value.length() == 0 || Float.parseFloat(t_value.trim()) > 1000.0f)) {
            g_fuseparam_energyrecharge_perday = Float.parseFloat(t_value.trim());
        }
        // Stored upper-cased.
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
        // The premcareer_* keys take any integer, with no range check.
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
        // The feel-good integers take any value.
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
        // Feel-good flags are upper-cased.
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
        // The try_old_bat_matches1 and try_old_bat_matches2 keys fill the old_bat_matches fields.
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
        // Stadium promotion values are upper-cased.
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
        // The alt_iap_* keys fill the matching showInApp_*_alt1 fields.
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
        // superbat_1, superbat_2 and superbat_3 fill the Stingray, Shark and Ultimate fields, in
        // that order.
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
        // Each fill rate passes through g_Clamp2 with limits 0.0 and 1.0 before it is stored.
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
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_fill_rate_adrally");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_fill_rate_adrally = bb_math2.g_Clamp2(Float.parseFloat(t_value.trim()), 0.0f, 1.0f);
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_fill_rate_admob");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_fill_rate_admob = bb_math2.g_Clamp2(Float.parseFloat(t_value.trim()), 0.0f, 1.0f);
        }
        // Stored as received.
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
        // The boost levels pass through g_Clamp with limits 1 and 3. The default 3 sits at the
        // upper limit.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_agent_level_boost");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_agent_level_boost = bb_math2.g_Clamp(Integer.parseInt(t_value.trim()), 1, 3);
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_trainer_level_boost");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_trainer_level_boost = bb_math2.g_Clamp(Integer.parseInt(t_value.trim()), 1, 3);
        }
        // Any integer is stored as the NRG reward.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewarded_ad_nrg_reward");
        if (t_value.length() != 0) {
            g_fuseparam_rewarded_ad_nrg_reward = Integer.parseInt(t_value.trim());
        }
        // Stored as received, not upper-cased.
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
        // Any float is stored. At 2.5, g_RequestPlayAdWhenAvailable sets a deadline 2500 ms ahead.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("cache_interstitial_ad_timeout_seconds");
        if (t_value.length() != 0) {
            g_fuseparam_cache_interstitial_ad_timeout_seconds = Float.parseFloat(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rewards_if_remove_ads");
        if (t_value.length() != 0) {
            g_fuseparam_rewards_if_remove_ads = t_value;
        }
        // The activated flags take any integer.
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
        // An empty value or the exact text "NOT SET" keeps the current value.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_1_image_url");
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
        // Runs on every refresh for slots 0 to 4 that are not null, whether or not the URLs
        // changed. Slots 5 to 9 are not touched here.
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
        // Any integer is stored as the exit-button timeout.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_exit_button_timeout");
        if (t_value.length() != 0) {
            g_fuseparam_fake_interstitial_exit_button_timeout = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_offline_active");
        if (t_value.length() != 0) {
            g_fuseparam_fake_interstitial_offline_active = t_value;
        }
        // Parsing and re-rendering normalise the text: " 03 " becomes "3". A non-integer throws.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("fake_interstitial_offline_check_delay");
        if (t_value.length() != 0) {
            g_fuseparam_fake_interstitial_offline_check_delay = String.valueOf(Integer.parseInt(t_value.trim()));
        }
        // Any float, including negatives, is stored.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ratio_fake_to_fuse_interstitials");
        if (t_value.length() != 0) {
            g_fuseparam_ratio_fake_to_fuse_interstitials = Float.parseFloat(t_value.trim());
        }
        // Any non-empty value replaces the rate-app link.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("rateapp_url");
        if (t_value.length() != 0) {
            g_urlRateApp = t_value;
        }
        // Written to the Lifestyle tweak ItemDecayMod.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("lifestyle_item_decay_mod");
        if (t_value.length() != 0 && t_value.length() > 0) {
            c_TweakValueFloat.m_Set("Lifestyle", "ItemDecayMod", Float.parseFloat(t_value.trim()));
        }
        // Runs after the fake-advert keys and before the ad timing keys, and reads a key per
        // downloadable image itself.
        g_DownloadImageRefreshAll();
        // Written to the Menu tweak StarManSponsorFreq.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("adspot_sm_frequency");
        if (t_value.length() != 0) {
            c_TweakValueFloat.m_Set("Menu", "StarManSponsorFreq", Float.parseFloat(t_value.trim()));
        }
        // Any integer is stored. A value of 60 means 60000 ms between attempts.
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("Seconds_Between_Ads");
        if (t_value.length() != 0) {
            g_fuseparam_secs_between_ads = Integer.parseInt(t_value.trim());
        }
        t_value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue("ad_config");
        if (t_value.length() != 0) {
            g_fuseparam_ad_config = t_value;
        }
        // Always applied, even when no ad_config key arrived, so the default or last stored string
        // is applied again.
        c_SocialHub.m_Instance2().m_adManager.p_ApplyConfig(g_fuseparam_ad_config);
        // Printed after all updates, so the log shows final values. Several fields, such as the
        // fake-advert settings, are not printed.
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
        // Prints indexes 0 to 8, the same ones the earlier loop can write.
        t_param = 1;
        while (t_param <= 9) {
            bb_std_lang.print("fuseparam_showinapp_bux" + String.valueOf(t_param) + " = " + String.valueOf(g_fuseparam_showinapp_bux[t_param - 1]));
            t_param++;
        }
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
        // These three steps run after every key has been read and logged: the tweak reparse,
        // product registration and the content list load.
        c_Tweaks.m_ReparseFromService();
        c_CricketProducts.m_RegisterProducts();
        bb_various.g_CreateContentList("MyData/Content.txt");
        // Always returns 0.
        return 0;
    }

    public static void g_RequestPlayAdWhenAvailable() {
        // The deadline is the current time plus the timeout in ms, cast to int. At a time of 50000
        // with the default 4.0 the deadline is 54000, and a value of 0 or more arms
        // g_UpdatePlayAdWhenAvailable.
        g_cacheAdTimeout = (int) (bb_various.g_GetMyMillisecs() + g_fuseparam_cache_interstitial_ad_timeout_seconds * 1000.0f);
        // Asks c_SocialHub to preload an ad, so that the ad-became-available event can fire before
        // the deadline.
        c_SocialHub.m_Instance2().p_ForcePreloadAd();
    }

    public static boolean g_ShowRewardAdsWhenPaid() {
        // Returns true when neither the career nor the paid flag is set, or when the flag is not
        // exactly "NO". For example, paid at 1 with "NO" gives false, and paid at 1 with "no"
        // gives true.
        if ((g_gIAP_CareerMode == 0 && g_gPaidVersion == 0) || g_fuseparam_rewards_if_remove_ads.compareTo("NO") != 0) {
            return true;
        }
        return false;
    }

    public static int g_UpdateDatabaseFolder(String p_version) {
        // Strips every v and dot: "v1.25" becomes "125".
        String t_ver = bb_std_lang.replace(bb_std_lang.replace(p_version, "v", ""), ".", "");
        // Two digits are padded, so "v1.2" becomes "120".
        if (t_ver.length() == 2) {
            t_ver = t_ver + "0";
        }
        // Longer strings keep the first three digits: "1.2.34" gives "123".
        if (t_ver.length() > 3) {
            t_ver = bb_std_lang.slice(t_ver, 0, 3);
        }
        // An empty result falls back to "0". A single digit such as "v2" stays "2".
        String t_numB = "0";
        if (t_ver.length() >= 1) {
            t_numB = t_ver;
        }
        // Letters left after the stripping make parseInt throw.
        int t_num = Integer.parseInt(t_numB.trim());
        bb_std_lang.print("UpdateDatabaseFolder: version:S = " + p_version + " version:I = " + String.valueOf(t_num));
        // The folder name is fixed whatever the version, and t_num appears only in the log line
        // above.
        g_gDatabaseFolder = "CricketV2014";
        bb_various.g_Applog("gDatabaseFolder = " + g_gDatabaseFolder);
        return 0;
    }

    public static void g_UpdatePlayAdWhenAvailable() {
        // A negative deadline means no request is pending.
        if (g_cacheAdTimeout < 0) {
            return;
        }
        // Strictly greater: at the deadline moment itself the method is still waiting.
        if (bb_various.g_GetMyMillisecs() > g_cacheAdTimeout) {
            bb_std_lang.print(" ----- Awaiting ad availability. Timeout ended!");
            g_cacheAdTimeout = -1;
            return;
        }
        // Prints the current time minus the deadline.
        bb_std_lang.print(" ----- Awaiting ad availability. Waiting... Time remaining: " + String.valueOf(bb_various.g_GetMyMillisecs() - g_cacheAdTimeout));
        // The event is consumed whenever it is seen, even if the inner check fails, so a later
        // wait does not see an old event.
        if (EventListener.GetInstance().WasEventTriggered("ad-became-available")) {
            // The deadline is 0 or more here. An ad is shown only when it is above 0.
            if (g_cacheAdTimeout > 0) {
                bb_std_lang.print(" ----- Awaiting ad availability - Ad available!! Should now play");
                c_SocialHub.m_Instance2().p_ForceDisplayAd();
                g_cacheAdTimeout = -1;
            }
            EventListener.GetInstance().ConsumeEvent("ad-became-available");
        }
    }
    public static int g_CheckForFuseAd(String t_fparam){
        // The career, paid and timing gates return without changing g_lastInterstitialAdTime, so a
        // refused call does not restart the gap.
        if(g_gIAP_CareerMode!=0){
            bb_std_lang.print(" ---------- Not showing an ad. gIAP_CareerMode = " + String.valueOf(g_gIAP_CareerMode));
            return 0;
        }
        if(g_gPaidVersion!=0){
            bb_std_lang.print(" ---------- Not showing an ad. gPaidVersion = " + String.valueOf(g_gPaidVersion));
            return 0;
        }
        // With the default 120 and a last attempt at 300000, the next attempt needs g_Millisecs of
        // at least 420000. The empty branch means the check passed.
        if(bb_app.g_Millisecs()>=g_lastInterstitialAdTime+g_fuseparam_secs_between_ads*1000){
        }else{
            bb_std_lang.print("Not time for ad yet");
            return 0;
        }
        // The caller's key decides the device class. An empty or unknown value leaves t_doTheAd
        // false, and the method returns without recording a time.
        String t_adParamKey=c_SocialHub.m_Instance2().p_GetGameConfigurationValue(t_fparam);
        boolean t_doTheAd=false;
        if(t_adParamKey.length()!=0){
            // TOP_END_DEVICES applies only when resized assets are off.
            if(t_adParamKey.compareTo("TOP_END_DEVICES")==0){
                if(!g_useResizedMatchAssets){
                    t_doTheAd=true;
                }
            }else{
                // LOW_END_DEVICES applies only when resized assets are on.
                if(t_adParamKey.compareTo("LOW_END_DEVICES")==0){
                    if(g_useResizedMatchAssets){
                        t_doTheAd=true;
                    }
                }else{
                    // ALL_DEVICES applies to every device.
                    if(t_adParamKey.compareTo("ALL_DEVICES")==0){
                        t_doTheAd=true;
                    }
                }
            }
        }
        if(t_doTheAd){
            if(Skn3CheckOnline.IsOnline()){
                // The fake branch is taken only when the ratio is positive and the counter is
                // below it. If m_SetUpScreen returns false, a real ad is shown if one is
                // available.
                if(g_fuseparam_ratio_fake_to_fuse_interstitials>0.0f && g_fakeToFuseInterstitialCounter<g_fuseparam_ratio_fake_to_fuse_interstitials){
                    if(!c_TScreen_FakeInterstitial.m_SetUpScreen()){
                        if(c_SocialHub.m_Instance2().p_IsAdAvailable("")){
                            c_SocialHub.m_Instance2().p_DisplayAd();
                        }
                    }
                }else{
                    // When no ad is ready, only the ShowAd_WeeklyReview key arms a deferred play;
                    // other keys skip the ad.
                    if(!c_SocialHub.m_Instance2().p_IsAdAvailable("")){
                        if(t_fparam.compareTo("ShowAd_WeeklyReview")==0){
                            g_RequestPlayAdWhenAvailable();
                        }
                    }else{
                        c_SocialHub.m_Instance2().p_DisplayAd();
                    }
                }
                // Keep only the fractional part of the fake-to-real ad counter
                g_fakeToFuseInterstitialCounter+=g_fuseparam_ratio_fake_to_fuse_interstitials;
                // With a ratio of 0.25 the counter runs 0, 0.25, 0.5, 0.75, then back to 0, so one
                // call in four takes the fake branch. A ratio of 1.0 or more makes every call
                // fake.
                while(g_fakeToFuseInterstitialCounter>=1.0f){
                    g_fakeToFuseInterstitialCounter-=1.0f;
                }
            }else{
                // Offline, only a flag exactly equal to "YES" counts toward a fake advert.
                if(g_fuseparam_fake_interstitial_offline_active.compareTo("YES")==0){
                    g_timesSinceLastOfflineFakeAd+=1;
                    // Compared as strings: with "2", the first call gives "1", which is below "2",
                    // and the second call reaches it.
                    if(String.valueOf(g_timesSinceLastOfflineFakeAd).compareTo(g_fuseparam_fake_interstitial_offline_check_delay)>=0){
                        c_TScreen_FakeInterstitial.m_SetUpScreen();
                        g_timesSinceLastOfflineFakeAd=0;
                    }
                }
            }
            // Recorded for every call that passed the device check, online or offline, even if
            // nothing was shown.
            g_lastInterstitialAdTime=bb_app.g_Millisecs();
            return 0;
        }
        // Always returns 0.
        return 0;
    }
    public static void g_DownloadImageRefresh(c_Node43 t_c){
        // Visits the left subtree, then the right, then the node itself. Recursion depth equals
        // the tree height, and t_c must not be null.
        if(t_c.m_left!=null){
            g_DownloadImageRefresh(t_c.m_left);
        }
        if(t_c.m_right!=null){
            g_DownloadImageRefresh(t_c.m_right);
        }
        // Reads the key named by the node's m_fuseKey.
        String t_temp=c_SocialHub.m_Instance2().p_GetGameConfigurationValue(t_c.p_Value().m_fuseKey);
        if(t_temp.length()!=0){
            // An empty value or "NO" changes nothing. "CWORLD" sets the alternate atlas flag,
            // which this method never clears, and any other value replaces the path.
            if(t_temp.compareTo("NO")!=0){
                if(t_temp.compareTo("CWORLD")==0){
                    t_c.p_Value().m_useAltAtlasKey=true;
                }else{
                    t_c.p_Value().m_path=t_temp;
                }
            }
        }
    }
    public static void g_DownloadImageRefreshAll(){
        // A null root skips the walk, but m_RefreshAll still runs.
        c_Node43 t_root=c_DownloadImageManager.m_GetRoot();
        if(t_root!=null){
            g_DownloadImageRefresh(t_root);
        }
        c_DownloadImageManager.m_RefreshAll();
    }
    public static int g_GetVersionInt(String t_versionString){
        // "v1.25" gives 125.
        t_versionString=bb_std_lang.replace(t_versionString,"v","");
        t_versionString=bb_std_lang.replace(t_versionString,".","");
        // "1.3" becomes "130".
        if(t_versionString.length()==2){
            t_versionString=t_versionString+"0";
        }
        // Only the first three digits are kept.
        if(t_versionString.length()>3){
            t_versionString=bb_std_lang.slice(t_versionString,0,3);
        }
        // An empty string gives 0, while "v2" gives 2, not 200.
        if(t_versionString.length()<1){
            t_versionString="0";
        }
        // Any letter left makes parseInt throw.
        return Integer.parseInt(t_versionString.trim());
    }
}
