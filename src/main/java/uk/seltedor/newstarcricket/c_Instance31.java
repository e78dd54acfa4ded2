package uk.seltedor.newstarcricket;

class c_Instance31
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelRect m_Allocate()
	{
		return (c_GelRect) c_GelRect.m__pool.p_Allocate();
	}
}
