package uk.seltedor.newstarcricket;

class c_Instance75
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Skew m_Allocate()
	{
		return (c_Skew) c_Skew.m__pool.p_Allocate();
	}
}
