package uk.seltedor.newstarcricket;

/**
 * End engine of a throwing chance played in the practice screen: the chance's last state returns
 * it in place of the return to commentary, and it ends the flow (null), so the screen scores the
 * ball from the chance's outcome and sets up the next one.
 */
class c_BackToThrowingPractice extends c_ThrowingChanceV2Engine{
	public final c_BackToThrowingPractice m_BackToThrowingPractice_new(c_ThrowingChanceV2Common t_common){
		super.m_ThrowingChanceV2Engine_new();
		m_com=t_common;
		// Without this, the chance's last state would not return this engine, and the chance would
		// go back to commentary instead of the practice screen.
		m_EndChanceEngine=this;
		return this;
	}
	@Override
	public final c_Flow p_Pump3(){
		// The practice screen pushed its minigame once, at set-up, and keeps it for the next ball.
		m_com.p_CleanUp();
		return null;
	}
}
