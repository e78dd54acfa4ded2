/*
 * Tree node mapping a String key to a c_SoundSet; NextNode gives the in-order successor, so
 * callers can walk the entries in key order.
 */
package uk.seltedor.newstarcricket;

class c_Node3 {
    String m_key = "";
    c_Node3 m_right = null;
    c_Node3 m_left = null;
    c_SoundSet m_value = null;
    int m_color = 0;
    c_Node3 m_parent = null;
    public final c_Node3 m_Node_new(String t_key,c_SoundSet t_value,int t_color,c_Node3 t_parent){
        this.m_key = t_key;
        this.m_value = t_value;
        this.m_color = t_color;
        this.m_parent = t_parent;
        return this;
    }
    /**
     * Takes the leftmost node of the right subtree if there is one; otherwise climbs while this is
     * a right child and returns the first ancestor reached from the left, which is null after the
     * largest key.
     */
    public final c_Node3 p_NextNode(){
        c_Node3 t_node = m_right;
        if(t_node!=null){
            while(t_node.m_left!=null){
                t_node=t_node.m_left;
            }
            return t_node;
        }
        t_node=this;
        c_Node3 t_parent = m_parent;
        while(t_parent!=null && t_node==t_parent.m_right){
            t_node=t_parent;
            t_parent=t_parent.m_parent;
        }
        return t_parent;
    }
    public final c_SoundSet p_Value(){
        return this.m_value;
    }
}
