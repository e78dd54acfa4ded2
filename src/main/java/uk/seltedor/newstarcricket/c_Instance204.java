package uk.seltedor.newstarcricket;

class c_Instance204
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelCrowd m_Allocate()
	{
		return (c_GelCrowd) c_GelCrowd.m__pool.p_Allocate();
	}
}
