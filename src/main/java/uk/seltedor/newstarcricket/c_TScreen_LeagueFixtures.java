/*
 * Shows one competition's fixtures for a round, either previewing the player's next match with kit
 * controls or listing the previous round's results. m_CreateScreen builds the static gadgets once.
 * m_SetUpScreen activates the screen and calls m_SetUpFixturesTable, which sets the shared
 * m_competition, fills the table and stacks fixture gadgets under the hook that p_Clone creates.
 * In results mode the table setup may call m_CheckForResultHeadline, which picks a newsworthy
 * fixture and has m_GetNewsHeadline write localized headline strings onto the global player.
 * m_ButtonPlay later reads that headline to choose the next screen.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_LeagueFixtures extends c_GScreen{
	/**
	 * Returned by p__Pool; nothing in this class assigns it.
	 */
	static c_TScreen_LeagueFixtures m__pool;
	/**
	 * Null until m_CreateScreen runs. Once it is set, later m_CreateScreen calls return at once
	 * instead of rebuilding the gadgets.
	 */
	static c_TScreen m_screen;
	static c_TButton m_btn_Play;
	static c_TButton m_btn_Back;
	static c_TButton m_btn_Kits;
	/**
	 * Y position for the next fixture gadget appended by m_AddFixture. m_ClearList resets it to
	 * 52, and each added gadget advances it by its root height.
	 */
	static float m_fixtureYPos;
	/**
	 * 1 while the table shows the previous round's results, 0 while it previews the next round.
	 * m_SetUpFixturesTable sets it, and m_ButtonPlay reads it to choose between leaving the screen
	 * and playing matches.
	 */
	static int m_showresults;
	/**
	 * Competition whose fixtures are listed. m_SetUpFixturesTable sets it and
	 * m_CheckForResultHeadline reads it; that check can also replace it with the first running
	 * league in the global list.
	 */
	static c_TCompetition m_competition;
	/**
	 * Chains to the base GScreen initializer and returns this, so p__Fact can create and
	 * initialize an instance in one expression.
	 */
	public final c_TScreen_LeagueFixtures m_TScreen_LeagueFixtures_new(){
		super.m_GScreen_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_TScreen_LeagueFixtures().m_TScreen_LeagueFixtures_new();
	}
	static c_TPanel m_pan_Title;
	static c_TLabel m_lbl_Name;
	static c_TPanel m_pan_Nav;
	static c_TLabel m_lbl_KitSelect;
	static c_TLabel m_lbl_Kit1;
	/**
	 * Created at the same position and size as m_lbl_Kit1 but with no image, so it sits over the
	 * shirt icon.
	 */
	static c_TLabel m_lbl_Kit1b;
	static c_TLabel m_lbl_Kit2;
	/**
	 * Same overlay arrangement as m_lbl_Kit1b, on top of m_lbl_Kit2.
	 */
	static c_TLabel m_lbl_Kit2b;
	static c_TLabel m_lbl_KitPan;
	/**
	 * Filled by m_SetUpFixturesTable with one row per fixture plus date or group header rows; its
	 * row height is recomputed there from the row count.
	 */
	static c_TTable m_tbl_FixturesLeague;
	public static int m_ButtonKits(boolean firstSet){
		return 0;
	}
	/**
	 * Builds every gadget once; the early return keeps repeated calls from adding duplicate
	 * gadgets. Layout uses a 640-wide canvas: the title panel covers y 0 to 160, the fixture area
	 * 160 to 800 and the nav panel 800 to 960.
	 */
	public static int m_CreateScreen(){
		if(m_screen!=null){
			return 0;
		}
		m_screen=c_TScreen.m_CreateScreen("leaguefixtures","",false);
		m_pan_Title=c_TPanel.m_CreatePanel("leaguefixtures.pan_title","",0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(m_pan_Title);
		m_lbl_Name=c_TLabel.m_CreateLabel("leaguefixtures.lbl_Name","",16,16,608,128,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,2,0.0f);
		m_pan_Title.p_AddChild3(m_lbl_Name,false);
		m_pan_Nav=c_TPanel.m_CreatePanel("leaguefixtures.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",bb_sigui.g_CPANEL_ALPHA,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(m_pan_Nav);
		m_btn_Back=c_TButton.m_CreateButton("leaguefixtures.btn_Back",bb_locale.g_GetLocaleText("navigate_Back"),16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowL,"",1.0f,1,"",null,true,0);
		m_pan_Nav.p_AddChild3(m_btn_Back,false);
		// Kit controls take their y from the nav panel's y at creation time, so 800 plus 16 gives
		// 816, the same row that btn_Back and btn_Play use as a literal.
		m_lbl_KitPan=c_TLabel.m_CreateLabel("leaguefixtures.lbl_kits","",160,(int)(m_pan_Nav.m_y+16.0f),272,128,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,1,0.0f);
		m_pan_Nav.p_AddChild3(m_lbl_KitPan,false);
		m_lbl_KitSelect=c_TLabel.m_CreateLabel("leaguefixtures.lbl_KitSelect",bb_locale.g_GetLocaleText("Match Kits"),160,(int)(m_pan_Nav.m_y+22.0f),272,32,"666666","FFFFFF",1.0f,6,1,1,null,1.0f,0,0,0,0,0.0f);
		m_pan_Nav.p_AddChild3(m_lbl_KitSelect,false);
		m_lbl_Kit1=c_TLabel.m_CreateLabel("leaguefixtures.lbl_Kit1","",192,(int)(m_pan_Nav.m_y+64.0f),62,62,"666666","FFFFFF",1.0f,6,1,1,bb_various.g_LoadMyImage2("Images/Icons/Shirt.png",1,c_Image.m_DefaultFlags,false),1.0f,0,0,0,0,0.0f);
		m_pan_Nav.p_AddChild3(m_lbl_Kit1,false);
		m_lbl_Kit1b=c_TLabel.m_CreateLabel("leaguefixtures.lbl_Kit1b","",192,(int)(m_pan_Nav.m_y+64.0f),62,62,"666666","FFFFFF",1.0f,6,1,1,null,1.0f,0,0,0,0,0.0f);
		m_pan_Nav.p_AddChild3(m_lbl_Kit1b,false);
		// The refresh button sits between the two shirts: kit 1 at x 192, the button at 264 and
		// kit 2 at 336, each 62 wide.
		m_btn_Kits=c_TButton.m_CreateButton("leaguefixtures.btn_Kits","",264,(int)(m_pan_Nav.m_y+64.0f),62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/Refresh32.png",1,c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
		m_pan_Nav.p_AddChild3(m_btn_Kits,false);
		m_lbl_Kit2=c_TLabel.m_CreateLabel("leaguefixtures.lbl_Kit2","",336,(int)(m_pan_Nav.m_y+64.0f),62,62,"666666","FFFFFF",1.0f,6,1,1,bb_various.g_LoadMyImage2("Images/Icons/Shirt.png",1,c_Image.m_DefaultFlags,false),1.0f,0,0,0,0,0.0f);
		m_pan_Nav.p_AddChild3(m_lbl_Kit2,false);
		m_lbl_Kit2b=c_TLabel.m_CreateLabel("leaguefixtures.lbl_Kit2b","",336,(int)(m_pan_Nav.m_y+64.0f),62,62,"666666","FFFFFF",1.0f,6,1,1,null,1.0f,0,0,0,0,0.0f);
		m_pan_Nav.p_AddChild3(m_lbl_Kit2b,false);
		m_btn_Play=c_TButton.m_CreateButton("leaguefixtures.btn_Play",bb_locale.g_GetLocaleText("Continue"),448,816,176,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowR,"",1.0f,1,"",null,false,0);
		m_pan_Nav.p_AddChild3(m_btn_Play,false);
		// Half-transparent backdrop over the fixture area, from y 160 to 800.
		c_TPanel t_pan1=c_TPanel.m_CreatePanel("leaguefixtures.pan_1","",0,160,640,640,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(t_pan1);
		m_tbl_FixturesLeague=c_TTable.m_CreateTable("leaguefixtures.tbl_fixtures",0,160,640,44,1,"00FF00",1.0f,1,null,0,0);
		// The five column widths sum to the table's 640 width: 68 + 170 + 164 + 170 + 68. Column
		// 2, the middle one, has its heading rewritten later with the week or the first fixture
		// date.
		m_tbl_FixturesLeague.p_AddColumn(68,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
		m_tbl_FixturesLeague.p_AddColumn(170,bb_locale.g_GetLocaleText("fixture_Home"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
		m_tbl_FixturesLeague.p_AddColumn(164,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
		m_tbl_FixturesLeague.p_AddColumn(170,bb_locale.g_GetLocaleText("fixture_Away"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
		m_tbl_FixturesLeague.p_AddColumn(68,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
		m_screen.p_AddGadget(m_tbl_FixturesLeague);
		return 0;
	}
	/**
	 * Results mode: a pending headline sends the player to the web page screen, which returns to
	 * leaguefixtures. Otherwise it opens the league screen for the previous fixture's competition
	 * when that has type 0 or 4, and falls back to the league screen's home handler. Preview mode
	 * calls p_SetAllPreviousLeaguePositions before p_PlayMatches, so the stored positions are
	 * taken before this round is played.
	 */
	public static int m_ButtonPlay(){
		bb_various.g_Applog("TScreen_LeagueFixtures.ButtonPlay");
		if(m_showresults==1){
			// A non-empty m_headlineresult, as left by the headline methods below, takes priority
			// over the league screen.
			if(GameGlobals.g_player.m_headlineresult.compareTo("")!=0){
				c_TScreen_WebPage.m_SetUpScreen("leaguefixtures",false);
				return 0;
			}
			c_TFixture t_tempfixture=GameGlobals.g_player.p_GetPrevFixture();
			if(t_tempfixture!=null){
				c_TCompetition t_competition=c_TCompetition.m_SelectById(t_tempfixture.m_compid);
				if(t_competition!=null){
					if(t_competition.m_comptype==0 || t_competition.m_comptype==4){
						c_TScreen_League.m_SetUpScreen(t_competition.m_id,false);
						return 0;
					}
				}
			}
			// Reached when there is no previous fixture, its competition is not found, or its type
			// is neither 0 nor 4.
			c_TScreen_League.m_ButtonHome();
		}else{
			GameGlobals.g_player.p_SetAllPreviousLeaguePositions();
			GameGlobals.g_player.p_PlayMatches();
		}
		return 0;
	}
	static c_GGadget m_fixtureListHook;
	@Override
	public final c_Instantiatable p_Clone(){
		c_TScreen_LeagueFixtures obj=bb_std_lang.as(c_TScreen_LeagueFixtures.class,super.p_Clone());
		m_fixtureListHook=c_GGadget.m_CreateDurable(obj,"FixtureList",0,0);
		return obj;
	}
	public static int m_ClearList(){
		// 52 is the first fixture gadget's y offset; call this before a batch of m_AddFixture
		// calls so the list restarts from the top.
		m_fixtureYPos=52.0f;
		return 0;
	}
	/**
	 * Reparents the fixture's gadget under the hook and stacks it at x 10 below the previous one.
	 * For example, starting from 52, two gadgets of root height 40 land at 52 and 92 and leave the
	 * cursor at 132. This needs m_fixtureListHook, which p_Clone sets and p_Shelve nulls.
	 */
	public static int m_AddFixture(c_TFixture t_fixture){
		c_GGadget t_gadget=t_fixture.p_GetGadget(null);
		t_gadget.m_root.p_SetParent(m_fixtureListHook.m_root);
		t_gadget.p_SetPosition2(10.0f,m_fixtureYPos,true);
		m_fixtureYPos+=(float)t_gadget.m_root.p_Height();
		return 0;
	}
	@Override
	public final int p_Shelve(){
		// The hook is dropped before the base shelve runs, so m_AddFixture needs a fresh p_Clone
		// before it can be used again.
		m_fixtureListHook=null;
		super.p_Shelve();
		return 0;
	}
	// Appends "_W" unless the margin exceeds six runs or the losing side was all out.
	public static String m_ReportScore(String t_story,c_TFixture t_fixture){
		// Starts as narrow. For example, 150 to 146 with the loser 7 wickets down stays narrow and
		// returns the story plus "_W", while 150 to 140 clears it. Equal scores take the else
		// branch and test team 1's wickets.
		int t_narrow=1;
		if(t_fixture.m_score1>t_fixture.m_score2){
			if(t_fixture.m_score1-t_fixture.m_score2>6 || t_fixture.m_wickets2>=10){
				t_narrow=0;
			}
		}else{
			if(t_fixture.m_score2-t_fixture.m_score1>6 || t_fixture.m_wickets1>=10){
				t_narrow=0;
			}
		}
		if(t_narrow!=0){
			String t_result=t_story+"_W";
			return t_result;
		}
		return t_story;
	}
	/**
	 * Builds m_headlineresult and m_headlineresultTwitter on the global player from a localization
	 * key chosen by outcome type, then fills the $ placeholders with competition, team, player and
	 * score values. The while(true) loop with breaks runs a single pass, and a fixture missing
	 * either team id skips all the work. Types 8 and 10 return early when m_tempStarMan is
	 * non-zero, leaving both fields unchanged. Type 1 has no key branch, so it localizes whatever
	 * headline string is already present.
	 */
	public static int m_GetNewsHeadline(c_TFixture t_newsfixture,int t_newsfixturetype){
		while(true){
		if(t_newsfixture.p_GetHomeTeamId()<=0){
			break;
		}
		if(t_newsfixture.p_GetAwayTeamId()<=0){
			break;
		}
		// Two random suffixes are drawn: g_Rand(3) picks the variant for the result keys and
		// g_Rand(5) for the last-chance keys. The number is appended to the key.
		int t_headnum=bb_various.g_Rand(3);
		int t_headnum2=bb_various.g_Rand(5);
		if(t_newsfixturetype==2){
			// The variant number is appended before m_ReportScore, so a narrow result yields a key
			// such as CRESULTNEWS_SHOCKRESULTLEADERS1_W. The Twitter key applies g_TwitterTag to
			// the base key and then appends the number.
			GameGlobals.g_player.m_headlineresult=m_ReportScore("CRESULTNEWS_SHOCKRESULTLEADERS"+String.valueOf(t_headnum),t_newsfixture);
			GameGlobals.g_player.m_headlineresultTwitter=m_ReportScore(bb_various.g_TwitterTag("CRESULTNEWS_SHOCKRESULTLEADERS")+String.valueOf(t_headnum),t_newsfixture);
		}else if(t_newsfixturetype==3){
			// Only this type sets feel_good_show to 8 here; because the value is then non-zero,
			// the feel-good block at the end does nothing for this type.
			GameGlobals.g_player.m_feel_good_show=8;
			GameGlobals.g_player.m_tempShowFreq=GameGlobals.g_fuseparam_feel_good_shock_frequency;
			GameGlobals.g_player.m_tempShowCumulative=GameGlobals.g_fuseparam_feel_good_shock_cumulative;
			GameGlobals.g_player.m_headlineresult=m_ReportScore("CRESULTNEWS_SHOCKRESULT"+String.valueOf(t_headnum),t_newsfixture);
			GameGlobals.g_player.m_headlineresultTwitter=m_ReportScore(bb_various.g_TwitterTag("CRESULTNEWS_SHOCKRESULT")+String.valueOf(t_headnum),t_newsfixture);
		}else if(t_newsfixturetype==4){
			GameGlobals.g_player.m_headlineresult=m_ReportScore("CRESULTNEWS_CUPSHOCK"+String.valueOf(t_headnum),t_newsfixture);
			GameGlobals.g_player.m_headlineresultTwitter=m_ReportScore(bb_various.g_TwitterTag("CRESULTNEWS_CUPSHOCK")+String.valueOf(t_headnum),t_newsfixture);
		}else if(t_newsfixturetype==6){
			GameGlobals.g_player.m_headlineresult=m_ReportScore("CRESULTNEWS_BATTINGCOLLAPSE"+String.valueOf(t_headnum),t_newsfixture);
			GameGlobals.g_player.m_headlineresultTwitter=m_ReportScore(bb_various.g_TwitterTag("CRESULTNEWS_BATTINGCOLLAPSE")+String.valueOf(t_headnum),t_newsfixture);
		}else if(t_newsfixturetype==7){
			GameGlobals.g_player.m_headlineresult=m_ReportScore("CRESULTNEWS_CLOSEMATCH"+String.valueOf(t_headnum),t_newsfixture);
			GameGlobals.g_player.m_headlineresultTwitter=m_ReportScore(bb_various.g_TwitterTag("CRESULTNEWS_CLOSEMATCH")+String.valueOf(t_headnum),t_newsfixture);
		}else if(t_newsfixturetype==5){
			// The next cup opponent uses one fixed key, with no variant number and no "_W" check.
			GameGlobals.g_player.m_headlineresult="CRESULTNEWS_NEXTCUPOPPONENT";
			GameGlobals.g_player.m_headlineresultTwitter=bb_various.g_TwitterTag("CRESULTNEWS_NEXTCUPOPPONENT");
		}else if(t_newsfixturetype==8){
			if(GameGlobals.g_player.m_tempStarMan!=0){
				return 0;
			}
			GameGlobals.g_player.m_headlineresult="CNEWS_LASTCHANCE_BATLOSE"+String.valueOf(t_headnum2);
			GameGlobals.g_player.m_headlineresultTwitter=bb_various.g_TwitterTag("CNEWS_LASTCHANCE_BATLOSE")+String.valueOf(t_headnum2);
		}else if(t_newsfixturetype==9){
			GameGlobals.g_player.m_headlineresult="CNEWS_LASTCHANCE_BATWIN"+String.valueOf(t_headnum2);
			GameGlobals.g_player.m_headlineresultTwitter=bb_various.g_TwitterTag("CNEWS_LASTCHANCE_BATWIN")+String.valueOf(t_headnum2);
		}else if(t_newsfixturetype==10){
			if(GameGlobals.g_player.m_tempStarMan!=0){
				return 0;
			}
			// m_newsworthyChanceType 5 selects the THROW key and 3 the CATCH key; any other value
			// keeps FIELD. The Twitter tag is derived from the unsuffixed key, and the variant
			// number is appended to both strings afterwards.
			GameGlobals.g_player.m_headlineresult="CNEWS_LASTCHANCE_FIELDLOSE";
			if(GameGlobals.g_player.m_newsworthyChanceType==5){
				GameGlobals.g_player.m_headlineresult="CNEWS_LASTCHANCE_THROWLOSE";
			}else if(GameGlobals.g_player.m_newsworthyChanceType==3){
				GameGlobals.g_player.m_headlineresult="CNEWS_LASTCHANCE_CATCHLOSE";
			}
			GameGlobals.g_player.m_headlineresultTwitter=bb_various.g_TwitterTag(GameGlobals.g_player.m_headlineresult)+String.valueOf(t_headnum2);
			GameGlobals.g_player.m_headlineresult=GameGlobals.g_player.m_headlineresult+String.valueOf(t_headnum2);
		}else if(t_newsfixturetype==11){
			GameGlobals.g_player.m_headlineresult="CNEWS_LASTCHANCE_FIELDWIN";
			if(GameGlobals.g_player.m_newsworthyChanceType==5){
				GameGlobals.g_player.m_headlineresult="CNEWS_LASTCHANCE_THROWWIN";
			}else if(GameGlobals.g_player.m_newsworthyChanceType==3){
				GameGlobals.g_player.m_headlineresult="CNEWS_LASTCHANCE_CATCHWIN";
			}
			GameGlobals.g_player.m_headlineresultTwitter=bb_various.g_TwitterTag(GameGlobals.g_player.m_headlineresult)+String.valueOf(t_headnum2);
			GameGlobals.g_player.m_headlineresult=GameGlobals.g_player.m_headlineresult+String.valueOf(t_headnum2);
		}
		// Both strings are localized once the key is complete; every substitution below works on
		// the localized text.
		GameGlobals.g_player.m_headlineresult=bb_locale.g_GetLocaleText(GameGlobals.g_player.m_headlineresult);
		GameGlobals.g_player.m_headlineresultTwitter=bb_locale.g_GetLocaleText(GameGlobals.g_player.m_headlineresultTwitter);
		c_TCompetition t_competition=c_TCompetition.m_SelectById(t_newsfixture.m_compid);
		String t_playerName=GameGlobals.g_player.m_fullname;
		c_TBase_Team t_hometeam=c_TBase_Team.m_SelectById2(t_newsfixture.p_GetHomeTeamId());
		c_TBase_Team t_awayteam=c_TBase_Team.m_SelectById2(t_newsfixture.p_GetAwayTeamId());
		c_TBase_Team t_winteam=c_TBase_Team.m_SelectById2(t_newsfixture.p_GetWinningTeamId());
		c_TBase_Team t_loseteam=c_TBase_Team.m_SelectById2(t_newsfixture.p_GetLosingTeamId());
		c_TBase_Team t_myteam=null;
		c_TBase_Team t_theirteam=null;
		// My team is the home team when its id matches the player's club or nation, otherwise the
		// away team. With no home team, both stay null.
		if(t_hometeam!=null){
			if(t_hometeam.m_id==GameGlobals.g_player.m_myclub.m_id || t_hometeam.m_id==GameGlobals.g_player.m_mynation.m_id){
				t_myteam=t_hometeam;
				t_theirteam=t_awayteam;
			}else{
				t_myteam=t_awayteam;
				t_theirteam=t_hometeam;
			}
		}
		boolean t_winner=false;
		// An unplayed fixture, such as the next cup round's, has no winning team and no winner.
		if(t_winteam!=null && t_winteam.m_id==t_myteam.m_id){
			t_winner=true;
		}
		// Worked values: 180 to 150 with the loser 7 wickets down gives diff 30, top 180, low 150
		// and bywickets 3.
		int t_diff=bb_math2.g_Abs(t_newsfixture.m_score1-t_newsfixture.m_score2);
		int t_topscore=0;
		int t_lowscore=0;
		int t_lowwickets=0;
		// Equal scores take the else branch, which counts team 1 as top and uses team 2's wickets
		// as the low side.
		if(t_newsfixture.m_score2>t_newsfixture.m_score1){
			t_topscore=t_newsfixture.m_score2;
			t_lowscore=t_newsfixture.m_score1;
			t_lowwickets=t_newsfixture.m_wickets1;
		}else{
			t_topscore=t_newsfixture.m_score1;
			t_lowscore=t_newsfixture.m_score2;
			t_lowwickets=t_newsfixture.m_wickets2;
		}
		int t_bywickets=10-t_lowwickets;
		// Names are queried with 18 for the headline and 12 for the Twitter text. A team
		// substitution is skipped when its lookup returned null, leaving that placeholder in the
		// text.
		GameGlobals.g_player.m_headlineresult=c_TLocale.m_InjectText("$competition",GameGlobals.g_player.m_headlineresult,t_competition.p_QueryName(18));
		GameGlobals.g_player.m_headlineresultTwitter=c_TLocale.m_InjectText("$competition",GameGlobals.g_player.m_headlineresultTwitter,t_competition.p_QueryName(12));
		if(t_hometeam!=null){
			GameGlobals.g_player.m_headlineresult=c_TLocale.m_InjectText("$hometeam",GameGlobals.g_player.m_headlineresult,t_hometeam.p_QueryName(18));
			GameGlobals.g_player.m_headlineresultTwitter=c_TLocale.m_InjectText("$hometeam",GameGlobals.g_player.m_headlineresultTwitter,t_hometeam.p_QueryName(12));
		}
		if(t_awayteam!=null){
			GameGlobals.g_player.m_headlineresult=c_TLocale.m_InjectText("$awayteam",GameGlobals.g_player.m_headlineresult,t_awayteam.p_QueryName(18));
			GameGlobals.g_player.m_headlineresultTwitter=c_TLocale.m_InjectText("$awayteam",GameGlobals.g_player.m_headlineresultTwitter,t_awayteam.p_QueryName(12));
		}
		if(t_winteam!=null){
			GameGlobals.g_player.m_headlineresult=c_TLocale.m_InjectText("$winningteam",GameGlobals.g_player.m_headlineresult,t_winteam.p_QueryName(18));
			GameGlobals.g_player.m_headlineresultTwitter=c_TLocale.m_InjectText("$winningteam",GameGlobals.g_player.m_headlineresultTwitter,t_winteam.p_QueryName(12));
		}
		if(t_loseteam!=null){
			GameGlobals.g_player.m_headlineresult=c_TLocale.m_InjectText("$losingteam",GameGlobals.g_player.m_headlineresult,t_loseteam.p_QueryName(18));
			GameGlobals.g_player.m_headlineresultTwitter=c_TLocale.m_InjectText("$losingteam",GameGlobals.g_player.m_headlineresultTwitter,t_loseteam.p_QueryName(12));
		}
		if(t_myteam!=null){
			GameGlobals.g_player.m_headlineresult=c_TLocale.m_InjectText("$clubname",GameGlobals.g_player.m_headlineresult,t_myteam.p_QueryName(18));
			GameGlobals.g_player.m_headlineresultTwitter=c_TLocale.m_InjectText("$clubname",GameGlobals.g_player.m_headlineresultTwitter,t_myteam.p_QueryName(12));
		}
		if(t_theirteam!=null){
			GameGlobals.g_player.m_headlineresult=c_TLocale.m_InjectText("$opposingclubname",GameGlobals.g_player.m_headlineresult,t_theirteam.p_QueryName(18));
			GameGlobals.g_player.m_headlineresultTwitter=c_TLocale.m_InjectText("$opposingclubname",GameGlobals.g_player.m_headlineresultTwitter,t_theirteam.p_QueryName(12));
		}
		GameGlobals.g_player.m_headlineresult=c_TLocale.m_InjectText("$playername",GameGlobals.g_player.m_headlineresult,t_playerName);
		GameGlobals.g_player.m_headlineresultTwitter=c_TLocale.m_InjectText("$playername",GameGlobals.g_player.m_headlineresultTwitter,t_playerName);
		// Score placeholders use a plain replace rather than InjectText. The headline and the
		// Twitter text each get the same seven replacements.
		GameGlobals.g_player.m_headlineresult=bb_std_lang.replace(GameGlobals.g_player.m_headlineresult,"$score1",String.valueOf(t_newsfixture.m_score1));
		GameGlobals.g_player.m_headlineresult=bb_std_lang.replace(GameGlobals.g_player.m_headlineresult,"$score2",String.valueOf(t_newsfixture.m_score2));
		GameGlobals.g_player.m_headlineresult=bb_std_lang.replace(GameGlobals.g_player.m_headlineresult,"$highscore",String.valueOf(t_topscore));
		GameGlobals.g_player.m_headlineresult=bb_std_lang.replace(GameGlobals.g_player.m_headlineresult,"$lowscore",String.valueOf(t_lowscore));
		GameGlobals.g_player.m_headlineresult=bb_std_lang.replace(GameGlobals.g_player.m_headlineresult,"$byruns",String.valueOf(t_diff));
		GameGlobals.g_player.m_headlineresult=bb_std_lang.replace(GameGlobals.g_player.m_headlineresult,"$bywickets",String.valueOf(t_bywickets));
		GameGlobals.g_player.m_headlineresult=bb_std_lang.replace(GameGlobals.g_player.m_headlineresult,"$lastname",GameGlobals.g_player.m_shortname);
		GameGlobals.g_player.m_headlineresultTwitter=bb_std_lang.replace(GameGlobals.g_player.m_headlineresultTwitter,"$score1",String.valueOf(t_newsfixture.m_score1));
		GameGlobals.g_player.m_headlineresultTwitter=bb_std_lang.replace(GameGlobals.g_player.m_headlineresultTwitter,"$score2",String.valueOf(t_newsfixture.m_score2));
		GameGlobals.g_player.m_headlineresultTwitter=bb_std_lang.replace(GameGlobals.g_player.m_headlineresultTwitter,"$byruns",String.valueOf(t_diff));
		GameGlobals.g_player.m_headlineresultTwitter=bb_std_lang.replace(GameGlobals.g_player.m_headlineresultTwitter,"$bywickets",String.valueOf(t_bywickets));
		GameGlobals.g_player.m_headlineresultTwitter=bb_std_lang.replace(GameGlobals.g_player.m_headlineresultTwitter,"$highscore",String.valueOf(t_topscore));
		GameGlobals.g_player.m_headlineresultTwitter=bb_std_lang.replace(GameGlobals.g_player.m_headlineresultTwitter,"$lowscore",String.valueOf(t_lowscore));
		GameGlobals.g_player.m_headlineresultTwitter=bb_std_lang.replace(GameGlobals.g_player.m_headlineresultTwitter,"$lastname",GameGlobals.g_player.m_shortname);
		// Runs only while no feel-good show is pending. Types 1, 2, 5, 9 and 11 set show 7 with
		// the review frequency and cumulative parameters, and copy the finished headlines into the
		// temporary Twitter and Facebook messages. Types 4 and 7 do the same only when my team
		// won. Types 6, 8 and 10 only print a log line.
		if(GameGlobals.g_player.m_feel_good_show==0){
			if(t_newsfixturetype==1 || t_newsfixturetype==5 || t_newsfixturetype==9 || t_newsfixturetype==11 || t_newsfixturetype==2){
				bb_std_lang.print(" ---------- Feelgood ++");
				GameGlobals.g_player.m_feel_good_show=7;
				GameGlobals.g_player.m_tempShowFreq=GameGlobals.g_fuseparam_feel_good_review_frequency;
				GameGlobals.g_player.m_tempShowCumulative=GameGlobals.g_fuseparam_feel_good_review_cumulative;
				GameGlobals.g_player.m_temptwittermessage=GameGlobals.g_player.m_headlineresultTwitter;
				GameGlobals.g_player.m_tempfacebookmessage=GameGlobals.g_player.m_headlineresult;
			}else if(t_newsfixturetype==2 || t_newsfixturetype==3 || t_newsfixturetype==4 || t_newsfixturetype==7){
				if(t_winner){
					bb_std_lang.print(" ---------- Feelgood ++");
					GameGlobals.g_player.m_feel_good_show=7;
					GameGlobals.g_player.m_tempShowFreq=GameGlobals.g_fuseparam_feel_good_review_frequency;
					GameGlobals.g_player.m_tempShowCumulative=GameGlobals.g_fuseparam_feel_good_review_cumulative;
					GameGlobals.g_player.m_temptwittermessage=GameGlobals.g_player.m_headlineresultTwitter;
					GameGlobals.g_player.m_tempfacebookmessage=GameGlobals.g_player.m_headlineresult;
				}else{
					bb_std_lang.print(" ---------- Feelgood --");
				}
			}else if(t_newsfixturetype==6 || t_newsfixturetype==10 || t_newsfixturetype==8){
				bb_std_lang.print(" ---------- Feelgood --");
			}
		}
		break;
		}
		return 0;
	}
	/**
	 * Tries headline sources in order and stops at the first one that yields a headline. The order
	 * is: a finished single-group league (champions headline plus ticker message), an already set
	 * headline, the player's own newsworthy match, the player's next cup fixture, then for
	 * level-0, locale-0 competitions the previous round's shocks, upsets, giant-killings,
	 * collapses and close matches. Last come today's fixtures in the first running league.
	 */
	public static int m_CheckForResultHeadline(int t_prevround){
		c_TCompetition t_competition=null;
		// Fires only when every fixture is played, no continuation follows and there is a single
		// group; the first team of pool 0 is taken as the winner.
		if(((m_competition.m_comptype==0) || (m_competition.m_comptype==4)) && m_competition.p_AllFixturesPlayed()!=0 && m_competition.p_HasLeagueContinuation()==0 && m_competition.m_groups<2){
			c_IDepEnumerator8 t_poolEnum=m_competition.m_teampool[0].m_pool.p_ObjectEnumerator();
			if(t_poolEnum.p_HasNext()){
				c_TBase_Team t_winteam=t_poolEnum.p_NextObject().m_team;
				if(t_winteam!=null){
					GameGlobals.g_player.m_headlineresult=bb_std_lang.replace(bb_locale.g_GetLocaleText("CRESULTNEWS_COMPETITIONWINNERS"),"$winningteam",t_winteam.p_QueryName(18));
					GameGlobals.g_player.m_headlineresult=c_TLocale.m_InjectText("$competition",GameGlobals.g_player.m_headlineresult,m_competition.p_QueryName(18));
					GameGlobals.g_player.m_headlineresultTwitter=bb_std_lang.replace(bb_locale.g_GetLocaleText(bb_various.g_TwitterTag("CRESULTNEWS_COMPETITIONWINNERS")),"$winningteam",t_winteam.p_QueryName(12));
					GameGlobals.g_player.m_headlineresultTwitter=c_TLocale.m_InjectText("$competition",GameGlobals.g_player.m_headlineresultTwitter,m_competition.p_QueryName(12));
					c_Ticker_Competition_News.m_message=bb_std_lang.replace(bb_locale.g_GetLocaleText("TICKER_CHAMPIONS_LEAGUE"),"$winningteam",t_winteam.p_QueryName(18));
				}
				// Returns even when the first pool entry has no team, so no other headline is
				// tried once such a league is complete.
				return 0;
			}
		}
		// An existing headline is kept; nothing below overwrites it.
		if(GameGlobals.g_player.m_headlineresult.length()!=0){
			return 0;
		}
		// The newsworthy fixture and outcome are cleared whether or not a headline resulted, so
		// the same match is not reported again through this path.
		if(GameGlobals.g_player.m_newsworthyMatchOutcome!=0){
			m_GetNewsHeadline(GameGlobals.g_player.m_newsworthyFixture,GameGlobals.g_player.m_newsworthyMatchOutcome);
			GameGlobals.g_player.m_newsworthyMatchOutcome=0;
			GameGlobals.g_player.m_newsworthyFixture=null;
			if(GameGlobals.g_player.m_headlineresult.length()!=0){
				return 0;
			}
		}
		// When a cup round has ended, finds in the next round the first unplayed fixture dated
		// today or later that involves the player's club or nation, and announces it as type 5.
		if(m_competition.m_comptype==1 && m_competition.p_AllFixturesPlayed()!=0){
			t_competition=m_competition.p_GetCupNextRound();
			if(t_competition.m_groups<2){
				c_IDepEnumerator6 t_cupEnum=t_competition.m_lfixturelist.p_ObjectEnumerator();
				c_TFixture t_fixture=null;
				while(t_cupEnum.p_HasNext()){
					t_fixture=t_cupEnum.p_NextObject();
					if(t_fixture.m_result==0 && t_fixture.m_sdate>=GameGlobals.g_player.m_date.m_sdate){
						if(t_fixture.p_TeamPlaying2(GameGlobals.g_player.m_myclub) || t_fixture.p_TeamPlaying2(GameGlobals.g_player.m_mynation)){
							m_GetNewsHeadline(t_fixture,5);
							return 0;
						}
					}
				}
			}
		}
		// The remaining checks apply only to level-0, locale-0 competitions. The leader and upset
		// tests also require the current week to be past 5.
		if(m_competition.m_level==0 && m_competition.m_locale==0){
			if(GameGlobals.g_player.m_date.p_GetWeek()>5 && ((m_competition.m_comptype==0) || (m_competition.m_comptype==4))){
				c_IDepEnumerator6 t_leaderEnum=m_competition.m_lfixturelist.p_ObjectEnumerator();
				c_TFixture t_fixture2=null;
				while(t_leaderEnum.p_HasNext()){
					t_fixture2=t_leaderEnum.p_NextObject();
					if(t_fixture2.m_round==t_prevround){
						if(t_fixture2.m_leg==0){
							int t_t1id=t_fixture2.p_GetHomeTeamId();
							int t_t2id=t_fixture2.p_GetAwayTeamId();
							if(t_t1id!=0 && t_t2id!=0){
								int t_hpos=m_competition.p_GetTeamPosition(t_t1id);
								int t_apos=m_competition.p_GetTeamPosition(t_t2id);
								// Leader shock: the team in position 1 loses to one in the bottom
								// three, meaning position at least pool size minus 2. With 10
								// teams, positions 8, 9 and 10 qualify. Only leg-0 fixtures of the
								// previous round are examined.
								if(t_hpos==1 && t_apos>=m_competition.m_teampool[0].m_pool.p_Size()-2){
									if(t_fixture2.m_score1<t_fixture2.m_score2){
										m_GetNewsHeadline(t_fixture2,2);
										return 0;
									}
								}
								if(t_apos==1 && t_hpos>=m_competition.m_teampool[0].m_pool.p_Size()-2){
									if(t_fixture2.m_score1>t_fixture2.m_score2){
										m_GetNewsHeadline(t_fixture2,2);
										return 0;
									}
								}
							}
						}
					}
				}
			}
			c_IDepEnumerator6 t_roundEnum=m_competition.m_lfixturelist.p_ObjectEnumerator();
			c_TFixture t_fixture3=null;
			while(t_roundEnum.p_HasNext()){
				t_fixture3=t_roundEnum.p_NextObject();
				if(t_fixture3.m_leg<=0){
					// Cup competitions consider every fixture whatever its round; other types only
					// the previous round.
					if(t_fixture3.m_round==t_prevround || m_competition.m_comptype==1){
						int t_t1id2=t_fixture3.p_GetHomeTeamId();
						int t_t2id2=t_fixture3.p_GetAwayTeamId();
						if(t_t1id2!=0 && t_t2id2!=0){
							if(GameGlobals.g_player.m_date.p_GetWeek()>5 && ((m_competition.m_comptype==0) || (m_competition.m_comptype==4))){
								int t_hpos2=m_competition.p_GetTeamPosition(t_t1id2);
								int t_apos2=m_competition.p_GetTeamPosition(t_t2id2);
								// Upset: a top-three side (position under 4) loses to one placed
								// more than 4 below it. For example, 2nd losing to 7th qualifies,
								// but 2nd losing to 6th does not.
								if(t_hpos2<4 && t_apos2>t_hpos2+4){
									if(t_fixture3.m_score1<t_fixture3.m_score2){
										m_GetNewsHeadline(t_fixture3,3);
										return 0;
									}
								}
								if(t_apos2<4 && t_hpos2>t_apos2+4){
									if(t_fixture3.m_score1>t_fixture3.m_score2){
										m_GetNewsHeadline(t_fixture3,3);
										return 0;
									}
								}
							}else{
								// A cup giant-killing compares the compstatus of each club's
								// league: the winner's must exceed the loser's by more than 1, so
								// 4 against 2 qualifies but 3 against 2 does not. A status of 0 on
								// either side skips the fixture entirely.
								if(m_competition.m_comptype==1){
									c_TClub t_hclub=c_TClub.m_SelectById(t_t1id2,true);
									c_TClub t_aclub=c_TClub.m_SelectById(t_t2id2,true);
									c_TCompetition t_hcomp=c_TCompetition.m_SelectById(t_hclub.m_leagueid);
									c_TCompetition t_acomp=c_TCompetition.m_SelectById(t_aclub.m_leagueid);
									if(t_hcomp.m_compstatus==0 || t_acomp.m_compstatus==0){
										continue;
									}
									if(t_fixture3.m_score1>t_fixture3.m_score2 && t_hcomp.m_compstatus>t_acomp.m_compstatus+1){
										m_GetNewsHeadline(t_fixture3,4);
										return 0;
									}
									if(t_fixture3.m_score2>t_fixture3.m_score1 && t_acomp.m_compstatus>t_hcomp.m_compstatus+1){
										m_GetNewsHeadline(t_fixture3,4);
										return 0;
									}
								}
							}
							// Reached when no upset applied. It is a collapse (type 6) when the
							// winner more than doubles the loser, e.g. 201 against 100. It is a
							// close match (type 7) when the margin is 7 to 14 runs.
							if(t_fixture3.m_score1>t_fixture3.m_score2){
								if(t_fixture3.m_score1>t_fixture3.m_score2*2){
									m_GetNewsHeadline(t_fixture3,6);
									return 0;
								}else if(t_fixture3.m_score1>t_fixture3.m_score2+6 && t_fixture3.m_score1<t_fixture3.m_score2+15){
									m_GetNewsHeadline(t_fixture3,7);
									return 0;
								}
							}else{
								if(t_fixture3.m_score2>t_fixture3.m_score1*2){
									m_GetNewsHeadline(t_fixture3,6);
									return 0;
								}else if(t_fixture3.m_score2>t_fixture3.m_score1+6 && t_fixture3.m_score2<t_fixture3.m_score1+15){
									m_GetNewsHeadline(t_fixture3,7);
									return 0;
								}
							}
						}
					}
				}
			}
			// Makes the first competition in the global list with status 1 and type 0 or 4 the
			// shared m_competition, replacing the screen's competition for the checks below and
			// for later readers. If none matches, m_competition is unchanged.
			c_IDepEnumerator7 t_compEnum=c_TCompetition.m_glist.p_ObjectEnumerator();
			c_TCompetition t_competitionRandom=null;
			while(t_compEnum.p_HasNext()){
				t_competitionRandom=t_compEnum.p_NextObject();
				if(t_competitionRandom.m_compstatus==1){
					if(t_competitionRandom.m_comptype==0 || t_competitionRandom.m_comptype==4){
						m_competition=t_competitionRandom;
						break;
					}
				}
			}
			c_IDepEnumerator6 t_dayLeaderEnum=m_competition.m_lfixturelist.p_ObjectEnumerator();
			c_TFixture t_fixture4=null;
			while(t_dayLeaderEnum.p_HasNext()){
				t_fixture4=t_dayLeaderEnum.p_NextObject();
				// Same leader-shock test as above, applied to fixtures dated today, without the
				// round or leg filters.
				if(GameGlobals.g_player.m_date.p_GetWeek()>5 && t_fixture4.m_sdate==GameGlobals.g_player.m_date.m_sdate){
					int t_t1id3=t_fixture4.p_GetHomeTeamId();
					int t_t2id3=t_fixture4.p_GetAwayTeamId();
					if((t_t1id3!=0) && (t_t2id3!=0)){
						int t_hpos3=m_competition.p_GetTeamPosition(t_t1id3);
						int t_apos3=m_competition.p_GetTeamPosition(t_t2id3);
						if(t_hpos3==1 && t_apos3>=m_competition.m_teampool[0].m_pool.p_Size()-2){
							if(t_fixture4.m_score1<t_fixture4.m_score2){
								m_GetNewsHeadline(t_fixture4,2);
								return 0;
							}
						}
						if(t_apos3==1 && t_hpos3>=m_competition.m_teampool[0].m_pool.p_Size()-2){
							if(t_fixture4.m_score1>t_fixture4.m_score2){
								m_GetNewsHeadline(t_fixture4,2);
								return 0;
							}
						}
					}
				}
			}
			c_IDepEnumerator6 t_dayEnum=m_competition.m_lfixturelist.p_ObjectEnumerator();
			c_TFixture t_fixture5=null;
			while(t_dayEnum.p_HasNext()){
				t_fixture5=t_dayEnum.p_NextObject();
				if(t_fixture5.m_sdate==GameGlobals.g_player.m_date.m_sdate){
					int t_t1id4=t_fixture5.p_GetHomeTeamId();
					int t_t2id4=t_fixture5.p_GetAwayTeamId();
					if(t_t1id4!=0 && t_t2id4!=0){
						int t_hpos4=m_competition.p_GetTeamPosition(t_t1id4);
						int t_apos4=m_competition.p_GetTeamPosition(t_t2id4);
						if(GameGlobals.g_player.m_date.p_GetWeek()>5){
							if(t_hpos4<4 && t_apos4>t_hpos4+4){
								if(t_fixture5.m_score1<t_fixture5.m_score2){
									m_GetNewsHeadline(t_fixture5,3);
									return 0;
								}
							}
							if(t_apos4<4 && t_hpos4>t_apos4+4){
								if(t_fixture5.m_score1>t_fixture5.m_score2){
									m_GetNewsHeadline(t_fixture5,3);
									return 0;
								}
							}
						}
						// GoodRunScore for the fixture's match type sets a collapse floor: a loser
						// scoring under half of it counts as a collapse even when not doubled.
						// With 160, for example, a loser on 79 qualifies.
						c_TweakCategory t_modeData=bb_various.g_GetFormatTweakCategory(t_fixture5.m_matchtype);
						if(t_fixture5.m_score1>t_fixture5.m_score2){
							if(t_fixture5.m_score1>t_fixture5.m_score2*2 || t_fixture5.m_score2<t_modeData.p_Get("GoodRunScore")/2.0f){
								m_GetNewsHeadline(t_fixture5,6);
								return 0;
							}else if(t_fixture5.m_score1>t_fixture5.m_score2+6 && t_fixture5.m_score1<t_fixture5.m_score2+15){
								m_GetNewsHeadline(t_fixture5,7);
								return 0;
							}else if(t_fixture5.m_score1<=t_fixture5.m_score2+6 && t_fixture5.m_wickets2==9){
								m_GetNewsHeadline(t_fixture5,7);
								return 0;
							}
						}else{
							if(t_fixture5.m_score2>t_fixture5.m_score1*2 || t_fixture5.m_score1<t_modeData.p_Get("GoodRunScore")/2.0f){
								m_GetNewsHeadline(t_fixture5,6);
								return 0;
							}else if(t_fixture5.m_score2>t_fixture5.m_score1+6 && t_fixture5.m_score2<t_fixture5.m_score1+15){
								m_GetNewsHeadline(t_fixture5,7);
								return 0;
							}else if(t_fixture5.m_score2<=t_fixture5.m_score1+6 && t_fixture5.m_wickets1==9){
								m_GetNewsHeadline(t_fixture5,7);
								return 0;
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Lists one competition's fixtures for a single round: the next round when previewing, the
	 * previous round for results, and every round for cups. It adds date or group header rows and
	 * stacks each fixture's gadget through m_AddFixture. The competition comes from the first
	 * fixture's compid, or from the given competition when that fixture is null. With both null
	 * only m_showresults changes. Cups are listed only once all their fixtures are populated.
	 */
	public static int m_SetUpFixturesTable(boolean t_results,c_TFixture t_firstfixture,c_TCompetition t_firstcompetition){
		m_showresults=0;
		if(t_results){
			m_showresults=1;
		}
		bb_various.g_Applog("SetUpFixturesTable:"+String.valueOf(m_showresults));
		c_TFixture t_fixture=null;
		c_TMyDate t_date=null;
		int t_prevGroup=-1;
		int t_prevLeg=0;
		int t_i=0;
		int t_dateRow=0;
		int t_futureRow=0;
		int t_pastRow=0;
		if(t_firstfixture!=null){
			m_competition=c_TCompetition.m_SelectById(t_firstfixture.m_compid);
		}else{
			if(t_firstcompetition==null){
				return 0;
			}
			m_competition=t_firstcompetition;
		}
		m_lbl_Name.p_SetText2(m_competition.p_QueryName(18),"",-1,-1,1.0f);
		m_SetTitle(m_competition.p_QueryName(18));
		if(m_competition.m_comptype==1){
			m_lbl_Name.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Cup.png",1,c_Image.m_DefaultFlags,false),1,2,"FFFFFF",1.0f);
		}else{
			m_lbl_Name.p_SetIcon(null,2,2,"FFFFFF",1.0f);
		}
		// Publishes the competition name, and for match types 0 and 1 a LeagueType tweak of 2 or
		// 1; other match types leave the previous LeagueType value.
		c_TweakValueString.m_Get("Match","LeagueName").m_value=m_competition.p_QueryName(18);
		if(t_firstfixture!=null){
			if(t_firstfixture.m_matchtype==0){
				c_TweakValueFloat.m_Get("Menu","LeagueType").m_value=2.0f;
			}else if(t_firstfixture.m_matchtype==1){
				c_TweakValueFloat.m_Get("Menu","LeagueType").m_value=1.0f;
			}
		}
		c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_ClearItems();
		int t_filt_round;
		if(m_showresults==0){
			t_filt_round=m_competition.p_GetNextRound();
		}else{
			t_filt_round=m_competition.p_GetPrevRound();
		}
		bb_various.g_Applog("filt_round:"+String.valueOf(t_filt_round));
		// This week heading is provisional; the first listed fixture's date replaces it below.
		c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_SetColumnHeading(2,bb_locale.g_GetLocaleText("Week")+" "+String.valueOf(m_competition.m_startweek));
		m_ClearList();
		if(m_competition.m_comptype!=1 || m_competition.p_AllFixturesPopulated()!=0){
			// Stores the home team name in m_name1 for each fixture to be listed, then sorts the
			// whole fixture list in place before listing it.
			c_IDepEnumerator6 t_nameEnum=m_competition.m_lfixturelist.p_ObjectEnumerator();
			while(t_nameEnum.p_HasNext()){
				t_fixture=t_nameEnum.p_NextObject();
				if(t_fixture.m_round==t_filt_round || m_competition.m_comptype==1){
					t_fixture.m_name1=t_fixture.p_GetStringHomeTeam(18);
				}
			}
			m_competition.m_lfixturelist.p_Sort2(false,null);
			c_IDepEnumerator6 t_listEnum=m_competition.m_lfixturelist.p_ObjectEnumerator();
			while(t_listEnum.p_HasNext()){
				t_fixture=t_listEnum.p_NextObject();
				if(t_fixture.m_round==t_filt_round || m_competition.m_comptype==1){
					if(t_date==null){
						t_date=c_TMyDate.m_Create(t_fixture.m_sdate,1,1);
						c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_SetColumnHeading(2,t_date.p_GetString("WWWW"));
					}
					// Single-group competitions get a date row whenever the date advances or a
					// fixture moves up to leg 2. Multi-group competitions instead get a group
					// header each time the group number changes, so a group that reappears after
					// another gets a second header.
					if(m_competition.m_groups<2){
						if(t_fixture.m_sdate>t_date.m_sdate || t_fixture.m_leg>t_prevLeg && t_fixture.m_leg==2){
							t_date.p_SetDate(t_fixture.m_sdate,1,1);
							c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_AddItem3(new String[]{"","",t_date.p_GetString("WWWW")},"","");
							// t_i counts rows added, header rows included, so after each addition
							// it equals the number of the row just added; the row markers below
							// use it.
							t_i+=1;
						}
					}else if(t_fixture.m_groupno!=t_prevGroup){
						t_prevGroup=t_fixture.m_groupno;
						c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_AddItem3(new String[]{"","",bb_locale.g_GetLocaleText("Group")+" "+String.valueOf(t_prevGroup)},"","");
						t_i+=1;
					}
					c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_AddItem3(t_fixture.p_GetStringArrayForLeague(18),"","");
					t_i+=1;
					m_AddFixture(t_fixture);
					t_prevLeg=t_fixture.m_leg;
					// For the player's club or nation, t_dateRow marks today's fixture,
					// t_futureRow the first unplayed one and t_pastRow the last played one.
					if(t_fixture.p_TeamPlaying(GameGlobals.g_player.m_clubid) || t_fixture.p_TeamPlaying(GameGlobals.g_player.m_nationid)){
						if(t_fixture.m_sdate==GameGlobals.g_player.m_date.m_sdate){
							t_dateRow=t_i;
						}
						if(t_fixture.m_result==0 && t_futureRow==0){
							t_futureRow=t_i;
						}
						if(t_fixture.m_result==1){
							t_pastRow=t_i;
						}
					}
				}
			}
			c_TTable t_table=c_TScreen_LeagueFixtures.m_tbl_FixturesLeague;
			// Row height is the table height divided by item count plus one, plus 1, clamped to 40
			// to 80. With a height of 640 and 15 items this gives 41; with 3 items, 161 clamps to
			// 80.
			t_table.m_ih=bb_various.g_ValidateMinMaxFloat(t_table.m_h/(c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_CountItems()+1)+1.0f,40.0f,80.0f);
			// Selection prefers today's fixture, then the first unplayed one, then the last played
			// one, otherwise row 0. In results mode the headline check runs only for the today and
			// last-played cases.
			if(t_dateRow>0){
				c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_SelectItemByRow(t_dateRow);
				if(m_showresults!=0){
					m_CheckForResultHeadline(t_filt_round);
				}
			}else{
				if(t_futureRow>0){
					c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_SelectItemByRow(t_futureRow);
				}else{
					if(t_pastRow>0){
						c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_SelectItemByRow(t_pastRow);
						if(m_showresults!=0){
							m_CheckForResultHeadline(t_filt_round);
						}
					}else{
						c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_SelectItemByRow(0);
					}
				}
			}
		}
		return 0;
	}
	public static int m_SetTitle(String t_title){
		return 0;
	}
	public static void m_SetWeekNumber(int t_week){
		// Writes the localized week label into the disposable gadget named TableWeek.
		String t_text=bb_locale.g_GetLocaleText("Week")+" "+String.valueOf(t_week);
		c_GGadget.m_CreateDisposable3("TableWeek",0,0).p_SetText(t_text);
	}
	/**
	 * Activates the screen and hides the back button and every kit control, then branches. Results
	 * mode lists the previous fixture's round and sets the league screen's continue flag. Preview
	 * mode shows Back, moves the date to the next fixture, lists its round and shows the kit
	 * controls only when both teams exist. ShowPlayEnergy is 0 for results and 1 for preview.
	 */
	public static int m_SetUpScreen(boolean t_results){
		c_TScreen.m_SetActive("leaguefixtures","",false,false,false);
		c_TScreen_GameMenu.m_UpdateTitlePanel();
		m_tbl_FixturesLeague.p_Show();
		// The funnel step is registered on every setup, in both modes.
		c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE","Pressed arrow to start 1st Match",20,bb_std_lang.emptyStringArray);
		if(t_results){
			c_TweakValueFloat.m_Set("Menu","ShowPlayEnergy",0.0f);
		}else{
			c_TweakValueFloat.m_Set("Menu","ShowPlayEnergy",1.0f);
		}
		c_TScreen_LeagueFixtures.m_btn_Back.p_Hide();
		c_TScreen_LeagueFixtures.m_lbl_KitPan.p_Hide();
		c_TScreen_LeagueFixtures.m_lbl_KitSelect.p_Hide();
		c_TScreen_LeagueFixtures.m_lbl_Kit1.p_Hide();
		c_TScreen_LeagueFixtures.m_lbl_Kit1b.p_Hide();
		c_TScreen_LeagueFixtures.m_lbl_Kit2.p_Hide();
		c_TScreen_LeagueFixtures.m_lbl_Kit2b.p_Hide();
		c_TScreen_LeagueFixtures.m_btn_Kits.p_Hide();
		// The default arrow is restored on each setup, so a colour set for an earlier selection
		// status does not carry over.
		c_TScreen_LeagueFixtures.m_btn_Play.p_SetIcon(GameGlobals.g_imgArrowR,2,2,"FFFFFF",1.0f);
		if(t_results){
			bb_std_lang.print("Trying to show results...");
			c_TFixture t_tempFixture=GameGlobals.g_player.p_GetPrevFixture();
			m_SetUpFixturesTable(t_results,t_tempFixture,null);
			m_SetWeekNumber(GameGlobals.g_player.m_date.p_GetWeek());
			c_TScreen_League.m_flagContinueButton=true;
		}else{
			c_TScreen_LeagueFixtures.m_btn_Back.p_Show();
			c_TFixture t_tempFixture2=GameGlobals.g_player.p_GetNextFixture(false);
			if(t_tempFixture2!=null){
				// Moves the date to the fixture's day before the table is built, so the table's
				// date-based row selection and the week label use the match day.
				GameGlobals.g_player.p_SkipToDate(t_tempFixture2.m_sdate,0,0);
				m_SetUpFixturesTable(t_results,t_tempFixture2,null);
				m_SetWeekNumber(GameGlobals.g_player.m_date.p_GetWeek());
				c_TCompetition t_competition=m_competition;
				// If the competition's next round is earlier than this fixture's round, setup
				// stops here, leaving the kit controls hidden and the default play arrow.
				if(t_competition!=null && t_competition.p_GetNextRound()<t_tempFixture2.m_round){
					return 0;
				}
				// The ShowTTwentyTip tweak is raised only for match type 1, and m_showTTwentyHelp
				// is cleared at the same time, so it fires once until that flag is set again.
				if(t_tempFixture2.m_matchtype==1 && GameGlobals.g_player.m_showTTwentyHelp!=0){
					c_TweakValueFloat.m_Set("Menu","ShowTTwentyTip",1.0f);
					GameGlobals.g_player.m_showTTwentyHelp=0;
				}
				c_TBase_Team t_homet=c_TBase_Team.m_SelectById2(t_tempFixture2.p_GetHomeTeamId());
				c_TBase_Team t_awayt=c_TBase_Team.m_SelectById2(t_tempFixture2.p_GetAwayTeamId());
				if(t_homet!=null){
					if(t_awayt!=null){
						c_TScreen_LeagueFixtures.m_lbl_KitPan.p_Show();
						c_TScreen_LeagueFixtures.m_lbl_KitSelect.p_Show();
						c_TScreen_LeagueFixtures.m_lbl_Kit1.p_Show();
						c_TScreen_LeagueFixtures.m_lbl_Kit1b.p_Show();
						c_TScreen_LeagueFixtures.m_lbl_Kit2.p_Show();
						c_TScreen_LeagueFixtures.m_lbl_Kit2b.p_Show();
						c_TScreen_LeagueFixtures.m_btn_Kits.p_Show();
						m_ButtonKits(true);
						// The selection status picks the play arrow's colour: 2 to 4 and 7 to 9
						// use orange, and 5, 6, 10 and 11 use red. Status 1, and any other value,
						// keep the default arrow.
						if(GameGlobals.g_player.m_selectionstatus==1){
						}else if(GameGlobals.g_player.m_selectionstatus==2){
							c_TScreen_LeagueFixtures.m_btn_Play.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/ArrowR_Orange.png",1,c_Image.m_DefaultFlags,false),2,2,"FFFFFF",1.0f);
						}else if(GameGlobals.g_player.m_selectionstatus==3){
							c_TScreen_LeagueFixtures.m_btn_Play.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/ArrowR_Orange.png",1,c_Image.m_DefaultFlags,false),2,2,"FFFFFF",1.0f);
						}else if(GameGlobals.g_player.m_selectionstatus==4){
							c_TScreen_LeagueFixtures.m_btn_Play.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/ArrowR_Orange.png",1,c_Image.m_DefaultFlags,false),2,2,"FFFFFF",1.0f);
						}else if(GameGlobals.g_player.m_selectionstatus==5){
							c_TScreen_LeagueFixtures.m_btn_Play.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/ArrowR_Red.png",1,c_Image.m_DefaultFlags,false),2,2,"FFFFFF",1.0f);
						}else if(GameGlobals.g_player.m_selectionstatus==6){
							c_TScreen_LeagueFixtures.m_btn_Play.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/ArrowR_Red.png",1,c_Image.m_DefaultFlags,false),2,2,"FFFFFF",1.0f);
						}else if(GameGlobals.g_player.m_selectionstatus==7){
							c_TScreen_LeagueFixtures.m_btn_Play.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/ArrowR_Orange.png",1,c_Image.m_DefaultFlags,false),2,2,"FFFFFF",1.0f);
						}else if(GameGlobals.g_player.m_selectionstatus==8){
							c_TScreen_LeagueFixtures.m_btn_Play.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/ArrowR_Orange.png",1,c_Image.m_DefaultFlags,false),2,2,"FFFFFF",1.0f);
						}else if(GameGlobals.g_player.m_selectionstatus==9){
							c_TScreen_LeagueFixtures.m_btn_Play.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/ArrowR_Orange.png",1,c_Image.m_DefaultFlags,false),2,2,"FFFFFF",1.0f);
						}else if(GameGlobals.g_player.m_selectionstatus==10){
							c_TScreen_LeagueFixtures.m_btn_Play.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/ArrowR_Red.png",1,c_Image.m_DefaultFlags,false),2,2,"FFFFFF",1.0f);
						}else if(GameGlobals.g_player.m_selectionstatus==11){
							c_TScreen_LeagueFixtures.m_btn_Play.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/ArrowR_Red.png",1,c_Image.m_DefaultFlags,false),2,2,"FFFFFF",1.0f);
						}
					}
				}
			}
		}
		return 0;
	}
	public c_TScreen_LeagueFixtures(){
	}
}
