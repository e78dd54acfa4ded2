package uk.seltedor.newstarcricket;

/**
 * Keeps c_GGadget values in a circular list readable at both ends: p_FirstNode and p_LastNode
 * return null when empty, and p_RemoveFirst pops the front.
 */
class c_List30 extends Object {
	c_Node62 m__head = new c_HeadNode30().m_HeadNode_new();
	public final c_List30 m_List_new() {
		return this;
	}

	public final c_Node62 p_AddLast44( c_GGadget t_data ) {
		return new c_Node62().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final c_Node62 p_FirstNode() {
		if( m__head.m__succ!=m__head ) {
			return m__head.m__succ;
		}
		return null;
	}

	public final c_Node62 p_LastNode() {
		if( m__head.m__pred!=m__head ) {
			return m__head.m__pred;
		}
		return null;
	}

	/**
	 * Does not check for an empty list first.
	 */
	public final c_GGadget p_RemoveFirst() {
		c_GGadget t_data = m__head.m__succ.m__data;
		m__head.m__succ.p_Remove();
		return t_data;
	}
}
