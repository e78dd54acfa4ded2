/*
 * Render packet that, when drawn, starts render caching, stores the returned cache start index on
 * its linked static gadget, then drops that reference.
 */
package uk.seltedor.newstarcricket;

class c_BeginCachingPacket extends c_RenderPacket{
    public c_BeginCachingPacket() {
    }

    final public c_BeginCachingPacket m_BeginCachingPacket_new() {
        super.m_RenderPacket_new();
        return this;
    }

    c_GelStatic m_GelStaticRef = null;

    @Override
    final public int p_Draw() {
        m_GelStaticRef.m_startCacheIndex = bb_graphics.g_BeginRenderCaching();
        m_GelStaticRef = null;
        return 0;
    }

    static c_BeginCachingPacket m_pool;
}
