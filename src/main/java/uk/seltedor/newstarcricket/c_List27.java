package uk.seltedor.newstarcricket;

/**
 * Keeps c_Action values in a circular list where removal deletes every node holding the given
 * action, compared by reference.
 */
class c_List27 extends Object {
	c_Node59 m__head = new c_HeadNode27().m_HeadNode_new();
	public final c_List27 m_List_new() {
		return this;
	}

	public final boolean p_Equals7( c_Action t_lhs,c_Action t_rhs ) {
		return t_lhs==t_rhs;
	}

	public final c_Node59 p_AddLast42( c_Action t_data ) {
		return new c_Node59().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final c_Enumerator21 p_ObjectEnumerator() {
		return new c_Enumerator21().m_Enumerator_new( this );
	}

	public final int p_RemoveEach3( c_Action t_value ) {
		c_Node59 t_node = m__head.m__succ;
		while( t_node!=m__head ) {
			// The successor is saved before p_Remove so the walk can continue after the current
			// node is unlinked.
			final c_Node59 t_succ = t_node.m__succ;
			if( p_Equals7( t_node.m__data,t_value ) ) {
				t_node.p_Remove();
			}
			t_node = t_succ;
		}
		// Always returns 0, whether or not anything was removed.
		return 0;
	}

	public final void p_Remove10( c_Action t_value ) {
		p_RemoveEach3( t_value );
	}
}
