package uk.seltedor.newstarcricket;

/**
 * Holds c_Gel values in a sentinel-headed circular list and can copy them, in order, into a new
 * array.
 */
class c_List4 extends Object {
	c_Node30 m__head = new c_HeadNode10().m_HeadNode_new();
	public final c_List4 m_List_new() {
		return this;
	}

	public final c_Node30 p_AddLast5( c_Gel t_data ) {
		return new c_Node30().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final int p_Count() {
		int t_n = 0;
		c_Node30 t_node = m__head.m__succ;
		while( t_node!=m__head ) {
			t_node = t_node.m__succ;
			t_n = t_n+1;
		}
		return t_n;
	}

	public final c_Node30 p_FirstNode() {
		if( m__head.m__succ!=m__head ) {
			return m__head.m__succ;
		}
		return null;
	}

	public final c_Enumerator p_ObjectEnumerator() {
		return new c_Enumerator().m_Enumerator_new( this );
	}

	/**
	 * Sizes the array from p_Count first, then fills it through the enumerator, so the list is
	 * walked twice; an empty list gives a zero-length array.
	 */
	public final c_Gel[] p_ToArray() {
		c_Gel[] t_arr = new c_Gel[p_Count()];
		int t_i = 0;
		c_Enumerator t_ = this.p_ObjectEnumerator();
		while( t_.p_HasNext() ) {
			c_Gel t_t = t_.p_NextObject();
			t_arr[t_i] = t_t;
			t_i += 1;
		}
		return t_arr;
	}
}
