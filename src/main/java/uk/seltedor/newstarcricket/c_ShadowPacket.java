/*
 * Draws a sliced image like its parent, but with per-vertex alpha. The first two vertex alphas get
 * the colour's full alpha and the last two get it scaled by m_alphaFade. For example, alpha 0.8
 * with fade 0.5 gives 0.8, 0.8, 0.4, 0.4.
 */
package uk.seltedor.newstarcricket;

class c_ShadowPacket extends c_SlicedImagePacket
{
    static c_ShadowPacket m_pool;

    float m_alphaFade = 0.0F;

    public final c_ShadowPacket m_ShadowPacket_new() {
        super.m_SlicedImagePacket_new();
        return this;
    }

    @Override
    public final int p_Draw() {
        p_ScissorAndSheet(false);
        bb_graphics.g_SetColorAndPerVertexAlpha(m_col.m_r, m_col.m_g, m_col.m_b, m_col.m_a, m_col.m_a, m_col.m_a * m_alphaFade, m_col.m_a * m_alphaFade);
        bb_graphics.g_SetBlend2(m_srcblend, m_destblend);
        m_source.p_Render2(m_x, m_y, m_w, m_h, m_ix, m_iy, m_jx, m_jy, m_hx, m_hy);
        // Per-vertex colouring is switched off again so later draws are not shaded by these
        // alphas.
        bb_graphics.g_SetPerVertexColor(false);
        return 0;
    }
}
