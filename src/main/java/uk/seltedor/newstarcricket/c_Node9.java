/*
 * Node of a string-keyed binary tree holding an image, with a colour and a parent link that let
 * NextNode step through keys in order without extra storage.
 */
package uk.seltedor.newstarcricket;

class c_Node9 {
    String m_key = "";
    c_Node9 m_right = null;
    c_Node9 m_left = null;
    c_GImage m_value = null;
    int m_color = 0;
    c_Node9 m_parent = null;
    public final c_Node9 m_Node_new(String t_key,c_GImage t_value,int t_color,c_Node9 t_parent){
        this.m_key = t_key;
        this.m_value = t_value;
        this.m_color = t_color;
        this.m_parent = t_parent;
        return this;
    }
    public final c_Node9 m_Node_new2(){
        return this;
    }
    /**
     * Descends to the leftmost node of the right subtree when one exists, otherwise climbs while
     * this is a right child; climbing past the root yields null, which ends iteration.
     */
    public final c_Node9 p_NextNode(){
        c_Node9 t_node = m_right;
        if(t_node!=null){
            while(t_node.m_left!=null){
                t_node=t_node.m_left;
            }
            return t_node;
        }
        t_node=this;
        c_Node9 t_parent = m_parent;
        while(t_parent!=null && t_node==t_parent.m_right){
            t_node=t_parent;
            t_parent=t_parent.m_parent;
        }
        return t_parent;
    }
    public final c_GImage p_Value(){
        return this.m_value;
    }
}
