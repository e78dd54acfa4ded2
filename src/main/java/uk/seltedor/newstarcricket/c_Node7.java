/*
 * Doubly linked list node carrying a String; m_Node_new needs non-null neighbours, p_NextNode
 * steps forward via the successor's p_GetNode, and p_Remove joins the neighbours while leaving
 * this node's own links unchanged.
 */
package uk.seltedor.newstarcricket;

class c_Node7 {
    c_Node7 m__succ = null;
    c_Node7 m__pred = null;
    String m__data = "";
    public final c_Node7 m_Node_new(c_Node7 t_succ,c_Node7 t_pred,String t_data){
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        t_succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }
    public final c_Node7 m_Node_new2(){
        return this;
    }
    public c_Node7 p_GetNode(){
        return this;
    }
    public final c_Node7 p_NextNode(){
        return m__succ.p_GetNode();
    }
    public final String p_Value(){
        return m__data;
    }
    public final int p_Remove(){
        m__succ.m__pred = m__pred;
        m__pred.m__succ = m__succ;
        return 0;
    }
}
