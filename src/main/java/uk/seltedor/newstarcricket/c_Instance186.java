package uk.seltedor.newstarcricket;

class c_Instance186
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_LocalisedString m_Allocate()
	{
		// The cast throws ClassCastException if the pool yields another type.
		return (c_EX_LocalisedString) c_EX_LocalisedString.m__pool.p_Allocate();
	}
}
