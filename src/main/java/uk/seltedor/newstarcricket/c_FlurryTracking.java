/*
 * Builds analytics events for the game and hands them to a c_FlurryComponent as arrays of
 * alternating name and value strings. Most reporting methods pass their own pairs to
 * p_SubmitEvents. That method adds inventory, behaviour and player snapshots of
 * GameGlobals.g_player, plus a slash-joined "All Data" string, and registers them according to an
 * event mode. Match-outcome methods skip those snapshots and go through p_SubmitEventData.
 * p_SubmitEvents and p_RegisterFunnel do nothing until p_SetComponent supplies a component. The
 * static counters and funnel states are shared by every instance and feed the snapshot sections.
 */
package uk.seltedor.newstarcricket;

class c_FlurryTracking {
   /**
    * Index of the next FTUE funnel step that p_RegisterFunnel will accept; it only ever increases
    * by one per accepted step.
    */
   static int m_flurryFTUEFunnelState;
   /**
    * Index of the next GP funnel step that p_RegisterFunnel will accept, advanced the same way as
    * the FTUE state.
    */
   static int m_flurryGPFunnelState;
   /**
    * Passed to bb_various.g_GetDiffInDatesMins with the current date to report hours since
    * install.
    */
   static int[] m_installDateTime;
   static int m_matchesInSession;
   static int m_totalCareersStarted;
   static int m_totalIAPMade;
   static int m_totalMatchesAllCareers;
   /**
    * Whole minutes of play accumulated by p_SubmitEvents from the gap since m_startTime.
    */
   static int m_totalPlayTime;
   static int m_totalStarmanAwards;
   static int m_totalWicketsAllCareers;
   /**
    * Millisecond timestamp of the last play-time update; starting at 0 means the first submission
    * adds the whole of g_Millisecs() divided by 60000.
    */
   int m_startTime = 0;
   int m_pauseTime = 0;
   c_FlurryComponent m_component = null;
   boolean m_eventTracked = false; //tracked flag of the last event submitted in career mode
   boolean m_madeIap = false; //set to true when the player makes an IAP purchase

   c_FlurryTracking() {
   }

   /**
    * Returns the same instance, so it can be chained after construction.
    */
   public final c_FlurryTracking m_FlurryTracking_new() {
      return this;
   }

   /**
    * Always returns 0; the ad type and provider become the only extra pairs.
    */
   public final int p_AdDisplay(String type, String provider) {
      p_SubmitEvents("Ad Displayed", new String[]{"Type", type, "Provider", provider}, false, 0, false);
      return 0;
   }

   /**
    * The bet is read from c_TScreen_Casino.m_bet at call time, so this must run while that field
    * still holds the wager being reported.
    */
   public final void p_CasinoGameFinished(String casinoGameType, int buxWinnings) {
      p_SubmitEvents("Casino Game Finished", new String[]{"Casino Game Type", casinoGameType, "Bux Bet", String.valueOf(c_TScreen_Casino.m_bet), "Bux Won", String.valueOf(buxWinnings)}, false, 0, false);
   }

   public final void p_CasinoGameStarted(String casinoGameType) {
      p_SubmitEvents("Casino Game Started", new String[]{"Casino Game Type", casinoGameType, "Bux Spent Wager", String.valueOf(c_TScreen_Casino.m_bet)}, false, 0, false);
   }

   /**
    * Polls the shared EventListener for purchase results. Each string value is read before
    * ConsumeEvent, so the product ID is still available. A success sets m_madeIap and increments
    * m_totalIAPMade before submitting, so that same event's behaviour section already shows "Y"
    * and the new total.
    */
   public final void p_CheckEventListener() {
      if (EventListener.GetInstance().WasEventTriggered("flurry-purchase-success")) {
         m_madeIap = true;
         m_totalIAPMade++;
         p_SubmitEvents("Purchase Success", new String[]{"Product ID", EventListener.GetInstance().GetStringValue("flurry-purchase-success"), "Previous Screen", c_TScreen.m_previousScreenName}, false, 0, false);
         EventListener.GetInstance().ConsumeEvent("flurry-purchase-success");
         bb_std_lang.print("Flurry -> Event Received! -  flurry-purchase-success");
      }

      // Failures are reported but leave the purchase flag and counter unchanged.
      if (EventListener.GetInstance().WasEventTriggered("flurry-purchase-failure")) {
         p_SubmitEvents("Purchase Failure", new String[]{"Product ID", EventListener.GetInstance().GetStringValue("flurry-purchase-failure"), "Previous Screen", c_TScreen.m_previousScreenName}, false, 0, false);
         EventListener.GetInstance().ConsumeEvent("flurry-purchase-failure");
         bb_std_lang.print("Flurry -> Event Received! -  flurry-purchase-failure");
      }

   }

