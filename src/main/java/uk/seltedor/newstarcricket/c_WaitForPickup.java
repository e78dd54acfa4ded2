package uk.seltedor.newstarcricket;

/**
 * Fielder state after a ground fielding scoop; waits for the scoop animation to reach the pickup
 * window before accepting a throw swipe.
 */
class c_WaitForPickup extends c_ThrowingChanceV2Engine{
	public final c_WaitForPickup m_WaitForPickup_new(c_ThrowingChanceV2Common t_com){
		super.m_ThrowingChanceV2Engine_new();
		m_com=t_com;
		m_com.m_plyr.p_AnimInst(0).p_PlayAnim(m_com.m_anim_FielderScoop[c_ThrowingChanceV2Engine.m_fielderDir],576.0f,2.0f);
		return this;
	}
	public final c_WaitForPickup m_WaitForPickup_new2(){
		super.m_ThrowingChanceV2Engine_new();
		return this;
	}
	@Override
	public final c_Flow p_Pump3(){
		//main update loop
		p_MoveFielder(1.0f);
		p_MoveBall(1.0f);
		c_SmallBall.m_Draw();
		//If we are in this state, then we have fielded the throw on the ground, and must wait for it to become an aim.
		//If the player is waiting for the ball to become available, show highlight and check for Picking up the ball
		//This to start right at the last moment of the fielding scoop.
		if(m_com.m_plyr.p_AnimInst(0).m_frame>600.0f){
			c_SmallBall.m_Hide();
			m_com.m_highlight.p_Show();
			if((m_com.m_tipMode==1 || m_com.m_tipMode==2)){
				//show tip that they can swipe up to throw
				return ((new c_ShowThrowingTip().m_ShowThrowingTip_new(m_com)));
			}else{
				//We listen out for a touch over the highlight to get in.
				//next, We listen out for a swipe away from the highlight to throw it
				if(bb_touch.g_GTouchHit2(0,0)){
					if(m_com.m_highlight.p_MouseOver3(false)!=0){
						//player has touched highlight
						m_touchedHighlight=true;
					}
				}else if(m_touchedHighlight && bb_touch.g_GTouchDown2(0,0)){
					// The touch must start on the highlight, then stay down until the swipe
					// qualifies; lifting resets the flag.
					if(p_SwipeIsCorrect()){
						//Direct the Throw in the right direction. Lock in the ball.
						return ((new c_DirectTheThrowV2().m_DirectTheThrowV2_new(m_com)));
					}
				}else{
					//finger up, wasn't over highlight, so stop listening
					m_touchedHighlight=false;
				}
			}
		}
		//play timer to make user throw
		if(m_com.m_plyr.p_AnimInst(0).m_frame>620.0f){
			return ((new c_AimForStumps().m_AimForStumps_new(m_com)));
		}else if(p_CheckBatsmanFinish()!=0){
			//batsman made it home, end the ball
			return ((new c_ThrowOutcomeDelayV2().m_ThrowOutcomeDelayV2_new(m_com)));
		}
		// Only reached when no state change happened this frame.
		m_com.p_Update();
		return this;
	}
}
