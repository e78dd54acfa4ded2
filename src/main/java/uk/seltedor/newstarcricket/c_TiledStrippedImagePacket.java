/*
 * Draws the sheared grid of copies like c_TiledImagePacket, but each copy is a set of triangles.
 * The render data holds one 12-float record per triangle, starting at index 0. Each record gives
 * three corners as x,y fractions of the reduced size followed by two pass-through values.
 */
package uk.seltedor.newstarcricket;

class c_TiledStrippedImagePacket extends c_TiledImagePacket {
    static c_TiledStrippedImagePacket m_pool;

    public c_TiledStrippedImagePacket m_TiledStrippedImagePacket_new() {
        super.m_TiledImagePacket_new();

        return this;
    }

    @Override
    public final int p_Draw() {
        p_ScissorAndSheet(false);
        bb_graphics.g_SetColor(m_col.m_r, m_col.m_g, m_col.m_b, 0);
        bb_graphics.g_SetAlpha(m_col.m_a, 0);
        bb_graphics.g_SetBlend2(m_srcblend, m_destblend);
        float goofy = 1;
        float goofs = 1;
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
        // Runs once per draw, before the loops, not once per triangle.
        bb_graphics.g_PreDrawImageTriRaw(null, 0);
        float dx = 0;
        float dy = 0;

        float[] r = m_source.m_renderData;
        // Width and height lose r[0] and r[1] before the corner fractions scale them.
        this.m_w -= r[0];
        this.m_h -= r[1];
        c_Image i = m_source.m_image;
        int rdl = m_source.m_renderDataLength;
        for (int y = 0; y < this.m_ty; y++) {
            float dx2 = dx;
            float dy2 = dy;
            for (int x = 0; x < this.m_tx; x++) {
                // Each record is one triangle. With m_tx 3, m_ty 1 and an rdl of 24, this draws
                // two triangles in each of three copies, six in all.
                for (int rI = 0; rI < rdl; rI += 12) {
                    bb_graphics.g_DrawImageTriRaw(i,
                            dx2 + this.m_w * r[rI], dy2 + this.m_h * r[rI + 1], r[rI + 2], r[rI + 3],
                            dx2 + this.m_w * r[rI + 4], dy2 + this.m_h * r[rI + 5], r[rI + 6], r[rI + 7],
                            dx2 + this.m_w * r[rI + 8], dy2 + this.m_h * r[rI + 9], r[rI + 10], r[rI + 11]);
                }
                dx2 += this.m_sx;
                dy2 += this.m_shearY;
            }
            dx += this.m_shearX;
            dy += this.m_sy;
        }
        return 0;
    }

}
