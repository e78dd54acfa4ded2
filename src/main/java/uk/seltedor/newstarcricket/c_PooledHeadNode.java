/*
 * Sentinel for a c_PooledList2 ring: it starts linked to itself, and its p_GetNode returns null so
 * p_NextNode reports the end of the list.
 */
package uk.seltedor.newstarcricket;

class c_PooledHeadNode extends c_PooledNode
{
	c_PooledHeadNode() {
	}
	public final c_PooledHeadNode m_PooledHeadNode_new() {
		super.m_PooledNode_new();
		m__succ = this;
		m__pred = this;
		return this;
	}
	@Override
	public final c_PooledNode p_GetNode() {
		return null;
	}
}
