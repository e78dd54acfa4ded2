/*
 * Runs the tap-to-hit stage of a batting chance. The constructor sets up one delivery (a fixed one
 * for onboarding and tutorials, a random one otherwise), and p_Pump3 is then called each frame.
 * Each frame it moves the shared static c_MinigameBall state, applies bounces and slow motion, and
 * checks for a tap. p_CalculateStrike scores a tap into the strike fields of c_BattingChanceEngine
 * and returns 0, 1 or 2; 1 and 2 hand control to a tap-point flow. A ball whose z drops below 50
 * ends as a whiffed shot. Velocities live on this object, while position and spin live on
 * c_MinigameBall.
 */
package uk.seltedor.newstarcricket;

//to know how the ball bounces, we need to know how it reacts to the 2 spins
//and gravity
//note that each spin, up, down or side can be positive or negative
// sidewaysspin doesn't have a consequence on bounce, only the ball's horizontal velocity
class c_TapTheBall extends c_BattingChanceEngine{
	/**
	 * Starts false and is set true only on a frame with no touch, so a touch already held when
	 * this stage begins cannot count as a tap until it is released.
	 */
	boolean m_canTap=false;
	//coords:
	//x = horizontal (and towards bowler (" + right " bowler))
	//y = vertical, NOTE LH WORLD Y AXIS!
	//z = depth into pitch
	//ball position is x, z, and y is relative to the ground
	//but ball is drawn in screenspace so that ball is planar to ground plane
	// in other words, x and z don't change the size of the ball
	//and y is just how much the ball drawn is offset from the ground plane
	// and projection happens before draw
	float m_ballgravity=0.0f;
	
	/**
	 * Added to c_MinigameBall.m_y each frame, scaled by the time scale; gravity is added to it
	 * after the ball is drawn.
	 */
	float m_ballVelY=0.0f;
	float m_ballCurve=0.0f;
	float m_ballVelX=0.0f;
	float m_ballVelZ=0.0f;
	/**
	 * The y value that triggers a bounce when the ball passes it while y is increasing; every
	 * setup method sets it to 300.
	 */
	float m_bounceHeight=0.0f;
 	
	/**
	 * The screens are switched before the ball is set up. m_tipMode picks the delivery: 1 is
	 * onboarding, 2 is the spin tutorial when m_tutorialNumber is 2 and the boundary tutorial
	 * otherwise, and 0 or 3 is random. Any other value leaves the ball state as it was. The shadow
	 * is then centred on the side that m_flipped selects.
	 */
	public final c_TapTheBall m_TapTheBall_new(c_BattingChanceCommon _com){
		super.m_BattingChanceEngine_new();
		m_canTap=false;
		
		m_com=_com;
		
		m_com.m_topDownScreen.p_Hide();
		m_com.m_tapBallScreen.p_Show();
		
		if(m_com.m_tipMode==1)
		{
			p_OnboardingBall();
		}
		else if(m_com.m_tipMode==2)
		{
			if(m_com.m_tutorialNumber==2)
			{
				p_SpinTutorialBall();
			}
			else
			{
				p_BoundaryTutorialBall();
			}
		}
		else if(m_com.m_tipMode==0 || m_com.m_tipMode==3)
		{
			p_RandomiseBall();
		}
		m_audioM.p_Play("BallThrow",1.0f,0.0f,-1,true,1.0f);
	
		if(c_BattingChanceEngine.m_flipped)
		{
			bb_std_lang.as(c_MinigameBattingBallShadow.class,c_MinigameBall.m_shadow).p_SetCenterX("BattingL");
		}
		else
		{
			bb_std_lang.as(c_MinigameBattingBallShadow.class,c_MinigameBall.m_shadow).p_SetCenterX("BattingR");
		}
	
		return this;
	}
	
	/**
	 * Runs only the base constructor; it sets no m_com and no delivery, unlike m_TapTheBall_new.
	 */
	public final c_TapTheBall m_TapTheBall_new2(){
		super.m_BattingChanceEngine_new();
		return this;
	}
	
