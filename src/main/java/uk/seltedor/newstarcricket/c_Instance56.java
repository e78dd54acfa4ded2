package uk.seltedor.newstarcricket;

class c_Instance56
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EmitLifetime m_Allocate()
	{
		return (c_EmitLifetime) c_EmitLifetime.m__pool.p_Allocate();
	}
}
