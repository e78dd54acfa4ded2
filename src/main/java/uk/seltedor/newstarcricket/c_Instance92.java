package uk.seltedor.newstarcricket;

class c_Instance92
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_MessageExp m_Allocate()
	{
		return (c_MessageExp) c_MessageExp.m__pool.p_Allocate();
	}
}
