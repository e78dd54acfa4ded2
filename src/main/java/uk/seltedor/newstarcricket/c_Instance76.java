package uk.seltedor.newstarcricket;

class c_Instance76
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_VerticalList m_Allocate()
	{
		return (c_VerticalList) c_VerticalList.m__pool.p_Allocate();
	}
}
