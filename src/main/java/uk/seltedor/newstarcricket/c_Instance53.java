package uk.seltedor.newstarcricket;

class c_Instance53
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EmitPlacer m_Allocate()
	{
		return (c_EmitPlacer) c_EmitPlacer.m__pool.p_Allocate();
	}
}
