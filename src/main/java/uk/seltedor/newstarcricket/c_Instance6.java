package uk.seltedor.newstarcricket;

class c_Instance6
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelModel m_Allocate()
	{
		return (c_GelModel) c_GelModel.m__pool.p_Allocate();
	}
}
