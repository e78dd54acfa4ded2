/*
 * Steps from a given c_Node8 through p_NextNode, returning each node's string key; p_HasNext turns
 * false once the next node is null.
 */
package uk.seltedor.newstarcricket;

class c_KeyEnumerator2{
    c_Node8 m__node=null;
    public final c_KeyEnumerator2 m_KeyEnumerator_new(c_Node8 t_node){
        this.m__node=t_node;
        return this;
    }
    public final boolean p_HasNext(){
        return m__node!=null;
    }
    public final String p_NextObject(){
        c_Node8 t_t=m__node;
        m__node=m__node.p_NextNode();
        return t_t.m_key;
    }
}
