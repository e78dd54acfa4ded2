package uk.seltedor.newstarcricket;

class c_Instance162
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_Not m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_EX_Not) c_EX_Not.m__pool.p_Allocate();
	}
}
