package uk.seltedor.newstarcricket;

class c_Instance179
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_Cos m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_EX_Cos) c_EX_Cos.m__pool.p_Allocate();
	}
}
