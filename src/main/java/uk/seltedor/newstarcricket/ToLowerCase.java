package uk.seltedor.newstarcricket;

class ToLowerCase extends ToCase {
    static ToLowerCase pool;

    public ToLowerCase init() {
        super.init();
        return this;
    }

    @Override
    public final Instantiatable breedMeTime() {
        return new ToLowerCase().init();
    }

    @Override
    public final Instantiatable getPool() {
        return pool;
    }

    @Override
    public final int imprintInstance() {
        super.imprintInstance();
        ToLowerCase that = StdLang.as(ToLowerCase.class, instance);
        return 0;
    }

    @Override
    public final void convertToCase(GelText gel) {
        // toLowerCase() without a locale follows the device default locale.
        gel.text = gel.text.toLowerCase();
    }

    @Override
    public final ToCase allocateType() {
        // Parsed instances come from the allocator, not from new.
        return LowerCaseAllocator.allocate();
    }
}
