package uk.seltedor.newstarcricket;

class c_Instance201
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_EX_Gel_SlotColour m_Allocate()
	{
		return (c_EX_Gel_SlotColour) c_EX_Gel_SlotColour.m__pool.p_Allocate();
	}
}
