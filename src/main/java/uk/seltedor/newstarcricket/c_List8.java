package uk.seltedor.newstarcricket;

/**
 * Appends c_PendingCharData values to the tail of a sentinel-headed circular list.
 */
class c_List8 extends Object {
	c_Node25 m__head = new c_HeadNode7().m_HeadNode_new();
	public final c_List8 m_List_new() {
		return this;
	}

	public final c_Node25 p_AddLast9( c_PendingCharData t_data ) {
		return new c_Node25().m_Node_new( m__head,m__head.m__pred,t_data );
	}
}
