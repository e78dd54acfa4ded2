package uk.seltedor.newstarcricket;

class c_Instance25
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelDuring m_Allocate()
	{
		return (c_GelDuring) c_GelDuring.m__pool.p_Allocate();
	}
}
