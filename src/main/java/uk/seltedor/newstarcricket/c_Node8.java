/*
 * Node of a binary tree keyed by strings and holding a stack value, with a colour and a parent
 * link so that iteration can climb upward without a separate stack.
 */
package uk.seltedor.newstarcricket;

class c_Node8 {
    String m_key = "";
    c_Node8 m_right = null;
    c_Node8 m_left = null;
    c_Stack10 m_value = null;
    int m_color = 0;
    c_Node8 m_parent = null;
    public final c_Node8 m_Node_new(String t_key,c_Stack10 t_value,int t_color,c_Node8 t_parent){
        this.m_key = t_key;
        this.m_value = t_value;
        this.m_color = t_color;
        this.m_parent = t_parent;
        return this;
    }
    public final c_Node8 m_Node_new2(){
        return this;
    }
    /**
     * In-order successor: the leftmost node of the right subtree if there is one, otherwise the
     * first ancestor reached from a left child; it returns null after the last node.
     */
    public final c_Node8 p_NextNode(){
        c_Node8 t_node = m_right;
        if(t_node!=null){
            while(t_node.m_left!=null){
                t_node=t_node.m_left;
            }
            return t_node;
        }
        t_node=this;
        c_Node8 t_parent = m_parent;
        while(t_parent!=null && t_node==t_parent.m_right){
            t_node=t_parent;
            t_parent=t_parent.m_parent;
        }
        return t_parent;
    }
    public final c_Stack10 p_Value(){
        return this.m_value;
    }
}
