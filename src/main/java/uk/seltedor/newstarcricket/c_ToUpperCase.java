/*
 * Upper-case variant of c_ToCase. Its parse-time instance comes from c_Instance130, and p__Fact
 * makes fresh ones.
 */
package uk.seltedor.newstarcricket;

class c_ToUpperCase extends c_ToCase {

    public c_ToUpperCase m_ToUpperCase_new() {
        super.m_ToCase_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_ToUpperCase().m_ToUpperCase_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_ToUpperCase that = bb_std_lang.as(c_ToUpperCase.class, m_instance);
        return 0;
    }

    @Override
    public final void p_ConvertToCase(c_GelText gel) {
        // String.toUpperCase with no argument uses the default locale, and it can lengthen text,
        // for example ß becomes SS.
        gel.m_text = gel.m_text.toUpperCase();
    }

    @Override
    public final c_ToCase p_AllocateType() {
        return c_Instance130.m_Allocate();
    }

    static c_ToUpperCase m__pool;
}
