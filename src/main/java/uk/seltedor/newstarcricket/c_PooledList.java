/*
 * Circular doubly linked list of c_Expression values on a self-linked sentinel head. Its nodes
 * come from the shared c_PooledNode2.m_pool free ring and go back to it. p_Clear returns all nodes
 * in one splice.
 */
package uk.seltedor.newstarcricket;

class c_PooledList extends c_Instantiatable
{
	c_PooledNode2 m__head;
	c_PooledList() {
		m__head = new c_PooledHeadNode2().m_PooledHeadNode_new();
	}
	public final c_PooledList m_PooledList_new() {
		super.m_Instantiatable_new();
		return this;
	}
	public final int p_Clear() {
		c_PooledNode2 t_=m__head.m__succ;
		if(t_==m__head){
			return 0;
		}
		while(t_!=m__head){
			c_PooledNode2 t_t=t_;
			t_=t_.m__succ;
			t_t.m__data=null;
		}
		// Splice the whole chain back into the shared node pool
		c_PooledNode2 t_f=c_PooledNode2.m_pool;
		// Inserts the chain first..last directly after the pool sentinel t_f, then resets the head
		// to the empty state.
		m__head.m__succ.m__pred=t_f;
		m__head.m__pred.m__succ=t_f.m__succ;
		t_f.m__succ.m__pred=m__head.m__pred;
		t_f.m__succ=m__head.m__succ;
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final c_PooledNode2 p_AddLast3(c_Expression t_data) {
		// Linking between the head and its predecessor appends at the tail.
		return c_PooledNode2.m_Allocate(m__head,m__head.m__pred,t_data);
	}
	public final c_PooledNode2 p_FirstNode() {
		if(m__head.m__succ!=m__head){
			return m__head.m__succ;
		}
		return null;
	}
	public final boolean p_IsEmpty() {
		return m__head.m__succ==m__head;
	}
	public final c_Expression p_First() {
		// On an empty list this reads the sentinel head's own m__data.
		return m__head.m__succ.m__data;
	}
	@Override
	public int p_Shelve() {
		// Clearing first returns the nodes to the pool before the list itself is shelved.
		p_Clear();
		super.p_Shelve();
		return 0;
	}
	public final c_PooledNode2 p_LastNode() {
		if(m__head.m__pred!=m__head){
			return m__head.m__pred;
		}
		return null;
	}
	@Override
	public c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override
	public c_Instantiatable p__Fact() {
		return new c_PooledList().m_PooledList_new();
	}
	/**
	 * Walks the whole ring, so the cost grows with the length.
	 */
	public int p_Count() {
		int t_n=0;
		c_PooledNode2 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	static c_PooledList m__pool;
}
