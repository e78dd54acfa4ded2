package uk.seltedor.newstarcricket;

class c_Instance119
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_FadeOut m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_FadeOut) c_FadeOut.m__pool.p_Allocate();
	}
}
