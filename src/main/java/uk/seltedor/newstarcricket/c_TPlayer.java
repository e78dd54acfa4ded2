package uk.seltedor.newstarcricket;

class c_TPlayer {

    // ====================
    //   DATA
    // ====================

	static int m_TRIAL_GAME_LIMIT;
	static int m_currentgender;
	static int m_donetutorial;
	static int m_hardmodeunlocked;
	static int m_maximiseCommentary;
	static int m_networkAutoSignIn;
	static boolean m_resetAutoplay;

	static int m_agentRewardedAdMatchDelay = 0;
	static int m_trainerRewardedAdMatchDelay = 0;
	static c_TimeOut m_postMatchRewardedAdTimeout;
	static c_TimeOut m_storeRewardedAdTimeout;
	static int m_rewardedAdStoreDelay = 0;

	static int m_sessionNumber = 0;
	static int m_facebookLikeRequests = 0;

    static int m_doneenergyrechargemsg = 0;
    static int m_doneloseskillsmsg = 0;   
    
    c_TClub m_myclub;
    
    int m_iapAgent3,m_iapAgent2,m_iapAgent1,m_iapTrainer3,m_iapTrainer2,m_iapTrainer1;
    int m_batid,m_batuses;
    int[] m_nrg = new int[10];

    int m_bank;
    float m_energy = 100.0F;
    int m_starrating,m_clubid,m_nationid;

    c_TMyDate m_date;
    int m_gender,m_careerApps,m_intApps;
    String m_gameversion = "";

    int m_agentDurationCache,m_agentWagePercentCache,m_agentBoundariesPercentCache,m_agentWicketsPercentCache,m_agentSponsorPercentCache,m_agentSignFeeCache,m_trainerDurationCache,m_trainerPostMatchPercentCache,m_trainerTrainingCostPercentCache,m_savetime_millisecs;
    String m_fullname = "";
    c_TNation m_mynation;
    float m_relationbossint;
    int m_careerPremium;
    boolean m_completedTrial = true;
    int m_clubnationid;
    String m_shortname = "";
    float m_relationboss = 75.0F,m_relationteam = 75.0F,m_relationfans = 57.0F,m_relationfriends = 75.0F,m_relationgirlfriend,m_relationsponsors;
    float m_lastspendtimefriends,m_lastspendtimegirlfriend;
    int m_careerChances,m_careerRuns,m_careerSixes,m_careerFours,m_careerWickets,m_careerCatches,m_careerStarMan;
    float m_careerTotalRating;
    int m_careerFurthest6,m_careerFurthestThrow,m_careerOvers,m_seasonApps,m_seasonChances,m_seasonRuns,m_seasonSixes,m_seasonFours,m_seasonWickets,m_seasonCatches,m_seasonStarMan;
    float m_seasonTotalRating;
    int m_seasonFurthest6,m_seasonFurthestThrow,m_seasonOvers,m_wage;
    int[] m_items = new int[50];
    int[] m_vehicles = new int[50];
    int[] m_properties = new int[50];
    String m_skincol = "";
    int m_spenttime,m_gambling;
    int[] m_bat_training = new int[100];
    int[] m_bowl_training = new int[100];
    int[] m_run_training = new int[100];
    int[] m_throw_training = new int[100];
    int[] m_catch_training = new int[100];
    int[] m_form = new int[5];
    int m_donetraining,m_lastenergycheck,m_tipcount,m_lastnegotiations,m_lasttransferdate;
    int[] m_sponsors = new int[10];
    int[] m_achievements = new int[100];
    int[] m_stylenews = new int[30];
    int[] m_careerform = new int[5];
    int m_intChances,m_intRuns,m_intSixes,m_intFours,m_intWickets,m_intCatches,m_intStarMan;
    float m_intTotalRating;
    int m_intFurthest6,m_intFurthestThrow,m_intOvers;
    int[] m_intform = new int[5];
    float m_relationteamint,m_relationfansint;
    int m_interviewskill,m_lastinterview,m_lastagenthint;
    int m_ballLeague = 1,m_ballCup = 2,m_ballContinent = 3,m_ballInternational = 4;
    /**
     * -1 means no club has been recorded for the last match yet.
     */
    int m_lastmatchclub = -1,m_lastmatchSixes,m_lastmatchFours;
    /**
     * The lasttrained fields start at -1, meaning that skill has not been trained yet.
     */
    int m_lastmatchwickets,m_lastmatchcatches,m_boundarybonus,m_wicketbonus,m_wonmajoraward,m_lasttrained_batting = -1,m_lasttrained_bowling = -1,m_lasttrained_running = -1,m_lasttrained_throwing = -1,m_lasttrained_catching = -1,m_deplete_batting,m_deplete_bowling,m_deplete_running,m_deplete_throwing,m_deplete_catching,m_retired;
    int m_potyawards,m_worldpotyawards;
    String m_lastpromoref = "0";
    int m_oldprobat;
    int m_hardmode,m_casinocount,m_iapsPurchased_Boots,m_iapsPurchased_Bux,m_iapsPurchased_NRG,m_iapsPurchased_Agent,m_iapsPurchased_Trainer;
    int m_casinocount_prevlevel,m_iapsPurchased_Boots_prevlevel,m_iapsPurchased_Bux_prevlevel,m_iapsPurchased_NRG_prevlevel,m_iapsPurchased_Agent_prevlevel,m_iapsPurchased_Trainer_prevlevel,m_captain;

