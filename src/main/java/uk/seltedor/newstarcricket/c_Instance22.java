package uk.seltedor.newstarcricket;

class c_Instance22
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelAnimation m_Allocate()
	{
		return (c_GelAnimation) c_GelAnimation.m__pool.p_Allocate();
	}
}
