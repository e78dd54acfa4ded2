/*
 * Runs a tour competition in which every qualifier numbered 2 and up plays team 1 in a block of
 * consecutive weekly rounds. Gap weeks are placed between blocks to fill the competition's
 * duration. p_TrySetup builds the fixtures only when a random roll passes, the year fits the
 * recurrence, and the player's nation is among the injected entrants; otherwise it flushes. After
 * play, p_DoPromotionPlaces compares the wins of the two table entries and writes the player's
 * long and short headlines from locale templates. When the last fixture was played by a human, it
 * also checks achievements and adds trophy log entries.
 */
package uk.seltedor.newstarcricket;

class c_Tour extends c_RebaseCompetition
{
	public c_Tour()
	{
	}
	final public c_Tour m_Tour_new()
	{
		// The base constructor runs first so that the level, locale and competition type set next
		// override its defaults.
		super.m_RebaseCompetition_new();
		this.m_level=1;
		this.m_locale=0;
		this.m_comptype=6;
		return this;
	}
	final public int p_CreateFixtureListTour()
	{
		bb_std_lang.print("Creating fixture list for tour.");
		int t_noteams = 0;
		int i = 0;
		int j = 0;
		int t_tourLength = 0;
		t_noteams=this.p_GetNoofQualifiers();
		// Team 1 is the fixed opponent, so the number of series is one less than the qualifier
		// count.
		t_tourLength=t_noteams-1;
		bb_std_lang.print("Tour length: "+String.valueOf(t_noteams));
		if(m_lfixturelist==null)
		{
			m_lfixturelist=new c_ArrayList2().m_ArrayList_new();
		}
		// The list is emptied first, so calling this again rebuilds the fixtures from scratch
		// instead of appending to them.
		m_lfixturelist.p_Clear();
		c_TMyDate t_date = c_TMyDate.m_Create(m_primarymatchday,m_startweek,m_yearForFixtures);
		int t_gapWeeks = 0;
		int t_series = m_duration;
		// Spare weeks are spread over the gaps between series using integer division, e.g.
		// duration 10 with 4 qualifiers gives tourLength 3 and (10-3)/(3-1)=3. With one series or
		// none, no gap is added and the division by zero is avoided.
		if(t_tourLength>1)
		{
			t_gapWeeks=(t_series-t_tourLength)/(t_tourLength-1);
		}
		bb_std_lang.print("Gapweeks: "+String.valueOf(t_gapWeeks));
		bb_std_lang.print("Rounds: "+String.valueOf(this.m_rounds));
		i=2;
		while(i<=t_noteams)
		{
			if(this.m_primarymatchday!=99)
			{
				// Because && binds tighter than ||, the date moves on day by day until it is a
				// primary or secondary matchday and does not clash. A primary matchday of 99 skips
				// this alignment.
				while(t_date.p_GetDay()!=this.m_primarymatchday && t_date.p_GetDay()!=this.m_secondarymatchday || this.p_CheckFixtureClash(t_date)!=0){
					t_date.p_AddDays(1);
				}
			}
			j=1;
			while(j<=this.m_rounds)
			{
				bb_std_lang.print("Adding tour fixture: "+String.valueOf(i)+" vs 1");
				// Fixture numbers run on across series, e.g. with 3 rounds, team i=3 and round j=2
				// the number is 3*(3-2)+2=5.
				m_lfixturelist.p_AddLast13(c_TFixture.m_CreateFixture(t_date.m_sdate,this.m_format,m_rounds*(i-2)+j,1,0,i,1,this.m_level,this.m_id));
				// Each round goes one week after the last and is then nudged forward a day at a
				// time past any clash.
				t_date.p_AddWeeks(1);
				while(this.p_CheckFixtureClash(t_date)!=0){
					t_date.p_AddDays(1);
				}
				j+=1;
			}
			if(t_gapWeeks!=0)
			{
				t_date.p_AddWeeks(t_gapWeeks);
			}
			i+=1;
		}
		bb_std_lang.print("Total number of fixtures: "+String.valueOf(m_lfixturelist.p_Size()));
		return 0;
	}
	@Override
	final public int p_SetUpCompetition()
	{
		bb_std_lang.print("Setting up International Tour: "+this.m_name);
		super.p_SetUpCompetition();
		this.p_CreateFixtureListTour();
		return 0;
	}
	@Override
	final public int p_TrySetup()
	{
		int t_diff = 0;
		// A roll of 0 to 99 above the tuned TourChance cancels the tour for this attempt.
		if(bb_various.g_Rand(100)>c_TweakValueFloat.m_Get("Comps", "TourChance").p_Output())
		{
			this.p_Flush();
			return 0;
		}
		bb_std_lang.print("Trying to set up an international tour comp.");
		t_diff=bb_.g_player.m_date.p_GetYear()-this.m_startyear;
		// The tour runs only in years that are a whole number of recurrences after the start, e.g.
		// a difference of 8 with recurring 4 passes and 6 does not.
		if(t_diff>=0 && t_diff % this.m_recurring==0){
			bb_std_lang.print("Right year...");
			c_PP_InjectTeam t_inject = null;
			t_inject = null;
			// Only the first injected entry whose parent id matches the player's nation matters;
			// setup happens at once with this year's fixtures and the scan stops.
			c_IDepEnumerator16 t_=this.m_lplacesthatpromotetome.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_PP_InjectTeam t_entry = bb_std_lang.as(c_PP_InjectTeam.class,t_.p_NextObject());
				t_inject=t_entry;
				if(t_inject!=null){
					if(t_inject.m_parentid==bb_.g_player.m_mynation.m_id){
						bb_std_lang.print("And player nation involved. Setting up!");
						m_yearForFixtures=bb_.g_player.m_date.p_GetYear();
						this.p_SetUpCompetition();
						return 0;
					}
				}
			}
		}
		// Reached when the roll, the year or the nation check fails, so the competition is
		// flushed.
		this.p_Flush();
		return 0;
	}
	@Override
	final public c_TCompetition p_Instance(String[] t_str)
	{
		c_Tour t_newcomp = new c_Tour().m_Tour_new();
		t_newcomp.p_ReadFromStringArray(t_str);
		return t_newcomp;
	}
	@Override
	final public c_GGadget p_GetFixtureGadget(c_TFixture t_fix,c_GScreen t_scrn)
	{
		if(t_scrn==null)
		{
			c_GShell.m_GetCurrent2();
		}
		c_GGadget t_gad = null;
		// The template is picked by two tests: whether the player is on either team, and whether
		// the fixture has a result (0 means unplayed).
		if(bb_.g_player.p_OnTeam(t_fix.p_GetHomeTeamId()) || bb_.g_player.p_OnTeam(t_fix.p_GetAwayTeamId()))
		{
			if(t_fix.m_result==0)
			{
				t_gad=c_GGadget.m_CreateDisposable3("PlayerTourFixture",0,0).p_CloneDurable();
			}else{
				t_gad=c_GGadget.m_CreateDisposable3("PlayerTourFixturePlayed",0,0).p_CloneDurable();
			}
		}else{
			if(t_fix.m_result==0){
				t_gad=c_GGadget.m_CreateDisposable3("TourFixture",0,0).p_CloneDurable();
			}else{
				t_gad=c_GGadget.m_CreateDisposable3("TourFixturePlayed",0,0).p_CloneDurable();
			}
		}
		// Elements 1 and 5 show home and away win totals; elements 2 to 4 take entries 1 to 3 of
		// the fixture's league string array.
		String[] t_data=t_fix.p_GetStringArrayForLeague(18);
		t_gad.p_SetElementText(1,String.valueOf(t_fix.p_GetHomeTableData().m_won));
		t_gad.p_SetElementText(2,t_data[1]);
		t_gad.p_SetElementText(3,t_data[2]);
		t_gad.p_SetElementText(4,t_data[3]);
		t_gad.p_SetElementText(5,String.valueOf(t_fix.p_GetAwayTableData().m_won));
		return t_gad;
	}
	@Override
	final public int p_DoPromotionPlaces()
	{
		super.p_DoPromotionPlaces();
		// Pool entry 1 is treated as the home side and entry 0 as the tourists.
		c_TTableData t_homeData = this.m_teampool[0].m_pool.p_Get3(1);
		c_TTableData t_touringData = this.m_teampool[0].m_pool.p_Get3(0);
		c_TTableData t_promted = null;
		c_TTableData t_relegtd = null;
		// On a tie in wins the tourists are taken as the winner.
		if(t_homeData.m_won>t_touringData.m_won)
		{
			t_promted=t_homeData;
			t_relegtd=t_touringData;
		}else{
			t_relegtd=t_homeData;
			t_promted=t_touringData;
		}
		c_TBase_Team t_posClubBig = t_promted.m_team;
		c_TBase_Team t_negClubBig = t_relegtd.m_team;
		// The random number is appended to each locale key to choose one of several headline
		// variants.
		String t_post = String.valueOf(bb_various.g_Rand2(1,3));
		// A loser with no wins uses the whitewash templates, which have no $losescore to fill,
		// e.g. home 3 wins and tourists 0 uses CNEWS_TOURHOMEWHITEWASH plus the variant.
		if(t_relegtd.m_won==0)
		{
			if(t_homeData.m_won>t_touringData.m_won)
			{
				bb_.g_player.m_headlineresult=bb_locale.g_GetLocaleText("CNEWS_TOURHOMEWHITEWASH"+t_post);
				bb_.g_player.m_headlineresult=bb_std_lang.replace(bb_.g_player.m_headlineresult,"$loseteam",t_negClubBig.p_QueryName(18));
				bb_.g_player.m_headlineresult=bb_std_lang.replace(bb_.g_player.m_headlineresult,"$winteam",t_posClubBig.p_QueryName(18));
				bb_.g_player.m_headlineresult=bb_std_lang.replace(bb_.g_player.m_headlineresult,"$winscore",String.valueOf(t_promted.m_won));
				bb_.g_player.m_headlineresultTwitter=bb_locale.g_GetLocaleText("CNEWS_TOURHOMEWHITEWASH_TWITTER"+t_post);
				bb_.g_player.m_headlineresultTwitter=bb_std_lang.replace(bb_.g_player.m_headlineresultTwitter,"$loseteam",t_negClubBig.p_QueryName(12));
				bb_.g_player.m_headlineresultTwitter=bb_std_lang.replace(bb_.g_player.m_headlineresultTwitter,"$winteam",t_posClubBig.p_QueryName(12));
				bb_.g_player.m_headlineresultTwitter=bb_std_lang.replace(bb_.g_player.m_headlineresultTwitter,"$winscore",String.valueOf(t_promted.m_won));
			}else{
				bb_.g_player.m_headlineresult=bb_locale.g_GetLocaleText("CNEWS_TOURTOURINGWHITEWASH"+t_post);
				bb_.g_player.m_headlineresult=bb_std_lang.replace(bb_.g_player.m_headlineresult,"$loseteam",t_negClubBig.p_QueryName(18));
				bb_.g_player.m_headlineresult=bb_std_lang.replace(bb_.g_player.m_headlineresult,"$winteam",t_posClubBig.p_QueryName(18));
				bb_.g_player.m_headlineresult=bb_std_lang.replace(bb_.g_player.m_headlineresult,"$winscore",String.valueOf(t_promted.m_won));
				bb_.g_player.m_headlineresultTwitter=bb_locale.g_GetLocaleText("CNEWS_TOURTOURINGWHITEWASH_TWITTER"+t_post);
				bb_.g_player.m_headlineresultTwitter=bb_std_lang.replace(bb_.g_player.m_headlineresultTwitter,"$loseteam",t_negClubBig.p_QueryName(12));
				bb_.g_player.m_headlineresultTwitter=bb_std_lang.replace(bb_.g_player.m_headlineresultTwitter,"$winteam",t_posClubBig.p_QueryName(12));
				bb_.g_player.m_headlineresultTwitter=bb_std_lang.replace(bb_.g_player.m_headlineresultTwitter,"$winscore",String.valueOf(t_promted.m_won));
			}
		}else{
			// Otherwise the plain win templates are used and both scores are filled in.
			if(t_homeData.m_won>t_touringData.m_won)
			{
				bb_.g_player.m_headlineresult=bb_locale.g_GetLocaleText("CNEWS_TOURHOMEWIN"+t_post);
				bb_.g_player.m_headlineresult=bb_std_lang.replace(bb_.g_player.m_headlineresult,"$loseteam",t_negClubBig.p_QueryName(18));
				bb_.g_player.m_headlineresult=bb_std_lang.replace(bb_.g_player.m_headlineresult,"$winteam",t_posClubBig.p_QueryName(18));
				bb_.g_player.m_headlineresult=bb_std_lang.replace(bb_.g_player.m_headlineresult,"$winscore",String.valueOf(t_promted.m_won));
				bb_.g_player.m_headlineresult=bb_std_lang.replace(bb_.g_player.m_headlineresult,"$losescore",String.valueOf(t_relegtd.m_won));
				bb_.g_player.m_headlineresultTwitter=bb_locale.g_GetLocaleText("CNEWS_TOURHOMEWIN_TWITTER"+t_post);
				bb_.g_player.m_headlineresultTwitter=bb_std_lang.replace(bb_.g_player.m_headlineresultTwitter,"$loseteam",t_negClubBig.p_QueryName(12));
				bb_.g_player.m_headlineresultTwitter=bb_std_lang.replace(bb_.g_player.m_headlineresultTwitter,"$winteam",t_posClubBig.p_QueryName(12));
				bb_.g_player.m_headlineresultTwitter=bb_std_lang.replace(bb_.g_player.m_headlineresultTwitter,"$winscore",String.valueOf(t_promted.m_won));
				bb_.g_player.m_headlineresultTwitter=bb_std_lang.replace(bb_.g_player.m_headlineresultTwitter,"$losescore",String.valueOf(t_relegtd.m_won));
			}else{
				bb_.g_player.m_headlineresult=bb_locale.g_GetLocaleText("CNEWS_TOURTOURINGWIN"+t_post);
				bb_.g_player.m_headlineresult=bb_std_lang.replace(bb_.g_player.m_headlineresult,"$loseteam",t_negClubBig.p_QueryName(18));
				bb_.g_player.m_headlineresult=bb_std_lang.replace(bb_.g_player.m_headlineresult,"$winteam",t_posClubBig.p_QueryName(18));
				bb_.g_player.m_headlineresult=bb_std_lang.replace(bb_.g_player.m_headlineresult,"$winscore",String.valueOf(t_promted.m_won));
				bb_.g_player.m_headlineresult=bb_std_lang.replace(bb_.g_player.m_headlineresult,"$losescore",String.valueOf(t_relegtd.m_won));
				bb_.g_player.m_headlineresultTwitter=bb_locale.g_GetLocaleText("CNEWS_TOURTOURINGWIN_TWITTER"+t_post);
				bb_.g_player.m_headlineresultTwitter=bb_std_lang.replace(bb_.g_player.m_headlineresultTwitter,"$loseteam",t_negClubBig.p_QueryName(12));
				bb_.g_player.m_headlineresultTwitter=bb_std_lang.replace(bb_.g_player.m_headlineresultTwitter,"$winteam",t_posClubBig.p_QueryName(12));
				bb_.g_player.m_headlineresultTwitter=bb_std_lang.replace(bb_.g_player.m_headlineresultTwitter,"$winscore",String.valueOf(t_promted.m_won));
				bb_.g_player.m_headlineresultTwitter=bb_std_lang.replace(bb_.g_player.m_headlineresultTwitter,"$losescore",String.valueOf(t_relegtd.m_won));
			}
		}
		// Achievements and trophies are recorded only when the final fixture was played by a
		// human.
		if(this.m_lfixturelist.p_GetLast().m_playedByHuman!=0)
		{
			// If the winner is the player's nation, every listed achievement is checked and each
			// listed trophy is logged as "1st".
			if(t_posClubBig.m_id==bb_.g_player.m_nationid)
			{
				int t_trophy = 0;
				t_trophy=0;
				while(t_trophy<=bb_std_lang.length(this.m_winTitleAchievements)-1)
				{
					bb_.g_player.p_CheckAchievement(this.m_winTitleAchievements[t_trophy]);
					t_trophy+=1;
				}
				t_trophy=0;
				while(t_trophy<=bb_std_lang.length(this.m_winTitleTrophies)-1)
				{
					c_TrophyLog.m_AddNewTrophy(bb_.g_player.m_date.p_GetYear(),bb_.g_player.m_myclub.m_shortname,this.m_name+" 1st",this.m_winTitleTrophies[t_trophy]);
					t_trophy+=1;
				}
			}else{
				// Losing still logs a "2nd" entry with medal 0, but only when the competition
				// lists any title trophies.
				if(bb_std_lang.length(this.m_winTitleTrophies)>0)
				{
					c_TrophyLog.m_AddNewTrophy(bb_.g_player.m_date.p_GetYear(),bb_.g_player.m_myclub.m_shortname,this.m_name+" 2nd",0);
				}
			}
		}
		return 0;
	}
}
