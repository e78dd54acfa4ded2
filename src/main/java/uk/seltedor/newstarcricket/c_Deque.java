/*
 * Circular-buffer queue of strings, pushed at the back and popped from the front. m__first indexes
 * the oldest element and m__last the slot after the newest; both wrap to 0 at capacity, and equal
 * indices mean empty. Grow copies the contents, in order, into a larger array starting at index 0.
 */
package uk.seltedor.newstarcricket;

class c_Deque {
	/**
	 * Capacity starts at 0 despite these 4 slots, so the first PushLast calls Grow, which
	 * allocates 10.
	 */
	String[] m__data = bb_std_lang.stringArray(4);
	int m__capacity = 0;
	int m__last = 0;
	int m__first = 0;

	public final c_Deque m_Deque_new() {
		return this;
	}

	public final c_Deque m_Deque_new2(String[] t_arr) {
		this.m__data = (String[])bb_std_lang.sliceArray(t_arr, 0);
		this.m__capacity = bb_std_lang.length(this.m__data);
		// The copied array is taken as full: its length equals capacity, so the next push grows
		// the buffer.
		this.m__last = this.m__capacity;
		return this;
	}

	public final int p_Length2() {
		if (this.m__last >= this.m__first) {
			return this.m__last - this.m__first;
		}
		// Wrapped case: capacity 10, first 7, last 2 gives 10 - 7 + 2 = 5 elements (slots 7, 8, 9,
		// 0, 1).
		return this.m__capacity - this.m__first + this.m__last;
	}

	public final void p_Grow() {
		// New capacity is double plus ten: 0 becomes 10, 10 becomes 30.
		String[] t_data = bb_std_lang.stringArray(this.m__capacity * 2 + 10);
		if (this.m__first <= this.m__last) {
			for (int t_i = this.m__first; t_i < this.m__last; t_i = t_i + 1) {
				t_data[t_i - this.m__first] = this.m__data[t_i];
			}
			this.m__last -= this.m__first;
			this.m__first = 0;
		} else {
			int t_n = this.m__capacity - this.m__first;
			for (int t_i2 = 0; t_i2 < t_n; t_i2 = t_i2 + 1) {
				t_data[t_i2] = this.m__data[this.m__first + t_i2];
			}
			for (int t_i3 = 0; t_i3 < this.m__last; t_i3 = t_i3 + 1) {
				t_data[t_n + t_i3] = this.m__data[t_i3];
			}
			this.m__last += t_n;
			this.m__first = 0;
		}
		this.m__capacity = bb_std_lang.length(t_data);
		this.m__data = t_data;
	}

	public final void p_PushLast(String t_value) {
		// Growing while one slot would remain free keeps the buffer from ever filling, so first ==
		// last can only mean empty. Example: at capacity 10, holding 9 elements, a push grows the
		// buffer first.
		if (p_Length2() + 1 >= this.m__capacity) {
			p_Grow();
		}
		this.m__data[this.m__last] = t_value;
		this.m__last += 1;
		if (this.m__last == this.m__capacity) {
			this.m__last = 0;
		}
	}

	public final boolean p_IsEmpty() {
		return m__first == this.m__last;
	}

	/**
	 * The front is read without an emptiness check, so callers test IsEmpty first.
	 */
	public final String p_PopFirst() {
		String t_v = this.m__data[this.m__first];
		// Overwriting the slot with m_NIL drops the queue's reference to the popped value.
		this.m__data[this.m__first] = m_NIL;
		this.m__first += 1;
		if (this.m__first == this.m__capacity) {
			this.m__first = 0;
		}
		return t_v;
	}

	static String m_NIL;
}
