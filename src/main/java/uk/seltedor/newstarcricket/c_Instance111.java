package uk.seltedor.newstarcricket;

class c_Instance111
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_ReadoutConcat m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_ReadoutConcat) c_ReadoutConcat.m__pool.p_Allocate();
	}
}
