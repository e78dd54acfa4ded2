/*
 * Shares the model gel's buffer and post-draw handling but queues a shadow packet, tinted by the
 * colour on top of the colour stack, with the same premultiplied-alpha blend factors as the plain
 * model.
 */
package uk.seltedor.newstarcricket;

// Draws the shadow of a model.
class c_GelDrawModelShadow extends c_GelDrawModel {

    public final c_GelDrawModelShadow m_GelDrawModelShadow_new() {
        super.m_GelDrawModel_new();
        return this;
    }

    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        // This repeats the buffer copy the base class has already made, so the copy holds the same
        // buffer.
        bb_std_lang.as(c_GelDrawModelShadow.class, this.m_instance).m_buffer = this.m_buffer;
        return 0;
    }

    @Override public final int p_Render() {

        c_ModelShadowPacket packet = c_RenderPool15.m_AllocateAndQueue();
        packet.m_buffer = m_buffer;
        packet.m_col.p_Dissolve(c_Gel.m_colstack.p_Top());
        packet.m_srcblend = 1;
        packet.m_destblend = 771; // one minus source alpha
        return 0;
    }
    
    
    
    // ********** preamble ********** //
    static c_GelDrawModelShadow m__pool;
    @Override public final c_Instantiatable p__Pool() { return m__pool; };

    @Override public final c_Instantiatable p__Fact() {
        return new c_GelDrawModelShadow().m_GelDrawModelShadow_new();
    }

}
