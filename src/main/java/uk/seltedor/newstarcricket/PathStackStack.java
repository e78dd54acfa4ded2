/*
 * Maintains a resizable list of PathStack objects, supporting appending, indexed access and
 * setting the live length directly. Shrinking nulls the dropped slots, and growing past capacity
 * reallocates.
 */
package uk.seltedor.newstarcricket;

class PathStackStack {
	public PathStackStack() {
		data = new PathStack[0];
	}

	PathStack[] data;
	int length = 0;
	/**
	 * The null value written into slots that drop out of the live region.
	 */
	static PathStack NIL = null;

	public final PathStackStack init() {
		return this;
	}

	public final PathStackStack init(PathStack[] arr) {
		data = (PathStack[]) bb_std_lang.sliceArray(arr, 0);
		length = bb_std_lang.length(arr);
		return this;
	}

	public final void push(PathStack value) {
		if (length == bb_std_lang.length(data)) {
			// Triggers growth only at full capacity, to length*2+10.
			data = (PathStack[]) bb_std_lang.resize(data, length * 2 + 10, PathStack.class);
		}
		data[length] = value;
		length += 1;
	}

	public final void pushRange(PathStack[] arr, int offset, int count) {
		for (int i = 0; i < count; i = i + 1) {
			push(arr[offset + i]);
		}
	}

	public final void pushFrom(PathStack[] arr, int offset) {
		pushRange(arr, offset, bb_std_lang.length(arr) - offset);
	}

	/**
	 * Moves the live boundary. For example, at length 5 with capacity 10, setLength(2) nulls slots
	 * 2 to 4, while setLength(40) reallocates to max(20, 40) = 40.
	 */
	public final void setLength(int newLength) {
		if (newLength < length) {
			for (int i = newLength; i < length; i = i + 1) {
				data[i] = NIL;
			}
		} else if (newLength > bb_std_lang.length(data)) {
			data = (PathStack[]) bb_std_lang.resize(data, bb_math2.g_Max(length * 2 + 10, newLength),
					PathStack.class);
		}
		length = newLength;
	}

	public final int length() {
		return length;
	}

	/**
	 * Valid indices are 0 to length-1. Higher indices read spare capacity.
	 */
	public final PathStack get(int index) {
		return data[index];
	}
}
