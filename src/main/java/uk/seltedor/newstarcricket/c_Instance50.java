package uk.seltedor.newstarcricket;

class c_Instance50
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Delay m_Allocate()
	{
		return (c_Delay) c_Delay.m__pool.p_Allocate();
	}
}
