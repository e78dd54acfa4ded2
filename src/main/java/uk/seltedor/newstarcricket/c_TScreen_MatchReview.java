/*
 * Runs the post-match weekly review screen, which reveals energy recovery and earnings one line at
 * a time, pays the player, and offers rewarded ads for a temporary agent or trainer. CreateScreen
 * builds the gadgets once, and SetUpScreen resets them and the shared tweak values each time the
 * screen is entered, so it must run before Update. Update advances a stage counter on a timer, and
 * each stage fills one table cell, applies energy or pays wages, and at the last stage shows the
 * staff and continue buttons. The two Enable methods gate the ad offers, and the completion
 * callbacks rewrite the tables and set the watched tweak that those methods read. ButtonPlay
 * unloads the screen and clears the per-match award flags on the player.
 */
package uk.seltedor.newstarcricket;

/**
 * Every member is static, so all methods share one screen and one set of review state.
 */
class c_TScreen_MatchReview {
    /**
     * Stage counter for the timed reveal. SetUpScreen resets it to 0 and Update raises it by one
     * per step up to 20. Stages 1 to 14 each trigger one action, and stages 15 to 20 only advance
     * the counter.
     */
    static int m_statstage;
    /**
     * Running energy percentage summed over stages 1 to 3 from rest days, an owned trainer and
     * properties. Stage 4 applies it to the player and zeroes it.
     */
    static float m_accruedEnergy;
    /**
     * Rest days for the last appearance, read in SetUpScreen and passed to the energy recovery
     * calls.
     */
    static int m_restdays;
    static String m_strRestDays;
    /**
     * Set to 1 when the agent or trainer ad offer is made, and reported to analytics on exit.
     * While either one is set, Update's state-2 offer path makes no new offer.
     */
    static int m_agentOffered;
    static int m_trainerOffered;
    /**
     * Makes sure the weekly report is sent once per review. The completion callbacks send it with
     * the reward name and set this flag, so ButtonPlay skips its "None" report.
     */
    static boolean m_exitAnalyticsSubmitted;
    static c_TScreen m_screen;
    static c_TPanel m_pan_Title;
    static c_TTable m_tbl_Earnings;
    static c_TLabel m_lbl_TotalCash;
    static c_TPanel m_pan_Nav;
    static c_TButton m_btn_Agent;
    static c_TButton m_btn_Trainer;
    static c_TButton m_btn_Play;
    static c_TTable m_tbl_Energy;
    static c_TLabel m_lbl_TotalEnergy;
    static c_TProgressBar m_prg_Energy;
    /**
     * Agent boosts cached by SetUpScreen with a level-boost argument of 0. Update uses them only
     * when the player owns an agent.
     */
    static float m_agentBoundaryBoost;
    static float m_agentSponsorBoost;
    static float m_agentWageBoost;
    static float m_agentWicketBoost;
    /**
     * Millisecond time of the last stage advance, compared against the delay in Update.
     */
    static int m_lastupdate;
    /**
     * Total cash paid at stage 13, including the agent share when that share is counted.
     */
    static int m_totalwage;
    static c_TButton m_btn_rewardedAdAgent;
    static c_TButton m_btn_rewardedAdTrainer;
    /**
     * Update acts on this only when it equals 1, moving it to 2 so its offer block runs at most
     * once while the state stays 2.
     */
    static int m_rewardedAdState;
    /**
     * Flipped at every stage 14. With an explanation frequency of 2, the check passes on alternate
     * reviews.
     */
    static boolean m_showRewardedAdExplanation;
    /**
     * Shared watched marker: 0 means no ad watched this review, 1 is set after the agent reward
     * and 2 after the trainer reward. Any nonzero value makes both Enable methods return false,
     * and ButtonPlay uses 0 to decide on an interstitial.
     */
    static c_TweakValueFloat m_twk_rewardedAdWatched;
    /**
     * Agent value recorded at stage 14. Update compares it with the current value to detect an
     * agent bought from this screen.
     */
    static int m_activeAgent;
    /**
     * Recomputed at the start of every Update: 1 when the agent reward was watched this review or
     * the player's agent-ad flag is set, otherwise 0.
     */
    static c_TweakValueFloat m_twk_agentRewardVidHasBeenWatched;

