/*
 * Waits for the bowling-chance transition to fade out, then starts the bowling minigame. Once the
 * fade has finished, p_Pump3 copies the current match strengths into the AI tweak values, pushes
 * the minigame screen and hands control to a new c_BowlingChanceBegin engine. Until then it
 * returns itself, so the caller keeps polling it each frame.
 */
package uk.seltedor.newstarcricket;

class c_BowlingChanceFade extends c_BowlingChanceEngine{
    c_CommentaryEngine m_returnTo=null;
    public final c_BowlingChanceFade m_BowlingChanceFade_new(c_CommentaryEngine t_returnToIn){
        super.m_BowlingChanceEngine_new();
        this.m_returnTo=t_returnToIn;
        // p_Pump3 waits for this transition to finish. The second constructor starts no transition
        // and leaves m_returnTo null.
        c_TChanceTransition.m_TransitionOut();
        return this;
    }
    public final c_BowlingChanceFade m_BowlingChanceFade_new2(){
        super.m_BowlingChanceEngine_new();
        return this;
    }
    @Override public final c_Flow p_Pump3(){
        if(c_TChanceTransition.m_HasTransitionOutFinished()){
            bb_std_lang.print("Playing bowling chance...");
            // Batting and running skill both take the batting side's batting strength, and the
            // bowling skill comes from the player's own BowlSkill tweak.
            c_TweakValueFloat.m_Get("AI","BatSkill").m_value=c_CommentaryEngine.m_cricketSim.m_params.m_battingStrength[c_CommentaryEngine.m_cricketSim.m_battingTeam];
            c_TweakValueFloat.m_Get("AI","BatBoost").m_value=0.0f;
            c_TweakValueFloat.m_Get("AI","BowlSkill").m_value=c_TweakValueFloat.m_Get("Player","BowlSkill").m_value;
            // The fielding side is indexed as 1 minus the batting team, so with batting team 0 it
            // reads index 1, and with batting team 1 it reads index 0.
            c_TweakValueFloat.m_Get("AI","FieldSkill").m_value=c_CommentaryEngine.m_cricketSim.m_params.m_fieldingStrength[1-c_CommentaryEngine.m_cricketSim.m_battingTeam];
            c_TweakValueFloat.m_Get("AI","RunSkill").m_value=c_CommentaryEngine.m_cricketSim.m_params.m_battingStrength[c_CommentaryEngine.m_cricketSim.m_battingTeam];
            c_TweakValueFloat.m_Get("AI","ThrowSkill").m_value=c_CommentaryEngine.m_cricketSim.m_params.m_fieldingStrength[1-c_CommentaryEngine.m_cricketSim.m_battingTeam];
            c_GShell.m_Push2("bowlingminigame",false,true).p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(),"BowlingScreen",true);
            // The picker is cleared before the minigame engine is created.
            c_CommentaryEngine.m_bowlingChancePicker=null;
            c_BowlingChanceBegin t_bowlingEngine=(new c_BowlingChanceBegin()).m_BowlingChanceBegin_new(0,0);
            // The return handler is built from the new engine's m_com and the stored m_returnTo.
            // The object itself is not kept here.
            new c_ReturnToCommentaryAfterBowlingChance().m_ReturnToCommentaryAfterBowlingChance_new(t_bowlingEngine.m_com,this.m_returnTo);
            return t_bowlingEngine;
        }
        // Returning this keeps the fade as the active flow for another frame.
        return (c_Flow)(this);
    }
}
