/*
 * Supplies a list whose enumerator is a StringListEnumerator bound to this list, with init
 * returning the instance so calls can chain.
 */
package uk.seltedor.newstarcricket;

class StringArrayList extends ArrayListBase {

    public final StringArrayList init() {
        super.init();
        return this;
    }

    @Override
    public final DepEnumerator enumerator() {
        StringListEnumerator enumerator = new StringListEnumerator().init(this);
        return enumerator;
    }
}
