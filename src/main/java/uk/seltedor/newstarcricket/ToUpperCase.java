package uk.seltedor.newstarcricket;

class ToUpperCase extends ToCase {

    public ToUpperCase init() {
        super.init();
        return this;
    }

    @Override
    public final Instantiatable breedMeTime() {
        return new ToUpperCase().init();
    }

    @Override
    public final Instantiatable getPool() {
        return pool;
    }

    @Override
    public final int imprintInstance() {
        super.imprintInstance();
        ToUpperCase that = StdLang.as(ToUpperCase.class, instance);
        return 0;
    }

    @Override
    public final void convertToCase(GelText gel) {
        // toUpperCase() without a locale follows the device default locale.
        gel.text = gel.text.toUpperCase();
    }

    @Override
    public final ToCase allocateType() {
        // Parsed instances come from the allocator, not from new.
        return UpperCaseAllocator.allocate();
    }

    static ToUpperCase pool;
}
