package uk.seltedor.newstarcricket;

class c_Instance73
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_ConvergeScale m_Allocate()
	{
		return (c_ConvergeScale) c_ConvergeScale.m__pool.p_Allocate();
	}
}
