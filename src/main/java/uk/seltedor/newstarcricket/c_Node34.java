/*
 * Doubly linked list node for a c_TweakValue; the constructor splices it between the given
 * non-null neighbours, while m_Node_new2 leaves every link null.
 */
package uk.seltedor.newstarcricket;

class c_Node34 {
    c_Node34 m__succ = null;
    c_Node34 m__pred = null;
    c_TweakValue m__data = null;
    public final c_Node34 m_Node_new(c_Node34 t_succ,c_Node34 t_pred,c_TweakValue t_data){
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        t_succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }
    public final c_Node34 m_Node_new2(){
        return this;
    }
}
