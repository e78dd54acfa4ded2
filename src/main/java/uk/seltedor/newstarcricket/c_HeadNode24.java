/*
 * Sentinel c_Node56 whose successor and predecessor both start as itself.
 */
package uk.seltedor.newstarcricket;

class c_HeadNode24 extends c_Node56{
    public final c_HeadNode24 m_HeadNode_new(){
        super.m_Node_new2();
        this.m__succ=(this);
        this.m__pred=(this);
        return this;
    }
}
