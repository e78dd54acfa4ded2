/*
 * Waits for the chance transition to finish, then sets up and starts the throwing minigame. It
 * copies team and player skills into the AI tweak values, pushes the minigame screen and attaches
 * the venue's pitch. It then returns a new c_ThrowingChanceV2Begin as the next flow step, with a
 * return handler bound to m_returnTo.
 */
package uk.seltedor.newstarcricket;

class c_ThrowingChanceV2Fade extends c_ThrowingChanceV2Engine{
    c_CommentaryEngine m_returnTo=null;
    /**
     * Starts the fade-out transition, which p_Pump3 then polls. The second constructor does not
     * start it.
     */
    public final c_ThrowingChanceV2Fade m_ThrowingChanceV2Fade_new(c_CommentaryEngine t_returnTo){
        super.m_ThrowingChanceV2Engine_new();
        this.m_returnTo=t_returnTo;
        c_TChanceTransition.m_TransitionOut();
        return this;
    }
    public final c_ThrowingChanceV2Fade m_ThrowingChanceV2Fade_new2(){
        super.m_ThrowingChanceV2Engine_new();
        return this;
    }
    @Override
    public final c_Flow p_Pump3(){
        // Returns itself on every pump until the transition has finished.
        if(c_TChanceTransition.m_HasTransitionOutFinished()){
            c_TweakValueFloat.m_Get("AI","BatSkill").m_value=c_CommentaryEngine.m_cricketSim.m_params.m_battingStrength[c_CommentaryEngine.m_cricketSim.m_battingTeam];
            c_TweakValueFloat.m_Get("AI","BatBoost").m_value=0.0f;
            // Bowling strength comes from the other team, index 1 minus the batting team, so team
            // indices are 0 and 1.
            c_TweakValueFloat.m_Get("AI","BowlSkill").m_value=c_CommentaryEngine.m_cricketSim.m_params.m_bowlingStrength[1-c_CommentaryEngine.m_cricketSim.m_battingTeam];
            c_TweakValueFloat.m_Get("AI","FieldSkill").m_value=c_TweakValueFloat.m_Get("Player","FieldSkill").m_value;
            c_TweakValueFloat.m_Get("AI","RunSkill").m_value=c_TweakValueFloat.m_Get("Player","RunSkill").m_value;
            c_TweakValueFloat.m_Get("AI","ThrowSkill").m_value=c_TweakValueFloat.m_Get("Player","ThrowSkill").m_value;
            bb_std_lang.print("Playing throwing chance...");
            c_GShell.m_Push2("throwingminigame",false,true);
            c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetThrowingPitchScreenName(),"throwingpitch",true);
            // The picker is cleared before the minigame starts.
            c_CommentaryEngine.m_throwingChancePicker=null;
            c_ThrowingChanceV2Begin t_s=new c_ThrowingChanceV2Begin().m_ThrowingChanceV2Begin_new(0,false);
            new c_ReturnToCommentaryAfterThrowingChanceV2().m_ReturnToCommentaryAfterThrowingChanceV2_new(t_s.m_com,m_returnTo);
            return t_s;
        }
        return this;
    }
}
