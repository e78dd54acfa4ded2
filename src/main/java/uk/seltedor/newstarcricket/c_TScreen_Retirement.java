/*
 * Shows the career review when a player retires and computes the career score. m_SetUpScreen
 * builds the screen on first use and totals career and international stats, medals, achievements
 * and star level. It turns these into one score held in m_score[0], sends a scaled copy to Game
 * Center and the social hub, then hides the stats. m_Update is then called repeatedly and reveals
 * one stat per delay before publishing the real score. m_ButtonPlay stores that score as the
 * retired value and saves, but only the first time, then returns to the game menu.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Retirement
{
	static c_TScreen m_screen;
	static c_TPanel m_pan_Nav;
	static c_TPanel m_pan_Title;
	static c_TButton m_btn_Play;
	static c_TLabel m_lbl_Score;
	static c_TTable m_tbl_Stats;
	static c_TProgressBar m_prg_Skills, m_prg_Relationships, m_prg_Lifestyle;
	
	/**
	 * Each total adds the domestic career figure to the international one. They are computed once
	 * in m_SetUpScreen and revealed one at a time by m_Update.
	 */
	static float m_overs, m_strikeRate, m_runsavg, m_careeravg, m_runs, m_wickets;
	static int m_apps, m_starman, m_medals, m_ach, m_star;
	/**
	 * m_statstage counts reveal steps up from 0, and m_lastupdate holds the millisecond time of
	 * the last step, which paces the reveal.
	 */
	static int m_statstage, m_lastupdate;
	
	public static int m_ButtonPlay()
	{
		// A zero m_retired marks a player not yet retired, so the score is stored and saved only
		// on the first press; later presses just leave the screen.
		if(GameGlobals.g_player.m_retired==0)
		{
			c_TweakValueFloat.m_Set("Menu", "CanSavePlayer", 1);
			// The flag and the retired score are set before QuickSave so that the save holds them.
			GameGlobals.g_player.m_retired = c_TScreen_Retirement.m_score[0];
			
			GameGlobals.g_player.m_date.m_sdate--;
			GameGlobals.g_player.p_QuickSave();
		}
		
		GameGlobals.g_player.p_ResetEndOfSeasonScreens();
		c_TScreen_GameMenu.m_SetUpScreen(0,true);
		
		return 0;
	}
	
	public static int m_CreateScreen()
	{
		/* SCREEN SPECS */
		m_screen = c_TScreen.m_CreateScreen("retirement", "", false);
		
		// Create title panel - no subgadgets
		m_pan_Title = c_TPanel.m_CreatePanel("retirement.pan_Title", bb_locale.g_GetLocaleText("Career Review"), 0, 0, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget(m_pan_Title);
		
		// Create main content panel
		m_screen.p_AddGadget(c_TPanel.m_CreatePanel("retirement.pan_Main1", "", 0, 160, 640, 640, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0, 0, 3, 0.5f, 1, null));

		// Make stats table and progress bars
		m_tbl_Stats = c_TTable.m_CreateTable("retirement.tbl_Stats",16,176,608,40,0, "00FF00",1.0f,0,null,0,0);
		// The two columns, 404 and 204 wide, fill the 608-pixel table: a stat label on the left
		// and its value on the right.
		m_tbl_Stats.p_AddColumn(404, "", "FFFFFF", bb_sigui.g_CCOL_TABLE2, 1);
		m_tbl_Stats.p_AddColumn(204, "", "FFFFFF", bb_sigui.g_CCOL_TABLE1, 1);
		m_screen.p_AddGadget(m_tbl_Stats);
		
		// The three bars stack 77 pixels apart, from y 553 down to 784, just above the navigation
		// panel at y 800.
		m_prg_Skills = c_TProgressBar.m_CreateProgressBar("retirement.prg_Skills",bb_locale.g_GetLocaleText("Skills"),16,553,608,77, "FFFFFF","00FF00","FFFFFF", 1.0f, 1, null, 1,true);
		m_screen.p_AddGadget(m_prg_Skills);
		m_prg_Relationships = c_TProgressBar.m_CreateProgressBar("retirement.prg_Relationships", bb_locale.g_GetLocaleText("Happiness"), 16, 630, 608, 77, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true);
		m_screen.p_AddGadget(m_prg_Relationships);
		m_prg_Lifestyle =	c_TProgressBar.m_CreateProgressBar("retirement.prg_Lifestyle", bb_locale.g_GetLocaleText("Lifestyle"), 16, 707, 608, 77, "FFFFFF", "00FF00", "FFFFFF", 1.0f, 1, null, 1, true);
		m_screen.p_AddGadget(m_prg_Lifestyle);
		
		// Create navigation panel
		m_pan_Nav = c_TPanel.m_CreatePanel("retirement.pan_Nav", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", 1.0f, 0, 0, 3, 0.5f, 1, null);
		m_screen.p_AddGadget(m_pan_Nav);
		
		// Create button within this parent
		m_btn_Play = c_TButton.m_CreateButton("retirement.btn_Play", "", 448, 816, 176, 128, 1, 0, bb_sigui.g_CCOL_BUTTON, "FFFFFF", GameGlobals.g_imgTick, "", 1.0f, 1, "", null, false, 0);
		// The play button belongs to the navigation panel, while the score label beside it is
		// added straight to the screen.
		m_pan_Nav.p_AddChild3(m_btn_Play,false);

		m_lbl_Score = c_TLabel.m_CreateLabel("retirement.lbl_Score", "", 16, 816, 416, 128, "666666", "FFFFFF", 1.0f, 1, 1, 1, null, 1.0f, 0, 0, 0, 1, 0);
		m_screen.p_AddGadget(m_lbl_Score);
		
		return 0;
	}
	
	public static int m_SetUpScreen()
	{
		// The gadgets are built once, on first use, and reused on later visits.
		if(m_screen==null)
			m_CreateScreen();
		
		c_TScreen.m_SetActive("retirement","",false,false,false);
		
		// Update values on screen
		// store last time
		m_statstage=0;
		// Resetting the stage and the timestamp restarts the one-by-one reveal driven by m_Update.
		m_lastupdate = bb_app.g_Millisecs();
		
		m_overs = (GameGlobals.g_player.m_careerOvers + GameGlobals.g_player.m_intOvers);
		m_apps = GameGlobals.g_player.m_careerApps + GameGlobals.g_player.m_intApps;
		m_runs = (GameGlobals.g_player.m_careerRuns + GameGlobals.g_player.m_intRuns);
		m_wickets = (GameGlobals.g_player.m_careerWickets + GameGlobals.g_player.m_intWickets);
		if (c_TScreen_Retirement.m_runs>0)
			m_runsavg = (c_TScreen_Retirement.m_runs) / (c_TScreen_Retirement.m_apps);
		
		// Strike rate is balls per wicket (overs times six, over wickets), worked out separately
		// for career and international play and then added, not averaged. For example, 100 overs
		// for 50 wickets gives 12 and 30 overs for 10 wickets gives 18, so 30 is stored.
		m_strikeRate = (bb_various.g_SafeDivide(GameGlobals.g_player.m_careerOvers*6,GameGlobals.g_player.m_careerWickets,0)+bb_various.g_SafeDivide(GameGlobals.g_player.m_intOvers*6,GameGlobals.g_player.m_intWickets,0));
		m_starman = GameGlobals.g_player.m_careerStarMan + GameGlobals.g_player.m_intStarMan;

		m_careeravg=0;
		if (GameGlobals.g_player.m_careerApps > 0)
			m_careeravg = GameGlobals.g_player.m_careerTotalRating / GameGlobals.g_player.m_careerApps;
		
		float winns = 0;
		c_TrophyLog tlog;
		m_medals=0;
		// Now work out medals
		if (c_TrophyLog.m_glist != null)
		{
			c_Enumerator8 enumerator = c_TrophyLog.m_glist.p_ObjectEnumerator();

			while (enumerator.p_HasNext())
			{
				tlog = enumerator.p_NextObject();
				String terminal = " " + bb_locale.g_GetLocaleText("position_1");
				// A trophy entry counts as a medal when its tournament name ends with a space plus
				// the localised first-place text, when its medal value is above zero, or when the
				// name contains the localised winner word as is or in upper case.
				if((tlog.m_tournament.indexOf(terminal)!=-1 && bb_std_lang.slice(tlog.m_tournament,tlog.m_tournament.length()-terminal.length()).compareTo(terminal)==0) ||
						(tlog.m_medal>0) || 
						(tlog.m_tournament.indexOf(bb_locale.g_GetLocaleText("Winner").toUpperCase())!=-1) ||
						(tlog.m_tournament.indexOf(bb_locale.g_GetLocaleText("Winner"))!=-1))
				{
					m_medals++;
					
					// Each medal adds one to winns when its year is below 25 and one more when it
					// was won with the player's national side, so a trophy adds 0, 1 or 2. winns
					// feeds the score, while m_medals is the plain count.
					if (tlog.m_year < 25)
					{
						winns++;
					}
					
					if (!(tlog.m_team.compareTo(GameGlobals.g_player.m_mynation.m_name) != 0))
					{
						winns++;
					}
				}
			}
		}
		
		m_ach=0;
		
		// Every achievement slot with a positive value counts once.
		for(int a : GameGlobals.g_player.m_achievements)
		{
			if(a>0)
				m_ach++;
		}
		
		m_star = GameGlobals.g_player.p_GetStarLevel(0);

		// Add table items
		m_tbl_Stats.p_ClearItems();
		// Each row pairs a localised label with an empty value cell.
		m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Appearances"),""},"","");
		m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("stat_RunsPG"),""},"","");
		m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("stat_WicketsPG"),""},"","");
		m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("stat_StarMan"),""},"","");
		m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Average Rating"),""},"","");
		m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("stat_Medals"),""},"","");
		m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("title_AwardsPOTY"),""},"","");
		m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Achievements"),""},"","");
		m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Star Rating"),""},"","");
		
		// The bars and the score label start empty, so the reveal begins from nothing.
		m_prg_Skills.p_SetPercent(0,true,0);
		m_prg_Relationships.p_SetPercent(0,true,0);
		m_prg_Lifestyle.p_SetPercent(0,true,0);
		
		m_lbl_Score.p_SetText2("", "", -1, -1, 1.0f);
		
		float tapps = 0.0f, truns = 0.0f,
				twkts = 0.0f, tstar = 0.0f;
		{
			c_Enumerator7 enumerator = c_StatHistory.m_glist.p_ObjectEnumerator();
			
			while (enumerator.p_HasNext())
			{
				c_StatHistory stat = enumerator.p_NextObject();
				// Only stat history entries with a year below 25 feed the per-appearance rates.
				if (stat.m_year < 25)
				{
					tapps += stat.m_apps;
					truns += stat.m_runs;
					twkts += stat.m_wickets;
					tstar += stat.m_starman;
				}
			}
		}
		
		// Flooring the appearance total at one keeps the divisions below finite when no entries
		// qualify.
		if(tapps < 1) { tapps = 1.0f; }
		
		// The higher the stat the more points
		m_score[0] = 1 + (int)(truns / tapps * 2);
		m_score[0] += 1 + (int)(twkts / tapps * 50);
		m_score[0] += 1 + (int)(tstar / tapps * 200);

		// The rate total is scaled by the average rating: with an average of 6, 98 times 1400
		// gives 137,200.
		m_score[0] = (int)(m_score[0] * ((m_careeravg + 1) * 200));

		m_score[0] += (int)(winns * 250);
		m_score[0] += GameGlobals.g_player.m_potyawards * 250;
		m_score[0] += m_ach * 200;
		m_score[0] += bb_various.g_ValidateMinMax(GameGlobals.g_player.p_GetStarLevel(0),1,100) * 200;
		// The multiplier is 1 plus skills, happiness and lifestyle, each taken as a fraction of
		// 100, so all three at 50 multiply the score by 2.5. The compound assignment truncates the
		// result back to int.
		m_score[0] *= (GameGlobals.g_player.p_GetCricketSkills()/100.0f + 1 + GameGlobals.g_player.p_GetHappiness()/100.0f + GameGlobals.g_player.p_GetLifestyle()/100.0f);

		m_score[0] *= 10;

		// The label and the tweak values show 0 for now, because the real score is only published
		// at stage 12 of m_Update.
		m_lbl_Score.p_SetText2(bb_std_lang.replace(bb_locale.g_GetLocaleText("stat_ScoreNSS"),"$num","0"),"",-1,-1,1.0f);	
		
		m_btn_Play.p_Hide();
		
		c_TweakValueFloat.m_Set("Player","CareerScore",0);
		c_TweakValueString.m_Set("Player","CareerScoreString",bb_std_lang.replace(bb_locale.g_GetLocaleText("stat_ScoreNSS_RESKIN"),"$num","0"));

		// We can now safely send a score to Game Center.
        if (bb_gamecenter.g_IsPlayerAvailable())
        {
 			// Game Center and the social event both receive ten times the stored m_score[0], which
 			// is already scaled by ten.
 			bb_gamecenter.g_SendScore(m_score[0] * 10, "RETIREMENT_1");
       }

        c_SocialHub.m_Instance2().p_RegisterEvent6("Retirement", "Retired", "Retirement_Stats",GameGlobals.g_player.p_GetSocialEventMap_Retirement(m_score[0] * 10));
		
		// Make stats invisible
		c_AScreen_Retirement.m_HideStats();
		
		return 0;
	}
	
	static int[] m_score;
	
	public static int m_Update()
	{
		// Each reveal step waits one second, or a tenth of a second while the screen is touched.
		int delayMs = 1000;
		
		if(bb_touch.g_GTouchDown2(0,0))
			delayMs = 100;
		
		// A step happens only when no particles or quick messages are active.
		if(m_statstage<20 && bb_app.g_Millisecs() > m_lastupdate + delayMs &&
				c_TParticle.m_Count()==0 && c_TQuickMessage.m_Count()==0)
		{
			// The stage advances before the branch, so stages 13 to 20 pass doing nothing, and the
			// counter then stays at 20.
			m_statstage++;
			m_lastupdate = bb_app.g_Millisecs();
			
			String statName="";
			float statVal=0;
			
			if(m_statstage==1)
			{
				bb_various.g_PlayMySound(GameGlobals.g_sndStat, 3, 0, 1.0f);
				statName = "CareerMatches";
				statVal = m_apps;
			}
			else if(m_statstage==2)
			{
				bb_various.g_PlayMySound(GameGlobals.g_sndStat, 3, 0, 1.0f);
				statName = "CareerRuns";
				statVal = m_runs;
			}
			else if(m_statstage==3)
			{
				bb_various.g_PlayMySound(GameGlobals.g_sndStat, 3, 0, 1.0f);
				statName = "CareerAverageRuns";
				statVal = m_runsavg;
			}
			else if(m_statstage==4)
			{
				bb_various.g_PlayMySound(GameGlobals.g_sndStat, 3, 0, 1.0f);
				statName = "CareerOvers";
				statVal = m_overs;
			}
			else if(m_statstage==5)
			{
				bb_various.g_PlayMySound(GameGlobals.g_sndStat, 3, 0, 1.0f);
				statName = "CareerWickets";
				statVal = m_wickets;
			}
			else if(m_statstage==6)
			{
				bb_various.g_PlayMySound(GameGlobals.g_sndStat, 3, 0, 1.0f);
				statName = "CareerStrikeRate";
				statVal = m_strikeRate;
			}
			else if(m_statstage==7)
			{
				bb_various.g_PlayMySound(GameGlobals.g_sndStat, 3, 0, 1.0f);
				statName = "CareerStarMan";
				statVal = m_starman;
			}
			else if(m_statstage==8)
			{
				bb_various.g_PlayMySound(GameGlobals.g_sndStat, 3, 0, 1.0f);
				statName = "CareerAverageRating";
				statVal = m_careeravg;
			}
			else if(m_statstage==9)
			{
				bb_various.g_PlayMySound(GameGlobals.g_sndStat, 3, 0, 1.0f);
				statName = "CareerAwards";
				statVal = m_medals;
			}
			else if(m_statstage==10)
			{
				bb_various.g_PlayMySound(GameGlobals.g_sndStat, 3, 0, 1.0f);
				statName = "CareerPlayerOfYear";
				statVal = GameGlobals.g_player.m_potyawards;
			}
			else if(m_statstage==11)
			{
				bb_various.g_PlayMySound(GameGlobals.g_sndStat, 3, 0, 1.0f);
				statName = "StarRating";
				statVal = m_star;
			}
			else if(m_statstage==12)
			{
				// show score
				bb_various.g_PlayMySound(GameGlobals.g_sndStat, 3, 0, 1.0f);
				// Stage 12 publishes the real score with thousands separators, plays the crowd
				// cheer and returns without calling ShowStat.
				c_TweakValueFloat.m_Set("Player","CareerScore",m_score[0]);
				c_TweakValueString.m_Set("Player","CareerScoreString",bb_std_lang.replace(bb_locale.g_GetLocaleText("stat_ScoreNSS_RESKIN"),"$num",bb_various.g_GetStringNumberWithCommas(m_score[0])));
				bb_various.g_PlayMySound(GameGlobals.g_sndCrowdCheer,11,0,1.0f);
				return 0;
			}
			else
			{
				return 0;
			}
			
			// Stages 1 to 11 end here, handing the named stat and its value to
			// c_AScreen_Retirement for display.
			c_AScreen_Retirement.m_ShowStat(statName,statVal);
		}
		
		return 0;
	}
}
