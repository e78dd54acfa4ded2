package uk.seltedor.newstarcricket;

class c_Instance29
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelPoly m_Allocate()
	{
		return (c_GelPoly) c_GelPoly.m__pool.p_Allocate();
	}
}