   public final void p_ClaimedRewardedAd(int buxClaimed, int nrgClaimed) {
      p_SubmitEvents("Claimed Rewarded Ad", new String[]{"Bux Claimed", String.valueOf(buxClaimed), "Cans Claimed", String.valueOf(nrgClaimed)}, false, 0, false);
   }

   /**
    * Uses the name of the screen active when the can is consumed, not the previous screen.
    */
   public final void p_ConsumedNRGCan(String nrgCanType) {
      p_SubmitEvents("Consumed NRG Can", new String[]{"Current Screen", c_TScreen.m_activescreen.m_name, "Can Type", nrgCanType}, false, 0, false);
   }

   /**
    * eventType is used as the event name itself. The player's current wage and bonuses are logged
    * to the console and sent as pairs, so this should run after the negotiated values are stored
    * on g_player.
    */
   public final int p_ContractNegotiation(String eventType, String action) {
      bb_std_lang.print("ContractNegotiation event [" + eventType + "] action [" + action + "] w/gb/ab [" + String.valueOf(GameGlobals.g_player.m_wage) + "/" + String.valueOf(GameGlobals.g_player.m_boundarybonus) + "/" + String.valueOf(GameGlobals.g_player.m_wicketbonus) + "] ");
      p_SubmitEvents(eventType, new String[]{"Action", action, "Wage", String.valueOf(GameGlobals.g_player.m_wage), "Boundary Bonus", String.valueOf(GameGlobals.g_player.m_boundarybonus), "Wicket Bonus", String.valueOf(GameGlobals.g_player.m_wicketbonus)}, false, 0, false);
      return 0;
   }

   public final void p_EnteredShop() {
      p_SubmitEvents("Entered Shop", new String[]{"Previous Screen", c_TScreen.m_previousScreenName}, false, 0, false);
   }

   /**
    * When rewardOffered is empty, a prefix is derived from the two offer flags, and any level
    * whose reward was not offered is sent as 0. For example, agentOffered 1, trainerOffered 0 and
    * rewardClaimed "Agent" send "Agent-Agent" with Trainer Level 0. A non-empty rewardOffered is
    * used as given, with both levels untouched.
    */
   public final void p_ExitWeeklyReport(String rewardClaimed, int agentLevel, int trainerLevel, String rewardOffered, int agentOffered, int trainerOffered) {
      if (rewardOffered.compareTo("") == 0) {
         if (agentOffered == 1 && trainerOffered == 1) {
            rewardOffered = "Both-";
         } else if (agentOffered == 1) {
            rewardOffered = "Agent-";
            trainerLevel = 0;
         } else if (trainerOffered == 1) {
            rewardOffered = "Trainer-";
            agentLevel = 0;
         } else {
            rewardOffered = "None-";
            agentLevel = 0;
            trainerLevel = 0;
         }
      }

      p_SubmitEvents("Exit Weekly Report", new String[]{"Offered-Claimed", rewardOffered + rewardClaimed, "Agent Level", String.valueOf(agentLevel), "Trainer Level", String.valueOf(trainerLevel)}, false, 0, false);
   }

   /**
    * Allocates numParams slots and fills only indices 0 to 5 with the star level and the two team
    * strengths. numParams must be at least 6, and the caller fills the rest.
    */
   public final String[] p_GetMatchOutcomeParams(int numParams, int teamStrength, int oppTeamStrength) {
      String[] params = bb_std_lang.stringArray(numParams);
      params[0] = "Star Level";
      params[1] = String.valueOf(GameGlobals.g_player.p_GetStarLevel(0));
      params[2] = "Team Strength";
      params[3] = String.valueOf(teamStrength);
      params[4] = "Opponent Team Strength";
      params[5] = String.valueOf(oppTeamStrength);
      return params;
   }

