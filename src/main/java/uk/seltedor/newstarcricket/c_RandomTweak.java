/*
 * Script parsing builds this doodad from a tuple and attaches it to the current doodad gel. Pooled
 * instances receive its range and target through ImprintInstance, and Shelve releases the target.
 */
package uk.seltedor.newstarcricket;

// sets a float tweak value to a random value between min and max on every update
class c_RandomTweak extends c_Doodad {
    float m_min = 0.0f;
    float m_max = 0.0f;
    c_TweakValueFloat m_tweak = null;
    public final c_RandomTweak m_RandomTweak_new() {
        super.m_Doodad_new();
        return this;
    }
    @Override public final c_Instantiatable p__Pool() {
        return c_RandomTweak.m__pool;
    }
    @Override public final c_Instantiatable p__Fact() {
        return new c_RandomTweak().m_RandomTweak_new();
    }
    /**
     * Runs after the base imprint so m_instance is available. The tweak is copied as a reference,
     * so every instance writes into the same tweak object.
     */
    @Override public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_RandomTweak t_it = bb_std_lang.as(c_RandomTweak.class,m_instance);
        t_it.m_min = m_min;
        t_it.m_max = m_max;
        t_it.m_tweak = m_tweak;
        return 0;
    }
    /**
     * Dropping the reference before the base shelve leaves the pooled object with no link to its
     * old target.
     */
    @Override public final int p_Shelve() {
        m_tweak = null;
        super.p_Shelve();
        return 0;
    }
    @Override public final int p_Parse(String t_word) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_RandomTweak t_rt = c_Instance80.m_Allocate();
        t_rt.m_flags = c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_rt);
        // Tuple entries are popped in order: two strings that identify the tweak, then min and
        // max, each falling back to its default when absent; for example a tuple ending in 1,5
        // gives a range of 1 to 5.
        c_Phrase t_params = c_Phrase.m_parsed.p_PopTupleContents();
        t_rt.m_tweak = c_TweakValueFloat.m_Get(t_params.p_PopString(""),t_params.p_PopString(""));
        t_rt.m_min = t_params.p_PopFloat(0.0f);
        t_rt.m_max = t_params.p_PopFloat(0.0f);
        t_rt.p_ParseCaveats();
        t_params.p_Shelve();
        return 0;
    }
    @Override public final int p_Update2(c_Gel t_ge) {
        if (m_tweak != null) {
            // The int cast truncates the random float, so the stored value is whole; a range of
            // 1.0 to 5.0 yields values such as 3.
            m_tweak.m_value = (int)bb_random.g_Rnd2(m_min,m_max);
        }
        return 0;
    }
    static c_RandomTweak m__pool;
}
