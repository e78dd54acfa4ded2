/*
 * Holds a pre-laid-out run of text and draws it from cached vertex data. p_Draw applies the stored
 * axis vectors and origin as the transform. It then walks the m_style chain, writing the cached
 * vertices once per element at that element's offset, clipped between m_minX and m_maxX.
 */
package uk.seltedor.newstarcricket;

class c_CachedTextPacketFR extends c_RenderPacket
{
    static c_CachedTextPacketFR m_pool;
    float m_minX;
    float m_maxX;
    float m_x;
    float m_y;
    float m_ix;
    float m_iy;
    float m_jx;
    float m_jy;
    int[] m_cs;
    float[] m_vs;
    int[] m_colArray;
    c_GColour m_baseCol;
    c_StyleElement m_style;
    static c_GColour m_workCol;

    public c_CachedTextPacketFR()
    {
        m_minX = 0.0f;
        m_maxX = 0.0f;
        m_x = 0.0f;
        m_y = 0.0f;
        m_ix = 0.0f;
        m_iy = 0.0f;
        m_jx = 0.0f;
        m_jy = 0.0f;
        m_cs = bb_std_lang.emptyIntArray;
        m_vs = bb_std_lang.emptyFloatArray;
        m_colArray = new int[2];
        m_baseCol = new c_GColour().m_GColour_new5();
        m_style = null;
    }

    public final c_CachedTextPacketFR m_CachedTextPacketFR_new()
    {
        super.m_RenderPacket_new();
        return this;
    }

    @Override
    public final int p_Draw()
    {
        p_ScissorAndSheet(false);
        c_FontRenderer fr = c_FontManagerFR.m_GetFR();
        bb_graphics.g_SetMatrix(m_ix, m_iy, m_jx, m_jy, m_x, m_y);
        bb_graphics.g_SetBlend(0);
        for (c_StyleElement se = m_style; se != null; se = se.m_nxt) {
            // An element with its own colour is mixed against m_baseCol in the shared static
            // m_workCol and drawn in that single colour. An element without one draws with the
            // per-character codes in m_cs and the colours in m_colArray.
            if (se.m_col != null) {
                m_workCol.p_Clone4(se.m_col);
                m_workCol.p_InvMix(m_baseCol);
                bb_graphics.g_SetColor(m_workCol.m_r, m_workCol.m_g, m_workCol.m_b, 0);
                bb_graphics.g_SetAlpha(m_workCol.m_a, 0);
                fr.p_WriteFromCache2(m_vs, (int)se.m_offX, (int)se.m_offY, m_minX, m_maxX);
            } else {
                fr.p_WriteFromCache(m_vs, m_cs, m_colArray, (int)se.m_offX, (int)se.m_offY, m_minX, m_maxX);
            }
        }
        // The cached arrays are released after drawing, so the packet must be refilled before it
        // can draw the text again.
        m_cs = bb_gui_consts.g_emptyIntArray;
        m_vs = bb_gui_consts.g_emptyFloatArray;
        return 0;
    }

}