    int m_feel_good_state,m_stylish_total,m_wins_award_total,m_longest_goal_total,m_shock_result_total,m_club_transfer_total,m_newspaper_review_total,m_try_b4u_buy_boots,m_try_b4u_buy_nrg,m_try_b4u_buy_trainer,m_try_b4u_buy_agent,m_no_boots_matches;

    /**
     * A value of -1 marks a slot with no rating yet, so a new player starts with five empty slots.
     */
    float[] m_lastFiveRatings = {-1.0f, -1.0f, -1.0f, -1.0f, -1.0f};
    int m_trainingattempts;

    static int m_opLastSaveSlot;
    int m_firstDilemma = 1;
    int m_showTTwentyHelp = 1;
    int m_showCommentaryPrompt = 1;

    // IPL cache
    int m_iplCacheClubid=-1;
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
    int [] m_iplCacheForm = {5,5,5,5,5};
    int m_showContractTip = 1;
    int m_nextSponsorOfferApp = 10;     // New Sponsor offer tip code
    int m_lastBuyAgentTrainerTip = -1;  // Buy Agent or Trainer from the store tip code

    // Reactive ad cooldowns
    int m_skillReactiveAdCooldown_matches = 0;
    int m_relationReactiveAdCooldown_matches = 0;
    int m_casinoReactiveAdCooldown_matches = 0;
    int m_practiceReactiveAdCooldown_matches = 0;
    int m_matchReactiveAdCooldown_matches = 0;

    c_TimeOut m_skillReactiveAdCooldown_realTime = null;
    c_TimeOut m_relationReactiveAdCooldown_realTime = null;
    c_TimeOut m_casinoReactiveAdCooldown_realTime = null;
    c_TimeOut m_practiceReactiveAdCooldown_realTime = null;
    c_TimeOut m_matchReactiveAdCooldown_realTime = null;

    // IPL Hint Cache
    String m_iplcacheLeagueData="";
    /**
     * -1 means no nation has been cached yet.
     */
    int m_iplCacheNationId=-1;

    boolean m_matchReviewBuxAwarded = false;
    boolean m_matchReviewAgentAdWatched = false;

    boolean m_forgiveFirstNegotiateFail = true;

    int m_rewardedAdSelection = 0;

	static int m_arcaderecord;   // Arcade high score
	static int m_opVolume;
	static int m_opDistance;
	static int m_opLanguage;	
	static int m_opReview;
	static int m_opBuyPack1;
	
	static int m_skipMatches;
	
	int m_datewhenloaded;
    boolean m_try_b4u_buy_allow = false;

    // General

    int m_tempStarMan,m_bribed;

    // News

    String m_headline = "",m_headlineresult = "",m_headlineTwitter = "",m_headlineresultTwitter = "";
    int m_newsworthyMatchOutcome;
    c_TFixture m_newsworthyFixture;
    int m_feel_good_show,m_tempShowFreq,m_tempShowCumulative,m_newsworthyChanceType;
    String m_temptwittermessage = "",m_tempfacebookmessage = "";

    // Casino

