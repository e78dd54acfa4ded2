package uk.seltedor.newstarcricket;

class c_Instance184
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_Format m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_EX_Format) c_EX_Format.m__pool.p_Allocate();
	}
}
