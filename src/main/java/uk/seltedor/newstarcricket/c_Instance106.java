package uk.seltedor.newstarcricket;

class c_Instance106
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_DepthOffset m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_DepthOffset) c_DepthOffset.m__pool.p_Allocate();
	}
}
