/*
 * Doubly linked list node for a c_THelpBox; the constructor splices it between non-null
 * neighbours, and Remove takes it back out.
 */
package uk.seltedor.newstarcricket;

class c_Node41 {
    c_Node41 m__succ = null;
    c_Node41 m__pred = null;
    c_THelpBox m__data = null;
    public final c_Node41 m_Node_new(c_Node41 t_succ,c_Node41 t_pred,c_THelpBox t_data){
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        t_succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }
    public final c_Node41 m_Node_new2(){
        return this;
    }
    /**
     * Joins the neighbours to each other but leaves this node's links as they were; always returns
     * 0.
     */
    public final int p_Remove(){
        m__succ.m__pred = m__pred;
        m__pred.m__succ = m__succ;
        return 0;
    }
}
