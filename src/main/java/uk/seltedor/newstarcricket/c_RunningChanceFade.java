/*
 * Waits for the chance transition to finish fading out, then sets up and launches the running
 * minigame. Once the fade is done, p_Pump3 does four things: it copies player skills and
 * opposing-side strengths into the AI tweak values, picks a target run count, pushes the minigame
 * screen, and returns a new c_RunningChanceBegin as the next flow step. Only the first constructor
 * sets m_returnTo, which is passed on so play can go back to commentary afterwards.
 */
package uk.seltedor.newstarcricket;

class c_RunningChanceFade extends c_RunningChanceEngine{
	public final c_RunningChanceFade m_RunningChanceFade_new(c_CommentaryEngine returnTo){
		super.m_RunningChanceEngine_new();
		m_returnTo=returnTo;
		// p_Pump3 returns this same flow step on every call until this fade reports finished.
		c_TChanceTransition.m_TransitionOut();
		return this;
	}
	public final c_RunningChanceFade m_RunningChanceFade_new2(){
		super.m_RunningChanceEngine_new();
		return this;
	}
	public final c_Flow p_Pump3(){
		if(c_TChanceTransition.m_HasTransitionOutFinished()){
			//the AI side copies the player's batting and running values and the sim's bowling and fielding strengths
			c_TweakValueFloat.m_Get("AI","BatSkill").m_value=c_TweakValueFloat.m_Get("Player","BatSkill").m_value;
			c_TweakValueFloat.m_Get("AI","BatBoost").m_value=c_TweakValueFloat.m_Get("Player","BatBoost").m_value;
			// With m_battingTeam 0 or 1, index 1-m_battingTeam picks the fielding side; for
			// example, team 0 batting reads entry 1.
			c_TweakValueFloat.m_Get("AI","BowlSkill").m_value=c_CommentaryEngine.m_cricketSim.m_params.m_bowlingStrength[1-c_CommentaryEngine.m_cricketSim.m_battingTeam];
			c_TweakValueFloat.m_Get("AI","FieldSkill").m_value=c_CommentaryEngine.m_cricketSim.m_params.m_fieldingStrength[1-c_CommentaryEngine.m_cricketSim.m_battingTeam];
			c_TweakValueFloat.m_Get("AI","RunSkill").m_value=c_TweakValueFloat.m_Get("Player","RunSkill").m_value;
			c_TweakValueFloat.m_Get("AI","ThrowSkill").m_value=c_CommentaryEngine.m_cricketSim.m_params.m_fieldingStrength[1-c_CommentaryEngine.m_cricketSim.m_battingTeam];
			c_TweakValueFloat.m_Get("SwipeToRun","IntendedRuns").m_value=(float)(bb_various.g_Rand2(1,3));
			bb_std_lang.print("Playing running chance...");
			c_GShell.m_Push2("runningminigame",false,true);
			c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetRunningPitchScreenName(),"runningpitch",true);
			c_CommentaryEngine.m_runningChancePicker=null;
			c_RunningChanceBegin begin=new c_RunningChanceBegin().m_RunningChanceBegin_new(0);
			new c_ReturnToCommentaryAfterRunningChance().m_ReturnToCommentaryAfterRunningChance_new(begin.m_com,m_returnTo);
			
			return begin;
		}
		return this;
	}
	c_CommentaryEngine m_returnTo=null;
}
