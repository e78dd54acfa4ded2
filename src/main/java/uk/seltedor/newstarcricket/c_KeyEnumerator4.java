/*
 * Enumerates string keys starting at a c_Node14 and moving on through p_NextNode; p_NextObject
 * needs p_HasNext true, or it dereferences null.
 */
package uk.seltedor.newstarcricket;

class c_KeyEnumerator4{
    c_Node14 m__node=null;
    public final c_KeyEnumerator4 m_KeyEnumerator_new(c_Node14 t_node){
        this.m__node=t_node;
        return this;
    }
    public final boolean p_HasNext(){
        return m__node!=null;
    }
    public final String p_NextObject(){
        c_Node14 t_t=m__node;
        m__node=m__node.p_NextNode();
        return t_t.m_key;
    }
}
