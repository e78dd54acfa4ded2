/*
 * Doubly linked list node holding a c_TQuickMessage; the constructor splices it between non-null
 * neighbours, NextNode steps on via the successor's GetNode, and Remove unlinks it.
 */
package uk.seltedor.newstarcricket;

class c_Node47 {
    c_Node47 m__succ = null;
    c_Node47 m__pred = null;
    c_TQuickMessage m__data = null;
    public final c_Node47 m_Node_new(c_Node47 t_succ,c_Node47 t_pred,c_TQuickMessage t_data){
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        t_succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }
    public final c_Node47 m_Node_new2(){
        return this;
    }
    public c_Node47 p_GetNode(){
        return this;
    }
    public final c_Node47 p_NextNode(){
        return m__succ.p_GetNode();
    }
    public final c_TQuickMessage p_Value(){
        return m__data;
    }
    /**
     * Joins the neighbours to each other, leaving this node's own links in place so they still
     * point into the chain; always returns 0.
     */
    public final int p_Remove(){
        m__succ.m__pred = m__pred;
        m__pred.m__succ = m__succ;
        return 0;
    }
}
