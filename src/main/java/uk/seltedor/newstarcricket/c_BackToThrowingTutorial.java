package uk.seltedor.newstarcricket;

/**
 * End engine of a throwing chance played in the tutorial (c_TScreen_MGTutorial): the chance's last
 * state returns it in place of the return to commentary, and it ends the flow (null), so the
 * screen scores the ball from the chance's outcome and sets up the next one.
 */
class c_BackToThrowingTutorial extends c_ThrowingChanceV2Engine{
	public final c_BackToThrowingTutorial m_BackToThrowingTutorial_new(c_ThrowingChanceV2Common t_common){
		super.m_ThrowingChanceV2Engine_new();
		m_com=t_common;
		// Without this, the chance's last state would not return this engine, and the chance would
		// go back to commentary instead of the tutorial screen.
		m_EndChanceEngine=this;
		return this;
	}
	@Override
	public final c_Flow p_Pump3(){
		// The screen pushes a fresh minigame for every attempt, so this one goes.
		m_com.p_CleanUp();
		// The pop comes after clean-up, so the minigame is torn down while it is still on the
		// shell.
		c_GShell.m_Pop2();
		return null;
	}
}
