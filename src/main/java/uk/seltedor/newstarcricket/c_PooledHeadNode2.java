/*
 * Sentinel for a c_PooledList ring: it starts self-linked and returns null from p_GetNode in place
 * of itself.
 */
package uk.seltedor.newstarcricket;

class c_PooledHeadNode2 extends c_PooledNode2
{
	c_PooledHeadNode2() {
	}
	public final c_PooledHeadNode2 m_PooledHeadNode_new() {
		super.m_PooledNode_new();
		m__succ = this;
		m__pred = this;
		return this;
	}
	@Override
	public final c_PooledNode2 p_GetNode() {
		return null;
	}
}
