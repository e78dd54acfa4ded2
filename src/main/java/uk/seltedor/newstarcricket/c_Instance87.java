package uk.seltedor.newstarcricket;

class c_Instance87
{
	/**
	 * Returns the object's m_instance when set, otherwise the object itself; null stays null.
	 */
	public static c_ScrollingList m_Of(c_ScrollingList t_of)
	{
		if (t_of == null) return null;
		// The cast assumes m_instance holds a c_ScrollingList; any other type throws
		// ClassCastException.
		if (t_of.m_instance != null) return (c_ScrollingList) t_of.m_instance;
		return t_of;
	}
	/**
	 * Takes a shelved object from the class's pool, or makes a new one when the pool is empty.
	 */
	public static c_ScrollingList m_Allocate()
	{
		return (c_ScrollingList) c_ScrollingList.m__pool.p_Allocate();
	}
}
