/*
 * A circular doubly linked list of screens with a sentinel head, supporting adds at either end,
 * identity-based removal and enumeration.
 */
package uk.seltedor.newstarcricket;

class c_List10 extends Object {
	c_Node29 m__head = new c_HeadNode9().m_HeadNode_new();
	public final c_Node29 p_AddLast11( c_GScreen t_data ) {
		return new c_Node29().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final c_List10 m_List_new2( c_GScreen[] t_data ) {
		c_GScreen[] t_items = t_data;
		int t_idx = 0;
		while( t_idx<bb_std_lang.length( t_items ) ) {
			final c_GScreen t_t = t_items[t_idx];
			t_idx = t_idx+1;
			p_AddLast11( t_t );
		}
		return this;
	}

	public final c_Node29 p_FirstNode() {
		if( m__head.m__succ!=m__head ) {
			return m__head.m__succ;
		}
		return null;
	}

	public final c_Enumerator4 p_ObjectEnumerator() {
		return new c_Enumerator4().m_Enumerator_new( this );
	}

	public final int p_Clear() {
		m__head.m__succ = m__head;
		m__head.m__pred = m__head;
		return 0;
	}

	public final int p_RemoveEach2( c_GScreen t_value ) {
		c_Node29 t_node = m__head.m__succ;
		while( t_node!=m__head ) {
			// The successor is saved before removal because removing the node unlinks it from the
			// chain.
			final c_Node29 t_succ = t_node.m__succ;
			if( p_Equals9( t_node.m__data,t_value ) ) {
				t_node.p_Remove();
			}
			t_node = t_succ;
		}
		return 0;
	}

	public final void p_Remove4( c_GScreen t_value ) {
		// Removes every occurrence of the screen, not just the first.
		p_RemoveEach2( t_value );
	}

	public final c_Node29 p_AddFirst2( c_GScreen t_data ) {
		// Inserting between the head and its current successor makes the new node first.
		return new c_Node29().m_Node_new( m__head.m__succ,m__head,t_data );
	}

	public final c_List10 m_List_new() {
		return this;
	}

	public final boolean p_Equals9( c_GScreen t_lhs,c_GScreen t_rhs ) {
		// Screens match only when they are the same object.
		return t_lhs==t_rhs;
	}
}
