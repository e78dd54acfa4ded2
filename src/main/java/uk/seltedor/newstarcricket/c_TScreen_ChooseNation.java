/*
 * Runs the nationality set-up screen, where the player picks a continent, then a nation, plus a
 * league nation for the starting club. m_SetUpScreen builds the gadgets once, fills the continent
 * and league lists, then m_SelectDefault drives m_ComboContinent and m_ComboNation. Those handlers
 * keep the m_cmb_* widgets and the c_AScreen_ChooseNation combos in step and switch the Ok button
 * on or off. m_ButtonOk copies the choices into the global player. It then either prepares a
 * mid-career international start or picks a starting club and competitions, and both paths end on
 * the message screen.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_ChooseNation extends c_GScreen{
  //Fields:
  static boolean m_checkPremCareer;
  static c_TButton m_btn_Ok,m_btn_Prem;
  /**
   * A nonzero value, taken from m_SetUpScreen's argument, sends m_ButtonOk down the mid-career
   * branch instead of the new-career branch.
   */
  static int m_midcareer;
  /**
   * While positive, m_Draw dims the screen and draws the star turned by this value, and both
   * button handlers ignore presses.
   */
  static float m_spinner;
  /**
   * Widget combos that run in parallel with the c_AScreen_ChooseNation continent and nation
   * combos; each handler reads the c_AScreen combo first.
   */
  static c_TCombo m_cmb_Continent,m_cmb_Nation;
  static c_Image m_imgStar128;
  static c_TLabel m_lbl_Nationality;
  static c_TPanel m_pan_Nav,m_pan_Title;
  static c_TScreen m_screen;
  
  //Functions:
  public static int m_ButtonOk(){
    // m_ComboContinent dims the Ok button to alpha 0.5, and only a nation choice restores it to 1,
    // so presses before a nation is picked do nothing.
    if(m_btn_Ok.m_alph<1.0f){return 0;}
    if(!c_SocialHub.m_Instance2().p_IsPurchaseInProgress() && !(m_spinner>0.0f)){
        // Re-sorts the nation list with key 1, replacing the key 37 order that m_SetUpScreen set
        // for filling the lists.
        c_TNation.m_SortListBy(1,false);
        // The nation id comes from the c_AScreen nation combo. A sub-country entry there carries
        // its parent nation's id, so it resolves to that nation.
        GameGlobals.g_player.m_nationid=c_AScreen_ChooseNation.m_NationCombo.p_GetSelected();
        GameGlobals.g_player.m_mynation=c_TNation.m_SelectById(GameGlobals.g_player.m_nationid);
        GameGlobals.g_player.m_clubnationid=c_AScreen_ChooseNation.m_LeagueCombo.p_GetSelected();
        if(GameGlobals.g_fuse_FirstSession){
	    c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete", "Step","Nation_Chosen","IAP_Made", 0);
        }
        // Stores whatever p_Unload returns; if that is null, the next m_SetUpScreen call rebuilds
        // the gadgets.
        m_screen=m_screen.p_Unload();
        String t_messagebody="";
        String t_nextbutton="";
        if(m_midcareer!=0){
            //mid career
            t_nextbutton="InternationalSetUpDone";
            // Moves to the next year after the current one whose remainder mod 4 is 1. A remainder
            // of 0 adds 1, 1 adds 4, 2 adds 3 and 3 adds 2, so a year leaving remainder 3 lands
            // two years on.
            int t_year=GameGlobals.g_player.m_date.p_GetYear();
            int t_m=t_year%4;
            if(t_m==0){
                t_year+=1;
            }else{if(t_m==1){
                t_year+=4;
            }else{if(t_m==2){
                t_year+=3;
            }else{if(t_m==3){
                t_year+=2;
            }}}}
            //a star level above 9 starts with stronger relationships
            if(GameGlobals.g_player.p_GetStarLevel(0)>9){
                GameGlobals.g_player.m_relationbossint=75.0f;
                GameGlobals.g_player.m_relationteamint=50.0f;
                GameGlobals.g_player.m_relationfansint=50.0f;
            }
            // The message screen is activated here, and its text is filled by the shared
            // m_SetUpScreen call after both branches.
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            t_messagebody=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_INTERNATIONALSTARTYEAR"),"$year",String.valueOf(t_year));
        }else{
            //start career
            t_nextbutton="ProgressFromAcademy";
            //choose the starting club
            c_TClub.m_LoadData(0);
            // Club strengths are averaged right after loading, before the prospective-club list is
            // built from them.
            c_TClub.m_AverageOutStrengthAll();
            // Prospective clubs for the chosen club nation; its first entry becomes the club
            // unless a name override or the debug profile picks one.
            c_List24 t_possibleclubs=c_TContractOffer.m_GetProspectiveClubs(0,GameGlobals.g_player.m_clubnationid,1,3,true);
            // A name override runs only when the remote parameter is exactly "YES" and the full
            // name matches. In that case this method does not set m_clubid itself.
            if(GameGlobals.g_fuseparam_rooneycheatactive.compareTo("YES")==0 && GameGlobals.g_player.m_fullname.compareTo("Wayne Rooney")==0){
                GameGlobals.g_player.p_WayneRooney();
            }else{
                if(GameGlobals.g_fuseparam_rooneycheatactive.compareTo("YES")==0 && GameGlobals.g_player.m_fullname.compareTo("Theo Walcott")==0){
                    GameGlobals.g_player.p_TheoWalcott();  
                }else{
                    // If the debug profile sets no club, the first prospective club is used;
                    // either way m_clubid is then copied from the chosen club.
                    if(!c_Debug_ProfileName.m_SetClub()){
                        GameGlobals.g_player.m_myclub=t_possibleclubs.p_First();
                    }
                    GameGlobals.g_player.m_clubid=GameGlobals.g_player.m_myclub.m_id;
                }
            }
            bb_std_lang.print(" ---------- player.nationid: "+String.valueOf(GameGlobals.g_player.m_nationid));
            bb_std_lang.print(" ---------- player.clubnationid: "+String.valueOf(GameGlobals.g_player.m_clubnationid));
            bb_std_lang.print(" ---------- player.clubid: "+String.valueOf(GameGlobals.g_player.m_clubid));
            bb_std_lang.print(" ---------- player.myclub.nationid: "+String.valueOf(GameGlobals.g_player.m_myclub.m_nationid));
            bb_std_lang.print(" ---------- player.date.sdate: "+String.valueOf(GameGlobals.g_player.m_date.m_sdate));
            //initial relationship stats            
            GameGlobals.g_player.m_relationboss=75.0f;
            GameGlobals.g_player.m_relationteam=bb_various.g_Rand2(50,60);
            GameGlobals.g_player.m_relationfans=bb_various.g_Rand2(50,60);
            bb_tweakinterface.g_UpdatePlayerRelationships(true);
            // Competitions are set up after the club is fixed, because the league lookup below
            // uses the club's league id.
            c_TCompetition.m_LoadData();
            c_TCompetition.m_SetUpCompetitionsAll();
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            //set up  message body text for career start trial success       
            c_TCompetition t_league=c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.m_leagueid);
            // Fills the trial-success text: $clubname gets the club name, $labelname its
            // three-letter label, and $leaguename the league's name.
            String t_str=c_TLocale.m_InjectText("$clubname",bb_locale.g_GetLocaleText("CMESSAGE_TRIALSUCCESSMOBILE"),GameGlobals.g_player.m_myclub.m_name);
            t_str=bb_std_lang.replace(t_str,"$labelname",GameGlobals.g_player.m_myclub.m_tla);
            t_str=bb_std_lang.replace(t_str,"$leaguename",t_league.p_QueryName(18));
            t_messagebody=t_str;
            c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE","Completed Nationality Setup",24,bb_std_lang.emptyStringArray);
        }
        // Both branches meet here; the chosen body and next-button id decide what the message
        // screen shows and where it leads.
        c_TScreen_Message.m_SetUpScreen(t_messagebody,false,true,t_nextbutton,0,"","",1,false,"","",false);
        bb_tweakinterface.g_ResetProgressTweaks();
    }
    return 0;
}
/**
 * Shows the premium upgrade message with next button "StartPremButton". It is gated on the Ok
 * button's alpha and the same purchase/spinner checks, not on its own state.
 */
