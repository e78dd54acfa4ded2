/*
 * Builds and runs a two-step picker: a league combo and then a club combo filtered by that league,
 * plus an info label and an Ok button that starts the career. m_SetUpScreen stores the nation id
 * in m_currentnatid and fills the leagues. m_ComboLeague uses that id to rebuild the club list,
 * then calls m_ComboClub, which shows Ok only when a club is selected. m_ButtonOk assigns the
 * selected club to the global player and moves on to the message screen.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_ChooseLeague{


	static c_TScreen m_screen;	
	static c_TPanel m_pan_Title;	
	static c_TPanel m_pan_Nav;	
	static c_TButton m_btn_Ok;	
	static c_TCombo m_cmb_League;	
	/**
	 * Nation id given to m_SetUpScreen and read again by m_ComboLeague, so the club list always
	 * follows the nation passed in last.
	 */
	static int m_currentnatid;
	static c_TCombo m_cmb_Club;
	static c_TLabel m_lbl_Info;	

	public static int m_CreateScreen(){
		m_screen=c_TScreen.m_CreateScreen("chooseleague","",false);
		c_TGadget t_ggd=null;
		m_pan_Title=c_TPanel.m_CreatePanel("chooseleague.pan_Title",bb_locale.g_GetLocaleText("Choose Club"),0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(m_pan_Title);	
		m_screen.p_AddGadget(c_TPanel.m_CreatePanel("chooseleague.pan_1","",0,160,640,640,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null));
		t_ggd=c_TLabel.m_CreateLabel("lbl_league",bb_locale.g_GetLocaleText("Choose League"),16,176,608,62,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,1,0.0f);
		m_screen.p_AddGadget(t_ggd);
		m_cmb_League=c_TCombo.m_CreateCombo("chooseleague.cmb_League",bb_locale.g_GetLocaleText("Choose League"),16,256,608,128,1,1,"FFFFFF","FFFFFF",1.0f,"",1);
		m_screen.p_AddGadget(c_TLabel.m_CreateLabel("lbl_club",bb_locale.g_GetLocaleText("Choose Club"),16,400,608,62,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,1,0.0f));

		m_cmb_Club=c_TCombo.m_CreateCombo("chooseleague.cmb_Club",bb_locale.g_GetLocaleText("Choose Club"),16,480,608,128,1,1,"FFFFFF","FFFFFF",1.0f,"",1);

		m_screen.p_AddGadget(m_cmb_League);
		m_screen.p_AddGadget(m_cmb_Club);
		
		m_lbl_Info=c_TLabel.m_CreateLabel("chooseleague.lbl_club","   ",16,624,608,96,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,1,0.0f);
		m_screen.p_AddGadget(m_lbl_Info);	
		
		m_pan_Nav=c_TPanel.m_CreatePanel("chooseleague.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",bb_sigui.g_CPANEL_ALPHA,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(m_pan_Nav);

		m_btn_Ok=c_TButton.m_CreateButton("chooseleague.btn_Ok","",328,816,296,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgTick,"",1.0f,1,"",null,false,0);
		m_pan_Nav.p_AddChild3(m_btn_Ok,false);
	
		return 0;
	}
	
	/**
	 * Both combos are emptied first. If the nation id does not resolve, it returns with the combos
	 * empty and without touching the Ok button.
	 */
	public static int m_SetUpScreen(int t_natid){
		if(m_screen==null){
			m_CreateScreen();
		}		
		c_TCompetition t_c=null;
		c_IDepEnumerator7 t_enumerator=null;
		c_TScreen.m_SetActive("chooseleague","",false,false,false);
		m_currentnatid=t_natid;
		m_cmb_League.p_ClearItems();
		m_cmb_Club.p_ClearItems();
		if(c_TNation.m_SelectById(m_currentnatid)==null){
			return 0;
		}
		m_cmb_League.p_ClearItems();
		m_cmb_Club.p_ClearItems();
		m_btn_Ok.p_Hide();
		m_cmb_Club.p_ClearItems();
		m_cmb_League.p_ClearItems();
		// Every competition in the global list that reports itself as a primary league is added,
		// with its competition id as the item id.
		t_enumerator=c_TCompetition.m_glist.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			t_c=t_enumerator.p_NextObject();
			if(t_c.p_IsPrimaryLeague()){
				m_cmb_League.p_AddItem4(t_c.p_QueryName(18),"EEEEEE","FFFFFF",t_c.m_id,null);
			}
		}
		return 0;
	}
	/**
	 * Expects a nonzero club selection, which m_ComboClub ensures by hiding Ok otherwise. It also
	 * expects GameGlobals.g_player to exist, since the club and club id are written onto it before
	 * the StartCareer message screen opens.
	 */
	public static int m_ButtonOk(){
		c_TClub t_club=c_TClub.m_SelectById(m_cmb_Club.p_GetSelectedItemId(),true);
		GameGlobals.g_player.m_myclub=t_club;
		GameGlobals.g_player.m_clubid=GameGlobals.g_player.m_myclub.m_id;
		c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
		c_TScreen_Message.m_SetUpScreen("",false,false,"StartCareer",0,"","",1,false,"","",false);
		return 0;
	}
	/**
	 * The label shows the selected club's name, or is blanked when no club id is selected.
	 */
	public static int m_UpdateInfo(){
		if(m_cmb_Club.p_GetSelectedItemId()!=0){
			c_TClub t_c=c_TClub.m_SelectById(m_cmb_Club.p_GetSelectedItemId(),true);
			m_lbl_Info.p_SetText2(t_c.m_name,"",-1,-1,1.0f);
		}else{
			m_lbl_Info.p_SetText2("","",-1,-1,1.0f);
		}
		return 0;
	}
	public static int m_ComboClub(){
		if(m_cmb_Club.p_GetSelectedItemId()!=0){
			m_btn_Ok.p_Show();
		}else{
			m_btn_Ok.p_Hide();
		}
		m_UpdateInfo();
		return 0;
	}
	/**
	 * The nation's club list is replaced from c_TClub.m_GetListByNationId on every league change.
	 * Only clubs whose league id equals the selected league id are listed, after which the Ok
	 * visibility and the info label are refreshed.
	 */
	public static int m_ComboLeague(){
		c_TNation t_nat=c_TNation.m_SelectById(m_currentnatid);
		if(t_nat==null){
			return 0;
		}
		int t_leagueid=m_cmb_League.p_GetSelectedItemId();
		c_TClub t_c=null;
		t_nat.m_clublist=c_TClub.m_GetListByNationId(m_currentnatid);
		m_cmb_Club.p_ClearItems();
		c_IDepEnumerator9 t_enumerator=t_nat.m_clublist.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			t_c=t_enumerator.p_NextObject();
			if(t_c.m_leagueid==t_leagueid){
				m_cmb_Club.p_AddItem4(t_c.p_QueryName(18),"EEEEEE","FFFFFF",t_c.m_id,null);
			}
		}
		m_ComboClub();
		m_UpdateInfo();
		return 0;
	}


}
