/*
 * Doubly linked list node for a c_TGadget; the constructor splices it between the given non-null
 * neighbours, while m_Node_new2 leaves every link null.
 */
package uk.seltedor.newstarcricket;

class c_Node40 {
    c_Node40 m__succ = null;
    c_Node40 m__pred = null;
    c_TGadget m__data = null;
    public final c_Node40 m_Node_new(c_Node40 t_succ,c_Node40 t_pred,c_TGadget t_data){
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        t_succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }
    public final c_Node40 m_Node_new2(){
        return this;
    }
}
