/*
 * Adds lookup by position to a linked list by stepping from the first node; if the walk reaches a
 * null node, p_Get3 returns null instead of a value.
 */
package uk.seltedor.newstarcricket;

class c_ListWithIndex2 extends c_List4 {
	public final c_ListWithIndex2 m_ListWithIndex_new() {
		super.m_List_new();
		return this;
	}

	public final c_Gel p_Get3( int t_index ) {
		c_Node30 t_n = p_FirstNode();
		for( int t_i = 0;t_i<t_index && t_n!=null;t_i = t_i+1 ) {
			t_n = t_n.p_NextNode();
		}
		return t_n!=null ? t_n.p_Value() : null;
	}
}
