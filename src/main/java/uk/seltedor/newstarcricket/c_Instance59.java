package uk.seltedor.newstarcricket;

class c_Instance59
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Trigger m_Allocate()
	{
		return (c_Trigger) c_Trigger.m__pool.p_Allocate();
	}
}
