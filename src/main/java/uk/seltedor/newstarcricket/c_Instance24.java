package uk.seltedor.newstarcricket;

class c_Instance24
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelModelAnimInstance m_Allocate()
	{
		return (c_GelModelAnimInstance) c_GelModelAnimInstance.m__pool.p_Allocate();
	}
}
