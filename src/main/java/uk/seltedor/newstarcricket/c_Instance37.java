package uk.seltedor.newstarcricket;

class c_Instance37
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelEmbed m_Allocate()
	{
		return (c_GelEmbed) c_GelEmbed.m__pool.p_Allocate();
	}
}
