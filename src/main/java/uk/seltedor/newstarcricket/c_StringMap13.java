/*
 * Orders c_Map14 keys with String.compareTo, case-sensitive by UTF-16 code unit.
 */
package uk.seltedor.newstarcricket;

class c_StringMap13 extends c_Map14{
    public final c_StringMap13 m_StringMap_new(){
        super.m_Map_new();
        return this;
    }
    @Override
    public final int p_Compare(String t_lhs,String t_rhs){
        return t_lhs.compareTo(t_rhs);
    }
}
