package uk.seltedor.newstarcricket;

class c_Instance165
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_Less m_Allocate()
	{
		// c_Instance166 draws from this same c_EX_Less pool.
		return (c_EX_Less) c_EX_Less.m__pool.p_Allocate();
	}
}
