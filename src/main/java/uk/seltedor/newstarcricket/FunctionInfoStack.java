/*
 * Gathers FunctionInfo values by appending and returns them as an array sized to the count.
 */
package uk.seltedor.newstarcricket;

class FunctionInfoStack {
	public FunctionInfoStack() {
		data = new FunctionInfo[0];
	}

	public final FunctionInfoStack init() {
		return this;
	}

	public final FunctionInfoStack init(FunctionInfo[] arr) {
		data = (FunctionInfo[]) bb_std_lang.sliceArray(arr, 0);
		length = bb_std_lang.length(arr);
		return this;
	}

	FunctionInfo[] data;
	int length = 0;

	public final void push(FunctionInfo value) {
		// Capacity goes 0, 10, 30, 70 as pushes fill it.
		if (length == bb_std_lang.length(data)) {
			data = (FunctionInfo[]) bb_std_lang.resize(data, length * 2 + 10, FunctionInfo.class);
		}
		data[length] = value;
		length += 1;
	}

	public final void pushRange(FunctionInfo[] arr, int offset, int count) {
		for (int i = 0; i < count; i = i + 1) {
			push(arr[offset + i]);
		}
	}

	/**
	 * Appends everything from offset to the end of arr, so an offset equal to arr's length appends
	 * nothing.
	 */
	public final void pushFrom(FunctionInfo[] arr, int offset) {
		pushRange(arr, offset, bb_std_lang.length(arr) - offset);
	}

	/**
	 * Builds a fresh array of size length, so later pushes do not change what was returned.
	 */
	public final FunctionInfo[] toArray() {
		FunctionInfo[] r = new FunctionInfo[length];
		for (int i = 0; i < length; i = i + 1) {
			r[i] = data[i];
		}
		return r;
	}
}
