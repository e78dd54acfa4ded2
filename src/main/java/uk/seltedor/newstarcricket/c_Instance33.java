package uk.seltedor.newstarcricket;

class c_Instance33
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelClip m_Allocate()
	{
		return (c_GelClip) c_GelClip.m__pool.p_Allocate();
	}
}
