package uk.seltedor.newstarcricket;

class c_Instance117
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_PauseSnd m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_PauseSnd) c_PauseSnd.m__pool.p_Allocate();
	}
}
