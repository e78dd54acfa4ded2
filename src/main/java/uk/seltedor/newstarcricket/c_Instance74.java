package uk.seltedor.newstarcricket;

class c_Instance74
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_ChildrenOffset m_Allocate()
	{
		return (c_ChildrenOffset) c_ChildrenOffset.m__pool.p_Allocate();
	}
}
