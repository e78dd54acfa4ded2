package uk.seltedor.newstarcricket;

class c_Instance148
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_DPanel m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_DPanel) c_DPanel.m__pool.p_Allocate();
	}
}
