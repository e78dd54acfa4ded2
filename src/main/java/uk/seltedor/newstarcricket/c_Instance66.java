package uk.seltedor.newstarcricket;

class c_Instance66
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Grab m_Allocate()
	{
		return (c_Grab) c_Grab.m__pool.p_Allocate();
	}
}
