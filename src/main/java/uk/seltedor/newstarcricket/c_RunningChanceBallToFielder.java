/*
 * Minigame flow state where the ball travels toward the fielder while the player swipes to run.
 * Each Pump3 call does nothing while the debug panel is on screen. Otherwise it processes the
 * swipe, may pause for a tip, moves the ball and, after a countdown, the fielder. It switches to
 * the throw state once the ball's Y falls below the fielder's, or to the outcome state at six
 * runs. Returning this keeps the state active.
 */
package uk.seltedor.newstarcricket;

class c_RunningChanceBallToFielder extends c_RunningChanceRun{
	public c_RunningChanceBallToFielder(){
	}
	final public c_RunningChanceBallToFielder m_RunningChanceBallToFielder_new(c_RunningChanceCommon t_com){
		super.m_RunningChanceRun_new();
		this.m_com=t_com;
		// The shared static swipe state is seeded from the current pointer position, with the
		// touch marked as active.
		c_RunningChanceRun.m_pvx=0.0f;
		c_RunningChanceRun.m_pvy=0.0f;
		c_RunningChanceRun.m_tx=(float)(c_TScreen.m_mx);
		c_RunningChanceRun.m_ty=(float)(c_TScreen.m_my);
		c_RunningChanceRun.m_touching=1;
		return this;
	}
	final public c_RunningChanceBallToFielder m_RunningChanceBallToFielder_new2(){
		super.m_RunningChanceRun_new();
		return this;
	}
	public final c_Flow p_Pump3(){
		if(!((c_DebugPanel.m_OnScreen())!=0)){
			this.p_SwipeRun(true);
			// Tips are checked only while runCount is exactly 1. Mode 1 clears tipMode so its tip
			// appears once, while mode 2 relies on m_shownSwipeDownTip. PauseForTip is handed this
			// state to come back to.
			if(this.m_com.m_tipMode==1 && c_RunningChanceEngine.m_runCount==1){
				c_TweakValueFloat.m_Get("Menu","MGOnboardingStep").m_value=2.0f;
				this.m_com.m_tipMode=0;
				return (new c_PauseForTip()).m_PauseForTip_new(this);
			}
			if(this.m_com.m_tipMode==2 && c_RunningChanceEngine.m_runCount==1 && !this.m_com.m_shownSwipeDownTip){
				c_TweakValueFloat.m_Get("Menu","MGTutorialStep").m_value=14.0f;
				this.m_com.m_shownSwipeDownTip=true;
				return (new c_PauseForTip()).m_PauseForTip_new(this);
			}
			c_MinigameBall.m_SetScreenPosition(c_MinigameBall.m_ballScreenPosX,c_MinigameBall.m_ballScreenPosY+c_RunningChanceEngine.m_ballvel);
			(bb_std_lang.as(c_MinigameRunningBallShadow.class,c_MinigameBall.m_shadow)).p_SetFielderDist(bb_various.g_GetDistance(c_MinigameBall.m_ballScreenPosX,c_MinigameBall.m_ballScreenPosY,this.m_com.m_fielder.m_root.m_trans.m_x,this.m_com.m_fielder.m_root.m_trans.m_y));
			// fielderDelay counts down in game milliseconds. On the frame it reaches zero or
			// below, the fielder's run animation starts, with speed fieldervel times RunAnimSpeed;
			// only later frames move the fielder.
			if(c_RunningChanceEngine.m_fielderDelay>0){
				c_RunningChanceEngine.m_fielderDelay-=bb_timers.g_gameMSDelta;
				if(c_RunningChanceEngine.m_fielderDelay<=0){
					this.m_com.m_fielder.p_AnimInst(0).p_PlayAnim(this.m_com.m_anim_FielderS,0.0f,c_RunningChanceEngine.m_fieldervel*c_RunningChanceEngine.m_swipetorunvals.p_Get("RunAnimSpeed"));
				}
			}else{
				this.m_com.m_fielder.m_root.m_trans.m_y+=c_RunningChanceEngine.m_fieldervel;
			}
			// As soon as the ball's Y is less than the fielder's, the ball is hidden, the throw
			// sounds play and the stumps state takes over.
			if(c_MinigameBall.m_ballScreenPosY<this.m_com.m_fielder.m_root.m_trans.m_y){
				c_MinigameBall.m_Hide();
				this.m_audioM.p_Play("BowlerEffort",1.0f,0.0f,-1,true,1.0f);
				this.m_audioM.p_Play("BallThrow",1.0f,0.0f,-1,true,1.0f);
				return (new c_RunningChanceBallToStumps()).m_RunningChanceBallToStumps_new(this.m_com);
			}
			c_MinigameBall.m_Draw();
			// This check comes after drawing, so reaching six runs ends the chance even while the
			// ball is still in flight.
			if(c_RunningChanceEngine.m_runCount>=6){
				return (new c_RunningChanceShowOutcome()).m_RunningChanceShowOutcome_new(this.m_com);
			}
		}
		return this;
	}
}
