package uk.seltedor.newstarcricket;

/**
 * End engine of a bowling chance played in the practice screen: the chance's last state returns it
 * in place of the return to commentary, and it ends the flow (null), so the screen scores the ball
 * from the chance's outcome and sets up the next one.
 */
class c_BackToBowlingPractice extends c_BowlingChanceEngine{
	/**
	 * Shell depth to return to: 3 entries at set-up keep 3 in bowling practice, but 2 in trial and
	 * tutorial retries.
	 */
	int m_keep=0;
	public final c_BackToBowlingPractice m_BackToBowlingPractice_new(c_BowlingChanceCommon t_common){
		super.m_BowlingChanceEngine_new();
		m_com=t_common;
		m_EndChanceEngine=this;
		// Bowling practice pushes its minigame once, at set-up; the trial and tutorial retries push a
		// fresh one for each ball, which goes with the ball.
		m_keep=c_GShell.m_shellMap.p_Get(c_GShell.m_defaultGShell).p_Length2();
		// Any other active screen is a retry, whose minigame is popped along with the ball.
		if(c_TScreen.m_activescreen.m_name.compareTo("bowlingpractice")!=0){
			m_keep-=1;
		}
		return this;
	}
	@Override
	public final c_Flow p_Pump3(){
		// The shared state was cleaned up by the resolution that ended the ball. A missed target or
		// a ball spun to a fielder played its shot out on a batting minigame pushed on top.
		while(c_GShell.m_shellMap.p_Get(c_GShell.m_defaultGShell).p_Length2()>m_keep){
			c_GShell.m_Pop2();
		}
		return null;
	}
}
