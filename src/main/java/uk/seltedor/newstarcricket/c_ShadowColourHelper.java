/*
 * Pops a colour from the parsed tuple and puts it on the first style of the current doodad gel.
 * This happens only when that gel is a c_GelTextFR whose style list has at least two entries;
 * otherwise the colour is never read, and the phrase is shelved either way.
 */
package uk.seltedor.newstarcricket;

class c_ShadowColourHelper extends c_SceneFactory implements c_BufferParsable
{
    public final c_ShadowColourHelper m_ShadowColourHelper_new() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String str) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_Phrase data = c_Phrase.m_parsed.p_PopTupleContents();
        c_GelText gel = bb_std_lang.as(c_GelTextFR.class, c_SceneFactory.m_gelForDoodads);
        //Only set the colour when the text has more than one style
        if(gel != null)
            if(gel.m_style != null && gel.m_style.m_nxt != null) gel.m_style.m_col = data.p_PopColour(null);
        data.p_Shelve();
        return 0;
    }
}
