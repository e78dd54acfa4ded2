package uk.seltedor.newstarcricket;

class c_Instance61
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_SelectChild m_Allocate()
	{
		return (c_SelectChild) c_SelectChild.m__pool.p_Allocate();
	}
}
