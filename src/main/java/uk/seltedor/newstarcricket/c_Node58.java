/*
 * Doubly linked list node carrying a c_TCard; m_Node_new links it between a non-null successor and
 * predecessor, m_Node_new2 leaves links null.
 */
package uk.seltedor.newstarcricket;

class c_Node58 {
    c_Node58 m__succ = null;
    c_Node58 m__pred = null;
    c_TCard m__data = null;
    public final c_Node58 m_Node_new(c_Node58 t_succ,c_Node58 t_pred,c_TCard t_data){
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        t_succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }
    public final c_Node58 m_Node_new2(){
        return this;
    }
}
