package uk.seltedor.newstarcricket;

class c_Instance30
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelTilePoly m_Allocate()
	{
		return (c_GelTilePoly) c_GelTilePoly.m__pool.p_Allocate();
	}
}
