package uk.seltedor.newstarcricket;

/**
 * Stores c_THelpBox values in a sentinel-headed circular list; p_Find3 and p_RemoveFirst4 match by
 * reference, so a distinct box with the same contents is not found.
 */
class c_List15 extends Object {
	c_Node41 m__head = new c_HeadNode15().m_HeadNode_new();
	public final c_List15 m_List_new() {
		return this;
	}

	public final boolean p_Equals4( c_THelpBox t_lhs,c_THelpBox t_rhs ) {
		return t_lhs==t_rhs;
	}

	public final c_Node41 p_AddLast20( c_THelpBox t_data ) {
		return new c_Node41().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final int p_Clear() {
		m__head.m__succ = m__head;
		m__head.m__pred = m__head;
		return 0;
	}

	public final c_Enumerator11 p_ObjectEnumerator() {
		return new c_Enumerator11().m_Enumerator_new( this );
	}

	/**
	 * Scans from t_start to the head and returns the first node whose data is t_value by identity,
	 * or null.
	 */
	public final c_Node41 p_Find3( c_THelpBox t_value,c_Node41 t_start ) {
		while( t_start!=m__head ) {
			if( p_Equals4( t_value,t_start.m__data ) ) {
				return t_start;
			}
			t_start = t_start.m__succ;
		}
		return null;
	}

	public final c_Node41 p_Find4( c_THelpBox t_value ) {
		return p_Find3( t_value,m__head.m__succ );
	}

	/**
	 * Unlinks only the first node found; does nothing when the value is absent.
	 */
	public final void p_RemoveFirst4( c_THelpBox t_value ) {
		c_Node41 t_node = p_Find4( t_value );
		if( (t_node)!=null ) {
			t_node.p_Remove();
		}
	}
}
