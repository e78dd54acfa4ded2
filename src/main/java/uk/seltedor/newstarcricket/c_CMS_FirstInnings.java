/*
 * The first-innings flow. Each p_Pump3 starts the batting animations after the first ball and
 * queues milestone commentary when the player's batter passes the next score threshold. It also
 * steps the shared comment engine. With autoplay, it runs the engine to its end in one call and
 * jumps straight to the second innings. Otherwise it moves to the half-time changeover once the
 * engine has finished and all queued commentary has been shown.
 */
package uk.seltedor.newstarcricket;

class c_CMS_FirstInnings extends c_CMS_InPlay{
    boolean m_battingChosen=false;
    public final c_CMS_FirstInnings m_CMS_FirstInnings_new(){
        super.m_CMS_InPlay_new();
        this.m_battingChosen=false;
        c_CricketMatchScreenFlow.m_currentScoreMessage=0;
        c_Comment.m_homeScoreStack.p_Clear();
        return this;
    }
    @Override public final c_Flow p_Pump3(){
        // m_battingChosen makes the animations start once per innings rather than on every call.
        if(c_CricketMatchScreenFlow.m_cricketsim.m_balls>0 && !this.m_battingChosen){
            c_CricketMatchScreenFlow.m_awayActivity.p_AnimInst(0).p_PlayFrameAmount(99,1.0f);
            c_CricketMatchScreenFlow.m_homeActivity.p_AnimInst(0).p_PlayFrameAmount(99,1.0f);
            this.m_battingChosen=true;
        }
        if(c_CricketMatchScreenFlow.m_cricketsim.m_PlayerTeam==c_CricketMatchScreenFlow.m_cricketsim.m_battingTeam){
            // At most one threshold is passed per call, so a batter who passes two thresholds on
            // one ball gets the second message on the next call.
            if(c_CricketMatchScreenFlow.m_currentScoreMessage<bb_std_lang.length(c_CricketMatchScreenFlow.m_scoreMessages)){
                if(c_CricketMatchScreenFlow.m_cricketsim.m_batterRuns[c_CricketMatchScreenFlow.m_cricketsim.m_params.m_playerBattingOrder]>=c_CricketMatchScreenFlow.m_scoreMessages[c_CricketMatchScreenFlow.m_currentScoreMessage]){
                    int t_event=0;
                    // Team 1 batting uses the away stack with event 18, and otherwise the home
                    // stack with event 17. For a threshold of 50, the keys are Score50 and
                    // Batting_Com_50.
                    if(c_CricketMatchScreenFlow.m_cricketsim.m_battingTeam==1){
                        c_Comment.m_awayScoreStack.p_Push25("Score"+String.valueOf(c_CricketMatchScreenFlow.m_scoreMessages[c_CricketMatchScreenFlow.m_currentScoreMessage]));
                        t_event=18;
                    }else{
                        c_Comment.m_homeScoreStack.p_Push25("Score"+String.valueOf(c_CricketMatchScreenFlow.m_scoreMessages[c_CricketMatchScreenFlow.m_currentScoreMessage]));
                        t_event=17;
                    }
                    c_CommentaryEngine.m_QueueCommentary(t_event,"Batting_Com_"+String.valueOf(c_CricketMatchScreenFlow.m_scoreMessages[c_CricketMatchScreenFlow.m_currentScoreMessage]),1.0f,2.0f,"",0,false);
                    c_CricketMatchScreenFlow.m_currentScoreMessage+=1;
                }
            }
        }
        if(c_CricketMatchScreenFlow.m_commentEngine!=null){
            p_ApplyFocus();
            if(c_CommentaryEngine.m_autoPlay>0){
                // Each engine p_Pump3 returns the next step, and null ends the innings, so this
                // loop simulates the rest of the innings at once. The player's runs are recorded
                // here because this path skips c_CMS_Changeover, which would otherwise record
                // them.
                while(c_CricketMatchScreenFlow.m_commentEngine!=null){
                    c_CricketMatchScreenFlow.m_commentEngine=c_CricketMatchScreenFlow.m_commentEngine.p_Pump3();
                }
                bb_disclog.g_DiscLog("Actual Overs Percentage (First innings): "+String.valueOf(c_CricketMatchScreenFlow.m_cricketsim.m_balls*100/c_CricketMatchScreenFlow.m_cricketsim.m_params.m_maxBalls));
                if(c_CricketMatchScreenFlow.m_cricketsim.m_PlayerTeam==c_CricketMatchScreenFlow.m_cricketsim.m_battingTeam){
                    c_TweakValueFloat.m_Get("MatchStats","Runs").m_value=(float)(c_CricketMatchScreenFlow.m_cricketsim.m_batterRuns[c_CricketMatchScreenFlow.m_cricketsim.m_params.m_playerBattingOrder]);
                }
                return (c_Flow)(new c_CMS_SecondInnings().m_CMS_SecondInnings_new());
            }
            c_CricketMatchScreenFlow.m_commentEngine=c_CricketMatchScreenFlow.m_commentEngine.p_Pump3();
            c_CommentaryEngine.m_PumpCommentary();
            p_UpdateCommentaryWindow();
            return (c_Flow)(this);
        }
        // Once the engine is null, the flow stays until the commentary queue is empty and then
        // enters the changeover.
        c_CommentaryEngine.m_PumpCommentary();
        p_UpdateCommentaryWindow();
        if(c_CommentaryEngine.m_CommentaryQueued()){
            return (c_Flow)(this);
        }
        return (c_Flow)(new c_CMS_Changeover().m_CMS_Changeover_new());
    }
}
