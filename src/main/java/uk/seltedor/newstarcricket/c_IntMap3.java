/*
 * Orders int keys for the c_Map23 base as lhs - rhs; comparing 3 with 7 gives -4.
 */
package uk.seltedor.newstarcricket;

class c_IntMap3 extends c_Map23 {

    public final c_IntMap3 m_IntMap_new() {
        super.m_Map_new();
        return this;
    }

    @Override
    public final int p_Compare5(int lhs, int rhs) {
        return lhs - rhs;
    }

}
