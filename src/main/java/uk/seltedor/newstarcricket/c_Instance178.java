package uk.seltedor.newstarcricket;

class c_Instance178
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_Sin m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_EX_Sin) c_EX_Sin.m__pool.p_Allocate();
	}
}
