package uk.seltedor.newstarcricket;

class c_Instance80
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_RandomTweak m_Allocate()
	{
		return (c_RandomTweak) c_RandomTweak.m__pool.p_Allocate();
	}
}
