/*
 * Abstract map base: root node plus subclass key-comparison hook.
 */
package uk.seltedor.newstarcricket;

abstract class c_Map41{
    /**
     * Null while the map is empty.
     */
    c_Node73 m_root=null;
    public abstract int p_Compare(String t_lhs,String t_rhs);
    public final c_Map41 m_Map_new(){
        return this;
    }
}
