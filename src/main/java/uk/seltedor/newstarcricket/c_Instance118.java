package uk.seltedor.newstarcricket;

class c_Instance118
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_FadeIn m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_FadeIn) c_FadeIn.m__pool.p_Allocate();
	}
}
