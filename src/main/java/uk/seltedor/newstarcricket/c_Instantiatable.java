/*
 * Recycles objects through per-class pools and copies linked object graphs in two phases.
 * p_Allocate takes the node after a pool sentinel, or builds a fresh object through p__Fact when
 * the pool is empty, and p_Shelve links an object back in after its pool sentinel. Copying starts
 * with p_InstantiateOnce, which allocates a copy, records the original on the m_instancedrecord
 * ring and lets p_ImprintInstance fill the copy. m_FinaliseInstantiation then resolves every
 * copy's links and clears every record. The static sentinels m__pool, m_instancedrecord and
 * m_shelfqueue are dereferenced directly, so each must hold a node before these calls run.
 */
package uk.seltedor.newstarcricket;

// Poolable object kept in circular doubly linked lists; a node that is alone links to itself.
class c_Instantiatable {

    c_Instantiatable m_nxt = null;
    c_Instantiatable m_prv = null;
    /**
     * Bit 2 marks membership of the shelf queue; the node subclass also treats bit 4 as a block on
     * shelving.
     */
    int m_shelfstate = 0;
    /**
     * The copy made for this original during an instantiation pass; m_FinaliseInstantiation resets
     * it to null.
     */
    c_Instantiatable m_instance = null;

    /**
     * Self-linking makes a fresh object a one-element ring, which p_Alone and p_Remove rely on.
     */
    public final c_Instantiatable m_Instantiatable_new() {
        m_nxt = this;
        m_prv = this;
        return this;
    }

    public c_Instantiatable p__Fact() {
        return new c_Instantiatable().m_Instantiatable_new();
    }

    public c_Instantiatable p__Pool() {
        return m__pool;
    }

    public final boolean p_Alone() {
        return m_nxt == this;
    }

    /**
     * Unlinks this node and makes it a lone ring again; on a node that is already alone every step
     * is a no-op.
     */
    public final c_Instantiatable p_Remove() {
        c_Instantiatable node = m_prv;
        node.m_nxt = m_nxt;
        m_nxt.m_prv = m_prv;
        m_prv = this;
        m_nxt = this;
        return this;
    }

    /**
     * p__Fact is called on the pool sentinel, so the sentinel's own class decides what a fresh
     * object is when the pool is empty.
     */
    public final c_Instantiatable p_Allocate() {
        c_Instantiatable p;
        p = p__Pool();
        if (p.p_Alone()) {
            return p.p__Fact();
        }
        return p.m_nxt.p_Remove();
    }

    /**
     * First detaches n from whatever ring it is in, then splices it in right after this: with ring
     * A, B, the call A.p_InsertAfter(C) gives A, C, B.
     */
    public final int p_InsertAfter(c_Instantiatable n) {
        c_Instantiatable node = n.m_prv;
        node.m_nxt = n.m_nxt;
        n.m_nxt.m_prv = node;
        n.m_nxt = m_nxt;
        n.m_prv = this;
        m_nxt.m_prv = n;
        m_nxt = n;
        return 0;
    }

    public int p_Shelve() {
        c_Instantiatable p;
        p = p__Pool();
        p.p_InsertAfter(this);
        return 0;
    }

    /**
     * Bit 2 stops a second call from queueing the object again; m_EmptyShelfQueue clears the bit.
     */
    public final int p_EnterShelfQueue() {
        if ((m_shelfstate & 2) != 0) {
            return 0;
        }
        c_Instantiatable.m_shelfqueue.p_InsertAfter(this);
        m_shelfstate |= 2;
        return 0;
    }

    public final int p_SetInstance(c_Instantiatable o) {
        m_instance = o;
        c_Instantiatable.m_instancedrecord.p_InsertAfter(this);
        return 0;
    }

    /**
     * The null check means each original is copied at most once per pass, even when it is reached
     * through several links.
     */
    public int p_InstantiateOnce() {
        if (m_instance != null) {
            return 0;
        }
        p_SetInstance(p_Allocate());
        p_ImprintInstance();
        return 0;
    }

    public int p_ImprintInstance() {
        return 0;
    }

    public int p_ResolveLinks() {
        return 0;
    }

    public final int p_DereferenceInstance() {
        m_instance = null;
        return 0;
    }

    /**
     * Every copy resolves its links before any record is cleared, so each original's m_instance is
     * still set during the first loop.
     */
    public static int m_FinaliseInstantiation() {
        c_Instantiatable o;
        o = c_Instantiatable.m_instancedrecord.m_nxt;
        while (o != c_Instantiatable.m_instancedrecord) {
            o.m_instance.p_ResolveLinks();
            o = o.m_nxt;
        }
        while (c_Instantiatable.m_instancedrecord.m_nxt != c_Instantiatable.m_instancedrecord) {
            c_Instantiatable.m_instancedrecord.m_nxt.p_DereferenceInstance();
            c_Instantiatable.m_instancedrecord.m_nxt.p_Remove();
        }
        return 0;
    }

    public c_Instantiatable p_Clone() {
        c_Instantiatable o;
        p_InstantiateOnce();
        // The copy is read before finalising, because m_FinaliseInstantiation sets m_instance back
        // to null.
        o = this.m_instance;
        m_FinaliseInstantiation();
        return o;
    }

    public int p_Draw() {
        return 0;
    }

    /**
     * The base p_Shelve moves the head into its pool through p_InsertAfter, which takes it off the
     * queue, so the sentinel ends up alone.
     */
    public static int m_EmptyShelfQueue() {
        while (c_Instantiatable.m_shelfqueue.m_nxt != c_Instantiatable.m_shelfqueue) {
            c_Instantiatable.m_shelfqueue.m_nxt.m_shelfstate -= 2;
            c_Instantiatable.m_shelfqueue.m_nxt.p_Shelve();
        }
        return 0;
    }

    static c_Instantiatable m__pool;
    static c_Instantiatable m_instancedrecord;
    static c_Instantiatable m_shelfqueue;
}
