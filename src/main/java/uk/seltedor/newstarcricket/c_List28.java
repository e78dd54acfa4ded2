package uk.seltedor.newstarcricket;

/**
 * Holds c_TTrainingObject values in a sentinel-headed circular list; objects are appended at the
 * tail, enumerated in order, and removed one at a time by reference.
 */
class c_List28 extends Object {
	c_Node60 m__head = new c_HeadNode28().m_HeadNode_new();
	public final c_List28 m_List_new() {
		return this;
	}

	public final boolean p_Equals8( c_TTrainingObject t_lhs,c_TTrainingObject t_rhs ) {
		return t_lhs==t_rhs;
	}

	public final c_Node60 p_AddLast43( c_TTrainingObject t_data ) {
		return new c_Node60().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final c_Enumerator18 p_ObjectEnumerator() {
		return new c_Enumerator18().m_Enumerator_new( this );
	}

	/**
	 * Returns the first node from t_start onward whose data is the same object as t_value, or null
	 * on reaching the head.
	 */
	public final c_Node60 p_Find7( c_TTrainingObject t_value,c_Node60 t_start ) {
		while( t_start!=m__head ) {
			if( p_Equals8( t_value,t_start.m__data ) ) {
				return t_start;
			}
			t_start = t_start.m__succ;
		}
		return null;
	}

	public final c_Node60 p_Find8( c_TTrainingObject t_value ) {
		return p_Find7( t_value,m__head.m__succ );
	}

	public final void p_RemoveFirst8( c_TTrainingObject t_value ) {
		c_Node60 t_node = p_Find8( t_value );
		if( (t_node)!=null ) {
			t_node.p_Remove();
		}
	}
}
