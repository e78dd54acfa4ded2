package uk.seltedor.newstarcricket;

class c_TPlayer {
    static int m_sessionNumber;
    c_TClub m_myclub = null;
    int m_iapAgent3 = 0;
    int m_iapAgent2 = 0;
    int m_iapAgent1 = 0;
    int m_iapTrainer3 = 0;
    int m_iapTrainer2 = 0;
    int m_iapTrainer1 = 0;
    int[] m_nrg = new int[10];
    int m_bank = 0;
    int m_starrating = 0;
    int m_clubid = 0;
    int m_nationid = 0;
    c_TMyDate m_date = null;
    int m_gender = 0;
    int m_careerApps = 0;
    int m_agentDurationCache = 0;
    int m_agentWagePercentCache = 0;
    int m_agentBoundariesPercentCache = 0;
    int m_agentWicketsPercentCache = 0;
    int m_agentSponsorPercentCache = 0;
    int m_agentSignFeeCache = 0;
    int m_trainerDurationCache = 0;
    int m_trainerPostMatchPercentCache = 0;
    int m_trainerTrainingCostPercentCache = 0;
    c_TNation m_mynation = null;
    int m_wage = 0;
    int m_casinocount = 0;
    int m_iapsPurchased_Boots = 0;
    int m_iapsPurchased_Bux = 0;
    int m_iapsPurchased_NRG = 0;
    int m_iapsPurchased_Agent = 0;
    int m_iapsPurchased_Trainer = 0;
    int m_captain = 0;
    int m_tempStarMan = 0;
    int m_selectionstatus = 0;
    int m_subtime = 0;
    boolean m_debut = false;
    int m_bribeamount = 0;
    int m_tempApps = 0;
    int m_tempChances = 0;
    int m_tempSixes = 0;
    int m_tempFours = 0;
    int m_tempHattricks = 0;
    int m_tempPasses = 0;
    int m_tempWickets = 0;
    int m_tempCatches = 0;
    int m_tempIntercepts = 0;
    int m_tempDribbles = 0;
    int m_tempShotChances = 0;
    int m_tempShotsOnTarget = 0;
    float m_tempFurthestGoal = 0.0f;
    float m_tempFurthestPass = 0.0f;
    int m_workrate = 2;
    int m_focus = 2;
    int[] m_workratetally = new int[3];
    int m_tempOversBowled = 0;
    int m_tempFeelGoods = 0;
    int m_internationalnotpickedmsg = 0;
    int m_newsdone = 1;

    /**
     * Sums every slot of m_nrg, so with all ten slots at 100 the result is 1000; an empty array
     * returns 0.
     */
    public final int p_GetTotalNRG() {
        int total = 0;
        for (int index = 0; index <= bb_std_lang.length(this.m_nrg) - 1; index++) {
            total += this.m_nrg[index];
        }
        return total;
    }

    /**
     * True when t matches either the club id or the nation id, so one player counts as on both
     * their club side and their national side.
     */
    public final boolean p_OnTeam(int t) {
        return t == this.m_clubid || t == this.m_nationid;
    }

    /**
     * Clears the per-match counters before a new match. Work rate and focus go back to 2, not 0,
     * and the three tally slots are cleared in place on the same array.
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
     * Base recovery is the per-day parameter times t_days, scaled by an age band. For example, 10
     * per day over 3 days at age 30 gives 30 * 0.7 = 21.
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
        // The result is truncated to int and clamped between 1 and the MaxRecovery tweak, so even
        // zero rest days still recover at least 1.
        return bb_various.g_ValidateMinMax((int) nrgrecov, 1, (int) c_TweakValueFloat.m_Get("Player", "MaxRecovery").p_Output());
    }

    /**
     * Thirty points are shared across all shop items of type 3, so each owned property adds 30 /
     * count. With 6 such items and 2 owned, that is 10. A count of 0 gives a float infinity or NaN
     * rather than an exception.
     */
    public final float p_GetPropertyEnergyBoost() {
        return (30.0f / ((float) c_TShopItem.m_CountItemsByType(3))) * ((float) p_CountProperties());
    }

