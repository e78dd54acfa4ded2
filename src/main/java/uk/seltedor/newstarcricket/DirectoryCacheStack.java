/*
 * Holds DirectoryCache entries as a growable list on an oversized array, with length counting the
 * slots in use. It supports appending, indexed reads, resizing the live region and emptying; slots
 * that leave the live region are set to NIL.
 */
package uk.seltedor.newstarcricket;

class DirectoryCacheStack {
	public DirectoryCacheStack() {
		data = new DirectoryCache[0];
	}

	public final DirectoryCacheStack init() {
		return this;
	}

	/**
	 * Replaces the existing contents outright: data becomes sliceArray(arr, 0), and length becomes
	 * arr's length.
	 */
	public final DirectoryCacheStack init(DirectoryCache[] arr) {
		data = (DirectoryCache[]) bb_std_lang.sliceArray(arr, 0);
		length = bb_std_lang.length(arr);
		return this;
	}

	int length = 0;
	DirectoryCache[] data;
	static DirectoryCache NIL = null;

	public final void push(DirectoryCache value) {
		// Growth happens only on a push into a full array, to length*2+10 slots.
		if (length == bb_std_lang.length(data)) {
			data = (DirectoryCache[]) bb_std_lang.resize(data, length * 2 + 10, DirectoryCache.class);
		}
		data[length] = value;
		length += 1;
	}

	public final void pushRange(DirectoryCache[] arr, int offset, int count) {
		for (int i = 0; i < count; i = i + 1) {
			push(arr[offset + i]);
		}
	}

	public final void pushFrom(DirectoryCache[] arr, int offset) {
		pushRange(arr, offset, bb_std_lang.length(arr) - offset);
	}

	public final void clear() {
		for (int i = 0; i < length; i = i + 1) {
			data[i] = NIL;
		}
		length = 0;
	}

	public final void setLength(int newLength) {
		// On a shrink, the vacated tail is set to null. On a grow that still fits the capacity,
		// only length changes.
		if (newLength < length) {
			for (int i = newLength; i < length; i = i + 1) {
				data[i] = NIL;
			}
		} else if (newLength > bb_std_lang.length(data)) {
			data = (DirectoryCache[]) bb_std_lang.resize(data, bb_math2.g_Max(length * 2 + 10, newLength),
					DirectoryCache.class);
		}
		length = newLength;
	}

	public final int length() {
		return length;
	}

	/**
	 * Reads the backing array directly, so callers must keep index within 0 to length-1.
	 */
	public final DirectoryCache get(int index) {
		return data[index];
	}
}
