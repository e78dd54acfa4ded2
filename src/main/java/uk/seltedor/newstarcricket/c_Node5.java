/*
 * Tree node mapping String keys to String values, with an in-order step to the next node and a
 * recursive count of the nodes in its subtree.
 */
package uk.seltedor.newstarcricket;

class c_Node5 {
    String m_key = "";
    c_Node5 m_right = null;
    c_Node5 m_left = null;
    String m_value = "";
    int m_color = 0;
    c_Node5 m_parent = null;
    public final c_Node5 m_Node_new(String t_key,String t_value,int t_color,c_Node5 t_parent){
        this.m_key = t_key;
        this.m_value = t_value;
        this.m_color = t_color;
        this.m_parent = t_parent;
        return this;
    }
    /**
     * Leftmost node of the right subtree if there is one, else the first ancestor reached from a
     * left child; null past the largest key.
     */
    public final c_Node5 p_NextNode(){
        c_Node5 t_node = m_right;
        if(t_node!=null){
            while(t_node.m_left!=null){
                t_node=t_node.m_left;
            }
            return t_node;
        }
        t_node=this;
        c_Node5 t_parent = m_parent;
        while(t_parent!=null && t_node==t_parent.m_right){
            t_node=t_parent;
            t_parent=t_parent.m_parent;
        }
        return t_parent;
    }
    public final String p_Key(){
        return this.m_key;
    }
    public final String p_Value(){
        return this.m_value;
    }
    /**
     * Adds this subtree's node count to t_n: for a node with two leaf children, Count(0) gives 1
     * after the left, 2 after the right, then returns 3.
     */
    public final int p_Count(int t_n){
        if(m_left!=null){
            t_n=m_left.p_Count(t_n);
        }
        if(m_right!=null){
            t_n=m_right.p_Count(t_n);
        }
        return t_n+1;
    }
}
