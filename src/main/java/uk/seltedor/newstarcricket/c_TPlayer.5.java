package uk.seltedor.newstarcricket;

class c_TPlayer extends Object{
	static int m_opLastSaveSlot;
	public final c_TFixture p_GetPrevFixture(){
		bb_std_lang.print("Looking for most recent fixture:");
		// The club and the nation each offer their latest played fixture; the later date wins, and
		// the nation fixture wins a tie.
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
	public final int p_UpdateGambling(int t_g){
		bb_various.g_Applog("UpdateGambling:"+String.valueOf(t_g));
		// Gambling stays clamped to 0 to 100, so repeated negative updates stop at 0.
		m_gambling=bb_various.g_ValidateMinMax(m_gambling+t_g,0,100);
		return 0;
	}
	c_TClub m_myclub=null;
	float m_energy=100.0f;
	int m_nationid=0;
	c_TMyDate m_date=null;
	public final String p_GetStringForm(){
		String t_fstr="";
		// Built from newest (index 4) back to oldest. A zero entry is skipped, but the separator
		// added by the next entry remains, so zeros can leave stray dashes, e.g. {0,0,0,3,0} gives
		// "3-".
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
		// Five entries joined by four dashes pass 12 characters only when some scores have two
		// digits, e.g. "10-10-10-10-10" is 14. The oldest entry is then dropped to keep the string
		// short.
		if(t_fstr.length()>12){
			t_fstr=String.valueOf(m_form[1])+"-"+String.valueOf(m_form[2])+"-"+String.valueOf(m_form[3])+"-"+String.valueOf(m_form[4]);
		}
		return t_fstr;
	}
	int m_careerApps=0;
	int m_intApps=0;
	c_TNation m_mynation=null;
	public final String p_GetStringCareerForm(){
		String t_fstr="";
		// Same layout and length limit as GetStringForm, applied to the career form array.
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
	float m_relationbossint=.0f;
	float m_relationboss=75.0f;
	int m_seasonApps=0;
	int[] m_properties=new int[50];
	int m_gambling=0;
	int[] m_form=new int[]{0,0,0,0,0};
	int[] m_careerform=new int[]{0,0,0,0,0};
	public final String p_GetStringInternationalForm(){
		String t_fstr="";
		// Same layout and length limit as GetStringForm, applied to the international form array.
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
	int[] m_intform=new int[]{0,0,0,0,0};
	int m_lastmatchSixes=0;
	int m_retired=0;
	int m_trainingattempts=0;
	int m_caughtgambling=0;
	public final float p_GetForm(){
		// With fewer than five appearances the form slots are not all filled, so a neutral 5.0 is
		// returned instead of averaging zeros.
		if(m_careerApps<5){
			return 5.0f;
		}
		// Plain mean of the last five scores, e.g. 4+6+5+7+3 = 25 gives 5.0.
		return ((float)(m_form[0]+m_form[1]+m_form[2]+m_form[3]+m_form[4]))/(5.0f);
	}
	boolean m_donetrainerwarning=false;
	public final float p_GetInternationalForm(){
		if(m_intApps<5){
			return 5.0f;
		}
		return ((float)(m_intform[0]+m_intform[1]+m_intform[2]+m_intform[3]+m_intform[4]))/(5.0f);
	}
	int m_selectionstatus=0;
	/**
	 * Statuses 2 to 6 belong to club fixtures and 7 to 11 to international ones; 1 is the default
	 * when no rule matches. The checks run from most to least serious and the first one that
	 * matches wins.
	 */
	public final int p_UpdateSelectionStatus(){
		c_TFixture t_nextfixture=null;
		m_selectionstatus=1;
		// A retired player keeps status 1 and is not checked any further.
		if(m_retired!=0){
			return 1;
		}
		int t_internationalfixtureshouldbe=0;
		t_nextfixture=p_GetNextFixture(false);
		if(t_nextfixture!=null && t_nextfixture.p_TeamPlaying(m_nationid)){
			t_internationalfixtureshouldbe=1;
		}
		if(t_internationalfixtureshouldbe==0){
			if(m_relationboss<10.0f){
				m_selectionstatus=6;
			}else{
				if(m_energy<25.0f){
					m_selectionstatus=5;
				}else{
					if(p_GetForm()<3.5f){
						m_selectionstatus=4;
					}else{
						// After more than four season appearances, two recent scores below 5
						// combined with a middling boss relationship also count as poor form.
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
				if(p_InternationalBossRelationshipTooLow()){
					m_selectionstatus=11;
				}else{
					if(m_energy<25.0f){
						m_selectionstatus=10;
					}else{
						if(p_GetInternationalForm()<4.0f){
							m_selectionstatus=9;
						}else{
							if(m_intApps>4 && m_intform[3]<5 && m_intform[4]<5 && m_relationbossint<85.0f){
								m_selectionstatus=9;
							}else{
								// Poor club form can block international selection as well, unless
								// the international boss relationship is at least 65.
								if(m_seasonApps>4 && m_form[3]<5 && m_form[4]<5 && m_relationbossint<65.0f){
									m_selectionstatus=9;
								}else{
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
	 * Resets per-match training counters and applies sponsor relationship costs. Owned horses each
	 * regain 25 plus a random amount of energy, capped at 100.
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
			// Each sponsor lowers relationship 4 by 0.65, e.g. 3 sponsors give -1.95.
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
				t_horse.m_energy=bb_various.g_ValidateMinMax((int)((float)(t_horse.m_energy+25.0f+bb_random.g_Rnd3(10.0f))),0,100);
			}
		}
		c_TShopItem.m_UpdateLife();
		return 0;
	}
	public final int p_GetPostMatchRewardedAdMatchDelayMatches(){
		// Star level tiers are 1 to 6, 7 to 12, 13 to 18 and 19 or more.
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
	public final int p_GetRestDays(){
		c_TFixture t_fixture=bb_.g_player.p_GetNextFixture(false);
		int t_rest=14;
		if(t_fixture!=null){
			// Days strictly between today and the next fixture, e.g. today 100 and fixture 105
			// gives 4. The result is clamped to 3 to 15; with no next fixture the default of 14 is
			// used.
			t_rest=t_fixture.m_sdate-bb_.g_player.m_date.m_sdate-1;
		}
		return bb_various.g_ValidateMinMax(t_rest,3,15);
	}
	public final int p_CountProperties(){
		int t_pc=0;
		int t_propnum=c_TShopItem.m_CountItemsByType(3);
		int t_pi=0;
		// Only the first N property slots are counted, where N is the number of shop items of type
		// 3, so this relies on the shop count staying at or below the 50 slots of the array.
		while(t_pi<=t_propnum-1){
			if(m_properties[t_pi]>0){
				t_pc+=1;
			}
			t_pi+=1;
		}
		return t_pc;
	}
	public final int p_GetAgentWageBoost(int t_lvl){
		// The wage is turned into a percentage base, e.g. wage 2000 at 10% gives 200. A known
		// agent level never earns less than 1; any other level earns 0.
		float t_wage=bb_.g_player.m_wage/100.0f;
		int t_lev=t_lvl;
		if(t_lev==0){
			// A level of 0 means the player's current agent level is used.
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
	public final int p_LastMatchBoundaries(){
		return m_lastmatchSixes;
	}
	public final int p_GetAgentBoundaryBoost(int t_boundaries,int t_lvl){
		if(t_boundaries==0){
			return 0;
		}
		int t_lev=t_lvl;
		if(t_lev==0){
			t_lev=p_GotAgent();
		}
		// If boundarybonus is an int, bonus times boundaries is multiplied before dividing by 100,
		// so a large bonus times many boundaries could overflow. The result is never below 1 once
		// boundaries is not zero.
		float t_boundboost=bb_.g_player.m_boundarybonus*t_boundaries/100.0f;
		t_boundboost=t_boundboost*(float)p_GetAgentPercentBoundaries(t_lev,false);
		if(t_boundboost<1.0f){
			t_boundboost=1.0f;
		}
		return (int)t_boundboost;
	}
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
	public final int p_GetSponsorAmount(){
		int t_amt=0;
		int t_i=0;
		// Fixed to ten sponsor slots.
		while(t_i<=9){
			t_amt+=bb_.g_player.m_sponsors[t_i];
			t_i+=1;
		}
		return t_amt;
	}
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
	public final int p_AddCareerForm(int t_f){
		// Shifts the window: index 0 is dropped and the new score goes in at index 4.
		m_careerform[0]=m_careerform[1];
		m_careerform[1]=m_careerform[2];
		m_careerform[2]=m_careerform[3];
		m_careerform[3]=m_careerform[4];
		m_careerform[4]=t_f;
		bb_tweakinterface.g_UpdatePlayerFormTweaks();
		return 0;
	}
	public final String p_GetClubData(){
		String t_s="";
		bb_various.g_Applog("Save:ClubData");
		// Clubs are sorted before writing, so the order of league ids in the save follows that
		// sort.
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
	public final String p_GetCompetitionData(){
		String t_s="";
		bb_various.g_Applog("Save:CompetitionData");
		c_StringStack t_stack=new c_StringStack().m_StringStack_new2();
		c_TCompetition.m_SortListBy(1,false);
		c_IDepEnumerator7 t_enumerator=c_TCompetition.m_glist.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_TCompetition t_comp=t_enumerator.p_NextObject();
			// Record layout: id, a comma, pools each ending in "*", a comma, the fixtures, and "@"
			// ending the competition. Joined with no separator.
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
	public final String p_GetAdditionalClubData(){
		String t_s="";
		bb_various.g_Applog("Save:AdditionalClubData");
		c_StringStack t_stack=new c_StringStack().m_StringStack_new2();
		// This list is not sorted here, so it depends on the order left by GetClubData, which runs
		// just before it in SaveCareer.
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
	public final int p_SaveCareer(){
		// The "CanSavePlayer" tweak must be exactly 1.0; PlayToDate sets it to 0 at year end so
		// that no save happens before the season review.
		if(c_TweakValueFloat.m_Get("Menu","CanSavePlayer").p_Output()!=1.0f){
			bb_std_lang.print("NOT SAVING. Player has not been flagged as safe to save.");
			return 0;
		}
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
		if(t_slot==0){
			// Slot 0 needs entries 0 to 4, slot 1 needs up to 9 and slot 2 up to 14; other slot
			// values get no resize, so the writes below need an array that is already long enough.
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
		// Entry 0 is written on every save whatever the slot, so the global data always reflects
		// the latest save.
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
	public final int p_SkipToDate(int t_skiptodate,int t_bypasscheck,int t_dontsave){
		bb_various.g_Applog("SkipToDate:"+String.valueOf(t_skiptodate));
		// Without the bypass this only moves forward when the target is at least two days away. It
		// stops on the day before the target, saving only if fixtures were played that day. With
		// the bypass set and a date already past the target, the equality test is never met.
		if(t_bypasscheck!=0 || m_date.m_sdate<t_skiptodate-1){
			while(true){
				m_date.p_AddDays(1);
				int t_npf=c_TCompetition.m_PlayFixtures();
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
			// When there was no next fixture, the loop stops as soon as a day's fixtures create
			// one.
			if(t_npf!=0 && t_checkfornextfixture && p_GetNextFixture(false)!=null){
				break;
			}
			if(m_date.m_sdate<t_playtodate){
				t_npf=0;
			}
			if(m_date.m_sdate==t_playtodate){
				t_npf=1;
			}
			// Week 1 day 1 marks a new year, which ends the loop and leads to the season review
			// instead of a save.
			if(m_date.p_GetWeek()==1 && m_date.p_GetDay()==1){
				t_endyear=true;
			}
			if(t_npf!=0 || t_endyear){
				break;
			}
		}
		p_MatchRecovery();
		if(t_endyear){
			c_TweakValueFloat.m_Set("Menu","CanSavePlayer",0.0f);
			c_TScreen_SeasonReview.m_SetUpScreen();
		}else{
			p_SaveCareer();
			c_TScreen_LeagueFixtures.m_SetUpScreen(true);
		}
		return 0;
	}
	public final void p_SetAllPreviousLeaguePositions(){
		for(int t_c=0;t_c<=c_TCompetition.m_glist.p_Size()-1;t_c=t_c+1){
			c_TCompetition t_comp=c_TCompetition.m_glist.p_Get3(t_c);
			if(t_comp!=null){
				if(t_comp.m_teampool.length!=0){
					for(int t_c2=0;t_c2<=bb_std_lang.length(t_comp.m_teampool)-1;t_c2=t_c2+1){
						// Competition types 2 and 3 sort by key 16 and the others by key 4. Each
						// team's previous position is then its 1-based rank in that order.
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
							c_TTeamData t_td=t_enumerator.p_NextObject();
							t_td.m_prevPosition=t_i;
							t_i+=1;
						}
					}
				}
			}
		}
	}
}