   /**
    * Twenty slots: six shared, the chances comparison pair, and six sample pairs, i.e. 8 + 2 × 6.
    */
   public final void p_MatchOutcomesBat(int teamStrength, int oppTeamStrength, String chancesComparison, int samples6, int samples4, int samples23, int samples01, int samplesCaught, int samplesMissedBall) {
      String[] params = p_GetMatchOutcomeParams(20, teamStrength, oppTeamStrength);
      params[6] = "Bat Chances / Action Chances";
      params[7] = chancesComparison;
      params[8] = "6s";
      params[9] = String.valueOf(samples6);
      params[10] = "4s";
      params[11] = String.valueOf(samples4);
      params[12] = "2-3 runs";
      params[13] = String.valueOf(samples23);
      params[14] = "0-1 runs";
      params[15] = String.valueOf(samples01);
      params[16] = "Caught";
      params[17] = String.valueOf(samplesCaught);
      params[18] = "Missed Ball";
      params[19] = String.valueOf(samplesMissedBall);
      // Goes straight to the component, so no career-mode check, inventory, behaviour or "All
      // Data" is added.
      p_SubmitEventData("Match Outcomes (BAT)", params);
   }

   /**
    * Eighteen slots: 8 + 2 × 5 sample pairs.
    */
   public final void p_MatchOutcomesBowl(int teamStrength, int oppTeamStrength, String chancesComparison, int samplesWickets, int samplesTeammate, int samplesMissedWickets, int samplesMissedCircle, int samplesTeammateDropped) {
      String[] params = p_GetMatchOutcomeParams(18, teamStrength, oppTeamStrength);
      params[6] = "Bowl Chances / Action Chances";
      params[7] = chancesComparison;
      params[8] = "Wicket Count";
      params[9] = String.valueOf(samplesWickets);
      params[10] = "Teammate Count";
      params[11] = String.valueOf(samplesTeammate);
      params[12] = "Missed Wicket Count";
      params[13] = String.valueOf(samplesMissedWickets);
      params[14] = "Missed Circle Count";
      params[15] = String.valueOf(samplesMissedCircle);
      params[16] = "Teammate Dropped Catch Count";
      params[17] = String.valueOf(samplesTeammateDropped);
      p_SubmitEventData("Match Outcomes (BOWL)", params);
   }

   /**
    * Twelve slots: 8 + 2 × 2 sample pairs.
    */
   public final void p_MatchOutcomesCatch(int teamStrength, int oppTeamStrength, String chancesComparison, int samplesSuccess, int samplesMiss) {
      String[] params = p_GetMatchOutcomeParams(12, teamStrength, oppTeamStrength);
      params[6] = "Catch Chances / Action Chances";
      params[7] = chancesComparison;
      params[8] = "Success Count";
      params[9] = String.valueOf(samplesSuccess);
      params[10] = "Miss Count";
      params[11] = String.valueOf(samplesMiss);
      p_SubmitEventData("Match Outcomes (CATCH)", params);
   }

   /**
    * Eighteen slots: 8 + 2 × 5 sample pairs.
    */
   public final void p_MatchOutcomesRun(int teamStrength, int oppTeamStrength, String chancesComparison, int samplesFullScore, int samplesPartialScore, int samplesOut, int samplesNoScore, int samplesExceedScore) {
      String[] params = p_GetMatchOutcomeParams(18, teamStrength, oppTeamStrength);
      params[6] = "Run Chances / Action Chances";
      params[7] = chancesComparison;
      params[8] = "Full Score Count";
      params[9] = String.valueOf(samplesFullScore);
      params[10] = "Partial Score Count";
      params[11] = String.valueOf(samplesPartialScore);
      params[12] = "Out Count";
      params[13] = String.valueOf(samplesOut);
      params[14] = "No Score Count";
      params[15] = String.valueOf(samplesNoScore);
      params[16] = "Exceed Score Count";
      params[17] = String.valueOf(samplesExceedScore);
      p_SubmitEventData("Match Outcomes (RUN)", params);
   }

