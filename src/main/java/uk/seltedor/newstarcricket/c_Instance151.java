package uk.seltedor.newstarcricket;

class c_Instance151
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_SliderBar m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_SliderBar) c_SliderBar.m__pool.p_Allocate();
	}
}