    /**
     * Recovery for a week without selection is the sum of age-based rest recovery, the property
     * boost (truncated) and the trainer post-match boost, applied as one energy update.
     */
    public final int p_UpdateNotPickedRecovery() {
        int temporarybaseenergyrecovery = GameGlobals.g_player.p_GetEnergyRecovery(p_GetRestDays());
        int temporaryextraenergyfrompropertys = (int) GameGlobals.g_player.p_GetPropertyEnergyBoost();
        int temporaryextraenergyfromtrainer = GameGlobals.g_player.p_GetTrainerPostMatchBoost(p_GotTrainer(), false);
        GameGlobals.g_player.p_UpdateEnergy((float) ((temporarybaseenergyrecovery + temporaryextraenergyfrompropertys) + temporaryextraenergyfromtrainer));
        return 0;
    }

    public final void p_UpdateNotPickedWage() {
        c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(this.m_wage, "Weekly-NotPicked", true);
        GameGlobals.g_player.p_UpdateBank(this.m_wage);
    }

    /**
     * Runs the selection outcome for the next fixture. The selection status is refreshed first,
     * m_subtime is cleared so only the substitute cases set it, and every path ends by clearing
     * m_newsdone.
     */
    public final int p_PlayMatches() {
        bb_various.g_Applog("PlayMatches");
        c_TScreen_GameMenu.m_UpdateSelectionStatus();
        c_TFixture fixture = GameGlobals.g_player.p_GetNextFixture(false);
        this.m_subtime = 0;
        if (fixture != null) {
            GameGlobals.g_player.m_newsworthyFixture = null;
            GameGlobals.g_player.m_newsworthyMatchOutcome = 0;
            c_TCompetition competition = c_TCompetition.m_SelectById(fixture.m_compid);
            // competition is dereferenced here before the null check below, so that check cannot
            // stop a null from failing on this line.
            int nextround = competition.p_GetNextRound();
            String flurryValue = "";
            // Earlier rounds of the competition still have to be played first
            if (competition != null && nextround < fixture.m_round) {
                c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen("", false, false, "PlayToDate", competition.p_GetRoundDate(nextround), "", "", 1, false, "", "", false);
                return 0;
            }
            // A team id below 1 means the fixture's sides are not yet decided. The game plays to
            // the day before the next round's date and then stops.
            if (fixture.p_GetHomeTeamId() < 1 || fixture.p_GetAwayTeamId() < 1) {
                c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
                c_TScreen_Message.m_SetUpScreen("", false, false, "PlayToDate", competition.p_GetRoundDate(nextround) - 1, "", "", 1, false, "", "", false);
                return 0;
            }
            c_TBase_Team.m_SelectById2(fixture.p_GetHomeTeamId());
            c_TBase_Team.m_SelectById2(fixture.p_GetAwayTeamId());
            switch (this.m_selectionstatus) {
                case 1:
                    // The bribe screen is shown only when all of these hold: the player's club is
                    // in the fixture, a 1-in-20 roll hits, it is not a debut, the star rating is
                    // above 50, and the week is before two-thirds of the fixture list. For
                    // example, with 30 fixtures the cutoff is week 20. Otherwise the match starts
                    // as normal.
                    if (!fixture.p_TeamPlaying2(GameGlobals.g_player.m_myclub) || bb_various.g_Rand(20) != 1 || this.m_debut || this.m_starrating <= 50 || this.m_date.p_GetWeek() >= (this.m_myclub.p_GetFixtureList(-1, 0).p_Size() / 3) * 2) {
                        c_TScreen_CricketMatch.m_SetUpScreen(fixture);
                    } else {
                        // The bribe offered is five weeks' wage.
                        this.m_bribeamount = this.m_wage * 5;
                        c_SetMessageScreen.m_SetScreen("messageshady", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_BRIBE"), "$amount", bb_various.g_GetStringCash(this.m_bribeamount)), true, true, "BribeOffer", 0, "", "", 1, false, "", "", false);
                    }
                    flurryValue = "1st Team";
                    break;
                case 2:
                    // On a debut the player is topped up with 100 energy and no relationship
                    // penalty is applied, so low energy never blocks the first appearance.
                    if (this.m_debut) {
                        p_UpdateEnergy(100.0f);
                        c_SetMessageScreen.m_SetScreen("messageboss", 0, false, "", 0);
                        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_DEBUTTIRED"), false, true, "DebutTired", 0, "", "", 1, false, "", "", false);
                    } else {
                        int starlevelt3 = GameGlobals.g_player.p_GetStarLevel(0);
                        // Star level 1 takes no relationship loss. Higher levels lose 3, 5 or 7,
                        // so better players are penalised more for turning up tired.
                        if (starlevelt3 != 1) {
                            if (starlevelt3 == 2) {
                                p_UpdateRelationship(0, -3.0f);
                            } else if (starlevelt3 == 3) {
                                p_UpdateRelationship(0, -5.0f);
                            } else {
                                p_UpdateRelationship(0, -7.0f);
                            }
                        }
                        // Substitutes come on at a random value from 46 to 65, which is stored in
                        // m_subtime for the match setup.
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
                        // Being left out for low energy costs more than being benched for it: 3,
                        // 6, 9 or 12 by star level, with level 1 also penalised.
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
                        // A player who is not picked still recovers energy and is paid the weekly
                        // wage, so skipping the match is not a total loss.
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
                    // Cases 7 to 11 are the international versions. They change relationship slot
                    // 6 instead of slot 0 and name the nation in the message.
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
                    p_UpdateRelationship(6, -15.0f);
                    c_SetMessageScreen.m_SetScreen("messageboss", 1, false, "", 0);
                    c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_NOTPICKEDENERGYINT"), "$team", this.m_mynation.p_QueryName(18)), false, true, "PlayToDate", fixture.m_sdate, "", "", 1, false, "", "", false);
                    // Unlike club omissions, the international not-picked cases give recovery but
                    // no wage.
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
                    p_UpdateNotPickedRecovery();
                    flurryValue = "Not Picked Int Unimpressed";
                    break;
            }
            // Sent for every fixture. If the status matched no case, flurryValue stays empty and
            // no screen is set.
            c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Player Selection Status", new String[]{"Selection Status", flurryValue}, false, 0, false);
        }
        this.m_newsdone = 0;
        return 0;
    }

    /**
     * The engagement attributes are the base map that the career and retirement maps build on, so
     * every key added here shows up in all three.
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

    public final int p_CountIAPsMade() {
        return this.m_iapsPurchased_Boots + this.m_iapsPurchased_Bux + this.m_iapsPurchased_NRG + this.m_iapsPurchased_Agent + this.m_iapsPurchased_Trainer;
    }

    public final c_StringMap9 p_GetSocialEventMap_Retirement(int t_scr) {
        c_StringMap9 socialeventsmap = p_GetSocialEventMap_CareerMode();
        socialeventsmap.p_Set11("IAPs_Made", p_CountIAPsMade());
        socialeventsmap.p_Set11("CareerScore", t_scr);
        return socialeventsmap;
    }

    /**
     * The boost is a percentage of the sponsor amount by captaincy level: 10%, 20% or 30%, with a
     * floor of 1 while the player is captain. For example, a sponsor amount of 250 at level 2
     * gives 50. Non-captains, or players with no sponsors, get 0.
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
     * Returns the weeks left on whichever agent tier is active; any value other than 1 to 3 gives
     * 0.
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
     * Same tier lookup as for agents, reading the trainer counters instead.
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
     * Clears the cached agent terms so they are read again the next time they are needed.
     */
    public final void p_ResetAgentCacheValues() {
        this.m_agentDurationCache = 0;
        this.m_agentWagePercentCache = 0;
        this.m_agentBoundariesPercentCache = 0;
        this.m_agentWicketsPercentCache = 0;
        this.m_agentSponsorPercentCache = 0;
        this.m_agentSignFeeCache = 0;
    }

    public final void p_ResetTrainerCacheValues() {
        this.m_trainerDurationCache = 0;
        this.m_trainerPostMatchPercentCache = 0;
        this.m_trainerTrainingCostPercentCache = 0;
    }

    /**
     * In year 1 the limit is 999, which in effect means skills never drop. After that the limit is
     * weeks minus year/2, clamped between the minimum and maximum and converted to days. For
     * example, with 8 weeks, a minimum of 3 and year 5, the limit is (8-2)*7 = 42 days.
     */
    public final int p_GetLastTrainedLimit() {
        int gameyear = this.m_date.p_GetYear();
        if (gameyear == 1) {
            return 999;
        }
        int gameyear2 = gameyear / 2;
        // Limit in days: the week allowance shrinks every two years down to a minimum
        return bb_various.g_ValidateMinMax(GameGlobals.g_fuseparam_weeks_until_skills_drop - gameyear2, GameGlobals.g_fuseparam_min_weeks_until_skills_drop, GameGlobals.g_fuseparam_weeks_until_skills_drop) * 7;
    }
}
