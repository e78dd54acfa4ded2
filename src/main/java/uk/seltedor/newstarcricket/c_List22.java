package uk.seltedor.newstarcricket;

/**
 * Appends c_TColumn values to a sentinel-headed circular list; p_Count walks every node and
 * p_ObjectEnumerator iterates them in append order.
 */
class c_List22 extends Object {
	c_Node53 m__head = new c_HeadNode22().m_HeadNode_new();
	public final c_List22 m_List_new() {
		return this;
	}

	public final c_Node53 p_AddLast33( c_TColumn t_data ) {
		return new c_Node53().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final int p_Count() {
		int t_n = 0;
		c_Node53 t_node = m__head.m__succ;
		while( t_node!=m__head ) {
			t_node = t_node.m__succ;
			t_n = t_n+1;
		}
		return t_n;
	}

	public final c_Enumerator14 p_ObjectEnumerator() {
		return new c_Enumerator14().m_Enumerator_new( this );
	}
}
