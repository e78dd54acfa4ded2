package uk.seltedor.newstarcricket;

class TiledStrippedImagePacket extends TiledImagePacket {
    static TiledStrippedImagePacket pool;

    public TiledStrippedImagePacket init() {
        super.init();

        return this;
    }

    @Override
    public final int draw() {
        scissorAndSheet(false);
        Graphics.setColor(col.r, col.g, col.b, 0);
        Graphics.setAlpha(col.a, 0);
        Graphics.setBlend2(srcblend, destblend);
        float goofy = 1;
        float goofs = 1;
        if (this.w < 0) {
            this.w = -this.w;
            this.sx = -this.sx;
            this.shearX = -this.shearX;
            goofs = -1;
        }
        if (this.h < 0) {
            this.h = -this.h;
            this.sy = -this.sy;
            this.shearY = -this.shearY;
            goofy = -1;
        }
        Graphics.setMatrix(this.ix, this.iy, this.jx, this.jy, this.x, this.y);
        Graphics.translate(-this.hx, -this.hy);
        Graphics.scale(goofs, goofy);
        // Prepares the triangle batch before any drawImageTriRaw call in the loop.
        Graphics.preDrawImageTriRaw(null, 0);
        float dx = 0;
        float dy = 0;

        float[] r = source.renderData;
        this.w -= r[0];
        this.h -= r[1];
        Image i = source.image;
        int rdl = source.renderDataLength;
        for (int y = 0; y < this.ty; y++) {
            float dx2 = dx;
            float dy2 = dy;
            for (int x = 0; x < this.tx; x++) {
                // Each 12-float record is one triangle: three vertices of fractional x, y and u,
                // v. Unlike the sliced variant, r[0] and r[1] are also read as the first record.
                for (int rI = 0; rI < rdl; rI += 12) {
                    Graphics.drawImageTriRaw(i,
                            dx2 + this.w * r[rI], dy2 + this.h * r[rI + 1], r[rI + 2], r[rI + 3],
                            dx2 + this.w * r[rI + 4], dy2 + this.h * r[rI + 5], r[rI + 6], r[rI + 7],
                            dx2 + this.w * r[rI + 8], dy2 + this.h * r[rI + 9], r[rI + 10], r[rI + 11]);
                }
                dx2 += this.sx;
                dy2 += this.shearY;
            }
            dx += this.shearX;
            dy += this.sy;
        }
        return 0;
    }

}
