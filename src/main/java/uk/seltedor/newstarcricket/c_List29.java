package uk.seltedor.newstarcricket;

/**
 * Wraps only a sentinel head of c_Node61 nodes and an enumerator over them.
 */
class c_List29 extends Object {
	c_Node61 m__head = new c_HeadNode29().m_HeadNode_new();
	public final c_Enumerator19 p_ObjectEnumerator() {
		return new c_Enumerator19().m_Enumerator_new( this );
	}
}
