/*
 * Drives the illumination offset of a model buffer's latest illumination-map packet from an angle
 * expression. Parsing allocates an object, captures two expressions, and resolves the buffer from
 * the first one's string value. Each update turns the second expression, in degrees, into the
 * packet offset.
 */
package uk.seltedor.newstarcricket;

class c_IllAngle extends c_Doodad {
    static c_IllAngle m__pool;
    c_ModelBuffer m_buffer = null;

    public final c_IllAngle m_IllAngle_new() {
        super.m_Doodad_new();
        return this;
    }

    public c_IllAngle() {
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_IllAngle().m_IllAngle_new();
    }

    @Override
    public final int p_InstantiateOnce() {
        super.p_InstantiateOnce();
        ((c_IllAngle) m_instance).m_buffer = m_buffer;
        return 0;
    }

    @Override
    public final int p_Parse(String t_word) {
        c_IllAngle t_ia = bb_std_lang.as(c_IllAngle.class, p_Allocate());
        c_Phrase.m_ParseFromBuffer(null, 0);
        t_ia.p_CaptureExps(2);
        t_ia.m_buffer = c_ModelBuffer.m_Get(t_ia.m_exps[0].p_AsString());
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel t_ge) {
        c_SetIlluminationMapPacket packet = m_buffer.m_lastIlluminationPacket;
        // If the buffer has no packet yet, this update changes nothing.
        if (packet != null) {
            float a = m_exps[1].p_AsFloat();
            // Adding 36000 keeps angles down to -36000 positive before the modulo, and the result
            // is one of 16 steps shifted left by 4. Example: 90 gives 90*16/360 = 4, so 64; -45
            // gives 35955 % 360 = 315, then 14, so 224.
            packet.m_illuminationoffset = ((((int)(((36000.0f + a) % 360.0f) * 16.0f / 360.0f)) << 4));
        }
        return 0;
    }
}
