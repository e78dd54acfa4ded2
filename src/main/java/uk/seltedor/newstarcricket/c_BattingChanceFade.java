/*
 * Flow state that waits for the chance transition's fade-out and returns itself until then. When
 * the fade ends, it copies the player's batting and running values into the AI tweaks and sets the
 * AI bowling, fielding and throwing skills from the side not batting (1 - battingTeam). It then
 * pushes the batting minigame screen with its pitch and bowling subscreens and hands control to a
 * new batting-chance begin state.
 */
package uk.seltedor.newstarcricket;

class c_BattingChanceFade extends c_BattingChanceEngine{
    c_CommentaryEngine m_returnTo = null;

    public c_BattingChanceFade() {
    }

    /**
     * Starts the fade-out on construction and keeps the engine to return to once the chance ends.
     */
    public final c_BattingChanceFade m_BattingChanceFade_new(c_CommentaryEngine t__returnTo) {
        super.m_BattingChanceEngine_new();
        m_returnTo = t__returnTo;
        c_TChanceTransition.m_TransitionOut();
        return this;
    }

    final public c_BattingChanceFade m_BattingChanceFade_new2() {
        super.m_BattingChanceEngine_new();
        return this;
    }

    @Override
    final public c_Flow p_Pump3() {
        if (c_TChanceTransition.m_HasTransitionOutFinished()) {
            //Fade out complete, here we need to set up the skills
            bb_std_lang.print("Playing batting chance...");
            //set stats for simulation
            ((c_TweakValueFloat)c_TweakValueFloat.m_Get("AI", "BatSkill")).m_value = ((c_TweakValueFloat)c_TweakValueFloat.m_Get("Player", "BatSkill")).m_value;
            ((c_TweakValueFloat)c_TweakValueFloat.m_Get("AI", "BatBoost")).m_value = ((c_TweakValueFloat)c_TweakValueFloat.m_Get("Player", "BatBoost")).m_value;

            ((c_TweakValueFloat)c_TweakValueFloat.m_Get("AI", "BowlSkill")).m_value = (float)(c_CommentaryEngine.m_cricketSim.m_params.m_bowlingStrength[1 - c_CommentaryEngine.m_cricketSim.m_battingTeam]);
            ((c_TweakValueFloat)c_TweakValueFloat.m_Get("AI", "FieldSkill")).m_value = (float)(c_CommentaryEngine.m_cricketSim.m_params.m_fieldingStrength[1 - c_CommentaryEngine.m_cricketSim.m_battingTeam]);
            ((c_TweakValueFloat)c_TweakValueFloat.m_Get("AI", "RunSkill")).m_value = ((c_TweakValueFloat)c_TweakValueFloat.m_Get("Player", "RunSkill")).m_value;
            ((c_TweakValueFloat)c_TweakValueFloat.m_Get("AI", "ThrowSkill")).m_value = (float)(c_CommentaryEngine.m_cricketSim.m_params.m_fieldingStrength[1 - c_CommentaryEngine.m_cricketSim.m_battingTeam]);
            c_CommentaryEngine.m_battingChancePicker = null;
            // The subscreen names come from the venue helper, so the pitch and bowling panels
            // follow the current venue.
            c_GScreen t_battingMinigameScreen = c_GShell.m_Push2("battingminigame", false, true);
            t_battingMinigameScreen.p_AttachSubscreen2(bb_venuehelper.g_GetBattingPitchScreenName(), "battingpitch", true);
            t_battingMinigameScreen.p_AttachSubscreen2(bb_venuehelper.g_GetBattingBowlingScreenName(), "TapBallPanel", true);

            //create an object to store the chosen chance
            c_BattingChanceBegin t_begin = new c_BattingChanceBegin().m_BattingChanceBegin_new(-1, 0, false);

            //create a flow state to return to the commentary afterwards
            new c_ReturnToCommentaryAfterBattingChance().m_ReturnToCommentaryAfterBattingChance_new(t_begin.m_com, m_returnTo);
            // The return-to-commentary state is built from t_begin.m_com, so it works on the same
            // chance data as the begin state that runs next.
            return t_begin;
        }
        return this;
    }
}
