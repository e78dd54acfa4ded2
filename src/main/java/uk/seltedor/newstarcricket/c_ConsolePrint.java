/*
 * A pooled doodad that sends the string value of its single expression to the debug console each
 * time it updates. p_Parse captures exactly one expression, matching the one-slot m_exps array set
 * up in the constructor. p__Fact builds new instances and p__Pool returns the shared pool.
 */
package uk.seltedor.newstarcricket;

class c_ConsolePrint extends c_Doodad {
    public final c_ConsolePrint m_ConsolePrint_new() {
        super.m_Doodad_new();
        this.m_exps = new c_Expression[1];
        return this;
    }

    static c_ConsolePrint m__pool;

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_ConsolePrint().m_ConsolePrint_new();
    }

    @Override
    public final int p_Parse(String t_word) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_Instance94.m_Allocate().p_CaptureExps(1);
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel t_ge) {
        c_DebugConsole.m_Notify(this.m_exps[0].p_AsString());
        return 0;
    }
}
