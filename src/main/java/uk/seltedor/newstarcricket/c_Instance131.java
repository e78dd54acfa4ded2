package uk.seltedor.newstarcricket;

class c_Instance131
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_ToLowerCase m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_ToLowerCase) c_ToLowerCase.m__pool.p_Allocate();
	}
}
