package uk.seltedor.newstarcricket;

abstract class ToCase extends Doodad {
    public ToCase init() {
        super.init();
        return this;
    }

    public abstract ToCase allocateType();

    public abstract void convertToCase(GelText gel);

    @Override
    public final int parse(String word) {
        // The tuple contents are read and shelved unused; the command takes no arguments.
        Phrase p = Phrase.parseFromBuffer(null, 0).popTupleContents();
        p.shelve();

        ToCase cmd = allocateType();
        cmd.flags = Language.flags;
        Doodad.gelForDoodads().appendDoodad(cmd);
        // Caveats are parsed after the doodad is attached to its GEL.
        cmd.parseCaveats();
        return 0;
    }

    @Override
    public final int update(GraphicElement gel) {
        GelText gt = StdLang.as(GelText.class, gel);
        if (gt != null) convertToCase(gt);

        // walk the circular sibling list of children once
        InstantiatableNode child;
        for (child = gel.child; child != null; ) {
            gt = StdLang.as(GelText.class, child);
            if (gt != null) convertToCase(gt);
            child = child.rsib;
            // Stopping on return to the first child ends the walk on the circular list; without it
            // the loop would never end.
            if (child == gel.child) break;
        }
        return 0;
    }
}
