/*
 * Holds the state of one cricket career plus the install-wide options, and converts both to and
 * from the comma-separated strings in c_GameEngine.m_loadstring. Entry 0 of that array holds the
 * global record built by m_GetGlobalData. Save slot s owns entries s*5+1 to s*5+4 for player,
 * club, competition and extra club data; p_SaveCareer writes them and m_LoadCareer reads them back
 * in the same order. The instance methods change energy, money, relationships, skills, form and
 * contracts during play. The p_Play2 and p_PlayMatches chain picks the next message, news item or
 * match. Many methods work on GameGlobals.g_player or bb_.g_player rather than on this, so they
 * act on whichever player is current.
 */
package uk.seltedor.newstarcricket;

/**
 * Static fields are shared by every career and are mostly stored in the global record. Instance
 * fields belong to one career and are stored through p_GetPlayerData.
 */
class c_TPlayer {

    // ====================
    //   DATA
    // ====================

	static int m_TRIAL_GAME_LIMIT;
	/**
	 * Gender of the language set loaded last by m_CheckLanguageGender. It is compared with the
	 * player's m_gender so the strings are reloaded only when the gender changes.
	 */
	static int m_currentgender;
	/**
	 * Set to 1 by m_DoTutorial. It travels as the second field of the global record.
	 */
	static int m_donetutorial;
	/**
	 * Stored in the global record right after m_doneloseskillsmsg, so its position there must not
	 * move.
	 */
	static int m_hardmodeunlocked;
	static int m_maximiseCommentary;
	static int m_networkAutoSignIn;
	static boolean m_resetAutoplay;

	/**
	 * Matches to wait before an agent rewarded ad. m_Create seeds it by star level through
	 * p_GetPostMatchRewardedAdMatchDelayMatches, and it is stored in the career line.
	 */
	static int m_agentRewardedAdMatchDelay = 0;
	/**
	 * Seeded exactly like the agent delay in m_Create, but stored in the global record rather than
	 * in the career line.
	 */
	static int m_trainerRewardedAdMatchDelay = 0;
	/**
	 * Real-time cooldown after a post-match rewarded ad. The m_Start method creates it with the
	 * remote hours setting. It is saved as text in the career line, and on load its duration is
	 * replaced with the current remote value when the device is online.
	 */
	static c_TimeOut m_postMatchRewardedAdTimeout;
	/**
	 * Store counterpart of m_postMatchRewardedAdTimeout, created and saved the same way.
	 */
	static c_TimeOut m_storeRewardedAdTimeout;
	/**
	 * Stored in the career line next to m_agentRewardedAdMatchDelay.
	 */
	static int m_rewardedAdStoreDelay = 0;

	/**
	 * Stored in the global record and reported as SessionNumber in every engagement event map.
	 */
	static int m_sessionNumber = 0;
	/**
	 * Becomes 1 once p_Play2 has shown the like prompt at 20 career matches. Because it lives in
	 * the global record, the prompt is not repeated in a later career.
	 */
	static int m_facebookLikeRequests = 0;

    /**
     * One-off flag for the energy recharge explanation in p_Play2. It is shown only while the
     * remote per-day recharge is above 1.
     */
    static int m_doneenergyrechargemsg = 0;
    /**
     * One-off flag for the skill-loss explanation that p_Play2 shows after more than three career
     * matches.
     */
    static int m_doneloseskillsmsg = 0;   
    
    /**
     * Null for arcade, tutorial and fresh players. m_IsPlayerInCareerMode and p_GetNextFixture
     * test it before touching club data.
     */
    c_TClub m_myclub;
    
    /**
     * Matches left on each agent and trainer contract level 1 to 3. The highest level with a
     * positive count is the active one (p_GotAgent, p_GotTrainer). m_DepleteContracts lowers that
     * count, and p_CheckAgentAndTrainer ends the contract when it reaches 1. The hire methods zero
     * the other two levels.
     */
    int m_iapAgent3,m_iapAgent2,m_iapAgent1,m_iapTrainer3,m_iapTrainer2,m_iapTrainer1;
    /**
     * Bat product id, with 0 meaning no bat, and the uses left on it. p_UseBat lowers the uses and
     * clears the id when they run out.
     */
    int m_batid,m_batuses;
    /**
     * Stock of each NRG can kind. p_DrinkNRG consumes kinds 0 to 4, and p_GetTotalNRG counts all
     * ten.
     */
    int[] m_nrg = new int[10];

    /**
     * Player cash. p_UpdateBank never lets it go below 0.
     */
    int m_bank;
    /**
     * Energy in the range 0 to 100. p_UpdateEnergy clamps every change, and m_LoadCareer clamps
     * the saved value.
     */
    float m_energy = 100.0F;
    /**
     * m_starrating packs level and progress: hundreds plus one give the star level and the
     * remainder the progress. For example, 345 is level 4 at 45 percent.
     */
    int m_starrating,m_clubid,m_nationid;

    /**
     * Current game date. m_sdate is the day number used for every interval in this class, and
     * p_GetYear gives the career year that p_GetAge turns into an age.
     */
    c_TMyDate m_date;
    int m_gender,m_careerApps,m_intApps;
    /**
     * Game version that started the career, set in m_Create. m_LoadCareer compares it with a
     * version number to decide m_dodribbling.
     */
    String m_gameversion = "";

    /**
     * Agent and trainer contract terms stored at load time. The getters return them for the level
     * currently held, so a running contract keeps its terms even when the remote tweaks change.
     */
    int m_agentDurationCache,m_agentWagePercentCache,m_agentBoundariesPercentCache,m_agentWicketsPercentCache,m_agentSponsorPercentCache,m_agentSignFeeCache,m_trainerDurationCache,m_trainerPostMatchPercentCache,m_trainerTrainingCostPercentCache,m_savetime_millisecs;
    String m_fullname = "";
    c_TNation m_mynation;
    /**
     * National-team boss relationship. A value below 50 keeps the player out of national
     * selection.
     */
    float m_relationbossint;
    int m_careerPremium;
    /**
     * p_QuickSave refuses to save while this is false.
     */
    boolean m_completedTrial = true;
    int m_clubnationid;
    String m_shortname = "";
    /**
     * Relationship scores. Any update through p_UpdateRelationship clamps them to 1..100, so only
     * the defaults or a direct assignment can hold 0. A partner value of 0 means no partner.
     */
    float m_relationboss = 75.0F,m_relationteam = 75.0F,m_relationfans = 57.0F,m_relationfriends = 75.0F,m_relationgirlfriend,m_relationsponsors;
    /**
     * Day numbers of the last time spent with friends and with the partner. p_CheckNewsGirlUnhappy
     * reacts when more than 35 days pass since the partner date.
     */
    float m_lastspendtimefriends,m_lastspendtimegirlfriend;
    int m_careerChances,m_careerRuns,m_careerSixes,m_careerFours,m_careerWickets,m_careerCatches,m_careerStarMan;
    float m_careerTotalRating;
    int m_careerFurthest6,m_careerFurthestThrow,m_careerOvers,m_seasonApps,m_seasonChances,m_seasonRuns,m_seasonSixes,m_seasonFours,m_seasonWickets,m_seasonCatches,m_seasonStarMan;
    float m_seasonTotalRating;
    /**
     * Weekly wage, paid by p_UpdateNotPickedWage when the player is not picked. m_LoadCareer
     * raises it to at least 1.
     */
    int m_seasonFurthest6,m_seasonFurthestThrow,m_seasonOvers,m_wage;
    /**
     * Per-shop-item value, indexed by item id minus 1; any value above 0 means owned.
     * p_CheckNewsItemExpiry treats a value above 1000 as due for upkeep, adds 10000 to mark it,
     * and removes the item once the value passes 11100.
     */
    int[] m_items = new int[50];
    int[] m_vehicles = new int[50];
    int[] m_properties = new int[50];
    String m_skincol = "";
    /**
     * m_gambling is a 0..100 score raised by bets and lowered by 5 after each match. Above 35 it
     * triggers the addiction news in p_CheckNewsGambling.
     */
    int m_spenttime,m_gambling;
    /**
     * Training points per slot for each skill; the skill value is the sum of the 100 slots. Skill
     * decay clears the highest non-empty slot, and slot 0 is never cleared by decay.
     */
    int[] m_bat_training = new int[100];
    int[] m_bowl_training = new int[100];
    int[] m_run_training = new int[100];
    int[] m_throw_training = new int[100];
    int[] m_catch_training = new int[100];
    /**
     * Last five club match ratings, with the oldest at index 0. p_AddForm shifts them, and
     * m_LoadCareer clamps each to 0..10.
     */
    int[] m_form = new int[5];
    /**
     * Day numbers of the last negotiation and transfer. p_CheckAgentAndTrainer waits 56 days after
     * a negotiation before the agent hints again.
     */
    int m_donetraining,m_lastenergycheck,m_tipcount,m_lastnegotiations,m_lasttransferdate;
    /**
     * Amount paid by each of the ten sponsor slots, where 0 means empty. The slot index is also
     * the sponsor's identity for names and offers.
     */
    int[] m_sponsors = new int[10];
    /**
     * Day number on which each achievement was first earned, at index achievement number minus 1.
     * A value of 0 means not earned.
     */
    int[] m_achievements = new int[100];
    int[] m_stylenews = new int[30];
    /**
     * Career-wide form history, with the same shifting layout as m_form. Its values are clamped to
     * 0..100 on load.
     */
    int[] m_careerform = new int[5];
    int m_intChances,m_intRuns,m_intSixes,m_intFours,m_intWickets,m_intCatches,m_intStarMan;
    float m_intTotalRating;
    int m_intFurthest6,m_intFurthestThrow,m_intOvers;
    /**
     * National-team form history, with the same layout as m_form.
     */
    int[] m_intform = new int[5];
    float m_relationteamint,m_relationfansint;
    /**
     * Day number of the last agent hint. Hints are spaced at least 28 days apart.
     */
    int m_interviewskill,m_lastinterview,m_lastagenthint;
    /**
     * Ball choices per competition type, with defaults 1 to 4, all stored in the career line.
     */
    int m_ballLeague = 1,m_ballCup = 2,m_ballContinent = 3,m_ballInternational = 4;
    /**
     * -1 means no last match has been recorded yet.
     */
    int m_lastmatchclub = -1,m_lastmatchSixes,m_lastmatchFours;
    /**
     * The m_deplete_* dates drive skill decay. A negative value marks a skill the trainer has
     * already warned about, and p_CheckSkillDeplete uses the absolute value for timing.
     * m_lasttrained_* start at -1, which p_GetStringLastTrained shows as never.
     */
    int m_lastmatchwickets,m_lastmatchcatches,m_boundarybonus,m_wicketbonus,m_wonmajoraward,m_lasttrained_batting = -1,m_lasttrained_bowling = -1,m_lasttrained_running = -1,m_lasttrained_throwing = -1,m_lasttrained_catching = -1,m_deplete_batting,m_deplete_bowling,m_deplete_running,m_deplete_throwing,m_deplete_catching,m_retired;
    /**
     * Count of player-of-the-year trophies. The world count also unlocks achievement 88 when it
     * reaches 3.
     */
    int m_potyawards,m_worldpotyawards;
    /**
     * Promotion reference already redeemed. p_CheckPromotionFreeBux grants a promotion only when
     * the remote reference differs from it.
     */
    String m_lastpromoref = "0";
    /**
     * Id of the last old-pro bat offered, read by p_CheckOldProBat: 0 leads to the Bat_3 offer, 3
     * leads to Bat_5, and 5 ends the offers.
     */
    int m_oldprobat;
    int m_hardmode,m_casinocount,m_iapsPurchased_Boots,m_iapsPurchased_Bux,m_iapsPurchased_NRG,m_iapsPurchased_Agent,m_iapsPurchased_Trainer;
    /**
     * The *_prevlevel fields are snapshots of the purchase and casino counters taken at the last
     * star level-up, so p_GetSocialEventMap_StarRatingUp can report per-level deltas. m_captain is
     * a captaincy level from 0 to 3 that scales the captaincy sponsor boost.
     */
    int m_casinocount_prevlevel,m_iapsPurchased_Boots_prevlevel,m_iapsPurchased_Bux_prevlevel,m_iapsPurchased_NRG_prevlevel,m_iapsPurchased_Agent_prevlevel,m_iapsPurchased_Trainer_prevlevel,m_captain;

    int m_feel_good_state,m_stylish_total,m_wins_award_total,m_longest_goal_total,m_shock_result_total,m_club_transfer_total,m_newspaper_review_total,m_try_b4u_buy_boots,m_try_b4u_buy_nrg,m_try_b4u_buy_trainer,m_try_b4u_buy_agent,m_no_boots_matches;

    /**
     * Last five match ratings, newest first. -1.0 marks an empty position until five ratings have
     * been set.
     */
    float[] m_lastFiveRatings = {-1.0f, -1.0f, -1.0f, -1.0f, -1.0f};
    /**
     * Reset to 0 by p_MatchRecovery after each match.
     */
    int m_trainingattempts;

    static int m_opLastSaveSlot; // the last save slot that was used
    /**
     * One-off prompt flags, where 1 means the prompt is still to be shown. All are stored in the
     * career line.
     */
    int m_firstDilemma = 1;
    int m_showTTwentyHelp = 1;
    int m_showCommentaryPrompt = 1;

    // IPL cache
    int m_iplCacheClubid=-1;
    /**
     * Contract and relationship values kept under the IPL cache names. -1 means nothing is stored,
     * and every one of them is saved and loaded with the career.
     */
    int m_iplCacheWage=-1;
    int m_iplCacheBoundaryBonus=-1;
    int m_iplCacheWicketBonus=-1;
    int m_iplCacheLastTransferDate=-1;
    int m_iplCacheLastNegotiations=-1;
    int m_iplCacheDebut=-1;
    float m_iplCacheRelationBoss=-1;
    float m_iplCacheRelationTeam=-1;
    float m_iplCacheRelationFans=-1;
    int m_iplCacheCaptain=0;
    /**
     * Defaults to neutral form 5 in all five positions.
     */
    int [] m_iplCacheForm = {5,5,5,5,5};
    /**
     * Stored in the career line, where 1 means the contract tip is still to be shown.
     */
    int m_showContractTip = 1;
    int m_nextSponsorOfferApp = 10;     // New Sponsor offer tip code
    int m_lastBuyAgentTrainerTip = -1;  // Buy Agent or Trainer from the store tip code

    // Reactive ad cooldowns
    int m_skillReactiveAdCooldown_matches = 0;
    /**
     * Matches left on each reactive-ad cooldown, used when that activity's cooldown type is not
     * minutes. p_DepleteReactiveAdCooldowns lowers each one by 1 per call, down to 0.
     */
    int m_relationReactiveAdCooldown_matches = 0;
    int m_casinoReactiveAdCooldown_matches = 0;
    int m_practiceReactiveAdCooldown_matches = 0;
    int m_matchReactiveAdCooldown_matches = 0;

    /**
     * Real-time counterparts of the match cooldowns, used when the cooldown type is minutes. When
     * they are null, the save, start and check code creates an empty timeout on demand.
     */
    c_TimeOut m_skillReactiveAdCooldown_realTime = null;
    c_TimeOut m_relationReactiveAdCooldown_realTime = null;
    c_TimeOut m_casinoReactiveAdCooldown_realTime = null;
    c_TimeOut m_practiceReactiveAdCooldown_realTime = null;
    c_TimeOut m_matchReactiveAdCooldown_realTime = null;

    // IPL Hint Cache
    String m_iplcacheLeagueData="";
    /**
     * Nation id paired with the cached league text, where -1 means none.
     */
    int m_iplCacheNationId=-1;

    /**
     * Match-review flags, stored as 1 or 0 in the career line.
     */
    boolean m_matchReviewBuxAwarded = false;
    boolean m_matchReviewAgentAdWatched = false;

    /**
     * Defaults to true for a new player, and its state is stored in the career line.
     */
    boolean m_forgiveFirstNegotiateFail = true;

    /**
     * Set to 6 by p_SetEnergyBoostTweaksForActivity when an energy rewarded ad is offered, and
     * reset to 0 otherwise and on every load and creation.
     */
    int m_rewardedAdSelection = 0;

	static int m_arcaderecord;   // Arcade high score
	/**
	 * Sound setting: 0 mutes, 1 plays at full volume and 2 at half. m_LoadGlobalData applies it to
	 * the audio manager.
	 */
	static int m_opVolume;
	static int m_opDistance;
	/**
	 * Language index. It is also pushed into the Menu Language tweak and passed to
	 * c_TScreen_Language.m_SetLanguage.
	 */
	static int m_opLanguage;	
	static int m_opReview;
	static int m_opBuyPack1;
	
	static int m_skipMatches;
	
	/**
	 * Day number at the moment the career was loaded.
	 */
	int m_datewhenloaded;
    /**
     * m_LoadCareer and m_Create set it to true; an agent hint in p_CheckAgentAndTrainer sets it
     * back to false.
     */
    boolean m_try_b4u_buy_allow = false;

    // General

    int m_tempStarMan,m_bribed;

    // News

    String m_headline = "",m_headlineresult = "",m_headlineTwitter = "",m_headlineresultTwitter = "";
    /**
     * Outcome and fixture of the match chosen for news. p_PlayMatches clears both before each
     * match.
     */
    int m_newsworthyMatchOutcome;
    c_TFixture m_newsworthyFixture;
    /**
     * m_feel_good_show is set to 9 by the style news in p_CheckNewsStyle, together with the
     * frequency and cumulative settings copied from remote parameters.
     */
    int m_feel_good_show,m_tempShowFreq,m_tempShowCumulative,m_newsworthyChanceType;
    String m_temptwittermessage = "",m_tempfacebookmessage = "";

    // Casino

    int m_caughtgambling;
    /**
     * Limits the trainer warning to once per match cycle. p_CheckAgentAndTrainer sets it, and
     * p_MatchRecovery clears it.
     */
    boolean m_donetrainerwarning;

    // Selection Status

    int m_selectionstatus;

    /**
     * Defaults to true.
     */
    boolean m_saveOnQuit = true;
    /**
     * 0 means the player starts the match. The substitute cases in p_PlayMatches set a random
     * value from 46 to 65.
     */
    int m_subtime;
    /**
     * True for a new career. A tired debutant is topped up to full energy instead of being
     * dropped, and no bribe is offered during the debut.
     */
    boolean m_debut;
    /**
     * Bribe offered in p_PlayMatches, equal to five weekly wages.
     */
    int m_bribeamount;
    /**
     * Per-match tallies cleared by p_ResetMatchStats.
     */
    int m_tempApps,m_tempChances,m_tempSixes,m_tempFours,m_tempHattricks,m_tempPasses,m_tempWickets,m_tempCatches,m_tempIntercepts,m_tempDribbles,m_tempShotChances,m_tempShotsOnTarget;
    float m_tempFurthestGoal,m_tempFurthestPass;
    /**
     * Workrate and focus both reset to 2 before each match. m_workratetally holds three counters
     * cleared at the same time.
     */
    int m_workrate = 2;
    int m_focus = 2;
    int[] m_workratetally = new int[3];
    int m_tempOversBowled,m_tempFeelGoods,m_internationalnotpickedmsg;
    /**
     * 0 means the pre-match news for the coming fixture has not been shown yet. p_PlayMatches
     * clears it, and p_Play2 sets it once a message is shown.
     */
    int m_newsdone = 1;
    int m_headlineAbout;
    /**
     * Defaults to true.
     */
    boolean m_doneenergyboostcheck = true;
    int m_dodribbling = 1;
    /**
     * PracticeBat tweak, fetched once and kept. A value of 0 or more overrides the bat in use.
     */
    c_TweakValueFloat m_twk_practiceBat;
    /**
     * Cleared at each new season. p_CheckEnergyAndPlayMatch sets it when the trial limit message
     * is shown.
     */
    boolean m_donetrialmodemessage;
    boolean m_endOfSeasonDepleteRels = true;
    /**
     * -1 means not counting. p_Bet increases the casino counter only while it is above -1.
     */
    int m_teammatesshoppingcount = -1;
    int m_tempFurthest6,m_tempFurthestThrow;
    boolean m_tempBatExpired;
    /**
     * Id of the bat that just ran out, or -1. p_UseBat fills these three fields for the post-match
     * display.
     */
    int m_tempBatExpiredId = -1;
    String m_tempBatName = "";
    int m_teammatescasinobetcount = -1;
    int m_teammatescasino,m_betcount,m_tempLastFixtureLevel,m_ballOffscreenCount;

    // ==========================
    //    CLASS METHODS
    // ==========================

    public static int m_LoadGlobalData(String datastring) {
        // Index of the next field to read. Every successful read advances it by exactly one.
        int count=0;
        // Kept from before parsing so a language change can be detected at the end.
        int langold = m_opLanguage;
        String[] thedata = bb_std_lang.split(datastring,",");

        if(bb_std_lang.length(thedata)>count) {
            m_arcaderecord = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }
        if(bb_std_lang.length(thedata)>count) {
            m_donetutorial = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }

        if(bb_std_lang.length(thedata)>count) {
            // The career-mode and pitch-pack purchase flags belong to GameGlobals, but they are
            // carried in this record.
            GameGlobals.g_gIAP_CareerMode = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }
        if(bb_std_lang.length(thedata)>count) {
            GameGlobals.g_gIAP_PitchPack = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }
        if(bb_std_lang.length(thedata)>count) {
            m_opVolume = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }
        if(bb_std_lang.length(thedata)>count) {
            m_opLanguage = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }
        if(bb_std_lang.length(thedata)>count) {
            m_opDistance = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }
        if(bb_std_lang.length(thedata)>count) {
            m_opReview = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }
        if(bb_std_lang.length(thedata)>count) {
            m_opBuyPack1 = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }
        if(bb_std_lang.length(thedata)>count) {
            m_opLastSaveSlot = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }
        if(bb_std_lang.length(thedata)>count) {
            GameGlobals.g_gIAP_UserBallsSpecialEffect = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }
        if(bb_std_lang.length(thedata)>count) {
            m_doneloseskillsmsg = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }
		
		if(bb_std_lang.length(thedata)>count) {
		  m_hardmodeunlocked = Integer.parseInt(thedata[count].trim().trim());
		  count += 1;
		}


        if(bb_std_lang.length(thedata)>count) {
            m_facebookLikeRequests = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }

        if(bb_std_lang.length(thedata)>count) {
            m_sessionNumber = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }

        //Energy Recharged Messages
        if(bb_std_lang.length(thedata)>count) {
            m_doneenergyrechargemsg = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }

        if(bb_std_lang.length(thedata)>count) {
            // Kept as raw trimmed text rather than a number. m_GetGlobalData writes it back
            // unchanged, and p_CheckEnergyAndPlayMatch compares it with "NO".
            GameGlobals.g_fuseparam_changeprolicensetoremoveads = thedata[count].trim();
            count += 1;
        }

        if(bb_std_lang.length(thedata)>count) {
            m_networkAutoSignIn = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }

        if(bb_std_lang.length(thedata)>count) {
            c_FlurryTracking.m_flurryFTUEFunnelState = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }

        if(bb_std_lang.length(thedata)>count) {
            c_FlurryTracking.m_flurryGPFunnelState = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }

        if(bb_std_lang.length(thedata)>count) {
            c_FlurryTracking.m_totalIAPMade = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }

        if(bb_std_lang.length(thedata)>count) {
            c_FlurryTracking.m_totalCareersStarted = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }

        if(bb_std_lang.length(thedata)>count) {
            c_FlurryTracking.m_totalPlayTime = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }

        // The install date is one field of numbers, each followed by ':'. For example, {1,2,3} is
        // stored as "1:2:3:". The array is sized one shorter than the split pieces, which drops
        // the text after the final ':'.
        if(bb_std_lang.length(thedata)>count) {
            String datetimestr = thedata[count];
            String[] datetimedata = bb_std_lang.split(datetimestr,":");

            c_FlurryTracking.m_installDateTime = new int[bb_std_lang.length(datetimedata)-1];
            for(int i=0;i<=bb_std_lang.length(c_FlurryTracking.m_installDateTime)-1;i = i + 1) {
                c_FlurryTracking.m_installDateTime[i] = Integer.parseInt(datetimedata[i].trim().trim());
            }
        }else{
            // With no date field present, the install date becomes the current date from
            // g_GetDate2.
            c_FlurryTracking.m_installDateTime = bb_app.g_GetDate2();
        }
        // Advances past the date position in both branches, so the fields after it stay aligned.
        count += 1;
        if(bb_std_lang.length(thedata)>count) {
            c_FlurryTracking.m_totalStarmanAwards = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }

        if(bb_std_lang.length(thedata)>count) {
            c_FlurryTracking.m_totalMatchesAllCareers = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }

        if(bb_std_lang.length(thedata)>count) {
            // Match speed is stored as float text and goes straight into the Match MatchSpeed
            // tweak.
            c_TweakValueFloat.m_Set("Match","MatchSpeed",(float)Float.parseFloat(thedata[count].trim().trim()));
            count += 1;
        }

        if(bb_std_lang.length(thedata)>count) {
            m_maximiseCommentary = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }
        
        // Skip four fields that are no longer read
        count+=4;

        if(bb_std_lang.length(thedata)>count) {
            c_FlurryTracking.m_totalWicketsAllCareers = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }
		
		if(bb_std_lang.length(thedata)>count) {
            m_trainerRewardedAdMatchDelay = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
		}
		
        if(bb_std_lang.length(thedata)>count) {
            // Stored as 1 or 0; any non-zero value reads as true.
            c_Cloud.m_mustFinishUpdating = (Integer.parseInt(thedata[count].trim().trim()) !=0);
            count += 1;
        }

        // Values other than 0, 1 and 2 leave the audio manager unchanged.
        if(c_TPlayer.m_opVolume == 0) {
            c_AudioManager.m_Get().p_Disable();
        } else if(c_TPlayer.m_opVolume == 1) {
            c_AudioManager.m_Get().p_SetVolumeFactor(1.0f);
            c_AudioManager.m_Get().p_Enable();
        } else if(c_TPlayer.m_opVolume == 2) {
            c_AudioManager.m_Get().p_SetVolumeFactor(0.5f);
            c_AudioManager.m_Get().p_Enable();
        }

        bb_std_lang. print(" --- Languages! "+String.valueOf(c_TPlayer.m_opLanguage)+" , "+String.valueOf(langold));
        // The Menu Language tweak is refreshed on every load, but localised screens are reset only
        // when the value differs from the one held before parsing.
        c_TweakValueFloat.m_Set("Menu","Language",(float)c_TPlayer.m_opLanguage);
        if(langold!=c_TPlayer.m_opLanguage){
            bb_std_lang. print(" --- Different language!");
            c_TScreen_Language.m_ResetScreens();
        }
        // Resubmits the arcade record on every load; repeated submissions send the same value.
        c_Kongregate.m_SubmitStat("ARCADESCORE_1",c_TPlayer.m_arcaderecord);
        c_ConsentManager.m_DebugPrintTweaks("LOAD");
        return 0;
    }

	// Builds the comma-separated global save record
	public static String m_GetGlobalData() {
		String ret;

		// This field order is the contract with m_LoadGlobalData. Inserting or moving a field
		// shifts every later index there, so new values belong at the end of both methods.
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

		// Each date element is followed by ':', so a three-number date produces "1:2:3:"-style
		// text that m_LoadGlobalData reads back as three numbers.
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

		// The debug panel string is placed directly in front, with no separator before the first
		// load string.
		return c_DebugPanel.m_SaveString() + stack.p_Join(";");
	}

	/**
	 * Persists the whole array in one call to g_SaveState. Even a single-slot save rewrites the
	 * global record and all other slots from memory.
	 */
	public static int m_SaveTheLoadString() {
		bb_various.g_Applog("SaveTheLoadString");
		bb_app.g_SaveState(c_TPlayer.m_GetCompleteLoadString());
		
		return 0;
	}
	
	/**
	 * Refreshes entry 0 only. Career entries are written exactly as they stand in memory.
	 */
	public static int m_SaveGlobalData() {
		bb_std_lang.print("SaveGlobalData - opLastSaveSlot " + c_TPlayer.m_opLastSaveSlot);

		c_GameEngine.m_loadstring[0] = c_TPlayer.m_GetGlobalData();
		m_SaveTheLoadString();
	
		return 0;
	}
	
	/**
	 * True only for a player with a club object. Arcade and tutorial players are created without
	 * one, so they count as outside career mode.
	 */
	public static boolean m_IsPlayerInCareerMode() {
		return bb_.g_player != null && bb_.g_player.m_myclub != null;
	}

	/**
	 * Returns the highest agent level that still has matches left. For example, counters 0, 4 and
	 * 2 for levels 1, 2 and 3 give 3. 0 means no agent is held.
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
	 * Reads the counter of the same level p_GotAgent picks, so the two always agree.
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

	/**
	 * Trainer counterpart of p_GotAgent, with the highest positive level winning.
	 */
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
	 * Reads the counter of the level p_GotTrainer picks.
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
	 * Passing 0 means use the player's own rating. The level is the number of hundreds plus one,
	 * so 345 gives 4 and 99 gives 1. A rating of exactly 0 can never be measured this way, because
	 * 0 is the use-own-rating signal.
	 */
	public final int p_GetStarLevel(int t_rating)  {
		if (t_rating == 0)
			t_rating = this.m_starrating;
		return t_rating / 100 + 1;
	}

	/**
	 * Career year 1 is age 18, and each game year adds one.
	 */
	public final int p_GetAge() {
		return this.m_date.p_GetYear() + 17;
	}

	/**
	 * Adds t_e and clamps to 0..100; for example, 90 plus 25 gives 100. It then refreshes the
	 * main-menu energy bar from the global player's energy, so the bar reflects that player and
	 * not necessarily this instance.
	 */
	public final int p_UpdateEnergy(float t_e) {
		this.m_energy = bb_various.g_ValidateMinMaxFloat(this.m_energy + t_e, 0.0f, 100.0f);
		c_TScreen_GameMenu.m_prg_Energy.p_SetPercent(bb_.g_player.m_energy, false, 0f);
		return 0;
	}

	/**
	 * Progress within the current star level, the remainder after the hundreds. For example, 345
	 * gives 45, which the menu shows as a percentage.
	 */
	public final float p_GetStarRating() {
		return this.m_starrating % 100;
	}

	/**
	 * A national boss relationship below 50 removes national fixtures in p_GetNextFixture and
	 * gives selection status 11 in p_UpdateSelectionStatus.
	 */
	public final boolean p_InternationalBossRelationshipTooLow() {
		return this.m_relationbossint < 50;
	}

	/**
	 * Nation id 199 is the value m_EnterAcademy assigns.
	 */
	public final boolean p_InAcademy() {
		return this.m_nationid == 199;
	}

	/**
	 * Chooses the next club or national fixture. t_onlyPlayable drops national fixtures the player
	 * cannot be picked for. Returns null when the player has no club.
	 */
	public final c_TFixture p_GetNextFixture(boolean t_onlyPlayable) {
		c_TFixture fix1, fix2;
	
		if (this.m_myclub == null)
			return null;
	
		// Both lookups run whenever a club is set, so m_mynation must be set as well.
		fix1 = this.m_myclub.p_GetNextFixture2(0);
		fix2 = this.m_mynation.p_GetNextFixture2(0);

		// The national fixture is dropped only when the national boss relation is too low and
		// either there is no club fixture or the player is in the academy.
		if (t_onlyPlayable && this.p_InternationalBossRelationshipTooLow() && (fix1 == null || this.p_InAcademy()))
			fix2 = null;
	
		// From the sixth career appearance on, the fixture with the earlier day number is
		// returned. Equal days go to the national fixture because the comparison is strict.
		if (this.m_careerApps > 5 && fix1 != null && fix2 != null) {
			if (fix1.m_sdate < fix2.m_sdate)
				return fix1;
			else
				return fix2;
		}
		else {
			// Otherwise the club fixture wins. A national fixture on its own counts only if it
			// falls in the current game year; a fixture dated next year gives null instead.
			if (fix1 != null)
				return fix1;
			else if (fix2 != null && fix2.p_GetDate().p_GetYear() == bb_.g_player.m_date.p_GetYear())
				return fix2;
			else
				return null;
		}
	}

