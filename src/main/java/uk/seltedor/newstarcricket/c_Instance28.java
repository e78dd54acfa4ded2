package uk.seltedor.newstarcricket;

class c_Instance28
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelSpine m_Allocate()
	{
		return (c_GelSpine) c_GelSpine.m__pool.p_Allocate();
	}
}
