package uk.seltedor.newstarcricket;

class c_Instance77
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GridList m_Allocate()
	{
		return (c_GridList) c_GridList.m__pool.p_Allocate();
	}
}
