/*
 * A circular doubly linked list of sound entries built around a sentinel head node; the list is
 * empty when the head links to itself.
 */
package uk.seltedor.newstarcricket;

class c_List extends Object {
	c_Node4 m__head = new c_HeadNode().m_HeadNode_new();
	public final c_Node4 p_AddLast( c_SoundEntry t_data ) {
		// The new node goes between the current last node and the head, which makes it the new
		// last.
		return new c_Node4().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final c_List m_List_new2( c_SoundEntry[] t_data ) {
		c_SoundEntry[] t_items = t_data;
		int t_idx = 0;
		while( t_idx<bb_std_lang.length( t_items ) ) {
			final c_SoundEntry t_t = t_items[t_idx];
			t_idx = t_idx+1;
			p_AddLast( t_t );
		}
		return this;
	}

	public final int p_Clear() {
		// Clearing only relinks the sentinel to itself, which empties the list in constant time.
		m__head.m__succ = m__head;
		m__head.m__pred = m__head;
		return 0;
	}

	public final int p_Count() {
		int t_n = 0;
		c_Node4 t_node = m__head.m__succ;
		while( t_node!=m__head ) {
			t_node = t_node.m__succ;
			t_n = t_n+1;
		}
		return t_n;
	}

	public final c_Node4 p_FirstNode() {
		if( m__head.m__succ!=m__head ) {
			return m__head.m__succ;
		}
		return null;
	}

	public final c_List m_List_new() {
		return this;
	}
}
