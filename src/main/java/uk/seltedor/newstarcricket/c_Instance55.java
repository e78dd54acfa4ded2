package uk.seltedor.newstarcricket;

class c_Instance55
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EmitSpinner m_Allocate()
	{
		return (c_EmitSpinner) c_EmitSpinner.m__pool.p_Allocate();
	}
}
