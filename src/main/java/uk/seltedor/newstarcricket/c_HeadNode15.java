/*
 * Sentinel c_Node41 whose successor and predecessor both start as itself.
 */
package uk.seltedor.newstarcricket;

class c_HeadNode15 extends c_Node41{
    public final c_HeadNode15 m_HeadNode_new(){
        super.m_Node_new2();
        this.m__succ=(this);
        this.m__pred=(this);
        return this;
    }
}
