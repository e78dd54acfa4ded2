package uk.seltedor.newstarcricket;

class c_Instance52
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_SizeToFit m_Allocate()
	{
		return (c_SizeToFit) c_SizeToFit.m__pool.p_Allocate();
	}
}
