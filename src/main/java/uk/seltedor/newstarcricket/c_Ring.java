/*
 * A fixed-size circular queue of reusable c_Comment slots. A writer fills the slot at m_in between
 * p_Lock and p_Unlock, and a reader takes the slot at m_out with p_Read2 and frees it with
 * p_Consume. The ring counts as empty whenever m_in equals m_out.
 */
package uk.seltedor.newstarcricket;

class c_Ring {
	c_Comment[] m_ring = new c_Comment[0];
	boolean m_locked = false;
 	int m_in = 0;
 	int m_out = 0;
 		
	public final c_Ring m_Ring_new(int count){
		this.m_ring= new c_Comment[count];
		for(int c = 0;c <= count - 1; c = c + 1){
			this.m_ring[c] = new c_Comment().m_Comment_new();
			this.m_locked = false;
		}
		return this;
	}

	public final c_Ring m_Ring_new2(){
		return this;
	}
	
	// Reserves the slot at the write position; must be followed by p_Unlock.
	public final c_Comment p_Lock(){
		bb_assert.g_Assert(!this.m_locked, "Ring already locked for writing!");
		this.m_locked = true;
		return this.m_ring[this.m_in];
	}

	public final int p_Unlock(){
		bb_assert.g_Assert(this.m_locked, "Ring unlocked without being locked!");
		// Wraps the write index: with 4 slots, an m_in of 3 becomes (3+1)%4 = 0.
		this.m_in = (this.m_in + 1) % bb_std_lang.length(this.m_ring);
		this.m_locked = false;
		return 0;
	}

	public final c_Comment p_Read2(){
		bb_assert.g_Assert(!this.m_locked, "Ring locked for writing during read.");
		if(this.m_in == this.m_out)return null;
		return this.m_ring[this.m_out];
	}

	public final int p_Consume(){
		int next;
		if(this.m_in == this.m_out)return 0;
		next = this.m_out + 1;
		next = next % bb_std_lang.length(this.m_ring);
		this.m_out = next;
		return 0;
	}
}
