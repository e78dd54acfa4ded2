package uk.seltedor.newstarcricket;

class c_Instance58
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EmitSize m_Allocate()
	{
		return (c_EmitSize) c_EmitSize.m__pool.p_Allocate();
	}
}
