package uk.seltedor.newstarcricket;

class c_Instance26
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelEvent m_Allocate()
	{
		return (c_GelEvent) c_GelEvent.m__pool.p_Allocate();
	}
}
