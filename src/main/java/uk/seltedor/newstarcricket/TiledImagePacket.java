package uk.seltedor.newstarcricket;

class TiledImagePacket extends ImagePacket {
    static TiledImagePacket pool;

    int tx = 0;
    int ty = 0;

    float sx = 0;
    float sy = 0;
    float shearX = 0;
    float shearY = 0;

    public TiledImagePacket init() {
        super.init();
        return this;
    }

    @Override
    public int draw() {
        scissorAndSheet(false);

        Graphics.setColor(col.r, col.g, col.b, 0);
        Graphics.setAlpha(col.a, 0);
        Graphics.setBlend2(srcblend, destblend);
        float goofy = 1;
        float goofs = 1;
        // A negative width means horizontal mirroring: the size is made positive and step and
        // shear negated, and the flip is applied by the scale below instead. The flip is written
        // back to the fields, so a second draw sees positive values.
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

        // renderData is read as two corners, each x, y as fractions of w/h followed by u, v.
        float[] r = source.renderData;
        Image i = source.image;
        int rdl = source.renderDataLength;
        for (int y = 0; y < this.ty; y++) {
            float dy2 = dy;
            float dx2 = dx;
            for (int x = 0; x < this.tx; x++) {
                Graphics.drawImageRectRaw(i,
                        dx2 + this.w * r[0], dy2 + this.h * r[1], r[2], r[3],
                        dx2 + this.w * r[4], dy2 + this.h * r[5], r[6], r[7]);
                // Each column steps by sx across and shearY down, and each row by shearX across
                // and sy down, giving a sheared grid.
                dx2 += this.sx;
                dy2 += this.shearY;
            }
            dx += this.shearX;
            dy += this.sy;
        }

        return 0;
    }
}
