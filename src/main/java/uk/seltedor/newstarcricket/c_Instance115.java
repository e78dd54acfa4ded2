package uk.seltedor.newstarcricket;

class c_Instance115
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_SelectFirst m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_SelectFirst) c_SelectFirst.m__pool.p_Allocate();
	}
}
