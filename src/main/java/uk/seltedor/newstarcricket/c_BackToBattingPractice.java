package uk.seltedor.newstarcricket;

/**
 * End engine of a batting chance played in the practice screen: the chance's last state returns it
 * in place of the return to commentary, and it ends the flow (null), so the screen scores the ball
 * from the chance's outcome and sets up the next one.
 */
class c_BackToBattingPractice extends c_BattingChanceEngine{
	public final c_BackToBattingPractice m_BackToBattingPractice_new(c_BattingChanceCommon t_common){
		super.m_BattingChanceEngine_new();
		m_com=t_common;
		m_EndChanceEngine=this;
		return this;
	}
	@Override
	public final c_Flow p_Pump3(){
		// Clears the static end engine set in the constructor, so a later chance does not end
		// here.
		c_BattingChanceEngine.m_EndChanceEngine=null;
		m_com.p_CleanUp();
		c_GShell.m_Pop2();
		return null;
	}
}
