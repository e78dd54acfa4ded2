/*
 * Node in a doubly linked list of render packets; construction splices it between the given
 * successor and predecessor, and NextNode returns the successor's overridable GetNode result.
 */
package uk.seltedor.newstarcricket;

class c_Node74 {
    c_Node74 m__succ = null;
    c_Node74 m__pred = null;
    c_RenderPacket m__data = null;
    public final c_Node74 m_Node_new(c_Node74 t_succ,c_Node74 t_pred,c_RenderPacket t_data){
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        // Both neighbours must be non-null, since their links are rewritten here to point at this
        // node.
        t_succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }
    public final c_Node74 m_Node_new2(){
        return this;
    }
    public c_Node74 p_GetNode(){
        return this;
    }
    public final c_Node74 p_NextNode(){
        return m__succ.p_GetNode();
    }
    public final c_RenderPacket p_Value(){
        return m__data;
    }
}