public static int m_ButtonPrem(){
    if(m_btn_Ok.m_alph<1.0f){return 0;}
    if(!c_SocialHub.m_Instance2().p_IsPurchaseInProgress() && !(m_spinner>0.0f)){
        m_btn_Prem.p_Hide();
        c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("PREMIUM_UPGRADE"),true,true,"StartPremButton",0,"","",1,false,"","",false);
    }
    return 0;
}
/**
 * Rebuilds the nation lists for the chosen continent and clears any earlier nation choice. A
 * continent id of 0 from the c_AScreen combo falls back to the widget combo.
 */
public static int m_ComboContinent(){
    int t_id=c_AScreen_ChooseNation.m_ContinentCombo.p_GetSelected();
    if(t_id==0){
        t_id=m_cmb_Continent.p_GetSelectedItemId();
    }
    bb_std_lang.print("ChosenContinent:"+String.valueOf(t_id));
    // Clears both nation lists and the nationality label first, so entries from the previous
    // continent never remain.
    m_cmb_Nation.p_ClearItems();
    m_lbl_Nationality.p_SetText2("","",-1,-1,1.0f);
    c_AScreen_ChooseNation.m_NationCombo.p_SetText(bb_locale.g_GetLocaleText("Choose Nation"));
    c_AScreen_ChooseNation.m_NationCombo.p_Clear();
    c_TContinent t_continent=c_TContinent.m_SelectById(t_id);
    c_AScreen_ChooseNation.m_ContinentCombo.p_SetText(t_continent.m_name);
    m_cmb_Continent.p_SelectItemById(t_id);
    c_IDepEnumerator10 t_=c_TNation.m_glist.p_ObjectEnumerator();
    while(t_.p_HasNext()){
        c_TNation t_nat=t_.p_NextObject();
        // Nations with ids 199 and 299 are left out here and from the league list in
        // m_SetUpLeagues.
        if(t_nat.m_continent==t_id && t_nat.m_id!=199 && t_nat.m_id!=299){
            m_cmb_Nation.p_AddItem4(bb_various.g_MyToUpper(t_nat.m_name),"EEEEEE","FFFFFF",t_nat.m_id,null);
            // A nation with more than one sub-country adds each sub-country, sorted by name, to
            // the c_AScreen combo under the nation's id. The widget combo still gets one item per
            // nation.
            if(bb_std_lang.length(t_nat.m_subcountries)>1){
                t_nat.p_SortSubCountriesByName(false);
                for(int t_j=0;t_j<bb_std_lang.length(t_nat.m_subcountries);t_j=t_j+1){
                    c_AScreen_ChooseNation.m_NationCombo.p_Add35(bb_various.g_MyToUpper(t_nat.m_subcountries[t_j]),t_nat.m_id,t_nat.m_subcountries[t_j]);
                }
            }else{
                c_AScreen_ChooseNation.m_NationCombo.p_Add35(bb_various.g_MyToUpper(t_nat.m_name),t_nat.m_id,t_nat.m_name);
            }
        }
    }
    // Play and Ok stay disabled until m_ComboNation sees a nation id above 0.
    c_AScreen_ChooseNation.m_DisablePlay();
    m_btn_Ok.p_SetAlph(0.5f,0.5f,0.5f);
    m_btn_Ok.m_alive=0;
    return 0;
}
/**
 * Shows the chosen league nation's name and enables play only if a nation has also been picked;
 * m_ComboNation applies the mirror check.
 */
