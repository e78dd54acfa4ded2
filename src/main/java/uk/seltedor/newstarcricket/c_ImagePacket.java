/*
 * A render packet that draws one atlas image. It sets colour, alpha and blend, reloads the atlas
 * if it is volatile, then applies the packet's 2D matrix, handle offset and any flip. Finally it
 * draws the source rectangle scaled by the packet size.
 */
package uk.seltedor.newstarcricket;

class c_ImagePacket extends c_RenderPacket {
    static c_ImagePacket m_pool;
    float m_x = 0.0f;
    float m_y = 0.0f;
    float m_w = 0.0f;
    float m_h = 0.0f;
    /**
     * The axes (ix, iy) and (jx, jy), with the translation (x, y), form the matrix passed to
     * g_SetMatrix.
     */
    float m_ix = 0.0f;
    float m_iy = 0.0f;
    float m_jx = 0.0f;
    float m_jy = 0.0f;
    /**
     * The handle offset is subtracted after the matrix, so the point (hx, hy) of the image lands
     * on (x, y).
     */
    float m_hx = 0.0f;
    float m_hy = 0.0f;
    c_GColour m_col = new c_GColour().m_GColour_new5();
    c_GImage m_source = null;
    int m_srcblend = 0;
    int m_destblend = 0;

    public final c_ImagePacket m_ImagePacket_new() {
        super.m_RenderPacket_new();
        return this;
    }

    public c_ImagePacket() {
    }

    @Override
    public int p_Draw () {
        p_ScissorAndSheet(false);
        bb_graphics.g_SetColor(m_col.m_r, m_col.m_g, m_col.m_b, 0);
        bb_graphics.g_SetAlpha(m_col.m_a, 0);
        bb_graphics.g_SetBlend2(m_srcblend, m_destblend);
        // Reload the source atlas if it is marked volatile.
        if (m_source.m_atlas >= 0 && c_AtlasManager.m_atlasVolatile[m_source.m_atlas]) {
            c_AtlasManager.m_LoadAtlas(m_source.m_atlas);
        }
        // Negative width/height are drawn as a positive size flipped by a negative scale.
        float x_scale = 1.0f;
        float y_scale = 1.0f;
        if (m_w < 0.0f) {
            // The stored size is made positive in place, and the sign moves into the scale.
            m_w = -m_w;
            x_scale = -1.0f;
        }
        if (m_h < 0.0f) {
            m_h = -m_h;
            y_scale = -1.0f;
        }
        bb_graphics.g_SetMatrix(m_ix, m_iy, m_jx, m_jy, m_x, m_y);
        bb_graphics.g_Translate(-m_hx, -m_hy);
        // The sum is 2 only for scales of (1, 1), so a scale is applied only when an axis is
        // flipped.
        if (x_scale + y_scale != 2 ) {
            bb_graphics.g_Scale(x_scale, y_scale);
        }

        // renderData entries 0, 1, 4 and 5 are multiplied by the packet size, while entries 2, 3,
        // 6 and 7 pass through unchanged.
        bb_graphics.g_DrawImageRectRaw(m_source.m_image, m_w * m_source.m_renderData[0], m_h * m_source.m_renderData[1], m_source.m_renderData[2], m_source.m_renderData[3], m_w * m_source.m_renderData[4], m_h * m_source.m_renderData[5], m_source.m_renderData[6], m_source.m_renderData[7]);
        return 0;
    }
}
