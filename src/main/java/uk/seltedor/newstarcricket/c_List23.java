package uk.seltedor.newstarcricket;

/**
 * Keeps c_TRow values in append order in a circular list around a sentinel head, which can be
 * cleared, counted by a full walk and enumerated.
 */
class c_List23 extends Object {
	c_Node54 m__head = new c_HeadNode23().m_HeadNode_new();
	public final c_List23 m_List_new() {
		return this;
	}

	public final c_Node54 p_AddLast34( c_TRow t_data ) {
		return new c_Node54().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final int p_Clear() {
		m__head.m__succ = m__head;
		m__head.m__pred = m__head;
		return 0;
	}

	public final int p_Count() {
		int t_n = 0;
		c_Node54 t_node = m__head.m__succ;
		while( t_node!=m__head ) {
			t_node = t_node.m__succ;
			t_n = t_n+1;
		}
		return t_n;
	}

	public final c_Enumerator12 p_ObjectEnumerator() {
		return new c_Enumerator12().m_Enumerator_new( this );
	}
}
