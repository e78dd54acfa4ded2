package uk.seltedor.newstarcricket;

class c_Instance20
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelTextBoxFR m_Allocate()
	{
		return (c_GelTextBoxFR) c_GelTextBoxFR.m__pool.p_Allocate();
	}
}
