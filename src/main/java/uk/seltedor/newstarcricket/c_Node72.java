/*
 * Doubly linked list node carrying a c_SpineEvent; m_Node_new links it between non-null
 * neighbours, m_Node_new2 leaves links null, and p_NextNode steps forward through the successor's
 * overridable p_GetNode.
 */
package uk.seltedor.newstarcricket;

class c_Node72 {
    c_Node72 m__succ = null;
    c_Node72 m__pred = null;
    c_SpineEvent m__data = null;
    public final c_Node72 m_Node_new(c_Node72 t_succ,c_Node72 t_pred,c_SpineEvent t_data){
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        t_succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }
    public final c_Node72 m_Node_new2(){
        return this;
    }
    public c_Node72 p_GetNode(){
        return this;
    }
    public final c_Node72 p_NextNode(){
        return m__succ.p_GetNode();
    }
    public final c_SpineEvent p_Value(){
        return m__data;
    }
}
