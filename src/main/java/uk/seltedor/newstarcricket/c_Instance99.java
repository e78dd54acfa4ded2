package uk.seltedor.newstarcricket;

class c_Instance99
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_TweenAlpha m_Allocate()
	{
		return (c_TweenAlpha) c_TweenAlpha.m__pool.p_Allocate();
	}
}
