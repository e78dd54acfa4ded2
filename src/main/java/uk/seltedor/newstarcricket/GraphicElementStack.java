/*
 * Serves as a last-in, first-out stack of GraphicElement values. push grows the array as needed,
 * and pop removes from the top, nulling the freed slot.
 */
package uk.seltedor.newstarcricket;

class GraphicElementStack {
	public GraphicElementStack() {
		data = new GraphicElement[0];
	}

	GraphicElement[] data;
	int length = 0;
	static GraphicElement NIL = null;

	public final GraphicElementStack init() {
		return this;
	}

	public final GraphicElementStack init(GraphicElement[] arr) {
		data = (GraphicElement[]) bb_std_lang.sliceArray(arr, 0);
		length = bb_std_lang.length(arr);
		return this;
	}

	/**
	 * When the array is full, it is resized to length*2+10 before the new top is stored.
	 */
	public final void push(GraphicElement value) {
		if (length == bb_std_lang.length(data)) {
			data = (GraphicElement[]) bb_std_lang.resize(data, length * 2 + 10, GraphicElement.class);
		}
		data[length] = value;
		length += 1;
	}

	public final void pushRange(GraphicElement[] arr, int offset, int count) {
		for (int i = 0; i < count; i = i + 1) {
			push(arr[offset + i]);
		}
	}

	public final void pushFrom(GraphicElement[] arr, int offset) {
		pushRange(arr, offset, bb_std_lang.length(arr) - offset);
	}

	/**
	 * Precondition: length > 0. The top is data[length-1], which is read and then replaced with
	 * NIL so the array stops referencing it.
	 */
	public final GraphicElement pop() {
		length -= 1;
		GraphicElement r = data[length];
		data[length] = NIL;
		return r;
	}
}
