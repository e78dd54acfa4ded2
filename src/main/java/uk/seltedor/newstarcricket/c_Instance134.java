package uk.seltedor.newstarcricket;

class c_Instance134
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_SetExp m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_SetExp) c_SetExp.m__pool.p_Allocate();
	}
}
