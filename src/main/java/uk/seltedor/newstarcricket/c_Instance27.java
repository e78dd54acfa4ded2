package uk.seltedor.newstarcricket;

class c_Instance27
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelSequence m_Allocate()
	{
		return (c_GelSequence) c_GelSequence.m__pool.p_Allocate();
	}
}
