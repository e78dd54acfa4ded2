package uk.seltedor.newstarcricket;

class c_Instance101
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_TweenScale m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_TweenScale) c_TweenScale.m__pool.p_Allocate();
	}
}
