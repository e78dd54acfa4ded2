/*
 * Base of doodads that change the case of text gels. Parsing shelves its tuple unread and
 * allocates the concrete type through p_AllocateType. It copies the language flags onto that
 * instance, attaches it to the current doodad gel and reads its caveats. An update converts the
 * gel itself if it is text, then each direct child that is text.
 */
package uk.seltedor.newstarcricket;

abstract class c_ToCase extends c_Doodad {
    public c_ToCase m_ToCase_new() {
        super.m_Doodad_new();
        return this;
    }

    public abstract c_ToCase p_AllocateType();

    public abstract void p_ConvertToCase(c_GelText gel);

    @Override
    public final int p_Parse(String word) {
        c_Phrase p = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        p.p_Shelve();

        c_ToCase cmd = p_AllocateType();
        cmd.m_flags = c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(cmd);
        cmd.p_ParseCaveats();
        return 0;
    }

    @Override
    public final int p_Update2(c_Gel gel) {
        c_GelText gt = bb_std_lang.as(c_GelText.class, gel);
        if (gt != null) p_ConvertToCase(gt);

        // walk the circular sibling list of children once
        c_InstantiatableNode child;
        for (child = gel.m_child; child != null; ) {
            gt = bb_std_lang.as(c_GelText.class, child);
            if (gt != null) p_ConvertToCase(gt);
            child = child.m_rsib;
            // Children form a ring through m_rsib, so the walk stops on reaching the first child
            // again. Grandchildren are never visited.
            if (child == gel.m_child) break;
        }
        return 0;
    }
}
