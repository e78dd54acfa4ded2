/*
 * Walks c_Node33 nodes via p_NextNode and returns their keys as int, unlike the string-keyed
 * enumerators; the walk ends at a null node.
 */
package uk.seltedor.newstarcricket;

class c_KeyEnumerator6{
    c_Node33 m__node=null;
    public final c_KeyEnumerator6 m_KeyEnumerator_new(c_Node33 t_node){
        this.m__node=t_node;
        return this;
    }
    public final boolean p_HasNext(){
        return m__node!=null;
    }
    public final int p_NextObject(){
        c_Node33 t_t=m__node;
        m__node=m__node.p_NextNode();
        return t_t.m_key;
    }
}
