package uk.seltedor.newstarcricket;

class c_Instance21
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelTextBoxFRAtt m_Allocate()
	{
		return (c_GelTextBoxFRAtt) c_GelTextBoxFRAtt.m__pool.p_Allocate();
	}
}
