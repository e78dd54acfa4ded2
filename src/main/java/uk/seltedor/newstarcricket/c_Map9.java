/*
 * Abstract map base with only a key-comparison hook and chaining initializer.
 */
package uk.seltedor.newstarcricket;

abstract class c_Map9{
    public abstract int p_Compare(String t_lhs,String t_rhs);
    public final c_Map9 m_Map_new(){
        return this;
    }
}