   /**
    * Sixteen slots: 8 + 2 × 4 sample pairs.
    */
   public final void p_MatchOutcomesThrow(int teamStrength, int oppTeamStrength, String chancesComparison, int samplesWickets, int samplesTeammateWickets, int samplesMissedThrows, int samplesDidntPickUp) {
      String[] params = p_GetMatchOutcomeParams(16, teamStrength, oppTeamStrength);
      params[6] = "Throw Chances / Action Chances";
      params[7] = chancesComparison;
      params[8] = "Wicket Count";
      params[9] = String.valueOf(samplesWickets);
      params[10] = "Teammate Count";
      params[11] = String.valueOf(samplesTeammateWickets);
      params[12] = "Missed Throw Count";
      params[13] = String.valueOf(samplesMissedThrows);
      params[14] = "Never Picked Up Count";
      params[15] = String.valueOf(samplesDidntPickUp);
      p_SubmitEventData("Match Outcomes (THROW)", params);
   }

   /**
    * Mode 2 registers only the EXTRA event, whose "All Data" still carries the full snapshot
    * values.
    */
   public final void p_MinigamePlayed(String gameType) {
      p_SubmitEvents("Minigame Played", new String[]{"Game Type", gameType}, false, 2, false);
   }

   public final void p_OnlineFakeIntClicked(String url, int index) {
      p_SubmitEvents("Online Fake Int Clicked", new String[]{"URL", url, "Image Index", String.valueOf(index)}, false, 0, false);
   }

   public final void p_OnlineFakeIntSeen(String url, int index) {
      p_SubmitEvents("Online Fake Int Seen", new String[]{"URL", url, "Image Index", String.valueOf(index)}, false, 0, false);
   }

   /**
    * trackEvent is passed through and ends up in m_eventTracked.
    */
   public final void p_ReceivedBux(int buxNumber, String buxSource, boolean trackEvent) {
      p_SubmitEvents("Received Bux", new String[]{"Number Received", String.valueOf(buxNumber), "Received From", buxSource}, trackEvent, 0, false);
   }

   public final void p_ReceivedNRGCan(int canNumber, String canSource) {
      p_SubmitEvents("Received NRG Can", new String[]{"Number Received", String.valueOf(canNumber), "Received From", canSource}, false, 0, false);
   }

   /**
    * A marker is accepted only when flurryFunnelState equals the stored state for that funnel, so
    * steps count in order and each is sent once. For example, with the FTUE state at 3, a call
    * with 3 registers and moves it to 4, and a repeat call with 3 is ignored. Global data is saved
    * after any call that gets past the null check, even when nothing was registered.
    */
   public final void p_RegisterFunnel(String funnelName, String funnelMarker, int flurryFunnelState, String[] extraParams) {
      if (m_component == null) {
         return;
      }

      if (funnelName.compareTo("FTUE") == 0) {
         if (m_flurryFTUEFunnelState == flurryFunnelState) {
            // FTUE steps send the caller's pairs unchanged.
            m_component.p_RegisterEvent8("FUNNEL " + funnelMarker, extraParams);
            m_flurryFTUEFunnelState++;
         }
      } else if (funnelName.compareTo("GP") == 0 && m_flurryGPFunnelState == flurryFunnelState) {
         // GP steps send one "All Data" pair built by p_SubmitEvents in mode 1, which registers
         // nothing itself. It still updates play time and m_eventTracked, and yields "" outside
         // career mode.
         m_component.p_RegisterEvent2("FUNNEL " + funnelMarker, "All Data", p_SubmitEvents("", bb_std_lang.emptyStringArray, false, 1, false));
         m_flurryGPFunnelState++;
      }

      c_TPlayer.m_SaveGlobalData();
   }

   public final int p_SessionStarted() {
      p_SubmitEvents("Session Started", bb_std_lang.emptyStringArray, false, 0, false);
      return 0;
   }

   public final void p_SetComponent(c_FlurryComponent flurryComponent) {
      m_component = flurryComponent;
   }

   /**
    * The count is negated before sending, so 50 becomes "-50", and -50 becomes "50".
    */
   public final void p_SpentBux(int buxNumber, String buxDestination, boolean trackEvent) {
      p_SubmitEvents("Spent Bux", new String[]{"Number Spent", String.valueOf(-buxNumber), "Spent on", buxDestination}, trackEvent, 0, false);
   }

