package uk.seltedor.newstarcricket;

class c_Instance168
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_NotEqual m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_EX_NotEqual) c_EX_NotEqual.m__pool.p_Allocate();
	}
}
