package uk.seltedor.newstarcricket;

class c_Instance71
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_ConvergeCol m_Allocate()
	{
		return (c_ConvergeCol) c_ConvergeCol.m__pool.p_Allocate();
	}
}
