/*
 * A doodad that raises a float tweak value by one on every update and wraps it to a minimum once
 * it passes a maximum. Parsing reads four comma-separated parameters: the tweak's two lookup keys,
 * then min and max expressions that are evaluated once. Configuration fills a freshly allocated
 * doodad in the shared doodad gel. Imprinting copies min, max and the tweak reference onto
 * instances.
 */
package uk.seltedor.newstarcricket;

class c_IncrementTweak extends c_Doodad {
    static c_IncrementTweak m__pool;
    float m_min = 0.0f;
    float m_max = 0.0f;
    c_TweakValueFloat m_tweak = null;

    public final c_IncrementTweak m_IncrementTweak_new() {
        super.m_Doodad_new();
        return this;
    }

    public c_IncrementTweak() {
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_IncrementTweak().m_IncrementTweak_new();
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        // Instances share the same tweak object, so every instance steps the same value.
        c_IncrementTweak t_tweak = bb_std_lang.as(c_IncrementTweak.class, m_instance);
        t_tweak.m_min = m_min;
        t_tweak.m_max = m_max;
        t_tweak.m_tweak = m_tweak;
        return 0;
    }

    @Override
    public final int p_Shelve() {
        // Clearing the tweak makes updates of a shelved doodad do nothing.
        m_tweak = null;
        super.p_Shelve();
        return 0;
    }

    public final int p_Configure5(final String[] t_params) {
        // Configuration fills a newly allocated doodad, not this object, and appends it to the gel
        // before its fields are set.
        c_IncrementTweak t_tweak = c_Instance79.m_Allocate();
        t_tweak.m_flags = c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_tweak);
        // Parameters 0 and 1 select the tweak, and parameters 2 and 3 are evaluated into min and
        // max.
        t_tweak.m_tweak = c_TweakValueFloat.m_Get(t_params[0], t_params[1]);
        t_tweak.m_min = c_MathUtils.m_EvalFloat2(t_params[2], 0);
        t_tweak.m_max = c_MathUtils.m_EvalFloat2(t_params[3], 0);
        // The reference is a hash of the language's current got_ref.
        t_tweak.m_ref = bb_gel.g_HashRef(c_Language.m_got_ref);
        return 0;
    }

    @Override
    public final int p_Parse(String t_word) {
        p_Configure5(c_Language.m_ParseParamsFromBuffer(4, 2, ","));
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel t_ge) {
        if (m_tweak != null) {
            m_tweak.m_value += 1.0f;
            // The value wraps only after it exceeds max. Example: with min 0 and max 3, a value of
            // 2 becomes 3 and stays there, and 3 becomes 4, which resets to 0, so the values cycle
            // 0, 1, 2, 3.
            if (m_tweak.m_value > m_max) {
                m_tweak.m_value = m_min;
            }
        }
        return 0;
    }
}
