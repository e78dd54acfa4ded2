/*
 * Tree node whose parent points at one child of a circular doubly linked ring of siblings, m_lsib
 * and m_rsib, plus a back-link in m_parent. p_AddChildNode appends at the ring's tail.
 * p_RemoveChildNode and p_Shelve unlink a node and move the parent's m_child when needed. Shelving
 * recurses, shelving every child before the node returns to the node pool, unless bit 4 of
 * m_shelfstate is set. p_InstantiateHierarchy copies a subtree: p_ImprintInstance copies the
 * children and raw links, then p_ResolveLinks on each copy re-points those links.
 */
package uk.seltedor.newstarcricket;

class c_InstantiatableNode extends c_Instantiatable {

    c_InstantiatableNode m_parent;
    c_InstantiatableNode m_lsib;
    c_InstantiatableNode m_rsib;
    c_InstantiatableNode m_child;

    public final c_InstantiatableNode m_InstantiatableNode_new() {
        super.m_Instantiatable_new();
        m_lsib = this;
        m_rsib = this;
        return this;
    }

    /**
     * Assumes n is a child of this. If n is the first child, m_child moves to its right sibling,
     * or becomes null when n was the only child.
     */
    public final int p_RemoveChildNode(c_InstantiatableNode n) {
        if (m_child == n) {
            m_child = n.m_rsib;
            if (m_child == n) {
                m_child = null;
            }
        }
        n.m_lsib.m_rsib = n.m_rsib;
        n.m_rsib.m_lsib = n.m_lsib;
        n.m_lsib = n;
        n.m_rsib = n;
        n.m_parent = null;
        return 0;
    }

    /**
     * n is cut out of its current sibling ring first. Inserting it just left of m_child makes it
     * the last child: with children A, B, adding C gives A, B, C, and C.m_rsib is A.
     */
    public final int p_AddChildNode(c_InstantiatableNode n) {
        n.m_lsib.m_rsib = n.m_rsib;
        n.m_rsib.m_lsib = n.m_lsib;
        n.m_parent = this;
        if (m_child != null) {
            n.m_lsib = m_child.m_lsib;
            n.m_rsib = m_child;
            m_child.m_lsib.m_rsib = n;
            m_child.m_lsib = n;
        } else {
            n.m_lsib = n;
            n.m_rsib = n;
            m_child = n;
        }
        return 0;
    }

    /**
     * next is read before n is self-linked, because the relink loses the way round the ring; the
     * break stops the walk after one lap.
     */
    public final int p_ClearChildren() {
        c_InstantiatableNode n;
        n = m_child;
        while (n != null) {
            c_InstantiatableNode next;
            next = n.m_rsib;
            n.m_rsib = n;
            n.m_lsib = n;
            if (next == m_child) {
                break;
            }
            n = next;
        }
        m_child = null;
        return 0;
    }

    /**
     * Zero-based: index 0 yields m_child. An index at or beyond the child count, or a negative
     * index, returns null after one lap.
     */
    public final c_InstantiatableNode p_GetChild(int index) {
        c_InstantiatableNode c;
        c = m_child;
        while (c != null) {
            if (--index == -1) {
                return c;
            }
            c = c.m_rsib;
            if (c == m_child) {
                break;
            }
        }
        return null;
    }

    @Override
    public int p_Shelve() {
        if ((m_shelfstate & 4) != 0) {
            return 0;
        }
        if (m_child != null) {
            // m_parent is cleared first so each child's own shelve skips the parent fix-up. Each
            // shelve unlinks that sibling, so m_child.m_rsib advances until m_child is alone.
            while (m_child.m_rsib != m_child) {
                m_child.m_rsib.m_parent = null;
                m_child.m_rsib.p_Shelve();
            }
            m_child.m_parent = null;
            m_child.p_Shelve();
            m_child = null;
        }
        if (m_parent != null) {
            // When this node is its parent's first child, the parent's m_child passes to the right
            // sibling, or to null if there is none.
            if (m_parent.m_child == this) {
                if (m_rsib == this) {
                    m_parent.m_child = null;
                } else {
                    m_parent.m_child = m_rsib;
                }
            }
            m_parent = null;
        }
        m_lsib.m_rsib = m_rsib;
        m_rsib.m_lsib = m_lsib;
        m_lsib = this;
        m_rsib = this;
        // Sibling links are already self-linked here, so the base shelve only moves the node into
        // the node pool.
        super.p_Shelve();
        return 0;
    }

    @Override
    public c_Instantiatable p__Pool() {
        return c_InstantiatableNode.m__pool;
    }

    @Override
    public c_Instantiatable p__Fact() {
        return new c_InstantiatableNode().m_InstantiatableNode_new();
    }

    /**
     * Each child is copied first; then the original's raw links go into the copy, still pointing
     * at originals until p_ResolveLinks runs.
     */
    @Override
    public int p_ImprintInstance() {
        c_InstantiatableNode n;
        n = (c_InstantiatableNode) m_instance;
        c_InstantiatableNode c = m_child;
        while (c != null) {
            c.p_InstantiateOnce();
            c = c.m_rsib;
            if (c == m_child) {
                break;
            }
        }
        n.m_parent = m_parent;
        n.m_rsib = m_rsib;
        n.m_lsib = m_lsib;
        n.m_child = m_child;
        return 0;
    }

    // Points the copied links at their instantiated counterparts.
    @Override
    public int p_ResolveLinks() {
        m_child = c_Instance4.m_Of(m_child);
        c_InstantiatableNode l;
        l = c_Instance4.m_Of(m_lsib);
        m_rsib = c_Instance4.m_Of(m_rsib);
        // l equals this copy: the node was alone among its siblings, so it self-links. If its
        // original parent was not copied, the copy joins that original parent as a child.
        if (l == this) {
            m_lsib = this;
            if (m_parent != null && m_parent.m_instance == null) {
                m_parent.p_AddChildNode(this);
            } else {
                m_parent = c_Instance4.m_Of(m_parent);
            }
        } else if (l == m_lsib) {
            m_lsib = this;
            m_rsib = this;
            m_parent.p_AddChildNode(this);
        } else {
            m_lsib = l;
            m_parent = c_Instance4.m_Of(m_parent);
        }
        return 0;
    }

    public final c_InstantiatableNode p_InstantiateHierarchy() {
        c_InstantiatableNode n;
        p_InstantiateOnce();
        // The copy is read before m_FinaliseInstantiation, which clears m_instance.
        n = (c_InstantiatableNode) m_instance;
        c_Instantiatable.m_FinaliseInstantiation();
        return n;
    }

    /**
     * Counts by one lap of the sibling ring from m_child.
     */
    public final int p_ChildCount() {
        int n;
        if (m_child == null) {
            return 0;
        }
        n = 1;
        c_InstantiatableNode r = m_child.m_rsib;
        while (r != m_child) {
            n += 1;
            r = r.m_rsib;
        }
        return n;
    }

    static c_InstantiatableNode m__pool;
}
