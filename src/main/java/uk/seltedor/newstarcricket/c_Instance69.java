package uk.seltedor.newstarcricket;

class c_Instance69
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Readout m_Allocate()
	{
		return (c_Readout) c_Readout.m__pool.p_Allocate();
	}
}
