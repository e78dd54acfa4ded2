/*
 * Minigame flow state for the fielder's throw back to the stumps. The constructor derives spin
 * from throwvel, picks stumpMask 1 or 2 at random, starts the throw animation and sets the ball's
 * launch depth. Each Pump3 call keeps processing swipes and, once the throw has passed its launch
 * frame, moves the ball by throwvel. The ball's arrival at the stumps icon's Y, or six runs, leads
 * to the outcome state.
 */
package uk.seltedor.newstarcricket;

class c_RunningChanceBallToStumps extends c_RunningChanceRun{
	public c_RunningChanceBallToStumps(){
	}
	final public c_RunningChanceBallToStumps m_RunningChanceBallToStumps_new(c_RunningChanceCommon t_com){
		super.m_RunningChanceRun_new();
		this.m_com=t_com;
		c_MinigameBall.m_topSpin=c_RunningChanceEngine.m_throwvel*c_RunningChanceEngine.m_swipetorunvals.p_Get("BallVelToSpin");
		c_RunningChanceEngine.m_stumpMask=((bb_various.g_RandBool())?1:2);
		this.m_com.m_fielder.p_AnimInst(0).p_PlayAnim(this.m_com.m_anim_ThrowS,0.0f,1.0f);
		c_MinigameBall.m_z=c_RunningChanceEngine.m_swipetorunvals.p_Get("BallLaunchDist");
		return this;
	}
	final public c_RunningChanceBallToStumps m_RunningChanceBallToStumps_new2(){
		super.m_RunningChanceRun_new();
		return this;
	}
	public final c_Flow p_Pump3(){
		if(!((c_DebugPanel.m_OnScreen())!=0)){
			this.p_SwipeRun(true);
			// Until the throw animation passes LaunchBallFrame, the ball is neither shown nor
			// moved, so its release matches the throw.
			if(this.m_com.m_fielder.p_AnimInst(0).m_frame>c_RunningChanceEngine.m_swipetorunvals.p_Get("LaunchBallFrame")){
				c_MinigameBall.m_Show();
				// Each frame eases depth from BallLaunchDist toward BallDist by the BallScaleRate
				// fraction.
				c_MinigameBall.m_z=bb_functions.g_Lerp(c_MinigameBall.m_z,c_RunningChanceEngine.m_swipetorunvals.p_Get("BallDist"),c_RunningChanceEngine.m_swipetorunvals.p_Get("BallScaleRate"));
				c_MinigameBall.m_SetScreenPosition(c_MinigameBall.m_ballScreenPosX,c_MinigameBall.m_ballScreenPosY+c_RunningChanceEngine.m_throwvel);
				(bb_std_lang.as(c_MinigameRunningBallShadow.class,c_MinigameBall.m_shadow)).p_SetFielderDist(bb_various.g_GetDistance(c_MinigameBall.m_ballScreenPosX,c_MinigameBall.m_ballScreenPosY,this.m_com.m_fielder.m_root.m_trans.m_x,this.m_com.m_fielder.m_root.m_trans.m_y));
				if(c_MinigameBall.m_ballScreenPosY>=this.m_com.m_stumpsIcon.m_root.m_trans.m_y){
					// The runner is out only if their Y lies within WicketTop to WicketBot when
					// the ball arrives; SetRuns(-1) records that, otherwise the count stands.
					if(this.m_com.m_plyr.m_root.m_trans.m_y>=c_RunningChanceEngine.m_swipetorunvals.p_Get("WicketTop") && this.m_com.m_plyr.m_root.m_trans.m_y<=c_RunningChanceEngine.m_swipetorunvals.p_Get("WicketBot")){
						this.p_SetRuns(-1);
					}
					this.m_audioM.p_Play("WicketHit",1.0f,0.0f,-1,true,1.0f);
					return (new c_RunningChanceShowOutcome()).m_RunningChanceShowOutcome_new(this.m_com);
				}else{
					if(c_RunningChanceEngine.m_runCount>=6){
						return (new c_RunningChanceShowOutcome()).m_RunningChanceShowOutcome_new(this.m_com);
					}
					c_MinigameBall.m_Draw();
				}
			}
		}
		return this;
	}
}
