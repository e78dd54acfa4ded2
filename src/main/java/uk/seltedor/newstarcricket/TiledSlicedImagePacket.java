package uk.seltedor.newstarcricket;

class TiledSlicedImagePacket extends TiledImagePacket {
    static TiledSlicedImagePacket pool;

    public TiledSlicedImagePacket init() {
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
        float dx = 0;
        float dy = 0;

        float[] r = source.renderData;
        // r[0] and r[1] are subtracted from the size before slicing, so slices scale only the
        // remaining stretchable area. Like the flip, this changes w and h on every draw.
        this.w -= r[0];
        this.h -= r[1];
        Image i = source.image;
        int rdl = source.renderDataLength;
        for (int y = 0; y < this.ty; y++) {
            float dx2 = dx;
            float dy2 = dy;
            for (int x = 0; x < this.tx; x++) {
                // Slice records start after those two floats and are 12 floats each: fractional x,
                // y, fixed offset x, y and u, v for each of two corners.
                for (int rI = 2; rI < rdl; rI += 12) {
                    Graphics.drawImageRectRaw(i,
                            dx2 + (this.w * r[rI] + r[rI + 2]), dy2 + (this.h * r[rI + 1] + r[rI + 3]), r[rI + 4], r[rI + 5],
                            dx2 + (this.w * r[rI + 6] + r[rI + 8]), dy2 + (this.h * r[rI + 7] + r[rI + 9]), r[rI + 10], r[rI + 11]);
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
