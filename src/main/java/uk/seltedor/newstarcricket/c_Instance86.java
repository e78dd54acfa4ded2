package uk.seltedor.newstarcricket;

class c_Instance86
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_SetText m_Allocate()
	{
		return (c_SetText) c_SetText.m__pool.p_Allocate();
	}
}
