package uk.seltedor.newstarcricket;

class c_Instance123
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Slot m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_Slot) c_Slot.m__pool.p_Allocate();
	}
}
