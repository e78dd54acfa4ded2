/*
 * On render, queues a model packet for its buffer. While its children post-draw, it publishes
 * itself as the current model through a static field, which is restored afterwards so nesting
 * works.
 */
package uk.seltedor.newstarcricket;

class c_GelDrawModel extends c_Gel {
    c_ModelBuffer m_buffer = null;

    static c_GelDrawModel m_current;
    
    public final c_GelDrawModel m_GelDrawModel_new() {
        super.m_Gel_new();
        return this;
    }

    @Override public int p_ImprintInstance() {
        super.p_ImprintInstance();
        bb_std_lang.as(c_GelDrawModel.class, this.m_instance).m_buffer = this.m_buffer;
        return 0;
    }

    @Override public int p_Render() {

        c_ModelPacket packet = c_RenderPool14.m_AllocateAndQueue();
        packet.m_buffer = m_buffer;
        packet.m_srcblend = 1;
        // Source factor one with one-minus-source-alpha is the usual premultiplied-alpha blend.
        packet.m_destblend = 771; // one minus source alpha
        return 0;
    }

    @Override public final int p_PostDraw() {
        
        // Saving the previous value lets a nested model's post-draw hand the field back to the
        // outer model.
        c_GelDrawModel oldCurrent = c_GelDrawModel.m_current;
        c_GelDrawModel.m_current = this;
        super.p_PostDraw();
        c_GelDrawModel.m_current = oldCurrent;
        return 0;
    }

    
    // ********** preamble ********** //
    static c_GelDrawModel m__pool;
    @Override public c_Instantiatable p__Pool() { return m__pool; };

    @Override public c_Instantiatable p__Fact() {
        return new c_GelDrawModel().m_GelDrawModel_new();
    }

}
