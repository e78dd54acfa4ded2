/*
 * Specialises c_Map2 for int keys, ordering them by the sign of lhs minus rhs.
 */
package uk.seltedor.newstarcricket;

class c_IntMap extends c_Map2{
    public final c_IntMap m_IntMap_new(){
        super.m_Map_new();
        return this;
    }
    @Override
    public final int p_Compare5(int t_lhs,int t_rhs){
        return t_lhs-t_rhs;
    }
}
