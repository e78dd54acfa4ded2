package uk.seltedor.newstarcricket;

class TilePolyPacket extends PolyPacket {
    static TilePolyPacket pool;

    public TilePolyPacket init() {
        super.init();
        return this;
    }

    int rows = 0;
    int columns = 0;
    float srx = 0;
    float sry = 0;
    float srz = 0;
    float scx = 0;
    float scy = 0;
    float scz = 0;

    @Override
    public final int draw() {
        scissorAndSheet(true);
        Graphics.setColor(col.r, col.g, col.b, 0);
        Graphics.setAlpha(col.a, 0);
        Graphics.setBlend2(srcblend, destblend);

        // Only untriangulated packets are drawn here; a packet with a tris list draws nothing.
        if (0 == StdLang.length(tris)) {
            float row_dx = 0;
            float row_dy = 0;
            float row_dz = 0;

            // row_d* carries the running tile offset; after each row it is reset to the row's
            // starting offset plus srx/sry/srz, so rows step by sr* and columns by sc*.
            for (int row = 0; row < rows; row++) {
                float base_dx = this.srx + row_dx;
                float base_dy = this.sry + row_dy;
                float base_dz = this.srz + row_dz;

                for (int column = 0; column < columns; column++) {
                    int verti = 0;
                    // Vertices are packed five floats each: x, y, z, u, v.
                    for (verti = 0; verti < StdLang.length(verts); verti += 5) {
                        float x = verts[verti] + row_dx;
                        float y = verts[verti + 1] + row_dy;
                        float z = verts[verti + 2] + row_dz;
                        // transform the tile-offset vertex into screen space
                        TilePolyPacket.dereferencedVerts[verti] = ix * x + -iy * y + this.x;
                        TilePolyPacket.dereferencedVerts[verti + 1] = -jx * x + jy * y + this.y;
                        TilePolyPacket.dereferencedVerts[verti + 2] = z;
                        TilePolyPacket.dereferencedVerts[verti + 3] = verts[verti + 3];
                        TilePolyPacket.dereferencedVerts[verti + 4] = verts[verti + 4];

                    }
                    // verti / 5 is the vertex count, e.g. 20 floats give 4 vertices.
                    Graphics.draw3DUVPoly(TilePolyPacket.dereferencedVerts, source.image, verti / 5);

                    row_dx += this.scx;
                    row_dy += this.scy;
                    row_dz += this.scz;
                }
                row_dx = base_dx;
                row_dy = base_dy;
                row_dz = base_dz;
            }
        }
        return 0;
    }

    /**
     * Shared scratch buffer reused on every draw; it must hold at least as many floats as verts.
     */
    static float[] dereferencedVerts;
}
