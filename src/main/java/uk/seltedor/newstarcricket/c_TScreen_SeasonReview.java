package uk.seltedor.newstarcricket;

/**
 * End-of-season screen, opened by c_TPlayer.p_PlayToDate at the turn of the year (and again by the
 * weekly review's Continue while it is pending, and by the console's forcescreen). It shows the
 * season's own figures and the star rating; League opens the tables, whose Back returns here;
 * Continue goes on to the season's awards, or, after a season in the IPL, home again. While
 * m_screen is set, other screens take a season review as pending; c_TPlayer.p_ResetEndOfSeasonScreens
 * unloads it when the new season starts, or at once after the academy's.
 */
class c_TScreen_SeasonReview{
	static c_TScreen m_screen;
	static c_TPanel m_pan_Title;
	static c_TTable m_tbl_Stats;
	static c_TProgressBar m_prg_StarRating;
	static c_TButton m_btn_Star;
	static c_TPanel m_pan_Nav;
	static c_TButton m_btn_League;
	static c_TButton m_btn_Play;
	// The IPL club offered by m_OfferIPLInvite, which the "SeasonEndIPLInvite" message moves the
	// player to when he accepts.
	static c_TClub m_iplClub;
	/**
	 * Layout on the 640-wide screen: the title panel runs from y 0 to 160, the main panel from 160
	 * to 800 and the navigation panel from 800 to 960.
	 */
	public static int m_CreateScreen(){
		m_screen=c_TScreen.m_CreateScreen("seasonreview","",false);
		m_pan_Title=c_TPanel.m_CreatePanel("seasonreview.pan_Title",bb_locale.g_GetLocaleText("Season Stats"),0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(m_pan_Title);
		m_prg_StarRating=c_TProgressBar.m_CreateProgressBar("seasonreview.prg_StarRating",bb_locale.g_GetLocaleText("Star Rating"),12,86,616,62,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true);
		m_pan_Title.p_AddChild3(m_prg_StarRating,false);
		m_btn_Star=c_TButton.m_CreateButton("seasonreview.btn_Star","",5,78,78,76,0,0,"FFFFFF","FFFFFF",null,"",1.0f,1,"",bb_various.g_LoadMyImage2("Images/Icons/Star.png",1,c_Image.m_DefaultFlags,false),false,0);
		m_pan_Title.p_AddChild3(m_btn_Star,false);
		m_screen.p_AddGadget(c_TPanel.m_CreatePanel("seasonreview.pan_Main1","",0,160,640,640,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null));
		m_tbl_Stats=c_TTable.m_CreateTable("seasonreview.tbl_Stats",16,176,608,64,0,"00FF00",1.0f,0,null,0,0);
		// The two columns, 404 + 204 = 608, fill the table's width, which leaves a 16-pixel margin
		// on each side.
		m_tbl_Stats.p_AddColumn(404,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
		m_tbl_Stats.p_AddColumn(204,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
		m_screen.p_AddGadget(m_tbl_Stats);
		m_pan_Nav=c_TPanel.m_CreatePanel("seasonreview.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(m_pan_Nav);
		m_btn_League=c_TButton.m_CreateButton("seasonreview.btn_League",bb_locale.g_GetLocaleText("League"),16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgTrophy,"",1.0f,1,"",null,false,0);
		m_pan_Nav.p_AddChild3(m_btn_League,false);
		m_btn_Play=c_TButton.m_CreateButton("seasonreview.btn_Play",bb_locale.g_GetLocaleText("Continue"),448,816,176,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowR,"",1.0f,1,"",null,false,0);
		m_pan_Nav.p_AddChild3(m_btn_Play,false);
		return 0;
	}
	public static int m_SetUpScreen(){
		if(m_screen==null){
			m_CreateScreen();
		}
		c_TScreen.m_SetActive("seasonreview","",false,false,false);
		// The script screen shows the same season figures through the Player.Season* tweaks.
		bb_tweakinterface.g_UpdatePlayerStats();
		c_TPlayer t_player=GameGlobals.g_player;
		// The average is over the season's appearances; a season without one shows 0.
		float t_rating=0.0f;
		if(t_player.m_seasonApps>0){
			// For example, a total rating of 42 over 6 appearances gives 7.0.
			t_rating=t_player.m_seasonTotalRating/(float)t_player.m_seasonApps;
		}
		// The screen and its table are kept between visits, so the old rows are cleared first or
		// they would pile up.
		m_tbl_Stats.p_ClearItems();
		m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Appearances"),String.valueOf(t_player.m_seasonApps)},"","");
		m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Runs"),String.valueOf(t_player.m_seasonRuns)},"","");
		m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Wickets"),String.valueOf(t_player.m_seasonWickets)},"","");
		m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("stat_StarMan"),String.valueOf(t_player.m_seasonStarMan)},"","");
		m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Average Rating"),bb_various.g_GetFloatAsString(t_rating,1)},"","");
		m_btn_Star.p_SetText2(String.valueOf(t_player.p_GetStarLevel(0)),"",-1,-1,1.0f);
		m_prg_StarRating.p_SetPercent(t_player.p_GetStarRating(),true,0.0f);
		return 0;
	}
	public static int m_ButtonLeagues(){
		c_TScreen_League.m_SetUpScreen(0,false);
		return 0;
	}
	/**
	 * A season in the IPL ends with the return to the club the player left (the values cached when
	 * he accepted the invite) and the usual transfer question, under the "ReturnFromIPL" callback;
	 * the academy season ends with the "AcademyComplete" message, which leads to the choice of
	 * nation; any other season goes on to the awards.
	 */
	public static int m_ButtonPlay(){
		// The season's last match ends here, not in the match review, when the league screen
		// played on to the new year (c_TScreen_League.m_ButtonHome).
		GameGlobals.g_player.m_lastmatchclub=-1;
		if(m_IsInIPL()){
			m_ReturnFromIPL();
			return 0;
		}
		if(GameGlobals.g_player.p_InAcademy()){
			// No new season follows the academy's: this review is done with here.
			GameGlobals.g_player.p_ResetEndOfSeasonScreens();
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_ACADEMYCOMPLETE"),false,true,"AcademyComplete",0,"","",1,false,"","",false);
			return 0;
		}
		c_TScreen_PlayerOfTheYear.m_SetUpScreen();
		return 0;
	}
	public static boolean m_IsInIPL(){
		return GameGlobals.g_player.p_IsInIPL();
	}
	/**
	 * Offered after the awards to a player outside the IPL and the academy when an IPL club would
	 * take him, by the rule of the transfer screen: club strength below the rating limit.
	 */
	public static boolean m_ShouldOfferIPLInvite(){
		if(m_IsInIPL() || GameGlobals.g_player.p_InAcademy()){
			return false;
		}
		// The IPL list is checked here without loading it. m_OfferIPLInvite loads it before it
		// picks again.
		return m_PickIPLClub(c_TClub.m_GetListByNationId(299))!=null;
	}
	/**
	 * Loads the IPL clubs (nation 299) in place of the player's own, picks the club and asks. The
	 * "SeasonEndIPLInvite" callback reloads the player's own clubs on a refusal.
	 */
	public static int m_OfferIPLInvite(){
		c_TClub.m_LoadData(299);
		// The club is drawn again at random here, so it can differ from the one
		// m_ShouldOfferIPLInvite found. m_iplClub.m_name is read without a null check, so this
		// relies on at least one club passing m_PickIPLClub.
		m_iplClub=m_PickIPLClub(c_TClub.m_glist);
		c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
		c_TScreen_Message.m_SetUpScreen(c_TLocale.m_InjectText("$clubname",bb_locale.g_GetLocaleText("CMESSAGE_IPLINVITE"),m_iplClub.m_name),true,true,"SeasonEndIPLInvite",0,"","",1,false,"","",false);
		return 0;
	}
	/**
	 * One of the IPL clubs in t_clubs whose strength is under the player's rating limit, chosen at
	 * random; null when there is none.
	 */
	public static c_TClub m_PickIPLClub(c_ArrayList11 t_clubs){
		int t_limit=c_TScreen_DesiredTransfer.m_GetRatingLimit();
		c_ArrayList11 t_open=new c_ArrayList11().m_ArrayList_new();
		c_IDepEnumerator9 t_enumerator=t_clubs.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_TClub t_club=t_enumerator.p_NextObject();
			// The nation test keeps the pick to IPL clubs whatever list is passed in. The limit is
			// strict: a club whose strength equals the limit is not offered.
			if(t_club.m_nationid==299 && t_club.m_strength<t_limit){
				t_open.p_AddLast22(t_club);
			}
		}
		if(t_open.p_Size()==0){
			return null;
		}
		return t_open.p_Get3(bb_various.g_Rand2(0,t_open.p_Size()-1));
	}
	/**
	 * Undoes the move of the "SeasonEndIPLInvite" callback from the values it cached: the club,
	 * contract, relations, captaincy, form and nation come back, and the clubs of the player's own
	 * nation are loaded again.
	 */
	public static int m_ReturnFromIPL(){
		c_TPlayer t_player=GameGlobals.g_player;
		c_TClub t_club=c_TClub.m_SelectById(t_player.m_iplCacheClubid,true);
		t_player.m_clubnationid=t_club.m_nationid;
		// The order matters here. The nation comes from the cached club, then that nation's clubs
		// are loaded, and only after that load is m_myclub selected.
		c_TClub.m_LoadData(t_player.m_clubnationid);
		t_player.m_clubid=t_player.m_iplCacheClubid;
		t_player.m_myclub=c_TClub.m_SelectById(t_player.m_clubid,true);
		t_player.m_nationid=t_player.m_iplCacheNationId;
		t_player.m_wage=t_player.m_iplCacheWage;
		t_player.m_boundarybonus=t_player.m_iplCacheBoundaryBonus;
		t_player.m_wicketbonus=t_player.m_iplCacheWicketBonus;
		t_player.m_lasttransferdate=t_player.m_iplCacheLastTransferDate;
		t_player.m_lastnegotiations=t_player.m_iplCacheLastNegotiations;
		// The debut flag is cached as an int, and any nonzero value restores true.
		t_player.m_debut=t_player.m_iplCacheDebut!=0;
		t_player.m_relationboss=t_player.m_iplCacheRelationBoss;
		t_player.m_relationteam=t_player.m_iplCacheRelationTeam;
		t_player.m_relationfans=t_player.m_iplCacheRelationFans;
		t_player.m_captain=t_player.m_iplCacheCaptain;
		t_player.m_form=t_player.m_iplCacheForm;
		c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
		// The restored club's nation id is passed to the message for the "ReturnFromIPL" callback.
		c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SEASONENDTRANSFER"),true,true,"ReturnFromIPL",t_player.m_myclub.m_nationid,"","",1,false,"","",false);
		return 0;
	}
}
