/*
 * Implements "oneof", which is true when the first operand equals any later operand under
 * Compare7. Make consumes the token and requests a tuple for the candidate list. The float, string
 * and Evaluate forms map the AsBool result to 1/0, "true"/"false" or the shared True/False
 * instances.
 */
package uk.seltedor.newstarcricket;

class c_EX_OneOf extends c_ExpressionWithVariableTuple{
    public final c_EX_OneOf m_EX_OneOf_new(){
        super.m_ExpressionWithVariableTuple_new();
        return this;
    }
    static c_EX_OneOf m_inst;
    static c_EX_OneOf m__pool;
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return new c_EX_OneOf().m_EX_OneOf_new();
    }
    public final boolean p_AsBool(){
        // Stops at the first match. For example, children [2, 4, 2] return true at index 2. With
        // only one child the loop never runs and the result is false.
        for(int t_i = 1;t_i < bb_std_lang.length(m_children);t_i = t_i + 1){
            if(m_children[0].p_Compare7(m_children[t_i]) == 0.0f){
                return true;
            }
        }
        return false;
    }
    public final float p_AsFloat(){
        if(p_AsBool()){
            return 1.0f;
        }
        return 0.0f;
    }
    public final String p_AsString(){
        if(p_AsBool()){
            return "true";
        }
        return "false";
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        c_Phrase.m_RequestTuple();
        return c_Instance169.m_Allocate();
    }
    public final c_Expression p_Evaluate(){
        if(p_AsBool()){
            return c_EX_True.m_inst;
        }
        return c_EX_False.m_inst;
    }
    public final boolean p_Complete(){
        return bb_std_lang.length(m_children) > 1;
    }
    public final int p_ParamsBefore(){
        return 1;
    }
    public final String p_token(){
        return "oneof";
    }
}
