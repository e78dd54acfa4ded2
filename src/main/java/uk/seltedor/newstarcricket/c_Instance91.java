package uk.seltedor.newstarcricket;

class c_Instance91
{
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_Message m_Allocate()
	{
		return (c_Message) c_Message.m__pool.p_Allocate();
	}
}
