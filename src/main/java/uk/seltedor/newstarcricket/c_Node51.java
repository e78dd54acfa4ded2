/*
 * Doubly linked list node carrying a c_TParticle; p_Remove unlinks it by joining its two
 * neighbours, leaving its own links stale.
 */
package uk.seltedor.newstarcricket;

class c_Node51 {
    c_Node51 m__succ = null;
    c_Node51 m__pred = null;
    c_TParticle m__data = null;
    /**
     * Both neighbours must be non-null; each is rewired to point at this node.
     */
    public final c_Node51 m_Node_new(c_Node51 t_succ,c_Node51 t_pred,c_TParticle t_data){
        this.m__succ = t_succ;
        this.m__pred = t_pred;
        t_succ.m__pred = this;
        this.m__pred.m__succ = this;
        this.m__data = t_data;
        return this;
    }
    public final c_Node51 m_Node_new2(){
        return this;
    }
    public final int p_Remove(){
        m__succ.m__pred = m__pred;
        m__pred.m__succ = m__succ;
        return 0;
    }
}
