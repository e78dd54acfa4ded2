/*
 * Draws the packet's polygon repeatedly as a grid of m_rows by m_columns tiles, but only when it
 * has no triangle list. Each tile shifts the vertices by row and column steps, maps them through
 * the packet's i and j axes into screen space, and draws them from a static scratch array.
 */
package uk.seltedor.newstarcricket;

class c_TilePolyPacket extends c_PolyPacket {
    static c_TilePolyPacket m_pool;

    public c_TilePolyPacket m_TilePolyPacket_new() {
        super.m_PolyPacket_new();
        return this;
    }

    /**
     * Tile counts; a zero in either draws nothing.
     */
    int m_rows = 0;
    int m_columns = 0;
    /**
     * m_sr* is the offset between rows and m_sc* the offset between columns.
     */
    float m_srx = 0;
    float m_sry = 0;
    float m_srz = 0;
    float m_scx = 0;
    float m_scy = 0;
    float m_scz = 0;

    @Override
    public final int p_Draw() {
        p_ScissorAndSheet(true);
        bb_graphics.g_SetColor(m_col.m_r, m_col.m_g, m_col.m_b, 0);
        bb_graphics.g_SetAlpha(m_col.m_a, 0);
        bb_graphics.g_SetBlend2(m_srcblend, m_destblend);

        if (0 == bb_std_lang.length(m_tris)) {
            float row_dx = 0;
            float row_dy = 0;
            float row_dz = 0;

            // base_d* holds this row's start plus one row step, so row r, column c is offset by
            // r*sr + c*sc. With sry 10 and scx 20, row 1 column 2 shifts by (40, 10).
            for (int row = 0; row < m_rows; row++) {
                float base_dx = this.m_srx + row_dx;
                float base_dy = this.m_sry + row_dy;
                float base_dz = this.m_srz + row_dz;

                for (int column = 0; column < m_columns; column++) {
                    int verti = 0;
                    // Each vertex is five floats: x, y, z, then u and v, which are copied
                    // unchanged.
                    for (verti = 0; verti < bb_std_lang.length(m_verts); verti += 5) {
                        float x = m_verts[verti] + row_dx;
                        float y = m_verts[verti + 1] + row_dy;
                        float z = m_verts[verti + 2] + row_dz;
                        // transform the tile-offset vertex into screen space
                        c_TilePolyPacket.m_dereferencedVerts[verti] = m_ix * x + -m_iy * y + this.m_x;
                        c_TilePolyPacket.m_dereferencedVerts[verti + 1] = -m_jx * x + m_jy * y + this.m_y;
                        c_TilePolyPacket.m_dereferencedVerts[verti + 2] = z;
                        c_TilePolyPacket.m_dereferencedVerts[verti + 3] = m_verts[verti + 3];
                        c_TilePolyPacket.m_dereferencedVerts[verti + 4] = m_verts[verti + 4];

                    }
                    // verti/5 is the vertex count. The static buffer is reused for every tile, so
                    // it must hold at least as many floats as m_verts.
                    bb_graphics.g_Draw3DUVPoly(c_TilePolyPacket.m_dereferencedVerts, m_source.m_image, verti / 5);

                    row_dx += this.m_scx;
                    row_dy += this.m_scy;
                    row_dz += this.m_scz;
                }
                row_dx = base_dx;
                row_dy = base_dy;
                row_dz = base_dz;
            }
        }
        return 0;
    }

    static float[] m_dereferencedVerts;
}
