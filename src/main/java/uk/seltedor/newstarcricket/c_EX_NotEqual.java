/*
 * Implements the "!=" inline boolean operator: parsing moves the shared token cursor past the
 * symbol and allocates a pooled instance, and reading compares the two operands.
 */
package uk.seltedor.newstarcricket;

class c_EX_NotEqual extends c_EX_BoolInlineOp{
    public final c_EX_NotEqual m_EX_NotEqual_new(){
        super.m_EX_BoolInlineOp_new();
        return this;
    }
    static c_EX_NotEqual m_inst;
    static c_EX_NotEqual m__pool;
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return new c_EX_NotEqual().m_EX_NotEqual_new();
    }
    public final boolean p_AsBool(){
        // True for any nonzero result from Compare7, whether it is negative or positive.
        return m_children[0].p_Compare7(m_children[1]) != 0.0f;
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        return c_Instance168.m_Allocate();
    }
    public final String p_token(){
        return "!=";
    }
}
