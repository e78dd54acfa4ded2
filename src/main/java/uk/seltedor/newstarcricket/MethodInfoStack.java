/*
 * Appends MethodInfo values into a self-growing array and exports them in push order through
 * toArray.
 */
package uk.seltedor.newstarcricket;

class MethodInfoStack {
	public MethodInfoStack() {
		data = new MethodInfo[0];
	}

	/**
	 * Returns this, so construction and setup can be chained.
	 */
	public final MethodInfoStack init() {
		return this;
	}

	public final MethodInfoStack init(MethodInfo[] arr) {
		data = (MethodInfo[]) bb_std_lang.sliceArray(arr, 0);
		length = bb_std_lang.length(arr);
		return this;
	}

	MethodInfo[] data;
	int length = 0;

	public final void push(MethodInfo value) {
		// A full array grows to length*2+10.
		if (length == bb_std_lang.length(data)) {
			data = (MethodInfo[]) bb_std_lang.resize(data, length * 2 + 10, MethodInfo.class);
		}
		data[length] = value;
		length += 1;
	}

	public final void pushRange(MethodInfo[] arr, int offset, int count) {
		for (int i = 0; i < count; i = i + 1) {
			push(arr[offset + i]);
		}
	}

	public final void pushFrom(MethodInfo[] arr, int offset) {
		pushRange(arr, offset, bb_std_lang.length(arr) - offset);
	}

	/**
	 * The exported array is sized to length and excludes unused capacity.
	 */
	public final MethodInfo[] toArray() {
		MethodInfo[] r = new MethodInfo[length];
		for (int i = 0; i < length; i = i + 1) {
			r[i] = data[i];
		}
		return r;
	}
}
