package uk.seltedor.newstarcricket;

class c_Instance98
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_TweenColour m_Allocate()
	{
		return (c_TweenColour) c_TweenColour.m__pool.p_Allocate();
	}
}
