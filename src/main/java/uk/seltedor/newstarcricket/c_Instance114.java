package uk.seltedor.newstarcricket;

class c_Instance114
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_SortByRef m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_SortByRef) c_SortByRef.m__pool.p_Allocate();
	}
}
