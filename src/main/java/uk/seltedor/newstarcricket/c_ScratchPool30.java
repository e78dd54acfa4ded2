package uk.seltedor.newstarcricket;

class c_ScratchPool30 implements c_IPoolValidation{
    // This pool is allocated with a user definable structure and cannot be iterated over (Only one can be active at any one time)
    final public c_ScratchPool30 m_ScratchPool_new(c_UnsortedLayer g) {
        // Sets the class-wide pointer, so building any instance moves where the next Allocate
        // starts.
        m_pointer = g;
        return this;
    }
    static int m_allocationCount;
    static c_UnsortedLayer m_pointer;
    /**
     * Hands out the node after the current one, creating and linking a new node only when the
     * chain has run out, so nodes are reused on later frames.
     */
    static public c_UnsortedLayer m_Allocate() {
        // Throws if m_pointer is still null, so BeginFrame or MakePool must have run first.
        if (m_pointer.m__poolnxt == null) {
            m_pointer.m__poolnxt = new c_UnsortedLayer().m_UnsortedLayer_new();
            // Counts only fresh allocations, not reuses.
            m_allocationCount+=1;
        }
        // The pointer advances before returning, so the node it rested on is never handed out;
        // after a rewind, the first layer returned is the one after the head.
        m_pointer = ((c_UnsortedLayer)(m_pointer.m__poolnxt));
        return m_pointer;
    }
    final public c_ScratchPool30 m_ScratchPool_new2() {
        return this;
    }
    static String m_poolName;
    /**
     * The count argument is ignored; the pool starts as one node and grows on demand.
     */
    static public c_UnsortedLayer m_MakePool(String name,int count) {
        c_UnsortedLayer p = new c_UnsortedLayer().m_UnsortedLayer_new();
        m_poolName = name;
        // Registering lets the hub's BeginFrame rewind this pool. Calling MakePool again adds
        // another hub entry and repoints the shared pointer.
        c_ScratchPoolHub.m_Register(new c_ScratchPool30().m_ScratchPool_new(p));
        return p;
    }
    public int p_BeginFrame() {
        // Rewinds to the head stored in the packet class, so every packet handed out last frame
        // becomes reusable.
        m_pointer = c_UnsortedLayer.m_pool;
        return 0;
    }
    public int p_Validate() {
        return 0;
    }
}
