/*
 * List sentinel whose links start at itself, marking an empty circular list; it yields no node.
 */
package uk.seltedor.newstarcricket;

class c_HeadNode extends c_Node4{
    public final c_HeadNode m_HeadNode_new(){
        super.m_Node_new2();
        this.m__succ=(this);
        this.m__pred=(this);
        return this;
    }
    public final c_Node4 p_GetNode(){
        return null;
    }
}
