/*
 * Holds c_Ticker values in a circular doubly linked list around a sentinel head; an empty list has
 * the head linked to itself.
 */
package uk.seltedor.newstarcricket;

class c_List12 extends Object {
	c_Node35 m__head = new c_HeadNode12().m_HeadNode_new();
	public final c_List12 m_List_new() {
		return this;
	}

	public final c_Node35 p_AddLast17( c_Ticker t_data ) {
		return new c_Node35().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final c_Node35 p_FirstNode() {
		if( m__head.m__succ!=m__head ) {
			return m__head.m__succ;
		}
		return null;
	}
}
