package uk.seltedor.newstarcricket;

class c_Instance45
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelCls m_Allocate()
	{
		return (c_GelCls) c_GelCls.m__pool.p_Allocate();
	}
}
