package uk.seltedor.newstarcricket;

class c_Instance54
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EmitMover m_Allocate()
	{
		return (c_EmitMover) c_EmitMover.m__pool.p_Allocate();
	}
}
