package uk.seltedor.newstarcricket;

class c_Instance84
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_DoIf m_Allocate()
	{
		return (c_DoIf) c_DoIf.m__pool.p_Allocate();
	}
}
