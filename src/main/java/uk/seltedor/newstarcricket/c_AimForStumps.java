/*
 * Each pump moves the fielder, damps the shared static velocity and updates the run animation. The
 * step then hands off to the throw-outcome delay once the batsman check reports finished, or to
 * the throw-direction step when a touch that began on the highlight is still held and the swipe
 * check passes. Otherwise it returns itself to run again next frame.
 */
package uk.seltedor.newstarcricket;

class c_AimForStumps extends c_ThrowingChanceV2Engine{
	public final c_AimForStumps m_AimForStumps_new(c_ThrowingChanceV2Common t_com){
		super.m_ThrowingChanceV2Engine_new();
		this.m_com=t_com;
		c_ThrowingChanceV2Engine.m_fielderFrame=0.0f;
		this.m_com.m_highlight.p_Show();
		return this;
	}
	public final c_AimForStumps m_AimForStumps_new2(){
		super.m_ThrowingChanceV2Engine_new();
		return this;
	}
	@Override
	public final c_Flow p_Pump3(){
		p_KeepFielderOnScreen();
		p_MoveFielder(1.0f);
		// Scales the shared velocity after this frame's move. For example, a factor of 0.5 halves
		// both vx and vy.
		float t_factor=c_ThrowingChanceV2Engine.m_aimForStumpsVals.p_Get("ExtraSlowdown");
		c_ThrowingChanceV2Engine.m_vx*=t_factor;
		c_ThrowingChanceV2Engine.m_vy*=t_factor;
		this.m_com.m_plyr.p_AnimInst(0).p_SetAnim(this.m_com.m_anim_FielderRun[c_ThrowingChanceV2Engine.m_fielderDir]);
		this.m_com.m_plyr.p_AnimInst(0).p_SetFrame(c_ThrowingChanceV2Engine.m_fielderFrame);
		if((this.p_CheckBatsmanFinish())!=0){
			return (new c_ThrowOutcomeDelayV2().m_ThrowOutcomeDelayV2_new(this.m_com));
		}
		if(bb_touch.g_GTouchHit2(0,0)){
			this.m_startX=c_TScreen.m_mx;
			this.m_startY=c_TScreen.m_my;
			if(this.m_com.m_highlight.p_MouseOver3(false)!=0){
				this.m_touchedHighlight=true;
			}
		}else{
			// The touch must have started on the highlight and still be held. In any other case
			// the flag is cleared, so a drag that began elsewhere cannot trigger the throw.
			if(this.m_touchedHighlight && bb_touch.g_GTouchDown2(0,0)){
				if(this.p_SwipeIsCorrect()){
					return (new c_DirectTheThrowV2().m_DirectTheThrowV2_new(this.m_com));
				}
			}else{
				this.m_touchedHighlight=false;
			}
		}
		this.m_com.p_Update();
		return this;
	}
}
