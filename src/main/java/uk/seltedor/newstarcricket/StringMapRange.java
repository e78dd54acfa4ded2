/*
 * Looks up a stored string key that equals an exact slice of a string or code array. Each lookup
 * walks down from the root comparing characters with the slice, going left or right at the first
 * difference, so the tree must be kept in compare order.
 */
package uk.seltedor.newstarcricket;

class StringMapRange extends AbstractRangeTreeMap {

    public final StringMapRange init() {
        super.init();
        return this;
    }

    /**
     * Matches the slice key[offset, end), whose length is count. For the slice "cat", node "cats"
     * sends the search left after three equal characters, while node "ca" matches in full but is
     * shorter, so the search goes right.
     */
    public final RangeTreeNode getNodeMatchingRange(String key, int offset, int end) {
        RangeTreeNode node = this.root;
        int count = end - offset;
        while (node != null) {
            boolean found = true;
            int n = node.key.length();
            int i = 0;
            while (true) {
                // All node characters were consumed without a difference, so found stays true for
                // the length check below.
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
            // Only equal lengths count as a match. Otherwise the node key is a proper prefix of
            // the slice, sorts before it, and the search moves right.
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
     * Same search over the code units in key, with end bounding the slice.
     */
    public final RangeTreeNode getNodeMatchingRange(int[] key, int offset, int end) {
        RangeTreeNode node = this.root;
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

    @Override
    public final int compare(String lhs, String rhs) {
        return lhs.compareTo(rhs);
    }
}
