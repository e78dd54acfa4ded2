package uk.seltedor.newstarcricket;

class c_Instance62
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Shine m_Allocate()
	{
		return (c_Shine) c_Shine.m__pool.p_Allocate();
	}
}
