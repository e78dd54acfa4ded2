/*
 * Head node whose initialiser links its successor and predecessor to itself.
 */
package uk.seltedor.newstarcricket;

class c_HeadNode4 extends c_Node20{
    public final c_HeadNode4 m_HeadNode_new(){
        super.m_Node_new2();
        m__succ=this;
        m__pred=this;
        return this;
    }
}
