/*
 * Head node whose initialiser links successor and predecessor to itself; GetNode returns null.
 */
package uk.seltedor.newstarcricket;

class c_HeadNode32 extends c_Node72{
    public final c_HeadNode32 m_HeadNode_new(){
        super.m_Node_new2();
        m__succ=this;
        m__pred=this;
        return this;
    }
    @Override
    public final c_Node72 p_GetNode(){
        return null;
    }
}
