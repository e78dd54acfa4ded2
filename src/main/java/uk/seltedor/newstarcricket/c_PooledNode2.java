/*
 * Keeps c_Expression values in circular doubly linked rings and recycles their nodes. The static
 * sentinel m_pool heads a ring of spare nodes and must already exist, linked to itself, before the
 * first m_Allocate. m_Allocate takes a spare node or builds a new one and splices it in. p_Remove
 * unlinks a node and pushes it back onto the spare ring.
 */
package uk.seltedor.newstarcricket;

class c_PooledNode2 {
    public c_PooledNode2 p_GetNode() {
        return this;
    }
    static c_PooledNode2 m_pool;
    c_PooledNode2 m__succ = null;
    c_PooledNode2 m__pred = null;
    c_Expression m__data = null;
    /**
     * Links the node so that pred, node and succ follow one another. pred and succ must already be
     * adjacent, or any nodes between them drop out of the ring.
     */
    public static c_PooledNode2 m_Allocate(final c_PooledNode2 succ, final c_PooledNode2 pred, final c_Expression data) {
        c_PooledNode2 node;
        // Take a node from the free pool, or create one when the pool is empty
        if (c_PooledNode2.m_pool.m__succ == c_PooledNode2.m_pool) {
            node = new c_PooledNode2().m_PooledNode_new();
        } else {
            node = c_PooledNode2.m_pool.m__succ;
            c_PooledNode2.m_pool.m__succ = c_PooledNode2.m_pool.m__succ.m__succ;
            // The node's old successor is now the first spare, so its back link must point at the
            // sentinel. When only one spare was left, that successor is the sentinel itself, which
            // ends up linked to itself again.
            node.m__succ.m__pred = c_PooledNode2.m_pool;
        }
        node.m__succ = succ;
        node.m__pred = pred;
        succ.m__pred = node;
        pred.m__succ = node;
        node.m__data = data;
        return node;
    }
    public final c_PooledNode2 m_PooledNode_new() {
        this.m__succ = this;
        this.m__pred = this;
        return this;
    }
    public final int p_Append7(final c_Expression data) {
        // Inserts right after this node: for a ring H, A, calling H.p_Append7(x) gives H, x, A.
        m_Allocate(this.m__succ, this, data);
        return 0;
    }
    public final c_PooledNode2 p_NextNode() {
        return this.m__succ.p_GetNode();
    }
    public final int p_Prepend(final c_Expression data) {
        // Inserts right before this node, which is the tail when this node is a ring head.
        m_Allocate(this, this.m__pred, data);
        return 0;
    }
    public final c_PooledNode2 p_PrevNode() {
        return this.m__pred.p_GetNode();
    }
    public final int p_Remove() {
        this.m__succ.m__pred = this.m__pred;
        this.m__pred.m__succ = this.m__succ;
        // Return this node to the front of the free pool
        this.m__succ = c_PooledNode2.m_pool.m__succ;
        this.m__pred = c_PooledNode2.m_pool;
        c_PooledNode2.m_pool.m__succ.m__pred = this;
        c_PooledNode2.m_pool.m__succ = this;
        this.m__data = null;
        return 0;
    }
    public final int p_SetValue2(final c_Expression data) {
        this.m__data = data;
        return 0;
    }
    public final c_Expression p_Value() {
        return this.m__data;
    }
}
