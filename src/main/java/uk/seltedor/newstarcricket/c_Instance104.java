package uk.seltedor.newstarcricket;

class c_Instance104
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Pin m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_Pin) c_Pin.m__pool.p_Allocate();
	}
}
