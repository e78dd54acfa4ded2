/*
 * Tree node with a String key and a c_TexSwitches value, with no constructor of its own; NextNode
 * walks in key order, and Key and Value read the entry.
 */
package uk.seltedor.newstarcricket;

class c_Node50 {
    String m_key = "";
    c_Node50 m_right = null;
    c_Node50 m_left = null;
    c_TexSwitches m_value = null;
    int m_color = 0;
    c_Node50 m_parent = null;
    /**
     * Takes the leftmost node under the right child if there is one; otherwise climbs while this
     * is a right child, returning null after the largest key.
     */
    public final c_Node50 p_NextNode(){
        c_Node50 t_node = m_right;
        if(t_node!=null){
            while(t_node.m_left!=null){
                t_node=t_node.m_left;
            }
            return t_node;
        }
        t_node=this;
        c_Node50 t_parent = m_parent;
        while(t_parent!=null && t_node==t_parent.m_right){
            t_node=t_parent;
            t_parent=t_parent.m_parent;
        }
        return t_parent;
    }
    public final String p_Key(){
        return this.m_key;
    }
    public final c_TexSwitches p_Value(){
        return this.m_value;
    }
}
