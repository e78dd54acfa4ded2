/*
 * Tree node with a String key and a float value; it has no constructor of its own, so its fields
 * are set from outside, and NextNode returns the in-order successor, or null after the last key.
 */
package uk.seltedor.newstarcricket;

class c_Node42 {
    String m_key = "";
    c_Node42 m_right = null;
    c_Node42 m_left = null;
    float m_value = 0.0f;
    int m_color = 0;
    c_Node42 m_parent = null;
    public final c_Node42 p_NextNode(){
        c_Node42 t_node = m_right;
        if(t_node!=null){
            while(t_node.m_left!=null){
                t_node=t_node.m_left;
            }
            return t_node;
        }
        t_node=this;
        c_Node42 t_parent = m_parent;
        while(t_parent!=null && t_node==t_parent.m_right){
            t_node=t_parent;
            t_parent=t_parent.m_parent;
        }
        return t_parent;
    }
}
