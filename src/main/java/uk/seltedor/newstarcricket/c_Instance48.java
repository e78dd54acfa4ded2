package uk.seltedor.newstarcricket;

class c_Instance48
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Spinner m_Allocate()
	{
		return (c_Spinner) c_Spinner.m__pool.p_Allocate();
	}
}
