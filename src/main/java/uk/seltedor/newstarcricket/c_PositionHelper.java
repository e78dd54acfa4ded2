/*
 * Parses a position tuple from the phrase buffer and moves the static doodad gel there. Any
 * coordinate the tuple lacks falls back to the gel's current x or y, and the parsed phrase is
 * shelved afterwards.
 */
package uk.seltedor.newstarcricket;

class c_PositionHelper extends c_SceneFactory implements c_BufferParsable {
    public final c_PositionHelper m_PositionHelper_new() {
        super.m_SceneFactory_new();
        return this;
    }
    @Override public final int p_Parse(final String word) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        c_Phrase newPosition = c_Phrase.m_parsed.p_PopTupleContents();
        float x = newPosition.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_x);
        float y = newPosition.p_PopFloat(c_SceneFactory.m_gelForDoodads.m_trans.m_y);
        c_SceneFactory.m_gelForDoodads.p_SetPosition(x, y);
        newPosition.p_Shelve();
        return 0;
    }
}
