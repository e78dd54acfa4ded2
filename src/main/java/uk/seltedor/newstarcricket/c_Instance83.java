package uk.seltedor.newstarcricket;

class c_Instance83
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_ShowIfString m_Allocate()
	{
		return (c_ShowIfString) c_ShowIfString.m__pool.p_Allocate();
	}
}