   /**
    * Registers the pairs with no null, player or career-mode checks and always returns 0.
    */
   public final int p_SubmitEventData(String eventType, String[] extraParams) {
      m_component.p_RegisterEvent8(eventType, extraParams);
      return 0;
   }

   /**
    * Returns "" when there is no component, no player, or the player is outside career mode
    * without bypass; otherwise it returns the "All Data" string. The string is always built
    * regardless of mode, so mode 1 callers can use it without any events being registered.
    */
   public final String p_SubmitEvents(String eventType, String[] extraParams, boolean trackEvent, int eventMode, boolean bypass) { //0 = register all sections, 1 = register none, 2 = register extra only
      if (m_component == null) {
         bb_std_lang.print("Flurry is null");
         return "";
      } else if (GameGlobals.g_player == null) {
         bb_std_lang.print("Player is null");
         return "";
      } else if (bypass || c_TPlayer.m_IsPlayerInCareerMode()) {
         m_eventTracked = trackEvent;
         String allData = "3.4/";
         // Each snapshot array holds names at even indices and values at odd ones; the loops below
         // append only the odd entries.
         String[] inventory = bb_std_lang.stringArray(18);
         inventory[0] = "Agent Level";
         inventory[1] = String.valueOf(GameGlobals.g_player.p_GotAgent());
         inventory[2] = "Agent Matches Remaining";
         inventory[3] = String.valueOf(GameGlobals.g_player.p_GetAgentRemaining());
         inventory[4] = "Trainer Level";
         inventory[5] = String.valueOf(GameGlobals.g_player.p_GotTrainer());
         inventory[6] = "Trainer Matches Remaining";
         inventory[7] = String.valueOf(GameGlobals.g_player.p_GetTrainerRemaining());
         inventory[8] = "Current Bat";
         inventory[9] = String.valueOf(GameGlobals.g_player.m_batid);
         inventory[10] = "Bat Matches Remaining";
         inventory[11] = String.valueOf(GameGlobals.g_player.m_batuses);
         int i = 0;
         // Adds every element of m_nrg into one total can count.
         for (int i2 = 0; i2 <= bb_std_lang.length(GameGlobals.g_player.m_nrg) - 1; i2 = i2 + 1) {
            i += GameGlobals.g_player.m_nrg[i2];
         }
         inventory[12] = "Number NRG Cans";
         inventory[13] = String.valueOf(i);
         inventory[14] = "Current Bux";
         inventory[15] = String.valueOf(GameGlobals.g_player.m_bank);
         inventory[16] = "Current Energy";
         inventory[17] = String.valueOf((int) GameGlobals.g_player.m_energy);
         // Steps through indices 1, 3, ... 17, so nine inventory values are appended, each
         // followed by "/".
         for (int i3 = 1; i3 <= bb_std_lang.length(inventory) - 1; i3 = i3 + 2) {
            allData = allData + inventory[i3] + "/";
         }
         if (eventMode == 0) {
            m_component.p_RegisterEvent8(eventType + " (INVENTORY)", inventory);
         }
         String[] behaviour = bb_std_lang.stringArray(18);
         behaviour[0] = "Current Star Rating";
         behaviour[1] = String.valueOf(GameGlobals.g_player.p_GetStarLevel(0));
         behaviour[2] = "Real Money Purchase Session";
         if (m_madeIap) {
            behaviour[3] = "Y";
         } else {
            behaviour[3] = "N";
         }
         behaviour[4] = "Total Real Money Purchases";
         behaviour[5] = String.valueOf(m_totalIAPMade);
         behaviour[6] = "Current Career Slots";
         behaviour[7] = String.valueOf(c_TScreen_SaveSlot.m_slotsinuse);
         behaviour[8] = "Total Careers Started";
         behaviour[9] = String.valueOf(m_totalCareersStarted);
         // Integer division keeps whole minutes only. For example, 150000 ms since the last update
         // adds 2, and m_startTime then moves to now.
         m_totalPlayTime += (bb_app.g_Millisecs() - m_startTime) / 60000;
         m_startTime = bb_app.g_Millisecs();
         behaviour[10] = "Total Time Playing";
         behaviour[11] = String.valueOf(m_totalPlayTime);
         behaviour[12] = "Total Time Since Install";
         // The minute difference is divided by 60 to give whole hours; 185 minutes reports 3.
         behaviour[13] = String.valueOf(bb_various.g_GetDiffInDatesMins(m_installDateTime, bb_app.g_GetDate2()) / 60);
         behaviour[14] = "Tutorial Played";
         if (c_TPlayer.m_donetutorial == 1) {
            behaviour[15] = "Y";
         } else {
            behaviour[15] = "N";
         }
         behaviour[16] = "Matches in Session";
         behaviour[17] = String.valueOf(m_matchesInSession);
         for (int i4 = 1; i4 <= bb_std_lang.length(behaviour) - 1; i4 = i4 + 2) {
            allData = allData + behaviour[i4] + "/";
         }
         if (eventMode == 0) {
            m_component.p_RegisterEvent8(eventType + " (BEHAVIOUR)", behaviour);
         }
         String[] playerInfo = bb_std_lang.stringArray(20);
         playerInfo[0] = "Club ID";
         playerInfo[1] = String.valueOf(GameGlobals.g_player.m_clubid);
         playerInfo[2] = "Nationality ID";
         playerInfo[3] = String.valueOf(GameGlobals.g_player.m_nationid);
         playerInfo[4] = "Player Age";
         playerInfo[5] = String.valueOf(GameGlobals.g_player.p_GetAge());
         playerInfo[6] = "Player Gender";
         if (GameGlobals.g_player.m_gender == 0) {
            playerInfo[7] = "M";
         } else {
            playerInfo[7] = "F";
         }
         playerInfo[8] = "Total Star Man Awards";
         playerInfo[9] = String.valueOf(m_totalStarmanAwards);
         playerInfo[10] = "Total Wickets All Careers";
         playerInfo[11] = String.valueOf(m_totalWicketsAllCareers);
         playerInfo[12] = "Matches Current Career";
         // Counts both career and international appearances of the current player.
         playerInfo[13] = String.valueOf(GameGlobals.g_player.m_careerApps + GameGlobals.g_player.m_intApps);
         playerInfo[14] = "Total Matches All Careers";
         playerInfo[15] = String.valueOf(m_totalMatchesAllCareers);
         playerInfo[16] = "Install Version Number";
         // An empty stored version falls back to the running build's version string.
         if (GameGlobals.g_player.m_gameversion.compareTo("") == 0) {
            playerInfo[17] = GameGlobals.g_gVersion;
         } else {
            playerInfo[17] = GameGlobals.g_player.m_gameversion;
         }
         playerInfo[18] = "Cohort";
         // Cohort comes from the "Version"/"Cohort" tweak value at submission time.
         playerInfo[19] = c_TweakValueString.m_Get("Version", "Cohort").m_value;
         for (int i5 = 1; i5 <= bb_std_lang.length(playerInfo) - 1; i5 = i5 + 2) {
            allData = allData + playerInfo[i5] + "/";
         }
         if (eventMode == 0) {
            m_component.p_RegisterEvent8(eventType + " (PLAYER)", playerInfo);
         }
         // Extra values are appended last, after inventory, behaviour and player values, so the
         // "All Data" order is fixed for every event.
         for (int i6 = 1; i6 <= bb_std_lang.length(extraParams) - 1; i6 = i6 + 2) {
            allData = allData + extraParams[i6] + "/";
         }
         if (eventMode == 0 || eventMode == 2) {
            int length = bb_std_lang.length(extraParams);
            // The caller's array is resized by two to add the "All Data" pair at its end. An empty
            // extraParams gives a two-slot array holding only that pair.
            String[] extra = bb_std_lang.resize(extraParams, length + 2);
            extra[length] = "All Data";
            extra[length + 1] = allData;
            m_component.p_RegisterEvent8(eventType + " (EXTRA)", extra);
         }
         return allData;
      } else {
         // Events outside career mode are dropped with only a console message, and m_eventTracked
         // and play time stay unchanged.
         bb_std_lang.print("Player not in career mode");
         return "";
      }
   }
}
