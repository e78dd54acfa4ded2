package uk.seltedor.newstarcricket;

class c_Instance67
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Over m_Allocate()
	{
		return (c_Over) c_Over.m__pool.p_Allocate();
	}
}
