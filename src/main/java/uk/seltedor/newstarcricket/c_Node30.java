/*
 * Doubly linked list node holding a c_Gel that can be read or replaced with SetValue5; the
 * constructor splices it between non-null neighbours, and NextNode steps on via the successor's
 * GetNode.
 */
package uk.seltedor.newstarcricket;

class c_Node30 {
    c_Node30 m__succ = null;
    c_Node30 m__pred = null;
    c_Gel m__data = null;
    public final c_Node30 m_Node_new(c_Node30 t_succ,c_Node30 t_pred,c_Gel t_data){
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        t_succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }
    public final c_Node30 m_Node_new2(){
        return this;
    }
    public c_Node30 p_GetNode(){
        return this;
    }
    public final c_Node30 p_NextNode(){
        return m__succ.p_GetNode();
    }
    public final c_Gel p_Value(){
        return m__data;
    }
    public final int p_SetValue5(c_Gel t_data){
        m__data = t_data;
        return 0;
    }
}
