/*
 * Doubly linked list node holding a c_Modifier. The constructor splices itself between t_pred and
 * t_succ, which must both be non-null, and NextNode steps on through the successor's GetNode.
 */
package uk.seltedor.newstarcricket;

class c_Node18 {
    c_Node18 m__succ = null;
    c_Node18 m__pred = null;
    c_Modifier m__data = null;
    public final c_Node18 m_Node_new(c_Node18 t_succ,c_Node18 t_pred,c_Modifier t_data){
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        t_succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }
    public final c_Node18 m_Node_new2(){
        return this;
    }
    public c_Node18 p_GetNode(){
        return this;
    }
    public final c_Node18 p_NextNode(){
        return m__succ.p_GetNode();
    }
    public final c_Modifier p_Value(){
        return m__data;
    }
}
