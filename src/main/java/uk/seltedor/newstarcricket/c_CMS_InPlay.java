/*
 * Shared base for the in-play flows. Its handlers for the match speed, player focus and work rate
 * buttons each cycle a tweak value through 0, 1 and 2, then wrap back to 0.
 */
package uk.seltedor.newstarcricket;

class c_CMS_InPlay extends c_CricketMatchScreenFlow{
    public final c_CMS_InPlay m_CMS_InPlay_new(){
        super.m_CricketMatchScreenFlow_new();
        return this;
    }
    @Override public final int p_ButtonMatchSpeed(){
        c_CricketMatchScreenFlow.m_matchSpeed.m_value+=1.0f;
        if(c_CricketMatchScreenFlow.m_matchSpeed.m_value>2.0f){
            c_CricketMatchScreenFlow.m_matchSpeed.m_value=0.0f;
        }
        return 0;
    }
    @Override public final int p_ButtonPlayerFocus(){
        c_TweakValueFloat t_focus=c_TweakValueFloat.m_Get("Match","Focus");
        t_focus.m_value+=1.0f;
        if(t_focus.m_value>2.0f){
            t_focus.m_value=0.0f;
        }
        return 0;
    }
    @Override public final int p_ButtonWorkRate(){
        c_TweakValueFloat t_workRate=c_TweakValueFloat.m_Get("Match","WorkRate");
        t_workRate.m_value+=1.0f;
        if(t_workRate.m_value>2.0f){
            t_workRate.m_value=0.0f;
        }
        // With 1 or less energy, any nonzero work rate is forced back to 0 and an error sound
        // plays, so only the lowest setting can be chosen.
        if(GameGlobals.g_player.m_energy<=1.0f && t_workRate.m_value>0.0f){
            t_workRate.m_value=0.0f;
            bb_various.g_PlayMySound(GameGlobals.g_sndError,3,0,1.0f);
        }
        return 0;
    }
}
