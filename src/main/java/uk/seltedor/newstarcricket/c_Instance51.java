package uk.seltedor.newstarcricket;

class c_Instance51
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Fader m_Allocate()
	{
		return (c_Fader) c_Fader.m__pool.p_Allocate();
	}
}
