package uk.seltedor.newstarcricket;

class c_Instance167
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_Equal m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_EX_Equal) c_EX_Equal.m__pool.p_Allocate();
	}
}
