/*
 * Polls touch slot 0 through bb_input and reads positions from the shared c_TScreen coordinates.
 * It keeps the touch-down value from this tick and the previous one, so a release shows up as a
 * falling edge. p_Update must run once per tick before p_GetTouchReleased is read.
 */
package uk.seltedor.newstarcricket;

class c_TouchInterface implements c_ITouchInterface
{
	int m_currentTickTouchDown;
	int m_lastTickTouchDown;
	public c_TouchInterface()
	{
		m_currentTickTouchDown = 0;
		m_lastTickTouchDown = 0;
	}
	@Override
	final public int p_GetTouchDown()
	{
		return bb_input.g_TouchDown(0);
	}
	@Override
	final public void p_Update()
	{
		// The old value must be saved before polling; reversing these two lines would make both
		// fields equal and a release could never be seen.
		m_lastTickTouchDown = m_currentTickTouchDown;
		m_currentTickTouchDown = p_GetTouchDown();
	}
	@Override
	final public c_Point p_GetTouchPosition()
	{
		return new c_Point().m_Point_new((int)c_TScreen.m_mx,(int)c_TScreen.m_my);
	}
	@Override
	final public c_Point p_GetTouchStartPosition()
	{
		return new c_Point().m_Point_new((int)c_TScreen.m_mstartx,(int)c_TScreen.m_mstarty);
	}
	@Override
	final public int p_GetTouchHit()
	{
		return bb_input.g_TouchHit(0);
	}
	@Override
	final public int p_GetTouchReleased()
	{
		// Reports 1 only on the one tick where the touch went from down to up, e.g. last=1 and
		// current=0 gives 1, while 0 and 0 gives 0.
		if(m_lastTickTouchDown!=0 && m_currentTickTouchDown==0)
		{
			return 1;
		}
		return 0;
	}
	final public c_TouchInterface m_TouchInterface_new()
	{
		return this;
	}
}
