/*
 * Implements "rep(", which takes one operand before the token and two inside the tuple after it.
 * It yields the first string with the second replaced by the third.
 */
package uk.seltedor.newstarcricket;

class c_EX_ReplaceSubString extends c_ExpressionWithTuple{
    public final c_EX_ReplaceSubString m_EX_ReplaceSubString_new(){
        super.m_ExpressionWithTuple_new();
        return this;
    }
    static c_EX_ReplaceSubString m_inst;
    static c_EX_ReplaceSubString m__pool;
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return new c_EX_ReplaceSubString().m_EX_ReplaceSubString_new();
    }
    public final String p_AsString(){
        return bb_std_lang.replace(m_children[0].p_AsString(),m_children[1].p_AsString(),m_children[2].p_AsString());
    }
    public final c_Expression p_Make(){
        // Stops the cursor on the "(" so the requested tuple starts there.
        c_Phrase.m_toke += p_token().length() - 1;
        c_Phrase.m_RequestTuple();
        return c_Instance187.m_Allocate();
    }
    public final boolean p_IsConst(){
        // An incomplete node never counts as constant, which also avoids reading children that are
        // absent.
        if(!p_Complete()){
            return false;
        }
        return m_children[0].p_IsConst() && m_children[1].p_IsConst() && m_children[2].p_IsConst();
    }
    public final c_Expression p_Evaluate(){
        // Evaluate captures the current replacement result as a new string expression.
        return new c_EX_String().m_EX_String_new(p_AsString());
    }
    public final int p_ParamsAfter(){
        return 2;
    }
    public final int p_ParamsBefore(){
        return 1;
    }
    public final String p_token(){
        return "rep(";
    }
}
