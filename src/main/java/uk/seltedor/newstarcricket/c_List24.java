package uk.seltedor.newstarcricket;

/**
 * Collects c_TClub values at the tail of a sentinel-headed circular list; p_First returns the
 * earliest appended club.
 */
class c_List24 extends Object {
	c_Node56 m__head = new c_HeadNode24().m_HeadNode_new();
	public final c_List24 m_List_new() {
		return this;
	}

	public final c_Node56 p_AddLast22( c_TClub t_data ) {
		return new c_Node56().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final int p_Count() {
		int t_n = 0;
		c_Node56 t_node = m__head.m__succ;
		while( t_node!=m__head ) {
			t_node = t_node.m__succ;
			t_n = t_n+1;
		}
		return t_n;
	}

	/**
	 * Has no empty check; use only when p_Count is above zero.
	 */
	public final c_TClub p_First() {
		return m__head.m__succ.m__data;
	}
}
