package uk.seltedor.newstarcricket;

class c_Instance39
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelStatic m_Allocate()
	{
		return (c_GelStatic) c_GelStatic.m__pool.p_Allocate();
	}
}
