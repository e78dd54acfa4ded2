package uk.seltedor.newstarcricket;

class c_Instance144
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_NLTween m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_EX_NLTween) c_EX_NLTween.m__pool.p_Allocate();
	}
}
