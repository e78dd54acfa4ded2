/*
 * Opening state of the swipe-to-run minigame. The constructor builds the shared common record,
 * loads the SwipeToRun tweaks and one variant category, and creates the runner, fielder, stumps
 * and run-counter gadgets. It then sets the static ball, fielder and throw speeds from a
 * difficulty mix chosen by tipMode. Pump3 draws the idle ball and waits for the transition-in and
 * a fresh touch before starting the ball-to-fielder state. If the debug panel requests a quit, it
 * cleans up and returns null instead.
 */
package uk.seltedor.newstarcricket;

class c_RunningChanceBegin extends c_RunningChanceEngine{
	/**
	 * Set by the constructor and cleared once no touch is down, so a touch already held when the
	 * state starts cannot begin the run.
	 */
	boolean m_waitForNoTouch;
	public c_RunningChanceBegin(){
		m_waitForNoTouch=false;
	}
	final public c_RunningChanceBegin m_RunningChanceBegin_new(int t_tipMode){
		super.m_RunningChanceEngine_new();
		c_StadiumAmbient.m_Play(1.0f,false);
		c_TweakValueFloat.m_Set("Menu","MGTutorialStep",0.0f);
		c_TweakValueFloat.m_Set("Menu","MGOnboardingStep",0.0f);
		this.m_com=(new c_RunningChanceCommon()).m_RunningChanceCommon_new();
		this.m_com.m_tipMode=t_tipMode;
		this.m_com.m_startingTipMode=t_tipMode;
		c_MinigameBall.m_Init(1);
		c_RunningChanceEngine.m_swipetorunvals=c_Tweaks.m_GetCategory("SwipeToRun");
		c_RunningChanceEngine.m_swipetorunvals.p_Set17("Outcome",0.0f);
		// IntendedRuns sets the target runs and the variant category; tip modes 1 and 2 force it
		// to 2.
		int t_cat=(int)c_RunningChanceEngine.m_swipetorunvals.p_Get("IntendedRuns");
		if(t_tipMode==1 || t_tipMode==2){
			t_cat=2;
		}
		// Training mode 3 loads the category one below the target, for example IntendedRuns 3
		// loads SwipeToRun2; other modes use the target itself.
		if(t_tipMode==3){
			c_RunningChanceEngine.m_swipetorunvariants=c_Tweaks.m_GetCategory("SwipeToRun"+String.valueOf(t_cat-1));
		}else{
			c_RunningChanceEngine.m_swipetorunvariants=c_Tweaks.m_GetCategory("SwipeToRun"+String.valueOf(t_cat));
		}
		this.m_com.m_plyr=c_GGadget.m_CreateDurable3("RunningMan",0,0);
		this.m_com.m_fielder=c_GGadget.m_CreateDurable3("RunFielder",0,0);
		this.m_com.m_stumpsIcon=c_GGadget.m_CreateDurable3("RunStumps",0,0);
		this.m_com.m_runCounter=c_GGadget.m_CreateDurable3("RunsMessageBoxInst",0,0);
		c_GScreen t_screen=c_GShell.m_GetCurrent2();
		this.m_com.m_anim_RunN=t_screen.p_GetAnimation("RunN");
		this.m_com.m_anim_RunS=t_screen.p_GetAnimation("RunS");
		this.m_com.m_anim_FielderS=t_screen.p_GetAnimation("FielderS");
		this.m_com.m_anim_ThrowS=t_screen.p_GetAnimation("ThrowS");
		this.m_com.m_plyr.p_Show();
		this.m_com.m_fielder.p_Show();
		this.m_com.m_stumpsIcon.p_Show();
		this.m_com.m_plyr.p_AnimInst(0).p_SetAnim(this.m_com.m_anim_RunN);
		// The runner is parked on frame 16 of RunN with speed 0 until the run begins.
		this.m_com.m_plyr.p_AnimInst(0).p_SetFrame(16.0f);
		this.m_com.m_plyr.p_AnimInst(0).m_speed=0.0f;
		this.m_com.m_plyr.p_AnimInst(0).m_state=1;
		this.m_com.m_fielder.p_AnimInst(0).p_SetAnim(this.m_com.m_anim_FielderS);
		this.m_com.m_fielder.p_AnimInst(0).p_SetFrame(0.0f);
		this.p_CalculateAvailableTime(c_RunningChanceEngine.m_swipetorunvariants.p_LerpRange("FielderStartY",1.0f),c_RunningChanceEngine.m_swipetorunvariants.p_LerpRange("BallVel",1.0f),c_RunningChanceEngine.m_swipetorunvariants.p_LerpRange("FielderVel",1.0f),c_RunningChanceEngine.m_swipetorunvariants.p_LerpRange("ThrowVel",1.0f));
		this.p_CalculateAvailableTime(c_RunningChanceEngine.m_swipetorunvariants.p_LerpRange("FielderStartY",0.0f),c_RunningChanceEngine.m_swipetorunvariants.p_LerpRange("BallVel",0.0f),c_RunningChanceEngine.m_swipetorunvariants.p_LerpRange("FielderVel",0.0f),c_RunningChanceEngine.m_swipetorunvariants.p_LerpRange("ThrowVel",0.0f));
		c_TweakValueFloat.m_Get("Menu","MGTrainingStep").m_value=0.0f;
		float t_fielderYAdj=0.0f;
		float t_ballVelAdj=0.0f;
		float t_fielderVelAdj=0.0f;
		float t_throwVelAdj=0.0f;
		// Mode 0 randomises difficulty. When Rand2 returns 1, one draw drives all four ranges.
		// Otherwise fielder start and ball speed are drawn independently, and the fielder and
		// throw speeds average them with fresh draws. For example, fielderYAdj 0.2 with a draw of
		// 0.6 gives fielderVelAdj 0.4.
		if(this.m_com.m_tipMode==0){
			if(bb_various.g_Rand2(0,1)==1){
				float t_rand=bb_various.g_RandFloat(0.0f,1.0f);
				t_fielderYAdj=t_rand;
				t_ballVelAdj=t_rand;
				t_fielderVelAdj=t_rand;
				t_throwVelAdj=t_rand;
			}else{
				// advances the random sequence; the value is not used
				bb_various.g_RandFloat(0.0f,1.0f);
				t_fielderYAdj=bb_various.g_RandFloat(0.0f,1.0f);
				t_ballVelAdj=bb_various.g_RandFloat(0.0f,1.0f);
				t_fielderVelAdj=(bb_various.g_RandFloat(0.0f,1.0f)+t_fielderYAdj)*0.5f;
				t_throwVelAdj=(t_ballVelAdj+bb_various.g_RandFloat(0.0f,1.0f))*0.5f;
			}
			c_TweakValueFloat.m_Get("Menu","MGOnboardingStep").m_value=0.0f;
		}else{
			// Modes 1 and 2 leave every adjustment at 0 and only set a menu step. Mode 3 applies
			// the Difficulty tweak to every range and shows instructions quoting the target runs.
			if(this.m_com.m_tipMode==1){
				c_TweakValueFloat.m_Get("Menu","MGOnboardingStep").m_value=1.0f;
			}else{
				if(this.m_com.m_tipMode==2){
					c_TweakValueFloat.m_Get("Menu","MGTutorialStep").m_value=11.0f;
				}else{
					if(this.m_com.m_tipMode==3){
						float t_adj=c_RunningChanceEngine.m_swipetorunvals.p_Get("Difficulty");
						t_fielderYAdj=t_adj;
						t_ballVelAdj=t_adj;
						t_fielderVelAdj=t_adj;
						t_throwVelAdj=t_adj;
						c_TweakValueFloat.m_Get("Menu","MGTrainingStep").m_value=1.0f;
						c_GGadget.m_CreateDisposable3("TrainingInstructions",0,0).p_SetText(bb_std_lang.replace(bb_locale.g_GetLocaleText("TRAINING_HELP_MINSCORE"),"$minRuns",String.valueOf(t_cat)));
					}
				}
			}
		}
		// The delay is at least 1, so BallToFielder always counts it down and starts the fielder
		// animation when it expires.
		c_RunningChanceEngine.m_fielderDelay=bb_math2.g_Max(1,(int)c_RunningChanceEngine.m_swipetorunvariants.p_LerpRange("FielderDelay",t_fielderVelAdj));
		float t_fielderStartY=c_RunningChanceEngine.m_swipetorunvariants.p_LerpRange("FielderStartY",t_fielderYAdj);
		c_RunningChanceEngine.m_ballvel=c_RunningChanceEngine.m_swipetorunvariants.p_LerpRange("BallVel",t_ballVelAdj);
		c_RunningChanceEngine.m_fieldervel=c_RunningChanceEngine.m_swipetorunvariants.p_LerpRange("FielderVel",t_fielderVelAdj);
		c_RunningChanceEngine.m_throwvel=c_RunningChanceEngine.m_swipetorunvariants.p_LerpRange("ThrowVel",t_throwVelAdj);
		this.p_CalculateAvailableTime(t_fielderStartY,c_RunningChanceEngine.m_ballvel,c_RunningChanceEngine.m_fieldervel,c_RunningChanceEngine.m_throwvel);
		c_TweakValueString t_expectation=c_TweakValueString.m_Get("SwipeToRun","Expectation");
		String t_s="We can make ";
		// The expectation text uses the singular only for a target of 1.
		if(t_cat==1){
			t_s=t_s+String.valueOf(t_cat)+" run here!";
		}else{
			t_s=t_s+String.valueOf(t_cat)+" runs here!";
		}
		t_expectation.m_value=t_s;
		this.m_com.m_fielder.p_SetPosition2(c_RunningChanceEngine.m_swipetorunvals.p_Get("FielderStartX"),t_fielderStartY,true);
		c_MinigameBall.m_viewCentreY=960.0f;
		c_MinigameBall.m_z=c_RunningChanceEngine.m_swipetorunvals.p_Get("BallDist");
		c_MinigameBall.m_SetScreenPosition(c_RunningChanceEngine.m_swipetorunvals.p_Get("BallStartX"),c_RunningChanceEngine.m_swipetorunvals.p_Get("BallStartY"));
		c_MinigameBall.m_Show();
		this.m_com.m_plyr.p_SetPosition2(c_RunningChanceEngine.m_swipetorunvals.p_Get("PlayerStartX"),c_RunningChanceEngine.m_swipetorunvals.p_Get("PlayerStartY"),true);
		// Spin follows ball speed through BallVelToSpin; the stumps state recomputes it from
		// throwvel.
		c_MinigameBall.m_topSpin=c_RunningChanceEngine.m_ballvel*c_RunningChanceEngine.m_swipetorunvals.p_Get("BallVelToSpin");
		c_MinigameBall.m_maxBallTilt=20.0f;
		c_MinigameBall.m_sideSpin=0.0f;
		this.m_waitForNoTouch=true;
		c_RunningChanceEngine.m_headingForTop=true;
		// Only mode 0 plays the transition-in; tip and training modes turn it off.
		if(this.m_com.m_tipMode==0){
			c_TChanceTransition.m_TransitionIn();
		}else{
			c_TChanceTransition.m_TurnOffTransitionIn();
		}
		// runCount starts at 0, and SetRuns shows no counter for 0.
		this.p_SetRuns(0);
		c_TweakValueFloat.m_Set("Match","PressureEffectEnabled",1.0f);
		return this;
	}
	/**
	 * Solves when a fielder starting at fielderStartY with fielderVel meets a ball leaving
	 * BallStartY with ballVel, then adds the throw time back over the ball's distance, truncated
	 * toward zero. For example, BallStartY 100, start 500, fielderVel -2, ballVel 2 and throwVel
	 * -4 give 100 plus 50, so 150. Equal fielder and ball speeds make the float division infinite
	 * or NaN.
	 */
	public final float p_CalculateAvailableTime(float t_fielderStartY,float t_ballVel,float t_fielderVel,float t_throwVel){
		float t_timeToStumps=(c_RunningChanceEngine.m_swipetorunvals.p_Get("BallStartY")-t_fielderStartY)/(t_fielderVel-t_ballVel);
		float t_distToFielder=t_ballVel*t_timeToStumps;
		float t_timeToFielder=-t_distToFielder/t_throwVel;
		t_timeToFielder=(float)((int)t_timeToFielder);
		return t_timeToStumps+t_timeToFielder;
	}
	public final c_Flow p_Pump3(){
		if(!((c_DebugPanel.m_OnScreen())!=0)){
			if(c_DebugPanel.m_QuitRequested2()){
				this.m_com.p_CleanUp();
				return null;
			}
			c_MinigameBall.m_Draw();
			(bb_std_lang.as(c_MinigameRunningBallShadow.class,c_MinigameBall.m_shadow)).p_SetFielderDist(bb_various.g_GetDistance(c_MinigameBall.m_ballScreenPosX,c_MinigameBall.m_ballScreenPosY,this.m_com.m_fielder.m_root.m_trans.m_x,this.m_com.m_fielder.m_root.m_trans.m_y));
			// Input is ignored until the transition-in has finished.
			if(c_TChanceTransition.m_HasTransitionInFinished()){
				// A touch starts the run only after at least one frame without touch. Starting
				// clears the menu step tweaks, hides the HUD and loops footsteps.
				if(bb_input.g_TouchDown(0)!=0){
					if(!this.m_waitForNoTouch){
						c_TweakValueFloat.m_Get("Menu","MGOnboardingStep").m_value=0.0f;
						c_TweakValueFloat.m_Get("Menu","MGTutorialStep").m_value=0.0f;
						c_TweakValueFloat.m_Get("Menu","MGTrainingStep").m_value=0.0f;
						c_MinigameHud.m_Hide();
						c_AudioManager.m_Get().p_PlayLoop("FootStep",0.2f,16,true);
						return (new c_RunningChanceBallToFielder()).m_RunningChanceBallToFielder_new(this.m_com);
					}
				}else{
					this.m_waitForNoTouch=false;
				}
			}
		}
		return this;
	}
}
