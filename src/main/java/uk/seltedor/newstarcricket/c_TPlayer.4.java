package uk.seltedor.newstarcricket;

class c_TPlayer {
    final boolean p_IsInIPL() {
        return bb_.g_player.m_nationid == 299;
    }

    int[] m_nrg = new int[10];
    int m_bank = 0;
    float m_energy = 100.0f;
    int m_starrating = 0;
    c_TMyDate m_date = null;

    int m_agentDurationCache = 0;
    int m_agentWagePercentCache = 0;
    int m_agentBoundariesPercentCache = 0;
    int m_agentWicketsPercentCache = 0;
    int m_agentSponsorPercentCache = 0;
    int m_agentSignFeeCache = 0;
    int m_trainerDurationCache = 0;
    int m_trainerPostMatchPercentCache = 0;
    int m_trainerTrainingCostPercentCache = 0;

    int m_savetime_millisecs = 0;
    float m_relationbossint = 0.0f;
    boolean m_completedTrial = true;

    float m_relationboss = 75.0f,
            m_relationteam = 75.0f,
            m_relationfans = 57.0f,
            m_relationfriends = 75.0f,
            m_relationgirlfriend = 0.0f,
            m_relationsponsors = 0.0f;

    int m_careerSixes = 0,
            m_careerFours = 0;
    int m_careerStarMan = 0;
    int[] m_items = new int[50],
            m_vehicles = new int[50],
            m_properties = new int[50];
    int[] m_bat_training = new int[100],
            m_bowl_training = new int[100],
            m_run_training = new int[100],
            m_throw_training = new int[100],
            m_catch_training = new int[100];
    int[] m_sponsors = new int[10];
    int[] m_achievements = new int[100];

    int m_intSixes = 0,
            m_intFours = 0,
            m_intStarMan = 0;
    float m_relationteamint = 0,
            m_relationfansint = 0;

    String m_lastpromoref = "0";

    int m_rewardedAdSelection = 0;

    static int m_opLanguage, m_opLastSaveSlot;

    public final int p_QuickSave() {
        // Saving is refused until the tweak flag reads exactly 1, so an unfinished player state is
        // never written over a good save.
        if (c_TweakValueFloat.m_Get("Menu", "CanSavePlayer").p_Output() != 1) {
            bb_std_lang.print("NOT QUICK SAVING. Player has not been flagged as safe to save.");
            return 0;
        }
        // Players who have not finished the trial are never saved, including through the
        // auto-saves below.
        if (m_completedTrial == false) {
            bb_std_lang.print("NOT SAVING. Not completed trial");
            return 0;
        }
        bb_std_lang.print("QuickSave opLastSaveSlot :" + String.valueOf(m_opLastSaveSlot));

        c_GameEngine.m_loadstring[0] = m_GetGlobalData();
        // Slot 0 always holds the global data, and each save slot is spaced five entries apart,
        // starting at 1. For example, saveslot 2 writes to index 11.
        c_GameEngine.m_loadstring[(c_GameEngine.m_saveslot * 5) + 1] = p_GetPlayerData();
        m_SaveTheLoadString();
        return 0;
    }

