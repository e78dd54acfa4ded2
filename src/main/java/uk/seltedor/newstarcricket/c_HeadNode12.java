/*
 * Sentinel c_Node35 linked to itself as an empty list; p_GetNode returns null for it.
 */
package uk.seltedor.newstarcricket;

class c_HeadNode12 extends c_Node35{
    public final c_HeadNode12 m_HeadNode_new(){
        super.m_Node_new2();
        this.m__succ=(this);
        this.m__pred=(this);
        return this;
    }
    public final c_Node35 p_GetNode(){
        return null;
    }
}
