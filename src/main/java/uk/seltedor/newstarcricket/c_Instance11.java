package uk.seltedor.newstarcricket;

class c_Instance11
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelLightsource m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_GelLightsource) c_GelLightsource.m__pool.p_Allocate();
	}
}
