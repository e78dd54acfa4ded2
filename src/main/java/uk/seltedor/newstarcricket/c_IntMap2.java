/*
 * Orders int keys for the c_Map18 base as lhs - rhs; comparing 3 with 7 gives -4.
 */
package uk.seltedor.newstarcricket;

class c_IntMap2 extends c_Map18 {

    public final c_IntMap2 m_IntMap_new() {
        super.m_Map_new();
        return this;
    }

    @Override
    final public int p_Compare5(int lhs, int rhs) {
        return lhs - rhs;
    }
}
