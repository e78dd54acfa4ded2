package uk.seltedor.newstarcricket;

class c_Instance36
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelTweenRemap m_Allocate()
	{
		return (c_GelTweenRemap) c_GelTweenRemap.m__pool.p_Allocate();
	}
}
