package uk.seltedor.newstarcricket;

class c_Instance60
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Selector m_Allocate()
	{
		return (c_Selector) c_Selector.m__pool.p_Allocate();
	}
}
