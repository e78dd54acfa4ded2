/*
 * Stacks its gel's children vertically on every update. Parse reads a gap and a second number that
 * picks the flags. Update2 walks the children's circular sibling ring and places each GelRect
 * child at x 0, one below the other, with the gap between them.
 */
package uk.seltedor.newstarcricket;

class c_VerticalList extends c_Doodad {
    int m_gapy = 0;
    static c_VerticalList m__pool;

    public final c_VerticalList m_VerticalList_new() {
        super.m_Doodad_new();
        return this;
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_VerticalList().m_VerticalList_new();
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        (bb_std_lang.as(c_VerticalList.class, this.m_instance)).m_gapy = this.m_gapy;
        return 0;
    }

    @Override
    public final int p_Parse(String word) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_VerticalList vl = c_Instance76.m_Allocate();
        c_Phrase phrase = c_Phrase.m_parsed.p_PopTupleContents();
        vl.m_gapy = (int)phrase.p_PopFloat(0.0f);
        // A second number greater than 0 keeps the language flags unchanged; zero or less adds bit
        // 2.
        if (phrase.p_PopFloat(0.0f) > 0.0f) {
            vl.m_flags = c_Language.m_Flags;
        } else {
            vl.m_flags = c_Language.m_Flags | 2;
        }
        c_Doodad.m_gelForDoodads().p_AppendDoodad(vl);
        vl.p_ParseCaveats();
        phrase.p_Shelve();
        return 0;
    }

    /**
     * Returns how far the next child moves down: the rectangle's height plus the gap. A child that
     * is not a GelRect is left where it is and takes no space.
     */
    public final int p_OffsetChild(c_InstantiatableNode sib, int y) {
        c_GelRect ctrl = (bb_std_lang.as(c_GelRect.class, sib));
        if (ctrl != null) {
            ctrl.m_trans.m_x = 0.0f;
            ctrl.m_trans.m_y = (float)y;
            return ctrl.p_Height() + this.m_gapy;
        }
        return 0;
    }

    public final int p_OffsetChildren(c_Gel ge) {
        // The children form a ring through m_rsib. The loop starts at the first child's right
        // sibling and stops when it comes back to the first child. With a gap of 4 and heights 20
        // and 30, the first child sits at y 4 and the second at y 28.
        c_InstantiatableNode sib = ge.m_child.m_rsib;
        int y = this.m_gapy + this.p_OffsetChild(ge.m_child, this.m_gapy);
        while (sib != ge.m_child) {
            y += this.p_OffsetChild(sib, y);
            sib = sib.m_rsib;
        }
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel ge) {
        // A gel with no children is left alone.
        if (ge.m_child == null) {
            return 0;
        }
        this.p_OffsetChildren(ge);
        return 0;
    }
}
