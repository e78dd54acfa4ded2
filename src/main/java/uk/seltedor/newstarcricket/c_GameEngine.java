/*
 * Runs the application's lifecycle: startup, suspend, resume, close, the per-frame update and
 * render callbacks, and the Android back button. On create it picks the art resolution, loads
 * tweaks and the saved global data, and loads two splash images. Update and render then step
 * through m_gamestate. In state 0 the first render draws the splash and moves to state 1. The next
 * update runs p_DoSetUp, which registers the service components and purchases, loads sounds and
 * screens, and switches to state 2. After that, states 2 to 4 pick whether screens, a match or
 * racing is updated and drawn. Each frame the update also tracks in-app purchase progress and the
 * consent flags, which are shared through tweak values.
 */
package uk.seltedor.newstarcricket;

class c_GameEngine extends c_App{
    
    /**
     * Frame-loop state read by p_OnUpdate and p_OnRender: 0 means the splash has not been drawn
     * yet, 1 means setup is pending, 2 means menu screens, 3 means a match, and 4 means racing
     * drawn under the menu screens. It starts at 0, p_OnRender moves it to 1 and p_DoSetUp moves
     * it to 2.
     */
    static int m_gamestate = 0;
    
    /**
     * Saved state split on ";" after any leading tweaks block is removed; element 0 is handed to
     * c_TPlayer.m_LoadGlobalData. With no saved state it is resized to a single element instead.
     */
    static String[] m_loadstring;
    
    /**
     * Slot chosen by p_DirectCareerLoad before the "LoadCareer" message screen is shown.
     */
    static int m_saveslot;
    
    /**
     * Set by p_OnResume and cleared by the next p_OnRender after it calls
     * c_SubSurfaceArray.m_ResetAll, so the reset runs once per resume and happens on the render
     * path.
     */
    static boolean m_resetSubSurfaces;
    /**
     * Both consent fields start at -1, meaning no state has been recorded yet. p_ManageConsent
     * returns early while m_consentStateAdmob is 3, and m_consentState holds the last value from
     * c_ConsentManager.m_GetConsent so that only changes trigger a callback.
     */
    int m_consentStateAdmob=-1;
    int m_consentState=-1;
    
