/*
 * When a bowled ball misses its target, the constructor switches to the batting minigame, builds a
 * batting context on the ball's side of the left stump and presets a computer-played shot, then
 * queues a ShotOutcome flow. The first p_Pump3 call returns that queued flow. A later call turns
 * the batting outcome into a bowling outcome and either returns the registered end engine or
 * cleans up and starts a fresh BowlingChanceBegin. The state is shared through the static
 * m_battingCom and the static fields of the two chance engines.
 */
package uk.seltedor.newstarcricket;

class c_MissedTargetResolution extends c_BowlingChanceEngine{
	static c_BattingChanceCommon m_battingCom;
	c_ShotOutcome m_handoverTo=null;
	public final c_MissedTargetResolution m_MissedTargetResolution_new(c_BowlingChanceCommon t_common2){
		super.m_BowlingChanceEngine_new();
		m_com=t_common2;
		c_MinigameBall.m_Hide();
		c_GShell.m_Push2("battingminigame",false,true);
		c_GShell.m_GetCurrent2().p_AttachSubscreen2(bb_venuehelper.g_GetBattingPitchScreenName(),"battingpitch",true);
		// True when the ball's x lies past the LeftStumpX screen value; this picks both the
		// batting start position and the base strike angle.
		boolean t_leftside=c_MinigameBall.m_x>c_BowlingChanceEngine.m_bowlingscreenvals.p_Get("LeftStumpX");
		c_BattingChanceEngine.m_EndChanceEngine=this;
		if(t_leftside){
			// Batting context begins at x 0 here and at x 400 in the other branch; only its common
			// part is kept.
			m_battingCom=((new c_BattingChanceBegin()).m_BattingChanceBegin_new2(0.0f,0.0f,0,2,0,true,true,false,null)).m_com;
		}else{
			m_battingCom=((new c_BattingChanceBegin()).m_BattingChanceBegin_new2(400.0f,0.0f,0,2,0,true,true,false,null)).m_com;
		}
		// Base angle is 65, or 110 when t_leftside, plus 0 to 5 at random, so a left-side ball
		// gives 110 to 115.
		c_BattingChanceEngine.m_strikeAngle=65.0f;
		if(t_leftside){
			c_BattingChanceEngine.m_strikeAngle=110.0f;
		}
		c_BattingChanceEngine.m_strikeAngle+=bb_various.g_RandFloat(0.0f,5.0f);
		// Chance of a clean shot is BatSkill times 0.1, plus 0.3 when StarRating exceeds 1; for
		// example BatSkill 5 and StarRating 2 give 0.8, so rolls below 0.8 take the fixed shot.
		float t_haschance=c_TweakValueFloat.m_Get("AI","BatSkill").m_value*0.1f;
		if(c_TweakValueFloat.m_Get("Player","StarRating").m_value>1.0f){
			t_haschance+=0.3f;
		}
		float t_r=bb_various.g_RandFloat(0.0f,1.0f);
		// Clean shot: full power 5, vertical component -0.5 and no angle change.
		if(t_r<t_haschance){
			c_BattingChanceEngine.m_strikePower=5.0f;
			c_BattingChanceEngine.m_strikeEdged=0.0f;
			c_BattingChanceEngine.m_strikeHorizontalComponent=1.0f;
			c_BattingChanceEngine.m_strikeVerticalComponent=-0.5f;
			c_BattingChanceEngine.m_strikeWhiffed=false;
			c_BattingChanceEngine.m_strikeSpin=0.0f;
		}else{
			// Weaker shot: power 2 to 5, vertical 0 to -0.5, and the angle is moved by up to 20
			// degrees either way.
			c_BattingChanceEngine.m_strikePower=bb_various.g_RandFloat(2.0f,5.0f);
			c_BattingChanceEngine.m_strikeEdged=0.0f;
			c_BattingChanceEngine.m_strikeHorizontalComponent=1.0f;
			c_BattingChanceEngine.m_strikeVerticalComponent=bb_various.g_RandFloat(0.0f,-0.5f);
			c_BattingChanceEngine.m_strikeWhiffed=false;
			c_BattingChanceEngine.m_strikeSpin=0.0f;
			c_BattingChanceEngine.m_strikeAngle+=bb_various.g_RandFloat(-20.0f,20.0f);
		}
		m_com.m_swipeBallScreen.p_Hide();
		c_MinigameBall.m_Hide();
		m_com.p_HideWicket();
		m_com.m_targetHighlight.p_Hide();
		m_com.m_fielder.p_Hide();
		m_com.m_targetHighlightAnimInst.p_Hide();
		// Queued flow for the computer-played shot; p_Pump3 hands it over on its first call.
		m_handoverTo=((new c_ShotOutcome()).m_ShotOutcome_new(m_battingCom,true,true,1.0f,1.0f,false));
		m_handoverTo.m_isPlayer=false;
		c_TweakValueFloat.m_Set("Match","PressureEffectEnabled",0.0f);
		return this;
	}
	public final c_MissedTargetResolution m_MissedTargetResolution_new2(){
		super.m_BowlingChanceEngine_new();
		return this;
	}
	public final c_Flow p_Pump3(){
		c_Flow t_next=this.m_handoverTo;
		if((t_next)!=null){
			// Clearing the field makes every later pump fall through to outcome mapping.
			this.m_handoverTo=null;
			return t_next;
		}
		// Mapping: -1 becomes 2, -2 or 0 becomes 1, 1 to 4 become 4, 6 becomes 0; any other value
		// leaves the bowling outcome as it was.
		if(c_BattingChanceEngine.m_outcome==-1){
			c_BowlingChanceEngine.m_outcome=2;
		}else{
			if(c_BattingChanceEngine.m_outcome==-2 || c_BattingChanceEngine.m_outcome==0){
				c_BowlingChanceEngine.m_outcome=1;
			}else{
				if(c_BattingChanceEngine.m_outcome==1 || c_BattingChanceEngine.m_outcome==2 || c_BattingChanceEngine.m_outcome==3 || c_BattingChanceEngine.m_outcome==4){
					c_BowlingChanceEngine.m_outcome=4;
				}else{
					if(c_BattingChanceEngine.m_outcome==6){
						c_BowlingChanceEngine.m_outcome=0;
					}
				}
			}
		}
		if(c_BowlingChanceEngine.m_EndChanceEngine!=null){
			if(((c_BowlingChanceEngine)bb_std_lang.as(c_BowlingChanceEngine.class,c_BowlingChanceEngine.m_EndChanceEngine)).m_returnToCommentary){
				// When returning to commentary, two screens are marked to pop and no cleanup
				// happens here.
				c_BowlingChanceEngine.m_popCount=2;
			}else{
				c_MissedTargetResolution.m_battingCom.p_CleanUp();
				c_MissedTargetResolution.m_battingCom=null;
				m_com.p_CleanUp();
			}
			return c_BowlingChanceEngine.m_EndChanceEngine;
		}else{
			// With no end engine set, both contexts are cleaned and a new bowling chance starts at
			// 0,0.
			c_MissedTargetResolution.m_battingCom.p_CleanUp();
			c_MissedTargetResolution.m_battingCom=null;
			m_com.p_CleanUp();
			return (new c_BowlingChanceBegin()).m_BowlingChanceBegin_new(0,0);
		}
	}
}
