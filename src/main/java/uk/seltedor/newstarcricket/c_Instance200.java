package uk.seltedor.newstarcricket;

class c_Instance200
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_Atan2 m_Allocate()
	{
		return (c_EX_Atan2) c_EX_Atan2.m__pool.p_Allocate();
	}
}
