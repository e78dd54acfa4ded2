package uk.seltedor.newstarcricket;

class c_Instance34
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelCull m_Allocate()
	{
		return (c_GelCull) c_GelCull.m__pool.p_Allocate();
	}
}
