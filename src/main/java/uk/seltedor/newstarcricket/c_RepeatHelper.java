/*
 * Handles a script Repeat command by setting the repeat count on the gel that doodads are
 * currently attached to.
 */
package uk.seltedor.newstarcricket;

class c_RepeatHelper extends c_SceneFactory implements c_BufferParsable {
    public final c_RepeatHelper m_RepeatHelper_new() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String t_word) {
        c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        c_GelSequence sequence = bb_std_lang.as(c_GelSequence.class, c_SceneFactory.m_gelForDoodads);
        // Only a c_GelSequence takes a repeat count. A missing value keeps the existing count, and
        // any other gel type reports a parse error.
        if (sequence != null) {
            sequence.m_repeats = phrase.p_PopFloat(sequence.m_repeats);
        } else {
            c_Language.m_ParseError("Repeat command attached to non-sequence GEL");
        }
        phrase.p_Shelve();
        return 0;
    }
}