	@Override
	public final c_Flow p_Pump3(){
		c_MinigameBall.m_Show();
		// Pace multiplies every velocity and gravity step, so it acts as the per-frame time step.
		float scaleTime=m_taptheballvals.p_Get("Pace");
	
		float warpTime=m_taptheballvals.p_Get("BulletTime");
	
		float warpDist=m_taptheballvals.p_Get("BulletTimeDist");
		float warpTolerance=m_taptheballvals.p_Get("BulletTimeRange");
	
		// Onboarding and tutorials replace the tuned slow-motion values with fixed ones: a window
		// of ±40 around z = 180, and a near-zero factor so the ball almost stops at the centre.
		if(m_com.m_tipMode==1)
		{
			warpTime=0.0001f;
			warpDist=180.0f;
			warpTolerance=40.0f;
		}
		if(m_com.m_tipMode==2)
		{
			warpTime=0.0001f;
			warpDist=180.0f;
			warpTolerance=40.0f;
		}
		// Slow motion applies while z is within warpTolerance of warpDist. The blend fraction
		// distFromPoint/warpTolerance is 0 at the centre and approaches 1 at the window edge. For
		// example, with 180 and 40 and z = 200, the fraction is 20/40 = 0.5.
		float distFromPoint=bb_math2.g_Abs2(c_MinigameBall.m_z-warpDist);
	
		if(distFromPoint<warpTolerance)
		{
			float _warpAmount=warpTime*scaleTime;
	
			scaleTime=bb_functions.g_Lerp(_warpAmount,scaleTime,distFromPoint/warpTolerance);
	
			// Inside the window, tutorials and onboarding set their step values; mode 0 sets none.
			// Outside the window, both step values are reset to 0 every frame.
			if(m_com.m_tipMode!=0)
			{
				if(m_com.m_tipMode==2)
				{
					if(m_com.m_tutorialNumber==1)
					{
						c_TweakValueFloat.m_Get("Menu","MGTutorialStep").m_value=2.0f;
					}
					else if(m_com.m_tutorialNumber==2)
					{
						c_TweakValueFloat.m_Get("Menu","MGTutorialStep").m_value=4.0f;
					}
					else
					{
						c_TweakValueFloat.m_Get("Menu","MGTutorialStep").m_value=0.0f;
					}
				}
				if(m_com.m_tipMode==1)
				{
					c_TweakValueFloat.m_Get("Menu","MGOnboardingStep").m_value=3.0f;
				}
			}
		}
		else
		{
			c_TweakValueFloat.m_Get("Menu","MGOnboardingStep").m_value=0.0f;
			c_TweakValueFloat.m_Get("Menu","MGTutorialStep").m_value=0.0f;
		}
	
		// Position moves before the bounce check and the draw, so a bounce is applied to the
		// position that is about to be drawn.
		c_MinigameBall.m_x+=(m_ballVelX*scaleTime);
		c_MinigameBall.m_y+=(m_ballVelY*scaleTime);
		c_MinigameBall.m_z+=(m_ballVelZ*scaleTime);
	
	
		//bouncing
		if((c_MinigameBall.m_y>m_bounceHeight) && (m_ballVelY>0))
		{
			float _bounceSpinUp=m_taptheballvals.p_Get("TopSpinEffect");
	
			_bounceSpinUp=_bounceSpinUp*c_MinigameBall.m_topSpin;
	
			m_ballVelY*=m_taptheballvals.p_Get("Bounciness");
			m_ballVelY+=_bounceSpinUp;
			m_ballVelZ-=(_bounceSpinUp);
	
			m_ballVelX-=m_taptheballvals.p_Get("SideSpinEffect")*c_MinigameBall.m_sideSpin;
	
			c_MinigameBall.m_sideSpin*=m_taptheballvals.p_Get("SpinBounceDamp");
			c_MinigameBall.m_topSpin*=m_taptheballvals.p_Get("SpinBounceDamp");
	
			m_audioM.p_Play("BallBounce",1.0f,0.0f,6,true,1.0f);
		}
	
		c_MinigameBall.m_Draw();
	
		// Gravity is applied after the draw, so it only affects the next frame's movement.
		m_ballVelY+=(m_ballgravity*scaleTime);
	
		// A strike of 0 falls through and play continues. Because m_canTap stays true, a held
		// touch calls p_CalculateStrike again on every frame.
		if(bb_touch.g_GTouchDown2(0,0))
		{
			if(m_canTap)
			{
				int _strike=p_CalculateStrike(c_TScreen.m_mx,c_TScreen.m_my);
				if(_strike==2)
				{
					m_com.m_perfectTapPoint.p_Show();
					m_com.m_perfectTapPoint.p_SetPosition2(c_TScreen.m_mx,c_TScreen.m_my,true);
	
					return new c_ShowPerfectTapPoint().m_ShowPerfectTapPoint_new(m_com);
				}
				else
				{
					if(_strike==1)
					{
						m_com.m_tapPoint.p_Show();
						m_com.m_tapPoint.p_SetPosition2(c_TScreen.m_mx,c_TScreen.m_my,true);
	
						return new c_ShowTapPoint().m_ShowTapPoint_new(m_com);
					}
				}
			}
		}
		else
		{
			m_canTap=true;
		}
	
		// Checked after the tap, so a tap on the same frame that z passes 50 still counts.
		if(c_MinigameBall.m_z<50.0f)
		{
			m_strikeWhiffed=true;
			m_com.m_tapPoint.p_Hide();
			c_MinigameBall.m_Hide();
			return new c_ShotOutcome().m_ShotOutcome_new(m_com,true,true,1.0f,1.0f,false);
		}
	
		// Returning this keeps the flow on this stage for the next frame.
		return (c_Flow)(this);
	}
	
