package uk.seltedor.newstarcricket;

class c_Instance17
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelDrawTiled m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_GelDrawTiled) c_GelDrawTiled.m__pool.p_Allocate();
	}
}
