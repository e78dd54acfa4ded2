package uk.seltedor.newstarcricket;

class c_Instance70
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_ConvergePos m_Allocate()
	{
		return (c_ConvergePos) c_ConvergePos.m__pool.p_Allocate();
	}
}
