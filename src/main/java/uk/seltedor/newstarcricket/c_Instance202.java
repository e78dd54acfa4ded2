package uk.seltedor.newstarcricket;

class c_Instance202
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_CurrentSheet m_Allocate()
	{
		return (c_EX_CurrentSheet) c_EX_CurrentSheet.m__pool.p_Allocate();
	}
}
