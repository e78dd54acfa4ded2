package uk.seltedor.newstarcricket;

class c_Instance46
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_LockLayer m_Allocate()
	{
		return (c_LockLayer) c_LockLayer.m__pool.p_Allocate();
	}
}
