package uk.seltedor.newstarcricket;

class LeagueScreen extends BaseScreen{
	public final LeagueScreen init()
	{ super.init(); return this; }

	static LeagueScreen pool;
	static Screen screen;
	static TButton btnHome;
	static TButton btnLeague;
	static TButton btnFixtures;
	static TButton btnHelp;
	static Panel panTitle;
	static Combo cmbLeague;
	static Table tblTable;
	static TButton btnRoundPrev, btnRoundNext;
	static Panel panNav;
	static TButton btnContinue;
	static Gadget teamListHook;
	static Image imgWorld;
	static Image imgShield;
	static Image imgShieldGold;
	static Image imgCup;
	static Gadget leagueListHook;
	static Gadget t20LeagueListHook;
	static Gadget intLeagueListHook;
	static float leagueEntryYPos;
	static float t20LeagueEntryYPos;
	static float intLeagueEntryYPos;
	
	static Gadget teamEntry;
	static Gadget playerTeamEntry;
	static Gadget leagueEntry;
	static Gadget playerLeagueEntry;
	static Gadget noLeaguesEntry;
	static float entryYPos;
	static Gadget lastRowHighlighted;
	static int lastHighlighted;
	static boolean flagContinueButton;
	static boolean cupFlip;
	static Competition competition;
	static int groupNo;
	public static int createScreen(){
		if(screen!=null)
		{
			return 0;
		}

		screen=Screen.createScreen("league","",false);
		
		//load images
		imgWorld=Various.loadMyImage2("Images/Icons/World.png",1,1,false);
		imgShield=Various.loadMyImage2("Images/Icons/ShieldGrey.png",1,1,false);
		imgShieldGold=Various.loadMyImage2("Images/Icons/Shield.png",1,1,false);
		imgCup=Various.loadMyImage2("Images/Icons/Cup32.png",1,1,false);

		//------------------------------------
		//Title
		//------------------------------------
		panTitle=Panel.createPanel("league.pan_title","",0,0,640,160,Sigui.ccolPanel,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
		screen.addGadget(panTitle);
		cmbLeague=Combo.createCombo("league.cmb_League","",16,16,536,128,1,2,"FFFFFF","FFFFFF",1.0f,"",0);
		panTitle.addChild(cmbLeague,false);
		btnRoundPrev=TButton.createButton("league.btn_RoundPrev","",568,16,56,56,1,0,Sigui.ccolButton,"FFFFFF",Various.loadMyImage2("Images/Icons/ArrowU28.png",1,Image.defaultFlags,false),"",1.0f,1,"",null,false,0);
		panTitle.addChild(btnRoundPrev,false);
		btnRoundNext=TButton.createButton("league.btn_RoundNext","",568,88,56,56,1,0,Sigui.ccolButton,"FFFFFF",Various.loadMyImage2("Images/Icons/ArrowD28g.png",1,Image.defaultFlags,false),"",1.0f,1,"",null,false,0);
		panTitle.addChild(btnRoundNext,false);

		//------------------------------------
		//Table Panel
		//------------------------------------
		Panel panMain=Panel.createPanel("league.pan_1","",0,160,640,640,Sigui.ccolPanel,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
		screen.addGadget(panMain);

		tblTable=Table.createTable("league.tbl_table",0,160,640,64,1,"00FF00",1.0f,1,null,0,1);
		tblTable.addColumn(58,Locale.getLocaleText("tla_Position"),"FFFFFF",Sigui.ccolTable1,1);
		tblTable.addColumn(166,Locale.getLocaleText("Name"),"FFFFFF",Sigui.ccolTable2,0);
		tblTable.addColumn(58,Locale.getLocaleText("tla_Played"),"FFFFFF",Sigui.ccolTable1,1);
		tblTable.addColumn(50,Locale.getLocaleText("sla_Won"),"FFFFFF",Sigui.ccolTable2,1);
		tblTable.addColumn(50,Locale.getLocaleText("sla_Drawn"),"FFFFFF",Sigui.ccolTable1,1);
		tblTable.addColumn(50,Locale.getLocaleText("sla_Lost"),"FFFFFF",Sigui.ccolTable2,1);
		tblTable.addColumn(50,Locale.getLocaleText("sla_GoalsFor"),"FFFFFF",Sigui.ccolTable1,1);
		tblTable.addColumn(50,Locale.getLocaleText("sla_GoalsAgainst"),"FFFFFF",Sigui.ccolTable2,1);
		tblTable.addColumn(50,Locale.getLocaleText("tla_GoalDifference"),"FFFFFF",Sigui.ccolTable1,1);
		tblTable.addColumn(58,Locale.getLocaleText("tla_Points"),"FFFFFF",Sigui.ccolTable2,1);
		screen.addGadget(tblTable);

		//------------------------------------
		//Navigation Panel
		//------------------------------------
		panNav=Panel.createPanel("league.pan_Nav","",0,800,640,160,Sigui.ccolPanel,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
		screen.addGadget(panNav);

		btnHome=TButton.createButton("league.btn_Home",Locale.getLocaleText("Home"),16,816,128,128,1,0,Sigui.ccolButton,"FFFFFF",GameGlobals.imgHome,"",1.0f,1,"",null,true,0);

		btnLeague=TButton.createButton("league.btn_League",Locale.getLocaleText("League"),160,816,128,128,1,0,Sigui.ccolButton,"FFFFFF",GameGlobals.imgTrophy,"",1.0f,1,"",null,false,0);
		
		btnFixtures=TButton.createButton("league.btn_Fixtures",Locale.getLocaleText("Fixtures"),304,816,128,128,1,0,Sigui.ccolButton,"FFFFFF",Various.loadMyImage2("Images/Icons/Fixtures.png",1,Image.defaultFlags,false),"",1.0f,1,"",null,false,0);

		btnHelp=TButton.createButton("league.btn_Help",Locale.getLocaleText("Help"),448,816,176,128,1,0,Sigui.ccolButton,"FFFFFF",GameGlobals.imgHelp,"",1.0f,1,"",null,false,0);

		btnContinue=TButton.createButton("league.btn_Continue",Locale.getLocaleText("Continue"),448,816,176,128,1,0,Sigui.ccolButton,"FFFFFF",GameGlobals.imgArrowR,"",1.0f,1,"",null,false,0);

		panNav.addChild(btnHome,false);
		panNav.addChild(btnLeague,false);
		panNav.addChild(btnFixtures,false);
		panNav.addChild(btnHelp,false);
		panNav.addChild(btnContinue,false);

		screen.addGadget(LeagueFixturesScreen.tblFixturesLeague);

		screen.addHelp("league.cmb_League",Locale.getLocaleText("CHELPMOBILE_LEAGUES"),0);

		screen.addHelp("league.btn_Fixtures",Locale.getLocaleText("CHELPMOBILE_FIXTURES"),0);

		return 0;
	}

	public static int clearList()
	{		
		entryYPos=52.0f;
		leagueEntryYPos=0.0f;
		t20LeagueEntryYPos=0.0f;
		intLeagueEntryYPos=0.0f;
		teamListHook.graphicalElements.getElement(0).clearChildren();
		return 0;
	}

	public static int addLeague(String leagueName,int leagueId,int leagueFormat,boolean flagPlayerLeague,boolean flagNoLeagues)
	{
		Gadget newEntry;

		if(flagNoLeagues)
		{
			newEntry=noLeaguesEntry.cloneDisposable();
		}else if(flagPlayerLeague)
		{
			newEntry=playerLeagueEntry.cloneDisposable();
		}else
		{
			newEntry=leagueEntry.cloneDisposable();
		}

		// Each format keeps its own running Y offset, so entries stack without gaps within their
		// list. Any leagueFormat other than 0, 1 or 2 leaves the entry unparented and
		// unpositioned.
		if(leagueFormat==0)
		{
			newEntry.root.setParent(leagueListHook.root);
			newEntry.setPosition(10.0f,leagueEntryYPos,true);
			leagueEntryYPos=leagueEntryYPos+(float)newEntry.root.height();
		}else if(leagueFormat==2)
		{
			newEntry.root.setParent(intLeagueListHook.root);
			newEntry.setPosition(10.0f,intLeagueEntryYPos,true);
			intLeagueEntryYPos=intLeagueEntryYPos+(float)newEntry.root.height();
		}else if(leagueFormat==1)
		{
			newEntry.root.setParent(t20LeagueListHook.root);
			newEntry.setPosition(10.0f,t20LeagueEntryYPos,true);
			t20LeagueEntryYPos=t20LeagueEntryYPos+(float)newEntry.root.height();
		}

		// The placeholder entry carries no text and no click doodad, so it is skipped here.
		if(!flagNoLeagues)
		{
			newEntry.setElementText(1,leagueName);
			if(flagPlayerLeague)
			{
				// The league id is passed as a string so the click handler can hand it back later,
				// for example to comboLeague, which parses it with Integer.parseInt.
				bb_std_lang.as(Click.class,newEntry.root.getDoodad("PlayerLeagueClick")).setParam(String.valueOf(leagueId));
			}else
			{
				bb_std_lang.as(Click.class,newEntry.root.getDoodad("LeagueClick")).setParam(String.valueOf(leagueId));
			}
		}

		return 0;
	}

	public static int showRowHighlight(Gadget row,boolean highlightState)
	{
		InstantiatableNode GETechild;

		if((row!=null)&&(row.graphicalElements.count()>0)){
			GETechild=row.createDisposableSubGadget("Texts",0,0).root.child;
			//the children form a ring, so stop on returning to the first one
			InstantiatableNode firstChild=GETechild;
			// Without the firstChild check this loop would never end, because the last sibling
			// links back to the first.
			while(GETechild!=null)
			{
				((GraphicElement)GETechild).setColour("FFFFFFFF");
				GETechild=GETechild.rightSibling;
				if(GETechild==firstChild){
					break;
				}
			}
			Gadget flashCursor=row.createDisposableSubGadget("Highlight",0,0);
			for(int i=0;i<=(flashCursor.graphicalElements.count()-1);++i)
			{
				// setElementHidden takes 0 to show and 1 to hide, so the boolean is inverted here.
				flashCursor.setElementHidden(i,highlightState ? 0 : 1);
			}
			bb_std_lang.print("------- set colours");
		}else
		{
			bb_std_lang.print("Row doesn't exist or is player row");
		}
		return 0;
	}

	public static int addEntry(TableData entry,int num)
	{
		Gadget newEntry;
		if((entry.team.id==GameGlobals.player.clubId)||(entry.team.id==GameGlobals.player.nationId))
		{
			newEntry=playerTeamEntry.cloneDisposable();
		}else
		{
			newEntry=teamEntry.cloneDisposable();
		}
		// Rows stack downward from entryYPos, which clearList resets to 52, so the first row sits
		// at 52 and each later row sits one row height lower.
		newEntry.root.setParent(teamListHook.root);
		newEntry.setPosition(10.0f,entryYPos,true);
		entryYPos=entryYPos+(float)newEntry.root.height();

		//set up Element data
		String[] tableStrings=entry.getStringArray(num,0,18);
		
		// Only the fields at indices 0, 1, 3, 4, 5 and 9 of the 18-string row are shown, so the
		// element numbers 1 to 6 do not match the array indices.
		newEntry.setElementText(1,tableStrings[0]);
		newEntry.setElementText(2,tableStrings[1]);
		newEntry.setElementText(3,tableStrings[3]);
		newEntry.setElementText(4,tableStrings[4]);
		newEntry.setElementText(5,tableStrings[5]);
		newEntry.setElementText(6,tableStrings[9]);

		//give the entry a ref unique to its row
		newEntry.root.ref=Gel.hashRef(Gel.unHashRef(newEntry.root.ref)+String.valueOf(num));

		//highlight if player club
		
		if((entry.team.id==GameGlobals.player.clubId)||(entry.team.id==GameGlobals.player.nationId))
		{
			showRowHighlight(newEntry,true);
		}
		
		//set up position change
		if(entry.prevPosition >= 0)
		{
			if(num < entry.prevPosition)
			{
				newEntry.createDisposableSubGadget("PosUp",0,0).show();
			}else if(num > entry.prevPosition)
			{
				newEntry.createDisposableSubGadget("PosDown",0,0).show();
			}else
			{
				newEntry.createDisposableSubGadget("PosSame",0,0).show();
			}
		}

		//setup click handler
		bb_std_lang.as(Click.class,newEntry.root.getDoodad("TeamClick")).setParam(String.valueOf(num));
		return 0;
	}

	public static int setUpLeagueTable(int tid,int teamPoolNum)
	{
		Various.applog("SetUpLeagueTable:" + String.valueOf(tid));

		//tid is a competition id
		if(tid==0)
		{
			tid=GameGlobals.player.myClub.getActualLeagueId();
		}
		// competition is dereferenced on the next line, so the later null checks in this method
		// never reach their false branch for a bad tid.
		competition=Competition.selectById(tid);
		
		TweakValueString.get("Match","LeagueName").value=competition.queryName(18);
		if(competition.format==0)
		{
			TweakValueFloat.get("Menu","LeagueType").value=2;
		}else if(competition.format==1)
		{
			TweakValueFloat.get("Menu","LeagueType").value=1;
		}
		tblTable.setColumnHeading(1,Locale.getLocaleText("Name"));

		groupNo=0;
		if(competition.groups > 1)
		{
			if(teamPoolNum==-1)
			{
				groupNo=competition.getPlayerGroupNum();
			}else
			{
				groupNo=teamPoolNum;
			}
			// Groups are stored from 0 but shown from 1, so groupNo 0 is titled "Group 1".
			tblTable.setColumnHeading(1,Locale.getLocaleText("Group") + " " + String.valueOf(groupNo+1));
		}

		// Both round buttons start greyed and disabled, and each one is enabled only when there is
		// somewhere to move. buttonRoundPrev and buttonRoundNext test alpha rather than alive.
		btnRoundPrev.setAlpha(0.5f,0.5f,0.5f);
		btnRoundNext.setAlpha(0.5f,0.5f,0.5f);
		btnRoundPrev.alive=0;
		btnRoundNext.alive=0;

		if(competition!= null)
		{
			cmbLeague.btnHead.setText(competition.queryName(18),"",-1,-1,1.0f);
		}

		//is the given competition a cup? set up a fixtures table of some kind
		String selectGroup="";
		if(competition!= null)
		{
			// Cups are shown through the fixtures table instead of the league table, and the
			// method returns early so the league-table code below does not run.
			if(competition.compType==1)
			{
				//it's a cup
				tblTable.hide();
				TweakValueFloat.set("Menu","ShowLeagueButton",1);
				Screen.setActive("leaguefixtures","",false,false,false);
				LeagueFixturesScreen.tblFixturesLeague.show();
				LeagueFixturesScreen.setUpFixturesTable(false,null,competition);
				if(competition.getCupPreviousRound()!=competition)
				{	
					btnRoundPrev.setAlpha(1.0f,1.0f,1.0f);
					btnRoundPrev.alive=1;
				}
				if(competition.getCupNextRound()!=competition)
				{
					btnRoundNext.setAlpha(1.0f,1.0f,1.0f);
					btnRoundNext.alive=1;
				}
		
				return 0;
			}
		}
		tblTable.show();
		LeagueFixturesScreen.tblFixturesLeague.hide();
		// Group buttons step through teamPool indices 0 to groups-1. For example, with 4 groups
		// and groupNo 3, only Prev is enabled.
		if(bb_std_lang.length(competition.teamPool) > 0)
		{
			if(groupNo>0)
			{
				btnRoundPrev.setAlpha(1.0f,1.0f,1.0f);
				btnRoundPrev.alive=1;
			}
			if(groupNo<competition.groups-1)
			{
				btnRoundNext.setAlpha(1.0f,1.0f,1.0f);
				btnRoundNext.alive=1;
			}
		}
		tblTable.clearItems();

		if(competition != null)
		{
			if(competition.teamPool.length != 0)
			{
				int row = 1;
				// compType 2 and 3 sort on column 16, and every other type sorts on column 4.
				if(competition.compType == 2)
				{
					competition.teamPool[groupNo].sortTableBy(16);
				}else if(competition.compType == 3)
				{
					competition.teamPool[groupNo].sortTableBy(16);
				}else
				{
					competition.teamPool[groupNo].sortTableBy(4);
				}
				// The gadget list is rebuilt alongside the table, and both are filled in the same
				// order, so row numbers match between them.
				clearList();
				Enumerator E=competition.teamPool[groupNo].pool.objectEnumerator();
				while(E.hasNext())
				{	
					TableData clu=E.nextObject();
					tblTable.addItem(clu.getStringArray(row, 0, 18), "", "");
					addEntry(clu,row);
					row++;
				}
				competition.paintPromotionPlaces(tblTable);
				selectGroup="";
				// Level 0 competitions select the player's club row, and level 1 competitions
				// select the nation row. Any other level selects by an empty string.
				if(competition.level == 0){
					selectGroup = GameGlobals.player.myClub.queryName(18);
				}else if(competition.level == 1){
					selectGroup = GameGlobals.player.myNation.queryName(18);
				}
				tblTable.selectItemByText(selectGroup,1);
			}
		}
	
		// This scrolls so the selected row sits about five rows below the top. With no selection,
		// the index passed can be negative.
		tblTable.showItem(tblTable.selectedItem - 5, true);
		return 0;
	}

	public static int comboLeague(String text)
	{
		// An empty string falls back to the combo's current selection. Any other text must be an
		// integer id and can be padded with spaces.
		if(text.length() == 0)
		{
			setUpLeagueTable(cmbLeague.getSelectedItemId(),-1);
		}else
		{
			setUpLeagueTable(Integer.parseInt(text.trim()),-1);
		}
		return 0;
	}

	public static int resetCombo(int setToTId)
	{
		int tid;
		int leagueFormat;
		cmbLeague.clearItems();
		clearList();
		int leagueId=GameGlobals.player.myClub.leagueId;
		if(SeasonReviewScreen.screen != null)
		{
			GameGlobals.player.myClub.getActualLeagueId();
		}
		CompetitionEnumerator L=Competition.competitionList.objectEnumerator();
		while(L.hasNext())
		{
			Competition competition = L.nextObject();
			if(competition.fixtureList.isEmpty())
			{
				continue;
			}
			Image comboImage=null;
			boolean flagRelevant=false;
			// An international competition counts only if it has a fixture in the current year,
			// and either its locale is 2 or the player's nation plays in that fixture.
			if(competition.level == 1){
				comboImage=imgWorld;
				int d = GameGlobals.player.date.getYear();
				FixtureEnumerator fixtures = competition.fixtureList.objectEnumerator();
				while (fixtures.hasNext()) {
					Fixture fixture = fixtures.nextObject();
					if ((d == (fixture.getDate()).getYear())
							&& ((competition.locale == 2)
									|| (fixture.getHomeTeamId() == GameGlobals.player.nationId)
									|| (fixture.getAwayTeamId() == GameGlobals.player.nationId))) {
						flagRelevant = true;
						break;
					}
				}
			}else if(competition.level == 0){
				if(competition.locale==1)
				{
					comboImage=imgShieldGold;
					flagRelevant=true;
				}else if(competition.locale==0)
				{
					// Domestic leagues are always listed, but only the player's own league gets
					// the shield icon. Other leagues get no image.
					if((competition.compType==0)||(competition.compType==4))
					{
						if(competition.id==leagueId)
						{
							comboImage=imgShield;
						}
						flagRelevant=true;
					}else
					{
						if(competition.compType==1)
						{
							comboImage=imgCup;
							flagRelevant=true;
						}
					}
				}	
			}
			boolean flagYourTeamInComp;
			if(flagRelevant){
				if(competition.level == 0){
					flagYourTeamInComp=competition.containsTeam(GameGlobals.player.myClub.id);
					leagueFormat=competition.format==1 ? 1 : 0;
				}else{
					flagYourTeamInComp=competition.containsTeam(GameGlobals.player.nationId);
					leagueFormat=2;
				}
				// A cup appears only for its current round, or for a final whose fixtures are all
				// filled in. This keeps past and future rounds out of the lists.
				if(competition.compType==1)
				{
						if(competition.isThisCurrentCupRound() != 0){
							cmbLeague.addItem(competition.queryName(18),"EEEEEE","FFFFFF",competition.id,comboImage);
							addLeague(competition.queryName(18),competition.id,leagueFormat,flagYourTeamInComp,false);
						}else if(competition.isCupFinal(true) != 0 && competition.allFixturesPopulated() != 0)
						{
							cmbLeague.addItem(competition.queryName(18),"EEEEEE","FFFFFF",competition.id,comboImage);
							addLeague(competition.queryName(18),competition.id,leagueFormat,flagYourTeamInComp,false);
						}
				}else if(competition.compType==0){
					// A league is listed only when its fixtures are generated and its fixture year
					// is no later than next year.
					if((competition.allFixturesPopulated() != 0)&&(competition.yearForFixtures <= GameGlobals.player.date.getYear()+1))
					{
						cmbLeague.addItem(competition.queryName(18),"EEEEEE","FFFFFF",competition.id,comboImage);
						addLeague(competition.queryName(18),competition.id,leagueFormat,flagYourTeamInComp,false);
					}
				}else if(competition.compType==4){
					if(competition.allFixturesPopulated() != 0)
					{
						cmbLeague.addItem(competition.queryName(18),"EEEEEE","FFFFFF",competition.id,comboImage);
						addLeague(competition.queryName(18),competition.id,leagueFormat,flagYourTeamInComp,false);
					}
				}else if(competition.compType==6){
					if(competition.allFixturesPopulated() != 0)
					{
						addLeague(competition.queryName(18),competition.id,leagueFormat,flagYourTeamInComp,false);
					}
				}
			}
		}
		// An offset still at 0 means that format received no entries, so a placeholder is added to
		// keep its list from being blank.
		if(leagueEntryYPos==0)
		{
			addLeague("",0,0,false,true);
		}
		if(intLeagueEntryYPos==0)
		{
			addLeague("",0,2,false,true);
		}
		if(t20LeagueEntryYPos==0)
		{
			addLeague("",0,1,false,true);
		}



		if(setToTId >0)
		{
			cmbLeague.selectItemById(setToTId);
		}else
		{
			tid=GameGlobals.player.myClub.getActualLeagueId();
			// Passing "0" to comboLeague makes setUpLeagueTable resolve the player's actual league
			// itself.
			setToTId=0;
			cmbLeague.selectItemById(tid);
		}
		comboLeague(String.valueOf(setToTId));
		
		return 0;
	}

	public static int setUpScreen(int tid,boolean playWithNoFixtures)
	{
		Screen.setActive("league","",false,false,false);
		btnLeague.setAlpha(0.5f,1.0f,1.0f);
		btnFixtures.setAlpha(1.0f,1.0f,1.0f);
		btnHome.show();
		btnHelp.show();
		btnContinue.hide();
		TweakValueFloat.get("Menu","ShowLeaguePlay").value=0;
		TweakValueFloat.get("Menu","ShowLeagueBack").value=0;
		
		// getNextFixture is called here before the branch below uses the screen state.
		GameGlobals.player.getNextFixture(true);
		//Outside season review, show the continue button if flagged, otherwise the home button;
		//in season review or with no fixtures, the home button goes back
		if((SeasonReviewScreen.screen == null) && !playWithNoFixtures){
			if(flagContinueButton){ // play next game!
				TweakValueFloat.get("Menu","ShowLeaguePlay").value=1;
				btnContinue.show();
				btnHome.hide();
				btnHelp.hide();
			}else{
				btnHome.setIcon(GameGlobals.imgHome,2,2,"FFFFFF",1.0f);
				btnHome.setText(Locale.getLocaleText("Home"),"",-1,-1,1.0f);
			}
		}else{ // seasonreview
			btnHome.setIcon(GameGlobals.imgArrowL,2,2,"FFFFFF",1.0f);
			btnHome.setText(Locale.getLocaleText("navigate_Back"),"",-1,-1,1.0f);
			TweakValueFloat.get("Menu","ShowLeagueBack").value=1;
		}
		resetCombo(tid);
		return 0;
	}
	public static int buttonHome(){
		Various.applog("TScreen_League.ButtonHome");
		flagContinueButton=false;
		Fixture nextFixture = GameGlobals.player.getNextFixture(true);
		if((GameGlobals.player.retired == 0) && ((nextFixture == null) || (SeasonReviewScreen.screen != null))){
			GameGlobals.player.tempStarMan=0;
			GameGlobals.player.headline="";
			GameGlobals.player.headlineTwitter="";
			GameGlobals.player.headlineResult="";
			
			if(SeasonReviewScreen.screen != null){
				TweakValueFloat.set("Menu","CanSavePlayer",0);
				Screen.setActive("seasonreview","",false,false,false);
			}else{
				//advance the player to the next year
				MyDate nextYear = MyDate.create(1, 1, GameGlobals.player.date.getYear() + 1);
				GameGlobals.player.playToDate(nextYear.sdate);
	
				nextFixture = GameGlobals.player.getNextFixture(false);
				
				if (nextFixture == null) {
					TweakValueFloat.set("Menu", "CanSavePlayer", 0);
					// Each save slot uses five strings. Offsets 2 and 4 hold the club data and the
					// additional club data, so slot 1 uses indices 7 and 9.
					int saveSlotplayer5 = GameEngine.saveSlot * 5;
					GameEngine.loadString[saveSlotplayer5 + 2] = GameGlobals.player.getClubData();
					GameEngine.loadString[saveSlotplayer5 + 4] = GameGlobals.player.getAdditionalClubData();
				}
			}
		}else{
			GameMenuScreen.setUpScreen(0,true);
		}
		return 0;
	}
	public static int buttonBack(){ //SeasonReview
		//show season review screen
		Screen.setActive("seasonreview","",false,false,false);
		return 0;
	}
	
	@Override
	public final Instantiatable pool() {		return pool;	}

	@Override
	public final Instantiatable fact() {		return new LeagueScreen().init();	}

	@Override
	public final Instantiatable copy() {
		// Each copy re-binds the named list hooks and entry templates from its own layout. shelve
		// clears them all again, so they must be re-bound before the list methods run.
		LeagueScreen dup=bb_std_lang.as(LeagueScreen.class,super.copy());
		dup.teamListHook=Gadget.createDurable(dup,"TeamList",0,0);
		dup.leagueListHook=Gadget.createDurable(dup,"SeeLeaguesCombo",0,0);
		dup.t20LeagueListHook=Gadget.createDurable(dup,"SeeT20LeaguesCombo",0,0);
		dup.intLeagueListHook=Gadget.createDurable(dup,"SeeIntLeaguesCombo",0,0);
		dup.teamEntry=Template.createDurable(dup,"TeamEntry",0,0);
		dup.leagueEntry=Template.createDurable(dup,"LeagueTemplate",0,0);
		dup.playerLeagueEntry=Template.createDurable(dup,"PlayerLeagueTemplate",0,0);
		dup.playerTeamEntry=Template.createDurable(dup,"PlayerTeamEntry",0,0);
		dup.noLeaguesEntry=Template.createDisposable(dup,"NoLeaguesTemplate",0,0);
		return dup;
	}

	@Override
	public final int shelve()
	{
		teamListHook=null;
		leagueListHook=null;
		t20LeagueListHook=null;
		intLeagueListHook=null;
		teamEntry=null;
		leagueEntry=null;
		playerTeamEntry=null;
		lastRowHighlighted=null;
		noLeaguesEntry=null;
		lastHighlighted=-1;
		super.shelve();
		return 0;
	}
	public static int buttonFixtures()
	{
		 
		//if this is a cup, open up the fixtures screen, else just show the table we've already got on this screen

		String team = "";
		BaseTeam baseTeam = null;
		Club club = null;
		if(tblTable.hidden != 0){
			//If it was a cup round
			cupFlip = cupFlip == false;
			int row = cupFlip ? 3 : 1;
			
			if(competition.level == 0){
				// A team is looked up by short name first and by three-letter abbreviation second.
				// If nothing matches, the player's club is used.
				if(LeagueFixturesScreen.tblFixturesLeague.selectedItem < 1){
				    // no row has been clicked, get text from item below
				    team = tblTable.getTextByRow(1, row);
				    club = Club.selectByShortName(team); 
				    if(club == null)
				    {
				    	club = Club.selectByTla(team);
				    }
				}else{
				    club = Club.selectByShortName(tblTable.getSelectedText(1));
				    if(club == null)
				    {
				    	club = Club.selectByTla(String.valueOf(row));
				    }
				}
				baseTeam = (BaseTeam) club;
			}else if(competition.level == 1){
				if(LeagueFixturesScreen.tblFixturesLeague.selectedItem < 1){
				    team = LeagueFixturesScreen.tblFixturesLeague.getTextByRow(1, row);
					baseTeam = (BaseTeam) Nation.selectByTla(team);
				}else{
					baseTeam = (BaseTeam) Nation.selectByTla(LeagueFixturesScreen.tblFixturesLeague.getSelectedText(row));
				}
			}
		}else{
			//Must have been viewing a league
			if(competition.level == 0){
				if(tblTable.selectedItem < 1){
				    // no row has been clicked, get text from item below
				    team = tblTable.getTextByRow(1, 1);
				    club = Club.selectByShortName(team); 
				    if(club == null)
				    {
				    	club = Club.selectByTla(team);
				    }
				    baseTeam = (BaseTeam) club;
				}else{
				    team = tblTable.getSelectedText(1);
				    club = Club.selectByShortName(team);
				    if(club == null)
				    {
				    	club = Club.selectByTla(team);
				    }
				    baseTeam = (BaseTeam) club;
				}
			}else if(competition.level == 1){
				if(tblTable.selectedItem < 1){
					baseTeam = (BaseTeam) Nation.selectByTla(tblTable.getTextByRow(1, 1));
				}else{
					baseTeam = (BaseTeam) Nation.selectByTla(tblTable.getSelectedText(1));
				}
			}

		}
		if(baseTeam!= null)
		{
			ClubFixturesScreen.setUpScreen(baseTeam);
		}else{
			ClubFixturesScreen.setUpScreen(GameGlobals.player.myClub);
		}
		return 0;
	}

	public static int buttonRoundPrev()
	{
		// A greyed button, one with alpha below 1, is treated as disabled, matching what
		// setUpLeagueTable sets.
		if(btnRoundPrev.alpha < 1.0f)
		{
			return 0;
		}
		if(competition.compType == 1)
		{
			Competition tid = LeagueScreen.competition.getCupPreviousRound();
			if(tid != null)
			{
				// A round that links back to itself has no neighbour, so nothing is reloaded.
				if(tid != LeagueScreen.competition)
				{
					setUpLeagueTable(tid.id,-1);
				}
			}
		}else
		{
			setUpLeagueTable(competition.id,groupNo - 1);
		}
		return 0;
	}

	public static int buttonRoundNext()
	{
		if(btnRoundNext.alpha < 1.0f)
		{
			return 0;
		}
		if(competition.compType == 1)
		{
			Competition tid = LeagueScreen.competition.getCupNextRound();
			if(tid != null)
			{
				if(tid != LeagueScreen.competition)
				{
					setUpLeagueTable(tid.id,-1);
				}
			}
		}else
		{
			setUpLeagueTable(competition.id,groupNo + 1);
		}
		return 0;
	}

	public static int selectTeam(int num)
	{
		// Re-selecting the row that is already highlighted does nothing. The first selection has
		// lastHighlighted at -1 from shelve.
		if((lastHighlighted != num)||(lastHighlighted < 0))
		{
			String st="TeamEntry" + String.valueOf(num);
			bb_std_lang.print("Find: " + st);
			// This finds the row by the ref built in addEntry, "TeamEntry" followed by num.
			Gadget flashCursor=teamListHook.createDurableSubGadget("TeamEntry"+String.valueOf(num),0,0);
			showRowHighlight(lastRowHighlighted,false);
			showRowHighlight(flashCursor,true);

			lastRowHighlighted=flashCursor;
			lastHighlighted=num;
		}
		return 0;
	}

	public static int selectTeam2(String text)
	{
		int num=Integer.parseInt(text.trim());
		// The table selection is kept in step with the gadget list so that buttonFixtures opens
		// the clicked team.
		tblTable.selectedItem = num;
		selectTeam(num);
		return 0;
	}

	public static int changeLeagueFormat(int formatNum)
	{
		// The scroll position and velocity are reset so a new format's list starts at the top
		// without carrying over motion.
		TweakValueFloat.set("Combo","SeeLeaguesScroll",0);
		TweakValueFloat.set("Combo","SeeLeaguesScrollVel",0);
		TweakValueFloat.set("Menu","LeagueComboType",formatNum);
		return 0;
	}
}