	//coords:
	//x = horizontal (and towards bowler (" + right " bowler))
	//y = vertical, NOTE LH WORLD Y AXIS!
	//z = depth into pitch
	public final int p_CalculateStrike(float tapX,float tapY){
		// Compares the tap with the ball's screen position. It returns 0 when the tap is more than
		// radius + 10 pixels away, 2 when the tap is within a quarter radius and not edged, and 1
		// otherwise. Along the way it sets the edge amount, power, angle, direction components and
		// spin.
		float ballX=c_MinigameBall.m_ballScreenPosX;
		float ballY=c_MinigameBall.m_ballScreenPosY;
		float ballSize=c_MinigameBall.m_ballSize;
		float sweetSpot=m_taptheballvals.p_Get("SweetSpot");
	
		// Reset first so that results from an earlier tap don't carry into this one.
		m_strikeEdged=0;
		m_strikeWhiffed=false;
	
		float ballRadius=0.5f*ballSize;
	
		float tapBallXDist=tapX-ballX;
		float tapBallYDist=tapY-ballY;
	
		float tapBallDist=(float)Math.sqrt((tapBallXDist*tapBallXDist)+(tapBallYDist*tapBallYDist));
	
		// Distance measured in ball radii: 0 at the centre, 1 at the rim, and up to (r+10)/r for
		// accepted taps.
		float initialDist=tapBallDist/ballRadius;
	
		float radFudge=10.0f;
	
		if(tapBallDist>ballRadius+radFudge)
		{
			m_strikeWhiffed=true;
			return 0;
		}
		else
		{
			//horizontal tap offset as a percentage of the ball radius
			float tapOffCentre=(tapBallXDist/ballRadius)*100.0f;
	
			m_taptheballvals.p_Set17("TapOffCentre",bb_math2.g_Abs2(tapOffCentre));
	
			float tapOffCentreSide=1.0f;
			if(tapOffCentre<0.0f)
				tapOffCentreSide=-1.0f;
	
			// Only the sign of the horizontal offset is used here; the size of the deviation grows
			// with power, not with how far off centre the tap is.
			m_strikeAngle+=tapOffCentreSide*m_taptheballvals.p_Get("Deviation")*m_strikePower*m_taptheballvals.p_Get("PowerToDeviation");
	
			// Edged branch. edgedBy2 caps the distance at 0.95, and edgedBy maps the range from
			// the sweet spot to 0.95 onto 0..1. For example, with SweetSpot 0.5 and distance 0.8,
			// edgedBy = 0.3/0.45 ≈ 0.67. If SweetSpot is 0.95 or more, edgedBy is 1, which avoids
			// a zero or negative divisor.
			if(initialDist>sweetSpot)
			{
	
				float edgedBy2=bb_math2.g_Min2(0.95f,initialDist);
				float edgedBy=0.0f;
	
				if(sweetSpot<0.95f)
					edgedBy=(edgedBy2-sweetSpot)/(0.95f-sweetSpot);
				else
					edgedBy=1.0f;
	
				m_strikeEdged=edgedBy;
				float abs_hor=0.0f;
				// The cap at 0.95 keeps 1 - v² at 0.0975 or more, so the square root is real. A
				// tap at greater screen y gives a negative vertical component and a horizontal
				// scale of 0.3 to 0.5; any other tap gives a positive one with 0.6 to 1.0.
				if(tapBallYDist>0.0f)
				{
					m_strikeVerticalComponent=-edgedBy2;
					abs_hor=(float)Math.sqrt(1.0f-(m_strikeVerticalComponent*m_strikeVerticalComponent));
					abs_hor*=bb_various.g_RandFloat(0.3f,0.5f);
	
				}
				else
				{
					m_strikeVerticalComponent=edgedBy2;
					abs_hor=(float)Math.sqrt(1.0f-(m_strikeVerticalComponent*m_strikeVerticalComponent));
					abs_hor*=bb_various.g_RandFloat(0.6f,1.0f);
				}
	
				m_strikeHorizontalComponent=abs_hor;
	
				// The sign is flipped so that a tap at smaller screen y than the ball aims upward.
				// The biases are then added.
				float perfectV=-tapBallYDist/ballRadius;
	
				perfectV+=m_taptheballvals.p_Get("VerticalBias");
	
				perfectV+=edgedBy2*m_taptheballvals.p_Get("OffCentreBias");
	
				// the target vertical component is truncated to a whole number
				m_strikeVerticalComponent=bb_functions.g_Lerp((int)perfectV,m_strikeVerticalComponent,m_strikeEdged);
	
				// The 0.1 floor keeps the square root real when the truncated target is ±1 or
				// beyond; a target of 1 gives sqrt(0.1) ≈ 0.32.
				m_strikeHorizontalComponent=bb_functions.g_Lerp((float)Math.sqrt(bb_math2.g_Max2(0.1f,1.0f-((int)perfectV*(int)perfectV))),m_strikeHorizontalComponent,m_strikeEdged);
	
			}
			else
			{
				// Power is scaled from ×1 at the centre to ×OffCentreStrength at the sweet-spot
				// edge; the clamp holds the fraction to 0..1. For example, distance 0.25 with
				// SweetSpot 0.5 gives a fraction of 0.5.
				m_strikePower*=bb_functions.g_Lerp(1.0f,m_taptheballvals.p_Get("OffCentreStrength"),bb_math2.g_Clamp2(initialDist/sweetSpot,0.0f,1.0f));
	
				m_taptheballvals.p_Set17("BallDistance",c_MinigameBall.m_z);
				m_taptheballvals.p_Set17("FinalShotPower",c_MinigameArrow.m_maxpower);
	
				bb_std_lang.print("Strike power: "+String.valueOf(m_strikePower));
	
				// Power is capped by FinalShotPower, which is read back right after the arrow's
				// max power is stored under that name.
				m_strikePower=bb_math2.g_Min2(m_strikePower,m_taptheballvals.p_Get("FinalShotPower"));
	
				bb_std_lang.print("Modified by tap dist "+String.valueOf(c_MinigameBall.m_z)+" to: "+String.valueOf(m_strikePower));
	
	
				float perfectV=-tapBallYDist/ballRadius;
	
				m_strikeVerticalComponent=m_taptheballvals.p_Get("VerticalBias")+perfectV;
	
				// The 0.1 floor gives a horizontal component of about 0.32 once |vertical| is 0.95
				// or more.
				m_strikeHorizontalComponent=(float)Math.sqrt(bb_math2.g_Max2(0.1f,1.0f-(m_strikeVerticalComponent*m_strikeVerticalComponent)));
				m_strikeSpin=0.0f;
	
				// Spin is given only to taps at smaller screen y than the ball, where perfectV is
				// positive. For example, an offset of -0.2 radius gives perfectV 0.2 and spin 0.6.
				if(tapBallYDist<0.0f)
				{
					m_strikeSpin=perfectV*3.0f;
				}
	
				if(initialDist<0.25f)
				{
					return 2;
				}
			}
			return 1;
		}
	}
	
