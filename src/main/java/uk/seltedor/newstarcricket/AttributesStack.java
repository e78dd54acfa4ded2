/*
 * Keeps an ordered, growable list of TextAttributes in an array that is often larger than the
 * list. push and setLength enlarge the array when needed, while clear and setLength write NIL into
 * slots that fall out of use.
 */
package uk.seltedor.newstarcricket;

class AttributesStack {
	public AttributesStack() {
		data = new TextAttributes[0];
	}

	int length = 0;
	/**
	 * The array's length is the capacity, and only the first length slots hold live entries.
	 */
	TextAttributes[] data;
	static TextAttributes NIL = null;

	public final AttributesStack init() {
		return this;
	}

	public final AttributesStack init(TextAttributes[] arr) {
		data = (TextAttributes[]) bb_std_lang.sliceArray(arr, 0);
		length = bb_std_lang.length(arr);
		return this;
	}

	public final void push(TextAttributes value) {
		// Grows only when every slot is in use, requesting length*2+10 slots: 0 becomes 10, then
		// 30, then 70.
		if (length == bb_std_lang.length(data)) {
			data = (TextAttributes[]) bb_std_lang.resize(data, length * 2 + 10, TextAttributes.class);
		}
		data[length] = value;
		length += 1;
	}

	public final void pushRange(TextAttributes[] arr, int offset, int count) {
		for (int i = 0; i < count; i = i + 1) {
			push(arr[offset + i]);
		}
	}

	public final void pushFrom(TextAttributes[] arr, int offset) {
		pushRange(arr, offset, bb_std_lang.length(arr) - offset);
	}

	public final void clear() {
		// Nulls each live slot before resetting length, so the array stops referring to entries
		// that were removed.
		for (int i = 0; i < length; i = i + 1) {
			data[i] = NIL;
		}
		length = 0;
	}

	public final TextAttributes get(int index) {
		return data[index];
	}

	public final void setLength(int newLength) {
		if (newLength < length) {
			for (int i = newLength; i < length; i = i + 1) {
				data[i] = NIL;
			}
		} else if (newLength > bb_std_lang.length(data)) {
			// Requests the larger of double-plus-ten and the target: length 4 with setLength(25)
			// gives max(18, 25) = 25.
			data = (TextAttributes[]) bb_std_lang.resize(data, bb_math2.g_Max(length * 2 + 10, newLength),
					TextAttributes.class);
		}
		length = newLength;
	}

	public final int length() {
		return length;
	}
}
