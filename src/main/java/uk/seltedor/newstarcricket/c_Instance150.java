package uk.seltedor.newstarcricket;

class c_Instance150
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_SetColourValues m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_SetColourValues) c_SetColourValues.m__pool.p_Allocate();
	}
}
