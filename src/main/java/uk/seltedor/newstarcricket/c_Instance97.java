package uk.seltedor.newstarcricket;

class c_Instance97
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_TweenSize m_Allocate()
	{
		return (c_TweenSize) c_TweenSize.m__pool.p_Allocate();
	}
}
