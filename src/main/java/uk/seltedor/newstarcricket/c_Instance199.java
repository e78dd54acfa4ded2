package uk.seltedor.newstarcricket;

class c_Instance199
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_ImageDownloaded m_Allocate()
	{
		return (c_EX_ImageDownloaded) c_EX_ImageDownloaded.m__pool.p_Allocate();
	}
}
