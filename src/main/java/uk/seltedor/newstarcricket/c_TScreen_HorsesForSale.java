/*
 * Lists the horses that are for sale and not owned, and lets the player buy one with money from
 * the player's bank. m_SetUpScreen creates the gadgets once, activates the screen and rebuilds the
 * table on every visit. m_UpdateDescription copies the selected name and the current bank into the
 * navigation labels. m_ButtonBuy takes the horse from the forSaleSel and fsName tweak values
 * rather than from the table row, checks the 50-horse limit and the price, then marks the horse
 * owned and saves.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_HorsesForSale extends c_GScreen
{
    static c_TScreen m_screen;
    static c_TTable m_tbl_Horses;
    static c_TPanel m_pan_Nav;
    static c_TButton m_btn_Quit;
    static c_TButton m_btn_Buy;
    static c_TLabel m_lbl_Desc;
    static c_TLabel m_lbl_Cash;
    /**
     * More than 49 owned horses, that is 50 or more, blocks the purchase with an error sound and a
     * message screen before any price is looked at.
     */
    public static int m_ButtonBuy() {
        if(c_THorse.m_CountHorsesOwned()>49){
            bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_OWN_TOO_MANY_HORSES"),false,true,"",0,"","",1,false,"","",false);
            return 0;
        }
        // The selection is a string tweak holding an index into m_twk_fsName. Surrounding spaces
        // are trimmed, and a non-numeric value makes Integer.parseInt throw NumberFormatException.
        int t_selhorse=Integer.parseInt((c_THorse.m_twk_forSaleSel.m_value).trim());
        c_THorse t_hors=c_THorse.m_SelectByName(c_THorse.m_twk_fsName[t_selhorse].m_value);
        if(t_hors!=null){
            // When the bank is short, only the shortfall is passed on. With 300 in the bank and a
            // price of 500, the player is told 200 is missing and nothing else changes.
            if(GameGlobals.g_player.m_bank<t_hors.p_GetPrice2()){
                GameGlobals.g_player.p_NotEnoughCash(t_hors.p_GetPrice2()-GameGlobals.g_player.m_bank);
                return 0;
            }
            c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-t_hors.p_GetPrice2(),"NewHorse",true);
            bb_various.g_PlayMySound(GameGlobals.g_sndCashOut,3,0,1.0f);
            GameGlobals.g_player.p_UpdateBank(-t_hors.p_GetPrice2());
            // The horse is marked owned and no longer for sale before p_QuickSave, so the save
            // taken here already includes the purchase.
            t_hors.m_owned=1;
            t_hors.m_forsale=0;
            GameGlobals.g_player.p_QuickSave();
            c_TweakValueFloat.m_Set("Menu","StableTabPos",0.0f);
            c_TweakValueFloat.m_Set("Menu","StableScroll",0.0f);
            GameGlobals.g_player.p_CheckAchievement(59);
            c_THorse.m_UpdateHorseTweaks(true);
        }
        return 0;
    }
    public static int m_ButtonQuit() {
        c_TScreen_Racing.m_SetUpScreen();
        return 0;
    }
    public static int m_CreateScreen() {
        c_TScreen_HorsesForSale.m_screen=c_TScreen.m_CreateScreen("horsesforsale","",false);
        // The title panel added here is the object held in c_TScreen_MyStable.m_pan_Title, shared
        // with that screen rather than a new panel.
        c_TScreen_HorsesForSale.m_screen.p_AddGadget(c_TScreen_MyStable.m_pan_Title);
        c_TScreen_HorsesForSale.m_screen.p_AddGadget(c_TPanel.m_CreatePanel("pan_1","",0,160,640,800,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,0,0,3,0.5f,1,null));
        // Column widths of 192, 260 and 188 add up to the 640-pixel width. Each row's array holds
        // an empty strength cell for the star icon, then the name, then the price.
        c_TScreen_HorsesForSale.m_tbl_Horses=c_TTable.m_CreateTable("racing.tbl_Horses",0,160,640,48,1,"00FF00",1.0f,1,null,0,0);
        c_TScreen_HorsesForSale.m_tbl_Horses.p_AddColumn(192,bb_locale.g_GetLocaleText("Strength"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        c_TScreen_HorsesForSale.m_tbl_Horses.p_AddColumn(260,bb_locale.g_GetLocaleText("Name"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        c_TScreen_HorsesForSale.m_tbl_Horses.p_AddColumn(188,bb_locale.g_GetLocaleText("Price"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        c_TScreen_HorsesForSale.m_screen.p_AddGadget(c_TScreen_HorsesForSale.m_tbl_Horses);
        c_TScreen_HorsesForSale.m_pan_Nav=c_TPanel.m_CreatePanel("horsesforsale.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
        c_TScreen_HorsesForSale.m_screen.p_AddGadget(c_TScreen_HorsesForSale.m_pan_Nav);
        c_TScreen_HorsesForSale.m_btn_Quit=c_TButton.m_CreateButton("horsesforsale.btn_Quit",bb_locale.g_GetLocaleText("navigate_Back"),16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowL,"",1.0f,1,"",null,false,0);
        c_TScreen_HorsesForSale.m_pan_Nav.p_AddChild3(c_TScreen_HorsesForSale.m_btn_Quit,false);
        c_TScreen_HorsesForSale.m_lbl_Desc=c_TLabel.m_CreateLabel("horsesforsale.lbl_Desc","",160,816,272,56,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,0,0.0f);
        c_TScreen_HorsesForSale.m_lbl_Cash=c_TLabel.m_CreateLabel("horsesforsale.lbl_Cash","",160,888,272,56,"666666","FFFFFF",1.0f,1,1,1,null,1.0f,0,0,0,1,0.0f);
        c_TScreen_HorsesForSale.m_pan_Nav.p_AddChild3(c_TScreen_HorsesForSale.m_lbl_Desc,false);
        c_TScreen_HorsesForSale.m_pan_Nav.p_AddChild3(c_TScreen_HorsesForSale.m_lbl_Cash,false);
        c_TScreen_HorsesForSale.m_btn_Buy=c_TButton.m_CreateButton("horsesforsale.btn_Buy",bb_locale.g_GetLocaleText("Buy"),448,816,176,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgCash,"",1.0f,1,"",null,false,0);
        c_TScreen_HorsesForSale.m_pan_Nav.p_AddChild3(c_TScreen_HorsesForSale.m_btn_Buy,false);
        return 0;
    }
    public static int m_RefreshHorseTable() {
        bb_various.g_Applog("RefreshHorseTable:"+String.valueOf(c_THorse.m_glist.p_Size()));
        c_TScreen_HorsesForSale.m_tbl_Horses.p_ClearItems();
        // The static sort key on c_THorse is set to 11 right before the list is sorted, so the
        // sort uses this key whatever value it held before.
        c_THorse.m_sortby=11;
        c_THorse.m_glist.p_Sort2(true,null);
        // Counts table rows separately from list position, because only unowned horses on sale get
        // a row and icons are attached by 1-based row number.
        int t_itembarnum=1;
        c_IDepEnumerator11 enumerator=c_THorse.m_glist.p_ObjectEnumerator();
        while(enumerator.p_HasNext()){
            c_THorse t_hors=enumerator.p_NextObject();
            if(t_hors.m_owned==0 && t_hors.m_forsale==1){
                c_TScreen_HorsesForSale.m_tbl_Horses.p_AddItem3(new String[]{"",t_hors.m_name,bb_various.g_GetStringCash(t_hors.p_GetPrice2())},"","");
                // Strength indexes the star images starting from 1, so strength 3 uses
                // m_imgHStar[2]; the name and price columns get no icon.
                c_TScreen_HorsesForSale.m_tbl_Horses.p_SetItemIcons(t_itembarnum,new c_Image[]{c_TScreen_Racing.m_imgHStar[t_hors.m_strength-1],null,null});
                t_itembarnum+=1;
            }
        }
        c_TScreen_HorsesForSale.m_tbl_Horses.p_SelectItemByRow(1);
        return 0;
    }
    public static int m_SetUpScreen() {
        if(c_TScreen_HorsesForSale.m_screen==null){
            c_TScreen_HorsesForSale.m_CreateScreen();
        }
        c_TScreen.m_SetActive("horsesforsale","",false,false,false);
        // The table is rebuilt on every visit, after activation, so purchases made since the last
        // visit are reflected.
        c_TScreen_HorsesForSale.m_RefreshHorseTable();
        return 0;
    }
    public static int m_UpdateDescription() {
        // Column index 1 is the name position in the arrays passed to p_AddItem3, so the
        // description label shows the selected horse's name.
        c_TScreen_HorsesForSale.m_lbl_Desc.p_SetText2(c_TScreen_HorsesForSale.m_tbl_Horses.p_GetSelectedText(1),"",-1,-1,1.0f);
        c_TScreen_HorsesForSale.m_lbl_Cash.p_SetText2(bb_various.g_GetStringCash(GameGlobals.g_player.m_bank),"",-1,-1,1.0f);
        return 0;
    }
    public final c_TScreen_HorsesForSale m_TScreen_HorsesForSale_new() {
        super.m_GScreen_new();
        return this;
    }
    @Override
    public final c_Instantiatable p__Fact() {
        // The factory builds a fresh instance and runs the base-class initialiser through
        // m_TScreen_HorsesForSale_new, which returns that same object.
        return (new c_TScreen_HorsesForSale().m_TScreen_HorsesForSale_new());
    }
    static c_TScreen_HorsesForSale m__pool;
    @Override
    public final c_Instantiatable p__Pool() {
        return c_TScreen_HorsesForSale.m__pool;
    }
}
