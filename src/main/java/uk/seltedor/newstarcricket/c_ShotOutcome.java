package uk.seltedor.newstarcricket;

class c_ShotOutcome extends c_BattingChanceEngine
{
	boolean m_isPlayer=false;
	boolean m_allowDropCatch=false;
	boolean m_bowlingNorth=false;
	float m_ballSpin=.0f;
	boolean m_outofplay=false;
	/**
	 * Milliseconds left before leaving the shot; replaced by the shared exit countdown length once
	 * the outcome has been shown.
	 */
	int m_exitcountdown=0;
	/**
	 * Derived from PlayerRunTime in the constructor and zeroed by the simulation when the ball
	 * leaves the screen before any catch or fielding chance.
	 */
	float m_batterTargetVel=.0f;
	float m_batterAccel=.0f;
	float m_batterVel=.0f;
	/**
	 * True when the strike was whiffed and a wicket keeper exists; the keeper then takes the ball
	 * visibly and fielder movement is switched off.
	 */
	boolean m_showWKCatch=false;
	/**
	 * For a south-bound delivery the swing starts in the constructor; for a north-bound one
	 * p_Pump3 starts it once the ball passes a set row.
	 */
	boolean m_batsmanSwingStarted=false;
	/**
	 * Strike velocities kept so that p_Pump3 can relaunch the ball at the bat with exactly the
	 * values the simulation used, keeping fielder timings in step.
	 */
	float m_ballStrikeXVel=.0f;
	float m_ballStrikeYVel=.0f;
	float m_ballStrikeHeightVel=.0f;
	/**
	 * Set by p_MoveBall2 on every bounce and cleared at the strike; decides scoop against catch in
	 * the simulation and four against six at the boundary.
	 */
	boolean m_ballHitGround=false;
	/**
	 * Simulated frames the batters have to run, set by the simulation; p_Pump3 compares it with
	 * the run animation lengths at shot frame 15.
	 */
	int m_itersForRunning=0;
	/**
	 * Set when the simulation stops because p_CheckTargetArea returned 2, so live play can halt
	 * the fielders when the area result is 3.
	 */
	boolean m_ballStopsInTargetArea=false;
	/**
	 * Guards the miss and boo sounds so they play once per shot.
	 */
	boolean m_missed=false;
	/**
	 * Guards the outcome posting so the splash and score messages are created once.
	 */
	boolean m_shownOutcome=false;
	/**
	 * Sets up a watched shot: the ball is placed at the strike point with the strike velocities,
	 * the flight is simulated to plan the fielders, and then the ball is reset to the bowler's
	 * start for live play. The speed and delay mods scale the FielderSpeed, FielderAcceleration
	 * and FielderDelay tweak values.
	 */
	public final c_ShotOutcome m_ShotOutcome_new(c_BattingChanceCommon t__com,boolean t__isPlayer,boolean t__allowDropCatch,float t_fielderSpeedMod,float t_fielderDelayMod,boolean t__bowlingNorth){
		super.m_BattingChanceEngine_new();
		this.m_com=t__com;
		this.m_isPlayer=t__isPlayer;
		this.m_allowDropCatch=t__allowDropCatch;
		this.m_bowlingNorth=t__bowlingNorth;
		this.m_com.m_topDownScreen.p_Show();
		this.m_com.m_tapBallScreen.p_Hide();
		c_MinigameArrow.m_Hide();
		c_SmallBall.m_Show();
		this.m_ballSpin=1.0f;
		// Clearing m_struck before the simulation keeps p_MoveBall2 from playing bounce sounds
		// during the dry run and lets p_Pump3 detect the real strike later.
		c_BattingChanceEngine.m_struck=false;
		this.m_outofplay=false;
		c_BattingChanceEngine.m_outcome=0;
		float t_dir=1.0f;
		if(this.m_bowlingNorth){
			t_dir=-1.0f;
		}
		this.m_exitcountdown=1500;
		// Batters cover 256 units in PlayerRunTime frames; with PlayerRunTime 64 this is -4 per
		// frame bowling south and +4 bowling north.
		this.m_batterTargetVel=-256.0f/c_BattingChanceEngine.m_watchtheshotvals.p_Get("PlayerRunTime")*t_dir;
		this.m_batterAccel=0.1f;
		this.m_batterVel=0.0f;
		c_BattingChanceEngine.m_fielderSpeed=0.0f;
		// Whiffed strikes only show the keeper catch when the keeper index lies inside the fielder
		// count, so the array access below stays in range.
		if(c_BattingChanceEngine.m_strikeWhiffed && (c_BattingChanceEngine.m_fielderCount>c_BattingChanceEngine.m_WicketKeeperIndex)){
			this.m_showWKCatch=true;
		}else{
			this.m_showWKCatch=false;
		}
		for(int t_i=0;t_i<=c_BattingChanceEngine.m_fielderCount-1;t_i=t_i+1){
			c_BattingChanceEngine.m_fielderTargetX[t_i]=this.m_com.m_fielders[t_i].m_root.m_trans.m_x;
			c_BattingChanceEngine.m_fielderTargetY[t_i]=this.m_com.m_fielders[t_i].m_root.m_trans.m_y;
			c_BattingChanceEngine.m_fielderSpeeds[t_i]=0.0f;
			c_BattingChanceEngine.m_fielderFrame[t_i]=0.0f;
			c_BattingChanceEngine.m_fielderOpportunity[t_i]=0;
			c_BattingChanceEngine.m_fielderOpportunityDetail[t_i]=0;
			// Fielder 0 and the keeper keep their current animation when bowling north, and the
			// keeper keeps it when it will show the catch; everyone else is set standing facing
			// their stored direction.
			if(((t_i==0 && this.m_bowlingNorth)==false) && ((t_i==c_BattingChanceEngine.m_WicketKeeperIndex && this.m_bowlingNorth)==false) && ((t_i==c_BattingChanceEngine.m_WicketKeeperIndex && this.m_showWKCatch)==false)){
				this.m_com.m_fielders[t_i].p_AnimInst(0).p_SetAnim(this.m_com.m_anim_FielderStand[c_BattingChanceEngine.m_fielderDir[t_i]]);
			}
		}
		c_BattingChanceEngine.m_fielderTopSpeed=c_BattingChanceEngine.m_watchtheshotvals.p_Get("FielderSpeed")*t_fielderSpeedMod;
		c_BattingChanceEngine.m_fielderAcceleration=c_BattingChanceEngine.m_watchtheshotvals.p_Get("FielderAcceleration")*t_fielderSpeedMod;
		c_BattingChanceEngine.m_fielderMovementDelay=(int)(c_BattingChanceEngine.m_watchtheshotvals.p_Get("FielderDelay")*t_fielderDelayMod);
		// A strike angle whose cosine is negative sends the ball to the east side and so plays the
		// east swing; otherwise the west swing plays.
		if(this.m_bowlingNorth==false){
			this.m_batsmanSwingStarted=true;
			if((float)Math.cos(c_BattingChanceEngine.m_strikeAngle*bb_std_lang.D2R)<0.0f){
				this.m_com.m_batter.p_AnimInst(2).p_PlayAnim(this.m_com.m_anim_BatterEast,.0f,1.0f);
			}else{
				this.m_com.m_batter.p_AnimInst(2).p_PlayAnim(this.m_com.m_anim_BatterWest,.0f,1.0f);
			}
		}else{
			this.m_batsmanSwingStarted=false;
		}
		t_dir=1.0f;
		if(this.m_bowlingNorth){
			t_dir=-1.0f;
		}
		// Strike point at the bat for a south-bound delivery, in pitch-relative screen
		// coordinates; p_Pump3 uses the same point when the real strike happens.
		c_SmallBall.m_x=524.0f-c_BattingChanceEngine.m_pitchx;
		c_SmallBall.m_y=802.0f-c_BattingChanceEngine.m_pitchy;
		c_SmallBall.m_height=-8.0f;
		float t_dx=(float)Math.cos(c_BattingChanceEngine.m_strikeAngle*bb_std_lang.D2R);
		float t_dy=-(float)Math.sin(c_BattingChanceEngine.m_strikeAngle*bb_std_lang.D2R);
		// An edge blends the aimed direction toward a random one by m_strikeEdged; with 0.25 the
		// result is three quarters aimed and one quarter random, and x and y use separate random
		// angles.
		if(c_BattingChanceEngine.m_strikeEdged>0.0f){
			t_dx=bb_functions.g_Lerp(t_dx,(float)Math.cos(bb_various.g_RandFloat(0.0f,360.0f)*bb_std_lang.D2R),c_BattingChanceEngine.m_strikeEdged);
			t_dy=bb_functions.g_Lerp(t_dy,(float)Math.sin(bb_various.g_RandFloat(0.0f,360.0f)*bb_std_lang.D2R),c_BattingChanceEngine.m_strikeEdged);
		}else{
			t_dx=(float)Math.cos(c_BattingChanceEngine.m_strikeAngle*bb_std_lang.D2R);
			t_dy=-(float)Math.sin(c_BattingChanceEngine.m_strikeAngle*bb_std_lang.D2R);
		}
		// Horizontal and vertical components split the strike power; power 10 at angle 0 with a
		// horizontal component 0.8 gives an x velocity of 8 and y velocity of 0.
		this.m_ballStrikeXVel=c_BattingChanceEngine.m_strikePower*t_dx*c_BattingChanceEngine.m_strikeHorizontalComponent;
		this.m_ballStrikeYVel=c_BattingChanceEngine.m_strikePower*t_dy*c_BattingChanceEngine.m_strikeHorizontalComponent;
		this.m_ballStrikeHeightVel=c_BattingChanceEngine.m_strikePower*c_BattingChanceEngine.m_strikeVerticalComponent;
		this.m_ballSpin=c_BattingChanceEngine.m_strikeSpin;
		m_ballHitGround=false;
		c_BattingChanceEngine.m_xVel=m_ballStrikeXVel;
		// Only the y velocity is flipped for a north-bound delivery, because the batter faces the
		// other way up the screen.
		c_BattingChanceEngine.m_yVel=m_ballStrikeYVel*t_dir;
		c_BattingChanceEngine.m_heightVel=m_ballStrikeHeightVel;
		c_BattingChanceEngine.m_fielderSpeed=0.0f;
		if(this.m_bowlingNorth){
			c_SmallBall.m_y=544.0f-c_BattingChanceEngine.m_pitchy;
		}
		// The simulation moves the shared ball and velocities, so everything touched by it is
		// reset below before the ball is bowled.
		this.p_SimulateShotForFielders();
		c_BattingChanceEngine.m_fielderSpeed=0.0f;
		// Live play begins with the ball at the bowler's start moving 3 units per frame down the
		// pitch, or up it when bowling north.
		c_SmallBall.m_x=c_BattingChanceEngine.m_bowlStartX;
		c_SmallBall.m_y=c_BattingChanceEngine.m_bowlStartY;
		c_BattingChanceEngine.m_xVel=0.0f;
		c_BattingChanceEngine.m_yVel=3.0f*t_dir;
		c_SmallBall.m_height=-10.0f;
		c_BattingChanceEngine.m_heightVel=c_BattingChanceEngine.m_watchtheshotvals.p_Get("BallInitVertVel");
		this.m_ballSpin=1.0f;
		// A reaction time of 1000 holds the fielders still until the strike sets it to the
		// movement delay.
		c_BattingChanceEngine.m_reactionTime=1000;
		c_TweakValueFloat.m_Set("Match","PressureEffectEnabled",0.0f);
		if(this.m_bowlingNorth){
			// North-bound deliveries also drift left by half a unit per frame.
			c_BattingChanceEngine.m_xVel=-0.5f;
		}
		return this;
	}
	/**
	 * Bare constructor that runs only the base setup; none of the shot state is prepared.
	 */
	public final c_ShotOutcome m_ShotOutcome_new2(){
		super.m_BattingChanceEngine_new();
		return this;
	}
	/**
	 * Runs when the ball leaves the screen. A player's shot with no runs yet, while UseRunChance
	 * is on, replaces this engine with the running minigame; otherwise the picture-in-picture view
	 * starts and this engine keeps pumping with the ball out of play.
	 */
	public final c_CommentaryEngine p_DoRunningChance(){
		if(this.m_isPlayer && c_BattingChanceEngine.m_outcome==0 && c_BattingChanceEngine.m_watchtheshotvals.p_Get("UseRunChance")>0.0f){
			this.m_com.p_CleanUp();
			c_GShell.m_Pop2();
			// The running screen is pushed over the popped batting screen and the running pitch
			// for the venue is attached before the running engine is created, since that engine
			// reads the new screen.
			c_GShell.m_Push2("runningminigame",false,true);
			c_GShell.m_GetCurrent("GameScreen").p_AttachSubscreen2(bb_venuehelper.g_GetRunningPitchScreenName(),"runningpitch",true);
			c_RunningChanceEngine t_startch=(new c_RunningChanceBegin()).m_RunningChanceBegin_new(0);
			new c_BackToRunningPractice().m_BackToRunningPractice_new(t_startch.m_com);
			return t_startch;
		}else{
			// Only starts the picture-in-picture when it is not already playing, so repeated calls
			// do not restart it.
			if(this.m_com.m_pictureInPicture.p_AnimInst(1).m_anim==null){
				c_BattingChanceEngine.m_watchtheshotvals.p_Set17("PIPPos",50.0f);
				c_GelAnimation t_pipanim=c_GShell.m_GetCurrent("GameScreen").p_GetAnimation("PIPAnim");
				this.m_com.m_pictureInPicture.p_AnimInst(1).p_PlayAnim(t_pipanim,.0f,1.0f);
				if(this.m_isPlayer && c_BattingChanceEngine.m_struck){
					// In tip mode the offscreen hint always shows; otherwise it shows on every
					// third offscreen hit for players rated below two stars, and the exit delay is
					// lengthened so the hint can be read.
					if((this.m_com.m_tipMode==0 && bb_.g_player!=null && (bb_.g_player.m_ballOffscreenCount % 3)==0 && c_TweakValueFloat.m_Get("Player","StarRating").p_Output()<2.0f) || (this.m_com.m_tipMode!=0)){
						c_BattingChanceEngine.m_offscreenGadg.p_Show();
						this.m_com.m_exitcountdownlength=(int)(c_TweakValueFloat.m_Get("Onboarding","HitOffScreenDelay").p_Output());
					}
					if(this.m_com.m_tipMode==0 && bb_.g_player!=null){
						bb_.g_player.m_ballOffscreenCount+=1;
					}
				}
			}
		}
		return this;
	}
	/**
	 * Random roll from g_Rand(100), scaled for the player by the bat drop chance; callers count a
	 * drop when the roll beats CatchChance or JumpCatchChance, so a larger multiplier means more
	 * drops.
	 */
	public final float p_GetDropChance(){
		float t_dChance=bb_various.g_Rand(100);
		if(this.m_isPlayer && bb_.g_player!=null){
			t_dChance=t_dChance*bb_.g_player.p_GetBatDropChance();
		}
		return t_dChance;
	}
	/**
	 * Advances the ball one frame. Height is negative above the ground and grows while falling, so
	 * a positive height means the ball has passed through the ground and must bounce. Shared by
	 * the simulation and live play so both follow the same path.
	 */
	public final int p_MoveBall2(){
		c_SmallBall.m_Move(c_BattingChanceEngine.m_xVel,c_BattingChanceEngine.m_yVel,c_BattingChanceEngine.m_heightVel);
		// Gravity grows with spin: spin 1 adds 0.04 per frame to the downward velocity and spin 0
		// adds 0.03.
		c_BattingChanceEngine.m_heightVel+=this.m_ballSpin*0.01f+0.03f;
		if(c_SmallBall.m_height>0.0f){
			// The bounce sound needs a struck, visible ball falling faster than 0.25 and inside
			// the visible screen area, so the dry run and offscreen bounces stay silent.
			if(c_BattingChanceEngine.m_struck && c_BattingChanceEngine.m_heightVel>0.25f && c_SmallBall.m_IsHidden()==false && c_SmallBall.m_x>bb_.g_widthDiffHalved && c_SmallBall.m_x<(float)(640)-bb_.g_widthDiffHalved && c_SmallBall.m_y>bb_.g_heightDiffHalved && c_SmallBall.m_y<(float)(960)-bb_.g_heightDiffHalved){
				this.m_audioM.p_Play("BallBounce",0.2f,0.0f,6,true,1.0f);
			}
			this.m_ballHitGround=true;
			c_SmallBall.m_height=-c_SmallBall.m_height;
			// Bounce keeps between 30 and 70 percent of the falling speed, less for harder falls:
			// falling at 2 gives 0.7-0.2=0.5 and rebounds at -1.0; falling at 5 hits the 0.4 cap
			// and rebounds at -1.5.
			c_BattingChanceEngine.m_heightVel=-c_BattingChanceEngine.m_heightVel*(0.7f-bb_math2.g_Min2(0.4f,c_BattingChanceEngine.m_heightVel*0.1f));
			// Horizontal speed is truncated to a whole number before it feeds the new spin.
			int t_spinamt=(int)((float)Math.sqrt((double)(c_BattingChanceEngine.m_xVel*c_BattingChanceEngine.m_xVel+c_BattingChanceEngine.m_yVel*c_BattingChanceEngine.m_yVel)));
			float t_applySpin=c_BattingChanceEngine.m_watchtheshotvals.p_Get("TopSpinEffect");
			float t_diff=c_BattingChanceEngine.m_watchtheshotvals.p_Get("BallFriction");
			// Each bounce scales ground speed by BallFriction plus spin times TopSpinEffect, so
			// more spin keeps more speed.
			c_BattingChanceEngine.m_xVel*=t_diff+this.m_ballSpin*t_applySpin;
			c_BattingChanceEngine.m_yVel*=t_diff+this.m_ballSpin*t_applySpin;
			// Spin moves halfway toward a tenth of the truncated speed plus its old value; spin 1
			// at speed 4.7 gives (1+0.4)*0.5=0.7.
			this.m_ballSpin=(this.m_ballSpin+(float)t_spinamt*0.1f)*0.5f;
			// During a real six by the player outside tip mode, every bounce measures the distance
			// from the batter and keeps the largest in the player's furthest six record.
			if(bb_.g_player!=null && c_BattingChanceEngine.m_outcome==6 && this.m_isPlayer && this.m_com.m_tipMode==0){
				c_Point t_bp=this.m_com.m_batter.p_GetElementPosition(0);
				float t_batdist=c_SmallBall.m_GetDistance(t_bp.m_x,t_bp.m_y);
				if(t_batdist>bb_.g_player.m_tempFurthest6){
					bb_.g_player.m_tempFurthest6=(int)t_batdist;
				}
			}
		}
		return 0;
	}
	@Override
	public final c_Flow p_Pump3(){
		this.p_MoveBall2();
		c_SmallBall.m_Draw();
		// Only the first frame over a hoarding rebounds the ball, at a quarter of its speed and
		// reversed, and only when it is low and not rising fast; m_hitHoarding resets once it
		// leaves so a later hit can rebound again.
		if(this.m_outofplay && this.m_com.m_hoarding.p_PointOverAny(c_SmallBall.m_x,c_SmallBall.m_y,0.0f)!=0){
			if(c_BattingChanceEngine.m_hitHoarding==false){
				c_BattingChanceEngine.m_hitHoarding=true;
				if(bb_math2.g_Abs((c_BattingChanceEngine.m_heightVel<1.2f)?1:0)!=0 && c_SmallBall.m_height>-10.0f){
					c_BattingChanceEngine.m_xVel*=-0.25f;
					c_BattingChanceEngine.m_yVel*=-0.25f;
				}
			}
		}else{
			if(this.m_outofplay){
				c_BattingChanceEngine.m_hitHoarding=false;
			}
		}
		// For a north-bound delivery the swing is delayed until the ball crosses row 694 so it is
		// timed with the ball's arrival.
		if(this.m_batsmanSwingStarted==false && c_SmallBall.m_y<(694.0f-c_BattingChanceEngine.m_pitchy)){
			this.m_batsmanSwingStarted=true;
			if((float)Math.cos(c_BattingChanceEngine.m_strikeAngle*bb_std_lang.D2R)<0.0f){
				this.m_com.m_batter.p_AnimInst(2).p_PlayAnim(this.m_com.m_anim_BatterEast,.0f,1.0f);
			}else{
				this.m_com.m_batter.p_AnimInst(2).p_PlayAnim(this.m_com.m_anim_BatterWest,.0f,1.0f);
			}
		}
		boolean t_hitbat=false;
		// The bat line is row 544 for a north-bound ball (moving up) and row 800 for a south-bound
		// one.
		if(this.m_bowlingNorth){
			if(c_SmallBall.m_y<(544.0f-c_BattingChanceEngine.m_pitchy)){
				t_hitbat=true;
			}
		}else{
			if(c_SmallBall.m_y>=(float)(800)-c_BattingChanceEngine.m_pitchy){
				t_hitbat=true;
			}
		}
		// The strike happens once, and never on a whiff, where the ball carries on to the keeper.
		if(t_hitbat && c_BattingChanceEngine.m_struck==false && c_BattingChanceEngine.m_strikeWhiffed==false){
			c_BattingChanceEngine.m_struck=true;
			this.m_audioM.p_Play("BallHit",1.0f,4.0f,-1,true,1.0f);
			// The ball is relaunched from the same point with the same velocities and spin as in
			// the simulation, so planned opportunity frames line up with m_shotTime.
			c_BattingChanceEngine.m_xVel=this.m_ballStrikeXVel;
			c_BattingChanceEngine.m_yVel=this.m_ballStrikeYVel;
			if(this.m_bowlingNorth){
				c_BattingChanceEngine.m_yVel*=-1.0f;
			}
			c_BattingChanceEngine.m_heightVel=this.m_ballStrikeHeightVel;
			this.m_ballSpin=c_BattingChanceEngine.m_strikeSpin;
			m_ballHitGround=false;
			c_BattingChanceEngine.m_fielderSpeed=0.0f;
			// From now the fielders wait only the normal movement delay instead of the 1000 set in
			// the constructor.
			c_BattingChanceEngine.m_reactionTime=c_BattingChanceEngine.m_fielderMovementDelay;
			m_ballHitGround=false;
			c_SmallBall.m_x=524.0f-c_BattingChanceEngine.m_pitchx;
			c_SmallBall.m_y=802.0f-c_BattingChanceEngine.m_pitchy;
			if(this.m_bowlingNorth){
				c_SmallBall.m_y=544.0f-c_BattingChanceEngine.m_pitchy;
			}
			c_SmallBall.m_height=-8.0f;
			c_SmallBall.m_ShowTrail2(true);
			if(this.m_isPlayer){
				c_SmallBall.m_ShowParticles();
			}
			c_BattingChanceEngine.m_shotTime=0;
		}
		if(c_BattingChanceEngine.m_strikeWhiffed==true && this.m_missed==false){
			this.m_missed=true;
			this.m_audioM.p_Play("BallMissed",1.0f,10.0f,-1,true,1.0f);
			this.m_audioM.p_Play("Boo",1.0f,10.0f,-1,true,1.0f);
		}
		// At shot frame 15, outside target mode, the run animation is chosen from
		// m_itersForRunning. t_fr is frames per unit of run time, e.g. a 60-frame one-run
		// animation with PlayerRunTime 20 gives 3; a 180-frame three-run animation then needs more
		// than 60 frames to run. A t_fr of 0 makes every threshold infinite and leaves outcome 0.
		if(c_BattingChanceEngine.m_shotTime==15 && this.m_com.m_target==null){
			float t_runtime=c_BattingChanceEngine.m_watchtheshotvals.p_Get("PlayerRunTime");
			int t_fr=(int)(this.m_com.m_anim_OneRun.m_length/t_runtime);
			if((float)(this.m_itersForRunning)>this.m_com.m_anim_ThreeRuns.m_length/(float)(t_fr)){
				this.m_com.m_batter.p_AnimInst(2).p_PlayAnim(this.m_com.m_anim_ThreeRuns,.0f,(float)(t_fr));
				c_BattingChanceEngine.m_outcome=3;
			}else{
				if((float)(this.m_itersForRunning)>this.m_com.m_anim_TwoRuns.m_length/(float)(t_fr)){
					this.m_com.m_batter.p_AnimInst(2).p_PlayAnim(this.m_com.m_anim_TwoRuns,.0f,(float)(t_fr));
					c_BattingChanceEngine.m_outcome=2;
				}else{
					if((float)(this.m_itersForRunning)>this.m_com.m_anim_OneRun.m_length/(float)(t_fr)){
						this.m_com.m_batter.p_AnimInst(2).p_PlayAnim(this.m_com.m_anim_OneRun,.0f,(float)(t_fr));
						c_BattingChanceEngine.m_outcome=1;
					}else{
						c_BattingChanceEngine.m_outcome=0;
					}
				}
			}
		}
		if(c_BattingChanceEngine.m_struck){
			c_BattingChanceEngine.m_shotTime+=1;
			if(this.m_outofplay==false){
				// A target-area result of 2 ends play scoring one and 0 ends it scoring nothing; 3
				// stops the fielders only when the simulation already saw the ball stop in the
				// area.
				int t_targeta=this.p_CheckTargetArea();
				if(t_targeta==2){
					this.m_outofplay=true;
					c_BattingChanceEngine.m_outcome=1;
				}else{
					if(t_targeta==0){
						this.m_outofplay=true;
						c_BattingChanceEngine.m_outcome=0;
					}else{
						if(t_targeta==3 && this.m_ballStopsInTargetArea){
							c_BattingChanceEngine.m_fielderTopSpeed=0.0f;
						}
					}
				}
				// Each planned opportunity fires on the frame whose shot time matches the one
				// found in the simulation.
				for(int t_i=0;t_i<=c_BattingChanceEngine.m_fielderCount-1;t_i=t_i+1){
					if((c_BattingChanceEngine.m_fielderOpportunityTime[t_i]==c_BattingChanceEngine.m_shotTime)){
						int t_ofr=c_BattingChanceEngine.m_fielderOpportunity[t_i];
						if(t_ofr==6){
							int t_cp=c_BattingChanceEngine.m_fielderOpportunityDetail[t_i];
							// Details 5 and 6 are catches marked dropped after the simulation; the
							// ball pops away with speed 1.5 in reverse, e.g. speed 6 gives a
							// factor of -0.25.
							if((t_cp==5) || (t_cp==6)){
								c_BattingChanceEngine.m_fielderDroppedCatch=true;
								if(this.m_isPlayer){
									this.m_audioM.p_Play("Cheer",1.0f,4.0f,-1,true,1.0f);
								}else{
									this.m_audioM.p_Play("Disappointment",1.0f,4.0f,-1,true,1.0f);
								}
								c_BattingChanceEngine.m_fielderTopSpeed=0.0f;
								this.m_outofplay=true;
								float t_catchSpeed=(float)Math.sqrt((double)(c_BattingChanceEngine.m_xVel*c_BattingChanceEngine.m_xVel+c_BattingChanceEngine.m_yVel*c_BattingChanceEngine.m_yVel));
								if(t_catchSpeed>0.1f){
									float t_mod=-1.5f/t_catchSpeed;
									c_BattingChanceEngine.m_xVel*=t_mod;
									c_BattingChanceEngine.m_yVel*=t_mod;
								}
							}else{
								// Detail 9 is a dropped jumping catch; it rebounds like a drop and
								// then loses half again, leaving speed 0.75.
								if(t_cp==9){
									this.m_outofplay=true;
									c_BattingChanceEngine.m_fielderTopSpeed=0.0f;
									c_BattingChanceEngine.m_fielderDroppedCatch=true;
									float t_catchSpeed2=(float)Math.sqrt((double)(c_BattingChanceEngine.m_xVel*c_BattingChanceEngine.m_xVel+c_BattingChanceEngine.m_yVel*c_BattingChanceEngine.m_yVel));
									if(t_catchSpeed2>0.1f){
										float t_mod2=-1.5f/t_catchSpeed2;
										c_BattingChanceEngine.m_xVel*=t_mod2;
										c_BattingChanceEngine.m_yVel*=t_mod2;
									}
									c_BattingChanceEngine.m_xVel*=0.5f;
									c_BattingChanceEngine.m_yVel*=0.5f;
									if(this.m_isPlayer){
										this.m_audioM.p_Play("Cheer",1.0f,4.0f,-1,true,1.0f);
									}else{
										this.m_audioM.p_Play("Disappointment",1.0f,4.0f,-1,true,1.0f);
									}
								}else{
									// Any other catch detail is a clean catch: the ball
									// disappears, and outside target mode the batter is out with
									// outcome -1 and a Minigames outcome of -12 for the player or
									// 7 for the opponent.
									this.m_audioM.p_Play("BallCaught",1.0f,4.0f,-1,true,1.0f);
									c_SmallBall.m_Hide();
									c_BattingChanceEngine.m_fielderTopSpeed=0.0f;
									this.m_outofplay=true;
									if(this.m_com.m_target!=null){
										c_BattingChanceEngine.m_outcome=0;
									}else{
										c_BattingChanceEngine.m_outcome=-1;
										float t_outrcp=7.0f;
										if(this.m_isPlayer){
											this.m_audioM.p_Play("Disappointment",1.0f,4.0f,-1,true,1.0f);
											t_outrcp=-12.0f;
										}else{
											this.m_audioM.p_Play("Cheer",1.0f,4.0f,-1,true,1.0f);
										}
										c_TweakValueFloat.m_Set("Minigames","Outcome",t_outrcp);
										this.m_audioM.p_Play("OutShout",1.0f,4.0f,-1,true,1.0f);
										c_TQuickMessage.m_Create("scoreanim","",1500);
									}
								}
							}
						}else{
							// Opportunity 5 is a ground fielding stop; it scores -2 only when no
							// runs were recorded and no target is set.
							if(t_ofr==5){
								c_SmallBall.m_Hide();
								c_BattingChanceEngine.m_fielderTopSpeed=0.0f;
								this.m_outofplay=true;
								if(c_BattingChanceEngine.m_outcome==0 && this.m_com.m_target==null){
									c_BattingChanceEngine.m_outcome=-2;
								}
							}
						}
					}
				}
			}
		}
		// The keeper takes the missed ball once it passes 10 units above the keeper's position,
		// stopping and hiding it and playing the catch animation.
		if((this.m_showWKCatch)){
			if((this.m_com.m_fielders[c_BattingChanceEngine.m_WicketKeeperIndex].p_Y()-10)<c_SmallBall.m_y && c_SmallBall.m_ball.m_hidden==0){
				c_SmallBall.m_Hide();
				c_BattingChanceEngine.m_xVel=0.0f;
				c_BattingChanceEngine.m_yVel=0.0f;
				c_BattingChanceEngine.m_heightVel=0.0f;
				this.m_com.m_fielders[c_BattingChanceEngine.m_WicketKeeperIndex].p_AnimInst(0).p_Play3(0.0f,2.0f);
			}
		}
		// Fielders stay still while the keeper catch is shown.
		this.p_MoveFielders((this.m_showWKCatch==false));
		if(this.m_outofplay){
			// The result waits for the keeper's catch animation, when shown, and for the batter's
			// animation to finish.
			if(((this.m_showWKCatch==false) || ((((this.m_showWKCatch)) && this.m_com.m_fielders[c_BattingChanceEngine.m_WicketKeeperIndex].p_AnimInst(0).p_HasFinished())))){
				if(this.m_com.m_batter.p_AnimInst(2).p_HasFinished() && this.m_shownOutcome==false){
					if(c_BattingChanceEngine.m_outcome>-1){
						// Target mode only reports success or failure: any non-zero outcome is a
						// success.
						if(this.m_com.m_target!=null){
							String t_smtxt;
							if(c_BattingChanceEngine.m_outcome==0){
								c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
								t_smtxt=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Fail!"));
							}else{
								c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
								t_smtxt=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Success!"));
							}
							c_TQuickMessage.m_Create("splashmessage",t_smtxt,1500);
						}else{
							if(this.m_isPlayer){
								// For the player, a run count outside the range from minRuns to
								// maxRuns is a failure; zero runs still count as success and post
								// outcome 0.
								if(c_BattingChanceEngine.m_outcome>0 && (c_BattingChanceEngine.m_outcome<this.m_com.m_minRuns || c_BattingChanceEngine.m_outcome>this.m_com.m_maxRuns)){
									c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
									c_TQuickMessage.m_Create("splashmessage",bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("Fail!")),1500);
								}else{
									c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
									c_TweakValueFloat.m_Set("Minigames","Outcome",(float)(c_BattingChanceEngine.m_outcome));
									c_TQuickMessage.m_Create("scoreanim","",1500);
								}
							}else{
								c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
								// Opponent runs are posted as negative values, and a dropped catch
								// posts 20 instead.
								float t_value=(float)(-c_BattingChanceEngine.m_outcome);
								if(c_BattingChanceEngine.m_fielderDroppedCatch){
									t_value=20.0f;
								}
								c_TweakValueFloat.m_Set("Minigames","Outcome",t_value);
								c_TQuickMessage.m_Create("scoreanim","",1500);
							}
						}
					}else{
						// A fielding stop against the opponent posts 0; a catch (-1) already
						// posted its message when it happened.
						if(c_BattingChanceEngine.m_outcome==-2 && this.m_isPlayer==false){
							c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
							c_TweakValueFloat.m_Set("Minigames","Outcome",0.0f);
							c_TQuickMessage.m_Create("scoreanim","",1500);
						}
					}
					this.m_shownOutcome=true;
					// The countdown restarts here so the exit waits the full delay after the
					// result appears.
					this.m_exitcountdown=this.m_com.m_exitcountdownlength;
				}
				this.m_exitcountdown-=bb_timers.g_gameMSDelta;
				if(this.m_exitcountdown<=0){
					if(this.m_com.m_batter.p_AnimInst(2).p_HasFinished()){
						if(c_TQuickMessage.m_visible==false){
							// Leaves only once the countdown ends, the batter animation is done
							// and no quick message is on screen; a set end engine takes priority,
							// otherwise a fresh batting chance starts after cleanup.
							if(c_BattingChanceEngine.m_EndChanceEngine!=null){
								return c_BattingChanceEngine.m_EndChanceEngine;
							}else{
								this.m_com.p_CleanUp();
								return new c_BattingChanceBegin().m_BattingChanceBegin_new(-1,0,false);
							}
						}
					}
				}
			}
		}else{
			// The ball must be 10 units past the visible edge, and then either beyond the grace
			// margin or almost stopped (both speeds under 0.15), before play ends and the running
			// chance is offered.
			if((float)c_SmallBall.m_x<(bb_.g_widthDiffHalved-10) || (float)c_SmallBall.m_x>(float)(650)-bb_.g_widthDiffHalved || (float)c_SmallBall.m_y<(bb_.g_heightDiffHalved-10) || (float)c_SmallBall.m_y>(float)(970)-bb_.g_heightDiffHalved){
				if((float)c_SmallBall.m_x<(bb_.g_widthDiffHalved-c_BattingChanceEngine.m_screenGraceAmount) || (float)c_SmallBall.m_x>(float)(640)-bb_.g_widthDiffHalved+c_BattingChanceEngine.m_screenGraceAmount || (float)c_SmallBall.m_y<(bb_.g_heightDiffHalved-c_BattingChanceEngine.m_screenGraceAmount) || (float)c_SmallBall.m_y>(float)(960)-bb_.g_heightDiffHalved+c_BattingChanceEngine.m_screenGraceAmount || bb_math2.g_Abs2(c_BattingChanceEngine.m_xVel)<0.15f && bb_math2.g_Abs2(c_BattingChanceEngine.m_yVel)<0.15f){
					this.m_outofplay=true;
					this.m_audioM.p_Play("Disappointment",1.0f,.0f,-1,true,1.0f);
					return this.p_DoRunningChance();
				}
			}
			// A whiffed ball that has slowed to under 0.5 along the pitch ends play.
			if(c_BattingChanceEngine.m_strikeWhiffed && bb_math2.g_Abs2(c_BattingChanceEngine.m_yVel)<0.5f){
				this.m_outofplay=true;
			}
			// Boundaries count only when the shot allows more than three runs.
			if(this.m_com.m_boundary.p_PointOverAny(c_SmallBall.m_x,c_SmallBall.m_y,0.0f)!=0 && c_BattingChanceEngine.m_maxPossibleRuns>3){
				if(bb_math2.g_Abs((c_BattingChanceEngine.m_heightVel<0.2f)?1:0)!=0 && c_SmallBall.m_height>-3.0f){
					// A low, slow ball at the rope is kicked upward by 0.6 of its truncated ground
					// speed and slowed tenfold; speed 5.8 truncates to 5 and gives a height
					// velocity of -3.0.
					c_BattingChanceEngine.m_heightVel=-(float)((int)((float)Math.sqrt((double)(c_BattingChanceEngine.m_xVel*c_BattingChanceEngine.m_xVel+c_BattingChanceEngine.m_yVel*c_BattingChanceEngine.m_yVel)))*0.6f);
					c_BattingChanceEngine.m_xVel*=0.1f;
					c_BattingChanceEngine.m_yVel*=0.1f;
				}
				this.m_outofplay=true;
				c_BattingChanceEngine.m_fielderTopSpeed=0.0f;
				if(this.m_com.m_target!=null){
					this.m_outofplay=true;
					c_BattingChanceEngine.m_outcome=0;
				}else{
					// A bounce before the rope scores four; a ball that never bounced scores six.
					if(this.m_ballHitGround){
						c_BattingChanceEngine.m_outcome=4;
						if(this.m_isPlayer){
							this.m_audioM.p_Play("Cheer",1.0f,4.0f,-1,true,1.0f);
						}
					}else{
						c_BattingChanceEngine.m_outcome=6;
						if(this.m_isPlayer==false){
							this.m_audioM.p_Play("Boo",1.0f,4.0f,-1,true,1.0f);
						}else{
							this.m_audioM.p_Play("Cheer",1.0f,4.0f,-1,true,1.0f);
						}
					}
				}
				c_Point t_bp2=this.m_com.m_batter.p_GetElementPosition(0);
				bb_std_lang.print("-------------------------------------------> OUTCOME"+String.valueOf(c_BattingChanceEngine.m_outcome)+"!!!!!: "+String.valueOf(c_SmallBall.m_GetDistance(t_bp2.m_x,t_bp2.m_y))+"m ?");
			}
		}
		return this;
	}
	// Runs the struck ball ahead of time to work out which fielders get a chance at it, and when
	public final int p_SimulateShotForFielders(){
		// Heights greater than this value are nearer the ground than it, which is the band where
		// catches and scoops are judged.
		float t_ch=c_BattingChanceEngine.m_watchtheshotvals.p_Get("CatchableHeight");
		this.m_itersForRunning=0;
		for(int t_i=0;t_i<=c_BattingChanceEngine.m_fielderCount-1;t_i=t_i+1){
			c_BattingChanceEngine.m_fielderOpportunity[t_i]=0;
		}
		// Opportunity points within this radius of the last catch or scoop point are skipped, so
		// one fielder's chance is not repeated along nearby frames.
		int t_catchR=(int)(c_BattingChanceEngine.m_watchtheshotvals.p_Get("CatchRadius"));
		int t_catchRSqr=t_catchR*t_catchR;
		int t_minspeed=0;
		// Squared fielder travel per simulated frame, indexed by frame number, used later to
		// retime fielding stops in target mode.
		float[] t_dists=new float[10000];
		// Starts far away so the first frame is never too close.
		float t_lastFX=1000.0f;
		float t_lastFY=1000.0f;
		boolean t_sim=true;
		int t_time=0;
		boolean t_boundary=false;
		float t_bestOppDist=.0f;
		boolean t_used6=false;
		float t_travelled=.0f;
		while((t_sim)){
			t_time+=1;
			this.p_MoveBall2();
			// After the movement delay the fielder speed eases toward top speed by the
			// acceleration fraction each frame; t_travelled is how far any fielder could have run
			// by this frame.
			if(t_time>c_BattingChanceEngine.m_fielderMovementDelay){
				c_BattingChanceEngine.m_fielderSpeed=bb_functions.g_Lerp(c_BattingChanceEngine.m_fielderSpeed,c_BattingChanceEngine.m_fielderTopSpeed,c_BattingChanceEngine.m_fielderAcceleration);
			}
			t_travelled+=c_BattingChanceEngine.m_fielderSpeed;
			float t_distSqr=t_travelled*t_travelled;
			t_dists[t_time]=t_distSqr;
			float t_sq=c_BattingChanceEngine.m_xVel*c_BattingChanceEngine.m_xVel+c_BattingChanceEngine.m_yVel*c_BattingChanceEngine.m_yVel+c_BattingChanceEngine.m_heightVel*c_BattingChanceEngine.m_heightVel;
			// Once a catch or scoop is planned, the run stops when the ball's squared speed falls
			// under 4.
			if(t_minspeed>=5){
				if(t_sq<4.0f){
					t_sim=false;
				}
			}
			// The same offscreen test as in live play; if this happens before any catch or scoop
			// is planned, there is no running time and the batter target speed is zeroed.
			if((c_SmallBall.m_x<(bb_.g_widthDiffHalved-10) || (float)c_SmallBall.m_x>(float)(650)-bb_.g_widthDiffHalved || (float)c_SmallBall.m_y<(bb_.g_heightDiffHalved-10) || (float)c_SmallBall.m_y>(float)(970)-bb_.g_heightDiffHalved) && (c_SmallBall.m_x<(bb_.g_widthDiffHalved-c_BattingChanceEngine.m_screenGraceAmount) || c_SmallBall.m_x>(float)(640)-bb_.g_widthDiffHalved+c_BattingChanceEngine.m_screenGraceAmount || c_SmallBall.m_y<(bb_.g_heightDiffHalved-c_BattingChanceEngine.m_screenGraceAmount) || c_SmallBall.m_y>(float)(960)-bb_.g_heightDiffHalved+c_BattingChanceEngine.m_screenGraceAmount || bb_math2.g_Abs2(c_BattingChanceEngine.m_xVel)<0.15f && bb_math2.g_Abs2(c_BattingChanceEngine.m_yVel)<0.15f)){
				if(t_minspeed<5){
					this.m_itersForRunning=0;
					this.m_batterTargetVel=0.0f;
				}
				t_sim=false;
			}else{
				int t_targeta2=this.p_CheckTargetArea();
				if(t_targeta2==2){
					this.m_ballStopsInTargetArea=true;
					t_sim=false;
				}
				// A ball that has all but stopped also ends the run once an opportunity of level 4
				// or more exists.
				if(t_sq<0.01f && t_minspeed>=4){
					t_sim=false;
				}
				int t_cx=(int)(c_SmallBall.m_x-t_lastFX);
				int t_cy=(int)(c_SmallBall.m_y-t_lastFY);
				boolean t_tooclose=t_cx*t_cx+t_cy*t_cy<t_catchRSqr;
				if(t_tooclose==false){
					int t_minopportunity=0;
					int t_oppDetail=0;
					// Opportunity levels: 5 is a scoop after a bounce, 6 a catch, 3 a near miss
					// when the ball is above catch height, with 1 and 2 given below to fielders
					// who get close. Bit 2 of the target-area result blocks catches and scoops.
					if(c_SmallBall.m_height>t_ch && (t_targeta2 & 2)==0){
						if((this.m_ballHitGround)){
							t_minopportunity=5;
							t_oppDetail=4;
						}else{
							if(c_SmallBall.m_height>-10.0f){
								t_minopportunity=6;
								t_oppDetail=4;
							}else{
								// A ball falling steeply, with vertical speed above ground speed,
								// or already low is an ordinary catch (detail 2); a flatter,
								// higher ball is a jumping catch, which may be dropped (detail 9).
								if(c_BattingChanceEngine.m_heightVel*c_BattingChanceEngine.m_heightVel>c_BattingChanceEngine.m_xVel*c_BattingChanceEngine.m_xVel+c_BattingChanceEngine.m_yVel*c_BattingChanceEngine.m_yVel || c_SmallBall.m_height>0.7f*t_ch){
									t_minopportunity=6;
									t_oppDetail=2;
								}else{
									t_minopportunity=6;
									float t_cc=this.p_GetDropChance();
									if(t_cc>c_BattingChanceEngine.m_watchtheshotvals.p_Get("JumpCatchChance") && this.m_allowDropCatch){
										t_oppDetail=9;
									}else{
										t_oppDetail=1;
									}
								}
							}
						}
					}else{
						if(c_SmallBall.m_height>1.5f*t_ch){
							t_minopportunity=3;
						}
					}
					if((t_boundary)){
						t_minopportunity=0;
					}
					// Each frame goes to at most one fielder, the first in index order who
					// qualifies, because both branches break out of the loop.
					for(int t_m=0;t_m<=c_BattingChanceEngine.m_fielderCount-1;t_m=t_m+1){
						// The keeper is excluded unless the common state allows it to be updated.
						if(t_m==c_BattingChanceEngine.m_WicketKeeperIndex && this.m_com.m_updateWK==false){
							c_BattingChanceEngine.m_fielderOpportunity[t_m]=-1;
						}else{
							// A fielder only takes a better opportunity than the one it already
							// holds.
							if(t_minopportunity>c_BattingChanceEngine.m_fielderOpportunity[t_m]){
								float t_xDist=this.m_com.m_fielders[t_m].m_root.m_trans.m_x-(float)c_SmallBall.m_x;
								float t_yDist=this.m_com.m_fielders[t_m].m_root.m_trans.m_y-(float)c_SmallBall.m_y;
								int t_distToFSqr=(int)(t_xDist*t_xDist+t_yDist*t_yDist);
								int t_ts=(int)(t_distSqr);
								// The fielder reaches the ball when the distance it could run,
								// squared, exceeds its squared distance to the ball.
								if(t_ts>t_distToFSqr){
									// An ordinary catch becomes detail 3 when the fielder could
									// have run twice the distance, since 4 times the squared
									// distance equals twice the distance squared.
									if((t_oppDetail==2) && (float)(t_ts)>(float)(t_distToFSqr)*4.0f){
										t_oppDetail=3;
									}
									c_BattingChanceEngine.m_fielderOpportunity[t_m]=t_minopportunity;
									c_BattingChanceEngine.m_fielderOpportunityDetail[t_m]=t_oppDetail;
									c_BattingChanceEngine.m_fielderOpportunityTime[t_m]=t_time;
									c_BattingChanceEngine.m_fielderOpportunityDistance[t_m]=t_distToFSqr;
									c_BattingChanceEngine.m_fielderTargetX[t_m]=(float)c_SmallBall.m_x;
									c_BattingChanceEngine.m_fielderTargetY[t_m]=(float)c_SmallBall.m_y;
									if((t_minopportunity==5) || (t_minopportunity==6)){
										t_lastFX=(float)c_SmallBall.m_x;
										t_lastFY=(float)c_SmallBall.m_y;
									}
									float t_scDiff=t_ts-t_distToFSqr;
									// The best opportunity is the highest level, with the largest
									// spare distance breaking ties; m_fielderFrame sets the scoop
									// animation so its key moment meets the ball.
									if(t_minspeed<t_minopportunity || (t_minspeed==t_minopportunity && t_scDiff>t_bestOppDist)){
										t_bestOppDist=t_scDiff;
										t_minspeed=t_minopportunity;
										// Running time is computed once, at the first catch or
										// scoop. With pitchx and pitchy 0 and the chance at
										// (600,300), the nearer crease is row 544, giving
										// sqrt(80²+244²)=256.8, divided by 2.5 gives 102, and at
										// frame 40 another 25 frames are added.
										if(this.m_itersForRunning==0){
											if((t_minspeed==5) || (t_minspeed==6)){
												float t_bx=520-c_BattingChanceEngine.m_pitchx;
												float t_by=544.0f-c_BattingChanceEngine.m_pitchy;
												float t_wk=800.0f-c_BattingChanceEngine.m_pitchy;
												float t_midf=(t_by+t_wk)*0.5f;
												float t_swing;
												if(t_lastFY>t_midf){
													t_swing=t_lastFY-t_wk;
												}else{
													t_swing=t_lastFY-t_by;
												}
												float t_bdx=t_lastFX-t_bx;
												this.m_itersForRunning=(int)((float)Math.sqrt((double)(t_bdx*t_bdx+t_swing*t_swing))/2.5f);
												this.m_itersForRunning+=(t_time-15);
											}
										}
										c_BattingChanceEngine.m_fielderFrame[t_m]=c_BattingChanceEngine.m_watchtheshotvals.p_Get("ScoopAnimMoment")-0.8f*t_travelled;
									}
									break;
								}else{
									// A fielder who could cover a fifth of the squared distance
									// gets a near-miss level: 2 if the ball is faster than
									// MinAwwVel, else 1, and runs to a point 80 percent of the way
									// to the ball.
									if(t_ts*5>t_distToFSqr && c_BattingChanceEngine.m_fielderOpportunity[t_m]==0){
										if(t_sq>c_BattingChanceEngine.m_watchtheshotvals.p_Get("MinAwwVel")){
											c_BattingChanceEngine.m_fielderOpportunity[t_m]=2;
										}else{
											c_BattingChanceEngine.m_fielderOpportunity[t_m]=1;
										}
										c_BattingChanceEngine.m_fielderOpportunityTime[t_m]=t_time;
										c_BattingChanceEngine.m_fielderTargetX[t_m]=(float)c_SmallBall.m_x*0.8f+this.m_com.m_fielders[t_m].m_root.m_trans.m_x*0.2f;
										c_BattingChanceEngine.m_fielderTargetY[t_m]=(float)c_SmallBall.m_y*0.8f+this.m_com.m_fielders[t_m].m_root.m_trans.m_y*0.2f;
										break;
									}
								}
							}
						}
					}
					// A boundary counts only when no catch or scoop has been planned before the
					// ball reaches it.
					if(t_boundary==false && this.m_com.m_boundary.p_PointOverAny((float)c_SmallBall.m_x,(float)c_SmallBall.m_y,0.0f)!=0 && c_BattingChanceEngine.m_maxPossibleRuns>3 && t_minspeed<5){
						t_boundary=true;
					}
					// A boundary reached before the ball has bounced is a six
					if(t_boundary && this.m_ballHitGround==false){
						t_used6=true;
					}
					if((t_boundary)){
						// The batters get ten frames beyond the boundary frame to run, and the
						// simulation ends.
						this.m_itersForRunning=t_time+10;
						t_sim=false;
					}
					if(t_time>10000){
						bb_std_lang.error("Batting sim not ending!");
					}
				}
			}
		}
		// Only the fielder with the best chance and the runner-up keep their opportunity
		int t_bestFielder=-1;
		int t_secondFielder=-1;
		int t_bestOpp=0;
		int t_secondOpp=0;
		float t_bestDist=-1.0f;
		float t_secondDist=-1.0f;
		// A fielder becomes best when no best exists yet, or it has a higher level, or the same
		// level and a nearer position to where the ball stopped; otherwise it may become second by
		// the same rule.
		for(int t_i2=0;t_i2<=c_BattingChanceEngine.m_fielderCount-1;t_i2=t_i2+1){
			if(t_i2==c_BattingChanceEngine.m_WicketKeeperIndex && this.m_com.m_updateWK==false){
				c_BattingChanceEngine.m_fielderOpportunity[t_i2]=-1;
			}else{
				float t_oppScore=bb_math2.g_Abs2(c_SmallBall.m_GetDistance((int)(this.m_com.m_fielders[t_i2].m_root.m_trans.m_x),(int)(this.m_com.m_fielders[t_i2].m_root.m_trans.m_y)));
				if(t_bestFielder>=0 && c_BattingChanceEngine.m_fielderOpportunity[t_i2]<=t_bestOpp && (c_BattingChanceEngine.m_fielderOpportunity[t_i2]!=t_bestOpp || !(t_oppScore<t_bestDist))){
					if(t_secondFielder<0 || c_BattingChanceEngine.m_fielderOpportunity[t_i2]>t_secondOpp || (c_BattingChanceEngine.m_fielderOpportunity[t_i2]==t_secondOpp && t_oppScore<t_secondDist)){
						t_secondOpp=c_BattingChanceEngine.m_fielderOpportunity[t_i2];
						t_secondFielder=t_i2;
						t_secondDist=t_oppScore;
					}
				}else{
					t_bestOpp=c_BattingChanceEngine.m_fielderOpportunity[t_i2];
					t_bestFielder=t_i2;
					t_bestDist=t_oppScore;
				}
				// Every eligible fielder is cleared to -1 here, and only the two chosen keep their
				// level below.
				c_BattingChanceEngine.m_fielderOpportunity[t_i2]=-1;
			}
		}
		if(t_bestFielder>=0){
			c_BattingChanceEngine.m_fielderOpportunity[t_bestFielder]=t_bestOpp;
		}
		if(t_secondFielder>=0){
			c_BattingChanceEngine.m_fielderOpportunity[t_secondFielder]=t_secondOpp;
		}
		// A scoop is cancelled when another fielder has a catch or scoop earlier; a near miss is
		// cancelled when a catch or scoop falls within 60 frames after it or at any time before
		// it. Cancelled fielders run only 20 to 50 percent of the way to their target.
		for(int t_hi=0;t_hi<=c_BattingChanceEngine.m_fielderCount-1;t_hi=t_hi+1){
			int t_g=c_BattingChanceEngine.m_fielderOpportunity[t_hi];
			boolean t_closerFielder=false;
			if(t_g==5){
				for(int t_gi=0;t_gi<=c_BattingChanceEngine.m_fielderCount-1;t_gi=t_gi+1){
					if(c_BattingChanceEngine.m_fielderOpportunity[t_gi]>=5){
						if(c_BattingChanceEngine.m_fielderOpportunityTime[t_hi]-c_BattingChanceEngine.m_fielderOpportunityTime[t_gi]>0){
							t_closerFielder=true;
						}
					}
				}
			}else{
				if(t_g==1 || t_g==2 || t_g==3){
					for(int t_gi2=0;t_gi2<=c_BattingChanceEngine.m_fielderCount-1;t_gi2=t_gi2+1){
						if(c_BattingChanceEngine.m_fielderOpportunity[t_gi2]>=5){
							if(c_BattingChanceEngine.m_fielderOpportunityTime[t_gi2]-c_BattingChanceEngine.m_fielderOpportunityTime[t_hi]<60){
								t_closerFielder=true;
							}
						}
					}
				}
			}
			if((t_closerFielder)){
				bb_std_lang.print("Cancelled.");
				c_BattingChanceEngine.m_fielderOpportunity[t_hi]=0;
				c_BattingChanceEngine.m_fielderOpportunityDetail[t_hi]=0;
				float t_pr=bb_various.g_RandFloat(0.2f,0.5f);
				c_BattingChanceEngine.m_fielderTargetX[t_hi]=bb_functions.g_Lerp(this.m_com.m_fielders[t_hi].m_root.m_trans.m_x,c_BattingChanceEngine.m_fielderTargetX[t_hi],t_pr);
				c_BattingChanceEngine.m_fielderTargetY[t_hi]=bb_functions.g_Lerp(this.m_com.m_fielders[t_hi].m_root.m_trans.m_y,c_BattingChanceEngine.m_fielderTargetY[t_hi],t_pr);
				c_BattingChanceEngine.m_fielderFrame[t_hi]=.0f;
			}
			int t_fod=c_BattingChanceEngine.m_fielderOpportunityDetail[t_hi];
			// A scoop fielder faces the target, and both it and the target are shifted by the
			// scoop offset for its facing, so the hands rather than the body meet the ball.
			if(t_fod==4){
				this.p_FielderLookAt(t_hi,c_BattingChanceEngine.m_fielderTargetX[t_hi],c_BattingChanceEngine.m_fielderTargetY[t_hi]);
				float t_dx=(float)(c_BattingChanceEngine.m_scoopOffsets[c_BattingChanceEngine.m_fielderDir[t_hi]*2])*(150.0f/(float)(256))-75.0f;
				float t_dy=(float)(c_BattingChanceEngine.m_scoopOffsets[c_BattingChanceEngine.m_fielderDir[t_hi]*2+1])*(150.0f/(float)(256))-90.0f;
				c_BattingChanceEngine.m_fielderTargetX[t_hi]-=t_dx;
				c_BattingChanceEngine.m_fielderTargetY[t_hi]-=t_dy;
				this.m_com.m_fielders[t_hi].m_root.m_trans.m_x-=t_dx;
				this.m_com.m_fielders[t_hi].m_root.m_trans.m_y-=t_dy;
				float t_fdx=c_BattingChanceEngine.m_fielderTargetX[t_hi]-this.m_com.m_fielders[t_hi].m_root.m_trans.m_x;
				float t_fdy=c_BattingChanceEngine.m_fielderTargetY[t_hi]-this.m_com.m_fielders[t_hi].m_root.m_trans.m_y;
				float t_dist=(float)Math.sqrt((double)(t_fdx*t_fdx+t_fdy*t_fdy));
				// The scoop animation starts so its key moment arrives after covering the
				// remaining distance, and the target is pushed ScoopDist further along the run so
				// the fielder runs through the ball.
				c_BattingChanceEngine.m_fielderFrame[t_hi]=c_BattingChanceEngine.m_watchtheshotvals.p_Get("ScoopAnimMoment")-t_dist*0.8f;
				if(t_dist>0.0f){
					t_dist=c_BattingChanceEngine.m_watchtheshotvals.p_Get("ScoopDist")/t_dist;
					t_fdx*=t_dist;
					t_fdy*=t_dist;
				}
				c_BattingChanceEngine.m_fielderTargetX[t_hi]+=t_fdx;
				c_BattingChanceEngine.m_fielderTargetY[t_hi]+=t_fdy;
			}else{
				// Drops are decided now: a comfortable catch (3) becomes dropped detail 6 and an
				// ordinary catch (2) becomes dropped detail 5 when the roll beats CatchChance and
				// drops are allowed; p_Pump3 treats 5 and 6 as drops.
				if(t_fod==3){
					float t_ch2=this.p_GetDropChance();
					if(t_ch2>c_BattingChanceEngine.m_watchtheshotvals.p_Get("CatchChance") && this.m_allowDropCatch){
						c_BattingChanceEngine.m_fielderOpportunityDetail[t_hi]=6;
					}
				}else{
					if(t_fod==2){
						float t_ch3=this.p_GetDropChance();
						if(t_ch3>c_BattingChanceEngine.m_watchtheshotvals.p_Get("CatchChance") && this.m_allowDropCatch){
							c_BattingChanceEngine.m_fielderOpportunityDetail[t_hi]=5;
						}
					}
				}
			}
		}
		if(t_used6){
			bb_std_lang.print("SCORES SIX");
		}
		if((t_boundary)){
			bb_std_lang.print("MAKES BOUNDARY: ");
		}
		// Crowd reactions are allowed only when no catch is planned, and each clears its flag so
		// only the first matching fielder triggers it.
		boolean t_1ran=false;
		boolean t_2ran=false;
		if(t_minspeed!=6){
			t_1ran=true;
		}
		if(t_minspeed!=6){
			t_2ran=true;
		}
		for(int t_hi2=0;t_hi2<=c_BattingChanceEngine.m_fielderCount-1;t_hi2=t_hi2+1){
			// In target mode a fielding stop is delayed by the frames the fielder had to spare,
			// found as the first frame whose squared travel reaches the fielder's squared
			// distance.
			if(this.m_com.m_target!=null && c_BattingChanceEngine.m_fielderOpportunity[t_hi2]==5){
				for(int t_i3=0;t_i3<t_time;t_i3=t_i3+1){
					if(t_dists[t_i3]>=c_BattingChanceEngine.m_fielderOpportunityDistance[t_hi2]){
						c_BattingChanceEngine.m_fielderMovementDelay+=c_BattingChanceEngine.m_fielderOpportunityTime[t_hi2]-t_i3;
						c_BattingChanceEngine.m_reactionTime+=c_BattingChanceEngine.m_fielderOpportunityTime[t_hi2]-t_i3;
						break;
					}
				}
			}
			int t_r=c_BattingChanceEngine.m_fielderOpportunity[t_hi2];
			// A near miss gets a cheer for the player or disappointment for the opponent, passing
			// the opportunity time less JustMissedCheer to the sound, plus applause on a boundary,
			// and also uses up the level 2 reaction.
			if(t_r==3){
				if((t_1ran)){
					if(this.m_isPlayer){
						this.m_audioM.p_Play("Cheer",1.0f,(float)(c_BattingChanceEngine.m_fielderOpportunityTime[t_hi2])-c_BattingChanceEngine.m_watchtheshotvals.p_Get("JustMissedCheer"),-1,true,1.0f);
					}else{
						this.m_audioM.p_Play("Disappointment",1.0f,(float)(c_BattingChanceEngine.m_fielderOpportunityTime[t_hi2])-c_BattingChanceEngine.m_watchtheshotvals.p_Get("JustMissedCheer"),-1,true,1.0f);
					}
					if((t_boundary)){
						this.m_audioM.p_Play("Applause",1.0f,(float)(c_BattingChanceEngine.m_fielderOpportunityTime[t_hi2]),-1,true,1.0f);
					}
					t_1ran=false;
					t_2ran=false;
				}
			}else{
				if(t_r==2){
					if((t_2ran)){
						this.m_audioM.p_Play("Cheer",1.0f,(float)(c_BattingChanceEngine.m_fielderOpportunityTime[t_hi2]),-1,true,1.0f);
						if((t_boundary)){
							this.m_audioM.p_Play("Applause",1.0f,(float)(c_BattingChanceEngine.m_fielderOpportunityTime[t_hi2]),-1,true,1.0f);
						}
						t_2ran=false;
					}
				}
			}
		}
		// A six by the opponent ends with disappointment only; a six by the player, or any shot
		// where the level 2 reaction was not used, ends with applause.
		if((t_used6)){
			if(this.m_isPlayer==false){
				this.m_audioM.p_Play("Disappointment",1.0f,40.0f,-1,true,1.0f);
				return 0;
			}
		}else{
			if((t_2ran)){
				float t_runtime3=c_BattingChanceEngine.m_watchtheshotvals.p_Get("PlayerRunTime");
				float t_count2=this.m_com.m_anim_OneRun.m_length;
			}else{
				return 0;
			}
		}
		// Applause is passed 40 as its third argument, as is the opponent's six disappointment
		// above.
		this.m_audioM.p_Play("Applause",1.0f,40.0f,-1,true,1.0f);
		return 0;
	}
}
