/*
 * Handles the "(" token, which is never complete and blocks whatever sits on its right during
 * collapse.
 */
package uk.seltedor.newstarcricket;

class c_EX_OpenBracket extends c_EX_NonInstantiated{
    static c_EX_OpenBracket m_inst;
    static c_EX_OpenBracket m__pool;
    public final c_EX_OpenBracket m_EX_OpenBracket_new(){
        super.m_EX_NonInstantiated_new();
        return this;
    }
    public c_Instantiatable p__Pool(){
        return m__pool;
    }
    public c_Instantiatable p__Fact(){
        return new c_EX_OpenBracket().m_EX_OpenBracket_new();
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        // Returns a pooled tuple-building instance when the phrase asks for a tuple, otherwise the
        // shared singleton.
        if(c_Phrase.m_MakeTuple2()){
            return c_Instance158.m_Allocate();
        }
        return m_inst;
    }
    public c_PooledNode2 p_Collapse(c_PooledNode2 t_e){
        // Each open bracket raises the shared nesting depth as collapse passes over it.
        c_Phrase.m_nestDepth += 1;
        c_PooledNode2 t_next = t_e.p_NextNode();
        // A following token that blocks on its left, such as "," or "ref:", gets a null operand
        // inserted before it, and the phrase is flagged as changed.
        if(t_next != null && t_next.p_Value().p_BlockLeft()){
            c_Phrase.m_phraseChanged = true;
            t_e.p_Append7(c_EX_Null.m_inst);
        }
        return t_e.p_NextNode();
    }
    public final boolean p_BlockRight(){
        return true;
    }
    public boolean p_Complete(){
        return false;
    }
    public final String p_token(){
        return "(";
    }
}
