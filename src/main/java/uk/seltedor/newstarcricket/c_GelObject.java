/*
 * Sends a vertex and colour object to the renderer. Render fills a queued object packet with the
 * baked transform's origin and axes, the shared vertex and colour arrays and the source image. The
 * blend modes are fixed at 1 and 0. Imprinting copies the array references rather than the array
 * contents.
 */
package uk.seltedor.newstarcricket;

class c_GelObject extends c_GelDraw {
    static c_GelObject m__pool;

    float[] m_verts;
    int[] m_cols;

    c_GelObject() {
        m_verts = bb_std_lang.emptyFloatArray;
        m_cols = bb_std_lang.emptyIntArray;
    }

    public final c_GelObject m_GelObject_new() {
        super.m_GelDraw_new();
        return this;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_GelObject dst = bb_std_lang.as(c_GelObject.class, m_instance);
        dst.m_verts = m_verts;
        dst.m_cols = m_cols;
        return 0;
    }

    @Override
    public final int p_Render() {
        // The packet is allocated and queued in one call, so every field must be filled before the
        // frame is rendered.
        c_ObjectPacket p = c_RenderPool21.m_AllocateAndQueue();
        float t_ox = m_bakedTrans.m_x;
        float t_oy = m_bakedTrans.m_y;
        float t_ix = m_bakedTrans.m_ix;
        float t_iy = m_bakedTrans.m_iy;
        float t_jx = m_bakedTrans.m_jx;
        float t_jy = m_bakedTrans.m_jy;
        p.m_x = t_ox;
        p.m_y = t_oy;
        p.m_ix = t_ix;
        p.m_iy = t_iy;
        p.m_jx = t_jx;
        p.m_jy = t_jy;
        p.m_cols = m_cols;
        p.m_verts = m_verts;
        // Blend modes are fixed here, unlike c_GelPoly, which reads them from m_blend.
        p.m_srcblend = 1;
        p.m_destblend = 0;
        c_GImage t_1 = m_source;
        p.m_source = t_1;
        return 0;
    }

    @Override
    public final int p_Shelve() {
        super.p_Shelve();
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return (new c_GelObject()).m_GelObject_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }
}
