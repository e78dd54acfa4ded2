/*
 * The half-time flow between the innings. The constructor records first-innings figures in tweak
 * values, shows a splash and a brief comment, and applies the half-time energy change. p_Pump3
 * keeps the commentary running until the continue button sets m_moveOn, and then hands over to a
 * new c_CMS_SecondInnings flow.
 */
package uk.seltedor.newstarcricket;

class c_CMS_Changeover extends c_CricketMatchScreenFlow{
    boolean m_moveOn=false;
    public final c_CMS_Changeover m_CMS_Changeover_new(){
        super.m_CricketMatchScreenFlow_new();
        if(c_TPlayer.m_resetAutoplay){
            c_CommentaryEngine.m_autoPlay=0;
        }
        c_TweakValueFloat.m_Get("Menu","MatchScreenFooter").m_value=0.0f;
        c_TweakValueFloat t_mso=null;
        float t_sot=.0f;
        // If the player's team batted, its batter's runs are recorded and the batting length is a
        // flat 100. Otherwise the fielding length is maxBalls*100/(balls+1); for example, 120
        // maximum balls and 59 balls bowled give 12000/60 = 200.
        if(c_CricketMatchScreenFlow.m_cricketsim.m_PlayerTeam==c_CricketMatchScreenFlow.m_cricketsim.m_battingTeam){
            c_TweakValueFloat.m_Get("MatchStats","Runs").m_value=(float)(c_CricketMatchScreenFlow.m_cricketsim.m_batterRuns[c_CricketMatchScreenFlow.m_cricketsim.m_params.m_playerBattingOrder]);
            t_mso=c_TweakValueFloat.m_Get("MatchStats","BatInningsLength");
            t_sot=100.0f;
        }else{
            t_mso=c_TweakValueFloat.m_Get("MatchStats","FieldInningsLength");
            t_sot=(float)(c_CricketMatchScreenFlow.m_cricketsim.m_params.m_maxBalls*100)/(c_CricketMatchScreenFlow.m_cricketsim.m_balls+1.0f);
        }
        t_mso.m_value=t_sot;
        // Outcome is 2 at half-time, whereas c_CMS_Epilogue sets it to 0 or 1 at full time.
        c_TweakValueFloat.m_Get("Match","Outcome").m_value=2.0f;
        String t_s=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("brief_comment_halftime1"));
        c_TQuickMessage.m_Create("splashmessageleague",t_s,1500);
        p_MinimiseCommentary();
        c_CricketMatchScreenFlow.m_cricketsim.m_playerSubbed=false;
        p_ShowBrief();
        GameGlobals.g_player.p_UpdateEnergy(c_TweakValueFloat.m_Get("MatchTweaks","HalfTimeEnergy").p_Output());
        return this;
    }
    /**
     * Continue only sets the flag and restores the commentary view; the switch to the second
     * innings happens on the next p_Pump3.
     */
    @Override public final int p_ButtonContinue(){
        this.m_moveOn=true;
        p_MaximiseCommentary();
        c_CricketMatchScreenFlow.m_scrollList.p_ScrollToBottom();
        return 0;
    }
    @Override public final int p_ButtonNRG(){
        c_UpsellMessage.m_CreateForNRGShop(true);
        return 0;
    }
    @Override public final c_Flow p_Pump3(){
        c_CommentaryEngine.m_PumpCommentary();
        p_UpdateCommentaryWindow();
        if(this.m_moveOn){
            // The percentage uses integer division, so 90 of 120 balls logs 75.
            bb_disclog.g_DiscLog("Actual Overs Percentage (First innings): "+String.valueOf(c_CricketMatchScreenFlow.m_cricketsim.m_balls*100/c_CricketMatchScreenFlow.m_cricketsim.m_params.m_maxBalls));
            c_MechDigit.m_instant=true;
            c_SocialHub.m_Instance2().p_ForcePreloadAd();
            p_HideBriefComment();
            return (c_Flow)(new c_CMS_SecondInnings().m_CMS_SecondInnings_new());
        }
        return (c_Flow)(this);
    }
    public final int p_ShowBrief(){
        String t_comment2="0";
        // The first-innings batting order picks the 2a or 2b text. In both, $num becomes the
        // current run total and $opponent the opponent's name, and the last commentary line is
        // shown in quotes.
        if(!c_CricketMatchScreenFlow.m_playerBattedFirst){
            t_comment2="brief_comment_halftime2a";
        }else{
            t_comment2="brief_comment_halftime2b";
        }
        t_comment2=bb_locale.g_GetLocaleText(t_comment2);
        String t_sc=String.valueOf(c_CricketMatchScreenFlow.m_cricketsim.m_runs);
        String t_text=bb_std_lang.replace(t_comment2,"$num",t_sc);
        String t_comment2t=bb_std_lang.replace(t_text,"$opponent",c_CricketMatchScreenFlow.m_cricketsim.m_params.m_opponentName);
        p_ShowBriefComment(bb_locale.g_GetLocaleText("brief_comment_halftime1"),t_comment2t,"\""+c_CommentaryEngine.m_GetLastCommentText()+"\"");
        return 0;
    }
}
