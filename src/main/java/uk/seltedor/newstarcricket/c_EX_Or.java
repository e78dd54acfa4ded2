package uk.seltedor.newstarcricket;

/**
 * Implements the "or" inline boolean operator, consuming its token on parse and combining two
 * operands.
 */
class c_EX_Or extends c_EX_BoolInlineOp{
    public final c_EX_Or m_EX_Or_new(){
        super.m_EX_BoolInlineOp_new();
        return this;
    }
    static c_EX_Or m_inst;
    static c_EX_Or m__pool;
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return new c_EX_Or().m_EX_Or_new();
    }
    public final boolean p_AsBool(){
        // Short-circuits, so the right operand is not read when the left is already true.
        return m_children[0].p_AsBool() || m_children[1].p_AsBool();
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        return c_Instance161.m_Allocate();
    }
    public final String p_token(){
        return "or";
    }
}
