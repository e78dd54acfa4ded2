package uk.seltedor.newstarcricket;

/**
 * Appending with p_AddLast12 and taking with p_RemoveFirst makes this c_TCompetition list a
 * first-in, first-out queue; p_Contains7 tests membership by reference.
 */
class c_List25 extends Object {
	c_Node57 m__head = new c_HeadNode25().m_HeadNode_new();
	public final c_List25 m_List_new() {
		return this;
	}

	public final boolean p_Equals6( c_TCompetition t_lhs,c_TCompetition t_rhs ) {
		return t_lhs==t_rhs;
	}

	public final c_Node57 p_AddLast12( c_TCompetition t_data ) {
		return new c_Node57().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final boolean p_Contains7( c_TCompetition t_value ) {
		c_Node57 t_node = m__head;
		do {
			t_node = t_node.m__succ;
			if( t_node==m__head ) {
				return false;
			}
		} while( !(p_Equals6( t_node.m__data,t_value )) );
		return true;
	}

	public final boolean p_IsEmpty() {
		return m__head.m__succ==m__head;
	}

	/**
	 * Reads and unlinks the head's successor without checking, so p_IsEmpty must be false before
	 * each call.
	 */
	public final c_TCompetition p_RemoveFirst() {
		c_TCompetition t_data = m__head.m__succ.m__data;
		m__head.m__succ.p_Remove();
		return t_data;
	}
}
