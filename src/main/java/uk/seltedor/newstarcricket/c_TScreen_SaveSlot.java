/*
 * Runs the career save-slot screen. The widgets are built once: three slots, each with a label, a
 * select button and a delete button, plus a navigation bar. Each set-up reads every slot's saved
 * record from the engine's load strings, fills in the slot text, icons and dimming, and copies the
 * text into tweak values. The slot and delete handlers pass control to the message screen or to a
 * new career; the slot handlers also unload this screen and the main menu. Network sign-in starts
 * in m_ButtonNetwork, which raises m_networkActive, and m_Update polls the login state until it
 * settles; while the flag is up, every slot, delete and back handler returns at once.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_SaveSlot extends c_GScreen{
	public final c_TScreen_SaveSlot m_TScreen_SaveSlot_new(){
		super.m_GScreen_new();
		return this;
	}
	/**
	 * Shared instance returned by p__Pool; nothing in this class assigns it.
	 */
	static c_TScreen_SaveSlot m__pool;
	static c_TPanel m_pan_Title;
	static c_TLabel m_lbl_Slot0;
	static c_TButton m_btn_Slot0;
	static c_TButton m_btn_DeleteSlot0;
	static c_TLabel m_lbl_Slot1;
	static c_TButton m_btn_Slot1;
	static c_TButton m_btn_DeleteSlot1;
	static c_TLabel m_lbl_Slot2;
	static c_TButton m_btn_Slot2;
	static c_TButton m_btn_DeleteSlot2;
	static c_TPanel m_pan_Nav;
	static c_TButton m_btn_Back;
	static c_TButton m_btn_Tutorial;
	static c_TButton m_btn_Network;
	static c_TButton m_btn_Achievements;
	static c_TScreen m_screen;
	static c_Image m_imgStar64;
	static c_Image m_imgHangBoots;
	/**
	 * Club of each saved career, resolved from the club id in the slot's record. Null means the
	 * slot shows as empty, and the button handlers test it to choose between loading and starting
	 * a career, or to allow a delete.
	 */
	static c_TClub m_myclub0;
	static c_TClub m_myclub1;
	static c_TClub m_myclub2;
	/**
	 * Retirement score from field 918 of each slot's record. Nonzero switches that slot to the
	 * retired text and the boots icon; it stays 0 when the field is absent.
	 */
	static int m_retired0;
	static int m_retired1;
	static int m_retired2;
	static c_Image m_imgGooglePlus;
	static c_Image m_imgGoogleAchievements;
	/**
	 * True once the network service reports a signed-in user; m_Update uses it to notice a later
	 * sign-out.
	 */
	static boolean m_signedIn;
	/**
	 * Raised by m_ButtonNetwork while a sign-in attempt is pending. It blocks the slot, delete and
	 * back handlers until m_Update sees a login state that ends the attempt.
	 */
	static boolean m_networkActive;
	static c_GGadget m_gadgGooglePlayLogin;
	static c_GGadget m_gadgGooglePlayAchievements;
	/**
	 * Tweak string values that mirror each slot's label and button text. They are fetched in
	 * p_Clone and written by m_SetUpScreen.
	 */
	static c_TweakValueString m_twk_slot0Data;
	static c_TweakValueString m_twk_slot1Data;
	static c_TweakValueString m_twk_slot2Data;
	static c_TweakValueString m_twk_slot0BtnTxt;
	static c_TweakValueString m_twk_slot1BtnTxt;
	static c_TweakValueString m_twk_slot2BtnTxt;
	/**
	 * m_SetUpScreen adds one here for each slot whose club resolved.
	 */
	static int m_slotsinuse;
	public c_TScreen_SaveSlot(){
	}
	/**
	 * The three slot rows sit 210 pixels apart: labels at y 176, 386 and 596, buttons 92 below
	 * each label. Each row has a 496-wide select button and a 96-square delete button to its right
	 * at x 528. Images are loaded only when not already cached, so a rebuilt screen reuses them.
	 */
	public static int m_CreateScreen(){
		m_screen=c_TScreen.m_CreateScreen("saveslot","",false);
		if(m_imgStar64==null){
			m_imgStar64=bb_various.g_LoadMyImage2("Images/Icons/Star64.png",1,c_Image.m_DefaultFlags,false);
		}
		if(m_imgHangBoots==null){
			m_imgHangBoots=bb_various.g_LoadMyImage2("Images/Icons/HangBoots.png",1,c_Image.m_DefaultFlags,false);
		}
		m_pan_Title=c_TPanel.m_CreatePanel("saveslot.pan_Title",bb_locale.g_GetLocaleText("Career"),0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(m_pan_Title);
		m_screen.p_AddGadget(c_TPanel.m_CreatePanel("saveslot.pan_1","",0,160,640,640,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null));
		m_lbl_Slot0=c_TLabel.m_CreateLabel("saveslot.lbl_Slot0",bb_locale.g_GetLocaleText("Save Slot"),16,176,608,76,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,0,0.0f);
		m_screen.p_AddGadget(m_lbl_Slot0);
		m_btn_Slot0=c_TButton.m_CreateButton("saveslot.btn_Slot0",bb_locale.g_GetLocaleText("New Career"),16,268,496,96,1,1,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false,0);
		m_screen.p_AddGadget(m_btn_Slot0);
		m_btn_DeleteSlot0=c_TButton.m_CreateButton("saveslot.btn_DeleteSlot0","",528,268,96,96,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgCross,"",1.0f,1,"",null,false,0);
		m_screen.p_AddGadget(m_btn_DeleteSlot0);
		m_lbl_Slot1=c_TLabel.m_CreateLabel("saveslot.lbl_Slot1",bb_locale.g_GetLocaleText("Save Slot"),16,386,608,76,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,0,0.0f);
		m_screen.p_AddGadget(m_lbl_Slot1);
		m_btn_Slot1=c_TButton.m_CreateButton("saveslot.btn_Slot1",bb_locale.g_GetLocaleText("New Career"),16,478,496,96,1,1,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false,0);
		m_screen.p_AddGadget(m_btn_Slot1);
		m_btn_DeleteSlot1=c_TButton.m_CreateButton("saveslot.btn_DeleteSlot1","",528,478,96,96,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgCross,"",1.0f,1,"",null,false,0);
		m_screen.p_AddGadget(m_btn_DeleteSlot1);
		m_lbl_Slot2=c_TLabel.m_CreateLabel("saveslot.lbl_Slot2",bb_locale.g_GetLocaleText("Save Slot"),16,596,608,76,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,0,0.0f);
		m_screen.p_AddGadget(m_lbl_Slot2);
		m_btn_Slot2=c_TButton.m_CreateButton("saveslot.btn_Slot2",bb_locale.g_GetLocaleText("New Career"),16,688,496,96,1,1,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false,0);
		m_screen.p_AddGadget(m_btn_Slot2);
		m_btn_DeleteSlot2=c_TButton.m_CreateButton("saveslot.btn_DeleteSlot2","",528,688,96,96,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgCross,"",1.0f,1,"",null,false,0);
		m_screen.p_AddGadget(m_btn_DeleteSlot2);
		m_pan_Nav=c_TPanel.m_CreatePanel("saveslot.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",bb_sigui.g_CPANEL_ALPHA,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(m_pan_Nav);
		// Back and the two network buttons are children of the navigation panel, while Tutorial is
		// added straight to the screen.
		m_btn_Back=c_TButton.m_CreateButton("saveslot.btn_Back",bb_locale.g_GetLocaleText("navigate_Back"),16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowL,"",1.0f,1,"",null,true,0);
		m_pan_Nav.p_AddChild3(m_btn_Back,false);
		m_btn_Tutorial=c_TButton.m_CreateButton("saveslot.btn_Tutorial",bb_locale.g_GetLocaleText("Tutorial"),160,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgSkills,"",1.0f,1,"",null,false,0);
		m_screen.p_AddGadget(m_btn_Tutorial);
		if(m_imgGooglePlus==null){
			m_imgGooglePlus=bb_various.g_LoadMyImage2("Images/Icons/GooglePlus.png",1,c_Image.m_DefaultFlags,false);
		}
		if(m_imgGoogleAchievements==null){
			m_imgGoogleAchievements=bb_various.g_LoadMyImage2("Images/Icons/GoogleAchievements.png",1,c_Image.m_DefaultFlags,false);
		}
		// The network and achievements buttons share the same spot at x 496; m_SetUpScreen and
		// m_Update keep one of them hidden according to the sign-in state.
		m_btn_Network=c_TButton.m_CreateButton("saveslot.btn_Network","",496,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",m_imgGooglePlus,"",1.0f,1,"",null,false,0);
		m_pan_Nav.p_AddChild3(m_btn_Network,false);
		m_btn_Achievements=c_TButton.m_CreateButton("saveslot.btn_Achievements","",496,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",m_imgGoogleAchievements,"",1.0f,1,"",null,false,0);
		m_pan_Nav.p_AddChild3(m_btn_Achievements,false);
		return 0;
	}
	/**
	 * Builds the screen if needed and activates it. It then resets every slot to its empty look
	 * before parsing saved data, so a slot without data never keeps text from an earlier visit.
	 */
	public static int m_SetUpScreen(){
		if(m_screen==null){
			m_CreateScreen();
		}
		c_TScreen.m_SetActive("saveslot","",false,false,false);
		// Both network gadgets are shown first, then the pair that doesn't fit the sign-in state
		// is hidden. With auto sign-in off or no logged-in user the achievements pair is hidden;
		// otherwise the login pair is.
		m_gadgGooglePlayLogin.p_Show();
		m_gadgGooglePlayAchievements.p_Show();
		if(c_TPlayer.m_networkAutoSignIn==0){
			m_signedIn=false;
			m_btn_Achievements.p_Hide();
			m_gadgGooglePlayAchievements.p_Hide();
		}else{
			if(GameGlobals.g_network.p_isLoggedIn()){
				m_signedIn=true;
				m_btn_Network.p_Hide();
				m_gadgGooglePlayLogin.p_Hide();
			}else{
				m_signedIn=false;
				m_btn_Achievements.p_Hide();
				m_gadgGooglePlayAchievements.p_Hide();
			}
		}
		m_twk_slot0Data.m_value=bb_locale.g_GetLocaleText("Save Slot")+" 1";
		m_twk_slot1Data.m_value=bb_locale.g_GetLocaleText("Save Slot")+" 2";
		m_twk_slot2Data.m_value=bb_locale.g_GetLocaleText("Save Slot")+" 3";
		m_twk_slot0BtnTxt.m_value=bb_locale.g_GetLocaleText("New Career");
		m_twk_slot1BtnTxt.m_value=bb_locale.g_GetLocaleText("New Career");
		m_twk_slot2BtnTxt.m_value=bb_locale.g_GetLocaleText("New Career");
		m_lbl_Slot0.p_SetText2(bb_locale.g_GetLocaleText("Save Slot")+" 1","",-1,-1,1.0f);
		m_btn_Slot0.p_SetText2(bb_locale.g_GetLocaleText("New Career"),"",-1,-1,1.0f);
		// Defaults for empty slots: the delete buttons are drawn at half alpha, as are the slot 1
		// and slot 2 buttons. Slot 0's button is set to full alpha further down in every case.
		m_btn_DeleteSlot0.p_SetAlph(0.5f,0.5f,0.5f);
		m_lbl_Slot1.p_SetText2(bb_locale.g_GetLocaleText("Save Slot")+" 2","",-1,-1,1.0f);
		m_btn_Slot1.p_SetText2(bb_locale.g_GetLocaleText("New Career"),"",-1,-1,1.0f);
		m_btn_Slot1.p_SetAlph(0.5f,0.5f,0.5f);
		m_btn_DeleteSlot1.p_SetAlph(0.5f,0.5f,0.5f);
		m_lbl_Slot2.p_SetText2(bb_locale.g_GetLocaleText("Save Slot")+" 3","",-1,-1,1.0f);
		m_btn_Slot2.p_SetText2(bb_locale.g_GetLocaleText("New Career"),"",-1,-1,1.0f);
		m_btn_Slot2.p_SetAlph(0.5f,0.5f,0.5f);
		m_btn_DeleteSlot2.p_SetAlph(0.5f,0.5f,0.5f);
		m_myclub0=null;
		m_myclub1=null;
		m_myclub2=null;
		m_retired0=0;
		m_retired1=0;
		m_retired2=0;
		m_networkActive=false;
		// Slot records sit at load-string entries 1, 6 and 11. Each is a comma-separated list,
		// used only when it has more than five fields. Field 0 is a year, field 1 selects the club
		// data set, field 2 is the club id and field 3 the name; fields 894 and 918, when present,
		// hold the database folder and the retirement score.
		if(bb_std_lang.length(c_GameEngine.m_loadstring)>2){
			String[] str=bb_std_lang.split(c_GameEngine.m_loadstring[1],String.valueOf(','));
			if(bb_std_lang.length(str)>5){
				// The folder is reset to "v1.00" before each slot, so a record without field 894
				// doesn't inherit the folder set by the previous slot's record.
				GameGlobals.g_UpdateDatabaseFolder("v1.00");
				if(bb_std_lang.length(str)>894){
					GameGlobals.g_UpdateDatabaseFolder(str[894].trim());
				}
				// Fields 0, 1, 2 and 918 go through Integer.parseInt, which throws
				// NumberFormatException on any text that isn't an integer after trimming.
				c_TMyDate tempDate=c_TMyDate.m_Create(Integer.parseInt(str[0].trim().trim()),1,1);
				c_TClub.m_LoadData(Integer.parseInt(str[1].trim().trim()));
				m_myclub0=c_TClub.m_SelectById(Integer.parseInt(str[2].trim().trim()),true);
				String nm=str[3].trim();
				if(bb_std_lang.length(str)>918){
					m_retired0=Integer.parseInt(str[918].trim().trim());
				}
				// A retired career shows its name, its year and the localized score text with $num
				// replaced by the score. Otherwise the slot is shown as loadable only if the club
				// id resolved; if not, it keeps its empty look.
				if(m_retired0!=0){
					m_lbl_Slot0.p_SetText2(nm+" - "+tempDate.p_GetString("YYYY")+" - "+bb_std_lang.replace(bb_locale.g_GetLocaleText("stat_ScoreNSS_RESKIN"),"$num",bb_various.g_GetStringNumberWithCommas(m_retired0)),"",-1,-1,1.0f);
					m_btn_Slot0.p_SetText2(bb_locale.g_GetLocaleText("Retired"),"",-1,-1,1.0f);
					m_btn_DeleteSlot0.p_SetAlph(1.0f,1.0f,1.0f);
					bb_std_lang.print(">>>> RETIRED : "+String.valueOf(m_retired0));
				}else{
					if(m_myclub0!=null){
						m_lbl_Slot0.p_SetText2(nm+" - "+m_myclub0.m_shortname+" - "+tempDate.p_GetString("YY-WW"),"",-1,-1,1.0f);
						m_btn_Slot0.p_SetText2(bb_locale.g_GetLocaleText("Load Career"),"",-1,-1,1.0f);
						m_btn_DeleteSlot0.p_SetAlph(1.0f,1.0f,1.0f);
					}
				}
				// The tweak values copy whatever text the label and button ended up with,
				// including the empty-slot defaults.
				m_twk_slot0Data.m_value=m_lbl_Slot0.m_txt;
				m_twk_slot0BtnTxt.m_value=m_btn_Slot0.m_txt;
			}
		}
		// Same parsing for the second slot, from load-string entry 6.
		if(bb_std_lang.length(c_GameEngine.m_loadstring)>6){
			String[] str2=bb_std_lang.split(c_GameEngine.m_loadstring[6],String.valueOf(','));
			if(bb_std_lang.length(str2)>5){
				GameGlobals.g_UpdateDatabaseFolder("v1.00");
				if(bb_std_lang.length(str2)>894){
					GameGlobals.g_UpdateDatabaseFolder(str2[894].trim());
				}
				c_TMyDate tempDate2=c_TMyDate.m_Create(Integer.parseInt(str2[0].trim().trim()),1,1);
				c_TClub.m_LoadData(Integer.parseInt(str2[1].trim().trim()));
				m_myclub1=c_TClub.m_SelectById(Integer.parseInt(str2[2].trim().trim()),true);
				String nm=str2[3].trim();
				if(bb_std_lang.length(str2)>918){
					m_retired1=Integer.parseInt(str2[918].trim().trim());
				}
				if(m_retired1!=0){
					m_lbl_Slot1.p_SetText2(nm+" - "+tempDate2.p_GetString("YYYY")+" - "+bb_std_lang.replace(bb_locale.g_GetLocaleText("stat_ScoreNSS_RESKIN"),"$num",bb_various.g_GetStringNumberWithCommas(m_retired1)),"",-1,-1,1.0f);
					m_btn_Slot1.p_SetText2(bb_locale.g_GetLocaleText("Retired"),"",-1,-1,1.0f);
					m_btn_DeleteSlot1.p_SetAlph(1.0f,1.0f,1.0f);
				}else{
					if(m_myclub1!=null){
						m_lbl_Slot1.p_SetText2(nm+" - "+m_myclub1.m_shortname+" - "+tempDate2.p_GetString("YY-WW"),"",-1,-1,1.0f);
						m_btn_Slot1.p_SetText2(bb_locale.g_GetLocaleText("Load Career"),"",-1,-1,1.0f);
						m_btn_DeleteSlot1.p_SetAlph(1.0f,1.0f,1.0f);
					}
				}
				m_twk_slot1Data.m_value=m_lbl_Slot1.m_txt;
				m_twk_slot1BtnTxt.m_value=m_btn_Slot1.m_txt;
			}
		}
		// Same parsing for the third slot, from load-string entry 11.
		if(bb_std_lang.length(c_GameEngine.m_loadstring)>11){
			String[] str3=bb_std_lang.split(c_GameEngine.m_loadstring[11],String.valueOf(','));
			if(bb_std_lang.length(str3)>5){
				GameGlobals.g_UpdateDatabaseFolder("v1.00");
				if(bb_std_lang.length(str3)>894){
					GameGlobals.g_UpdateDatabaseFolder(str3[894].trim());
				}
				c_TMyDate tempDate3=c_TMyDate.m_Create(Integer.parseInt(str3[0].trim().trim()),1,1);
				c_TClub.m_LoadData(Integer.parseInt(str3[1].trim().trim()));
				m_myclub2=c_TClub.m_SelectById(Integer.parseInt(str3[2].trim().trim()),true);
				String nm=str3[3].trim();
				if(bb_std_lang.length(str3)>918){
					m_retired2=Integer.parseInt(str3[918].trim().trim());
				}
				if(m_retired2!=0){
					m_lbl_Slot2.p_SetText2(nm+" - "+tempDate3.p_GetString("YYYY")+" - "+bb_std_lang.replace(bb_locale.g_GetLocaleText("stat_ScoreNSS_RESKIN"),"$num",bb_various.g_GetStringNumberWithCommas(m_retired2)),"",-1,-1,1.0f);
					m_btn_Slot2.p_SetText2(bb_locale.g_GetLocaleText("Retired"),"",-1,-1,1.0f);
					m_btn_DeleteSlot2.p_SetAlph(1.0f,1.0f,1.0f);
				}else{
					if(m_myclub2!=null){
						m_lbl_Slot2.p_SetText2(nm+" - "+m_myclub2.m_shortname+" - "+tempDate3.p_GetString("YY-WW"),"",-1,-1,1.0f);
						m_btn_Slot2.p_SetText2(bb_locale.g_GetLocaleText("Load Career"),"",-1,-1,1.0f);
						m_btn_DeleteSlot2.p_SetAlph(1.0f,1.0f,1.0f);
					}
				}
				m_twk_slot2Data.m_value=m_lbl_Slot2.m_txt;
				m_twk_slot2BtnTxt.m_value=m_btn_Slot2.m_txt;
			}
		}
		if(m_myclub0!=null){
			m_slotsinuse+=1;
		}
		if(m_myclub1!=null){
			m_slotsinuse+=1;
		}
		if(m_myclub2!=null){
			m_slotsinuse+=1;
		}
		// Each slot button gets a ball icon if its club resolved and a star if not, and its
		// SlotNExist tweak flag is set to 1 or 0 to match. A nonzero retirement score then
		// replaces the icon with the boots image.
		if(m_myclub0!=null){
			m_btn_Slot0.p_SetIcon(GameGlobals.g_imgBallIcon,1,2,"FFFFFF",0.5f);
			c_TweakValueFloat.m_Set("SaveSlot","Slot0Exist",1.0f);
		}else{
			m_btn_Slot0.p_SetIcon(m_imgStar64,1,2,"FFFFFF",0.5f);
			c_TweakValueFloat.m_Set("SaveSlot","Slot0Exist",0.0f);
		}
		if(m_myclub1!=null){
			m_btn_Slot1.p_SetIcon(GameGlobals.g_imgBallIcon,1,2,"FFFFFF",0.5f);
			c_TweakValueFloat.m_Set("SaveSlot","Slot1Exist",1.0f);
		}else{
			m_btn_Slot1.p_SetIcon(m_imgStar64,1,2,"FFFFFF",0.5f);
			c_TweakValueFloat.m_Set("SaveSlot","Slot1Exist",0.0f);
		}
		if(m_myclub2!=null){
			m_btn_Slot2.p_SetIcon(GameGlobals.g_imgBallIcon,1,2,"FFFFFF",0.5f);
			c_TweakValueFloat.m_Set("SaveSlot","Slot2Exist",1.0f);
		}else{
			m_btn_Slot2.p_SetIcon(m_imgStar64,1,2,"FFFFFF",0.5f);
			c_TweakValueFloat.m_Set("SaveSlot","Slot2Exist",0.0f);
		}
		if(m_retired0!=0){
			m_btn_Slot0.p_SetIcon(m_imgHangBoots,1,2,"FFFFFF",0.5f);
		}
		if(m_retired1!=0){
			m_btn_Slot1.p_SetIcon(m_imgHangBoots,1,2,"FFFFFF",0.5f);
		}
		if(m_retired2!=0){
			m_btn_Slot2.p_SetIcon(m_imgHangBoots,1,2,"FFFFFF",0.5f);
		}
		// Slots unlock in order. Slot 0 is always bright; slot 1 brightens once slot 0 or 1 is
		// used; slot 2 brightens once slots 0 and 1 are both used, or once slot 2 itself is. With
		// only slot 0 saved, slot 1 is bright and slot 2 stays at half alpha.
		m_btn_Slot0.p_SetAlph(1.0f,1.0f,1.0f);
		if(m_myclub0!=null || m_myclub1!=null){
			m_btn_Slot1.p_SetAlph(1.0f,1.0f,1.0f);
		}
		if((m_myclub0!=null && m_myclub1!=null) || m_myclub2!=null){
			m_btn_Slot2.p_SetAlph(1.0f,1.0f,1.0f);
		}
		// Each set-up resets the last-used slot to -1 and saves global data.
		c_TPlayer.m_opLastSaveSlot=-1;
		c_TPlayer.m_SaveGlobalData();
		return 0;
	}
	/**
	 * While a sign-in is pending, polls the login state and acts on values 0, 2 and 3. Value 1, or
	 * any other value, leaves things as they are so the next call polls again.
	 */
	public static int m_Update(){
		int loginState;
		if(m_networkActive){
			loginState=GameGlobals.g_network.p_getLoginState();
			if(loginState==0){
				m_btn_Network.p_Show();
				m_gadgGooglePlayLogin.p_Show();
				m_networkActive=false;
			}else{
				if(loginState==1){
				}else{
					if(loginState==2){
						m_btn_Network.p_Show();
						m_gadgGooglePlayLogin.p_Show();
						m_signedIn=false;
						m_networkActive=false;
					}else{
						// State 3 shows the achievements pair and leaves the login pair hidden by
						// m_ButtonNetwork. It also turns on auto sign-in and saves it, so the next
						// m_SetUpScreen checks for a logged-in user.
						if(loginState==3){
							m_btn_Achievements.p_Show();
							m_gadgGooglePlayAchievements.p_Show();
							m_signedIn=true;
							m_networkActive=false;
							c_TPlayer.m_networkAutoSignIn=1;
							c_TPlayer.m_SaveGlobalData();
						}
					}
				}
			}
		}else{
			// With no sign-in pending, a user who was signed in but is no longer logged in gets
			// the login pair back and loses the achievements pair.
			if(m_signedIn){
				if(GameGlobals.g_network.p_isLoggedIn()==false){
					m_signedIn=false;
					m_btn_Network.p_Show();
					m_btn_Achievements.p_Hide();
					m_gadgGooglePlayLogin.p_Show();
					m_gadgGooglePlayAchievements.p_Hide();
				}
			}
		}
		return 0;
	}
	/**
	 * Ignored while a sign-in is pending; otherwise unloads this screen, keeping the reference
	 * p_Unload returns, and sets up the main menu.
	 */
	public static int m_ButtonBack(){
		if(m_networkActive){
			return 0;
		}
		m_screen=m_screen.p_Unload();
		c_TScreen_MainMenu.m_SetUpScreen();
		return 0;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_TScreen_SaveSlot().m_TScreen_SaveSlot_new();
	}
	@Override
	public final c_Instantiatable p_Clone(){
		c_TScreen_SaveSlot slot;
		slot=bb_std_lang.as(c_TScreen_SaveSlot.class,super.p_Clone());
		m_twk_slot0Data=c_TweakValueString.m_Get("SaveSlot","Slot0Data");
		m_twk_slot1Data=c_TweakValueString.m_Get("SaveSlot","Slot1Data");
		m_twk_slot2Data=c_TweakValueString.m_Get("SaveSlot","Slot2Data");
		m_twk_slot0BtnTxt=c_TweakValueString.m_Get("SaveSlot","Slot0ButtonText");
		m_twk_slot1BtnTxt=c_TweakValueString.m_Get("SaveSlot","Slot1ButtonText");
		m_twk_slot2BtnTxt=c_TweakValueString.m_Get("SaveSlot","Slot2ButtonText");
		return slot;
	}
	@Override
	public final int p_OnActive(){
		m_gadgGooglePlayLogin=c_GGadget.m_CreateDurable3("GooglePlayLogin",0,0);
		m_gadgGooglePlayAchievements=c_GGadget.m_CreateDurable3("GooglePlayAchievements",0,0);
		return 0;
	}
	/**
	 * Stores slot 0 in c_GameEngine.m_saveslot and unloads this screen. A slot with a club,
	 * retired or not, goes to the message screen with the LoadCareer action; an empty slot logs a
	 * funnel event and starts a new career. Either way the club references are cleared and the
	 * main menu screen is unloaded too.
	 */
	public static int m_ButtonSlot0(){
		if(m_networkActive){
			return 0;
		}
		c_GameEngine.m_saveslot=0;
		m_screen=m_screen.p_Unload();
		if(m_myclub0!=null){
			c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen("",false,false,"LoadCareer",0,"","",1,false,"","",false);
		}else{
			c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE","Selected New Career Slot",13,bb_std_lang.emptyStringArray);
			c_TPlayer.m_DoNewCareer();
		}
		m_myclub0=null;
		m_myclub1=null;
		m_myclub2=null;
		c_TScreen_MainMenu.m_screen=c_TScreen_MainMenu.m_screen.p_Unload();
		return 0;
	}
	/**
	 * Opens a confirmation on the message screen with the DeleteCareer action, but only when slot
	 * 0 has a club. The slot number is stored in c_GameEngine.m_saveslot first, and this screen
	 * stays loaded.
	 */
	public static int m_ButtonDeleteSlot0(){
		if(m_networkActive){
			return 0;
		}
		if(m_myclub0==null){
			return 0;
		}
		c_GameEngine.m_saveslot=0;
		if(m_myclub0!=null){
			c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_DELETESLOT"),true,true,"DeleteCareer",0,"","",1,false,"","",false);
		}
		return 0;
	}
	/**
	 * Slot 1 counterpart of m_ButtonSlot0.
	 */
	public static int m_ButtonSlot1(){
		if(m_networkActive){
			return 0;
		}
		c_GameEngine.m_saveslot=1;
		m_screen=m_screen.p_Unload();
		if(m_myclub1!=null){
			c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen("",false,false,"LoadCareer",0,"","",1,false,"","",false);
		}else{
			c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE","Selected New Career Slot",13,bb_std_lang.emptyStringArray);
			c_TPlayer.m_DoNewCareer();
		}
		m_myclub0=null;
		m_myclub1=null;
		m_myclub2=null;
		c_TScreen_MainMenu.m_screen=c_TScreen_MainMenu.m_screen.p_Unload();
		return 0;
	}
	/**
	 * Slot 1 counterpart of m_ButtonDeleteSlot0.
	 */
	public static int m_ButtonDeleteSlot1(){
		if(m_networkActive){
			return 0;
		}
		if(m_myclub1==null){
			return 0;
		}
		c_GameEngine.m_saveslot=1;
		if(m_myclub1!=null){
			c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_DELETESLOT"),true,true,"DeleteCareer",0,"","",1,false,"","",false);
		}
		return 0;
	}
	/**
	 * Slot 2 counterpart of m_ButtonSlot0.
	 */
	public static int m_ButtonSlot2(){
		if(m_networkActive){
			return 0;
		}
		c_GameEngine.m_saveslot=2;
		m_screen=m_screen.p_Unload();
		if(m_myclub2!=null){
			c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen("",false,false,"LoadCareer",0,"","",1,false,"","",false);
		}else{
			c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE","Selected New Career Slot",13,bb_std_lang.emptyStringArray);
			c_TPlayer.m_DoNewCareer();
		}
		m_myclub0=null;
		m_myclub1=null;
		m_myclub2=null;
		c_TScreen_MainMenu.m_screen=c_TScreen_MainMenu.m_screen.p_Unload();
		return 0;
	}
	/**
	 * Slot 2 counterpart of m_ButtonDeleteSlot0.
	 */
	public static int m_ButtonDeleteSlot2(){
		if(m_networkActive){
			return 0;
		}
		if(m_myclub2==null){
			return 0;
		}
		c_GameEngine.m_saveslot=2;
		if(m_myclub2!=null){
			c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_DELETESLOT"),true,true,"DeleteCareer",0,"","",1,false,"","",false);
		}
		return 0;
	}
	/**
	 * Starts a sign-in: raises m_networkActive, which locks the other handlers, and hides the
	 * login pair. m_Update later brings the login pair back or shows achievements, depending on
	 * the login state.
	 */
	public static int m_ButtonNetwork(){
		bb_std_lang.print("Network SignIn Started");
		m_networkActive=true;
		m_btn_Network.p_Hide();
		m_gadgGooglePlayLogin.p_Hide();
		GameGlobals.g_network.p_beginUserSignIn();
		return 0;
	}
	/**
	 * Not gated by m_networkActive; asks the network service to show its achievements view.
	 */
	public static int m_ButtonAchievements(){
		GameGlobals.g_network.p_showAchievements();
		return 0;
	}
}
