package uk.seltedor.newstarcricket;

class c_Instance185
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_TrimString m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_EX_TrimString) c_EX_TrimString.m__pool.p_Allocate();
	}
}