public static int m_ComboLeague(){
    int t_id=c_AScreen_ChooseNation.m_LeagueCombo.p_GetSelected();
    c_TNation t_nation=c_TNation.m_SelectById(t_id);
    c_AScreen_ChooseNation.m_LeagueCombo.p_SetText(t_nation.m_name);
    if(c_AScreen_ChooseNation.m_NationCombo.p_GetSelected()!=0){
        c_AScreen_ChooseNation.m_EnablePlay();
    }
    return 0;
}
public static int m_ComboNation(){
    int t_id=c_AScreen_ChooseNation.m_NationCombo.p_GetSelected();
    // Falls back to the widget combo's selection when the c_AScreen combo reports 0.
    if(t_id==0){
        t_id=m_cmb_Nation.p_GetSelectedItemId();
    }
    bb_std_lang.print("ChosenNation:"+String.valueOf(t_id));
    m_cmb_Nation.p_SelectItemById(t_id);
    c_AScreen_ChooseNation.m_NationCombo.p_SetText3();
    c_TNation t_nationselected=null;
    // Only an id above 0 fills the nationality label and re-enables Ok; with 0, Ok stays as
    // m_ComboContinent left it.
    if(t_id>0){
        t_nationselected=c_TNation.m_SelectById(t_id);
        m_lbl_Nationality.p_SetText2(bb_various.g_MyToUpper(t_nationselected.m_nationality),"",-1,-1,1.0f);
        m_btn_Ok.p_SetAlph(1.0f,1.0f,1.0f);
        m_btn_Ok.m_alive=1;
    }
    if(c_AScreen_ChooseNation.m_LeagueCombo.p_GetSelected()!=0){
        c_AScreen_ChooseNation.m_EnablePlay();
    }
    return 0;
}
/**
 * Lays out a 640-wide screen: title panel at 0–160, body panel at 160–800 holding the labels and
 * combos, and nav panel at 800–960.
 */
