package uk.seltedor.newstarcricket;

class c_InstanceWrap
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Wrap m_Allocate()
	{
		return (c_Wrap) c_Wrap.m__pool.p_Allocate();
	}
}
