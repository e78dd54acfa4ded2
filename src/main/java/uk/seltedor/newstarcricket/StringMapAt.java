/*
 * Finds a stored string key that appears at a given position inside a longer string or code array.
 * Both lookups start at the root and compare node key characters with the input one at a time,
 * turning left or right at the first difference, so they need the tree kept in compare order.
 */
package uk.seltedor.newstarcricket;

class StringMapAt extends AbstractTreeMap {

    public final StringMapAt init() {
        super.init();
        return this;
    }

    /**
     * Returns the first node on the search path whose whole key equals key from offset onward,
     * with the input free to run past it, or null if there is none. For example, node "ab" matches
     * "xabc" at offset 1.
     */
    public final TreeNode getNodeMatchingAt(String key, int offset) {
        TreeNode node = this.root;
        while (node != null) {
            for (int i = 0; i < node.key.length(); i++) {
                // The input ran out before the node key did, so the node key is longer, sorts
                // after, and the search goes left.
                if (i + offset >= key.length()) {
                    node = node.left;
                    break;
                }
                int c = node.key.charAt(i) - key.charAt(i + offset);
                if (c < 0) {
                    node = node.right;
                    break;
                }
                if (c > 0) {
                    node = node.left;
                    break;
                }
                // On the last node character every earlier character matched and c is zero, so the
                // node key matches in full.
                if (i == node.key.length() - 1) {
                    if (c == 0) {
                        return node;
                    }
                    node = node.right;
                }
            }
        }
        return null;
    }

    /**
     * Same walk over the code units from key[offset] up to but not including end, with end taking
     * the place of the string length.
     */
    public final TreeNode getNodeMatchingAt(int[] key, int offset, int end) {
        TreeNode node = this.root;
        while (node != null) {
            int i = 0;
            while (true) {
                if (i < node.key.length()) {
                    if (i + offset >= end) {
                        node = node.left;
                        break;
                    }
                    int c = node.key.charAt(i) - key[i + offset];
                    if (c < 0) {
                        node = node.right;
                        break;
                    } else if (c > 0) {
                        node = node.left;
                        break;
                    } else if (i == node.key.length() - 1) {
                        return node;
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Ordinary string order puts a prefix before its extensions, which is why running out of input
     * turns left in the lookups.
     */
    @Override
    public final int compare(String lhs, String rhs) {
        return lhs.compareTo(rhs);
    }
}
