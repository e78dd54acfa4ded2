/*
 * Circular doubly linked list with a sentinel head, empty when the head links to itself. p_Sort3
 * reorders nodes in place by relinking them, and p_Compare reads the shared static m_lowToHigh, so
 * one setting applies to every list.
 */
package uk.seltedor.newstarcricket;

/**
 * List of render packets for a sorted layer, sorted by depth (low to high or high to low, as
 * m_lowToHigh says) and, at equal depth, by the order the packets were queued in.
 */
class c_RenderPacketList{
	static boolean m_lowToHigh;
	c_Node74 m__head=new c_HeadNode33().m_HeadNode_new();
	public final c_RenderPacketList m_RenderPacketList_new(){
		return this;
	}
	public final c_Node74 p_AddFirst4(c_RenderPacket t_data){
		// The new node gets the current first node as successor and the head as predecessor.
		return new c_Node74().m_Node_new(m__head.m__succ,m__head,t_data);
	}
	public final boolean p_IsEmpty(){
		return m__head.m__succ==m__head;
	}
	public final c_Node74 p_FirstNode(){
		if(m__head.m__succ!=m__head){
			return m__head.m__succ;
		}
		return null;
	}
	public final int p_Clear(){
		// Only the head is relinked; old nodes are dropped, not unlinked one by one.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final int p_Compare(c_RenderPacket t_lhs,c_RenderPacket t_rhs){
		if(t_lhs.m_depth!=t_rhs.m_depth){
			if(m_lowToHigh){
				// Subtraction gives the sign: depths 3 and 7 low-to-high give -4, so lhs sorts
				// first.
				return t_lhs.m_depth-t_rhs.m_depth;
			}
			return t_rhs.m_depth-t_lhs.m_depth;
		}
		return t_lhs.m_order-t_rhs.m_order;
	}
	/**
	 * Bottom-up merge sort: runs of 1, 2, 4 and so on are merged each pass until a pass makes at
	 * most one merge, so 5 nodes take passes of 3, 2 and 1 merges. A zero t_ascending reverses the
	 * order.
	 */
	public final int p_Sort3(int t_ascending){
		int t_insize=1;
		int t_cmp=1;
		if(t_ascending==0){
			t_cmp=-1;
		}
		while(true){
			c_Node74 t_p=m__head.m__succ;
			c_Node74 t_tail=m__head;
			c_Node74 t_q=null;
			c_Node74 t_e=null;
			int t_nmerges=0;
			while(t_p!=m__head){
				t_nmerges=t_nmerges+1;
				t_q=t_p;
				int t_psize=0;
				for(int t_i=0;t_i<t_insize;t_i=t_i+1){
					t_psize=t_psize+1;
					t_q=t_q.m__succ;
					if(t_q==m__head){
						break;
					}
				}
				int t_qsize=t_insize;
				while(true){
					if(t_psize!=0 && t_qsize!=0 && t_q!=m__head){
						// On a tie the p node is taken, so equal packets keep their order.
						if(p_Compare(t_p.m__data,t_q.m__data)*t_cmp>0){
							t_e=t_q;
							t_q=t_q.m__succ;
							t_qsize=t_qsize-1;
						}else{
							t_e=t_p;
							t_p=t_p.m__succ;
							t_psize=t_psize-1;
						}
					}else{
						if(t_psize!=0){
							t_e=t_p;
							t_p=t_p.m__succ;
							t_psize=t_psize-1;
						}else{
							if(t_qsize!=0 && t_q!=m__head){
								t_e=t_q;
								t_q=t_q.m__succ;
								t_qsize=t_qsize-1;
							}else{
								break;
							}
						}
					}
					t_e.m__pred=t_tail;
					t_tail.m__succ=t_e;
					t_tail=t_e;
				}
				t_p=t_q;
			}
			t_tail.m__succ=m__head;
			m__head.m__pred=t_tail;
			if(t_nmerges<=1){
				break;
			}
			t_insize=t_insize*2;
		}
		return 0;
	}
}
