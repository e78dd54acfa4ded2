package uk.seltedor.newstarcricket;

class c_Instance9
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_GelUnpackAnimFrame m_Allocate()
	{
		return (c_GelUnpackAnimFrame) c_GelUnpackAnimFrame.m__pool.p_Allocate();
	}
}
