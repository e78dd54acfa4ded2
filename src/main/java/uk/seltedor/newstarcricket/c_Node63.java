/*
 * Doubly linked list node whose data is a c_Node14; p_NextNode steps to the successor through its
 * overridable p_GetNode, and m_Node_new needs both neighbours non-null.
 */
package uk.seltedor.newstarcricket;

class c_Node63 {
    c_Node63 m__succ = null;
    c_Node63 m__pred = null;
    c_Node14 m__data = null;
    public final c_Node63 m_Node_new(c_Node63 t_succ,c_Node63 t_pred,c_Node14 t_data){
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        t_succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }
    public final c_Node63 m_Node_new2(){
        return this;
    }
    public c_Node63 p_GetNode(){
        return this;
    }
    public final c_Node63 p_NextNode(){
        return m__succ.p_GetNode();
    }
    public final c_Node14 p_Value(){
        return m__data;
    }
}
