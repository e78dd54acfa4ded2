/*
 * Forward iterator over c_Node5: p_NextObject returns the current node and moves to its
 * p_NextNode; iteration ends when that is null.
 */
package uk.seltedor.newstarcricket;

class c_NodeEnumerator6{
    c_Node5 m__node=null;
    public final c_NodeEnumerator6 m_NodeEnumerator_new(c_Node5 t_node){
        this.m__node=t_node;
        return this;
    }
    public final boolean p_HasNext(){
        return m__node!=null;
    }
    public final c_Node5 p_NextObject(){
        c_Node5 t_t=m__node;
        m__node=m__node.p_NextNode();
        return t_t;
    }
}
