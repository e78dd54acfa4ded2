package uk.seltedor.newstarcricket;

class c_Instance96
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_TweenPosition m_Allocate()
	{
		return (c_TweenPosition) c_TweenPosition.m__pool.p_Allocate();
	}
}
