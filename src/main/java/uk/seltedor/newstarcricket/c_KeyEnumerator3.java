/*
 * Reads string keys from c_Node5 nodes in the order p_NextNode gives, starting at the node passed
 * in and stopping at null.
 */
package uk.seltedor.newstarcricket;

class c_KeyEnumerator3{
    c_Node5 m__node=null;
    public final c_KeyEnumerator3 m_KeyEnumerator_new(c_Node5 t_node){
        this.m__node=t_node;
        return this;
    }
    public final boolean p_HasNext(){
        return m__node!=null;
    }
    public final String p_NextObject(){
        c_Node5 t_t=m__node;
        m__node=m__node.p_NextNode();
        return t_t.m_key;
    }
}
