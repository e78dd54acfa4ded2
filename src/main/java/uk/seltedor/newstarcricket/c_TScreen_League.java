/*
 * Shows competition standings: a combo and three gadget lists of competitions, a sorted table of
 * teams mirrored by gadget rows, and cup fixtures in a table owned by c_TScreen_LeagueFixtures.
 * m_SetUpScreen sets the navigation buttons and calls resetCombo, which fills the combo and lists
 * and ends in m_ComboLeague, which calls setUpLeagueTable; that picks the cup or league view, sets
 * the round or group arrows, and rebuilds the rows through clearList and addEntry. The gadget
 * hooks and templates are static fields bound in p_Clone and nulled in p_Shelve, and
 * m_CreateScreen must run before any setup call. m_competition and m_groupno carry the shown view
 * into the arrow and fixtures buttons.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_League extends c_GScreen{
	public final c_TScreen_League m_TScreen_League_new()
	{ super.m_GScreen_new(); return this; }

	static c_TScreen_League m__pool;
	static c_TScreen m_screen;
	static c_TButton m_btn_Home;
	static c_TButton m_btn_League;
	static c_TButton m_btn_Fixtures;
	static c_TButton m_btn_Help;
	static c_TPanel m_pan_Title;
	static c_TCombo m_cmb_League;
	static c_TTable m_tbl_Table;
	static c_TButton m_btn_RoundPrev, m_btn_RoundNext;
	static c_TPanel m_pan_Nav;
	static c_TButton m_btn_Continue;
	/**
	 * Parent of the gadget team rows: addEntry attaches rows to its root, while clearList empties
	 * the children of its first graphical element.
	 */
	static c_GGadget m_teamListHook;
	static c_Image m_imgWorld;
	static c_Image m_imgShield;
	static c_Image m_imgShieldGold;
	static c_Image m_imgCup;
	static c_GGadget m_leagueListHook;
	static c_GGadget m_t20LeagueListHook;
	static c_GGadget m_intLeagueListHook;
	/**
	 * Next free y in each of the three league lists; clearList sets them to 0, and resetCombo
	 * reads a 0 left after filling as an empty list that needs the placeholder.
	 */
	static float m_leagueEntryYPos;
	static float m_t20LeagueEntryYPos;
	static float m_intLeagueEntryYPos;
	
	static c_GGadget m_teamEntry;
	static c_GGadget m_playerTeamEntry;
	static c_GGadget m_leagueEntry;
	static c_GGadget m_playerLeagueEntry;
	static c_GGadget m_noLeaguesEntry;
	/**
	 * Next free y in the team list, 52 after clearList and growing by each row's height.
	 */
	static float m_entryYPos;
	/**
	 * Gadget row and row number currently highlighted; -1 after p_Shelve, so the next selectTeam
	 * always highlights.
	 */
	static c_GGadget m_lastRowHighlighted;
	static int m_lastHighlighted;
	/**
	 * When set outside season review, m_SetUpScreen shows Continue in place of Home and Help;
	 * m_ButtonHome clears it.
	 */
	static boolean m_flagContinueButton;
	/**
	 * Flipped on each fixtures press in cup view to alternate the column read.
	 */
	static boolean m_cupflip;
	static c_TCompetition m_competition;
	/**
	 * Zero-based group of m_competition shown in the table; the heading shows it plus 1.
	 */
	static int m_groupno;
	/**
	 * Builds the gadgets once; later calls return at once because m_screen is set. The layout runs
	 * top to bottom, all 640 wide: title strip 0 to 160, table area 160 to 800, navigation 800 to
	 * 960.
	 */
	public static int m_CreateScreen(){
		if(m_screen!=null)
		{
			return 0;
		}

		m_screen=c_TScreen.m_CreateScreen("league","",false);
		
		//load images
		m_imgWorld=bb_various.g_LoadMyImage2("Images/Icons/World.png",1,1,false);
		m_imgShield=bb_various.g_LoadMyImage2("Images/Icons/ShieldGrey.png",1,1,false);
		m_imgShieldGold=bb_various.g_LoadMyImage2("Images/Icons/Shield.png",1,1,false);
		m_imgCup=bb_various.g_LoadMyImage2("Images/Icons/Cup32.png",1,1,false);

		//------------------------------------
		//Title
		//------------------------------------
		m_pan_Title=c_TPanel.m_CreatePanel("league.pan_title","",0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(m_pan_Title);
		m_cmb_League=c_TCombo.m_CreateCombo("league.cmb_League","",16,16,536,128,1,2,"FFFFFF","FFFFFF",1.0f,"",0);
		m_pan_Title.p_AddChild3(m_cmb_League,false);
		m_btn_RoundPrev=c_TButton.m_CreateButton("league.btn_RoundPrev","",568,16,56,56,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/ArrowU28.png",1,c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
		m_pan_Title.p_AddChild3(m_btn_RoundPrev,false);
		m_btn_RoundNext=c_TButton.m_CreateButton("league.btn_RoundNext","",568,88,56,56,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/ArrowD28g.png",1,c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
		m_pan_Title.p_AddChild3(m_btn_RoundNext,false);

		//------------------------------------
		//Table Panel
		//------------------------------------
		c_TPanel panMain=c_TPanel.m_CreatePanel("league.pan_1","",0,160,640,640,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(panMain);

		m_tbl_Table=c_TTable.m_CreateTable("league.tbl_table",0,160,640,64,1,"00FF00",1.0f,1,null,0,1);
		// Column widths 58 + 166 + 58 + six times 50 + 58 add up to 640, the screen width;
		// addEntry copies columns 0, 1, 3, 4, 5 and 9 of the same string array into its gadget
		// rows.
		m_tbl_Table.p_AddColumn(58,bb_locale.g_GetLocaleText("tla_Position"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
		m_tbl_Table.p_AddColumn(166,bb_locale.g_GetLocaleText("Name"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,0);
		m_tbl_Table.p_AddColumn(58,bb_locale.g_GetLocaleText("tla_Played"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
		m_tbl_Table.p_AddColumn(50,bb_locale.g_GetLocaleText("sla_Won"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
		m_tbl_Table.p_AddColumn(50,bb_locale.g_GetLocaleText("sla_Drawn"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
		m_tbl_Table.p_AddColumn(50,bb_locale.g_GetLocaleText("sla_Lost"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
		m_tbl_Table.p_AddColumn(50,bb_locale.g_GetLocaleText("sla_GoalsFor"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
		m_tbl_Table.p_AddColumn(50,bb_locale.g_GetLocaleText("sla_GoalsAgainst"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
		m_tbl_Table.p_AddColumn(50,bb_locale.g_GetLocaleText("tla_GoalDifference"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
		m_tbl_Table.p_AddColumn(58,bb_locale.g_GetLocaleText("tla_Points"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
		m_screen.p_AddGadget(m_tbl_Table);

		//------------------------------------
		//Navigation Panel
		//------------------------------------
		m_pan_Nav=c_TPanel.m_CreatePanel("league.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(m_pan_Nav);

		m_btn_Home=c_TButton.m_CreateButton("league.btn_Home",bb_locale.g_GetLocaleText("Home"),16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgHome,"",1.0f,1,"",null,true,0);

		m_btn_League=c_TButton.m_CreateButton("league.btn_League",bb_locale.g_GetLocaleText("League"),160,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgTrophy,"",1.0f,1,"",null,false,0);
		
		m_btn_Fixtures=c_TButton.m_CreateButton("league.btn_Fixtures",bb_locale.g_GetLocaleText("Fixtures"),304,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/Fixtures.png",1,c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);

		m_btn_Help=c_TButton.m_CreateButton("league.btn_Help",bb_locale.g_GetLocaleText("Help"),448,816,176,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgHelp,"",1.0f,1,"",null,false,0);

		// Continue takes Help's spot at 448, 816; m_SetUpScreen shows one of the two and hides the
		// other.
		m_btn_Continue=c_TButton.m_CreateButton("league.btn_Continue",bb_locale.g_GetLocaleText("Continue"),448,816,176,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowR,"",1.0f,1,"",null,false,0);

		m_pan_Nav.p_AddChild3(m_btn_Home,false);
		m_pan_Nav.p_AddChild3(m_btn_League,false);
		m_pan_Nav.p_AddChild3(m_btn_Fixtures,false);
		m_pan_Nav.p_AddChild3(m_btn_Help,false);
		m_pan_Nav.p_AddChild3(m_btn_Continue,false);

		// This fixtures table belongs to c_TScreen_LeagueFixtures and must exist before this runs;
		// adding it here lets setUpLeagueTable swap it in for m_tbl_Table on cup views.
		m_screen.p_AddGadget(c_TScreen_LeagueFixtures.m_tbl_FixturesLeague);

		m_screen.p_AddHelp("league.cmb_League",bb_locale.g_GetLocaleText("CHELPMOBILE_LEAGUES"),0);

		m_screen.p_AddHelp("league.btn_Fixtures",bb_locale.g_GetLocaleText("CHELPMOBILE_FIXTURES"),0);

		return 0;
	}

	/**
	 * Resets the y counters and empties the team list. It must run before rows or leagues are
	 * added, or new entries stack below the old positions and resetCombo sees non-zero counters
	 * for lists left empty.
	 */
	public static int clearList()
	{		
		m_entryYPos=52.0f;
		m_leagueEntryYPos=0.0f;
		m_t20LeagueEntryYPos=0.0f;
		m_intLeagueEntryYPos=0.0f;
		m_teamListHook.m_graphicalElements.p_Get3(0).p_ClearChildren();
		return 0;
	}

	/**
	 * Adds one competition entry to the list chosen by leagueFormat: 0 to m_leagueListHook, 1 to
	 * m_t20LeagueListHook, 2 to m_intLeagueListHook, each 10 in and directly below the previous
	 * entry. The template is the placeholder, the player-league one when the player's team takes
	 * part, or the plain one. Other format values get a clone that is never parented or placed.
	 */
	public static int addLeague(String leagueName,int leagueId,int leagueFormat,boolean flagPlayerLeague,boolean flagNoLeagues)
	{
		c_GGadget newEntry;

		if(flagNoLeagues)
		{
			newEntry=m_noLeaguesEntry.p_CloneDisposable();
		}else if(flagPlayerLeague)
		{
			newEntry=m_playerLeagueEntry.p_CloneDisposable();
		}else
		{
			newEntry=m_leagueEntry.p_CloneDisposable();
		}

		if(leagueFormat==0)
		{
			newEntry.m_root.p_SetParent(m_leagueListHook.m_root);
			newEntry.p_SetPosition2(10.0f,m_leagueEntryYPos,true);
			m_leagueEntryYPos=m_leagueEntryYPos+(float)newEntry.m_root.p_Height();
		}else if(leagueFormat==2)
		{
			newEntry.m_root.p_SetParent(m_intLeagueListHook.m_root);
			newEntry.p_SetPosition2(10.0f,m_intLeagueEntryYPos,true);
			m_intLeagueEntryYPos=m_intLeagueEntryYPos+(float)newEntry.m_root.p_Height();
		}else if(leagueFormat==1)
		{
			newEntry.m_root.p_SetParent(m_t20LeagueListHook.m_root);
			newEntry.p_SetPosition2(10.0f,m_t20LeagueEntryYPos,true);
			m_t20LeagueEntryYPos=m_t20LeagueEntryYPos+(float)newEntry.m_root.p_Height();
		}

		// A placeholder gets no text; a real entry gets its name in element 1 and the id as text
		// in argument 1 of its click message, e.g. id 12 becomes "12".
		if(!flagNoLeagues)
		{
			newEntry.p_SetElementText(1,leagueName);
			if(flagPlayerLeague)
			{
				bb_std_lang.as(c_Message.class,newEntry.m_root.p_GetDoodad("PlayerLeagueClick")).m_exps[1]=new c_EX_String().m_EX_String_new(String.valueOf(leagueId));
			}else
			{
				bb_std_lang.as(c_Message.class,newEntry.m_root.p_GetDoodad("LeagueClick")).m_exps[1]=new c_EX_String().m_EX_String_new(String.valueOf(leagueId));
			}
		}

		return 0;
	}

	/**
	 * Sets every text element of row to white, then shows the "Highlight" elements when
	 * highlightState is true and hides them when false. A null row or one with no graphical
	 * elements only logs, so callers may pass the previous row before one exists.
	 */
	public static int showRowHighlight(c_GGadget row,boolean highlightState)
	{
		c_InstantiatableNode GETechild;

		if((row!=null)&&(row.m_graphicalElements.p_Count()>0)){
			GETechild=row.p_CreateDisposableSubGadget("Texts",0,0).m_root.m_child;
			//the children form a ring, so stop on returning to the first one
			c_InstantiatableNode firstChild=GETechild;
			while(GETechild!=null)
			{
				((c_Gel)GETechild).p_SetColour("FFFFFFFF");
				GETechild=GETechild.m_rsib;
				if(GETechild==firstChild){
					break;
				}
			}
			c_GGadget flashCursor=row.p_CreateDisposableSubGadget("Highlight",0,0);
			for(int i=0;i<=(flashCursor.m_graphicalElements.p_Count()-1);++i)
			{
				flashCursor.p_SetElementHidden(i,highlightState ? 0 : 1);
			}
			bb_std_lang.print("------- set colours");
		}else
		{
			bb_std_lang.print("Row doesn't exist or is player row");
		}
		return 0;
	}

	/**
	 * Appends a gadget row for entry at row number num, using the player template and highlight
	 * when the team is the player's club or nation. Its ref becomes the template's unhashed ref
	 * with num appended, which is how selectTeam finds "TeamEntry" plus the number; the click
	 * message carries num as text.
	 */
	public static int addEntry(c_TTableData entry,int num)
	{
		c_GGadget newEntry;
		if((entry.m_team.m_id==GameGlobals.g_player.m_clubid)||(entry.m_team.m_id==GameGlobals.g_player.m_nationid))
		{
			newEntry=m_playerTeamEntry.p_CloneDisposable();
		}else
		{
			newEntry=m_teamEntry.p_CloneDisposable();
		}
		newEntry.m_root.p_SetParent(m_teamListHook.m_root);
		newEntry.p_SetPosition2(10.0f,m_entryYPos,true);
		m_entryYPos=m_entryYPos+(float)newEntry.m_root.p_Height();

		//set up Element data
		String[] tableStrings=entry.p_GetStringArray(num,0,18);
		
		newEntry.p_SetElementText(1,tableStrings[0]);
		newEntry.p_SetElementText(2,tableStrings[1]);
		newEntry.p_SetElementText(3,tableStrings[3]);
		newEntry.p_SetElementText(4,tableStrings[4]);
		newEntry.p_SetElementText(5,tableStrings[5]);
		newEntry.p_SetElementText(6,tableStrings[9]);

		//give the entry a ref unique to its row
		newEntry.m_root.m_ref=bb_gel.g_HashRef(bb_gel.g_UnHashRef(newEntry.m_root.m_ref)+String.valueOf(num));

		//highlight if player club
		
		if((entry.m_team.m_id==GameGlobals.g_player.m_clubid)||(entry.m_team.m_id==GameGlobals.g_player.m_nationid))
		{
			showRowHighlight(newEntry,true);
		}
		
		//set up position change
		if(entry.m_prevPosition >= 0)
		{
			// An m_prevPosition below 0 shows no arrow; otherwise a smaller number means a climb,
			// e.g. previous 5 shows PosUp at row 3, PosDown at row 7 and PosSame at row 5.
			if(num < entry.m_prevPosition)
			{
				newEntry.p_CreateDisposableSubGadget("PosUp",0,0).p_Show();
			}else if(num > entry.m_prevPosition)
			{
				newEntry.p_CreateDisposableSubGadget("PosDown",0,0).p_Show();
			}else
			{
				newEntry.p_CreateDisposableSubGadget("PosSame",0,0).p_Show();
			}
		}

		//setup click handler
		bb_std_lang.as(c_Message.class,newEntry.m_root.p_GetDoodad("TeamClick")).m_exps[1]=new c_EX_String().m_EX_String_new(String.valueOf(num));
		return 0;
	}

	/**
	 * Shows competition tid, with 0 meaning the player's club's actual league, in cup or league
	 * form; teamPoolNum picks the group, with -1 meaning the player's group. It also sets the
	 * match and menu tweaks, the combo head text and which round arrows work, then fills both the
	 * table and the gadget rows.
	 */
	public static int setUpLeagueTable(int tid,int teamPoolNum)
	{
		bb_various.g_Applog("SetUpLeagueTable:" + String.valueOf(tid));

		//tid is a competition id
		if(tid==0)
		{
			tid=GameGlobals.g_player.m_myclub.p_GetActualLeagueId();
		}
		m_competition=c_TCompetition.m_SelectById(tid);
		
		c_TweakValueString.m_Get("Match","LeagueName").m_value=m_competition.p_QueryName(18);
		// Format 0 maps to LeagueType 2 and format 1 to 1; any other format leaves the tweak as it
		// was.
		if(m_competition.m_format==0)
		{
			c_TweakValueFloat.m_Get("Menu","LeagueType").m_value=2;
		}else if(m_competition.m_format==1)
		{
			c_TweakValueFloat.m_Get("Menu","LeagueType").m_value=1;
		}
		m_tbl_Table.p_SetColumnHeading(1,bb_locale.g_GetLocaleText("Name"));

		m_groupno=0;
		// Only competitions with more than one group use teamPoolNum; the rest show group 0 under
		// the plain "Name" heading. E.g. m_groupno 1 gives the heading "Group 2".
		if(m_competition.m_groups > 1)
		{
			if(teamPoolNum==-1)
			{
				m_groupno=m_competition.p_GetPlayerGroupNum();
			}else
			{
				m_groupno=teamPoolNum;
			}
			m_tbl_Table.p_SetColumnHeading(1,bb_locale.g_GetLocaleText("Group") + " " + String.valueOf(m_groupno+1));
		}

		// Both arrows start dimmed and inactive; the branches below re-enable them, and the arrow
		// handlers ignore a press while alpha is below 1.
		m_btn_RoundPrev.p_SetAlph(0.5f,0.5f,0.5f);
		m_btn_RoundNext.p_SetAlph(0.5f,0.5f,0.5f);
		m_btn_RoundPrev.m_alive=0;
		m_btn_RoundNext.m_alive=0;

		if(m_competition!= null)
		{
			m_cmb_League.m_btnhead.p_SetText2(m_competition.p_QueryName(18),"",-1,-1,1.0f);
		}

		//is the given competition a cup? set up a fixtures table of some kind
		String selectGroup="";
		if(m_competition!= null)
		{
			// A cup (comptype 1) shows the fixtures table instead and returns early; each arrow
			// works only when the previous or next round lookup returns a different competition.
			if(m_competition.m_comptype==1)
			{
				//it's a cup
				m_tbl_Table.p_Hide();
				c_TweakValueFloat.m_Set("Menu","ShowLeagueButton",1);
				c_TScreen.m_SetActive("leaguefixtures","",false,false,false);
				c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_Show();
				c_TScreen_LeagueFixtures.m_SetUpFixturesTable(false,null,m_competition);
				if(m_competition.p_GetCupPreviousRound()!=m_competition)
				{	
					m_btn_RoundPrev.p_SetAlph(1.0f,1.0f,1.0f);
					m_btn_RoundPrev.m_alive=1;
				}
				if(m_competition.p_GetCupNextRound()!=m_competition)
				{
					m_btn_RoundNext.p_SetAlph(1.0f,1.0f,1.0f);
					m_btn_RoundNext.m_alive=1;
				}
		
				return 0;
			}
		}
		m_tbl_Table.p_Show();
		c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_Hide();
		// For leagues the arrows step between groups; e.g. with 3 groups, group 0 enables only
		// next, group 2 only previous and group 1 both.
		if(bb_std_lang.length(m_competition.m_teampool) > 0)
		{
			if(m_groupno>0)
			{
				m_btn_RoundPrev.p_SetAlph(1.0f,1.0f,1.0f);
				m_btn_RoundPrev.m_alive=1;
			}
			if(m_groupno<m_competition.m_groups-1)
			{
				m_btn_RoundNext.p_SetAlph(1.0f,1.0f,1.0f);
				m_btn_RoundNext.m_alive=1;
			}
		}
		m_tbl_Table.p_ClearItems();

		if(m_competition != null)
		{
			if(m_competition.m_teampool.length != 0)
			{
				int row = 1;
				// Comptypes 2 and 3 sort by key 16 and all others by key 4, before rows are
				// numbered.
				if(m_competition.m_comptype == 2)
				{
					m_competition.m_teampool[m_groupno].p_SortTableBy(16);
				}else if(m_competition.m_comptype == 3)
				{
					m_competition.m_teampool[m_groupno].p_SortTableBy(16);
				}else
				{
					m_competition.m_teampool[m_groupno].p_SortTableBy(4);
				}
				clearList();
				c_IDepEnumerator8 E=m_competition.m_teampool[m_groupno].m_pool.p_ObjectEnumerator();
				while(E.p_HasNext())
				{	
					c_TTableData clu=E.p_NextObject();
					// Rows count up from 1 in sorted order; the same number goes to the table item
					// and to addEntry, tying the gadget row, its ref and its click message to the
					// table row.
					m_tbl_Table.p_AddItem3(clu.p_GetStringArray(row, 0, 18), "", "");
					addEntry(clu,row);
					row++;
				}
				m_competition.p_PaintPromotionPlaces(m_tbl_Table);
				selectGroup="";
				if(m_competition.m_level == 0){
					selectGroup = GameGlobals.g_player.m_myclub.p_QueryName(18);
				}else if(m_competition.m_level == 1){
					selectGroup = GameGlobals.g_player.m_mynation.p_QueryName(18);
				}
				// Level 0 selects the player's club by name in column 1 and level 1 the player's
				// nation; other levels pass an empty string.
				m_tbl_Table.p_SelectItemByText(selectGroup,1);
			}
		}
	
		// Asks the table to show the item five rows above the selection, e.g. selection 8 asks for
		// item 3.
		m_tbl_Table.p_ShowItem(m_tbl_Table.m_selecteditem - 5, true);
		return 0;
	}

	/**
	 * Combo handler: empty text uses the combo's selected id, otherwise text must be a number, as
	 * Integer.parseInt throws NumberFormatException on anything else. Both paths pass -1, so the
	 * player's group is shown.
	 */
	public static int m_ComboLeague(String text)
	{
		if(text.length() == 0)
		{
			setUpLeagueTable(m_cmb_League.p_GetSelectedItemId(),-1);
		}else
		{
			setUpLeagueTable(Integer.parseInt(text.trim()),-1);
		}
		return 0;
	}

	/**
	 * Rebuilds the combo and the three league lists from every competition that has fixtures, adds
	 * a placeholder to each list left empty, then selects setToTId in the combo, or the player's
	 * actual league when it is 0 or less, and shows it through m_ComboLeague. On the fallback path
	 * "0" is passed on, so setUpLeagueTable looks the player's league up again.
	 */
	public static int resetCombo(int setToTId)
	{
		int tid;
		int leagueFormat;
		m_cmb_League.p_ClearItems();
		clearList();
		int leagueId=GameGlobals.g_player.m_myclub.m_leagueid;
		if(c_TScreen_SeasonReview.m_screen != null)
		{
			GameGlobals.g_player.m_myclub.p_GetActualLeagueId();
		}
		c_IDepEnumerator7 L=c_TCompetition.m_glist.p_ObjectEnumerator();
		while(L.p_HasNext())
		{
			c_TCompetition competition = L.p_NextObject();
			if(competition.m_lfixturelist.p_IsEmpty())
			{
				continue;
			}
			c_Image comboImage=null;
			boolean flagRelevant=false;
			// A level 1 competition counts if any fixture falls in the current year and either its
			// locale is 2 or the player's nation plays in that fixture; the search stops at the
			// first such fixture.
			if(competition.m_level == 1){
				comboImage=m_imgWorld;
				int d = GameGlobals.g_player.m_date.p_GetYear();
				c_IDepEnumerator6 fixtures = competition.m_lfixturelist.p_ObjectEnumerator();
				while (fixtures.p_HasNext()) {
					c_TFixture fixture = fixtures.p_NextObject();
					if ((d == (fixture.p_GetDate()).p_GetYear())
							&& ((competition.m_locale == 2)
									|| (fixture.p_GetHomeTeamId() == GameGlobals.g_player.m_nationid)
									|| (fixture.p_GetAwayTeamId() == GameGlobals.g_player.m_nationid))) {
						flagRelevant = true;
						break;
					}
				}
			}else if(competition.m_level == 0){
				// At level 0, locale 1 always counts with the gold shield; locale 0 counts for
				// comptypes 0 and 4, with the grey shield only for the club's m_leagueid and no
				// image otherwise, and for cups with the cup icon. Other locales and comptypes are
				// dropped.
				if(competition.m_locale==1)
				{
					comboImage=m_imgShieldGold;
					flagRelevant=true;
				}else if(competition.m_locale==0)
				{
					if((competition.m_comptype==0)||(competition.m_comptype==4))
					{
						if(competition.m_id==leagueId)
						{
							comboImage=m_imgShield;
						}
						flagRelevant=true;
					}else
					{
						if(competition.m_comptype==1)
						{
							comboImage=m_imgCup;
							flagRelevant=true;
						}
					}
				}	
			}
			boolean flagYourTeamInComp;
			// Level 0 entries go to list 1 when their format is 1, else list 0; every other level
			// goes to list 2. flagYourTeamInComp picks the player-league template in addLeague.
			if(flagRelevant){
				if(competition.m_level == 0){
					flagYourTeamInComp=competition.p_ContainsTeam(GameGlobals.g_player.m_myclub.m_id);
					leagueFormat=competition.m_format==1 ? 1 : 0;
				}else{
					flagYourTeamInComp=competition.p_ContainsTeam(GameGlobals.g_player.m_nationid);
					leagueFormat=2;
				}
				// A cup is listed only for its current round, or when it is a final with all
				// fixtures in place.
				if(competition.m_comptype==1)
				{
						if(competition.p_IsThisCurrentCupRound() != 0){
							m_cmb_League.p_AddItem4(competition.p_QueryName(18),"EEEEEE","FFFFFF",competition.m_id,comboImage);
							addLeague(competition.p_QueryName(18),competition.m_id,leagueFormat,flagYourTeamInComp,false);
						}else if(competition.p_IsCupFinal(true) != 0 && competition.p_AllFixturesPopulated() != 0)
						{
							m_cmb_League.p_AddItem4(competition.p_QueryName(18),"EEEEEE","FFFFFF",competition.m_id,comboImage);
							addLeague(competition.p_QueryName(18),competition.m_id,leagueFormat,flagYourTeamInComp,false);
						}
				}else if(competition.m_comptype==0){
					// A league needs all fixtures in place and m_yearForFixtures no later than
					// next year; e.g. in year N a league set for N+2 is left out.
					if((competition.p_AllFixturesPopulated() != 0)&&(competition.m_yearForFixtures <= GameGlobals.g_player.m_date.p_GetYear()+1))
					{
						m_cmb_League.p_AddItem4(competition.p_QueryName(18),"EEEEEE","FFFFFF",competition.m_id,comboImage);
						addLeague(competition.p_QueryName(18),competition.m_id,leagueFormat,flagYourTeamInComp,false);
					}
				}else if(competition.m_comptype==4){
					if(competition.p_AllFixturesPopulated() != 0)
					{
						m_cmb_League.p_AddItem4(competition.p_QueryName(18),"EEEEEE","FFFFFF",competition.m_id,comboImage);
						addLeague(competition.p_QueryName(18),competition.m_id,leagueFormat,flagYourTeamInComp,false);
					}
				}else if(competition.m_comptype==6){
					if(competition.p_AllFixturesPopulated() != 0)
					{
						addLeague(competition.p_QueryName(18),competition.m_id,leagueFormat,flagYourTeamInComp,false);
					}
				}
			}
		}
		// Each list that received no entry gets the no-leagues placeholder.
		if(m_leagueEntryYPos==0)
		{
			addLeague("",0,0,false,true);
		}
		if(m_intLeagueEntryYPos==0)
		{
			addLeague("",0,2,false,true);
		}
		if(m_t20LeagueEntryYPos==0)
		{
			addLeague("",0,1,false,true);
		}



		if(setToTId >0)
		{
			m_cmb_League.p_SelectItemById(setToTId);
		}else
		{
			tid=GameGlobals.g_player.m_myclub.p_GetActualLeagueId();
			setToTId=0;
			m_cmb_League.p_SelectItemById(tid);
		}
		m_ComboLeague(String.valueOf(setToTId));
		
		return 0;
	}

	/**
	 * Activates the screen, resets the ShowLeaguePlay and ShowLeagueBack tweaks and chooses the
	 * navigation buttons, then rebuilds everything through resetCombo(tid).
	 */
	public static int m_SetUpScreen(int tid,boolean playWithNoFixtures)
	{
		c_TScreen.m_SetActive("league","",false,false,false);
		m_btn_League.p_SetAlph(0.5f,1.0f,1.0f);
		m_btn_Fixtures.p_SetAlph(1.0f,1.0f,1.0f);
		m_btn_Home.p_Show();
		m_btn_Help.p_Show();
		m_btn_Continue.p_Hide();
		c_TweakValueFloat.m_Get("Menu","ShowLeaguePlay").m_value=0;
		c_TweakValueFloat.m_Get("Menu","ShowLeagueBack").m_value=0;
		
		GameGlobals.g_player.p_GetNextFixture(true);
		//Outside season review, show the continue button if flagged, otherwise the home button;
		//in season review or with no fixtures, the home button goes back
		if((c_TScreen_SeasonReview.m_screen == null) && !playWithNoFixtures){
			// Only this branch sets ShowLeaguePlay, with Continue standing in for both Home and
			// Help; in season review or with playWithNoFixtures, Home becomes a back button
			// instead.
			if(m_flagContinueButton){ // play next game!
				c_TweakValueFloat.m_Get("Menu","ShowLeaguePlay").m_value=1;
				m_btn_Continue.p_Show();
				m_btn_Home.p_Hide();
				m_btn_Help.p_Hide();
			}else{
				m_btn_Home.p_SetIcon(GameGlobals.g_imgHome,2,2,"FFFFFF",1.0f);
				m_btn_Home.p_SetText2(bb_locale.g_GetLocaleText("Home"),"",-1,-1,1.0f);
			}
		}else{ // seasonreview
			m_btn_Home.p_SetIcon(GameGlobals.g_imgArrowL,2,2,"FFFFFF",1.0f);
			m_btn_Home.p_SetText2(bb_locale.g_GetLocaleText("navigate_Back"),"",-1,-1,1.0f);
			c_TweakValueFloat.m_Get("Menu","ShowLeagueBack").m_value=1;
		}
		resetCombo(tid);
		return 0;
	}
	/**
	 * Clears m_flagContinueButton. For a player not retired with either no next fixture or season
	 * review open, it clears the headline fields and either returns to season review or plays on
	 * into next year; otherwise it opens the game menu.
	 */
	public static int m_ButtonHome(){
		bb_various.g_Applog("TScreen_League.ButtonHome");
		m_flagContinueButton=false;
		c_TFixture nextFixture = GameGlobals.g_player.p_GetNextFixture(true);
		if((GameGlobals.g_player.m_retired == 0) && ((nextFixture == null) || (c_TScreen_SeasonReview.m_screen != null))){
			GameGlobals.g_player.m_tempStarMan=0;
			GameGlobals.g_player.m_headline="";
			GameGlobals.g_player.m_headlineTwitter="";
			GameGlobals.g_player.m_headlineresult="";
			
			if(c_TScreen_SeasonReview.m_screen != null){
				c_TweakValueFloat.m_Set("Menu","CanSavePlayer",0);
				c_TScreen.m_SetActive("seasonreview","",false,false,false);
			}else{
				//advance the player to the next year
				c_TMyDate nextYear = c_TMyDate.m_Create(1, 1, GameGlobals.g_player.m_date.p_GetYear() + 1);
				// Plays forward to the date built from 1, 1 and the next year, then checks again
				// for a fixture.
				GameGlobals.g_player.p_PlayToDate(nextYear.m_sdate);
	
				nextFixture = GameGlobals.g_player.p_GetNextFixture(false);
				
				if (nextFixture == null) {
					c_TweakValueFloat.m_Set("Menu", "CanSavePlayer", 0);
					// Each save slot owns five load strings; club data goes to offset 2 and extra
					// club data to offset 4, e.g. slot 3 writes indices 17 and 19, after saving
					// has been switched off.
					int saveSlotplayer5 = c_GameEngine.m_saveslot * 5;
					c_GameEngine.m_loadstring[saveSlotplayer5 + 2] = GameGlobals.g_player.p_GetClubData();
					c_GameEngine.m_loadstring[saveSlotplayer5 + 4] = GameGlobals.g_player.p_GetAdditionalClubData();
				}
			}
		}else{
			c_TScreen_GameMenu.m_SetUpScreen(0,true);
		}
		return 0;
	}
	public static int m_ButtonBack(){ //SeasonReview
		//show season review screen
		c_TScreen.m_SetActive("seasonreview","",false,false,false);
		return 0;
	}
	
	@Override
	public final c_Instantiatable p__Pool() {		return m__pool;	}

	@Override
	public final c_Instantiatable p__Fact() {		return new c_TScreen_League().m_TScreen_League_new();	}

	/**
	 * Binds the duplicate's hooks and templates by gadget name. These fields are static, so the
	 * assignments set the shared fields the list methods read, replacing any earlier binding. The
	 * no-leagues template is disposable; the rest are durable.
	 */
	@Override
	public final c_Instantiatable p_Clone() {
		c_TScreen_League dup=bb_std_lang.as(c_TScreen_League.class,super.p_Clone());
		dup.m_teamListHook=c_GGadget.m_CreateDurable(dup,"TeamList",0,0);
		dup.m_leagueListHook=c_GGadget.m_CreateDurable(dup,"SeeLeaguesCombo",0,0);
		dup.m_t20LeagueListHook=c_GGadget.m_CreateDurable(dup,"SeeT20LeaguesCombo",0,0);
		dup.m_intLeagueListHook=c_GGadget.m_CreateDurable(dup,"SeeIntLeaguesCombo",0,0);
		dup.m_teamEntry=c_GTemplate.m_CreateDurable(dup,"TeamEntry",0,0);
		dup.m_leagueEntry=c_GTemplate.m_CreateDurable(dup,"LeagueTemplate",0,0);
		dup.m_playerLeagueEntry=c_GTemplate.m_CreateDurable(dup,"PlayerLeagueTemplate",0,0);
		dup.m_playerTeamEntry=c_GTemplate.m_CreateDurable(dup,"PlayerTeamEntry",0,0);
		dup.m_noLeaguesEntry=c_GTemplate.m_CreateDisposable(dup,"NoLeaguesTemplate",0,0);
		return dup;
	}

	/**
	 * Drops the references bound in p_Clone and forgets the highlighted row before the base class
	 * shelves.
	 */
	@Override
	public final int p_Shelve()
	{
		m_teamListHook=null;
		m_leagueListHook=null;
		m_t20LeagueListHook=null;
		m_intLeagueListHook=null;
		m_teamEntry=null;
		m_leagueEntry=null;
		m_playerTeamEntry=null;
		m_lastRowHighlighted=null;
		m_noLeaguesEntry=null;
		m_lastHighlighted=-1;
		super.p_Shelve();
		return 0;
	}
	/**
	 * Opens c_TScreen_ClubFixtures for a team from the visible table: the selected row, or row 1
	 * when nothing is selected. Clubs are found by short name with m_SelectByTla as fallback,
	 * nations by m_SelectByTla. When no team is found, or the level is neither 0 nor 1, the
	 * player's club is used.
	 */
	public static int m_ButtonFixtures()
	{
		 
		//if this is a cup, open up the fixtures screen, else just show the table we've already got on this screen

		String team = "";
		c_TBase_Team baseTeam = null;
		c_TClub club = null;
		if(m_tbl_Table.m_hidden != 0){
			//If it was a cup round
			m_cupflip = m_cupflip == false;
			// In cup view each press flips m_cupflip and reads columns 3 and 1 in turn, starting
			// with 3 because m_cupflip starts false.
			int col = m_cupflip ? 3 : 1;
			
			if(m_competition.m_level == 0){
				if(c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.m_selecteditem < 1){
				    // no row has been clicked, get text from item below
				    team = c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_GetTextByRow(1, col);
				    club = c_TClub.m_SelectByShortName(team); 
				    if(club == null)
				    {
				    	club = c_TClub.m_SelectByTla(team);
				    }
				}else{
				    club = c_TClub.m_SelectByShortName(c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_GetSelectedText(col));
				    if(club == null)
				    {
				    	club = c_TClub.m_SelectByTla(c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_GetSelectedText(col));
				    }
				}
				baseTeam = club;
			}else if(m_competition.m_level == 1){
				if(c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.m_selecteditem < 1){
				    team = c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_GetTextByRow(1, col);
					baseTeam = c_TNation.m_SelectByTla(team);
				}else{
					baseTeam = c_TNation.m_SelectByTla(c_TScreen_LeagueFixtures.m_tbl_FixturesLeague.p_GetSelectedText(col));
				}
			}
		}else{
			//Must have been viewing a league
			if(m_competition.m_level == 0){
				if(m_tbl_Table.m_selecteditem < 1){
				    // no row has been clicked, get text from item below
				    team = m_tbl_Table.p_GetTextByRow(1, 1);
				    club = c_TClub.m_SelectByShortName(team); 
				    if(club == null)
				    {
				    	club = c_TClub.m_SelectByTla(team);
				    }
				    baseTeam = club;
				}else{
				    team = m_tbl_Table.p_GetSelectedText(1);
				    club = c_TClub.m_SelectByShortName(team);
				    if(club == null)
				    {
				    	club = c_TClub.m_SelectByTla(team);
				    }
				    baseTeam = club;
				}
			}else if(m_competition.m_level == 1){
				if(m_tbl_Table.m_selecteditem < 1){
					baseTeam = c_TNation.m_SelectByTla(m_tbl_Table.p_GetTextByRow(1, 1));
				}else{
					baseTeam = c_TNation.m_SelectByTla(m_tbl_Table.p_GetSelectedText(1));
				}
			}

		}
		if(baseTeam!= null)
		{
			c_TScreen_ClubFixtures.m_SetUpScreen(baseTeam);
		}else{
			c_TScreen_ClubFixtures.m_SetUpScreen(GameGlobals.g_player.m_myclub);
		}
		return 0;
	}

	/**
	 * Ignored while dimmed. A cup steps to its previous round when that is another competition; a
	 * league redraws the same competition with the group below.
	 */
	public static int m_ButtonRoundPrev()
	{
		if(m_btn_RoundPrev.m_alph < 1.0f)
		{
			return 0;
		}
		if(m_competition.m_comptype == 1)
		{
			c_TCompetition tid = c_TScreen_League.m_competition.p_GetCupPreviousRound();
			if(tid != null)
			{
				if(tid != c_TScreen_League.m_competition)
				{
					setUpLeagueTable(tid.m_id,-1);
				}
			}
		}else
		{
			setUpLeagueTable(m_competition.m_id,m_groupno - 1);
		}
		return 0;
	}

	/**
	 * Mirror of m_ButtonRoundPrev, stepping to the next round or the group above.
	 */
	public static int m_ButtonRoundNext()
	{
		if(m_btn_RoundNext.m_alph < 1.0f)
		{
			return 0;
		}
		if(m_competition.m_comptype == 1)
		{
			c_TCompetition tid = c_TScreen_League.m_competition.p_GetCupNextRound();
			if(tid != null)
			{
				if(tid != c_TScreen_League.m_competition)
				{
					setUpLeagueTable(tid.m_id,-1);
				}
			}
		}else
		{
			setUpLeagueTable(m_competition.m_id,m_groupno + 1);
		}
		return 0;
	}

	/**
	 * Highlights gadget row num and removes the highlight from the previous row, unless num is
	 * already highlighted; an m_lastHighlighted below 0 always passes. The row is found as
	 * "TeamEntry" plus num, matching the ref addEntry builds.
	 */
	public static int selectTeam(int num)
	{
		if((m_lastHighlighted != num)||(m_lastHighlighted < 0))
		{
			String st="TeamEntry" + String.valueOf(num);
			bb_std_lang.print("Find: " + st);
			c_GGadget flashCursor=m_teamListHook.p_CreateDurableSubGadget("TeamEntry"+String.valueOf(num),0,0);
			showRowHighlight(m_lastRowHighlighted,false);
			showRowHighlight(flashCursor,true);

			m_lastRowHighlighted=flashCursor;
			m_lastHighlighted=num;
		}
		return 0;
	}

	/**
	 * Takes a row number as text, such as the one addEntry puts in the click message, parses it
	 * with Integer.parseInt and copies it into the table selection so m_ButtonFixtures opens the
	 * same team.
	 */
	public static int m_SelectTeam2(String text)
	{
		int num=Integer.parseInt(text.trim());
		m_tbl_Table.m_selecteditem = num;
		selectTeam(num);
		return 0;
	}

	/**
	 * Resets the "SeeLeaguesScroll" position and velocity to 0 and stores formatNum as
	 * "LeagueComboType".
	 */
	public static int m_ChangeLeagueFormat(int formatNum)
	{
		c_TweakValueFloat.m_Set("Combo","SeeLeaguesScroll",0);
		c_TweakValueFloat.m_Set("Combo","SeeLeaguesScrollVel",0);
		c_TweakValueFloat.m_Set("Menu","LeagueComboType",formatNum);
		return 0;
	}
}
