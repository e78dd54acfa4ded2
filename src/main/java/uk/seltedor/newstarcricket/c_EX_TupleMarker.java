/*
 * Marker node that is always complete, reports blocking on both its left and right sides, and on
 * collapse simply returns the node that follows it.
 */
package uk.seltedor.newstarcricket;

class c_EX_TupleMarker extends c_EX_NonInstantiated {
	static c_EX_TupleMarker m__pool;
	public c_EX_TupleMarker() {
		super();
	}
	public final c_EX_TupleMarker m_EX_TupleMarker_new() {
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final c_Instantiatable p__Pool() {
		return c_EX_TupleMarker.m__pool;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EX_TupleMarker().m_EX_TupleMarker_new();
	}
	static c_Expression m_inst;
	public final boolean p_BlockLeft() {
		return true;
	}
	public final boolean p_BlockRight() {
		return true;
	}
	public final c_PooledNode2 p_Collapse(final c_PooledNode2 e) {
		// There is nothing to combine, so the caller continues from the next node.
		return e.p_NextNode();
	}
	public final boolean p_Complete() {
		return true;
	}
}
