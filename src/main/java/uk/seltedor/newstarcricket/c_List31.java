package uk.seltedor.newstarcricket;

/**
 * Stores c_Node14 nodes as the values of its own c_Node63 list nodes, appended at the tail;
 * p_FirstNode is null when empty.
 */
class c_List31 extends Object {
	c_Node63 m__head = new c_HeadNode31().m_HeadNode_new();
	public final c_List31 m_List_new() {
		return this;
	}

	public final c_Node63 p_AddLast45( c_Node14 t_data ) {
		return new c_Node63().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final c_Node63 p_FirstNode() {
		if( m__head.m__succ!=m__head ) {
			return m__head.m__succ;
		}
		return null;
	}
}
