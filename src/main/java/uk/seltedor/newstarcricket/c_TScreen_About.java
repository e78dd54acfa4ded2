/*
 * The credits screen. It is built once on first use, and after that it is only switched to by its
 * name. m_CreateScreen lays out four stacked bands 640 wide: title 0–128, message 128–672, link
 * icons 672–800 and navigation 800–960. The back handler unloads the screen and opens the options
 * screen.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_About {
	static c_TScreen m_screen;
	static c_TLabel m_lbl_Message;
	static c_TPanel m_pan_Title;
	static c_TPanel m_pan_Nav;
	static c_TPanel m_pan_Web;
	static c_TButton m_btn_Ok;
	static c_TButton m_btn_NSS;
	static c_TButton m_btn_Twitter;
	static c_TButton m_btn_Facebook;
	static c_TButton m_btn_Monkey;
	static c_TButton m_btn_Creative;
	
	static public int m_ButtonBack() {
		// The screen field is replaced by whatever p_Unload returns. m_SetUpScreen rebuilds the
		// screen only when that result is null.
		m_screen=m_screen.p_Unload();
		c_TScreen_Options.m_SetUpScreen();
		return 0;
	}
	
	static public int m_CreateScreen() {
		m_screen=c_TScreen.m_CreateScreen("about","",false);
		String t_title="Cricket Career "+GameGlobals.g_gVersion;
		// Any nonzero paid flag adds a "p" after the version number in the title.
		if(GameGlobals.g_gPaidVersion!=0) {
			t_title+="p";
		}
		m_pan_Title=c_TPanel.m_CreatePanel("about.pan_Title",t_title,0,0,640,128,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(m_pan_Title);
		m_pan_Nav=c_TPanel.m_CreatePanel("about.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(m_pan_Nav);
		m_lbl_Message=c_TLabel.m_CreateLabel("message.lbl_Message",bb_locale.g_GetLocaleText("CMESSAGE_CREDITS2"),0,128,640,544,"666666","FFFFFF",0.5f,0,0,1,null,1.0f,0,0,0,0,0.0f);
		m_screen.p_AddGadget(m_lbl_Message);
		m_pan_Web=c_TPanel.m_CreatePanel("about.pan_Web","",0,672,640,128,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget(m_pan_Web);
		m_btn_NSS=c_TButton.m_CreateButton("about.btn_NSS","",16,688,96,96,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgHome,"",1.0f,1,"",null,false,0);
		m_screen.p_AddGadget(m_btn_NSS);
		m_btn_Twitter=c_TButton.m_CreateButton("about.btn_Twitter","",128,688,96,96,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/Twitter.png",1,c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
		m_screen.p_AddGadget(m_btn_Twitter);
		m_btn_Facebook=c_TButton.m_CreateButton("about.btn_Facebook","",240,688,96,96,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/Facebook.png",1,c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
		m_screen.p_AddGadget(m_btn_Facebook);
		m_btn_Monkey=c_TButton.m_CreateButton("about.btn_Monkey","",356,688,272,96,0,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/Monkey.png",1,c_Image.m_DefaultFlags,false),"",1.0f,6,"",null,false,0);
		m_screen.p_AddGadget(m_btn_Monkey);
		m_btn_Creative=c_TButton.m_CreateButton("about.btn_Creative","",364,816,256,128,0,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/CreativeUK.png",1,c_Image.m_DefaultFlags,false),"",1.0f,6,"",null,false,0);
		m_screen.p_AddGadget(m_btn_Creative);
		// The back button is placed at screen coordinates inside the navigation band. Unlike the
		// other buttons, it is attached to the navigation panel rather than added to the screen
		// directly.
		m_btn_Ok=c_TButton.m_CreateButton("about.btn_Ok",bb_locale.g_GetLocaleText("navigate_Back"),16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowL,"",1.0f,1,"",null,false,0);
		m_btn_Ok.m_iconalignx=1;
		m_btn_Ok.m_iconaligny=0;
		m_pan_Nav.p_AddChild3(m_btn_Ok,false);
		return 0;
	}
	
	static public int m_SetUpScreen() {
		// The build happens only the first time. Later calls reuse the stored gadgets.
		if(m_screen==null) {
			m_CreateScreen();
		}
		// "about" must match the name passed to c_TScreen.m_CreateScreen.
		c_TScreen.m_SetActive("about","",false,false,false);
		return 0;
	}
}
