/*
 * Runs the horse-race screen. m_SetUp pairs each runner with a track gadget and starts the race
 * clip. m_Update runs each frame to scroll the field, rank the runners and publish their places to
 * the HorseRacing tweaks, and m_EndRace pays out or opens the results screen once the clip ends.
 * The gadgets live in static arrays that p_Clone fills and p_Shelve empties, so SetUp needs a
 * cloned screen before it runs. m_Clear releases the loaded image and sound and detaches the
 * gadgets, so the next SetUp loads them again.
 */
package uk.seltedor.newstarcricket;

class c_TRacing extends c_GScreen{
    /**
     * Loaded together with m_sndGallop on the first SetUp and discarded by m_Clear; SetUp checks
     * only this field, so both are reloaded as a pair.
     */
    static c_Image m_imgRacing;
    static c_Sound m_sndGallop;
    /**
     * Millisecond times at which gallop channel 9 and channel 10 last played; zero means not
     * started yet, and SetUp resets both to zero.
     */
    static int m_crowdambience1;
    static int m_crowdambience2;
    static c_TweakCategory m_tweakCatRacing;
    public final c_TRacing m_TRacing_new(){
        super.m_GScreen_new();
        return this;
    }
    /**
     * Frees the race assets and silences both gallop channels so no gallop keeps sounding after
     * the race. Runner gadget links are cut, but the runners list itself is kept because EndRace
     * still ranks it afterward.
     */
    public static int m_Clear(){
        if(m_imgRacing!=null){
            m_imgRacing.p_Discard();
            m_imgRacing=null;
        }
        if(m_sndGallop!=null){
            m_sndGallop.p_Discard();
            m_sndGallop=null;
        }
        bb_audio.g_StopChannel(9);
        bb_audio.g_StopChannel(10);
        c_IDepEnumerator11 t_runnerIter=c_THorse.m_runners.p_ObjectEnumerator();
        while(t_runnerIter.p_HasNext()){
            c_THorse t_h=t_runnerIter.p_NextObject();
            t_h.m_aHorse=null;
            t_h.m_badge=null;
        }
        return 0;
    }
    /**
     * Set once the final places are frozen, so the standings pass in m_Update runs only once per
     * race.
     */
    static boolean m_standingsReady;
    /**
     * Stored by SetUp; when true, EndRace settles the player's own horse instead of showing the
     * results screen.
     */
    static boolean m_ownHorseRace;
    /**
     * After freeing assets, either settles the first owned runner found and returns early, or
     * falls through to the results screen when this is not an own-horse race or no runner is
     * owned.
     */
    public static int m_EndRace(){
        m_Clear();
        c_GameEngine.m_gamestate=2;
        c_TweakValueFloat.m_Set("Menu","HomeButtonDisabled",1.0f);
        if(m_ownHorseRace){
            // Runners are re-sorted by key 29 before the scan, so which owned horse gets settled
            // depends on that order.
            c_THorse.m_sortby=29;
            c_THorse.m_runners.p_Sort2(false,null);
            c_IDepEnumerator11 t_runnerIter=c_THorse.m_runners.p_ObjectEnumerator();
            while(t_runnerIter.p_HasNext()){
                c_THorse t_horse=t_runnerIter.p_NextObject();
                if(t_horse.m_owned!=0){
                    // The prize comes from the finishing place stored in m_raceposition; winnings
                    // equal to the first-place prize unlock achievement 60.
                    int t_winnings=c_THorse.m_GetOwnedHorsePrize(t_horse.m_raceposition);
                    c_SocialHub.m_Instance2().m_Flurry.p_SubmitEvents("Own Horse Race Complete",new String[]{"Bux Won",String.valueOf(t_winnings),"Horse Star Level",String.valueOf(t_horse.m_strength),"Total Horses Owned",String.valueOf(c_THorse.m_CountHorsesOwned())},false,0,false);
                    if(t_winnings>0){
                        c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(t_winnings,"MyHorse",true);
                        c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
                        if(t_winnings==c_THorse.m_GetOwnedHorsePrize(1)){
                            GameGlobals.g_player.p_CheckAchievement(60);
                        }
                    }else{
                        c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
                    }
                    String t_msg=bb_locale.g_GetLocaleText("position_Finished")+" "+bb_locale.g_GetLocaleText("position_"+String.valueOf(t_horse.m_raceposition));
                    c_TQuickMessage.m_Create("splashmessage",t_msg,c_TScreen_Casino.m_msgspeed);
                    if(t_winnings>0){
                        GameGlobals.g_player.p_UpdateBank(t_winnings);
                        GameGlobals.g_player.p_QuickSave();
                        bb_various.g_PlayMySound(GameGlobals.g_sndCashIn,2,0,1.0f);
                        bb_various.g_PlayMySound(GameGlobals.g_sndSuccess,3,0,1.0f);
                        c_TweakValueFloat.m_Set("Casino","CasinoOutcome",1.0f);
                        c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
                        c_TweakValueFloat.m_Set("Casino","Winnings",(float)t_winnings);
                        String t_msg2=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("bet_YouWon"))+" "+bb_various.g_GetStringCash(t_winnings);
                        c_TQuickMessage.m_Create("splashmessagebux",t_msg2,c_TScreen_Casino.m_msgspeed);
                    }else{
                        bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
                    }
                    c_TScreen_Casino.m_CheckStakeAmount();
                    c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameFinished("Horses",t_winnings);
                    c_TScreen_MyStable.m_RefreshHorseTable();
                    // Emptying the runners list ends this race's state, and the return then skips
                    // the results screen.
                    c_THorse.m_runners.p_Clear();
                    c_TScreen_Racing.m_ButtonStable();
                    return 0;
                }
            }
        }
        c_TScreen_RacingResult.m_SetUpScreen();
        return 0;
    }
    /**
     * Alternates two gallop plays 890 ms apart, each channel repeating every 1780 ms. Example: a
     * first call at 5000 ms sets the times to 3220 and 4110, so channel 9 plays once the clock
     * passes 5000 and channel 10 once it passes 5890.
     */
    public static int m_UpdateGallop(){
        if(m_crowdambience1==0){
            m_crowdambience1=bb_app.g_Millisecs()-1780;
            m_crowdambience2=m_crowdambience1+890;
        }
        if(bb_app.g_Millisecs()>m_crowdambience1+1780){
            bb_various.g_PlayMySound(m_sndGallop,9,0,1.0f);
            m_crowdambience1=bb_app.g_Millisecs();
        }
        if(bb_app.g_Millisecs()>m_crowdambience2+1780){
            bb_various.g_PlayMySound(m_sndGallop,10,0,1.0f);
            m_crowdambience2=bb_app.g_Millisecs();
        }
        return 0;
    }
    static c_TRacing m__pool;
    static c_GGadget[] m_horses;
    static c_GGadget[] m_horseBadges;
    static c_GGadget m_raceClip;
    static c_HorseRaceCommentaryEngine m_commentary;
    /**
     * Per-frame race step: frame 1200 of the race clip marks the finish and frame 1350 ends the
     * race.
     */
    public static int m_Update(){
        c_THorse.m_UpdateAll();
        // Largest distance any horse has run past x=350.
        float t_rightmost=0.0f;
        c_IDepEnumerator11 t_runnerIter=c_THorse.m_runners.p_ObjectEnumerator();
        while(t_runnerIter.p_HasNext()){
            c_THorse t_h=t_runnerIter.p_NextObject();
            if(t_h.m_aHorse!=null){
                float t_x=t_h.m_aHorse.m_root.m_trans.m_x;
                if(t_x>350.0f){
                    float t_ovr=t_x-350.0f;
                    if(t_ovr>t_rightmost){
                        t_rightmost=bb_math2.g_Max2(t_rightmost,t_ovr);
                    }
                }
            }
        }
        // Shifts every horse back by that overshoot, and up by a fifth of it, so the leader stays
        // at x=350 and the field scrolls. Example: a leader at 362 moves all horses by -12 in x
        // and -2.4 in y.
        if(t_rightmost>0.0f){
            c_IDepEnumerator11 t_scrollIter=c_THorse.m_runners.p_ObjectEnumerator();
            while(t_scrollIter.p_HasNext()){
                c_THorse t_h2=t_scrollIter.p_NextObject();
                if(t_h2.m_aHorse!=null){
                    t_h2.m_aHorse.p_Move(0.0f-t_rightmost,0.2f*(0.0f-t_rightmost),true);
                }
            }
        }
        boolean t_bFinished=(m_raceClip.p_AnimInst(0).m_frame>=1200.0f);
        if(m_raceClip.p_AnimInst(0).m_frame>=1350.0f){
            m_EndRace();
        }else{
            // Ranks by key 7 to number current positions from 1, keeping the last frame's rank in
            // m_previousPosition.
            c_THorse.m_sortby=7;
            c_THorse.m_runners.p_Sort2(false,null);
            int t_pos=1;
            c_IDepEnumerator11 t_positionIter=c_THorse.m_runners.p_ObjectEnumerator();
            while(t_positionIter.p_HasNext()){
                c_THorse t_h3=t_positionIter.p_NextObject();
                t_h3.m_previousPosition=t_h3.m_currentPosition;
                t_h3.m_currentPosition=t_pos;
                t_pos+=1;
            }
            // Re-sorting by key 1 restores the order SetUp used to hand out gadgets, so HorseN in
            // the tweaks matches the Nth gadget.
            c_THorse.m_sortby=1;
            c_THorse.m_runners.p_Sort2(false,null);
            if(!t_bFinished){
                int t_id=1;
                c_IDepEnumerator11 t_placeIter=c_THorse.m_runners.p_ObjectEnumerator();
                while(t_placeIter.p_HasNext()){
                    c_THorse t_h4=t_placeIter.p_NextObject();
                    m_tweakCatRacing.p_Set17("Horse"+String.valueOf(t_id)+"Place",(float)(t_h4.m_currentPosition));
                    t_id+=1;
                }
            }
            // At the finish, each runner without a recorded place takes its current rank. Those
            // places are published once and then left fixed through frames 1200 to 1350.
            if(t_bFinished && !m_standingsReady){
                int t_id2=1;
                c_IDepEnumerator11 t_standingsIter=c_THorse.m_runners.p_ObjectEnumerator();
                while(t_standingsIter.p_HasNext()){
                    c_THorse t_h5=t_standingsIter.p_NextObject();
                    if(t_h5.m_raceposition==0){
                        t_h5.m_raceposition=t_h5.m_currentPosition;
                    }
                    m_tweakCatRacing.p_Set17("Horse"+String.valueOf(t_id2)+"Place",(float)(t_h5.m_raceposition));
                    t_id2+=1;
                }
                m_standingsReady=true;
            }
        }
        m_UpdateGallop();
        m_commentary.p_Update();
        return 0;
    }
    public static int m_Render(){
        return 0;
    }
    @Override
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    @Override
    public final c_Instantiatable p__Fact(){
        return new c_TRacing().m_TRacing_new();
    }
    @Override
    public final c_Instantiatable p_Clone(){
        c_TRacing t_screen=bb_std_lang.as(c_TRacing.class,super.p_Clone());
        // Fills static slots 0 to 5 with gadgets Horse1 to Horse6 and their badges; these slots
        // are shared by all instances, so the latest clone overwrites them.
        for(int t_place=0;t_place<=5;++t_place){
            m_horses[t_place]=c_GGadget.m_CreateDurable(t_screen,"Horse"+String.valueOf(t_place+1),0,0);
            m_horseBadges[t_place]=c_GGadget.m_CreateDurable(t_screen,"Horse"+String.valueOf(t_place+1)+"Badge",0,0);
        }
        m_raceClip=c_GGadget.m_CreateDurable(t_screen,"RacetrackAnimInst",0,0);
        return t_screen;
    }
    @Override
    public final int p_Shelve(){
        // Drops the gadget references taken in p_Clone before the base shelving runs.
        for(int t_place=0;t_place<=5;++t_place){
            m_horses[t_place]=null;
            m_horseBadges[t_place]=null;
        }
        m_raceClip=null;
        super.p_Shelve();
        return 0;
    }
    public static int m_SetUp(boolean t_ownRace){
        c_TScreen.m_SetActive("horserace","",false,false,false);
        c_TScreen.m_ResetMouse();
        if(m_imgRacing==null){
            m_imgRacing=bb_various.g_LoadMyImage("Images/Casino/Racing/Horse.png",128/(int)GameGlobals.g_drawscl,128/(int)GameGlobals.g_drawscl,64,c_Image.m_DefaultFlags,false);
            m_sndGallop=bb_various.g_LoadMySound("Sounds/Gallop."+GameGlobals.g_fmt);
        }
        m_crowdambience1=0;
        m_crowdambience2=0;
        m_standingsReady=false;
        c_GameEngine.m_gamestate=4;
        m_commentary=new c_HorseRaceCommentaryEngine().m_HorseRaceCommentaryEngine_new();
        int t_place=1;
        // Sorting by key 1 fixes the order in which runners take gadget slots; p_Clone fills six
        // slots, so this pairs up to six runners.
        c_THorse.m_sortby=1;
        c_THorse.m_runners.p_Sort2(false,null);
        c_IDepEnumerator11 t_runnerIter=c_THorse.m_runners.p_ObjectEnumerator();
        int t_i=0;
        while(t_runnerIter.p_HasNext()){
            c_THorse t_h=t_runnerIter.p_NextObject();
            t_h.m_aHorse=m_horses[t_i];
            t_h.m_badge=m_horseBadges[t_i];
            t_i+=1;
            // Commentary follows only runners that the player owns or has bet on.
            if((t_h.m_owned)!=0 || (t_h.m_betamount)!=0){
                m_commentary.p_Start2(t_h);
            }
        }
        c_TweakValueFloat.m_Set("Menu","HomeButtonDisabled",1.0f);
        float t_pace=c_TweakValueFloat.m_Get("Racing","HorsePace").m_value;
        c_GGadget t_anim=c_GGadget.m_CreateDisposable3("RacetrackAnimInst",0,0);
        // Clip playback speed is the HorsePace tweak times 1.75, so a higher pace brings the
        // frame-1200 finish in m_Update sooner.
        t_anim.p_AnimInst(0).m_speed=t_pace*1.75f;
        m_tweakCatRacing=c_Tweaks.m_GetCategory("HorseRacing");
        // Zeroes Horse1Place to Horse6Place so no places from the last race are shown.
        for(;t_place<=6;t_place+=1){
            m_tweakCatRacing.p_Set17("Horse"+String.valueOf(t_place)+"Place",0.0f);
        }
        m_ownHorseRace=t_ownRace;
        return 0;
    }
}
