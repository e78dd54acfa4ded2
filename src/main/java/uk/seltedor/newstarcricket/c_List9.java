package uk.seltedor.newstarcricket;

/**
 * Used with p_AddLast10 and p_RemoveLast, this c_StringMap14 list acts as a stack whose top is the
 * last node.
 */
class c_List9 extends Object {
	c_Node28 m__head = new c_HeadNode8().m_HeadNode_new();
	public final c_List9 m_List_new() {
		return this;
	}

	public final c_Node28 p_AddLast10( c_StringMap14 t_data ) {
		return new c_Node28().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final c_StringMap14 p_Last() {
		return m__head.m__pred.m__data;
	}

	public final c_Node28 p_LastNode() {
		if( m__head.m__pred!=m__head ) {
			return m__head.m__pred;
		}
		return null;
	}

	/**
	 * Like p_Last, reads the head's predecessor without an empty check; a null p_LastNode means
	 * the list is empty.
	 */
	public final c_StringMap14 p_RemoveLast() {
		c_StringMap14 t_data = m__head.m__pred.m__data;
		m__head.m__pred.p_Remove();
		return t_data;
	}
}
