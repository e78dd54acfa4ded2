/*
 * Tree node mapping an int key to a c_KeyMapping value, with NextNode returning the in-order
 * successor so entries can be visited in key order.
 */
package uk.seltedor.newstarcricket;

class c_Node33 {
    int m_key = 0;
    c_Node33 m_right = null;
    c_Node33 m_left = null;
    c_KeyMapping m_value = null;
    int m_color = 0;
    c_Node33 m_parent = null;
    public final c_Node33 m_Node_new(int t_key,c_KeyMapping t_value,int t_color,c_Node33 t_parent){
        this.m_key = t_key;
        this.m_value = t_value;
        this.m_color = t_color;
        this.m_parent = t_parent;
        return this;
    }
    /**
     * With root 2 and children 1 and 3: from 1, which has no right child and is a left child, the
     * loop stops at once and returns 2; from 3 it climbs past 2 and returns null.
     */
    public final c_Node33 p_NextNode(){
        c_Node33 t_node = m_right;
        if(t_node!=null){
            while(t_node.m_left!=null){
                t_node=t_node.m_left;
            }
            return t_node;
        }
        t_node=this;
        c_Node33 t_parent = m_parent;
        while(t_parent!=null && t_node==t_parent.m_right){
            t_node=t_parent;
            t_parent=t_parent.m_parent;
        }
        return t_parent;
    }
}
