package uk.seltedor.newstarcricket;

/**
 * Appends c_TweakCategory values to a sentinel-headed circular list and enumerates them through
 * c_Enumerator3 in the order added.
 */
class c_List5 extends Object {
	c_Node20 m__head = new c_HeadNode4().m_HeadNode_new();
	public final c_List5 m_List_new() {
		return this;
	}

	public final c_Node20 p_AddLast6( c_TweakCategory t_data ) {
		return new c_Node20().m_Node_new( m__head,m__head.m__pred,t_data );
	}

	public final c_Enumerator3 p_ObjectEnumerator() {
		return new c_Enumerator3().m_Enumerator_new( this );
	}
}