	/**
	 * One random ball_type drives x velocity, z velocity and z start together, so these three stay
	 * linked. Top spin or side spin is picked, never both. The flip mirrors x, x velocity and side
	 * spin but leaves top spin alone.
	 */
	public final int p_RandomiseBall(){
		//Side of wicket, placeholder:
		c_MinigameBall.m_x=-450.0f;
		c_MinigameBall.m_y=m_taptheballvals.p_GetRandInRange("YStart");
		m_ballVelY=m_taptheballvals.p_GetRandInRange("YVel");
		m_ballCurve=0.0f;
	
		float ball_type=bb_various.g_RandFloat(0.0f,1.0f);
	
		m_ballVelX=m_taptheballvals.p_LerpRange("XVel",ball_type);
		m_ballgravity=m_taptheballvals.p_Get("Gravity");
		m_ballVelZ=m_taptheballvals.p_LerpRange("ZVel",ball_type);
		c_MinigameBall.m_z=m_taptheballvals.p_LerpRange("ZStart",ball_type);
	
		m_bounceHeight=300.0f;
	
		if(bb_various.g_RandBool())
		{
			c_MinigameBall.m_topSpin=m_taptheballvals.p_GetRandInRange("TopSpin");
			if(bb_various.g_RandBool())
				c_MinigameBall.m_topSpin=-c_MinigameBall.m_topSpin;
	
			// Top spin changes gravity for the whole flight, and a negated spin moves gravity the
			// other way.
			m_ballgravity+=(c_MinigameBall.m_topSpin*m_taptheballvals.p_Get("TopSpinGrav"));
	
			c_MinigameBall.m_sideSpin=0.0f;
		}
		else
		{
			c_MinigameBall.m_topSpin=0.0f;
			c_MinigameBall.m_sideSpin=m_taptheballvals.p_GetRandInRange("SideSpin");
			if(bb_various.g_RandBool())
				c_MinigameBall.m_sideSpin=-c_MinigameBall.m_sideSpin;
	
			bb_std_lang.print("SideSpin: "+String.valueOf(c_MinigameBall.m_sideSpin));
		}
	
		// Side spin shifts the starting x velocity as well as changing it at each bounce.
		m_ballVelX+=(c_MinigameBall.m_sideSpin*m_taptheballvals.p_Get("SideSpinEffect")*m_taptheballvals.p_Get("SpinComp"));
	
		if(c_BattingChanceEngine.m_flipped)
		{
			m_ballVelX*=-1.0f;
			c_MinigameBall.m_sideSpin*=-1.0f;
			c_MinigameBall.m_x*=-1.0f;
		}
	
		c_MinigameBall.m_angle=0.0f;
	
	
		c_MinigameBall.m_maxBallTilt=m_taptheballvals.p_GetRandInRange("BallTilt");
	
		return 0;
	}
	
