/*
 * Hands out render-to-texture packets from a linked chain kept in static fields, so only one such
 * pool is active at a time. m_MakePool builds the head packet and registers a pool object with the
 * hub, and constructing that object points the shared cursor at the head. p_BeginFrame rewinds the
 * cursor so each frame reuses the nodes built earlier.
 */
package uk.seltedor.newstarcricket;

class c_ScratchPool9 implements c_IPoolValidation{
    // This pool is allocated with a user definable structure and cannot be iterated over (Only one can be active at any one time)
    final public c_ScratchPool9 m_ScratchPool_new(c_RenderToTexturePacket g) {
        m_pointer = g;
        return this;
    }
    static int m_allocationCount;
    static c_RenderToTexturePacket m_pointer;
    /**
     * The cursor must be set first; each call returns the next node, so the head itself is never
     * handed out, and a new packet is counted only when the chain runs out.
     */
    static public c_RenderToTexturePacket m_Allocate() {
        if (m_pointer.m__poolnxt == null) {
            m_pointer.m__poolnxt = new c_RenderToTexturePacket().m_RenderToTexturePacket_new();
            m_allocationCount+=1;
        }
        m_pointer = ((c_RenderToTexturePacket)(m_pointer.m__poolnxt));
        return m_pointer;
    }
    final public c_ScratchPool9 m_ScratchPool_new2() {
        return this;
    }
    static String m_poolName;
    static public c_RenderToTexturePacket m_MakePool(String name,int count) {
        c_RenderToTexturePacket p = new c_RenderToTexturePacket().m_RenderToTexturePacket_new();
        m_poolName = name;
        c_ScratchPoolHub.m_Register(new c_ScratchPool9().m_ScratchPool_new(p));
        return p;
    }
    public int p_BeginFrame() {
        m_pointer = c_RenderToTexturePacket.m_pool;
        return 0;
    }
    public int p_Validate() {
        return 0;
    }
}
