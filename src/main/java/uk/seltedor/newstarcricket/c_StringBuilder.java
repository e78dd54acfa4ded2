/*
 * A mutable text buffer storing UTF-16 char codes in an int array, appended to or replaced through
 * overloads that all funnel into p_Append or the int-array append. p_ToString2 builds the String
 * only when the contents changed since the last call, and returns the cached copy otherwise.
 */
package uk.seltedor.newstarcricket;

class c_StringBuilder {

    /**
     * Only the first length entries are meaningful; the rest is spare capacity.
     */
    int[] characters = bb_std_lang.emptyIntArray;
    int length = 0;
    /**
     * Set by every append or setValue so the next p_ToString2 rebuilds cache.
     */
    boolean dirty = false;
    String cache = "";

    public final c_StringBuilder m_StringBuilder_new() {
        this.characters = new int[128];
        this.length = 0;
        this.dirty = false;
        this.cache = "";
        return this;
    }

    public final c_StringBuilder init(int initialSize) {
        int size;
        // Zero or negative sizes fall back to 128.
        if (initialSize > 0) {
            size = initialSize;
        } else {
            size = 128;
        }
        this.characters = new int[size];
        this.length = 0;
        this.dirty = false;
        this.cache = "";
        return this;
    }

    public final c_StringBuilder init(String text) {
        setValue(text);
        return this;
    }

    public final c_StringBuilder p_Append(String txt) {
        this.dirty = true;
        // Makes sure capacity covers the new total before copying characters in.
        resizeArray(this.length + txt.length(), false);
        for (int i = 0; i < txt.length(); i++) {
            // Each char is stored as its int code.
            this.characters[this.length + i] = txt.charAt(i);
        }
        this.length += txt.length();
        return this;
    }

    public final c_StringBuilder append(int[] txt) {
        this.dirty = true;
        resizeArray(this.length + bb_std_lang.length(txt), false);
        c_Arrays.m_Copy(txt, 0, this.characters, this.length, bb_std_lang.length(txt));
        this.length += bb_std_lang.length(txt);
        return this;
    }

    public final c_StringBuilder append(c_StringBuilder b) {
        return p_Append(b.p_ToString2());
    }

    public final c_StringBuilder append(boolean ind) {
        return p_Append(ind ? "True" : "False");
    }

    public final c_StringBuilder append(float amt) {
        return p_Append(String.valueOf(amt));
    }

    public final c_StringBuilder append(int amt) {
        return p_Append(String.valueOf(amt));
    }

    /**
     * Grow-only unless shrink is true; a negative size means the current length.
     */
    public final void resizeArray(int size, boolean shrink) {
        if (size < 0) {
            size = this.length;
        }
        // Capacity is the smallest power of two (at least 2) that holds size
        int newSize = 2;
        while (newSize < size) {
            newSize *= 2;
        }
        if (newSize == bb_std_lang.length(this.characters)) {
            return;
        }
        // A default 128-slot array is kept when a 5-char append asks for only 8, since shrink is
        // false.
        if (newSize < bb_std_lang.length(this.characters) && !shrink) {
            return;
        }
        // An empty array is allocated fresh rather than resized.
        if (bb_std_lang.length(this.characters) == 0) {
            this.characters = new int[newSize];
        } else {
            this.characters = (int[]) bb_std_lang.resize(this.characters, newSize, int.class);
        }
    }

    public final c_StringBuilder setValue(int amt) {
        return setValue(String.valueOf(amt));
    }

    public final c_StringBuilder setValue(float amt) {
        return setValue(String.valueOf(amt));
    }

    public final c_StringBuilder setValue(String txt) {
        this.dirty = true;
        // Resetting length only reuses the array, so the old characters past the new text stay as
        // unused capacity.
        this.length = 0;
        return p_Append(txt);
    }

    public final c_StringBuilder setValue(int[] txt) {
        this.dirty = true;
        this.length = 0;
        return append(txt);
    }

    public final c_StringBuilder setValue(c_StringBuilder b) {
        return setValue(b.p_ToString2());
    }

    public final c_StringBuilder setValue(boolean ind) {
        return setValue(ind ? "True" : "False");
    }

    public final String p_ToString2() {
        // Returns "" without consulting cache or clearing dirty.
        if (this.length <= 0) {
            return "";
        }
        if (this.dirty) {
            this.cache = bb_std_lang.fromChars((int[]) bb_std_lang.sliceArray(this.characters, 0, this.length));
            this.dirty = false;
        }
        return this.cache;
    }
}
