package uk.seltedor.newstarcricket;

/**
 * Offers emptiness checks and first-node access over a sentinel-headed circular list of c_Node72
 * nodes; p_Clear relinks the head to itself.
 */
class c_List32 extends Object {
	c_Node72 m__head = new c_HeadNode32().m_HeadNode_new();
	public final c_List32 m_List_new() {
		return this;
	}

	public final int p_Clear() {
		m__head.m__succ = m__head;
		m__head.m__pred = m__head;
		return 0;
	}

	public final c_Node72 p_FirstNode() {
		if( m__head.m__succ!=m__head ) {
			return m__head.m__succ;
		}
		return null;
	}

	public final boolean p_IsEmpty() {
		return m__head.m__succ==m__head;
	}
}
