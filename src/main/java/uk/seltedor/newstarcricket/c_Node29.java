/*
 * Doubly linked list node for a c_GScreen; the constructor splices it between non-null neighbours,
 * and Remove takes it back out of the chain.
 */
package uk.seltedor.newstarcricket;

class c_Node29 {
    c_Node29 m__succ = null;
    c_Node29 m__pred = null;
    c_GScreen m__data = null;
    public final c_Node29 m_Node_new(c_Node29 t_succ,c_Node29 t_pred,c_GScreen t_data){
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        t_succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }
    public final c_Node29 m_Node_new2(){
        return this;
    }
    public c_Node29 p_GetNode(){
        return this;
    }
    /**
     * Links predecessor and successor directly; this node's own pointers are left unchanged, and
     * the method always returns 0.
     */
    public final int p_Remove(){
        m__succ.m__pred = m__pred;
        m__pred.m__succ = m__succ;
        return 0;
    }
}
