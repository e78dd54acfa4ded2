package uk.seltedor.newstarcricket;

class c_Instance94
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_ConsolePrint m_Allocate()
	{
		return (c_ConsolePrint) c_ConsolePrint.m__pool.p_Allocate();
	}
}
