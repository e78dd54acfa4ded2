/*
 * Draws an image tiled over a rectangle. It fills a tiled packet with the baked translation and
 * axis vectors, size, handle, colour and blend, plus tile offset, scale and shear.
 * p_ImprintInstance copies those six tiling values so copies tile the same way.
 */
package uk.seltedor.newstarcricket;

class c_GelDrawTiled extends c_GelDraw {
    
    /**
     * All six tiling values start at zero and are passed to the packet as they are.
     */
    int m_tx = 0;
    int m_ty = 0;
    float m_sx = 0;
    float m_sy = 0;
    float m_shearX = 0;
    float m_shearY = 0;
    
    public final c_GelDrawTiled m_GelDrawTiled_new() {
        super.m_GelDraw_new();
             return this;
    }

    @Override public int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_GelDrawTiled inst = bb_std_lang.as(c_GelDrawTiled.class, this.m_instance);

        inst.m_tx = this.m_tx;
        inst.m_ty = this.m_ty;
        inst.m_sx = this.m_sx;
        inst.m_sy = this.m_sy;
        inst.m_shearX = this.m_shearX;
        inst.m_shearY = this.m_shearY;
        return 0;
    }
    
    @Override
    public int p_Render() {

        // The packet comes from the source image and every field is filled here. x/y take the
        // baked translation, and ix/iy and jx/jy its two axis vectors, so rotation and scale
        // travel in those vectors rather than in w and h.
        c_TiledImagePacket packet = m_source.p_CreateTiledRenderPacket();
            
            packet.m_x = m_bakedTrans.m_x;
            packet.m_y = m_bakedTrans.m_y;
            
            packet.m_w = m_w;
            packet.m_h = m_h;
            
            packet.m_ix = m_bakedTrans.m_ix;
            packet.m_iy = m_bakedTrans.m_iy;
            
            packet.m_jx = m_bakedTrans.m_jx;
            packet.m_jy = m_bakedTrans.m_jy;
            
            packet.m_hx = m_hx;
            packet.m_hy = m_hy;
            
            packet.m_col.p_Dissolve(c_Gel.m_colstack.p_Top());
            packet.m_source = m_source;            
            packet.m_srcblend = (this.m_blend & 0xffff);
            packet.m_destblend = (this.m_blend >> 16);
            
            // additional params
            packet.m_tx = this.m_tx;
            packet.m_ty = this.m_ty;
            
            packet.m_sx = this.m_sx;
            packet.m_sy = this.m_sy;
            
            packet.m_shearX = this.m_shearX;
            packet.m_shearY = this.m_shearY;
            return 0;
    }
    
    
    // ********** preamble ********** //
    static c_GelDrawTiled m__pool;
    @Override public c_Instantiatable p__Pool() { return m__pool; };
    @Override public c_Instantiatable p__Fact() {
        return new c_GelDrawTiled().m_GelDrawTiled_new();
    }

}
