package uk.seltedor.newstarcricket;

/**
 * Tracks c_TParticle values in a sentinel-headed circular list, supporting append, count,
 * enumeration and removal of a given particle by reference.
 */
class c_List20 extends Object {
	c_Node51 m__head = new c_HeadNode20().m_HeadNode_new();
	public final c_List20 m_List_new() {
		return this;
	}

	public final boolean p_Equals12( c_TParticle t_lhs,c_TParticle t_rhs ) {
		return t_lhs==t_rhs;
	}

	public final c_Node51 p_AddLast26( c_TParticle t_data ) {
		return new c_Node51().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final int p_Count() {
		int t_n = 0;
		c_Node51 t_node = m__head.m__succ;
		while( t_node!=m__head ) {
			t_node = t_node.m__succ;
			t_n = t_n+1;
		}
		return t_n;
	}

	public final c_Enumerator20 p_ObjectEnumerator() {
		return new c_Enumerator20().m_Enumerator_new( this );
	}

	/**
	 * Walks from t_start until the head, returning the first node holding the same particle
	 * object, or null when none does.
	 */
	public final c_Node51 p_Find9( c_TParticle t_value,c_Node51 t_start ) {
		while( t_start!=m__head ) {
			if( p_Equals12( t_value,t_start.m__data ) ) {
				return t_start;
			}
			t_start = t_start.m__succ;
		}
		return null;
	}

	public final c_Node51 p_Find10( c_TParticle t_value ) {
		return p_Find9( t_value,m__head.m__succ );
	}

	/**
	 * Searches the whole list via p_Find10 and unlinks at most one node, even if the particle was
	 * appended twice.
	 */
	public final void p_RemoveFirst6( c_TParticle t_value ) {
		c_Node51 t_node = p_Find10( t_value );
		if( (t_node)!=null ) {
			t_node.p_Remove();
		}
	}
}
