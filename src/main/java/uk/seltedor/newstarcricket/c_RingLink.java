/*
 * A node of a circular doubly linked ring. A new link points to itself, forming a ring of one, and
 * the methods splice single links or whole rings in next to this one.
 */
package uk.seltedor.newstarcricket;

class c_RingLink {
	c_RingLink m_prev = null;
	c_RingLink m_nxt = null;
	int m_val = 0;
	
	public final c_RingLink m_RingLink_new(){
		this.m_prev = this;
		this.m_nxt = this;
		return this;
	}
	
	public final int p_Absorb(c_RingLink link){
		
		if (link==null)
			return 0;
		
		// Nothing to take over if the other ring holds only its own link.
		
		if(link.m_nxt==link){
			return 0;
		}
		
		// Example: this ring reads A then N, and the other ring reads L, x, y; after the splice it
		// reads A, x, y, N, and L is left as a ring of one.
		link.m_nxt.m_prev = this;
		link.m_prev.m_nxt = this.m_nxt;
		
		
		this.m_nxt.m_prev = link.m_prev;
		this.m_nxt=link.m_nxt;
		
		link.m_nxt = link;
		link.m_prev = link;

		
		return 0;
	}
	
	public final int p_InsertAfter2(c_RingLink link) {
		
		if (link==null)
			return 0;
			
		// Unlinks link from its current ring first, so it never sits in two rings at once.
		link.m_prev.m_nxt = link.m_nxt;
		link.m_nxt.m_prev = link.m_prev;
		
		this.m_nxt.m_prev = link;
		link.m_nxt = this.m_nxt;
		
		this.m_nxt = link;
		link.m_prev = this;
		
		return 0;
	}
	
	public final int p_InsertBefore(c_RingLink link){
		if(link==null)
			return 0;
		
		link.m_prev.m_nxt = link.m_nxt;
		link.m_nxt.m_prev = link.m_prev;
		
		this.m_prev.m_nxt = link;
		link.m_prev = this.m_prev;
		
		this.m_prev = link;
		link.m_nxt = this;
		
		return 0;
	}
}
