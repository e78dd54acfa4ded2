package uk.seltedor.newstarcricket;

class c_Instance113
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Spawner m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_Spawner) c_Spawner.m__pool.p_Allocate();
	}
}
