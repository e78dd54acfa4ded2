/*
 * Handles an italicise script command. It parses a tuple from the buffer and pops one float from
 * it, passing 0.0 as the fallback. The float becomes the italic amount of the GEL receiving
 * doodads when that GEL is a c_GelText, and a parse error is logged otherwise. The tuple is then
 * shelved.
 */
package uk.seltedor.newstarcricket;

class c_ItalicsHelper extends c_SceneFactory implements c_BufferParsable {

    final public c_ItalicsHelper m_ItalicsHelper_new() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    final public int p_Parse(String s) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_Phrase t = c_Phrase.m_parsed.p_PopTupleContents();
        c_GelText gt = bb_std_lang.as(c_GelText.class, c_SceneFactory.m_gelForDoodads);
        if (gt != null) {
            gt.m_italicise = t.p_PopFloat(0.0f);
        } else
            c_Language.m_ParseError("Italicise attached to non-text GEL");
        t.p_Shelve();
        return 0;
    }

}
