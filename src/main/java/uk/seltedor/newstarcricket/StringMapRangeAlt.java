/*
 * Looks up a stored string key that equals an exact slice of a string or code array, using
 * RangeTreeNodeAlt nodes. Each lookup compares characters from the root downward and branches on
 * the first difference, which relies on the tree following compare order.
 */
package uk.seltedor.newstarcricket;

class StringMapRangeAlt extends AbstractRangeTreeMapAlt {

    public final StringMapRangeAlt init() {
        super.init();
        return this;
    }

    /**
     * Returns the node whose key is exactly key[offset, end), or null. With the slice "dog", node
     * "do" agrees on both its characters but is shorter, so the search goes right, while node
     * "dogs" sends it left.
     */
    public final RangeTreeNodeAlt getNodeMatchingRange(String key, int offset, int end) {
        RangeTreeNodeAlt node = this.root;
        int count = end - offset;
        while (node != null) {
            boolean found = true;
            int n = node.key.length();
            int i = 0;
            while (true) {
                if (i >= n) {
                    break;
                } else if (i >= count) {
                    node = node.left;
                    found = false;
                    break;
                } else {
                    int c = node.key.charAt(i) - key.charAt(i + offset);
                    if (c < 0) {
                        node = node.right;
                        found = false;
                        break;
                    } else if (c > 0) {
                        node = node.left;
                        found = false;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            // The node key matched all the way through. It is the answer only when its length
            // equals count, and otherwise it is smaller and the search continues right.
            if (found) {
                if (n == count) {
                    return node;
                }
                node = node.right;
            }
        }
        return null;
    }

    /**
     * Code-array form of the same lookup, with end marking where the slice stops instead of the
     * string length.
     */
    public final RangeTreeNodeAlt getNodeMatchingRange(int[] key, int offset, int end) {
        RangeTreeNodeAlt node = this.root;
        int count = end - offset;
        while (node != null) {
            boolean found = true;
            int n = node.key.length();
            int i = 0;
            while (true) {
                if (i >= n) {
                    break;
                } else if (i >= count) {
                    node = node.left;
                    found = false;
                    break;
                } else {
                    int c = node.key.charAt(i) - key[i + offset];
                    if (c < 0) {
                        node = node.right;
                        found = false;
                        break;
                    } else if (c > 0) {
                        node = node.left;
                        found = false;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            if (found) {
                if (n == count) {
                    return node;
                }
                node = node.right;
            }
        }
        return null;
    }

    /**
     * String order treats a shorter prefix as smaller, which agrees with the left and right turns
     * the range lookups take.
     */
    @Override
    public final int compare(String lhs, String rhs) {
        return lhs.compareTo(rhs);
    }
}
