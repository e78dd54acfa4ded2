package uk.seltedor.newstarcricket;

class c_Instance32
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelObject m_Allocate()
	{
		return (c_GelObject) c_GelObject.m__pool.p_Allocate();
	}
}
