package uk.seltedor.newstarcricket;

/**
 * Something to run later: bb_delayutils.g_Delayed counts m_delay down in milliseconds and calls
 * p_Run once it drops below zero.
 */
abstract class c_Action
{
	/**
	 * A delay left at 0 runs as soon as any time has passed.
	 */
	float m_delay=0.0f;
	public final c_Action m_Action_new()
	{
		return this;
	}
	public abstract int p_Run();
}
