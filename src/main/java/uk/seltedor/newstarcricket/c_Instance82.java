package uk.seltedor.newstarcricket;

class c_Instance82
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_ShowIfFloat m_Allocate()
	{
		return (c_ShowIfFloat) c_ShowIfFloat.m__pool.p_Allocate();
	}
}
