package uk.seltedor.newstarcricket;

class c_Instance120
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_ShowShell m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_ShowShell) c_ShowShell.m__pool.p_Allocate();
	}
}
