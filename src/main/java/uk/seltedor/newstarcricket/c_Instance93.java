package uk.seltedor.newstarcricket;

class c_Instance93
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_DebugPrint m_Allocate()
	{
		return (c_DebugPrint) c_DebugPrint.m__pool.p_Allocate();
	}
}