	/**
	 * Starts a new store cooldown, passing the remote hours setting as the fourth duration
	 * argument. Any running cooldown is replaced.
	 */
	public static void m_StartStoreRewardedAdTimeout() {
		c_TPlayer.m_storeRewardedAdTimeout = new c_TimeOut().m_TimeOut_new(0, 0, 0, bb_.g_fuseparam_rewarded_ad_store_timeout_hours, 0, 0, 0);
	}

	/**
	 * Starts a new post-match cooldown in the same way, with the post-match hours setting.
	 */
	public static void m_StartpostMatchRewardedAdTimeout() {
		c_TPlayer.m_postMatchRewardedAdTimeout = new c_TimeOut().m_TimeOut_new(0, 0, 0, bb_.g_fuseparam_rewarded_ad_post_match_timeout_hours, 0, 0, 0);
	}

	// Builds the comma-separated save line; empty when no career has started yet.
	public	final	String				p_GetPlayerData(){
		bb_various.g_Applog("Save:PlayerData");
		// A club id of 0 marks arcade and tutorial players, who have no career to save; the empty
		// string leaves their slot line blank.
		if(m_date!=null && m_clubid!=0){
			c_StringStack	stack = new c_StringStack().m_StringStack_new2();
			// Field order must match m_LoadCareer index by index. The first 39 values are read at
			// fixed positions 0 to 38 with no length checks, so they can never be removed or
			// reordered.
			stack.p_Push25(String.valueOf(m_date.m_sdate));
			stack.p_Push25(String.valueOf(m_clubnationid));
			stack.p_Push25(String.valueOf(m_clubid));
			// Names are written raw, so a name containing ',' would split into extra fields when
			// loaded.
			stack.p_Push25(m_fullname);
			stack.p_Push25(m_shortname);
			stack.p_Push25(String.valueOf(m_relationboss));
			stack.p_Push25(String.valueOf(m_relationteam));
			stack.p_Push25(String.valueOf(m_relationfans));
			stack.p_Push25(String.valueOf(m_relationfriends));
			stack.p_Push25(String.valueOf(m_relationgirlfriend));
			stack.p_Push25(String.valueOf(m_relationsponsors));
			stack.p_Push25(String.valueOf(m_lastspendtimefriends));
			stack.p_Push25(String.valueOf(m_lastspendtimegirlfriend));
			stack.p_Push25(String.valueOf(m_careerApps));
			stack.p_Push25(String.valueOf(m_careerChances));
			stack.p_Push25(String.valueOf(m_careerRuns));
			stack.p_Push25(String.valueOf(m_careerSixes));
			stack.p_Push25(String.valueOf(m_careerFours));
			stack.p_Push25(String.valueOf(m_careerWickets));
			stack.p_Push25(String.valueOf(m_careerCatches));
			stack.p_Push25(String.valueOf(m_careerStarMan));
			stack.p_Push25(String.valueOf(m_careerTotalRating));
			stack.p_Push25(String.valueOf(m_careerFurthest6));
			stack.p_Push25(String.valueOf(m_careerFurthestThrow));
			stack.p_Push25(String.valueOf(m_careerOvers));
			stack.p_Push25(String.valueOf(m_seasonApps));
			stack.p_Push25(String.valueOf(m_seasonChances));
			stack.p_Push25(String.valueOf(m_seasonRuns));
			stack.p_Push25(String.valueOf(m_seasonSixes));
			stack.p_Push25(String.valueOf(m_seasonFours));
			stack.p_Push25(String.valueOf(m_seasonWickets));
			stack.p_Push25(String.valueOf(m_seasonCatches));
			stack.p_Push25(String.valueOf(m_seasonStarMan));
			stack.p_Push25(String.valueOf(m_seasonTotalRating));
			stack.p_Push25(String.valueOf(m_seasonFurthest6));
			stack.p_Push25(String.valueOf(m_seasonFurthestThrow));
			stack.p_Push25(String.valueOf(m_seasonOvers));
			stack.p_Push25(String.valueOf(m_wage));
			stack.p_Push25(String.valueOf(m_bank));
			// Items, vehicles and properties 0 to 9 are interleaved here, three per slot. Slots 10
			// to 49 come much later, after the gender field, in the same interleaved order.
			for(int i=0;i<=9;i=i+1){
				stack.p_Push25(String.valueOf(m_items[i]));
				stack.p_Push25(String.valueOf(m_vehicles[i]));
				stack.p_Push25(String.valueOf(m_properties[i]));
			}
			stack.p_Push25(m_skincol);
			stack.p_Push25(String.valueOf(m_starrating));
			stack.p_Push25(String.valueOf(m_spenttime));
			stack.p_Push25(String.valueOf(m_gambling));
			stack.p_Push25(String.valueOf(m_energy));
			// Five values per training slot, 500 in all, interleaved by slot rather than grouped
			// by skill. The loader uses the same interleaving.
			for(int i=0;i<=99;i=i+1){
				stack.p_Push25(String.valueOf(m_bat_training[i]));
				stack.p_Push25(String.valueOf(m_bowl_training[i]));
				stack.p_Push25(String.valueOf(m_run_training[i]));
				stack.p_Push25(String.valueOf(m_throw_training[i]));
				stack.p_Push25(String.valueOf(m_catch_training[i]));
			}
			stack.p_Push25(String.valueOf(m_form[0]));
			stack.p_Push25(String.valueOf(m_form[1]));
			stack.p_Push25(String.valueOf(m_form[2]));
			stack.p_Push25(String.valueOf(m_form[3]));
			stack.p_Push25(String.valueOf(m_form[4]));
			stack.p_Push25(String.valueOf(m_donetraining));
			stack.p_Push25(String.valueOf(m_lastenergycheck));
			stack.p_Push25(String.valueOf(m_tipcount));
			stack.p_Push25(String.valueOf(m_batid));
			stack.p_Push25(String.valueOf(m_batuses));
			stack.p_Push25(String.valueOf(m_lastnegotiations));
			stack.p_Push25(String.valueOf(m_lasttransferdate));
			for(int i=0;i<=9;i=i+1){
				stack.p_Push25(String.valueOf(m_sponsors[i]));
			}
			for(int i=0;i<=99;i=i+1){
				stack.p_Push25(String.valueOf(m_achievements[i]));
			}
			for(int i=0;i<=9;i=i+1){
				stack.p_Push25(String.valueOf(m_nrg[i]));
			}
			for(int i=0;i<=29;i=i+1){
				stack.p_Push25(String.valueOf(m_stylenews[i]));
			}
			stack.p_Push25(String.valueOf(m_careerform[0]));
			stack.p_Push25(String.valueOf(m_careerform[1]));
			stack.p_Push25(String.valueOf(m_careerform[2]));
			stack.p_Push25(String.valueOf(m_careerform[3]));
			stack.p_Push25(String.valueOf(m_careerform[4]));
			stack.p_Push25(String.valueOf(m_nationid));
			stack.p_Push25(String.valueOf(m_intApps));
			stack.p_Push25(String.valueOf(m_intChances));
			stack.p_Push25(String.valueOf(m_intRuns));
			stack.p_Push25(String.valueOf(m_intSixes));
			stack.p_Push25(String.valueOf(m_intFours));
			stack.p_Push25(String.valueOf(m_intWickets));
			stack.p_Push25(String.valueOf(m_intCatches));
			stack.p_Push25(String.valueOf(m_intStarMan));
			stack.p_Push25(String.valueOf(m_intTotalRating));
			stack.p_Push25(String.valueOf(m_intFurthest6));
			stack.p_Push25(String.valueOf(m_intFurthestThrow));
			stack.p_Push25(String.valueOf(m_intOvers));
			stack.p_Push25(String.valueOf(m_intform[0]));
			stack.p_Push25(String.valueOf(m_intform[1]));
			stack.p_Push25(String.valueOf(m_intform[2]));
			stack.p_Push25(String.valueOf(m_intform[3]));
			stack.p_Push25(String.valueOf(m_intform[4]));
			stack.p_Push25(String.valueOf(m_relationbossint));
			stack.p_Push25(String.valueOf(m_relationteamint));
			stack.p_Push25(String.valueOf(m_relationfansint));
			stack.p_Push25(String.valueOf(m_interviewskill));
			stack.p_Push25(String.valueOf(m_lastinterview));
			// These three are sub-formats built by other classes. They must not contain ',' or
			// they would split into extra fields on load.
			stack.p_Push25(c_StatHistory.m_GetStatHistory());
			stack.p_Push25(c_TrophyLog.m_GetTrophyLog());
			stack.p_Push25(c_THorse.m_GetHorsesOwned());
			stack.p_Push25(String.valueOf(m_gender));
			for(int i=10;i<=49;i=i+1){
				stack.p_Push25(String.valueOf(m_items[i]));
				stack.p_Push25(String.valueOf(m_vehicles[i]));
				stack.p_Push25(String.valueOf(m_properties[i]));
			}
			stack.p_Push25(String.valueOf(m_iapAgent1));
			stack.p_Push25(String.valueOf(m_iapAgent2));
			stack.p_Push25(String.valueOf(m_iapAgent3));
			stack.p_Push25(String.valueOf(m_iapTrainer1));
			stack.p_Push25(String.valueOf(m_iapTrainer2));
			stack.p_Push25(String.valueOf(m_iapTrainer3));
			stack.p_Push25(String.valueOf(m_lastagenthint));
			stack.p_Push25(String.valueOf(m_ballLeague));
			stack.p_Push25(String.valueOf(m_ballCup));
			stack.p_Push25(String.valueOf(m_ballContinent));
			stack.p_Push25(String.valueOf(m_ballInternational));
			// The version text sits in the middle of the line, and m_LoadCareer reads it
			// positionally like every other field.
			stack.p_Push25(m_gameversion);
			stack.p_Push25(String.valueOf(m_lastmatchclub));
			stack.p_Push25(String.valueOf(m_lastmatchSixes));
			stack.p_Push25(String.valueOf(m_lastmatchFours));
			stack.p_Push25(String.valueOf(m_lastmatchwickets));
			stack.p_Push25(String.valueOf(m_lastmatchcatches));
			stack.p_Push25(String.valueOf(m_boundarybonus));
			stack.p_Push25(String.valueOf(m_wicketbonus));
			stack.p_Push25(String.valueOf(m_wonmajoraward));
			stack.p_Push25(String.valueOf(m_lasttrained_batting));
			stack.p_Push25(String.valueOf(m_lasttrained_bowling));
			stack.p_Push25(String.valueOf(m_lasttrained_running));
			stack.p_Push25(String.valueOf(m_lasttrained_throwing));
			stack.p_Push25(String.valueOf(m_lasttrained_catching));
			stack.p_Push25(String.valueOf(m_deplete_batting));
			stack.p_Push25(String.valueOf(m_deplete_bowling));
			stack.p_Push25(String.valueOf(m_deplete_running));
			stack.p_Push25(String.valueOf(m_deplete_throwing));
			stack.p_Push25(String.valueOf(m_deplete_catching));
			stack.p_Push25(String.valueOf(m_retired));
			stack.p_Push25(String.valueOf(m_potyawards));
			stack.p_Push25(String.valueOf(m_worldpotyawards));
			stack.p_Push25(m_lastpromoref);
			stack.p_Push25(String.valueOf(m_oldprobat));
			stack.p_Push25(String.valueOf(m_hardmode));
			stack.p_Push25(String.valueOf(m_casinocount));
			stack.p_Push25(String.valueOf(m_iapsPurchased_Boots));
			stack.p_Push25(String.valueOf(m_iapsPurchased_Bux));
			stack.p_Push25(String.valueOf(m_iapsPurchased_NRG));
			stack.p_Push25(String.valueOf(m_iapsPurchased_Agent));
			stack.p_Push25(String.valueOf(m_iapsPurchased_Trainer));
			stack.p_Push25(String.valueOf(m_casinocount_prevlevel));
			stack.p_Push25(String.valueOf(m_iapsPurchased_Boots_prevlevel));
			stack.p_Push25(String.valueOf(m_iapsPurchased_Bux_prevlevel));
			stack.p_Push25(String.valueOf(m_iapsPurchased_NRG_prevlevel));
			stack.p_Push25(String.valueOf(m_iapsPurchased_Agent_prevlevel));
			stack.p_Push25(String.valueOf(m_iapsPurchased_Trainer_prevlevel));
			// Stamps the current time into the field as it is written. p_CheckEnergyRecharge
			// measures the elapsed time from this value on the next load.
			stack.p_Push25(String.valueOf(m_savetime_millisecs=bb_various.g_GetMyMillisecs()));
			stack.p_Push25(String.valueOf(m_captain));
			stack.p_Push25(String.valueOf(m_feel_good_state));
			stack.p_Push25(String.valueOf(m_stylish_total));
			stack.p_Push25(String.valueOf(m_wins_award_total));
			stack.p_Push25(String.valueOf(m_longest_goal_total));
			stack.p_Push25(String.valueOf(m_shock_result_total));
			stack.p_Push25(String.valueOf(m_club_transfer_total));
			stack.p_Push25(String.valueOf(m_newspaper_review_total));
			stack.p_Push25(String.valueOf(m_try_b4u_buy_boots));
			stack.p_Push25(String.valueOf(m_try_b4u_buy_nrg));
			stack.p_Push25(String.valueOf(m_try_b4u_buy_trainer));
			stack.p_Push25(String.valueOf(m_try_b4u_buy_agent));
			stack.p_Push25(String.valueOf(m_no_boots_matches));
			stack.p_Push25(String.valueOf(m_careerPremium));
			// The five ratings are read back only as one group, so all five must always be
			// written.
			for(int i=0;i<=4;i=i+1){
				stack.p_Push25(String.valueOf(m_lastFiveRatings[i]));
			}
			stack.p_Push25(String.valueOf(m_trainingattempts));
			stack.p_Push25(String.valueOf(m_firstDilemma));
			stack.p_Push25(String.valueOf(m_showTTwentyHelp));
			stack.p_Push25(String.valueOf(m_showCommentaryPrompt));
			// m_casinocount is written a second time here. m_LoadCareer reads this later position
			// into the same field, so both copies have to stay.
			stack.p_Push25(String.valueOf(m_casinocount));
			stack.p_Push25(String.valueOf(m_iplCacheClubid));
			stack.p_Push25(String.valueOf(m_iplCacheWage));
			stack.p_Push25(String.valueOf(m_iplCacheBoundaryBonus));
			stack.p_Push25(String.valueOf(m_iplCacheWicketBonus));
			stack.p_Push25(String.valueOf(m_iplCacheLastTransferDate));
			stack.p_Push25(String.valueOf(m_iplCacheLastNegotiations));
			stack.p_Push25(String.valueOf(m_iplCacheDebut));
			stack.p_Push25(String.valueOf(m_iplCacheRelationBoss));
			stack.p_Push25(String.valueOf(m_iplCacheRelationTeam));
			stack.p_Push25(String.valueOf(m_iplCacheRelationFans));
			stack.p_Push25(String.valueOf(m_iplCacheCaptain));
			stack.p_Push25(String.valueOf(m_iplCacheForm[0]));
			stack.p_Push25(String.valueOf(m_iplCacheForm[1]));
			stack.p_Push25(String.valueOf(m_iplCacheForm[2]));
			stack.p_Push25(String.valueOf(m_iplCacheForm[3]));
			stack.p_Push25(String.valueOf(m_iplCacheForm[4]));
			// A GameGlobals counter also travels in the career line.
			stack.p_Push25(String.valueOf(GameGlobals.g_matchesUntilNextFakeAd));
			stack.p_Push25(String.valueOf(m_showContractTip));
			stack.p_Push25(String.valueOf(m_nextSponsorOfferApp));
			stack.p_Push25(String.valueOf(m_lastBuyAgentTrainerTip));
			stack.p_Push25(String.valueOf(GameGlobals.g_player.m_skillReactiveAdCooldown_matches));
			stack.p_Push25(String.valueOf(GameGlobals.g_player.m_relationReactiveAdCooldown_matches));
			stack.p_Push25(String.valueOf(GameGlobals.g_player.m_casinoReactiveAdCooldown_matches));
			stack.p_Push25(String.valueOf(GameGlobals.g_player.m_practiceReactiveAdCooldown_matches));
			stack.p_Push25(String.valueOf(GameGlobals.g_player.m_matchReactiveAdCooldown_matches));
			// Missing cooldown timers are created empty so every slot of the save line is filled
			if(GameGlobals.g_player.m_skillReactiveAdCooldown_realTime==null){
				GameGlobals.g_player.m_skillReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
			}
			stack.p_Push25(GameGlobals.g_player.m_skillReactiveAdCooldown_realTime.p_ToString2());
			if(GameGlobals.g_player.m_relationReactiveAdCooldown_realTime==null){
				GameGlobals.g_player.m_relationReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
			}
			stack.p_Push25(GameGlobals.g_player.m_relationReactiveAdCooldown_realTime.p_ToString2());
			if(GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime==null){
				GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
			}
			stack.p_Push25(GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime.p_ToString2());
			if(GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime==null){
				GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
			}
			stack.p_Push25(GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime.p_ToString2());
			if(GameGlobals.g_player.m_matchReactiveAdCooldown_realTime==null){
				GameGlobals.g_player.m_matchReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
			}
			stack.p_Push25(GameGlobals.g_player.m_matchReactiveAdCooldown_realTime.p_ToString2());
			// When no store cooldown exists, one is started here, so saving can start a cooldown
			// as a side effect.
			if(m_storeRewardedAdTimeout==null){
				m_StartStoreRewardedAdTimeout();
			}
			stack.p_Push25(m_storeRewardedAdTimeout.p_ToString2());
			// The post-match cooldown follows the same start-on-save rule.
			if(m_postMatchRewardedAdTimeout==null){
				m_StartpostMatchRewardedAdTimeout();
			}
			stack.p_Push25(m_postMatchRewardedAdTimeout.p_ToString2());
			stack.p_Push25(String.valueOf(m_agentRewardedAdMatchDelay));
			stack.p_Push25(String.valueOf(m_rewardedAdStoreDelay));
			stack.p_Push25(m_iplcacheLeagueData);
			stack.p_Push25(String.valueOf(GameGlobals.g_player.m_iplCacheNationId));
			stack.p_Push25(String.valueOf(m_agentDurationCache));
			stack.p_Push25(String.valueOf(m_agentWagePercentCache));
			stack.p_Push25(String.valueOf(m_agentBoundariesPercentCache));
			stack.p_Push25(String.valueOf(m_agentWicketsPercentCache));
			stack.p_Push25(String.valueOf(m_agentSponsorPercentCache));
			stack.p_Push25(String.valueOf(m_agentSignFeeCache));
			stack.p_Push25(String.valueOf(m_trainerDurationCache));
			stack.p_Push25(String.valueOf(m_trainerPostMatchPercentCache));
			stack.p_Push25(String.valueOf(m_trainerTrainingCostPercentCache));
			// The three booleans are written as 1 or 0, matching the != 0 reads in m_LoadCareer.
			stack.p_Push25(String.valueOf(m_matchReviewBuxAwarded ? 1 : 0));
			stack.p_Push25(String.valueOf(m_matchReviewAgentAdWatched ? 1 : 0));
			stack.p_Push25(String.valueOf(m_forgiveFirstNegotiateFail ? 1 : 0));
			// Joined with ',' into one entry, which p_QuickSave and p_SaveCareer place at
			// slot*5+1.
			return stack.p_Join(",");
		}
		return "";
	}
    /**
     * Reads the global player's nation, not this instance's, and compares it with id 299 as given.
     */
    final boolean p_IsInIPL() {
        return bb_.g_player.m_nationid == 299;
    }

    /**
     * Writes only the global record and the current slot's player line. The club and competition
     * entries keep their previous contents until the next p_SaveCareer, and storage is then
     * rewritten in full.
     */
    public final int p_QuickSave() {
        // The Menu CanSavePlayer tweak gates all saving. p_PlayToDate clears it at season end,
        // while m_LoadCareer, m_Create, p_MyMatchPlayed and p_Retire set it.
        if (c_TweakValueFloat.m_Get("Menu", "CanSavePlayer").p_Output() != 1) {
            bb_std_lang.print("NOT QUICK SAVING. Player has not been flagged as safe to save.");
            return 0;
        }
        if (m_completedTrial == false) {
            bb_std_lang.print("NOT SAVING. Not completed trial");
            return 0;
        }
        bb_std_lang.print("QuickSave opLastSaveSlot :" + String.valueOf(m_opLastSaveSlot));

        c_GameEngine.m_loadstring[0] = m_GetGlobalData();
        // For example, save slot 2 writes its player line to entry 11.
        c_GameEngine.m_loadstring[(c_GameEngine.m_saveslot * 5) + 1] = p_GetPlayerData();
        m_SaveTheLoadString();
        return 0;
    }

    /**
     * Credits energy for the time since the last save, at the remote per-day rate, then saves and
     * shows an alert. It runs once per load, from m_LoadCareer.
     */
    public final int p_CheckEnergyRecharge() {
        float energy_recharged = 0.0f;
        // A per-day rate below 1 turns the feature off.
        if (bb_.g_fuseparam_energyrecharge_perday < 1) {
            return 0;
        }
        int currsecs = bb_various.g_GetMyMillisecs();

        //recharge in proportion to the minutes passed since the last save
        if (m_savetime_millisecs != 0) {
            // A current reading at or before the saved time gives no recharge.
            if (currsecs > m_savetime_millisecs) {
                // mins_pass is the difference of the two readings divided by 60. For example, a
                // rate of 48 and 720 elapsed units gives 48 / 1440 * 720 = 24 energy.
                int mins_pass = (currsecs - m_savetime_millisecs) / 60;

                bb_std_lang.print("   Last save: " + String.valueOf(m_savetime_millisecs));
                bb_std_lang.print("Current time: " + String.valueOf(currsecs));
                bb_std_lang.print("  Mins since: " + String.valueOf(mins_pass));
                energy_recharged =
                        bb_.g_fuseparam_energyrecharge_perday / (24.0f * 60.0f) * mins_pass;

                //cap it to 100
                if (energy_recharged > 100) {
                    energy_recharged = 100;
                }
                bb_std_lang.print("Energy recharge = " + String.valueOf(energy_recharged));
                // Gains of 1 or less are ignored. Full energy blocks the gain unless debug mode is
                // on.
                if (energy_recharged > 1) {
                    if (m_energy < 100 || bb_.g_gDebugMode != 0) {
                        //start the energy message from the current energy
                        bb_tweakinterface.g_twk_BottomEnergyMessage.m_value = m_energy;
                        // p_UpdateEnergy clamps the result, so a 100-point recharge on 40 energy
                        // still ends at 100.
                        p_UpdateEnergy(energy_recharged);
                        bb_various.g_PlayMySound(bb_.g_sndSuccess, 2, 0, 1.0f);
                        c_TScreen_GameMenu.m_UpdateTitlePanel();
                        // A successful quick save stamps a new save time, so the same interval
                        // cannot be credited twice.
                        p_QuickSave();

                        // The alert shows the truncated amount, so 24.9 is shown as 24.
                        c_TQuickMessage.m_CreateAlert(bb_std_lang.replace(
                                        bb_locale.g_GetLocaleText("CMESSAGE_ENERGYRECHARGEDBY"), "$num",
                                        String.valueOf((int) (energy_recharged))), 4000,
                                "bottommessageenergy");
                    }
                }
            }
        }

        return 0;
    }

    /**
     * Reports achievement achieveno (1 to 100) to the game-center and stats services on every
     * call, then records it once. The first unlock stores the current day in
     * m_achievements[achieveno - 1], and later calls stop after the reports. Requires m_date to be
     * set; a number outside 1..100 throws an index error.
     */
    public final int p_CheckAchievement(int achieveno) {
        bb_std_lang.print(" ----- CheckAchievement: " + String.valueOf(achieveno));
        if (bb_gamecenter.g_IsPlayerAvailable()) {
            bb_gamecenter.g_SendAchievement("ACH_" + String.valueOf(achieveno), 100.0f);
        }

        c_Kongregate.m_SubmitStat("ACH_" + String.valueOf(achieveno), 1);

        // Already earned: the tweak, the alert and the network unlock are skipped, so the alert
        // appears only once.
        if (m_achievements[achieveno - 1] > 0) {
            return 0;
        }

        m_achievements[achieveno - 1] = m_date.m_sdate;
        c_TweakValueFloat.m_Get("Achievements", String.valueOf(achieveno)).m_value = 1;

        // The icon image is loaded on first use and kept in bb_.g_imgAchievement.
        if (bb_.g_imgAchievement == null) {
            bb_.g_imgAchievement =
                    bb_various.g_LoadMyImage2("Images/Icons/Star_Tick.png", 1, c_Image.m_DefaultFlags, false);
        }
        c_TQuickMessage.m_CreateAlert(
                bb_locale.g_GetLocaleText("CACHIEVEMENTCRICKET_" + String.valueOf(achieveno)), 3000,
                "bottommessageachievement");
        // The network unlock looks up the platform id by achievement number in c_Achievements.
        bb_.g_network.p_unlockAchievement(
                c_Achievements.m_googlePlayAchievements.p_Get3(achieveno));
        return 0;
    }

    /**
     * Adds inc to the bank with a floor of 0, reports income or spending for analytics, refreshes
     * the casino and menu title panels, and checks achievement 61 above 100000. For example, bank
     * 40 with inc -100 leaves 0, while the spent event still reports 100.
     */
    public final int p_UpdateBank(int inc) {
        m_bank += inc;
        if (m_bank < 0) {
            m_bank = 0;
        }
        if (inc > 0) {
            // When m_eventTracked is set, this one event is not sent and the flag is cleared. A
            // caller that already reported the transaction therefore sets the flag before calling.
            if (c_SocialHub.m_Instance2().m_Flurry.m_eventTracked) {
                c_SocialHub.m_Instance2().m_Flurry.m_eventTracked = false;
            } else {
                c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(inc, "UNKNOWN", false);
            }
        } else if (inc < 0) {
            if (c_SocialHub.m_Instance2().m_Flurry.m_eventTracked) {
                c_SocialHub.m_Instance2().m_Flurry.m_eventTracked = false;
            } else {
                c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(0 - inc, "UNKNOWN", false);
            }
        }
        c_TScreen_Casino.m_UpdateTitlePanel();
        c_TScreen_GameMenu.m_UpdateTitlePanel();
        // The achievement check runs on every call once the balance exceeds 100000, and
        // p_CheckAchievement's earned test keeps it to one unlock.
        if (m_bank > 100000) {
            p_CheckAchievement(61);
        }
        return 0;
    }

    /**
     * Returns the first can kind from 0 to 4 that is in stock, checked in index order, or -1 when
     * none is. p_NotEnoughEnergy sends the player to the shop on -1 and to the upsell otherwise.
     */
    public final int p_GetNextAvailableNRG() {
        if (m_nrg[0] > 0) {
            return 0;
        }
        if (m_nrg[1] > 0) {
            return 1;
        }
        if (m_nrg[2] > 0) {
            return 2;
        }
        if (m_nrg[3] > 0) {
            return 3;
        }
        if (m_nrg[4] > 0) {
            return 4;
        }
        return -1;
    }

    /**
     * Grants a remote promotion once per promo reference. When m_lastpromoref differs from the
     * current reference, a positive bux amount is granted in preference to a positive NRG amount,
     * and only one is granted per call. The reference is stored and a quick save made only when
     * something was granted, so a promotion with neither amount stays pending.
     */
    public final boolean p_CheckPromotionFreeBux() {
        if (m_lastpromoref.compareTo(bb_.g_fuseparam_promo_ref) == 0) {
            return false;
        }
        if (bb_.g_fuseparam_promo_freebux > 0) {
            c_TQuickMessage.m_CreateAlert(bb_std_lang.replace(
                            bb_locale.g_GetLocaleText("CMESSAGE_PROMO_BUX"), "$num",
                            String.valueOf(bb_.g_fuseparam_promo_freebux)), 4000,
                    "bottommessagecash");
            // Bux are granted at ten times the remote number, so 5 gives 50.
            c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(bb_.g_fuseparam_promo_freebux * 10,
                    "Giveaway", true);

            p_UpdateBank(bb_.g_fuseparam_promo_freebux * 10);
            bb_various.g_PlayMySound(bb_.g_sndCashIn, 2, 0, 1.0f);

            c_TScreen_GameMenu.m_UpdateTitlePanel();
            m_lastpromoref = bb_.g_fuseparam_promo_ref;
            p_QuickSave();
            return true;
        }
        if (bb_.g_fuseparam_promo_freenrg > 0) {
            c_TQuickMessage.m_CreateAlert(bb_std_lang.replace(
                            bb_locale.g_GetLocaleText("CMESSAGE_PROMO_NRG"), "$num",
                            String.valueOf(bb_.g_fuseparam_promo_freenrg)), 4000,
                    "bottommessageenergypromo");
            // Free cans go into kind 0 of the global player's stock.
            bb_.g_player.m_nrg[0] += bb_.g_fuseparam_promo_freenrg;

            c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan(bb_.g_fuseparam_promo_freenrg,
                    "Giveaway");
            bb_various.g_PlayMySound(bb_.g_sndSuccess, 2, 0, 1.0f);

            c_TScreen_GameMenu.m_UpdateMainNRG();

            m_lastpromoref = bb_.g_fuseparam_promo_ref;
            p_QuickSave();
            return true;
        }
        return false;
    }

    /**
     * Logs the creation and clears the rewarded-ad selection. Every other field keeps its declared
     * default.
     */
    public final c_TPlayer m_TPlayer_new() {
        bb_std_lang.print("NEW PLAYER");
        m_rewardedAdSelection = 0;
        return this;
    }

    /**
     * Levels outside 1..3 give 0. For the level currently held, the value cached at load is
     * returned, so a running contract does not follow later remote changes. Any other level, or
     * forceTweak, reads the AgentsFuse tweak named from the level, for example Agent2Duration.
     */
    public final int p_GetAgentContractPeriod(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        if (p_GotAgent() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("AgentsFuse", "Agent" + String.valueOf(id) + "Duration").p_Output();
        }
        return m_agentDurationCache;
    }

    /**
     * Same cache-or-tweak rule as p_GetAgentContractPeriod, using the WagePercent tweak and
     * m_agentWagePercentCache.
     */
    public final int p_GetAgentPercentWage(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        if (p_GotAgent() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("AgentsFuse", "Agent" + String.valueOf(id) + "WagePercent").p_Output();
        }
        return m_agentWagePercentCache;
    }

    /**
     * Same cache-or-tweak rule, using the BoundariesPercent tweak and
     * m_agentBoundariesPercentCache.
     */
    public final int p_GetAgentPercentBoundaries(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        if (p_GotAgent() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("AgentsFuse", "Agent" + String.valueOf(id) + "BoundariesPercent").p_Output();
        }
        return m_agentBoundariesPercentCache;
    }

    /**
     * Same cache-or-tweak rule, using the WicketsPercent tweak and m_agentWicketsPercentCache.
     */
    public final int p_GetAgentPercentWickets(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        if (p_GotAgent() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("AgentsFuse", "Agent" + String.valueOf(id) + "WicketsPercent").p_Output();
        }
        return m_agentWicketsPercentCache;
    }

    /**
     * Same cache-or-tweak rule, using the SponsorPercent tweak and m_agentSponsorPercentCache.
     */
    public final int p_GetAgentPercentSponsors(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        if (p_GotAgent() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("AgentsFuse", "Agent" + String.valueOf(id) + "SponsorPercent").p_Output();
        }
        return m_agentSponsorPercentCache;
    }

