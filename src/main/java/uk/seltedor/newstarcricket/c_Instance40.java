package uk.seltedor.newstarcricket;

class c_Instance40
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelSheet m_Allocate()
	{
		return (c_GelSheet) c_GelSheet.m__pool.p_Allocate();
	}
}