	/**
	 * A fixed ball_type of 0.3, y 0, y velocity 4.5 and no spin give the same delivery each time,
	 * apart from tilt and the flip.
	 */
	public final int p_OnboardingBall(){
			//Side of wicket, placeholder:
			c_MinigameBall.m_x=-450.0f;
			c_MinigameBall.m_y=0.0f;
			m_ballVelY=4.5f;
			m_ballCurve=0.0f;
	
			float ball_type=0.3f;
	
			m_ballVelX=m_taptheballvals.p_LerpRange("XVel",ball_type);
			m_ballgravity=m_taptheballvals.p_Get("Gravity");
			m_ballVelZ=m_taptheballvals.p_LerpRange("ZVel",ball_type);
			c_MinigameBall.m_z=m_taptheballvals.p_LerpRange("ZStart",ball_type);
	
			m_bounceHeight=300.0f;
	
			c_MinigameBall.m_topSpin=0.0f;
			c_MinigameBall.m_sideSpin=0.0f;
	
			if(c_BattingChanceEngine.m_flipped)
			{
				m_ballVelX*=-1.0f;
				c_MinigameBall.m_sideSpin*=-1.0f;
				c_MinigameBall.m_x*=-1.0f;
			}
	
			c_MinigameBall.m_angle=0.0f;
	
			c_MinigameBall.m_maxBallTilt=m_taptheballvals.p_GetRandInRange("BallTilt");
	
			return 0;
	}
	
