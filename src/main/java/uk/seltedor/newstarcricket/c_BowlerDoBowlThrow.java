/*
 * A bowling state that starts the bowler's throw animation and hides the throw marker. It is then
 * polled until the animation has gone far enough to hand over to the delivery state.
 */
package uk.seltedor.newstarcricket;

class c_BowlerDoBowlThrow extends c_FastBowlingChanceEngine{
	c_GelAnimation m_anim_BowlerBowl = null;
	
	public final c_BowlerDoBowlThrow m_BowlerDoBowlThrow_new( c_FastBowlingChanceCommon com ){
	
		super.m_FastBowlingChanceEngine_new();	
	
		m_com=com;
		
		m_anim_BowlerBowl=c_GShell.m_GetCurrent("GameScreen").p_GetAnimation("BowlerBowl");
		
		m_com.m_plyr.p_AnimInst(0).p_PlayAnim(m_anim_BowlerBowl,0,1);		
		
		m_com.m_throwMarker.p_Hide();

		return this;
	
	}
	
	public final c_BowlerDoBowlThrow m_BowlerDoBowlThrow_new2(){
		
		super.m_FastBowlingChanceEngine_new();
		
		return this;
		
	}
	
	@Override
	public final c_Flow p_Pump3(){

		// move on to the delivery once the bowling animation passes frame 5
		if( m_com.m_plyr.p_AnimInst(0).m_frame > 5 ){		
		
			// The next state gets the same shared m_com, so the player and the marker carry over.
			return new c_FastBowlingDoBowling().m_FastBowlingDoBowling_new(m_com);
		
		}else{
			
			return this;
			
		}
		
	}
	
}
