package uk.seltedor.newstarcricket;

class c_Instance57
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EmitAnimStart m_Allocate()
	{
		return (c_EmitAnimStart) c_EmitAnimStart.m__pool.p_Allocate();
	}
}
