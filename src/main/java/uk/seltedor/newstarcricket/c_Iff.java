/*
 * A conditional branch: each update evaluates its first captured expression as a boolean and pumps
 * either the true chain or the false chain. Bit 16 of m_flags remembers that the last evaluation
 * was true, so the chain not taken is rearmed only when the result changes. Parsing captures one
 * expression on a newly allocated object and stores it as the pending branch.
 */
package uk.seltedor.newstarcricket;

class c_Iff extends c_Branch {
    static c_Iff m__pool;

    public final c_Iff m_Iff_new() {
        super.m_Branch_new();
        return this;
    }

    public c_Iff() {
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_Iff().m_Iff_new();
    }

    @Override
    public final int p_Parse(String t_word) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_ParseBranch.m_PendingBranch = bb_std_lang.as(c_Branch.class, c_Instance132.m_Allocate().p_CaptureExps(1));
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel t_ge) {
        boolean bool_v = m_exps[0].p_AsBool();
        if (bool_v) {
            // Bit 16 clear means the previous update took the false path (or none has run yet), so
            // the false chain is rearmed once, on the switch to true.
            if (m_falseChain != null && (m_flags & 16) == 0) {
                m_falseChain.p_Rearm(t_ge);
            }
            if (m_trueChain != null) {
                m_trueChain.p_Pump2(t_ge);
            }
            m_flags |= 16;
        } else {
            // Likewise, the true chain is rearmed only on the switch from true to false.
            if (m_trueChain != null && (m_flags & 16) != 0) {
                m_trueChain.p_Rearm(t_ge);
            }
            if (m_falseChain != null) {
                m_falseChain.p_Pump2(t_ge);
            }
            // When bit 8 is set, a false result also clears bit 1; the 0xfe mask keeps only the
            // low eight bits.
            if ((m_flags & 8) != 0) {
                m_flags &= 0xfe;
            }
            // Clearing bit 16 records the false result for the next update.
            m_flags &= 0xef;
        }
        return 0;
    }
}
