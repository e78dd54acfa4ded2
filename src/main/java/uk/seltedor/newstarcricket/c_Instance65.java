package uk.seltedor.newstarcricket;

class c_Instance65
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Press m_Allocate()
	{
		return (c_Press) c_Press.m__pool.p_Allocate();
	}
}
