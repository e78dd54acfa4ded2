/*
 * Parses a two-number tuple into the horizontal and vertical shear of the tiled image gel that
 * doodads currently attach to.
 */
package uk.seltedor.newstarcricket;

class c_TileShearHelper extends c_SceneFactory implements c_BufferParsable {
    public c_TileShearHelper m_TileShearHelper_new() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String word) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_Phrase tuple = c_Phrase.m_parsed.p_PopTupleContents();

        c_GelDrawTiled gel = bb_std_lang.as(c_GelDrawTiled.class, m_gelForDoodads);
        if (gel != null) {
            // A missing number falls back to the 0 given to each pop, so a one-number tuple sets
            // no vertical shear.
            gel.m_shearX = tuple.p_PopFloat(0);
            gel.m_shearY = tuple.p_PopFloat(0);
        } else c_Language.m_ParseError("Copies command attached to non-tiled image GEL");

        tuple.p_Shelve();

        return 0;
    }
}