    /**
     * Same cache-or-tweak rule, using the SignFee tweak and m_agentSignFeeCache.
     */
    public final int p_GetAgentSigningOnFee(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        if (p_GotAgent() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("AgentsFuse", "Agent" + String.valueOf(id) + "SignFee").p_Output();
        }
        return m_agentSignFeeCache;
    }

    /**
     * Trainer version of the cache-or-tweak rule. The held level comes from p_GotTrainer, and the
     * tweaks are read from TrainersFuse, for example Trainer1Duration.
     */
    public final int p_GetTrainerContractPeriod(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        if (p_GotTrainer() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("TrainersFuse", "Trainer" + String.valueOf(id) + "Duration").p_Output();
        }
        return m_trainerDurationCache;
    }

    /**
     * Same trainer rule, using the PostMatchPercent tweak and m_trainerPostMatchPercentCache.
     */
    public final int p_GetTrainerPostMatchBoost(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        if (p_GotTrainer() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("TrainersFuse", "Trainer" + String.valueOf(id) + "PostMatchPercent").p_Output();
        }
        return m_trainerPostMatchPercentCache;
    }

    /**
     * Same trainer rule, using the TrainingCostPercent tweak and
     * m_trainerTrainingCostPercentCache.
     */
    public final int p_GetTrainerReduceTrainingCost(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        if (p_GotTrainer() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("TrainersFuse", "Trainer" + String.valueOf(id) + "TrainingCostPercent").p_Output();
        }
        return m_trainerTrainingCostPercentCache;
    }

    /**
     * Percentage of all shop items owned. It counts owned entries across the 50 item, vehicle and
     * property slots and divides by c_TShopItem.m_CountAllItems. For example, 6 owned out of 60
     * items gives 10.
     */
    public final float p_GetLifestyle() {
        float total = 0;
        for (int i = 0; i <= 49; i++) {
            if (m_items[i] > 0) {
                total += 1;
            }
            if (m_vehicles[i] > 0) {
                total += 1;
            }
            if (m_properties[i] > 0) {
                total += 1;
            }
        }
        return (100.0f / c_TShopItem.m_CountAllItems() * total);
    }

    /**
     * Sum of the 100 batting slots, clamped to 1..100, so batting never reads 0 and never passes
     * 100.
     */
    public final int p_GetBatSkill(boolean no_tactics) {
        int total = 0;
        for (int i = 0; i <= 99; i++) {
            total += m_bat_training[i];
        }
        return bb_various.g_ValidateMinMax(total, 1, 100);
    }

    /**
     * Plain sum of the bowling slots with no clamp, unlike batting.
     */
    public final int p_GetBowlSkill() {
        int total = 0;
        for (int i = 0; i <= 99; i++) {
            total += m_bowl_training[i];
        }
        return total;
    }

    public final int p_GetCatchSkill() {
        int total = 0;
        for (int i = 0; i <= 99; i++) {
            total += m_catch_training[i];
        }
        return total;
    }

    public final int p_GetThrowSkill() {
        int total = 0;
        for (int i = 0; i <= 99; i++) {
            total += m_throw_training[i];
        }
        return total;
    }

    public final int p_GetRunSkill() {
        int total = 0;
        for (int i = 0; i <= 99; i++) {
            total += m_run_training[i];
        }
        return total;
    }

    /**
     * Sum of the five skills divided by 3, not 5. For example, five skills at 60 give 300 / 3 =
     * 100. p_GetSkills is the plain five-way average.
     */
    public final float p_GetCricketSkills() {
        float total = p_GetBatSkill(false);
        total += p_GetBowlSkill();
        total += p_GetCatchSkill();
        total += p_GetThrowSkill();
        total += p_GetRunSkill();
        total /= 3;
        return total;
    }

    /**
     * Weighted mean in which the partner counts twice over six shares. For example, boss 75, team
     * 75, fans 57, partner 0 and sponsors 0 give 207 / 6 = 34.5. Friends are not included.
     */
    public final float p_GetHappiness() {
        float total = m_relationboss;
        total += m_relationteam;
        total += m_relationfans;
        total += (m_relationgirlfriend * 2);
        total += m_relationsponsors;
        total /= 6;
        return total;
    }

    /**
     * Market value: a base of star rating, lifestyle, skills and happiness, multiplied by 20,
     * boosted by stacked factors for each hundred passed, plus career and international boundary
     * and star-man counts.
     */
    public final int p_GetValue() {
        float perc = 0;
        float factor = 20;

        //base is star rating + lifestyle + cricket skills + happiness
        perc = bb_various.g_ValidateMinMax(m_starrating, 1, 1000) + p_GetLifestyle() + p_GetCricketSkills() + p_GetHappiness();

        //apply the factor, to boost the value
        float value = perc * factor;

        //now apply the bonus percentage factors by the base value (higher base = higher reward)
        if (perc > 100) {
            // The thresholds stack, with each passed one multiplying again. For example, perc 330
            // gives 330 * 20 * 1.2^3 = 11404.8 before the counts are added. Above 900 the combined
            // factor is 1.2^8 * 1.75, about 7.52.
            value *= 1.2f;
        }
        if (perc > 200) {
            value *= 1.2f;
        }
        if (perc > 300) {
            value *= 1.2f;
        }
        if (perc > 400) {
            value *= 1.2f;
        }
        if (perc > 500) {
            value *= 1.2f;
        }
        if (perc > 600) {
            value *= 1.2f;
        }
        if (perc > 700) {
            value *= 1.2f;
        }
        if (perc > 800) {
            value *= 1.2f;
        }
        if (perc > 900) {
            value *= 1.75f;
        }

        //add the 4s and 6s to it at a 1-1 rate
        value += (m_careerSixes + m_careerFours);
        value += (m_intSixes + m_intFours);

        //add the star man awards
        value += m_careerStarMan;
        value += m_intStarMan;

        // The float is truncated, so 11404.8 plus 30 counts gives 11434.
        return (int) value;
    }

    /**
     * Checks achievements 37 to 41 for each skill at 60 or more, and 42 when all five qualify.
     * Batting is capped at 100 but can still reach 60.
     */
    public final int p_CheckSkillAchievements() {
        if (p_GetBatSkill(false) >= 60) {
            p_CheckAchievement(37);
        }
        if (p_GetBowlSkill() >= 60) {
            p_CheckAchievement(38);
        }
        if (p_GetRunSkill() >= 60) {
            p_CheckAchievement(39);
        }
        if (p_GetCatchSkill() >= 60) {
            p_CheckAchievement(40);
        }
        if (p_GetThrowSkill() >= 60) {
            p_CheckAchievement(41);
        }
        if (p_GetBatSkill(false) >= 60 && p_GetBowlSkill() >= 60 && p_GetRunSkill() >= 60 &&
                p_GetCatchSkill() >= 60 && p_GetThrowSkill() >= 60) {
            //all skills max
            p_CheckAchievement(42);
        }
        return 0;
    }

    /**
     * Submits headline stats for the current player, reruns the skill achievement checks and
     * resubmits every earned achievement. It is called on each career save and load, and repeated
     * calls resend the same values.
     */
    public final int p_KongUpdateStats() {
        c_Kongregate.m_SubmitStat("CAREERSTARRATING_1", bb_.g_player.p_GetStarLevel(0));
        c_Kongregate.m_SubmitStat("CAREER_RUNS", bb_.g_player.m_careerRuns);
        c_Kongregate.m_SubmitStat("CAREER_STARMAN", bb_.g_player.m_careerStarMan);
        // Distances are converted to yards and sent in tenths, so 8.4 yards is sent as 84.
        c_Kongregate.m_SubmitStat("CAREER_GOALDIST",
                (int) (bb_various.g_PixelsToYards(bb_.g_player.m_careerFurthest6) * 10.0f));
        c_Kongregate.m_SubmitStat("CAREER_PASSDIST",
                (int) (bb_various.g_PixelsToYards(bb_.g_player.m_careerFurthestThrow) * 10.0f));
        c_Kongregate.m_SubmitStat("CAREER_VALUE", bb_.g_player.p_GetValue());

        p_CheckSkillAchievements();

        for (int i = 0; i <= 99; i++) {
            if (m_achievements[i] > 0) {
                c_Kongregate.m_SubmitStat("ACH_" + String.valueOf(i + 1), 1);
            }
        }
        return 0;
    }

    /**
     * Counts non-empty sponsor slots out of the ten.
     */
    public final int p_CountSponsors() {
        int total = 0;
        for (int i = 0; i <= 9; i++) {
            if (m_sponsors[i] > 0) {
                total += 1;
            }
        }
        return total;
    }

    /**
     * Static, but reads the global player, so a player must exist before it is called.
     */
    public static int m_CheckLanguageGender() {
        //if the player's gender has changed, reload the language for that gender
        if (bb_.g_player.m_gender != m_currentgender) {
            c_TScreen_Language.m_SetLanguage(m_opLanguage, bb_.g_player.m_gender);
            m_currentgender = bb_.g_player.m_gender;
        }
        return 0;
    }

