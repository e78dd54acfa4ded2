/*
 * Tree node mapping a String key to a c_Product value; the constructor sets key, value, colour and
 * parent, NextNode walks in key order, and Value returns the product.
 */
package uk.seltedor.newstarcricket;

class c_Node44 {
    String m_key = "";
    c_Node44 m_right = null;
    c_Node44 m_left = null;
    c_Product m_value = null;
    int m_color = 0;
    c_Node44 m_parent = null;
    public final c_Node44 m_Node_new(String t_key,c_Product t_value,int t_color,c_Node44 t_parent){
        this.m_key = t_key;
        this.m_value = t_value;
        this.m_color = t_color;
        this.m_parent = t_parent;
        return this;
    }
    /**
     * Descends to the leftmost node of the right subtree if there is one; otherwise climbs until
     * it arrives from a left child, returning that parent, or null once the largest key has been
     * passed.
     */
    public final c_Node44 p_NextNode(){
        c_Node44 t_node = m_right;
        if(t_node!=null){
            while(t_node.m_left!=null){
                t_node=t_node.m_left;
            }
            return t_node;
        }
        t_node=this;
        c_Node44 t_parent = m_parent;
        while(t_parent!=null && t_node==t_parent.m_right){
            t_node=t_parent;
            t_parent=t_parent.m_parent;
        }
        return t_parent;
    }
    public final c_Product p_Value(){
        return this.m_value;
    }
}
