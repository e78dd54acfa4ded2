package uk.seltedor.newstarcricket;

class c_Instance23
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelAnimInstance m_Allocate()
	{
		return (c_GelAnimInstance) c_GelAnimInstance.m__pool.p_Allocate();
	}
}
