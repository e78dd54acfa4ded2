package uk.seltedor.newstarcricket;

/**
 * Appends c_Image values to the tail of a sentinel-headed circular list.
 */
class c_List7 extends Object {
	c_Node23 m__head = new c_HeadNode6().m_HeadNode_new();
	public final c_List7 m_List_new() {
		return this;
	}

	public final c_Node23 p_AddLast8( c_Image t_data ) {
		return new c_Node23().m_Node_new( m__head,m__head.m__pred,t_data );
	}
}
