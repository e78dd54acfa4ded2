package uk.seltedor.newstarcricket;

class StaticModelFactory implements  BufferParsable{

    public final StaticModelFactory init() {
        return this;
    }

    @Override
    public final int parse(String contents) {
        // The contents argument is not read; the phrase comes from the shared parse buffer.
        Phrase p = Phrase.parseFromBuffer(null, 0);
        p = p.popTupleContents();
        String id = p.popString("");
        // Models are loaded once per id; a repeat id only releases the phrase.
        if (StaticModel.map.get(id) != null) {
            p.shelve();
            return 0;
        }
        String path = p.popString("");
        // The binary file is read as an int, the triangle index array, the uv array, another int,
        // then six floats per vertex.
        BinaryDataReader pok = new BinaryDataReader().init(GScreen.screensPath.findFile(path + ".3DM"));
        StaticModel m = new StaticModel().init();
        pok.peekInt();
        m.tris = pok.peekShortArray(0);
        m.polyCornerCount = bb_std_lang.length(m.tris);

        m.uvs = pok.peekFloatArray(0);
        // Two uv floats per vertex, so 200 uv floats mean 100 vertices and 600 vertex floats.
        m.vertCount = bb_std_lang.length(m.uvs) / 2;
        pok.peekInt();
        m.verts = pok.peekFloatArray(m.vertCount * 6);
        StaticModel.map.set(id, m);


        p.shelve();
        return 0;
    }
}
