package uk.seltedor.newstarcricket;

class c_Instance136
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_FramerateLerp m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_EX_FramerateLerp) c_EX_FramerateLerp.m__pool.p_Allocate();
	}
}