    int m_caughtgambling;
    boolean m_donetrainerwarning;

    // Selection Status

    int m_selectionstatus;

    boolean m_saveOnQuit = true;
    int m_subtime;
    boolean m_debut;
    int m_bribeamount;
    int m_tempApps,m_tempChances,m_tempSixes,m_tempFours,m_tempHattricks,m_tempPasses,m_tempWickets,m_tempCatches,m_tempIntercepts,m_tempDribbles,m_tempShotChances,m_tempShotsOnTarget;
    float m_tempFurthestGoal,m_tempFurthestPass;
    int m_workrate = 2;
    int m_focus = 2;
    int[] m_workratetally = new int[3];
    int m_tempOversBowled,m_tempFeelGoods,m_internationalnotpickedmsg;
    int m_newsdone = 1;
    int m_headlineAbout;
    boolean m_doneenergyboostcheck = true;
    int m_dodribbling = 1;
    c_TweakValueFloat m_twk_practiceBat;
    boolean m_donetrialmodemessage;
    boolean m_endOfSeasonDepleteRels = true;
    int m_teammatesshoppingcount = -1;
    int m_tempFurthest6,m_tempFurthestThrow;
    boolean m_tempBatExpired;
    int m_tempBatExpiredId = -1;
    String m_tempBatName = "";
    int m_teammatescasinobetcount = -1;
    int m_teammatescasino,m_betcount,m_tempLastFixtureLevel,m_ballOffscreenCount;

    // ==========================
    //    CLASS METHODS
    // ==========================

    public static int m_LoadGlobalData(String datastring) {
        int count=0;
        // Kept so the language screens are reset only when the loaded language differs from the
        // one already in use.
        int langold = m_opLanguage;
        String[] thedata = bb_std_lang.split(datastring,",");

        if(bb_std_lang.length(thedata)>count) {
            // Field 0, so it is read first from any non-empty string.
            m_arcaderecord = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }
        if(bb_std_lang.length(thedata)>count) {
            m_donetutorial = Integer.parseInt(thedata[count].trim().trim());
            count += 1;
        }

        if(bb_std_lang.length(thedata)>count) {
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
            // This field is stored as a raw string rather than parsed, so any text is accepted
            // here.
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

        if(bb_std_lang.length(thedata)>count) {
            String datetimestr = thedata[count];
            String[] datetimedata = bb_std_lang.split(datetimestr,":");

            // The install date field is split on ":" and its last piece is left out, so "a:b:c:d"
            // fills three ints. A field with no ":" gives an empty array, and any non-numeric
            // piece throws NumberFormatException out of the whole load.
            c_FlurryTracking.m_installDateTime = new int[bb_std_lang.length(datetimedata)-1];
            for(int i=0;i<=bb_std_lang.length(c_FlurryTracking.m_installDateTime)-1;i = i + 1) {
                c_FlurryTracking.m_installDateTime[i] = Integer.parseInt(datetimedata[i].trim().trim());
            }
        }else{
            c_FlurryTracking.m_installDateTime = bb_app.g_GetDate2();
        }
        // The install date field always occupies one slot, so count advances here whether it was
        // read or defaulted to the current date. Moving this inside the if would shift every later
        // field by one whenever the data ends before this point.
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
            // Match speed is held in the tweak table instead of a field on this class, so it is
            // written through m_Set.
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
            // Any non-zero value counts as true.
            c_Cloud.m_mustFinishUpdating = (Integer.parseInt(thedata[count].trim().trim()) !=0);
            count += 1;
        }

        // Volume 0 disables audio, 1 plays at full volume and 2 at half volume. Any other value
        // leaves the audio manager as it was.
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
        // The language is mirrored into the tweak table on every load, even when it has not
        // changed.
        c_TweakValueFloat.m_Set("Menu","Language",(float)c_TPlayer.m_opLanguage);
        if(langold!=c_TPlayer.m_opLanguage){
            bb_std_lang. print(" --- Different language!");
            c_TScreen_Language.m_ResetScreens();
        }
        // The arcade record is submitted on every load, whether or not the data contained it.
        c_Kongregate.m_SubmitStat("ARCADESCORE_1",c_TPlayer.m_arcaderecord);
        c_ConsentManager.m_DebugPrintTweaks("LOAD");
        return 0;
    }
}
