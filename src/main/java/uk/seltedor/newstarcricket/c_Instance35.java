package uk.seltedor.newstarcricket;

class c_Instance35
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelDissolve m_Allocate()
	{
		return (c_GelDissolve) c_GelDissolve.m__pool.p_Allocate();
	}
}
