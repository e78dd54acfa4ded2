package uk.seltedor.newstarcricket;

class c_Instance47
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Mover m_Allocate()
	{
		return (c_Mover) c_Mover.m__pool.p_Allocate();
	}
}
