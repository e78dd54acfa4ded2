/*
 * A doodad that queues several rotated copies of a gel's image as shadow packets. The first
 * constructor call after tweak categories exist looks up the shared colour, count, fade, step and
 * first-index tweaks. It also builds cosine and sine tables from the static angle table. p_Parse
 * reads four hotspot offsets and a depth into a pooled instance attached to the current gel,
 * p_ImprintInstance copies them to instances, and p_Update2 turns them into packets.
 */
package uk.seltedor.newstarcricket;

class c_RenderShadow extends c_Doodad {
    static c_RenderShadow m__pool;
    static float[] m_angle;
    static float[] m_flip;
    static float[] m_cos;
    static float[] m_sin;
    static c_TweakValueFloat m_shadowCount;
    static c_TweakValueFloat m_shadowFade;
    static c_TweakValueFloat m_shadowStep;
    static c_TweakValueFloat m_shadowFirst;
    static c_TweakValueColour m_shadowCol;
    float[] m_hx = new float[4];
    float[] m_hy = new float[4];
    int m_depth = -1000;

    public final c_RenderShadow m_RenderShadow_new() {
        super.m_Doodad_new();
        // Setup is skipped once m_shadowCol is set. m_angle must already be filled, because its
        // length sizes both tables.
        if (m_shadowCol == null && c_Tweaks.m_categories != null) {
            m_shadowCol = bb_std_lang.as(c_TweakValueColour.class, c_TweakValue.m_Get("CelColours", "Shadow"));
            m_shadowCount = c_TweakValueFloat.m_Get("CelColours", "ShadowCount");
            m_shadowFade = c_TweakValueFloat.m_Get("CelColours", "ShadowFade");
            m_shadowStep = c_TweakValueFloat.m_Get("CelColours", "ShadowStep");
            m_shadowFirst = c_TweakValueFloat.m_Get("CelColours", "ShadowFirst");
            m_cos = new float[bb_std_lang.length(m_angle)];
            m_sin = new float[bb_std_lang.length(m_angle)];
            for (int i = 0; i <= bb_std_lang.length(m_angle) - 1; i++) {
                // Angles are in degrees and converted with D2R; for example, 90 gives a cosine of
                // about 0 and a sine of 1.
                m_cos[i] = (float) Math.cos(m_angle[i] * bb_std_lang.D2R);
                m_sin[i] = (float) Math.sin(m_angle[i] * bb_std_lang.D2R);
            }
        }
        return this;
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_RenderShadow().m_RenderShadow_new();
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        // Hotspots are copied element by element into the instance's own arrays rather than
        // sharing the array references.
        c_RenderShadow shadow = bb_std_lang.as(c_RenderShadow.class, this.m_instance);
        for (int i = 0; i <= 3; i++) {
            shadow.m_hx[i] = this.m_hx[i];
            shadow.m_hy[i] = this.m_hy[i];
        }
        shadow.m_depth = this.m_depth;
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel t_ge) {
        // A set flag bit 1 skips the shadow. Otherwise the gel is cast to c_GelDraw, and its baked
        // transform is recomputed from the transform stack and its own transform.
        if ((t_ge.m_flags & 1) == 0) {
            c_GelDraw draw = bb_std_lang.as(c_GelDraw.class, t_ge);
            int count = (int) m_shadowCount.m_value;
            draw.m_bakedTrans.p_Concat(c_Gel.m_transtack, draw.m_trans);
            float alphaFade = m_shadowFade.p_Output();
            // The start index is the first-index tweak truncated to int. With first 1, count 6 and
            // step 2.5, the loop visits 1, 3 and 5, because (int)(1+2.5)=3, (int)(3+2.5)=5 and 7
            // ends it.
            int index = (int) m_shadowFirst.m_value;
            // Queue one rotated shadow packet per step, cycling through the four offsets
            while (index < count) {
                // index & 3 selects a hotspot, so indexes 0 to 5 use corners 0, 1, 2, 3, 0, 1.
                // m_flip and the trig tables must hold at least count entries.
                int corner = index & 3;
                c_ShadowPacket packet = c_RenderPool2.m_AllocateAndQueue();
                packet.m_x = draw.m_bakedTrans.m_x;
                packet.m_y = draw.m_bakedTrans.m_y;
                packet.m_w = draw.m_w * m_flip[index];
                packet.m_h = draw.m_h;
                packet.m_ix = m_cos[index];
                // The i and j axes form a rotation by the table angle. m_flip scales only the
                // width, so a negative entry reverses it.
                packet.m_iy = -m_sin[index];
                packet.m_jx = m_sin[index];
                packet.m_jy = m_cos[index];
                packet.m_hx = this.m_hx[corner];
                packet.m_hy = this.m_hy[corner];
                packet.m_col.p_Dissolve(m_shadowCol.m_col);
                packet.m_alphaFade = alphaFade;
                packet.m_source = draw.m_source;
                packet.m_srcblend = 770;
                packet.m_destblend = 771;
                packet.m_depth = this.m_depth;
                // A step below 1 still advances by one, so the loop always ends.
                index = Math.max(index + 1, (int) (index + m_shadowStep.m_value));
            }
        }
        return 0;
    }

    @Override
    public final int p_Parse(String t_word) {
        // The tuple is read as hx0, hy0 through hx3, hy3, each defaulting to 0. It is followed by
        // an optional depth that defaults to -1000, matching the field's initial value.
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_Phrase phrase = c_Phrase.m_parsed.p_PopTupleContents();
        c_RenderShadow shadow = c_Instance112.m_Allocate();
        shadow.m_flags = c_Language.m_Flags;
        for (int i = 0; i <= 3; i++) {
            shadow.m_hx[i] = phrase.p_PopFloat(0.0f);
            shadow.m_hy[i] = phrase.p_PopFloat(0.0f);
        }
        shadow.m_depth = (int) phrase.p_PopFloat(-1000.0f);
        // The shadow is attached to the current doodad gel before its caveats are parsed, and the
        // phrase is shelved only after every value has been popped.
        c_Doodad.m_gelForDoodads().p_AppendDoodad(shadow);
        shadow.p_ParseCaveats();
        phrase.p_Shelve();
        return 0;
    }
}
