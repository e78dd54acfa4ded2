/*
 * A circular doubly linked list of tweak values around a sentinel head, with identity-based
 * membership, counting, enumeration and an in-place merge sort whose ordering comes from
 * p_Compare9.
 */
package uk.seltedor.newstarcricket;

class c_List11 extends Object {
	c_Node34 m__head = new c_HeadNode11().m_HeadNode_new();
	public final c_List11 m_List_new() {
		return this;
	}

	public final c_List11 m_List_new2( c_TweakValue[] t_data ) {
		c_TweakValue[] t_items = t_data;
		int t_idx = 0;
		while( t_idx<bb_std_lang.length( t_items ) ) {
			final c_TweakValue t_t = t_items[t_idx];
			t_idx = t_idx+1;
			p_AddLast16( t_t );
		}
		return this;
	}

	public final c_Node34 p_AddLast16( c_TweakValue t_data ) {
		return new c_Node34().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final int p_Clear() {
		m__head.m__succ = m__head;
		m__head.m__pred = m__head;
		return 0;
	}

	public int p_Compare9( c_TweakValue t_lhs,c_TweakValue t_rhs ) {
		// This comparison stops with an error, so sorting works only in a subclass that overrides
		// it.
		bb_std_lang.error( "Unable to compare items" );
		return 0;
	}

	public final boolean p_Contains5( c_TweakValue t_value ) {
		c_Node34 t_node = m__head;
		// The walk starts at the sentinel and returns false as soon as it comes back around to it
		// without a match.
		do {
			t_node = t_node.m__succ;
			if( t_node==m__head ) {
				return false;
			}
		} while( !(p_Equals10( t_node.m__data,t_value )) );
		return true;
	}

	public final int p_Count() {
		int t_n = 0;
		c_Node34 t_node = m__head.m__succ;
		while( t_node!=m__head ) {
			t_node = t_node.m__succ;
			t_n = t_n+1;
		}
		return t_n;
	}

	public final boolean p_Equals10( c_TweakValue t_lhs,c_TweakValue t_rhs ) {
		return t_lhs==t_rhs;
	}

	public final c_TweakValue p_Last() {
		// On an empty list this returns the sentinel's own data.
		return m__head.m__pred.m__data;
	}

	public final c_Enumerator2 p_ObjectEnumerator() {
		return new c_Enumerator2().m_Enumerator_new( this );
	}

	// Bottom-up merge sort over the linked nodes
	public final int p_Sort3( int t_ascending ) {
		// Runs of t_insize nodes are merged pairwise, and the run size doubles each pass. E.g.
		// [3,1,2,0] becomes [1,3][0,2] with two merges, then [0,1,2,3] with one merge, which ends
		// the sort.
		int t_insize = 1;
		int t_cmp = 1;
		// A descending sort flips the sign of every comparison result.
		if( t_ascending==0 ) {
			t_cmp = -1;
		}
		while( true ) {
			c_Node34 t_p = m__head;
			c_Node34 t_tail = m__head;
			c_Node34 t_q = null;
			c_Node34 t_e = null;
			int t_nmerges = 0;
			t_p = m__head.m__succ;
			while( t_p!=m__head ) {
				t_nmerges = t_nmerges+1;
				t_q = t_p;
				int t_psize = 0;
				int t_i = 0;
				// t_q walks up to t_insize nodes ahead to find the second run, and t_psize counts
				// how many nodes the first run actually holds.
				while( t_i<t_insize ) {
					t_psize = t_psize+1;
					t_q = t_q.m__succ;
					if( t_q==m__head ) {
						break;
					}
					t_i = t_i+1;
				}
				int t_qsize = t_insize;
				while( true ) {
					if( t_psize!=0 && t_qsize!=0 && t_q!=m__head ) {
						// On ties the node from the first run is taken, which keeps equal items in
						// their original order.
						if( p_Compare9( t_p.m__data,t_q.m__data )*t_cmp>0 ) {
							t_e = t_q;
							t_q = t_q.m__succ;
							t_qsize = t_qsize-1;
						} else {
							t_e = t_p;
							t_p = t_p.m__succ;
							t_psize = t_psize-1;
						}
					} else {
						if( t_psize!=0 ) {
							t_e = t_p;
							t_p = t_p.m__succ;
							t_psize = t_psize-1;
						} else {
							if( t_qsize==0 ) {
								break;
							} else {
								if( t_q!=m__head ) {
									t_e = t_q;
									t_q = t_q.m__succ;
									t_qsize = t_qsize-1;
								} else {
									break;
								}
							}
						}
					}
					// Each chosen node is appended after the tail, so the list is rebuilt in
					// sorted order as it goes.
					t_e.m__pred = t_tail;
					t_tail.m__succ = t_e;
					t_tail = t_e;
				}
				t_p = t_q;
			}
			// The circle is closed back to the sentinel after every pass.
			t_tail.m__succ = m__head;
			m__head.m__pred = t_tail;
			if( t_nmerges<=1 ) {
				break;
			}
			t_insize = t_insize*2;
		}
		return 0;
	}
}