public static int m_CreateScreen(){
    m_screen=c_TScreen.m_CreateScreen("choosenation","",false);
    m_imgStar128=bb_various.g_LoadMyImage2("Images/Icons/Star128.png",1,1,false);
    m_pan_Title=c_TPanel.m_CreatePanel("choosenation.pan_Title",bb_locale.g_GetLocaleText("Set up your nationality"),0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
    m_screen.p_AddGadget(m_pan_Title);
    c_TPanel t_pan1=c_TPanel.m_CreatePanel("choosenation.pan_1","",0,160,640,640,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
    m_screen.p_AddGadget(t_pan1);
    c_TLabel t_lbl_Continent=c_TLabel.m_CreateLabel("lbl_league",bb_locale.g_GetLocaleText("Choose Continent"),16,192,608,62,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,1,0.0f);
    m_screen.p_AddGadget(t_lbl_Continent);
    m_cmb_Continent=c_TCombo.m_CreateCombo("choosenation.cmb_Continent",bb_locale.g_GetLocaleText("Choose Continent"),16,272,608,128,1,1,"FFFFFF","FFFFFF",1.0f,"",1);
    c_TLabel t_lbl_Nationality=c_TLabel.m_CreateLabel("lbl_league",bb_locale.g_GetLocaleText("Choose Nation"),16,432,608,62,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,1,0.0f);
    m_screen.p_AddGadget(t_lbl_Nationality);
    m_cmb_Nation=c_TCombo.m_CreateCombo("choosenation.cmb_Nation",bb_locale.g_GetLocaleText("Choose Nation"),16,512,608,128,1,1,"FFFFFF","FFFFFF",1.0f,"",1);
    m_lbl_Nationality=c_TLabel.m_CreateLabel("choosenation.lbl_Nationality",bb_locale.g_GetLocaleText("Choose Nation"),16,672,608,96,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,1,0.0f);
    m_screen.p_AddGadget(m_lbl_Nationality);
    m_screen.p_AddGadget(m_cmb_Continent);
    m_screen.p_AddGadget(m_cmb_Nation);
    m_pan_Nav=c_TPanel.m_CreatePanel("choosenation.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",bb_sigui.g_CPANEL_ALPHA,0,0,3,0.5f,1,null);
    m_screen.p_AddGadget(m_pan_Nav);
    // The Ok button is a child of the nav panel, not of the screen directly.
    m_btn_Ok=c_TButton.m_CreateButton("choosenation.btn_Ok","",448,816,176,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgTick,"",1.0f,1,"",null,false,0);
    m_pan_Nav.p_AddChild3(m_btn_Ok,false);
    return 0;
}
public static int m_Draw(){
    // Draws a half-alpha black rectangle over the full 640x960 area, then the star at (568,72)
    // scaled by g_drawscl.
    if(m_spinner>0.0f){
        bb_graphics.g_SetAlpha(0.5f,0);
        bb_graphics.g_SetColor(0.0f,0.0f,0.0f,0);
        bb_graphics.g_DrawRect(0.0f,0.0f,640.0f,960.0f);
        // Alpha and colour are reset to opaque white after the overlay, so drawing that comes
        // later is not dimmed or tinted.
        bb_graphics.g_SetAlpha(1.0f,0);
        bb_graphics.g_SetColor(255.0f,255.0f,255.0f,0);
        bb_graphics.g_DrawImage2(m_imgStar128,568.0f,72.0f,m_spinner,GameGlobals.g_drawscl,GameGlobals.g_drawscl,0);
    }
    return 0;
}
public static int m_SelectDefault(){
    String t_fuse_Tag_NationId=bb_locale.g_GetLocaleText("Tag_NationId");
    // An empty tag gives 0; a non-numeric tag makes Integer.parseInt throw NumberFormatException.
    int t_nationid=(t_fuse_Tag_NationId.compareTo("")!=0?Integer.parseInt(t_fuse_Tag_NationId.trim()):0);
    // Ids outside 1–209 fall back to 1, so a tag of "250" selects nation 1.
    if(t_nationid<1 || t_nationid>209){
        t_nationid=1;
    }
    c_TNation t_nation=c_TNation.m_SelectById(t_nationid);
    // Continent 6 is used only when the nation lookup returns null.
    int t_continentid=6;
    if(t_nation!=null){
        t_continentid=t_nation.m_continent;
    }
    // The continent must be selected and m_ComboContinent run before the nation, because that
    // handler clears the nation lists.
    m_cmb_Continent.p_SelectItem(t_continentid);
    c_AScreen_ChooseNation.m_ContinentCombo.p_SetSelected(t_continentid,"");
    m_ComboContinent();
    m_cmb_Nation.p_SelectItemById(t_nationid);
    c_AScreen_ChooseNation.m_NationCombo.p_SetSelected(t_nationid,t_nation.m_name);
    m_ComboNation();
    if(t_nation!=null){
        m_lbl_Nationality.p_SetText2(bb_various.g_MyToUpper(t_nation.m_nationality),"",-1,-1,1.0f);
    }
    return 0;
}
public static int m_SetUpContinents(){
    c_IDepEnumerator13 t_=c_TContinent.m_glist.p_ObjectEnumerator();
    while(t_.p_HasNext()){
        c_TContinent t_continent=t_.p_NextObject();
        // The widget combo receives every continent, but the c_AScreen combo only those that have
        // nations.
        m_cmb_Continent.p_AddItem4(bb_various.g_MyToUpper(t_continent.m_name),"EEEEEE","FFFFFF",t_continent.m_id,null);
        if(t_continent.p_HasNations()){
            c_AScreen_ChooseNation.m_ContinentCombo.p_Add35(bb_various.g_MyToUpper(t_continent.m_name),t_continent.m_id,"");
        }
    }
    return 0;
}
public static int m_SetUpLeagues(){
    c_IDepEnumerator10 t_=c_TNation.m_glist.p_ObjectEnumerator();
    while(t_.p_HasNext()){
        c_TNation t_nation=t_.p_NextObject();
        bb_std_lang.print("Checking nation: "+t_nation.m_name+" "+String.valueOf(t_nation.m_id));
        // Only nations with leagues, other than 199 and 299, are listed as possible club nations.
        if(t_nation.p_HasLeagues()!=0 && t_nation.m_id!=199 && t_nation.m_id!=299){
            bb_std_lang.print("Found nation with leagues: "+t_nation.m_name);
            c_GGadget t_leaguegadget=c_AScreen_ChooseNation.m_LeagueCombo.p_Add35(bb_various.g_MyToUpper(t_nation.m_name),t_nation.m_id,"");
            int t_status=c_TCompetition.m_GetWorstNationCompStatus(t_nation.m_id);
            c_GGadget t_popup=null;
            String t_disposableText="";
            // Worst competition status 4–7 tags the entry easy, 3 normal, and 1–2 hard. Any other
            // status skips only the tag, since the entry is already added.
            if(t_status==4 || t_status==5 || t_status==6 || t_status==7){
                t_disposableText="EasyDifficulty";
            }else{
                if(t_status==3){
                    t_disposableText="NormalDifficulty";
                }else{
                    if(t_status==1 || t_status==2){
                        t_disposableText="HardDifficulty";
                    }else{
                        //no difficulty tag for other statuses
                        continue;
                    }
                }
            }
            // Each entry gets its own clone of the disposable template, so tags are not shared
            // between entries.
            t_popup=c_GGadget.m_CreateDisposable3(t_disposableText,0,0).p_CloneDisposable();
            t_leaguegadget.p_AddLocalChild2(t_popup);
        }
    }
    return 0;
}
/**
 * Runs in a fixed order: store the mode, build once, activate, clear the widget combos, sort
 * nations, fill continents and leagues, then select the default.
 */
public static int m_SetUpScreen(int t_midgame){
    m_midcareer=t_midgame;
    m_checkPremCareer=true;
    if(m_screen==null){
        m_CreateScreen();
    }
    c_TScreen.m_SetActive("choosenation","",false,false,false);
    m_cmb_Continent.p_ClearItems();
    m_cmb_Nation.p_ClearItems();
    c_TNation.m_SortListBy(37,false);
    m_SetUpContinents();
    m_SetUpLeagues();
    m_SelectDefault();
    // Forces Ok on even if the default selection left it dimmed.
    m_btn_Ok.p_SetAlph(1.0f,1.0f,1.0f);
    m_btn_Ok.m_alive=1;
    return 0;
}
/**
 * Runs the c_GScreen initialiser and returns this, for use in chained creation.
 */
public final c_TScreen_ChooseNation m_TScreen_ChooseNation_new(){
    super.m_GScreen_new();
    return this;
}
@Override
public final c_Instantiatable p__Fact(){
    // Factory that returns a fresh instance already initialised through
    // m_TScreen_ChooseNation_new.
    return (new c_TScreen_ChooseNation()).m_TScreen_ChooseNation_new();
}
static c_TScreen_ChooseNation m__pool;
@Override
public final c_Instantiatable p__Pool(){
    return m__pool;
}
}
