package uk.seltedor.newstarcricket;

/**
 * Stores c_TBall_Type values in insertion order in a circular list; p_Clear empties it by
 * relinking the head to itself.
 */
class c_List21 extends Object {
	c_Node52 m__head = new c_HeadNode21().m_HeadNode_new();
	public final c_List21 m_List_new() {
		return this;
	}

	public final c_Node52 p_AddLast31( c_TBall_Type t_data ) {
		return new c_Node52().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final int p_Clear() {
		m__head.m__succ = m__head;
		m__head.m__pred = m__head;
		return 0;
	}

	public final c_Enumerator17 p_ObjectEnumerator() {
		return new c_Enumerator17().m_Enumerator_new( this );
	}
}
