package uk.seltedor.newstarcricket;

class TileShearHelper extends SceneFactory implements BufferParsable {
    public TileShearHelper init() {
        super.init();
        return this;
    }

    @Override
    public final int parse(String word) {
        // Reads the tuple that follows the command word; its two floats become shearX then shearY,
        // each defaulting to 0 when absent.
        Phrase.parseFromBuffer(null, 0);
        Phrase tuple = Phrase.parsed.popTupleContents();

        GelDrawTiled gel = StdLang.as(GelDrawTiled.class, gelForDoodads);
        if (gel != null) {
            gel.shearX = tuple.popFloat(0);
            gel.shearY = tuple.popFloat(0);
        } else Language.parseError("Copies command attached to non-tiled image GEL");

        // Returns the parsed phrase once both values are read.
        tuple.shelve();

        return 0;
    }
}
