package uk.seltedor.newstarcricket;

class c_Instance203
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_CurrentSheetParent m_Allocate()
	{
		return (c_EX_CurrentSheetParent) c_EX_CurrentSheetParent.m__pool.p_Allocate();
	}
}
