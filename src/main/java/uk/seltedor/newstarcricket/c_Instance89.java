package uk.seltedor.newstarcricket;

class c_Instance89
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_VertScrollBar m_Allocate()
	{
		return (c_VertScrollBar) c_VertScrollBar.m__pool.p_Allocate();
	}
}
