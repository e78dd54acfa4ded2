package uk.seltedor.newstarcricket;

class StaticModel extends ModelBase {

    /**
     * Loaded models keyed by id; the model factory fills it.
     */
    static StringMap map;
    float[] verts = bb_std_lang.emptyFloatArray;

    public final StaticModel init() {
        super.init();
        return this;
    }
}
