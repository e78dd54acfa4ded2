/*
 * Doubly linked list node for a c_StatHistory; the constructor splices it between the given
 * non-null neighbours, while m_Node_new2 leaves every link null.
 */
package uk.seltedor.newstarcricket;

class c_Node45 {
    c_Node45 m__succ = null;
    c_Node45 m__pred = null;
    c_StatHistory m__data = null;
    public final c_Node45 m_Node_new(c_Node45 t_succ,c_Node45 t_pred,c_StatHistory t_data){
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        t_succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }
    public final c_Node45 m_Node_new2(){
        return this;
    }
}
