/*
 * Turns its gel into a vertical drag handle. Parse builds a pooled instance from a tuple of two
 * strings, which name a float tweak value, followed by a range. Update2 moves the gel's y with
 * touch drags, clamps it to the span from top to top plus range, and writes the normalised
 * position into the tweak. The grab state is static and shared by every scroll bar. PumpTapped
 * must run between updates so that a drag continues only on the gel grabbed in the previous pass.
 */
package uk.seltedor.newstarcricket;

class c_VertScrollBar extends c_Doodad {
    float m_top = 0.0f;
    float m_range = 0.0f;
    c_TweakValueFloat m_tweak = null;
    static c_VertScrollBar m_tapped;
    static float m_tappedHeight;
    static c_VertScrollBar m__pool;
    static c_Gel m_wastapped;
    static c_Gel m_tappedGel;

    /**
     * Moves this pass's grabbed gel into m_wastapped and clears the current one. A gel that is not
     * grabbed again during the next update therefore loses the drag.
     */
    public static int m_PumpTapped() {
        m_wastapped = m_tappedGel;
        m_tappedGel = null;
        return 0;
    }

    public final c_VertScrollBar m_VertScrollBar_new() {
        super.m_Doodad_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_VertScrollBar().m_VertScrollBar_new();
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        // After the base copy, the bar's own settings are copied onto the instance it stamps out.
        c_VertScrollBar scrollBar = (bb_std_lang.as(c_VertScrollBar.class, this.m_instance));
        scrollBar.m_top = this.m_top;
        scrollBar.m_range = this.m_range;
        scrollBar.m_tweak = this.m_tweak;
        return 0;
    }

    @Override
    public final int p_Parse(String word) {
        c_Phrase ks = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        c_VertScrollBar sb = c_Instance89.m_Allocate();
        sb.m_flags = c_Language.m_Flags;
        sb.m_tweak = c_TweakValueFloat.m_Get(ks.p_PopString(""), ks.p_PopString(""));
        sb.m_range = ks.p_PopFloat(0.0f);
        // top is the gel's y at parse time, so the range is measured downward from where the
        // handle starts.
        sb.m_top = c_Doodad.m_gelForDoodads().m_trans.m_y;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(sb);
        sb.p_ParseCaveats();
        ks.p_Shelve();
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel ge) {
        float mouse = c_GUIInterface.m_Get().p_GetTouchPosition().m_y;
        if (bb_touch.g_GTouchDown2(0, 0)) {
            // While the gel is being dragged, it moves by the pointer's change since the last
            // pass. If m_tappedHeight is 100 and the pointer is at 112, y grows by 12.
            if (m_wastapped == ge) {
                m_tappedGel = ge;
                ge.m_trans.m_y += mouse - m_tappedHeight;
                m_tappedHeight = mouse;
            } else if (ge.p_MouseOver() != 0) {
                m_tapped = this;
                m_tappedGel = ge;
                m_tappedHeight = mouse;
            }
        }
        ge.m_trans.m_y = bb_math2.g_Clamp2(ge.m_trans.m_y, this.m_top, this.m_range + this.m_top);
        if (this.m_tweak != null) {
            // Converts the position to a fraction of the range. With top 50, range 200 and y 150,
            // the value is 0.5.
            this.m_tweak.m_value = (ge.m_trans.m_y - this.m_top) / this.m_range;
        }
        return 0;
    }

    @Override
    public final int p_Shelve() {
        // Drops the tweak reference before the base class shelves the doodad.
        this.m_tweak = null;
        super.p_Shelve();
        return 0;
    }
}
