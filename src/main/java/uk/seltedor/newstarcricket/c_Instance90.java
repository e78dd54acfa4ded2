package uk.seltedor.newstarcricket;

class c_Instance90
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_SwipePanel m_Allocate()
	{
		return (c_SwipePanel) c_SwipePanel.m__pool.p_Allocate();
	}
}
