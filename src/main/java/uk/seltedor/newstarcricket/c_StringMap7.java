/*
 * Orders this map's string keys with String.compareTo, which is case-sensitive and
 * null-intolerant.
 */
package uk.seltedor.newstarcricket;

class c_StringMap7 extends c_Map8{
    public final c_StringMap7 m_StringMap_new(){
        super.m_Map_new();
        return this;
    }
    @Override
    public final int p_Compare(String t_lhs,String t_rhs){
        return t_lhs.compareTo(t_rhs);
    }
}
