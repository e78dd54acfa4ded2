/*
 * Node of a circular doubly linked list carrying a c_Gel. m_pool is a sentinel-headed ring of free
 * nodes: m_Allocate draws from it and the lists' p_Clear returns nodes to it.
 */
package uk.seltedor.newstarcricket;

class c_PooledNode
{
	c_PooledNode m__succ;
	c_PooledNode m__pred;
	c_Gel m__data;
	c_PooledNode() {
		m__succ = null;
		m__pred = null;
		m__data = null;
	}
	public final c_PooledNode m_PooledNode_new() {
		m__succ = this;
		m__pred = this;
		return this;
	}
	public final c_Gel p_Value() {
		return m__data;
	}
	public final c_PooledNode p_NextNode() {
		// Goes through p_GetNode so that a sentinel successor yields null.
		return m__succ.p_GetNode();
	}
	// Reuses a node from the pool when one is free, otherwise creates one
	public static c_PooledNode m_Allocate(c_PooledNode t_succ,c_PooledNode t_pred,c_Gel t_data) {
		// Takes the node after the pool sentinel and unlinks it; m_pool must already be a
		// self-linked ring.
		c_PooledNode t_x=m_pool;
		if(t_x.m__succ!=t_x){
			t_x=t_x.m__succ;
			t_x.m__succ.m__pred=t_x.m__pred;
			t_x.m__pred.m__succ=t_x.m__succ;
		}else{
			t_x=new c_PooledNode().m_PooledNode_new();
		}
		// Links the node between t_pred and t_succ, which are expected to be adjacent.
		t_x.m__succ=t_succ;
		t_x.m__pred=t_pred;
		t_succ.m__pred=t_x;
		t_pred.m__succ=t_x;
		t_x.m__data=t_data;
		return t_x;
	}
	public final int p_SetValue5(c_Gel t_newData) {
		m__data=t_newData;
		return 0;
	}
	public c_PooledNode p_GetNode() {
		return this;
	}
	static c_PooledNode m_pool;
}
