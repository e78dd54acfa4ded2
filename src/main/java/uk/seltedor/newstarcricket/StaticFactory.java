package uk.seltedor.newstarcricket;

class StaticFactory extends SceneFactory implements BufferParsable{

    public final StaticFactory init() {
        super.init();
        return this;
    }

    /**
     * Reads x, y and angle, then expresses that transform relative to the current origin before
     * attaching it under the current root.
     */
    public final int configure() {
        Phrase ph = Phrase.parsed;
        ph = ph.popTupleContents();
        GelStatic g = GelStaticPool.allocate();
        setGelForDoodads(g);
        GScreen.loading.content.addLast(g);
        workTrans.setIdentity();
        workTrans.x = ph.popFloat(0.0f);
        workTrans.y = ph.popFloat(0.0f);
        workTrans.setAngle(ph.popFloat(0.0f));
        // Caveats are parsed before the origin is applied and the transform is copied into the
        // object.
        g.parseCaveats();
        // The origin is folded in only after the local position and angle are set.
        workTrans.invConcat(origin[originstack]);
        g.trans.cloneFrom(workTrans);
        g.setParent(rootStack[rootStackTop]);
        ph.shelve();
        return 0;
    }

    @Override
    public final int parse(String contents) {
        Phrase.parseFromBuffer(null, 0);
        configure();
        return 0;
    }
}
