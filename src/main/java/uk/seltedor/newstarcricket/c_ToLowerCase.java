/*
 * Lower-case variant of c_ToCase. Its parse-time instance comes from c_Instance131, and p__Fact
 * makes fresh ones.
 */
package uk.seltedor.newstarcricket;

class c_ToLowerCase extends c_ToCase {
    static c_ToLowerCase m__pool;

    public c_ToLowerCase m_ToLowerCase_new() {
        super.m_ToCase_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_ToLowerCase().m_ToLowerCase_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_ToLowerCase that = bb_std_lang.as(c_ToLowerCase.class, m_instance);
        return 0;
    }

    @Override
    public final void p_ConvertToCase(c_GelText gel) {
        // String.toLowerCase with no argument uses the default locale, so results can differ by
        // locale for letters such as I.
        gel.m_text = gel.m_text.toLowerCase();
    }

    @Override
    public final c_ToCase p_AllocateType() {
        return c_Instance131.m_Allocate();
    }
}
