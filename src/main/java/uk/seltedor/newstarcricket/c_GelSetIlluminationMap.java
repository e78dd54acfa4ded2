/*
 * Queues a packet that sets the illumination map for a model buffer. The packet takes the buffer,
 * the lighting currently in c_GelLightsource.m_currentIlluminationMap and an offset derived from
 * this object's angle. The buffer records the packet as its latest illumination packet, and only
 * then is it prepared.
 */
package uk.seltedor.newstarcricket;

class c_GelSetIlluminationMap extends c_Gel {
    static c_GelSetIlluminationMap m__pool;

    c_ModelBuffer m_buffer;

    c_GelSetIlluminationMap() {
        m_buffer = null;
    }

    public final c_GelSetIlluminationMap m_GelSetIlluminationMap_new() {
        super.m_Gel_new();
        return this;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_GelSetIlluminationMap t_1 =
            bb_std_lang.as(c_GelSetIlluminationMap.class, m_instance);
        c_ModelBuffer t_2 = m_buffer;
        t_1.m_buffer = t_2;
        return 0;
    }

    @Override
    public final int p_Render() {
        c_SetIlluminationMapPacket p = c_RenderPool11.m_AllocateAndQueue();
        c_ModelBuffer t_1 = m_buffer;
        p.m_buffer = t_1;
        // The buffer keeps a link back to the packet just queued.
        t_1.m_lastIlluminationPacket = p;
        p.m_lighting = c_GelLightsource.m_currentIlluminationMap;
        // Angle quantised into 16 sectors, scaled by 16
        int t_2 = (int) (((m_trans.m_angle + 36000.0f)) % 360.0f * 16.0f / 360.0f);
        int t_3 = t_2 << 4;
        p.m_illuminationoffset = t_3;
        // The buffer is prepared only after the packet is queued and linked to it.
        m_buffer.p_Prep();
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return (new c_GelSetIlluminationMap()).m_GelSetIlluminationMap_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }
}
