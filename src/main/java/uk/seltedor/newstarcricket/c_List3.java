package uk.seltedor.newstarcricket;

/**
 * Holds c_Modifier values in a sentinel-headed circular list with append, count, a reference-based
 * membership test and access to the first node.
 */
class c_List3 extends Object {
	c_Node18 m__head = new c_HeadNode3().m_HeadNode_new();
	public final c_List3 m_List_new() {
		return this;
	}

	public final boolean p_Equals2( c_Modifier t_lhs,c_Modifier t_rhs ) {
		return t_lhs==t_rhs;
	}

	public final c_Node18 p_AddLast4( c_Modifier t_data ) {
		return new c_Node18().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	/**
	 * Advances from the head before each comparison and returns false once the walk wraps back to
	 * it.
	 */
	public final boolean p_Contains3( c_Modifier t_value ) {
		c_Node18 t_node = m__head;
		do {
			t_node = t_node.m__succ;
			if( t_node==m__head ) {
				return false;
			}
		} while( !(p_Equals2( t_node.m__data,t_value )) );
		return true;
	}

	public final int p_Count() {
		int t_n = 0;
		c_Node18 t_node = m__head.m__succ;
		while( t_node!=m__head ) {
			t_node = t_node.m__succ;
			t_n = t_n+1;
		}
		return t_n;
	}

	/**
	 * Gives null for an empty list.
	 */
	public final c_Node18 p_FirstNode() {
		if( m__head.m__succ!=m__head ) {
			return m__head.m__succ;
		}
		return null;
	}
}
