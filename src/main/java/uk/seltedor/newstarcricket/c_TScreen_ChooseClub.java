/*
 * Builds and runs the player-profile screen where a new career starts: first and last name inputs,
 * a gender toggle, a nation combo and an optional difficulty toggle. m_CreateScreen builds the
 * gadgets once, and m_SetUpScreen creates them if needed, loads the game data and fills the combo
 * with nations that have leagues. All state lives in static fields shared by these routines, so
 * m_CreateScreen must run before any other routine touches the gadgets. m_InputName decides
 * whether the Ok button looks enabled, and m_ButtonOk turns the entered values into a new player.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_ChooseClub{

	
	static c_TScreen m_screen;	
	static c_TPanel m_pan_Title;	
	static c_TPanel m_pan_Nav;	
	static c_TButton m_btn_Back;	
	static c_TButton m_btn_Ok;	
	static c_TInputBox m_inp_NameF;	
	static c_TInputBox m_inp_NameL;	
	static c_TButton m_btn_Gender;	
	static c_TButton m_btn_Skin1;	
	static c_TButton m_btn_Skin2;	
	static c_TCombo m_cmb_League;	
	/**
	 * Gender value shown on the gender button: 0 is labelled male and 1 female; m_ButtonGender
	 * flips between them and mirrors the value into the "Player","Gender" tweak value.
	 */
	static int m_gender;
	static int m_skin;
	static c_TLabel m_lbl_Difficulty;	
	static c_TButton m_btn_Difficulty;	
	/**
	 * Difficulty choice passed to player creation; m_ButtonOk forces it back to false unless hard
	 * mode is unlocked.
	 */
	static boolean m_hardmode=false;
	 
	/**
	 * Creates every gadget with fixed coordinates on a 640-wide layout: title 0–160, form 160–800
	 * and navigation 800–960. The back, difficulty and Ok controls are children of the navigation
	 * panel, not of the screen. It returns 0 and is normally reached through m_SetUpScreen when
	 * m_screen is null.
	 */
	public static int m_CreateScreen(){
		c_ShowNameF.m_sing.p_Tickle();
		c_ShowNameL.m_sing.p_Tickle();
		
		bb_various.g_Applog("TScreen_ChooseClub.CreateScreen");
		m_screen=c_TScreen.m_CreateScreen("chooseclub","",false);
		c_TGadget t_ggd=null;
		m_pan_Title=c_TPanel.m_CreatePanel("chooseclub.pan_Title",bb_locale.g_GetLocaleText("Set up your player profile"),0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(m_pan_Title);	
		m_screen.p_AddGadget(c_TPanel.m_CreatePanel("chooseclub.pan_1","",0,160,640,640,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null));
		// characters not allowed in the name inputs, shared by both boxes
		int[] t_blocked=new int[]{bb_std_lang.toChars(",")[0]};
		t_ggd=c_TLabel.m_CreateLabel("lbl_nameF",bb_locale.g_GetLocaleText("First Name"),16,176,608,62,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,1,0.0f);
		m_screen.p_AddGadget(t_ggd);
		m_inp_NameF=c_TInputBox.m_CreateInputBox("chooseclub.inp_NameF",16,244,608,62,1,1,"FFFFFF","000000",12,1.0f,0,bb_locale.g_GetLocaleText("First Name"),t_blocked);
		t_ggd=c_TLabel.m_CreateLabel("lbl_nameL",bb_locale.g_GetLocaleText("Last Name"),16,322,608,62,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,1,0.0f);
		m_screen.p_AddGadget(t_ggd);
		m_inp_NameL=c_TInputBox.m_CreateInputBox("chooseclub.inp_NameL",16,390,608,62,1,1,"FFFFFF","000000",12,1.0f,0,bb_locale.g_GetLocaleText("Last Name"),t_blocked);
		t_ggd=c_TLabel.m_CreateLabel("lbl_Gender",bb_locale.g_GetLocaleText("Gender"),16,468,608,62,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,1,0.0f);
		m_screen.p_AddGadget(t_ggd);
		m_btn_Gender=c_TButton.m_CreateButton("chooseclub.btn_Gender",bb_locale.g_GetLocaleText("gender_Male"),16,538,608,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false,0);
		m_screen.p_AddGadget(m_btn_Gender);
		t_ggd=c_TLabel.m_CreateLabel("lbl_league",bb_locale.g_GetLocaleText("Choose League"),16,616,608,62,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,1,0.0f);
		m_screen.p_AddGadget(t_ggd);
		m_cmb_League=c_TCombo.m_CreateCombo("chooseclub.cmb_League",bb_locale.g_GetLocaleText("Choose League"),16,688,608,96,1,1,"FFFFFF","FFFFFF",1.0f,"",1);
		m_screen.p_AddGadget(m_inp_NameF);	
		m_screen.p_AddGadget(m_inp_NameL);	
		m_screen.p_AddGadget(m_cmb_League);	
	
		m_pan_Nav=c_TPanel.m_CreatePanel("chooseclub.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",bb_sigui.g_CPANEL_ALPHA,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(m_pan_Nav);

		m_btn_Back=c_TButton.m_CreateButton("chooseclub.btn_Back",bb_locale.g_GetLocaleText("navigate_Back"),16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowL,"",1.0f,1,"",null,true,0);
		m_pan_Nav.p_AddChild3(m_btn_Back,false);
		m_lbl_Difficulty=c_TLabel.m_CreateLabel("chooseclub.lbl_Difficulty",bb_locale.g_GetLocaleText("gamesetting_Difficulty"),160,816,272,56,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,0,0.0f);
		m_btn_Difficulty=c_TButton.m_CreateButton("chooseclub.btn_Difficulty",bb_locale.g_GetLocaleText("gamesetting_Normal"),160,888,272,56,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false,0);
		// Resets difficulty to match the button text just created, which reads Normal.
		m_hardmode=false;
		m_pan_Nav.p_AddChild3(m_lbl_Difficulty,false);
		m_pan_Nav.p_AddChild3(m_btn_Difficulty,false);
		m_btn_Ok=c_TButton.m_CreateButton("chooseclub.btn_Ok","",448,816,176,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgTick,"",1.0f,1,"",null,false,0);
		m_pan_Nav.p_AddChild3(m_btn_Ok,false);
				
		// m_gender is set to the opposite of the wanted value because m_ButtonGender toggles it
		// right after. Example: m_currentgender 0 gives m_gender 1, and the toggle turns it into 0
		// with the male label. Any nonzero value ends at 1 with the female label.
		m_gender=1;
		if(c_TPlayer.m_currentgender!=0){
			m_gender=0;
		}
		m_ButtonGender();
		// Listeners are attached last, after both input boxes exist.
		m_inp_NameF.m_listener=new c_NameFInputBoxListener().m_NameFInputBoxListener_new();
		m_inp_NameL.m_listener=new c_NameLInputBoxListener().m_NameLInputBoxListener_new();
	
		return 0;
	}
	
	/**
	 * Each visit rebuilds the combo from freshly loaded data, so its contents reflect the current
	 * database folder. The Ok button starts dimmed and is re-evaluated by m_InputName once a
	 * nation is selected.
	 */
	public static int m_SetUpScreen(){
		if(m_screen==null){
			m_CreateScreen();
		}		
		c_IDepEnumerator10 t_enumerator=null;
		c_TNation t_nat=null;
		bb_various.g_Applog("TScreen_ChooseClub.SetUpScreen");
		c_TScreen.m_SetActive("chooseclub","",false,false,false);
		// The database folder is chosen before loading, and continents, nations, competitions and
		// stadiums are loaded in that order ahead of the nation sort and the p_HasLeagues checks.
		GameGlobals.g_UpdateDatabaseFolder(GameGlobals.g_gVersion);
		c_TContinent.m_LoadData();
		c_TNation.m_LoadData();
		c_TCompetition.m_LoadData();
		c_TStadium.m_LoadData();
		c_TNation.m_SortListBy(2,false);
		m_cmb_League.p_ClearItems();
		m_btn_Ok.p_SetAlph(0.5f,0.5f,0.5f);
		t_enumerator=c_TNation.m_glist.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			t_nat=t_enumerator.p_NextObject();
			bb_std_lang.print("Checking nation: "+t_nat.m_name+" "+String.valueOf(t_nat.m_id));
			// Only nations with leagues are listed, upper-cased, and each item's id is the nation
			// id, which m_InputName later tests against 0.
			if(t_nat.p_HasLeagues()!=0){
				bb_std_lang.print("Found nation with leagues: "+t_nat.m_name);
				m_cmb_League.p_AddItem4(bb_various.g_MyToUpper(t_nat.m_name),"EEEEEE","FFFFFF",t_nat.m_id,null);
			}
		}
		int t_tagnationid=0;
		// An empty Tag_NationId leaves the id at 0. Any other text is trimmed and parsed, and
		// Integer.parseInt throws NumberFormatException if it is not an integer.
		String t_ctid=bb_locale.g_GetLocaleText("Tag_NationId");
		if(t_ctid.compareTo("")!=0){
			t_tagnationid=Integer.parseInt(t_ctid.trim());
		}
		m_cmb_League.p_SelectItemById(t_tagnationid);
		// If nothing is selected (id 0), the item with id 0x3e is selected instead.
		if(m_cmb_League.p_GetSelectedItemId()==0){
			m_cmb_League.p_SelectItemById(0x3e);
		}
		m_InputName();
		m_lbl_Difficulty.p_Hide();
		m_btn_Difficulty.p_Hide();
		// Difficulty controls are hidden first and shown only when hard mode is unlocked, so the
		// state left by a previous visit does not carry over.
		if(c_TPlayer.m_hardmodeunlocked!=0){
			m_btn_Difficulty.p_Show();
			m_lbl_Difficulty.p_Show();
		}
		return 0;
	}
	/**
	 * When both names are empty, the first press only fills in "The" and "Kid", refreshes the Ok
	 * state and returns; a second press is needed to continue.
	 */
	public static int m_ButtonOk(){
		if(m_inp_NameF.m_txt.compareTo("")==0 && m_inp_NameL.m_txt.compareTo("")==0){
			m_inp_NameF.p_SetText2("The","",-1,-1,1.0f);
			m_inp_NameL.p_SetText2("Kid","",-1,-1,1.0f);
			m_InputName();
			return 0;
		}
		if(GameGlobals.g_fuse_FirstSession){
			c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete","Step","Club_Chosen","IAP_Made",0);
		}
		if(c_TPlayer.m_hardmodeunlocked==0){
			m_hardmode=false;
		}
		// With the debug flag "ON", any name starting with "@" is appended to a profile name, the
		// first name before the last. If anything was collected, it is passed to
		// c_Debug_ProfileName and the visible names are replaced by "The" and "Kid".
		if(GameGlobals.g_fuseparam_debug_profilename.compareTo("ON")==0){
			String t_profilename="";
			if(m_inp_NameF.m_txt.startsWith("@")){
				t_profilename=t_profilename+m_inp_NameF.m_txt;
			}
			if(m_inp_NameL.m_txt.startsWith("@")){
				t_profilename=t_profilename+m_inp_NameL.m_txt;
			}
			if(t_profilename.compareTo("")!=0){
				c_Debug_ProfileName.m_SetName(t_profilename);
				m_inp_NameF.p_SetText2("The","",-1,-1,1.0f);
				m_inp_NameL.p_SetText2("Kid","",-1,-1,1.0f);
			}
		}
		// Names are trimmed only here, so the emptiness check above treats whitespace-only input
		// as filled.
		String t_nf=m_inp_NameF.m_txt.trim();
		String t_nl=m_inp_NameL.m_txt.trim();
		// When the debug command "c" is present, the academy is skipped: a player is created with
		// nation 199 and the tweak skin colour, and the nation chooser opens.
		if(c_Debug_ProfileName.m_GetCommandPosition("c")>=0){
			c_TPlayer.m_Create(199,t_nf,t_nl,c_TweakValueColour.m_Get("Player","SkinCol").m_col.p_ToString2(),m_gender,m_hardmode);
			GameGlobals.g_player.m_nationid=199;
			GameGlobals.g_player.m_mynation=c_TNation.m_SelectById(GameGlobals.g_player.m_nationid);
			c_TScreen_ChooseNation.m_SetUpScreen(0);
			return 0;
		}
		c_TPlayer.m_EnterAcademy(t_nf,t_nl,m_gender,m_hardmode);
		return 0;
	}
	public static int m_ButtonSkin1(){
		m_inp_NameF.p_LoseFocus();
		m_inp_NameL.p_LoseFocus();
		m_skin=0;
		m_btn_Skin1.p_SetIcon(GameGlobals.g_imgTick,2,2,"FFFFFF",1.0f);
		m_btn_Skin2.p_SetIcon(null,2,2,"FFFFFF",1.0f);
		return 0;
	}
	public static int m_ButtonSkin2(){
		m_inp_NameF.p_LoseFocus();
		m_inp_NameL.p_LoseFocus();
		m_skin=1;
		m_btn_Skin1.p_SetIcon(null,2,2,"FFFFFF",1.0f);
		m_btn_Skin2.p_SetIcon(GameGlobals.g_imgTick,2,2,"FFFFFF",1.0f);
		return 0;
	}
	public static int m_ButtonSkin(){
		m_inp_NameF.p_LoseFocus();
		m_inp_NameL.p_LoseFocus();
		return 0;
	}
	/**
	 * Both inputs lose focus before the toggle. The button text and colour follow the new value: 0
	 * becomes 1 (female, pink), 1 becomes 0 (male, blue), and any other value is left unchanged.
	 */
	public static int m_ButtonGender(){
		m_inp_NameF.p_LoseFocus();
		m_inp_NameL.p_LoseFocus();
		if(m_gender==0){
			m_gender=1;
			m_btn_Gender.p_SetText2(bb_locale.g_GetLocaleText("gender_Female"),"",-1,-1,1.0f);
			m_btn_Gender.p_SetColour3("ffc0c0","FFFFFF");
			c_TweakValueFloat.m_Set("Player","Gender",1.0f);
		}else{
			if(m_gender==1){
				m_gender=0;
				m_btn_Gender.p_SetText2(bb_locale.g_GetLocaleText("gender_Male"),"",-1,-1,1.0f);
				m_btn_Gender.p_SetColour3("c0c0ff","FFFFFF");
				c_TweakValueFloat.m_Set("Player","Gender",0.0f);
			}
		}
		return 0;
	}
	/**
	 * The main menu is set up before this screen is unloaded. m_screen takes whatever p_Unload
	 * returns, and the next m_SetUpScreen rebuilds only if that is null.
	 */
	public static int m_ButtonBack(){
		c_TScreen_MainMenu.m_SetUpScreen();
		m_screen=m_screen.p_Unload();
		return 0;
	}
	public static int m_ButtonDifficulty(){
		// Inverts the flag, then sets the button text from the new value.
		m_hardmode=m_hardmode==false;
		if(m_hardmode==false){
			bb_various.g_Applog("hardmode=Normal");
			m_btn_Difficulty.p_SetText2(bb_locale.g_GetLocaleText("gamesetting_Normal"),"",-1,-1,1.0f);
		}else{
			if(m_hardmode){
				bb_various.g_Applog("hardmode=Hard");
				m_btn_Difficulty.p_SetText2(bb_locale.g_GetLocaleText("gamesetting_Hard"),"",-1,-1,1.0f);
			}
		}
		return 0;
	}
	/**
	 * The focused-item tweak value is 1.0 for the first name here and 2.0 for the last name in
	 * m_NameLHit.
	 */
	public static int m_NameFHit(){
		m_inp_NameL.p_LoseFocus();
		m_inp_NameF.p_SetFocus();
		c_TweakValueFloat.m_Set("Menu","FocusedItem",1.0f);
		return 0;
	}
	public static int m_NameLHit(){
		m_inp_NameF.p_LoseFocus();
		m_inp_NameL.p_SetFocus();
		c_TweakValueFloat.m_Set("Menu","FocusedItem",2.0f);
		return 0;
	}
	/**
	 * Ok is fully opaque only when a nation id is selected and at least one name is non-empty.
	 * Example: nation selected, first name "Ann", last name empty gives 1.0. No nation selected
	 * gives 0.5 whatever the names.
	 */
	public static int m_InputName(){
		bb_various.g_Applog("InputName");
		if(m_cmb_League.p_GetSelectedItemId()!=0 && (m_inp_NameF.m_txt.compareTo("")!=0 || m_inp_NameL.m_txt.compareTo("")!=0)){
			m_btn_Ok.p_SetAlph(1.0f,1.0f,1.0f);
		}else{
			m_btn_Ok.p_SetAlph(0.5f,0.5f,0.5f);
		}
		return 0;
	}
	public static int m_ComboLeague(){
		m_InputName();
		return 0;
	}
}
