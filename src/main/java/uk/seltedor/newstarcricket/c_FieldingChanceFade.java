/*
 * Waits for a transition out from the commentary, then prepares and launches the fielding
 * minigame. Once the fade has finished, it copies the match simulation's batting, bowling and
 * fielding strengths into the AI tweaks. It then pushes the catching screen and starts the begin
 * state in tip mode 0. It also creates a return-to-commentary object linked to the return engine.
 */
package uk.seltedor.newstarcricket;

class c_FieldingChanceFade extends c_FieldingChanceEngine{
    /**
     * Commentary engine given to the return object once the minigame starts.
     */
    c_CommentaryEngine m_returnTo;
    public c_FieldingChanceFade(){
        m_returnTo=null;
    }
    public final c_FieldingChanceFade m_FieldingChanceFade_new(c_CommentaryEngine t_returnTo){//used to return to a CommentaryEngine()
        super.m_FieldingChanceEngine_new();
        m_returnTo=t_returnTo;

        c_TChanceTransition.m_TransitionOut();
        return this;
    }
    /**
     * Unlike the other setup method, this one starts no transition out and leaves m_returnTo null.
     */
    public final c_FieldingChanceFade m_FieldingChanceFade_new2(){
        super.m_FieldingChanceEngine_new();
        return this;
    }
    @Override
    public final c_Flow p_Pump3() {
        // Each pump returns this state until the transition out reports finished.
        if(c_TChanceTransition.m_HasTransitionOutFinished()==true){

			//update tweaks with current AI params
			int t_activeTeam=c_CommentaryEngine.m_cricketSim.m_battingTeam;
			// The bowling team is the other of the two teams: batting team 0 gives bowling team 1.
			int t_bowlingTeam=1-c_CommentaryEngine.m_cricketSim.m_battingTeam;

            c_TweakValueFloat t_v=c_TweakValueFloat.m_Get("AI","BatSkill");
			t_v.m_value=c_CommentaryEngine.m_cricketSim.m_params.m_battingStrength[t_activeTeam];
			
			c_TweakValueFloat t_v2=c_TweakValueFloat.m_Get("AI","BatBoost");
			// BatBoost is reset to 0, and RunSkill reuses the batting strength.
			t_v2.m_value=0;
			
			c_TweakValueFloat t_v3=c_TweakValueFloat.m_Get("AI","BowlSkill");
			t_v3.m_value=c_CommentaryEngine.m_cricketSim.m_params.m_bowlingStrength[t_bowlingTeam];
			
			//update with player's fielding skill
			c_TweakValueFloat t_v5=c_TweakValueFloat.m_Get("Player","FieldSkill");
			c_TweakValueFloat t_v6=c_TweakValueFloat.m_Get("AI","FieldSkill");
			t_v6.m_value=t_v5.m_value;

			c_TweakValueFloat t_v7=c_TweakValueFloat.m_Get("AI","RunSkill");
			t_v7.m_value=c_CommentaryEngine.m_cricketSim.m_params.m_battingStrength[t_activeTeam];
			
			c_TweakValueFloat t_v8=c_TweakValueFloat.m_Get("AI","ThrowSkill");
			t_v8.m_value=c_CommentaryEngine.m_cricketSim.m_params.m_fieldingStrength[t_bowlingTeam];
            bb_std_lang.print("Playing fielding chance...");

            // The screen must be pushed before the begin state is built, because that state reads
            // its animations from the current screen.
            c_GShell.m_Push2("fieldingminigame",false,true).p_AttachSubscreen2(bb_venuehelper.g_GetCatchingScreenName(),"Stadium",true);
            c_CommentaryEngine.m_fieldingChancePicker=null;

            c_FieldingChanceBegin t_frc=(new c_FieldingChanceBegin()).m_FieldingChanceBegin_new(0);

            (new c_ReturnToCommentaryAfterFieldingChance()).m_ReturnToCommentaryAfterFieldingChance_new(t_frc.m_com,m_returnTo);
            return t_frc;

        }
        return this;
    }

}
