/*
 * Appends GlobalInfo values into a growable array and later yields them as an exact-length array.
 */
package uk.seltedor.newstarcricket;

class GlobalInfoStack {
	public GlobalInfoStack() {
		data = new GlobalInfo[0];
	}

	public final GlobalInfoStack init() {
		return this;
	}

	/**
	 * Discards any prior contents, taking sliceArray(arr, 0) as storage and arr's length as the
	 * count.
	 */
	public final GlobalInfoStack init(GlobalInfo[] arr) {
		data = (GlobalInfo[]) bb_std_lang.sliceArray(arr, 0);
		length = bb_std_lang.length(arr);
		return this;
	}

	GlobalInfo[] data;
	int length = 0;

	public final void push(GlobalInfo value) {
		// Resizes only when length reaches capacity, using length*2+10.
		if (length == bb_std_lang.length(data)) {
			data = (GlobalInfo[]) bb_std_lang.resize(data, length * 2 + 10, GlobalInfo.class);
		}
		data[length] = value;
		length += 1;
	}

	public final void pushRange(GlobalInfo[] arr, int offset, int count) {
		for (int i = 0; i < count; i = i + 1) {
			push(arr[offset + i]);
		}
	}

	public final void pushFrom(GlobalInfo[] arr, int offset) {
		pushRange(arr, offset, bb_std_lang.length(arr) - offset);
	}

	/**
	 * Copies only the live slots into the returned array.
	 */
	public final GlobalInfo[] toArray() {
		GlobalInfo[] r = new GlobalInfo[length];
		for (int i = 0; i < length; i = i + 1) {
			r[i] = data[i];
		}
		return r;
	}
}
