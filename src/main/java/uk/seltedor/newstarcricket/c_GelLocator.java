/*
 * A 3D node that places its children either by its own transform or by a locator matrix of the
 * model currently being drawn. During p_PreDraw it mixes its colour onto the colour stack, bakes
 * its transform against the 3D transform stack, and makes that baked matrix the stack top for the
 * gels drawn after it.
 */
package uk.seltedor.newstarcricket;

class c_GelLocator extends c_Gel3D
{
    /**
     * Index into the current draw model's locator array; -1 means unlinked, so only the local
     * transform is used.
     */
    int m_link;
    c_GelLocator() {
        super();
        this.m_link = -1;
    }
    public final c_GelLocator m_GelLocator_new() {
        super.m_Gel3D_new();
        return this;
    }
    @Override
    public final int p_PreDraw() {
        c_Gel.m_colstack.p_PushMix(this.m_colour);
        c_Mat4 t_locMat = null;
        if (this.m_link >= 0) {
            // Reads c_GelDrawModel.m_current, so a linked locator must be pre-drawn while a model
            // whose buffer has at least m_link + 1 locators is current.
            t_locMat = c_GelDrawModel.m_current.m_buffer.m_locators[this.m_link].p_Times3(this.m_trans3D);
        } else {
            t_locMat = this.m_trans3D;
        }
        this.m_bakedTrans3D.p_Set26(c_Gel3D.m_transtack3D.p_Times3(t_locMat));
        // Points the stack top at this gel's own matrix object, so later writes to m_bakedTrans3D
        // change what the stack holds.
        c_Gel3D.m_transtack3D = this.m_bakedTrans3D;
        return 0;
    }
    @Override
    public final c_Instantiatable p__Fact() {
        return new c_GelLocator().m_GelLocator_new();
    }
    @Override
    public final c_Instantiatable p__Pool() {
        return c_GelLocator.m__pool;
    }
    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        final c_GelLocator t_tf = bb_std_lang.as(c_GelLocator.class, this.m_instance);
        t_tf.m_link = this.m_link;
        return 0;
    }
    static c_GelLocator m__pool;
}
