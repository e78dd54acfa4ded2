package uk.seltedor.newstarcricket;

class c_Instance88
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_ScrollIndicator m_Allocate()
	{
		return (c_ScrollIndicator) c_ScrollIndicator.m__pool.p_Allocate();
	}
}
