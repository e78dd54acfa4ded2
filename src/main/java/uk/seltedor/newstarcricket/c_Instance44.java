package uk.seltedor.newstarcricket;

class c_Instance44
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_DebugStopper m_Allocate()
	{
		return (c_DebugStopper) c_DebugStopper.m__pool.p_Allocate();
	}
}
