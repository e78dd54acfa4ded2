package uk.seltedor.newstarcricket;

class c_Instance38
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelDrawEmbedded m_Allocate()
	{
		return (c_GelDrawEmbedded) c_GelDrawEmbedded.m__pool.p_Allocate();
	}
}
