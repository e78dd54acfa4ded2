package uk.seltedor.newstarcricket;

/**
 * Holds strings in a sentinel-headed circular list usable from both ends, with equality by content
 * through compareTo.
 */
class c_List2 extends Object {
	c_Node7 m__head = new c_HeadNode2().m_HeadNode_new();
	public final c_List2 m_List_new() {
		return this;
	}

	/**
	 * Two distinct String objects with the same characters count as equal; a null t_lhs throws
	 * NullPointerException.
	 */
	public final boolean p_Equals( String t_lhs,String t_rhs ) {
		return t_lhs.compareTo(t_rhs)==0;
	}

	/**
	 * Inserts between the head and the current first node, the mirror of p_AddLast2.
	 */
	public final c_Node7 p_AddFirst( String t_data ) {
		return new c_Node7().m_Node_new( m__head.m__succ,m__head,t_data );
	}

	public final c_Node7 p_AddLast2( String t_data ) {
		return new c_Node7().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final int p_Clear() {
		m__head.m__succ = m__head;
		m__head.m__pred = m__head;
		return 0;
	}

	/**
	 * Advances before each test, so the head itself is never compared; reaching it again means no
	 * match.
	 */
	public final boolean p_Contains( String t_value ) {
		c_Node7 t_node = m__head;
		do {
			t_node = t_node.m__succ;
			if( t_node==m__head ) {
				return false;
			}
		} while( !(p_Equals( t_node.m__data,t_value )) );
		return true;
	}

	public final int p_Count() {
		int t_n = 0;
		c_Node7 t_node = m__head.m__succ;
		while( t_node!=m__head ) {
			t_node = t_node.m__succ;
			t_n = t_n+1;
		}
		return t_n;
	}

	/**
	 * Reads the head's successor with no empty check, so p_IsEmpty must be false.
	 */
	public final String p_First() {
		return m__head.m__succ.m__data;
	}

	public final c_Node7 p_FirstNode() {
		if( m__head.m__succ!=m__head ) {
			return m__head.m__succ;
		}
		return null;
	}

	public final boolean p_IsEmpty() {
		return m__head.m__succ==m__head;
	}

	public final c_Enumerator15 p_ObjectEnumerator() {
		return new c_Enumerator15().m_Enumerator_new( this );
	}

	/**
	 * Also unchecked: call only when p_IsEmpty is false.
	 */
	public final String p_RemoveFirst() {
		String t_data = m__head.m__succ.m__data;
		m__head.m__succ.p_Remove();
		return t_data;
	}
}
