/*
 * Drives the season awards screen through SeasonAwards tweak values. m_SetUp, called from p_Clone,
 * binds the play and retire buttons and fills in the league and team names from the player's club.
 * It also resets all four award flags to 0. m_ShowAward then sets one flag to 1, and the
 * context-button methods show or hide the two stored buttons, which p_Shelve clears.
 */
package uk.seltedor.newstarcricket;

class c_AScreen_PlayerOfTheYear extends c_GScreen{
    static c_AScreen_PlayerOfTheYear m__pool;
    
    static c_GGadget m_btnPlay;
    static c_GGadget m_btnRetire;
    
    public c_AScreen_PlayerOfTheYear(){
    }
    public final c_AScreen_PlayerOfTheYear m_AScreen_PlayerOfTheYear_new(){
        super.m_GScreen_new();
        return this;
    }
    static public int m_ShowStat(String t_statname){
        // Players older than 23 get the gadget with the Old suffix, so a stat named Runs becomes
        // RunsOld at age 24.
        c_GGadget t_stat = c_GGadget.m_CreateDisposable3(GameGlobals.g_player.p_GetAge() > 23 ? t_statname + "Old" : t_statname, 0, 0);
        t_stat.p_Show();
        return 0;
    }
    static public int m_ShowAward(String t_award){
        bb_std_lang.print(" ---------- AScreen_PlayerOfTheYear::ShowAward: " + t_award);
        // The award name is used directly as the tweak key, so it matches one of the four flags
        // reset in m_SetUp only if spelled the same.
        c_TweakValueFloat.m_Set("SeasonAwards", t_award, 1.0f);
        return 0;
    }
    public static int m_ShowContextButtons(){
        m_btnPlay.p_Show();
        m_btnRetire.p_Show();
        return 0;
    }
    @Override public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    @Override public final c_Instantiatable p__Fact(){
        return new c_AScreen_PlayerOfTheYear().m_AScreen_PlayerOfTheYear_new();
    }
    public static int m_SetUp(c_GScreen t_screen){
        m_btnPlay = c_GGadget.m_CreateDurable(t_screen, "PlayButton", 0, 0);
        m_btnRetire = c_GGadget.m_CreateDurable(t_screen, "RetireButton", 0, 0);
        // The league name comes from the competition whose id matches the club's actual league id.
        c_TweakValueString.m_Set("SeasonAwards", "LeagueName", c_TCompetition.m_SelectById(GameGlobals.g_player.m_myclub.p_GetActualLeagueId()).m_name);
        c_TweakValueString.m_Set("SeasonAwards", "TeamName", GameGlobals.g_player.m_myclub.m_name);
        c_TweakValueFloat.m_Set("SeasonAwards", "TeamPlayerOfYear", 0.0f);
        c_TweakValueFloat.m_Set("SeasonAwards", "LeagueYoungPlayerOfYear", 0.0f);
        c_TweakValueFloat.m_Set("SeasonAwards", "LeaguePlayerOfYear", 0.0f);
        c_TweakValueFloat.m_Set("SeasonAwards", "WorldPlayerOfYear", 0.0f);
        return 0;
    }
    @Override public final c_Instantiatable p_Clone(){
        Class<c_AScreen_PlayerOfTheYear> t_clazz=c_AScreen_PlayerOfTheYear.class;
        c_AScreen_PlayerOfTheYear t_cl=(c_AScreen_PlayerOfTheYear)bb_std_lang.as(t_clazz,super.p_Clone());
        m_SetUp(t_cl);
        return t_cl;
    }
    @Override public final int p_Shelve(){
        m_btnPlay=null;
        m_btnRetire=null;
        super.p_Shelve();
        return 0;
    }
    /**
     * m_SetUp must have run since the last shelve, because p_Shelve leaves both buttons null.
     */
    public static int m_HideContextButtons(){
        m_btnPlay.p_Hide();
        m_btnRetire.p_Hide();
        return 0;
    }
}
