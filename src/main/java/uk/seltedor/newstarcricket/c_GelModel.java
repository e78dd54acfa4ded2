/*
 * Queues a raw mesh for drawing by filling a render packet with its vertex and triangle arrays,
 * its source and its unpacked blend factors. Instances imprinted from a template share the same
 * arrays rather than copies.
 */
package uk.seltedor.newstarcricket;

class c_GelModel extends c_GelDraw
{
    float[] m_verts;
    int[] m_tris;
    c_GelModel() {
        super();
        this.m_verts = bb_std_lang.emptyFloatArray;
        this.m_tris = bb_std_lang.emptyIntArray;
    }
    public final c_GelModel m_GelModel_new() {
        super.m_GelDraw_new();
        return this;
    }
    @Override
    public final c_Instantiatable p__Fact() {
        return new c_GelModel().m_GelModel_new();
    }
    @Override
    public final c_Instantiatable p__Pool() {
        return c_GelModel.m__pool;
    }
    @Override
    public final int p_Render() {
        // Bit 0 of the shelf state marks a shelved gel, which must not reach the render queue.
        if ((this.m_shelfstate & 0x1) != 0) {
            bb_std_lang.error("Drawing a shelved GEL");
        }
        // A model with no vertices or no triangles queues nothing.
        if (bb_std_lang.length(this.m_verts) > 0 && bb_std_lang.length(this.m_tris) > 0) {
            c_ModelPacket_Legacy t_ec = c_RenderPool9.m_AllocateAndQueue();
            t_ec.m_source = this.m_source;
            // Blend mode packs the source factor in the low 16 bits and the destination factor above
            t_ec.m_srcblend = (this.m_blend & 0xffff);
            t_ec.m_destblend = (this.m_blend >> 16);
            // The packet holds references to these arrays, so changing them before the queue is
            // processed changes what gets drawn.
            t_ec.m_verts = this.m_verts;
            t_ec.m_tris = this.m_tris;
        }
        return 0;
    }
    static c_GelModel m__pool;
    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        final c_GelModel t_tf = bb_std_lang.as(c_GelModel.class, this.m_instance);
        t_tf.m_source = this.m_source;
        t_tf.m_blend = this.m_blend;
        t_tf.m_verts = this.m_verts;
        t_tf.m_tris = this.m_tris;
        return 0;
    }
}
