package uk.seltedor.newstarcricket;

class c_Instance79
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_IncrementTweak m_Allocate()
	{
		return (c_IncrementTweak) c_IncrementTweak.m__pool.p_Allocate();
	}
}