    public final c_GameEngine m_GameEngine_new(){
        super.m_App_new();
        return this;
    }
    
    
    /**
     * Sets the file extension that p_LoadGlobals appends to every sound path, so it has to run
     * before p_LoadGlobals; p_OnCreate calls it.
     */
    public final int p_SetAudioFormat(){
        GameGlobals.g_fmt = "mp3";
        return 0;
    }
    
    
    /**
     * First lifecycle callback. It prepares logging, the network object, the frame rate, the
     * random seed, the scale, GUI parsers, tweaks, atlases, debug tools and saved global data, and
     * loads the splash images that p_DrawSplash needs in states 0 and 1. The heavier loading is
     * left to p_DoSetUp.
     */
    @Override
    public final int p_OnCreate(){
        bb_std_lang.print("OnCreate Start");
        bb_disclog.g_DiscLog("");
        bb_disclog.g_DiscLog("===========================================");
        bb_disclog.g_DiscLog("=              SESSION START              =");
        bb_disclog.g_DiscLog("===========================================");
        GameGlobals.g_network = new c_TNetwork().m_TNetwork_new();
        bb_app.g_SetUpdateRate(60);
        bb_random.g_Seed = diddy.systemMillisecs();
        bb_std_lang.print("DeviceWidth:" + String.valueOf(bb_app.g_DeviceWidth()));
        bb_std_lang.print("DeviceHeight:" + String.valueOf(bb_app.g_DeviceHeight()));
        // Devices 480 pixels wide or narrower draw at scale 2.0, and all others keep the default
        // g_drawscl. The chosen scale is then copied to g_resizedMatchAssetScale.
        if(bb_app.g_DeviceWidth() <= 480){
            GameGlobals.g_drawscl = 2.0f;
            bb_std_lang.print("Lo-res images");
        }else{
            bb_std_lang.print("Hi-res images");
        }
        GameGlobals.g_resizedMatchAssetScale = GameGlobals.g_drawscl;
        // The device type is only queried when drawing at scale 1.0 and the resize hack flag is
        // nonzero.
        if(GameGlobals.g_drawscl==1.0f && GameGlobals.g_resizeMatchAssestsHackActive!=0){
            GameGlobals.g_deviceType = CoreUtils.GetDeviceType();
            bb_std_lang.print("Device Type: " + GameGlobals.g_deviceType);
        }
        int t_devw = bb_app.g_DeviceWidth();
        int t_devh = bb_app.g_DeviceHeight();
        bb_std_lang.print("Device width and height: " + String.valueOf(t_devw) + " x " + String.valueOf(t_devh));
        p_SetAudioFormat();
        bb_guiinterfaces.g_SetUpGUI();
        c_Data_Twenty20.m_Setup();
        c_Data_50Overs.m_Setup();
        bb_gui_frameworks.g_Init_Gui_Frameworks(false);
        bb_class_cricketgui.g_AddCricketParsers(false);
        // The tweak service has to be assigned before m_InitAndLoad, which loads tweaks through
        // it.
        c_Tweaks.m_tweakService = new c_CloudThenFakeTweakService().m_CloudThenFakeTweakService_new();
        c_Tweaks.m_InitAndLoad();
        // A nonzero recommended resolution selects the high-res key files and suffix. Otherwise
        // the low-res set is used. Both branches load the same "Key.txt" key data first.
        if(c_AtlasManager.m_GetRecommendedArtResolution()!=0){
            c_AtlasManager.m_baseKeyFileName = "Key.key";
            c_AtlasListener.m_Get().m_keyFileSuffix = "HiRes.key";
            bb_std_lang.print(" USING HIGH RES ASSETS!");
            c_AtlasManager.m_LoadKeyData("Key.txt");
            c_AtlasManager.m_LoadKeyFile(c_AtlasManager.m_atlasesPath.p_FindFile("CharactersHiRes.key"));
        }else{
            c_AtlasManager.m_baseKeyFileName = "KeyLowRes.key";
            c_AtlasListener.m_Get().m_keyFileSuffix = "LowRes.key";
            bb_std_lang.print("USING LOW RES ASSETS!");
            c_AtlasManager.m_LoadKeyData("Key.txt");
            c_AtlasManager.m_LoadKeyFile(c_AtlasManager.m_atlasesPath.p_FindFile("CharactersLoRes.key"));
        }
        c_DebugPanel.m_Init();
        bb_tweakinterface.g_InitialiseTweakInterface();
        bb_data_cricketcompetition.g_InitialiseCompetitionTemplates();
        bb_data_cricketpromotionplace.g_InitialisePromotionPlaceTemplates();
        c_DebugConsole.m_Init();
        bb_debug.g_AddConsoleCommands();
        c_AudioManager.m_Get().p_ForceSoundsLoad();
        // The same load block runs again in p_DoSetUp, so global data is parsed in both places. An
        // empty saved state is treated as a first session.
        String t_dataString = bb_app.g_LoadState();
        if(t_dataString.compareTo("")!=0){
            // Saved state may begin with a tweaks block terminated by "#ENDTWEAKS"
            if(t_dataString.startsWith("#TWEAKS")==true){
                // "#TWEAKS" is 7 characters and "#ENDTWEAKS" is 10. For
                // "#TWEAKSabc#ENDTWEAKSg;s1", the tweaks text is "abc" and the rest is "g;s1",
                // which splits into ["g","s1"].
                int t_sep = t_dataString.indexOf("#ENDTWEAKS",0);
                c_Tweaks.m_Parse(bb_std_lang.slice(t_dataString,7,t_sep),false,false,false);
                t_dataString = bb_std_lang.slice(t_dataString,t_sep+10);
            }
            m_loadstring = bb_std_lang.split(t_dataString,";");
            c_TPlayer.m_LoadGlobalData(m_loadstring[0]);
        }else{
            // On a first run there is nothing to parse. The array is sized to one element, the
            // current defaults are written out, and the first-session event is registered.
            m_loadstring = bb_std_lang.resize(m_loadstring,1);
            c_TPlayer.m_SaveGlobalData();
            GameGlobals.g_fuse_FirstSession = true;
            c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete","Step","Install","IAP_Made",0);
            bb_various.g_Applog("SocialHub.Instance().RegisterEvent(First_Session_Complete, Step, Install, IAP_Made, 0)");
        }
        // Counted once per launch here and once per resume in p_OnResume.
        c_TPlayer.m_sessionNumber += 1;
        // A paid build unlocks the career mode and pitch pack purchase flags without any store
        // transaction.
        if(GameGlobals.g_gPaidVersion!=0){
            GameGlobals.g_gIAP_CareerMode = 1;
            GameGlobals.g_gIAP_PitchPack = 1;
        }
        // g_imgSplash is the image that fades out in state 2, and g_monkeySplash is drawn still in
        // states 0 and 1. p_LoadGlobals later discards g_monkeySplash and loads it again.
        GameGlobals.g_imgSplash = bb_various.g_LoadMyImage2("Images/fake-ad/bkg.png",1,c_Image.m_DefaultFlags,false);
        GameGlobals.g_monkeySplash = bb_various.g_LoadMyImage2("Images/Backgrounds/Default.jpg",1,c_Image.m_DefaultFlags,false);
        // Sign-in only starts here when the saved global data has auto sign-in set to 1.
        if(c_TPlayer.m_networkAutoSignIn==1){
            bb_std_lang.print("Network SignIn Started");
            GameGlobals.g_network.p_beginUserSignIn();
        }
        // Start time for the analytics session. p_OnSuspend records the pause time and p_OnResume
        // resets the start time.
        c_SocialHub.m_Instance2().m_Flurry.m_startTime = (int)bb_app.g_Millisecs();
        c_FlurryTracking.m_installDateTime = bb_app.g_GetDate2();
        // The width offset is the display's left edge truncated to int. The full difference is
        // twice that value.
        GameGlobals.g_widthDiffHalved = (int)((c_VirtualDisplay.m_Display).m_device_ss_LeftEdge);
        GameGlobals.g_widthDiff = GameGlobals.g_widthDiffHalved * 2;
        // The top edge is bounded below at -88. For example, a top edge of -120 gives a half
        // difference of -88 and a full difference of -176, while -40 stays -40 and gives -80.
        GameGlobals.g_heightDiffHalved = (int)bb_math2.g_Max2((c_VirtualDisplay.m_Display).m_device_ss_TopEdge,-88.0f);
        GameGlobals.g_heightDiff = GameGlobals.g_heightDiffHalved * 2;
        // These settings tweak values are written after the load, so any values restored from the
        // saved tweaks block are overwritten.
        c_TweakValueString.m_Set("Settings","VerNum",GameGlobals.g_gVersion);
        c_TweakValueString.m_Set("Settings","Platform","Android");
        bb_std_lang.print("OnCreate End");
        return 0;
    }
    
    
    /**
     * Teardown order: sign out of the network if logged in, end the social hub, clear all screens
     * and unload fonts, then call the base class close.
     */
    @Override
    public final int p_OnClose(){
        bb_std_lang.print("OnClose Start");
        if(GameGlobals.g_network.p_isLoggedIn()){
            GameGlobals.g_network.p_signOut();
        }
        c_SocialHub.m_Instance2().p_OnEnd();
        c_TScreen.m_ClearAll();
        c_FontManagerFR.m_Get().p_Unload();
        super.p_OnClose();
        bb_std_lang.print("OnClose End");
        return 0;
    }
    
    
    /**
     * Records the pause time and, when a screen is active, submits a minimise event with that
     * screen's name, the device region and the cohort. The event is only sent when a screen exists
     * because the screen name is read from c_TScreen.m_activescreen.
     */
    @Override
    public final int p_OnSuspend(){
        c_SocialHub.m_Instance2().m_Flurry.m_pauseTime = (int)bb_app.g_Millisecs();
        String t_deviceregion = c_TweakValueString.m_Get("SettingsGlobal","DeviceRegion").p_OutputString();
        String t_cohort = c_TweakValueString.m_Get("CloudCache","Cohort").p_OutputString();
        if(c_TScreen.m_activescreen!=null){
            c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("App Minimised",new String[]{"Current Screen", c_TScreen.m_activescreen.m_name, "Device Region", t_deviceregion, "Cohort", t_cohort},false,0,false);
        }
        c_SocialHub.m_Instance2().p_OnPause();
        return super.p_OnSuspend();
    }
    
    
    /**
     * Resume restores state that suspend left behind. It flags sub-surfaces for reset on the next
     * render, restarts the analytics timing, refreshes remote configuration, counts a new session,
     * marks atlases dirty, and reloads the font cache and locale glyph data.
     */
    @Override
    public final int p_OnResume(){
        bb_std_lang.print("OnResume Start");
        m_resetSubSurfaces = true;
        c_SocialHub.m_Instance2().p_OnResume();
        c_SocialHub.m_Instance2().m_Flurry.m_startTime = (int)bb_app.g_Millisecs();
        // Elapsed minutes are found by integer division of milliseconds by 60000, so a new
        // analytics session starts after 300 minutes or more. For example, a gap of 18,000,000 ms
        // gives exactly 300, while 17,999,999 ms gives 299 and does not.
        if(((int)bb_app.g_Millisecs() - c_SocialHub.m_Instance2().m_Flurry.m_pauseTime)/60000>=300){
            c_SocialHub.m_Instance2().m_Flurry.p_SessionStarted();
        }
        bb_std_lang.print("About to call RefreshRemoteConfiguration (OnResume)");
        GameGlobals.g_RefreshRemoteConfiguration();
        c_TPlayer.m_sessionNumber += 1;
        // The energy recharge and free-bux checks need a player with a club and a game menu screen
        // that has been created. All three are checked so that a resume before setup does not
        // touch them.
        if(GameGlobals.g_player!=null && GameGlobals.g_player.m_myclub!=null && c_TScreen_GameMenu.m_screen!=null){
            GameGlobals.g_player.p_CheckEnergyRecharge();
            GameGlobals.g_player.p_CheckPromotionFreeBux();
        }
        c_AtlasManager.m_DirtyAtlases();
        c_FontManagerFR.m_Get().p_Reload("Fonts/SlotsCache.txt",0,0);
        c_TLocale.m_ReloadGlyphsData();
        bb_std_lang.print("OnResume End");
        c_GelStatic.m_ScreenChanged();
        // Resets the timer module's millisecond count after the pause.
        bb_timers.g_millisecsCount = 0;
        // A live reparse of GUI scripts and tweaks only happens in dev mode, when
        // reparse-on-resume is set and the debug stopper allows it. The stopper flag is then set
        // to true for the next resume whichever way this went.
        if(c_GShell.m_reparseOnResume && c_DebugStopper.m_okToReparse && c_GShell.m_devMode) {
            c_PathStack.m_DirtyPath("");
            c_GShell.m_Reparse(new String[]{"GameScreen", "Borders"});
            c_Tweaks.m_Reload();
            c_DebugPanel.m_OnReload();
        }
        c_DebugStopper.m_okToReparse = true;
        return super.p_OnResume();
    }
    
    
    /**
     * Creates the external service components, activates them and adds each to the social hub
     * singleton, in a fixed order. The ad config is applied right after the config component is
     * added. The ad-consent component is kept in g_oguryCompRef so that p_ManageConsentOgury can
     * request consent through it.
     */
    public static void m_InitialiseAPIs(){
        Firebase.GetInstance().StartSession();
        GameGlobals.g_kongregateObj = new c_Kongregate().m_Kongregate_new();
        c_Kongregate.m_Connect("");
        c_FakeConfigComponent t_fakeconf = new c_FakeConfigComponent().m_FakeConfigComponent_new();
        t_fakeconf.p_Activate2(5);
        c_SocialHub.m_Instance2().p_Add19(t_fakeconf);
        c_SocialHub.m_Instance2().m_adManager.p_ApplyConfig(GameGlobals.g_fuseparam_ad_config);
        c_FlurryComponent t_flurryapi = new c_FlurryComponent().m_FlurryComponent_new();
        t_flurryapi.p_SetApiKey("YOUR_FLURRY_API_KEY");
        c_SocialHub.m_Instance2().p_Add19(t_flurryapi);
        c_OguryComponent t_oguryapi = new c_OguryComponent().m_OguryComponent_new();
        t_oguryapi.p_Activate2(1);
        c_SocialHub.m_Instance2().p_Add19(t_oguryapi);
        GameGlobals.g_oguryCompRef = t_oguryapi;
        c_AdMobComponent t_admobapi = new c_AdMobComponent().m_AdMobComponent_new();
        t_admobapi.p_Activate2(1);
        t_admobapi.p_SetApiKeyID("YOUR_ADMOB_APP_ID");
        c_SocialHub.m_Instance2().p_Add19(t_admobapi);
        c_FyberComponent t_fyberapi = new c_FyberComponent().m_FyberComponent_new();
        t_fyberapi.p_Activate2(1);
        t_fyberapi.p_SetApiKeyID("YOUR_FYBER_APP_ID");
        c_SocialHub.m_Instance2().p_Add19(t_fyberapi);
        c_LocalNotifyComponent t_notifyapi = new c_LocalNotifyComponent().m_LocalNotifyComponent_new();
        t_notifyapi.p_Activate2(7);
        c_SocialHub.m_Instance2().p_Add19(t_notifyapi);
        c_TwitterComponent t_twitterapi = new c_TwitterComponent().m_TwitterComponent_new();
        t_twitterapi.p_Activate2(2);
        c_SocialHub.m_Instance2().p_Add19(t_twitterapi);
    }
    
    
    /**
     * Discards the global background images still held, then loads the splash again along with the
     * global sounds in the g_fmt format. Each old image is released and set to null first, so a
     * second call does not leave the earlier image allocated. It also refreshes remote
     * configuration and preloads the fake interstitial screen.
     */
    public final int p_LoadGlobals(){
        bb_std_lang.print("Load Global Images");
        if(GameGlobals.g_monkeySplash!=null){
            GameGlobals.g_monkeySplash.p_Discard();
            GameGlobals.g_monkeySplash = null;
        }
        if(GameGlobals.g_imgStadTop!=null){
            GameGlobals.g_imgStadTop.p_Discard();
            GameGlobals.g_imgStadTop = null;
        }
        if(GameGlobals.g_imgStadBottom!=null){
            GameGlobals.g_imgStadBottom.p_Discard();
            GameGlobals.g_imgStadBottom = null;
        }
        if(GameGlobals.g_imgStadLeft!=null){
            GameGlobals.g_imgStadLeft.p_Discard();
            GameGlobals.g_imgStadLeft = null;
        }
        if(GameGlobals.g_imgStadRight!=null){
            GameGlobals.g_imgStadRight.p_Discard();
            GameGlobals.g_imgStadRight = null;
        }
        GameGlobals.g_monkeySplash = bb_various.g_LoadMyImage2("Images/Backgrounds/Default.jpg",1,c_Image.m_DefaultFlags,false);
        bb_various.g_Applog("Load Global Sounds");
        // Each sound path is built from its base name plus the extension from p_SetAudioFormat.
        // For example, "Sounds/Error." becomes "Sounds/Error.mp3".
        GameGlobals.g_sndError = bb_various.g_LoadMySound("Sounds/Error." + GameGlobals.g_fmt);
        GameGlobals.g_sndSuccess = bb_various.g_LoadMySound("Sounds/Success." + GameGlobals.g_fmt);
        GameGlobals.g_sndAchievement = bb_various.g_LoadMySound("Sounds/Achievement." + GameGlobals.g_fmt);
        GameGlobals.g_sndCashOut = bb_various.g_LoadMySound("Sounds/Cash." + GameGlobals.g_fmt);
        GameGlobals.g_sndCashIn = bb_various.g_LoadMySound("Sounds/Money_Earned." + GameGlobals.g_fmt);
        GameGlobals.g_sndCrowdCheer = bb_various.g_LoadMySound("Sounds/CrowdCheer." + GameGlobals.g_fmt);
        GameGlobals.g_sndDrinkNRG = bb_various.g_LoadMySound("Sounds/DrinkNRG." + GameGlobals.g_fmt);
        GameGlobals.g_sndStat = bb_various.g_LoadMySound("Sounds/MatchStat." + GameGlobals.g_fmt);
        GameGlobals.g_sndPositive = bb_various.g_LoadMySound("Sounds/Positive_Sting." + GameGlobals.g_fmt);
        GameGlobals.g_sndPositive2 = bb_various.g_LoadMySound("Sounds/Cricket/NSC_Positive_Sting." + GameGlobals.g_fmt);
        GameGlobals.g_sndNegative = bb_various.g_LoadMySound("Sounds/Negative_Sting." + GameGlobals.g_fmt);
        bb_std_lang.print("About to call RefreshRemoteConfiguration (LoadGlobals)");
        GameGlobals.g_RefreshRemoteConfiguration();
        c_TScreen_FakeInterstitial.m_PreLoad();
        return 0;
    }
    
    
    /**
     * Store products are only registered when the build is not paid and g_gAndroidStore is 0.
     * Achievement setup runs in both cases.
     */
    public static void m_CreateIAPs(){
        if(GameGlobals.g_gPaidVersion==0 && GameGlobals.g_gAndroidStore==0){
            // 48 product IDs, mostly in pairs of a plain ID and an "_alt" ID for the same item.
            // Indices 0 to 47 have to match the array size given here.
            String[] t_products = bb_std_lang.stringArray(48);
            t_products[0] = "uk.seltedor.newstarcricket.starbux_alt_1.1";
            t_products[1] = "uk.seltedor.newstarcricket.starbux_1.1";
            t_products[2] = "uk.seltedor.newstarcricket.starbux_alt_2.1";
            t_products[3] = "uk.seltedor.newstarcricket.starbux_2.1";
            t_products[4] = "uk.seltedor.newstarcricket.starbux_alt_3.1";
            t_products[5] = "uk.seltedor.newstarcricket.starbux_3.1";
            t_products[6] = "uk.seltedor.newstarcricket.starbux_alt_4.1";
            t_products[7] = "uk.seltedor.newstarcricket.starbux_4.1";
            t_products[8] = "uk.seltedor.newstarcricket.starbux_alt_5.1";
            t_products[9] = "uk.seltedor.newstarcricket.starbux_5.1";
            t_products[10] = "uk.seltedor.newstarcricket.starbux_alt_6.1";
            t_products[11] = "uk.seltedor.newstarcricket.starbux_6.1";
            t_products[12] = "uk.seltedor.newstarcricket.starbux_alt_7.1";
            t_products[13] = "uk.seltedor.newstarcricket.starbux_7.1";
            t_products[14] = "uk.seltedor.newstarcricket.starbux_alt_8.1";
            t_products[15] = "uk.seltedor.newstarcricket.starbux_8.1";
            t_products[16] = "uk.seltedor.newstarcricket.starbux_alt_9.1";
            t_products[17] = "uk.seltedor.newstarcricket.starbux_9.1";
            t_products[18] = "uk.seltedor.newstarcricket.topagent_alt_2.1";
            t_products[19] = "uk.seltedor.newstarcricket.topagent_2.1";
            t_products[20] = "uk.seltedor.newstarcricket.topagent_alt_3.1";
            t_products[21] = "uk.seltedor.newstarcricket.topagent_3.1";
            t_products[22] = "uk.seltedor.newstarcricket.trainer_alt_2.1";
            t_products[23] = "uk.seltedor.newstarcricket.trainer_2.1";
            t_products[24] = "uk.seltedor.newstarcricket.trainer_alt_3.1";
            t_products[25] = "uk.seltedor.newstarcricket.trainer_3.1";
            t_products[26] = "uk.seltedor.newstarcricket.supernrg_alt_1.1";
            t_products[27] = "uk.seltedor.newstarcricket.supernrg_1.1";
            t_products[28] = "uk.seltedor.newstarcricket.supernrg_alt_4.1";
            t_products[29] = "uk.seltedor.newstarcricket.supernrg_4.1";
            t_products[30] = "uk.seltedor.newstarcricket.superbat_alt_1.1";
            t_products[31] = "uk.seltedor.newstarcricket.superbat_1.1";
            t_products[32] = "uk.seltedor.newstarcricket.superbat_alt_2.1";
            t_products[33] = "uk.seltedor.newstarcricket.superbat_2.1";
            t_products[34] = "uk.seltedor.newstarcricket.superbat_alt_3.1";
            t_products[35] = "uk.seltedor.newstarcricket.superbat_3.1";
            t_products[36] = "uk.seltedor.newstarcricket.mana_alt_1.1";
            t_products[37] = "uk.seltedor.newstarcricket.mana_1.1";
            t_products[38] = "uk.seltedor.newstarcricket.paragon_alt_1.1";
            t_products[39] = "uk.seltedor.newstarcricket.paragon_1.1";
            t_products[40] = "uk.seltedor.newstarcricket.mana909_alt_1.1";
            t_products[41] = "uk.seltedor.newstarcricket.mana909_1.1";
            t_products[42] = "uk.seltedor.newstarcricket.paragon909_alt_1.1";
            t_products[43] = "uk.seltedor.newstarcricket.paragon909_1.1";
            t_products[44] = "uk.seltedor.newstarcricket.classicnrg_4.1";
            t_products[45] = "uk.seltedor.newstarcricket.classicnrg_alt_4.1";
            t_products[46] = "uk.seltedor.newstarcricket.removeads";
            t_products[47] = "uk.seltedor.newstarcricket.removeads_alt";
            // The two remove-ads IDs also appear at indices 46 and 47 of the full list. They are
            // passed again as the ad-removal set.
            String[] t_adremovalproducts = {"uk.seltedor.newstarcricket.removeads","uk.seltedor.newstarcricket.removeads_alt"};
            c_GoogleIAPComponent t_googleApi = new c_GoogleIAPComponent().m_GoogleIAPComponent_new();
            t_googleApi.p_Initialize("YOUR_GOOGLE_PLAY_LICENSE_KEY",true,t_products,t_adremovalproducts);
            t_googleApi.p_Activate2(4);
            c_SocialHub.m_Instance2().p_Add19(t_googleApi);
        }
        c_Achievements.m_SetupGooglePlayAchievements();
    }
    
    
    /**
     * Stores the region part of the device language code in the "DeviceRegion" tweak. A code with
     * "_" is split on it first, then one with "-", and the second part is kept; a code with
     * neither is stored whole. For example, "en_GB" gives "GB", "pt-BR" gives "BR" and "fr" gives
     * "fr". Every path returns false.
     */
    public final boolean p_SetDeviceRegion(){
        c_TweakValueString.m_Get("SettingsGlobal","DeviceRegion").p_OutputString().length();
        String t_lanCode = CoreUtils.GetLanguageCode();
        String[] t_lanCodeArray = bb_std_lang.emptyStringArray;
        if(t_lanCode.indexOf("_")!=-1){
            t_lanCodeArray = bb_std_lang.split(t_lanCode,"_");
            bb_std_lang.print("SetDeviceRegion1 [" + t_lanCodeArray[0] + "]:[" + t_lanCodeArray[1] + "]");
            c_TweakValueString.m_Set("SettingsGlobal","DeviceRegion",t_lanCodeArray[1]);
            return false;
        }
        if(t_lanCode.indexOf("-")!=-1){
            t_lanCodeArray = bb_std_lang.split(t_lanCode,"-");
            bb_std_lang.print("SetDeviceRegion2 [" + t_lanCodeArray[0] + "]:[" + t_lanCodeArray[1] + "]");
            c_TweakValueString.m_Set("SettingsGlobal","DeviceRegion",t_lanCodeArray[1]);
            return false;
        }
        t_lanCodeArray = bb_std_lang.stringArray(1);
        t_lanCodeArray[0] = t_lanCode;
        bb_std_lang.print("SetDeviceRegion3 [" + t_lanCodeArray[0] + "]");
        c_TweakValueString.m_Set("SettingsGlobal","DeviceRegion",t_lanCodeArray[0]);
        return false;
    }
    
    
    /**
     * Builds the main in-game screens once. p_DoSetUp calls this before the startup screen is
     * shown.
     */
    public static int m_CreateScreens(){
        c_TScreen_GameMenu.m_CreateScreen();
        c_TScreen_Relationships.m_CreateScreen();
        c_TScreen_Skills.m_CreateScreen();
        c_TScreen_LeagueFixtures.m_CreateScreen();
        c_TScreen_League.m_CreateScreen();
        c_TScreen_ClubFixtures.m_CreateScreen();
        return 0;
    }
    
    
    /**
     * The startup path goes through the cloud setup screen.
     */
    public static int m_GoToStartupScreen(){
        c_TScreen_CloudSetup.m_SetUpScreen();
        return 0;
    }
    
    
    /**
     * Main loading step, run from p_OnUpdate in state 1. It runs after the first render has drawn
     * the splash, because p_OnRender only sets state 1 after drawing in state 0. Services come
     * first, then globals and purchases, then hub start, and the hub is started before any screen
     * exists.
     */
    public final int p_DoSetUp(){
        m_InitialiseAPIs();
        p_LoadGlobals();
        m_CreateIAPs();
        c_SocialHub.m_Instance2().p_OnStart();
        c_GelText.m_ModifyBounce(c_TweakValueFloat.m_Get("GuiModule","TextScrollSpeed").m_value);
        // The saved state is loaded again here with the same tweaks-block handling as p_OnCreate.
        // On an empty state the defaults are saved and the first-session event is registered.
        String t_dataString = bb_app.g_LoadState();
        if(t_dataString.compareTo("")!=0){
            // Saved state may begin with a tweaks block terminated by "#ENDTWEAKS"
            if(t_dataString.startsWith("#TWEAKS")==true){
                int t_sep = t_dataString.indexOf("#ENDTWEAKS",0);
                c_Tweaks.m_Parse(bb_std_lang.slice(t_dataString,7,t_sep),false,false,false);
                t_dataString = bb_std_lang.slice(t_dataString,t_sep+10);
            }
            m_loadstring = bb_std_lang.split(t_dataString,";");
            c_TPlayer.m_LoadGlobalData(m_loadstring[0]);
        }else{
            m_loadstring = bb_std_lang.resize(m_loadstring,1);
            c_TPlayer.m_SaveGlobalData();
            GameGlobals.g_fuse_FirstSession = true;
            c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete","Step","Install","IAP_Made",0);
            bb_various.g_Applog("SocialHub.Instance().RegisterEvent(First_Session_Complete, Step, Install, IAP_Made, 0)");
        }
        c_SocialHub.m_Instance2().m_Flurry.p_RegisterFunnel("FTUE","First App Launch",1,bb_std_lang.emptyStringArray);
        // A negative delay counts as unset and is filled from the remote parameter, truncated to
        // int. A saved value of zero or more is kept.
        if(c_TPlayer.m_rewardedAdStoreDelay<0){
            c_TPlayer.m_rewardedAdStoreDelay = (int)GameGlobals.g_fuseparam_rewarded_ad_store_delay_matches_num;
        }
        bb_various.g_Applog("SetUpScreens");
        // State 2 is set before screen setup. Because this method runs synchronously inside one
        // update, the next frame updates screens and does not call p_DoSetUp again.
        m_gamestate = 2;
        c_TScreen.m_SetUp(bb_various.g_LoadMyImage2("Images/Backgrounds/Grass.jpg",1,c_Image.m_DefaultFlags,GameGlobals.g_useResizedMatchAssets),true);
        c_TBoot.m_SetUp();
        c_TParticle.m_SetUp();
        c_TScreen_Message.m_CreateScreen();
        c_TScreen_StarTransition.m_CreateScreen();
        c_TBall_Type.m_SetUp();
        c_TChanceTransition.m_Setup();
        // The device region has to be stored before the locale and screens are set up below.
        p_SetDeviceRegion();
        c_TPlayer.m_opLanguage = 0;
        if(c_TPlayer.m_opLanguage==-1){
            c_TLocale.m_SetUp(0,0);
            c_TScreen_Language.m_SetUpScreen();
        }else{
            // The locale is set up before the screens are created so that screen text uses the
            // chosen language. The tickers are initialised after the startup screen.
            c_TLocale.m_SetUp(c_TPlayer.m_opLanguage,0);
            m_CreateScreens();
            m_GoToStartupScreen();
            bb_cricket_tickers.g_InitialiseTickers();
        }
        // When a connection exists, the welcome message replaces "$name" with the username.
        if(c_Kongregate.m_IsConnected()){
            String t_username = c_Kongregate.m_GetUsername();
            c_TQuickMessage.m_CreateAlert(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_KONGWELCOME"),"$name",t_username),4000,"bottommessagetext");
        }
        bb_various.g_Applog("opLastSaveSlot: " + String.valueOf(c_TPlayer.m_opLastSaveSlot));
        // Keeps only the fractional part of the fake-to-real interstitial ratio. For example, 2.5
        // counts down to 0.5 and 1.0 ends at 0.0.
        GameGlobals.g_fakeToFuseInterstitialCounter = GameGlobals.g_fuseparam_ratio_fake_to_fuse_interstitials;
        while(GameGlobals.g_fakeToFuseInterstitialCounter>=1.0f){
            GameGlobals.g_fakeToFuseInterstitialCounter--;
        }
        return 0;
    }
    
    
    /**
     * Persists -1 as the last save slot before starting the load, so the stored global data no
     * longer points at that slot while the career loads. The held slot is then put in m_saveslot,
     * and the message screen is opened with the "LoadCareer" action, but only when the held slot
     * was 0 or more.
     */
    public final void p_DirectCareerLoad(){
        int t_saveSlotHolding = c_TPlayer.m_opLastSaveSlot;
        c_TPlayer.m_opLastSaveSlot = -1;
        c_TPlayer.m_SaveGlobalData();
        // Products and bat remote configuration are registered whether or not a slot is loaded.
        c_CricketProducts.m_RegisterProducts();
        c_Product_Bat.m_RefreshRemoteConfiguration();
        if(t_saveSlotHolding>-1){
            m_saveslot = t_saveSlotHolding;
            c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
            c_TScreen_MainMenu.m_StopSound();
            c_TScreen_Message.m_SetUpScreen("",false,false,"LoadCareer",0,"","",1,false,"","",false);
        }
    }
    
    
    /**
     * Handles one back press. Each tweak flag checked first marks an open overlay: the first one
     * found positive is set to 0 and the method returns, so one press closes one layer. Only when
     * none is set does the active screen's name pick its back action.
     */
    public final int p_OnBackPressed(){
        if(c_TweakValueFloat.m_Get("Menu","GameMenuHelpIncrement").p_Output()>0.0f){
            c_TweakValueFloat.m_Set("Menu","GameMenuHelpIncrement",0.0f);
            return 0;
        }
        // QuitIncrement is set to 1 by a back press on "gamemenu" further down, so a second press
        // cancels it here.
        if(c_TweakValueFloat.m_Get("Menu","QuitIncrement").p_Output()>0.0f){
            c_TweakValueFloat.m_Set("Menu","QuitIncrement",0.0f);
            return 0;
        }
        // An open upsell message takes priority over screens. A pending tap-to-purchase is cleared
        // first, and otherwise the message is closed.
        if(c_UpsellMessage.m_IsCreated()==true){
            if(c_TweakValueFloat.m_Get("Menu","TapToPurchase").p_Output()>0.0f){
                c_TweakValueFloat.m_Set("Menu","TapToPurchase",0.0f);
            }else{
                // Closing the lifestyle shop overlay changes relationship 1 by the teammates'
                // shopping count. A count of 0 gives -5. A count above 0 gives twice the count,
                // passed through g_ValidateMinMax with bounds 1 and 5; for example, 2 gives 4 and
                // 4 gives 8, bounded to 5. Any other count changes nothing.
                if(c_UpsellMessage.m_guiscrn.m_name.compareTo("LifestyleShopOverlay")==0){
                    c_UpsellMessage.m_Close(true,true);
                    if(GameGlobals.g_player.m_teammatesshoppingcount==0){
                        GameGlobals.g_player.p_UpdateRelationship(1,-5.0f);
                        c_TScreen_Relationships.m_SetUpScreen(false,false);
                    }else{
                        if(GameGlobals.g_player.m_teammatesshoppingcount>0){
                            int t_amount = GameGlobals.g_player.m_teammatesshoppingcount * 2;
                            int t_amountB = bb_various.g_ValidateMinMax(t_amount,1,5);
                            GameGlobals.g_player.p_UpdateRelationship(1,(float)t_amountB);
                            c_TScreen_Relationships.m_SetUpScreen(false,false);
                        }
                    }
                    // Resetting the count to -1 means a later close without new shopping matches
                    // neither branch above.
                    GameGlobals.g_player.m_teammatesshoppingcount = -1;
                }else{
                    c_UpsellMessage.m_Close(false,true);
                }
            }
            return 0;
        }
        // The SeeLeagues and ShowSkinCol combo flags are closed one per press in the same way as
        // the menu flags.
        if(c_TweakValueFloat.m_Get("Combo","SeeLeagues").p_Output()>0.0f){
            c_TweakValueFloat.m_Set("Combo","SeeLeagues",0.0f);
            return 0;
        }
        if(c_TweakValueFloat.m_Get("Combo","ShowSkinCol").p_Output()>0.0f){
            c_TweakValueFloat.m_Set("Combo","ShowSkinCol",0.0f);
            return 0;
        }
        // Screen names are matched exactly with compareTo, so a screen whose name differs only in
        // case falls through to the unhandled message.
        if(c_TScreen.m_activescreen!=null){
            bb_std_lang.print(" -- BACK -- " + c_TScreen.m_activescreen.m_name);
            String t_activeScreenName = c_TScreen.m_activescreen.m_name;
            if(t_activeScreenName.compareTo("achievements")==0){
                c_TScreen_Achievements.m_ButtonHome();
            }else{
                if(t_activeScreenName.compareTo("bootshop")==0){
                    c_TScreen_BootShop.m_ButtonHome();
                }else{
                    if(t_activeScreenName.compareTo("casino")==0){
                        c_TScreen_Casino.m_ButtonBack();
                    }else{
                        if(t_activeScreenName.compareTo("blackjack")==0){
                            c_TScreen_BlackJack.m_ButtonQuit();
                        }else{
                            if(t_activeScreenName.compareTo("roulette")==0){
                                c_TScreen_Roulette.m_ButtonQuit();
                            }else{
                                if(t_activeScreenName.compareTo("slots")==0){
                                    c_TScreen_Slots.m_ButtonQuit();
                                }else{
                                    // On "leaguefixtures", back only returns to the game menu
                                    // while the screen's back button is not hidden.
                                    if(t_activeScreenName.compareTo("leaguefixtures")==0){
                                        if(c_TScreen_LeagueFixtures.m_btn_Back.m_hidden==0){
                                            c_TScreen_GameMenu.m_SetUpScreen(0,true);
                                        }
                                    }else{
                                        if(t_activeScreenName.compareTo("clubfixtures")==0){
                                            // On "clubfixtures", back acts only while
                                            // ShowLeaguePlay is 0. ShowLeagueBack then decides
                                            // between the game menu and the league screen's own
                                            // back action.
                                            float t_showLeaguePlay = c_TweakValueFloat.m_Get("Menu","ShowLeaguePlay").p_Output();
                                            float t_showLeagueBack = c_TweakValueFloat.m_Get("Menu","ShowLeagueBack").p_Output();
                                            if(t_showLeaguePlay==0.0f){
                                                if(t_showLeagueBack==0.0f){
                                                    c_TScreen_GameMenu.m_SetUpScreen(0,true);
                                                }else{
                                                    c_TScreen_League.m_ButtonBack();
                                                }
                                            }
                                        }else{
                                            // On the message screen, back exits the app while the
                                            // cloud update has to finish, and otherwise cancels
                                            // the message.
                                            if(t_activeScreenName.compareTo("message")==0){
                                                if(c_Cloud.m_mustFinishUpdating==true){
                                                    bb_functions.g_ExitApp();
                                                }else{
                                                    c_TScreen_Message.m_ButtonCancel(true);
                                                }
                                            }else{
                                                // On the game menu, back does not leave the screen.
                                                // It sets QuitIncrement, which the next back press
                                                // clears at the top of this method.
                                                if(t_activeScreenName.compareTo("gamemenu")==0){
                                                    c_TweakValueFloat.m_Set("Menu","QuitIncrement",1.0f);
                                                }else{
                                                    if(t_activeScreenName.compareTo("racing")==0){
                                                        c_TScreen_Racing.m_ButtonQuit();
                                                    }else{
                                                        if(t_activeScreenName.compareTo("mystable")==0){
                                                            c_TScreen_MyStable.m_ButtonQuit();
                                                        }else{
                                                            if(t_activeScreenName.compareTo("horsesforsale")==0){
                                                                c_TScreen_HorsesForSale.m_ButtonQuit();
                                                            }else{
                                                                if(t_activeScreenName.compareTo("relationships")==0){
                                                                    c_TScreen_Relationships.m_ButtonHome();
                                                                }else{
                                                                    if(t_activeScreenName.compareTo("league")==0){
                                                                        // Same rule as "clubfixtures", but the nonzero
                                                                        // ShowLeagueBack case calls the league screen's home
                                                                        // action.
                                                                        float t_showLeaguePlay2 = c_TweakValueFloat.m_Get("Menu","ShowLeaguePlay").p_Output();
                                                                        float t_showLeagueBack2 = c_TweakValueFloat.m_Get("Menu","ShowLeagueBack").p_Output();
                                                                        if(t_showLeaguePlay2==0.0f){
                                                                            if(t_showLeagueBack2==0.0f){
                                                                                c_TScreen_GameMenu.m_SetUpScreen(0,true);
                                                                            }else{
                                                                                c_TScreen_League.m_ButtonHome();
                                                                            }
                                                                        }
                                                                    }else{
                                                                        if(t_activeScreenName.compareTo("shop")==0){
                                                                            c_TScreen_ShopLifestyle.m_ButtonHome();
                                                                        }else{
                                                                            if(t_activeScreenName.compareTo("matchballs")==0){
                                                                                c_TScreen_MatchBalls.m_ButtonBack();
                                                                            }else{
                                                                                if(t_activeScreenName.compareTo("chooseball")==0){
                                                                                    c_TScreen_ChooseMatchBall.m_ButtonBack();
                                                                                }else{
                                                                                    if(t_activeScreenName.compareTo("options")==0){
                                                                                        c_TScreen_Options.m_ButtonBack();
                                                                                    }else{
                                                                                        if(t_activeScreenName.compareTo("about")==0){
                                                                                            c_TScreen_About.m_ButtonBack();
                                                                                        }else{
                                                                                            if(t_activeScreenName.compareTo("saveslot")==0){
                                                                                                c_TScreen_SaveSlot.m_ButtonBack();
                                                                                            }else{
                                                                                                // Back on the main menu exits the app.
                                                                                                if(t_activeScreenName.compareTo("mainmenu")==0){
                                                                                                    bb_functions.g_ExitApp();
                                                                                                }else{
                                                                                                    if(t_activeScreenName.compareTo("skillchoice")==0){
                                                                                                        c_TScreen_SkillChoice.m_ButtonHome();
                                                                                                    }else{
                                                                                                        if(t_activeScreenName.compareTo("skills")==0){
                                                                                                            c_TScreen_Skills.m_ButtonHome();
                                                                                                        }else{
                                                                                                            if(t_activeScreenName.compareTo("fake-interstitial")==0){
                                                                                                                c_TScreen_FakeInterstitial.m_CloseScreen();
                                                                                                            }else{
                                                                                                                if(t_activeScreenName.compareTo("chooseclub")==0){
                                                                                                                    c_TScreen_ChooseClub.m_ButtonBack();
                                                                                                                }else{
                                                                                                                    if(t_activeScreenName.compareTo("desiredtransfer")==0){
                                                                                                                        c_TScreen_DesiredTransfer.m_ButtonBack();
                                                                                                                    }else{
                                                                                                                        if(t_activeScreenName.compareTo("information")==0){
                                                                                                                            c_TScreen_Information.m_ButtonBack();
                                                                                                                        }else{
                                                                                                                            if(t_activeScreenName.compareTo("racingresult")==0){
                                                                                                                                c_TScreen_RacingResult.m_ButtonQuit();
                                                                                                                            }else{
                                                                                                                                if(t_activeScreenName.compareTo("gameswelike")==0){
                                                                                                                                    c_TScreen_GamesWeLike.m_ButtonBack();
                                                                                                                                }else{
                                                                                                                                    if(t_activeScreenName.compareTo("mgtutorial")==0){
                                                                                                                                        c_TScreen_MGTutorial.m_AbortTutorial();
                                                                                                                                    }else{
                                                                                                                                        bb_std_lang.print("Back button not handled for screen " + c_TScreen.m_activescreen.m_name);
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
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }else{
            // Reached when no screen is active, for example before any screen has been set up.
            bb_std_lang.print(" -- BACK -- pressed without a valid screen");
        }
        return 0;
    }
    
    
    /**
     * Turns changes in the consent manager's value into hub and analytics consent calls. Values: 0
     * is unknown, 1 is given, 2 is denied. A call is only made on a change: from -1 or 0 to 1 or
     * 2, from 1 to 2, or from 2 to 1. For example, 1 then 1 again makes no second call. p_OnUpdate
     * calls this each frame when ATT consent is not in use.
     */
    public final int p_ManageConsent(){
        // Skipped while the ad consent request flag is 1. In the same frame,
        // p_ManageConsentAdMob_Simple runs later and clears that flag, so this check passes again
        // from the next frame.
        if(c_TweakValueFloat.m_Get("Consent","RequestAdmobConsent").m_value==1.0f || m_consentStateAdmob==3){
            return 0;
        }
        int t_consent = c_ConsentManager.m_GetConsent();
        int t_previousState = m_consentState;
        // With nothing recorded yet and value 0, the local consent request flag is raised instead
        // of a callback being made. That flag also holds back p_ManageConsentOgury until it is
        // cleared.
        if(t_previousState==-1){
            if(t_consent==0){
                c_TweakValueFloat.m_Set("Consent","RequestLocalConsent",1.0f);
                c_TweakValueFloat.m_Set("Consent","ShowFuseConsentRefuse",0.0f);
            }else{
                if(t_consent==1){
                    c_SocialHub.m_Instance2().p_OnConsentGiven();
                    Firebase.GetInstance().SetConsent(true);
                }else{
                    if(t_consent==2){
                        c_SocialHub.m_Instance2().p_OnConsentDenied();
                        Firebase.GetInstance().SetConsent(false);
                    }
                }
            }
        }else{
            if(t_previousState==0){
                if(t_consent==1){
                    c_SocialHub.m_Instance2().p_OnConsentGiven();
                    Firebase.GetInstance().SetConsent(true);
                }else{
                    if(t_consent==2){
                        c_SocialHub.m_Instance2().p_OnConsentDenied();
                        Firebase.GetInstance().SetConsent(false);
                    }
                }
            }else{
                if(t_previousState==1){
                    if(t_consent==2){
                        c_SocialHub.m_Instance2().p_OnConsentDenied();
                        Firebase.GetInstance().SetConsent(false);
                    }
                }else{
                    if(t_previousState==2){
                        if(t_consent==1){
                            c_SocialHub.m_Instance2().p_OnConsentGiven();
                            Firebase.GetInstance().SetConsent(true);
                        }
                    }
                }
            }
        }
        // Recorded even when no callback fired, so the next frame compares against this value.
        m_consentState = t_consent;
        return 0;
    }
    
    
    /**
     * Asks the ad-consent component once per raised request flag. It returns early while ATT
     * consent is active, while a local consent request is pending, or while no request is flagged.
     * The flag is cleared before the request so the next frame does not repeat it, but only when
     * the component reference from m_InitialiseAPIs exists.
     */
    public final int p_ManageConsentOgury(){
        int t_attActive = c_ConsentManager.m_IsATTConsentActive();
        if(t_attActive!=0){
            return 0;
        }
        if(c_TweakValueFloat.m_Get("Consent","RequestLocalConsent").m_value==1.0f){
            return 0;
        }
        if(c_TweakValueFloat.m_Get("Consent","RequestOguryConsent").m_value==0.0f){
            return 0;
        }
        if(GameGlobals.g_oguryCompRef!=null){
            c_TweakValueFloat.m_Set("Consent","RequestOguryConsent",0.0f);
            GameGlobals.g_oguryCompRef.p_RequestConsent();
        }
        return 0;
    }
    
    
    /**
     * One-shot ad consent request: the flag is cleared before the request, so a flag set to 1
     * causes one request.
     */
    public final int p_ManageConsentAdMob_Simple(){
        if(c_TweakValueFloat.m_Get("Consent","RequestAdmobConsent").m_value==1.0f){
            c_TweakValueFloat.m_Set("Consent","RequestAdmobConsent",0.0f);
            c_AdMobComponent.m_RequestConsent();
        }
        return 0;
    }
    
    
    /**
     * Per-frame update. It times the frame, runs the state-specific update, animates the shine,
     * watches purchase progress, updates the services and GUI, handles the back key and then the
     * consent flags, before calling the base update.
     */
    @Override
    public final int p_OnUpdate(){
        bb_asyncevent.g_UpdateAsyncEvents();
        // Frame time in seconds, taken from the millisecond difference since the previous frame.
        // For example, 16 ms gives 0.016. Both values go through an int cast of g_Millisecs.
        GameGlobals.g_deltaTime = (float)((int)bb_app.g_Millisecs() - GameGlobals.g_previousFrameTime) * 0.001f;
        GameGlobals.g_previousFrameTime = (int)bb_app.g_Millisecs();
        if(bb_input.g_KeyDown(17)!=0){
            if(bb_input.g_KeyHit(83)!=0){
                c_GuiStats.m_Dump();
            }
        }
        c_CatalogueManager.m_Get().p_Update();
        // State 0 does nothing here, because p_OnRender has to draw the splash first. State 1 runs
        // setup, 2 updates screens, 3 updates a match, and 4 updates racing and then the screens.
        int t_state = m_gamestate;
        if(t_state==0){
        }else{
            if(t_state==1){
                p_DoSetUp();
            }else{
                if(t_state==2){
                    c_TScreen.m_Update();
                }else{
                    if(t_state==3){
                        c_TMatch.m_Update();
                    }else{
                        if(t_state==4){
                            c_TRacing.m_Update();
                            c_TScreen.m_Update();
                        }
                    }
                }
            }
        }
        c_TParticle.m_UpdateAll();
        // The shine target is 0.5 minus a slow sine scaled by 0.3, plus a slower sine scaled by
        // 0.1. The rates are in degrees per ms, converted with D2R, so the periods are 9000 ms and
        // about 27692 ms. The value stays between 0.1 and 0.9.
        c_Shine.m_targetPos = 0.5f - (float)Math.sin((double)((float)bb_timers.g_gameMS * 0.04f * bb_std_lang.D2R)) * 0.3f + (float)Math.sin((double)((float)bb_timers.g_gameMS * 0.013f * bb_std_lang.D2R)) * 0.1f;
        // Edge detection with g_wasIAPInProgress: the wait overlay is shown once when a purchase
        // starts. When the purchase ends, the overlay is cleared and purchases are checked.
        if(c_SocialHub.m_Instance2().p_IsPurchaseInProgress()){
            if(!GameGlobals.g_wasIAPInProgress){
                c_GShell.m_SetActive("PurchaseOverlay","Wait",false,true);
            }
            GameGlobals.g_wasIAPInProgress = true;
        }else{
            if(GameGlobals.g_wasIAPInProgress){
                c_GShell.m_ClearShell("PurchaseOverlay");
                c_ProductRegistry.m_CheckForPurchases();
                GameGlobals.g_wasIAPInProgress = false;
            }else{
                // With no purchase running, purchases are still checked at most once every 1500
                // ms.
                if((int)bb_app.g_Millisecs()>GameGlobals.g_iapConsumeTimer+1500){
                    c_ProductRegistry.m_CheckForPurchases();
                    GameGlobals.g_iapConsumeTimer = (int)bb_app.g_Millisecs();
                }
            }
        }
        c_SocialHub.m_Instance2().p_Update();
        EventListener.GetInstance().Update();
        c_FontManagerFR.m_Get().p_Update();
        c_GUIInterface.m_Get().p_Update();
        bb_delayutils.g_Delayed.p_Update();
        // Key code 27 is handled by the same handler as the Android back button.
        if(bb_input.g_KeyHit(27)!=0){
            p_OnBackPressed();
        }
        GameGlobals.g_UpdatePlayAdWhenAvailable();
        // ATT consent handling replaces p_ManageConsent when the consent manager says to use it.
        // The other two consent steps run every frame in either case.
        if(c_ConsentManager.m_ShouldUseATTConsent()){
            c_ConsentManager.m_ManageConsentATT();
        }else{
            p_ManageConsent();
        }
        p_ManageConsentOgury();
        p_ManageConsentAdMob_Simple();
        return super.p_OnUpdate();
    }
    
    
    /**
     * Draws a splash scaled to fill the display with its aspect ratio kept, centred and cropped.
     * With false it draws g_monkeySplash at full alpha. With true it draws g_imgSplash while
     * advancing a fade that ends at counter 1.0. Once the counter reaches 1.0, both modes return
     * at once.
     */
    public final int p_DrawSplash(boolean t_fadeScreen){
        if(GameGlobals.g_splashFadeCounter>=1.0f){
            return 0;
        }
        if(!t_fadeScreen){
            // Scale the splash to cover the display while keeping its aspect ratio
            float t_ratio = (float)GameGlobals.g_monkeySplash.p_Width() * 1.0f / ((float)GameGlobals.g_monkeySplash.p_Height() * 1.0f);
            float t_uiRatio = c_VirtualDisplay.m_Display.m_device_ss_Width / c_VirtualDisplay.m_Display.m_device_ss_Height;
            float t_uiOffsetX = c_VirtualDisplay.m_Display.m_device_ss_LeftEdge;
            float t_uiOffsetY = c_VirtualDisplay.m_Display.m_device_ss_TopEdge;
            float t_scl = 1.0f;
            // Scales to the display height when the display is narrower than the image, and to the
            // width when it is wider. Equal ratios keep scale 1. For example, a 1024x768 image on
            // a 1920x1080 display uses 1920/1024 = 1.875, so the image is 1440 high.
            if(t_uiRatio<t_ratio){
                t_scl = c_VirtualDisplay.m_Display.m_device_ss_Height / (float)GameGlobals.g_monkeySplash.p_Height();
            }else{
                if(t_uiRatio>t_ratio){
                    t_scl = c_VirtualDisplay.m_Display.m_device_ss_Width / (float)GameGlobals.g_monkeySplash.p_Width();
                }
            }
            float t_splashWidth = (float)GameGlobals.g_monkeySplash.p_Width() * t_scl;
            float t_splashHeight = (float)GameGlobals.g_monkeySplash.p_Height() * t_scl;
            // Centres the scaled image on the display and offsets it by the display's edges. In
            // the 1440-high example the y start is -(1440-1080)/2 = -180 plus the top edge.
            float t_startx = -(t_splashWidth - c_VirtualDisplay.m_Display.m_device_ss_Width) / 2.0f + c_VirtualDisplay.m_Display.m_device_ss_LeftEdge;
            float t_starty = -(t_splashHeight - c_VirtualDisplay.m_Display.m_device_ss_Height) / 2.0f + c_VirtualDisplay.m_Display.m_device_ss_TopEdge;
            bb_graphics.g_DrawImage2(GameGlobals.g_monkeySplash,t_startx,t_starty,0.0f,t_scl,t_scl,0);
            return 0;
        }
        // Same cover-fit calculation as above, using the fading splash image.
        float t_ratio2 = (float)GameGlobals.g_imgSplash.p_Width() * 1.0f / ((float)GameGlobals.g_imgSplash.p_Height() * 1.0f);
        float t_uiRatio2 = c_VirtualDisplay.m_Display.m_device_ss_Width / c_VirtualDisplay.m_Display.m_device_ss_Height;
        float t_uiOffsetX2 = c_VirtualDisplay.m_Display.m_device_ss_LeftEdge;
        float t_uiOffsetY2 = c_VirtualDisplay.m_Display.m_device_ss_TopEdge;
        float t_scl2 = 1.0f;
        if(t_uiRatio2<t_ratio2){
            t_scl2 = c_VirtualDisplay.m_Display.m_device_ss_Height / (float)GameGlobals.g_imgSplash.p_Height();
        }else{
            if(t_uiRatio2>t_ratio2){
                t_scl2 = c_VirtualDisplay.m_Display.m_device_ss_Width / (float)GameGlobals.g_imgSplash.p_Width();
            }
        }
        float t_splashWidth2 = (float)GameGlobals.g_imgSplash.p_Width() * t_scl2;
        float t_splashHeight2 = (float)GameGlobals.g_imgSplash.p_Height() * t_scl2;
        float t_startx2 = -(t_splashWidth2 - c_VirtualDisplay.m_Display.m_device_ss_Width) / 2.0f + c_VirtualDisplay.m_Display.m_device_ss_LeftEdge;
        float t_starty2 = -(t_splashHeight2 - c_VirtualDisplay.m_Display.m_device_ss_Height) / 2.0f + c_VirtualDisplay.m_Display.m_device_ss_TopEdge;
        if(t_fadeScreen){
            // The counter grows by frame time times the SplashFadeSpeed tweak. At 0.98 or more it
            // snaps to 1.0, so the fade ends fully transparent and this method then returns early.
            // Alpha runs from 1.0 down to 0.0 along the counter. Touches are consumed while the
            // fade runs and released when it ends.
            GameGlobals.g_splashFadeCounter += GameGlobals.g_deltaTime * c_TweakValueFloat.m_Get("Menu","SplashFadeSpeed").m_value;
            if(GameGlobals.g_splashFadeCounter>=0.98f){
                GameGlobals.g_splashFadeCounter = 1.0f;
            }
            bb_graphics.g_SetAlpha(bb_functions.g_Lerp(1.0f,0.0f,GameGlobals.g_splashFadeCounter),0);
            if(GameGlobals.g_splashFadeCounter>=1.0f){
                c_TScreen.m_consumeTouch = false;
            }else{
                c_TScreen.m_consumeTouch = true;
            }
        }
        bb_graphics.g_DrawImage2(GameGlobals.g_imgSplash,t_startx2,t_starty2,0.0f,t_scl2,t_scl2,0);
        // Restores full alpha so that later drawing in the frame is not faded.
        bb_graphics.g_SetAlpha(1.0f,0);
        return 0;
    }
    
    
    /**
     * Per-frame render. It applies the pending sub-surface reset, then pumps game time and the
     * virtual display, validates the GUI, updates tickers and draws by state, followed by
     * particles and debug grid.
     */
    @Override
    public final int p_OnRender(){
        if(m_resetSubSurfaces){
            c_SubSurfaceArray.m_ResetAll();
            m_resetSubSurfaces = false;
        }
        // While image usage data is being generated, the whole render is skipped, including the
        // base class render.
        if(c_ImageUsageDepot.m_generateImageUsageData){
            return 0;
        }
        bb_timers.g_PumpGameTime();
        bb_virtualdisplay.g_UpdateVirtualDisplay(true,true);
        bb_gui_frameworks.g_Validate_Gui_Frameworks();
        c_TickerManager.m_Update();
        int t_state = m_gamestate;
        // In state 0 the splash is drawn before moving to state 1, so the splash is on screen
        // before p_OnUpdate runs the long p_DoSetUp.
        if(t_state==0){
            p_DrawSplash(false);
            m_gamestate = 1;
        }else{
            if(t_state==1){
                p_DrawSplash(false);
            }else{
                // In state 2 the menu screens are drawn first and the fading splash on top, so the
                // screens show through as the fade goes on.
                if(t_state==2){
                    c_TScreen.m_Render();
                    p_DrawSplash(true);
                }else{
                    if(t_state==3){
                        c_TMatch.m_Render();
                    }else{
                        if(t_state==4){
                            c_TRacing.m_Render();
                            c_TScreen.m_Render();
                        }
                    }
                }
            }
        }
        c_TParticle.m_RenderAll();
        (c_VirtualDisplay.m_Display).p_UnsetVScissor();
        bb_virtualdisplay.g_PostUpdateVirtualDisplay(true,true);
        c_DebugGrid.m_Draw();
        return super.p_OnRender();
    }
    
    
    /**
     * Reports that no purchase update took place; it returns false in all cases.
     */
    public static boolean m_UpdatePurchases(){
        return false;
    }
}
