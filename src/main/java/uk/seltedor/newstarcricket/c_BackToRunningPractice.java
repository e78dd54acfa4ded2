package uk.seltedor.newstarcricket;

/**
 * End engine of a running chance played in the practice screen: the chance's last state returns it
 * in place of the return to commentary, and it ends the flow (null), so the screen scores the ball
 * from the chance's outcome and sets up the next one.
 */
class c_BackToRunningPractice extends c_RunningChanceEngine{
	c_CommentaryEngine m_battingEnd=null;
	public final c_BackToRunningPractice m_BackToRunningPractice_new(c_RunningChanceCommon t_common){
		super.m_RunningChanceEngine_new();
		// Without setting the end engine, the chance's last state would not return this engine.
		m_com=t_common;
		m_EndChanceEngine=this;
		// Outside running practice this run comes from a batting shot (c_ShotOutcome hands a
		// scoreless player shot to the running minigame): the ball then ends as the batting chance
		// ends, through that chance's own end engine.
		if(c_TScreen.m_activescreen.m_name.compareTo("runningpractice")!=0){
			// This is read once, at construction, so the run ends through the batting end engine
			// that is current when the run is built.
			m_battingEnd=c_BattingChanceEngine.m_EndChanceEngine;
		}
		return this;
	}
	@Override
	public final c_Flow p_Pump3(){
		m_com.p_CleanUp();
		// Returning the batting end engine lets the batting chance finish the ball. In running
		// practice the field stays null and the flow ends.
		if(m_battingEnd!=null){
			return m_battingEnd;
		}
		return null;
	}
}
