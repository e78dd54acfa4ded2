/*
 * Prepares and drives the cricket match screen from a fixture, keeping its state in two static
 * fields: the screen, created once, and the current screen flow. m_SetUpScreen must run first: it
 * copies the venue, time of day, crowd, badge colours, nameplate colours and team names into tweak
 * values, then installs a prematch flow. The button handlers and m_Update act only while a flow is
 * set. Each m_Update replaces the flow with whatever that flow's p_Pump3 returns, so one stage
 * hands control to the next.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_CricketMatch
{


	// Global Variables
	static c_TScreen m_screen;
	/**
	 * Current stage of the match; while it is null, every button handler and m_Update returns
	 * without doing anything.
	 */
	static c_CricketMatchScreenFlow m_screenFlow;


	// Functions
	public static int m_ButtonContinue()
	{
		if(c_TScreen_CricketMatch.m_screenFlow!=null)
		{
			c_TScreen_CricketMatch.m_screenFlow.p_ButtonContinue();
		}
		return 0;
	}

	public static int m_ButtonMatchSpeed()
	{
		if(c_TScreen_CricketMatch.m_screenFlow!=null)
		{
			c_TScreen_CricketMatch.m_screenFlow.p_ButtonMatchSpeed();
		}
		return 0;
	}

	public static int m_ButtonNRG()
	{
		if(c_TScreen_CricketMatch.m_screenFlow!=null)
		{
			c_TScreen_CricketMatch.m_screenFlow.p_ButtonNRG();
		}
		return 0;
	}

	public static int m_ButtonPlayerFocus()
	{
		if(c_TScreen_CricketMatch.m_screenFlow!=null)
		{
			c_TScreen_CricketMatch.m_screenFlow.p_ButtonPlayerFocus();
		}
		return 0;
	}

	public static int m_ButtonWorkRate()
	{
		if(c_TScreen_CricketMatch.m_screenFlow!=null)
		{
			c_TScreen_CricketMatch.m_screenFlow.p_ButtonWorkRate();
		}
		return 0;
	}

	public static int m_CreateScreen()
	{
		// This guard means repeated calls never build a second "cricketmatch" screen.
		if(c_TScreen_CricketMatch.m_screen!=null)
		{
			return 0;
		}
		c_TScreen_CricketMatch.m_screen=c_TScreen.m_CreateScreen("cricketmatch","",false);
		return 0;
	}

	public static int m_MaximiseCommentary()
	{
		if(c_TScreen_CricketMatch.m_screenFlow!=null)
		{
			c_TScreen_CricketMatch.m_screenFlow.p_MaximiseCommentary();
		}
		return 0;
	}

	public static int m_SetUpScreen(c_TFixture fixtToSetup)
	{
		c_GColour p_black=null;
		c_TBase_Team p_ht=null;
		c_TBase_Team p_at=null;
		c_GColour p_hnpcol1=null;
		c_GColour p_hnpcol2=null;
		c_GColour p_anpcol1=null;
		c_GColour p_anpcol2=null;
		// Clears the ticker and sets the Finished flag to 0 so the new match starts fresh.
		c_TickerManager.m_Reset();
		c_TweakValueFloat.m_Get("Match","Finished").m_value=0.0f;
		if(c_TScreen_CricketMatch.m_screen==null)
		{
			c_TScreen_CricketMatch.m_CreateScreen();
		}
		c_TScreen.m_SetActive("cricketmatch","",false,false,false);
		p_ht=c_TBase_Team.m_SelectById2(fixtToSetup.p_GetHomeTeamId());
		p_at=c_TBase_Team.m_SelectById2(fixtToSetup.p_GetAwayTeamId());
		bb_venuehelper.g_SetStadium(p_ht.m_stadiumid);
		// Match type 0 gives "AM" and 1 gives "PM"; any other type leaves the stadium time of day
		// as it was.
		if(fixtToSetup.m_matchtype==0)
		{
			bb_venuehelper.g_stadiumToD="AM";
		}else{
			if(fixtToSetup.m_matchtype==1)
			{
				bb_venuehelper.g_stadiumToD="PM";
			}
		}
		bb_venuehelper.g_ConfigureCrowd(fixtToSetup);
		c_TweakValueColour.m_Get("MatchColours","Badge1Col1").m_col.p_Clone4(p_ht.m_badgecol1);
		c_TweakValueColour.m_Get("MatchColours","Badge1Col2").m_col.p_Clone4(p_ht.m_badgecol2);
		c_TweakValueColour.m_Get("MatchColours","Badge2Col1").m_col.p_Clone4(p_at.m_badgecol1);
		c_TweakValueColour.m_Get("MatchColours","Badge2Col2").m_col.p_Clone4(p_at.m_badgecol2);
		c_TweakValueFloat.m_Get("MatchColours","BadgeStyle1").m_value=p_ht.m_badgestyle;
		c_TweakValueFloat.m_Get("MatchColours","BadgeStyle2").m_value=p_at.m_badgestyle;
		// The competition is looked up by id twice, once for the full name and once for the short
		// name.
		c_TweakValueString.m_Get("Match","LeagueName").m_value=c_TCompetition.m_SelectById(fixtToSetup.m_compid).m_name;
		c_TweakValueString.m_Get("Match","LeagueNameShort").m_value=c_TCompetition.m_SelectById(fixtToSetup.m_compid).m_tla;
		p_hnpcol1=new c_GColour().m_GColour_new5();
		p_hnpcol2=new c_GColour().m_GColour_new5();
		p_anpcol1=new c_GColour().m_GColour_new5();
		p_anpcol2=new c_GColour().m_GColour_new5();
		// Use the darker badge colour as the main nameplate colour when the first one is very bright
		if(p_ht.m_badgecol1.p_Brightness()>230.0f && p_ht.m_badgecol2.p_Brightness()<p_ht.m_badgecol1.p_Brightness())
		{
			p_hnpcol1.p_Clone4(p_ht.m_badgecol2);
			p_hnpcol2.p_Clone4(p_ht.m_badgecol1);
		}else{
			p_hnpcol1.p_Clone4(p_ht.m_badgecol1);
			p_hnpcol2.p_Clone4(p_ht.m_badgecol2);
		}
		// The away colours follow the home rule: badge colours of brightness 240 and 100 swap, so
		// the darker one becomes the main nameplate colour, while 240 and 240 do not swap.
		if(p_at.m_badgecol1.p_Brightness()>230.0f && p_at.m_badgecol2.p_Brightness()<p_at.m_badgecol1.p_Brightness())
		{
			p_anpcol1.p_Clone4(p_at.m_badgecol2);
			p_anpcol2.p_Clone4(p_at.m_badgecol1);
		}else{
			p_anpcol1.p_Clone4(p_at.m_badgecol1);
			p_anpcol2.p_Clone4(p_at.m_badgecol2);
		}
		p_black=new c_GColour().m_GColour_new("000000FF");
		// If both nameplates are too similar, darken or brighten one of them so they can be told apart
		if(p_hnpcol1.p_Distance(p_anpcol1)<20.0f)
		{
			if(p_hnpcol1.p_Brightness()<p_anpcol1.p_Brightness())
			{
				if(p_hnpcol1.p_Brightness()>50.0f)
				{
					p_hnpcol1.p_LerpCol(p_hnpcol1,p_black,0.4f);
				}else{
					p_anpcol1.m_r*=1.3f;
					p_anpcol1.m_g*=1.3f;
					p_anpcol1.m_b*=1.3f;
				}
			}else{
				if(p_anpcol1.p_Brightness()>50.0f)
				{
					p_anpcol1.p_LerpCol(p_anpcol1,p_black,0.4f);
				}else{
					p_hnpcol1.m_r*=1.3f;
					p_hnpcol1.m_g*=1.3f;
					p_hnpcol1.m_b*=1.3f;
				}
			}
		}
		c_TweakValueColour.m_Get("MatchColours","NameplateHomeCol1").m_col.p_Clone4(p_hnpcol1);
		c_TweakValueColour.m_Get("MatchColours","NameplateHomeCol2").m_col.p_Clone4(p_hnpcol2);
		c_TweakValueColour.m_Get("MatchColours","NameplateAwayCol1").m_col.p_Clone4(p_anpcol1);
		c_TweakValueColour.m_Get("MatchColours","NameplateAwayCol2").m_col.p_Clone4(p_anpcol2);
		// Both team names are fetched through p_QueryName with the argument 18.
		c_TweakValueString.m_Get("Match","HomeName").m_value=p_ht.p_QueryName(18);
		c_TweakValueString.m_Get("Match","AwayName").m_value=p_at.p_QueryName(18);
		// Attaches the batting/bowling screen chosen by the venue helper at the "StadiumHook"
		// point of the current shell.
		c_GShell.m_GetCurrent2().p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(),"StadiumHook",true);
		// The flow always starts at the prematch stage, and the count of last comments is reset
		// with it.
		c_TScreen_CricketMatch.m_screenFlow=new c_CMS_Prematch().m_CMS_Prematch_new(fixtToSetup);
		c_CricketMatchScreenFlow.m_lastCommentsCount=0;
		c_TweakValueFloat.m_Set("Menu","HideStaff",1.0f);
		c_TweakValueFloat.m_Set("Menu","HideNRG",0.0f);
		c_TweakValueFloat.m_Set("Menu","HideBats",1.0f);
		return 0;
	}

	public static int m_Update()
	{
		if(c_TScreen_CricketMatch.m_screenFlow!=null)
		{
			// The value p_Pump3 returns, cast to c_CricketMatchScreenFlow, becomes the new current
			// flow.
			c_TScreen_CricketMatch.m_screenFlow=bb_std_lang.as(c_CricketMatchScreenFlow.class,c_TScreen_CricketMatch.m_screenFlow.p_Pump3());
		}
		return 0;
	}
}
