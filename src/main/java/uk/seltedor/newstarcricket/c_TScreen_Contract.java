/*
 * Builds and fills a contract screen that compares the player's current deal with a club's offer,
 * shown as two chained 640-wide panels that slide sideways. m_CreateScreen lays out every gadget
 * once, and m_SetUpScreen calls it if m_screen is null. m_SetUpScreen then fills the tables and
 * boss bars from the player globals and the offer, writes the negotiation tweak values and slides
 * to the offer panel. The button handlers act on the stored m_offer afterwards. All state is
 * static, and the four tweak value fields that m_SetUpScreen writes through are bound only in
 * p_Clone.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Contract extends c_GScreen{
	/**
	 * Null until m_CreateScreen runs, which is how m_SetUpScreen knows to build the layout; accept
	 * and reject replace it with the result of p_Unload.
	 */
	static c_TScreen m_screen;
	/**
	 * Looked up in p_OnActive and cleared in p_Shelve, so both gadgets are null while the screen
	 * is not active.
	 */
	static c_GGadget m_enabledNegotiateButton;
	static c_GGadget m_disabledNegotiateButton;
	/**
	 * Set by m_SetUpScreen and read by every button handler, so the handlers rely on setup having
	 * run first.
	 */
	static c_TContractOffer m_offer;
	static c_TPanel m_pan_Nav;
	static c_TPanel m_pan_Main;
	static c_TTable m_tbl_Club;
	static c_TProgressBar m_prg_Boss;
	static c_TPanel m_pan_Main2;
	static c_TTable m_tbl_Club2;
	static c_TProgressBar m_prg_Boss2;
	static c_TButton m_btn_Reject;
	static c_TButton m_btn_Accept;
	static c_TButton m_btn_Negotiate;
	/**
	 * The four tweak value fields are assigned in p_Clone and written by m_SetUpScreen.
	 */
	static c_TweakValueFloat m_wageTweakValue;
	static c_TweakValueFloat m_boundaryBonusTweakValue;
	static c_TweakValueFloat m_wicketBonusTweakValue;
	static c_TweakValueFloat m_offerTotalTweakValue;
	static c_TButton m_btn_SwipeR;
	static c_TButton m_btn_SwipeL;
	static c_TScreen_Contract m__pool;
	public final c_TScreen_Contract m_TScreen_Contract_new(){
		super.m_GScreen_new();
		return this;
	}
	/**
	 * Hides the enabled gadget and shows the disabled one; each is null-checked because both are
	 * null before p_OnActive and after p_Shelve.
	 */
	static public void m_DisableNegotiateButton(){
		if(m_enabledNegotiateButton!=null){
			m_enabledNegotiateButton.p_Hide();
		}
		if(m_disabledNegotiateButton!=null){
			m_disabledNegotiateButton.p_Show();
		}
	}
	/**
	 * Lays out all gadgets in absolute coordinates for a 640-wide layout and always returns 0. The
	 * current-contract panel sits at x 0 and the offer panel at x 640. The nav panel is added
	 * straight to the screen rather than to either chained panel.
	 */
	static public int m_CreateScreen(){
		m_screen=c_TScreen.m_CreateScreen("contract","",false);
		m_pan_Main=c_TPanel.m_CreatePanel("contract.pan_Main","",0,160,640,344,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget((c_TGadget)(m_pan_Main));
		int l_xx=0;
		int l_yy=0;
		c_TPanel t_pTemp1=c_TPanel.m_CreatePanel("contract.pan_Title",bb_locale.g_GetLocaleText("Current Contract"),l_xx+0,l_yy+0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
		m_pan_Main.p_AddChild3(t_pTemp1,false);
		// The three strips below the main area use m_pan_Main.m_x, which is 0 here, and stack at y
		// 504, 612 and 720 under the 160..504 main region.
		t_pTemp1=c_TPanel.m_CreatePanel("contract.pan_Mainb","",(int)(m_pan_Main.m_x),504,640,108,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
		m_pan_Main.p_AddChild3(t_pTemp1,false);
		t_pTemp1=c_TPanel.m_CreatePanel("contract.pan_Mainc","",(int)(m_pan_Main.m_x),612,640,108,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
		m_pan_Main.p_AddChild3(t_pTemp1,false);
		t_pTemp1=c_TPanel.m_CreatePanel("gamemenu.pan_Maind","",(int)(m_pan_Main.m_x),720,640,80,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
		m_pan_Main.p_AddChild3(t_pTemp1,false);
		// Table at x 0+16 = 16, y 176, with two 304-wide label/value columns; m_SetUpScreen fills
		// the rows.
		m_tbl_Club=c_TTable.m_CreateTable("contract.tbl_Club",(int)(m_pan_Main.m_x+16.0f),176,378,52,0,"00FF00",1.0f,0,null,0,0);
		m_tbl_Club.p_AddColumn(304,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
		m_tbl_Club.p_AddColumn(304,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
		m_pan_Main.p_AddChild3(m_tbl_Club,false);
		m_prg_Boss=c_TProgressBar.m_CreateProgressBar("contract.prg_Boss",bb_locale.g_GetLocaleText("Current Boss"),16,520,608,76,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,1,true);
		m_pan_Main.p_AddChild3(m_prg_Boss,false);
		// Right swipe button at x 0+640-68 = 572, y 726, with its 256-wide label placed just left
		// of it at x 316.
		m_btn_SwipeR=c_TButton.m_CreateButton("contract.btn_SwipeR","",(int)(m_pan_Main.m_x+640.0f-68.0f),726,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/SlideContractR.png",1,c_Image.m_DefaultFlags,false),"",1.0f,6,"",null,false,0);
		m_pan_Main.p_AddChild3(m_btn_SwipeR,false);
		m_pan_Main.p_AddChild3(c_TLabel.m_CreateLabel("gamemenu.lbl_contractR",bb_locale.g_GetLocaleText("Contract Offer"),(int)(m_pan_Main.m_x+640.0f-68.0f-256.0f),728,256,62,"666666","FFFFFF",1.0f,6,1,2,null,1.0f,0,0,0,0,0.0f),false);
		// Starts exactly one panel width to the right (x 640); p_ChainPanel links it to m_pan_Main
		// so the two can slide together.
		m_pan_Main2=c_TPanel.m_CreatePanel("contract.pan_Main2","",640,160,640,344,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
		m_pan_Main.p_ChainPanel(m_pan_Main2);
		// Reused offsets now come from the second panel, so its title and strips start at x 640.
		l_xx=(int)(m_pan_Main2.m_x);
		l_yy=0;
		c_TPanel t_pTemp3=c_TPanel.m_CreatePanel("contract.pan_Title2",bb_locale.g_GetLocaleText("Contract Offer"),l_xx+0,l_yy+0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
		m_pan_Main2.p_AddChild3(t_pTemp3,false);
		t_pTemp3=c_TPanel.m_CreatePanel("contract.pan_Main2b","",(int)(m_pan_Main2.m_x),504,640,108,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
		m_pan_Main2.p_AddChild3(t_pTemp3,false);
		t_pTemp3=c_TPanel.m_CreatePanel("contract.pan_Main2c","",(int)(m_pan_Main2.m_x),612,640,108,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
		m_pan_Main2.p_AddChild3(t_pTemp3,false);
		t_pTemp3=c_TPanel.m_CreatePanel("gamemenu.pan_Main2d","",(int)(m_pan_Main2.m_x),720,640,80,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
		m_pan_Main2.p_AddChild3(t_pTemp3,false);
		m_tbl_Club2=c_TTable.m_CreateTable("contract.tbl_Club2",(int)(m_pan_Main2.m_x+16.0f),176,378,52,0,"00FF00",1.0f,0,null,0,0);
		m_tbl_Club2.p_AddColumn(304,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
		m_tbl_Club2.p_AddColumn(304,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
		m_pan_Main2.p_AddChild3(m_tbl_Club2,false);
		m_prg_Boss2=c_TProgressBar.m_CreateProgressBar("contract.prg_Boss2",bb_locale.g_GetLocaleText("New Boss"),(int)(m_pan_Main2.m_x+16.0f),520,608,76,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,1,true);
		m_pan_Main2.p_AddChild3(m_prg_Boss2,false);
		// Negotiate button at x 640+16 = 656; its look is switched by alpha and the
		// enabled/disabled gadgets in m_SetUpScreen.
		m_btn_Negotiate=c_TButton.m_CreateButton("contract.btn_Negotiate",bb_locale.g_GetLocaleText("Negotiate"),(int)(m_pan_Main2.m_x+16.0f),628,608,76,1,1,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgRefresh,"",1.0f,1,"",null,false,0);
		m_pan_Main2.p_AddChild3(m_btn_Negotiate,false);
		m_btn_SwipeL=c_TButton.m_CreateButton("contract.btn_SwipeL","",(int)(m_pan_Main2.m_x+6.0f),726,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/SlideContractL.png",1,c_Image.m_DefaultFlags,false),"",1.0f,6,"",null,false,0);
		m_pan_Main2.p_AddChild3(m_btn_SwipeL,false);
		m_pan_Main2.p_AddChild3(c_TLabel.m_CreateLabel("contract.lbl_contractL",bb_locale.g_GetLocaleText("Current Contract"),(int)(m_pan_Main2.m_x+68.0f),728,256,62,"666666","FFFFFF",1.0f,6,1,0,null,1.0f,0,0,0,0,0.0f),false);
		// Nav panel at y 800, 160 tall, holding Reject at x 16 and Accept at x 328, each 296 wide.
		m_pan_Nav=c_TPanel.m_CreatePanel("contract.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
		m_screen.p_AddGadget((c_TGadget)(m_pan_Nav));
		m_btn_Reject=c_TButton.m_CreateButton("contract.btn_Reject",bb_locale.g_GetLocaleText("Reject"),16,816,296,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgCross,"",1.0f,1,"",null,false,0);
		m_btn_Accept=c_TButton.m_CreateButton("contract.btn_Accept",bb_locale.g_GetLocaleText("Accept"),328,816,296,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgTick,"",1.0f,1,"",null,false,0);
		m_pan_Nav.p_AddChild3(m_btn_Reject,false);
		m_pan_Nav.p_AddChild3(m_btn_Accept,false);
		return 0;
	}
	/**
	 * Mirror of m_DisableNegotiateButton: shows the enabled gadget and hides the disabled one,
	 * skipping whichever is null.
	 */
	static public void m_EnableNegotiateButton(){
		if(m_enabledNegotiateButton!=null){
			m_enabledNegotiateButton.p_Show();
		}
		if(m_disabledNegotiateButton!=null){
			m_disabledNegotiateButton.p_Hide();
		}
	}
	/**
	 * Always returns 0; p_forceupdate is passed to every SetPercent call, and p_tweak controls
	 * whether the relationship tweaks are reseeded.
	 */
	static public int m_SetUpScreen(c_TContractOffer p_offer,boolean p_forceupdate,boolean p_tweak){
		if(m_screen==null){
			m_CreateScreen();
		}
		c_TScreen.m_SetActive("contract","",false,false,false);
		m_offer=p_offer;
		if(p_tweak){
			// Seeds the current, displayed and before relationship values with the same new-boss
			// figure, so any later comparison starts from zero change.
			c_TweakValueFloat.m_Set("Player","NewBossRelationship",p_offer.m_club.m_newbossrel);
			c_TweakValueFloat.m_Set("Player","NewBossRelationship_Displayed",m_offer.m_club.m_newbossrel);
			c_TweakValueFloat.m_Set("Player","NewBossRelationship_Before",m_offer.m_club.m_newbossrel);
		}
		// Replaces $clubname in the localized offer text with the offering club's name.
		String t_txt=c_TLocale.m_InjectText("$clubname",bb_locale.g_GetLocaleText("NEGOTIATION_OFFER_3"),m_offer.m_club.m_name);
		c_TweakValueString.m_Get("Negotiation","Offer").m_value=t_txt;
		c_TCompetition t_playerleague=c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.m_leagueid);
		// Rows are cleared first so that repeated setups do not stack duplicate rows.
		m_tbl_Club.p_ClearItems();
		m_tbl_Club.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Club"),GameGlobals.g_player.m_myclub.p_QueryName(18)},"","");
		m_tbl_Club.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("League"),t_playerleague.p_QueryName(18)},"","");
		m_tbl_Club.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Position"),t_playerleague.p_GetStringTeamPosition(GameGlobals.g_player.m_myclub.m_id)},"","");
		m_tbl_Club.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Wage"),bb_various.g_GetStringCash(GameGlobals.g_player.m_wage)},"","");
		m_tbl_Club.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Boundary Bonus"),bb_various.g_GetStringCash(GameGlobals.g_player.m_boundarybonus)},"","");
		m_tbl_Club.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Wicket Bonus"),bb_various.g_GetStringCash(GameGlobals.g_player.m_wicketbonus)},"","");
		// Shows the player's boss relation, but for an offer from the player's own club the bar is
		// set again to that club's new-boss relation.
		m_prg_Boss.p_SetPercent(GameGlobals.g_player.m_relationboss,p_forceupdate,0.0f);
		if(m_offer.m_club.m_id==GameGlobals.g_player.m_clubid){
			m_prg_Boss.p_SetPercent(p_offer.m_club.m_newbossrel,p_forceupdate,0.0f);
		}
		m_prg_Boss.p_SetText2(bb_locale.g_GetLocaleText("Boss"),"",-1,-1,1.0f);
		c_TCompetition t_newclubleague=c_TCompetition.m_SelectById(p_offer.m_club.m_leagueid);
		m_tbl_Club2.p_ClearItems();
		m_tbl_Club2.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Club"),p_offer.m_club.p_QueryName(18)},"","");
		m_tbl_Club2.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("League"),t_newclubleague.p_QueryName(18)},"","");
		m_tbl_Club2.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Position"),t_newclubleague.p_GetStringTeamPosition(p_offer.m_club.m_id)},"","");
		m_tbl_Club2.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Wage"),bb_various.g_GetStringCash(p_offer.m_wage)},"","");
		m_tbl_Club2.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Goal Bonus"),bb_various.g_GetStringCash(p_offer.m_boundarybonus)},"","");
		m_tbl_Club2.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Assist Bonus"),bb_various.g_GetStringCash(p_offer.m_wicketbonus)},"","");
		// The offer panel's bar always shows the new-boss relation; its caption becomes plain Boss
		// when the offer is a renewal.
		m_prg_Boss2.p_SetPercent(p_offer.m_club.m_newbossrel,p_forceupdate,0.0f);
		m_prg_Boss2.p_SetText2(bb_locale.g_GetLocaleText("New Boss"),"",-1,-1,1.0f);
		if(m_offer.m_club.m_id==GameGlobals.g_player.m_clubid){
			m_prg_Boss2.p_SetText2(bb_locale.g_GetLocaleText("Boss"),"",-1,-1,1.0f);
		}
		// Any non-zero negotiation result dims the button to half alpha and swaps in the disabled
		// gadget; zero restores full alpha and the enabled one.
		if(p_offer.m_negotiationsuccess!=0){
			m_btn_Negotiate.m_alph=0.5f;
			m_DisableNegotiateButton();
		}else{
			m_btn_Negotiate.m_alph=1.0f;
			m_EnableNegotiateButton();
		}
		// Shifts both chained panels a full width left so the offer panel is in view, and sets
		// slidex to the same -640 so the slide target matches the new position.
		m_pan_Main.p_OffsetPosition(-640.0f,0.0f);
		m_pan_Main.m_slidex=-640.0f;
		m_wageTweakValue.m_value=p_offer.m_wage;
		m_boundaryBonusTweakValue.m_value=p_offer.m_boundarybonus;
		m_wicketBonusTweakValue.m_value=p_offer.m_wicketbonus;
		// Total is the sum of the three parts, e.g. 1000 wage + 200 + 300 bonuses = 1500.
		m_offerTotalTweakValue.m_value=p_offer.m_wage+p_offer.m_boundarybonus+p_offer.m_wicketbonus;
		// Each diff is offer minus current, e.g. an offered wage of 1200 against 1000 gives 200; a
		// worse offer gives a negative value.
		c_TweakValueFloat.m_Set("Negotiation","WageDiff",p_offer.m_wage-GameGlobals.g_player.m_wage);
		c_TweakValueFloat.m_Set("Negotiation","BoundaryBonusDiff",p_offer.m_boundarybonus-GameGlobals.g_player.m_boundarybonus);
		c_TweakValueFloat.m_Set("Negotiation","WicketBonusDiff",p_offer.m_wicketbonus-GameGlobals.g_player.m_wicketbonus);
		c_TweakValueFloat.m_Set("Negotiation","TotalDiff",(p_offer.m_wage+p_offer.m_boundarybonus+p_offer.m_wicketbonus)-(GameGlobals.g_player.m_wage+GameGlobals.g_player.m_boundarybonus+GameGlobals.g_player.m_wicketbonus));
		// 0 marks a renewal with the player's own club and 1 an offer from another club.
		if(m_offer.m_club.m_id==GameGlobals.g_player.m_clubid){
			c_TweakValueFloat.m_Set("Negotiation","IsNewClub",0.0f);
		}else{
			c_TweakValueFloat.m_Set("Negotiation","IsNewClub",1.0f);
		}
		c_DateTime t_gamedate=new c_DateTime().m_DateTime_new();
		// Prefixing "0" and dropping the first character when the result is longer than two pads
		// single digits: day 7 gives "07", while day 17 gives "017" and then "17".
		String t_dd="0"+String.valueOf(t_gamedate.p_Day());
		if(t_dd.length()>2){
			t_dd=bb_std_lang.slice(t_dd,1);
		}
		String t_mm="0"+String.valueOf(t_gamedate.p_Month());
		if(t_mm.length()>2){
			t_mm=bb_std_lang.slice(t_mm,1);
		}
		// The same padding is applied to the year, but a four-digit year gains and then loses only
		// the leading "0", so all four digits remain.
		String t_yy="0"+String.valueOf(t_gamedate.p_Year());
		if(t_yy.length()>2){
			t_yy=bb_std_lang.slice(t_yy,1);
		}
		// Fills the $D, $M and $Y placeholders of the localized template and publishes the result
		// as the Menu DateString tweak.
		String t_datestr=bb_locale.g_GetLocaleText("Contract_Date");
		t_datestr=bb_std_lang.replace(t_datestr,"$D",t_dd);
		t_datestr=bb_std_lang.replace(t_datestr,"$M",t_mm);
		t_datestr=bb_std_lang.replace(t_datestr,"$Y",t_yy);
		c_TweakValueString.m_Set("Menu","DateString",t_datestr);
		return 0;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_TScreen_Contract().m_TScreen_Contract_new();
	}
	@Override
	public final int p_OnActive(){
		m_enabledNegotiateButton=c_GGadget.m_CreateDurable3("EnabledNegotiateButton",0,0);
		m_disabledNegotiateButton=c_GGadget.m_CreateDurable3("DisabledNegotiateButton",0,0);
		return 0;
	}
	@Override
	public final c_Instantiatable p_Clone(){
		c_TScreen_Contract p_clone=bb_std_lang.as(c_TScreen_Contract.class,super.p_Clone());
		m_wageTweakValue=c_TweakValueFloat.m_Get("Negotiation","Wage");
		m_boundaryBonusTweakValue=c_TweakValueFloat.m_Get("Negotiation","BoundaryBonus");
		m_wicketBonusTweakValue=c_TweakValueFloat.m_Get("Negotiation","WicketBonus");
		m_offerTotalTweakValue=c_TweakValueFloat.m_Get("Negotiation","Total");
		return p_clone;
	}
	@Override
	public final int p_Shelve(){
		m_enabledNegotiateButton=null;
		m_disabledNegotiateButton=null;
		super.p_Shelve();
		return 0;
	}
	/**
	 * A non-zero lastTurn means an earlier negotiation ended at that card; it is logged once and
	 * reset to 0 before a new negotiation starts on m_offer.
	 */
	static public int m_ButtonNegotiate(){
		if(c_TScreen_Negotiate.m_lastTurn!=0){
			c_SocialHub.m_Instance2().m_Flurry.p_ContractNegotiation("Negotiation Conclusion","Negotiate again after failing at Card "+String.valueOf(c_TScreen_Negotiate.m_lastTurn));
			c_TScreen_Negotiate.m_lastTurn=0;
		}
		m_offer.p_DoNegotiation();
		return 0;
	}
	/**
	 * Unloads the screen first, then logs one of three outcomes: lastTurn 0 (accepted without
	 * negotiating), turn 100 (accepted after a failed negotiation) or an accept at that card. It
	 * then signs the contract, resets progress tweaks and quicksaves.
	 */
	static public int m_ButtonAccept(){
		m_screen=m_screen.p_Unload();
		if(c_TScreen_Negotiate.m_lastTurn==0){
			c_SocialHub.m_Instance2().m_Flurry.p_ContractNegotiation("Negotiation Attempt Start","Accept initial offer without attempting to negotiate");
		}else{
			if(c_TScreen_Negotiate.m_turn==100){
				c_SocialHub.m_Instance2().m_Flurry.p_ContractNegotiation("Negotiation Conclusion","Accept initial offer after failing at Card "+String.valueOf(c_TScreen_Negotiate.m_lastTurn));
			}else{
				c_SocialHub.m_Instance2().m_Flurry.p_ContractNegotiation("Negotiation Conclusion","Accept at Card "+String.valueOf(c_TScreen_Negotiate.m_lastTurn));
			}
			c_TScreen_Negotiate.m_lastTurn=0;
		}
		m_offer.p_SignContract();
		bb_tweakinterface.g_ResetProgressTweaks();
		GameGlobals.g_player.p_QuickSave();
		return 0;
	}
	/**
	 * Unloads the screen first. End-of-season offers jump straight to the desired-transfer screen
	 * for the player's nation, skipping the logging, the relationship update and the save.
	 */
	static public int m_ButtonReject(){
		m_screen=m_screen.p_Unload();
		if(m_offer.m_endofseason){
			c_TScreen_DesiredTransfer.m_SetUpScreen(GameGlobals.g_player.m_nationid);
			return 0;
		}
		if(c_TScreen_Negotiate.m_lastTurn==0){
			c_SocialHub.m_Instance2().m_Flurry.p_ContractNegotiation("Negotiation Attempt Start","Decline initial offer without attempting to negotiate");
		}else{
			c_SocialHub.m_Instance2().m_Flurry.p_ContractNegotiation("Negotiation Conclusion","Decline initial offer after failing at Card "+String.valueOf(c_TScreen_Negotiate.m_lastTurn));
			c_TScreen_Negotiate.m_lastTurn=0;
		}
		// Rejecting a renewal records the current date as the last negotiation and adopts the
		// club's new-boss relation as the player's boss relation.
		if(m_offer.m_club.m_id==GameGlobals.g_player.m_clubid){
			GameGlobals.g_player.m_lastnegotiations=GameGlobals.g_player.m_date.m_sdate;
			GameGlobals.g_player.m_relationboss=m_offer.m_club.m_newbossrel;
		}
		bb_tweakinterface.g_ResetProgressTweaks();
		// Any other rejection resets the progress tweaks, returns to game menu page 3 and
		// quicksaves.
		c_TScreen_GameMenu.m_SetUpScreen(3,true);
		GameGlobals.g_player.p_QuickSave();
		return 0;
	}
	/**
	 * Sets the slide target to -640, the offer panel position also used by m_SetUpScreen, and
	 * clears the panel's touching flag.
	 */
	static public int m_ButtonSwipeR(){
		m_pan_Main.m_slidex=-640.0f;
		m_pan_Main.m_touching=false;
		return 0;
	}
	/**
	 * Sets the slide target to 0, where the current-contract panel is in view, and clears the
	 * touching flag.
	 */
	static public int m_ButtonSwipeL(){
		m_pan_Main.m_slidex=0.0f;
		m_pan_Main.m_touching=false;
		return 0;
	}
	public c_TScreen_Contract(){
	}
}
