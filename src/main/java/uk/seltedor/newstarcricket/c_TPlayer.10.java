package uk.seltedor.newstarcricket;

class c_TPlayer{
    c_TClub m_myclub;
    int m_bank;
    int m_starrating;
    int m_clubid;
    c_TMyDate m_date;
    int m_careerApps;
    int m_careerWickets;
    float m_relationbossint;
    /**
     * Boss, team and friends start at 75 and fans at 57. The girlfriend, sponsor and _int values
     * start at 0.
     */
    float m_relationboss=75.0f;
    float m_relationteam=75.0f;
    float m_relationfans=57.0f;
    float m_relationfriends=75.0f;
    float m_relationgirlfriend;
    float m_relationsponsors;
    int m_seasonApps;
    int m_seasonSixes;
    int m_seasonFours;
    int m_seasonWickets;
    int m_seasonCatches;
    int m_seasonStarMan;
    float m_seasonTotalRating;
    /**
     * The newest entry goes in slot 4. This runs opposite to m_lastFiveRatings, where the newest
     * is slot 0.
     */
    int[] m_form=new int[5];
    int m_intWickets;
    float m_relationteamint;
    float m_relationfansint;
    /**
     * A value of -1 means the skill has never been trained, and p_GetStringLastTrained reports it
     * as never.
     */
    int m_lasttrained_batting=-1;
    int m_lasttrained_bowling=-1;
    int m_lasttrained_running=-1;
    int m_lasttrained_throwing=-1;
    int m_lasttrained_catching=-1;
    int m_potyawards;
    int m_worldpotyawards;
    int m_hardmode;
    int m_casinocount;
    int m_iapsPurchased_Boots;
    int m_iapsPurchased_Bux;
    int m_iapsPurchased_NRG;
    int m_iapsPurchased_Agent;
    int m_iapsPurchased_Trainer;
    int m_casinocount_prevlevel;
    int m_iapsPurchased_Boots_prevlevel;
    int m_iapsPurchased_Bux_prevlevel;
    int m_iapsPurchased_NRG_prevlevel;
    int m_iapsPurchased_Agent_prevlevel;
    int m_iapsPurchased_Trainer_prevlevel;
    /**
     * A value of -1 marks a slot that has not been filled yet. Slot 0 holds the newest rating.
     */
    float[] m_lastFiveRatings=new float[]{-1.0f,-1.0f,-1.0f,-1.0f,-1.0f};
    /**
     * Only level 1 has a price. At star level 3 it is (3*5+25)*10 = 400. Any other level returns
     * 9999999.
     */
    public final int p_GetPriceAgent(int t_lvl){
        if(t_lvl==1){
            return (p_GetStarLevel(0)*5+25)*10;
        }
        return 9999999;
    }
    public final int p_Retire(){
        c_TweakValueFloat.m_Set("Menu","CanSavePlayer",1.0f);
        c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Career Retired",bb_std_lang.emptyStringArray,false,0,false);
        int t_year=m_date.p_GetYear();
        p_DoNews(bb_locale.g_GetLocaleText("CNEWS_RETIREMENT"),m_myclub,null,t_year,m_careerWickets+m_intWickets,p_GetAge(),bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CNEWS_RETIREMENT")));
        c_TScreen_WebPage.m_SetUpScreen("retirement",false);
        return 0;
    }
    public final c_StringMap9 p_GetSocialEventMap_Casino(int t_win){
        c_StringMap9 t_map=p_GetSocialEventMap_CareerMode();
        t_map.p_Set11("Lose0_Tie1_Win2", t_win);
        return t_map;
    }
    /**
     * Indices 0 to 5 return the live relationship values and 6 to 8 the values stored in the _int
     * fields. Any other index yields 0.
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
     * Builds the analytics map for a star level-up. It has a side effect: it consumes the
     * per-level counters, so it is not a read-only query.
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
        // IAPs_Made is the sum of the five per-item counts above, all measured since the previous
        // level-up.
        t_map.p_Set11("IAPs_Made", ((((((m_iapsPurchased_Boots-m_iapsPurchased_Boots_prevlevel)+(m_iapsPurchased_Bux-m_iapsPurchased_Bux_prevlevel))+(m_iapsPurchased_NRG-m_iapsPurchased_NRG_prevlevel))+(m_iapsPurchased_Agent-m_iapsPurchased_Agent_prevlevel))+(m_iapsPurchased_Trainer-m_iapsPurchased_Trainer_prevlevel))));
        // These snapshots reset the per-level counters, so calling this method twice in a row
        // reports zero purchases and bets the second time.
        m_casinocount_prevlevel=m_casinocount;
        m_iapsPurchased_Boots_prevlevel=m_iapsPurchased_Boots;
        m_iapsPurchased_Bux_prevlevel=m_iapsPurchased_Bux;
        m_iapsPurchased_NRG_prevlevel=m_iapsPurchased_NRG;
        m_iapsPurchased_Agent_prevlevel=m_iapsPurchased_Agent;
        m_iapsPurchased_Trainer_prevlevel=m_iapsPurchased_Trainer;
        return t_map;
    }
    public final int p_UpdateStarRating(int t_amt){
        // The old level is read before m_starrating is overwritten, because every level-up branch
        // below compares it against the level of the new value.
        int t_oldlvl=p_GetStarLevel(0);
        int t_r=m_starrating;
        // the rating never drops below the start of its current hundred
        t_amt=bb_various.g_ValidateMinMax(t_r+t_amt,(t_r/100)*100+1,100000);
        int t_newlvl=p_GetStarLevel(t_amt);
        // Each funnel step fires only when the new level lands exactly on a listed value; a jump
        // that skips a listed level, such as 3 to 5, never registers step 3.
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
        // The rating is stored before the level-up block below, so the score and stat submissions
        // and the progress bar read the updated value.
        m_starrating=t_amt;
        if(t_newlvl>t_oldlvl){
            if(bb_gamecenter.g_IsPlayerAvailable()){
                bb_gamecenter.g_SendScore(t_newlvl,"CAREERSTARRATING_1");
            }
            c_Kongregate.m_SubmitStat("CAREERSTARRATING_1",t_newlvl);
            // Building this event map also moves every _prevlevel snapshot forward, so it must run
            // once per level-up and only after m_starrating is set.
            c_SocialHub.m_Instance2().p_RegisterEvent6("Star_Rating_Up","Star_Rating",String.valueOf(t_newlvl),bb_.g_player.p_GetSocialEventMap_StarRatingUp());
            bb_various.g_PlayMySound(bb_.g_sndPositive2,2,0,1.0f);
        }
        // When the game menu is not showing, the bar and button are set directly with no
        // animation; on the menu, a level-up first resets the bar to zero so it refills from
        // empty.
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
    public final int p_CheckTotalAppsForCurrentClub(){
        String t_cn=m_myclub.m_shortname;
        int t_appscount=c_StatHistory.m_GetTotalAppsForClub(t_cn)+bb_.g_player.m_seasonApps;
        // The thresholds use strict comparison, so exactly 100 apps does not yet trigger
        // achievement 66. The count includes the current season's apps.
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
     * For each of agent and trainer, only the contract tier reported as active loses one use; when
     * the result is not 1 to 3, nothing changes.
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
    public final int p_AwardPOTY(int t_award){
        // Every award needs at least half the league's rounds played and star-man awards in at
        // least a third of them. With 14 rounds, that means 7 apps and 4 star-man awards.
        c_TCompetition t_c=c_TCompetition.m_SelectById(m_myclub.p_GetActualLeagueId());
        int t_rounds=t_c.p_GetNoofRounds();
        if(m_seasonApps<t_rounds/2){
            return 0;
        }
        if(m_seasonStarMan<t_rounds/3){
            return 0;
        }
        // The earlier apps check guards this division only when the league has at least two
        // rounds.
        float t_matchrating=m_seasonTotalRating/(float)bb_.g_player.m_seasonApps;
        if(t_matchrating<7.0f){
            return 0;
        }
        int t_teampos=t_c.p_GetTeamPosition(m_clubid);
        // In a comp type 4 league with no continuation championship, the position is forced to 99,
        // which rules out the young and league awards.
        if(t_c.m_comptype==4 && t_c.p_LeagueContinuationChampionship()==0){
            t_teampos=99;
        }
        if(t_award==1){
            if(m_relationfans>80.0f){
                if(t_matchrating>7.0f || (((m_seasonSixes+m_seasonFours)+m_seasonWickets)+m_seasonCatches)>80){
                    // The award is logged against the previous year, so this is expected to run
                    // after the season has rolled over.
                    c_TrophyLog.m_AddNewTrophy((bb_.g_player.m_date.p_GetYear()-1),bb_.g_player.m_myclub.m_shortname,bb_locale.g_GetLocaleText("poty_ClubPOTY"),6);
                    m_potyawards+=1;
                    return 1;
                }
            }
            return 0;
        }else{
            if(t_award==2){
                if(p_GetAge()>=24 || t_teampos>=9){
                    return 0;
                }
                // In compstatus 1 a rating of at least 8.0 is needed; in higher compstatus values,
                // anything above 7.0 qualifies. Other compstatus values never qualify.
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
                        // The world award needs one of medal types 5, 11 or 13 and also type 1 in
                        // the previous year, plus an average rating of at least 7.5.
                        if((c_TrophyLog.m_CountMedalsByType(5,t_year)>0 || c_TrophyLog.m_CountMedalsByType(11,t_year)>0) || c_TrophyLog.m_CountMedalsByType(13,t_year)>0){
                            if(c_TrophyLog.m_CountMedalsByType(1,t_year)>0){
                                if(t_matchrating>=7.5f){
                                    c_TrophyLog.m_AddNewTrophy((bb_.g_player.m_date.p_GetYear()-1),t_c.m_name,bb_locale.g_GetLocaleText("poty_WorldPOTY"),10);
                                    m_potyawards+=1;
                                    m_worldpotyawards+=1;
                                    // The achievement fires only on exactly the third world award,
                                    // not on later ones.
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
    public final boolean p_IsInAcademy(){
        return bb_.g_player.m_nationid==199;
    }
    public final int p_GetEnergyCostSkills(){
        // The extra cost is one point per year of age over 20; hard mode counts five years older.
        // At 27 on hard mode it is 40+12 = 52 before the trainer cut.
        float t_percentIncrease=(float)(bb_.g_player.p_GetAge()-20);
        if(m_hardmode!=0){
            t_percentIncrease=(float)(bb_.g_player.p_GetAge()+5-20);
        }
        float t_baseCost=40.0f;
        if(t_percentIncrease>=0.0f){
            t_baseCost+=t_percentIncrease;
        }
        t_baseCost=bb_various.g_ValidateMinMaxFloat(t_baseCost,0.0f,100.0f);
        // The trainer reduction is a percentage of the clamped cost, so a reduction of 25 on 52
        // gives 39, truncated toward zero.
        t_baseCost-=(float)p_GetTrainerReduceTrainingCost(p_GotTrainer(),false)*(t_baseCost/100.0f);
        return (int)(float)(t_baseCost);
    }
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
                            // An unknown skill falls back to day 0, which counts as trained on day
                            // 0 rather than never.
                            bb_std_lang.print("* UNKNOWN SKILL TRAINED! *");
                            t_lastday=0;
                        }
                    }
                }
            }
        }
        int t_days=-1;
        // A negative stored day means never trained, so t_days stays -1 and the final branch
        // returns the never text.
        if(t_lastday>=0){
            t_days=m_date.m_sdate-t_lastday;
        }
        // Periods over 14 days are shown in whole weeks. For example, 20 days shows as 2 weeks,
        // and 8 to 14 days shows as a single week.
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
    public final void p_SetLastRating(int t_rating){
        // Shifts from the oldest slot down so that no value is overwritten before it is copied;
        // the rating in slot 4 is dropped.
        this.m_lastFiveRatings[4]=this.m_lastFiveRatings[3];
        this.m_lastFiveRatings[3]=this.m_lastFiveRatings[2];
        this.m_lastFiveRatings[2]=this.m_lastFiveRatings[1];
        this.m_lastFiveRatings[1]=this.m_lastFiveRatings[0];
        this.m_lastFiveRatings[0]=(float)t_rating;
    }
    public final int p_AddForm(int t_f){
        // Shifts left from the oldest end. The value in slot 0 is dropped, and the form tweaks are
        // refreshed after the new entry is in place.
        this.m_form[0]=this.m_form[1];
        this.m_form[1]=this.m_form[2];
        this.m_form[2]=this.m_form[3];
        this.m_form[3]=this.m_form[4];
        this.m_form[4]=t_f;
        bb_tweakinterface.g_UpdatePlayerFormTweaks();
        return 0;
    }
}
