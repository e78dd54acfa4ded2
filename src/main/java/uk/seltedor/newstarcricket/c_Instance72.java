package uk.seltedor.newstarcricket;

class c_Instance72
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_ConvergeSize m_Allocate()
	{
		return (c_ConvergeSize) c_ConvergeSize.m__pool.p_Allocate();
	}
}
