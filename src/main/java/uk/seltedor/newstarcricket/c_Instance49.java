package uk.seltedor.newstarcricket;

class c_Instance49
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Lifetime m_Allocate()
	{
		return (c_Lifetime) c_Lifetime.m__pool.p_Allocate();
	}
}
