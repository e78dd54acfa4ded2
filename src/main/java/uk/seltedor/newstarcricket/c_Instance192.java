package uk.seltedor.newstarcricket;

class c_Instance192
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_VarFloat m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_EX_VarFloat) c_EX_VarFloat.m__pool.p_Allocate();
	}
}
