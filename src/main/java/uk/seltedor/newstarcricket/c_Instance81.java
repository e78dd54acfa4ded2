package uk.seltedor.newstarcricket;

class c_Instance81
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_ModifyTweak m_Allocate()
	{
		return (c_ModifyTweak) c_ModifyTweak.m__pool.p_Allocate();
	}
}
