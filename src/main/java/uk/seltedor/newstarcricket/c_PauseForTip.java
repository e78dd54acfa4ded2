/*
 * Running-chance step that freezes the fielder's and batsman's first animations while a tip is
 * shown. The constructor saves their speeds and sets them to 0. Pump3 keeps returning itself until
 * a touch, then restores both speeds, clears two menu tweak values and hands back the engine it
 * wraps.
 */
package uk.seltedor.newstarcricket;

class c_PauseForTip extends c_RunningChanceEngine
{
	c_RunningChanceEngine m_returnTo=null;
	float m_fielderSpeed=.0f;
	float m_batsmanSpeed=.0f;
	public c_PauseForTip m_PauseForTip_new(c_RunningChanceEngine t__returnTo)
	{
		super.m_RunningChanceEngine_new();
		this.m_returnTo=t__returnTo;
		this.m_fielderSpeed=t__returnTo.m_com.m_fielder.p_AnimInst(0).m_speed;
		this.m_returnTo.m_com.m_fielder.p_AnimInst(0).m_speed=0.0f;
		this.m_batsmanSpeed=this.m_returnTo.m_com.m_plyr.p_AnimInst(0).m_speed;
		this.m_returnTo.m_com.m_plyr.p_AnimInst(0).m_speed=0.0f;
		return this;
	}
	public c_PauseForTip m_PauseForTip_new2()
	{
		super.m_RunningChanceEngine_new();
		return this;
	}
	public c_Flow p_Pump3(){
		// Returning this keeps the flow paused; each frame without a touch changes nothing.
		if(bb_input.g_TouchHit(0)!=0){
			this.m_returnTo.m_com.m_fielder.p_AnimInst(0).m_speed=this.m_fielderSpeed;
			this.m_returnTo.m_com.m_plyr.p_AnimInst(0).m_speed=this.m_batsmanSpeed;
			c_TweakValueFloat.m_Get("Menu","MGOnboardingStep").m_value=0.0f;
			c_TweakValueFloat.m_Get("Menu","MGTutorialStep").m_value=0.0f;
			return this.m_returnTo;
		}
		return this;
	}
}
