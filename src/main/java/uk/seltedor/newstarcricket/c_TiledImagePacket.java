/*
 * Draws one image region as a grid of m_tx columns by m_ty rows inside the packet's transform.
 * Each copy is offset from the previous one in its row by (m_sx, m_shearY). Each row starts
 * (m_shearX, m_sy) from the start of the row before. A negative width or height mirrors the whole
 * grid.
 */
package uk.seltedor.newstarcricket;

class c_TiledImagePacket extends c_ImagePacket {
    static c_TiledImagePacket m_pool;

    int m_tx = 0;
    int m_ty = 0;

    float m_sx = 0;
    float m_sy = 0;
    float m_shearX = 0;
    float m_shearY = 0;

    public c_TiledImagePacket m_TiledImagePacket_new() {
        super.m_ImagePacket_new();
        return this;
    }

    @Override
    public int p_Draw() {
        p_ScissorAndSheet(false);

        bb_graphics.g_SetColor(m_col.m_r, m_col.m_g, m_col.m_b, 0);
        bb_graphics.g_SetAlpha(m_col.m_a, 0);
        bb_graphics.g_SetBlend2(m_srcblend, m_destblend);
        float goofy = 1;
        float goofs = 1;
        // A negative width becomes a mirror: the width, the column step and the row shear change
        // sign, and the x scale of -1 turns them back. For example, m_w -32 with m_sx -40 draws
        // 32-wide copies 40 apart going the other way. These fields are rewritten in place.
        if (this.m_w < 0) {
            this.m_w = -this.m_w;
            this.m_sx = -this.m_sx;
            this.m_shearX = -this.m_shearX;
            goofs = -1;
        }
        if (this.m_h < 0) {
            this.m_h = -this.m_h;
            this.m_sy = -this.m_sy;
            this.m_shearY = -this.m_shearY;
            goofy = -1;
        }
        bb_graphics.g_SetMatrix(this.m_ix, this.m_iy, this.m_jx, this.m_jy, this.m_x, this.m_y);
        bb_graphics.g_Translate(-this.m_hx, -this.m_hy);


        bb_graphics.g_Scale(goofs, goofy);

        float dx = 0;
        float dy = 0;

        float[] r = m_source.m_renderData;
        c_Image i = m_source.m_image;
        int rdl = m_source.m_renderDataLength;
        // With m_tx 2, m_ty 2, m_sx 10, m_sy 20 and no shear, the copies land at (0,0), (10,0),
        // (0,20) and (10,20).
        for (int y = 0; y < this.m_ty; y++) {
            float dy2 = dy;
            float dx2 = dx;
            for (int x = 0; x < this.m_tx; x++) {
                // The corners are r[0],r[1] and r[4],r[5] scaled by the width and height, and
                // r[2],r[3] and r[6],r[7] pass through unchanged.
                bb_graphics.g_DrawImageRectRaw(i,
                        dx2 + this.m_w * r[0], dy2 + this.m_h * r[1], r[2], r[3],
                        dx2 + this.m_w * r[4], dy2 + this.m_h * r[5], r[6], r[7]);
                dx2 += this.m_sx;
                dy2 += this.m_shearY;
            }
            dx += this.m_shearX;
            dy += this.m_sy;
        }

        return 0;
    }
}
