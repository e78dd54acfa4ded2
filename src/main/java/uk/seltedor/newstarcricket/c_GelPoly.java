/*
 * Sends a textured polygon to the renderer. Render fills a queued poly packet with the source
 * image, the vertex array, the tint on top of the global colour stack, the blend modes unpacked
 * from m_blend and the baked transform. Imprinting shares the vertex and triangle arrays with the
 * copy, and shelving points both back at shared empty arrays.
 */
package uk.seltedor.newstarcricket;

class c_GelPoly extends c_GelDraw {
    static c_GelPoly m__pool;

    float[] m_verts;
    int[] m_tris;

    c_GelPoly() {
        m_verts = bb_gui_consts.g_emptyFloatArray;
        m_tris = bb_gui_consts.g_emptyIntArray;
    }

    public final c_GelPoly m_GelPoly_new() {
        super.m_GelDraw_new();
        return this;
    }

    @Override
    public int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_GelPoly tmp = bb_std_lang.as(c_GelPoly.class, m_instance);
        tmp.m_verts = m_verts;
        tmp.m_tris = m_tris;
        return 0;
    }

    @Override
    public int p_Render() {
        c_PolyPacket p = c_RenderPool19.m_AllocateAndQueue();
        c_GImage t_1 = m_source;
        p.m_source = t_1;
        float[] t_2 = m_verts;
        p.m_verts = t_2;
        // The tint comes from whatever colour is on top of c_Gel.m_colstack when Render runs, not
        // from a field of this object.
        p.m_col.p_Dissolve(c_Gel.m_colstack.p_Top());
        // Low 16 bits hold the source blend, high bits the destination blend
        p.m_srcblend = m_blend & 0xffff;
        // Example: m_blend 0x00030001 gives source 1 and destination 3; the shift is signed, so a
        // negative m_blend yields a negative destination.
        p.m_destblend = m_blend >> 16;
        float t_4 = m_bakedTrans.m_ix;
        float t_5 = m_bakedTrans.m_iy;
        float t_6 = m_bakedTrans.m_jx;
        float t_7 = m_bakedTrans.m_jy;
        float t_ox = m_bakedTrans.m_x;
        float t_oy = m_bakedTrans.m_y;
        p.m_ix = t_4;
        p.m_iy = t_5;
        p.m_jx = t_6;
        p.m_jy = t_7;
        p.m_x = t_ox;
        p.m_y = t_oy;
        return 0;
    }

    @Override
    public int p_Shelve() {
        super.p_Shelve();
        // Shared empty arrays are reused instead of allocating new ones for each shelved object.
        m_verts = bb_gui_consts.g_emptyFloatArray;
        m_tris = bb_gui_consts.g_emptyIntArray;
        return 0;
    }

    @Override
    public c_Instantiatable p__Fact() {
        return (new c_GelPoly()).m_GelPoly_new();
    }

    @Override
    public c_Instantiatable p__Pool() {
        return m__pool;
    }
}