    public final int p_CheckEnergyRecharge() {
        float energy_recharged = 0.0f;
        // A daily recharge setting below 1 turns energy recharge off completely.
        if (bb_.g_fuseparam_energyrecharge_perday < 1) {
            return 0;
        }
        int currsecs = bb_various.g_GetMyMillisecs();

        //recharge in proportion to the minutes passed since the last save
        if (m_savetime_millisecs != 0) {
            // Recharge runs only when time has moved forward since the last save; an equal or
            // earlier clock gives nothing.
            if (currsecs > m_savetime_millisecs) {
                // The time difference is divided by 60 to get mins_pass. For example, a difference
                // of 3600 gives 60.
                int mins_pass = (currsecs - m_savetime_millisecs) / 60;

                bb_std_lang.print("   Last save: " + String.valueOf(m_savetime_millisecs));
                bb_std_lang.print("Current time: " + String.valueOf(currsecs));
                bb_std_lang.print("  Mins since: " + String.valueOf(mins_pass));
                // The daily amount is spread evenly over 1440 minutes. For example, 100 per day
                // and 60 minutes gives 100 / 1440 * 60, about 4.17.
                energy_recharged =
                        bb_.g_fuseparam_energyrecharge_perday / (24.0f * 60.0f) * mins_pass;

                //cap it to 100
                if (energy_recharged > 100) {
                    energy_recharged = 100;
                }
                bb_std_lang.print("Energy recharge = " + String.valueOf(energy_recharged));
                // Recharges of 1 or less are dropped without a message. At full energy nothing is
                // applied unless debug mode is on.
                if (energy_recharged > 1) {
                    if (m_energy < 100 || bb_.g_gDebugMode != 0) {
                        //start the energy message from the current energy
                        bb_tweakinterface.g_twk_BottomEnergyMessage.m_value = m_energy;
                        p_UpdateEnergy(energy_recharged);
                        bb_various.g_PlayMySound(bb_.g_sndSuccess, 2, 0, 1.0f);
                        c_TScreen_GameMenu.m_UpdateTitlePanel();
                        // Saving right after the recharge stores the new energy together with the
                        // current save time.
                        p_QuickSave();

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

    public final int p_CheckAchievement(int achieveno) {
        bb_std_lang.print(" ----- CheckAchievement: " + String.valueOf(achieveno));
        if (bb_gamecenter.g_IsPlayerAvailable()) {
            bb_gamecenter.g_SendAchievement("ACH_" + String.valueOf(achieveno), 100.0f);
        }

        c_Kongregate.m_SubmitStat("ACH_" + String.valueOf(achieveno), 1);

        // Achievements are stored 1-based, so achieveno must be between 1 and 100. The platform
        // stats above are sent before this check, so they are resubmitted even for achievements
        // already unlocked.
        if (m_achievements[achieveno - 1] > 0) {
            return 0;
        }

        // The date value is stored as the unlock marker. A positive value here is what makes any
        // later call for the same achievement return early.
        m_achievements[achieveno - 1] = m_date.m_sdate;
        c_TweakValueFloat.m_Get("Achievements", String.valueOf(achieveno)).m_value = 1;

        // The achievement icon is loaded only once, on the first unlock, and is then reused.
        if (bb_.g_imgAchievement == null) {
            bb_.g_imgAchievement =
                    bb_various.g_LoadMyImage2("Images/Icons/Star_Tick.png", 1, c_Image.m_DefaultFlags, false);
        }
        c_TQuickMessage.m_CreateAlert(
                bb_locale.g_GetLocaleText("CACHIEVEMENTCRICKET_" + String.valueOf(achieveno)), 3000,
                "bottommessageachievement");
        bb_.g_network.p_unlockAchievement(
                c_Achievements.m_googlePlayAchievements.p_Get3(achieveno));
        return 0;
    }

    public final int p_UpdateBank(int inc) {
        // The bank never goes below 0. The analytics call below still reports the full inc, even
        // when the bank could not cover it.
        m_bank += inc;
        if (m_bank < 0) {
            m_bank = 0;
        }
        if (inc > 0) {
            // If the caller has already logged this transaction, the flag is consumed and cleared
            // instead of reporting it a second time. The flag is cleared whichever direction the
            // money moved.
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
        // The achievement is checked on every bank change while the balance is over 100000.
        // p_CheckAchievement makes repeat calls do nothing beyond resubmitting stats.
        if (m_bank > 100000) {
            p_CheckAchievement(61);
        }
        return 0;
    }

    public final int p_GetNextAvailableNRG() {
        // Only the first five NRG slots are searched, in order. The result is -1 when all five are
        // empty.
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

    public final boolean p_CheckPromotionFreeBux() {
        // Each promo ref pays out at most once. Storing it in m_lastpromoref and saving is what
        // marks it as claimed.
        if (m_lastpromoref.compareTo(bb_.g_fuseparam_promo_ref) == 0) {
            return false;
        }
        // Free bux take priority. When both bux and NRG promos are set for one ref, only the bux
        // are granted.
        if (bb_.g_fuseparam_promo_freebux > 0) {
            c_TQuickMessage.m_CreateAlert(bb_std_lang.replace(
                            bb_locale.g_GetLocaleText("CMESSAGE_PROMO_BUX"), "$num",
                            String.valueOf(bb_.g_fuseparam_promo_freebux)), 4000,
                    "bottommessagecash");
            // The reward is ten times the configured number, and the same amount goes into the
            // bank. For example, a promo of 5 adds 50.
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
            // Free NRG always goes into slot 0.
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

    public final c_TPlayer m_TPlayer_new() {
        bb_std_lang.print("NEW PLAYER");
        m_rewardedAdSelection = 0;
        return this;
    }

    public final int p_GetAgentContractPeriod(int id, boolean forceTweak) {
        // Only ids 1 to 3 are valid; any other id returns 0. This same rule applies to every agent
        // and trainer getter below.
        if (id < 1 || id > 3) {
            return 0;
        }
        // The cached contract terms are used only for the agent currently held. Any other id, or
        // forceTweak, reads the current tweak value instead.
        if (p_GotAgent() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("AgentsFuse", "Agent" + String.valueOf(id) + "Duration").p_Output();
        }
        return m_agentDurationCache;
    }

    public final int p_GetAgentPercentWage(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        if (p_GotAgent() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("AgentsFuse", "Agent" + String.valueOf(id) + "WagePercent").p_Output();
        }
        return m_agentWagePercentCache;
    }

    public final int p_GetAgentPercentBoundaries(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        if (p_GotAgent() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("AgentsFuse", "Agent" + String.valueOf(id) + "BoundariesPercent").p_Output();
        }
        return m_agentBoundariesPercentCache;
    }

    public final int p_GetAgentPercentWickets(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        if (p_GotAgent() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("AgentsFuse", "Agent" + String.valueOf(id) + "WicketsPercent").p_Output();
        }
        return m_agentWicketsPercentCache;
    }

    public final int p_GetAgentPercentSponsors(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        if (p_GotAgent() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("AgentsFuse", "Agent" + String.valueOf(id) + "SponsorPercent").p_Output();
        }
        return m_agentSponsorPercentCache;
    }

    public final int p_GetAgentSigningOnFee(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        if (p_GotAgent() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("AgentsFuse", "Agent" + String.valueOf(id) + "SignFee").p_Output();
        }
        return m_agentSignFeeCache;
    }

    public final int p_GetTrainerContractPeriod(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        // This uses the same caching rule as the agents, but keyed on the trainer currently held.
        if (p_GotTrainer() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("TrainersFuse", "Trainer" + String.valueOf(id) + "Duration").p_Output();
        }
        return m_trainerDurationCache;
    }

    public final int p_GetTrainerPostMatchBoost(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        if (p_GotTrainer() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("TrainersFuse", "Trainer" + String.valueOf(id) + "PostMatchPercent").p_Output();
        }
        return m_trainerPostMatchPercentCache;
    }

    public final int p_GetTrainerReduceTrainingCost(int id, boolean forceTweak) {
        if (id < 1 || id > 3) {
            return 0;
        }
        if (p_GotTrainer() != id || forceTweak) {
            return (int) c_TweakValueFloat.m_Get("TrainersFuse", "Trainer" + String.valueOf(id) + "TrainingCostPercent").p_Output();
        }
        return m_trainerTrainingCostPercentCache;
    }

    public final float p_GetLifestyle() {
        float total = 0;
        // Each slot counts once per owned entry in items, vehicles and properties, using the first
        // 50 of each.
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
        // The result is the percentage of all shop items owned. For example, owning 15 of 150
        // gives 10.
        return (100.0f / c_TShopItem.m_CountAllItems() * total);
    }

    public final int p_GetBatSkill(boolean no_tactics) {
        int total = 0;
        for (int i = 0; i <= 99; i++) {
            total += m_bat_training[i];
        }
        // Only batting is clamped, to the range 1 to 100. The other four skill totals are raw sums
        // with no bound.
        return bb_various.g_ValidateMinMax(total, 1, 100);
    }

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

    public final float p_GetCricketSkills() {
        float total = p_GetBatSkill(false);
        total += p_GetBowlSkill();
        total += p_GetCatchSkill();
        total += p_GetThrowSkill();
        total += p_GetRunSkill();
        // Five skills are summed but the total is divided by 3.
        total /= 3;
        return total;
    }

    public final float p_GetHappiness() {
        float total = m_relationboss;
        total += m_relationteam;
        total += m_relationfans;
        // The girlfriend relation counts double, which is why the divisor is 6. Friends and the
        // "int" relations are not included. All five relations at 100 gives exactly 100.
        total += (m_relationgirlfriend * 2);
        total += m_relationsponsors;
        total /= 6;
        return total;
    }

    static int m_currentgender;

    public final int p_GetValue() {
        float perc = 0;
        float factor = 20;

        //base is star rating + lifestyle + cricket skills + happiness
        perc = bb_various.g_ValidateMinMax(m_starrating, 1, 1000) + p_GetLifestyle() + p_GetCricketSkills() + p_GetHappiness();

        //apply the factor, to boost the value
        float value = perc * factor;

        //now apply the bonus percentage factors by the base value (higher base = higher reward)
        if (perc > 100) {
            // The multipliers build on each other. For example, perc 350 passes three steps, so
            // the value is 350 * 20 * 1.2^3, about 12096. Above 900, the total factor is about
            // 1.2^8 * 1.75, roughly 7.5.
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

        // Fractions are truncated toward zero.
        return (int) value;
    }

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
        // All five skills are read again here. All of them must be at least 60 for the combined
        // achievement.
        if (p_GetBatSkill(false) >= 60 && p_GetBowlSkill() >= 60 && p_GetRunSkill() >= 60 &&
                p_GetCatchSkill() >= 60 && p_GetThrowSkill() >= 60) {
            //all skills max
            p_CheckAchievement(42);
        }
        return 0;
    }

    public final int p_KongUpdateStats() {
        c_Kongregate.m_SubmitStat("CAREERSTARRATING_1", bb_.g_player.p_GetStarLevel(0));
        c_Kongregate.m_SubmitStat("CAREER_RUNS", bb_.g_player.m_careerRuns);
        c_Kongregate.m_SubmitStat("CAREER_STARMAN", bb_.g_player.m_careerStarMan);
        c_Kongregate.m_SubmitStat("CAREER_GOALDIST",
                (int) (c_TPitch.m_PixelsToYards(bb_.g_player.m_careerFurthest6) * 10.0f));
        c_Kongregate.m_SubmitStat("CAREER_PASSDIST",
                (int) (c_TPitch.m_PixelsToYards(bb_.g_player.m_careerFurthestThrow) * 10.0f));
        c_Kongregate.m_SubmitStat("CAREER_VALUE", bb_.g_player.p_GetValue());

        p_CheckSkillAchievements();

        // Every unlocked achievement is resubmitted, using the same 1-based numbering as
        // p_CheckAchievement.
        for (int i = 0; i <= 99; i++) {
            if (m_achievements[i] > 0) {
                c_Kongregate.m_SubmitStat("ACH_" + String.valueOf(i + 1), 1);
            }
        }
        return 0;
    }

    public final int p_CountSponsors() {
        int total = 0;
        for (int i = 0; i <= 9; i++) {
            if (m_sponsors[i] > 0) {
                total += 1;
            }
        }
        return total;
    }

    public static int m_CheckLanguageGender() {
        //if the player's gender has changed, reload the language for that gender
        if (bb_.g_player.m_gender != m_currentgender) {
            c_TScreen_Language.m_SetLanguage(m_opLanguage, bb_.g_player.m_gender);
            m_currentgender = bb_.g_player.m_gender;
        }
        return 0;
    }

    public final int p_UpdateRelationship(int rel, float inc) {
        if (rel == 0) {
            // Every relation is clamped to the range 1 to 100. Once it has been adjusted, it never
            // drops to 0. Unknown rel values change nothing but still run the achievement checks.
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
            p_CheckAchievement(49);
        }

        return 0;
    }
}
