package uk.seltedor.newstarcricket;

/**
 * End engine of a fast-bowling ball in fast-bowling practice. The ball's last state
 * (c_FastBowlingDoBowling) normally ends the flow itself; this ends it the same way: the aim
 * outcome is reset, the shared state cleaned up and the minigame, which the screen pushes for
 * every ball, popped.
 */
class c_BackToFastBowlingPractice extends c_FastBowlingChanceEngine{
	public final c_BackToFastBowlingPractice m_BackToFastBowlingPractice_new(c_FastBowlingChanceCommon t_common){
		super.m_FastBowlingChanceEngine_new();
		m_com=t_common;
		m_EndChanceEngine=this;
		return this;
	}
	@Override
	public final c_Flow p_Pump3(){
		// Resets the aim outcome before clean-up so the next ball does not start with this one's
		// result.
		c_TweakValueFloat.m_Set("AimForStumps","Outcome",0.0f);
		m_com.p_CleanUp();
		c_GShell.m_Pop2();
		return null;
	}
}
