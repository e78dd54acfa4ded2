package uk.seltedor.newstarcricket;

class c_Instance8
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelSetIlluminationMap m_Allocate()
	{
		return (c_GelSetIlluminationMap) c_GelSetIlluminationMap.m__pool.p_Allocate();
	}
}
