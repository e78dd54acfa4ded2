/*
 * Keeps a growable list of String values, supporting appending, indexed reads, removal by
 * position, length changes, clearing and export to an exact-size array. Vacated slots are set to
 * NIL, which is a static String left at its default of null.
 */
package uk.seltedor.newstarcricket;

class StringStack {
	public StringStack() {
		data = bb_std_lang.emptyStringArray;
	}

	String[] data = bb_std_lang.emptyStringArray;
	int length = 0;
	static String NIL;

	public final StringStack init() {
		return this;
	}

	public final StringStack init(String[] arr) {
		data = (String[]) bb_std_lang.sliceArray(arr, 0);
		length = bb_std_lang.length(arr);
		return this;
	}

	public final void push(String value) {
		if (length == bb_std_lang.length(data)) {
			// When the array is full, it is enlarged to length*2+10 entries.
			data = bb_std_lang.resize(data, length * 2 + 10);
		}
		data[length] = value;
		length += 1;
	}

	public final void pushRange(String[] arr, int offset, int count) {
		for (int i = 0; i < count; i = i + 1) {
			push(arr[offset + i]);
		}
	}

	public final void pushFrom(String[] arr, int offset) {
		pushRange(arr, offset, bb_std_lang.length(arr) - offset);
	}

	/**
	 * Produces an array of exactly length strings in insertion order.
	 */
	public final String[] toArray() {
		String[] r = bb_std_lang.stringArray(length);
		for (int i = 0; i < length; i = i + 1) {
			r[i] = data[i];
		}
		return r;
	}

	public final void clear() {
		for (int i = 0; i < length; i = i + 1) {
			data[i] = NIL;
		}
		length = 0;
	}

	/**
	 * Shrinking writes NIL over the dropped tail. Growing past capacity allocates max(length*2+10,
	 * newLength); for example, length 3 and setLength(50) gives 50.
	 */
	public final void setLength(int newLength) {
		if (newLength < length) {
			for (int i = newLength; i < length; i = i + 1) {
				data[i] = NIL;
			}
		} else if (newLength > bb_std_lang.length(data)) {
			data = bb_std_lang.resize(data, bb_math2.g_Max(length * 2 + 10, newLength));
		}
		length = newLength;
	}

	public final int length() {
		return length;
	}

	/**
	 * Callers must keep index below length.
	 */
	public final String get(int index) {
		return data[index];
	}

	// Shifts the following entries down over the removed one.
	public final void remove(int index) {
		// For example, at length 4, remove(1) copies data[2] into slot 1 and data[3] into slot 2.
		// length then becomes 3, and slot 3 is set to NIL.
		while (index < length - 1) {
			data[index] = data[index + 1];
			index += 1;
		}
		length -= 1;
		data[length] = NIL;
	}
}
