package uk.seltedor.newstarcricket;

class c_Instance78
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_SetTweak m_Allocate()
	{
		return (c_SetTweak) c_SetTweak.m__pool.p_Allocate();
	}
}
