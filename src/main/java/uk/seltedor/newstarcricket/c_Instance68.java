package uk.seltedor.newstarcricket;

class c_Instance68
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_ProgressBar m_Allocate()
	{
		return (c_ProgressBar) c_ProgressBar.m__pool.p_Allocate();
	}
}
