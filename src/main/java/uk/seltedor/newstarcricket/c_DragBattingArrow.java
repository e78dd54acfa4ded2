/*
 * Runs the batting step in which the player drags an arrow to set the power and angle of the shot,
 * while the bowler runs in and outfielders walk in. The constructor sets up the arrow limits, the
 * tutorial tweak values and the walk-in targets of the fielders. p_Pump3 repeats each frame until
 * the shot and the bowler are ready, then hands over to c_TapTheBall.
 */
package uk.seltedor.newstarcricket;

class c_DragBattingArrow extends c_BattingChanceEngine
{
	public c_DragBattingArrow() {
		super();
	}
	public final c_DragBattingArrow m_DragBattingArrow_new(c_BattingChanceCommon t_common) {
		super.m_BattingChanceEngine_new();
		c_MinigameHud.m_Hide();
		this.m_com=t_common;
		bb_std_lang.print("Creating drag engine");
		c_MinigameArrow.m_Init();
		// The arrow's length range is the ShotPower range lerped at 0 and 1.
		c_MinigameArrow.m_minLength=c_BattingChanceEngine.m_directtheshotvals.p_LerpRange("ShotPower",0.0f);
		c_MinigameArrow.m_maxLength=c_BattingChanceEngine.m_directtheshotvals.p_LerpRange("ShotPower",1.0f);
		c_MinigameArrow.m_shortenAngle=270.0f;
		// The 360 boost sets the shorten fraction to 1.0. Without it the fraction is 0.5.
		if(GameGlobals.g_player!=null && GameGlobals.g_player.p_GetBat360Boost()) {
			c_MinigameArrow.m_shortenFraction=1.0f;
		} else {
			c_MinigameArrow.m_shortenFraction=0.5f;
		}
		c_GGadget t_bowler=this.m_com.m_fielders[0];
		t_bowler.p_AnimInst(0).p_PlayAnim(this.m_com.m_anim_BowlerRun,0.0f,c_BattingChanceEngine.m_directtheshotvals.p_Get("BowlerAnimSpeed"));
		if(c_TweakValueFloat.m_Get("Match","BattingOffScreenCount").m_value==1.0f) {
			c_TweakValueFloat.m_Set("Match","BattingOffScreenCount",0.0f);
		}
		int t_tipMode=this.m_com.m_tipMode;
		if(t_tipMode==0) {
		} else {
			if(t_tipMode==1) {
				c_TweakValueFloat t_onboardingStep=c_TweakValueFloat.m_Get("Menu","MGOnboardingStep");
				t_onboardingStep.m_value=2.0f;
			} else {
				if(t_tipMode==2) {
					c_TweakValueFloat t_tutorialStep=c_TweakValueFloat.m_Get("Menu","MGTutorialStep");
					t_tutorialStep.m_value=0.0f;
				}
			}
		}
		c_TweakValueFloat t_trainingStep=c_TweakValueFloat.m_Get("Menu","MGTrainingStep");
		t_trainingStep.m_value=0.0f;
		c_BattingChanceEngine.m_fielderTopSpeed=c_BattingChanceEngine.m_directtheshotvals.p_Get("WalkInSpeed");
		c_BattingChanceEngine.m_fielderAcceleration=c_BattingChanceEngine.m_directtheshotvals.p_Get("WalkInAccel");
		// The pause is truncated to an int, so 2.7 becomes 2.
		c_BattingChanceEngine.m_reactionTime=(int)c_BattingChanceEngine.m_directtheshotvals.p_Get("WalkInPause");
		c_BattingChanceEngine.m_fielderSpeed=0.0f;
		float t_walkInThreshold=c_BattingChanceEngine.m_directtheshotvals.p_Get("WalkInThreshold");
		int t_star=(int)c_TweakValueFloat.m_Get("Player","StarRating").m_value;
		int t_i=0;
		while(t_i<=c_BattingChanceEngine.m_fielderCount-1) {
			// Index 0 is the bowler and is always excluded, along with the keeper. Below a star
			// rating of 2, every fielder is marked with opportunity -1.
			if(t_i!=0 && t_i!=c_BattingChanceEngine.m_WicketKeeperIndex && t_star>=2) {
				float t_dx=this.m_com.m_fielders[t_i].m_root.m_trans.m_x-c_BattingChanceEngine.m_batterStartPosX;
				float t_dy=this.m_com.m_fielders[t_i].m_root.m_trans.m_y-c_BattingChanceEngine.m_batterStartPosY;
				float t_dist=(float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
				if(t_dist>t_walkInThreshold) {
					// The target lies on the line from the batter to the fielder, shortened by a
					// random walk-in distance. For example, dx=30, dy=40 gives dist=50; a walk-in
					// of 10 gives len=40, so the target is the batter position plus (24, 32).
					float t_len=t_dist-c_BattingChanceEngine.m_directtheshotvals.p_GetRandInRange("WalkInDistance");
					c_BattingChanceEngine.m_fielderTargetX[t_i]=c_BattingChanceEngine.m_batterStartPosX+t_dx*t_len/t_dist;
					c_BattingChanceEngine.m_fielderTargetY[t_i]=c_BattingChanceEngine.m_batterStartPosY+t_dy*t_len/t_dist;
					c_BattingChanceEngine.m_fielderOpportunityDetail[t_i]=7;
					c_BattingChanceEngine.m_fielderFrame[t_i]=bb_various.g_Rand(100);
				} else {
					c_BattingChanceEngine.m_fielderOpportunity[t_i]=-1;
				}
			} else {
				c_BattingChanceEngine.m_fielderOpportunity[t_i]=-1;
			}
			t_i=t_i+1;
		}
		return this;
	}
	public final c_DragBattingArrow m_DragBattingArrow_new2() {
		super.m_BattingChanceEngine_new();
		return this;
	}
	@Override
	public final c_Flow p_Pump3() {
		p_MoveFielders(true);
		c_MinigameArrow.m_Update();
		// Returning this keeps the flow on this step. It waits for a valid direction, then while
		// g_GTouchDown2(0,0) holds and the bowler's run animation is still playing.
		if(!c_MinigameArrow.m_validDir) {
			return this;
		}
		c_BattingChanceEngine.m_strikePower=c_MinigameArrow.m_power;
		c_BattingChanceEngine.m_strikeAngle=c_MinigameArrow.m_angle;
		if(bb_touch.g_GTouchDown2(0,0) && !(this.m_com.m_fielders[0].p_AnimInst(0).p_HasFinished())) {
			return this;
		}
		// The bowler is snapped to the end of his run before c_TapTheBall takes over.
		this.m_com.m_fielders[0].m_root.m_trans.m_y=c_BattingChanceEngine.m_bowlerEndY;
		c_MinigameArrow.m_Hide();
		return (new c_TapTheBall().m_TapTheBall_new(this.m_com));
	}
}
