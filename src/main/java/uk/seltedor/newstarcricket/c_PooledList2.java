/*
 * Circular doubly linked list of c_Gel values on a c_PooledHeadNode sentinel. Its nodes come from
 * the shared c_PooledNode.m_pool ring and go back to it. p_Absorb2 moves nodes between lists by
 * relinking alone, with no allocation.
 */
package uk.seltedor.newstarcricket;

class c_PooledList2 extends c_Instantiatable
{
	c_PooledNode m__head;
	c_PooledList2() {
		m__head = new c_PooledHeadNode().m_PooledHeadNode_new();
	}
	public final c_PooledList2 m_PooledList_new() {
		super.m_Instantiatable_new();
		return this;
	}
	public final c_PooledNode p_FirstNode() {
		if(m__head.m__succ!=m__head){
			return m__head.m__succ;
		}
		return null;
	}
	public final int p_Clear() {
		c_PooledNode t_=m__head.m__succ;
		if(t_==m__head){
			return 0;
		}
		while(t_!=m__head){
			c_PooledNode t_t=t_;
			t_=t_.m__succ;
			// Clears data references so recycled nodes keep no c_Gel alive.
			t_t.m__data=null;
		}
		// Splice the whole chain back into the shared node pool
		c_PooledNode t_f=c_PooledNode.m_pool;
		// Splices first..last in directly after the pool sentinel, then leaves the head
		// self-linked.
		m__head.m__succ.m__pred=t_f;
		m__head.m__pred.m__succ=t_f.m__succ;
		t_f.m__succ.m__pred=m__head.m__pred;
		t_f.m__succ=m__head.m__succ;
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	@Override
	public final int p_Shelve() {
		// Nodes return to the pool before the list itself is shelved.
		p_Clear();
		super.p_Shelve();
		return 0;
	}
	public final boolean p_IsEmpty() {
		return m__head.m__succ==m__head;
	}
	/**
	 * Moves every node of t_with to the end of this list and leaves t_with empty: [A,B] absorbing
	 * [C] gives [A,B,C].
	 */
	public final int p_Absorb2(c_PooledList2 t_with) {
		if(t_with.p_IsEmpty()){
			return 0;
		}
		if(p_IsEmpty()){
			// An empty receiver takes over t_with's whole chain and relinks both ends to its own
			// head.
			m__head.m__succ=t_with.m__head.m__succ;
			m__head.m__pred=t_with.m__head.m__pred;
			m__head.m__succ.m__pred=m__head;
			m__head.m__pred.m__succ=m__head;
			t_with.m__head.m__succ=t_with.m__head;
			t_with.m__head.m__pred=t_with.m__head;
			return 0;
		}
		m__head.m__pred.m__succ=t_with.m__head.m__succ;
		t_with.m__head.m__succ.m__pred=m__head.m__pred;
		t_with.m__head.m__pred.m__succ=m__head;
		m__head.m__pred=t_with.m__head.m__pred;
		t_with.m__head.m__succ=t_with.m__head;
		t_with.m__head.m__pred=t_with.m__head;
		return 0;
	}
	public final c_PooledNode p_AddLast5(c_Gel t_data) {
		// Inserting before the head places the node at the tail.
		return c_PooledNode.m_Allocate(m__head,m__head.m__pred,t_data);
	}
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_PooledList2().m_PooledList_new();
	}
	static c_PooledList2 m__pool;
}
