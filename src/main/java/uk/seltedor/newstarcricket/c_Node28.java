/*
 * Doubly linked list node holding a c_StringMap14 that can be read, replaced with SetValue3, or
 * unlinked; the constructor needs non-null neighbours, and PrevNode walks backwards via the
 * predecessor's GetNode.
 */
package uk.seltedor.newstarcricket;

class c_Node28 {
    c_Node28 m__succ = null;
    c_Node28 m__pred = null;
    c_StringMap14 m__data = null;
    public final c_Node28 m_Node_new(c_Node28 t_succ,c_Node28 t_pred,c_StringMap14 t_data){
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        t_succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }
    public final c_Node28 m_Node_new2(){
        return this;
    }
    public c_Node28 p_GetNode(){
        return this;
    }
    public final c_Node28 p_PrevNode(){
        return m__pred.p_GetNode();
    }
    public final c_StringMap14 p_Value(){
        return m__data;
    }
    public final int p_SetValue3(c_StringMap14 t_data){
        m__data = t_data;
        return 0;
    }
    /**
     * Joins the two neighbours to each other; this node keeps its own links, and the method always
     * returns 0.
     */
    public final int p_Remove(){
        m__succ.m__pred = m__pred;
        m__pred.m__succ = m__succ;
        return 0;
    }
}
