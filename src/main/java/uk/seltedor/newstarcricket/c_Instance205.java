package uk.seltedor.newstarcricket;

class c_Instance205
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_MechDigit m_Allocate()
	{
		return (c_MechDigit) c_MechDigit.m__pool.p_Allocate();
	}
}
