package uk.seltedor.newstarcricket;

class c_Instance194
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_VarString m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_EX_VarString) c_EX_VarString.m__pool.p_Allocate();
	}
}
