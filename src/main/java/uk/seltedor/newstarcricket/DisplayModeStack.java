/*
 * Collects DisplayMode values by appending, then hands them out as an exact-size array through
 * toArray.
 */
package uk.seltedor.newstarcricket;

class DisplayModeStack {
	public DisplayModeStack() {
		data = new DisplayMode[0];
	}

	public final DisplayModeStack init() {
		return this;
	}

	public final DisplayModeStack init(DisplayMode[] arr) {
		data = (DisplayMode[]) bb_std_lang.sliceArray(arr, 0);
		length = bb_std_lang.length(arr);
		return this;
	}

	DisplayMode[] data;
	int length = 0;

	public final void push(DisplayMode value) {
		// A full array is enlarged to length*2+10, so ten pushes fit before the first regrowth
		// after that.
		if (length == bb_std_lang.length(data)) {
			data = (DisplayMode[]) bb_std_lang.resize(data, length * 2 + 10, DisplayMode.class);
		}
		data[length] = value;
		length += 1;
	}

	/**
	 * Pushes arr[offset] to arr[offset+count-1] in order, and each push may grow the array.
	 */
	public final void pushRange(DisplayMode[] arr, int offset, int count) {
		for (int i = 0; i < count; i = i + 1) {
			push(arr[offset + i]);
		}
	}

	public final void pushFrom(DisplayMode[] arr, int offset) {
		pushRange(arr, offset, bb_std_lang.length(arr) - offset);
	}

	/**
	 * The result has exactly length entries and none of the spare capacity.
	 */
	public final DisplayMode[] toArray() {
		DisplayMode[] r = new DisplayMode[length];
		for (int i = 0; i < length; i = i + 1) {
			r[i] = data[i];
		}
		return r;
	}
}
