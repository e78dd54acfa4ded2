/*
 * Draws an image whose on-screen size follows the baked scale while its transform carries no
 * scale, by moving the scale factors from the matrix into the width, height and handle.
 */
package uk.seltedor.newstarcricket;

class c_GelDrawFixedScale extends c_GelDraw {

    public final c_GelDrawFixedScale m_GelDrawFixedScale_new() {
        super.m_GelDraw_new();
             return this;
    }
    
    @Override
    public final int p_Render() {
        
        m_tempTrans.p_Clone2(this.m_bakedTrans);
        
        float scaleX = m_tempTrans.m_si;
        float scaleY = m_tempTrans.m_sj;
        
        // A zero scale is treated as 1 so the reciprocal below has no zero divisor; for example si
        // = 2 gives a transform scaled by 0.5 and a width of 2w.
        if (scaleX == 0) {
            scaleX = 1.0f;
        }
        
        if (scaleY == 0) {
            scaleY = 1.0f;
        }
        
        // undo the scale in the transform and apply it to the size instead
        m_tempTrans.p_Scale(1.0f / scaleX, 1.0f / scaleY);
        
        m_source.p_CreateRenderPacket(
            m_tempTrans,            
            m_w * scaleX, m_h * scaleY,
            m_hx * scaleX, m_hy * scaleY,
            c_Gel.m_colstack.p_Top(),
            (this.m_blend & 0xffff), (this.m_blend >> 16)
        );
        return 0;
    }
    static c_GTransform m_tempTrans;

    
    // ********** preamble ********** //
    static c_GelDrawFixedScale m__pool;
    @Override public final c_Instantiatable p__Pool() { return m__pool; };
    @Override public final c_Instantiatable p__Fact() {
        return new c_GelDrawFixedScale().m_GelDrawFixedScale_new();
    }

}
