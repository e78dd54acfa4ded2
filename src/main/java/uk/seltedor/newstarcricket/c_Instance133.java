package uk.seltedor.newstarcricket;

class c_Instance133
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Assign m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_Assign) c_Assign.m__pool.p_Allocate();
	}
}
