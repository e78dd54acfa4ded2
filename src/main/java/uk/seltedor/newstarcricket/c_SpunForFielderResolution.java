/*
 * Flow step for a spun delivery that goes to a fielder. The constructor pushes a batting minigame
 * screen and builds a batting setup, stored in the static m_battingCom, with a fixed strike. It
 * places a single fielder, hides the bowling visuals, and queues a shot outcome. The first p_Pump3
 * returns that outcome. A later pump maps the batting result to a bowling result and returns
 * either the registered end engine or a new bowling chance.
 */
package uk.seltedor.newstarcricket;

class c_SpunForFielderResolution extends c_BowlingChanceEngine{
	/**
	 * Shared between the constructor and p_Pump3, and nulled after cleanup.
	 */
	static c_BattingChanceCommon m_battingCom;
	c_ShotOutcome m_handoverTo=null;
	public final c_SpunForFielderResolution m_SpunForFielderResolution_new(c_BowlingChanceCommon t_com){
		super.m_BowlingChanceEngine_new();
		this.m_com=t_com;
		c_MinigameBall.m_Hide();
		c_GShell.m_Push2("battingminigame",false,true);
		c_GShell.m_GetCurrent2().p_AttachSubscreen2(bb_venuehelper.g_GetBattingPitchScreenName(),"battingpitch",true);
		c_BattingChanceEngine.m_EndChanceEngine=this;
		// The variants differ only in the first setup value: 50 when the variant is 2, otherwise
		// 350.
		if(c_BowlingChanceEngine.m_variant==2){
			c_SpunForFielderResolution.m_battingCom=(new c_BattingChanceBegin().m_BattingChanceBegin_new2(50.0f,100.0f,0,3,0,true,true,false,null)).m_com;
		}else{
			c_SpunForFielderResolution.m_battingCom=(new c_BattingChanceBegin().m_BattingChanceBegin_new2(350.0f,100.0f,0,3,0,true,true,false,null)).m_com;
		}
		// Reference x is the left stump plus one stump spacing, truncated to int.
		int t_x=(int)(c_BowlingChanceEngine.m_bowlingscreenvals.p_Get("LeftStumpX")+c_WicketBit.m_wicketvals.p_Get("StumpSpacing"));
		// The angle starts at 270 and gets three scaled terms: ball offset from the reference x,
		// ball start x, and side spin. With the ball 10 left of the reference and a scale of 0.5,
		// the first term adds 5, giving 275.
		c_BattingChanceEngine.m_strikeAngle=270.0f;
		c_BattingChanceEngine.m_strikeAngle+=(t_x-c_MinigameBall.m_x)*c_BowlingChanceEngine.m_swipetheballvals.p_Get("BallXToShotAngle");
		c_BattingChanceEngine.m_strikeAngle+=this.m_com.m_ballStartX*c_BowlingChanceEngine.m_swipetheballvals.p_Get("BallStartXToShotAngle");
		bb_std_lang.print(String.valueOf(c_BattingChanceEngine.m_strikeAngle));
		c_BattingChanceEngine.m_strikeAngle+=c_MinigameBall.m_sideSpin*c_BowlingChanceEngine.m_swipetheballvals.p_Get("BallSpinToShotAngle");
		bb_std_lang.print(String.valueOf(c_BattingChanceEngine.m_strikeAngle));
		// The strike is fixed: power 4, no edge, mostly horizontal, and never whiffed.
		c_BattingChanceEngine.m_strikePower=4.0f;
		c_BattingChanceEngine.m_strikeEdged=0.0f;
		c_BattingChanceEngine.m_strikeHorizontalComponent=1.0f;
		c_BattingChanceEngine.m_strikeVerticalComponent=-0.3f;
		c_BattingChanceEngine.m_strikeWhiffed=false;
		// The fielder is placed by interpolating the FielderTop ranges at m_fielderPos.
		float t_xx=c_BowlingChanceEngine.m_bowlingscreenvals.p_LerpRange("FielderTopX",c_BowlingChanceEngine.m_fielderPos);
		float t_yy=c_BowlingChanceEngine.m_bowlingscreenvals.p_LerpRange("FielderTopY",c_BowlingChanceEngine.m_fielderPos);
		// Tip mode 2 shifts the position by half the screen size difference.
		if(this.m_com.m_tipMode==2){
			t_xx+=(float)GameGlobals.g_widthDiffHalved;
			t_yy+=(float)GameGlobals.g_heightDiffHalved;
		}
		c_SpunForFielderResolution.m_battingCom.m_fielders[2].p_SetPosition2(t_xx,t_yy,true);
		// Only the single fielder in slot 2 takes part; hide and drop the rest
		for(int t_i=3;t_i<=c_BattingChanceEngine.m_fielderCount-1;t_i=t_i+1){
			c_SpunForFielderResolution.m_battingCom.m_fielders[t_i].p_Hide();
			c_SpunForFielderResolution.m_battingCom.m_fielders[t_i]=null;
		}
		// The count now matches the remaining slots 0 to 2.
		c_BattingChanceEngine.m_fielderCount=3;
		// Without a simulation, the FieldSkill tweak keeps its previous value.
		if(c_CommentaryEngine.m_cricketSim!=null){
			c_TweakValueFloat.m_Get("AI","FieldSkill").m_value=c_CommentaryEngine.m_cricketSim.m_currentFieldingChance;
		}
		this.m_com.m_swipeBallScreen.p_Hide();
		c_MinigameBall.m_Hide();
		this.m_com.p_HideWicket();
		this.m_com.m_targetHighlight.p_Hide();
		this.m_com.m_fielder.p_Hide();
		// Standard input is used only when tip mode is not 1, 2 or 3.
		boolean t_bStandardInput=this.m_com.m_tipMode!=1 && this.m_com.m_tipMode!=2 && this.m_com.m_tipMode!=3;
		c_SpunForFielderResolution.m_battingCom.m_updateWK=false;
		this.m_handoverTo=(new c_ShotOutcome()).m_ShotOutcome_new(c_SpunForFielderResolution.m_battingCom,false,t_bStandardInput,c_BowlingChanceEngine.m_miscBowlingScreenVals.p_Get("SpinFielderSpeedMod"),c_BowlingChanceEngine.m_miscBowlingScreenVals.p_Get("SpinFielderDelayMod"),false);
		c_TweakValueFloat.m_Set("Match","PressureEffectEnabled",0.0f);
		return this;
	}
	public final c_SpunForFielderResolution m_SpunForFielderResolution_new2(){
		super.m_BowlingChanceEngine_new();
		return this;
	}
	public final c_Flow p_Pump3(){
		// The first pump hands over to the shot outcome. Clearing it means the next pump resolves
		// the result.
		if(this.m_handoverTo!=null){
			c_Flow t_f=this.m_handoverTo;
			this.m_handoverTo=null;
			return t_f;
		}
		// Map the batting outcome onto a bowling outcome
		if(c_BattingChanceEngine.m_outcome==-1){
			c_BowlingChanceEngine.m_outcome=2;
		}else{
			if((c_BattingChanceEngine.m_outcome==1)||(c_BattingChanceEngine.m_outcome==2)||(c_BattingChanceEngine.m_outcome==3)||(c_BattingChanceEngine.m_outcome==4)){
				c_BowlingChanceEngine.m_outcome=4;
			}else{
				if(c_BattingChanceEngine.m_outcome==6){
					c_BowlingChanceEngine.m_outcome=0;
				}
			}
		}
		if(c_BowlingChanceEngine.m_EndChanceEngine!=null){
			// When returning to commentary, popCount is set to 2 and neither common is cleaned up
			// here.
			if((bb_std_lang.as(c_BowlingChanceEngine.class,c_BowlingChanceEngine.m_EndChanceEngine)).m_returnToCommentary){
				c_BowlingChanceEngine.m_popCount=2;
			}else{
				c_SpunForFielderResolution.m_battingCom.p_CleanUp();
				c_SpunForFielderResolution.m_battingCom=null;
				this.m_com.p_CleanUp();
			}
			return c_BowlingChanceEngine.m_EndChanceEngine;
		}
		// With no end engine, both setups are cleaned and a fresh bowling chance starts.
		c_SpunForFielderResolution.m_battingCom.p_CleanUp();
		c_SpunForFielderResolution.m_battingCom=null;
		this.m_com.p_CleanUp();
		return (new c_BowlingChanceBegin().m_BowlingChanceBegin_new(0,0));
	}
}
