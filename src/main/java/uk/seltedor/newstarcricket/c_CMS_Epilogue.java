/*
 * The end-of-match flow. The constructor plays the closing animations, shows the result brief with
 * a social sharing string, and then drops the shared simulation. p_Pump3 runs a one-second timer
 * that then publishes the finished state and outcome to tweak values, and it keeps the commentary
 * pumping. Once continue is pressed or autoplay is on, it clears the shared screen widgets, opens
 * the match stats screen and returns null to end the flow.
 */
package uk.seltedor.newstarcricket;

class c_CMS_Epilogue extends c_CricketMatchScreenFlow{
    int m_timer=0;
    boolean m_moveOn=false;
    public final c_CMS_Epilogue m_CMS_Epilogue_new(){
        super.m_CricketMatchScreenFlow_new();
        c_TweakValueFloat.m_Get("Menu","ShowPlay").m_value=0.0f;
        p_MinimiseCommentary();
        c_CricketMatchScreenFlow.m_awayActivity.p_AnimInst(0).p_PlayFrameAmount(30,1.0f);
        c_CricketMatchScreenFlow.m_homeActivity.p_AnimInst(0).p_PlayFrameAmount(30,1.0f);
        this.m_timer=0;
        p_ShowBrief();
        // The simulation is cleared only after p_ShowBrief, which reads its score, wickets and
        // team names.
        c_CricketMatchScreenFlow.m_cricketsim=null;
        return this;
    }
    @Override public final int p_ButtonContinue(){
        this.m_moveOn=true;
        return 0;
    }
    @Override public final int p_ButtonNRG(){
        c_UpsellMessage.m_CreateForNRGShop(true);
        return 0;
    }
    @Override public final c_Flow p_Pump3(){
        // Autoplay skips waiting for the button. The shared widget references are dropped before
        // the stats screen is set up, and the stadium ambience fades out over 0.5.
        if(this.m_moveOn || c_CommentaryEngine.m_autoPlay>0){
            c_CricketMatchScreenFlow.m_commentaryTable=null;
            c_CricketMatchScreenFlow.m_scrollList=null;
            c_CricketMatchScreenFlow.m_swipePanel=null;
            c_CricketMatchScreenFlow.m_homeActivity=null;
            c_CricketMatchScreenFlow.m_awayActivity=null;
            c_TScreen_CricketMatchStats.m_SetUpScreen(c_CricketMatchScreenFlow.m_fixture);
            c_StadiumAmbient.m_Stop(0.5f);
            return null;
        }
        // m_timer accumulates game milliseconds, so the block below runs once, on the frame the
        // total first reaches 1000; for example, 984 + 33 = 1017.
        if(this.m_timer<1000){
            this.m_timer+=bb_timers.g_gameMSDelta;
            if(this.m_timer>=1000){
                c_TweakValueFloat.m_Get("Menu","MatchScreenFooter").m_value=0.0f;
                c_TweakValueFloat.m_Get("Match","Finished").m_value=1.0f;
                int t_press1=c_CricketMatchScreenFlow.m_outcomeMessage;
                c_TweakValueFloat t_trig=c_TweakValueFloat.m_Get("Match","Outcome");
                // An m_outcomeMessage of 0 is the win case in p_ShowBrief and maps to Outcome 0;
                // any other value maps to 1.
                if(t_press1==0){
                    t_trig.m_value=0.0f;
                }else{
                    t_trig.m_value=1.0f;
                }
            }
        }
        c_CommentaryEngine.m_PumpCommentary();
        p_UpdateCommentaryWindow();
        return (c_Flow)(this);
    }
    public final int p_ShowBrief(){
        String t_title="0";
        String t_comment2="0";
        String t_num="0";
        String t_statKey="0";
        // When the player batted second, a win is given in wickets and a loss in runs; when they
        // batted first, it is the reverse. Wickets are 10 minus m_wicketCount, so 3 lost gives 7,
        // and runs are m_targetScore minus m_runs.
        if(c_CricketMatchScreenFlow.m_outcomeMessage==0){
            t_title="brief_comment_won1";
            if(!c_CricketMatchScreenFlow.m_playerBattedFirst){
                t_comment2="brief_comment_won2_wickets";
                t_num=String.valueOf(10-c_CricketMatchScreenFlow.m_cricketsim.m_wicketCount);
                t_statKey="CMESSAGE_SOCIAL_WON_WICKETS";
            }else{
                t_comment2="brief_comment_won2_runs";
                t_num=String.valueOf(c_CricketMatchScreenFlow.m_cricketsim.m_targetScore-c_CricketMatchScreenFlow.m_cricketsim.m_runs);
                t_statKey="CMESSAGE_SOCIAL_WON_RUNS";
            }
        }else{
            t_title="brief_comment_lost1";
            if(!c_CricketMatchScreenFlow.m_playerBattedFirst){
                t_comment2="brief_comment_lost2_runs";
                t_num=String.valueOf(c_CricketMatchScreenFlow.m_cricketsim.m_targetScore-c_CricketMatchScreenFlow.m_cricketsim.m_runs);
                t_statKey="CMESSAGE_SOCIAL_LOST_RUNS";
            }else{
                t_comment2="brief_comment_lost2_wickets";
                t_num=String.valueOf(10-c_CricketMatchScreenFlow.m_cricketsim.m_wicketCount);
                t_statKey="CMESSAGE_SOCIAL_LOST_WICKETS";
            }
        }
        t_title=bb_locale.g_GetLocaleText(t_title);
        t_comment2=bb_std_lang.replace(bb_locale.g_GetLocaleText(t_comment2),"$num",t_num);
        c_TFixture.m_socialString=p_StartSocialString(t_statKey);
        p_ShowBriefComment(t_title,t_comment2,"\""+c_CommentaryEngine.m_GetLastCommentText()+"\"");
        return 0;
    }
    /**
     * All four placeholders are filled whatever the result, so any localized text can use them;
     * the numbers match those in p_ShowBrief.
     */
    public final String p_StartSocialString(String t_key){
        String t_str=bb_locale.g_GetLocaleText(t_key);
        t_str=bb_std_lang.replace(t_str,"$team",c_CricketMatchScreenFlow.m_cricketsim.m_params.m_teamNameShort);
        t_str=bb_std_lang.replace(t_str,"$opp",c_CricketMatchScreenFlow.m_cricketsim.m_params.m_opponentNameShort);
        t_str=bb_std_lang.replace(t_str,"$winwick",String.valueOf(10-c_CricketMatchScreenFlow.m_cricketsim.m_wicketCount));
        t_str=bb_std_lang.replace(t_str,"$winruns",String.valueOf(c_CricketMatchScreenFlow.m_cricketsim.m_targetScore-c_CricketMatchScreenFlow.m_cricketsim.m_runs));
        return t_str;
    }
}
