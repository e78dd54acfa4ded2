package uk.seltedor.newstarcricket;

class c_Instance85
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_SetMessageScreen m_Allocate()
	{
		return (c_SetMessageScreen) c_SetMessageScreen.m__pool.p_Allocate();
	}
}
