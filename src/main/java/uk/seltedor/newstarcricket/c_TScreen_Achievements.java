/*
 * Builds and drives the achievements screen of a cricket career game, along with career, club and
 * trophy statistics and their social posts. m_SetUpScreen creates the classic gadget screen once
 * through m_CreateScreen and then refills the achievements table on every visit. p_Clone builds
 * the scripted statistics view: it fills the club history and trophy lists and publishes a
 * completion percentage to a tweak value. Static fields hold the single screen, its gadgets and
 * two star icons, which m_ButtonHome unloads or clears. The Twitter button picks which of three
 * message builders runs from the stats tab offset.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Achievements extends c_GScreen{
    /**
     * Pool returned by p__Pool for recycling instances of this screen.
     */
    static c_TScreen_Achievements m__pool;
    /**
     * Single shared classic screen; m_SetUpScreen builds it only while this is null.
     */
    static c_TScreen m_screen;
    static c_TPanel m_pan_Nav;
    static c_TPanel m_pan_Title;
    static c_TTable m_tbl_Achievements;
    /**
     * Icon for locked rows, loaded in m_CreateScreen and cleared by m_ButtonHome.
     */
    static c_Image m_imgStarGrey;
    /**
     * Icon for unlocked rows, paired with m_imgStarGrey.
     */
    static c_Image m_imgStarTick;
    static c_TButton m_btn_Home;
    public final c_TScreen_Achievements m_TScreen_Achievements_new(){
        super.m_GScreen_new();
        return this;
    }
    /**
     * Leaves for the relationships screen after unloading this one and dropping both star icons.
     */
    public static int m_ButtonHome(){
        c_TScreen_Achievements.m_screen=c_TScreen_Achievements.m_screen.p_Unload();
        c_TScreen_Achievements.m_imgStarGrey=null;
        c_TScreen_Achievements.m_imgStarTick=null;
        c_TScreen_Relationships.m_SetUpScreen(true,false);
        return 0;
    }
    @Override
    public final c_Instantiatable p__Pool(){
        return c_TScreen_Achievements.m__pool;
    }
    @Override
    public final c_Instantiatable p__Fact(){
        return (new c_TScreen_Achievements().m_TScreen_Achievements_new());
    }
    @Override
    public final c_Instantiatable p_Clone(){
        // Builds the scripted view on a base clone and fills it from global player data before
        // returning it.
        c_TScreen_Achievements t_n=bb_std_lang.as(c_TScreen_Achievements.class,super.p_Clone());
        c_GGadget t_tmp=c_GGadget.m_CreateDisposable(t_n,String.valueOf("ClubStatsListItem"),0,0);
        c_GGadget t_clubstats=c_GGadget.m_CreateDisposable(t_n,String.valueOf("ClubStats"),0,0);
        // The current club's figures are career totals minus the sum of all past seasons, e.g.
        // 1200 career runs minus 900 historical runs shows 300.
        String t_clubapps=String.valueOf(GameGlobals.g_player.m_careerApps-c_StatHistory.m_GetTotalApps());
        String t_clubruns=String.valueOf(GameGlobals.g_player.m_careerRuns-c_StatHistory.m_GetTotalRuns());
        String t_clubwickets=String.valueOf(GameGlobals.g_player.m_careerWickets-c_StatHistory.m_GetTotalWickets());
        c_GGadget t_gm=t_tmp.p_CloneDisposable();
        t_gm.p_SetElementText(1,String.valueOf(GameGlobals.g_player.m_date.p_GetYear()));
        t_gm.p_SetElementText(2,GameGlobals.g_player.m_myclub.p_QueryName(18));
        t_gm.p_SetElementText(3,t_clubapps);
        t_gm.p_SetElementText(4,t_clubruns);
        t_gm.p_SetElementText(5,t_clubwickets);
        // The current-club row sits at y=4, above the history rows, which start at 56.
        t_gm.p_SetPosition2(10.0f,4.0f,true);
        t_clubstats.p_AddLocalChild2(t_gm);
        float t_y=56.0f;
        // Walks history from the list's end, adding one row per season with a positive year, each
        // 52 units below the previous one; entries with year 0 or less get no row and use no slot.
        c_BackwardsEnumerator t_historyIt=c_StatHistory.m_glist.p_Backwards().p_ObjectEnumerator();
        while(t_historyIt.p_HasNext()){
            c_StatHistory t_s=t_historyIt.p_NextObject();
            if(t_s.m_year>0){
                c_GGadget t_gm2=t_tmp.p_CloneDisposable();
                t_gm2.p_SetElementText(1,String.valueOf(t_s.m_year));
                t_gm2.p_SetElementText(2,t_s.m_clubname);
                t_gm2.p_SetElementText(3,String.valueOf(t_s.m_apps));
                t_gm2.p_SetElementText(4,String.valueOf(t_s.m_runs));
                t_gm2.p_SetElementText(5,String.valueOf(t_s.m_wickets));
                t_gm2.p_SetPosition2(10.0f,t_y,true);
                t_clubstats.p_AddLocalChild2(t_gm2);
                t_y+=52.0f;
            }
        }
        c_GGadget t_tmpTrophyItem=c_GGadget.m_CreateDisposable(t_n,String.valueOf("TrophiesStatsListItem"),0,0);
        c_GGadget t_hook=c_GGadget.m_CreateDisposable(t_n,String.valueOf("TrophyHook"),0,0);
        float t_yt=4.0f;
        // A missing or empty trophy log shows a single "NoRecords" template instead of list rows.
        if(c_TrophyLog.m_glist==null || c_TrophyLog.m_glist.p_Count()<=0){
            c_GGadget t_tem=c_GTemplate.m_CreateDisposable(t_n,String.valueOf("NoRecords"),0,0);
            c_GGadget t_tg=t_tem.p_CloneDisposable();
            t_hook.p_AddLocalChild2(t_tg);
        }else{
            // Trophy rows are also read from the list's end and spaced 52 units apart, starting at
            // y=4 under the hook gadget.
            c_BackwardsEnumerator2 t_trophyIt=c_TrophyLog.m_glist.p_Backwards().p_ObjectEnumerator();
            while(t_trophyIt.p_HasNext()){
                c_TrophyLog t_log=t_trophyIt.p_NextObject();
                c_GGadget t_gn=t_tmpTrophyItem.p_CloneDisposable();
                t_gn.p_SetElementText(1,String.valueOf(t_log.m_year));
                t_gn.p_SetElementText(2,t_log.m_team);
                t_gn.p_SetElementText(3,t_log.m_tournament);
                t_gn.p_SetPosition2(10.0f,t_yt,true);
                t_yt+=52.0f;
                t_hook.p_AddLocalChild2(t_gn);
            }
        }
        int t_done=0;
        // Counts every non-zero achievement slot, so negative values also count as done here.
        for(int t_index=0;t_index<=bb_std_lang.length(GameGlobals.g_player.m_achievements)-1;t_index=t_index+1){
            if(GameGlobals.g_player.m_achievements[t_index]!=0){
                t_done+=1;
            }
        }
        c_TweakValueFloat t_percent=c_TweakValueFloat.m_Get("Player","AchievementsComplete");
        // Whole-number percentage of unlocked achievements
        t_percent.m_value=t_done*100/bb_std_lang.length(GameGlobals.g_player.m_achievements);
        return t_n;
    }
    @Override
    public final int p_Pump(boolean t_isTop){
        // Refreshes the player stats tweak values on every pump while the screen is alive.
        bb_tweakinterface.g_UpdatePlayerStats();
        return 0;
    }
    /**
     * Lays out a 640-wide screen: title panel at y 0–160, table from 160 and navigation panel at
     * 800, with the back button and the two Game Center buttons inside the navigation panel.
     */
    public static int m_CreateScreen(){
        c_TScreen_Achievements.m_screen=c_TScreen.m_CreateScreen(String.valueOf("achievements"),String.valueOf(""),false);
        c_TScreen_Achievements.m_imgStarGrey=bb_various.g_LoadMyImage2(String.valueOf("Images/Icons/Star_Grey.png"),1,c_Image.m_DefaultFlags,false);
        c_TScreen_Achievements.m_imgStarTick=bb_various.g_LoadMyImage2(String.valueOf("Images/Icons/Star_Tick.png"),1,c_Image.m_DefaultFlags,false);
        c_TScreen_Achievements.m_pan_Title=c_TPanel.m_CreatePanel(String.valueOf("achievements.pan_title"),bb_locale.g_GetLocaleText("Achievements"),0,0,640,160,bb_sigui.g_CCOL_PANEL,String.valueOf("FFFFFF"),1.0f,0,0,3,0.5f,1,null);
        c_TScreen_Achievements.m_screen.p_AddGadget(c_TScreen_Achievements.m_pan_Title);
        c_TScreen_Achievements.m_tbl_Achievements=c_TTable.m_CreateTable(String.valueOf("achievements.tbl_Achievements"),0,160,640,78,1,String.valueOf("00FF00"),1.0f,0,null,0,0);
        // Narrow first column holds the star icon; the second holds the achievement text.
        c_TScreen_Achievements.m_tbl_Achievements.p_AddColumn(78,String.valueOf(""),String.valueOf("FFFFFF"),bb_sigui.g_CCOL_TABLE1,0);
        c_TScreen_Achievements.m_tbl_Achievements.p_AddColumn(640-64,String.valueOf(""),String.valueOf("FFFFFF"),bb_sigui.g_CCOL_TABLE2,1);
        c_TScreen_Achievements.m_screen.p_AddGadget(c_TScreen_Achievements.m_tbl_Achievements);
        c_TScreen_Achievements.m_pan_Nav=c_TPanel.m_CreatePanel(String.valueOf("achievements.pan_Nav"),String.valueOf(""),0,800,640,160,bb_sigui.g_CCOL_PANEL,String.valueOf("FFFFFF"),1.0f,0,0,3,0.5f,1,null);
        c_TScreen_Achievements.m_screen.p_AddGadget(c_TScreen_Achievements.m_pan_Nav);
        c_TScreen_Achievements.m_btn_Home=c_TButton.m_CreateButton(String.valueOf("achievements.btn_Home"),bb_locale.g_GetLocaleText("navigate_Back"),16,800+16,128,128,1,0,bb_sigui.g_CCOL_BUTTON,String.valueOf("FFFFFF"),GameGlobals.g_imgArrowL,String.valueOf(""),1.0f,1,String.valueOf(""),null,true,0);
        c_TScreen_Achievements.m_pan_Nav.p_AddChild3(c_TScreen_Achievements.m_btn_Home,false);
        c_TScreen_Achievements.m_btn_GCLeaderboards=c_TButton.m_CreateButton(String.valueOf("achievements.btn_GCLeaderboards"),bb_locale.g_GetLocaleText("Leaderboards"),160,800+16,224,128,1,0,bb_sigui.g_CCOL_BUTTON,String.valueOf("FFFFFF"),bb_various.g_LoadMyImage2(String.valueOf("Images/Icons/GameCenter64.png"),1,c_Image.m_DefaultFlags,false),String.valueOf(""),1.0f,1,String.valueOf(""),null,false,0);
        c_TScreen_Achievements.m_pan_Nav.p_AddChild3(c_TScreen_Achievements.m_btn_GCLeaderboards,false);
        c_TScreen_Achievements.m_btn_GCAchievements=c_TButton.m_CreateButton(String.valueOf("achievements.btn_GCAchievements"),bb_locale.g_GetLocaleText("Achievements"),640-224-16,800+16,224,128,1,0,bb_sigui.g_CCOL_BUTTON,String.valueOf("FFFFFF"),bb_various.g_LoadMyImage2(String.valueOf("Images/Icons/GameCenter64.png"),1,c_Image.m_DefaultFlags,false),String.valueOf(""),1.0f,1,String.valueOf(""),null,false,0);
        c_TScreen_Achievements.m_pan_Nav.p_AddChild3(c_TScreen_Achievements.m_btn_GCAchievements,false);
        // Checked only when the screen is first built, so the buttons stay hidden on later visits
        // even if a player signs in.
        if(!bb_gamecenter.g_IsPlayerAvailable()){
            c_TScreen_Achievements.m_btn_GCLeaderboards.p_Hide();
            c_TScreen_Achievements.m_btn_GCAchievements.p_Hide();
        }
        return 0;
    }
    public static int m_SetUpScreen(){
        if(c_TScreen_Achievements.m_screen==null){
            c_TScreen_Achievements.m_CreateScreen();
        }
        // Drawn with its classic gadgets, so the achievements table below shows under the script;
        // the script heads it with its own title and share, so the classic title stays hidden.
        c_TScreen.m_SetActive(String.valueOf("achievements"),String.valueOf(""),false,false,true);
        c_TScreen_Achievements.m_pan_Title.p_Hide();
        c_TScreen_Achievements.m_tbl_Achievements.p_ClearItems();
        // t_cnt counts listed achievements; t_row is the next table row, starting at 1 because
        // p_SetItemIcons is given that row number right after each p_AddItem3.
        int t_cnt=0;
        int t_row=1;
        int t_index=0;
        // Unlocked achievements are listed first; a locale text containing "@" ends the list
        while(t_index<=bb_std_lang.length(GameGlobals.g_player.m_achievements)-1){
            // Incremented before use, so locale keys run 1..n while the array is read at
            // t_index-1.
            t_index=t_index+1;
            String t_text=bb_locale.g_GetLocaleText("CACHIEVEMENTMOBILE_"+String.valueOf(t_index));
            if(t_text.indexOf(String.valueOf("@"))!=-1){
                break;
            }
            t_cnt+=1;
            // Only values above zero count as unlocked here and only exactly zero counts as locked
            // in the second pass, so negative values appear in neither.
            if(GameGlobals.g_player.m_achievements[t_index-1]>0){
                c_TScreen_Achievements.m_tbl_Achievements.p_AddItem3(new String[]{String.valueOf(""),t_text},String.valueOf(""),String.valueOf(""));
                c_TScreen_Achievements.m_tbl_Achievements.p_SetItemIcons(t_row,new c_Image[]{c_TScreen_Achievements.m_imgStarTick,null});
                t_row+=1;
            }
        }
        // t_row-1 is the number of unlocked rows added; for example, 3 unlocked of 12 listed gives
        // row 4 and (4-1)/12*100 = 25.0, shown with one decimal.
        float t_percent=(float)(t_row-1)/(float)t_cnt*100.0f;
        // The percentage still goes into the hidden title, using "|" between the heading and the
        // value.
        c_TScreen_Achievements.m_pan_Title.p_SetText2(bb_locale.g_GetLocaleText("Achievements")+"|"+bb_various.g_GetFloatAsString(t_percent,1)+"%",String.valueOf(""),-1,-1,1.0f);
        t_index=0;
        // Second pass over the same range appends the locked achievements with grey stars below
        // the unlocked ones, continuing the row count.
        while(t_index<=bb_std_lang.length(GameGlobals.g_player.m_achievements)-1){
            t_index=t_index+1;
            String t_text2=bb_locale.g_GetLocaleText("CACHIEVEMENTMOBILE_"+String.valueOf(t_index));
            if(t_text2.indexOf(String.valueOf("@"))!=-1){
                break;
            }
            if(GameGlobals.g_player.m_achievements[t_index-1]==0){
                c_TScreen_Achievements.m_tbl_Achievements.p_AddItem3(new String[]{String.valueOf(""),bb_locale.g_GetLocaleText("CACHIEVEMENTMOBILE_"+String.valueOf(t_index))},String.valueOf(""),String.valueOf(""));
                c_TScreen_Achievements.m_tbl_Achievements.p_SetItemIcons(t_row,new c_Image[]{c_TScreen_Achievements.m_imgStarGrey,null});
                t_row+=1;
            }
        }
        return 0;
    }
    /**
     * Posts one line of lifetime totals; nothing happens when there is no player.
     */
    public static void m_TweetCareerStats(){
        if(GameGlobals.g_player==null){
            return;
        }
        float t_rating=0.0f;
        // The average rating stays 0 until there is at least one appearance, which avoids dividing
        // by zero.
        if(GameGlobals.g_player.m_careerApps>0){
            t_rating=GameGlobals.g_player.m_careerTotalRating/GameGlobals.g_player.m_careerApps;
        }
        String t_msg=bb_locale.g_GetLocaleText("Career Stats")+String.valueOf(": ");
        t_msg=t_msg+bb_locale.g_GetLocaleText("tla_Appearances")+String.valueOf(" ")+String.valueOf(GameGlobals.g_player.m_careerApps)+String.valueOf(", ");
        t_msg=t_msg+bb_locale.g_GetLocaleText("OVERS_GENERIC")+String.valueOf(" ")+String.valueOf(GameGlobals.g_player.m_careerOvers)+String.valueOf(", ");
        t_msg=t_msg+bb_locale.g_GetLocaleText("MATCHSTATS_WICKETS")+String.valueOf(" ")+String.valueOf(GameGlobals.g_player.m_careerWickets)+String.valueOf(", ");
        t_msg=t_msg+bb_locale.g_GetLocaleText("CRICKET_RUNS")+String.valueOf(" ")+String.valueOf(GameGlobals.g_player.m_careerRuns)+String.valueOf(", ");
        t_msg=t_msg+bb_locale.g_GetLocaleText("MATCHSTATS_CATCHES")+String.valueOf(" ")+String.valueOf(GameGlobals.g_player.m_careerCatches)+String.valueOf(", ");
        t_msg=t_msg+bb_locale.g_GetLocaleText("tla_StarMan")+String.valueOf(" ")+String.valueOf(GameGlobals.g_player.m_careerStarMan)+String.valueOf(", ");
        // Distances are formatted through g_GetStringDistance with one decimal, like the rating
        // below.
        t_msg=t_msg+bb_locale.g_GetLocaleText("tla_Furthest6")+String.valueOf(" ")+bb_various.g_GetStringDistance(GameGlobals.g_player.m_careerFurthest6,true,1)+String.valueOf(", ");
        t_msg=t_msg+bb_locale.g_GetLocaleText("tla_FurthestThrow")+String.valueOf(" ")+bb_various.g_GetStringDistance(GameGlobals.g_player.m_careerFurthestThrow,true,1)+String.valueOf(", ");
        t_msg=t_msg+bb_locale.g_GetLocaleText("tla_AverageRating")+String.valueOf(" ")+bb_various.g_GetFloatAsString(t_rating,1);
        bb_std_lang.print("Tweeting Career stats: '"+t_msg+"'");
        c_SocialHub.m_Instance2().p_PostTwitterMessage(t_msg);
    }
    /**
     * Builds a current-club message from career totals minus history totals, tagged with the
     * current year, week and club code.
     */
    public static void m_TweetClubStats(){
        if(GameGlobals.g_player==null){
            return;
        }
        String t_apps=String.valueOf(GameGlobals.g_player.m_careerApps-c_StatHistory.m_GetTotalApps());
        String t_wks=String.valueOf(GameGlobals.g_player.m_careerWickets-c_StatHistory.m_GetTotalWickets());
        String t_runs=String.valueOf(GameGlobals.g_player.m_careerRuns-c_StatHistory.m_GetTotalRuns());
        String t_cts=String.valueOf(GameGlobals.g_player.m_careerCatches-c_StatHistory.m_GetTotalCatches());
        String t_starman=String.valueOf(GameGlobals.g_player.m_careerStarMan-c_StatHistory.m_GetTotalStarMan());
        String t_msg=bb_locale.g_GetLocaleText("tla_Year")+String.valueOf(" ")+String.valueOf(GameGlobals.g_player.m_date.p_GetYear())+String.valueOf(" ");
        t_msg=t_msg+bb_locale.g_GetLocaleText("tla_Week")+String.valueOf(" ")+String.valueOf(GameGlobals.g_player.m_date.p_GetWeek())+String.valueOf(": ");
        t_msg=t_msg+bb_locale.g_GetLocaleText("Club")+String.valueOf(" ")+GameGlobals.g_player.m_myclub.m_tla+String.valueOf(", ");
        t_msg=t_msg+bb_locale.g_GetLocaleText("tla_Appearances")+String.valueOf(" ")+t_apps+String.valueOf(", ");
        t_msg=t_msg+bb_locale.g_GetLocaleText("MATCHSTATS_WICKETS")+String.valueOf(" ")+t_wks+String.valueOf(", ");
        t_msg=t_msg+bb_locale.g_GetLocaleText("CRICKET_RUNS")+String.valueOf(" ")+t_runs+String.valueOf(", ");
        t_msg=t_msg+bb_locale.g_GetLocaleText("MATCHSTATS_CATCHES")+String.valueOf(" ")+t_cts+String.valueOf(", ");
        t_msg=t_msg+bb_locale.g_GetLocaleText("Star Man")+String.valueOf(" ")+t_starman;
        // Any history entry for the previous year replaces the whole message with that season's
        // figures; if several match, the one visited last wins, and that is the earliest in list
        // order.
        c_BackwardsEnumerator t_i=c_StatHistory.m_glist.p_Backwards().p_ObjectEnumerator();
        while(t_i.p_HasNext()){
            c_StatHistory t_stats=t_i.p_NextObject();
            if(t_stats.m_year>0 && t_stats.m_year==GameGlobals.g_player.m_date.p_GetYear()-1){
                t_msg=bb_locale.g_GetLocaleText("Season Stats")+String.valueOf(" ");
                t_msg=t_msg+bb_locale.g_GetLocaleText("Year")+String.valueOf(" ")+String.valueOf(t_stats.m_year)+String.valueOf(": ");
                t_msg=t_msg+bb_locale.g_GetLocaleText("Club")+String.valueOf(" ")+t_stats.m_clubname+String.valueOf(", ");
                t_msg=t_msg+bb_locale.g_GetLocaleText("tla_Appearances")+String.valueOf(" ")+String.valueOf(t_stats.m_apps)+String.valueOf(", ");
                t_msg=t_msg+bb_locale.g_GetLocaleText("MATCHSTATS_WICKETS")+String.valueOf(" ")+String.valueOf(t_stats.m_wickets)+String.valueOf(", ");
                t_msg=t_msg+bb_locale.g_GetLocaleText("CRICKET_RUNS")+String.valueOf(" ")+String.valueOf(t_stats.m_runs)+String.valueOf(", ");
                t_msg=t_msg+bb_locale.g_GetLocaleText("MATCHSTATS_CATCHES")+String.valueOf(" ")+String.valueOf(t_stats.m_catches)+String.valueOf(", ");
                t_msg=t_msg+bb_locale.g_GetLocaleText("Star Man")+String.valueOf(" ")+String.valueOf(t_stats.m_starman);
            }
        }
        c_SocialHub.m_Instance2().p_PostTwitterMessage(t_msg);
    }
    /**
     * Lists the tournaments logged for the previous year after the club code, separated by commas.
     */
    public static void m_TweetTrophyStats(){
        if(GameGlobals.g_player==null){
            return;
        }
        String t_msg=GameGlobals.g_player.m_myclub.m_tla+String.valueOf("  ")+bb_locale.g_GetLocaleText("Year")+String.valueOf(" ")+String.valueOf(GameGlobals.g_player.m_date.p_GetYear()-1)+String.valueOf(": ");
        if(c_TrophyLog.m_glist!=null){
            c_BackwardsEnumerator2 t_i=c_TrophyLog.m_glist.p_Backwards().p_ObjectEnumerator();
            while(t_i.p_HasNext()){
                c_TrophyLog t_log=t_i.p_NextObject();
                if(t_log.m_year==GameGlobals.g_player.m_date.p_GetYear()-1){
                    t_msg=t_msg+t_log.m_tournament+String.valueOf(", ");
                }
            }
        }
        // Strips the trailing separator; with no trophies, the message ends in ": " and is still
        // posted.
        if(t_msg.endsWith(String.valueOf(", "))){
            t_msg=bb_std_lang.slice(t_msg,0,t_msg.length()-2);
        }
        c_SocialHub.m_Instance2().p_PostTwitterMessage(t_msg);
    }
    public static void m_ButtonTwitter(){
        // The stats tab offset decides which stats get tweeted
        c_TweakValueFloat t_tab=c_TweakValueFloat.m_Get(String.valueOf("Menu"),String.valueOf("StatsTabPos"));
        // The three accepted offsets are 0, -720 and -1440; any other value posts nothing.
        int t_ti=(int)t_tab.p_Output();
        if(t_ti==0){
            c_TScreen_Achievements.m_TweetCareerStats();
        }else{
            if(t_ti==-720){
                c_TScreen_Achievements.m_TweetClubStats();
            }else{
                if(t_ti==-1440){
                    c_TScreen_Achievements.m_TweetTrophyStats();
                }
            }
        }
    }
    /**
     * Game Center buttons, created in m_CreateScreen and hidden there when no player is available.
     */
    static c_TButton m_btn_GCLeaderboards;
    static c_TButton m_btn_GCAchievements;
    /**
     * Retries Game Center start-up when no player is available; otherwise it opens the
     * "CAREERSTARRATING_1" leaderboard.
     */
    public static int m_ButtonGCLeaderboards(){
        if(!bb_gamecenter.g_IsPlayerAvailable()){
            bb_gamecenter.g_ReInitGameCenter();
        }else{
            bb_gamecenter.g_OpenLeaderBoard(String.valueOf("CAREERSTARRATING_1"));
        }
        return 0;
    }
    /**
     * Same availability check as the leaderboard button, but it opens the Game Center achievements
     * view.
     */
    public static int m_ButtonGCAchievements(){
        if(!bb_gamecenter.g_IsPlayerAvailable()){
            bb_gamecenter.g_ReInitGameCenter();
        }else{
            bb_gamecenter.g_OpenAchievements();
        }
        return 0;
    }
}
