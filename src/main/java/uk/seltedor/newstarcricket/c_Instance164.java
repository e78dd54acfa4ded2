package uk.seltedor.newstarcricket;

class c_Instance164
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_Greater m_Allocate()
	{
		// This is the same pool and type as c_Instance163; both hand out c_EX_Greater.
		return (c_EX_Greater) c_EX_Greater.m__pool.p_Allocate();
	}
}
