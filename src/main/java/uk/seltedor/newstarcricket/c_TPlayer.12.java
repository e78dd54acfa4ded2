package uk.seltedor.newstarcricket;

class c_TPlayer {
    int[] m_nrg = new int[10];
    int m_bank = 0;
    float m_energy = 100.0f;
    c_TMyDate m_date = null;
    int m_gender = 0;
    String m_gameversion = "";
    String m_fullname = "";
    float m_relationbossint = 0.0f;
    int m_careerPremium = 0;
    int m_clubnationid = 0;
    String m_shortname = "";
    float m_relationboss = 75.0f;
    float m_relationteam = 75.0f;
    float m_relationfans = 57.0f;
    float m_relationgirlfriend = 0.0f;
    float m_lastspendtimefriends = 0.0f;
    float m_lastspendtimegirlfriend = 0.0f;
    int m_wage = 0;
    String m_skincol = "";
    int m_gambling = 0;
    int[] m_achievements = new int[100];
    float m_relationteamint = 0.0f;
    int m_boundarybonus = 0;
    int m_hardmode = 0;
    int m_casinocount = 0;
    int m_feel_good_state = 0;
    int m_firstDilemma = 1;
    int m_showTTwentyHelp = 1;
    static int m_TRIAL_GAME_LIMIT;
    c_TimeOut m_skillReactiveAdCooldown_realTime = null;
    c_TimeOut m_relationReactiveAdCooldown_realTime = null;
    c_TimeOut m_casinoReactiveAdCooldown_realTime = null;
    c_TimeOut m_practiceReactiveAdCooldown_realTime = null;
    c_TimeOut m_matchReactiveAdCooldown_realTime = null;
    int m_rewardedAdSelection = 0;
    boolean m_try_b4u_buy_allow = false;
    int m_feel_good_show = 0;
    int m_selectionstatus = 0;
    boolean m_debut = false;
    int m_newsdone = 1;
    int m_dodribbling = 1;
    static int m_trainerRewardedAdMatchDelay = 0;
    static int m_agentRewardedAdMatchDelay = 0;
    boolean m_donetrialmodemessage = false;
    int m_teammatescasino = 0;
    int m_betcount = 0;

