/*
 * Gives the leftmost node of the c_Node50 tree under m_root, or null when it is empty, directly
 * and as the start of a c_NodeEnumerator5.
 */
package uk.seltedor.newstarcricket;

abstract class c_Map31{
    c_Node50 m_root=null;
    public abstract int p_Compare(String t_lhs,String t_rhs);
    public final c_Node50 p_FirstNode(){
        if(m_root==null){
            return null;
        }
        c_Node50 t_node=m_root;
        while(t_node.m_left!=null){
            t_node=t_node.m_left;
        }
        return t_node;
    }
    public final c_NodeEnumerator5 p_ObjectEnumerator(){
        return new c_NodeEnumerator5().m_NodeEnumerator_new(p_FirstNode());
    }
    public final c_Map31 m_Map_new(){
        return this;
    }
}
