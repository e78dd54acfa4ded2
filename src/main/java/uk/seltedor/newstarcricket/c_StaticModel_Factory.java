/*
 * Loads a static model definition: reads an id and a file path from a parsed phrase, reads the
 * .3DM data for that path, and stores the built model in c_StaticModel.m_map under the id.
 */
package uk.seltedor.newstarcricket;

class c_StaticModel_Factory implements  c_BufferParsable{

    public final c_StaticModel_Factory m_StaticModel_Factory_new() {
        return this;
    }

    @Override
    public final int p_Parse(String contents) {
        c_Phrase p = c_Phrase.m_ParseFromBuffer(null, 0);
        p = p.p_PopTupleContents();
        String id = p.p_PopString("");
        // The first definition of an id wins; a repeat is shelved and skipped without reading any
        // file.
        if (c_StaticModel.m_map.p_Get(id) != null) {
            p.p_Shelve();
            return 0;
        }
        String path = p.p_PopString("");
        c_PeePok pok = new c_PeePok().m_PeePok_new(c_GScreen.m_screensPath.p_FindFile(path + ".3DM"));
        c_StaticModel m = new c_StaticModel().m_StaticModel_new();
        // The integers read here and below are discarded, only advancing the reader.
        pok.p_PeekInt();
        m.m_tris = pok.p_PeekShortArray(0);
        m.m_polyCornerCount = bb_std_lang.length(m.m_tris);

        m.m_uvs = pok.p_PeekFloatArray(0);
        // UVs hold two floats per vertex, so 200 floats means 100 vertices, and m_verts then reads
        // 600 floats, six per vertex.
        m.m_vertCount = bb_std_lang.length(m.m_uvs) / 2;
        pok.p_PeekInt();
        m.m_verts = pok.p_PeekFloatArray(m.m_vertCount * 6);
        c_StaticModel.m_map.p_Set43(id, m);


        p.p_Shelve();
        return 0;
    }
}