    /**
     * Lays out the gadgets on a 640-wide column: title 0 to 160, earnings table from 160, cash
     * total at 430, energy panel at 480, energy table at 534, energy total at 642, progress bar
     * 696 to 800, and the nav panel 800 to 960. The two ad buttons are children of the nav panel
     * but sit beside the two total labels.
     */
    public static int m_CreateScreen() {
        m_screen = c_TScreen.m_CreateScreen("matchreview", "", false);
        m_pan_Title = c_TPanel.m_CreatePanel("matchreview.pan_Title", bb_locale.g_GetLocaleText("Weekly Update"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Title);
        // Three columns: label, base amount and agent amount. Update addresses its rows as 1 to 5,
        // in the order SetUpScreen adds them.
        m_tbl_Earnings = c_TTable.m_CreateTable("matchreview.tbl_Earnings", 0, 160, 800, 54, 0, "00FF00", 1.0f, 1, null, 0, 0);
        m_tbl_Earnings.p_AddColumn(320, bb_locale.g_GetLocaleText("Earnings"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_tbl_Earnings.p_AddColumn(160, bb_locale.g_GetLocaleText("Basic"), "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
        m_tbl_Earnings.p_AddColumn(160, bb_locale.g_GetLocaleText("Agent"), "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_screen.p_AddGadget(m_tbl_Earnings);
        m_lbl_TotalCash = c_TLabel.m_CreateLabel("matchreview.lbl_TotalCash", "", 320, 430, 320, 54, "AAFFAA", "FFFFFF", 1.0f, 1, 0, 1, null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_screen.p_AddGadget(m_lbl_TotalCash);
        m_screen.p_AddGadget(c_TPanel.m_CreatePanel("matchreview.pan_EnergyRecover", bb_locale.g_GetLocaleText("Energy Recovery"), 0, 480, 640, 54, bb_sigui.g_CCOL_TABLE2, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 1, 0, 3, 0.5f, 0, null));
        // Two columns, label and percentage. Rows 1 to 3 are rest days, properties and trainer, in
        // the order SetUpScreen adds them.
        m_tbl_Energy = c_TTable.m_CreateTable("matchreview.tbl_Energy", 0, 534, 800, 54, 0, "00FF00", 1.0f, 0, null, 0, 0);
        m_tbl_Energy.p_AddColumn(320, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
        m_tbl_Energy.p_AddColumn(320, "", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
        m_screen.p_AddGadget(m_tbl_Energy);
        m_lbl_TotalEnergy = c_TLabel.m_CreateLabel("matchreview.lbl_TotalEnergy", "", 320, 642, 320, 54, "AAFFAA", "FFFFFF", 1.0f, 1, 0, 1, null, 1.0f, 0, 0, 0, 0, 0.0f);
        m_screen.p_AddGadget(m_lbl_TotalEnergy);
        m_prg_Energy = c_TProgressBar.m_CreateProgressBar("matchreview.prg_Energy", "", 0, 696, 640, 104, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true);
        m_screen.p_AddGadget(m_prg_Energy);
        m_pan_Nav = c_TPanel.m_CreatePanel("matchreview.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(m_pan_Nav);
        m_btn_Agent = c_TButton.m_CreateButton("matchreview.btn_Agent", bb_locale.g_GetLocaleText("Agent"), 16, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/Agent.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        m_pan_Nav.p_AddChild3(m_btn_Agent, false);
        m_btn_Trainer = c_TButton.m_CreateButton("matchreview.btn_Trainer", bb_locale.g_GetLocaleText("Trainer"), 160, 816, 128, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/Trainer.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        m_pan_Nav.p_AddChild3(m_btn_Trainer, false);
        m_btn_Play = c_TButton.m_CreateButton("matchreview.btn_Play", bb_locale.g_GetLocaleText("Continue"), 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_.g_imgArrowR, "", 1.0f, 1, "", null, false, 0);
        m_pan_Nav.p_AddChild3(m_btn_Play, false);
        m_btn_rewardedAdAgent = c_TButton.m_CreateButton("matchreview.btn_RewardedAdAgent", "", 480, 430, 160, 50, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/Movie.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        m_pan_Nav.p_AddChild3(m_btn_rewardedAdAgent, false);
        m_btn_rewardedAdTrainer = c_TButton.m_CreateButton("matchreview.btn_RewardedAdTrainer", "", 480, 642, 160, 52, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", bb_various.g_LoadMyImage2("Images/Icons/Movie.png", 1, c_Image.m_DefaultFlags, false), "", 1.0f, 1, "", null, false, 0);
        m_pan_Nav.p_AddChild3(m_btn_rewardedAdTrainer, false);
        m_activeAgent = 0;
        return 0;
    }

    /**
     * Builds the screen on first use only, then resets every per-review value, so re-entering the
     * screen after a match starts the reveal from stage 0. It clears saveOnQuit while the review
     * runs, and ButtonPlay sets it back to true.
     */
    public static int m_SetUpScreen() {
        if (m_screen == null) {
            m_CreateScreen();
        }
        bb_.g_player.m_saveOnQuit = false;
        c_TScreen.m_SetActive("matchreview", "", false, false, false);
        // The tweak handle is fetched once and cached. Its value is zeroed on every entry so that
        // an ad watched in an earlier review does not disable this review's offers.
        if (m_twk_rewardedAdWatched == null) {
            m_twk_rewardedAdWatched = c_TweakValueFloat.m_Get("MatchReview", "RewardedAdWatched");
        }
        m_twk_rewardedAdWatched.m_value = 0.0f;
        if (m_twk_agentRewardVidHasBeenWatched == null) {
            m_twk_agentRewardVidHasBeenWatched = c_TweakValueFloat.m_Get("MatchReview", "AgentRewardVidHasBeenWatched");
        }
        m_agentOffered = 0;
        m_trainerOffered = 0;
        m_exitAnalyticsSubmitted = false;
        // Asks the social hub to preload an ad when neither reward can be offered right now.
        if (!m_EnableAgentRewardedAd() && !m_EnableTrainerRewardedAd()) {
            c_SocialHub.m_Instance2().p_ForcePreloadAd();
        }
        m_statstage = 0;
        // Starting the timer here makes stage 1 wait a full delay after the screen appears.
        m_lastupdate = bb_app.g_Millisecs();
        c_TweakValueFloat.m_Get("MatchStats", "StatStage").m_value = (float) m_statstage;
        m_tbl_Earnings.p_ClearItems();
        // Rows start with empty amount columns, and the stages fill them in later. The Total Cash
        // row uses the same highlight colour as the total labels.
        m_tbl_Earnings.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Wage"), "", ""}, "", "");
        m_tbl_Earnings.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Goal Bonus") + " (" + String.valueOf(bb_.g_player.m_lastmatchSixes) + ")", "", ""}, "", "");
        m_tbl_Earnings.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Assist Bonus") + " (" + String.valueOf(bb_.g_player.m_lastmatchwickets) + ")", "", ""}, "", "");
        m_tbl_Earnings.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Sponsors"), "", ""}, "", "");
        m_tbl_Earnings.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Total Cash"), "", ""}, "", "AAFFAA");
        m_lbl_TotalCash.p_SetText2("", "", -1, -1, 1.0f);
        m_restdays = bb_.g_player.p_GetRestDays();
        bb_disclog.g_DiscLog("Rest days for appearance " + String.valueOf(bb_.g_player.m_careerApps) + " = " + String.valueOf(m_restdays));
        // For example, 3 rest days gives "Rest Days (3)", while 15 or more shows the label without
        // a count.
        if (m_restdays < 15) {
            m_strRestDays = bb_locale.g_GetLocaleText("Rest Days") + " (" + String.valueOf(m_restdays) + ")";
        } else {
            m_strRestDays = bb_locale.g_GetLocaleText("Rest Days");
        }
        // Shows the player's energy as it stands before this week's recovery is applied at stage
        // 4.
        m_prg_Energy.p_SetPercent(bb_.g_player.m_energy, true, 0.0f);
        m_tbl_Energy.p_ClearItems();
        m_tbl_Energy.p_AddItem3(new String[]{m_strRestDays, "", ""}, "", "");
        m_tbl_Energy.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Properties") + " (" + String.valueOf(bb_.g_player.p_CountProperties()) + ")", "", ""}, "", "");
        m_tbl_Energy.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Trainer"), "", ""}, "", "");
        m_lbl_TotalEnergy.p_SetText2("", "", -1, -1, 1.0f);
        m_btn_Agent.p_Hide();
        m_btn_Trainer.p_Hide();
        m_btn_rewardedAdTrainer.p_Hide();
        m_btn_rewardedAdAgent.p_Hide();
        m_btn_Play.p_Hide();
        m_btn_Agent.p_SetAlph(1.0f, 1.0f, 1.0f);
        m_btn_Trainer.p_SetAlph(1.0f, 1.0f, 1.0f);
        m_totalwage = 0;
        c_TweakValueFloat.m_Set("MatchReview", "EarningsWage", 0.0f);
        c_TweakValueFloat.m_Set("MatchReview", "EarningsAgentWage", 0.0f);
        c_TweakValueFloat.m_Set("MatchReview", "EarningsBonusBoundaries", 0.0f);
        c_TweakValueFloat.m_Set("MatchReview", "EarningsAgentBonusBoundaries", 0.0f);
        c_TweakValueFloat.m_Set("MatchReview", "EarningsBonusWickets", 0.0f);
        c_TweakValueFloat.m_Set("MatchReview", "EarningsAgentBonusWickets", 0.0f);
        c_TweakValueFloat.m_Set("MatchReview", "EarningsSponsors", 0.0f);
        c_TweakValueFloat.m_Set("MatchReview", "EarningsAgentSponsors", 0.0f);
        // EarningsTotal is first zeroed and then set to -1 a few lines below. It keeps -1 until
        // stage 13 writes the real total.
        c_TweakValueFloat.m_Set("MatchReview", "EarningsTotal", 0.0f);
        c_TweakValueString.m_Set("MatchReview", "Recovery", "");
        c_TweakValueString.m_Set("MatchReview", "RecoveryBoostTrainer", "");
        c_TweakValueString.m_Set("MatchReview", "RecoveryBoostProperties", "");
        c_TweakValueString.m_Set("MatchReview", "RecoveryTotal", "");
        c_TweakValueFloat.m_Set("MatchStats", "StatStage", 0.0f);
        c_TweakValueFloat.m_Set("MatchReview", "EarningsTotal", -1.0f);
        // Uses 2 when the player already owns the staff member and 0 when not. Update and stage 4
        // or 13 set 1 while an offer is on screen.
        if (bb_.g_player.p_GotAgent() != 0) {
            c_TweakValueFloat.m_Set("MatchReview", "ShowAgentRewardAd", 2.0f);
        } else {
            c_TweakValueFloat.m_Set("MatchReview", "ShowAgentRewardAd", 0.0f);
        }
        if (bb_.g_player.p_GotTrainer() != 0) {
            c_TweakValueFloat.m_Set("MatchReview", "ShowTrainerRewardAd", 2.0f);
        } else {
            c_TweakValueFloat.m_Set("MatchReview", "ShowTrainerRewardAd", 0.0f);
        }
        c_TweakValueFloat.m_Set("Menu", "HideStaff", 0.0f);
        c_TweakValueFloat.m_Set("Menu", "HideNRG", 1.0f);
        c_TweakValueFloat.m_Set("Menu", "HideBats", 1.0f);
        // Cached once per review with a level-boost argument of 0, whereas the rewarded-ad preview
        // paths pass the rewarded-ad agent level boost instead.
        m_agentWageBoost = bb_.g_player.p_GetAgentWageBoost(0);
        m_agentBoundaryBoost = bb_.g_player.p_GetAgentBoundaryBoost(bb_.g_player.p_LastMatchBoundaries(), 0);
        m_agentWicketBoost = bb_.g_player.p_GetAgentWicketBoost(bb_.g_player.m_lastmatchwickets, 0);
        m_agentSponsorBoost = bb_.g_player.p_GetAgentSponsorBoost(0);
        c_TweakValueFloat.m_Set("MatchReview", "OwnedAgent", bb_.g_player.p_GotAgent());
        c_TweakValueFloat.m_Set("MatchReview", "OwnedTrainer", bb_.g_player.p_GotTrainer());
        return 0;
    }

    /**
     * Runs from Update after stage 14, when the owned agent changes. It recomputes every earnings
     * row with the new agent's share and shows the combined total. For example, base 500 + 100 +
     * 80 + 350 = 1030 and agent shares 50 + 10 + 8 + 35 = 103 display 1133. It then updates the
     * tweaks, pays only the 103 and saves.
     */
    public static void m_HandleNewAgentBought() {
        int wage = bb_.g_player.m_wage;
        int boundaryBonus = bb_.g_player.p_LastMatchBoundaries() * bb_.g_player.m_boundarybonus;
        int wicketBonus = bb_.g_player.m_lastmatchwickets * bb_.g_player.m_wicketbonus;
        int sponsors = bb_.g_player.p_GetSponsorAmount() + bb_.g_player.p_GetCaptaincySponsorBoost();
        int baseTotal = wage + boundaryBonus + wicketBonus + sponsors;
        int agentWage = bb_.g_player.p_GetAgentWageBoost(0);
        int agentBoundary = bb_.g_player.p_GetAgentBoundaryBoost(bb_.g_player.p_LastMatchBoundaries(), 0);
        int agentWicket = bb_.g_player.p_GetAgentWicketBoost(bb_.g_player.m_lastmatchwickets, 0);
        int agentSponsor = bb_.g_player.p_GetAgentSponsorBoost(0);
        int agentTotal = agentWage + agentBoundary + agentWicket + agentSponsor;
        // Column 2 is the agent column, and this makes it fully opaque before its cells are
        // filled.
        m_tbl_Earnings.p_SetColumnAlph(2, 1.0f);
        m_tbl_Earnings.p_SetItemFields(1, new String[]{bb_locale.g_GetLocaleText("Wage"), bb_various.g_GetStringCash(wage), "+" + bb_various.g_GetStringCash(agentWage)});
        m_tbl_Earnings.p_SetItemFields(2, new String[]{bb_locale.g_GetLocaleText("Boundary Bonus") + " (" + String.valueOf(bb_.g_player.p_LastMatchBoundaries()) + ")", bb_various.g_GetStringCash(boundaryBonus), "+" + bb_various.g_GetStringCash(agentBoundary)});
        m_tbl_Earnings.p_SetItemFields(3, new String[]{bb_locale.g_GetLocaleText("Wicket Bonus") + " (" + String.valueOf(bb_.g_player.m_lastmatchwickets) + ")", bb_various.g_GetStringCash(wicketBonus), "+" + bb_various.g_GetStringCash(agentWicket)});
        m_tbl_Earnings.p_SetItemFields(4, new String[]{bb_locale.g_GetLocaleText("Sponsors"), bb_various.g_GetStringCash(sponsors), "+" + bb_various.g_GetStringCash(agentSponsor)});
        m_tbl_Earnings.p_SetItemFields(5, new String[]{bb_locale.g_GetLocaleText("Total Cash"), bb_various.g_GetStringCash(baseTotal), bb_various.g_GetStringCash(agentTotal)});
        m_lbl_TotalCash.p_SetText2(bb_various.g_GetStringCash(baseTotal + agentTotal), "", -1, -1, 1.0f);
        m_lbl_TotalCash.p_Show();
        c_TweakValueFloat.m_Get("MatchReview", "EarningsAgentWage").m_value = (float) agentWage;
        c_TweakValueFloat.m_Get("MatchReview", "EarningsAgentBonusBoundaries").m_value = (float) agentBoundary;
        c_TweakValueFloat.m_Get("MatchReview", "EarningsAgentBonusWickets").m_value = (float) agentWicket;
        c_TweakValueFloat.m_Get("MatchReview", "EarningsAgentSponsors").m_value = (float) agentSponsor;
        c_TweakValueFloat.m_Get("MatchReview", "EarningsTotal").m_value = (float) (baseTotal + agentTotal);
        c_TweakValueFloat.m_Set("MatchReview", "OwnedAgent", bb_.g_player.p_GotAgent());
        // Only the agent's share is paid here; the base wages were already awarded
        bb_.g_player.p_UpdateBank(agentTotal);
        bb_.g_player.p_QuickSave();
    }

    /**
     * The guard flag lives on the player, and in this class only ButtonPlay clears it. A second
     * call before the player continues therefore only prints and returns, so the weekly pay is
     * banked once.
     */
    public static void m_PlayerAwardWages(int t_totalwage) {
        if (bb_.g_player.m_matchReviewBuxAwarded) {
            bb_std_lang.print("PlayerAwardWages skipped! Wages already awarded!");
            return;
        }
        bb_.g_player.m_matchReviewBuxAwarded = true;
        bb_.g_player.p_UpdateBank(t_totalwage);
    }

    /**
     * Called every frame while the screen is active. It recomputes the base amounts each call, so
     * they track the player's current fields rather than values cached at setup.
     */
    public static int m_Update() {
        // Stats are revealed faster while the screen is being touched
        int delay = bb_touch.g_GTouchDown2(0, 0) ? 100 : 450;
        int wage = bb_.g_player.m_wage;
        int boundaryBonus = bb_.g_player.p_LastMatchBoundaries() * bb_.g_player.m_boundarybonus;
        int wicketBonus = bb_.g_player.m_lastmatchwickets * bb_.g_player.m_wicketbonus;
        // Reset to 0 each call and raised to 1 only for the agent-completion value 1, not for the
        // trainer value 2, or when the player's agent-ad flag is set.
        m_twk_agentRewardVidHasBeenWatched.m_value = 0.0f;
        if (m_twk_rewardedAdWatched.m_value == 1.0f || bb_.g_player.m_matchReviewAgentAdWatched) {
            m_twk_agentRewardVidHasBeenWatched.m_value = 1.0f;
        }
        // There are three cases for the agent amounts. With an owned agent, the cached boosts and
        // their total are used. With the agent ad enabled or already watched, preview amounts are
        // computed at the rewarded level boost. Otherwise all amounts stay 0.
        int showAgentEarnings = 0;
        int agentWage = 0;
        int agentBoundary = 0;
        int agentWicket = 0;
        int agentSponsor = 0;
        int agentTotal = 0;
        if (bb_.g_player.p_GotAgent() != 0) {
            agentWage = (int) m_agentWageBoost;
            agentBoundary = (int) m_agentBoundaryBoost;
            agentWicket = (int) m_agentWicketBoost;
            agentSponsor = (int) m_agentSponsorBoost;
            agentTotal = agentWage + agentBoundary + agentWicket + agentSponsor;
        } else if (m_EnableAgentRewardedAd() || bb_.g_player.m_matchReviewAgentAdWatched) {
            // Preview of what an agent would earn, offered through a rewarded ad
            agentWage = bb_.g_player.p_GetAgentWageBoost(bb_.g_fuseparam_rewarded_ad_agent_level_boost);
            agentBoundary = bb_.g_player.p_GetAgentBoundaryBoost(bb_.g_player.p_LastMatchBoundaries(), bb_.g_fuseparam_rewarded_ad_agent_level_boost);
            agentWicket = bb_.g_player.p_GetAgentWicketBoost(bb_.g_player.m_lastmatchwickets, bb_.g_fuseparam_rewarded_ad_agent_level_boost);
            agentSponsor = bb_.g_player.p_GetAgentSponsorBoost(bb_.g_fuseparam_rewarded_ad_agent_level_boost);
        }
        // Decides whether the agent column shows amounts or "-", and whether the cash total label
        // is visible from stage 5.
        if (bb_.g_player.p_GotAgent() != 0 || bb_.g_player.m_matchReviewAgentAdWatched) {
            showAgentEarnings = 1;
        }
        // A preview's total counts toward the paid wage only once the ad has been watched. Before
        // that, preview amounts are displayed but agentTotal stays 0.
        if (bb_.g_player.m_matchReviewAgentAdWatched) {
            agentTotal = agentWage + agentBoundary + agentWicket + agentSponsor;
        }
        // The agent offer needs stage 13, when wages are revealed, and the trainer offer needs
        // stage 4 and energy below 100. Setting the state to 2 first stops this block from
        // repeating.
        if (bb_.g_ShowRewardAdsWhenPaid() && m_rewardedAdState == 1 && c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("")) {
            m_rewardedAdState = 2;
            if (m_trainerOffered == 0 && m_agentOffered == 0) {
                if (m_EnableAgentRewardedAd() && m_statstage >= 13) {
                    m_btn_rewardedAdAgent.p_Show();
                    c_TweakValueFloat.m_Set("MatchReview", "ShowAgentRewardAd", 1.0f);
                    m_agentOffered = 1;
                }
                if (m_EnableTrainerRewardedAd() && m_statstage >= 4 && bb_.g_player.m_energy < 100.0f) {
                    m_btn_rewardedAdTrainer.p_Show();
                    c_TweakValueFloat.m_Set("MatchReview", "ShowTrainerRewardAd", 1.0f);
                    m_trainerOffered = 1;
                }
            }
        }
        // Reveal one stat line per step: energy first (1-4), then earnings (5-13), then the buttons (14)
        if (m_statstage < 20 && bb_app.g_Millisecs() > m_lastupdate + delay && c_TParticle.m_Count() == 0 && c_TQuickMessage.m_Count() == 0) {
            m_statstage++;
            m_lastupdate = bb_app.g_Millisecs();
            c_TweakValueFloat.m_Get("MatchStats", "StatStage").m_value = (float) m_statstage;
            if (m_statstage == 1) {
                m_accruedEnergy = 0.0f;
                int energyRecovery = bb_.g_player.p_GetEnergyRecovery(m_restdays);
                // When a season review screen exists, rest-day recovery is forced to 100 percent.
                if (c_TScreen_SeasonReview.m_screen != null) {
                    energyRecovery = 100;
                }
                m_tbl_Energy.p_SetItemFields(1, new String[]{m_strRestDays, "+" + String.valueOf(energyRecovery) + "%"});
                m_accruedEnergy += (float) energyRecovery;
                bb_various.g_PlayMySound(bb_.g_sndStat, 3, 0, 1.0f);
                c_TweakValueString.m_Get("MatchReview", "Recovery").m_value = String.valueOf(energyRecovery) + "%";
            } else if (m_statstage == 2) {
                // An owned trainer's boost adds to the accrued energy. When there is no trainer
                // but the ad is enabled, the rewarded-level boost is only displayed as a preview
                // and is not added.
                int trainer = bb_.g_player.p_GotTrainer();
                int trainerBoost = 0;
                if (trainer != 0) {
                    trainerBoost = bb_.g_player.p_GetTrainerPostMatchBoost(trainer, false);
                    m_accruedEnergy += (float) trainerBoost;
                } else if (m_EnableTrainerRewardedAd()) {
                    trainerBoost = bb_.g_player.p_GetTrainerPostMatchBoost(bb_.g_fuseparam_rewarded_ad_trainer_level_boost, false);
                }
                String trainerText = trainerBoost > 0 ? "+" + String.valueOf(trainerBoost) + "%" : "-";
                m_tbl_Energy.p_SetItemFields(3, new String[]{bb_locale.g_GetLocaleText("Trainer"), trainerText});
                bb_various.g_PlayMySound(bb_.g_sndStat, 3, 0, 1.0f);
                c_TweakValueString.m_Get("MatchReview", "RecoveryBoostTrainer").m_value = String.valueOf(trainerBoost) + "%";
            } else if (m_statstage == 3) {
                String propertiesLabel = bb_locale.g_GetLocaleText("Properties") + " (" + String.valueOf(bb_.g_player.p_CountProperties()) + ")";
                // The boost is truncated for display but added as a float. For example, 12.7 shows
                // "+12%" yet adds 12.7.
                String propertiesText = bb_.g_player.p_CountProperties() > 0 ? "+" + String.valueOf((int) bb_.g_player.p_GetPropertyEnergyBoost()) + "%" : "-";
                m_tbl_Energy.p_SetItemFields(2, new String[]{propertiesLabel, propertiesText});
                m_accruedEnergy += bb_.g_player.p_GetPropertyEnergyBoost();
                bb_various.g_PlayMySound(bb_.g_sndStat, 2, 0, 1.0f);
                bb_std_lang.print("player.GetPropertyEnergyBoost(): " + String.valueOf(bb_.g_player.p_GetPropertyEnergyBoost()));
                c_TweakValueString.m_Get("MatchReview", "RecoveryBoostProperties").m_value = String.valueOf((int) bb_.g_player.p_GetPropertyEnergyBoost()) + "%";
            } else if (m_statstage == 4) {
                // The 0 to 100 clamp affects only the text. For example, 80 + 20 + 10 shows "100%"
                // while UpdateEnergy receives 110.
                c_TweakValueString.m_Get("MatchReview", "RecoveryTotal").m_value = String.valueOf(bb_various.g_ValidateMinMax((int) m_accruedEnergy, 0, 100)) + "%";
                bb_.g_player.p_UpdateEnergy(m_accruedEnergy);
                m_accruedEnergy = 0.0f;
                // The trainer button is shown whenever the ad is enabled and available, but the
                // offer flag and tweak are set only when energy is below 100.
                if (bb_.g_ShowRewardAdsWhenPaid() && bb_.g_player.p_GotTrainer() == 0) {
                    if (m_EnableTrainerRewardedAd() && c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("")) {
                        m_btn_rewardedAdTrainer.p_Show();
                        if (bb_.g_player.m_energy < 100.0f) {
                            c_TweakValueFloat.m_Set("MatchReview", "ShowTrainerRewardAd", 1.0f);
                            m_trainerOffered = 1;
                        }
                    } else if (!m_EnableTrainerRewardedAd()) {
                        bb_std_lang.print("NOT Showing Rewarded Ad Button - Trainer - Not time yet");
                    } else if (!c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("")) {
                        bb_std_lang.print("NOT Showing Rewarded Ad Button - Trainer - No rewarded ads available (yet)");
                    }
                }
                bb_various.g_PlayMySound(bb_.g_sndDrinkNRG, 0, 0, 1.0f);
            } else if (m_statstage == 5) {
                // The energy total label is visible only with an owned trainer, and the cash total
                // only when agent earnings are shown.
                if (bb_.g_player.p_GotTrainer() != 0) {
                    m_lbl_TotalEnergy.m_hidden = 0;
                } else {
                    m_lbl_TotalEnergy.m_hidden = 1;
                }
                m_lbl_TotalCash.m_hidden = showAgentEarnings != 0 ? 0 : 1;
                // Stages 5, 7, 9 and 11 fill a row's base amount with an empty agent cell. Stages
                // 6, 8, 10 and 12 rewrite the same row with the agent amount, or "-" when no agent
                // earnings are shown.
                m_tbl_Earnings.p_SetItemFields(1, new String[]{bb_locale.g_GetLocaleText("Wage"), bb_various.g_GetStringCash(wage), ""});
                bb_various.g_PlayMySound(bb_.g_sndStat, 2, 0, 1.0f);
                c_TweakValueFloat.m_Get("MatchReview", "EarningsWage").m_value = (float) wage;
            } else if (m_statstage == 6) {
                String agentWageText = showAgentEarnings != 0 ? "+" + bb_various.g_GetStringCash(agentWage) : "-";
                m_tbl_Earnings.p_SetItemFields(1, new String[]{bb_locale.g_GetLocaleText("Wage"), bb_various.g_GetStringCash(wage), agentWageText});
                bb_various.g_PlayMySound(bb_.g_sndStat, 3, 0, 1.0f);
                c_TweakValueFloat.m_Get("MatchReview", "EarningsAgentWage").m_value = (float) agentWage;
            } else if (m_statstage == 7) {
                m_tbl_Earnings.p_SetItemFields(2, new String[]{bb_locale.g_GetLocaleText("Goal Bonus") + " (" + String.valueOf(bb_.g_player.p_LastMatchBoundaries()) + ")", bb_various.g_GetStringCash(boundaryBonus), ""});
                bb_various.g_PlayMySound(bb_.g_sndStat, 2, 0, 1.0f);
                c_TweakValueFloat.m_Get("MatchReview", "EarningsBonusBoundaries").m_value = (float) boundaryBonus;
            } else if (m_statstage == 8) {
                String agentBoundaryText = showAgentEarnings != 0 ? "+" + bb_various.g_GetStringCash(agentBoundary) : "-";
                m_tbl_Earnings.p_SetItemFields(2, new String[]{bb_locale.g_GetLocaleText("Goal Bonus") + " (" + String.valueOf(bb_.g_player.p_LastMatchBoundaries()) + ")", bb_various.g_GetStringCash(boundaryBonus), agentBoundaryText});
                bb_various.g_PlayMySound(bb_.g_sndStat, 3, 0, 1.0f);
                c_TweakValueFloat.m_Get("MatchReview", "EarningsAgentBonusBoundaries").m_value = (float) agentBoundary;
            } else if (m_statstage == 9) {
                m_tbl_Earnings.p_SetItemFields(3, new String[]{bb_locale.g_GetLocaleText("Assist Bonus") + " (" + String.valueOf(bb_.g_player.m_lastmatchwickets) + ")", bb_various.g_GetStringCash(wicketBonus), ""});
                bb_various.g_PlayMySound(bb_.g_sndStat, 2, 0, 1.0f);
                c_TweakValueFloat.m_Get("MatchReview", "EarningsBonusWickets").m_value = (float) wicketBonus;
            } else if (m_statstage == 10) {
                String agentWicketText = showAgentEarnings != 0 ? "+" + bb_various.g_GetStringCash(agentWicket) : "-";
                m_tbl_Earnings.p_SetItemFields(3, new String[]{bb_locale.g_GetLocaleText("Assist Bonus") + " (" + String.valueOf(bb_.g_player.m_lastmatchwickets) + ")", bb_various.g_GetStringCash(wicketBonus), agentWicketText});
                bb_various.g_PlayMySound(bb_.g_sndStat, 3, 0, 1.0f);
                c_TweakValueFloat.m_Get("MatchReview", "EarningsAgentBonusWickets").m_value = (float) agentWicket;
            } else if (m_statstage == 11) {
                m_tbl_Earnings.p_SetItemFields(4, new String[]{bb_locale.g_GetLocaleText("Sponsors"), bb_various.g_GetStringCash(bb_.g_player.p_GetSponsorAmount()), ""});
                bb_various.g_PlayMySound(bb_.g_sndStat, 2, 0, 1.0f);
                c_TweakValueFloat.m_Get("MatchReview", "EarningsSponsors").m_value = (float) bb_.g_player.p_GetSponsorAmount();
            } else if (m_statstage == 12) {
                String agentSponsorText = showAgentEarnings != 0 ? "+" + bb_various.g_GetStringCash(agentSponsor) : "-";
                // Unlike stage 11, the base column now includes the captaincy boost. For example,
                // sponsors 300 plus captaincy 50 first shows 300, then 350.
                m_tbl_Earnings.p_SetItemFields(4, new String[]{bb_locale.g_GetLocaleText("Sponsors"), bb_various.g_GetStringCash(bb_.g_player.p_GetSponsorAmount() + bb_.g_player.p_GetCaptaincySponsorBoost()), agentSponsorText});
                bb_various.g_PlayMySound(bb_.g_sndStat, 3, 0, 1.0f);
                c_TweakValueFloat.m_Get("MatchReview", "EarningsAgentSponsors").m_value = (float) agentSponsor;
            } else if (m_statstage == 13) {
                // For example, wage 500 + 2 boundaries × 50 + 1 wicket × 80 + sponsors 300 +
                // captaincy 50 + agent 0 gives 1030. The agent share is 0 for an unwatched
                // preview.
                m_totalwage = wage + boundaryBonus + wicketBonus + bb_.g_player.p_GetSponsorAmount() + bb_.g_player.p_GetCaptaincySponsorBoost() + agentTotal;
                bb_various.g_PlayMySound(bb_.g_sndCashIn, 2, 0, 1.0f);
                m_lbl_TotalCash.p_SetText2(bb_various.g_GetStringCash(m_totalwage), "", -1, -1, 1.0f);
                c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(m_totalwage, "Weekly", true);
                // The payment is guarded by the player's award flag, so revisiting stage 13 cannot
                // pay twice within one review.
                m_PlayerAwardWages(m_totalwage);
                c_TweakValueFloat.m_Get("MatchReview", "EarningsTotal").m_value = (float) m_totalwage;
                // The agent ad is offered only when no agent earnings are already shown, meaning
                // there is no owned agent and no watched agent ad.
                if (bb_.g_ShowRewardAdsWhenPaid() && showAgentEarnings == 0) {
                    if (m_EnableAgentRewardedAd() && c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("")) {
                        m_btn_rewardedAdAgent.p_Show();
                        c_TweakValueFloat.m_Set("MatchReview", "ShowAgentRewardAd", 1.0f);
                        m_agentOffered = 1;
                    } else if (!m_EnableAgentRewardedAd()) {
                        bb_std_lang.print("NOT Showing Rewarded Ad Button - Agent - Not time yet");
                    } else if (!c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("")) {
                        bb_std_lang.print("NOT Showing Rewarded Ad Button - Agent - No rewarded ads available (yet)");
                    }
                }
            } else if (m_statstage == 14) {
                // Stage 14 is reached once per SetUpScreen, because the counter only moves upward
                // from 0, so these per-week updates and counter increments happen once per review.
                c_TPlayer.m_DepleteContracts();
                m_btn_Agent.p_Show();
                m_btn_Trainer.p_Show();
                m_btn_Play.p_Show();
                if (bb_.g_ShowRewardAdsWhenPaid() && (bb_.g_fuseparam_rewarded_ad_staff_explanation_frequency == 1 || (bb_.g_fuseparam_rewarded_ad_staff_explanation_frequency == 2 && m_showRewardedAdExplanation))) {
                    if (m_EnableAgentRewardedAd() || m_EnableTrainerRewardedAd()) {
                        c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("");
                    }
                }
                // Flipped here, so frequency mode 2 alternates between reviews.
                m_showRewardedAdExplanation = !m_showRewardedAdExplanation;
                // These counters feed the Enable methods when delay-matches mode is "YES". Each
                // review adds one week toward the threshold.
                c_TPlayer.m_agentRewardedAdMatchDelay++;
                c_TPlayer.m_trainerRewardedAdMatchDelay++;
                c_TPlayer.m_rewardedAdStoreDelay++;
                // Records the agent at stage 14 so that a later change detected below means a
                // purchase made from this screen.
                m_activeAgent = bb_.g_player.p_GotAgent();
            }
        }
        // Only one rewarded ad offer is shown at a time
        if (c_TweakValueFloat.m_Get("MatchReview", "ShowAgentRewardAd").m_value == 1.0f && c_TweakValueFloat.m_Get("MatchReview", "ShowTrainerRewardAd").m_value == 1.0f) {
            // The staff type that has waited more matches keeps its offer. For example, trainer 5
            // against agent 3 withdraws the agent offer, and on equal counts the trainer offer is
            // withdrawn.
            if (c_TPlayer.m_trainerRewardedAdMatchDelay > c_TPlayer.m_agentRewardedAdMatchDelay) {
                c_TweakValueFloat.m_Set("MatchReview", "ShowAgentRewardAd", 0.0f);
                m_agentOffered = 0;
            } else {
                c_TweakValueFloat.m_Set("MatchReview", "ShowTrainerRewardAd", 0.0f);
                m_trainerOffered = 0;
            }
        }
        // Detects an agent bought through the Agent button after stage 14 and pays and displays
        // that agent's share.
        if (m_statstage >= 14 && m_activeAgent != bb_.g_player.p_GotAgent()) {
            bb_std_lang.print("GOT NEW AGENT!");
            m_activeAgent = bb_.g_player.p_GotAgent();
            m_HandleNewAgentBought();
        }
        // The continue button stays hidden until stage 14 shows it.
        if (m_statstage < 14) {
            m_btn_Play.p_Hide();
        }
        return 0;
    }

    /**
     * Restores the menu indicators and saving, and unloads the screen. It sends the "None" exit
     * report unless a completion callback already sent one, and clears the per-match award flags
     * so the next review can pay again. A season review takes over when one exists; otherwise the
     * game saves, opens the game menu, and checks for an interstitial only if no rewarded ad was
     * watched.
     */
    public static int m_ButtonPlay() {
        c_TweakValueFloat.m_Set("Menu", "HideStaff", 0.0f);
        c_TweakValueFloat.m_Set("Menu", "HideNRG", 0.0f);
        c_TweakValueFloat.m_Set("Menu", "HideBats", 0.0f);
        bb_.g_player.m_saveOnQuit = true;
        bb_.g_player.m_lastmatchclub = -1;
        // SetUpScreen rebuilds the gadgets whenever this leaves m_screen null.
        m_screen = m_screen.p_Unload();
        if (!m_exitAnalyticsSubmitted) {
            c_SocialHub.m_Instance2().m_Flurry.p_ExitWeeklyReport("None", bb_.g_fuseparam_rewarded_ad_agent_level_boost, bb_.g_fuseparam_rewarded_ad_trainer_level_boost, "", m_agentOffered, m_trainerOffered);
            m_exitAnalyticsSubmitted = true;
        }
        bb_.g_player.m_matchReviewBuxAwarded = false;
        bb_.g_player.m_matchReviewAgentAdWatched = false;
        bb_.g_player.p_DepleteReactiveAdCooldowns();
        if (c_TScreen_SeasonReview.m_screen != null) {
            c_TScreen_SeasonReview.m_SetUpScreen();
        } else {
            bb_.g_player.p_QuickSave();
            c_TScreen_GameMenu.m_SetUpScreen(0, true);
            if (m_twk_rewardedAdWatched.m_value == 0.0f) {
                bb_std_lang.print("AD FLOW: No rewarded ad watched, so checking for interstitial");
                bb_.g_CheckForFuseAd("ShowAd_WeeklyReview");
            } else {
                bb_std_lang.print("AD FLOW: Rewarded ad watched, so no interstitial");
            }
        }
        return 0;
    }

    /**
     * Opens the shop on the trainer item, with "matchreview" as the screen to return to.
     */
    public static int m_ButtonTrainer() {
        c_TScreen_BootShop.m_SetUpScreen(0, "matchreview", "com.newstargames.newstarsoccer.trainer_3.1");
        return 0;
    }

    /**
     * Opens the shop on the agent item, returning to this screen. A purchase is then picked up by
     * Update's agent-change check.
     */
    public static int m_ButtonAgent() {
        c_TScreen_BootShop.m_SetUpScreen(0, "matchreview", "com.newstargames.newstarsoccer.agent_3.1");
        return 0;
    }

    public static void m_ButtonRewardedAd() {
    }

    /**
     * Starts the post-match timeout for the configured hours and records selection 1 for the
     * agent. It hides both ad buttons and zeroes both offer tweaks, so only one reward can be
     * requested per review, then displays the ad.
     */
    public static void m_ButtonRewardedAdAgent() {
        c_TPlayer.m_postMatchRewardedAdTimeout.p_StampStartTime();
        c_TPlayer.m_postMatchRewardedAdTimeout.p_SetDuration(0, 0, 0, bb_.g_fuseparam_rewarded_ad_post_match_timeout_hours, 0, 0, 0);
        bb_various.g_Applog("Requested Free Bux for watching ad (Agent)");
        bb_.g_player.m_rewardedAdSelection = 1;
        m_btn_rewardedAdAgent.p_Hide();
        m_btn_rewardedAdTrainer.p_Hide();
        c_TweakValueFloat.m_Set("MatchReview", "ShowTrainerRewardAd", 0.0f);
        c_TweakValueFloat.m_Set("MatchReview", "ShowAgentRewardAd", 0.0f);
        c_SocialHub.m_Instance2().p_DisplayRewardedAd();
    }

    /**
     * Same flow as the agent button but records selection 2, so the trainer reward is the one
     * requested.
     */
    public static void m_ButtonRewardedAdTrainer() {
        c_TPlayer.m_postMatchRewardedAdTimeout.p_StampStartTime();
        c_TPlayer.m_postMatchRewardedAdTimeout.p_SetDuration(0, 0, 0, bb_.g_fuseparam_rewarded_ad_post_match_timeout_hours, 0, 0, 0);
        bb_various.g_Applog("Requested Free NRG for watching ad (Trainer)");
        bb_.g_player.m_rewardedAdSelection = 2;
        m_btn_rewardedAdAgent.p_Hide();
        m_btn_rewardedAdTrainer.p_Hide();
        c_TweakValueFloat.m_Set("MatchReview", "ShowTrainerRewardAd", 0.0f);
        c_TweakValueFloat.m_Set("MatchReview", "ShowAgentRewardAd", 0.0f);
        c_SocialHub.m_Instance2().p_DisplayRewardedAd();
    }

    /**
     * Checks run in order. It returns false if an ad was already watched this review, or if ads
     * when paid are off. It also returns false with resized match assets, a reward type other than
     * AGENT or STAFF, or an owned agent. In delay-matches mode it compares the match counter to
     * the threshold, for example counter 2 against threshold 3 is false until the next stage 14.
     * Otherwise it waits for the post-match timeout to end.
     */
    public static boolean m_EnableAgentRewardedAd() {
        if (m_twk_rewardedAdWatched == null) {
            m_twk_rewardedAdWatched = c_TweakValueFloat.m_Get("MatchReview", "RewardedAdWatched");
        }
        if (m_twk_rewardedAdWatched.m_value != 0.0f) {
            return false;
        }
        // Creates the timeout on first use, so the HasEnded call below and the button handlers
        // have an object to work with.
        if (c_TPlayer.m_postMatchRewardedAdTimeout == null) {
            c_TPlayer.m_StartpostMatchRewardedAdTimeout();
        }
        if (!bb_.g_ShowRewardAdsWhenPaid()) {
            return false;
        }
        if (bb_.g_useResizedMatchAssets || ((bb_.g_fuseparam_rewarded_ad_post_match_reward_type.compareTo("AGENT") != 0 && bb_.g_fuseparam_rewarded_ad_post_match_reward_type.compareTo("STAFF") != 0) || bb_.g_player.p_GotAgent() != 0)) {
            return false;
        }
        if (bb_.g_fuseparam_rewarded_ad_delay_matches.compareTo("YES") == 0) {
            if (c_TPlayer.m_agentRewardedAdMatchDelay >= bb_.g_player.p_GetPostMatchRewardedAdMatchDelayMatches()) {
                return true;
            }
            return false;
        }
        return c_TPlayer.m_postMatchRewardedAdTimeout.p_HasEnded();
    }

    /**
     * Mirrors the agent check, but also requires energy below 100, a reward type of TRAINER or
     * STAFF, and no owned trainer. The delay-matches mode uses the trainer's own counter.
     */
    public static boolean m_EnableTrainerRewardedAd() {
        if (m_twk_rewardedAdWatched == null) {
            m_twk_rewardedAdWatched = c_TweakValueFloat.m_Get("MatchReview", "RewardedAdWatched");
        }
        if (m_twk_rewardedAdWatched.m_value != 0.0f) {
            return false;
        }
        if (c_TPlayer.m_postMatchRewardedAdTimeout == null) {
            c_TPlayer.m_StartpostMatchRewardedAdTimeout();
        }
        if (bb_.g_ShowRewardAdsWhenPaid() && !(bb_.g_player.m_energy >= 100.0f) && !bb_.g_useResizedMatchAssets && ((bb_.g_fuseparam_rewarded_ad_post_match_reward_type.compareTo("TRAINER") == 0 || bb_.g_fuseparam_rewarded_ad_post_match_reward_type.compareTo("STAFF") == 0) && bb_.g_player.p_GotTrainer() == 0)) {
            if (bb_.g_fuseparam_rewarded_ad_delay_matches.compareTo("YES") == 0) {
                if (c_TPlayer.m_trainerRewardedAdMatchDelay >= bb_.g_player.p_GetPostMatchRewardedAdMatchDelayMatches()) {
                    return true;
                }
                return false;
            }
            return c_TPlayer.m_postMatchRewardedAdTimeout.p_HasEnded();
        }
        return false;
    }

    /**
     * Shows the agent share at the rewarded level boost next to the base amounts and sets the
     * displayed total and EarningsTotal to base plus agent. The null checks let it run even if the
     * gadgets were never built. It then sends the "Agent" exit report, so ButtonPlay skips its
     * own.
     */
    public static void m_RewardedAdAgentCompleted(int t_rewardedAdBoost) {
        int wage = bb_.g_player.m_wage;
        int boundaryBonus = bb_.g_player.p_LastMatchBoundaries() * bb_.g_player.m_boundarybonus;
        int wicketBonus = bb_.g_player.m_lastmatchwickets * bb_.g_player.m_wicketbonus;
        int sponsors = bb_.g_player.p_GetSponsorAmount() + bb_.g_player.p_GetCaptaincySponsorBoost();
        int baseTotal = wage + boundaryBonus + wicketBonus + sponsors;
        int agentWage = bb_.g_player.p_GetAgentWageBoost(bb_.g_fuseparam_rewarded_ad_agent_level_boost);
        int agentBoundary = bb_.g_player.p_GetAgentBoundaryBoost(bb_.g_player.p_LastMatchBoundaries(), bb_.g_fuseparam_rewarded_ad_agent_level_boost);
        int agentWicket = bb_.g_player.p_GetAgentWicketBoost(bb_.g_player.m_lastmatchwickets, bb_.g_fuseparam_rewarded_ad_agent_level_boost);
        int agentSponsor = bb_.g_player.p_GetAgentSponsorBoost(bb_.g_fuseparam_rewarded_ad_agent_level_boost);
        int agentTotal = agentWage + agentBoundary + agentWicket + agentSponsor;
        if (m_tbl_Earnings != null) {
            m_tbl_Earnings.p_SetItemFields(1, new String[]{bb_locale.g_GetLocaleText("Wage"), bb_various.g_GetStringCash(wage), "+" + bb_various.g_GetStringCash(agentWage)});
            m_tbl_Earnings.p_SetItemFields(2, new String[]{bb_locale.g_GetLocaleText("Boundary Bonus") + " (" + String.valueOf(bb_.g_player.p_LastMatchBoundaries()) + ")", bb_various.g_GetStringCash(boundaryBonus), "+" + bb_various.g_GetStringCash(agentBoundary)});
            m_tbl_Earnings.p_SetItemFields(3, new String[]{bb_locale.g_GetLocaleText("Wicket Bonus") + " (" + String.valueOf(bb_.g_player.m_lastmatchwickets) + ")", bb_various.g_GetStringCash(wicketBonus), "+" + bb_various.g_GetStringCash(agentWicket)});
            m_tbl_Earnings.p_SetItemFields(4, new String[]{bb_locale.g_GetLocaleText("Sponsors"), bb_various.g_GetStringCash(sponsors), "+" + bb_various.g_GetStringCash(agentSponsor)});
            m_tbl_Earnings.p_SetItemFields(5, new String[]{bb_locale.g_GetLocaleText("Total Cash"), bb_various.g_GetStringCash(baseTotal), bb_various.g_GetStringCash(agentTotal)});
        }
        if (m_lbl_TotalCash != null) {
            m_lbl_TotalCash.p_SetText2(bb_various.g_GetStringCash(baseTotal + agentTotal), "", -1, -1, 1.0f);
            m_lbl_TotalCash.p_Show();
        }
        c_TweakValueFloat.m_Get("MatchReview", "EarningsTotal").m_value = (float) (baseTotal + agentTotal);
        c_SocialHub.m_Instance2().m_Flurry.p_ExitWeeklyReport("Agent", bb_.g_fuseparam_rewarded_ad_agent_level_boost, bb_.g_fuseparam_rewarded_ad_trainer_level_boost, "", m_agentOffered, m_trainerOffered);
        m_exitAnalyticsSubmitted = true;
        // A value of 1 makes both Enable methods return false for the rest of this review, and
        // Update reports the agent video as watched.
        if (m_twk_rewardedAdWatched != null) {
            m_twk_rewardedAdWatched.m_value = 1.0f;
        }
    }

    /**
     * Recomputes base recovery as rest days plus property boost, clamped to 0 to 100 and
     * truncated. For example, 85 + 20.5 = 105.5 becomes 100. It then shows the ad boost in a third
     * field and in the total label, where 70 + 25 gives "+95%" and 90 + 25 is clamped to "+100%".
     */
    public static void m_RewardedAdTrainerCompleted(int t_rewardedAdBoost) {
        int energyRecovery = bb_.g_player.p_GetEnergyRecovery(m_restdays);
        int baseRecovery = (int) bb_various.g_ValidateMinMaxFloat(energyRecovery + bb_.g_player.p_GetPropertyEnergyBoost(), 0.0f, 100.0f);
        if (m_tbl_Energy != null) {
            m_tbl_Energy.p_SetItemFields(1, new String[]{m_strRestDays, "+" + String.valueOf(energyRecovery) + "%", "+" + String.valueOf(t_rewardedAdBoost) + "%"});
            m_tbl_Energy.p_SetItemFields(3, new String[]{bb_locale.g_GetLocaleText("Total Energy"), "+" + String.valueOf(baseRecovery) + "%", "+" + String.valueOf(t_rewardedAdBoost) + "%"});
        }
        if (m_lbl_TotalEnergy != null) {
            m_lbl_TotalEnergy.p_SetText2("+" + String.valueOf(bb_various.g_ValidateMinMax(baseRecovery + t_rewardedAdBoost, 0, 100)) + "%", "", -1, -1, 1.0f);
            m_lbl_TotalEnergy.p_Show();
        }
        // Redraws the bar from the player's current energy, passing false where SetUpScreen passes
        // true.
        m_prg_Energy.p_SetPercent(bb_.g_player.m_energy, false, 0.0f);
        c_TweakValueString.m_Get("MatchReview", "RecoveryTotal").m_value = String.valueOf(bb_various.g_ValidateMinMax(baseRecovery + t_rewardedAdBoost, 0, 100)) + "%";
        c_SocialHub.m_Instance2().m_Flurry.p_ExitWeeklyReport("Trainer", bb_.g_fuseparam_rewarded_ad_agent_level_boost, bb_.g_fuseparam_rewarded_ad_trainer_level_boost, "", m_agentOffered, m_trainerOffered);
        m_exitAnalyticsSubmitted = true;
        // A value of 2 disables further offers for this review but, unlike 1, does not mark the
        // agent video as watched in Update.
        if (m_twk_rewardedAdWatched != null) {
            m_twk_rewardedAdWatched.m_value = 2.0f;
        }
    }
}
