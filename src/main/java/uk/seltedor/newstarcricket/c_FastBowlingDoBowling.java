/*
 * Plays out a fast delivery once its result is known, choosing the path by the common state's
 * bowlSuccess. A value of 0 sends the ball up the pitch until it reaches the wicket; any other
 * value sets the batter's strike values and hands over to a shot outcome. The constructor runs the
 * matching init, and each Pump3 call dispatches to the matching pump. A pump returns this to keep
 * running, another flow to hand over to, or null after cleaning up the common state and popping
 * the shell.
 */
package uk.seltedor.newstarcricket;

class c_FastBowlingDoBowling extends c_FastBowlingChanceEngine{
	boolean m_bowlingDone=false;
	boolean m_reachedBater=false;
	boolean m_batsmanSwingStarted=false;
	/**
	 * Per-frame ball velocities. The negative yVel moves the ball up the screen, towards the
	 * smaller y thresholds tested in DoBatting and MoveBall2.
	 */
	float m_yVel=.0f;
	float m_xVel=.0f;
	float m_ballSpin=.0f;
	float m_heightVel=.0f;//ball height change
	c_ShotOutcome m_handoverTo=null;
	float m_exitcountdown=.0f;
	public final c_FastBowlingDoBowling m_FastBowlingDoBowling_new(c_FastBowlingChanceCommon t_c){
		super.m_FastBowlingChanceEngine_new();
		m_com=t_c;
		if(m_com.m_bowlSuccess==0){
			p_InitBowlingSuccess();
		}else{
			p_InitBowlingFail();
		}
		return this;
	}
	public final c_FastBowlingDoBowling m_FastBowlingDoBowling_new2(){
		super.m_FastBowlingChanceEngine_new();
		return this;
	}
	public final void p_InitBowlingSuccess(){
		c_FastBowlingChanceEngine.m_outcome=1;
		m_bowlingDone=false;
		m_reachedBater=false;
		m_batsmanSwingStarted=false;
		c_SmallBall.m_x=c_BattingChanceEngine.m_bowlStartX;
		c_SmallBall.m_y=m_com.m_battingCom.m_fielders[0].m_root.m_trans.m_y;
		c_SmallBall.m_height=-10.0f;
		m_yVel=-3.0f;
		m_xVel=-0.5f;
		m_ballSpin=1.0f;
		m_heightVel=c_BattingChanceEngine.m_watchtheshotvals.p_Get("BallInitVertVel");
		c_SmallBall.m_Show();
	}
	public final void p_InitBowlingFail(){
		c_FastBowlingChanceEngine.m_outcome=0;
		c_BattingChanceEngine.m_EndChanceEngine=this;
		c_BattingChanceEngine.m_strikeEdged=0.0f;
		c_BattingChanceEngine.m_strikeHorizontalComponent=1.0f;
		c_BattingChanceEngine.m_strikeWhiffed=false;
		c_BattingChanceEngine.m_strikeSpin=0.0f;
		m_com.m_battingCom.m_updateWK=false;
		// A red result (2) sends the ball at a fresh angle between 100 and 120 degrees with power
		// 6. A yellow result nudges the current strike angle by up to 20 degrees either way, with
		// power between 2 and 4.
		c_BattingChanceEngine.m_strikeAngle=(m_com.m_bowlSuccess==2 ? bb_various.g_RandFloat(100.0f,120.0f) : c_BattingChanceEngine.m_strikeAngle+bb_various.g_RandFloat(-20.0f,20.0f));
		c_BattingChanceEngine.m_strikePower=(m_com.m_bowlSuccess==2 ? 6.0f : bb_various.g_RandFloat(2.0f,4.0f) );
		c_BattingChanceEngine.m_strikeVerticalComponent=(m_com.m_bowlSuccess==2 ? -0.25f : bb_various.g_RandFloat(0.0f,-0.5f));
		// PumpBowlingFail returns this on its next call, so the shot outcome runs before the
		// cleanup and pop.
		m_handoverTo=new c_ShotOutcome().m_ShotOutcome_new(m_com.m_battingCom,false,true,1.0f,1.0f,true);
	}
	public final int p_DoBatting(){
		if(m_batsmanSwingStarted==false && c_SmallBall.m_y<694.0f-c_BattingChanceEngine.m_pitchy){//do swing
			m_batsmanSwingStarted=true;
			// The sign of the cosine picks the swing side: 110 degrees gives a negative cosine and
			// so the east animation. The flag lets the swing start only once.
			if((float)Math.cos(c_BattingChanceEngine.m_strikeAngle*bb_std_lang.D2R)<0.0f){
				m_com.m_battingCom.m_batter.p_AnimInst(2).p_PlayAnim(m_com.m_battingCom.m_anim_BatterEast,0.0f,1.0f);
			}else{
				m_com.m_battingCom.m_batter.p_AnimInst(2).p_PlayAnim(m_com.m_battingCom.m_anim_BatterWest,0.0f,1.0f);
			}
		}
		return 0;
	}
	public final int p_MoveBall2(){
		c_SmallBall.m_Move(m_xVel,m_yVel,m_heightVel);
		// Height is negative above the ground, so this steady increase pulls the ball down, and
		// more spin pulls it down faster.
		m_heightVel+=m_ballSpin*0.01f+0.03f;
		if(c_SmallBall.m_height>0.0f){
		
			c_SmallBall.m_height=-c_SmallBall.m_height;
			// On a bounce the height is mirrored back above the ground, and the vertical speed is
			// reversed and damped. A heightVel of 2 gives a factor of 0.7-0.2=0.5 and becomes -1;
			// a value of 4 or more reaches the 0.3 floor.
			m_heightVel=-m_heightVel*(0.7f-bb_math2.g_Min2(0.4f,m_heightVel*0.1f));
			int t_speed=(int)(float)(Math.sqrt(m_xVel*m_xVel+m_yVel*m_yVel));
			float t_topSpinBoost=c_BattingChanceEngine.m_watchtheshotvals.p_Get("TopSpinEffect");
			float t_bff=c_BattingChanceEngine.m_watchtheshotvals.p_Get("BallFriction");
			m_xVel=m_xVel*(t_bff+t_topSpinBoost*m_ballSpin);
			m_yVel=m_yVel*(t_bff+t_topSpinBoost*m_ballSpin);
			// With the opening velocities (-0.5,-3), the speed truncates to 3, so a spin of 1
			// becomes (1+0.3)*0.5=0.65 after the first bounce.
			m_ballSpin=(m_ballSpin+t_speed*0.1f)*0.5f;
			
		}
		if(c_SmallBall.m_y<544.0f-c_BattingChanceEngine.m_pitchy){
			// Only on the frame the ball first crosses the line does it get its sideways kick,
			// slow down and play the sounds.
			if(m_reachedBater==false){
				m_xVel+=bb_various.g_RandFloat(-0.4f,0.4f);
				m_yVel*=0.8f;
				m_audioM.p_Play("Cheer",1.0f,0.0f,-1,true,1.0f);
				m_audioM.p_Play("WicketHit",1.0f,0.0f,-1,true,1.0f);
			}
			m_reachedBater=true;
		}else{
			m_reachedBater=false;
		}
		return 0;
	}
	public final c_Flow p_PumpBowlingFail(){
		if(m_handoverTo!=null){
			c_Flow t_f=m_handoverTo;
			m_handoverTo=null;
			return t_f;
		}
		c_TweakValueFloat.m_Set("AimForStumps","Outcome",0.0f);
		m_com.p_CleanUp();
		c_GShell.m_Pop2();
		return null;
	}
	public final c_Flow p_PumpBowlingSuccess(){
		p_MoveBall2();
		c_SmallBall.m_Draw();
		if(m_bowlingDone==false){
			p_DoBatting();
			if(m_reachedBater){
				//wicket hits
				c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);//start of outcome success
				c_TQuickMessage.m_Create("splashmessage",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!")),1500);
				c_TweakValueFloat.m_Set("AimForStumps","Outcome",1.0f);//success
				// The countdown and the splash message must both finish before the flow is popped,
				// so the result stays visible.
				m_exitcountdown=m_com.m_battingCom.m_exitcountdownlength;
				m_bowlingDone=true;
			}
		}else{
			m_exitcountdown-=(float)bb_timers.g_gameMSDelta;
			if(m_exitcountdown<=0.0f && c_TQuickMessage.m_visible==false){
				c_TweakValueFloat.m_Set("AimForStumps","Outcome",0.0f);//done so outcome is "outcome not started"
				m_com.p_CleanUp();
				c_GShell.m_Pop2();
				return null;
			}
		}
		return this;
	}
	@Override public final c_Flow p_Pump3(){
		if(m_com.m_bowlSuccess==0){
			return p_PumpBowlingSuccess();
		}else{
			return p_PumpBowlingFail();
		}
	}
}
