/*
 * Adds lookup by position to a linked list: p_Get3 starts at the first node and follows p_NextNode
 * t_index times, so index 3 takes three steps.
 */
package uk.seltedor.newstarcricket;

class c_ListWithIndex4 extends c_List30 {
	public final c_ListWithIndex4 m_ListWithIndex_new() {
		super.m_List_new();
		return this;
	}

	public final c_GGadget p_Get3( int t_index ) {
		c_Node62 t_n = p_FirstNode();
		for( int t_i = 0;t_i<t_index;t_i = t_i+1 ) {
			t_n = t_n.p_NextNode();
		}
		return t_n.p_Value();
	}
}
