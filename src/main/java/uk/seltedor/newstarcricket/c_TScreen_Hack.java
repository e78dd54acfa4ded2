/*
 * Runs a developer test menu that launches the practice minigames, previews animations, opens a
 * debug panel for a test particle emitter, and cycles the stadium locale, time of day and size
 * held in bb_venuehelper. m_SetUpScreen creates the screen once and activates it. On the first
 * visit it shows push notifications and on later visits it runs an ad check. It then looks up each
 * named gadget again and syncs the button labels with the venue state. m_Update runs per frame: it
 * refreshes the tilt readout, ignores input while the debug panel is open, and on a touch acts on
 * the gadget under it before relabelling the venue buttons.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Hack
{
    static c_TScreen m_screen;
    /**
     * Set when the animation preview shell is opened; the next touch seen by m_Update while it is
     * set re-runs m_SetUpScreen.
     */
    static boolean m_showingAnims;
    static c_GGadget m_battingButton;
    static c_GGadget m_bowlingButton;
    static c_GGadget m_fieldingButton;
    static c_GGadget m_throwingButton;
    static c_GGadget m_runningButton;
    static c_GGadget m_fastBowlingButton;
    static c_GGadget m_startButton;
    static c_GGadget m_animprevButton;
    static c_GelEmitter m_testEmitter;
    static c_GTemplate m_testParticle;
    static c_GGadget m_showTilt;
    static c_ListWithIndex2 m_testPartList;
    static c_GGadget m_debugButton;
    static c_GGadget m_localeButton;
    static c_GGadget m_ToDButton;
    static c_GGadget m_stadiumSizeButton;
    public static int m_CreateScreen() {
        c_TScreen_Hack.m_screen=c_TScreen.m_CreateScreen("hack","",false);
        return 0;
    }
    public static int m_SetUpScreen() {
        // bb_screen_Hack.g_QUITMINIGAME is reset to false each time the screen is entered,
        // including the re-entry made after the animation preview.
        bb_screen_Hack.g_QUITMINIGAME=false;
        if(c_TScreen_Hack.m_screen==null){
            c_TScreen_Hack.m_CreateScreen();
        }
        c_TScreen.m_SetActive("hack","",false,false,false);
        // Notifications are shown only while g_gNotificationsShown is false, and the flag is set
        // right after, so each later entry runs the ad check instead.
        if(!GameGlobals.g_gNotificationsShown){
            bb_various.g_Applog("Showing push notifications");
            c_SocialHub.m_Instance2().p_DisplayNotifications("");
            GameGlobals.g_gNotificationsShown=true;
        }else{
            GameGlobals.g_CheckForFuseAd("ShowAd_MainMenu");
        }
        // The gadgets are fetched by name on every entry, so the static fields refer to the
        // gadgets returned by the most recent setup.
        c_TScreen_Hack.m_startButton=c_GGadget.m_CreateDurable3("StartButton",0,0);
        c_TScreen_Hack.m_battingButton=c_GGadget.m_CreateDurable3("BattingButton",0,0);
        c_TScreen_Hack.m_bowlingButton=c_GGadget.m_CreateDurable3("BowlingButton",0,0);
        c_TScreen_Hack.m_fieldingButton=c_GGadget.m_CreateDurable3("FieldingButton",0,0);
        c_TScreen_Hack.m_runningButton=c_GGadget.m_CreateDurable3("RunningButton",0,0);
        c_TScreen_Hack.m_throwingButton=c_GGadget.m_CreateDurable3("ThrowingButton",0,0);
        c_TScreen_Hack.m_fastBowlingButton=c_GGadget.m_CreateDurable3("FastBowlingButton",0,0);
        c_TScreen_Hack.m_localeButton=c_GGadget.m_CreateDurable3("LocaleButton",0,0);
        c_TScreen_Hack.m_stadiumSizeButton=c_GGadget.m_CreateDurable3("StadiumSizeButton",0,0);
        c_TScreen_Hack.m_ToDButton=c_GGadget.m_CreateDurable3("ToDButton",0,0);
        c_TScreen_Hack.m_localeButton.p_SetText(bb_venuehelper.g_stadiumLocale);
        c_TScreen_Hack.m_ToDButton.p_SetText(bb_venuehelper.g_stadiumToD);
        // Sizes 1, 2 and 3 map to Small, Medium and Large; any other value leaves the label text
        // unchanged.
        int stadiumSize=bb_venuehelper.g_stadiumSize;
        if(stadiumSize==1){
            c_TScreen_Hack.m_stadiumSizeButton.p_SetText("Small");
        }else{
            if(stadiumSize==2){
                c_TScreen_Hack.m_stadiumSizeButton.p_SetText("Medium");
            }else{
                if(stadiumSize==3){
                    c_TScreen_Hack.m_stadiumSizeButton.p_SetText("Large");
                }
            }
        }
        // The integer size is mirrored into the Minigames/StadiumSize float tweak, so size 2 is
        // stored as 2.0.
        c_TweakValueFloat.m_Set("Minigames","StadiumSize",bb_venuehelper.g_stadiumSize);
        c_TScreen_Hack.m_animprevButton=c_GGadget.m_CreateDurable3("PreviewAnimButton",0,0);
        c_TScreen_Hack.m_debugButton=c_GGadget.m_CreateDurable3("debugButton",0,0);
        c_TScreen_Hack.m_testParticle=c_GTemplate.m_CreateDurable3("TestParticle",0,0);
        // The test particle's root is appended to the list before the emitter is created from that
        // list under the name TestEmitter, which is the category the debug button later opens.
        c_TScreen_Hack.m_testPartList.p_AddLast5(c_TScreen_Hack.m_testParticle.m_root);
        c_TScreen_Hack.m_testEmitter=c_GelEmitter.m_Create(c_TScreen_Hack.m_testPartList,"TestEmitter");
        c_TScreen_Hack.m_showTilt=c_GGadget.m_CreateDurable3("ShowTilt",0,0);
        c_TweakValueFloat.m_Get("Match","Focus").m_value=1.0f;
        return 0;
    }
    public static int m_Update() {
        // This runs before the debug-panel check, so the accelerometer readout keeps changing even
        // while the panel is open.
        c_TScreen_Hack.m_showTilt.p_SetElementText(0,String.valueOf(bb_input.g_AccelX())+" "+String.valueOf(bb_input.g_AccelY())+" "+String.valueOf(bb_input.g_AccelZ()));
        if(c_DebugPanel.m_OnScreen()!=0){
            return 0;
        }
        // Every button check below except the debug one falls through. After a practice screen is
        // set up, the remaining checks and the label refresh still run in the same frame.
        if(bb_touch.g_GTouchHit2(0,0)){
            if(c_TScreen_Hack.m_showingAnims){
                c_TScreen_Hack.m_SetUpScreen();
            }
            // Opening the debug panel returns early, which skips the venue label refresh for this
            // touch.
            if(c_TScreen_Hack.m_debugButton.p_MouseOver3(false)!=0){
                c_DebugPanel.m_Clear();
                c_DebugPanel.m_PopulateCategory2("TestEmitter");
                c_DebugPanel.m_Show();
                return 0;
            }
            if(c_TScreen_Hack.m_battingButton.p_MouseOver3(false)!=0){
                c_TScreen_BattingPractice.m_SetUpScreen();
            }
            if(c_TScreen_Hack.m_bowlingButton.p_MouseOver3(false)!=0){
                c_TScreen_BowlingPractice.m_SetUpScreen();
            }
            if(c_TScreen_Hack.m_fieldingButton.p_MouseOver3(false)!=0){
                c_TScreen_FieldingPractice.m_SetUpScreen();
            }
            if(c_TScreen_Hack.m_throwingButton.p_MouseOver3(false)!=0){
                c_TScreen_ThrowingPractice.m_SetUpScreen();
            }
            if(c_TScreen_Hack.m_runningButton.p_MouseOver3(false)!=0){
                c_TScreen_RunningPractice.m_SetUpScreen();
            }
            if(c_TScreen_Hack.m_fastBowlingButton.p_MouseOver3(false)!=0){
                c_TScreen_FastBowlingPractice.m_SetUpScreen();
            }
            if(c_TScreen_Hack.m_animprevButton.p_MouseOver3(false)!=0){
                c_GShell.m_SetActive2("cricketers",false,true);
                c_TScreen_Hack.m_showingAnims=true;
            }
            // Cycle the stadium locale: England -> Africa -> Asia -> England
            if(c_TScreen_Hack.m_localeButton.p_MouseOver3(false)!=0){
                String stadiumLocale=bb_venuehelper.g_stadiumLocale;
                if(stadiumLocale.compareTo("England")==0){
                    bb_venuehelper.g_stadiumLocale="Africa";
                }else{
                    if(stadiumLocale.compareTo("Africa")==0){
                        bb_venuehelper.g_stadiumLocale="Asia";
                    }else{
                        if(stadiumLocale.compareTo("Asia")==0){
                            bb_venuehelper.g_stadiumLocale="England";
                        }
                    }
                }
            }
            // Toggles between AM and PM; any other stored value is left as it is.
            if(c_TScreen_Hack.m_ToDButton.p_MouseOver3(false)!=0){
                String stadiumToD=bb_venuehelper.g_stadiumToD;
                if(stadiumToD.compareTo("AM")==0){
                    bb_venuehelper.g_stadiumToD="PM";
                }else{
                    if(stadiumToD.compareTo("PM")==0){
                        bb_venuehelper.g_stadiumToD="AM";
                    }
                }
            }
            // Cycles 1 to 2 to 3 and back to 1. For example, a tap at size 3 sets size 1, which
            // the refresh below shows as Small and writes to the tweak as 1.0.
            if(c_TScreen_Hack.m_stadiumSizeButton.p_MouseOver3(false)!=0){
                int currentSize=bb_venuehelper.g_stadiumSize;
                if(currentSize==1){
                    bb_venuehelper.g_stadiumSize=2;
                }else{
                    if(currentSize==2){
                        bb_venuehelper.g_stadiumSize=3;
                    }else{
                        if(currentSize==3){
                            bb_venuehelper.g_stadiumSize=1;
                        }
                    }
                }
            }
            // Labels are refreshed after every touch, whether or not a venue button was hit, which
            // keeps them in step with bb_venuehelper.
            c_TScreen_Hack.m_localeButton.p_SetText(bb_venuehelper.g_stadiumLocale);
            c_TScreen_Hack.m_ToDButton.p_SetText(bb_venuehelper.g_stadiumToD);
            int stadiumSize=bb_venuehelper.g_stadiumSize;
            if(stadiumSize==1){
                c_TScreen_Hack.m_stadiumSizeButton.p_SetText("Small");
            }else{
                if(stadiumSize==2){
                    c_TScreen_Hack.m_stadiumSizeButton.p_SetText("Medium");
                }else{
                    if(stadiumSize==3){
                        c_TScreen_Hack.m_stadiumSizeButton.p_SetText("Large");
                    }
                }
            }
            c_TweakValueFloat.m_Set("Minigames","StadiumSize",bb_venuehelper.g_stadiumSize);
        }
        return 0;
    }
}
