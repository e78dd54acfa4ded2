package uk.seltedor.newstarcricket;

class c_Instance5
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_TempFloat m_Allocate()
	{
		return (c_EX_TempFloat) c_EX_TempFloat.m__pool.p_Allocate();
	}
}
