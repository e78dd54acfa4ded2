package uk.seltedor.newstarcricket;

/**
 * Manages c_TQuickMessage values in a circular list around a sentinel head: append at the tail,
 * count, read the first node, enumerate, and remove a message by reference.
 */
class c_List18 extends Object {
	c_Node47 m__head = new c_HeadNode18().m_HeadNode_new();
	public final c_List18 m_List_new() {
		return this;
	}

	public final boolean p_Equals5( c_TQuickMessage t_lhs,c_TQuickMessage t_rhs ) {
		return t_lhs==t_rhs;
	}

	public final c_Node47 p_AddLast27( c_TQuickMessage t_data ) {
		return new c_Node47().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final int p_Count() {
		int t_n = 0;
		c_Node47 t_node = m__head.m__succ;
		while( t_node!=m__head ) {
			t_node = t_node.m__succ;
			t_n = t_n+1;
		}
		return t_n;
	}

	/**
	 * Returns null for an empty list rather than the head, so callers can test the result
	 * directly.
	 */
	public final c_Node47 p_FirstNode() {
		if( m__head.m__succ!=m__head ) {
			return m__head.m__succ;
		}
		return null;
	}

	public final c_Enumerator13 p_ObjectEnumerator() {
		return new c_Enumerator13().m_Enumerator_new( this );
	}

	public final c_Node47 p_Find5( c_TQuickMessage t_value,c_Node47 t_start ) {
		while( t_start!=m__head ) {
			if( p_Equals5( t_value,t_start.m__data ) ) {
				return t_start;
			}
			t_start = t_start.m__succ;
		}
		return null;
	}

	public final c_Node47 p_Find6( c_TQuickMessage t_value ) {
		return p_Find5( t_value,m__head.m__succ );
	}

	/**
	 * Looks up the message from the head's successor and unlinks the first identical one; a
	 * missing message is ignored.
	 */
	public final void p_RemoveFirst5( c_TQuickMessage t_value ) {
		c_Node47 t_node = p_Find6( t_value );
		if( (t_node)!=null ) {
			t_node.p_Remove();
		}
	}
}
