package uk.seltedor.newstarcricket;

/**
 * Appends c_IconData values at the tail of a sentinel-headed circular list and enumerates them in
 * that order.
 */
class c_List19 extends Object {
	c_Node49 m__head = new c_HeadNode19().m_HeadNode_new();
	public final c_List19 m_List_new() {
		return this;
	}

	public final c_Node49 p_AddLast28( c_IconData t_data ) {
		return new c_Node49().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final c_Enumerator9 p_ObjectEnumerator() {
		return new c_Enumerator9().m_Enumerator_new( this );
	}
}
