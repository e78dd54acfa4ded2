/*
 * Handles the "," token between tuple members during collapse. It removes itself once the items on
 * both sides are complete.
 */
package uk.seltedor.newstarcricket;

class c_EX_Separator extends c_EX_NonInstantiated{
    public final c_EX_Separator m_EX_Separator_new(){
        super.m_EX_NonInstantiated_new();
        return this;
    }
    static c_EX_Separator m_inst;
    static c_EX_Separator m__pool;
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return new c_EX_Separator().m_EX_Separator_new();
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        return m_inst;
    }
    public final c_PooledNode2 p_Collapse(c_PooledNode2 t_e){
        c_PooledNode2 t_next = t_e.p_NextNode();
        // A following blocking token, such as another "," or "ref:", gets a null inserted first.
        // So "a,,b" carries an empty middle value.
        if(t_next != null && t_next.p_Value().p_BlockLeft()){
            c_Phrase.m_phraseChanged = true;
            t_e.p_Append7(c_EX_Null.m_inst);
        }
        // The comma stays while either neighbour is still incomplete, such as an unresolved
        // operator, and collapse just moves on.
        if(t_e.p_PrevNode() != null && !t_e.p_PrevNode().p_Value().p_Complete()){
            return t_e.p_NextNode();
        }
        if(t_e.p_NextNode() != null && !t_e.p_NextNode().p_Value().p_Complete()){
            return t_e.p_NextNode();
        }
        t_next = t_e.p_NextNode();
        c_Phrase.m_phraseChanged = true;
        // With both neighbours complete, the comma is dropped so the values sit next to each
        // other, and the phrase is marked changed.
        t_e.p_Remove();
        return t_next;
    }
    public final boolean p_BlockLeft(){
        return true;
    }
    public final boolean p_BlockRight(){
        return true;
    }
    public final boolean p_Complete(){
        return false;
    }
    public final String p_token(){
        return ",";
    }
}