	/**
	 * Sets up the same delivery as p_OnboardingBall but returns nothing.
	 */
	public final void p_BoundaryTutorialBall(){
		//Side of wicket, placeholder:
		c_MinigameBall.m_x=-450.0f;
		c_MinigameBall.m_y=0.0f;
		m_ballVelY=4.5f;
		m_ballCurve=0.0f;
	
		float ball_type=0.3f;
	
		m_ballVelX=m_taptheballvals.p_LerpRange("XVel",ball_type);
		m_ballgravity=m_taptheballvals.p_Get("Gravity");
		m_ballVelZ=m_taptheballvals.p_LerpRange("ZVel",ball_type);
		c_MinigameBall.m_z=m_taptheballvals.p_LerpRange("ZStart",ball_type);
	
		m_bounceHeight=300.0f;
	
		c_MinigameBall.m_topSpin=0.0f;
		c_MinigameBall.m_sideSpin=0.0f;
	
		if(c_BattingChanceEngine.m_flipped)
		{
			m_ballVelX*=-1.0f;
			c_MinigameBall.m_sideSpin*=-1.0f;
			c_MinigameBall.m_x*=-1.0f;
		}
	
		c_MinigameBall.m_angle=0.0f;
	
		c_MinigameBall.m_maxBallTilt=m_taptheballvals.p_GetRandInRange("BallTilt");
	}
	
	/**
	 * Sets up the same fixed delivery as p_OnboardingBall.
	 */
	public final void p_SpinTutorialBall(){
			//Side of wicket, placeholder:
			c_MinigameBall.m_x=-450.0f;
			c_MinigameBall.m_y=0.0f;
			m_ballVelY=4.5f;
			m_ballCurve=0.0f;
	
			float ball_type=0.3f;
	
			m_ballVelX=m_taptheballvals.p_LerpRange("XVel",ball_type);
			m_ballgravity=m_taptheballvals.p_Get("Gravity");
			m_ballVelZ=m_taptheballvals.p_LerpRange("ZVel",ball_type);
			c_MinigameBall.m_z=m_taptheballvals.p_LerpRange("ZStart",ball_type);
	
			m_bounceHeight=300.0f;
	
			c_MinigameBall.m_topSpin=0.0f;
			c_MinigameBall.m_sideSpin=0.0f;
	
			if(c_BattingChanceEngine.m_flipped)
			{
				m_ballVelX*=-1.0f;
				c_MinigameBall.m_sideSpin*=-1.0f;
				c_MinigameBall.m_x*=-1.0f;
			}
	
			c_MinigameBall.m_angle=0.0f;
	
			c_MinigameBall.m_maxBallTilt=m_taptheballvals.p_GetRandInRange("BallTilt");
	}
	
}
