/*
 * Holds Spine values as a last-in, first-out stack: push adds to the top and grows the array when
 * full, while pop takes the top off.
 */
package uk.seltedor.newstarcricket;

class SpineStack {
	public SpineStack() {
		data = new Spine[0];
	}

	Spine[] data;
	int length = 0;
	static Spine NIL = null;

	public final SpineStack init() {
		return this;
	}

	public final SpineStack init(Spine[] arr) {
		data = (Spine[]) bb_std_lang.sliceArray(arr, 0);
		length = bb_std_lang.length(arr);
		return this;
	}

	public final void push(Spine value) {
		// Resizes to length*2+10 when the array has no free slot.
		if (length == bb_std_lang.length(data)) {
			data = (Spine[]) bb_std_lang.resize(data, length * 2 + 10, Spine.class);
		}
		data[length] = value;
		length += 1;
	}

	public final void pushRange(Spine[] arr, int offset, int count) {
		for (int i = 0; i < count; i = i + 1) {
			push(arr[offset + i]);
		}
	}

	public final void pushFrom(Spine[] arr, int offset) {
		pushRange(arr, offset, bb_std_lang.length(arr) - offset);
	}

	/**
	 * Precondition: the stack must not be empty. The returned slot is cleared to NIL after it is
	 * read.
	 */
	public final Spine pop() {
		length -= 1;
		Spine r = data[length];
		data[length] = NIL;
		return r;
	}
}
