package uk.seltedor.newstarcricket;

/**
 * Keeps c_TScreen values in a circular list around a sentinel head, with lookup and removal by
 * identity rather than by content.
 */
class c_List13 extends Object {
	c_Node39 m__head = new c_HeadNode13().m_HeadNode_new();
	public final c_List13 m_List_new() {
		return this;
	}

	public final boolean p_Equals3( c_TScreen t_lhs,c_TScreen t_rhs ) {
		return t_lhs==t_rhs;
	}

	public final c_Node39 p_AddLast18( c_TScreen t_data ) {
		return new c_Node39().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final int p_Clear() {
		m__head.m__succ = m__head;
		m__head.m__pred = m__head;
		return 0;
	}

	public final c_Enumerator5 p_ObjectEnumerator() {
		return new c_Enumerator5().m_Enumerator_new( this );
	}

	/**
	 * Searches forward from t_start until it wraps back to the head, so starting at the head's
	 * successor covers the whole list; returns null if no node holds t_value.
	 */
	public final c_Node39 p_Find( c_TScreen t_value,c_Node39 t_start ) {
		while( t_start!=m__head ) {
			if( p_Equals3( t_value,t_start.m__data ) ) {
				return t_start;
			}
			t_start = t_start.m__succ;
		}
		return null;
	}

	public final c_Node39 p_Find2( c_TScreen t_value ) {
		return p_Find( t_value,m__head.m__succ );
	}

	/**
	 * Removes only the first match; an absent value leaves the list unchanged.
	 */
	public final void p_RemoveFirst3( c_TScreen t_value ) {
		c_Node39 t_node = p_Find2( t_value );
		if( (t_node)!=null ) {
			t_node.p_Remove();
		}
	}
}
