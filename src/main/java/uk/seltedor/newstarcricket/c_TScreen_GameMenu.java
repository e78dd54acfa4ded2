/*
 * Builds and runs the in-career game menu. m_CreateScreen builds every widget once. That includes
 * a title bar and four 640-pixel-wide content panels laid side by side at x 0, 640, 1280 and 1920
 * and chained to the first, plus info strips and a bottom navigation bar. The m_Update* methods
 * refill those widgets from GameGlobals.g_player and copy the same values into named tweak values.
 * m_SetUpScreen is the entry each time the menu is shown: it may divert to another screen first,
 * then activates "gamemenu", refreshes all panels and places the slide. m_Update then runs
 * one-shot checks on its first call and animates labels on later calls. All state is static, so
 * m_CreateScreen must run before any other method touches a widget field.
 */
package uk.seltedor.newstarcricket;

/**
 * The instance side only supplies pooling, factory creation and cloning. Everything else is static
 * state and static methods shared by every caller.
 */
class c_TScreen_GameMenu extends c_GScreen{
    /**
     * Chains to m_GScreen_new and returns this, so it can be used inline in the factory expression
     * of p__Fact.
     */
    public final c_TScreen_GameMenu m_TScreen_GameMenu_new(){
        super.m_GScreen_new();
        return this;
    }
    /**
     * Pool object handed back by p__Pool.
     */
    static c_TScreen_GameMenu m__pool;
    /**
     * Holds the built screen and also marks it as built: m_CreateScreen returns at once while this
     * is non-null, so the widgets below are created only once.
     */
    static c_TScreen m_screen=null;
    /**
     * Widget handles assigned in m_CreateScreen. The update and button methods dereference them
     * without null checks, so they rely on the screen having been built first.
     */
    static c_TButton m_btn_Quit=null,m_btn_Help=null,m_btn_Shop=null,m_btn_Gender=null,m_btn_BuyNRG=null,m_btn_DrinkNRG=null;
    static c_TButton m_btn_BuyBoots=null,m_btn_Contract=null,m_btn_League=null,m_btn_Skills=null,m_btn_Play=null,m_btn_Star=null;
    static c_TButton m_btn_SwipeL1=null,m_btn_SwipeR1=null;
    static c_TButton m_btn_Twitter=null,m_btn_Facebook=null,m_btn_SwipeL2=null,m_btn_SwipeR2=null,m_btn_NRG=null,m_btn_Premium=null;
    static c_TButton m_btn_Agent=null,m_btn_Trainer=null,m_btn_SwipeL3=null,m_btn_SwipeR3=null,m_btn_StatView=null,m_btn_Life=null;
    static c_TLabel m_lbl_Name=null,m_lbl_Home=null,m_lbl_Stats=null,m_lbl_Club=null,m_lbl_Year=null,m_lbl_Week=null,m_lbl_NextFix=null;
    static c_TLabel m_lbl_Age=null,m_lbl_Bank=null;
    static c_TLabel m_lbl_Agent=null,m_lbl_Trainer=null,m_lbl_NRG=null,m_lbl_Boots=null,m_lbl_Selected=null,m_lbl_Status=null,m_lbl_Sponsors=null,m_lbl_SponsorBoosts=null;
    static c_TLabel m_lbl_License=null,m_lbl_License2=null;
    /**
     * m_pan_Main1 is the head of the sliding chain: m_pan_Main2, m_pan_Main3 and m_pan_Main4 are
     * chained to it, and its m_slidex value decides which of the four is in view.
     */
    static c_TPanel m_pan_Title=null,m_pan_Main1=null,m_pan_Main2=null,m_pan_Main3=null,m_pan_Main4=null,m_pan_Nav=null,m_pan_NavInfo=null,m_pan_HeadInfo=null;
    static c_TProgressBar m_prg_StarRating=null,m_prg_Skills=null,m_prg_Happiness=null,m_prg_Lifestyle=null,m_prg_Energy=null;
    /**
     * m_tbl_Stats, m_tbl_StatHistory and m_tbl_TrophyLog occupy the same spot on the first panel,
     * and only one is shown at a time. m_tbl_Club sits on the third panel and m_tbl_Sponsors on
     * the fourth.
     */
    static c_TTable m_tbl_Stats=null,m_tbl_Sponsors=null,m_tbl_StatHistory=null,m_tbl_TrophyLog=null,m_tbl_Club=null;
    /**
     * Counts calls to m_UpdateLicenseInfo. Every 200 calls make one display slot, and the counter
     * returns to 0 when slot 4 is reached.
     */
    static int m_timerLicenseInfo=0;
    /**
     * Handles fetched by category and name in m_CreateScreen. The update methods write their
     * m_value, so other code reading the same tweak names sees the player's current numbers.
     */
    static c_TweakValueFloat m_twk_Gender=null,m_twk_Happiness=null,m_twk_Skills=null,m_twk_Lifestyle=null,m_twk_Bux=null,m_twk_Age=null;
    static c_TweakValueFloat m_twk_Cans=null;
    static c_TweakValueFloat m_twk_Status=null,m_twk_StatusReason=null;
    /**
     * Text to share, rebuilt by whichever Show* method ran last. The Twitter and Facebook handlers
     * call m_UpdateMainStats just before posting, so it matches the stat view on screen.
     */
    static String m_socialText="";
    /**
     * Captain icons that m_UpdateSelectionStatus loads lazily on first need. The grey and gold
     * shield icons are loaded together when the grey one is still null.
     */
    static c_Image m_imgWorld48_Captain=null,m_imgShield48_Captain=null,m_imgShieldGold48_Captain=null;
    /**
     * Drink icons indexed by the can slot that p_GetNextAvailableNRG returns. m_CreateScreen fills
     * slots 0 to 4 from the NRG1 to NRG5 images.
     */
    static c_Image m_imgDrink[];
    /**
     * Creates all gadgets in a fixed order, because many positions are read from gadgets made
     * earlier (m_x or m_y of a label, panel or button). Returns 0 on every path, including the
     * early return once m_screen exists.
     */
    public static int m_CreateScreen(){
        if(m_screen!=null){
            return 0;
        }
        c_GS_PlayerFullName.m_sing.p_Tickle();
        c_GS_PlayerClubName.m_sing.p_Tickle();
        // The tweak handles are fetched before any gadget is built, because m_UpdateTitlePanel,
        // m_UpdateMainBars, m_UpdateMainNRG and m_UpdateSelectionStatus write to them directly.
        m_twk_Happiness=c_TweakValueFloat.m_Get("Player","Happiness");
        m_twk_Skills=c_TweakValueFloat.m_Get("Player","Skills");
        m_twk_Lifestyle=c_TweakValueFloat.m_Get("Player","Lifestyle");
        m_twk_Gender=c_TweakValueFloat.m_Get("Player","Gender");
        m_twk_Bux=c_TweakValueFloat.m_Get("Player","StarBux");
        m_twk_Age=c_TweakValueFloat.m_Get("Player","Age");
        m_twk_Cans=c_TweakValueFloat.m_Get("Player","Cans");
        m_twk_Status=c_TweakValueFloat.m_Get("Player","TeamStatus");
        m_twk_StatusReason=c_TweakValueFloat.m_Get("Player","TeamStatusReason");
        // "gamemenu" is the id that m_SetUpScreen later passes to c_TScreen.m_SetActive. Every
        // gadget and help entry below uses the "gamemenu." prefix.
        m_screen=c_TScreen.m_CreateScreen("gamemenu","",false);
        // The loop runs t_i from 1 to 5 and stores each image at t_i-1. For example,
        // NRG3_drink48.png goes to m_imgDrink[2], so the array indices match the can slots used by
        // m_UpdateMainNRG.
        for(int t_i=1;t_i<=5;t_i=t_i+1){
            m_imgDrink[t_i-1]=bb_various.g_LoadMyImage2("Images/Icons/NRG"+String.valueOf(t_i)+"_drink48.png",1,c_Image.m_DefaultFlags,false);
        }
        // The title panel covers the top 160 pixels across the full 640 width. It holds quit,
        // name, premium, gender and help on its first row and the star-rating and energy bars on
        // its second row.
        m_pan_Title=c_TPanel.m_CreatePanel("gamemenu.pan_Title","",0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
        m_screen.p_AddGadget(m_pan_Title);
        m_btn_Quit=c_TButton.m_CreateButton("gamemenu.btn_Quit","",12,12,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgCross48,"",1.0f,1,"",null,false,0);
        m_pan_Title.p_AddChild3(m_btn_Quit,false);
        m_lbl_Name=c_TLabel.m_CreateLabel("gamemenu.lbl_Name","",86,12,468,62,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,1,0.0f);
        m_pan_Title.p_AddChild3(m_lbl_Name,false);
        // The premium button is placed 2 pixels inside the left edge of the name label so that it
        // sits on the label's corner. It gets an icon only in m_UpdateTitlePanel, when the
        // player's m_careerPremium is non-zero.
        m_btn_Premium=c_TButton.m_CreateButton("gamemenu.btn_Premium","",(int)(m_lbl_Name.m_x+2.0f),14,32,32,0,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,6,"",null,false,0);
        m_pan_Title.p_AddChild3(m_btn_Premium,false);
        m_btn_Gender=c_TButton.m_CreateButton("gamemenu.btn_Gender","",492,12,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,6,"",null,false,0);
        m_pan_Title.p_AddChild3(m_btn_Gender,false);
        m_btn_Help=c_TButton.m_CreateButton("gamemenu.btn_Help","",566,12,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgHelp48,"",1.0f,1,"",null,false,0);
        m_pan_Title.p_AddChild3(m_btn_Help,false);
        m_prg_StarRating=c_TProgressBar.m_CreateProgressBar("gamemenu.prg_StarRating",bb_locale.g_GetLocaleText("Star Rating"),12,86,302,62,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true);
        m_pan_Title.p_AddChild3(m_prg_StarRating,false);
        // The star button (x 5, 78 wide) overlaps the left end of the star-rating bar (x 12).
        // m_UpdateTitlePanel writes the star level into its text.
        m_btn_Star=c_TButton.m_CreateButton("gamemenu.btn_Star","",5,78,78,76,0,0,"FFFFFF","FFFFFF",null,"",1.0f,1,"",bb_various.g_LoadMyImage2("Images/Icons/Star.png",1,c_Image.m_DefaultFlags,false),false,0);
        m_pan_Title.p_AddChild3(m_btn_Star,false);
        m_prg_Energy=c_TProgressBar.m_CreateProgressBar("gamemenu.prg_Energy",bb_locale.g_GetLocaleText("Energy"),326,86,302,62,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true);
        m_pan_Title.p_AddChild3(m_prg_Energy,false);
        m_btn_NRG=c_TButton.m_CreateButton("gamemenu.btn_NRG","",326,78,78,78,0,0,"FFFFFF","FFFFFF",null,"",1.0f,1,"",bb_various.g_LoadMyImage2("Images/Icons/Energy.png",1,c_Image.m_DefaultFlags,false),false,0);
        m_pan_Title.p_AddChild3(m_btn_NRG,false);
        bb_various.g_Applog("Main1");
        // The first content panel spans y 192 to 692. A separate 80-pixel strip at y 692 below it
        // carries the swipe controls, and the other three panels repeat this layout 640, 1280 and
        // 1920 pixels to the right.
        m_pan_Main1=c_TPanel.m_CreatePanel("gamemenu.pan_Main1","",0,192,640,500,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
        m_screen.p_AddGadget(m_pan_Main1);
        c_TPanel t_cheader1=c_TPanel.m_CreatePanel("gamemenu.pan_Main1c","",(int)m_pan_Main1.m_x,692,640,80,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
        m_pan_Main1.p_AddChild3(t_cheader1,false);
        // This heading shares the y 160 row with the head-info strip. m_UpdateMainStats rewrites
        // its text and m_UpdateTitlePanel recolours it with the club shirt colour.
        m_lbl_Stats=c_TLabel.m_CreateLabel("gamemenu.lbl_Home",bb_locale.g_GetLocaleText("Stats"),(int)m_pan_Main1.m_x,160,640,32,"333333","FFFFFF",1.0f,0,0,1,null,1.0f,0,0,0,0,0.0f);
        m_pan_Main1.p_AddChild3(m_lbl_Stats,false);
        // The stats table has four columns, matching the four strings per row that
        // m_ShowCareerStats adds. The two tables after it are created hidden at the same position.
        m_tbl_Stats=c_TTable.m_CreateTable("gamemenu.tbl_Stats",(int)(m_pan_Main1.m_x+16.0f),208,468,42,0,"00FF00",1.0f,1,null,0,0);
        m_tbl_Stats.p_AddColumn(104,bb_locale.g_GetLocaleText("Stats"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        m_tbl_Stats.p_AddColumn(168,bb_locale.g_GetLocaleText("Season"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        m_tbl_Stats.p_AddColumn(168,bb_locale.g_GetLocaleText("Career"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        m_tbl_Stats.p_AddColumn(168,bb_locale.g_GetLocaleText("tla_International"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        m_pan_Main1.p_AddChild3(m_tbl_Stats,false);
        // The six columns match the six strings per row that m_ShowStatHistory adds: year, team,
        // and four counts.
        m_tbl_StatHistory=c_TTable.m_CreateTable("gamemenu.tbl_StatHistory",(int)(m_pan_Main1.m_x+16.0f),208,468,42,1,"00FF00",1.0f,1,null,0,0);
        m_tbl_StatHistory.p_AddColumn(48,bb_locale.g_GetLocaleText("tla_Year"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        m_tbl_StatHistory.p_AddColumn(144,bb_locale.g_GetLocaleText("Team"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        m_tbl_StatHistory.p_AddColumn(104,bb_locale.g_GetLocaleText("tla_Appearances"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        m_tbl_StatHistory.p_AddColumn(104,bb_locale.g_GetLocaleText("tla_Goals"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        m_tbl_StatHistory.p_AddColumn(104,bb_locale.g_GetLocaleText("tla_Assists"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        m_tbl_StatHistory.p_AddColumn(104,bb_locale.g_GetLocaleText("tla_StarMan"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        m_tbl_StatHistory.p_Hide();
        m_pan_Main1.p_AddChild3(m_tbl_StatHistory,false);
        // The trophy log has three columns (year, team, competition), matching m_ShowTrophyLog's
        // rows.
        m_tbl_TrophyLog=c_TTable.m_CreateTable("gamemenu.tbl_TrophyLog",(int)(m_pan_Main1.m_x+16.0f),208,468,42,1,"00FF00",1.0f,1,null,0,0);
        m_tbl_TrophyLog.p_AddColumn(48,bb_locale.g_GetLocaleText("Year"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        m_tbl_TrophyLog.p_AddColumn(144,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        m_tbl_TrophyLog.p_AddColumn(416,bb_locale.g_GetLocaleText("Competition"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        m_tbl_TrophyLog.p_Hide();
        m_pan_Main1.p_AddChild3(m_tbl_TrophyLog,false);
        // The right swipe button sits 68 pixels in from the panel's right edge (x 572 for this
        // panel). m_ButtonSwipeR1 moves the strip to the second panel.
        m_btn_SwipeR1=c_TButton.m_CreateButton("gamemenu.btn_SwipeR1","",(int)(m_pan_Main1.m_x+640.0f-68.0f),698,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/SlideKitBagR.png",1,c_Image.m_DefaultFlags,false),"",1.0f,6,"",null,false,0);
        m_pan_Main1.p_AddChild3(m_btn_SwipeR1,false);
        m_pan_Main1.p_AddChild3(c_TLabel.m_CreateLabel("gamemenu.lbl_kitbagR",bb_locale.g_GetLocaleText("Status"),(int)(m_pan_Main1.m_x+640.0f-68.0f-192.0f),698,192,62,"666666","FFFFFF",1.0f,6,1,2,null,1.0f,0,0,0,0,0.0f),false);
        m_btn_Twitter=c_TButton.m_CreateButton("gamemenu.btn_Twitter","",(int)(m_pan_Main1.m_x+16.0f),701,56,56,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/Twitter32.png",1,c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
        m_btn_Facebook=c_TButton.m_CreateButton("gamemenu.btn_Facebook","",(int)(m_pan_Main1.m_x+82.0f),701,56,56,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/Facebook32.png",1,c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
        // The stat-view button cycles the three tables through m_ButtonStatView. Its icon is
        // replaced by each Show* method to reflect the view that is active.
        m_btn_StatView=c_TButton.m_CreateButton("gamemenu.btn_StatView","",(int)(m_pan_Main1.m_x+148.0f),701,56,56,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/Refresh32.png",1,c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
        m_pan_Main1.p_AddChild3(m_btn_Twitter,false);
        m_pan_Main1.p_AddChild3(m_btn_Facebook,false);
        m_pan_Main1.p_AddChild3(m_btn_StatView,false);
        m_pan_Main1.p_AddChild3(c_TLabel.m_CreateLabel("gamemenu.lbl_view",bb_locale.g_GetLocaleText("leaderboard_View"),(int)(m_btn_StatView.m_x+64.0f),698,220,62,"666666","FFFFFF",1.0f,6,1,0,null,1.0f,0,0,0,0,0.0f),false);
        bb_various.g_Applog("Main2");
        // The free version (g_gPaidVersion 0) has five rows on the second panel, with 100-pixel
        // backing strips at y 192, 292, 392, 492 and 592. The paid version drops the shop row and
        // uses four 125-pixel strips at 192, 317, 442 and 567. Both layouts end at y 692, where
        // the footer strip starts.
        if(GameGlobals.g_gPaidVersion==0){
            m_pan_Main2=c_TPanel.m_CreatePanel("gamemenu.pan_Main2","",640,192,640,100,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
            m_pan_Main1.p_ChainPanel(m_pan_Main2);
            c_TPanel t_sh=c_TPanel.m_CreatePanel("gamemenu.pan_Main2b","",(int)m_pan_Main2.m_x,292,640,100,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
            m_pan_Main2.p_AddChild3(t_sh,false);
            t_sh=c_TPanel.m_CreatePanel("gamemenu.pan_Main2c","",(int)m_pan_Main2.m_x,392,640,100,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
            m_pan_Main2.p_AddChild3(t_sh,false);
            t_sh=c_TPanel.m_CreatePanel("gamemenu.pan_Main2d","",(int)m_pan_Main2.m_x,492,640,100,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
            m_pan_Main2.p_AddChild3(t_sh,false);
            t_sh=c_TPanel.m_CreatePanel("gamemenu.pan_Main2e","",(int)m_pan_Main2.m_x,592,640,100,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
            m_pan_Main2.p_AddChild3(t_sh,false);
        }else{
            m_pan_Main2=c_TPanel.m_CreatePanel("gamemenu.pan_Main2","",640,192,640,125,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
            m_pan_Main1.p_ChainPanel(m_pan_Main2);
            c_TPanel t_sh=c_TPanel.m_CreatePanel("gamemenu.pan_Main2b","",(int)m_pan_Main2.m_x,317,640,125,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
            m_pan_Main2.p_AddChild3(t_sh,false);
            t_sh=c_TPanel.m_CreatePanel("gamemenu.pan_Main2c","",(int)m_pan_Main2.m_x,442,640,125,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
            m_pan_Main2.p_AddChild3(t_sh,false);
            t_sh=c_TPanel.m_CreatePanel("gamemenu.pan_Main2d","",(int)m_pan_Main2.m_x,567,640,125,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
            m_pan_Main2.p_AddChild3(t_sh,false);
        }
        c_TPanel t_cheader=c_TPanel.m_CreatePanel("gamemenu.pan_Main2f","",(int)m_pan_Main2.m_x,692,640,80,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
        m_pan_Main2.p_AddChild3(t_cheader,false);
        m_lbl_Home=c_TLabel.m_CreateLabel("gamemenu.lbl_Home",bb_locale.g_GetLocaleText("Status"),(int)m_pan_Main2.m_x,160,640,32,"333333","FFFFFF",1.0f,0,0,1,null,1.0f,0,0,0,0,0.0f);
        m_pan_Main2.p_AddChild3(m_lbl_Home,false);
        // t_y starts 16 pixels below the panel top (208), and each row advances by t_th+32. In the
        // free version t_th is 68, so rows fall at 208, 308, 408, 508 and 608. In the paid version
        // t_th is 92 and the shop row is skipped, giving 208, 332, 456 and 580.
        int t_y=(int)(m_pan_Main2.m_y+16.0f);
        int t_th=68;
        if(GameGlobals.g_gPaidVersion!=0){
            t_th=92;
        }
        m_prg_Skills=c_TProgressBar.m_CreateProgressBar("gamemenu.prg_Skills",bb_locale.g_GetLocaleText("Skills"),(int)(m_pan_Main2.m_x+16.0f),t_y,192,t_th,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true);
        // The three bars are 192 wide with 16-pixel gaps, placed at the panel's x plus 16, 224 and
        // 432.
        m_prg_Happiness=c_TProgressBar.m_CreateProgressBar("gamemenu.prg_Happiness",bb_locale.g_GetLocaleText("Happiness"),(int)(m_prg_Skills.m_x+192.0f+16.0f),(int)m_prg_Skills.m_y,192,t_th,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true);
        m_prg_Lifestyle=c_TProgressBar.m_CreateProgressBar("gamemenu.prg_Lifestyle",bb_locale.g_GetLocaleText("Lifestyle"),(int)(m_prg_Skills.m_x+384.0f+32.0f),(int)m_prg_Skills.m_y,192,t_th,"FFFFFF","00FF00","FFFFFF",1.0f,1,null,0,true);
        m_pan_Main2.p_AddChild3(m_prg_Skills,false);
        m_pan_Main2.p_AddChild3(m_prg_Happiness,false);
        m_pan_Main2.p_AddChild3(m_prg_Lifestyle,false);
        t_y+=t_th+32;
        m_lbl_Selected=c_TLabel.m_CreateLabel("gamemenu.lbl_Selected","",(int)(m_pan_Main2.m_x+16.0f),t_y,296,t_th,"666666","FFFFFF",1.0f,1,0,1,null,1.0f,0,0,0,0,0.0f);
        m_lbl_Status=c_TLabel.m_CreateLabel("gamemenu.lbl_Status","",(int)(m_pan_Main2.m_x+320.0f+8.0f),(int)m_lbl_Selected.m_y,296,t_th,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,0,0.0f);
        m_pan_Main2.p_AddChild3(m_lbl_Selected,false);
        m_pan_Main2.p_AddChild3(m_lbl_Status,false);
        t_y+=t_th+32;
        m_btn_Shop=c_TButton.m_CreateButton("gamemenu.btn_Shop",bb_locale.g_GetLocaleText("Shop"),(int)(m_pan_Main2.m_x+16.0f),t_y,296,t_th,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false,0);
        m_btn_Shop.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Cart.png",1,c_Image.m_DefaultFlags,false),1,2,"FFFFFF",1.0f);
        // The licence labels are created in both versions but attached to the panel only in the
        // free version. m_UpdateLicenseInfo still writes to them in either case.
        m_lbl_License=c_TLabel.m_CreateLabel("gamemenu.lbl_License","Pro License",(int)(m_pan_Main2.m_x+320.0f+8.0f),(int)m_btn_Shop.m_y,212,t_th,"666666","FFFFFF",1.0f,1,0,1,null,1.0f,0,0,0,0,0.0f);
        m_lbl_License2=c_TLabel.m_CreateLabel("gamemenu.lbl_License2","",(int)(m_pan_Main2.m_x+556.0f),(int)m_btn_Shop.m_y,68,t_th,"666666","FFFFFF",1.0f,1,0,1,null,1.0f,0,0,0,0,0.0f);
        // Only the free version advances t_y here, which is what leaves room for the shop row. In
        // the paid version the energy row takes the shop row's y.
        if(GameGlobals.g_gPaidVersion==0){
            t_y+=t_th+32;
            m_pan_Main2.p_AddChild3(m_btn_Shop,false);
            m_pan_Main2.p_AddChild3(m_lbl_License,false);
            m_pan_Main2.p_AddChild3(m_lbl_License2,false);
        }
        m_btn_BuyNRG=c_TButton.m_CreateButton("gamemenu.btn_BuyNRG",bb_locale.g_GetLocaleText("drink_NRG1"),(int)(m_pan_Main2.m_x+16.0f),t_y,296,t_th,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false,0);
        m_btn_BuyNRG.p_SetIcon(GameGlobals.g_imgNRGBuy,1,2,"FFFFFF",1.0f);
        // Placeholder text; m_UpdateMainNRG replaces it with the can count on every refresh.
        m_lbl_NRG=c_TLabel.m_CreateLabel("gamemenu.lbl_NRG","2 Cans",(int)(m_pan_Main2.m_x+320.0f+8.0f),(int)m_btn_BuyNRG.m_y,212,t_th,"666666","FFFFFF",1.0f,1,0,1,null,1.0f,0,0,0,0,0.0f);
        m_btn_DrinkNRG=c_TButton.m_CreateButton("gamemenu.btn_DrinkNRG","",(int)(m_pan_Main2.m_x+556.0f),(int)m_btn_BuyNRG.m_y,68,t_th,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false,0);
        m_pan_Main2.p_AddChild3(m_btn_BuyNRG,false);
        m_pan_Main2.p_AddChild3(m_lbl_NRG,false);
        m_pan_Main2.p_AddChild3(m_btn_DrinkNRG,false);
        t_y+=t_th+32;
        m_btn_BuyBoots=c_TButton.m_CreateButton("gamemenu.btn_BuyBoots",bb_locale.g_GetLocaleText("Boots"),(int)(m_pan_Main2.m_x+16.0f),t_y,296,t_th,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false,0);
        // Placeholder text that no method here rewrites.
        m_lbl_Boots=c_TLabel.m_CreateLabel("gamemenu.lbl_Boots","Matches",(int)(m_pan_Main2.m_x+320.0f+8.0f),(int)m_btn_BuyBoots.m_y,296,t_th,"666666","FFFFFF",1.0f,1,0,1,null,1.0f,0,0,0,0,0.0f);
        m_pan_Main2.p_AddChild3(m_btn_BuyBoots,false);
        m_pan_Main2.p_AddChild3(m_lbl_Boots,false);
        m_btn_SwipeL1=c_TButton.m_CreateButton("gamemenu.btn_SwipeL1","",(int)(m_pan_Main2.m_x+6.0f),698,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/SlideStatsL.png",1,c_Image.m_DefaultFlags,false),"",1.0f,6,"",null,false,0);
        m_pan_Main2.p_AddChild3(m_btn_SwipeL1,false);
        m_pan_Main2.p_AddChild3(c_TLabel.m_CreateLabel("gamemenu.lbl_statsL",bb_locale.g_GetLocaleText("Stats"),(int)(m_pan_Main2.m_x+68.0f),698,256,62,"666666","FFFFFF",1.0f,6,1,0,null,1.0f,0,0,0,0,0.0f),false);
        m_btn_SwipeR2=c_TButton.m_CreateButton("gamemenu.btn_SwipeR2","",(int)(m_pan_Main2.m_x+640.0f-68.0f),698,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/SlideContractR.png",1,c_Image.m_DefaultFlags,false),"",1.0f,6,"",null,false,0);
        m_pan_Main2.p_AddChild3(m_btn_SwipeR2,false);
        m_pan_Main2.p_AddChild3(c_TLabel.m_CreateLabel("gamemenu.lbl_contractR",bb_locale.g_GetLocaleText("Contract"),(int)(m_pan_Main2.m_x+640.0f-68.0f-256.0f),698,256,62,"666666","FFFFFF",1.0f,6,1,2,null,1.0f,0,0,0,0,0.0f),false);
        bb_various.g_Applog("Main3");
        // The third panel (x 1280) has a 300-pixel top block plus backing strips at 492 and 592,
        // and a footer at 692.
        m_pan_Main3=c_TPanel.m_CreatePanel("gamemenu.pan_Main3","",1280,192,640,300,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
        m_pan_Main1.p_ChainPanel(m_pan_Main3);
        c_TPanel t_sh=c_TPanel.m_CreatePanel("gamemenu.pan_Main3b","",(int)m_pan_Main3.m_x,492,640,100,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
        m_pan_Main3.p_AddChild3(t_sh,false);
        t_sh=c_TPanel.m_CreatePanel("gamemenu.pan_Main3c","",(int)m_pan_Main3.m_x,592,640,100,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
        m_pan_Main3.p_AddChild3(t_sh,false);
        t_sh=c_TPanel.m_CreatePanel("gamemenu.pan_Main3d","",(int)m_pan_Main3.m_x,692,640,80,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
        m_pan_Main3.p_AddChild3(t_sh,false);
        m_lbl_Club=c_TLabel.m_CreateLabel("gamemenu.lbl_Club",bb_locale.g_GetLocaleText("Contract"),(int)m_pan_Main3.m_x,160,640,32,"333333","FFFFFF",1.0f,0,0,1,null,1.0f,0,0,0,0,0.0f);
        m_pan_Main3.p_AddChild3(m_lbl_Club,false);
        // Two-column table that m_UpdateMainContract fills with club, league, wage and the two
        // bonus rows.
        m_tbl_Club=c_TTable.m_CreateTable("gamemenu.tbl_Club",(int)(m_pan_Main3.m_x+16.0f),208,378,36,0,"00FF00",1.0f,0,null,0,0);
        m_tbl_Club.p_AddColumn(304,"","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        m_tbl_Club.p_AddColumn(304,"","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        m_pan_Main3.p_AddChild3(m_tbl_Club,false);
        // The renew-contract button spans the panel's full inner width (608). m_SetUpScreen dims
        // it to alpha 0.5 for a retired player, and m_ButtonContract then ignores presses.
        m_btn_Contract=c_TButton.m_CreateButton("gamemenu.btn_Contract",bb_locale.g_GetLocaleText("Renew Contract"),(int)(m_pan_Main3.m_x+16.0f),408,608,68,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false,0);
        m_btn_Contract.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Contract.png",1,c_Image.m_DefaultFlags,false),1,2,"FFFFFF",1.0f);
        m_pan_Main3.p_AddChild3(m_btn_Contract,false);
        // Agent and trainer buttons sit on rows 508 and 608, with status labels 312 pixels to
        // their right. Both labels start as "Not Hired", and no method here rewrites their text.
        m_btn_Agent=c_TButton.m_CreateButton("gamemenu.btn_Agent",bb_locale.g_GetLocaleText("Agent"),(int)(m_pan_Main3.m_x+16.0f),508,296,68,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false,0);
        m_btn_Trainer=c_TButton.m_CreateButton("gamemenu.btn_Trainer",bb_locale.g_GetLocaleText("Trainer"),(int)(m_pan_Main3.m_x+16.0f),608,296,68,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",null,"",1.0f,1,"",null,false,0);
        m_lbl_Agent=c_TLabel.m_CreateLabel("gamemenu.lbl_License","Not Hired",(int)(m_btn_Agent.m_x+296+16),(int)m_btn_Agent.m_y,296,68,"666666","FFFFFF",1.0f,1,0,1,null,1.0f,0,0,0,0,0.0f);
        m_lbl_Trainer=c_TLabel.m_CreateLabel("gamemenu.lbl_Trainer","Not Hired",(int)(m_btn_Trainer.m_x+296+16),(int)m_btn_Trainer.m_y,296,68,"666666","FFFFFF",1.0f,1,0,1,null,1.0f,0,0,0,0,0.0f);
        m_btn_Agent.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Agent.png",1,c_Image.m_DefaultFlags,false),1,2,"FFFFFF",1.0f);
        m_btn_Trainer.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Trainer.png",1,c_Image.m_DefaultFlags,false),1,2,"FFFFFF",1.0f);
        m_pan_Main3.p_AddChild3(m_btn_Agent,false);
        m_pan_Main3.p_AddChild3(m_btn_Trainer,false);
        m_pan_Main3.p_AddChild3(m_lbl_Agent,false);
        m_pan_Main3.p_AddChild3(m_lbl_Trainer,false);
        m_btn_SwipeL2=c_TButton.m_CreateButton("gamemenu.btn_SwipeL2","",(int)(m_pan_Main3.m_x+6.0f),698,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/SlideKitBagL.png",1,c_Image.m_DefaultFlags,false),"",1.0f,6,"",null,false,0);
        m_pan_Main3.p_AddChild3(m_btn_SwipeL2,false);
        m_pan_Main3.p_AddChild3(c_TLabel.m_CreateLabel("gamemenu.lbl_kitbagL",bb_locale.g_GetLocaleText("Status"),(int)(m_pan_Main3.m_x+68.0f),698,192,62,"666666","FFFFFF",1.0f,6,1,0,null,1.0f,0,0,0,0,0.0f),false);
        m_btn_SwipeR3=c_TButton.m_CreateButton("gamemenu.btn_SwipeR3","",(int)(m_pan_Main3.m_x+640.0f-68.0f),698,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/SlideSponsorsR.png",1,c_Image.m_DefaultFlags,false),"",1.0f,6,"",null,false,0);
        m_pan_Main3.p_AddChild3(m_btn_SwipeR3,false);
        m_pan_Main3.p_AddChild3(c_TLabel.m_CreateLabel("gamemenu.lbl_sponsorsR",bb_locale.g_GetLocaleText("Sponsors"),(int)(m_pan_Main3.m_x+640.0f-68.0f-192.0f),698,192,62,"666666","FFFFFF",1.0f,6,1,2,null,1.0f,0,0,0,0,0.0f),false);
        bb_various.g_Applog("Main4");
        // The fourth panel (x 1920) holds the sponsor table and the boost line below it.
        m_pan_Main4=c_TPanel.m_CreatePanel("gamemenu.pan_Main4","",1920,192,640,500,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
        m_pan_Main1.p_ChainPanel(m_pan_Main4);
        c_TPanel t_cb=c_TPanel.m_CreatePanel("gamemenu.pan_Main4b","",(int)m_pan_Main4.m_x,692,640,80,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null);
        m_pan_Main4.p_AddChild3(t_cb,false);
        m_lbl_Sponsors=c_TLabel.m_CreateLabel("gamemenu.lbl_Sponsors",bb_locale.g_GetLocaleText("Sponsors"),(int)m_pan_Main4.m_x,160,640,32,"333333","FFFFFF",1.0f,0,0,1,null,1.0f,0,0,0,0,0.0f);
        m_pan_Main4.p_AddChild3(m_lbl_Sponsors,false);
        m_tbl_Sponsors=c_TTable.m_CreateTable("gamemenu.tbl_Sponsors",(int)(m_pan_Main4.m_x+16.0f),208,468,38,0,"00FF00",1.0f,0,null,0,0);
        m_tbl_Sponsors.p_AddColumn(304,"Sponsor","FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        m_tbl_Sponsors.p_AddColumn(304,"Amount","FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        m_pan_Main4.p_AddChild3(m_tbl_Sponsors,false);
        c_TLabel.m_CreateLabel("gamemenu.lbl_Trainer","Not Hired",(int)(m_btn_Trainer.m_x+296+16),(int)m_btn_Trainer.m_y,296,68,"666666","FFFFFF",1.0f,1,0,1,null,1.0f,0,0,0,0,0.0f);
        // The boost label is placed below 11 rows of 38 pixels: 208 + 418 + 16 = 642. Eleven is
        // the 10 sponsor rows plus the total row that m_UpdateMainSponsors adds.
        m_lbl_SponsorBoosts=c_TLabel.m_CreateLabel("gamemenu.lbl_SponsorBoosts","",(int)m_tbl_Sponsors.m_x,(int)(m_tbl_Sponsors.m_y+38.0f*11.0f+16.0f),608,38,"666666","FFFFFF",1.0f,1,0,1,null,1.0f,0,0,0,0,0.0f);
        m_pan_Main4.p_AddChild3(m_lbl_SponsorBoosts,false);
        m_btn_SwipeL3=c_TButton.m_CreateButton("gamemenu.btn_SwipeL3","",(int)(m_pan_Main4.m_x+6.0f),698,62,62,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/SlideContractL.png",1,c_Image.m_DefaultFlags,false),"",1.0f,6,"",null,false,0);
        m_pan_Main4.p_AddChild3(m_btn_SwipeL3,false);
        m_pan_Main4.p_AddChild3(c_TLabel.m_CreateLabel("gamemenu.lbl_contractL",bb_locale.g_GetLocaleText("Contract"),(int)(m_pan_Main4.m_x+68.0f),698,192,62,"666666","FFFFFF",1.0f,6,1,0,null,1.0f,0,0,0,0,0.0f),false);
        // The head-info strip at y 160 is added to the screen rather than to a panel, so it stays
        // put while the panels slide. Age sits on its left and cash on its right.
        m_pan_HeadInfo=c_TPanel.m_CreatePanel("gamemenu.pan_HeadInfo","",0,160,640,32,"FFFFFF","FFFFFF",1.0f,1,0,3,0.5f,1,bb_various.g_LoadMyImage2("Images/Interface/Buttons/HeadInfo.png",1,c_Image.m_DefaultFlags,false));
        m_screen.p_AddGadget(m_pan_HeadInfo);
        m_lbl_Age=c_TLabel.m_CreateLabel("gamemenu.lbl_Age","Age",0,160,148,28,"666666","FFFFFF",1.0f,6,1,1,null,1.0f,0,0,0,0,0.0f);
        m_lbl_Bank=c_TLabel.m_CreateLabel("gamemenu.lbl_Bank","",496,160,148,28,"666666","FFFFFF",1.0f,6,1,1,null,1.0f,0,0,0,0,0.0f);
        m_pan_HeadInfo.p_AddChild3(m_lbl_Age,false);
        m_pan_HeadInfo.p_AddChild3(m_lbl_Bank,false);
        // The navigation panel spans y 800 to 960 and holds four 128-pixel-tall buttons. The
        // next-fixture label and the year/week strip share the 32-pixel row at y 768 above it.
        m_pan_Nav=c_TPanel.m_CreatePanel("gamemenu.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
        m_screen.p_AddGadget(m_pan_Nav);
        m_lbl_NextFix=c_TLabel.m_CreateLabel("gamemenu.lbl_NextFix","Next Fixture",0,768,640,32,"333333","FFFFFF",1.0f,0,0,1,null,1.0f,0,0,0,0,-3.0f);
        m_screen.p_AddGadget(m_lbl_NextFix);
        m_pan_NavInfo=c_TPanel.m_CreatePanel("gamemenu.pan_NavInfo","",0,768,640,32,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,1,0,3,0.5f,1,bb_various.g_LoadMyImage2("Images/Interface/Buttons/NavInfo.png",1,c_Image.m_DefaultFlags,false));
        m_screen.p_AddGadget(m_pan_NavInfo);
        m_lbl_Year=c_TLabel.m_CreateLabel("gamemenu.lbl_Year","Year 1",0,770,148,28,"666666","FFFFFF",0.0f,6,1,1,null,1.0f,0,0,0,0,0.0f);
        m_lbl_Week=c_TLabel.m_CreateLabel("gamemenu.lbl_Week","Week 1",492,770,148,28,"666666","FFFFFF",0.0f,6,1,1,null,1.0f,0,0,0,0,0.0f);
        m_pan_NavInfo.p_AddChild3(m_lbl_Year,false);
        m_pan_NavInfo.p_AddChild3(m_lbl_Week,false);
        m_btn_League=c_TButton.m_CreateButton("gamemenu.btn_League",bb_locale.g_GetLocaleText("League"),16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgTrophy,"",1.0f,1,"",null,false,0);
        m_btn_Skills=c_TButton.m_CreateButton("gamemenu.btn_Skills",bb_locale.g_GetLocaleText("Skills"),160,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgSkills,"",1.0f,1,"",null,false,0);
        m_btn_Life=c_TButton.m_CreateButton("gamemenu.btn_Life",bb_locale.g_GetLocaleText("Life"),304,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/Relationships.png",1,c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
        m_btn_Play=c_TButton.m_CreateButton("gamemenu.btn_Play",bb_locale.g_GetLocaleText("Play"),448,816,176,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgPlayBall,"",1.0f,1,"",null,false,0);
        m_pan_Nav.p_AddChild3(m_btn_League,false);
        m_pan_Nav.p_AddChild3(m_btn_Skills,false);
        m_pan_Nav.p_AddChild3(m_btn_Life,false);
        m_pan_Nav.p_AddChild3(m_btn_Play,false);
        // Starts on the second (status) panel. The offset and m_slidex must agree, since
        // m_GetCurrentPanel and the swipe handlers work from m_slidex alone.
        m_pan_Main1.p_OffsetPosition(-640,0);
        m_pan_Main1.m_slidex=-640;
        // Help boxes are keyed by gadget name. m_SetUpScreen later shows the btn_Help entry for a
        // player with no appearances and removes it otherwise.
        m_screen.p_AddHelp("gamemenu.btn_Help",bb_locale.g_GetLocaleText("CHELPMOBILE_HELP"),0);
        m_screen.p_AddHelp("gamemenu.prg_StarRating",bb_locale.g_GetLocaleText("CHELPMOBILE_STARRATING"),0);
        m_screen.p_AddHelp("gamemenu.prg_Energy",bb_locale.g_GetLocaleText("CHELPMOBILE_ENERGY"),0);
        m_screen.p_AddHelp("gamemenu.lbl_Bank",bb_locale.g_GetLocaleText("CHELPMOBILE_CASH"),0);
        m_screen.p_AddHelp("gamemenu.tbl_Stats",bb_locale.g_GetLocaleText("CHELPMOBILE_STATS"),0);
        m_screen.p_AddHelp("gamemenu.prg_Skills",bb_locale.g_GetLocaleText("CHELPMOBILE_SKILLS"),0);
        m_screen.p_AddHelp("gamemenu.prg_Happiness",bb_locale.g_GetLocaleText("CHELPMOBILE_HAPPINESS2"),0);
        m_screen.p_AddHelp("gamemenu.prg_Lifestyle",bb_locale.g_GetLocaleText("CHELPMOBILE_LIFESTYLE"),0);
        m_screen.p_AddHelp("gamemenu.lbl_Selected",bb_locale.g_GetLocaleText("CHELPMOBILE_SELECTIONSTATUS1"),0);
        m_screen.p_AddHelp("gamemenu.lbl_Status",bb_locale.g_GetLocaleText("CHELPMOBILE_SELECTIONSTATUS2"),0);
        m_screen.p_AddHelp("gamemenu.btn_Shop",bb_locale.g_GetLocaleText("CHELPMOBILE_SHOP"),0);
        m_screen.p_AddHelp("gamemenu.btn_BuyNRG",bb_locale.g_GetLocaleText("CHELPMOBILE_NRG"),0);
        m_screen.p_AddHelp("gamemenu.btn_BuyBoots",bb_locale.g_GetLocaleText("CHELPMOBILE_BOOTS"),0);
        m_screen.p_AddHelp("gamemenu.btn_Contract",bb_locale.g_GetLocaleText("CHELPMOBILE_RENEWCONTRACT"),0);
        m_screen.p_AddHelp("gamemenu.btn_Agent",bb_locale.g_GetLocaleText("CHELPMOBILE_AGENT"),0);
        m_screen.p_AddHelp("gamemenu.btn_Trainer",bb_locale.g_GetLocaleText("CHELPMOBILE_TRAINER"),0);
        m_screen.p_AddHelp("gamemenu.tbl_Sponsors",bb_locale.g_GetLocaleText("CHELPMOBILE_SPONSORSLIST"),0);
        m_screen.p_AddHelp("gamemenu.lbl_NextFix",bb_locale.g_GetLocaleText("CHELPMOBILE_NAVBAR"),0);
        return 0;
    }
    /**
     * Fills the stats table with four rows: appearances, star-man awards, average rating and form.
     * Each row has season, career and international values. The share text is built from the
     * career figures only.
     */
    public static int m_ShowCareerStats(){
        m_btn_StatView.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Stats32.png",1,c_Image.m_DefaultFlags,false),2,2,"FFFFFF",1.0f);
        m_tbl_Stats.p_Show();
        m_tbl_Stats.p_ClearItems();
        m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("tla_Appearances"),String.valueOf(GameGlobals.g_player.m_seasonApps),String.valueOf(GameGlobals.g_player.m_careerApps),String.valueOf(GameGlobals.g_player.m_intApps)},"","");
        m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("tla_StarMan"),String.valueOf(GameGlobals.g_player.m_seasonStarMan),String.valueOf(GameGlobals.g_player.m_careerStarMan),String.valueOf(GameGlobals.g_player.m_intStarMan)},"","");
        // Each average is the total rating divided by appearances, computed only when appearances
        // are above zero; otherwise it stays 0 instead of dividing by zero. For example, a total
        // of 42 over 6 appearances gives 7, shown with one decimal.
        float t_sar=0;
        if(GameGlobals.g_player.m_seasonApps>0){
            t_sar=GameGlobals.g_player.m_seasonTotalRating/GameGlobals.g_player.m_seasonApps;
        }
        float t_car=0;
        if(GameGlobals.g_player.m_careerApps>0){
            t_car=GameGlobals.g_player.m_careerTotalRating/GameGlobals.g_player.m_careerApps;
        }
        float t_iar=0;
        if(GameGlobals.g_player.m_intApps>0){
            t_iar=GameGlobals.g_player.m_intTotalRating/GameGlobals.g_player.m_intApps;
        }
        m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("tla_AverageRating"),bb_various.g_GetFloatAsString(t_sar,1),bb_various.g_GetFloatAsString(t_car,1),bb_various.g_GetFloatAsString(t_iar,1)},"","");
        m_tbl_Stats.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("tla_Form"),GameGlobals.g_player.p_GetStringForm(),GameGlobals.g_player.p_GetStringCareerForm(),GameGlobals.g_player.p_GetStringInternationalForm()},"","");
        // The share text is a single line: the localized heading followed by comma-separated
        // career appearances, star-man awards, longest six, furthest throw and average rating.
        m_socialText=bb_locale.g_GetLocaleText("Career Stats")+": ";
        m_socialText=m_socialText+bb_locale.g_GetLocaleText("tla_Appearances")+" "+String.valueOf(GameGlobals.g_player.m_careerApps)+", ";
        m_socialText=m_socialText+bb_locale.g_GetLocaleText("tla_StarMan")+" "+String.valueOf(GameGlobals.g_player.m_careerStarMan)+", ";
        m_socialText=m_socialText+bb_locale.g_GetLocaleText("tla_Furthest6")+" "+bb_various.g_GetStringDistance(GameGlobals.g_player.m_careerFurthest6,true,1)+", ";
        m_socialText=m_socialText+bb_locale.g_GetLocaleText("tla_FurthestThrow")+" "+bb_various.g_GetStringDistance(GameGlobals.g_player.m_careerFurthestThrow,true,1)+", ";
        m_socialText=m_socialText+bb_locale.g_GetLocaleText("tla_AverageRating")+" "+bb_various.g_GetFloatAsString(t_car,1);
        return 0;
    }
    /**
     * Shows the season-history table. The first row is the current year so far, and older seasons
     * follow newest first.
     */
    public static int m_ShowStatHistory(){
        m_btn_StatView.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Shield.png",1,c_Image.m_DefaultFlags,false),2,2,"FFFFFF",1.0f);
        m_tbl_StatHistory.p_Show();
        m_tbl_StatHistory.p_ClearItems();
        int t_tcap=c_StatHistory.m_GetTotalApps();
        int t_trns=c_StatHistory.m_GetTotalRuns();
        int t_twkt=c_StatHistory.m_GetTotalWickets();
        int t_tstr=c_StatHistory.m_GetTotalStarMan();
        // The current-year figures are career totals minus the sum of the stored history entries.
        // For example, 50 career appearances with 42 already recorded gives 8 for this year.
        t_tcap=GameGlobals.g_player.m_careerApps-t_tcap;
        t_trns=GameGlobals.g_player.m_careerRuns-t_trns;
        t_twkt=GameGlobals.g_player.m_careerWickets-t_twkt;
        t_tstr=GameGlobals.g_player.m_careerStarMan-t_tstr;
        m_tbl_StatHistory.p_AddItem3(new String[]{String.valueOf(GameGlobals.g_player.m_date.p_GetYear()),GameGlobals.g_player.m_myclub.m_shortname,String.valueOf(t_tcap),String.valueOf(t_trns),String.valueOf(t_twkt),String.valueOf(t_tstr)},"","");
        // The default share text describes the running year and week. It is replaced below if a
        // history entry for last year exists.
        m_socialText=bb_locale.g_GetLocaleText("tla_Year")+" "+String.valueOf(GameGlobals.g_player.m_date.p_GetYear())+" "+bb_locale.g_GetLocaleText("tla_Week")+" "+String.valueOf(GameGlobals.g_player.m_date.p_GetWeek())+": ";
        m_socialText=m_socialText+bb_locale.g_GetLocaleText("Club")+" "+GameGlobals.g_player.m_myclub.p_QueryName(18)+", ";
        m_socialText=m_socialText+bb_locale.g_GetLocaleText("Appearances")+" "+String.valueOf(t_tcap)+", ";
        m_socialText=m_socialText+bb_locale.g_GetLocaleText("Runs")+" "+String.valueOf(t_trns)+", ";
        m_socialText=m_socialText+bb_locale.g_GetLocaleText("Assists")+" "+String.valueOf(t_twkt)+", ";
        m_socialText=m_socialText+bb_locale.g_GetLocaleText("Star Man")+" "+String.valueOf(t_tstr);
        // Walks the history list backwards so the newest seasons come right after the current-year
        // row. Entries with a year of 0 or less are skipped.
        for(c_BackwardsEnumerator t=c_StatHistory.m_glist.p_Backwards().p_ObjectEnumerator();t.p_HasNext();){
            c_StatHistory eachSH=t.p_NextObject();
            if(eachSH.m_year>0){
                m_tbl_StatHistory.p_AddItem3(new String[]{String.valueOf(eachSH.m_year),eachSH.m_clubname,String.valueOf(eachSH.m_apps),String.valueOf(eachSH.m_runs),String.valueOf(eachSH.m_wickets),String.valueOf(eachSH.m_starman)},"","");
                // Only the entry for the year before the current one rewrites the share text,
                // turning it into a last-season summary. If several entries share that year, the
                // last one visited wins.
                if(eachSH.m_year==GameGlobals.g_player.m_date.p_GetYear()-1){
                    m_socialText=bb_locale.g_GetLocaleText("Season Stats")+" "+bb_locale.g_GetLocaleText("Year")+" "+String.valueOf(eachSH.m_year)+": ";
                    m_socialText=m_socialText+bb_locale.g_GetLocaleText("Club")+" "+eachSH.m_clubname+", ";
                    m_socialText=m_socialText+bb_locale.g_GetLocaleText("Appearances")+" "+String.valueOf(eachSH.m_apps)+", ";
                    m_socialText=m_socialText+bb_locale.g_GetLocaleText("Runs")+" "+String.valueOf(eachSH.m_runs)+", ";
                    m_socialText=m_socialText+bb_locale.g_GetLocaleText("Wickets")+" "+String.valueOf(eachSH.m_wickets)+", ";
                    m_socialText=m_socialText+bb_locale.g_GetLocaleText("Star Man")+" "+String.valueOf(eachSH.m_starman);
                }
            }
        }
        return 0;
    }
    /**
     * Lists every trophy newest first. The share text is the club's tla plus last year, followed
     * by each tournament won in that year.
     */
    public static int m_ShowTrophyLog(){
        m_btn_StatView.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Cup32.png",1,c_Image.m_DefaultFlags,false),2,2,"FFFFFF",1.0f);
        m_tbl_TrophyLog.p_Show();
        m_tbl_TrophyLog.p_ClearItems();
        m_socialText=GameGlobals.g_player.m_myclub.m_tla+"  "+bb_locale.g_GetLocaleText("Year")+" "+String.valueOf(GameGlobals.g_player.m_date.p_GetYear()-1)+": ";
        // A null list means no trophies exist yet; the table is then left empty and the share text
        // keeps only its heading.
        if(c_TrophyLog.m_glist!=null){
            for(c_BackwardsEnumerator2 t=c_TrophyLog.m_glist.p_Backwards().p_ObjectEnumerator();t.p_HasNext();){
                c_TrophyLog eachSH=t.p_NextObject();
                m_tbl_TrophyLog.p_AddItem3(new String[]{String.valueOf(eachSH.m_year),eachSH.m_team,eachSH.m_tournament},"","");
                if(eachSH.m_year==GameGlobals.g_player.m_date.p_GetYear()-1){
                    m_socialText=m_socialText+eachSH.m_tournament+", ";
                }
            }
        }
        // Drops the trailing ", " left by the last tournament. For example, "Year 5: Cup, League,
        // " becomes "Year 5: Cup, League". Without any tournament there is no ", " and the text
        // stays as built.
        if(m_socialText.indexOf(", ")!=-1){
            m_socialText=bb_std_lang.slice(m_socialText,0,m_socialText.length()-2);
        }
        return 0;
    }
    /**
     * Refreshes the title bar, heading colours, age and cash, star level and rating, year/week,
     * energy, the next-fixture line and the premium icon. It also copies gender, cash and age into
     * their tweak values.
     */
    public static int m_UpdateTitlePanel(){
        // Names longer than 16 characters pass 0 instead of 1 as the fourth argument of
        // p_SetText2; the text itself is the same.
        if(GameGlobals.g_player.m_fullname.length()>16){
            m_lbl_Name.p_SetText2(GameGlobals.g_player.m_fullname,"",-1,0,1.0f);
        }else{
            m_lbl_Name.p_SetText2(GameGlobals.g_player.m_fullname,"",-1,1,1.0f);
        }
        // The club's away-kit flag is cleared only while no match screen exists. This happens
        // before the shirt colour is read for the four headings.
        if(c_TScreen_Match.m_screen==null){
            GameGlobals.g_player.m_myclub.m_awaykit=0;
        }
        m_lbl_Home.p_SetColour3(GameGlobals.g_player.m_myclub.p_GetShirtColour1(),"FFFFFF");
        m_lbl_Stats.p_SetColour3(GameGlobals.g_player.m_myclub.p_GetShirtColour1(),"FFFFFF");
        m_lbl_Club.p_SetColour3(GameGlobals.g_player.m_myclub.p_GetShirtColour1(),"FFFFFF");
        m_lbl_Sponsors.p_SetColour3(GameGlobals.g_player.m_myclub.p_GetShirtColour1(),"FFFFFF");
        m_lbl_Age.p_SetText2(bb_locale.g_GetLocaleText("Age")+" "+String.valueOf(GameGlobals.g_player.p_GetAge()),"",-1,-1,1.0f);
        m_lbl_Bank.p_SetText2(bb_various.g_GetStringCash(GameGlobals.g_player.m_bank),"",-1,-1,1.0f);
        m_twk_Gender.m_value=GameGlobals.g_player.m_gender;
        m_twk_Bux.m_value=GameGlobals.g_player.m_bank;
        m_twk_Age.m_value=(float)GameGlobals.g_player.p_GetAge();
        m_btn_Star.p_SetText2(String.valueOf(GameGlobals.g_player.p_GetStarLevel(0)),"",-1,-1,1.0f);
        m_btn_Star.p_Show();
        m_prg_StarRating.p_Show();
        m_prg_StarRating.p_SetPercent((float)GameGlobals.g_player.p_GetStarRating(),true,0.0f);
        // The full localized word is used when it has at most 4 characters, else the tla_ form.
        // For example, a 6-letter word for "Year" falls back to its short form so it fits the
        // 148-pixel label.
        String t_yr=bb_locale.g_GetLocaleText("Year");
        String t_tlayr=t_yr;
        if(t_tlayr.length()>4){
            t_tlayr=bb_locale.g_GetLocaleText("tla_Year");
        }
        String t_wk=bb_locale.g_GetLocaleText("Week");
        String t_tlawk=t_wk;
        if(t_tlawk.length()>4){
            t_tlawk=bb_locale.g_GetLocaleText("tla_Week");
        }
        m_lbl_Year.p_SetText2(t_tlayr+" "+String.valueOf(GameGlobals.g_player.m_date.p_GetYear()),"",-1,-1,1.0f);
        m_lbl_Week.p_SetText2(t_tlawk+" "+String.valueOf(GameGlobals.g_player.m_date.p_GetWeek()),"",-1,-1,1.0f);
        m_prg_Energy.p_SetPercent(GameGlobals.g_player.m_energy,true,0.0f);
        // The fixture line is cleared first, so it stays empty when there is no next fixture or
        // its teams cannot be resolved.
        m_lbl_NextFix.p_SetText2("","",-1,-1,1.0f);
        c_TFixture t_fix=GameGlobals.g_player.p_GetNextFixture(false);
        if(t_fix!=null){
            c_TCompetition t_co=c_TCompetition.m_SelectById(t_fix.m_compid);
            int t_cl=t_co.m_level;
            c_TBase_Team t_bth=null,t_bta=null;
            String t_noh="",t_noa="";
            int t_natId=0;
            // Competition level 0 resolves both sides as clubs, and level 1 as nations; any other
            // level leaves both null and no text is written. For club competitions with locale 1,
            // each club's nation name is added in brackets next to it.
            if(t_cl==0){
                t_bth=c_TClub.m_SelectById(t_fix.p_GetHomeTeamId(),true);
                t_bta=c_TClub.m_SelectById(t_fix.p_GetAwayTeamId(),true);
                if(t_co.m_locale==1 && t_bth!=null && t_bta!=null){
                    t_natId=bb_std_lang.as(c_TClub.class,t_bth).m_nationid;
                    c_TNation t_no=c_TNation.m_SelectById(t_natId);
                    t_noh="("+t_no.p_QueryName(18)+") ";
                    t_natId=bb_std_lang.as(c_TClub.class,t_bta).m_nationid;
                    t_no=c_TNation.m_SelectById(t_natId);
                    t_noa=" ("+t_no.p_QueryName(18)+")";
                }
            }else{
                if(t_cl==1){
                    t_bth=c_TNation.m_SelectById(t_fix.p_GetHomeTeamId());
                    t_bta=c_TNation.m_SelectById(t_fix.p_GetAwayTeamId());
                }
            }
            if(t_bth!=null && t_bta!=null){
                // Writes m_txt directly instead of through p_SetText2. The line reads "Next Match
                // - home (nation) vs away (nation) - competition", with the bracketed parts empty
                // when not used.
                m_lbl_NextFix.m_txt=bb_locale.g_GetLocaleText("Next Match")+" - "+t_bth.p_QueryName(18)+" "+t_noh+bb_locale.g_GetLocaleText("sla_versus").toLowerCase()+" "+t_bta.p_QueryName(18)+t_noa+" - "+t_co.m_name;
            }
        }
        // The premium icon is only ever set here, never cleared, so it stays for as long as the
        // screen exists.
        if(GameGlobals.g_player.m_careerPremium!=0){
            m_btn_Premium.p_SetIcon(bb_various.g_LoadMyImage2("Images/Icons/Star32.png",1,c_Image.m_DefaultFlags,false),2,2,"FFFFFF",1.0f);
        }
        return 0;
    }
    /**
     * Rotates the licence row through slots chosen by (m_timerLicenseInfo/200)%5: 0 is the pro
     * licence or remove-ads offer, 1 the pitch pack, 2 the agent and 3 the trainer. Each slot
     * shows a tick or cross for ownership. For example, a timer of 450 gives slot 2.
     */
    public static int m_UpdateLicenseInfo(){
        m_timerLicenseInfo+=1;
        int t_slot=(m_timerLicenseInfo/200) % 5;
        if(t_slot==0){
            // The fuse parameter chooses the wording only. The tick or cross in slot 0 always
            // follows g_gIAP_CareerMode.
            if(GameGlobals.g_fuseparam_changeprolicensetoremoveads.compareTo("NO")==0){
                m_lbl_License.p_SetText2(bb_locale.g_GetLocaleText("iap_ProLicense"),"",-1,-1,1.0f);
            }else{
                m_lbl_License.p_SetText2(bb_locale.g_GetLocaleText("iap_RemoveAds"),"",-1,-1,1.0f);
            }
            if(GameGlobals.g_gIAP_CareerMode==0){
                m_lbl_License2.p_SetIcon(GameGlobals.g_imgCross48,2,2,"FFFFFF",1.0f);
            }else{
                m_lbl_License2.p_SetIcon(GameGlobals.g_imgTick48,2,2,"FFFFFF",1.0f);
            }
        }else{
            if(t_slot==1){
                m_lbl_License.p_SetText2(bb_locale.g_GetLocaleText("iap_PitchPack"),"",-1,-1,1.0f);
                if(GameGlobals.g_gIAP_PitchPack==0){
                    m_lbl_License2.p_SetIcon(GameGlobals.g_imgCross48,2,2,"FFFFFF",1.0f);
                }else{
                    m_lbl_License2.p_SetIcon(GameGlobals.g_imgTick48,2,2,"FFFFFF",1.0f);
                }
            }else{
                if(t_slot==2){
                    m_lbl_License.p_SetText2(bb_locale.g_GetLocaleText("Agent"),"",-1,-1,1.0f);
                    if(GameGlobals.g_player.p_GotAgent()==0){
                        m_lbl_License2.p_SetIcon(GameGlobals.g_imgCross48,2,2,"FFFFFF",1.0f);
                    }else{
                        m_lbl_License2.p_SetIcon(GameGlobals.g_imgTick48,2,2,"FFFFFF",1.0f);
                    }
                }else{
                    if(t_slot==3){
                        m_lbl_License.p_SetText2(bb_locale.g_GetLocaleText("Trainer"),"",-1,-1,1.0f);
                        if(GameGlobals.g_player.p_GotTrainer()==0){
                            m_lbl_License2.p_SetIcon(GameGlobals.g_imgCross48,2,2,"FFFFFF",1.0f);
                        }else{
                            m_lbl_License2.p_SetIcon(GameGlobals.g_imgTick48,2,2,"FFFFFF",1.0f);
                        }
                    }else{
                        // On reaching slot 4 (timer 800) the counter returns to 0, so slot 4 lasts
                        // a single call and the cycle restarts at slot 0 without redrawing.
                        if(t_slot==4){
                            m_timerLicenseInfo=0;
                        }
                    }
                }
            }
        }
        // Fades in over the first 25 ticks of each 200-tick slot (alpha = ftime/25) and out over
        // the last 25 (alpha = (201-ftime)/25). For example, ftime 190 gives 11/25 = 0.44. Between
        // ticks 26 and 175 the alpha is left as it was.
        float t_fadeSpeed=25;
        float t_ftime=(float)(m_timerLicenseInfo%200);
        if(t_ftime<=t_fadeSpeed){
            m_lbl_License.p_SetAlph(1,t_ftime/t_fadeSpeed,t_ftime/t_fadeSpeed);
            m_lbl_License2.p_SetAlph(1,t_ftime/t_fadeSpeed,t_ftime/t_fadeSpeed);
        }else{
            if(t_ftime>200-t_fadeSpeed){
                m_lbl_License.p_SetAlph(1,((float)(200+1)-t_ftime)/t_fadeSpeed,((float)(200+1)-t_ftime)/t_fadeSpeed);
                m_lbl_License2.p_SetAlph(1,((float)(200+1)-t_ftime)/t_fadeSpeed,((float)(200+1)-t_ftime)/t_fadeSpeed);
            }
        }
        return 0;
    }
    /**
     * Sets the stats heading (with a hard-mode suffix when m_hardmode is non-zero), hides all
     * three tables, then lets the Show* method for m_statview (0, 1 or 2) show one and rebuild
     * m_socialText. Any other value leaves all three hidden.
     */
    public static int m_UpdateMainStats(){
        m_lbl_Stats.p_SetText2(bb_locale.g_GetLocaleText("Stats"),"",-1,-1,1.0f);
        if(GameGlobals.g_player.m_hardmode!=0){
            m_lbl_Stats.p_SetText2(bb_locale.g_GetLocaleText("Stats")+" ("+bb_locale.g_GetLocaleText("gamesetting_Hard")+")","",-1,-1,1.0f);
        }
        m_tbl_Stats.p_Hide();
        m_tbl_StatHistory.p_Hide();
        m_tbl_TrophyLog.p_Hide();
        if(m_statview==0){
            m_ShowCareerStats();
        }else{
            if(m_statview==1){
                m_ShowStatHistory();
            }else{
                if(m_statview==2){
                    m_ShowTrophyLog();
                }
            }
        }
        return 0;
    }
    /**
     * Sets the selection label's icon, text and colour and the play button's icon from the
     * player's next fixture and selection code. It also copies the code into the TeamStatus and
     * TeamStatusReason tweaks.
     */
    public static int m_UpdateSelectionStatus(){
        c_TFixture t_fix=GameGlobals.g_player.p_GetNextFixture(false);
        String t_cap="";
        if(t_fix!=null){
            // p_UpdateSelectionStatus is called here and again in each captain test and at the
            // switch below. Its returned code drives both the captain checks and the texts.
            GameGlobals.g_player.p_UpdateSelectionStatus();
            // For a national fixture, the world captain icon and "(Captain)" suffix need bit 2 of
            // m_captain and code 1; otherwise the plain world icon is used.
            if(t_fix.p_TeamPlaying(GameGlobals.g_player.m_nationid)){
                if((GameGlobals.g_player.m_captain & 2)!=0 && GameGlobals.g_player.p_UpdateSelectionStatus()==1){
                    if(m_imgWorld48_Captain==null){
                        m_imgWorld48_Captain=bb_various.g_LoadMyImage2("Images/Icons/World48.png",1,c_Image.m_DefaultFlags,false);
                    }
                    t_cap=" ("+bb_locale.g_GetLocaleText("sla_Captain")+")";
                    m_lbl_Selected.p_SetIcon(m_imgWorld48_Captain,1,2,"FFFFFF",1.0f);
                }else{
                    m_lbl_Selected.p_SetIcon(GameGlobals.g_imgWorld48,1,2,"FFFFFF",1.0f);
                }
            }
            // For a club fixture, the test uses bit 1 of m_captain. Competition locale 0 picks the
            // grey shield and 1 the gold one. Because this block runs after the nation block, a
            // fixture involving both sets the club icon last.
            if(t_fix.p_TeamPlaying(GameGlobals.g_player.m_clubid)){
                c_TCompetition t_co=c_TCompetition.m_SelectById(t_fix.m_compid);
                if((GameGlobals.g_player.m_captain & 1)!=0 && GameGlobals.g_player.p_UpdateSelectionStatus()==1){
                    if(m_imgShield48_Captain==null){
                        m_imgShield48_Captain=bb_various.g_LoadMyImage2("Images/Icons/ShieldGrey48_Captain.png",1,c_Image.m_DefaultFlags,false);
                        m_imgShieldGold48_Captain=bb_various.g_LoadMyImage2("Images/Icons/Shield48_Captain.png",1,c_Image.m_DefaultFlags,false);
                    }
                    t_cap=" ("+bb_locale.g_GetLocaleText("sla_Captain")+")";
                    if(t_co.m_locale==0){
                        m_lbl_Selected.p_SetIcon(m_imgShield48_Captain,1,2,"FFFFFF",1.0f);
                    }else{
                        if(t_co.m_locale==1){
                            m_lbl_Selected.p_SetIcon(m_imgShieldGold48_Captain,1,2,"FFFFFF",1.0f);
                        }
                    }
                }else{
                    if(t_co.m_locale==0){
                        m_lbl_Selected.p_SetIcon(GameGlobals.g_imgShield48,1,2,"FFFFFF",1.0f);
                    }else{
                        if(t_co.m_locale==1){
                            m_lbl_Selected.p_SetIcon(GameGlobals.g_imgShieldGold48,1,2,"FFFFFF",1.0f);
                        }
                    }
                }
            }
        }
        // The play button is reset to the plain ball and "Play" on every call, so an orange or red
        // icon from an earlier status does not linger.
        m_btn_Play.p_SetIcon(GameGlobals.g_imgPlayBall,2,2,"FFFFFF",1.0f);
        m_btn_Play.p_SetText2(bb_locale.g_GetLocaleText("Play"),"",-1,-1,1.0f);
        // Code 1 shows "1st Team" in green. Codes 2, 3, 4, 7, 8 and 9 show "Substitute" in orange,
        // and 5, 6, 10 and 11 show "Not Picked" in red. The reason is low energy for 2, 5, 7 and
        // 10, low relationship for 3 and 6, low international relationship for 8 and 11, and poor
        // form for 4 and 9. Any other code leaves the label as before.
        int t_t=GameGlobals.g_player.p_UpdateSelectionStatus();
        if(t_t==1){
            m_lbl_Selected.p_SetText2(bb_locale.g_GetLocaleText("1st Team")+t_cap,"",-1,-1,1.0f);
            m_lbl_Selected.p_SetColour3("00FF00","FFFFFF");
            m_lbl_Status.p_SetText2(bb_locale.g_GetLocaleText("selection_MatchFit"),"",-1,-1,1.0f);
        }else{
            if(t_t==2){
                m_lbl_Selected.p_SetText2(bb_locale.g_GetLocaleText("Substitute"),"",-1,-1,1.0f);
                m_lbl_Selected.p_SetColour3("FF8800","FFFFFF");
                m_lbl_Status.p_SetText2(bb_locale.g_GetLocaleText("selection_EnergyLow"),"",-1,-1,1.0f);
                m_btn_Play.p_SetIcon(GameGlobals.g_imgPlayBall_Orange,2,2,"FFFFFF",1.0f);
            }else{
                if(t_t==3){
                    m_lbl_Selected.p_SetText2(bb_locale.g_GetLocaleText("Substitute"),"",-1,-1,1.0f);
                    m_lbl_Selected.p_SetColour3("FF8800","FFFFFF");
                    m_lbl_Status.p_SetText2(bb_locale.g_GetLocaleText("selection_RelationshipLow"),"",-1,-1,1.0f);
                    m_btn_Play.p_SetIcon(GameGlobals.g_imgPlayBall_Orange,2,2,"FFFFFF",1.0f);
                }else{
                    if(t_t==4){
                        m_lbl_Selected.p_SetText2(bb_locale.g_GetLocaleText("Substitute"),"",-1,-1,1.0f);
                        m_lbl_Selected.p_SetColour3("FF8800","FFFFFF");
                        m_lbl_Status.p_SetText2(bb_locale.g_GetLocaleText("selection_PoorForm"),"",-1,-1,1.0f);
                        m_btn_Play.p_SetIcon(GameGlobals.g_imgPlayBall_Orange,2,2,"FFFFFF",1.0f);
                    }else{
                        if(t_t==5){
                            m_lbl_Selected.p_SetText2(bb_locale.g_GetLocaleText("Not Picked"),"",-1,-1,1.0f);
                            m_lbl_Selected.p_SetColour3("FF0000","FFFFFF");
                            m_lbl_Status.p_SetText2(bb_locale.g_GetLocaleText("selection_EnergyLow"),"",-1,-1,1.0f);
                            m_btn_Play.p_SetIcon(GameGlobals.g_imgPlayBall_Red,2,2,"FFFFFF",1.0f);
                        }else{
                            if(t_t==6){
                                m_lbl_Selected.p_SetText2(bb_locale.g_GetLocaleText("Not Picked"),"",-1,-1,1.0f);
                                m_lbl_Selected.p_SetColour3("FF0000","FFFFFF");
                                m_lbl_Status.p_SetText2(bb_locale.g_GetLocaleText("selection_RelationshipLow"),"",-1,-1,1.0f);
                                m_btn_Play.p_SetIcon(GameGlobals.g_imgPlayBall_Red,2,2,"FFFFFF",1.0f);
                            }else{
                                if(t_t==7){
                                    m_lbl_Selected.p_SetText2(bb_locale.g_GetLocaleText("Substitute"),"",-1,-1,1.0f);
                                    m_lbl_Selected.p_SetColour3("FF8800","FFFFFF");
                                    m_lbl_Status.p_SetText2(bb_locale.g_GetLocaleText("selection_EnergyLow"),"",-1,-1,1.0f);
                                    m_btn_Play.p_SetIcon(GameGlobals.g_imgPlayBall_Orange,2,2,"FFFFFF",1.0f);
                                }else{
                                    if(t_t==8){
                                        m_lbl_Selected.p_SetText2(bb_locale.g_GetLocaleText("Substitute"),"",-1,-1,1.0f);
                                        m_lbl_Selected.p_SetColour3("FF8800","FFFFFF");
                                        m_lbl_Status.p_SetText2(bb_locale.g_GetLocaleText("selection_RelationshipLowInt"),"",-1,-1,1.0f);
                                        m_btn_Play.p_SetIcon(GameGlobals.g_imgPlayBall_Orange,2,2,"FFFFFF",1.0f);
                                    }else{
                                        if(t_t==9){
                                            m_lbl_Selected.p_SetText2(bb_locale.g_GetLocaleText("Substitute"),"",-1,-1,1.0f);
                                            m_lbl_Selected.p_SetColour3("FF8800","FFFFFF");
                                            m_lbl_Status.p_SetText2(bb_locale.g_GetLocaleText("selection_PoorForm"),"",-1,-1,1.0f);
                                            m_btn_Play.p_SetIcon(GameGlobals.g_imgPlayBall_Orange,2,2,"FFFFFF",1.0f);
                                        }else{
                                            if(t_t==10){
                                                m_lbl_Selected.p_SetText2(bb_locale.g_GetLocaleText("Not Picked"),"",-1,-1,1.0f);
                                                m_lbl_Selected.p_SetColour3("FF0000","FFFFFF");
                                                m_lbl_Status.p_SetText2(bb_locale.g_GetLocaleText("selection_EnergyLow"),"",-1,-1,1.0f);
                                                m_btn_Play.p_SetIcon(GameGlobals.g_imgPlayBall_Red,2,2,"FFFFFF",1.0f);
                                            }else{
                                                if(t_t==11){
                                                    m_lbl_Selected.p_SetText2(bb_locale.g_GetLocaleText("Not Picked"),"",-1,-1,1.0f);
                                                    m_lbl_Selected.p_SetColour3("FF0000","FFFFFF");
                                                    m_lbl_Status.p_SetText2(bb_locale.g_GetLocaleText("selection_RelationshipLowInt"),"",-1,-1,1.0f);
                                                    m_btn_Play.p_SetIcon(GameGlobals.g_imgPlayBall_Red,2,2,"FFFFFF",1.0f);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Retirement overrides the play button after the status switch, giving it the tick icon
        // and "Retired" text.
        if(GameGlobals.g_player.m_retired!=0){
            m_btn_Play.p_SetIcon(GameGlobals.g_imgTick,2,2,"FFFFFF",1.0f);
            m_btn_Play.p_SetText2(bb_locale.g_GetLocaleText("Retired"),"",-1,-1,1.0f);
        }
        // The tweak pair is read from m_selectionstatus. Status is 0 for code 1, 1 for codes 2, 3,
        // 4, 7, 8 and 9, and 2 for 5, 6, 10 and 11. The reason is 1 for codes 2 and 5, 5 for 7 and
        // 10, 3 for 3 and 6, 4 for 8 and 11, 2 for 4 and 6 for 9. Unlisted codes keep the previous
        // values.
        if(GameGlobals.g_player.m_selectionstatus==1){
            m_twk_Status.m_value=0;
            m_twk_StatusReason.m_value=0;
        }else{
            if(GameGlobals.g_player.m_selectionstatus==5){
                m_twk_Status.m_value=2;
                m_twk_StatusReason.m_value=1;
            }else{
                if(GameGlobals.g_player.m_selectionstatus==10){
                    m_twk_Status.m_value=2;
                    m_twk_StatusReason.m_value=5;
                }else{
                    if(GameGlobals.g_player.m_selectionstatus==6){
                        m_twk_Status.m_value=2;
                        m_twk_StatusReason.m_value=3;
                    }else{
                        if(GameGlobals.g_player.m_selectionstatus==11){
                            m_twk_Status.m_value=2;
                            m_twk_StatusReason.m_value=4;
                        }else{
                            if(GameGlobals.g_player.m_selectionstatus==2){
                                m_twk_Status.m_value=1;
                                m_twk_StatusReason.m_value=1;
                            }else{
                                if(GameGlobals.g_player.m_selectionstatus==7){
                                    m_twk_Status.m_value=1;
                                    m_twk_StatusReason.m_value=5;
                                }else{
                                    if(GameGlobals.g_player.m_selectionstatus==4){
                                        m_twk_Status.m_value=1;
                                        m_twk_StatusReason.m_value=2;
                                    }else{
                                        if(GameGlobals.g_player.m_selectionstatus==9){
                                            m_twk_Status.m_value=1;
                                            m_twk_StatusReason.m_value=6;
                                        }else{
                                            if(GameGlobals.g_player.m_selectionstatus==3){
                                                m_twk_Status.m_value=1;
                                                m_twk_StatusReason.m_value=3;
                                            }else{
                                                if(GameGlobals.g_player.m_selectionstatus==8){
                                                    m_twk_Status.m_value=1;
                                                    m_twk_StatusReason.m_value=4;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }
    /**
     * Sums the five can slots, sets the count label (singular only for exactly 1) and the drink
     * button's image, and publishes the count and the next can type as tweaks.
     */
    public static int m_UpdateMainNRG(){
        int t_t=GameGlobals.g_player.m_nrg[0]+GameGlobals.g_player.m_nrg[1]+GameGlobals.g_player.m_nrg[2]+GameGlobals.g_player.m_nrg[3]+GameGlobals.g_player.m_nrg[4];
        if(t_t==1){
            m_lbl_NRG.p_SetText2(String.valueOf(t_t)+" "+bb_locale.g_GetLocaleText("nrg_Can"),"",-1,-1,1.0f);
        }else{
            m_lbl_NRG.p_SetText2(String.valueOf(t_t)+" "+bb_locale.g_GetLocaleText("nrg_Cans"),"",-1,-1,1.0f);
        }
        m_twk_Cans.m_value=(float)t_t;
        int t_t2=GameGlobals.g_player.p_GetNextAvailableNRG();
        // A negative slot means no can is available: the button is dimmed to 0.5 and shows the
        // slot 0 image. Otherwise it shows the image for that slot at full alpha.
        if(t_t2<0){
            m_btn_DrinkNRG.p_SetAlph(0.5f,0.5f,0.5f);
            m_btn_DrinkNRG.p_SetIcon(m_imgDrink[0],2,2,"FFFFFF",1.0f);
        }else{
            m_btn_DrinkNRG.p_SetAlph(1,1,1);
            m_btn_DrinkNRG.p_SetIcon(m_imgDrink[t_t2],2,2,"FFFFFF",1.0f);
        }
        // NextCanType stores the slot plus one, so 0 means none. For example, -1 is stored as 0
        // and slot 2 as 3.
        c_TweakValueFloat.m_Get("Menu","NextCanType").m_value=(float)(t_t2+1);
        return 0;
    }
    /**
     * Rebuilds the sponsor table: one row for each of the 10 sponsor slots (0 to 9), then a
     * highlighted total-per-match row. The agent and captaincy boosts go on the label below, and
     * the total is also published as SponsorIncomeTotal.
     */
    public static int m_UpdateMainSponsors(){
        m_tbl_Sponsors.p_ClearItems();
        for(int t_i=0;t_i<=9;t_i=t_i+1){
            m_tbl_Sponsors.p_AddItem3(new String[]{bb_various.g_GetStringSponsorName(t_i),bb_various.g_GetStringCash(GameGlobals.g_player.m_sponsors[t_i])},"","");
        }
        m_tbl_Sponsors.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Total Per Match"),bb_various.g_GetStringCash(GameGlobals.g_player.p_GetSponsorAmount())},"","AAFFAA");
        String t_agent=bb_locale.g_GetLocaleText("Agent")+" + "+bb_various.g_GetStringCash(GameGlobals.g_player.p_GetAgentSponsorBoost(0));
        t_agent+="    ";
        t_agent+=bb_locale.g_GetLocaleText("Captain")+" + "+bb_various.g_GetStringCash(GameGlobals.g_player.p_GetCaptaincySponsorBoost());
        m_lbl_SponsorBoosts.p_SetText2(t_agent,"",-1,-1,1.0f);
        c_TweakValueFloat.m_Set("Player","SponsorIncomeTotal",GameGlobals.g_player.p_GetSponsorAmount());
        return 0;
    }
    public static int m_UpdateMainBars(){
        m_prg_Skills.p_SetPercent(GameGlobals.g_player.p_GetCricketSkills(),true,0.0f);
        m_prg_Happiness.p_SetPercent(GameGlobals.g_player.p_GetHappiness(),true,0.0f);
        m_prg_Lifestyle.p_SetPercent(GameGlobals.g_player.p_GetLifestyle(),true,0.0f);
        m_twk_Skills.m_value=GameGlobals.g_player.p_GetCricketSkills();
        m_twk_Happiness.m_value=GameGlobals.g_player.p_GetHappiness();
        m_twk_Lifestyle.m_value=GameGlobals.g_player.p_GetLifestyle();
        return 0;
    }
    /**
     * Only publishes the owned bat id as the OwnedBat tweak and prints it; no gadget is touched.
     */
    public static int m_UpdateMainBoots(){
        c_TweakValueFloat.m_Get("Menu","OwnedBat").m_value=(float)(GameGlobals.g_player.m_batid);
        bb_std_lang.print("OwnedBat> "+String.valueOf(GameGlobals.g_player.m_batid));
        return 0;
    }
    /**
     * Fills the contract table with club, league name plus the club's table position, wage and the
     * two bonuses. It also publishes the earnings and transfer value as float and string tweaks.
     */
    public static int m_UpdateMainContract(){
        c_TCompetition t_c=c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.m_leagueid);
        m_tbl_Club.p_ClearItems();
        m_tbl_Club.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Club"),GameGlobals.g_player.m_myclub.m_shortname},"","");
        m_tbl_Club.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("League"),t_c.m_name+" "+t_c.p_GetStringTeamPosition(GameGlobals.g_player.m_myclub.m_id)},"","");
        String t_wf="";
        String t_bf="";
        String t_gb="";
        // Agent boosts are appended in brackets only when an agent is hired. The boundary boost
        // goes with the goal-bonus row and the wicket boost with the assist-bonus row.
        if(GameGlobals.g_player.p_GotAgent()!=0){
            t_wf=" (+"+String.valueOf(GameGlobals.g_player.p_GetAgentWageBoost(0))+")";
            t_gb=" (+"+String.valueOf(GameGlobals.g_player.p_GetAgentBoundaryBoost(1,0))+")";
            t_bf=" (+"+String.valueOf(GameGlobals.g_player.p_GetAgentWicketBoost(1,0))+")";
        }
        m_tbl_Club.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Wage"),bb_various.g_GetStringCash(GameGlobals.g_player.m_wage)+t_wf},"","");
        m_tbl_Club.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Goal Bonus"),bb_various.g_GetStringCash(GameGlobals.g_player.m_boundarybonus)+t_gb},"","");
        m_tbl_Club.p_AddItem3(new String[]{bb_locale.g_GetLocaleText("Assist Bonus"),bb_various.g_GetStringCash(GameGlobals.g_player.m_wicketbonus)+t_bf},"","");
        // The wage tweak adds p_GetAgentWageBoost(0) whether or not an agent is hired. The string
        // tweaks instead reuse the bracketed text built above, which is empty without an agent.
        c_TweakValueFloat.m_Get("Player","EarningsWage").m_value=(float)(GameGlobals.g_player.m_wage+GameGlobals.g_player.p_GetAgentWageBoost(0));
        c_TweakValueFloat.m_Get("Player","EarningsBonusBoundaries").m_value=(float)(GameGlobals.g_player.m_boundarybonus);
        c_TweakValueFloat.m_Get("Player","EarningsBonusWickets").m_value=(float)(GameGlobals.g_player.m_wicketbonus);
        c_TweakValueString.m_Get("Player","TransferValue").m_value=bb_various.g_GetStringCash(GameGlobals.g_player.p_GetValue());
        c_TweakValueString.m_Set("Menu","GameMenuEarningsWage",String.valueOf(GameGlobals.g_player.m_wage)+t_wf);
        c_TweakValueString.m_Set("Menu","GameMenuEarningsBonusBoundaries",String.valueOf(GameGlobals.g_player.m_boundarybonus)+t_gb);
        c_TweakValueString.m_Set("Menu","GameMenuEarningsBonusWickets",String.valueOf(GameGlobals.g_player.m_wicketbonus)+t_bf);
        return 0;
    }
    /**
     * Publishes the agent and trainer values from p_GotAgent and p_GotTrainer as the OwnedAgent
     * and OwnedTrainer tweaks.
     */
    public static int m_UpdateAgentAndTrainer(){
        c_TweakValueFloat.m_Get("Menu","OwnedAgent").m_value=(float)(GameGlobals.g_player.p_GotAgent());
        c_TweakValueFloat.m_Get("Menu","OwnedTrainer").m_value=(float)(GameGlobals.g_player.p_GotTrainer());
        return 0;
    }
    /**
     * Runs every panel refresh in one fixed order, starting with the title panel. Calling
     * m_UpdateLicenseInfo here also advances the licence timer by one tick.
     */
    public static int m_UpdatePanels(){
        m_UpdateTitlePanel();
        m_UpdateMainStats();
        m_UpdateMainSponsors();
        m_UpdateMainBars();
        m_UpdateSelectionStatus();
        m_UpdateLicenseInfo();
        m_UpdateMainNRG();
        m_UpdateMainBoots();
        m_UpdateMainContract();
        m_UpdateAgentAndTrainer();
        return 0;
    }
    /**
     * Leaves the career for the main menu. A retired player unlocks hard mode the first time and
     * gets a message. The player is quick-saved if m_saveOnQuit is set, then replaced with a blank
     * one. With no player, only the global data is saved. All audio is stopped in both cases.
     */
    public static int m_ButtonQuit(){
        if(GameGlobals.g_player!=null){
            bb_various.g_Applog("Retired:"+String.valueOf(GameGlobals.g_player.m_retired));
            bb_various.g_Applog("HardMode:"+String.valueOf(c_TPlayer.m_hardmodeunlocked));
            if(GameGlobals.g_player.m_retired!=0 && c_TPlayer.m_hardmodeunlocked==0){
                c_TPlayer.m_hardmodeunlocked=1;
                c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_HARDMODEUNLOCKED"),false,true,"",0,"","",1,false,"","",false);
            }
            if(GameGlobals.g_player.m_saveOnQuit){
                GameGlobals.g_player.p_QuickSave();
            }
            // A fresh player replaces the global one, so screens reached later no longer read the
            // quit career.
            GameGlobals.g_player=new c_TPlayer().m_TPlayer_new();
        }else{
            c_TPlayer.m_SaveGlobalData();
        }
        c_GameAudio.m_Get().p_StopAll();
        c_AudioManager.m_Get().p_StopAll();
        c_TScreen_MainMenu.m_SetUpScreen();
        return 0;
    }
    /**
     * Maps m_slidex to a panel number: 0 gives 1, -640 gives 2, -1280 gives 3 and -1920 gives 4.
     * Any other value, such as a position mid-drag, returns 0.
     */
    public static int m_GetCurrentPanel(){
        if(m_pan_Main1.m_slidex==0){
            return 1;
        }else{
            if(m_pan_Main1.m_slidex==-640){
                return 2;
            }else{
                if(m_pan_Main1.m_slidex==-1280){
                    return 3;
                }else{
                    if(m_pan_Main1.m_slidex==-1920){
                        return 4;
                    }
                }
            }
        }
        return 0;
    }
    /**
     * With no can available, opens the energy-drink upsell unless one is already open, in which
     * case it plays the error sound. At full energy (100 or more) it shows a short message and the
     * error sound. Above 75 it asks for confirmation with action "DrinkNRG" and the can slot. At
     * 75 or below it drinks at once; for example, energy 80 asks and 60 drinks.
     */
    public static int m_ButtonDrinkNRG(){
        int t_n=GameGlobals.g_player.p_GetNextAvailableNRG();
        if(t_n<0){
            if(c_UpsellMessage.m_guiscrn==null){
                c_UpsellMessage.m_CreateForNRGShop(true);
            }else{
                bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
            }
        }else{
            if(GameGlobals.g_player.m_energy>=100){
                c_TQuickMessage.m_ClearAll(true);
                c_TQuickMessage.m_Create("splashmessageNRG",bb_locale.g_GetLocaleText("CMESSAGE_ENERGYFULL"),1500);
                bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
            }else{
                if(GameGlobals.g_player.m_energy>75){
                    c_TQuickMessage.m_ClearAll(true);
                    c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                    c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_DRINKNRGCHECK"),true,true,"DrinkNRG",t_n,"","",1,false,"","",false);
                }else{
                    GameGlobals.g_player.p_DrinkNRG(t_n);
                }
            }
        }
        return 0;
    }
    /**
     * Guards a contract renegotiation and opens it only when every check passes. A dimmed button,
     * m_IsInIPL, a missing career licence, a recent negotiation, low boss, team or fans
     * relationship (below 25), or an offer that is not higher than the current wage each show a
     * refusal message instead.
     */
    public static int m_ButtonContract(){
        if(m_btn_Contract.m_alph<1){
            return 0;
        }
        if(c_TScreen_SeasonReview.m_IsInIPL()){
            // The m_IsInIPL case first re-runs m_SetUpScreen with panel 0, which puts the slide
            // back on the second panel, before queuing its message.
            m_SetUpScreen(0,false);
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_APLCONTRACT"),false,true,"NegotiationsCancelled",0,"","",1,false,"","",false);
        }else{
            if(GameGlobals.g_fuseparam_changeprolicensetoremoveads.compareTo("NO")==0 && GameGlobals.g_gIAP_CareerMode==0){
                c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                c_TScreen_Message.m_SetUpScreen(c_TLocale.m_InjectText("$clubname",bb_locale.g_GetLocaleText("CMESSAGE_LICENSEGOPRO"),GameGlobals.g_player.m_myclub.m_name),true,true,"BuyProLicense",0,"","",1,false,"","",false);
            }else{
                // Too soon means the date's m_sdate is less than m_lastnegotiations+56. Most
                // refusals from here on open the relationships screen and lower relationship 0 by
                // 5.
                if(GameGlobals.g_player.m_date.m_sdate<GameGlobals.g_player.m_lastnegotiations+56){
                    c_TScreen_Relationships.m_SetUpScreen(true,false);
                    GameGlobals.g_player.p_UpdateRelationship(0,-5);
                    c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
                    c_SocialHub.m_Instance2().m_Flurry.p_ContractNegotiation("Negotiation Attempt Start","Not allowed to start – Too soon");
                    c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOBONUSTOOSOON"),false,true,"NegotiationsCancelled",0,"","",1,false,"","",false);
                }else{
                    // Low boss relationship is the one refusal that neither opens the
                    // relationships screen nor lowers a relationship.
                    if(GameGlobals.g_player.m_relationboss<25){
                        c_SetMessageScreen.m_SetScreen("messageboss",0,false,"",0);
                        c_SocialHub.m_Instance2().m_Flurry.p_ContractNegotiation("Negotiation Attempt Start","Not allowed to start – Low Boss Relationship");
                        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOBONUSRELATIONSHIPBOSS"),false,true,"",0,"","",1,false,"","",false);
                    }else{
                        if(GameGlobals.g_player.m_relationteam<25){
                            c_TScreen_Relationships.m_SetUpScreen(true,false);
                            GameGlobals.g_player.p_UpdateRelationship(0,-5);
                            c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
                            c_SocialHub.m_Instance2().m_Flurry.p_ContractNegotiation("Negotiation Attempt Start","Not allowed to start – Low Team Relationship");
                            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOBONUSRELATIONSHIPTEAM"),false,true,"NegotiationsCancelled",0,"","",1,false,"","",false);
                        }else{
                            if(GameGlobals.g_player.m_relationfans<25){
                                c_TScreen_Relationships.m_SetUpScreen(true,false);
                                GameGlobals.g_player.p_UpdateRelationship(0,-5);
                                c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
                                c_SocialHub.m_Instance2().m_Flurry.p_ContractNegotiation("Negotiation Attempt Start","Not allowed to start – Low Fans Relationship");
                                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOBONUSRELATIONSHIPFANS"),false,true,"NegotiationsCancelled",0,"","",1,false,"","",false);
                            }else{
                                // Negotiation starts only if the fetched offer's wage is strictly
                                // above the current wage. For example, wage 500 with an offer of
                                // 600 starts it. Equal wages refuse with a 3-point drop, and a
                                // current 700 against 600 refuses with 5. The offer is fetched
                                // again when the contract screen opens.
                                c_TContractOffer t_off=c_TContractOffer.m_GetOffer(GameGlobals.g_player.m_myclub,false,true);
                                if(GameGlobals.g_player.m_wage>t_off.m_wage){
                                    c_TScreen_Relationships.m_SetUpScreen(true,false);
                                    GameGlobals.g_player.p_UpdateRelationship(0,-5);
                                    c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
                                    c_SocialHub.m_Instance2().m_Flurry.p_ContractNegotiation("Negotiation Attempt Start","Not allowed to start – Wage more than offer wage");
                                    c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOBONUSLUCRATIVE"),false,true,"NegotiationsCancelled",0,"","",1,false,"","",false);
                                }else{
                                    if(t_off.m_wage==GameGlobals.g_player.m_wage){
                                        c_TScreen_Relationships.m_SetUpScreen(true,false);
                                        GameGlobals.g_player.p_UpdateRelationship(0,-3);
                                        c_SetMessageScreen.m_SetScreen("messageboss",1,false,"",0);
                                        c_SocialHub.m_Instance2().m_Flurry.p_ContractNegotiation("Negotiation Attempt Start","Not allowed to start – Wage same as offer wage");
                                        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NOBONUSSTARRATING"),false,true,"NegotiationsCancelled",0,"","",1,false,"","",false);
                                    }else{
                                        c_SocialHub.m_Instance2().m_Flurry.p_ContractNegotiation("Negotiation Attempt Start","Start Negotiation");
                                        c_TScreen_Contract.m_SetUpScreen(c_TContractOffer.m_GetOffer(GameGlobals.g_player.m_myclub,false,true),true,true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return 0;
    }
    /**
     * A dimmed button is ignored. The paid version opens the agent details screen. The free
     * version opens the shop page for the next agent product when the store reports any products,
     * and falls back to the details screen otherwise.
     */
    public static int m_ButtonAgent(){
        if(m_btn_Agent.m_alph<1){
            return 0;
        }
        if(GameGlobals.g_gPaidVersion!=0){
            c_TScreen_AgentDetails.m_SetUpScreen(1,1);
        }else{
            // Counts the non-empty entries of the ';'-separated product description. For example,
            // "a;;b" has one empty entry and counts 2; zero means no products are known.
            String[] t_prods=bb_std_lang.split(c_SocialHub.m_Instance2().p_GetProductsDescription(),";");
            int t_count=0;
            for(int t_i=0;t_i<bb_std_lang.length(t_prods);t_i=t_i+1){
                if(t_prods[t_i].compareTo("")!=0){
                    t_count+=1;
                }
            }
            if(t_count>0){
                // The product follows the current agent value: 2 picks the _3.1 product, 3 the
                // _5.1 product, and any other value the _1.1 product.
                int t_l=GameGlobals.g_player.p_GotAgent();
                if(t_l==2){
                    c_TScreen_BootShop.m_SetUpScreen(3,"","uk.seltedor.newstarcricket.topagent_3.1");
                }else{
                    if(t_l==3){
                        c_TScreen_BootShop.m_SetUpScreen(3,"","uk.seltedor.newstarcricket.topagent_5.1");
                    }else{
                        c_TScreen_BootShop.m_SetUpScreen(3,"","uk.seltedor.newstarcricket.topagent_1.1");
                    }
                }
            }else{
                c_TScreen_AgentDetails.m_SetUpScreen(1,1);
            }
        }
        return 0;
    }
    /**
     * Mirrors m_ButtonAgent for the trainer: the same dimming check, paid/free split, product
     * count and level-based choice, using trainer products and details screen mode 0.
     */
    public static int m_ButtonTrainer(){
        if(m_btn_Trainer.m_alph<1){
            return 0;
        }
        if(GameGlobals.g_gPaidVersion!=0){
            c_TScreen_AgentDetails.m_SetUpScreen(0,1);
        }else{
            String[] t_prods=bb_std_lang.split(c_SocialHub.m_Instance2().p_GetProductsDescription(),";");
            int t_count=0;
            for(int t_i=0;t_i<bb_std_lang.length(t_prods);t_i=t_i+1){
                if(t_prods[t_i].compareTo("")!=0){
                    t_count+=1;
                }
            }
            if(t_count>0){
                int t_l=GameGlobals.g_player.p_GotTrainer();
                if(t_l==2){
                    c_TScreen_BootShop.m_SetUpScreen(3,"","uk.seltedor.newstarcricket.trainer_3.1");
                }else{
                    if(t_l==3){
                        c_TScreen_BootShop.m_SetUpScreen(3,"","uk.seltedor.newstarcricket.trainer_5.1");
                    }else{
                        c_TScreen_BootShop.m_SetUpScreen(3,"","uk.seltedor.newstarcricket.trainer_1.1");
                    }
                }
            }else{
                c_TScreen_AgentDetails.m_SetUpScreen(0,1);
            }
        }
        return 0;
    }
    /**
     * The swipe handlers set only the target m_slidex on the head panel and clear m_touching. R1
     * and L2 target -640 (second panel), L1 targets 0, R2 and L3 target -1280, and R3 targets
     * -1920.
     */
    public static int m_ButtonSwipeR1(){
        m_pan_Main1.m_slidex=-640;
        m_pan_Main1.m_touching=false;
        return 0;
    }
    public static int m_ButtonSwipeL1(){
        m_pan_Main1.m_slidex=0;
        m_pan_Main1.m_touching=false;
        return 0;
    }
    public static int m_ButtonSwipeR2(){
        m_pan_Main1.m_slidex=-1280;
        m_pan_Main1.m_touching=false;
        return 0;
    }
    public static int m_ButtonSwipeL2(){
        m_pan_Main1.m_slidex=-640;
        m_pan_Main1.m_touching=false;
        return 0;
    }
    public static int m_ButtonSwipeR3(){
        m_pan_Main1.m_slidex=-1920;
        m_pan_Main1.m_touching=false;
        return 0;
    }
    public static int m_ButtonSwipeL3(){
        m_pan_Main1.m_slidex=-1280;
        m_pan_Main1.m_touching=false;
        return 0;
    }
    /**
     * Re-runs m_UpdateMainStats first, so the posted text matches the stat view currently
     * selected.
     */
    public static int m_ButtonTwitter(){
        m_UpdateMainStats();
        c_SocialHub.m_Instance2().p_PostTwitterMessage(m_socialText);
        return 0;
    }
    public static int m_ButtonFacebook(){
        m_UpdateMainStats();
        c_SocialHub.m_Instance2().p_PostFacebookMessage(m_socialText,"");
        return 0;
    }
    /**
     * Cycles the stat view 0 → 1 → 2 → 0 and redraws the first panel.
     */
    public static int m_ButtonStatView(){
        m_statview+=1;
        if(m_statview>2){
            m_statview=0;
        }
        m_UpdateMainStats();
        return 0;
    }
    /**
     * Static, so the chosen stat view persists across visits to the menu.
     */
    static int m_statview=0;
    /**
     * Entry point each time the menu is shown. It tries diversions in order: a pending star-man
     * award, a headline (unless m_bribed is 3), a pending match review, a headline with m_bribed
     * 3, and then bribe outcomes 2 to 4. Only when none applies does it activate the menu, refresh
     * the panels, place the slide and run the help, retirement, save and contract-tip steps.
     */
    public static int m_SetUpScreen(int t_pan,boolean t_doquicksave){
        bb_various.g_Applog("TScreen_GameMenu.SetUpScreen");
        // Armed before any early return, so the next m_Update call runs its one-shot checks even
        // when this call diverted to another screen.
        m_firstUpdate=true;
        // TabPos is reset here; only the contract-tip path below moves it, to -720.
        c_TweakValueFloat.m_Get("Menu","TabPos").m_value=0;
        m_UpdateTitlePanel();
        if(GameGlobals.g_player.m_tempStarMan!=0){
            c_TScreen_StarMan.m_SetUpScreen();
            return 0;
        }
        if(GameGlobals.g_player.m_headline.compareTo("")!=0 && GameGlobals.g_player.m_bribed!=3){
            c_TScreen_WebPage.m_SetUpScreen("gamemenu",false);
            return 0;
        }
        // A recorded last-match club (above -1) sends the player to the match review. If no
        // further fixture exists, the career is first played forward to a date built for the
        // following year.
        if(GameGlobals.g_player.m_lastmatchclub>-1){
            if(GameGlobals.g_player.p_GetNextFixture(true)==null){
                c_TMyDate t_nextdate=c_TMyDate.m_Create(1,1,GameGlobals.g_player.m_date.p_GetYear()+1);
                GameGlobals.g_player.p_PlayToDate(t_nextdate.m_sdate);
            }
            c_TScreen_MatchReview.m_SetUpScreen();
            return 0;
        }
        if(GameGlobals.g_player.m_headline.compareTo("")!=0 && GameGlobals.g_player.m_bribed==3){
            c_TScreen_WebPage.m_SetUpScreen("gamemenu",false);
            return 0;
        }
        if(GameGlobals.g_player.m_bribed>1){
            if(GameGlobals.g_player.m_bribed==2){
                c_TScreen.m_SetActive("gamemenu","",false,false,false);
                c_SetMessageScreen.m_SetScreen("messageshady",0,false,"",0);
                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_BRIBEFAILED"),false,true,"",0,"","",1,false,"","",false);
            }else{
                if(GameGlobals.g_player.m_bribed==3){
                    c_TScreen_Relationships.m_SetUpScreen(true,false);
                    // Bribe outcome 3 cuts boss, team and fans relationships by 75% of their
                    // current values and the three international ones by 80%. The girlfriend
                    // relationship is cut by 75% when positive, and relationship 4 drops by 100
                    // when any sponsor exists. For example, a boss value of 60 changes by -45.
                    GameGlobals.g_player.p_UpdateRelationship(0,-GameGlobals.g_player.m_relationboss*0.75f);
                    GameGlobals.g_player.p_UpdateRelationship(1,-GameGlobals.g_player.m_relationteam*0.75f);
                    GameGlobals.g_player.p_UpdateRelationship(2,-GameGlobals.g_player.m_relationfans*0.75f);
                    GameGlobals.g_player.p_UpdateRelationship(6,-GameGlobals.g_player.m_relationbossint*0.80f);
                    GameGlobals.g_player.p_UpdateRelationship(7,-GameGlobals.g_player.m_relationteamint*0.80f);
                    GameGlobals.g_player.p_UpdateRelationship(8,-GameGlobals.g_player.m_relationfansint*0.80f);
                    if(GameGlobals.g_player.m_relationgirlfriend>0){
                        GameGlobals.g_player.p_UpdateRelationship(3,-GameGlobals.g_player.m_relationgirlfriend*0.75f);
                    }
                    if(GameGlobals.g_player.p_CountSponsors()>0){
                        GameGlobals.g_player.p_UpdateRelationship(4,-100);
                    }
                    c_TScreen_Relationships.m_SetUpScreen(false,false);
                }else{
                    if(GameGlobals.g_player.m_bribed==4){
                        c_TScreen.m_SetActive("gamemenu","",false,false,false);
                        c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(GameGlobals.g_player.m_bribeamount,"Shady",true);
                        GameGlobals.g_player.p_UpdateBank(GameGlobals.g_player.m_bribeamount);
                        c_SetMessageScreen.m_SetScreen("messageshady",0,false,"",0);
                        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_BRIBECOMPLETE"),"$amount",bb_various.g_GetStringCash(GameGlobals.g_player.m_bribeamount)),false,true,"",0,"","",1,false,"","",false);
                    }
                }
            }
            // Cleared after any of the outcomes 2 to 4 so the result is shown only once. The
            // panels are then refreshed without repositioning the slide.
            GameGlobals.g_player.m_bribed=0;
            m_UpdatePanels();
            return 0;
        }
        c_TScreen.m_SetActive("gamemenu","",false,false,false);
        m_UpdatePanels();
        // Panel 0 and panel 2 both land on the second panel (-640), 1 on the first, 3 on the third
        // and 4 on the fourth. Any other value leaves the slide where it was.
        if(t_pan==0){
            m_pan_Main1.p_OffsetPosition(-640,0);
            m_pan_Main1.m_slidex=-640;
        }else{
            if(t_pan==1){
                m_pan_Main1.p_OffsetPosition(0,0);
                m_pan_Main1.m_slidex=0;
            }else{
                if(t_pan==2){
                    m_pan_Main1.p_OffsetPosition(-640,0);
                    m_pan_Main1.m_slidex=-640;
                }else{
                    if(t_pan==3){
                        m_pan_Main1.p_OffsetPosition(-1280,0);
                        m_pan_Main1.m_slidex=-1280;
                    }else{
                        if(t_pan==4){
                            m_pan_Main1.p_OffsetPosition(-1920,0);
                            m_pan_Main1.m_slidex=-1920;
                        }
                    }
                }
            }
        }
        // The help box for btn_Help is shown while the player has no career appearances and
        // removed from the screen's help list otherwise.
        for(c_Enumerator11 t=m_screen.m_lHelp.p_ObjectEnumerator();t.p_HasNext();){
            c_THelpBox eachHelp=t.p_NextObject();
            if(eachHelp.m_gdgname.indexOf("btn_Help")!=-1){
                if(GameGlobals.g_player.m_careerApps==0){
                    eachHelp.m_show=true;
                }else{
                    m_screen.m_lHelp.p_RemoveFirst4(eachHelp);
                }
            }
        }
        // A retired player gets six buttons dimmed to alpha 0.5. The contract, agent and trainer
        // handlers test m_alph<1 and ignore presses in that state.
        if(GameGlobals.g_player.m_retired!=0){
            m_btn_Contract.p_SetAlph(0.5f,0.5f,0.5f);
            m_btn_Agent.p_SetAlph(0.5f,0.5f,0.5f);
            m_btn_Trainer.p_SetAlph(0.5f,0.5f,0.5f);
            m_btn_Shop.p_SetAlph(0.5f,0.5f,0.5f);
            m_btn_BuyNRG.p_SetAlph(0.5f,0.5f,0.5f);
            m_btn_BuyBoots.p_SetAlph(0.5f,0.5f,0.5f);
        }else{
            m_btn_Contract.p_SetAlph(1,1,1);
            m_btn_Agent.p_SetAlph(1,1,1);
            m_btn_Trainer.p_SetAlph(1,1,1);
            m_btn_Shop.p_SetAlph(1,1,1);
            m_btn_BuyNRG.p_SetAlph(1,1,1);
            m_btn_BuyBoots.p_SetAlph(1,1,1);
        }
        // Both match-review flags are cleared on every visit that reaches this point.
        GameGlobals.g_player.m_matchReviewBuxAwarded=false;
        GameGlobals.g_player.m_matchReviewAgentAdWatched=false;
        if(t_doquicksave){
            GameGlobals.g_player.p_QuickSave();
        }
        // The news energy boost check runs only when p_CheckAgentAndTrainer returns 0 and the
        // player's done flag is not yet set.
        if(GameGlobals.g_player.p_CheckAgentAndTrainer()==0 && !GameGlobals.g_player.m_doneenergyboostcheck){
            GameGlobals.g_player.p_CheckNewsEnergyBoost();
        }
        m_UpdateAgentAndTrainer();
        // A ShowContractTip tweak of 1 becomes the player flag. The tweak is then zeroed and set
        // back to 1 only when renegotiation would currently be allowed, EnableContractTip outputs
        // 1 and m_IsInIPL is false. If not shown, the player flag stays 1 and the check repeats on
        // the next visit.
        if(c_TweakValueFloat.m_Get("Menu","ShowContractTip").p_Output()==1){
            GameGlobals.g_player.m_showContractTip=1;
        }
        if(GameGlobals.g_player.m_showContractTip==1){
            c_TweakValueFloat.m_Set("Menu","ShowContractTip",0);
            boolean t_ok=true;
            // These are the same guards that m_ButtonContract applies, checked without showing
            // messages or changing relationships.
            if(m_btn_Contract.m_alph<1 || (GameGlobals.g_fuseparam_changeprolicensetoremoveads.compareTo("NO")==0 && GameGlobals.g_gIAP_CareerMode==0) || GameGlobals.g_player.m_date.m_sdate<GameGlobals.g_player.m_lastnegotiations+56 || GameGlobals.g_player.m_relationboss<25 || GameGlobals.g_player.m_relationteam<25 || GameGlobals.g_player.m_relationfans<25){
                t_ok=false;
            }else{
                c_TContractOffer t_Offer=c_TContractOffer.m_GetOffer(GameGlobals.g_player.m_myclub,false,true);
                if(GameGlobals.g_player.m_wage>t_Offer.m_wage || t_Offer.m_wage==GameGlobals.g_player.m_wage){
                    t_ok=false;
                }
            }
            if(c_TweakValueFloat.m_Get("Menu","EnableContractTip").p_Output()!=1){
                t_ok=false;
            }
            if(c_TScreen_SeasonReview.m_IsInIPL()){
                t_ok=false;
            }
            if(t_ok){
                c_TweakValueFloat.m_Set("Menu","ShowContractTip",1);
                // When the tip is shown, TabPos becomes -720 and the player flag is cleared.
                c_TweakValueFloat.m_Set("Menu","TabPos",-640-80);
                GameGlobals.g_player.m_showContractTip=0;
            }
        }
        // The three Hide tweaks are reset to 0 on every visit that reaches the end.
        c_TweakValueFloat.m_Set("Menu","HideStaff",0);
        c_TweakValueFloat.m_Set("Menu","HideNRG",0);
        c_TweakValueFloat.m_Set("Menu","HideBats",0);
        return 0;
    }
    /**
     * Consumes the bat-expired flag: it returns true at most once per expiry because the flag is
     * cleared before returning.
     */
    public static boolean m_CheckBatExpired(){
        if(GameGlobals.g_player.m_tempBatExpired){
            GameGlobals.g_player.m_tempBatExpired=false;
            return true;
        }
        return false;
    }
    /**
     * Shows a renewal offer for the expired bat. It first checks the stored index against the bat
     * range and returns early on a negative, out-of-range or null entry. A soft bat offers a price
     * in bux, a hard bat offers the store price of an alternative product, and any other bat type
     * only prints a line.
     */
    public static void m_BatRenewMessage(){
        bb_std_lang.print("GSBootsRenewMessage!");
        if(GameGlobals.g_player.m_tempBatExpiredId<0){
            bb_std_lang.print("- No tempBatExpiredId");
            return;
        }
        if(GameGlobals.g_player.m_tempBatExpiredId>=bb_std_lang.length(c_Product_Bat.m_range)){
            bb_std_lang.print("- Invalid tempBatExpiredId");
            return;
        }
        c_Product_Bat t_expiredBat=c_Product_Bat.m_range[GameGlobals.g_player.m_tempBatExpiredId];
        if(t_expiredBat==null){
            bb_std_lang.print("- Invalid expiredBat");
            return;
        }
        c_Product_Bat_Soft t_expiredBat_Soft=bb_std_lang.as(c_Product_Bat_Soft.class,t_expiredBat);
        if(t_expiredBat_Soft!=null){
            bb_std_lang.print("- Is Soft bat "+t_expiredBat_Soft.m_nameString);
            float t_resellMultiplier=t_expiredBat_Soft.p_GetResellMult();
            // A resell multiplier of 0 falls back to the plain "BatExpired" message.
            if(t_resellMultiplier==0){
                bb_std_lang.print("- Bat has invalid resellMult, offering old TRY_BEFORE_BOOTS message");
                String t_t=bb_std_lang.replace(bb_locale.g_GetLocaleText("TRY_BEFORE_BOOTS"),"$name",t_expiredBat_Soft.p_DisplayString());
                c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                c_TScreen_Message.m_SetUpScreen(t_t,true,true,"BatExpired",0,"","",1,false,"","",false);
            }else{
                int t_oldPrice=t_expiredBat_Soft.m_price;
                // The new price is the old price times the multiplier, truncated to an int. For
                // example, 200 × 0.75 gives 150 and 199 × 0.5 gives 99.
                int t_newPrice=(int)((float)t_oldPrice*t_resellMultiplier);
                bb_std_lang.print("- Bat has resellMult of "+String.valueOf(t_resellMultiplier)+" offering new TRY_BEFORE_BOOTS_UPSELL_BUX message for bat "+t_expiredBat_Soft.p_DisplayString()+" with a value of rsm ("+String.valueOf(t_resellMultiplier)+") x oldPrice ("+String.valueOf(t_oldPrice)+") = "+String.valueOf(t_newPrice));
                String t_t=bb_locale.g_GetLocaleText("TRY_BEFORE_BOOTS_UPSELL_BUX");
                t_t=bb_std_lang.replace(t_t,"$name",t_expiredBat_Soft.p_DisplayString());
                t_t=bb_std_lang.replace(t_t,"$num",String.valueOf(t_newPrice));
                c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                c_TScreen_Message.m_SetUpScreen(t_t,true,true,"BatResellSoft",t_newPrice,t_expiredBat_Soft.m_nameString,"",1,false,"","",false);
            }
        }else{
            c_Product_Bat_Hard t_expiredBat_Hard=bb_std_lang.as(c_Product_Bat_Hard.class,t_expiredBat);
            if(t_expiredBat_Hard!=null){
                bb_std_lang.print("- Is Hard bat "+t_expiredBat_Hard.m_nameString);
                c_SocialHub.m_Instance2().p_GetProductsDescription();
                String t_altResellSKU=t_expiredBat_Hard.p_GetResellSKU();
                // An empty resell SKU falls back to the plain "BatExpired" message. Otherwise the
                // store's price string for that SKU is put into the message.
                if(t_altResellSKU.compareTo("")==0){
                    bb_std_lang.print("- Bat has invalid resellSKU, offering old TRY_BEFORE_BOOTS message");
                    String t_t=bb_std_lang.replace(bb_locale.g_GetLocaleText("TRY_BEFORE_BOOTS"),"$name",t_expiredBat_Hard.p_DisplayString());
                    c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                    c_TScreen_Message.m_SetUpScreen(t_t,true,true,"BatExpired",0,"","",1,false,"","",false);
                }else{
                    String t_altResellPrice=c_SocialHub.m_Instance2().p_GetPrice(t_altResellSKU);
                    bb_std_lang.print("- Bat has alt resell SKU of "+t_altResellSKU+" so using it with it's price of "+t_altResellPrice);
                    String t_t=bb_locale.g_GetLocaleText("TRY_BEFORE_BOOTS_UPSELL_PREMIUM");
                    t_t=bb_std_lang.replace(t_t,"$name",t_expiredBat_Hard.p_DisplayString());
                    t_t=bb_std_lang.replace(t_t,"$num",t_altResellPrice);
                    c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                    c_TScreen_Message.m_SetUpScreen(t_t,true,true,"BatResellHard",0,t_expiredBat_Hard.m_nameString,"",1,false,"","",false);
                }
            }else{
                bb_std_lang.print("- Is unknown bat");
            }
        }
    }
    static boolean m_firstUpdate=false;
    /**
     * On the first call after m_SetUpScreen it refreshes agent and trainer, preloads a rewarded ad
     * if either rewarded-ad option is enabled, and then runs at most one offer check. A shown
     * offer returns early and skips the per-call work for that call. Every later call flashes the
     * energy label and advances the licence rotation.
     */
    public static int m_Update(){
        if(m_firstUpdate){
            m_firstUpdate=false;
            GameGlobals.g_player.p_CheckAgentAndTrainer();
            m_UpdateAgentAndTrainer();
            if(bb_screen_shop.g_EnableRewardedAdsBUX()==true){
                c_SocialHub.m_Instance2().p_ForcePreloadRewardedAd();
            }else{
                if(bb_screen_shop.g_EnableRewardedAdsNRG()==true){
                    c_SocialHub.m_Instance2().p_ForcePreloadRewardedAd();
                }
            }
            boolean t_batExpired=m_CheckBatExpired();
            if(t_batExpired){
                // The expired bat's temporary name is cleared after its message is queued.
                m_BatRenewMessage();
                GameGlobals.g_player.m_tempBatName="";
                return 0;
            }else{
                // Offers run only while the fuse parameter is "YES" and the player allows them. In
                // priority order they are: the better-boots prompt, a free energy can, a trainer
                // trial and an agent trial. Each offer that fires quick-saves or returns, so only
                // one can appear per visit.
                if(GameGlobals.g_fuseparam_try_before_you_buy.compareTo("YES")==0 && GameGlobals.g_player.m_try_b4u_buy_allow){
                    // m_no_boots_matches is moved from 5 to 6 so the boots prompt is not shown
                    // again.
                    if(GameGlobals.g_player.m_no_boots_matches==5){
                        GameGlobals.g_player.m_no_boots_matches=6;
                        c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_BETTER_BOOTS"),true,true,"NoBootsBuy",0,"","",1,false,"","",false);
                        GameGlobals.g_player.p_QuickSave();
                        return 0;
                    }else{
                        // A free can needs zero cans, energy below 60, and either no earlier gift
                        // (0) or more career appearances since the last gift than
                        // g_fuseparam_free_nrg_delay. For example, with a delay of 10, a last gift
                        // at 20 and 31 appearances, 11 > 10 gives a can.
                        if(GameGlobals.g_player.m_nrg[0]+GameGlobals.g_player.m_nrg[1]+GameGlobals.g_player.m_nrg[2]+GameGlobals.g_player.m_nrg[3]+GameGlobals.g_player.m_nrg[4]==0 && GameGlobals.g_player.m_energy<60 && (GameGlobals.g_player.m_try_b4u_buy_nrg==0 || GameGlobals.g_player.m_careerApps-GameGlobals.g_player.m_try_b4u_buy_nrg>GameGlobals.g_fuseparam_free_nrg_delay)){
                            GameGlobals.g_player.m_nrg[1]=1;
                            GameGlobals.g_player.m_try_b4u_buy_nrg=GameGlobals.g_player.m_careerApps;
                            // The gift marker is raised to at least 1, because 0 is what "never
                            // given" means in the test above.
                            if(GameGlobals.g_player.m_try_b4u_buy_nrg<1){
                                GameGlobals.g_player.m_try_b4u_buy_nrg=1;
                            }
                            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_CAN_OF_NRG"),true,true,"DrinkFreeNrg",0,"","",1,false,"","",false);
                            c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan(1,"Boss");
                            return 0;
                        }else{
                            // The trainer trial is offered only with no trainer purchases, in year
                            // 1, on the week set by the fuse parameter. It grants the parameter's
                            // number of matches, saves, and refreshes the contract panel and
                            // tweaks before the message.
                            if(GameGlobals.g_player.m_iapTrainer1+GameGlobals.g_player.m_iapTrainer2+GameGlobals.g_player.m_iapTrainer3==0 && GameGlobals.g_player.m_date.p_GetYear()==1 && GameGlobals.g_player.m_date.p_GetWeek()==GameGlobals.g_fuseparam_try_trainer_popup){
                                GameGlobals.g_player.m_iapTrainer1=GameGlobals.g_fuseparam_try_trainer_matches;
                                GameGlobals.g_player.m_try_b4u_buy_trainer=1;
                                GameGlobals.g_player.p_QuickSave();
                                m_UpdateMainContract();
                                m_UpdateAgentAndTrainer();
                                c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                                c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRAINER_OFFER"),false,true,"",0,"","",1,false,"","",false);
                                return 0;
                            }else{
                                // Any agent purchase or an earlier agent trial blocks the agent
                                // trial, which is only offered in year 2 on its parameter week.
                                boolean t_bitty=GameGlobals.g_player.m_iapAgent1+GameGlobals.g_player.m_iapAgent2+GameGlobals.g_player.m_iapAgent3!=0;
                                if(GameGlobals.g_player.m_try_b4u_buy_agent!=0){
                                    t_bitty=true;
                                }
                                if(!t_bitty && GameGlobals.g_player.m_date.p_GetYear()==2 && GameGlobals.g_player.m_date.p_GetWeek()==GameGlobals.g_fuseparam_try_agent_popup){
                                    GameGlobals.g_player.m_iapAgent1=GameGlobals.g_fuseparam_try_agent_matches;
                                    GameGlobals.g_player.m_try_b4u_buy_agent=1;
                                    GameGlobals.g_player.p_QuickSave();
                                    m_UpdateMainContract();
                                    m_UpdateAgentAndTrainer();
                                    c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
                                    c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENT_OFFER"),false,true,"",0,"","",1,false,"","",false);
                                    return 0;
                                }
                            }
                        }
                    }
                }else{
                    // When offers are off and the player flag is false, the flag is turned on and
                    // a pending boots count of 5 is stepped back to 4.
                    if(!GameGlobals.g_player.m_try_b4u_buy_allow){
                        GameGlobals.g_player.m_try_b4u_buy_allow=true;
                        if(GameGlobals.g_player.m_no_boots_matches==5){
                            GameGlobals.g_player.m_no_boots_matches=4;
                        }
                    }
                }
            }
        }
        // True during the second half of each wall-clock second, so the can label turns red and
        // white about once per second while p_GetNextAvailableNRG returns -1.
        boolean t_nrgFlash=bb_app.g_Millisecs() % 1000>500;
        if(GameGlobals.g_player.p_GetNextAvailableNRG()==-1 && t_nrgFlash){
            m_lbl_NRG.p_SetColour3(m_lbl_NRG.m_colour,"FF0000");
        }else{
            m_lbl_NRG.p_SetColour3(m_lbl_NRG.m_colour,"FFFFFF");
        }
        m_UpdateLicenseInfo();
        return 0;
    }
    /**
     * Returns the shared static pool object.
     */
    @Override public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    /**
     * Creates a fresh instance through the chained initialiser.
     */
    @Override public final c_Instantiatable p__Fact(){
        return (c_Instantiatable)(new c_TScreen_GameMenu().m_TScreen_GameMenu_new());
    }
    /**
     * Adds warning icons to the given screen. The bats button gets one when bat uses are between 1
     * and BatExpireRemindDays. The staff button gets one when agent or trainer weeks remaining are
     * between 1 and StaffExpireRemindDays+1; for example, with a reminder of 2, three weeks left
     * triggers it.
     */
    public static int m_UpdateWarnings(c_GScreen t_s){
        int t_remindBats=(int)c_TweakValueFloat.m_Get("Menu","BatExpireRemindDays").p_Output();
        int t_remindNRG=(int)c_TweakValueFloat.m_Get("Menu","StaffExpireRemindDays").p_Output();
        if(GameGlobals.g_player.m_batuses<=t_remindBats && GameGlobals.g_player.m_batuses>0){
            c_GGadget.m_CreateDisposable(t_s,"BatsButton",0,0).p_CreateDisposableSubGadget("WarningIcon",0,0).p_Show();
        }
        if((GameGlobals.g_player.p_AgentWeeksRemaining()-1<=t_remindNRG && GameGlobals.g_player.p_AgentWeeksRemaining()>0) || (GameGlobals.g_player.p_TrainerWeeksRemaining()-1<=t_remindNRG && GameGlobals.g_player.p_TrainerWeeksRemaining()>0)){
            c_GGadget.m_CreateDisposable(t_s,"StaffButton",0,0).p_CreateDisposableSubGadget("WarningIcon",0,0).p_Show();
        }
        return 0;
    }
    /**
     * Clones through the base class, then refreshes the OwnedBat tweak and adds warning icons to
     * the clone before returning it.
     */
    @Override public final c_Instantiatable p_Clone(){
        c_TScreen_GameMenu t_screen=bb_std_lang.as(c_TScreen_GameMenu.class,super.p_Clone());
        m_UpdateMainBoots();
        m_UpdateWarnings(t_screen);
        return t_screen;
    }
    /**
     * Opens a confirmation message whose action is "ChangeGender"; the change itself happens
     * wherever that action is handled.
     */
    public static int m_ButtonGender(){
        c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
        c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_CHANGEGENDER"),true,true,"ChangeGender",0,"","",1,false,"","",false);
        return 0;
    }
}