    /**
     * Adjusts one relationship by inc and clamps it to 1..100. The codes are 0 boss, 1 team, 2
     * fans, 3 partner, 4 sponsors, 5 friends, and 6, 7 and 8 for the national boss, team and fans.
     * Unknown codes change nothing but still run the achievement checks.
     */
    public final int p_UpdateRelationship(int rel, float inc) {
        if (rel == 0) {
            // The lower clamp is 1, not 0, so updating a relationship that sits at 0, such as code
            // 3 with no partner, lifts it to at least 1.
            m_relationboss = bb_various.g_ValidateMinMaxFloat(m_relationboss + inc, 1, 100);
        } else if (rel == 1) { //team
            m_relationteam = bb_various.g_ValidateMinMaxFloat(m_relationteam + inc, 1, 100);
        } else if (rel == 2) { //fans
            m_relationfans = bb_various.g_ValidateMinMaxFloat(m_relationfans + inc, 1, 100);
        } else if (rel == 5) { //friends
            m_relationfriends = bb_various.g_ValidateMinMaxFloat(m_relationfriends + inc, 1, 100);
        } else if (rel == 3) { //girl friend
            m_relationgirlfriend = bb_various.g_ValidateMinMaxFloat(m_relationgirlfriend + inc, 1, 100);
        } else if (rel == 4) { //sponsors
            m_relationsponsors = bb_various.g_ValidateMinMaxFloat(m_relationsponsors + inc, 1, 100);
        } else if (rel == 6) { //boss
            m_relationbossint = bb_various.g_ValidateMinMaxFloat(m_relationbossint + inc, 1, 100);
        } else if (rel == 7) { //team
            m_relationteamint = bb_various.g_ValidateMinMaxFloat(m_relationteamint + inc, 1, 100);
        } else if (rel == 8) { //fans
            m_relationfansint = bb_various.g_ValidateMinMaxFloat(m_relationfansint + inc, 1, 100);
        }

        //check achievement maxes for relationships
        if (m_relationboss == 100) {
            p_CheckAchievement(44);
        }
        if (m_relationteam == 100) {
            p_CheckAchievement(45);
        }
        if (m_relationfans == 100) {
            p_CheckAchievement(46);
        }
        if (m_relationsponsors == 100) {
            p_CheckAchievement(47);
        }
        if (m_relationgirlfriend == 100) {
            p_CheckAchievement(48);
        }

        //achievement for max happiness
        if (p_GetHappiness() == 100) {
            // Happiness equals 100 only when boss, team, fans, sponsors and the double-weighted
            // partner are all at 100.
            p_CheckAchievement(49);
        }

        return 0;
    }
	/**
	 * Returns the most recent club or national fixture already played. The later day wins, and
	 * equal days go to the national one. Requires m_myclub and m_mynation to be set.
	 */
	public final c_TFixture p_GetPrevFixture(){
		bb_std_lang.print("Looking for most recent fixture:");
		c_TFixture t_fixture=m_myclub.p_GetPrevFixture2(0);
		c_TFixture t_trix=m_mynation.p_GetPrevFixture2(0);
		if(t_fixture!=null && t_trix!=null){
			if(t_fixture.m_sdate>t_trix.m_sdate){
				bb_std_lang.print("Found club fixture: "+t_fixture.p_GetStringForSocial());
				return t_fixture;
			}else{
				return t_trix;
			}
		}else{
			if(t_fixture!=null){
				bb_std_lang.print("Found club fixture: "+t_fixture.p_GetStringForSocial());
				return t_fixture;
			}
			if(t_trix!=null){
				return t_trix;
			}
		}
		bb_std_lang.print("Couldn't find most recent fixture.");
		return null;
	}
	/**
	 * Clamps the gambling score to 0..100. For example, 98 plus 5 gives 100, and 3 minus 5 gives
	 * 0.
	 */
	public final int p_UpdateGambling(int t_g){
		bb_various.g_Applog("UpdateGambling:"+String.valueOf(t_g));
		m_gambling=bb_various.g_ValidateMinMax(m_gambling+t_g,0,100);
		return 0;
	}
	/**
	 * Builds the oldest-to-newest form text from non-zero entries joined by '-'. For example,
	 * {5,6,7,8,9} gives "5-6-7-8-9". If the text would pass 12 characters, as with two-digit
	 * values like 10-10-10-10-10, the oldest value is dropped and only four are shown.
	 */
	public final String p_GetStringForm(){
		String t_fstr="";
		if(m_form[4]>0){
			t_fstr=String.valueOf(m_form[4]);
		}
		if(m_form[3]>0){
			t_fstr=String.valueOf(m_form[3])+"-"+t_fstr;
		}
		if(m_form[2]>0){
			t_fstr=String.valueOf(m_form[2])+"-"+t_fstr;
		}
		if(m_form[1]>0){
			t_fstr=String.valueOf(m_form[1])+"-"+t_fstr;
		}
		if(m_form[0]>0){
			t_fstr=String.valueOf(m_form[0])+"-"+t_fstr;
		}
		if(t_fstr.length()>12){
			t_fstr=String.valueOf(m_form[1])+"-"+String.valueOf(m_form[2])+"-"+String.valueOf(m_form[3])+"-"+String.valueOf(m_form[4]);
		}
		return t_fstr;
	}
	/**
	 * Same layout and length rule as p_GetStringForm, over m_careerform.
	 */
	public final String p_GetStringCareerForm(){
		String t_fstr="";
		if(m_careerform[4]>0){
			t_fstr=String.valueOf(m_careerform[4]);
		}
		if(m_careerform[3]>0){
			t_fstr=String.valueOf(m_careerform[3])+"-"+t_fstr;
		}
		if(m_careerform[2]>0){
			t_fstr=String.valueOf(m_careerform[2])+"-"+t_fstr;
		}
		if(m_careerform[1]>0){
			t_fstr=String.valueOf(m_careerform[1])+"-"+t_fstr;
		}
		if(m_careerform[0]>0){
			t_fstr=String.valueOf(m_careerform[0])+"-"+t_fstr;
		}
		if(t_fstr.length()>12){
			t_fstr=String.valueOf(m_careerform[1])+"-"+String.valueOf(m_careerform[2])+"-"+String.valueOf(m_careerform[3])+"-"+String.valueOf(m_careerform[4]);
		}
		return t_fstr;
	}
	/**
	 * Same layout and length rule as p_GetStringForm, over m_intform.
	 */
	public final String p_GetStringInternationalForm(){
		String t_fstr="";
		if(m_intform[4]>0){
			t_fstr=String.valueOf(m_intform[4]);
		}
		if(m_intform[3]>0){
			t_fstr=String.valueOf(m_intform[3])+"-"+t_fstr;
		}
		if(m_intform[2]>0){
			t_fstr=String.valueOf(m_intform[2])+"-"+t_fstr;
		}
		if(m_intform[1]>0){
			t_fstr=String.valueOf(m_intform[1])+"-"+t_fstr;
		}
		if(m_intform[0]>0){
			t_fstr=String.valueOf(m_intform[0])+"-"+t_fstr;
		}
		if(t_fstr.length()>12){
			t_fstr=String.valueOf(m_intform[1])+"-"+String.valueOf(m_intform[2])+"-"+String.valueOf(m_intform[3])+"-"+String.valueOf(m_intform[4]);
		}
		return t_fstr;
	}
	/**
	 * Average of the five club form values. Below five career matches it returns a neutral 5, so a
	 * new player is not dropped for form.
	 */
	public final float p_GetForm(){
		if(m_careerApps<5){
			return 5.0f;
		}
		return ((float)(m_form[0]+m_form[1]+m_form[2]+m_form[3]+m_form[4]))/(5.0f);
	}
	/**
	 * National counterpart of p_GetForm, using international appearances for the five-match rule.
	 */
	public final float p_GetInternationalForm(){
		if(m_intApps<5){
			return 5.0f;
		}
		return ((float)(m_intform[0]+m_intform[1]+m_intform[2]+m_intform[3]+m_intform[4]))/(5.0f);
	}
	/**
	 * Decides whether the player starts, is substituted or is not picked for the next fixture. The
	 * result is stored in m_selectionstatus and also returned. 1 means selected; club rules give 2
	 * to 6 and national rules give 7 to 11, and p_PlayMatches maps each code to a message.
	 */
	public final int p_UpdateSelectionStatus(){
		c_TFixture t_nextfixture=null;
		m_selectionstatus=1;
		// A retired player keeps status 1.
		if(m_retired!=0){
			return 1;
		}
		int t_internationalfixtureshouldbe=0;
		t_nextfixture=p_GetNextFixture(false);
		// An upcoming fixture in which the player's nation plays switches to the national rules.
		if(t_nextfixture!=null && t_nextfixture.p_TeamPlaying(m_nationid)){
			t_internationalfixtureshouldbe=1;
		}
		if(t_internationalfixtureshouldbe==0){
			// Club checks in priority order: boss below 10 means not picked (6), energy below 25
			// means not picked (5), poor form means substitute (4), boss below 40 means substitute
			// (3), and energy below 50 means substitute (2).
			if(m_relationboss<10.0f){
				m_selectionstatus=6;
			}else{
				if(m_energy<25.0f){
					m_selectionstatus=5;
				}else{
					if(p_GetForm()<3.5f){
						m_selectionstatus=4;
					}else{
						// Beyond four season matches, two recent form values both below 5 mean a
						// substitute while the boss relation is under 50.
						if(m_seasonApps>4 && m_form[3]<5 && m_form[4]<5 && m_relationboss<50.0f){
							m_selectionstatus=4;
						}else{
							if(m_relationboss<40.0f){
								m_selectionstatus=3;
							}else{
								if(m_energy<50.0f){
									m_selectionstatus=2;
								}
							}
						}
					}
				}
			}
		}else{
			if(t_internationalfixtureshouldbe==1){
				// National checks in priority order: national boss below 50 gives 11, energy below
				// 25 gives 10, national form below 4.0 gives 9.
				if(p_InternationalBossRelationshipTooLow()){
					m_selectionstatus=11;
				}else{
					if(m_energy<25.0f){
						m_selectionstatus=10;
					}else{
						if(p_GetInternationalForm()<4.0f){
							m_selectionstatus=9;
						}else{
							// National rules are stricter. Two poor recent national forms drop the
							// player to 9 unless the national boss relation is at least 85, and
							// two poor club forms do so unless it is at least 65.
							if(m_intApps>4 && m_intform[3]<5 && m_intform[4]<5 && m_relationbossint<85.0f){
								m_selectionstatus=9;
							}else{
								if(m_seasonApps>4 && m_form[3]<5 && m_form[4]<5 && m_relationbossint<65.0f){
									m_selectionstatus=9;
								}else{
									// A national boss relation from 50 to under 65 gives a
									// substitute place (8), and energy below 50 gives 7.
									if(m_relationbossint<65.0f){
										m_selectionstatus=8;
									}else{
										if(m_energy<50.0f){
											m_selectionstatus=7;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return m_selectionstatus;
	}
	/**
	 * Post-match reset: lowers gambling by 5, shortens the caught-gambling count, clears daily
	 * training and time-spent counters, charges sponsors for the match, refreshes menu panels,
	 * rests owned horses and updates item lifetimes.
	 */
	public final int p_MatchRecovery(){
		p_UpdateGambling(-5);
		if(m_caughtgambling>0){
			m_caughtgambling-=1;
		}
		bb_.g_player.m_spenttime=0;
		bb_.g_player.m_donetraining=0;
		m_donetrainerwarning=false;
		m_trainingattempts=0;
		float t_numspon=(float)p_CountSponsors();
		if(t_numspon>0.0f){
			// Each sponsor costs 0.65 sponsor relationship per match; for example, three sponsors
			// cost 1.95.
			p_UpdateRelationship(4,-t_numspon*0.65f);
		}
		c_TScreen_Relationships.m_UpdateRelationships(true);
		c_TScreen_GameMenu.m_UpdateMainStats();
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		c_TScreen_GameMenu.m_UpdateMainBoots();
		c_IDepEnumerator11 t_enumerator=c_THorse.m_glist.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_THorse t_horse=t_enumerator.p_NextObject();
			if(t_horse.m_owned!=0){
				// Owned horses regain 25 energy plus a random amount up to 10, clamped to 0..100.
				t_horse.m_energy=bb_various.g_ValidateMinMax((int)((float)(t_horse.m_energy+25.0f+bb_random.g_Rnd3(10.0f))),0,100);
			}
		}
		c_TShopItem.m_UpdateLife();
		return 0;
	}
	/**
	 * Maps the star level to a remote match delay in bands: 1 to 6, 7 to 12, 13 to 18, and 19
	 * upward.
	 */
	public final int p_GetPostMatchRewardedAdMatchDelayMatches(){
		if(p_GetStarLevel(0)<7){
			return bb_.g_fuseparam_rewarded_ad_delay_matches_lvl_1to6;
		}else{
			if(p_GetStarLevel(0)<13){
				return bb_.g_fuseparam_rewarded_ad_delay_matches_lvl_7to12;
			}else{
				if(p_GetStarLevel(0)<19){
					return bb_.g_fuseparam_rewarded_ad_delay_matches_lvl_13to18;
				}else{
					return bb_.g_fuseparam_rewarded_ad_delay_matches_lvl_19plus;
				}
			}
		}
	}
	/**
	 * Days between today and the next fixture, minus one, clamped to 3..15. For example, a fixture
	 * on day 40 when today is day 30 gives 9. With no next fixture the default of 14 is returned.
	 */
	public final int p_GetRestDays(){
		c_TFixture t_fixture=bb_.g_player.p_GetNextFixture(false);
		int t_rest=14;
		if(t_fixture!=null){
			t_rest=t_fixture.m_sdate-bb_.g_player.m_date.m_sdate-1;
		}
		return bb_various.g_ValidateMinMax(t_rest,3,15);
	}
	/**
	 * Counts owned properties among the first N slots, where N is
	 * c_TShopItem.m_CountItemsByType(3).
	 */
	public final int p_CountProperties(){
		int t_pc=0;
		int t_propnum=c_TShopItem.m_CountItemsByType(3);
		int t_pi=0;
		while(t_pi<=t_propnum-1){
			if(m_properties[t_pi]>0){
				t_pc+=1;
			}
			t_pi+=1;
		}
		return t_pc;
	}
	/**
	 * Agent bonus on wage: wage / 100 times the agent's wage percent, raised to at least 1. For
	 * example, wage 250 at 20 percent gives 50. Passing 0 uses the held level, and a level outside
	 * 1..3 gives 0.
	 */
	public final int p_GetAgentWageBoost(int t_lvl){
		float t_wage=bb_.g_player.m_wage/100.0f;
		int t_lev=t_lvl;
		if(t_lev==0){
			t_lev=p_GotAgent();
		}
		float t_wageboost=1.0f;
		if(t_lev==1){
			t_wageboost=((float)p_GetAgentPercentWage(1,false))*t_wage;
			if(t_wageboost<1.0f){
				t_wageboost=1.0f;
			}
		}else{
			if(t_lev==2){
				t_wageboost=((float)p_GetAgentPercentWage(2,false))*t_wage;
				if(t_wageboost<1.0f){
					t_wageboost=1.0f;
				}
			}else{
				if(t_lev==3){
					t_wageboost=((float)p_GetAgentPercentWage(3,false))*t_wage;
					if(t_wageboost<1.0f){
						t_wageboost=1.0f;
					}
				}else{
					t_wageboost=0.0f;
				}
			}
		}
		return (int)t_wageboost;
	}
	/**
	 * Returns the last match's sixes only. Fours are kept separately in m_lastmatchFours.
	 */
	public final int p_LastMatchBoundaries(){
		return m_lastmatchSixes;
	}
	/**
	 * Agent bonus on boundaries: boundary bonus times boundaries / 100, times the agent's boundary
	 * percent, raised to at least 1. For example, bonus 10, 5 boundaries and 20 percent give 0.5 *
	 * 20 = 10. With no agent the percent is 0, so any boundaries still give 1.
	 */
	public final int p_GetAgentBoundaryBoost(int t_boundaries,int t_lvl){
		if(t_boundaries==0){
			return 0;
		}
		int t_lev=t_lvl;
		if(t_lev==0){
			t_lev=p_GotAgent();
		}
		float t_boundboost=bb_.g_player.m_boundarybonus*t_boundaries/100.0f;
		t_boundboost=t_boundboost*(float)p_GetAgentPercentBoundaries(t_lev,false);
		if(t_boundboost<1.0f){
			t_boundboost=1.0f;
		}
		return (int)t_boundboost;
	}
	/**
	 * Wicket version of the boundary boost. It also returns 0 when the wicket bonus itself is 0,
	 * and otherwise raises the result to at least 1.
	 */
	public final int p_GetAgentWicketBoost(int t_wickets,int t_lvl){
		if(t_wickets==0 || bb_.g_player.m_wicketbonus==0){
			return 0;
		}
		int t_lev=t_lvl;
		if(t_lev==0){
			t_lev=p_GotAgent();
		}
		float t_wicketboost=bb_.g_player.m_wicketbonus*t_wickets/100.0f;
		t_wicketboost=t_wicketboost*(float)p_GetAgentPercentWickets(t_lev,false);
		if(t_wicketboost<1.0f){
			t_wicketboost=1.0f;
		}
		return (int)t_wicketboost;
	}
	/**
	 * Total paid by all ten sponsor slots.
	 */
	public final int p_GetSponsorAmount(){
		int t_amt=0;
		int t_i=0;
		while(t_i<=9){
			t_amt+=bb_.g_player.m_sponsors[t_i];
			t_i+=1;
		}
		return t_amt;
	}
	/**
	 * Agent share of sponsor money: the sponsor total / 100 times the agent's sponsor percent,
	 * raised to at least 1. For example, 800 in sponsors at 15 percent gives 120. With no sponsors
	 * it gives 0, as does a level outside 1..3.
	 */
	public final int p_GetAgentSponsorBoost(int t_lvl){
		if(bb_.g_player.p_CountSponsors()<1){
			return 0;
		}
		int t_lev=t_lvl;
		if(t_lev==0){
			t_lev=p_GotAgent();
		}
		float t_sponsorbossoring=(float)p_GetSponsorAmount();
		t_sponsorbossoring=t_sponsorbossoring/100.0f;
		float t_sponboost=1.0f;
		if(t_lev==1){
			t_sponboost=((float)p_GetAgentPercentSponsors(1,false))*t_sponsorbossoring;
			if(t_sponboost<1.0f){
				t_sponboost=1.0f;
			}
		}else{
			if(t_lev==2){
				t_sponboost=((float)p_GetAgentPercentSponsors(2,false))*t_sponsorbossoring;
				if(t_sponboost<1.0f){
					t_sponboost=1.0f;
				}
			}else{
				if(t_lev==3){
					t_sponboost=((float)p_GetAgentPercentSponsors(3,false))*t_sponsorbossoring;
					if(t_sponboost<1.0f){
						t_sponboost=1.0f;
					}
				}else{
					t_sponboost=0.0f;
				}
			}
		}
		return (int)t_sponboost;
	}
	/**
	 * Shifts the career form left, dropping index 0 and appending t_f at index 4, then refreshes
	 * the form tweaks.
	 */
	public final int p_AddCareerForm(int t_f){
		m_careerform[0]=m_careerform[1];
		m_careerform[1]=m_careerform[2];
		m_careerform[2]=m_careerform[3];
		m_careerform[3]=m_careerform[4];
		m_careerform[4]=t_f;
		bb_tweakinterface.g_UpdatePlayerFormTweaks();
		return 0;
	}
	/**
	 * Writes each club's league id in the order set by sort key 1. m_LoadCareer sorts by the same
	 * key before reading, so the two orders agree.
	 */
	public final String p_GetClubData(){
		String t_s="";
		bb_various.g_Applog("Save:ClubData");
		c_TClub.m_SortListBy(1,false);
		c_StringStack t_stack=new c_StringStack().m_StringStack_new2();
		c_IDepEnumerator9 t_enumerator=c_TClub.m_glist.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_TClub t_club=t_enumerator.p_NextObject();
			t_stack.p_Push25(String.valueOf(t_club.m_leagueid));
		}
		t_s=t_stack.p_Join(",");
		return t_s;
	}
	/**
	 * Serialises every competition as: id and ',', each pool's write data followed by '*', a ',',
	 * the fixtures' write data, then '@'. m_LoadCareer splits on '@', then ',', then '*', and
	 * splits rows and fixtures on '?', so the write data must use '?' between entries and avoid
	 * ',', '*' and '@'.
	 */
	public final String p_GetCompetitionData(){
		String t_s="";
		bb_various.g_Applog("Save:CompetitionData");
		c_StringStack t_stack=new c_StringStack().m_StringStack_new2();
		c_TCompetition.m_SortListBy(1,false);
		c_IDepEnumerator7 t_enumerator=c_TCompetition.m_glist.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_TCompetition t_comp=t_enumerator.p_NextObject();
			t_stack.p_Push25(String.valueOf(t_comp.m_id)+",");
			c_TTeamPool[] t_pools=t_comp.m_teampool;
			int t_index=0;
			while(t_index<bb_std_lang.length(t_pools)){
				c_TTeamPool t_pool=t_pools[t_index];
				t_index=t_index+1;
				t_stack.p_Push25(t_pool.p_GetWriteData()+"*");
			}
			t_stack.p_Push25(",");
			c_IDepEnumerator6 t_fixtures=t_comp.m_lfixturelist.p_ObjectEnumerator();
			while(t_fixtures.p_HasNext()){
				c_TFixture t_fix=t_fixtures.p_NextObject();
				t_stack.p_Push25(t_fix.p_GetWriteData());
			}
			t_stack.p_Push25("@");
		}
		t_s=t_stack.p_Join("");
		return t_s;
	}
	/**
	 * Writes strength and continental competition id, two values per club, in the current list
	 * order. p_SaveCareer calls p_GetClubData first, which leaves the list sorted by key 1 to
	 * match the load order.
	 */
	public final String p_GetAdditionalClubData(){
		String t_s="";
		bb_various.g_Applog("Save:AdditionalClubData");
		c_StringStack t_stack=new c_StringStack().m_StringStack_new2();
		c_IDepEnumerator9 t_enumerator=c_TClub.m_glist.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_TClub t_club=t_enumerator.p_NextObject();
			t_stack.p_Push25(String.valueOf(t_club.m_strength));
			t_stack.p_Push25(String.valueOf(t_club.m_continentalcompid));
			if(t_club.m_continentalcompid!=0){
				bb_various.g_Applog(t_club.m_tla+":"+String.valueOf(t_club.m_continentalcompid));
			}
		}
		t_s=t_stack.p_Join(",");
		return t_s;
	}
	/**
	 * Full save of the current slot: global record, player line, clubs, competitions and extra
	 * club data, followed by stats submission and storage of the whole array.
	 */
	public final int p_SaveCareer(){
		if(c_TweakValueFloat.m_Get("Menu","CanSavePlayer").p_Output()!=1.0f){
			bb_std_lang.print("NOT SAVING. Player has not been flagged as safe to save.");
			return 0;
		}
		// The slot being saved becomes the last-used slot in the global record built just below.
		m_opLastSaveSlot=c_GameEngine.m_saveslot;
		bb_various.g_Applog("SaveCareer opLastSaveSlot: "+String.valueOf(m_opLastSaveSlot));
		bb_.g_player.p_KongUpdateStats();
		if(bb_gamecenter.g_IsPlayerAvailable()){
			bb_gamecenter.g_SendScore(bb_.g_player.p_GetValue(),"PLAYERVALUE_1");
		}
		if(bb_gamecenter.g_IsPlayerAvailable()){
			bb_gamecenter.g_SendScore(bb_.g_player.m_careerRuns,"CLUBRUNS_1");
		}
		if(bb_gamecenter.g_IsPlayerAvailable()){
			bb_gamecenter.g_SendScore(bb_.g_player.m_intRuns,"INTRUNS_1");
		}
		// Each save slot takes five entries of the load string; entry 0 holds the global data
		int t_start=c_GameEngine.m_saveslot*5;
		int t_slot=c_GameEngine.m_saveslot;
		// Grows the array so the slot's four entries exist. Slot 0 needs 5 entries, slot 1 needs
		// 10 and slot 2 needs 15; other slot numbers are not grown here.
		if(t_slot==0){
			if(bb_std_lang.length(c_GameEngine.m_loadstring)<5){
				c_GameEngine.m_loadstring=bb_std_lang.resize(c_GameEngine.m_loadstring,5);
			}
		}else{
			if(t_slot==1){
				if(bb_std_lang.length(c_GameEngine.m_loadstring)<10){
					c_GameEngine.m_loadstring=bb_std_lang.resize(c_GameEngine.m_loadstring,10);
				}
			}else{
				if(t_slot==2){
					if(bb_std_lang.length(c_GameEngine.m_loadstring)<15){
						c_GameEngine.m_loadstring=bb_std_lang.resize(c_GameEngine.m_loadstring,15);
					}
				}
			}
		}
		// Entry 0 is always refreshed, so the recorded last slot and global options stay current.
		c_GameEngine.m_loadstring[0]=m_GetGlobalData();
		c_GameEngine.m_loadstring[t_start+1]=p_GetPlayerData();
		c_GameEngine.m_loadstring[t_start+2]=p_GetClubData();
		c_GameEngine.m_loadstring[t_start+3]=p_GetCompetitionData();
		String[] t_loadstring=c_GameEngine.m_loadstring;
		int t_index=t_start+4;
		t_loadstring[t_index]=p_GetAdditionalClubData();
		m_SaveTheLoadString();
		return 0;
	}
	/**
	 * Advances the calendar one day at a time, letting AI fixtures play, until the day before
	 * t_skiptodate. It saves if fixtures were played on that last step and t_dontsave is 0. Unless
	 * t_bypasscheck is set, nothing happens when the date is already at or past that day.
	 */
	public final int p_SkipToDate(int t_skiptodate,int t_bypasscheck,int t_dontsave){
		bb_various.g_Applog("SkipToDate:"+String.valueOf(t_skiptodate));
		if(t_bypasscheck!=0 || m_date.m_sdate<t_skiptodate-1){
			while(true){
				m_date.p_AddDays(1);
				int t_npf=c_TCompetition.m_PlayFixtures();
				// The loop stops only on an exact match with the day before the target, so the
				// date must start below it.
				if(m_date.m_sdate==t_skiptodate-1){
					if(t_npf!=0 && t_dontsave==0){
						p_SaveCareer();
					}
					break;
				}
			}
			return 0;
		}else{
			return 0;
		}
	}
	/**
	 * Advances day by day, playing fixtures, until one of three things happens. It stops on
	 * t_playtodate itself; on the first day fixtures play and a next fixture appears, when there
	 * was none at the start; or at the start of a new year. It then runs post-match recovery and
	 * either saves and shows the fixtures, or, at year end, disables saving and shows the season
	 * review.
	 */
	public final int p_PlayToDate(int t_playtodate){
		bb_various.g_Applog("PlayToDate:"+String.valueOf(t_playtodate));
		boolean t_checkfornextfixture=false;
		if(p_GetNextFixture(false)==null){
			t_checkfornextfixture=true;
		}
		boolean t_endyear=false;
		while(true){
			m_date.p_AddDays(1);
			bb_various.g_Applog("Date:"+String.valueOf(m_date.m_sdate));
			int t_npf=c_TCompetition.m_PlayFixtures();
			if(t_npf!=0 && t_checkfornextfixture && p_GetNextFixture(false)!=null){
				break;
			}
			// Before the target date, fixtures played on a day do not end the loop, so the played
			// count is discarded.
			if(m_date.m_sdate<t_playtodate){
				t_npf=0;
			}
			if(m_date.m_sdate==t_playtodate){
				t_npf=1;
			}
			// Week 1 day 1 marks the new year, which forces a stop even before the target date.
			if(m_date.p_GetWeek()==1 && m_date.p_GetDay()==1){
				t_endyear=true;
			}
			if(t_npf!=0 || t_endyear){
				break;
			}
		}
		p_MatchRecovery();
		if(t_endyear){
			// Saving is switched off until the season review flow re-enables it.
			c_TweakValueFloat.m_Set("Menu","CanSavePlayer",0.0f);
			c_TScreen_SeasonReview.m_SetUpScreen();
		}else{
			p_SaveCareer();
			c_TScreen_LeagueFixtures.m_SetUpScreen(true);
		}
		return 0;
	}
	/**
	 * Records each team's current table position as its previous position. Cup-type competitions
	 * of type 2 and 3 sort by key 16, and all others by key 4; positions are then numbered from 1
	 * in pool order.
	 */
	public final void p_SetAllPreviousLeaguePositions(){
		for(int t_c=0;t_c<=c_TCompetition.m_glist.p_Size()-1;t_c=t_c+1){
			c_TCompetition t_comp=c_TCompetition.m_glist.p_Get3(t_c);
			if(t_comp!=null){
				if(t_comp.m_teampool.length!=0){
					for(int t_c2=0;t_c2<=bb_std_lang.length(t_comp.m_teampool)-1;t_c2=t_c2+1){
						if(t_comp.m_comptype==2){
							t_comp.m_teampool[t_c2].p_SortTableBy(16);
						}else{
							if(t_comp.m_comptype==3){
								t_comp.m_teampool[t_c2].p_SortTableBy(16);
							}else{
								t_comp.m_teampool[t_c2].p_SortTableBy(4);
							}
						}
						int t_i=1;
						c_IDepEnumerator8 t_enumerator=t_comp.m_teampool[t_c2].m_pool.p_ObjectEnumerator();
						while(t_enumerator.p_HasNext()){
							c_TTableData t_td=t_enumerator.p_NextObject();
							t_td.m_prevPosition=t_i;
							t_i+=1;
						}
					}
				}
			}
		}
	}

    /**
     * Counts all ten can kinds, whereas p_GetNextAvailableNRG checks only the first five.
     */
    public final int p_GetTotalNRG() {
        int total = 0;
        for (int index = 0; index <= bb_std_lang.length(this.m_nrg) - 1; index++) {
            total += this.m_nrg[index];
        }
        return total;
    }

    /**
     * True when t is either the player's club id or nation id.
     */
    public final boolean p_OnTeam(int t) {
        return t == this.m_clubid || t == this.m_nationid;
    }

    /**
     * Clears the per-match tallies and resets workrate and focus to 2 before a match.
     */
    public final int p_ResetMatchStats() {
        this.m_tempApps = 0;
        this.m_tempChances = 0;
        this.m_tempSixes = 0;
        this.m_tempFours = 0;
        this.m_tempHattricks = 0;
        this.m_tempPasses = 0;
        this.m_tempWickets = 0;
        this.m_tempCatches = 0;
        this.m_tempStarMan = 0;
        this.m_tempIntercepts = 0;
        this.m_tempDribbles = 0;
        this.m_tempShotChances = 0;
        this.m_tempShotsOnTarget = 0;
        this.m_tempFurthestGoal = 0.0f;
        this.m_tempFurthestPass = 0.0f;
        this.m_workrate = 2;
        this.m_focus = 2;
        int[] tally = this.m_workratetally;
        tally[0] = 0;
        tally[1] = 0;
        tally[2] = 0;
        this.m_tempOversBowled = 0;
        this.m_tempFeelGoods = 0;
        return 0;
    }

    /**
     * Energy regained over t_days of rest: the remote per-day rate times the days, scaled down by
     * age, then clamped between 1 and the Player MaxRecovery tweak. For example, 10 per day over 5
     * days at age 30 gives 50 * 0.8 = 40.
     */
    public final int p_GetEnergyRecovery(int t_days) {
        float nrgrecov = GameGlobals.g_fuseparam_energy_recovery_perday * ((float) t_days);
        int temppage = p_GetAge();
        // Older players recover energy more slowly
        if (temppage > 41) {
            nrgrecov *= 0.5f;
        } else if (temppage > 36) {
            nrgrecov *= 0.6f;
        } else if (temppage > 31) {
            nrgrecov *= 0.7f;
        } else if (temppage > 26) {
            nrgrecov *= 0.8f;
        } else if (temppage > 21) {
            nrgrecov *= 0.9f;
        }
        return bb_various.g_ValidateMinMax((int) nrgrecov, 1, (int) c_TweakValueFloat.m_Get("Player", "MaxRecovery").p_Output());
    }

    /**
     * Adds up to 30 energy for owning every property, in proportion. For example, 2 owned out of 6
     * gives 10.
     */
    public final float p_GetPropertyEnergyBoost() {
        return (30.0f / ((float) c_TShopItem.m_CountItemsByType(3))) * ((float) p_CountProperties());
    }

    /**
     * When not picked, the player gains rest-day recovery plus the property boost plus the
     * trainer's post-match percent, applied as a flat energy amount.
     */
    public final int p_UpdateNotPickedRecovery() {
        int temporarybaseenergyrecovery = GameGlobals.g_player.p_GetEnergyRecovery(p_GetRestDays());
        int temporaryextraenergyfrompropertys = (int) GameGlobals.g_player.p_GetPropertyEnergyBoost();
        int temporaryextraenergyfromtrainer = GameGlobals.g_player.p_GetTrainerPostMatchBoost(p_GotTrainer(), false);
        GameGlobals.g_player.p_UpdateEnergy((float) ((temporarybaseenergyrecovery + temporaryextraenergyfrompropertys) + temporaryextraenergyfromtrainer));
        return 0;
    }

    /**
     * Pays one weekly wage when not picked and reports it as income.
     */
    public final void p_UpdateNotPickedWage() {
        c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(this.m_wage, "Weekly-NotPicked", true);
        GameGlobals.g_player.p_UpdateBank(this.m_wage);
    }

    /**
     * Sends the player toward the next fixture according to m_selectionstatus. The player either
     * plays, may be offered a bribe, starts on the bench with a random entry minute, or is not
     * picked and skips to the fixture day with recovery. The branch taken is reported to
     * analytics. Finally m_newsdone is cleared so pre-match news can run for the following
     * fixture.
     */
    public final int p_PlayMatches() {
        bb_various.g_Applog("PlayMatches");
        c_TScreen_GameMenu.m_UpdateSelectionStatus();
        c_TFixture fixture = GameGlobals.g_player.p_GetNextFixture(false);
        // 0 means a full match. Only the substitute cases set a minute.
        this.m_subtime = 0;
        if (fixture != null) {
            GameGlobals.g_player.m_newsworthyFixture = null;
            GameGlobals.g_player.m_newsworthyMatchOutcome = 0;
            c_TCompetition competition = c_TCompetition.m_SelectById(fixture.m_compid);
            int nextround = competition.p_GetNextRound();
            String flurryValue = "";
            // Earlier rounds of the competition still have to be played first
            if (competition != null && nextround < fixture.m_round) {
                c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen("", false, false, "PlayToDate", competition.p_GetRoundDate(nextround), "", "", 1, false, "", "", false);
                return 0;
            }
            // A fixture whose teams are not decided yet, with an id below 1, also moves the
            // calendar on, to the day before the next round's date.
            if (fixture.p_GetHomeTeamId() < 1 || fixture.p_GetAwayTeamId() < 1) {
                c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen("", false, false, "PlayToDate", competition.p_GetRoundDate(nextround) - 1, "", "", 1, false, "", "", false);
                return 0;
            }
            c_TBase_Team.m_SelectById2(fixture.p_GetHomeTeamId());
            c_TBase_Team.m_SelectById2(fixture.p_GetAwayTeamId());
            // Codes 1 to 6 are the club outcomes and 7 to 11 the national ones, as produced by
            // p_UpdateSelectionStatus.
            switch (this.m_selectionstatus) {
                case 1:
                    // The match starts directly unless every bribe condition holds. Those are: a
                    // club fixture, a 1-in-20 roll, not the debut, a star rating above 50, and a
                    // week before two thirds of the club's fixture count.
                    if (!fixture.p_TeamPlaying2(GameGlobals.g_player.m_myclub) || bb_various.g_Rand(20) != 1 || this.m_debut || this.m_starrating <= 50 || this.m_date.p_GetWeek() >= (this.m_myclub.p_GetFixtureList(-1, 0).p_Size() / 3) * 2) {
                        c_TScreen_CricketMatch.m_SetUpScreen(fixture);
                    } else {
                        // The bribe is five weekly wages; for example, a wage of 120 gives 600.
                        this.m_bribeamount = this.m_wage * 5;
                        c_SetMessageScreen.m_SetScreen("messageshady", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_BRIBE"), "$amount", bb_various.g_GetStringCash(this.m_bribeamount)), true, true, "BribeOffer", 0, "", "", 1, false, "", "", false);
                    }
                    flurryValue = "1st Team";
                    break;
                case 2:
                    // On debut a tired player is topped up to full energy instead of being
                    // benched.
                    if (this.m_debut) {
                        p_UpdateEnergy(100.0f);
                        c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_DEBUTTIRED"), false, true, "DebutTired", 0, "", "", 1, false, "", "", false);
                    } else {
                        int starlevelt3 = GameGlobals.g_player.p_GetStarLevel(0);
                        // Being benched for low energy costs boss relation by star level: none at
                        // level 1, 3 at level 2, 5 at level 3 and 7 above.
                        if (starlevelt3 != 1) {
                            if (starlevelt3 == 2) {
                                p_UpdateRelationship(0, -3.0f);
                            } else if (starlevelt3 == 3) {
                                p_UpdateRelationship(0, -5.0f);
                            } else {
                                p_UpdateRelationship(0, -7.0f);
                            }
                        }
                        this.m_subtime = bb_various.g_Rand2(46, 65);
                        c_SetMessageScreen.m_SetScreen("messageboss", 1, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SUBENERGY"), false, true, "SetUpFixture", 0, "", "", 1, false, "", "", false);
                    }
                    flurryValue = "Sub Low Energy";
                    break;
                case 3:
                    this.m_subtime = bb_various.g_Rand2(46, 65);
                    c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SUBRELATION"), false, true, "SetUpFixture", 0, "", "", 1, false, "", "", false);
                    flurryValue = "Sub Low Boss Rel";
                    break;
                case 4:
                    this.m_subtime = bb_various.g_Rand2(46, 65);
                    c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SUBFORM"), false, true, "SetUpFixture", 0, "", "", 1, false, "", "", false);
                    flurryValue = "Sub Poor Form";
                    break;
                case 5:
                    if (this.m_debut) {
                        p_UpdateEnergy(100.0f);
                        c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_DEBUTTIRED"), false, true, "DebutTired", 0, "", "", 1, false, "", "", false);
                    } else {
                        int starlevelt32 = GameGlobals.g_player.p_GetStarLevel(0);
                        // Not being picked for low energy costs more, 3, 6, 9 or 12 boss relation
                        // by level, and the calendar then jumps to the fixture day.
                        if (starlevelt32 == 1) {
                            p_UpdateRelationship(0, -3.0f);
                        } else if (starlevelt32 == 2) {
                            p_UpdateRelationship(0, -6.0f);
                        } else if (starlevelt32 == 3) {
                            p_UpdateRelationship(0, -9.0f);
                        } else {
                            p_UpdateRelationship(0, -12.0f);
                        }
                        c_SetMessageScreen.m_SetScreen("messageboss", 1, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOTPICKEDENERGY"), false, true, "PlayToDate", fixture.m_sdate, "", "", 1, false, "", "", false);
                        // Recovery and wage are still credited when the player is left out of a
                        // club match.
                        p_UpdateNotPickedRecovery();
                        p_UpdateNotPickedWage();
                    }
                    flurryValue = "Not Picked Low Energy";
                    break;
                case 6:
                    c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOTPICKEDRELATION_NEW"), false, true, "PlayToDate", fixture.m_sdate, "", "", 1, false, "", "", false);
                    p_UpdateNotPickedRecovery();
                    p_UpdateNotPickedWage();
                    flurryValue = "Not Picked Low Boss Rel";
                    break;
                case 7:
                    // Being benched by the nation for low energy costs 7.5 national boss relation.
                    p_UpdateRelationship(6, -7.5f);
                    this.m_subtime = bb_various.g_Rand2(46, 65);
                    c_SetMessageScreen.m_SetScreen("messageboss", 1, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SUBENERGYINT"), "$team", this.m_mynation.p_QueryName(18)), false, true, "SetUpFixture", 0, "", "", 1, false, "", "", false);
                    flurryValue = "Sub Low Energy Int";
                    break;
                case 8:
                    this.m_subtime = bb_various.g_Rand2(46, 65);
                    c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SUBRELATIONINT"), "$team", this.m_mynation.p_QueryName(18)), false, true, "SetUpFixture", 0, "", "", 1, false, "", "", false);
                    flurryValue = "Sub Low Boss Rel Int";
                    break;
                case 9:
                    this.m_subtime = bb_various.g_Rand2(46, 65);
                    c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SUBFORMINT"), "$team", this.m_mynation.p_QueryName(18)), false, true, "SetUpFixture", 0, "", "", 1, false, "", "", false);
                    flurryValue = "Sub Poor Form Int";
                    break;
                case 10:
                    // Being left out by the nation for low energy costs 15 national boss relation.
                    // No wage is paid for the missed international.
                    p_UpdateRelationship(6, -15.0f);
                    c_SetMessageScreen.m_SetScreen("messageboss", 1, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTPICKEDENERGYINT"), "$team", this.m_mynation.p_QueryName(18)), false, true, "PlayToDate", fixture.m_sdate, "", "", 1, false, "", "", false);
                    p_UpdateNotPickedRecovery();
                    flurryValue = "Not Picked Low Energy Int";
                    break;
                case 11:
                    // Show the international message at most once every 30 days
                    if (GameGlobals.g_player.m_date.m_sdate < this.m_internationalnotpickedmsg + 30) {
                        c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen("", false, false, "PlayToDate", fixture.m_sdate, "", "", 1, false, "", "", false);
                    } else {
                        this.m_internationalnotpickedmsg = GameGlobals.g_player.m_date.m_sdate;
                        c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTPICKEDRELATIONINT"), "$team", this.m_mynation.p_QueryName(18)), false, true, "PlayToDate", fixture.m_sdate, "", "", 1, false, "", "", false);
                    }
                    // Recovery applies whether or not the message was suppressed.
                    p_UpdateNotPickedRecovery();
                    flurryValue = "Not Picked Int Unimpressed";
                    break;
            }
            c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Player Selection Status", new String[]{"Selection Status", flurryValue}, false, 0, false);
        }
        // Clearing this lets p_Play2 and p_CheckTrainerWarning run their pre-match news again
        // before the next fixture.
        this.m_newsdone = 0;
        return 0;
    }

    /**
     * Engagement fields shared by every social event map. The career-mode and retirement maps
     * build on top of it.
     */
    public final c_StringMap9 p_GetSocialEventMap_Engagement() {
        c_StringMap9 socialeventsmap = new c_StringMap9().m_StringMap_new();
        socialeventsmap.p_Set11("StarRating", p_GetStarLevel(0));
        socialeventsmap.p_Set11("StarBuxBalance", this.m_bank);
        socialeventsmap.p_Set11("MatchesPlayed", this.m_careerApps);
        socialeventsmap.p_Set11("Happiness", (int) p_GetHappiness());
        socialeventsmap.p_Set11("CricketSkills", (int) p_GetCricketSkills());
        socialeventsmap.p_Set11("Lifestyle", (int) p_GetLifestyle());
        socialeventsmap.p_Set11("Age", p_GetAge());
        socialeventsmap.p_Set11("Female", this.m_gender);
        socialeventsmap.p_Set11("SessionNumber", m_sessionNumber);
        return socialeventsmap;
    }

    /**
     * Adds the casino and purchase counters to the engagement map.
     */
    public final c_StringMap9 p_GetSocialEventMap_CareerMode() {
        c_StringMap9 socialeventsmap = p_GetSocialEventMap_Engagement();
        socialeventsmap.p_Set11("CasinoBetsPlaced", this.m_casinocount);
        socialeventsmap.p_Set11("NumPurchases_Bux", this.m_iapsPurchased_Bux);
        socialeventsmap.p_Set11("NumPurchases_Boots", this.m_iapsPurchased_Boots);
        socialeventsmap.p_Set11("NumPurchases_NRG", this.m_iapsPurchased_NRG);
        socialeventsmap.p_Set11("NumPurchases_Agent", this.m_iapsPurchased_Agent);
        socialeventsmap.p_Set11("NumPurchases_Trainer", this.m_iapsPurchased_Trainer);
        return socialeventsmap;
    }

    /**
     * Total purchases across the five product kinds.
     */
    public final int p_CountIAPsMade() {
        return this.m_iapsPurchased_Boots + this.m_iapsPurchased_Bux + this.m_iapsPurchased_NRG + this.m_iapsPurchased_Agent + this.m_iapsPurchased_Trainer;
    }

    /**
     * Adds the purchase total and the given career score to the career-mode map.
     */
    public final c_StringMap9 p_GetSocialEventMap_Retirement(int t_scr) {
        c_StringMap9 socialeventsmap = p_GetSocialEventMap_CareerMode();
        socialeventsmap.p_Set11("IAPs_Made", p_CountIAPsMade());
        socialeventsmap.p_Set11("CareerScore", t_scr);
        return socialeventsmap;
    }

    /**
     * Captaincy share of sponsor money: 10, 20 or 30 percent of the sponsor total for captain
     * levels 1, 2 or 3, raised to at least 1. For example, 500 in sponsors at level 2 gives 100.
     * It gives 0 with no sponsors or no captaincy.
     */
    public final int p_GetCaptaincySponsorBoost() {
        float bonustotal;
        if (GameGlobals.g_player.p_CountSponsors() < 1) {
            return 0;
        }
        float sposvalue = p_GetSponsorAmount() / 100.0f;
        if (this.m_captain == 1) {
            bonustotal = sposvalue * 10.0f;
            if (bonustotal < 1.0f) {
                bonustotal = 1.0f;
            }
        } else if (this.m_captain == 2) {
            bonustotal = sposvalue * 20.0f;
            if (bonustotal < 1.0f) {
                bonustotal = 1.0f;
            }
        } else if (this.m_captain == 3) {
            bonustotal = sposvalue * 30.0f;
            if (bonustotal < 1.0f) {
                bonustotal = 1.0f;
            }
        } else {
            bonustotal = 0.0f;
        }
        return (int) bonustotal;
    }

    /**
     * Matches left on the active agent contract, read through p_GotAgent.
     */
    public final int p_AgentWeeksRemaining() {
        int whichagent = p_GotAgent();
        if (whichagent == 1) {
            return this.m_iapAgent1;
        }
        if (whichagent == 2) {
            return this.m_iapAgent2;
        }
        if (whichagent == 3) {
            return this.m_iapAgent3;
        }
        return 0;
    }

    /**
     * Matches left on the active trainer contract.
     */
    public final int p_TrainerWeeksRemaining() {
        int whichtrainer = p_GotTrainer();
        if (whichtrainer == 1) {
            return this.m_iapTrainer1;
        }
        if (whichtrainer == 2) {
            return this.m_iapTrainer2;
        }
        if (whichtrainer == 3) {
            return this.m_iapTrainer3;
        }
        return 0;
    }

    /**
     * Called when an agent contract ends, so a later hire does not return stale cached terms.
     */
    public final void p_ResetAgentCacheValues() {
        this.m_agentDurationCache = 0;
        this.m_agentWagePercentCache = 0;
        this.m_agentBoundariesPercentCache = 0;
        this.m_agentWicketsPercentCache = 0;
        this.m_agentSponsorPercentCache = 0;
        this.m_agentSignFeeCache = 0;
    }

    /**
     * Trainer counterpart of p_ResetAgentCacheValues.
     */
    public final void p_ResetTrainerCacheValues() {
        this.m_trainerDurationCache = 0;
        this.m_trainerPostMatchPercentCache = 0;
        this.m_trainerTrainingCostPercentCache = 0;
    }

    public final int p_GetLastTrainedLimit() {
        int gameyear = this.m_date.p_GetYear();
        // In the first game year skills never decay, since 999 days exceeds any gap.
        if (gameyear == 1) {
            return 999;
        }
        // The allowance shrinks by one week for every two years. For example, 6 weeks with a
        // minimum of 2 in year 5 gives 6 - 2 = 4 weeks, or 28 days.
        int gameyear2 = gameyear / 2;
        // Limit in days: the week allowance shrinks every two years down to a minimum
        return bb_various.g_ValidateMinMax(GameGlobals.g_fuseparam_weeks_until_skills_drop - gameyear2, GameGlobals.g_fuseparam_min_weeks_until_skills_drop, GameGlobals.g_fuseparam_weeks_until_skills_drop) * 7;
    }

    /**
     * Applies skill decay and shows one message listing the skills that dropped. Without a
     * trainer, a skill decays once the time since its absolute deplete date exceeds
     * p_GetLastTrainedLimit. With a trainer, only skills marked negative by an earlier warning
     * decay. Each decay clears the highest non-empty slot, sets the deplete date to today, and
     * returns 1 after a quick save.
     */
    public final int p_CheckSkillDeplete() {
        int t_gottrainer = 0;
        if (p_GotTrainer() > 0) {
            t_gottrainer = 1;
        }
        int t_lasttrainedlimit = p_GetLastTrainedLimit();
        boolean[] t_trained = new boolean[5];
        String t_message = "";
        String t_screen = "";
        int t_messageno = 0;
        int t_maxpermonth = 0;
        // Both sides of the test use the stored date. A negative value counts as warned for a
        // trainer and as its absolute day for the timer.
        if ((t_gottrainer != 0 && this.m_deplete_batting < 0) || (t_gottrainer == 0 && this.m_date.m_sdate > bb_math2.g_Abs(this.m_deplete_batting) + t_lasttrainedlimit)) {
            int t_lastmonthtrained = -1;
            for (int t_t = 0; t_t <= 99; t_t++) {
                if (this.m_bat_training[t_t] > 0) {
                    t_lastmonthtrained = t_t;
                }
            }
            // t_maxpermonth is 0, so a skill whose only points sit in slot 0 never decays.
            if (t_lastmonthtrained > t_maxpermonth) {
                this.m_bat_training[t_lastmonthtrained] = 0;
                this.m_deplete_batting = this.m_date.m_sdate;
                t_message = bb_locale.g_GetLocaleText("SKILL_BATTING") + "|";
                t_trained[0] = true;
                t_messageno++;
                t_screen = "BatSkill";
            }
        }
        if ((t_gottrainer != 0 && this.m_deplete_bowling < 0) || (t_gottrainer == 0 && this.m_date.m_sdate > bb_math2.g_Abs(this.m_deplete_bowling) + t_lasttrainedlimit)) {
            int t_lastmonthtrained2 = -1;
            for (int t_t2 = 0; t_t2 <= 99; t_t2++) {
                if (this.m_bowl_training[t_t2] > 0) {
                    t_lastmonthtrained2 = t_t2;
                }
            }
            if (t_lastmonthtrained2 > t_maxpermonth) {
                this.m_bowl_training[t_lastmonthtrained2] = 0;
                this.m_deplete_bowling = this.m_date.m_sdate;
                t_message = t_message + bb_locale.g_GetLocaleText("SKILL_BOWLING") + "|";
                t_trained[1] = true;
                t_messageno++;
                t_screen = "BowlSkill";
            }
        }
        if ((t_gottrainer != 0 && this.m_deplete_running < 0) || (t_gottrainer == 0 && this.m_date.m_sdate > bb_math2.g_Abs(this.m_deplete_running) + t_lasttrainedlimit)) {
            int t_lastmonthtrained3 = -1;
            for (int t_t3 = 0; t_t3 <= 99; t_t3++) {
                if (this.m_run_training[t_t3] > 0) {
                    t_lastmonthtrained3 = t_t3;
                }
            }
            if (t_lastmonthtrained3 > t_maxpermonth) {
                this.m_run_training[t_lastmonthtrained3] = 0;
                this.m_deplete_running = this.m_date.m_sdate;
                t_message = t_message + bb_locale.g_GetLocaleText("SKILL_RUNNING") + "|";
                t_trained[2] = true;
                t_messageno++;
                t_screen = "RunSkill";
            }
        }
        if ((t_gottrainer != 0 && this.m_deplete_throwing < 0) || (t_gottrainer == 0 && this.m_date.m_sdate > bb_math2.g_Abs(this.m_deplete_throwing) + t_lasttrainedlimit)) {
            int t_lastmonthtrained4 = -1;
            for (int t_t4 = 0; t_t4 <= 99; t_t4++) {
                if (this.m_throw_training[t_t4] > 0) {
                    t_lastmonthtrained4 = t_t4;
                }
            }
            if (t_lastmonthtrained4 > t_maxpermonth) {
                this.m_throw_training[t_lastmonthtrained4] = 0;
                this.m_deplete_throwing = this.m_date.m_sdate;
                t_message = t_message + bb_locale.g_GetLocaleText("SKILL_THROWING") + "|";
                t_trained[3] = true;
                t_messageno++;
                t_screen = "ThrowSkill";
            }
        }
        if ((t_gottrainer != 0 && this.m_deplete_catching < 0) || (t_gottrainer == 0 && this.m_date.m_sdate > bb_math2.g_Abs(this.m_deplete_catching) + t_lasttrainedlimit)) {
            int t_lastmonthtrained5 = -1;
            for (int t_t5 = 0; t_t5 <= 99; t_t5++) {
                if (this.m_catch_training[t_t5] > 0) {
                    t_lastmonthtrained5 = t_t5;
                }
            }
            if (t_lastmonthtrained5 > t_maxpermonth) {
                this.m_catch_training[t_lastmonthtrained5] = 0;
                this.m_deplete_catching = this.m_date.m_sdate;
                t_message = t_message + bb_locale.g_GetLocaleText("SKILL_CATCHING") + "|";
                t_trained[4] = true;
                t_messageno++;
                t_screen = "FieldSkill";
            }
        }
        if (t_message.compareTo("") != 0) {
            String t_messageheader = bb_locale.g_GetLocaleText("CMESSAGE_LASTTRAINED");
            // With more than one skill the screen gets the value 3 instead of the count; the flags
            // in t_trained say which ones dropped.
            if (t_messageno > 1) {
                t_messageno = 3;
            }
            // Without a trainer, a second header line is added.
            if (t_gottrainer == 0) {
                t_messageheader = t_messageheader + "|(" + bb_locale.g_GetLocaleText("CMESSAGE_LASTTRAINED2") + ")";
            }
            c_SetMessageScreen.m_SetScreen("messagetrainer", t_messageno, false, t_screen, 0);
            c_SetMessageScreen.m_skills = t_trained;
            c_TScreen_Message.m_SetUpScreen(t_messageheader, false, true, "", 0, "", "", 1, false, "", "", false);
            p_QuickSave();
            return 1;
        }
        return 0;
    }

    /**
     * Runs once per pre-match news cycle. It gives skills that were never trained a start date of
     * today plus or minus up to seven days, applies decay, and, with a trainer, warns about skills
     * that are past the limit. Returns 1 when a message screen was set up.
     */
    public final int p_CheckTrainerWarning() {
        if (this.m_newsdone != 0) {
            return 0;
        }
        // A last-trained value of 0 is treated as unset, and the deplete date is seeded to the
        // same randomised day.
        if (this.m_lasttrained_batting == 0) {
            this.m_lasttrained_batting = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
            this.m_deplete_batting = this.m_lasttrained_batting;
        }
        if (this.m_lasttrained_bowling == 0) {
            this.m_lasttrained_bowling = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
            this.m_deplete_bowling = this.m_lasttrained_bowling;
        }
        if (this.m_lasttrained_running == 0) {
            this.m_lasttrained_running = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
            this.m_deplete_running = this.m_lasttrained_running;
        }
        if (this.m_lasttrained_throwing == 0) {
            this.m_lasttrained_throwing = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
            this.m_deplete_throwing = this.m_lasttrained_throwing;
        }
        if (this.m_lasttrained_catching == 0) {
            this.m_lasttrained_catching = this.m_date.m_sdate + bb_various.g_Rand2(-7, 7);
            this.m_deplete_catching = this.m_lasttrained_catching;
        }
        bb_std_lang.print("lasttrained_batting: " + String.valueOf(this.m_lasttrained_batting));
        bb_std_lang.print("lasttrained_bowling: " + String.valueOf(this.m_lasttrained_bowling));
        bb_std_lang.print("lasttrained_running: " + String.valueOf(this.m_lasttrained_running));
        bb_std_lang.print("lasttrained_throwing: " + String.valueOf(this.m_lasttrained_throwing));
        bb_std_lang.print("lasttrained_catching: " + String.valueOf(this.m_lasttrained_catching));
        // Decay takes priority; if anything dropped, no warning is shown on top of it.
        if (p_CheckSkillDeplete() != 0) {
            return 1;
        }
        if (p_GotTrainer() == 0) {
            return 0;
        }
        int t_message = 0;
        String t_message2 = "";
        int t_lasttrainedlimit = p_GetLastTrainedLimit();
        boolean[] t_trained = new boolean[5];
        String t_screen = "";
        // A negated deplete date marks a skill the trainer has already warned about
        if (this.m_date.m_sdate > this.m_deplete_batting + t_lasttrainedlimit && this.m_bat_training[1] > 0) {
            // Negating the date marks the warning, and p_CheckSkillDeplete then lets that skill
            // decay while a trainer is held.
            this.m_deplete_batting = -this.m_deplete_batting;
            String t_newmessage = t_message2 + bb_locale.g_GetLocaleText("SKILL_BATTING") + "|";
            t_trained[0] = true;
            t_message++;
            t_message2 = t_newmessage;
            t_screen = "BatSkill";
        }
        if (this.m_date.m_sdate > this.m_deplete_bowling + t_lasttrainedlimit && this.m_bowl_training[1] > 0) {
            this.m_deplete_bowling = -this.m_deplete_bowling;
            String t_newmessage2 = t_message2 + bb_locale.g_GetLocaleText("SKILL_BOWLING") + "|";
            t_trained[1] = true;
            t_message++;
            t_message2 = t_newmessage2;
            t_screen = "BowlSkill";
        }
        if (this.m_date.m_sdate > this.m_deplete_running + t_lasttrainedlimit && this.m_run_training[1] > 0) {
            this.m_deplete_running = -this.m_deplete_running;
            String t_newmessage3 = t_message2 + bb_locale.g_GetLocaleText("SKILL_RUNNING") + "|";
            t_trained[2] = true;
            t_message++;
            t_message2 = t_newmessage3;
            t_screen = "RunSkill";
        }
        if (this.m_date.m_sdate > this.m_deplete_throwing + t_lasttrainedlimit && this.m_throw_training[1] > 0) {
            this.m_deplete_throwing = -this.m_deplete_throwing;
            String t_newmessage4 = t_message2 + bb_locale.g_GetLocaleText("SKILL_THROWING") + "|";
            t_trained[3] = true;
            t_message++;
            t_message2 = t_newmessage4;
            t_screen = "ThrowSkill";
        }
        if (this.m_date.m_sdate > this.m_deplete_catching + t_lasttrainedlimit && this.m_catch_training[1] > 0) {
            this.m_deplete_catching = -this.m_deplete_catching;
            String t_newmessage5 = t_message2 + bb_locale.g_GetLocaleText("SKILL_CATCHING") + "|";
            t_trained[4] = true;
            t_message++;
            t_message2 = t_newmessage5;
            t_screen = "FieldSkill";
        }
        if (t_message2.compareTo("") != 0) {
            String t_messageheader2 = bb_locale.g_GetLocaleText("CMESSAGE_TRAINERWARNING");
            if (t_message > 1) {
                t_message = 3;
            }
            c_SetMessageScreen.m_SetScreen("messagetrainer", t_message, false, t_screen, 0);
            c_SetMessageScreen.m_skills = t_trained;
            c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(t_messageheader2, "$skill", ""), false, true, "", 0, "", "", 1, false, "", "", false);
            return 1;
        }
        return 0;
    }

    /**
     * Handles contract expiry and agent hints before a match, showing at most one message per
     * call. A counter at exactly 1 means the contract is ending; it is zeroed, its cache cleared
     * and an offer to rehire shown. When both end together a single combined message is used.
     * Otherwise it may show an agent hint or the trainer warning. Returns 1 when a message was set
     * up.
     */
    public final int p_CheckAgentAndTrainer() {
        if (this.m_retired != 0) {
            return 0;
        }
        // Both contracts ending in the same match are handled together, so neither separate
        // message is shown.
        if (p_AgentWeeksRemaining() == 1 && p_TrainerWeeksRemaining() == 1) {
            this.m_iapAgent1 = 0;
            this.m_iapAgent2 = 0;
            this.m_iapAgent3 = 0;
            this.m_iapTrainer1 = 0;
            this.m_iapTrainer2 = 0;
            this.m_iapTrainer3 = 0;
            p_ResetAgentCacheValues();
            p_ResetTrainerCacheValues();
            c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTANDTRAINEREXPIRED"), true, true, "AgentGet", 0, "", "", 1, false, "", "", false);
            return 1;
        } else if (this.m_iapAgent1 == 1) {
            this.m_iapAgent1 = 0;
            p_ResetAgentCacheValues();
            c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTEXPIRED"), true, true, "AgentGet", 0, "", "", 1, false, "", "", false);
            return 1;
        } else if (this.m_iapAgent2 == 1) {
            this.m_iapAgent2 = 0;
            p_ResetAgentCacheValues();
            c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTEXPIRED"), true, true, "AgentGet", 0, "", "", 1, false, "", "", false);
            return 1;
        } else if (this.m_iapAgent3 == 1) {
            this.m_iapAgent3 = 0;
            p_ResetAgentCacheValues();
            c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTEXPIRED"), true, true, "AgentGet", 0, "", "", 1, false, "", "", false);
            return 1;
        } else if (this.m_iapTrainer1 == 1) {
            this.m_iapTrainer1 = 0;
            p_ResetTrainerCacheValues();
            c_SetMessageScreen.m_SetScreen("messagetrainer", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRAINEREXPIRED"), true, true, "TrainerGet", 0, "", "", 1, false, "", "", false);
            return 1;
        } else if (this.m_iapTrainer2 == 1) {
            this.m_iapTrainer2 = 0;
            p_ResetTrainerCacheValues();
            c_SetMessageScreen.m_SetScreen("messagetrainer", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRAINEREXPIRED"), true, true, "TrainerGet", 0, "", "", 1, false, "", "", false);
            return 1;
        } else if (this.m_iapTrainer3 == 1) {
            this.m_iapTrainer3 = 0;
            p_ResetTrainerCacheValues();
            c_SetMessageScreen.m_SetScreen("messagetrainer", 0, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRAINEREXPIRED"), true, true, "TrainerGet", 0, "", "", 1, false, "", "", false);
            return 1;
        } else if (p_GotAgent() != 0 && !c_TScreen_SeasonReview.m_IsInIPL() && this.m_date.m_sdate > this.m_lastagenthint + 27 && GameGlobals.g_player.m_date.m_sdate > GameGlobals.g_player.m_lastnegotiations + 56 && c_TContractOffer.m_GetOffer(GameGlobals.g_player.m_myclub, false, true).m_wage > GameGlobals.g_player.m_wage) {
            // A weak relationship below 25 replaces the hint, checked as boss, then team, then
            // fans.
            if (GameGlobals.g_player.m_relationboss < 25.0f) {
                c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTHINTLOWBOSS"), false, true, "", 0, "", "", 1, false, "", "", false);
            } else if (GameGlobals.g_player.m_relationteam < 25.0f) {
                c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTHINTLOWTEAM"), false, true, "", 0, "", "", 1, false, "", "", false);
            } else if (GameGlobals.g_player.m_relationfans < 25.0f) {
                c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTHINTLOWFANS"), false, true, "", 0, "", "", 1, false, "", "", false);
            } else {
                GameGlobals.g_player.m_try_b4u_buy_allow = false;
                c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTHINT"), false, true, "", 0, "", "", 1, false, "", "", false);
            }
            this.m_lastagenthint = this.m_date.m_sdate;
            return 1;
        } else if (!this.m_donetrainerwarning) {
            this.m_donetrainerwarning = true;
            if (p_CheckTrainerWarning() != 0) {
                return 1;
            }
            return 0;
        } else {
            return 0;
        }
    }

    /**
     * Gender 0 uses the girlfriend screen and any other value the boyfriend screen.
     */
    public final String p_GetPartnerMsgScrnName() {
        if (GameGlobals.g_player.m_gender == 0) {
            return "messagegirlfriend";
        }
        return "messageboyfriend";
    }

    /**
     * A 1-in-20 chance, when energy is below 80, of an energy gift of up to 50 from the partner,
     * the physio or the team. For example, energy 30 gives 70 needed, capped at 50. The partner is
     * chosen one time in three when there is one.
     */
    public final boolean p_CheckNewsEnergyBoost() {
        this.m_doneenergyboostcheck = true;
        if (bb_various.g_Rand(20) == 1 && this.m_energy < 80.0f) {
            bb_various.g_Applog("Energy boost");
            int t_energydiff = (int) (100.0f - this.m_energy);
            if (t_energydiff > 50) {
                t_energydiff = 50;
            }
            if (this.m_relationgirlfriend > 1.0f && bb_various.g_Rand(3) == 1) {
                p_UpdateEnergy(t_energydiff);
                c_SetMessageScreen.m_SetScreen(p_GetPartnerMsgScrnName(), 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ENERGYBOOSTGIRL" + String.valueOf(bb_various.g_Rand(4))), "$energy", String.valueOf(t_energydiff)), false, true, "", 0, "", "", 1, false, "", "", false);
            } else {
                // If g_Rand(2) returns any value other than 1 or 2, no energy is given, but the
                // method still returns true.
                int r = bb_various.g_Rand(2);
                if (r == 1) {
                    p_UpdateEnergy(t_energydiff);
                    c_SetMessageScreen.m_SetScreen("messagetrainer", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ENERGYBOOSTPHYSIO" + String.valueOf(bb_various.g_Rand(4))), "$energy", String.valueOf(t_energydiff)), false, true, "", 0, "", "", 1, false, "", "", false);
                } else if (r == 2) {
                    p_UpdateEnergy(t_energydiff);
                    c_SetMessageScreen.m_SetScreen("messageteam", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ENERGYBOOSTTEAM" + String.valueOf(bb_various.g_Rand(4))), "$energy", String.valueOf(t_energydiff)), false, true, "", 0, "", "", 1, false, "", "", false);
                }
            }
            c_TScreen_GameMenu.m_UpdateSelectionStatus();
            return true;
        }
        return false;
    }

    /**
     * Resends every earned achievement to the game-center service when a player is signed in.
     */
    public final int p_CheckGamecenterAchievements() {
        if (bb_gamecenter.g_IsPlayerAvailable()) {
            for (int t_t = 0; t_t <= 99; t_t++) {
                if (this.m_achievements[t_t] > 0) {
                    // Every earned slot is resent each call. The ID is "ACH_" followed by the
                    // 1-based achievement number, at full completion.
                    bb_gamecenter.g_SendAchievement("ACH_" + String.valueOf(t_t + 1), 100.0f);
                }
            }
        }
        return 0;
    }

    /**
     * Returns the bat in use. A PracticeBat tweak value of 0 or more replaces m_batid, and the id
     * indexes c_Product_Bat.m_range directly, so id 0 gives entry 0.
     */
    public final c_Product_Bat p_GetBat() {
        // The tweak is fetched once and kept for later calls.
        if (this.m_twk_practiceBat == null) {
            this.m_twk_practiceBat = c_TweakValueFloat.m_Get("Products", "PracticeBat");
        }
        int t_batid = this.m_batid;
        int t_configbat = (int) this.m_twk_practiceBat.p_Output();
        if (t_configbat >= 0) {
            t_batid = t_configbat;
        }
        return c_Product_Bat.m_range[t_batid];
    }

    /**
     * Skill boost of the bat in use, or 0 when the range entry is null.
     */
    public final int p_GetBatBoost() {
        c_Product_Bat t_bat = p_GetBat();
        if (t_bat != null) {
            return t_bat.m_skillBoost;
        }
        return 0;
    }

	// Restores the career of the current save slot: player data, club data, competition data
	// and the additional club data.
	public static int m_LoadCareer() {


		bb_std_lang.print("LoadCareer saveslot:"+String.valueOf(c_GameEngine.m_saveslot));
		// n is the slot base. The entries read are n+1 (player), n+2 (clubs), n+3 (competitions)
		// and n+4 (extra club data), written as n+2-1 and so on.
		int n = (c_GameEngine.m_saveslot * 5);

		GameGlobals.g_player=new c_TPlayer().m_TPlayer_new();
		GameGlobals.g_player.m_rewardedAdSelection = 0;
		

		String[] playeritems = bb_std_lang.split(c_GameEngine.m_loadstring[n + 2 - 1], ",");

			// The player object is replaced, so any field not present in the save keeps the
			// default of a new c_TPlayer.
			GameGlobals.g_player=new c_TPlayer().m_TPlayer_new();
			
			GameGlobals.g_UpdateDatabaseFolder("v1.00");
			// The database folder defaults to "v1.00" and is replaced with the text at index 894
			// only when the line has more fields than that.
			if (bb_std_lang.length(playeritems)>894) GameGlobals.g_UpdateDatabaseFolder(playeritems[894].trim());
			
			// Static world data loads before the date and clubs are applied, and the clubs only
			// once the club nation id has been read.
			c_TContinent.m_LoadData();
			c_TNation.m_LoadData();
			c_TCompetition.m_LoadData();
			c_TStadium.m_LoadData();
			GameGlobals.g_player.m_date = c_TMyDate.m_Create(Integer.parseInt(playeritems[0].trim().trim()), 1, 1);

			GameGlobals.g_player.m_clubnationid = Integer.parseInt(playeritems[1].trim().trim());

			c_TClub.m_LoadData(GameGlobals.g_player.m_clubnationid);

			GameGlobals.g_player.m_clubid = Integer.parseInt(playeritems[2].trim().trim());
			// The club object is looked up from the freshly loaded club list by the saved id.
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
			
			int itm = 39;
			
			
			// A saved wage below 1 is raised to 1, so wage-based boosts never work on 0.
			if (GameGlobals.g_player.m_wage < 1) GameGlobals.g_player.m_wage = 1;
			if (GameGlobals.g_player.m_boundarybonus < 1) GameGlobals.g_player.m_boundarybonus = 1;
			
			
			// The fixed block continues positionally with no length checks: 30 shop values, skin,
			// rating, time, gambling, energy, 500 training values, form and three counters.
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
			// The skin colour is pushed into the Player SkinCol tweak straight away, so the
			// player's look follows the save.
			c_TweakValueColour.m_Get("Player", "SkinCol").m_col.p_SetFromString(GameGlobals.g_player.m_skincol);
			
			GameGlobals.g_player.m_starrating = Integer.parseInt(playeritems[itm].trim().trim());
			itm=itm+1;
			GameGlobals.g_player.m_spenttime = Integer.parseInt(playeritems[itm].trim().trim());
			itm=itm+1;
			GameGlobals.g_player.m_gambling = Integer.parseInt(playeritems[itm].trim().trim());
			itm=itm+1;
			// Saved energy is clamped to 0..100 in case the stored value is out of range.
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
			
			// Club form is clamped to 0..10, while career and national form below are clamped to
			// 0..100.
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
			
			// From here on each field is optional. A shorter line from an older save simply stops
			// filling fields and leaves defaults; for example, a save ending after m_tipcount
			// loads with no bat, sponsors or achievements.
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
			// The Achievements tweak category is synced for all 100 numbers even when the saved
			// values are missing, so stale flags from a previous career are cleared.
			var achieveCat = c_Tweaks.m_GetCategory("Achievements");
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
				
				// The nation object is looked up only when a nation id is present. Without one,
				// m_mynation stays null and the player is later sent to choose a nation.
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
				c_StatHistory.m_LoadStatHistory(playeritems[itm]);itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				c_TrophyLog.m_LoadTrophyLog(playeritems[itm]);itm=itm+1;
			}
			// Horse data is loaded before the owned list is applied onto it.
			c_THorse.m_LoadData();
			if (bb_std_lang.length(playeritems) > itm) {
				c_THorse.m_LoadHorsesOwned(playeritems[itm]);itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_gender = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				// The length guard is checked only before this block, so all 120 values for slots
				// 10 to 49 must be present together.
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
			// In debug mode a retired career is always reopened.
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
				// The five ratings load as one group behind a single length check.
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
				// This later copy of the casino count overwrites the earlier one read above.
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
				// A GameGlobals counter is restored from the career line as well.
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
				// Real-time cooldowns are rebuilt from their saved text. When a field is missing
				// the field stays null until it is created on demand.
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
			
			// If no store timeout exists yet, one is started first, so the saved state is applied
			// onto a live object.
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
			
			// Online, both durations are replaced with the current remote hours after the saved
			// state is applied.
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
				GameGlobals.g_player.m_iplcacheLeagueData = playeritems[itm];itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_iplCacheNationId = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
			}
			
			// The held agent level is taken after the contract counters are loaded, since the
			// cache fallbacks depend on it.
			int gotAgent = GameGlobals.g_player.p_GotAgent();
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_agentDurationCache = Integer.parseInt(playeritems[itm].trim().trim());itm=itm+1;
				
				// A stored 0 while an agent is held, or a missing field, falls back to the live
				// tweak through forceTweak. With no agent the call receives level 0 and yields 0.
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
	
			// Trainer caches follow the same fallback rule, using the held trainer level.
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
				GameGlobals.g_player.m_matchReviewBuxAwarded = Integer.parseInt(playeritems[itm].trim().trim()) != 0;itm=itm+1;
			}
			
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_matchReviewAgentAdWatched = Integer.parseInt(playeritems[itm].trim().trim()) != 0;itm=itm+1;
			}
			if (bb_std_lang.length(playeritems) > itm) {
				GameGlobals.g_player.m_forgiveFirstNegotiateFail = Integer.parseInt(playeritems[itm].trim().trim()) != 0;itm=itm+1;
			}
			// g_GetVersionInt turns the stored version text into the number used for the version
			// checks below.
			bb_std_lang.print("Career started in "+GameGlobals.g_player.m_gameversion+" ("+GameGlobals.g_GetVersionInt(GameGlobals.g_player.m_gameversion)+")");
			
			c_TweakValueString.m_Set("Player","CareerVersion",GameGlobals.g_player.m_gameversion);
			// Records the day the career was loaded.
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
			
			
			// The stat history list is created when the saved history did not create one.
			if (c_StatHistory.m_glist == null) c_StatHistory.m_glist = new c_List16().m_List_new();
			
			bb_various.g_Applog("Load Club Data");
			// League ids are read in the same sort order p_GetClubData wrote them. The saved list
			// must hold one id per club in the list.
			String[] clubdata = bb_std_lang.split(c_GameEngine.m_loadstring[n + 3 - 1], ",");
			c_TClub.m_SortListBy(1, false);
			c_IDepEnumerator9 clubEtr = c_TClub.m_glist.p_ObjectEnumerator();
			
			int ii=0;
			while (clubEtr.p_HasNext()) {
				c_TClub c = clubEtr.p_NextObject();
				c.m_leagueid = Integer.parseInt(clubdata[ii].trim());
				ii=ii+1;
			}
			
			bb_various.g_Applog("Load Competition Data");
			// Each competition is one '@'-separated record. Empty text after the final '@' is
			// skipped by the length test.
			String[] competitiondata = bb_std_lang.split(c_GameEngine.m_loadstring[n + 4 - 1], "@");
			int index = 0;
			while (index < bb_std_lang.length(competitiondata)) {
				String comp = competitiondata[index];
				index = index + 1;
				if (comp.length() != 0) {
					String[] compdata = bb_std_lang.split(comp, ",");
					// The competition is looked up by its saved id, so it must exist in the data
					// loaded by c_TCompetition.m_LoadData.
					c_TCompetition com = c_TCompetition.m_SelectById(Integer.parseInt(compdata[0].trim()));
					int tp = 0;
					
					// Team pools are rebuilt empty, one per group or a single pool, before the
					// saved rows are added, so the pools from the static data are replaced.
					if (com.m_groups > 0) {
						com.m_teampool = (c_TTeamPool[])bb_std_lang.resize(com.m_teampool, com.m_groups, c_TTeamPool.class);
						for (int g = 0; g <= com.m_groups - 1; g = g + 1) {
							com.m_teampool[g] = new c_TTeamPool().m_TTeamPool_new();
						}
					} else {
						com.m_teampool = (c_TTeamPool[])bb_std_lang.resize(com.m_teampool, 1, c_TTeamPool.class);
						com.m_teampool[0] = new c_TTeamPool().m_TTeamPool_new();
					}
					
					// compdata[1] holds the pools separated by '*' and each pool's rows separated
					// by '?'. tp advances only for non-empty pool text, so pool order must match
					// group order.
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
							tp = tp + 1;
						}
					}
					
					// compdata[2] holds the fixtures separated by '?', appended in saved order.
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

			// The test is on the array length rather than on this slot, so the slot's extra entry
			// is read whenever the array has more than three entries.
			if (bb_std_lang.length(c_GameEngine.m_loadstring) > 3) {
				bb_various.g_Applog("Additional club data");
				String[] addclubdata = bb_std_lang.split(c_GameEngine.m_loadstring[n + 5 - 1], ",");
				c_IDepEnumerator9 etr = c_TClub.m_glist.p_ObjectEnumerator();
				int i = 0;
				while (etr.p_HasNext()) {
					c_TClub club = etr.p_NextObject();
					// Strength and continental competition id are read in pairs, in the order
					// p_GetAdditionalClubData wrote them.
					club.m_strength = Integer.parseInt(addclubdata[i].trim());i=i+1;
					club.m_continentalcompid = Integer.parseInt(addclubdata[i].trim());i=i+1;
				}
				bb_various.g_Applog("Additional club data loaded");
			}
			
			GameGlobals.g_player.p_KongUpdateStats();
			
			// A sponsor relationship with no sponsors is reset to 0.
			if (GameGlobals.g_player.p_CountSponsors() == 0 && GameGlobals.g_player.m_relationsponsors > 0.0f) {
				GameGlobals.g_player.m_relationsponsors = 0.0f;
			}
			
			m_CheckLanguageGender();
			c_TScreen_Relationships.m_SetUpScreen(true, false);
			// Saving is re-enabled only after all data has been applied.
			c_TweakValueFloat.m_Set("Menu", "CanSavePlayer", 1.0f);
			
			// A career without a nation, id 0, is sent to choose one first.
			if (GameGlobals.g_player.m_nationid==0) {
				c_TScreen_ChooseNation.m_SetUpScreen(1);
			}else{
				c_TScreen_GameMenu.m_SetUpScreen(0, false);
			}

			// The remote configuration is refreshed before the recharge and promotion checks,
			// which read remote parameters.
			GameGlobals.g_RefreshRemoteConfiguration();
			GameGlobals.g_player.p_CheckGamecenterAchievements();
			GameGlobals.g_player.p_CheckEnergyRecharge();
			GameGlobals.g_player.p_CheckPromotionFreeBux();
			
			// Careers started at version number 161 or later get dribbling on, and older ones off.
			if (GameGlobals.g_GetVersionInt(GameGlobals.g_player.m_gameversion)>=161) {
			    
				GameGlobals.g_player.m_dodribbling=1;
			}else{
				GameGlobals.g_player.m_dodribbling=0;
			}
			bb_tweakinterface.g_ResetProgressTweaks();
			bb_tweakinterface.g_UpdatePlayerFormTweaks();
			c_TScreen_GameMenu.m_UpdatePanels();
			return 0;
	}

// The player: season resets, news headlines, the end-of-season screens, league position resets,
// item and vehicle counts, energy and NRG drinks, and the text for agent and trainer contracts.
	public final int p_ResetSeasonStats(boolean t_depleterels)
	{
		m_headlineresult = "";
		// The friends and partner timers are set 28 days ahead of today, pushing the 35-day
		// neglect check in p_CheckNewsGirlUnhappy to 63 days into the new season.
		m_lastspendtimefriends = (float)(m_date.m_sdate + 28);
		m_lastspendtimegirlfriend = (float)(m_date.m_sdate + 28);
		// Each skill's decay timer restarts around today, randomised by up to a week either way,
		// so the skills do not all decay on the same day.
		m_deplete_batting = m_date.m_sdate + bb_various.g_Rand2(-7, 7);
		m_deplete_bowling = m_date.m_sdate + bb_various.g_Rand2(-7, 7);
		m_deplete_running = m_date.m_sdate + bb_various.g_Rand2(-7, 7);
		m_deplete_throwing = m_date.m_sdate + bb_various.g_Rand2(-7, 7);
		m_deplete_catching = m_date.m_sdate + bb_various.g_Rand2(-7, 7);
		m_energy = 100.0f;
		m_seasonApps = 0;
		// The next sponsor offer is due again at the tenth appearance of the season.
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
		// With t_depleterels, the club and national boss and team relations each lose a tenth; for
		// example, 80 becomes 72. Fans and partner are untouched.
		if (t_depleterels == true) {
			bb_.g_player.p_UpdateRelationship(0, -bb_.g_player.m_relationboss * 0.1f);
			bb_.g_player.p_UpdateRelationship(1, -bb_.g_player.m_relationteam * 0.1f);
			bb_.g_player.p_UpdateRelationship(6, -bb_.g_player.m_relationbossint * 0.1f);
			bb_.g_player.p_UpdateRelationship(7, -bb_.g_player.m_relationteamint * 0.1f);
		}
		return 0;
	}
	/**
	 * Builds the current headline and its short social-post version from localised templates by
	 * filling the placeholders. The results are stored in m_headline and m_headlineTwitter for the
	 * news screen.
	 */
	public final int p_DoNews(String t_txt,c_TBase_Team t_team,c_TBase_Team t_otherteam,int t_years,int t_num,int t_age,String t_twitterTxt)
	{
		bb_various.g_Applog("DoNews:");
		bb_various.g_Applog("Headline: " + t_txt);
		bb_various.g_Applog("Twitter: " + t_twitterTxt);
		if (t_team != null) {
			// The first team's full name goes into the headline and its tla into the short text.
			t_txt = c_TLocale.m_InjectText("$clubname", t_txt, t_team.p_QueryName(18));
			t_twitterTxt = c_TLocale.m_InjectText("$clubname", t_twitterTxt, t_team.m_tla);
		}
		if (t_otherteam != null) {
			// $opposingclubname is filled first, then $offerclubname, both with the other team.
			// The short text uses the tla for the opposing name but the full name for the offer.
			t_txt = c_TLocale.m_InjectText("$offerclubname", c_TLocale.m_InjectText("$opposingclubname", t_txt, t_otherteam.p_QueryName(18)), t_otherteam.p_QueryName(18));
			t_twitterTxt = c_TLocale.m_InjectText("$offerclubname", c_TLocale.m_InjectText("$opposingclubname", t_twitterTxt, t_otherteam.m_tla), t_otherteam.p_QueryName(18));
		}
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
		// Values above 10000 are rounded down to whole ten thousands; for example, 123456 shows as
		// 120000.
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
	 * Unloads each end-of-season screen that exists and clears its reference, so the next season
	 * builds them fresh.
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
	 * Marks every team's previous position as unknown (-1) in all pools.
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
	/**
	 * Moves the career into a new season. It saves current league ids and club strengths into the
	 * slot's entries, rebuilds the club list, re-applies those values, clears the previous league
	 * positions and shows the season setup message.
	 */
	public final int p_NewSeason(int t_transferred)
	{
		bb_std_lang.print("NewSeason");
		c_TScreen.m_SetActive("gamemenu", "", false, false, false);
		p_ResetEndOfSeasonScreens();
		// loadstring used to store information between sesasons - just keep using that.
		int t_loadstringSlotIndex = c_GameEngine.m_saveslot * 5;
		// The entries are updated in memory only; they reach storage at the next save.
		c_GameEngine.m_loadstring[t_loadstringSlotIndex + 2] = p_GetClubData();
		c_GameEngine.m_loadstring[t_loadstringSlotIndex + 4] = p_GetAdditionalClubData();
		// reload club data
		c_TNation.m_EraseClublists();
		c_TClub.m_LoadData(0);
		bb_std_lang.print(" ----- Reselecting club with Id: " + String.valueOf(bb_.g_player.m_clubid));
		// The club objects are recreated by m_LoadData, so the player's club must be looked up
		// again.
		m_myclub = c_TClub.m_SelectById(bb_.g_player.m_clubid, true);
		bb_std_lang.print(" ----- Reselected club with Id: " + String.valueOf(bb_.g_player.m_clubid) + " - " + m_myclub.m_name);
		// leagues
		String[] t_s = bb_std_lang.split(c_GameEngine.m_loadstring[t_loadstringSlotIndex + 2], ",");
		int t_count = 0;
		c_IDepEnumerator9 t_enumerator= c_TClub.m_glist.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_TClub t_iclub=t_enumerator.p_NextObject();
			// Only clubs in the player's club nation take league ids from the stored list, in list
			// order. Every other club has its continental competition id reset.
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
		// t_transferred is passed to the message screen as its number argument.
		c_TScreen_Message.m_SetUpScreen("", false, true, "NewSeasonSetUp1", t_transferred, "", "", 1, false, "", "", false);
		c_THorse.m_ResetHorsesForSale();
		m_donetrialmodemessage = false;
		bb_.g_player.p_ResetAllPreviousLeaguePositions();
		// The major award flag starts the new season cleared.
		m_wonmajoraward = 0;
		return 0;
	}
	/**
	 * Plain average of the five skills, unlike p_GetCricketSkills, which divides by 3.
	 */
	public final float p_GetSkills()
	{
		return (float)(p_GetBatSkill(false) + p_GetBowlSkill() + p_GetCatchSkill() + p_GetRunSkill() + p_GetThrowSkill()) / 5.0f;
	}
	/**
	 * Counts owned gadgets among the first N item slots, where N is the number of type-1 shop
	 * items.
	 */
	public final int p_CountItems()
	{
		int t_t = 0;
		int t_max = c_TShopItem.m_CountItemsByType(1);
		for (int t_i = 0; t_i <= t_max - 1; t_i = t_i + 1) {
			if (m_items[t_i] > 0) {
				t_t = t_t + 1;
			}
		}
		return t_t;
	}
	/**
	 * Vehicle counterpart of p_CountItems, using type 2.
	 */
	public final int p_CountVehicles()
	{
		int t_t = 0;
		int t_max = c_TShopItem.m_CountItemsByType(2);
		for (int t_i = 0; t_i <= t_max - 1; t_i = t_i + 1) {
			if (m_vehicles[t_i] > 0) {
				t_t = t_t + 1;
			}
		}
		return t_t;
	}
	/**
	 * Refreshes every visible energy and NRG display after energy or stock changes. Screens that
	 * are not loaded are skipped.
	 */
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
	/**
	 * Drinks a can. Kinds 0 to 4 consume one from stock, refusing with an error sound if the kind
	 * is invalid or out of stock. Kind 7 takes nothing from stock and goes through the rewarded-ad
	 * path instead. Kind 0 refills energy fully, and kinds 1 to 4 open the boost chooser with
	 * their options. The displays are then refreshed and a quick save made.
	 */
	public final int p_DrinkNRG(int t_n)
	{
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
		p_UpdateEnergyBars();
		p_QuickSave();
		return 0;
	}
	/**
	 * An arcade player has club id 0, so p_GetPlayerData writes nothing for it.
	 */
	public static int m_DoArcade()
	{
		bb_various.g_Applog("DoArcade");
		bb_.g_player = new c_TPlayer().m_TPlayer_new();
		bb_.g_player.m_clubid = 0;
		return 0;
	}
	/**
	 * Marks the tutorial done and saves the global record before replacing the player, then opens
	 * the tutorial screen with a club-less player.
	 */
	public static int m_DoTutorial()
	{
		if (bb_.g_fuse_FirstSession) {
			c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step", "Tutorial_Kicking", "IAP_Made", 0);
		}
		m_donetutorial = 1;
		m_SaveGlobalData();
		bb_.g_player = new c_TPlayer().m_TPlayer_new();
		bb_std_lang.print("TUTORIAL PLAYER CREATED");
		bb_.g_player.m_clubid = 0;
		c_TScreen_MGTutorial.m_SetUpScreen(1);
		return 0;
	}
	/**
	 * Shows the bux shop upsell with the missing amount in the Menu BuxShort tweak. A shortfall of
	 * 0 or less only logs.
	 */
	public final int p_NotEnoughCash(int t_buxShort)
	{
		if (t_buxShort > 0) {
			bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0f);
			c_TweakValueFloat.m_Set("Menu", "BuxShort", (float)(t_buxShort));
			c_UpsellMessage.m_CreateForBuxShop(true);
		} else {
			bb_std_lang.print("NotEnoughCash called with 0 or negative value: " + String.valueOf(t_buxShort));
		}
		return 0;
	}
	/**
	 * Status text for an agent level. A hired level shows the counter minus one as matches left,
	 * since the contract ends when the counter reaches 1; for example, a counter of 5 shows 4
	 * matches.
	 */
	public final String p_GetStringAgentExpiryDate(int t_lvl)
	{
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
	/**
	 * Splits one localised info text at ';' into display lines.
	 */
	public final String[] p_GetTrainerAgentStringIAP(int t_lvl)
	{
		// get the text
		String t_s = "" + bb_locale.g_GetLocaleText("KONGREGATE_AGENTTRAINER_INFO");
		// split the text at the semicolons
		String[] t_s2 = bb_std_lang.split(t_s, ";");
		return t_s2;
	}
	/**
	 * Builds the agent benefit lines as one ',' joined text and splits it. Any localised text
	 * containing ',' therefore produces extra lines. The contract length is shown minus one to
	 * match the counter rule.
	 */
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
		t_s = t_s + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostAssistBonus"), "$percent", String.valueOf(p_GetAgentPercentCatches(t_lvl)) + "%") + ",";
		t_s = t_s + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostSponsors"), "$percent", String.valueOf(p_GetAgentPercentSponsors(t_lvl, false)) + "%") + ",";
		t_s = t_s + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_AgentBoostsSignOnFee"), "$num", String.valueOf(p_GetAgentSigningOnFee(t_lvl, false))) + ",";
		// Minimum boost info
		int t_minbase = 1;
		t_s = t_s + bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_MinimumBoost"), "$amount", bb_various.g_GetStringCash(t_minbase));
		// split the text at the commas
		String[] t_s2 = bb_std_lang.split(t_s, ",");
		return t_s2;
	}
	/**
	 * Trainer counterpart of p_GetStringAgentExpiryDate.
	 */
	public final String p_GetStringTrainerExpiryDate(int t_lvl)
	{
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
	/**
	 * Trainer benefit lines, built and split in the same way as the agent lines.
	 */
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
	/**
	 * Only level 1 has a real price: star level times 5, plus 25, times 10. For example, level 3
	 * costs 400. Any other level returns 9999999.
	 */
	public final int p_GetPriceTrainer(int t_lvl)
	{
		if (t_lvl == 1) {
			return (p_GetStarLevel(0) * 5 + 25) * 10;
		}
		return 9999999;
	}
    /**
     * Same price formula as the level 1 trainer.
     */
    public final int p_GetPriceAgent(int t_lvl){
        if(t_lvl==1){
            return (p_GetStarLevel(0)*5+25)*10;
        }
        return 9999999;
    }
    /**
     * Allows saving, reports the retirement, publishes the retirement news with the year and total
     * wickets, and opens the retirement page.
     */
    public final int p_Retire(){
        c_TweakValueFloat.m_Set("Menu","CanSavePlayer",1.0f);
        c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Career Retired",bb_std_lang.emptyStringArray,false,0,false);
        int t_year=m_date.p_GetYear();
        p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RETIREMENT"),m_myclub,null,t_year,m_careerWickets+m_intWickets,p_GetAge(),bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RETIREMENT")));
        c_TScreen_WebPage.m_SetUpScreen("retirement",false);
        return 0;
    }
    /**
     * Casino event map: career-mode fields plus the outcome code, where 0 is a loss, 1 a tie and 2
     * a win.
     */
    public final c_StringMap9 p_GetSocialEventMap_Casino(int t_win){
        c_StringMap9 t_map=p_GetSocialEventMap_CareerMode();
        t_map.p_Set11("Lose0_Tie1_Win2", t_win);
        return t_map;
    }
    /**
     * Reads a relationship by the same codes as p_UpdateRelationship. An unknown code gives 0.
     */
    public final float p_GetRelationship(int t_relationship){
        if(t_relationship==0){
            return m_relationboss;
        }
        if(t_relationship==1){
            return m_relationteam;
        }
        if(t_relationship==2){
            return m_relationfans;
        }
        if(t_relationship==5){
            return m_relationfriends;
        }
        if(t_relationship==3){
            return m_relationgirlfriend;
        }
        if(t_relationship==4){
            return m_relationsponsors;
        }
        if(t_relationship==6){
            return m_relationbossint;
        }
        if(t_relationship==7){
            return m_relationteamint;
        }
        if(t_relationship==8){
            return m_relationfansint;
        }
        return 0.0f;
    }
    /**
     * Reports per-level deltas of the casino and purchase counters, then snapshots them, so each
     * call covers only what happened since the previous level-up.
     */
    public final c_StringMap9 p_GetSocialEventMap_StarRatingUp(){
        c_StringMap9 t_map=new c_StringMap9().m_StringMap_new();
        t_map.p_Set11("MatchesPlayed", m_careerApps);
        t_map.p_Set11("StarRating", p_GetStarLevel(0));
        t_map.p_Set11("StarBuxBalance", m_bank);
        t_map.p_Set11("CasinoBetsPlaced_ThisLevel", m_casinocount-m_casinocount_prevlevel);
        t_map.p_Set11("NumPurchases_Bux_ThisLevel", m_iapsPurchased_Bux-m_iapsPurchased_Bux_prevlevel);
        t_map.p_Set11("NumPurchases_Boots_ThisLevel", m_iapsPurchased_Boots-m_iapsPurchased_Boots_prevlevel);
        t_map.p_Set11("NumPurchases_NRG_ThisLevel", m_iapsPurchased_NRG-m_iapsPurchased_NRG_prevlevel);
        t_map.p_Set11("NumPurchases_Agent_ThisLevel", m_iapsPurchased_Agent-m_iapsPurchased_Agent_prevlevel);
        t_map.p_Set11("NumPurchases_Trainer_ThisLevel", m_iapsPurchased_Trainer-m_iapsPurchased_Trainer_prevlevel);
        t_map.p_Set11("IAPs_Made", ((((((m_iapsPurchased_Boots-m_iapsPurchased_Boots_prevlevel)+(m_iapsPurchased_Bux-m_iapsPurchased_Bux_prevlevel))+(m_iapsPurchased_NRG-m_iapsPurchased_NRG_prevlevel))+(m_iapsPurchased_Agent-m_iapsPurchased_Agent_prevlevel))+(m_iapsPurchased_Trainer-m_iapsPurchased_Trainer_prevlevel))));
        m_casinocount_prevlevel=m_casinocount;
        m_iapsPurchased_Boots_prevlevel=m_iapsPurchased_Boots;
        m_iapsPurchased_Bux_prevlevel=m_iapsPurchased_Bux;
        m_iapsPurchased_NRG_prevlevel=m_iapsPurchased_NRG;
        m_iapsPurchased_Agent_prevlevel=m_iapsPurchased_Agent;
        m_iapsPurchased_Trainer_prevlevel=m_iapsPurchased_Trainer;
        return t_map;
    }
    /**
     * Adds t_amt to the rating. It raises analytics funnel steps and score submissions when the
     * level rises, and updates the menu star bar and level text, with a star shower when the
     * player is on the game menu.
     */
    public final int p_UpdateStarRating(int t_amt){
        int t_oldlvl=p_GetStarLevel(0);
        int t_r=m_starrating;
        // the rating never drops below the start of its current hundred
        t_amt=bb_various.g_ValidateMinMax(t_r+t_amt,(t_r/100)*100+1,100000);
        // For example, rating 345 with -100 is clamped to 301, so the level stays 4.
        int t_newlvl=p_GetStarLevel(t_amt);
        if(t_newlvl>t_oldlvl){
            if(t_newlvl==2){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 2",1,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==3){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 3",2,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==4){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 4",3,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==5){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 5",4,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==6){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 6",5,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==7){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 7",6,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==8){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 8",7,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==9){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 9",8,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==10){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 10",9,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==15){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 15",10,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==20){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 20",11,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==25){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 25",12,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==30){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 30",13,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==40){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 40",14,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==50){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 50",15,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==60){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 60",16,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==80){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 80",17,bb_std_lang.emptyStringArray);
            }
            if(t_newlvl==100){
                c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("GP","Reached Star Level 100",18,bb_std_lang.emptyStringArray);
            }
            c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Star Level Increased",bb_std_lang.emptyStringArray,false,0,false);
            bb_tweakinterface.g_SetProgressTweak("Player","StarRatingProgress",0.0f);
        }
        m_starrating=t_amt;
        if(t_newlvl>t_oldlvl){
            if(bb_gamecenter.g_IsPlayerAvailable()){
                bb_gamecenter.g_SendScore(t_newlvl,"CAREERSTARRATING_1");
            }
            c_Kongregate.m_SubmitStat("CAREERSTARRATING_1",t_newlvl);
            c_SocialHub.m_Instance2().p_RegisterEvent6("Star_Rating_Up","Star_Rating",String.valueOf(t_newlvl),bb_.g_player.p_GetSocialEventMap_StarRatingUp());
            bb_various.g_PlayMySound(bb_.g_sndPositive2,2,0,1.0f);
        }
        // Away from the game menu the bar and text are set directly. On the game menu a level-up
        // first resets the bar to 0 and plays the star shower.
        if(c_TScreen.m_activescreen==null || c_TScreen.m_activescreen.m_name.compareTo("gamemenu")!=0){
            c_TScreen_GameMenu.m_prg_StarRating.p_SetPercent(bb_.g_player.p_GetStarRating(),true,0.0f);
            c_TScreen_GameMenu.m_btn_Star.p_SetText2(String.valueOf(t_newlvl),"",-1,-1,1.0f);
        }else{
            if(t_newlvl>t_oldlvl){
                c_TScreen_GameMenu.m_prg_StarRating.p_SetPercent(0.0f,true,0.0f);
                c_TScreen_GameMenu.m_prg_StarRating.p_SetPercent(bb_.g_player.p_GetStarRating(),false,0.0f);
                c_TScreen_GameMenu.m_btn_Star.p_SetText2(String.valueOf(t_newlvl),"",-1,-1,1.0f);
                c_TParticle.m_StarShower((int)(float)(c_TScreen_GameMenu.m_btn_Star.m_x+38.0f),(int)(float)(c_TScreen_GameMenu.m_btn_Star.m_y+38.0f),"","FFFFFF");
            }else{
                c_TScreen_GameMenu.m_prg_StarRating.p_SetPercent(bb_.g_player.p_GetStarRating(),false,0.0f);
            }
        }
        return 0;
    }
    /**
     * Total appearances for the current club, counting past seasons from the stat history plus
     * this season. Achievements 66, 67 and 68 are checked above 100, 250 and 500.
     */
    public final int p_CheckTotalAppsForCurrentClub(){
        String t_cn=m_myclub.m_shortname;
        int t_appscount=c_StatHistory.m_GetTotalAppsForClub(t_cn)+bb_.g_player.m_seasonApps;
        if(t_appscount>100){
            bb_.g_player.p_CheckAchievement(66);
        }
        if(t_appscount>250){
            bb_.g_player.p_CheckAchievement(67);
        }
        if(t_appscount>500){
            bb_.g_player.p_CheckAchievement(68);
        }
        bb_various.g_Applog("CheckTotalAppsForCurrentClub:"+String.valueOf(t_appscount));
        return 0;
    }
    /**
     * Lowers the active agent and trainer counters by one match each. Only the level p_GotAgent or
     * p_GotTrainer returns is touched.
     */
    public static int m_DepleteContracts(){
        int t_conttype=bb_.g_player.p_GotAgent();
        if(t_conttype==1){
            c_TPlayer t_=bb_.g_player;
            t_.m_iapAgent1=t_.m_iapAgent1-1;
        }else{
            if(t_conttype==2){
                c_TPlayer t_2=bb_.g_player;
                t_2.m_iapAgent2=t_2.m_iapAgent2-1;
            }else{
                if(t_conttype==3){
                    c_TPlayer t_3=bb_.g_player;
                    t_3.m_iapAgent3=t_3.m_iapAgent3-1;
                }
            }
        }
        t_conttype=bb_.g_player.p_GotTrainer();
        if(t_conttype==1){
            c_TPlayer t_4=bb_.g_player;
            t_4.m_iapTrainer1=t_4.m_iapTrainer1-1;
        }else{
            if(t_conttype==2){
                c_TPlayer t_5=bb_.g_player;
                t_5.m_iapTrainer2=t_5.m_iapTrainer2-1;
            }else{
                if(t_conttype==3){
                    c_TPlayer t_6=bb_.g_player;
                    t_6.m_iapTrainer3=t_6.m_iapTrainer3-1;
                }
            }
        }
        return 0;
    }
    /**
     * Checks one player-of-the-year award for the season just ended: 1 club, 2 young, 3 league or
     * division, 4 world. Every award needs appearances of at least half the league rounds,
     * star-man awards of at least a third, and an average rating of at least 7. For example, 14
     * rounds need 7 apps and 4 star-man awards. A win adds a trophy, counts it, and returns 1.
     */
    public final int p_AwardPOTY(int t_award){
        c_TCompetition t_c=c_TCompetition.m_SelectById(m_myclub.p_GetActualLeagueId());
        int t_rounds=t_c.p_GetNoofRounds();
        if(m_seasonApps<t_rounds/2){
            return 0;
        }
        if(m_seasonStarMan<t_rounds/3){
            return 0;
        }
        float t_matchrating=m_seasonTotalRating/(float)bb_.g_player.m_seasonApps;
        if(t_matchrating<7.0f){
            return 0;
        }
        int t_teampos=t_c.p_GetTeamPosition(m_clubid);
        // A type-4 competition that is not a continuation championship takes the player out of the
        // position-based awards.
        if(t_c.m_comptype==4 && t_c.p_LeagueContinuationChampionship()==0){
            t_teampos=99;
        }
        // The club award needs fans above 80 and either an average above 7 or more than 80
        // boundaries, wickets and catches together.
        if(t_award==1){
            if(m_relationfans>80.0f){
                if(t_matchrating>7.0f || (((m_seasonSixes+m_seasonFours)+m_seasonWickets)+m_seasonCatches)>80){
                    c_TrophyLog.m_AddNewTrophy((bb_.g_player.m_date.p_GetYear()-1),bb_.g_player.m_myclub.m_shortname,bb_locale.g_GetLocaleText("poty_ClubPOTY"),6);
                    m_potyawards+=1;
                    return 1;
                }
            }
            return 0;
        }else{
            if(t_award==2){
                // The young award needs age under 24 and a team position above 9th.
                if(p_GetAge()>=24 || t_teampos>=9){
                    return 0;
                }
                // Status 1 competitions need an average of at least 8; lower tiers need above 7.
                if((t_c.m_compstatus==1 && t_matchrating>=8.0f) || (t_c.m_compstatus>1 && t_matchrating>7.0f)){
                    c_TrophyLog.m_AddNewTrophy((bb_.g_player.m_date.p_GetYear()-1),t_c.m_name,bb_locale.g_GetLocaleText("poty_YoungPOTY"),7);
                    m_potyawards+=1;
                    return 1;
                }
                return 0;
            }else{
                if(t_award==3){
                    if(t_teampos<4){
                        if(t_c.m_compstatus==1){
                            if(t_matchrating>=7.5f){
                                c_TrophyLog.m_AddNewTrophy((bb_.g_player.m_date.p_GetYear()-1),t_c.m_name,bb_locale.g_GetLocaleText("poty_LeaguePOTY"),8);
                                m_potyawards+=1;
                                return 1;
                            }
                        }else{
                            if(t_matchrating>=7.5f){
                                c_TrophyLog.m_AddNewTrophy((bb_.g_player.m_date.p_GetYear()-1),t_c.m_name,bb_locale.g_GetLocaleText("poty_DivisionPOTY"),9);
                                m_potyawards+=1;
                                return 1;
                            }
                        }
                    }
                }else{
                    if(t_award==4){
                        int t_year=bb_.g_player.m_date.p_GetYear()-1;
                        // The world award needs a medal of type 5, 11 or 13 and a medal of type 1
                        // in the previous year, plus an average of at least 7.5.
                        if((c_TrophyLog.m_CountMedalsByType(5,t_year)>0 || c_TrophyLog.m_CountMedalsByType(11,t_year)>0) || c_TrophyLog.m_CountMedalsByType(13,t_year)>0){
                            if(c_TrophyLog.m_CountMedalsByType(1,t_year)>0){
                                if(t_matchrating>=7.5f){
                                    c_TrophyLog.m_AddNewTrophy((bb_.g_player.m_date.p_GetYear()-1),t_c.m_name,bb_locale.g_GetLocaleText("poty_WorldPOTY"),10);
                                    m_potyawards+=1;
                                    m_worldpotyawards+=1;
                                    if(m_worldpotyawards==3){
                                        bb_.g_player.p_CheckAchievement(88);
                                    }
                                    return 1;
                                }
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }
    /**
     * Same test as p_InAcademy, reading the global player.
     */
    public final boolean p_IsInAcademy(){
        return bb_.g_player.m_nationid==199;
    }
    /**
     * Energy cost of a training session: 40 plus one per year over 20, with five extra years in
     * hard mode, clamped to 0..100 and reduced by the trainer's cost percent. For example, age 25
     * gives 45, and a 20 percent trainer brings it to 36.
     */
    public final int p_GetEnergyCostSkills(){
        float t_percentIncrease=(float)(bb_.g_player.p_GetAge()-20);
        if(m_hardmode!=0){
            t_percentIncrease=(float)(bb_.g_player.p_GetAge()+5-20);
        }
        float t_baseCost=40.0f;
        if(t_percentIncrease>=0.0f){
            t_baseCost+=t_percentIncrease;
        }
        t_baseCost=bb_various.g_ValidateMinMaxFloat(t_baseCost,0.0f,100.0f);
        t_baseCost-=(float)p_GetTrainerReduceTrainingCost(p_GotTrainer(),false)*(t_baseCost/100.0f);
        return (int)(float)(t_baseCost);
    }
    /**
     * Describes how long ago a skill was trained, using codes 2 bat, 3 bowl, 4 run, 5 throw and 6
     * catch. A negative date, such as the initial -1, shows as never.
     */
    public final String p_GetStringLastTrained(int t_skill){
        int t_lastday=0;
        if(t_skill==2){
            t_lastday=m_lasttrained_batting;
        }else{
            if(t_skill==3){
                t_lastday=m_lasttrained_bowling;
            }else{
                if(t_skill==4){
                    t_lastday=m_lasttrained_running;
                }else{
                    if(t_skill==5){
                        t_lastday=m_lasttrained_throwing;
                    }else{
                        if(t_skill==6){
                            t_lastday=m_lasttrained_catching;
                        }else{
                            bb_std_lang.print("* UNKNOWN SKILL TRAINED! *");
                            t_lastday=0;
                        }
                    }
                }
            }
        }
        int t_days=-1;
        if(t_lastday>=0){
            t_days=m_date.m_sdate-t_lastday;
        }
        // Over 14 days shows whole weeks, so 20 days shows 2 weeks. From 8 to 14 days shows one
        // week, 2 to 7 shows days, then one day, then today.
        if(t_days>14){
            return bb_std_lang.replace(bb_locale.g_GetLocaleText("lasttrained_Weeks"),"$num",String.valueOf(t_days/7));
        }else{
            if(t_days>7){
                return bb_locale.g_GetLocaleText("lasttrained_Week");
            }else{
                if(t_days>1){
                    return bb_std_lang.replace(bb_locale.g_GetLocaleText("lasttrained_Days"),"$num",String.valueOf(t_days));
                }else{
                    if(t_days==1){
                        return bb_locale.g_GetLocaleText("lasttrained_Day");
                    }else{
                        if(t_days==0){
                            return bb_locale.g_GetLocaleText("lasttrained_Today");
                        }else{
                            return bb_locale.g_GetLocaleText("lasttrained_Never");
                        }
                    }
                }
            }
        }
    }
    /**
     * Pushes a rating onto the front of the five-place history and drops the oldest.
     */
    public final void p_SetLastRating(int t_rating){
        this.m_lastFiveRatings[4]=this.m_lastFiveRatings[3];
        this.m_lastFiveRatings[3]=this.m_lastFiveRatings[2];
        this.m_lastFiveRatings[2]=this.m_lastFiveRatings[1];
        this.m_lastFiveRatings[1]=this.m_lastFiveRatings[0];
        this.m_lastFiveRatings[0]=(float)t_rating;
    }
    /**
     * Club form counterpart of p_AddCareerForm.
     */
    public final int p_AddForm(int t_f){
        this.m_form[0]=this.m_form[1];
        this.m_form[1]=this.m_form[2];
        this.m_form[2]=this.m_form[3];
        this.m_form[3]=this.m_form[4];
        this.m_form[4]=t_f;
        bb_tweakinterface.g_UpdatePlayerFormTweaks();
        return 0;
    }

    /**
     * National form counterpart of p_AddCareerForm.
     */
    public final int p_AddInternationalForm(int t_f) {
        this.m_intform[0] = this.m_intform[1];
        this.m_intform[1] = this.m_intform[2];
        this.m_intform[2] = this.m_intform[3];
        this.m_intform[3] = this.m_intform[4];
        this.m_intform[4] = t_f;
        bb_tweakinterface.g_UpdatePlayerFormTweaks();
        return 0;
    }

    // Clears the highest trained slot of the given skill, t_amt times, and returns the total removed.
    public final int p_DepleteSkillByLevels(int t_skill, int t_amt) {
        // A negative count is treated as its absolute value.
        if (t_amt < 0) {
            t_amt = bb_math2.g_Abs(t_amt);
        }
        int removed = 0;
        // Skill codes here are 1 bat, 2 bowl, 3 catch, 4 run and 5 throw, which differs from
        // p_GetStringLastTrained.
        for (int level = 1; level <= t_amt; level++) {
            int highest = -1;
            for (int slot = 0; slot <= 99; slot++) {
                if (t_skill == 1) {
                    if (this.m_bat_training[slot] > 0) {
                        highest = slot;
                    }
                } else if (t_skill == 2) {
                    if (this.m_bowl_training[slot] > 0) {
                        highest = slot;
                    }
                } else if (t_skill == 4) {
                    if (this.m_run_training[slot] > 0) {
                        highest = slot;
                    }
                } else if (t_skill == 5) {
                    if (this.m_throw_training[slot] > 0) {
                        highest = slot;
                    }
                } else if (t_skill == 3) {
                    if (this.m_catch_training[slot] > 0) {
                        highest = slot;
                    }
                }
            }
            // Slot 0 is never cleared, so a skill with points only there is not reduced.
            if (highest > 0) {
                if (t_skill == 1) {
                    removed += this.m_bat_training[highest];
                    this.m_bat_training[highest] = 0;
                } else if (t_skill == 2) {
                    removed += this.m_bowl_training[highest];
                    this.m_bowl_training[highest] = 0;
                } else if (t_skill == 4) {
                    removed += this.m_run_training[highest];
                    this.m_run_training[highest] = 0;
                } else if (t_skill == 5) {
                    removed += this.m_throw_training[highest];
                    this.m_throw_training[highest] = 0;
                } else if (t_skill == 3) {
                    removed += this.m_catch_training[highest];
                    this.m_catch_training[highest] = 0;
                }
            }
        }
        return removed;
    }

    /**
     * True when any of the 50 vehicle slots is owned.
     */
    public final boolean p_HasAVehicle() {
        int next = 0;
        do {
            int index = next;
            if (index > 49) {
                return false;
            }
            if (this.m_vehicles[index] > 0) {
                return true;
            }
            next = index + 1;
        } while (next <= 49);
        return false;
    }

    /**
     * When a vehicle is owned, picks a random owned one with a value below 1000 in up to ten
     * tries. If none qualifies the last try is used, and false is returned only if that one is not
     * owned. The team or partner then borrows it, a message with the vehicle image is shown, and
     * true is returned.
     */
    public final boolean p_CheckNewsBorrowVehicle() {
        if (p_HasAVehicle()) {
            c_TShopItem item = null;
            int next = 1;
            do {
                int attempt = next;
                if (attempt > 10) {
                    break;
                }
                item = c_TShopItem.m_GetRandomItemByType(2);
                if (this.m_vehicles[item.m_id - 1] > 0 && this.m_vehicles[item.m_id - 1] < 1000) {
                    break;
                }
                next = attempt + 1;
            } while (next <= 10);
            if (this.m_vehicles[item.m_id - 1] == 0) {
                return false;
            }
            // The partner asks only with a partner present and a 1-in-2 roll; otherwise the team
            // asks.
            if (GameGlobals.g_player.m_relationgirlfriend <= 1.0f || bb_various.g_Rand(2) != 1) {
                String teamMessage = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_VEHICLEBORROWTEAM"), "$vehicle", item.m_name);
                c_SetMessageScreen.m_SetScreen("messageteam", 1, true, "", 0);
                c_TScreen_Message.m_SetUpScreen(teamMessage, true, true, "VehicleBorrowedTeam", item.m_id, item.m_name, "", 1, false, "", "", false);
            } else {
                String partnerMessage = bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_VEHICLEBORROWGIRL"), "$vehicle", item.m_name);
                c_SetMessageScreen.m_SetScreen(p_GetPartnerMsgScrnName(), 1, true, "", 0);
                c_TScreen_Message.m_SetUpScreen(partnerMessage, true, true, "VehicleBorrowedGirl", item.m_id, item.m_name, "", 1, false, "", "", false);
            }
            c_GGadget imageHook = c_GGadget.m_CreateDisposable3("ImageHook", 0, 0);
            if (imageHook != null) {
                c_GGadget image = c_GTemplate.m_CreateDisposable3(String.valueOf(item.m_referencename) + "_Image", 0, 0).p_CloneDisposable();
                if (image != null) {
                    imageHook.p_AddLocalChild2(image);
                    imageHook.p_Show();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Scans shop items and handles the first one needing upkeep, then returns. A value above 1000
     * gets 10000 added and a repair, upgrade, clean, restore or replace message. A value above
     * 11100 is removed as expired. Returns true when a message was shown.
     */
    public final boolean p_CheckNewsItemExpiry() {
        c_IDepEnumerator15 enumerator = c_TShopItem.m_glist.p_ObjectEnumerator();
        while (enumerator.p_HasNext()) {
            c_TShopItem item = enumerator.p_NextObject();
            if (item.m_type == 1) {
                if (GameGlobals.g_player.m_items[item.m_id - 1] > 10000) {
                    if (GameGlobals.g_player.m_items[item.m_id - 1] > 11100) {
                        GameGlobals.g_player.m_items[item.m_id - 1] = 0;
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMEXPIRED"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                        return true;
                    }
                } else if (GameGlobals.g_player.m_items[item.m_id - 1] > 1000) {
                    int[] items = GameGlobals.g_player.m_items;
                    int index = item.m_id - 1;
                    items[index] = items[index] + 10000;
                    // A gadget with life type 0 is marked silently and the scan stops with false.
                    if (item.m_lifetype == 0) {
                        return false;
                    }
                    if (item.m_lifetype == 1) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMREPAIR"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                    } else if (item.m_lifetype == 2) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMUPGRADE"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                    } else if (item.m_lifetype == 3) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCLEAN"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                    } else if (item.m_lifetype == 4) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMRESTORE"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                    } else if (item.m_lifetype == 5) {
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMREPLACE"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 1, "", "", 1, false, "", "", false);
                    }
                    return true;
                }
            } else if (item.m_type == 2) {
                if (GameGlobals.g_player.m_vehicles[item.m_id - 1] > 10000) {
                    if (GameGlobals.g_player.m_vehicles[item.m_id - 1] > 11100) {
                        GameGlobals.g_player.m_vehicles[item.m_id - 1] = 0;
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMEXPIRED"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 2, "", "", 1, false, "", "", false);
                        return true;
                    }
                } else if (GameGlobals.g_player.m_vehicles[item.m_id - 1] > 1000) {
                    int[] vehicles = GameGlobals.g_player.m_vehicles;
                    int index = item.m_id - 1;
                    vehicles[index] = vehicles[index] + 10000;
                    c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMREPAIR"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 2, "", "", 1, false, "", "", false);
                    return true;
                }
            } else if (item.m_type == 3) {
                if (GameGlobals.g_player.m_properties[item.m_id - 1] > 10000) {
                    if (GameGlobals.g_player.m_properties[item.m_id - 1] > 11100) {
                        GameGlobals.g_player.m_properties[item.m_id - 1] = 0;
                        c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMEXPIRED"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 3, "", "", 1, false, "", "", false);
                        return true;
                    }
                } else if (GameGlobals.g_player.m_properties[item.m_id - 1] > 1000) {
                    int[] properties = GameGlobals.g_player.m_properties;
                    int index = item.m_id - 1;
                    properties[index] = properties[index] + 10000;
                    c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMRESTORE"), "$item", bb_various.g_MyToUpper(item.m_name)), false, true, "ExpiredItem", 3, "", "", 1, false, "", "", false);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses up one bat use when a bat is held. At 0 or fewer uses it records the expired bat for
     * display and clears the bat id.
     */
    public final int p_UseBat() {
        if (GameGlobals.g_player.m_batid > 0) {
            GameGlobals.g_player.m_batuses--;
        }
        if (GameGlobals.g_player.m_batuses <= 0) {
            c_Product product = c_ProductRegistry.m_Get("Bat_" + String.valueOf(GameGlobals.g_player.m_batid));
            if (product == null) {
                GameGlobals.g_player.m_tempBatName = "";
                GameGlobals.g_player.m_tempBatExpired = false;
                GameGlobals.g_player.m_tempBatExpiredId = -1;
            } else {
                GameGlobals.g_player.m_tempBatName = product.p_DisplayString();
                GameGlobals.g_player.m_tempBatExpired = true;
                GameGlobals.g_player.m_tempBatExpiredId = GameGlobals.g_player.m_batid;
            }
            GameGlobals.g_player.m_batid = 0;
        }
        return 0;
    }

    /**
     * NRG price by can kind, using the star level capped at the remote level: 3, 5, 5, 7, 25 or
     * 87.5 per level for kinds 1 to 6. The result is (price - 1) * 10, so level 4 and kind 1 give
     * 12 and then 110. Any other kind leaves the price at 0 and gives -10.
     */
    public final int p_GetPriceNRG(int t_can) {
        int level = bb_various.g_ValidateMinMax(GameGlobals.g_player.p_GetStarLevel(0), 1, GameGlobals.g_fuseparam_cap_nrgprice_atlevel);
        int price = 0;
        if (t_can == 1) {
            price = level * 3;
        } else if (t_can == 2 || t_can == 3) {
            price = level * 5;
        } else if (t_can == 4) {
            price = level * 7;
        } else if (t_can == 5) {
            price = level * 25;
        } else if (t_can == 6) {
            price = (int) ((float) (level * 25 * 3.5f));
        }
        return (price - 1) * 10;
    }

    /**
     * Starts the cooldown for one activity: Skill, Relationship, Casino, Practice or Match. The
     * tweak type "minutes", compared case-insensitively, starts a real-time timeout using the
     * value as the third duration argument. Any other type sets a match counter instead. Missing
     * tweaks only log.
     */
    public final void p_StartReactiveAdCooldown(String activity) {
        c_TweakValueString cooldownTypeTweak = c_TweakValueString.m_Get("WatchAdNRG", String.valueOf(activity) + "CooldownType");
        c_TweakValueFloat cooldownValueTweak = c_TweakValueFloat.m_Get("WatchAdNRG", String.valueOf(activity) + "CooldownValue");
        if (cooldownTypeTweak == null || cooldownValueTweak == null) {
            bb_std_lang.print(" ---------- Failed to find a tweak value for Reactive ad cooldown: ['" + activity + "']");
            return;
        }
        String cooldownType = c_TweakValueString.m_Get("WatchAdNRG", String.valueOf(activity) + "CooldownType").p_OutputString();
        int cooldown = (int) c_TweakValueFloat.m_Get("WatchAdNRG", String.valueOf(activity) + "CooldownValue").p_Output();
        if (cooldownType.toLowerCase().compareTo("minutes") != 0) {
            if (activity.compareTo("Skill") == 0) {
                GameGlobals.g_player.m_skillReactiveAdCooldown_matches = cooldown;
                return;
            }
            if (activity.compareTo("Relationship") == 0) {
                GameGlobals.g_player.m_relationReactiveAdCooldown_matches = cooldown;
                return;
            }
            if (activity.compareTo("Casino") == 0) {
                GameGlobals.g_player.m_casinoReactiveAdCooldown_matches = cooldown;
                return;
            }
            if (activity.compareTo("Practice") == 0) {
                GameGlobals.g_player.m_practiceReactiveAdCooldown_matches = cooldown;
                return;
            } else {
                if (activity.compareTo("Match") == 0) {
                    GameGlobals.g_player.m_matchReactiveAdCooldown_matches = cooldown;
                    return;
                }
                return;
            }
        }
        if (activity.compareTo("Skill") == 0) {
            if (GameGlobals.g_player.m_skillReactiveAdCooldown_realTime == null) {
                GameGlobals.g_player.m_skillReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
            }
            GameGlobals.g_player.m_skillReactiveAdCooldown_realTime.p_SetDuration(0, 0, cooldown, 0, 0, 0, 0);
            GameGlobals.g_player.m_skillReactiveAdCooldown_realTime.p_StampStartTime();
            return;
        }
        if (activity.compareTo("Relationship") == 0) {
            if (GameGlobals.g_player.m_relationReactiveAdCooldown_realTime == null) {
                GameGlobals.g_player.m_relationReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
            }
            GameGlobals.g_player.m_relationReactiveAdCooldown_realTime.p_SetDuration(0, 0, cooldown, 0, 0, 0, 0);
            GameGlobals.g_player.m_relationReactiveAdCooldown_realTime.p_StampStartTime();
            return;
        }
        if (activity.compareTo("Casino") == 0) {
            if (GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime == null) {
                GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
            }
            GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime.p_SetDuration(0, 0, cooldown, 0, 0, 0, 0);
            GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime.p_StampStartTime();
            return;
        }
        if (activity.compareTo("Practice") == 0) {
            if (GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime == null) {
                GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
            }
            GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime.p_SetDuration(0, 0, cooldown, 0, 0, 0, 0);
            GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime.p_StampStartTime();
            return;
        }
        if (activity.compareTo("Match") == 0) {
            if (GameGlobals.g_player.m_matchReactiveAdCooldown_realTime == null) {
                GameGlobals.g_player.m_matchReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
            }
            GameGlobals.g_player.m_matchReactiveAdCooldown_realTime.p_SetDuration(0, 0, cooldown, 0, 0, 0, 0);
            GameGlobals.g_player.m_matchReactiveAdCooldown_realTime.p_StampStartTime();
        }
    }

    /**
     * Creates a new career as the global player. It clears stat history and trophies, sets the
     * names with the last name as the short name, or the first name when the last is empty. It
     * also sets starting money, wage, cans and relationships from the parameters and remote
     * values, and seeds ad delays and empty cooldowns. Saving is enabled at the start.
     */
    public static int m_Create(int t_clubnationid,String t_nameF,String t_nameL,String t_skin,int t_gender,boolean t_hrdmode)
    {
        bb_various.g_Applog("TPlayer.Create");
        if (c_StatHistory.m_glist==null)
        {
            c_StatHistory.m_glist=(new c_List16()).m_List_new();
        } else
        {
            c_StatHistory.m_glist.p_Clear();
        }
        if (c_TrophyLog.m_glist==null)
        {
            c_TrophyLog.m_glist=(new c_List17()).m_List_new();
        } else
        {
            c_TrophyLog.m_glist.p_Clear();
        }
        c_TweakValueFloat.m_Set("Menu","CanSavePlayer",1.0f);
        // Fields not set below keep the defaults of a new c_TPlayer.
        GameGlobals.g_player=((new c_TPlayer()).m_TPlayer_new());
        GameGlobals.g_player.m_date=c_TMyDate.m_Create(1,1,1);
        GameGlobals.g_player.m_clubnationid=t_clubnationid;
        GameGlobals.g_player.m_fullname=t_nameF+" "+t_nameL;
        GameGlobals.g_player.m_fullname=GameGlobals.g_player.m_fullname.trim();
        GameGlobals.g_player.m_shortname=t_nameL;
        if (t_nameL.length()==0)
        {
            GameGlobals.g_player.m_shortname=t_nameF;
        }
        GameGlobals.g_player.m_skincol=t_skin;
        GameGlobals.g_player.m_gender=t_gender;
        GameGlobals.g_player.m_hardmode=(int)((t_hrdmode ? 1 : 0));
        GameGlobals.g_player.m_wage=10;
        GameGlobals.g_player.m_boundarybonus=10;
        GameGlobals.g_player.m_nrg[0]=1;
        GameGlobals.g_player.m_nrg[1]=1;
        GameGlobals.g_player.m_nrg[2]=1;
        c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan(3,"NewCareer");
        GameGlobals.g_player.m_try_b4u_buy_allow=true;
        GameGlobals.g_player.m_careerPremium=0;
        GameGlobals.g_player.m_feel_good_show=0;
        GameGlobals.g_player.m_feel_good_state=0;
        GameGlobals.g_player.m_lastspendtimefriends=28.0f;
        GameGlobals.g_player.m_lastspendtimegirlfriend=28.0f;
        GameGlobals.g_player.m_newsdone=1;
        GameGlobals.g_player.m_debut=true;
        GameGlobals.g_player.m_donetrialmodemessage=false;
        GameGlobals.g_player.m_gameversion=GameGlobals.g_gVersion;
        c_THorse.m_LoadData();
        GameGlobals.g_RefreshRemoteConfiguration();
        if (bb_gamecenter.g_IsPlayerAvailable())
        {
            bb_gamecenter.g_SendScore(1,"CAREERSTARRATING_1");
        }
        if (bb_gamecenter.g_IsPlayerAvailable())
        {
            bb_gamecenter.g_SendScore(GameGlobals.g_player.p_GetValue(),"PLAYERVALUE_1");
        }
        GameGlobals.g_player.m_bank=30;
        // Remote starting bux from 1 to 100 is used times ten; otherwise the default is 30.
        if (GameGlobals.g_fuseparam_bux_at_start>0 && GameGlobals.g_fuseparam_bux_at_start<=100)
        {
            GameGlobals.g_player.m_bank=10*GameGlobals.g_fuseparam_bux_at_start;
        }
        c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(GameGlobals.g_player.m_bank,"NewCareer",false);
        GameGlobals.g_player.m_relationboss=(float)(GameGlobals.g_fuseparam_relationship_boss);
        GameGlobals.g_player.m_relationteam=(float)(GameGlobals.g_fuseparam_relationship_team);
        GameGlobals.g_player.m_relationfans=(float)(GameGlobals.g_fuseparam_relationship_fans);
        GameGlobals.g_player.m_dodribbling=1;
        GameGlobals.g_player.m_firstDilemma=1;
        c_TPlayer.m_CheckLanguageGender();
        c_Kongregate.m_SubmitStat("CAREERSTARRATING_1",1);
        bb_tweakinterface.g_ResetProgressTweaks();
        m_StartpostMatchRewardedAdTimeout();
        GameGlobals.g_player.m_rewardedAdSelection=0;
        // Both ad delays are seeded from the level-1 band, since a new career starts at star level
        // 1.
        c_TPlayer.m_agentRewardedAdMatchDelay=GameGlobals.g_player.p_GetPostMatchRewardedAdMatchDelayMatches();
        c_TPlayer.m_trainerRewardedAdMatchDelay=GameGlobals.g_player.p_GetPostMatchRewardedAdMatchDelayMatches();
        GameGlobals.g_player.m_showTTwentyHelp=1;
        GameGlobals.g_player.m_skillReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
        GameGlobals.g_player.m_relationReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
        GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
        GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
        GameGlobals.g_player.m_matchReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
        // Clears the achievement tweaks, since a new player has no achievements.
        c_TweakCategory t_tCat=c_Tweaks.m_GetCategory("Achievements");
        for(int t_i=0;t_i<=99;t_i=t_i+1){
            if (GameGlobals.g_player.m_achievements[t_i]!=0)
            {
                t_tCat.p_Set17(String.valueOf(t_i+1),1.0f);
            } else
            {
                t_tCat.p_Set17(String.valueOf(t_i+1),0.0f);
            }
        }
        return 0;
    }
    /**
     * Opens club selection with the new-player help message on top.
     */
    public static int m_DoNewCareer()
    {
        c_TScreen_ChooseClub.m_SetUpScreen();
        c_SetMessageScreen.m_SetScreen("messagedefault",0,false,"",0);
        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("help_newplayer"),false,true,"",0,"","",1,false,"","",false);
        return 0;
    }
    /**
     * Creates a career in the academy, where both the club nation and the nation are 199, then
     * starts the trial flow through a message screen.
     */
    public static void m_EnterAcademy(String t_fname,String t_lname,int t_gender,boolean t_hardmode)
    {
        c_TPlayer.m_Create(199,t_fname,t_lname,c_TweakValueColour.m_Get("Player","SkinCol").m_col.p_ToString2(),t_gender,t_hardmode);
        GameGlobals.g_player.m_nationid=199;
        GameGlobals.g_player.m_mynation=c_TNation.m_SelectById(GameGlobals.g_player.m_nationid);
        c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
        c_TScreen_Message.m_SetUpScreen("",false,true,"LoadDataAndStartTrial",0,"","",1,false,"","",false);
    }
    /**
     * Places a casino bet of t_amt with gamble weight t_gam. It refuses when cash or energy is
     * short. Every time the accumulated weight passes 9, it costs 5 energy and the count restarts
     * from 0. For example, weight 3 per bet charges on the fourth bet. The bet is taken from the
     * bank, the gambling score raised and a quick save made. Returns 1 when placed.
     */
    public final int p_Bet(int t_amt, String t_gameName_in, int t_gam)
    {
        if (t_amt>m_bank)
        {
            p_NotEnoughCash(t_amt-m_bank);
            c_TScreen_Casino.m_CheckStakeAmount();
            return 0;
        }
        if (m_energy<1.0f)
        {
            p_NotEnoughEnergy("Casino",1.0f);
            return 0;
        }
        if (GameGlobals.g_fuse_FirstSession)
        {
            c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete","Step","Casino_Bet","IAP_Made",GameGlobals.g_player.p_CountIAPsMade());
        }
        if (GameGlobals.g_player.m_teammatescasinobetcount>-1)
        {
            GameGlobals.g_player.m_teammatescasinobetcount+=1;
        }
        m_casinocount+=1;
        m_betcount+=t_gam;
        if (m_betcount>9)
        {
            m_betcount=0;
            bb_tweakinterface.g_twk_BottomEnergyMessage.m_value=m_energy;
            p_UpdateEnergy(-5.0f);
            c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Energy")+" -5",4000,"bottommessageenergy");
        }
        c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-t_amt,t_gameName_in,true);
        p_UpdateGambling(t_gam);
        p_UpdateBank(-t_amt);
        p_QuickSave();
        return 1;
    }
    /**
     * Always false, so the captaincy step in p_Play2 never fires.
     */
    public final boolean p_CheckCaptaincy()
    {
        return false;
    }
    public final boolean p_CheckClubCaptaincy()
    {
        return false;
    }
    /**
     * Blocks play for trial careers: with the ads parameter "NO", no career purchase and career
     * matches at the trial limit, a licence message is shown. Off the main panel with a non-start
     * status, the menu is slid back instead. Otherwise the fixtures screen opens.
     */
    public final int p_CheckEnergyAndPlayMatch()
    {
        if (GameGlobals.g_fuseparam_changeprolicensetoremoveads.compareTo("NO")==0 && GameGlobals.g_gIAP_CareerMode==0 && GameGlobals.g_player.m_careerApps>=c_TPlayer.m_TRIAL_GAME_LIMIT)
        {
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            c_TScreen_Message.m_SetUpScreen(c_TLocale.m_InjectText("$clubname",bb_locale.g_GetLocaleText("CMESSAGE_LICENSETRAINEE"),GameGlobals.g_player.m_myclub.m_name),false,true,"",0,"","",1,false,"","",false);
            m_donetrialmodemessage=true;
            return 0;
        }
        if (c_TScreen_GameMenu.m_GetCurrentPanel()!=2 && m_selectionstatus!=1)
        {
            c_TScreen_GameMenu.m_pan_Main1.m_slidex=-640.0f;
            c_TScreen_GameMenu.m_pan_Main1.m_touching=false;
            return 0;
        }
        c_TScreen_LeagueFixtures.m_SetUpScreen(false);
        return 0;
    }
    public final boolean p_CheckInternationalCaptaincy()
    {
        return false;
    }
    /**
     * With energy at least 25, shows a random request from boss, team, fans, partner or a sponsor.
     * The partner is skipped without one and the sponsor without sponsors.
     */
    public final boolean p_CheckNewsEnergyRequest()
    {
        if (m_energy>=25.0f)
        {
            bb_various.g_Applog("Relationship request");
            c_TScreen_Relationships.m_UpdateRelationships(true);
            String t_txt="";
            int t_rand=0;
            // Keep picking until a request with non-empty text is found
            do{
                t_rand=bb_various.g_Rand2(0,4);
                String t_msgscrn="";
                if (t_rand==0)
                {
                    t_txt=bb_locale.g_GetLocaleText("CMESSAGE_BOSSREQUEST"+String.valueOf(bb_various.g_Rand(5)));
                    t_msgscrn="messageboss";
                } else
                {
                    if (t_rand==1)
                    {
                        t_txt=bb_locale.g_GetLocaleText("CMESSAGE_TEAMREQUEST"+String.valueOf(bb_various.g_Rand(5)));
                        t_msgscrn="messageteam";
                    } else
                    {
                        if (t_rand==2)
                        {
                            t_txt=bb_locale.g_GetLocaleText("CMESSAGE_FANSREQUEST"+String.valueOf(bb_various.g_Rand(5)));
                            t_msgscrn="messagefans";
                        } else
                        {
                            if (t_rand==3)
                            {
                                if (!(m_relationgirlfriend>0.0f))
                                {
                                    // continue jumps to the loop test; t_txt is still empty, so
                                    // another request is drawn.
                                    continue;
                                }
                                t_txt=bb_locale.g_GetLocaleText("CMESSAGE_GIRLREQUEST"+String.valueOf(bb_various.g_Rand(5)));
                                t_msgscrn=p_GetPartnerMsgScrnName();
                            } else
                            {
                                if (t_rand!=4 || !(p_CountSponsors()>0))
                                {
                                    continue;
                                }
                                t_txt=bb_locale.g_GetLocaleText("CMESSAGE_SPONSORREQUEST"+String.valueOf(bb_various.g_Rand(10)));
                                t_msgscrn="messagesponsor";
                            }
                        }
                    }
                }
                c_SetMessageScreen.m_SetScreen(t_msgscrn,2,true,"",0);
            }while(!(t_txt.compareTo("")!=0));
            // The request text always shows 25 as its percentage.
            c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(t_txt,"$percent","25"),true,true,"DoRelationshipRequest",t_rand,"","",1,false,"","",false);
            return true;
        }
        return false;
    }
    /**
     * Casino news. A pending teammates' casino invite older than 14 days lapses. A live one
     * triggers a boss reprimand with a 1-in-4 chance, costing 20 percent of boss and 5 percent of
     * team relations. With no gambling, every fourth week may bring a casino or shopping invite. A
     * gambling score above 35 produces an addiction story instead.
     */
    public final boolean p_CheckNewsGambling()
    {
        if (GameGlobals.g_player.m_date.m_sdate>m_teammatescasino+14)
        {
            m_teammatescasino=0;
        }
        if (m_teammatescasino>0 && GameGlobals.g_player.m_date.m_sdate>m_teammatescasino && bb_various.g_Rand(4)==1)
        {
            m_teammatescasino=0;
            c_TScreen_Relationships.m_SetUpScreen(true,false);
            p_UpdateRelationship(0,0.0f-0.2f*m_relationboss);
            p_UpdateRelationship(1,0.0f-0.05f*m_relationteam);
            p_UpdateRelationship(6,0.0f-0.2f*m_relationbossint);
            p_UpdateRelationship(7,0.0f-0.05f*m_relationteamint);
            c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TEAMMATESCASINOBOSS"),false,true,"DoRelationScreen",0,"","",1,false,"","",false);
            return true;
        }
        if (m_teammatescasino==0 && m_gambling==0 && m_date.p_GetWeek()%4==0 && bb_various.g_Rand(2)==1)
        {
            // If g_Rand(2) returns any value other than 1 or 2, true is returned without a
            // message.
            int t_choice=bb_various.g_Rand(2);
            String t_msg="";
            String t_tag="";
            if (t_choice==1)
            {
                c_SetMessageScreen.m_SetScreen("messageteam",1,true,"",0);
                t_msg=bb_locale.g_GetLocaleText("CMESSAGE_TEAMMATESCASINO");
                t_tag="TeamMatesCasino";
            } else
            {
                if (t_choice==2)
                {
                    c_SetMessageScreen.m_SetScreen("messageteam",1,true,"",0);
                    t_msg=bb_locale.g_GetLocaleText("CMESSAGE_TEAMMATESSHOPPING");
                    t_tag="TeamMatesShopping";
                } else
                {
                    return true;
                }
            }
            c_TScreen_Message.m_SetUpScreen(t_msg,true,true,t_tag,0,"","",1,false,"","",false);
            return true;
        } else
        {
            // The addiction story costs 15 partner relation, or 15 boss and 15 fans, and resets
            // gambling to 0.
            if (m_gambling>35)
            {
                String t_tag2="";
                String t_txt2="";
                c_TClub t_club=null;
                if (bb_various.g_Rand(2)==1 && m_relationgirlfriend>0.0f)
                {
                    p_UpdateRelationship(3,-15.0f);
                    t_tag2="CNEWS_GAMBLINGADDICTGIRL";
                    t_txt2=bb_locale.g_GetLocaleText("CNEWS_GAMBLINGADDICTGIRL");
                } else
                {
                    p_UpdateRelationship(0,-15.0f);
                    p_UpdateRelationship(2,-15.0f);
                    t_tag2="CNEWS_GAMBLINGADDICTBOSS";
                    t_txt2=bb_locale.g_GetLocaleText("CNEWS_GAMBLINGADDICTBOSS");
                    t_club=GameGlobals.g_player.m_myclub;
                }
                p_DoNews(t_txt2,t_club,null,0,0,0,bb_locale.g_GetLocaleText(bb_various.g_TwitterTag(t_tag2)));
                c_TScreen_WebPage.m_SetUpScreen("relationships",false);
                m_gambling=0;
                return true;
            }
        }
        return false;
    }
    /**
     * A partner relation above 0 but below 5 ends the relationship.
     */
    public final boolean p_CheckNewsGetDumped()
    {
        if (GameGlobals.g_player.m_relationgirlfriend>0.0f && GameGlobals.g_player.m_relationgirlfriend<5.0f)
        {
            bb_various.g_Applog("Girl dumps you");
            GameGlobals.g_player.m_relationgirlfriend=0.0f;
            c_SetMessageScreen.m_SetScreen(p_GetPartnerMsgScrnName(),0,false,"",0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDDUMPSYOU"),false,true,"GirlDumpsYou",0,"","",1,false,"","",false);
            return true;
        }
        return false;
    }
    /**
     * Runs only with no partner. A lifestyle below 20 gives a rejection, with a 1-in-2 chance of
     * team ribbing that costs 5 team relation; otherwise a meeting message is shown.
     */
    public final boolean p_CheckNewsGetGirlfriend()
    {
        if (GameGlobals.g_player.m_relationgirlfriend==0.0f)
        {
            bb_various.g_Applog("Meet a girl");
            String t_txt="";
            boolean t_cangamble=true;
            String t_cangambletxt="";
            if (GameGlobals.g_player.p_GetLifestyle()<20.0f)
            {
                t_txt=bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDNOTIMPRESSED");
                t_cangamble=false;
                if (bb_various.g_Rand(2)==1)
                {
                    GameGlobals.g_player.p_UpdateRelationship(1,-5.0f);
                    t_txt=t_txt+" "+bb_locale.g_GetLocaleText("CMESSAGE_TEAMMATESRIBBING");
                    c_SetMessageScreen.m_SetScreen("messageteam",1,false,"",0);
                } else
                {
                    c_SetMessageScreen.m_SetScreen(p_GetPartnerMsgScrnName(),0,false,"",0);
                }
            } else
            {
                c_SetMessageScreen.m_SetScreen(p_GetPartnerMsgScrnName(),0,false,"",0);
                t_txt=bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDMEETMOBILE");
                t_cangamble=true;
                t_cangambletxt="MeetGirl";
            }
            c_TScreen_Message.m_SetUpScreen(t_txt,t_cangamble,true,t_cangambletxt,0,"","",1,false,"","",false);
            return true;
        }
        return false;
    }
    /**
     * With a partner, a 1-in-12 chance of a scandal story. The high version costs 20 boss and
     * national boss relation, the low version 10.
     */
    public final boolean p_CheckNewsGirlScandal()
    {
        if (GameGlobals.g_player.m_relationgirlfriend>1.0f)
        {
            if (bb_various.g_Rand(12)==1)
            {
                bb_various.g_Applog("Girlfriend scandal");
                int t_num=bb_various.g_Rand(10);
                int t_choice=bb_various.g_Rand(2);
                String t_txt="";
                String t_twitTxt="";
                if (t_choice==1)
                {
                    t_txt=bb_locale.g_GetLocaleText("CNEWS_GIRLSCANDALHIGH"+String.valueOf(t_num));
                    t_twitTxt=bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_GIRLSCANDALHIGH")+String.valueOf(t_num));
                    p_UpdateRelationship(0,0.0f-20.0f);
                    p_UpdateRelationship(6,0.0f-20.0f);
                } else
                {
                    if (t_choice==2)
                    {
                        t_txt=bb_locale.g_GetLocaleText("CNEWS_GIRLSCANDALLOW"+String.valueOf(t_num));
                        t_twitTxt=bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_GIRLSCANDALLOW")+String.valueOf(t_num));
                        p_UpdateRelationship(0,0.0f-10.0f);
                        p_UpdateRelationship(6,0.0f-10.0f);
                    }
                }
                p_DoNews(t_txt,GameGlobals.g_player.m_myclub,null,0,0,0,t_twitTxt);
                c_TScreen_WebPage.m_SetUpScreen("relationships",false);
                return true;
            }
        }
        return false;
    }
    /**
     * From 15 career matches on, picks one of five relationships at random and runs a story if it
     * is below a random threshold under 60. Failing that, a general story runs when happiness
     * falls below a random value under 50. Any story costs 10 star rating.
     */
    public final boolean p_CheckNewsHappiness() {
        int t_reaction2 = 0;
        int t_reaction1 = 0;
        int t_reaction = 0;
        if (GameGlobals.g_player.m_careerApps < 15) {
            return false;
        }
        t_reaction1 = bb_various.g_Rand(3);
        t_reaction2 = bb_various.g_Rand(60);
        t_reaction = bb_various.g_Rand(5);
        boolean t_found = false;
        if (t_reaction == 1) {
            if (GameGlobals.g_player.m_relationboss < t_reaction2) {
                t_found = true;
                p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPBOSS" + String.valueOf(t_reaction1)), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPBOSS") + String.valueOf(t_reaction1)));
            }
        } else if (t_reaction == 2) {
            if (GameGlobals.g_player.m_relationteam < t_reaction2) {
                t_found = true;
                p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPTEAM" + String.valueOf(t_reaction1)), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPTEAM") + String.valueOf(t_reaction1)));
            }
        } else if (t_reaction == 3) {
            if (GameGlobals.g_player.m_relationfans < t_reaction2) {
                t_found = true;
                p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPFANS" + String.valueOf(t_reaction1)), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPFANS") + String.valueOf(t_reaction1)));
            }
        } else if (t_reaction == 4) {
            if (GameGlobals.g_player.m_relationgirlfriend > 0.0f && GameGlobals.g_player.m_relationgirlfriend < t_reaction2) {
                t_found = true;
                p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPGIRL" + String.valueOf(t_reaction1)), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPGIRL") + String.valueOf(t_reaction1)));
            }
        } else if (t_reaction == 5 && GameGlobals.g_player.m_relationsponsors > 0.0f && GameGlobals.g_player.m_relationsponsors < t_reaction2) {
            t_found = true;
            p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPSPONSORS" + String.valueOf(t_reaction1)), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPSPONSORS") + String.valueOf(t_reaction1)));
        }
        if (!t_found && p_GetHappiness() < bb_various.g_Rand(50)) {
            t_found = true;
            p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RELATIONSHIPLOW" + String.valueOf(t_reaction1)), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RELATIONSHIPLOW") + String.valueOf(t_reaction1)));
        }
        if (t_found) {
            GameGlobals.g_player.p_UpdateStarRating(-10);
            c_TScreen_WebPage.m_SetUpScreen("gamemenu", false);
            return true;
        }
        return false;
    }

    /**
     * Boosts or weakens the first other club in the player's league by 3 strength, clamped to
     * 10..95, with a matching story. Returns true even when no such club exists.
     */
    public final boolean p_CheckNewsRandomClubNews() {
        int t_choice = 0;
        c_TClub t_club = null;
        int t_reaction = 0;
        // Sort key 5 decides which club comes first.
        c_TClub.m_SortListBy(5, false);
        // Pick the first other club in the player's league
        c_IDepEnumerator9 it7 = c_TClub.m_glist.p_ObjectEnumerator();
        while (it7.p_HasNext()) {
            c_TClub t_regionalclub = it7.p_NextObject();
            if (t_regionalclub.m_id != m_clubid && t_regionalclub.m_leagueid == m_myclub.m_leagueid) {
                t_club = t_regionalclub;
                break;
            }
        }
        t_reaction = bb_various.g_Rand(15);
        if (t_club != null) {
            t_choice = bb_various.g_Rand(2);
            if (t_choice == 1) {
                t_club.m_strength += 3;
                p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RANDOMCLUBBOOST" + String.valueOf(t_reaction)), t_club, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RANDOMCLUBBOOST") + String.valueOf(t_reaction)));
            } else if (t_choice == 2) {
                t_club.m_strength += -3;
                p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RANDOMCLUBCRISIS" + String.valueOf(t_reaction)), t_club, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RANDOMCLUBCRISIS") + String.valueOf(t_reaction)));
            }
            t_club.m_strength = bb_various.g_ValidateMinMax(t_club.m_strength, 10, 95);
            c_TScreen_WebPage.m_SetUpScreen("gamemenu", false);
        }
        // Sort key 1 is restored because club data is saved and loaded in that order.
        c_TClub.m_SortListBy(1, false);
        return true;
    }

    /**
     * From 10 career matches on, a lifestyle below 7 gives a style criticism story and costs 5
     * star rating. Otherwise a random owned gadget, vehicle or property may earn a praise story
     * that primes the feel-good share.
     */
    public final boolean p_CheckNewsStyle() {
        int t_reaction = 0;
        if (GameGlobals.g_player.m_careerApps < 10) {
            return false;
        }
        if (p_GetLifestyle() < 7.0f) {
            t_reaction = bb_various.g_Rand(3);
            p_DoNews(bb_locale.g_GetLocaleText("CNEWS_STYLELOW" + String.valueOf(t_reaction)), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_STYLELOW") + String.valueOf(t_reaction)));
            c_TScreen_WebPage.m_SetUpScreen("gamemenu", true);
            GameGlobals.g_player.p_UpdateStarRating(-5);
            return true;
        }
        t_reaction = bb_various.g_Rand(3);
        boolean t_found = false;
        c_TShopItem t_item = null;
        if (t_reaction == 1) {
            t_item = c_TShopItem.m_GetRandomItemByType(1);
            if (GameGlobals.g_player.m_items[t_item.m_id - 1] > 0) {
                t_found = true;
                p_DoNews(bb_std_lang.replace(bb_locale.g_GetLocaleText("CNEWS_STYLEGADGET"), "$item", t_item.m_name), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_std_lang.replace(bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_STYLEGADGET")), "$item", t_item.m_name));
                GameGlobals.g_player.m_feel_good_show = 9;
                GameGlobals.g_player.m_tempShowFreq = GameGlobals.g_fuseparam_feel_good_stylish_frequency;
                GameGlobals.g_player.m_tempShowCumulative = GameGlobals.g_fuseparam_feel_good_stylish_cumulative;
                GameGlobals.g_player.m_temptwittermessage = GameGlobals.g_player.m_headlineresultTwitter;
                GameGlobals.g_player.m_tempfacebookmessage = GameGlobals.g_player.m_headline;
            }
        } else if (t_reaction == 2) {
            t_item = c_TShopItem.m_GetRandomItemByType(2);
            if (GameGlobals.g_player.m_vehicles[t_item.m_id - 1] > 0) {
                t_found = true;
                p_DoNews(bb_std_lang.replace(bb_locale.g_GetLocaleText("CNEWS_STYLEVEHICLE"), "$vehicle", t_item.m_name), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_std_lang.replace(bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_STYLEVEHICLE")), "$vehicle", t_item.m_name));
                GameGlobals.g_player.m_feel_good_show = 9;
                GameGlobals.g_player.m_tempShowFreq = GameGlobals.g_fuseparam_feel_good_stylish_frequency;
                GameGlobals.g_player.m_tempShowCumulative = GameGlobals.g_fuseparam_feel_good_stylish_cumulative;
                GameGlobals.g_player.m_temptwittermessage = GameGlobals.g_player.m_headlineresultTwitter;
                GameGlobals.g_player.m_tempfacebookmessage = GameGlobals.g_player.m_headline;
            }
        } else if (t_reaction == 3) {
            t_item = c_TShopItem.m_GetRandomItemByType(3);
            if (GameGlobals.g_player.m_properties[t_item.m_id - 1] > 0) {
                t_found = true;
                p_DoNews(bb_std_lang.replace(bb_locale.g_GetLocaleText("CNEWS_STYLEPROPERTY"), "$property", t_item.m_name), GameGlobals.g_player.m_myclub, null, 0, 0, 0, bb_std_lang.replace(bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_STYLEPROPERTY")), "$property", t_item.m_name));
                GameGlobals.g_player.m_feel_good_show = 9;
                GameGlobals.g_player.m_tempShowFreq = GameGlobals.g_fuseparam_feel_good_stylish_frequency;
                GameGlobals.g_player.m_tempShowCumulative = GameGlobals.g_fuseparam_feel_good_stylish_cumulative;
                GameGlobals.g_player.m_temptwittermessage = GameGlobals.g_player.m_headlineresultTwitter;
                GameGlobals.g_player.m_tempfacebookmessage = GameGlobals.g_player.m_headline;
            }
        }
        if (t_found) {
            c_TScreen_WebPage.m_SetUpScreen("gamemenu", true);
            return true;
        }
        return false;
    }

    public final boolean p_CheckStripClubCaptaincy() {
        return false;
    }

    public final boolean p_CheckStripInternationalCaptaincy() {
        return false;
    }

    /**
     * Lowers each match-based reactive ad cooldown by one, stopping at 0.
     */
    public final void p_DepleteReactiveAdCooldowns() {
        if (GameGlobals.g_player.m_skillReactiveAdCooldown_matches > 0) {
            GameGlobals.g_player.m_skillReactiveAdCooldown_matches--;
        }
        if (GameGlobals.g_player.m_relationReactiveAdCooldown_matches > 0) {
            GameGlobals.g_player.m_relationReactiveAdCooldown_matches--;
        }
        if (GameGlobals.g_player.m_casinoReactiveAdCooldown_matches > 0) {
            GameGlobals.g_player.m_casinoReactiveAdCooldown_matches--;
        }
        if (GameGlobals.g_player.m_practiceReactiveAdCooldown_matches > 0) {
            GameGlobals.g_player.m_practiceReactiveAdCooldown_matches--;
        }
        if (GameGlobals.g_player.m_matchReactiveAdCooldown_matches > 0) {
            GameGlobals.g_player.m_matchReactiveAdCooldown_matches--;
        }
    }

    /**
     * Fixed catch bonus percent by agent level: 10, 20 or 30, with 0 for other levels.
     */
    public final int p_GetAgentPercentCatches(int t_lvl) {
        if (t_lvl == 1) {
            return 10;
        }
        if (t_lvl == 2) {
            return 20;
        }
        if (t_lvl == 3) {
            return 30;
        }
        return 0;
    }

    /**
     * Offers an old-pro bat when none is held. With m_oldprobat at 3, Bat_5 is offered after the
     * second remote match count. Any value other than 3 or 5 offers Bat_3 after the first count.
     */
    public final boolean p_CheckOldProBat() {
        if (GameGlobals.g_player.m_batid > 0) {
            return false;
        }
        c_Product_Bat t_bat = null;
        boolean t_processed = false;
        if (m_oldprobat == 3) {
            if (m_careerApps > GameGlobals.g_fuseparam_old_bat_matches2) {
                t_bat = bb_std_lang.as(c_Product_Bat.class, c_ProductRegistry.m_catalogue.p_Get("Bat_5"));
            }
        } else if (m_oldprobat != 5) {
            if (m_careerApps > GameGlobals.g_fuseparam_old_bat_matches1) {
                t_bat = bb_std_lang.as(c_Product_Bat.class, c_ProductRegistry.m_catalogue.p_Get("Bat_3"));
            }
        }
        if (t_bat != null) {
            p_OfferOldProBat(t_bat);
            t_processed = true;
        }
        return t_processed;
    }

    /**
     * Whether the bat in use has the 360 skill; false when the range entry is null.
     */
    public final boolean p_GetBat360Boost() {
        c_Product_Bat t_bat = p_GetBat();
        if (t_bat != null) {
            return t_bat.m_threeSixtySkill;
        }
        return false;
    }

    /**
     * Drop multiplier of the bat in use: 1 plus its drop chance percent; for example, 20 gives
     * 1.2.
     */
    public final float p_GetBatDropChance() {
        c_Product_Bat t_bat = p_GetBat();
        if (t_bat != null) {
            return 1.0f + t_bat.m_dropChance / 100.0f;
        }
        return 1.0f;
    }

    /**
     * A sponsor relation below 20 cancels the highest-numbered sponsor. If others remain, the
     * relation is raised by 30, otherwise it is reset to 0. Without that, new offers are
     * considered only at season appearances that are multiples of 10 and at least
     * m_nextSponsorOfferApp. Lifestyle and fans must reach (sponsors - 2) * 10, and the first
     * empty slot below the star level is offered when star progress exceeds 50.
     */
    public final int p_CheckSponsorship() {
        if (p_CountSponsors() > 0 && m_relationsponsors < 20.0f) {
            for (int t_a = 9; t_a >= 0; t_a += -1) {
                if (m_sponsors[t_a] > 0) {
                    String t_message = c_TLocale.m_InjectText("$sponsor", bb_locale.g_GetLocaleText("CMESSAGE_SPONSORCANCEL"), bb_various.g_MyToUpper(bb_various.g_GetStringSponsorName(t_a)));
                    m_sponsors[t_a] = 0;
                    if (p_CountSponsors() == 0) {
                        m_relationsponsors = 0.0f;
                    } else {
                        p_UpdateRelationship(4, 30.0f);
                        c_TScreen_Relationships.m_UpdateRelationships(true);
                    }
                    c_TScreen_GameMenu.m_SetUpScreen(4, true);
                    c_SetMessageScreen.m_SetScreen("messagesponsor", 0, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(t_message, false, true, "", 0, "", "", 1, false, "", "", false);
                    return 1;
                }
            }
        } else {
            if (m_seasonApps % 10 > 0 || m_seasonApps < m_nextSponsorOfferApp) {
                bb_std_lang.print(" ---------- Not offering sponsorship");
                return 0;
            }
            if (p_GetLifestyle() < (p_CountSponsors() - 2) * 10 && m_nextSponsorOfferApp <= m_seasonApps) {
                c_SetMessageScreen.m_SetScreen("messagesponsor", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SPONSORSNOTIMPRESSEDLIFESTYLE"), false, true, "", 0, "", "", 1, false, "", "", false);
                return 1;
            }
            if (m_relationfans < (p_CountSponsors() - 2) * 10 && m_nextSponsorOfferApp <= m_seasonApps) {
                c_SetMessageScreen.m_SetScreen("messagesponsor", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SPONSORSNOTIMPRESSEDFANS"), false, true, "", 0, "", "", 1, false, "", "", false);
                return 1;
            }
            for (int t_a2 = 0; t_a2 <= 9; t_a2 = t_a2 + 1) {
                // Slot t_a2 is offered only when the star level is above its index, so each level
                // opens one more slot.
                if (m_sponsors[t_a2] == 0 && p_GetStarLevel(0) > t_a2 && p_GetStarRating() > 50.0f) {
                    m_nextSponsorOfferApp = m_seasonApps + 10;
                    p_OfferNewSponsorshipContract(t_a2);
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * Counts skills whose last-trained day is today.
     */
    public final int p_CountSkillsTrainedToday() {
        int t_cont = 0;
        if (GameGlobals.g_player.m_lasttrained_batting == GameGlobals.g_player.m_date.m_sdate) {
            t_cont = 0 + 1;
        }
        if (GameGlobals.g_player.m_lasttrained_bowling == GameGlobals.g_player.m_date.m_sdate) {
            t_cont += 1;
        }
        if (GameGlobals.g_player.m_lasttrained_running == GameGlobals.g_player.m_date.m_sdate) {
            t_cont += 1;
        }
        if (GameGlobals.g_player.m_lasttrained_throwing == GameGlobals.g_player.m_date.m_sdate) {
            t_cont += 1;
        }
        if (GameGlobals.g_player.m_lasttrained_catching == GameGlobals.g_player.m_date.m_sdate) {
            t_cont += 1;
        }
        return t_cont;
    }

    /**
     * Hires a level-1 agent for cash when no agent is held. The contract length comes from the
     * tweak, the other levels are zeroed, achievement 64 is checked and a quick save made.
     * Insufficient cash opens the upsell, and an agent already held plays the error sound.
     */
    public final int p_HireAgent1(boolean t_online) {
        int t_cost = 0;
        if (p_GotAgent() == 0) {
            t_cost = p_GetPriceAgent(1);
            if (m_bank >= t_cost) {
                p_UpdateBank(-t_cost);
                m_iapAgent1 = p_GetAgentContractPeriod(1, false);
                m_iapAgent2 = 0;
                m_iapAgent3 = 0;
                GameGlobals.g_player.p_CheckAchievement(64);
                p_QuickSave();
                c_TScreen_GameMenu.m_UpdatePanels();
                if (t_online) {
                    c_TScreen_BootShop.m_SetUpScreen(3, "", "uk.seltedor.newstarcricket.topagent_1.1");
                } else {
                    c_TScreen_AgentDetails.m_SetUpScreen(1, 1);
                }
            } else {
                p_NotEnoughCash(t_cost - m_bank);
            }
        } else {
            bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f);
        }
        return 0;
    }

    /**
     * Partner neglect news. A relation below 31 costs 5 partner relation and halves the strongest
     * of team, fans or boss, with boss also taking ties, through a rampage story. A relation of 31
     * or more only costs 10 and shows a message. The timer restarts today either way.
     */
    public final boolean p_CheckNewsGirlUnhappy() {
        // Only when there is a partner who has been neglected for more than 35 days
        if (GameGlobals.g_player.m_relationgirlfriend <= 0.0f || m_date.m_sdate <= m_lastspendtimegirlfriend + 35.0f) {
            return false;
        }
        bb_various.g_Applog("Girl unhappy");
        if (m_relationgirlfriend < 31.0f) {
            p_UpdateRelationship(3, -5.0f);
            if (m_relationteam > m_relationboss && m_relationteam > m_relationfans) {
                p_DoNews(bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDRAMPAGETEAM"), GameGlobals.g_player.m_myclub, null, 0, 0, 0, "");
                c_TScreen_WebPage.m_SetUpScreen("relationships", false);
                p_UpdateRelationship(1, -(GameGlobals.g_player.m_relationteam / 2.0f));
            } else if (m_relationfans > m_relationboss && m_relationfans > m_relationteam) {
                p_DoNews(bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDRAMPAGEFANS"), GameGlobals.g_player.m_myclub, null, 0, 0, 0, "");
                c_TScreen_WebPage.m_SetUpScreen("relationships", false);
                p_UpdateRelationship(2, -(GameGlobals.g_player.m_relationfans / 2.0f));
            } else {
                p_DoNews(bb_locale.g_GetLocaleText("CMESSAGE_GIRLFRIENDRAMPAGEBOSS"), GameGlobals.g_player.m_myclub, null, 0, 0, 0, "");
                c_TScreen_WebPage.m_SetUpScreen("relationships", false);
                p_UpdateRelationship(0, -(GameGlobals.g_player.m_relationboss / 2.0f));
            }
        } else {
            p_UpdateRelationship(3, -10.0f);
            c_SetMessageScreen.m_SetScreen(p_GetPartnerMsgScrnName(), 1, false, "", 0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_LONGTIMEGIRLFRIEND"), false, true, "DoRelationScreen", 0, "", "", 1, false, "", "", false);
        }
        m_lastspendtimegirlfriend = m_date.m_sdate;
        return true;
    }

	/**
	 * Trainer counterpart of p_HireAgent1, using achievement 65.
	 */
	public final int p_HireTrainer1(boolean t_online) {
		if (p_GotTrainer() == 0) {
			int t_price = p_GetPriceTrainer(1);
			if (m_bank >= t_price) {
				p_UpdateBank(0 - t_price);
				m_iapTrainer1 = p_GetTrainerContractPeriod(1, false);
				m_iapTrainer2 = 0;
				m_iapTrainer3 = 0;
				GameGlobals.g_player.p_CheckAchievement(65);
				p_QuickSave();
				c_TScreen_GameMenu.m_UpdatePanels();
				if (t_online) {
					c_TScreen_BootShop.m_SetUpScreen(3, "", "uk.seltedor.newstarcricket.trainer_1." + String.valueOf(1));
				} else {
					c_TScreen_AgentDetails.m_SetUpScreen(0, 1);
				}
			} else {
				p_NotEnoughCash(t_price - m_bank);
			}
		} else {
			bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f);
		}
		return 0;
	}

	/**
	 * Whether the activity's reactive ad cooldown is still running. The "minutes" type checks the
	 * real-time timeout, creating an empty one if missing; any other type checks for matches left
	 * above 0. An unknown activity gives false.
	 */
	public final boolean p_IsReactiveAdCooldownActive(String t_activity) {
		if (c_TweakValueString.m_Get("WatchAdNRG", t_activity + "CooldownType").p_OutputString().toLowerCase().compareTo("minutes") == 0) {
			if (t_activity.compareTo("Skill") == 0) {
				if (GameGlobals.g_player.m_skillReactiveAdCooldown_realTime == null) {
					GameGlobals.g_player.m_skillReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
				}
				return !GameGlobals.g_player.m_skillReactiveAdCooldown_realTime.p_HasEnded();
			}
			if (t_activity.compareTo("Relationship") == 0) {
				if (GameGlobals.g_player.m_relationReactiveAdCooldown_realTime == null) {
					GameGlobals.g_player.m_relationReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
				}
				return !GameGlobals.g_player.m_relationReactiveAdCooldown_realTime.p_HasEnded();
			}
			if (t_activity.compareTo("Casino") == 0) {
				if (GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime == null) {
					GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
				}
				return !GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime.p_HasEnded();
			}
			if (t_activity.compareTo("Practice") == 0) {
				if (GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime == null) {
					GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
				}
				return !GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime.p_HasEnded();
			}
			if (t_activity.compareTo("Match") != 0) {
				return false;
			}
			if (GameGlobals.g_player.m_matchReactiveAdCooldown_realTime == null) {
				GameGlobals.g_player.m_matchReactiveAdCooldown_realTime = new c_TimeOut().m_TimeOut_new(0, 0, 0, 0, 0, 0, 0);
			}
			return !GameGlobals.g_player.m_matchReactiveAdCooldown_realTime.p_HasEnded();
		}
		if (t_activity.compareTo("Skill") == 0) {
			return GameGlobals.g_player.m_skillReactiveAdCooldown_matches > 0;
		} else if (t_activity.compareTo("Relationship") == 0) {
			return GameGlobals.g_player.m_relationReactiveAdCooldown_matches > 0;
		} else if (t_activity.compareTo("Casino") == 0) {
			return GameGlobals.g_player.m_casinoReactiveAdCooldown_matches > 0;
		} else if (t_activity.compareTo("Practice") == 0) {
			return GameGlobals.g_player.m_practiceReactiveAdCooldown_matches > 0;
		} else if (t_activity.compareTo("Match") != 0) {
			return false;
		} else {
			return GameGlobals.g_player.m_matchReactiveAdCooldown_matches > 0;
		}
	}

	/**
	 * Raises captaincy: 0 becomes 1 and 2 becomes 3, while 1 stays at 1.
	 */
	public final int p_MakeCaptain() {
		if (m_captain == 0) {
			m_captain = 1;
		} else if (m_captain == 1) {
		} else if (m_captain == 2) {
			m_captain = 3;
		}
		c_TScreen_GameMenu.m_UpdateSelectionStatus();
		c_TScreen_GameMenu.m_UpdateMainSponsors();
		return 0;
	}

	/**
	 * Marks the fixture as played by the human and updates its points, consumes a bat use, enables
	 * saving, and continues the calendar to the fixture day through a message screen.
	 */
	public final int p_MyMatchPlayed(c_TFixture t_fix) {
		bb_various.g_Applog("MyMatchPlayed");
		int t_order = 1;
		p_UseBat();
		t_fix.m_result = -1;
		t_fix.m_playedByHuman = 1;
		t_fix.p_UpdatePoints(null, null);
		c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
		c_TweakValueFloat.m_Set("Menu", "CanSavePlayer", 1.0f);
		c_TScreen_Message.m_SetUpScreen("", false, false, "PlayToDate", t_fix.m_sdate, "", "", t_order, false, "", "", false);
		return 0;
	}

	/**
	 * Prepares the energy ad offer for the activity, then shows the NRG shop when no can is in
	 * stock or the drink upsell when one is.
	 */
	public final int p_NotEnoughEnergy(String t_activity, float t_totalEnergyRequired) {
		GameGlobals.g_player.p_SetEnergyBoostTweaksForActivity(t_activity, t_totalEnergyRequired);
		bb_various.g_PlayMySound(GameGlobals.g_sndError, 2, 0, 1.0f);
		if (GameGlobals.g_player.p_GetNextAvailableNRG() == -1) {
			c_UpsellMessage.m_CreateForNRGShop(true);
		} else {
			c_UpsellMessage.m_CreateForNRGUpsell(true);
		}
		return 0;
	}

	/**
	 * Shows a sponsorship offer for slot t_sponsor with its name and amount. The relationship
	 * tweak's current value is copied into the displayed one first.
	 */
	public final int p_OfferNewSponsorshipContract(int t_sponsor) {
		String s = bb_std_lang.replace(c_TLocale.m_InjectText("$sponsor", bb_locale.g_GetLocaleText("CMESSAGE_SPONSOROFFERMOBILE"), bb_various.g_MyToUpper(bb_various.g_GetStringSponsorName(t_sponsor))), "$cash", bb_various.g_GetStringCash(bb_various.g_GetSponsorshipAmount(t_sponsor)));
		c_TweakValueFloat.m_Set("Player", "SponsorsRelationship_Displayed", c_TweakValueFloat.m_Get("Player", "SponsorsRelationship").m_value);
		c_SetMessageScreen.m_SetScreen("messagesponsor", 1, true, "", 0);
		c_TScreen_Message.m_SetUpScreen(s, true, true, "SponsorshipOffer", t_sponsor, "", "", 1, false, "", "", false);
		return 0;
	}

	/**
	 * Records the offered bat id in m_oldprobat so p_CheckOldProBat moves to the next offer, then
	 * shows the offer for five matches.
	 */
	public final int p_OfferOldProBat(c_Product_Bat t_bat) {
		bb_std_lang.print("Giving Bat: " + t_bat.m_realName);
		m_oldprobat = t_bat.m_id;
		c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
		c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_OLDPROBOOTS"), "$name", t_bat.m_realName), "$num", "5"), true, true, "OldProBat", m_oldprobat, "", "", 1, false, "", "", false);
		return 0;
	}

	/**
	 * Main play step before a match. A retired player goes to retirement. When the next playable
	 * fixture is in the current year and news is not yet done, it shows the first applicable
	 * one-off prompt, contract event, news story or tip and returns. Once news is done it goes on
	 * to the match. Without a fixture this year, the league screen opens.
	 */
	public final int p_Play2() {
		bb_std_lang.print("player.Play");
		bb_std_lang.print(" ---------- tipcount: " + String.valueOf(m_tipcount));
		if (m_retired != 0) {
			c_TScreen_Retirement.m_SetUpScreen();
			return 0;
		}
		c_TFixture t_fix = GameGlobals.g_player.p_GetNextFixture(true);
		if (t_fix != null && t_fix.p_GetDate().p_GetYear() <= m_date.p_GetYear()) {
			if (m_newsdone == 0) {
				if (p_CheckOldProBat()) {
					m_newsdone = 1;
					return 0;
				} else if (GameGlobals.g_player.m_careerApps >= 20 && m_facebookLikeRequests == 0) {
					m_facebookLikeRequests = 1;
					c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
					c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_FACEBOOK_LIKE_NO_BUX"), true, true, "FacebookLike", 0, "", "", 1, false, "", "", false);
					return 0;
				} else if (m_doneloseskillsmsg == 0 && GameGlobals.g_player.m_careerApps > 3) {
					c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
					c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_LOSESKILLS"), false, true, "", 0, "", "", 1, false, "", "", false);
					m_doneloseskillsmsg = 1;
					m_newsdone = 1;
					return 0;
				} else if (m_doneenergyrechargemsg == 0 && GameGlobals.g_fuseparam_energyrecharge_perday > 1.0f) {
					c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
					c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_ENERGYRECHARGE"), false, true, "", 0, "", "", 1, false, "", "", false);
					m_doneenergyrechargemsg = 1;
					m_newsdone = 1;
					return 0;
				} else if (p_CheckCaptaincy()) {
					m_newsdone = 1;
					return 0;
				} else if (p_CheckSponsorship() != 0) {
					m_newsdone = 1;
					return 0;
				} else if (p_CheckNewsGambling()) {
					m_newsdone = 1;
					return 0;
				} else if (p_CheckNewsGetDumped()) {
					m_newsdone = 1;
					return 0;
				} else if (p_CheckNewsGirlUnhappy()) {
					m_newsdone = 1;
					return 0;
				} else if (p_CheckNewsItemExpiry()) {
					m_newsdone = 1;
					return 0;
				} else if (bb_various.g_Rand(p_GetStarLevel(0) / 3 + 2) == 1 && m_tipcount < 30) {
					m_tipcount += 1;
					c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
					c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMOBILE_TIP" + String.valueOf(m_tipcount)), false, true, "DoTip", 0, "", bb_locale.g_GetLocaleText("help_Tip") + "!", 1, false, "", "", false);
					m_newsdone = 1;
					return 0;
				} else {
					// The round number modulo 3 chooses the news family: partner and energy
					// requests, happiness and dilemmas, or style, vehicles and club news.
					int t_newsday = t_fix.m_round % 3;
					if (t_newsday == 0) {
						int t_newsevent = bb_various.g_Rand(2);
						if (t_newsevent == 1) {
							if (m_relationgirlfriend == 0.0f) {
								m_newsdone = p_CheckNewsGetGirlfriend() ? 1 : 0;
							} else {
								m_newsdone = p_CheckNewsGirlScandal() ? 1 : 0;
							}
						} else if (t_newsevent == 2) {
							m_newsdone = p_CheckNewsEnergyRequest() ? 1 : 0;
						}
					} else if (t_newsday == 1) {
						int t_newsevent2 = bb_various.g_Rand(2);
						if (t_newsevent2 == 1 && p_CheckNewsHappiness()) {
							m_newsdone = 1;
						} else if (t_fix.m_level != 1) {
							m_newsdone = 1;
							c_TScreen_Dilemma.m_SetUpScreen();
						}
					} else if (t_newsday == 2) {
						int t_newsevent3 = bb_various.g_Rand(3);
						if (t_newsevent3 == 1) {
							m_newsdone = p_CheckNewsStyle() ? 1 : 0;
						} else if (t_newsevent3 == 2) {
							m_newsdone = p_CheckNewsBorrowVehicle() ? 1 : 0;
						} else if (t_newsevent3 == 3) {
							m_newsdone = p_CheckNewsRandomClubNews() ? 1 : 0;
						}
					}
					if (m_newsdone != 0) {
						return 0;
					} else {
						m_newsdone = 1;
						// With no agent or trainer after 10 career matches, the offer to buy them
						// returns every 84 days; otherwise a remaining tip is shown.
						if (GameGlobals.g_player.p_GotAgent() == 0 && GameGlobals.g_player.p_GotTrainer() == 0 && GameGlobals.g_player.m_lastBuyAgentTrainerTip + 84 < GameGlobals.g_player.m_date.m_sdate && GameGlobals.g_player.m_careerApps > 10) {
							GameGlobals.g_player.m_lastBuyAgentTrainerTip = GameGlobals.g_player.m_date.m_sdate;
							c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
							c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_BUYPITCHPACK"), true, true, "AgentGet", 0, "", "", 1, false, "", "", false);
							return 0;
						} else if (m_tipcount < 30) {
							m_tipcount += 1;
							c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
							c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMOBILE_TIP" + String.valueOf(m_tipcount)), false, true, "DoTip", 0, "", bb_locale.g_GetLocaleText("help_Tip") + "!", 1, false, "", "", false);
							return 0;
						}
					}
				}
			} else if (m_batid > 0) {
				// When news is already done, holding a bat resets the no-bat count below 6, and
				// having no bat increases it.
				if (m_no_boots_matches < 6) {
					m_no_boots_matches = 0;
				}
			} else {
				m_no_boots_matches += 1;
			}
			p_CheckEnergyAndPlayMatch();
		} else {
			c_TScreen_League.m_SetUpScreen(0, true);
		}
		return 0;
	}

	/**
	 * Sets all five club form values to a neutral 5.
	 */
	public final int p_ResetForm() {
		for (int t_f = 0; t_f <= 4; t_f = t_f + 1) {
			m_form[t_f] = 5;
		}
		bb_tweakinterface.g_UpdatePlayerFormTweaks();
		return 0;
	}

	/**
	 * Sets the WatchAdNRG tweaks for an energy ad offer. Everything is reset first, then an offer
	 * is made when the activity is enabled and not cooling down. A negative value tweak means
	 * offering the shortfall, at least 1, plus the buffer. For example, 40 needed on 25 energy
	 * with buffer 5 offers 20.
	 */
	public final void p_SetEnergyBoostTweaksForActivity(String t_activity, float t_totalEnergyRequired) {
		c_TweakValueFloat t_enabled_tweak = c_TweakValueFloat.m_Get("WatchAdNRG", "EnableFor" + t_activity);
		c_TweakValueFloat t_NRGValue_tweak = c_TweakValueFloat.m_Get("WatchAdNRG", t_activity + "Value");
		c_TweakValueFloat t_NRGBuffer_tweak = c_TweakValueFloat.m_Get("WatchAdNRG", t_activity + "Buffer");
		c_TweakValueFloat.m_Set("WatchAdNRG", "RefillAmount", 0.0f);
		c_TweakValueFloat.m_Set("WatchAdNRG", "ShowNRGAdReward", 0.0f);
		c_TweakValueString.m_Set("WatchAdNRG", "AdShowedFor", "");
		GameGlobals.g_player.m_rewardedAdSelection = 0;
		if (t_enabled_tweak.p_Output() == 1.0f && !GameGlobals.g_player.p_IsReactiveAdCooldownActive(t_activity)) {
			float t_NRGToOffer = t_NRGValue_tweak.p_Output();
			if (t_NRGToOffer < 0.0f) {
				t_NRGToOffer = bb_math2.g_Max2(1.0f, t_totalEnergyRequired - GameGlobals.g_player.m_energy);
				if (t_NRGBuffer_tweak.p_Output() > 0.0f) {
					bb_std_lang.print(" ---------- Adding energy 'buffer': " + String.valueOf((int)(t_NRGBuffer_tweak.p_Output())));
					t_NRGToOffer += (float)((int)(t_NRGBuffer_tweak.p_Output()));
				}
			}
			bb_std_lang.print(" ---------- Offering energy rewarded ad. Player energy: " + String.valueOf(GameGlobals.g_player.m_energy) + ". Award energy: " + String.valueOf(t_NRGToOffer));
			c_TweakValueFloat.m_Set("WatchAdNRG", "RefillAmount", t_NRGToOffer);
			c_TweakValueString.m_Set("WatchAdNRG", "RefillString", bb_locale.g_GetLocaleText("shop_NRG7_DescriptionLong"));
			c_TweakValueFloat.m_Set("WatchAdNRG", "ShowNRGAdReward", (float)(c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("") ? 1 : 0));
			c_TweakValueString.m_Set("WatchAdNRG", "AdShowedFor", t_activity);
			GameGlobals.g_player.m_rewardedAdSelection = 6;
		}
	}

	/**
	 * Overwrites the current career with a fixed preset: club, date, star rating 3450, high
	 * relationships, cash and wage, first ten shop slots owned, training and sponsors. National
	 * relations are copied from the club ones.
	 */
	public final int p_TheoWalcott() {
		bb_various.g_PlayMySound(GameGlobals.g_sndPositive, 2, 0, 1.0f);
		m_clubid = 810;
		m_clubnationid = 62;
		m_myclub = c_TClub.m_SelectById(810, true);
		m_date.p_SetDate(1, 1, 9);
		m_starrating = 3450;
		m_relationboss = 80.0f;
		m_relationteam = 80.0f;
		m_relationfans = 80.0f;
		m_relationfriends = 50.0f;
		m_relationgirlfriend = 80.0f;
		m_relationsponsors = 70.0f;
		m_boundarybonus = 13;
		m_wage = 100;
		m_bank = 5000;
		for (int t_f = 0; t_f <= 9; t_f = t_f + 1) {
			m_items[t_f] = 1;
			m_vehicles[t_f] = 1;
			m_properties[t_f] = 1;
		}
		m_energy = 100.0f;
		for (int t_f2 = 0; t_f2 <= 9; t_f2 = t_f2 + 1) {
			m_bat_training[t_f2] = 3;
			m_bowl_training[t_f2] = 3;
			m_throw_training[t_f2] = 3;
			m_run_training[t_f2] = 3;
			m_catch_training[t_f2] = 3;
		}
		for (int t_f3 = 0; t_f3 <= 4; t_f3 = t_f3 + 1) {
			m_sponsors[t_f3] = 1;
		}
		m_relationbossint = m_relationboss;
		m_relationteamint = m_relationteam;
		m_relationfansint = m_relationfans;
		return 0;
	}

	/**
	 * A larger fixed preset: star rating 6450, twenty owned slots, all sponsors, twenty-match
	 * season and national stats averaging 9, and 25-match level-3 agent and trainer contracts.
	 */
	public final int p_WayneRooney() {
		bb_various.g_PlayMySound(GameGlobals.g_sndPositive, 2, 0, 1.0f);
		m_clubid = 920;
		m_clubnationid = 62;
		m_myclub = c_TClub.m_SelectById(920, true);
		m_date.p_SetDate(1, 1, 17);
		m_starrating = 6450;
		m_relationboss = 90.0f;
		m_relationteam = 90.0f;
		m_relationfans = 90.0f;
		m_relationfriends = 50.0f;
		m_relationgirlfriend = 90.0f;
		m_relationsponsors = 90.0f;
		m_boundarybonus = 13;
		m_wage = 100;
		m_bank = 5000;
		for (int t_f = 0; t_f <= 19; t_f = t_f + 1) {
			m_items[t_f] = 1;
			m_vehicles[t_f] = 1;
			m_properties[t_f] = 1;
		}
		m_energy = 100.0f;
		for (int t_f2 = 0; t_f2 <= 19; t_f2 = t_f2 + 1) {
			m_bat_training[t_f2] = 3;
			m_bowl_training[t_f2] = 3;
			m_throw_training[t_f2] = 3;
			m_run_training[t_f2] = 3;
			m_catch_training[t_f2] = 3;
		}
		for (int t_f3 = 0; t_f3 <= 9; t_f3 = t_f3 + 1) {
			m_sponsors[t_f3] = 1;
		}
		m_seasonApps = 20;
		m_seasonTotalRating = 180.0f;
		m_intApps = 20;
		m_intTotalRating = 180.0f;
		m_relationbossint = m_relationboss;
		m_relationteamint = m_relationteam;
		m_relationfansint = m_relationfans;
		m_iapAgent3 = 25;
		m_iapTrainer3 = 25;
		return 0;
	}
}
