package uk.seltedor.newstarcricket;

class c_Instance41
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelLocator m_Allocate()
	{
		return (c_GelLocator) c_GelLocator.m__pool.p_Allocate();
	}
}
