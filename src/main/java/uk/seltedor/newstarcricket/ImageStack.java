/*
 * Accumulates Image values in a growable array, with clear to empty it and toArray to extract an
 * exact-size copy of the live entries.
 */
package uk.seltedor.newstarcricket;

class ImageStack {
	public ImageStack() {
		data = new Image[0];
	}

	Image[] data;
	int length = 0;
	static Image NIL = null;

	public final ImageStack init() {
		return this;
	}

	public final ImageStack init(Image[] arr) {
		data = (Image[]) bb_std_lang.sliceArray(arr, 0);
		length = bb_std_lang.length(arr);
		return this;
	}

	public final void push(Image value) {
		if (length == bb_std_lang.length(data)) {
			// Expands to length*2+10 slots once full, for example 10 to 30.
			data = (Image[]) bb_std_lang.resize(data, length * 2 + 10, Image.class);
		}
		data[length] = value;
		length += 1;
	}

	public final void pushRange(Image[] arr, int offset, int count) {
		for (int i = 0; i < count; i = i + 1) {
			push(arr[offset + i]);
		}
	}

	public final void pushFrom(Image[] arr, int offset) {
		pushRange(arr, offset, bb_std_lang.length(arr) - offset);
	}

	/**
	 * Writes null into every used slot and then sets length to 0, leaving the capacity unchanged.
	 */
	public final void clear() {
		for (int i = 0; i < length; i = i + 1) {
			data[i] = NIL;
		}
		length = 0;
	}

	/**
	 * The returned array holds the first length entries in push order.
	 */
	public final Image[] toArray() {
		Image[] r = new Image[length];
		for (int i = 0; i < length; i = i + 1) {
			r[i] = data[i];
		}
		return r;
	}
}