    public static int m_Create(int t_clubnationid,String t_nameF,String t_nameL,String t_skin,int t_gender,boolean t_hrdmode)
    {
        bb_various.g_Applog("TPlayer.Create");
        // The shared stat-history and trophy lists are created on first use and emptied on later
        // calls, so a new career never inherits entries from a previous one.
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
        GameGlobals.g_player=((new c_TPlayer()).m_TPlayer_new());
        GameGlobals.g_player.m_date=c_TMyDate.m_Create(1,1,1);
        GameGlobals.g_player.m_clubnationid=t_clubnationid;
        GameGlobals.g_player.m_fullname=t_nameF+" "+t_nameL;
        GameGlobals.g_player.m_fullname=GameGlobals.g_player.m_fullname.trim();
        GameGlobals.g_player.m_shortname=t_nameL;
        // When the last name is empty, the first name is used as the short name. The trim above
        // removes the stray space the join leaves in that case.
        if (t_nameL.length()==0)
        {
            GameGlobals.g_player.m_shortname=t_nameF;
        }
        GameGlobals.g_player.m_skincol=t_skin;
        GameGlobals.g_player.m_gender=t_gender;
        GameGlobals.g_player.m_hardmode=(int)((t_hrdmode ? 1 : 0));
        // Fixed starting wage and boundary bonus for every new career, before any remote tuning is
        // applied.
        GameGlobals.g_player.m_wage=10;
        GameGlobals.g_player.m_boundarybonus=10;
        // Only slots 0 to 2 are set, so a new career starts with three energy cans, matching the
        // count of 3 reported just below.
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
        // Remote configuration is refreshed before the start-cash and relationship values are read
        // below, so those values come from the latest config.
        GameGlobals.g_RefreshRemoteConfiguration();
        if (bb_gamecenter.g_IsPlayerAvailable())
        {
            bb_gamecenter.g_SendScore(1,"CAREERSTARRATING_1");
        }
        if (bb_gamecenter.g_IsPlayerAvailable())
        {
            // The player value is read after the relationship, wage and stat setup above it, so
            // the score sent reflects the fresh career.
            bb_gamecenter.g_SendScore(GameGlobals.g_player.p_GetValue(),"PLAYERVALUE_1");
        }
        GameGlobals.g_player.m_bank=30;
        // The remote start-cash value is used only when it falls in 1..100 and is multiplied by
        // 10, so bank is 10..1000; zero, negative or larger values keep the default of 30. For
        // example, a value of 12 gives a bank of 120.
        if (GameGlobals.g_fuseparam_bux_at_start>0 && GameGlobals.g_fuseparam_bux_at_start<=100)
        {
            GameGlobals.g_player.m_bank=10*GameGlobals.g_fuseparam_bux_at_start;
        }
        // Reported only after the bank is final, so the logged amount matches what the player
        // actually received.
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
        // Both ad delays start from the same match count; they are static, so they belong to the
        // class rather than to this player.
        c_TPlayer.m_agentRewardedAdMatchDelay=GameGlobals.g_player.p_GetPostMatchRewardedAdMatchDelayMatches();
        c_TPlayer.m_trainerRewardedAdMatchDelay=GameGlobals.g_player.p_GetPostMatchRewardedAdMatchDelayMatches();
        GameGlobals.g_player.m_showTTwentyHelp=1;
        GameGlobals.g_player.m_skillReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
        GameGlobals.g_player.m_relationReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
        GameGlobals.g_player.m_casinoReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
        GameGlobals.g_player.m_practiceReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
        GameGlobals.g_player.m_matchReactiveAdCooldown_realTime=new c_TimeOut().m_TimeOut_new(0,0,0,0,0,0,0);
        c_TweakCategory t_tCat=c_Tweaks.m_GetCategory("Achievements");
        // The player was just created, so every achievement slot is still zero here and all 100
        // entries are set to 0. Entry keys are 1-based: slot i is stored under i+1.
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
    public static int m_DoNewCareer()
    {
        c_TScreen_ChooseClub.m_SetUpScreen();
        c_SetMessageScreen.m_SetScreen("messagedefault",0,false,"",0);
        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("help_newplayer"),false,true,"",0,"","",1,false,"","",false);
        return 0;
    }
    public static void m_EnterAcademy(String t_fname,String t_lname,int t_gender,boolean t_hardmode)
    {
        // Academy careers always use club/nation id 199 and the skin colour currently set in the
        // tweak menu.
        c_TPlayer.m_Create(199,t_fname,t_lname,c_TweakValueColour.m_Get("Player","SkinCol").m_col.p_ToString2(),t_gender,t_hardmode);
        GameGlobals.g_player.m_nationid=199;
        GameGlobals.g_player.m_mynation=c_TNation.m_SelectById(GameGlobals.g_player.m_nationid);
        c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
        c_TScreen_Message.m_SetUpScreen("",false,true,"LoadDataAndStartTrial",0,"","",1,false,"","",false);
    }
    public final int p_Bet(int t_amt, String t_gameName_in, int t_gam)
    {
        // Checks run in a fixed order: cash first, then energy. A refused bet changes nothing and
        // returns 0; a placed bet returns 1.
        if (t_amt>m_bank)
        {
            // Passes only the shortfall. For example, a stake of 50 with a bank of 30 passes 20.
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
        // A count of -1 or lower turns this counter off; only values of 0 and up are increased.
        if (GameGlobals.g_player.m_teammatescasinobetcount>-1)
        {
            GameGlobals.g_player.m_teammatescasinobetcount+=1;
        }
        m_casinocount+=1;
        // Every 10 or more accumulated gambling points cost 5 energy, and then the count goes back
        // to 0. Any overflow is dropped: for example, going from 8 to 11 resets to 0, not 1.
        m_betcount+=t_gam;
        if (m_betcount>9)
        {
            m_betcount=0;
            // The old energy is recorded before it is lowered, so the bottom message can show the
            // change.
            bb_tweakinterface.g_twk_BottomEnergyMessage.m_value=m_energy;
            p_UpdateEnergy(-5.0f);
            c_TQuickMessage.m_CreateAlert(bb_locale.g_GetLocaleText("Energy")+" -5",4000,"bottommessageenergy");
        }
        // Spending is logged as a negative amount, before the bank is lowered.
        c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-t_amt,t_gameName_in,true);
        p_UpdateGambling(t_gam);
        p_UpdateBank(-t_amt);
        // Saved right away so a placed bet cannot be undone by restarting.
        p_QuickSave();
        return 1;
    }
    public final boolean p_CheckCaptaincy()
    {
        return false;
    }
    public final boolean p_CheckClubCaptaincy()
    {
        return false;
    }
    public final int p_CheckEnergyAndPlayMatch()
    {
        // Trial limit: this applies only when the remote flag is "NO" and career mode has not been
        // bought. When the appearance count reaches the limit, a message is shown instead of a
        // match.
        if (GameGlobals.g_fuseparam_changeprolicensetoremoveads.compareTo("NO")==0 && GameGlobals.g_gIAP_CareerMode==0 && GameGlobals.g_player.m_careerApps>=c_TPlayer.m_TRIAL_GAME_LIMIT)
        {
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            c_TScreen_Message.m_SetUpScreen(c_TLocale.m_InjectText("$clubname",bb_locale.g_GetLocaleText("CMESSAGE_LICENSETRAINEE"),GameGlobals.g_player.m_myclub.m_name),false,true,"",0,"","",1,false,"","",false);
            m_donetrialmodemessage=true;
            return 0;
        }
        // When not on panel 2 and selection status is not 1, the main panel is slid into view
        // instead of opening fixtures. Either way this method returns 0.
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
    public final boolean p_CheckNewsEnergyRequest()
    {
        // A request needs at least 25 energy. The "$percent" text is filled with 25 to match.
        if (m_energy>=25.0f)
        {
            bb_various.g_Applog("Relationship request");
            c_TScreen_Relationships.m_UpdateRelationships(true);
            String t_txt="";
            int t_rand=0;
            // Keep picking until a request with non-empty text is found
            do{
                // Choice 3 needs a current partner and choice 4 needs at least one sponsor. When a
                // choice is not allowed, another draw is made. If both are blocked, only choices 0
                // to 2 can end the loop. The chosen value is passed on as the request type.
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
                                    // A continue inside do-while jumps to the loop test, and the
                                    // text is still empty. In an earlier pass, though, a text may
                                    // have been set, and then the loop would end with the screen
                                    // from that earlier choice.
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
            c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(t_txt,"$percent","25"),true,true,"DoRelationshipRequest",t_rand,"","",1,false,"","",false);
            return true;
        }
        return false;
    }
    public final boolean p_CheckNewsGambling()
    {
        // A stored trigger day more than 14 days old is dropped, so the boss penalty below can
        // only fire within those 14 days.
        if (GameGlobals.g_player.m_date.m_sdate>m_teammatescasino+14)
        {
            m_teammatescasino=0;
        }
        // After the stored day has passed, each check has a 1-in-4 chance to fire. Penalties scale
        // with the current value: 20% for the boss and 5% for the team, on both the domestic and
        // international scales.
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
        // A new invitation is offered only when none is pending, gambling is 0, the week is a
        // multiple of 4, and a 1-in-2 chance succeeds.
        if (m_teammatescasino==0 && m_gambling==0 && m_date.p_GetWeek()%4==0 && bb_various.g_Rand(2)==1)
        {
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
            // Gambling above 35 brings a penalty of -15 to the partner, or -15 to relations 0 and
            // 2. After that, gambling resets to 0 so it cannot trigger again right away.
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
    public final boolean p_CheckNewsGetDumped()
    {
        // A relationship of 0 means no partner. Any positive value below 5 ends the relationship
        // and sets it to 0.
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
    public final boolean p_CheckNewsGetGirlfriend()
    {
        if (GameGlobals.g_player.m_relationgirlfriend==0.0f)
        {
            bb_various.g_Applog("Meet a girl");
            String t_txt="";
            boolean t_cangamble=true;
            String t_cangambletxt="";
            // A lifestyle below 20 turns the meeting into a refusal, with a 50% chance of -5 to
            // the team relationship.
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
    public final boolean p_CheckNewsGirlScandal()
    {
        // A partner above 1 has a 1-in-12 chance of a scandal. The high scandal costs 20 and the
        // low scandal costs 10, on relations 0 and 6.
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
}
