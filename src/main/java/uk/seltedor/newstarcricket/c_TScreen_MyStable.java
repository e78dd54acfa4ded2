/*
 * Runs the stable screen, where the player sees the horses they own and acts on the one selected.
 * m_SetUpScreen builds the gadgets once through m_CreateScreen, makes the "mystable" screen
 * active, rebuilds the horse table and dims Train, Race and Sell when no horse is owned. Each
 * action handler reads the selected row index from c_THorse.m_twk_ownedSel and looks the horse up
 * by name. It then plays an error sound, shows a plain message, starts a race, or opens a
 * confirmation message carrying a reason tag, an amount and the horse name. The gadget fields are
 * static and shared, so m_CreateScreen must have run before any handler uses them.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_MyStable extends c_GScreen{
    public c_TScreen_MyStable() {
        super();
    }
    /**
     * Stays null until m_CreateScreen runs; m_SetUpScreen checks it so the gadgets are built only
     * once.
     */
    static c_TScreen m_screen= null;
    static c_TPanel m_pan_Title=null;
    static c_TPanel m_pan_Nav=null;
    static c_TButton m_btn_MyStable =null;
    static c_TButton m_btn_ForSale =null;
    static c_TButton m_btn_Quit =null;
    static c_TButton m_btn_Train =null;
    static c_TButton m_btn_Race =null;
    static c_TButton m_btn_SellHorse =null;
    static c_TTable m_tbl_Horses =null;
    /**
     * Moves the green highlight from the My Stable tab to the Buy Horse tab and dims Sell with the
     * same values m_SetUpScreen uses when no horse is owned, then hands over to the for-sale
     * screen.
     */
    public static int m_ButtonForSale(){
        m_btn_MyStable.p_SetColour3("FFFFFF","FFFFFF");
        m_btn_ForSale.p_SetColour3("00FF00","FFFFFF");
        m_btn_SellHorse.p_SetAlph(0.5f,0.5f,0.5f);
        c_TScreen_HorsesForSale.m_SetUpScreen();
        return 0;
    }
    public static int m_ButtonMyStable(){
        m_SetUpScreen();
        return 0;
    }
    public static int m_ButtonNRG(){
        // The owned count is checked before the selection is read, so with no horses the handler
        // stops here and never parses the index.
        if(c_THorse.m_CountHorsesOwned()==0){
            bb_various.g_PlayMySound(GameGlobals.g_sndError , 3, 0, 1.0f);
            return 0;
        }
        // The row chosen in the owned list gives the horse; a row with no horse prompts the
        // player to pick a horse first.
        c_THorse t_horse2=c_THorse.m_SelectByName(c_THorse.m_twk_oName[Integer.parseInt(c_THorse.m_twk_ownedSel.m_value.trim())].m_value);
        if(t_horse2==null){
            c_TweakValueFloat.m_Set("Casino","CasinoOutcome",-1.0f);
            c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_SELECTHORSE"),false, true,"",0,"","",1,false,"","",false);
            return 0;
        }
        // Horses at 80 energy or more cannot be treated; for example 80.0 is refused and 79.9 goes
        // on to the price check.
        if(t_horse2.m_energy>=80.0f){
            bb_various.g_PlayMySound(GameGlobals.g_sndError , 3, 0, 1.0f);
            return 0;
        }
        int t_costnrgpress=GameGlobals.g_player.p_GetPriceNRG(1);
        // The shortfall is passed on, so a cost of 500 against a bank of 300 reports 200. No
        // return follows, so the confirmation below is still shown.
        if (t_costnrgpress>GameGlobals.g_player.m_bank){
            GameGlobals.g_player.p_NotEnoughCash(t_costnrgpress-GameGlobals.g_player.m_bank);
        }
        c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
        // The confirmation passes true as the second argument, where the plain messages pass
        // false, along with the "NRGHorse" tag, the cost and the horse name, so the message screen
        // can act on the answer.
        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_TREATHORSE"),"$cash",bb_various.g_GetStringCash(t_costnrgpress)),true, true,"NRGHorse",t_costnrgpress,t_horse2.m_name,"",1,false,"","",false);
        return 0;
    }
    public static int m_ButtonQuit(){
        // In game state 4 the back button does nothing; in any other state it returns to the
        // racing screen.
        if (c_GameEngine.m_gamestate==4){
            return 0;
        }
        c_TScreen_Racing.m_SetUpScreen();
        return 0;
    }
    public static int m_ButtonRace(){
        // Integer.parseInt throws NumberFormatException if the stored selection is not a number.
        // The index is also used on m_twk_oName before the owned count is checked, so it must be a
        // valid index even when no horse is owned.
        int t_ownedsel=Integer.parseInt(c_THorse.m_twk_ownedSel.m_value.trim());
        c_THorse t_horse=c_THorse.m_SelectByName(c_THorse.m_twk_oName[t_ownedsel].m_value);
        if(c_THorse.m_CountHorsesOwned()==0 || t_horse==null){
            bb_various.g_PlayMySound(GameGlobals.g_sndError , 3, 0, 1.0f);
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);

            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NO_HORSE_AVAILABLE_RACE"),false,true,"",0,"","",1,false,"","",false);
            return 0;
        }
        // Horses below 30 energy cannot race; 29.9 is refused and 30.0 is allowed.
        if(t_horse.m_energy<30.0f){
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_HORSETIRED"),false,true,"",0,"","",1,false,"","",false);
            return 0;
        }
        // The play is reported through the social hub, then the runners are picked around the
        // chosen horse before the race is set up.
        c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Horses (Owned Race)");
        c_THorse.m_SelectRunners(t_horse);
        c_TRacing.m_SetUp(true);
        return 0;
    }
    public static int m_ButtonSell(){
        int t_ownedsel2=Integer.parseInt(c_THorse.m_twk_ownedSel.m_value.trim());
        c_THorse t_horse2=c_THorse.m_SelectByName(c_THorse.m_twk_oName[t_ownedsel2].m_value);
        int t_amount=0;
        String t_popuptext="";
        String t_reason="";
        String t_name="";
        boolean t_showbuttons=false;
        // Both branches fall through to one message call at the end. In this branch the amount
        // stays 0, the reason and name stay empty and no buttons are shown.
        if(c_THorse.m_CountHorsesOwned()==0 || t_horse2==null){
            bb_various.g_PlayMySound(GameGlobals.g_sndError , 3, 0, 1.0f);
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            t_popuptext=bb_locale.g_GetLocaleText("CMESSAGE_NO_HORSE_AVAILABLE_SELL");
        }else{
            // The offer is half of p_GetPrice2, cut to an int: a price of 1001 gives 500.5, which
            // becomes 500.
            t_amount=(int)(t_horse2.p_GetPrice2()*0.5f);
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            t_popuptext=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_SELLHORSE") , "$cash", bb_various.g_GetStringCash(t_amount));
            t_showbuttons=true;
            t_reason="SellHorse";
            t_name=t_horse2.m_name;
        }
        c_TScreen_Message.m_SetUpScreen(t_popuptext,t_showbuttons,true,t_reason,t_amount,t_name,"",1,false,"","",false);
        return 0;
    }
    public static int m_ButtonTrain(){
        int t_ownedsel3=Integer.parseInt(c_THorse.m_twk_ownedSel.m_value.trim());
        c_THorse t_horse2=c_THorse.m_SelectByName(c_THorse.m_twk_oName[t_ownedsel3].m_value);
        // Only the owned count is tested here; the horse found above is used directly for the
        // training cost.
        if(c_THorse.m_CountHorsesOwned()==0){
            bb_various.g_PlayMySound(GameGlobals.g_sndError , 3, 0, 1.0f);
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_NO_HORSE_AVAILABLE"),false,true,"",0,"","",1,false,"","",false);
            return 0;
        }
        //get cost of training
        int t_costtrain=t_horse2.p_GetCostToTrain();
        // A cost of 0 is taken to mean the horse is fully trained, so the player gets a message
        // and no confirmation.
        if(t_costtrain==0){
            bb_various.g_PlayMySound(GameGlobals.g_sndError , 3, 0, 1.0f);
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_HORSE_FULLY_TRAINED"),false,true,"",0,"","",1,false,"","",false);
            return 0;
        }
        c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
        c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_TRAINHORSE"),"$cash",bb_various.g_GetStringCash(t_costtrain)),true, true,"TrainHorse",t_costtrain,t_horse2.m_name,"",1,false,"","",false);
        return 0;
    }
    public static int m_CreateScreen(){
        // Layout is in a 640-wide space: the title panel covers y 0 to 160, the table starts at y
        // 160, and the nav panel covers y 800 to 960. Buttons are children of the panels, while
        // the table is added to the screen itself.
        m_screen=c_TScreen.m_CreateScreen("mystable","",false);
        m_pan_Title=c_TPanel.m_CreatePanel("mystable.pan_Title","",0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
        m_screen.p_AddGadget(m_pan_Title);
        m_btn_MyStable=c_TButton.m_CreateButton("mystable.btn_MyStable", bb_locale.g_GetLocaleText("My Stable"),16,16,296,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/MyStable.png",1, c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
        m_pan_Title.p_AddChild3(m_btn_MyStable,false);
        m_btn_ForSale=c_TButton.m_CreateButton("mystable.btn_ForSale", bb_locale.g_GetLocaleText("Buy Horse"),328,16,296,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/MyStableBuy.png",1, c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
        m_pan_Title.p_AddChild3(m_btn_ForSale,false);

        c_TPanel t_pan=c_TPanel.m_CreatePanel("pan_1", "",0, 160, 640, 700, bb_sigui.g_CCOL_PANEL, "FFFFFF", 0.5f, 0,0, 3, 0.5f, 1, null);
        m_screen.p_AddGadget(t_pan);
        m_tbl_Horses=c_TTable.m_CreateTable("racing.tbl_Horses",0,160,640,48,1,"00FF00",1.0f,1,null,0,0);
        // The three column widths, 192, 260 and 188, add up to the full 640 width.
        m_tbl_Horses.p_AddColumn(192,bb_locale.g_GetLocaleText("Strength"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        m_tbl_Horses.p_AddColumn(260,bb_locale.g_GetLocaleText("Name"),"FFFFFF",bb_sigui.g_CCOL_TABLE2,1);
        m_tbl_Horses.p_AddColumn(188,bb_locale.g_GetLocaleText("Energy"),"FFFFFF",bb_sigui.g_CCOL_TABLE1,1);
        m_screen.p_AddGadget(m_tbl_Horses);
        m_pan_Nav=c_TPanel.m_CreatePanel("mystable.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
        m_screen.p_AddGadget(m_pan_Nav);
        m_btn_Quit=c_TButton.m_CreateButton("mystable.btn_Quit", bb_locale.g_GetLocaleText("navigate_Back"),16,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgArrowL,"",1.0f,1,"",null,false,0);
        m_pan_Nav.p_AddChild3(m_btn_Quit,false);
        m_btn_Train=c_TButton.m_CreateButton("mystable.btn_Train", bb_locale.g_GetLocaleText("Training"),160,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/MyStableTrain.png",1, c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
        m_pan_Nav.p_AddChild3(m_btn_Train,false);
        m_btn_SellHorse=c_TButton.m_CreateButton("mystable.btn_SellHorse", bb_locale.g_GetLocaleText("finances_Sell"),304,816,128,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/MyStableSell.png",1, c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
        m_pan_Nav.p_AddChild3(m_btn_SellHorse,false);
        m_btn_Race=c_TButton.m_CreateButton("mystable.btn_Race", bb_locale.g_GetLocaleText("Race"),448,816,176,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",bb_various.g_LoadMyImage2("Images/Icons/PlayRace.png",1, c_Image.m_DefaultFlags,false),"",1.0f,1,"",null,false,0);
        m_pan_Nav.p_AddChild3(m_btn_Race,false);
        return 0;
    }
    public static int m_RefreshHorseTable(){
        // The table is emptied, the global horse list is sorted with key 1, and then
        // m_UpdateHorseTweaks(true) is called on the sorted list.
        int t_index=m_tbl_Horses.m_selecteditem;
        m_tbl_Horses.p_ClearItems();
        c_THorse.m_sortby=1;
        c_THorse.m_glist.p_Sort2(true,null);
        c_THorse.m_UpdateHorseTweaks(true);
        return 0;
    }
    public static int m_SetUpScreen(){
        if (m_screen==null){
            m_CreateScreen();
        }
        c_TScreen.m_SetActive("mystable","",false,false,false);
        m_btn_MyStable.p_SetColour3("00FF00","FFFFFF");
        m_btn_ForSale.p_SetColour3("FFFFFF","FFFFFF");
        m_RefreshHorseTable();
        // All three buttons go back to full alpha first, so dimming from an earlier visit does not
        // remain once a horse is owned.
        m_btn_Train.p_SetAlph(1.0f,1.0f,1.0f);
        m_btn_Race.p_SetAlph(1.0f,1.0f,1.0f);
        m_btn_SellHorse.p_SetAlph(1.0f,1.0f,1.0f);
        if (c_THorse.m_CountHorsesOwned()==0){
            m_btn_Train.p_SetAlph(0.5f,1.0f,1.0f);
            m_btn_Race.p_SetAlph(0.5f,1.0f,1.0f);
            m_btn_SellHorse.p_SetAlph(0.5f,0.5f,0.5f);
        }
        return 0;
    }
    public final c_TScreen_MyStable m_TScreen_MyStable_new(){
        super.m_GScreen_new();
        return this;
    }
    static c_TScreen_MyStable m__pool;
    @Override
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    @Override
    public final c_Instantiatable p__Fact(){
        return new c_TScreen_MyStable().m_TScreen_MyStable_new();
    }
}
